/*
 * Draws the scanner's viewfinder overlay: a translucent mask around a scan rectangle, corner
 * brackets on it and an animated scan line inside it. Values come from defaults, then XML
 * attributes, then setters. Derived values are computed at construction, and only setScanTime and
 * setScanLineDrawable recompute theirs. scanRect is built from the view size in onSizeChanged.
 * Each onDraw paints the frame and schedules the next redraw of that rectangle, which keeps the
 * animation running. getPreviewRect maps the same rectangle into preview-frame pixels for cropped
 * decoding.
 */
package com.mm.android.dhqrscanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import com.mm.android.dhqrscanner.util.ScanUtils;
import diagnostics.MethodTrace;

public class ScannerStyleView extends View {

	/**
	 * Construction from code reads no attributes, so only the initDefaults values apply before the
	 * derived fields are computed.
	 */
	public ScannerStyleView(Context context) {
		super(context);
		MethodTrace.B(71816);
		initDefaults(context);
		invalidateDelay = (int) (1f * scanTime * scanLineSpeed / scanRectHeight);
		cornerOffset = cornerStrokeSize / 2f;
		MethodTrace.F(71816);
	}

	private int cornerColor;
	private int cornerStrokeSize;
	private int cornerLength;
	/**
	 * Half the corner stroke width. Horizontal corner strokes start this far outside the rectangle
	 * so they cover the outer half of the vertical strokes, giving a square outer corner; with a 9
	 * px stroke the offset is 4.5 px.
	 */
	private float cornerOffset;
	private int scanRectWidth, scanRectHeight;

	private boolean scanRectCenter = true;
	private int scanRectMarginTop;
	private int maskColor;
	private int scanLineColor;
	private int scanLineStrokeSize;
	private float rectInset;
	private Bitmap scanLineBitmap;
	private Drawable scanLineDrawable;
	/**
	 * Y coordinate of the line's top edge in view pixels, reset to just inside the top whenever
	 * scanRect is rebuilt.
	 */
	private float scanLinePosition;
	private boolean gridScanLineMode = false;
	private boolean scanLineNeedReverse = true;
	/**
	 * Pixels moved per animation step; in reverse mode its sign flips at each edge.
	 */
	private float scanLineSpeed;
	/**
	 * Milliseconds between animation steps.
	 */
	private int invalidateDelay;
	private int scanTime;
	private Rect scanRect;
	private TextPaint textPaint;
	private Paint paint;

