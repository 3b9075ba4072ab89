/*
 * Runs on the decode thread. Each frame message is stored unrotated for later retrieval, rotated
 * 90 degrees clockwise in portrait, and decoded through the callback. The resulting string is then
 * posted to resultHandler with DecodeResoultMsgID.
 */
package com.mm.android.dhqrscanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.mm.android.dhqrscanner.util.ScanUtils;
import diagnostics.MethodTrace;

public class FrameDecodeHandler extends Handler {
	public static final int HandleFrameDataMsgID = 1;
	public static final int DecodeResoultMsgID = 2;
	DecodeCallback callback;
	Context context;
	Handler resultHandler;
	/**
	 * Written on the decode thread and read on the result thread through getFrameData.
	 */
	byte[] frameData;

	public FrameDecodeHandler(Context context, Looper looper, Handler resultHandler, DecodeCallback callback) {
		super(looper);
		this.context = context;
		this.callback = callback;
		this.resultHandler = resultHandler;
	}

	public byte[] getFrameData() {
		return frameData;
	}

	@Override
	public void handleMessage(Message msg) {
		MethodTrace.B(69592);
		super.handleMessage(msg);
		if (msg.what == HandleFrameDataMsgID) {
			byte[] decodeData = (byte[]) msg.obj;
			if (decodeData == null) {
				MethodTrace.F(69592);
				return;
			}
			// keeps the unrotated frame; only the decode input gets rotated
			frameData = decodeData;
			int dataWidth = msg.arg1;
			int dataHeight = msg.arg2;
			boolean isPortrait = ScanUtils.isPortrait(context);
			if (isPortrait) {
				// Only the first width×height luminance bytes are rotated, and the rest stay zero.
				// In a 4×3 frame, pixel x=0,y=0 lands at 0×3+3−0−1=2, the end of the first output
				// row.
				byte[] rotatedData = new byte[frameData.length];
				for (int y = 0; y < dataHeight; y++) {
					for (int x = 0; x < dataWidth; x++)
						rotatedData[x * dataHeight + dataHeight - y - 1] = frameData[x + y * dataWidth];
				}
				decodeData = rotatedData;
				int temp = dataWidth;
				dataWidth = dataHeight;
				dataHeight = temp;
			}
			if (callback == null) {
				MethodTrace.F(69592);
				return;
			}
			// Stays empty if both attempts throw; the receiver treats an empty string as no
			// result.
			String decodeResult = "";
			try {
				decodeResult = callback.onHandleData(decodeData, dataWidth, dataHeight, false);
			} catch (Exception e) {
				try {
					decodeResult = callback.onHandleData(decodeData, dataWidth, dataHeight, true);
				} catch (Exception e1) {
				}
			}
			resultHandler.sendMessage(resultHandler.obtainMessage(DecodeResoultMsgID, decodeResult));
		}
		MethodTrace.F(69592);
	}

	public interface DecodeCallback {
		String onHandleData(byte[] rawData, int width, int height, boolean isPortrait);
	}
}
