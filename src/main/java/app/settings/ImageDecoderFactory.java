/*
 * Hands the image loader a DhFileImageDecoder built from a uuid and token; init and uninit do
 * nothing.
 */
package app.settings;

import android.content.Context;

import app.deposit.DhFileImageDecoder;
import app.provider.common.DecodeProvider;

import com.nostra13.universalimageloader.core.decode.FileImageDecoder;

import diagnostics.MethodTrace;

public class ImageDecoderFactory implements DecodeProvider{

    @Override
    public void init(Context contextInfo) {

    }

    @Override
    public void uninit() {

    }

    @Override
    public FileImageDecoder createImageDecoder(String uuid, String token) {
        MethodTrace.begin(469);
        // passThrough is called with the uuid before the decoder is created for it.
        DhFileImageDecoder.passThrough(uuid);
        DhFileImageDecoder fileImageDecoder = new DhFileImageDecoder(uuid,token);
        MethodTrace.end(469);
        return fileImageDecoder;
    }
}
