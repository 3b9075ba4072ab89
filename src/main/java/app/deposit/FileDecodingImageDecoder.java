package app.deposit;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.decode.FileImageDecoder;
import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The image loader's decoder that lets a FileImageDecoder (e.g. DhFileImageDecoder, which
 * decrypts device pictures) turn the loaded image file into a viewable one before it is decoded.
 * The FileImageDecoder travels with the display options of the request ({@link #withDecoder}).
 */
public class FileDecodingImageDecoder extends BaseImageDecoder {

    public FileDecodingImageDecoder(boolean loggingEnabled) {
        super(loggingEnabled);
    }

    /** Options like the given ones that carry the FileImageDecoder for this request. */
    public static DisplayImageOptions withDecoder(DisplayImageOptions options, FileImageDecoder decoder) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        if (options != null) {
            builder.cloneFrom(options);
        }
        return builder.extraForDownloader(decoder).build();
    }

    @Override
    protected InputStream getImageStream(ImageDecodingInfo decodingInfo) throws IOException {
        Object extra = decodingInfo.getExtraForDownloader();
        String uri = decodingInfo.getImageUri();
        if (extra instanceof FileImageDecoder && ImageDownloader.Scheme.ofUri(uri) == ImageDownloader.Scheme.FILE) {
            File source = new File(ImageDownloader.Scheme.FILE.crop(uri));
            File decoded = ((FileImageDecoder) extra).fileImageDecode(source);
            if (decoded == null || !decoded.exists()) {
                // Decoded before (the decoder keeps its result beside the source).
                decoded = new File(source.getAbsolutePath() + ".dh");
            }
            if (decoded.exists()) {
                return new BufferedInputStream(new FileInputStream(decoded));
            }
        }
        return super.getImageStream(decodingInfo);
    }
}
