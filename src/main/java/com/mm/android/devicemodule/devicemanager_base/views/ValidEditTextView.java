/*
 * A verification-code input row: a six-character field for letters and digits, plus a tip label
 * whose taps go to a replaceable ValidCodeClickListener. Callers start the countdown themselves
 * with startCountDown. While it runs, the tip is disabled and its text is rewritten each second.
 * The tip becomes clickable again when the timer reaches its last displayed second or finishes,
 * when setValidText is called, or when the view is detached.
 */
package com.mm.android.devicemodule.devicemanager_base.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearEditText;

import diagnostics.MethodTrace;

public class ValidEditTextView extends RelativeLayout implements View.OnClickListener {

    private ClearEditText validCodeInput;
    private TextView validTipView;

    /**
     * One timer per view, shared by startCountDown, setValidText and onDetachedFromWindow.
     */
    private ValidCodeCountDownTimer countDownTimer;

    /**
     * Starts as a no-op listener, so tip clicks before setValidCodeOnclickListener do nothing.
     */
    private ValidCodeClickListener validCodeClickListener;

    public ValidEditTextView(Context context) {
        this(context, null);
    }

    public ValidEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValidEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(91419);
        LayoutInflater.from(context).inflate(LayoutRes.device_module_valid_code_view, this);
        initViews();
        validCodeClickListener = new DefaultValidCodeClickListener();
        // 60500 ms with 1 s ticks: with the 650 ms shift in onTick, the first tick shows (60500 -
        // 650) / 1000 = 59 seconds.
        countDownTimer =  new ValidCodeCountDownTimer(60500, 1000);
        MethodTrace.exit(91419);
    }

    private void initViews() {
        MethodTrace.enter(91421);
        validCodeInput = (ClearEditText) findViewById(ViewIds.input_view);
        // The pattern matches any character that is not an ASCII letter or digit. The LengthFilter
        // caps the code at six characters.
        validCodeInput.setFilters(new InputFilter[]{new WordInputFilter("[^0-9A-Za-z]"), new InputFilter.LengthFilter(6)});
        validTipView = (TextView) findViewById(ViewIds.valid_tip);
        validTipView.setOnClickListener(this);
        MethodTrace.exit(91421);
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        MethodTrace.enter(91426);
        validCodeInput.addTextChangedListener(textWatcher);
        MethodTrace.exit(91426);
    }

    public void startCountDown() {
        MethodTrace.enter(91420);
        countDownTimer.start();
        MethodTrace.exit(91420);
    }

    public String getValidCode() {
        MethodTrace.enter(91422);
        // Surrounding whitespace is trimmed, and an empty field yields an empty string.
        String validCode = validCodeInput.getText().toString().trim();
        MethodTrace.exit(91422);
        return validCode;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(91424);
        MethodTrace.traceView(v);
        // Delegates to whichever listener is installed. The tip only accepts clicks while no
        // seconds are being counted down on it.
        validCodeClickListener.onValidCodeClick();
        MethodTrace.exit(91424);
    }

    public interface ValidCodeClickListener {
        void onValidCodeClick();
    }

    public void setHintText(int hint_id) {
        MethodTrace.enter(91427);
        validCodeInput.setHint(hint_id);
        MethodTrace.exit(91427);
    }

    public void setHintTextSize(float size) {
        MethodTrace.enter(91428);
        validCodeInput.setTextSize(size);
        MethodTrace.exit(91428);
    }


    public void setTextPadding(int padding) {
        MethodTrace.enter(91429);
        validCodeInput.setPadding(0, 0, 0, 0);
        MethodTrace.exit(91429);
    }

    static class DefaultValidCodeClickListener implements ValidCodeClickListener {

        @Override
        public void onValidCodeClick() {

        }
    }

    /**
     * Inner rather than static, so it can reach the outer view's validTipView and getResources.
     */
    class ValidCodeCountDownTimer extends CountDownTimer {

        public ValidCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            MethodTrace.enter(59447);
            validTipView.setText(getResources().getString(StringIds.user_verify_valid_code_refetch_valid_code));
            validTipView.setEnabled(true);
            validTipView.setClickable(true);
            MethodTrace.exit(59447);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            MethodTrace.enter(59446);
            LogHelper.d("自定义音视频加密", "ValidEditTextView.onTick, time:"+(millisUntilFinished / 1000), null);
            // Every tick disables the tip first; the check below may then re-enable it on the last
            // displayed second.
            validTipView.setClickable(false);
            validTipView.setEnabled(false);
            // seconds shown are shifted by 650 ms; the tip is re-enabled once they reach zero
            validTipView.setText(getResources().getString(StringIds.user_verify_valid_code_refetch_valid_code)
                    + "(" + String.format(getResources().getString(StringIds.common_second_hint), (millisUntilFinished - 650) / 1000) + ")");
            // With about 1500 ms left, (1500 - 650) / 1000 = 0, so the tip reverts to the plain
            // label and becomes clickable before onFinish fires. At 1800 ms it would still show 1
            // second.
            if ((millisUntilFinished - 650) / 1000 == 0) {
                validTipView.setText(getResources().getString(StringIds.user_verify_valid_code_refetch_valid_code));
                validTipView.setEnabled(true);
                validTipView.setClickable(true);
            }
            MethodTrace.exit(59446);
        }
    }

    public void setValidText(int res) {
        MethodTrace.enter(91423);
        // Stopping the timer first keeps a later tick from overwriting the caller's text and
        // disabling the tip again.
        countDownTimer.cancel();
        validTipView.setText(res);
        validTipView.setEnabled(true);
        validTipView.setClickable(true);
        MethodTrace.exit(91423);
    }

    /**
     * Replaces the current listener; the last one set wins.
     */
    public void setValidCodeOnclickListener(ValidCodeClickListener listener) {
        this.validCodeClickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops further ticks. Calling onFinish directly then resets the tip, so a view
        // that is attached again does not stay disabled in the middle of a countdown.
        countDownTimer.cancel();
        countDownTimer.onFinish();
        super.onDetachedFromWindow();
    }
}
