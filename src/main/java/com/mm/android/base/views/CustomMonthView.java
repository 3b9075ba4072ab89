/*
 * Draws the day cells of a month grid for a video calendar through the calendar library's
 * MonthView hooks. onPreviewHook picks the dot radius before drawing. For each day, onDrawSelected
 * paints the selection box, onDrawScheme marks a day that has a scheme, and onDrawText writes the
 * day number. A day with a scheme gets a scaled-down icon bitmap, or a plain dot when the bitmap
 * is null or the compatible provider reports isFHB.
 */
package com.mm.android.base.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import diagnostics.MethodTrace;
import app.deposit.AppUtils;
import app.provider2.ProviderFactory;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.mm.android.BCSViewLite.R;

/**
 * Decription:视频日历表的月视图 <p>
 */
public final class CustomMonthView extends MonthView {

    private int dotRadius;
    private int paddingPx;

    public CustomMonthView(Context context) {
        super(context);
        MethodTrace.enter(991);
        // Draws this view on a software layer, with mSelectedPaint as the layer paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE , mSelectedPaint);

        // Inset applied on every side of the selection box: 4dp converted to pixels.
        paddingPx = AppUtils.dpToPx(getContext() , 4.0f);
        MethodTrace.exit(991);
    }

    @Override
    protected void onPreviewHook() {

        MethodTrace.enter(992);
        /**在该初始化中做初始化*/
        boolean isFHB = ProviderFactory.getDmssCompatibleProvider().isFHB();
        // Radius of the scheme dot in pixels: 3 when isFHB, otherwise 10.
        dotRadius = isFHB ? 3 : 10;
        mSchemePaint.setStyle(Paint.Style.FILL);
        MethodTrace.exit(992);
    }

    @Override
    protected void onLoopStart(int w, int h) {

    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(993);
        MethodTrace.traceClick(v);
        // Clicks are dropped until the cell size is known, so no touch is mapped onto cells of
        // zero width or height.
        if(mItemHeight == 0 || mItemWidth == 0){
            MethodTrace.exit(993);
            return;
        }
        super.onClick(v);


        MethodTrace.exit(993);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
            boolean hasScheme) {
        MethodTrace.enter(994);
        // For a 100x80 cell where 4dp is 12px, the box spans x+12 to x+88 and y+12 to y+68, with
        // corners of radius 5.
        canvas.drawRoundRect(new RectF(x + paddingPx, y + paddingPx, x + mItemWidth-paddingPx, y + mItemHeight - paddingPx) , 5.0f ,5.0f , mSelectedPaint);
        MethodTrace.exit(994);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        MethodTrace.enter(995);
        // The dot is centred two thirds of the way across the cell and a quarter of the way down.
        final int cx = x + mItemWidth * 2 / 3;
        final int cy = y + mItemHeight / 4;

        Drawable drawable = getContext().getDrawable(R.drawable.calendar_body_video_n);
        Bitmap bitmap = toBitmap(drawable);
        boolean isFHB = ProviderFactory.getDmssCompatibleProvider().isFHB();
        if(bitmap == null || isFHB){
            canvas.drawCircle(cx, cy, dotRadius, mSchemePaint);
        }else{
            // The icon bitmap is made fresh on each draw and recycled right after it is drawn; it
            // is raised by a third of its height above cy.
            canvas.drawBitmap(bitmap,x+mItemWidth*4/5 - bitmap.getWidth()/3,cy-bitmap.getHeight()/3,mSchemePaint);
            bitmap.recycle();
        }
        MethodTrace.exit(995);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y,
            boolean hasScheme, boolean isSelectTag) {

        MethodTrace.enter(997);
        final float baselineY = mTextBaseLine + y;
        final int cX = x + mItemWidth / 2;

        // The selected day uses mSelectTextPaint; otherwise today's paint wins over the
        // current-month paint, which wins over the other-month paint.
        if (isSelectTag) {
            canvas.drawText(String.valueOf(calendar.getDay()), cX, baselineY,
                    mSelectTextPaint);
        } else {
            canvas.drawText(
                    String.valueOf(calendar.getDay()),
                    cX,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar
                            .isCurrentMonth() ? mCurMonthTextPaint : this.mOtherMonthTextPaint);
        }
        MethodTrace.exit(997);
    }

    /**
     * The bitmap has the drawable's full intrinsic size, but the drawable is drawn at two thirds
     * of that size in the top-left corner; a 30x30 drawable gives a 30x30 bitmap with the image in
     * its top-left 20x20. Non-opaque drawables get ARGB_8888, so the rest stays transparent;
     * opaque ones use RGB_565.
     */
    public static final Bitmap toBitmap(Drawable drawable) {

        MethodTrace.enter(996);
        Bitmap mBitmap = null;
        Bitmap.Config config = drawable.getOpacity() != android.graphics.PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        mBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), config);
        Canvas canvas = new Canvas(mBitmap);
        //将图片绘制为原始大小的2/3
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() *
                2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
        drawable.draw(canvas);

        MethodTrace.exit(996);

        return mBitmap;
    }

}
