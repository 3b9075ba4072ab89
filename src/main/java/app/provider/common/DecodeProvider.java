package app.provider.common;

import com.mm.android.mobilecommon.base.IBaseProvider;
import com.nostra13.universalimageloader.core.decode.FileImageDecoder;

/**
 * Reached at "/MainModule/provider/DecodeProvider"; returns a Universal Image Loader file decoder
 * built from a key and a path.
 */
public interface DecodeProvider extends IBaseProvider {
    FileImageDecoder createImageDecoder(String key, String path);

    // Names the callers use (app shell).

    /**
     * Shows an image that the image loader could not decode: the cached file is passed through this
     * device's decoder (encrypted snapshots) and shown when that gives a readable picture.
     */
    default com.nostra13.universalimageloader.core.listener.ImageLoadingListener getImageDecodeListener(final String key, final String deviceId) {
        return new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener() {
            @Override
            public void onLoadingFailed(String imageUri, android.view.View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                java.io.File cached = com.nostra13.universalimageloader.core.ImageLoader.getInstance().getDiskCache().get(imageUri);
                if (cached == null || !cached.exists() || !(view instanceof android.widget.ImageView)) {
                    return;
                }
                java.io.File decoded = createImageDecoder(deviceId, key).fileImageDecode(cached);
                android.graphics.Bitmap bitmap = decoded == null ? null : android.graphics.BitmapFactory.decodeFile(decoded.getPath());
                if (bitmap != null) {
                    ((android.widget.ImageView) view).setImageBitmap(bitmap);
                }
            }
        };
    }

    default com.nostra13.universalimageloader.core.listener.ImageLoadingListener getImageLoadingListener(String key, String deviceId) {
        return getImageDecodeListener(key, deviceId);
    }

    /** The decoder a thumbnail download of this device carries (display options' extra for the downloader). */
    default Object getThumbExtra(String key, String deviceId) { return createImageDecoder(deviceId, key); }
}
