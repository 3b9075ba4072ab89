/*
 * Builds and checks the app's storage locations for per-user media folders. Most per-user paths
 * are getFirstFolder() (the app Downloads directory plus Avatar/) followed by the current user id
 * and one dirFolder entry. createDir must run before these folders exist, because the getters only
 * build strings. The space checks multiply StatFs available blocks by block size. On API 29 and
 * above, checkSDCard, hasEnoughFreeSpace and hasSDCardExist return true without inspecting
 * storage.
 */
package com.mm.android.mobilecommon.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

import java.io.File;
import java.security.NoSuchAlgorithmException;

/**
 * <p>创建及检测SDCard下的apk目录</p>
 *
 */
public class SDCardUtil {

	/**
	 * 创建的一级文件夹
	 */
	private static String FirstFolder = "Avatar";
	
	/**
	 * 创建二级文件夹
	 */
	private static String[] dirFolder = { "snapshot", "video", "mp4", "thumb", "facedetection", "cache", "videothumb"};
	
	/**
	 * <p>图片的最小存储空间</p>
	 */
	public static final long PICTURE_MIN_MEM_SPACE = 1024 * 1024 * 10;
	
	/**
	 * 20 MiB, or 20,971,520 bytes; hasEnoughFreeSpace compares free space against this value.
	 */
	public static final long RECORD_MIN_MEM_SPACE = 1024 * 1024 * 20;
	
	/**
	 * 25 MiB, or 26,214,400 bytes.
	 */
	public static final long RECORD_SEC_MEM_SPACE = 1024 * 1024 * 25;
	
	/**
	 * <p>检测SDCard剩余空间是否充足</p>
	 * @return 是否充足
	 */
	public static boolean checkSDCard() {
		MethodTrace.enter(66684);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
			MethodTrace.exit(66684);
			return true;
		}

		
		boolean flag = false;
		
		File path = Environment.getExternalStorageDirectory();
		
		StatFs sdStatFs = new StatFs(path.getPath());
		long blockSize = sdStatFs.getBlockSize();
		
		@SuppressWarnings("deprecation")
		long bockCount = sdStatFs.getAvailableBlocks();
		
		long availableSpare = bockCount * blockSize;
		
		// The threshold is 30 MiB, 31,457,280 bytes; for example, 10,000 free blocks of 4096 bytes
		// give 40,960,000 bytes and pass.
		if(availableSpare > (1024 * 1024 * 30))
			flag = true;
		
