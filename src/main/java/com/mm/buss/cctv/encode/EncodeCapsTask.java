/*
 * Runs one capability load for a channel through EncodeCapsLoader and reports the outcome to a
 * CapsCallback. The constructor keeps the caller's CFG_ENCODE_INFO and creates empty
 * EncodeCapabilities and VideoStandar objects. doTask fills these through loadCapabilities, and
 * onPostExecute hands a result code and the same three objects to the callback.
 */
package com.mm.buss.cctv.encode;

import com.company.NetSDK.CFG_ENCODE_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.params.EncodeCapabilities;
import com.mm.android.mobilecommon.mm.params.VideoStandar;
import diagnostics.MethodTrace;

public class EncodeCapsTask extends BaseTask {
    private CapsCallback callback;
    private int channelId;
    private EncodeCapabilities capabilities;
    private CFG_ENCODE_INFO encodeInfo;
    private VideoStandar videoStandard;

    public interface CapsCallback {
        void onCapsLoaded(int result, int channel, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities capabilities, VideoStandar videoStandard);
    }

    public EncodeCapsTask(Device loginDevice, int channel, CFG_ENCODE_INFO encodeInfo, CapsCallback callback) {
        MethodTrace.enter(44325);
        this.channelId = channel;
        this.mLoginDevice = loginDevice;
        this.encodeInfo = encodeInfo;
        this.capabilities = new EncodeCapabilities();
        this.videoStandard = new VideoStandar();
        this.callback = callback;
        MethodTrace.exit(44325);
    }

    @Override
    protected Integer doTask(LoginHandle handle, String... strings) {
        MethodTrace.enter(44327);
        // handle.handle is passed as the login id. The loader can change encodeInfo in place, so
        // the callback sees the adjusted frame rates and I-frame intervals.
        Integer result = Integer.valueOf(EncodeCapsLoader.getInstance().loadCapabilities(handle.handle, this.channelId, this.videoStandard, this.encodeInfo, this.capabilities));
        MethodTrace.exit(44327);
        return result;
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.enter(44326);
        // With no callback the result is dropped, and a null result would throw here when unboxed.
        if (this.callback != null) {
            this.callback.onCapsLoaded(result.intValue(), this.channelId, this.encodeInfo, this.capabilities, this.videoStandard);
        }
        MethodTrace.exit(44326);
    }
}
