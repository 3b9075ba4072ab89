/*
 * A View overlay that draws a green outline between a start point and the current drag point.
 * setPointStart only stores the anchor; setPointRect moves the corner and requests layout.
 * clearDate zeroes both points, which shrinks the rectangle to nothing at the origin.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import diagnostics.MethodTrace;

/**
 * 地位坐标层
 *
 */
public class CellWindowSitPositionCoordiater extends View {
	private float pointX = 0;
	private float pointY = 0;
	private float pointXStart = 0;
	private float pointYStart = 0;
	
	public CellWindowSitPositionCoordiater(Context context) {
		super(context);
	}

	private Paint createPaint() {
		MethodTrace.enter(33014);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE); //把paint设为空心，默认是实心的
		paint.setStrokeWidth(2);
		paint.setColor(Color.GREEN);
		MethodTrace.exit(33014);
		return paint;
	}
	
	public void clearDate() {
		MethodTrace.enter(33012);
		pointX = 0;
		pointY = 0;
		pointXStart = 0;
		pointYStart = 0;
		this.requestLayout();
		MethodTrace.exit(33012);
	}

    @Override
	protected void onDraw(Canvas canvas) {
    	MethodTrace.enter(33013);
		super.onDraw(canvas);
		// Takes the min and max of each axis so a drag in any direction gives a valid rect.
		// Example: start (100,80) and current (40,120) give (40,80,100,120).
		float left = pointX > pointXStart ? pointXStart : pointX;
		float top = pointY > pointYStart ? pointYStart : pointY;
		float right = pointX > pointXStart ? pointX : pointXStart;
		float bottom = pointY > pointYStart ? pointY : pointYStart;
		canvas.drawRect(left, top, right, bottom, this.createPaint());
		MethodTrace.exit(33013);
	}

	public void setPointRect(float pointX, float pointY) {
		MethodTrace.enter(33011);
		this.pointX = pointX;
		this.pointY = pointY;
		this.requestLayout();
		MethodTrace.exit(33011);
	}

	public void setPointStart(float pointXStart, float pointYStart) {
		this.pointXStart = pointXStart;
		this.pointYStart = pointYStart;
	}

}
