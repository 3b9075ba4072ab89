/*
 * Lets a screen pick an image from the gallery or take one with the camera, optionally run it
 * through the system crop activity, then compress it on a pool thread and post the bytes to the
 * caller's Handler. goPictures or goCamera starts an activity with one of the request codes. The
 * host must forward its onActivityResult here. That call either starts a crop, which returns again
 * with a *_CUT code, or goes straight to handleImageByUri. mCaptureUri, mPhotoUri and the temp
 * files carry state between these calls, so one instance has to serve the whole flow. setActivity
 * or setFragment must be called first, or nothing is started.
 */
package com.mm.android.mobilecommon.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.ThreadPool;
import com.mm.android.mobilecommon.utils.CompressImageUtil;
import com.mm.android.mobilecommon.utils.FileProvider7;
import com.mm.android.mobilecommon.utils.GetImagePath;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TakePhotoSimple {
    /**
     * 从相册拍取图片
     */
    public static final int REQUEST_CODE_PICTURES = 1001;
    /**
     * 调用相机拍照
     */
    public static final int REQUEST_CODE_CAMERA = 1002;
    /**
     * 截取相册图片
     */
    public static final int REQUEST_CODE_PICTURES_CUT = 1003;

    /**
     * Request code for the crop that follows a camera shot; a crop after a gallery pick uses
     * REQUEST_CODE_PICTURES_CUT instead.
     */
    public static final int REQUEST_CODE_CAMERA_CUT = 1004;

    /**
     * 摄像头照片URI
     */
    private Uri mCaptureUri;
    /**
     * Output URI of the most recently started crop, read back when its *_CUT result arrives, so it
     * must survive until then.
     */
    private Uri mPhotoUri;
    /**
     * 摄像头照片文件
     */
    private File tempCameraFile;
    /**
     * 相册选取照片临时文件
     */
    private File tempPicturesFile;
    private final Context mContext;
    /**
     * Receives a message with what=1 whose obj is the compressed image bytes, sent from a
     * ThreadPool task rather than the main thread.
     */
    private final Handler mHandler;
    /**
     * When both hosts are set, the activity is used; with neither, the start methods silently do
     * nothing.
     */
    private Fragment mFragment = null;
    private Activity mActivity = null;
    /**
     * 新缩略图存储路径
     */
    private String mNewPath;
    /**
     * 新缩略图名称
     */
    private String mNewName;
    /**
     * 是否需要复制文件标志位
     */
    private boolean mNeedCopyFile = false;

    /**
     * When false, pick and camera results skip the crop activity and go straight to compression.
     */
    private boolean needCrop = true;

    public TakePhotoSimple(Context context, Handler handler) {
        this(context, handler, true);
    }

    public TakePhotoSimple(Context context, Handler handler, boolean needCrop) {
        MethodTrace.enter(66346);
        mContext = context;
        mHandler = handler;
        this.needCrop = needCrop;
        mNewPath = SDCardUtil.getThumbPath();
        mNewName = System.currentTimeMillis() + ".0";
        MethodTrace.exit(66346);
    }

    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * copyFile joins newPath and newName with no separator, so newPath needs a trailing slash,
     * e.g. "dir/" + "a.jpg" gives "dir/a.jpg".
     */
    public void setCopyFile(boolean needCopy, String newPath, String newName) {
        mNeedCopyFile = needCopy;
        mNewPath = newPath;
        mNewName = newName;
    }

    /**
     * 跳转到相册
     */
    public void goPictures() {
        MethodTrace.enter(66351);
        // ACTION_PICK on the external images collection; the result Intent's data is the chosen
        // item's URI.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        if (mActivity != null) {
            mActivity.startActivityForResult(intent, REQUEST_CODE_PICTURES);
        } else if (mFragment != null) {
            mFragment.startActivityForResult(intent, REQUEST_CODE_PICTURES);
        }
        MethodTrace.exit(66351);
    }

    /**
     * 跳转到相机
     */
    public void goCamera() {
        MethodTrace.enter(66354);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // Creates a temp JPEG path under the app's external Pictures dir and records it in
        // tempCameraFile, which handleImageByUri deletes after compressing.
        mCaptureUri = getDestinationUri(mContext);
        if (Build.VERSION.SDK_INT >= 24) {
            mCaptureUri = FileProvider.getUriForFile(mContext, getFileProviderName(mContext), new File(mCaptureUri.getPath()));
        } else {
            mCaptureUri = getDestinationUri(mContext);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureUri);
        if (mActivity != null) {
            mActivity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } else if (mFragment != null) {
            mFragment.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        }
        MethodTrace.exit(66354);
    }

    private Uri getDestinationUri(Context context) {
        MethodTrace.enter(66369);
        // Produces a name like temp_<millis>.jpg, so two calls in the same millisecond map to the
        // same file.
        String fileName = String.format("temp_%s.jpg", System.currentTimeMillis());
        tempCameraFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        Uri uri = Uri.fromFile(tempCameraFile);
        MethodTrace.exit(66369);
        return uri;
    }

    private String getFileProviderName(Context context) {
        MethodTrace.enter(66370);
        // The authority is the package name plus ".fileprovider"; FileProvider.getUriForFile
        // throws if no provider with this authority is configured.
        String providerName = context.getPackageName() + ".fileprovider";
        MethodTrace.exit(66370);
        return providerName;
    }

    /**
     * 对requestCode值做判断
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(66358);
        if (resultCode != Activity.RESULT_OK) {
            MethodTrace.exit(66358);
            return;
        }
        if (requestCode == REQUEST_CODE_PICTURES) {
            // For a gallery pick, the chosen image's URI comes from the result Intent; the camera
            // branch below uses the stored mCaptureUri instead.
            Uri originalUri = data.getData();
            // Below API 29 the picked URI is resolved to a file path and re-wrapped through
            // FileProvider7; if no path can be resolved, the pick is dropped.
            if (Build.VERSION.SDK_INT < 29) {
                String path = GetImagePath.getPath(mContext, originalUri);
                if (path == null) {
                    MethodTrace.exit(66358);
                    return;
                }
                File file = new File(path);
                originalUri = FileProvider7.getUriForFile(mContext, file);
            }
            // With cropping, the image is handled later under the *_CUT code, using the output URI
            // kept in mPhotoUri.
            if (needCrop) {
                mPhotoUri = clipPhoto(originalUri, REQUEST_CODE_PICTURES_CUT);
            } else {
                handleImageByUri(originalUri);
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            if (needCrop) {
                // The camera crop writes back into the capture URI itself, so mPhotoUri ends up
                // equal to mCaptureUri.
                mPhotoUri = clipPhotoNoCopy(mCaptureUri, REQUEST_CODE_CAMERA_CUT);
            } else {
                handleImageByUri(mCaptureUri);
            }
        } else if (requestCode == REQUEST_CODE_PICTURES_CUT) {
            // Both crop codes read the stored output URI, since the result Intent's data is not
            // used for crops.
            handleImageByUri(mPhotoUri);
        } else if (requestCode == REQUEST_CODE_CAMERA_CUT) {
            handleImageByUri(mPhotoUri);
        }
        MethodTrace.exit(66358);
    }

    /**
     * Work runs on ThreadPool in this order: resolve a file path, compress, post the bytes to
     * mHandler, copy the source if enabled, then delete the camera temp file and, on API 29+, the
     * copy made by uriToFileApiQ.
     */
    private void handleImageByUri(final Uri uri) {
        MethodTrace.enter(66360);
        ThreadPool.submit(new Runnable() {

            @Override
            public void run() {
                MethodTrace.enter(65946);
                File uriToFileApiQFile = null;
                String imagePath = null;
                // From API 29 the URI is turned into a file by uriToFileApiQ instead of querying
                // the DATA column; a null result ends the task without sending any message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    uriToFileApiQFile = uriToFileApiQ(uri);
                    if (uriToFileApiQFile == null) {
                        MethodTrace.exit(65946);
                        return;
                    }
                    imagePath = uriToFileApiQFile.getPath();
                } else {
                    // May be null when the scheme is neither content nor file or the query returns
                    // no cursor; that null is passed on to compressImage.
                    imagePath = getPathWithUri(uri);
                }
                LogHelper.d("blue", "imagePath = " + imagePath, null);
                byte[] zipBy = CompressImageUtil.compressImage(imagePath);
                // The message is sent before the copy and the deletes, so the receiver can run
                // while they are still in progress.
                mHandler.obtainMessage(1, zipBy).sendToTarget();
                copyFile(imagePath);
                // tempCameraFile is deleted even after a gallery pick; it is whichever camera file
                // this instance created last, if any.
                deleteTempFile(tempCameraFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    deleteTempFile(uriToFileApiQFile);
                }
                MethodTrace.exit(65946);
            }
        });
        MethodTrace.exit(66360);
    }

    /**
     * 复制源文件到指定路径下
     *
     * @param oldPath
     */
    public void copyFile(String oldPath) {
        MethodTrace.enter(66374);
        // Does nothing unless setCopyFile(true, ...) was called.
        if (!mNeedCopyFile) {
            MethodTrace.exit(66374);
            return;
        }
        String newPath = mNewPath + mNewName;
        File oldFile = new File(oldPath);
        // These checks only log; the copy is attempted anyway, and a failing open is then caught
        // as an IOException below.
        if (!oldFile.exists()) {
            LogHelper.e("blue", "copyFile:  oldFile not exist.", null);
        } else if (!oldFile.isFile()) {
            LogHelper.e("blue", "copyFile:  oldFile not file.", null);
        } else if (!oldFile.canRead()) {
            LogHelper.e("blue", "copyFile:  oldFile cannot read.", null);
        }
        File file = new File(mNewPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        FileInputStream inStream = null;
        FileOutputStream fs = null;
        try {
            int byteread = 0;
            inStream = new FileInputStream(oldPath); // 读入原文件
            fs = new FileOutputStream(newPath);
            // Copies in 1024-byte chunks until read returns -1; a 2500-byte file is written as
            // 1024, 1024 and then 452 bytes.
            byte[] buffer = new byte[1024];
            while ((byteread = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteread);
            }
            inStream.close();
            fs.flush();
            fs.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes again to cover the exception path; closing an already closed file stream has
            // no effect.
            closeQuietly(fs);
            closeQuietly(inStream);
        }
        MethodTrace.exit(66374);
    }

    /**
     * A null or missing file is skipped, and the result of delete is ignored.
     */
    public void deleteTempFile(File tempFile) {
        MethodTrace.enter(66368);
        if (tempFile != null && tempFile.exists()) {
            tempFile.delete();
        }
        MethodTrace.exit(66368);
    }

    /**
     * Close errors are printed rather than rethrown, so cleanup in finally blocks never throws
     * IOException.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Try to return the absolute file path from the given Uri
     *
     * @param uri
     * @return the file path or null
     */
    public String getPathWithUri(Uri uri) {
        MethodTrace.enter(66365);
        String uriScheme = uri.getScheme();
        String filePath = null;
        // For a content URI, reads the DATA column of the first row. If the provider has no such
        // column and the authority is this app's FileProvider, the path is derived from the URI
        // with parseOwnUri.
        if ("content".equals(uriScheme)) {
            String[] projection = {MediaStore.Images.ImageColumns.DATA};
            ContentResolver cr = mContext.getContentResolver();
            Cursor cursor = cr.query(uri, projection, null, null, null);
            if (cursor == null) {
                MethodTrace.exit(66365);
                return null;
            } else {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(projection[0]);
                if (index >= 0) {
                    filePath = cursor.getString(index);
                } else if (TextUtils.equals(uri.getAuthority(), getFileProviderName(mContext))) {
                    filePath = parseOwnUri(mContext, uri);
                }
                cursor.close();
            }
        } else if ("file".equals(uriScheme)) {
            filePath = uri.getPath();
        }
        MethodTrace.exit(66365);
        return filePath;
    }

    public String parseOwnUri(Context context, Uri uri) {
        MethodTrace.enter(66367);
        if (uri == null) {
            MethodTrace.exit(66367);
            return null;
        }
        String path;
        if (TextUtils.equals(uri.getAuthority(), getFileProviderName(context))) {
            // Removes the "camera_photos/" segment and makes the path absolute, e.g.
            // "/camera_photos/a/b.jpg" becomes "/a/b.jpg".
            path = new File(uri.getPath().replace("camera_photos/", "")).getAbsolutePath();
        } else {
            path = uri.getPath();
        }
        MethodTrace.exit(66367);
        return path;
    }

    @TargetApi(Build.VERSION_CODES.Q)
    public File uriToFileApiQ(Uri uri) {
        MethodTrace.enter(66363);
        File file = null;
        //android10以上转换
        if (uri == null) {
            MethodTrace.exit(66363);
            return null;
        }
        if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver contentResolver = mContext.getContentResolver();
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            // The name is millis followed by a number from 1000 to 2000, then the extension mapped
            // from the provider's MIME type; image/jpeg, for example, gives a "jpg" extension.
            String fileName = System.currentTimeMillis() + Math.round((Math.random() + 1) * 1000)
                    + "." + mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri));

            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = contentResolver.openInputStream(uri);
                // getExternalFilesDir returns null when external storage is unavailable, so
                // internal storage is used instead.
                File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null) {
                    dir = mContext.getFilesDir();
                }
                File cache = new File(dir.getAbsolutePath(), fileName);
                fos = new FileOutputStream(cache);
                // android.os.FileUtils.copy exists only from API 29, which matches the version
                // checks in every caller here.
                FileUtils.copy(is, fos);
                file = cache;
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                closeQuietly(fos);
                closeQuietly(is);
            }
        }
        MethodTrace.exit(66363);
        return file;
    }

    /**
     * 系统自带的裁剪Intent
     * 复制原相片到指定目录
     *
     * @param uri
     */
    public Uri clipPhoto(Uri uri, int requestCode) {
        // Starts the system crop activity for a 200x200 JPEG and returns the URI the crop will
        // write to. Below API 29 the crop reads the given URI and writes a new cut.jpg file in
        // external cache. From API 29 the content is first copied by uriToFileApiQ, and that copy
        // is both the crop input and its output.
        MethodTrace.enter(66361);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String fileName = dateFormat.format(new Date()) + "cut.jpg";
        //裁剪后存放的格式
        Uri tmpUri = Uri.fromFile(tempPicturesFile = new File(mContext.getExternalCacheDir(), fileName));
        if (Build.VERSION.SDK_INT >= 29) {
            tempPicturesFile = uriToFileApiQ(uri);
            tmpUri = FileProvider.getUriForFile(mContext, getFileProviderName(mContext), tempPicturesFile);
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= 29) {
            intent.setDataAndType(tmpUri, "image/*");
        } else {
            intent.setDataAndType(uri, "image/*");
        }

        // Grants the crop app read access to the input URI and write access to the output URI.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");
        // 设置放大缩小比例
        intent.putExtra("scale", true);
        // 这两项为裁剪框的比例.
        if (android.os.Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        // return-data false makes the crop write its result to EXTRA_OUTPUT instead of returning a
        // bitmap inside the result Intent.
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tmpUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // If no app handles the crop action, the image is handled uncropped. The URI is still
        // returned, but no crop result arrives.
        try {
            // If neither host is set, nothing is started and the returned URI never receives a
            // result.
            if (mActivity != null) {
                mActivity.startActivityForResult(intent, requestCode);
            } else if (mFragment != null) {
                mFragment.startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handleImageByUri(uri);
        }
        MethodTrace.exit(66361);
        return tmpUri;
    }

    /**
     * 系统自带的裁剪Intent
     *
     * @param uri
     */
    public Uri clipPhotoNoCopy(Uri uri, int requestCode) {
        // Sends the same crop request as clipPhoto, but input and output are the same URI, so the
        // cropped image overwrites the camera file. Returns that URI.
        MethodTrace.enter(66362);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");
        // 设置放大缩小比例
        intent.putExtra("scale", true);
        // 这两项为裁剪框的比例.
        if (android.os.Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        try {
            if (mActivity != null) {
                mActivity.startActivityForResult(intent, requestCode);
            } else if (mFragment != null) {
                mFragment.startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handleImageByUri(uri);
        }
        MethodTrace.exit(66362);
        return uri;
    }
}