		MethodTrace.exit(66684);
		return flag;
	}
	
	/**
	 * <p>创建文件夹</p>
	 * @param userName
	 */
	public static void createDir(String userName) {
		MethodTrace.enter(66686);
		// The folder is keyed by the numeric user id, so the user provider must already hold the
		// logged-in user.
		String id = String.valueOf(ProviderFactory.getUserProvider().getUserId());

		try {
			// userName must be non-null. If MD5 is unavailable, md5name keeps whatever value it
			// already had.
			md5name = MD5Utility.getMD5(userName.toLowerCase());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		String str = getFirstFolder()+md5name;
		String newName = getFirstFolder()+id;
		File file = new File(str);
		File newFile = new File(newName);
		// A folder still named by the hashed lowercase user name is handed to
		// FileUtils.renameFile, so its contents land under the id-named folder before the
		// subfolders are created.
		if(file.exists()){
			FileUtils.renameFile(file,newFile);
		}
		String tempPath = null;
		for (int i = 0; i < dirFolder.length; i++) {
			tempPath = getFirstFolder() + id +
					File.separator + dirFolder[i] + File.separator;
			File newPath = new File(tempPath);
			// mkdirs creates the Avatar and id levels as needed; existing folders are left
			// untouched, so repeated calls do no harm.
			if (!newPath.exists()) {
				newPath.mkdirs();
			}
		}
		MethodTrace.exit(66686);
	}
	
	/**
	 * <p>第一层路径</p>
	 * @return 
	 */
	private static String getFirstFolder() {
		MethodTrace.enter(66687);
		// The trailing separator lets callers append the user id directly.
		String path = getAppSDCardPath() + File.separator + FirstFolder + File.separator;

		MethodTrace.exit(66687);
		return path;
	}

	 /**
	  * Only createDir writes this field, and it is shared across calls.
	  */
	 private static String md5name;
	
	/**
	 * <p>第一层 + 第二层路径</p>
	 */
	public static String getThumbPath() {
		MethodTrace.enter(66689);
		String thumbPath = null;
		String id = String.valueOf(ProviderFactory.getUserProvider().getUserId());
		// Index 3 is thumb; this getter and the other indexed getters depend on the order of
		// dirFolder.
		thumbPath = getFirstFolder() + id +File.separator + dirFolder[3] + File.separator;

		MethodTrace.exit(66689);
		return thumbPath;
	}


	/**
	 * video 路径
	 */
	public static String getVideoPath() {
		MethodTrace.enter(66690);
		String videoPath = null;
		String id = String.valueOf(ProviderFactory.getUserProvider().getUserId());
		videoPath = getFirstFolder() + id + File.separator + dirFolder[1] + File.separator;
		MethodTrace.exit(66690);
		return videoPath;
	}

	/**
	 * <p>是否有足够的空间</p>
	 * @return
	 */
	public static boolean hasEnoughFreeSpace(){
		MethodTrace.enter(66682);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
			MethodTrace.exit(66682);
			return true;
		}

		// Because getSDCardRemainSize returns 0 when StatFs rejects the path, an unreadable volume
		// reports not enough space.
		if(getSDCardRemainSize() < RECORD_MIN_MEM_SPACE){
			MethodTrace.exit(66682);
			return false;
		} else {
			MethodTrace.exit(66682);
			return true;
		}
	}
	
	
	/**
	 * <p>获取SDCard的剩余存储空间</p>
	 * @return 剩余空间大小(个位为字节)
	 */
	public static long getSDCardRemainSize() {
		MethodTrace.enter(66680);
		long size = 0;
		try {
			StatFs sdStatFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
			long blockSize = sdStatFs.getBlockSize();
			
			@SuppressWarnings("deprecation")
			long bockCount = sdStatFs.getAvailableBlocks();
			
			// This is a byte count, for example 5,000 blocks times 4096 bytes gives 20,480,000,
			// just under RECORD_MIN_MEM_SPACE.
			size = bockCount * blockSize;
		} catch (IllegalArgumentException e) {
			size = 0;
		}
		MethodTrace.exit(66680);
		return size;
	}
	
	public static boolean hasSDCardExist(){
		MethodTrace.enter(66681);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
			MethodTrace.exit(66681);
			return true;
		}

		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			MethodTrace.exit(66681);
			return true;
		} else {
			MethodTrace.exit(66681);
			return false;
		}
	}

	public static File getSDCardPath() {
		MethodTrace.enter(66667);
		// Unlike getAppSDCardPath, this has no fallback, so it returns null when external storage
		// is unavailable.
		File file = ProviderFactory.getAppProvider().getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		MethodTrace.exit(66667);
		return file;
	}

	public static String getAppSDCardPath() {
		MethodTrace.enter(66668);
		Context ctx = ProviderFactory.getAppProvider().getContext();
		File dir = ctx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		// If external app storage is unavailable, the path falls back to internal app storage, so
		// callers always get a usable path.
		if (dir == null) {
			dir = ctx.getFilesDir();
		}
		String path = dir.getPath();
		MethodTrace.exit(66668);
		return path;
	}

	public static File getPrivateDocumentsDirectory() {
		MethodTrace.enter(66670);
		Context ctx = ProviderFactory.getAppProvider().getContext();
		File file = ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
		MethodTrace.exit(66670);
		return file;
	}

	public static String getPrivateDocumentsDirectoryPath() {
		MethodTrace.enter(66672);
		Context ctx = ProviderFactory.getAppProvider().getContext();
		File dir = ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
		if (dir == null) {
			dir = ctx.getFilesDir();
		}
		String path = dir.getPath();
		MethodTrace.exit(66672);
		return path;
	}

	public static File getPublicDownloadDirectory() {
		MethodTrace.enter(66673);
		File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		MethodTrace.exit(66673);
		return file;
	}

	public static String getPublicDownloadDirectoryPath() {
		MethodTrace.enter(66675);
		// getPath is called directly, so this path is not checked for null.
		String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		MethodTrace.exit(66675);
		return path;
	}

	public static File getPublicDocumentsDirectory() {
		MethodTrace.enter(66676);
		File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
		MethodTrace.exit(66676);
		return file;
	}

	public static String getPublicDocumentsDirectoryPath() {
		MethodTrace.enter(66678);
		String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath();
		MethodTrace.exit(66678);
		return path;
	}
	
	public static String getVideoFirstPath() {
		MethodTrace.enter(66692);
		String videoPath = null;
		String id = String.valueOf(ProviderFactory.getUserProvider().getUserId());
		// Index 6 is videothumb, not video.
		videoPath = getFirstFolder() + id + File.separator + dirFolder[6] + File.separator;
		MethodTrace.exit(66692);
		return videoPath;
	}

	public static String getAnatomyPath() {
		MethodTrace.enter(66693);
		String anatomyPath = null;
		// These snapshot paths sit directly under the app directory, outside the per-user Avatar
		// tree, and createDir does not create them.
		anatomyPath = getAppSDCardPath() + "/snapshot/anatomy/";
		MethodTrace.exit(66693);
		return anatomyPath;
	}

	public static String getPerimeterPath() {
		MethodTrace.enter(66696);
		String perimeterPath = null;
		perimeterPath = getAppSDCardPath() + "/snapshot/perimeter/";
		MethodTrace.exit(66696);
		return perimeterPath;
	}

	public static String getCarPath() {
		MethodTrace.enter(66695);
		String carPath = null;
		carPath = getAppSDCardPath() + "/snapshot/car/";
		MethodTrace.exit(66695);
		return carPath;
	}

	public static String getFacePicPath() {
		MethodTrace.enter(66697);
		String FcPath = null;
		FcPath = getAppSDCardPath() + "/snapshot/faceComparision/";
		MethodTrace.exit(66697);
		return FcPath;
	}

	public static String getLeaveWordPath() {
		MethodTrace.enter(66698);
		String LeaveWordPath = null;
		LeaveWordPath = getAppSDCardPath() + "/snapshot/LeaveWord/";
		MethodTrace.exit(66698);
		return LeaveWordPath;
	}
}
