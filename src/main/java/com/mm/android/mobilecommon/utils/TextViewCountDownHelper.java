/*
 * Drives a resend-code button. While the inherited CountDownTimer runs, each tick shows the whole
 * seconds left followed by "s" and keeps the TextView unclickable. onFinish then shows the refetch
 * string resource, makes the view clickable again and changes its colour. Callers start it with
 * the inherited start(), and setTextStyle applies to the view at once.
 */
package com.mm.android.mobilecommon.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.mm.android.mobilecommon.R;

public class TextViewCountDownHelper extends CountDownTimer {
    private TextView mTextView;
    private Context mContext;
    private int mTextColor;
    private float mTextSize;

    public TextViewCountDownHelper(Context context, TextView textview, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textview;
        mContext = context;
        mTextColor = context.getResources().getColor(R.color.color_common_button_text);
        mTextSize = 14;
    }

    public static String appendStr(String... s) {
        StringBuilder sb = new StringBuilder();
        for (String tmp : s) {
            sb.append(tmp);
        }
        return sb.toString();
    }

    @Override
    public void onFinish() {
        mTextView.setText(mContext.getResources().getString(R.string.user_verify_valid_code_refetch_valid_code));
        mTextView.setClickable(true);
        // This colour is applied only here; a colour set earlier with setTextStyle is replaced
        // when the countdown ends.
        mTextView.setTextColor(mContext.getResources().getColor(R.color.color_common_default_main_bg));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates, so 59,900 ms left shows "59s".
        mTextView.setText(appendStr(String.valueOf(millisUntilFinished / 1000), "s"));
    }

    public void setTextStyle(int color, float size) {
        mTextView.setTextColor(color);
        mTextView.setTextSize(size);
    }
}
