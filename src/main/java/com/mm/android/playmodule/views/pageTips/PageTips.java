/*
 * Draws a page indicator that is either a row of dot icons or a "current/total" text label, styled
 * from XML attributes. The constructor builds both children up front, with the dot row visible and
 * the text hidden. showText switches to text mode and sets the background's opacity. The text
 * colour, size and background can be changed later through the setters. getViewHeight works out
 * how tall the text mode needs to be from the configured text size plus fixed padding.
 */
package com.mm.android.playmodule.views.pageTips;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.play.module.res.StyleIds;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.UIUtils;

public class PageTips extends LinearLayout {

    private ImageView[] icons;

    private int selectedIcon;

    private int unselectedIcon;

    /**
     * Used by the constructor to size the icon array, so its value at construction time decides
     * how many dots exist.
     */
    private int maxIconCount = 8;

    private Context context;

    private float textSize;

    private TextView textView;

    private LinearLayout iconLayout;
    public PageTips(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(23029);
        this.context = context;

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleIds.PageTips);
        // getDimension returns pixels, so the defaults of 5 and 10 are raw pixel values when the
        // attribute is absent.
        int marginLeftRight = (int) ta.getDimension(StyleIds.PageTips_tips_margin,5);
        int textColor = ta.getColor(StyleIds.PageTips_text_color,Color.BLACK);
        textSize = ta.getDimension(StyleIds.PageTips_text_size,10);
        ta.recycle();

        // This uses the initial maxIconCount of 8, because no setter can run before the
        // constructor.
        icons = new ImageView[maxIconCount];

        //指示点布局
        iconLayout = new LinearLayout(context);
        iconLayout.setOrientation(HORIZONTAL);
        iconLayout.setGravity(Gravity.CENTER);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        iconLayout.setLayoutParams(layoutParams);


        for (int i = 0; i < icons.length; i++) {
            ImageView imageView = new ImageView(this.context);
            LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(marginLeftRight,0,marginLeftRight,0);
            imageView.setLayoutParams(lp);
            icons[i] = imageView;
            // Only the first dot starts with the selected image. The rest use the unselected image
            // and are GONE, so at first just one dot takes up space.
            if (i == 0) {
                icons[i].setImageResource(selectedIcon);
            } else {
                icons[i].setImageResource(unselectedIcon);
                icons[i].setVisibility(View.GONE);
            }
            iconLayout.addView(imageView);
        }

        //指示文本
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView.setTextColor(textColor);
        // The size is applied in pixels to match getDimension. The public setTextSize instead uses
        // TextView's default unit, which is scaled pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);

        this.addView(iconLayout);
        this.addView(textView);

        iconLayout.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);


        MethodTrace.exit(23029);
    }

    /**
     * Switches from dots to text permanently, because nothing shown here switches back. For
     * example, currentPage 3 and pageCount 10 display "3/10". When islocal is true the background
     * is made fully transparent (alpha 0), otherwise fully opaque (255).
     */
    public void showText(int pageCount,int currentPage,boolean islocal) {
        MethodTrace.enter(23036);

        if(islocal){
            getBackground().setAlpha(0);
        }else{
            getBackground().setAlpha(255);
        }

        iconLayout.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);

        textView.setText(currentPage + "/" + pageCount);
        MethodTrace.exit(23036);
    }

    public int getViewHeight(){
        MethodTrace.enter(23030);

        Paint p = new Paint();
        p.setTextSize(textSize);

        Paint.FontMetrics fm = p.getFontMetrics();
        // Height is the font's line height rounded up, plus 5dp above and 5dp below. For example,
        // ascent -9.3 and descent 2.4 give ceil(11.7) = 12, and at density 1 this adds 10 for a
        // total of 22 px.
        int height = (int)Math.ceil(fm.descent - fm.ascent) + UIUtils.dip2px(context,5) + UIUtils.dip2px(context,5);
        MethodTrace.exit(23030);
        return height;
    }

    public void setBackGroud(int bg){
        MethodTrace.enter(23040);
        // A value of -1 means keep the current background but make it fully transparent. Any other
        // value is treated as a drawable resource id.
        if(bg == -1){
            getBackground().setAlpha(0);
        }else{
            this.setBackgroundResource(bg);
        }
        MethodTrace.exit(23040);
    }

    /**
     * Only updates the stored count. The icon array was already created in the constructor.
     */
    public void setMaxConntInDrawType(int tips_max_conut) {
        this.maxIconCount = tips_max_conut;
    }

    public void setTextBackground(int textV) {
        MethodTrace.enter(23038);
        if(textView != null){
            textView.setBackgroundResource(textV);
        }
        MethodTrace.exit(23038);
    }

    public void setTextColor(int color){
        MethodTrace.enter(23034);
        if(textView != null){
            textView.setTextColor(color);
        }
        MethodTrace.exit(23034);
    }


    public void setTextSize(int size){
        MethodTrace.enter(23035);
        if(textView != null){
            textView.setTextSize(size);
        }
        MethodTrace.exit(23035);
    }
}
