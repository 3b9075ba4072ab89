/*
 * Downloads the user's avatar through Universal Image Loader, stores it as a JPEG in the thumbnail
 * directory and reports it. When loading completes, the bitmap is saved under the lowercase user
 * id with a ".0" suffix and the older ".jpg" copy is removed. The stored avatar MD5 is then
 * updated from the current user info and the callback gets the bitmap. Failure and cancellation do
 * nothing, so in those cases the callback is never called.
 */
package app.thumb;

import android.graphics.Bitmap;
import android.view.View;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.FileOutputStream;

import diagnostics.MethodTrace;

public class AvatarLoader {
    public interface AvatarCallback {
        void onAvatarLoaded(Bitmap bitmap);
    }

    public static void loadAvatar(final AvatarCallback callback, String url) {
        MethodTrace.enter(634);
        ImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason reason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                MethodTrace.enter(633);
                LogHelper.d("blue", "onLoadingComplete", null);
                String userId = String.valueOf(ProviderFactory.getUserProvider().getUserId());
                // For user id 1234 the new file is 1234.0 and the old one is 1234.jpg.
                String name = userId.toLowerCase() + "." + 0;
                saveBitmap(SDCardUtil.getThumbPath(),bitmap,name);
                LogHelper.d("blue", "start delete old", null);
                String oldFileName = userId.toLowerCase() + ".jpg";
                File oldFile = new File(SDCardUtil.getThumbPath(),oldFileName);
                if(oldFile.exists()){
                    LogHelper.d("blue", "old exist",null);
                    if(!oldFile.delete()){
                        LogHelper.d("blue", "delete old later", null);
                        // When deletion fails, the file is scheduled for removal when the JVM
                        // exits.
                        oldFile.deleteOnExit();
                    }else{
                        LogHelper.d("blue", "delete old success", null);
                    }
                }

                // The MD5 is copied from the cached user info even if saveBitmap did not write the
                // file.
                ProviderFactory.getUserProvider().setAvatarMd5(ProviderFactory.getUserProvider().getUserInfo().getUserIcon().avatarMD5);

                if (callback != null) {
                    callback.onAvatarLoaded(bitmap);
                }
                MethodTrace.exit(633);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
        MethodTrace.exit(634);
    }

    /**
     * Does nothing when an existing file cannot be deleted, and write errors are printed and
     * swallowed, so callers cannot tell whether the file was written. The bitmap is written as
     * JPEG at quality 100, and the stream is closed again in finally, which has no effect after
     * the close in the try block.
     */
    private static void saveBitmap(String savePath, Bitmap bitmap, String name) {
        FileOutputStream fos = null;
        MethodTrace.enter(635);
        File file = new File(savePath, name);
        if(file.exists()){
            if (!file.delete()){
                MethodTrace.exit(635);
                return;
            }
        }
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
        MethodTrace.exit(635);
    }
}