	public ScannerStyleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		MethodTrace.B(71817);
		init(context, attrs);
		MethodTrace.F(71817);
	}

	public ScannerStyleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		MethodTrace.B(71818);
		init(context, attrs);
		MethodTrace.F(71818);
	}

	private void initDefaults(Context context) {
		MethodTrace.B(71820);
		paint = new Paint();
		paint.setAntiAlias(true);
		textPaint = new TextPaint();
		textPaint.setAntiAlias(true);
		setMaskColor(Color.parseColor("#33FFFFFF"));
		setCornerColor(Color.parseColor("#0000FF"));
		setCornerStrokeSize(ScanUtils.dpToPx(context, 3));
		setCornerlength(ScanUtils.dpToPx(context, 20));
		setScanLineColor(Color.parseColor("#0000FF"));
		setScanLineStrokeSize(ScanUtils.dpToPx(context, 1));
		scanLineSpeed = ScanUtils.dpToPx(context, 2);
		scanRectMarginTop = ScanUtils.dpToPx(context, 150);
		// The rectangle defaults are raw pixels, not dp like the sizes above.
		scanRectHeight = 500;
		scanRectWidth = 500;
		scanTime = 2000;
		MethodTrace.F(71820);
	}

	private void applyAttribute(int attribute, TypedArray typedArray) {
		MethodTrace.B(71827);
		if (attribute == R.styleable.ScannerStyleView_dhscanner_scanRectWidth) {
			// Only attributes present in the XML reach this method, and each branch passes the
			// current value as the fallback.
			scanRectWidth = typedArray.getDimensionPixelSize(attribute, scanRectWidth);
		} else if (attribute == R.styleable.ScannerStyleView_dhscanner_scanRectHeight) {
			scanRectHeight = typedArray.getDimensionPixelSize(attribute, scanRectHeight);
		} else if (attribute == R.styleable.ScannerStyleView_dhscanner_scanRectMarginTop) {
			scanRectMarginTop = typedArray.getDimensionPixelSize(attribute, scanRectMarginTop);
		} else if (attribute == R.styleable.ScannerStyleView_dhscanner_scanRectInCenter) {
			scanRectCenter = typedArray.getBoolean(attribute, scanRectCenter);
		} else if (attribute == R.styleable.ScannerStyleView_dhscanner_cornerColor) {
			cornerColor = typedArray.getColor(attribute, cornerColor);
		} else if (attribute == R.styleable.ScannerStyleView_dhscanner_cornerStrokeSize) {
			cornerStrokeSize = typedArray.getDimensionPixelSize(attribute, cornerStrokeSize);
		} else if (attribute == R.styleable.ScannerStyleView_dhscanner_cornerLineLength) {
			cornerLength = typedArray.getDimensionPixelSize(attribute, cornerLength);
		} else if (attribute == R.styleable.ScannerStyleView_dhscanner_scanMaskColor) {
			maskColor = typedArray.getColor(attribute, maskColor);
		} else if (attribute == R.styleable.ScannerStyleView_dhscanner_scanLineColor) {
			scanLineColor = typedArray.getColor(attribute, scanLineColor);
		} else if (attribute == R.styleable.ScannerStyleView_dhscanner_scanLineStrokeSize) {
			scanLineStrokeSize = typedArray.getDimensionPixelSize(attribute, scanLineStrokeSize);
		} else if (attribute == R.styleable.ScannerStyleView_dhscanner_scanLineMoveTime) {
			scanTime = typedArray.getInteger(attribute, scanTime);
		} else if (attribute == R.styleable.ScannerStyleView_dhscanner_scanLineDrawable) {
			scanLineDrawable = typedArray.getDrawable(attribute);
		} else if (attribute == R.styleable.ScannerStyleView_dhscanner_scanLineNeedReverse) {
			scanLineNeedReverse = typedArray.getBoolean(attribute, scanLineNeedReverse);
		} else if (attribute == R.styleable.ScannerStyleView_dhscanner_scanLineIsGrid) {
			gridScanLineMode = typedArray.getBoolean(attribute, gridScanLineMode);
		}
		// Drawables that are not a BitmapDrawable are rendered into a bitmap. The bitmap that is
		// drawn is set here and in setScanLineDrawable.
		if (scanLineDrawable != null) {
			scanLineBitmap = drawableToBitmap(scanLineDrawable);
		}
		MethodTrace.F(71827);
	}

	private Bitmap drawableToBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		// Drawables without an intrinsic size, such as a ColorDrawable that reports -1, are
		// rendered at the scan-rect width and the line stroke height, for example 500 px wide.
		int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : scanRectWidth;
		int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : scanLineStrokeSize;
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, width, height);
		drawable.draw(canvas);
		return bitmap;
	}

	public void init(Context context, AttributeSet attributeSet) {
		MethodTrace.B(71823);
		// Defaults go first so that the attribute loop overrides only what the XML names.
		initDefaults(context);
		TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ScannerStyleView);
		int indexCount = typedArray.getIndexCount();
		for (int index = 0; index < indexCount; index++) {
			applyAttribute(typedArray.getIndex(index), typedArray);
		}
		// Delay per animation step, so one top-to-bottom pass takes about scanTime. Example: 2000
		// ms, 6 px step, 500 px height gives 24 ms, and 500 / 6 ≈ 83 steps × 24 ms ≈ 2000 ms.
		// setScanTime recomputes it.
		invalidateDelay = (int) (1f * scanTime * scanLineSpeed / scanRectHeight);
		cornerOffset = cornerStrokeSize / 2f;
		// Recycled only after every value has been read, since the array can't be used afterwards.
		typedArray.recycle();
		MethodTrace.F(71823);
	}

	private void drawMask(Canvas canvas) {
		MethodTrace.B(71833);
		int width = canvas.getWidth();
		int height = canvas.getHeight();
		if (maskColor != Color.TRANSPARENT) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(maskColor);
			// Four strips cover the areas above, left of, right of and below scanRect. The +1
			// leaves the column at scanRect.right and the row at scanRect.bottom unmasked; for
			// left 290 and right 790, the side strips cover x < 290 and x ≥ 791.
			canvas.drawRect(0, 0, width, scanRect.top, paint);
			canvas.drawRect(0, scanRect.top, scanRect.left, scanRect.bottom + 1, paint);
			canvas.drawRect(scanRect.right + 1, scanRect.top, width, scanRect.bottom + 1, paint);
			canvas.drawRect(0, scanRect.bottom + 1, width, height, paint);
		}
		MethodTrace.F(71833);
	}

	private void drawCorners(Canvas canvas) {
		MethodTrace.B(71836);
		// A zero corner stroke makes cornerOffset zero and hides the corners.
		if (cornerOffset <= 0) {
			MethodTrace.F(71836);
			return;
		}
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(cornerColor);

		paint.setStrokeWidth(cornerStrokeSize);
		canvas.drawLine(scanRect.left - cornerOffset, scanRect.top, scanRect.left - cornerOffset + cornerLength,
				scanRect.top, paint);
		canvas.drawLine(scanRect.left, scanRect.top - cornerOffset, scanRect.left, scanRect.top - cornerOffset + cornerLength, paint);

		canvas.drawLine(scanRect.right + cornerOffset, scanRect.top, scanRect.right + cornerOffset - cornerLength,
				scanRect.top, paint);
		canvas.drawLine(scanRect.right, scanRect.top - cornerOffset, scanRect.right, scanRect.top - cornerOffset + cornerLength, paint);

		canvas.drawLine(scanRect.left - cornerOffset, scanRect.bottom, scanRect.left - cornerOffset + cornerLength,
				scanRect.bottom, paint);
		// The bottom verticals run upward from below the rectangle and end cornerLength above
		// their start.
		canvas.drawLine(scanRect.left, scanRect.bottom + cornerOffset, scanRect.left,
				scanRect.bottom + cornerOffset - cornerLength, paint);

		canvas.drawLine(scanRect.right + cornerOffset, scanRect.bottom, scanRect.right + cornerOffset - cornerLength,
				scanRect.bottom, paint);
		canvas.drawLine(scanRect.right, scanRect.bottom + cornerOffset, scanRect.right,
				scanRect.bottom + cornerOffset - cornerLength, paint);
		MethodTrace.F(71836);
	}

	private void drawScanLine(Canvas canvas) {
		MethodTrace.B(71838);
		if (scanLineBitmap != null) {
			// Grid mode reveals the bitmap from the rect top down to scanLinePosition, drawing the
			// bottom part of the bitmap that fits.
			if (gridScanLineMode) {
				RectF dst = new RectF(scanRect.left + cornerOffset + rectInset, scanRect.top + cornerOffset + 0.5f, scanRect.right - cornerOffset
						- rectInset, scanLinePosition);
				Rect src = new Rect(0, (int) (scanLineBitmap.getHeight() - dst.height()), scanLineBitmap.getWidth(), scanLineBitmap.getHeight());
				// When the revealed band is taller than the bitmap, the whole bitmap is drawn
				// unscaled at the band's bottom. For a 300 px bitmap and a 400 px band, src top is
				// −100, clamped to 0, and dst.top moves to bottom − 300.
				if (src.top < 0) {
					src.top = 0;
					dst.top = dst.bottom - src.height();
				}
				canvas.drawBitmap(scanLineBitmap, src, dst, paint);
			} else {
				// Stretched across the inner width and drawn at its own height from
				// scanLinePosition.
				RectF dst = new RectF(scanRect.left + cornerOffset + rectInset, scanLinePosition, scanRect.right
						- cornerOffset - rectInset, scanLinePosition + scanLineBitmap.getHeight());
				canvas.drawBitmap(scanLineBitmap, null, dst, paint);
			}
		} else {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(scanLineColor);
			canvas.drawRect(scanRect.left + cornerOffset + rectInset, scanLinePosition, scanRect.right - cornerOffset
					- rectInset, scanLinePosition + scanLineStrokeSize, paint);
		}
		MethodTrace.F(71838);
	}

	private void moveScanLine() {
		MethodTrace.B(71839);
		if (gridScanLineMode) {
			scanLinePosition += scanLineSpeed;
			// Grid mode only moves down and wraps to the top once it passes the inner bottom.
			if (scanLinePosition > scanRect.bottom - cornerOffset) {
				scanLinePosition = scanRect.top + cornerOffset + 0.5f;
			}
		} else {
			scanLinePosition += scanLineSpeed;
			float scanLineRealHeight = 1f * scanLineStrokeSize;
			if (scanLineBitmap != null) {
				scanLineRealHeight = scanLineBitmap.getHeight();
			}
			if (scanLineNeedReverse) {
				// Direction flips when the line's bottom passes the inner bottom or its top rises
				// above the inner top.
				if (scanLinePosition + scanLineRealHeight > scanRect.bottom - cornerOffset
						|| scanLinePosition < scanRect.top + cornerOffset) {
					scanLineSpeed = -scanLineSpeed;
				}
			} else {
				// Without reversal, the line wraps back to the top.
				if (scanLinePosition + scanLineRealHeight > scanRect.bottom - cornerOffset) {
					scanLinePosition = scanRect.top + cornerOffset + 0.5f;
				}
			}
		}
		// Only the scan rectangle is redrawn; because onDraw calls this method each time, the
		// animation continues as long as the view is drawn.
		postInvalidateDelayed(invalidateDelay, scanRect.left, scanRect.top, scanRect.right, scanRect.bottom);
		MethodTrace.F(71839);
	}

	private void updateScanRect() {
		MethodTrace.B(71830);
		// Centred horizontally: a width of 1080 and a scanRectWidth of 500 give left 290 and right
		// 790.
		int scanRectMarginLeft = (getWidth() - scanRectWidth) / 2;

		// Centring overwrites scanRectMarginTop; a height of 1920 and a rect height of 500 give
		// 710. Otherwise the configured margin is used.
		if (scanRectCenter) {
			scanRectMarginTop = (getHeight() - scanRectHeight) / 2;
		}
		// scanRect is created only here, so drawing and getPreviewRect need the view to have been
		// sized first. The size and margin setters take effect at the next size change.
		scanRect = new Rect(scanRectMarginLeft, scanRectMarginTop, scanRectMarginLeft + scanRectWidth, scanRectMarginTop
				+ scanRectHeight);
		scanLinePosition = scanRect.top + cornerOffset + 0.5f;
		MethodTrace.F(71830);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		MethodTrace.B(71828);
		super.onDraw(canvas);
		// Painting happens before moveScanLine, so each frame shows the position computed during
		// the previous draw.
		drawMask(canvas);
		drawCorners(canvas);
		drawScanLine(canvas);
		moveScanLine();
		MethodTrace.F(71828);
	}

	public Rect getPreviewRect(Point cameraResolution, Point screenResolution) {
		MethodTrace.B(71840);
		// Copied so that scanRect is untouched. Horizontal edges scale by screenResolution.y over
		// the view width, vertical edges scale by screenResolution.x over the view height, and
		// each *= truncates to int. A y of 720 over a width of 1080 gives 0.667, so left 290
		// becomes 193.
		Rect previewRect = new Rect(scanRect);
		float widthRatio = screenResolution.y * 1.0f / getWidth();
		float heightRatio = screenResolution.x * 1.0f / getHeight();
		previewRect.left *= widthRatio;
		previewRect.right *= widthRatio;
		previewRect.top *= heightRatio;
		previewRect.bottom *= heightRatio;
		MethodTrace.F(71840);
		return previewRect;
	}

	public int getCornerColor() {
		return cornerColor;
	}

	public int getCornerStrokeSize() {
		return cornerStrokeSize;
	}

	public int getCornerlength() {
		return cornerLength;
	}

	public int getMaskColor() {
		return maskColor;
	}

	public int getScanLineColor() {
		return scanLineColor;
	}

	public Drawable getScanLineDrawable() {
		return scanLineDrawable;
	}

	public int getScanLineStrokeSize() {
		return scanLineStrokeSize;
	}

	public int getScanRectHeight() {
		return scanRectHeight;
	}

	public int getScanRectMarginTop() {
		return scanRectMarginTop;
	}

	public int getScanRectWidth() {
		return scanRectWidth;
	}

	/**
	 * 扫描线完成一次动画所用时间，即完成一次从上到下的移动，单位ms
	 */
	public int getScanTime() {
		return scanTime;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		MethodTrace.B(71829);
		super.onSizeChanged(w, h, oldw, oldh);
		// Rebuilding the rectangle resets the scan line to the top of the new rectangle.
		updateScanRect();
		MethodTrace.F(71829);
	}

	public void setCornerColor(int cornerColor) {
		this.cornerColor = cornerColor;
	}

	public void setCornerStrokeSize(int cornerStrokeSize) {
		this.cornerStrokeSize = cornerStrokeSize;
	}

	public void setCornerlength(int cornerLength) {
		this.cornerLength = cornerLength;
	}

	public void setGridScanLineMode(boolean isGrid) {
		this.gridScanLineMode = isGrid;
	}

	/**
	 * 是否需要来回循环
	 */
	public void setScanLineNeedReverse(boolean needReverse) {
		this.scanLineNeedReverse = needReverse;
	}

	public void setMaskColor(int maskColor) {
		this.maskColor = maskColor;
	}

	public void setScanLineColor(int scanLineColor) {
		this.scanLineColor = scanLineColor;
	}

	public void setScanLineDrawable(Drawable scanLineDrawable) {
		// A null drawable clears the bitmap, so the plain coloured line is drawn again.
		this.scanLineDrawable = scanLineDrawable;
		this.scanLineBitmap = scanLineDrawable != null ? drawableToBitmap(scanLineDrawable) : null;
	}

	public void setScanLineStrokeSize(int scanLineStrokeSize) {
		this.scanLineStrokeSize = scanLineStrokeSize;
	}

	public void setScanRectCenter(boolean scanRectCenter) {
		this.scanRectCenter = scanRectCenter;
	}

	public void setScanRectHeight(int scanRectHeight) {
		this.scanRectHeight = scanRectHeight;
	}

	public void setScanRectMarginTop(int scanRectMarginTop) {
		this.scanRectMarginTop = scanRectMarginTop;
	}

	public void setScanRectWidth(int scanRectWidth) {
		this.scanRectWidth = scanRectWidth;
	}

	/**
	 * 扫描线完成一次动画所用时间，即完成一次从上到下的移动，单位ms
	 */
	public void setScanTime(int scanTime) {
		this.scanTime = scanTime;
		// Math.abs is used because reverse mode may have left scanLineSpeed negative; 2000 ms, a
		// speed of −6 and a height of 500 still give 24 ms.
		this.invalidateDelay = (int) (1f * scanTime * Math.abs(scanLineSpeed) / scanRectHeight);
	}
}
