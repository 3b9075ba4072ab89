/*
 * Composite verification-code input made of a ClearEditText limited to six letters or digits and a
 * tip label that acts as the send-code button. startTimer runs a countdown of about 60 seconds,
 * and each tick disables the label and shows the remaining seconds. setValidText cancels the
 * countdown and turns the label into an enabled, clickable button. Clicks on the label go to the
 * ValidCodeOnclickListener, and countdown start and end are reported to the optional
 * ValidCodeEventListener. getValidCode returns the trimmed input.
 */
package com.mm.android.usermodule.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.IdRes2;
import app.res.LayoutRes;
import app.res.StringRes2;

import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearEditText;

import diagnostics.MethodTrace;

/**
 * @brief 验证码布局
 */
public class ValidEditTextView extends RelativeLayout implements View.OnClickListener {
    private ClearEditText inputView;
    private TextView validTipView;
    private ValidCodeCountDownTimer countDownTimer;
    /**
     * Starts as a no-op listener so onClick can always call it; passing null to the setter removes
     * that guarantee.
     */
    private ValidCodeOnclickListener onclickListener;
    private ValidCodeEventListener validCodeEventListener;

    public ValidEditTextView(Context context) {
        this(context, null);
    }

    public ValidEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValidEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        MethodTrace.begin(46726);
        LayoutInflater.from(context).inflate(LayoutRes.user_module_valid_code_view, this);
        initViews();
        onclickListener = new NoOpValidCodeListener();
        // The timer runs 60500 ms in 1000 ms steps. The first tick comes at about 60500 ms left,
        // which onTick shows as (60500 - 650) / 1000 = 59 seconds.
        countDownTimer = new ValidCodeCountDownTimer(60500, 1000);
        MethodTrace.end(46726);
    }

    public void addTextWatcher(TextWatcher tw) {
        MethodTrace.begin(46733);
        inputView.addTextChangedListener(tw);
        MethodTrace.end(46733);
    }

    public void cancelTimer() {
        MethodTrace.begin(46732);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        MethodTrace.end(46732);
    }

    public void startTimer() {
        MethodTrace.begin(46727);
        // onStart is reported right after starting; the label is disabled by the first onTick, not
        // here.
        countDownTimer.start();
        if (validCodeEventListener != null) {
            validCodeEventListener.onStart();
        }
        MethodTrace.end(46727);
    }

    public String getValidCode() {
        MethodTrace.begin(46729);
        // Leading and trailing whitespace is trimmed, and an empty field gives an empty string.
        String text = inputView.getText().toString().trim();
        MethodTrace.end(46729);
        return text;
    }

    private void initViews() {
        MethodTrace.begin(46728);
        inputView = (ClearEditText) findViewById(IdRes2.input_view);
        // The word filter's pattern matches any character other than an ASCII letter or digit, and
        // LengthFilter caps the text at six characters.
        inputView.setFilters(new InputFilter[]{new WordInputFilter("[^0-9A-Za-z]"),
                new InputFilter.LengthFilter(6)});
        validTipView = (TextView) findViewById(IdRes2.valid_tip);
        validTipView.setOnClickListener(this);
        // The label starts disabled and unclickable, so no code request is possible until
        // setValidText enables it.
        validTipView.setClickable(false);
        validTipView.setEnabled(false);
        MethodTrace.end(46728);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(46731);
        MethodTrace.traceClick(v);
        onclickListener.onValidCodeClick();
        MethodTrace.end(46731);
    }

    public void setHintText(int id) {
        MethodTrace.begin(46734);
        inputView.setHint(id);
        MethodTrace.end(46734);
    }

    public void setValidCodeEventListener(ValidCodeEventListener l) {
        validCodeEventListener = l;
    }

    public void setValidCodeOnclickListener(ValidCodeOnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    public void setValidText(int id) {
        MethodTrace.begin(46730);
        // Cancelling first keeps a running countdown from overwriting the new text or disabling
        // the label again on its next tick.
        countDownTimer.cancel();
        validTipView.setText(id);
        validTipView.setEnabled(true);
        validTipView.setClickable(true);
        MethodTrace.end(46730);
    }

    static class NoOpValidCodeListener implements ValidCodeOnclickListener {
        @Override
        public void onValidCodeClick() {
        }
    }

    /**
     * Inner class, so its callbacks update this view's label and call its event listener directly.
     */
    class ValidCodeCountDownTimer extends CountDownTimer {
        public ValidCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            MethodTrace.begin(48863);
            // Reached only if no tick saw a zero-second value and cancelled the timer first.
            validTipView.setText("");
            if (validCodeEventListener != null) {
                validCodeEventListener.onFinish();
            }
            MethodTrace.end(48863);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            MethodTrace.begin(48862);
            // Each tick disables the label again, so it stays inert for the whole countdown.
            validTipView.setClickable(false);
            validTipView.setEnabled(false);
            // remaining whole seconds, offset by 650 ms
            long l = millisUntilFinished - 650;
            validTipView.setText(String.format(getResources().getString(StringRes2.common_second_hint),
                    new Object[] {Long.valueOf(l / 1000)}));
            // For example, 1480 ms left gives 830 ms, which is 0 s. The label clears and the
            // listener gets onFinish here, and the timer is cancelled so its own onFinish does not run.
            if (l / 1000 == 0) {
                cancel();
                validTipView.setText("");
                if (validCodeEventListener != null) {
                    validCodeEventListener.onFinish();
                }
            }
            MethodTrace.end(48862);
        }
    }

    public static interface ValidCodeEventListener {
        public void onFinish();

        public void onStart();
    }

    public static interface ValidCodeOnclickListener {
        public void onValidCodeClick();
    }
}
