/*
 * Groups static helpers for an Android app: building a directory chain, converting dp to pixels,
 * reading the installed version name, spotting taps that come within 500 ms of the previous one,
 * writing a bitmap as a JPEG file, and dimming a disabled view. saveBitmap calls makeDirs to
 * create the parent folders before it opens the file. The only shared state is the last-click
 * timestamp used by isFastClick.
 */
package app.security.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;

import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import diagnostics.MethodTrace;

public class AppUtils {

    /**
     * Creates one directory per '/'-separated segment, then recurses into the rest of the path.
     * Without any '/' it returns false. A leading '/' is dropped, so with a null file the path is
     * relative to the working directory, the root on Android. Example: "a/b/" makes a, then a/b.
     */
    public static boolean makeDirs( File file, String dirPath) {
		MethodTrace.enter(3376);
		int index = dirPath.indexOf("/");
		if(-1 == index) {
            MethodTrace.exit(3376);
			return false;
		}

		if(0 == index) {
			dirPath = dirPath.substring(index + 1, dirPath.length());
			index = dirPath.indexOf("/");
		}

		File newfile = null;
		String newName = dirPath.substring(0, index);
		if(null == file) {
			// relative to the root, the working directory of an Android app process (not the JVM's elsewhere)
			newfile = new File("/" + newName);
		}else {
			newfile = new File(file.getPath() + "/" + newName);
		}

		// mkdir creates a single level, which is why each segment is created in turn rather than
		// the whole path at once.
		if(!newfile.exists()) {
			if(!newfile.mkdir()) {
                MethodTrace.exit(3376);
				return false;
			}
		}

		// Recursion continues only while text follows this segment's '/'. For "a/b/", index 1 is
		// below 3, so the call recurses with "b/"; there index 1 equals length minus 1, and it
		// stops.
		if(index < dirPath.length() - 1) {
			dirPath = dirPath.substring(index + 1, dirPath.length());
			makeDirs(newfile, dirPath);
		}
        MethodTrace.exit(3376);
		return true;
	}


    public static int dpToPx(Context context, float dp) {
        MethodTrace.enter(3375);
        if (context == null) {
            MethodTrace.exit(3375);
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        MethodTrace.exit(3375);
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3 dp at
        // density 1.75 gives 5.25 + 0.5 = 5.75, so 5, and 5 dp gives 8.75 + 0.5 = 9.25, so 9.
        return (int) (dp * scale + 0.5f);

    }
	
    public static String getVersionName(Context context) {
        MethodTrace.enter(3403);
        String versionName;
        try {
            // Flag 0 requests no optional package details, since only versionName is read.
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (final PackageManager.NameNotFoundException e) {
        	//不考虑未找到
            versionName = "2.60";
            e.printStackTrace();
        }
        MethodTrace.exit(3403);
        return versionName;
    }

    /**
     * Milliseconds of the previous isFastClick call. It starts at 0, so the first call is always
     * measured against 0 and returns false.
     */
    private static long lastClickTime;

    public static boolean isFastClick() {
        MethodTrace.enter(3400);
        long time = System.currentTimeMillis();
        // The timestamp is updated on both branches, so the gap is measured from the last tap, not
        // the last accepted one: calls at t, t+400 and t+800 ms return false, true, true.
        if ( time - lastClickTime < 500) {
            lastClickTime = time;
            LogHelper.d("fast","快速点击", null);
            MethodTrace.exit(3400);
            return true;
        }
        LogHelper.d("fast","正常点击", null);

        lastClickTime = time;
        MethodTrace.exit(3400);
        return false;
    }

    // 将图片保存到文件中
    public static boolean saveBitmap(Bitmap bitmap, String filepath) {
		MethodTrace.enter(3377);
		boolean flag = false;
		// Returns false before any directory or file is touched when the SD card check fails.
		if(!SDCardUtil.hasSDCardExist()) {
			MethodTrace.exit(3377);
			return false;
		}

		FileOutputStream fos = null;
		File file = null;
		try {
			// Everything up to and including the last '/' goes to makeDirs with a null parent, so
			// folders are created from the root. Its result is not checked, and if the folder is
			// still missing, the FileOutputStream below throws FileNotFoundException, which leads
			// to a false return.
			makeDirs(null, filepath.substring(0, filepath.lastIndexOf('/') + 1));
			file = new  File(filepath);
			fos = new FileOutputStream(file);
			// Quality 100 is the highest JPEG setting. A null bitmap or a failed compress deletes
			// the file just created, so no empty or partial JPEG is left behind.
			if (null != bitmap && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
				flag = true;
			} else {
				file.delete();
			}
		} catch (FileNotFoundException e) {
			if(null != file) {
				file.delete();
			}
			e.printStackTrace();
		} catch (Exception e) {
			if(null != file) {
				file.delete();
			}
			e.printStackTrace();
		} catch (Throwable t) {
			MethodTrace.exit(3377);
			throw t;
		} finally {
			if (null != fos) {
				try {
					fos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		MethodTrace.exit(3377);
		return flag;
	}

    public static void setViewEnabled(View v, boolean enabled) {
        MethodTrace.enter(3396);
        if (enabled) {
            v.setEnabled(enabled);
            // clearAnimation drops the alpha held by the disabled branch, bringing the view back
            // to full opacity.
            v.clearAnimation();
        } else {
            // Duration 0 with fillAfter applies the end alpha at once and keeps it, so the view
            // stays at half opacity until the animation is cleared.
            AlphaAnimation disabledAlpha = new AlphaAnimation(1.0F, 0.5F);
            disabledAlpha.setDuration(0);
            disabledAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
            disabledAlpha.setFillEnabled(true);
            disabledAlpha.setFillAfter(true);
            v.startAnimation(disabledAlpha);
            v.setEnabled(enabled);
        }
        MethodTrace.exit(3396);
    }

}
