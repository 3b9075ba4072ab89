/*
 * Receives talk (two-way audio) callbacks from the SDK for one play window and forwards a
 * classified result to the ITalkListener. onTalkPlayReady asks the owning PlayManager to finish
 * the talk setup and stores whether that worked. onTalkResult later reads that stored flag, so for
 * Express, DPS and CloudBase cameras a success is only reported as success when the ready callback
 * came first and succeeded. The camera type of the window decides which utility turns the numeric
 * error string into a TalkResultType.
 */
package com.android.dahua.dhplaycomponent.playManagerInner;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.ITalkListener;
import com.android.dahua.dhplaycomponent.PlayManager;
import com.android.dahua.dhplaycomponent.camera.RTCamera.CloudBaseRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.DPSRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.LCRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.RTSPRTCamera;
import com.android.dahua.dhplaycomponent.common.TalkResultType;
import com.lorreno.opensdk.LCOpenSDK_TalkerListener;
import com.android.dahua.dhplaycomponent.common.AppLog;

/*
 * 声音对讲 处理
 */
public class AudioTalkerListener extends LCOpenSDK_TalkerListener {
	private String TAG = AudioTalkerListener.class.getSimpleName();
	private int mIndex = -1;
	private ITalkListener mListener = null;
	private PlayManager mOwner = null;
	/**
	 * Set by onTalkPlayReady and consumed by the next success result for Express, DPS or CloudBase
	 * cameras, which resets it to false.
	 */
	boolean startSampleAudioSuccess = false;


	public AudioTalkerListener(int index, ITalkListener listener, PlayManager owner) {
		super();
		MethodTrace.begin(33273);
		mIndex = index;
		mListener = listener;
		mOwner = owner;
		MethodTrace.end(33273);
	}

	/**
	 * Raw recorded and received audio frames are ignored by this listener.
	 */
	@Override
	public void onAudioRecord(byte[] by, int iSize, int iSamples, int iBitsPerSample, int iFormat) {
	}

	@Override
	public void onAudioReceive(byte[] by, int iSize, int iSamples, int iBitsPerSample, int iFormat) {
	}

	@Override
	public void onTalkPlayReady() {
		MethodTrace.begin(33274);
		AppLog.log(TAG, "onTalkPlayReady ");
		startSampleAudioSuccess = false;
		// Without an owner the flag stays false, so a later success for an Express, DPS or
		// CloudBase camera is reported as eSampleAudioFailed.
		if (mOwner != null) {
			startSampleAudioSuccess = mOwner.talkSuccess(mIndex);
		}
		MethodTrace.end(33274);
	}

	@Override
	public void onTalkResult(String error, int iType) {
		MethodTrace.begin(33276);
		AppLog.log(TAG, "onTalkResult error: " + error + "type: " + iType);
		if (mListener != null) {
			WindowChannelInfo info = mOwner.getWindowChannelInfo(mIndex);
			TalkResultType type = TalkResultType.eTalkUnknow;
			// With no window info for this index nothing is reported to the listener.
			if(info == null){
				MethodTrace.end(33276);
				return;
			}
			// The error string must hold a decimal integer, since Integer.valueOf throws
			// NumberFormatException for anything else.
			if (info.getCameraParam() instanceof RTSPRTCamera || info
					.getCameraParam() instanceof LCRTCamera) {
				//rtsp 对讲需要使用专用的转换
				type = RtspUtil.changeTalkerStatus(Integer.valueOf(error));
				mListener.onTalkResult(mIndex, type, error, iType);
			} else {
				if(info.getCameraParam() instanceof ExpressRTCamera || info.getCameraParam() instanceof DPSRTCamera
						|| info.getCameraParam() instanceof CloudBaseRTCamera) {
					type = DssUtil.changeTalkerStatus(Integer.valueOf(error));
					// Example: a code that maps to eTalkSuccess while startSampleAudioSuccess is
					// false is reported as eSampleAudioFailed, still passing the original error
					// and iType.
					if (type == TalkResultType.eTalkSuccess) {
						if (startSampleAudioSuccess) {
							mListener.onTalkResult(mIndex, type, error, iType);
						}else {
							mListener.onTalkResult(mIndex, TalkResultType.eSampleAudioFailed, error, iType);
						}
						startSampleAudioSuccess = false;
					} else {
						mListener.onTalkResult(mIndex, type, error, iType);
					}
				}else {
					// Camera types not matched above are reported as eTalkUnknow, together with
					// the raw error and iType.
					mListener.onTalkResult(mIndex, type, error, iType);
				}
			}
		}
		MethodTrace.end(33276);
	}

}
