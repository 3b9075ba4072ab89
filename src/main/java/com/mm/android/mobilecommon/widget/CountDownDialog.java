/*
 * Shows a dialog built around a NumberCountDown view and two buttons, which neither the back key
 * nor outside taps can close. The constructor sets up the window and content, then initUI binds
 * the views and gives the countdown its callback. show() starts the countdown before the dialog
 * appears, and dismiss() cancels it before closing. Button taps go to the listeners registered by
 * setNegativeButton and setPositiveButton, with CANCEL_BUTTON or CONFIRM_BUTTON as the button
 * index.
 */
package com.mm.android.mobilecommon.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;

public class CountDownDialog extends Dialog implements View.OnClickListener {
    /**
     * These values are passed as the second argument of DialogInterface.OnClickListener.onClick;
     * onClick uses the same numbers as literals.
     */
    public static final int CANCEL_BUTTON = 0;
    public static final int CONFIRM_BUTTON = 1;
    private TextView content;
    private NumberCountDown countDown;
    private DialogInterface.OnClickListener mCancelBtnListener;
    private DialogInterface.OnClickListener mConfirmBtnListener;
    private Context mContext;
    private RoundTextView onDuty;
    private RoundTextView withDraw;

    public CountDownDialog(@NonNull Context context, NumberCountDown.countDownCallback callback) {
        super(context);
        MethodTrace.enter(62193);
        this.mContext = context;
        // The window feature must be requested before setContentView, which Android requires.
        requestWindowFeature(1);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_count_down_layout);
        getWindow().setLayout(-1, -1);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Runs after setContentView, because findViewById searches the content set there.
        initUI(callback);
        MethodTrace.exit(62193);
    }

    private void initUI(NumberCountDown.countDownCallback callback) {
        MethodTrace.enter(62198);
        this.countDown = (NumberCountDown) findViewById(R.id.countdown_time);
        this.countDown.setCallback(callback);
        this.onDuty = (RoundTextView) findViewById(R.id.rtv_no_duty);
        this.onDuty.setOnClickListener(this);
        this.withDraw = (RoundTextView) findViewById(R.id.rtv_withdraw);
        this.withDraw.setOnClickListener(this);
        this.content = (TextView) findViewById(R.id.content);
        MethodTrace.exit(62198);
    }

    @Override
    public void dismiss() {
        MethodTrace.enter(62202);
        if (this.countDown != null) {
            this.countDown.cancel();
        }
        super.dismiss();
        MethodTrace.exit(62202);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(62194);
        MethodTrace.onClick(view);
        int id = view.getId();
        if (id == R.id.rtv_withdraw) {
            if (this.mCancelBtnListener != null) {
                this.mCancelBtnListener.onClick(this, 0);
            }
        } else if (id == R.id.rtv_no_duty) {
            if (this.mConfirmBtnListener != null) {
                this.mConfirmBtnListener.onClick(this, 1);
            }
        }
        MethodTrace.exit(62194);
    }

    /**
     * Only null hides the text; an empty string leaves it visible and blank, whereas the button
     * setters hide on empty text too.
     */
    public void setContent(String text) {
        MethodTrace.enter(62197);
        if (this.content != null) {
            if (text == null) {
                this.content.setVisibility(View.GONE);
            } else {
                this.content.setVisibility(View.VISIBLE);
                this.content.setText(text);
            }
        }
        MethodTrace.exit(62197);
    }

    public void setCountDown(int firstValue, int secondValue, int thirdValue) {
        MethodTrace.enter(62199);
        if (this.countDown != null) {
            this.countDown.setCountValue(firstValue, secondValue, thirdValue);
        }
        MethodTrace.exit(62199);
    }

    /**
     * Null or empty text hides the button, while non-empty text sets the label but does not make a
     * hidden button visible again. The listener is stored either way.
     */
    public void setNegativeButton(String text, DialogInterface.OnClickListener onClickListener) {
        MethodTrace.enter(62196);
        this.mCancelBtnListener = onClickListener;
        if (TextUtils.isEmpty(text)) {
            this.withDraw.setVisibility(View.GONE);
        } else {
            this.withDraw.setText(text);
        }
        MethodTrace.exit(62196);
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener onClickListener) {
        MethodTrace.enter(62195);
        this.mConfirmBtnListener = onClickListener;
        if (TextUtils.isEmpty(text)) {
            this.onDuty.setVisibility(View.GONE);
        } else {
            this.onDuty.setText(text);
        }
        MethodTrace.exit(62195);
    }

    /**
     * Same as setCountDown followed by show().
     */
    public void show(int firstValue, int secondValue, int thirdValue) {
        MethodTrace.enter(62200);
        if (this.countDown != null) {
            this.countDown.setCountValue(firstValue, secondValue, thirdValue);
        }
        show();
        MethodTrace.exit(62200);
    }

    @Override
    public void show() {
        MethodTrace.enter(62201);
        // The countdown starts before super.show(). This call has no null check, so it relies on
        // initUI in the constructor having set countDown.
        this.countDown.startCountDown();
        super.show();
        MethodTrace.exit(62201);
    }
}
