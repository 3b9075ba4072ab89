/*
 * Base view for a camera code scanner that shows a CameraPreview child and decodes preview frames
 * on a background thread. Each constructor adds the preview and starts a decode HandlerThread at
 * once. Resuming opens the back camera and asks for a single preview frame after 500 ms.
 * onPreviewFrame queues that frame to the decode handler, and results come back as message 2 on
 * the thread that built the view. A non-empty result goes to the listener; otherwise one more
 * frame is requested, so frames are decoded one at a time. Subclasses supply the decoding through
 * onHandleData.
 */
package com.mm.android.mobilecommon.widget.scanner;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.mm.android.dhqrscanner.FrameDecodeHandler;
import com.mm.android.dhqrscanner.ScannerStyleView;
import com.mm.android.dhqrscanner.camera.CameraPreview;
import diagnostics.MethodTrace;

/**
 * It implements PreviewCallback so it can be passed to setOneShotPreviewCallback, and
 * DecodeCallback so the decode handler can call onHandleData.
 */
public abstract class MyBaseScannerView extends RelativeLayout implements Camera.PreviewCallback, FrameDecodeHandler.DecodeCallback {

    //摄像头
    Camera mCamera;
    //摄像头预览
    CameraPreview mCameraPreview;
    //分析摄像头数据线程
    HandlerThread mDecodeHandlerThread;

    //分析摄像帧处理
    FrameDecodeHandler mCameraDecodeHandler;

    /**
     * This class never assigns it; a subclass may look it up.
     */
    ScannerStyleView mScannerStyleView;

    HandleDecodeResultListener mHandleDecodeResultListener;

    /**
     * It is created on the constructing thread and only posts and cancels the delayed one-shot
     * frame request.
     */
    Handler mHandler;

    public interface HandleDecodeResultListener {
        //处理分析结果的回调
        void handleDecodeResult(String result, byte[] data, int width, int height);
        //摄像头打开失败
        void openCamerError();
    }

    public void setHandleDecodeResuleListener(HandleDecodeResultListener listener) {
        mHandleDecodeResultListener = listener;
    }


    public MyBaseScannerView(Context context) {
        super(context);
        // All three constructors go through addCamearView, so every instance gets the preview and
        // the decode thread.
        addCamearView(context);
    }

