/*
 * Shows a badge as a text view with white 10sp text over a drawable background. With no count text
 * it measures as a 6dp square dot; otherwise it keeps its text size and pads left and right.
 * setCount turns a number into that text, and onMeasure reads it through the shared countText
 * field. setBackgroundColor recolors the badge by tinting the background.
 */
package com.talberel.huadesign.badge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import lib.design.ui.ApTypeHelper;
import lib.design.ui.ColorResourceIds;
import app.reflect.DimenUtils;
import diagnostics.MethodTrace;

/**
 * @Description：自定义圆点view
 */
public class HDBadgeView extends AppCompatTextView {


    private int textSize;
    private Paint paint;
    private String countText;

    public HDBadgeView(Context context) {
        this(context, null);
    }

    public HDBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(13788);
        textSize = 10;
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, ColorResourceIds.HDUIColorMR));
        paint.setAntiAlias(true);
        // Starts from any text already given, such as a layout attribute, so a badge declared with
        // text measures as a pill before setCount is called.
        countText = this.getText().toString();
        setTextColor(ContextCompat.getColor(context, ColorResourceIds.HDUIColorW));
        // setTextSize with a bare number uses sp units, so this is 10sp.
        setTextSize(textSize);
        setBackgroundResource(ApTypeHelper.hd_badge_view_bg);
        MethodTrace.exit(13788);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MethodTrace.enter(13789);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Empty text replaces the measured size with a fixed 6dp square, giving a plain dot with
        // no number.
        if (TextUtils.isEmpty(countText)) {
            int size = DimenUtils.dpToPxInt(6);
            setMeasuredDimension(size, size);
        } else {
            // A third of the measured height becomes horizontal padding; for example, a height of
            // 30px gives 10px on each side.
            int padding = getMeasuredHeight() / 3;
            setPadding(padding, 0, padding, 0);
        }
        MethodTrace.exit(13789);
    }

    @Override
    public void setBackgroundColor(int color) {
        // This tints the background resource set in the constructor, so its shape stays in place.
        MethodTrace.enter(13790);
        paint.setColor(color);
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color));
        MethodTrace.exit(13790);
    }

    /**
     * 设置显示的数量
     */
    public void setCount(int count) {
        MethodTrace.enter(13791);
        countText = count + "";
        // Zero or negative becomes empty text, which onMeasure shows as the dot; 100 and above is
        // capped, so 150 shows 99+ while 42 shows 42.
        if (count <= 0) {
            countText = "";
        }
        if (count >= 100) {
            countText = "99+";
        }
        setText(countText);
        MethodTrace.exit(13791);
    }

}
