// Stand-in for the FileImageDecoder hook of the app's Universal Image Loader build (not in the published library):
// a decoder that turns a cached image file into a viewable one (e.g. decrypts it) before it is decoded.
package com.nostra13.universalimageloader.core.decode;

import java.io.File;

public interface FileImageDecoder {
    /** The file to decode instead of the given one (the same file when nothing needs doing). */
    File fileImageDecode(File file);
}
