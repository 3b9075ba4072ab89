package app.provider.common;

import com.mm.android.mobilecommon.base.IBaseProvider;
import com.nostra13.universalimageloader.core.decode.FileImageDecoder;

/**
 * Reached at "/MainModule/provider/DecodeProvider"; returns a Universal Image Loader file decoder
 * built from a key and a path.
 */
public interface DecodeProvider extends IBaseProvider {
    FileImageDecoder createImageDecoder(String key, String path);
}