    public MyBaseScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addCamearView(context);
    }

    public MyBaseScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addCamearView(context);
    }

    private void addCamearView(Context context) {
        mCameraPreview = new CameraPreview(context);
        mHandler = new Handler();
        addView(mCameraPreview);
        // The decode thread runs from construction until onScanDestory quits it.
        initDecodeThread(context);
    }


    /**
     * 初始化解码线程
     */
    private void initDecodeThread(Context context) {
        mDecodeHandlerThread = new HandlerThread("Camera_decode");
        mDecodeHandlerThread.start();
        // The decode handler runs on the background looper and gets mDecodeResultHandler to reply
        // to. mDecodeResultHandler is a field initializer, which runs right after super(...), so
        // it is already non-null here.
        mCameraDecodeHandler = new FrameDecodeHandler(context, mDecodeHandlerThread.getLooper(), mDecodeResultHandler, this);
    }

    /**
     * 开启摄像头
     *
     * @param id 摄像头编号
     */
    private void startCameraById(int id) {
        try {
            // If open throws, for example when the camera is in use, mCamera stays null and the
            // listener hears openCamerError, so a later startCamera call can try again.
            mCamera = Camera.open(id);
            mCameraPreview.setCamera(mCamera);
        } catch (Exception e) {
            if (mHandleDecodeResultListener != null) {
                mHandleDecodeResultListener.openCamerError();
            }
        }
    }

    /**
     * 解码结果处理handler
     */
    Handler mDecodeResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(60756);
            super.handleMessage(msg);
            // Only what == 2 is handled; any other message is ignored.
            if (msg.what == 2) {
                String result = (String) msg.obj;
                if (mHandleDecodeResultListener != null && !TextUtils.isEmpty(result)) {
                    try {
                        // If the camera has been released, this throws and the exception is only
                        // printed.
                        Camera.Size size = mCamera.getParameters().getPreviewSize();
                        int width = size.width;
                        int height = size.height;
                        // After a successful result no further frame is requested, so scanning
                        // stops until restartScan runs again.
                        mHandleDecodeResultListener.handleDecodeResult(result, mCameraDecodeHandler.getFrameData(), width, height);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // This covers an empty or null result or no listener: one more frame is
                        // requested, which keeps the scan loop going.
                        mCamera.setOneShotPreviewCallback(MyBaseScannerView.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            MethodTrace.exit(60756);
        }
    };

    //获取摄像机帧数据
    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize(); //获取预览大小
        final int width = size.width;
        final int height = size.height;
        // The message has what 1, arg1 width, arg2 height and obj the frame bytes; decoding then
        // runs on the decode thread.
        mCameraDecodeHandler.sendMessage(mCameraDecodeHandler.obtainMessage(1, width, height, data));
    }

    /**
     * 设置是否只在扫描框内解码
     *
     * @param isInRect
     */
    public abstract void setScanInRect(boolean isInRect);

    /**
     * 在解码线程中执行解码
     *
     * @param data
     * @param width
     * @param height
     * @param isInRect true 只解码扫描框内
     * @return 解码结果
     */
    @Override
    public abstract String onHandleData(byte[] data, int width, int height, boolean isInRect);


    /**
     * 销毁解码线程
     */
    public void onScanDestory() {
        if (mDecodeHandlerThread != null) {
            // initDecodeThread is called only from the constructors, so after quit this view
            // cannot decode again.
            mDecodeHandlerThread.quit();
        }
    }


    public void onScanPause() {
        if (mCameraDecodeHandler != null) {
            // Queued frames, queued results, the one-shot callback and the delayed request are all
            // cleared before stopCamera, so nothing touches the camera after it is released.
            mCameraDecodeHandler.removeCallbacksAndMessages(null);
        }

        if (mDecodeResultHandler != null) {
            mDecodeResultHandler.removeCallbacksAndMessages(null);
        }

        if (mCamera != null) {
            try {
                mCamera.setOneShotPreviewCallback(null);
            } catch (Exception ignored) {
            }
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(mOneShotPreviewCallbackRunnable);
        }

        stopCamera();
    }

    public void onScanResume() {
        restartScan();
    }

    public void restartScan() {
        // startCamera does nothing if a camera is already open.
        startCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        mHandler.removeCallbacks(mOneShotPreviewCallbackRunnable);
        // Removing first leaves only one pending request when restartScan is called repeatedly.
        mHandler.postDelayed(mOneShotPreviewCallbackRunnable, 500);
    }

    /**
     * 激活摄像头
     */
    public void startCamera(int index) {
        if (mCamera == null) {
            // The loop opens the first camera whose facing equals index. If none matches, nothing
            // opens and no error is reported.
            int cammeraCount = Camera.getNumberOfCameras();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            for (int i = 0; i < cammeraCount; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == index)
                {
                    startCameraById(i);
                    break;
                }
            }
        }
    }

    /**
     * 关闭摄像头
     */
    public void stopCamera() {
        try {
            if (mCamera != null) {
                // The preview is stopped and detached from the camera before release. Any
                // exception is swallowed.
                mCameraPreview.stopCameraPreview();
                mCameraPreview.setCamera(null);
                mCamera.release();
                mCamera = null;
            }
        } catch (Exception ignored) {

        }

    }

    public void onFlash(boolean isOn) {
        if (isOn) {
            mCameraPreview.openFlashlight();
        } else {
            mCameraPreview.closeFlashlight();
        }
    }

    private Runnable mOneShotPreviewCallbackRunnable = new Runnable() {
        @Override
        public void run() {
            MethodTrace.enter(55906);
            // The check covers a camera that failed to open or was never found.
            if (mCamera != null) {
                try {
                    mCamera.setOneShotPreviewCallback(MyBaseScannerView.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            MethodTrace.exit(55906);
        }
    };
}
