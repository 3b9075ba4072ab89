/*
 * Decodes preview frames with ZXing, either over the whole frame or, when scanInRect is set, only
 * over the area under the ScannerStyleView frame mapped into camera pixels. One MultiFormatReader
 * configured with ScanUtils.decodeHints is reused for every frame and reset after each attempt.
 */
package com.mm.android.dhqrscanner;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.mm.android.dhqrscanner.util.ScanUtils;
import diagnostics.MethodTrace;

public class DHScannerView extends BaseScannerView {

	private MultiFormatReader reader;

	private boolean scanInRect = false;

	public DHScannerView(Context context) {
		super(context);
		MethodTrace.B(70992);
		initReader();
		MethodTrace.F(70992);
	}

	private void initReader() {
		MethodTrace.B(70995);
		reader = new MultiFormatReader();
		reader.setHints(ScanUtils.decodeHints);
		MethodTrace.F(70995);
	}

	@Override
	public String onHandleData(byte[] data, int previewWidth, int previewHeight, boolean isPortrait) {
		MethodTrace.B(70996);
		Result rawResult = null;
		try {
			PlanarYUVLuminanceSource source = null;
			if(scanInRect) {
				if (scannerStyleView == null) {
					// Looked up by id among this view's children on first use and kept once it is
					// found.
					scannerStyleView = (ScannerStyleView) findViewById(DhResourceIds.dh_scannerstyle_view);
				}
				Rect rect = null;
				if (scannerStyleView != null) {
					rect = scannerStyleView.getPreviewRect(cameraPreview.getCameraConfigurationManager()
							.getCameraResolution(), cameraPreview.getCameraConfigurationManager().getScreenResolution());
				}
				if (rect == null) {
					source = new PlanarYUVLuminanceSource(data, previewWidth, previewHeight, 0, 0, previewWidth,
							previewHeight, false);
				} else {
					// A crop that reaches past the right or bottom edge of the frame falls back to
					// the whole frame. For example, with a 1080-wide frame, left 290 and width 500
					// end at 790, so the crop is used.
					if (rect.left + rect.width() > previewWidth || rect.top + rect.height() > previewHeight) {
						source = new PlanarYUVLuminanceSource(data, previewWidth, previewHeight, 0, 0, previewWidth,
								previewHeight, false);
					} else {

						source = new PlanarYUVLuminanceSource(data, previewWidth, previewHeight, rect.left, rect.top,
								rect.width(), rect.height(), false);

					}
				}
			}else {
				source = new PlanarYUVLuminanceSource(data, previewWidth, previewHeight, 0, 0, previewWidth,
						previewHeight, false);
			}
			// When no code is found an exception is thrown and caught, leaving rawResult null;
			// reset in finally clears the reader state before the next frame.
			rawResult = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			reader.reset();
		}
		MethodTrace.F(70996);
		// Null means nothing was decoded, and resultHandler treats that as a request for another
		// frame.
		return rawResult != null ? rawResult.getText() : null;

	}

	@Override
	public void setScanInRect(boolean inRect) {
		this.scanInRect = inRect;
	}

	public DHScannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		MethodTrace.B(70993);
		initReader();
		MethodTrace.F(70993);
	}

	public DHScannerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		MethodTrace.B(70994);
		initReader();
		MethodTrace.F(70994);
	}
}
