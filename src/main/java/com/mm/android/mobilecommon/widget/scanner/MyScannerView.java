/*
 * Concrete scanner that decodes preview frames with ZXing. onHandleData builds a luminance source
 * over the whole YUV frame, or, when scan-in-rect is on, over the rectangle of a ScannerStyleView
 * found by id. It tries a GlobalHistogramBinarizer first and falls back to a HybridBinarizer,
 * returning the decoded text or null. One MultiFormatReader, set up once with
 * ScanUtils.decodeHints, is reused and reset after every attempt.
 */
package com.mm.android.mobilecommon.widget.scanner;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.mm.android.dhqrscanner.ScannerStyleView;
import com.mm.android.dhqrscanner.util.ScanUtils;
import com.mm.android.mobilecommon.R;
import diagnostics.MethodTrace;

public class MyScannerView extends MyBaseScannerView {

    private MultiFormatReader mMultiFormatReader;
    private boolean mIsScanInRect = false;

    public MyScannerView(Context context) {
        super(context);
        MethodTrace.enter(66898);
        // init runs only after the base constructor has returned.
        init();
        MethodTrace.exit(66898);
    }

    public MyScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(66899);
        init();
        MethodTrace.exit(66899);
    }

    public MyScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(66900);
        init();
        MethodTrace.exit(66900);
    }

    private void init() {
        MethodTrace.enter(66901);
        mMultiFormatReader = new MultiFormatReader();
        mMultiFormatReader.setHints(ScanUtils.decodeHints);
        MethodTrace.exit(66901);
    }

    @Override
    public String onHandleData(byte[] data, int width, int height, boolean isInRect) {
        // The isInRect argument is not read; mIsScanInRect, set through setScanInRect, decides
        // cropping.
        MethodTrace.enter(66902);
        PlanarYUVLuminanceSource source;
        Result scanResult = null;
        try {
            if (this.mIsScanInRect) {
                if (mScannerStyleView == null) {
                    // The lookup searches this view's descendants. It is cached once found and
                    // retried on each frame while it is still null.
                    mScannerStyleView = (ScannerStyleView) findViewById(R.id.dh_scannerstyle_view);
                }
                Rect rect = (mScannerStyleView != null) ? mScannerStyleView.getPreviewRect(
                        mCameraPreview.getCameraConfigurationManager().getCameraResolution(),
                        mCameraPreview.getCameraConfigurationManager().getScreenResolution()) : null;
                if (rect != null) {
                    // A crop is used only if it fits inside the frame. With a 1280x720 frame, a
                    // rect at left 400 and width 500 reaches 900 and fits, but top 300 and height
                    // 500 reaches 800 > 720, so the full frame is used.
                    if (rect.left + rect.width() <= width && rect.top + rect.height() <= height) {
                        source = new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), false);
                    } else {
                        source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
                    }
                } else {
                    source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
                }
            } else {
                source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            }
            BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
            // decodeWithState throws when no code is found. If the hybrid binarizer also finds
            // none, the exception is logged and null is returned, which makes the base view ask
            // for another frame.
            try {
                scanResult = mMultiFormatReader.decodeWithState(binaryBitmap);
            } catch (NotFoundException ignored) {
                scanResult = null;
            }
            if (scanResult == null) {
                // Any exception from this second attempt goes to the outer catch and leaves
                // scanResult null.
                binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                scanResult = mMultiFormatReader.decodeWithState(binaryBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reset runs on every path so reader state from this frame does not carry into the
            // next one.
            mMultiFormatReader.reset();
        }
        String result = null;
        if (scanResult != null) {

            // The result is null when no code is found or anything threw; the base view then
            // requests another frame.
            result = scanResult.getText();
        }
        MethodTrace.exit(66902);
        return result;
    }

    @Override
    public void setScanInRect(boolean isScanInRect) {
        // The value takes effect on the next frame passed to onHandleData.
        this.mIsScanInRect = isScanInRect;
    }
}
