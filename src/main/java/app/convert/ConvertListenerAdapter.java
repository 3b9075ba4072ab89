/*
 * Forwards the converter listener's error and progress callbacks, with the job index and value
 * unchanged, to abstract onError and onProgress, so subclasses implement only those two.
 */
package app.convert;

import com.lorreno.opensdk.LCOpenSDK_ConvertListener;

public abstract class ConvertListenerAdapter implements LCOpenSDK_ConvertListener {
    @Override
    public void onConvertError(int index, int code) {
        onError(index, code);
    }

    public abstract void onError(int index, int code);

    @Override
    public void onConvertProgress(int index, int progress) {
        onProgress(index, progress);
    }

    public abstract void onProgress(int index, int progress);
}
