/*
 * Draws a stroked rectangle along this view's edges in a settable color and stroke width, starting
 * at width 2; changing the color invalidates the view so onDraw repaints with it.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import diagnostics.MethodTrace;

public class CellWidowBorder extends View {
  private int ColorID;
  Paint paint;
  private int width;
  
  public CellWidowBorder(Context context, int colorID) {
    super(context);
    MethodTrace.begin(33315);
    this.width = 2;
    this.paint = new Paint();
    this.ColorID = colorID;
    MethodTrace.end(33315);
  }
  
  @Override
  protected void onDraw(Canvas canvas) {
    MethodTrace.begin(33318);
    super.onDraw(canvas);
    // The paint is reconfigured on every draw so the latest color and width fields take effect.
    this.paint.setAntiAlias(true);
    this.paint.setStyle(Paint.Style.STROKE);
    this.paint.setStrokeWidth(this.width);
    this.paint.setColor(this.ColorID);
    canvas.drawRect(0.0F, 0.0F, getWidth(), getHeight(), this.paint);
    MethodTrace.end(33318);
  }
  
  public void setColorID(int colorID) {
    MethodTrace.begin(33316);
    this.ColorID = colorID;
    invalidate();
    MethodTrace.end(33316);
  }
  
  public void setWidth(int width) {
    MethodTrace.begin(33317);
    this.width = width;
    requestLayout();
    MethodTrace.end(33317);
  }
}
