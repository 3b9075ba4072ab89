/*
 * Draws a keyboard whose key backgrounds and labels can be overridden one key at a time. onDraw
 * lets the superclass draw first, and drawKeys then paints over it. For each key, drawKeys takes a
 * drawable and a label from the attached EditTextKeyboard's KeyAppearanceProvider. When the
 * provider gives nothing, it falls back to the superclass's own key background, read once by
 * reflection at construction, and to the key's label. It then draws a scaled, centered icon if the
 * key has one, so the attached keyboard must be an EditTextKeyboard.
 */
package com.talberel.huadesign.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import diagnostics.MethodTrace;
import lib.ui.kit.Colors;
import app.reflect.ReflectUtils;

import java.util.List;

/**
 * 自定义键盘view
 */
public class BaseKeyboardView extends KeyboardView {
    /**
     * Fallback key background, copied from the superclass so keys without a provider drawable
     * still get the default look.
     */
    private Drawable mKeyBackground;
    /**
     * Bounds of the most recent icon drawn; rebuilt for every key that has an icon.
     */
    private Rect iconBounds;

    public BaseKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.begin(13043);
        loadKeyBackground(context, attrs, 0, 0);
        MethodTrace.end(13043);
    }

    public BaseKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.begin(13044);
        loadKeyBackground(context, attrs, defStyleAttr, 0);
        MethodTrace.end(13044);
    }

    @Override
    public void onDraw (Canvas canvas){
        MethodTrace.begin(13046);
        super.onDraw(canvas);
        drawKeys(canvas);
        MethodTrace.end(13046);
    }

    // 通过反射读取父类KeyboardView的按键背景
    private void loadKeyBackground(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        MethodTrace.begin(13047);
        // Reads the superclass's private field of this name, so the value is whatever the
        // superclass loaded from its attributes; the cast assumes that field holds a Drawable.
        mKeyBackground = (Drawable) ReflectUtils.getFieldValue(this, "mKeyBackground");
        MethodTrace.end(13047);
    }


    private void drawKeys(Canvas canvas) {
        MethodTrace.begin(13048);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        //绘制Key上的label
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        // Paint text size is in pixels, so labels are 40 px at every screen density.
        paint.setTextSize(40);
        paint.setAntiAlias(true);
        //获取key的外观提供者
        EditTextKeyboard.KeyAppearanceProvider keyAppearanceProvider = ((EditTextKeyboard) getKeyboard()).getKeyProvider();
        List<Keyboard.Key> keys = getKeyboard().getKeys();
        //循环遍历所有key并绘制
        for (int i = 0, keysSize = keys.size(); i < keysSize; i++) {
            Keyboard.Key key = keys.get(i);
            // A null drawable from the provider means the key uses the default background.
            Drawable toDrawKeyBackground = keyAppearanceProvider.getKeyDrawable(key);
            if (toDrawKeyBackground == null) {
                toDrawKeyBackground = mKeyBackground;
            }
            //绘制key的背景drawable
            toDrawKeyBackground.setState(key.getCurrentDrawableState());
            //绘制key的背景
            Rect bounds = toDrawKeyBackground.getBounds();
            // The background is drawn after translating the canvas to the key's corner, so its
            // bounds only need to match the key's size; they are reset only when width or height
            // differs.
            if (key.width != bounds.right || key.height != bounds.bottom) {
                toDrawKeyBackground.setBounds(0, 0, key.width, key.height);
            }
            canvas.translate(key.x + paddingLeft, key.y + paddingTop);
            toDrawKeyBackground.draw(canvas);
            // Undo the translation so the label and icon below are positioned in plain view
            // coordinates, which is why they add the padding themselves.
            canvas.translate(-key.x - paddingLeft, -key.y - paddingTop);
            //绘制key的label
            CharSequence label = keyAppearanceProvider.getKeyLabel(key);
            if (label == null) {
                label = key.label;
            }
            // Label text comes from the provider first, then from the key's own label; null from
            // both skips label drawing entirely.
            String labelString = label == null ? null : applyShiftCase(label).toString();
            if (labelString != null) {
                //绘制label
                Rect textBounds = new Rect(key.x + paddingLeft, key.y + paddingTop, key.x + paddingLeft + key.width, key.y + paddingTop + key.height);
                // Draw key label
                // 绘制常用按钮的颜色
                if ("-1".equals(labelString)) {
                    paint.setColor(getContext().getResources().getColor(Colors.HDUIColorW));
                } else {
                    paint.setColor(getContext().getResources().getColor(Colors.HDUIColorN8Picker));
                }
                Paint.FontMetricsInt fmi = paint.getFontMetricsInt();

                // Baseline that centers the font box vertically: a key spanning 0..100 with font
                // top -40 and bottom 10 gives (100 + 0 - 10 + 40) / 2 = 65.
                int y = (textBounds.bottom + textBounds.top - fmi.bottom - fmi.top) / 2;
                // 绘制常用按钮的文字
                paint.setTextAlign(Paint.Align.CENTER);
                // Labels "-1" and "-2" are not drawn as text; the key's text is drawn in their
                // place, or nothing when that is null, and a "-1" label also gets the other color
                // above.
                if(!"-1".equals(labelString) && !"-2".equals(labelString)){
                    canvas.drawText(labelString, textBounds.centerX(), y, paint);
                }else if (key.text != null) {
                    canvas.drawText(key.text.toString(), textBounds.centerX(), y, paint);
                }
            }

            if (key.icon != null) {
                //绘制图标
                int width = key.icon.getIntrinsicWidth();
                int height = key.icon.getIntrinsicHeight();
                // Icons larger than the key are shrunk keeping their aspect ratio, with width
                // checked first: a 200x100 icon on a 150-wide key becomes 150x75, and the height
                // check runs only when the width already fits.
                if (width > key.width) {
                    //图标宽度大于键宽的时候匹配宽度
                    width = key.width;
                    height = (int) (width * 1f / key.icon.getIntrinsicWidth() * key.icon.getIntrinsicHeight());
                } else if (height > key.height) {
                    height = key.height;
                    //图标高度大于键高的时候匹配高度
                    width = (int) (height * 1f / key.icon.getIntrinsicHeight() * key.icon.getIntrinsicWidth());
                }
                // Centers the icon in the key, e.g. a 75-wide icon on a 150-wide key starts 38 px
                // in; padding is added below because the canvas is no longer translated.
                int startX = key.x + key.width / 2 - width / 2;
                int startY = key.y + key.height / 2 - height / 2;
                iconBounds = new Rect(startX + paddingLeft, startY + paddingTop, startX + paddingLeft + width, startY + paddingTop + height);
                if (iconBounds != null && !iconBounds.isEmpty()) {
                    key.icon.setBounds(iconBounds);
                    key.icon.draw(canvas);
                }
            }
        }
        MethodTrace.end(13048);
    }

    private CharSequence applyShiftCase(CharSequence label) {
        MethodTrace.begin(13049);
        // Upper-cases only labels shorter than three characters whose first character is
        // lowercase, so "a" becomes "A" while "abc" stays as it is.
        if (getKeyboard().isShifted() && label != null && label.length() < 3
                && Character.isLowerCase(label.charAt(0))) {
            label = label.toString().toUpperCase();
        }
        MethodTrace.end(13049);
        return label;
    }
}
