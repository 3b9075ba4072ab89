/*
 * Hosts a camera preview and runs a scan loop that handles one frame at a time, leaving the
 * decoding itself to subclasses through onHandleData. A delayed task asks the camera for a single
 * preview frame. onPreviewFrame forwards that frame and its size to a FrameDecodeHandler on a
 * dedicated thread, which posts the decoded string back to resultHandler. resultHandler either
 * passes a non-empty result to the listener, which ends the loop, or requests the next single
 * frame. stopScanning clears pending messages and the delayed request before it releases the
 * camera.
 */
package com.mm.android.dhqrscanner;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.mm.android.dhqrscanner.camera.CameraPreview;
import diagnostics.MethodTrace;

public abstract class BaseScannerView extends RelativeLayout implements Camera.PreviewCallback,
		FrameDecodeHandler.DecodeCallback {

	CameraPreview cameraPreview;
	HandlerThread decodeThread;
	FrameDecodeHandler decodeHandler;
	Camera camera;
	Handler mainHandler;
	ScannerStyleView scannerStyleView;

	/**
	 * Requests exactly one preview frame; resultHandler re-arms the one-shot callback after each
	 * empty decode instead of leaving it continuous.
	 */
	private Runnable delayedPreviewTask = new Runnable() {
		@Override
		public void run() {
			MethodTrace.B(68803);
			if (camera != null) {
				try {
					camera.setOneShotPreviewCallback(BaseScannerView.this);
				}catch (Exception e){
					e.printStackTrace();
				}
			}
			MethodTrace.F(68803);
		}
	};

	/**
	 * Built during field initialisation with the no-argument constructor, so it runs on the looper
	 * of the thread that constructs the view. The what value 2 matches
	 * FrameDecodeHandler.DecodeResoultMsgID.
	 */
	Handler resultHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			MethodTrace.B(67910);
			super.handleMessage(msg);
			if (msg.what == 2) {
				String decodeResult = (String) msg.obj;
				if (resultListener != null && !TextUtils.isEmpty(decodeResult)) {
					try {
						// The frame given to the listener is the unrotated one kept by
						// decodeHandler, so the camera preview size describes it. No new frame is
						// requested on this path.
						Camera.Size previewSize = camera.getParameters().getPreviewSize();
						int previewWidth = previewSize.width;
						int previewHeight = previewSize.height;
						resultListener.handleDecodeResult(decodeResult, decodeHandler.getFrameData(), previewWidth,
								previewHeight);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					// A null or empty result, or no listener, asks for the next frame so the loop
					// continues.
					try {
						camera.setOneShotPreviewCallback(BaseScannerView.this);
					}catch (Exception e){
						e.printStackTrace();
					}
				}
			}
			MethodTrace.F(67910);
		}
	};

	DecodeResultListener resultListener;

	public BaseScannerView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		cameraPreview = new CameraPreview(context);
		mainHandler = new Handler();
		addView(cameraPreview);
		initDecodeThread(context);
	}

	private void initDecodeThread(Context context) {
		decodeThread = new HandlerThread("Camera_decode");
		decodeThread.start();
		// resultHandler is already set here because field initialisers run before the constructor
		// body calls init.
		decodeHandler = new FrameDecodeHandler(context, decodeThread.getLooper(), resultHandler, this);
	}

	private void openCamera(int cameraId) {
		try {
			camera = Camera.open(cameraId);
			cameraPreview.setCamera(camera);
		} catch (Exception e) {
			// Failures reach the listener only if it was set before scanning started.
			if (resultListener != null) {
				resultListener.openCamerError();
			}
		}
	}

	public void setTorch(boolean on) {
		if (on) {
			cameraPreview.turnOnTorch();
		} else {
			cameraPreview.turnOffTorch();
		}
	}

	public void stopDecodeThread() {
		if (decodeThread != null) {
			// Separate from stopScanning, which keeps the thread alive so that startScan can
			// resume.
			decodeThread.quit();
		}
	}

	public void stopScanning() {
		if (decodeHandler != null) {
			decodeHandler.removeCallbacksAndMessages(null);
		}
		if (resultHandler != null) {
			resultHandler.removeCallbacksAndMessages(null);
		}
		if (camera != null) {
			try {
				camera.setOneShotPreviewCallback(null);
			}catch (Exception e){
			}
		}
		if(mainHandler != null){
			mainHandler.removeCallbacks(delayedPreviewTask);
		}
		releaseCamera();
	}

	public void startScan() {
		startPreview();
	}

	public void startPreview() {
		openCameraFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
		// Removing the task first keeps at most one pending request; frames start 500 ms after the
		// camera opens.
		mainHandler.removeCallbacks(delayedPreviewTask);
		mainHandler.postDelayed(delayedPreviewTask, 500);
	}

	public void openCameraFacing(int cameraFacing) {
		// A camera that is already open is reused, so repeated starts do not reopen it.
		if (camera != null) {
			return;
		}
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		int numCameras = Camera.getNumberOfCameras();
		// Picks the first camera with the requested facing; if none matches, camera stays null and
		// no error is reported.
		for (int i = 0; i < numCameras; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == cameraFacing) {
				openCamera(i);
				break;
			}
		}
	}

	public void releaseCamera() {
		try {
			if (camera != null) {
				cameraPreview.stopCameraPreview();
				cameraPreview.setCamera(null);
				camera.release();
				// Clearing the field lets openCameraFacing open a camera again.
				camera = null;
			}
		}catch (Exception e){
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Camera.Size previewSize = camera.getParameters().getPreviewSize();
		int previewWidth = previewSize.width;
		int previewheight = previewSize.height;
		// arg1 and arg2 carry the width and height, and obj carries the raw frame buffer.
		decodeHandler.sendMessage(decodeHandler.obtainMessage(FrameDecodeHandler.HandleFrameDataMsgID, previewWidth,
				previewheight, data));
	}

	public void setHandleDecodeResuleListener(DecodeResultListener listener) {
		resultListener = listener;
	}

	public interface DecodeResultListener {
		void openCamerError();

		void handleDecodeResult(String result, byte[] frameData, int frameWith, int frameHeight);
	}

	abstract public void setScanInRect(boolean inRect);

	public BaseScannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BaseScannerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
}
