/*
 * Builds and shows a modal alert dialog with a bold title, optional cancel and confirm buttons,
 * and either a plain message or a text entry field. Builder collects the title, message, button
 * labels, listeners and cancel flags. create() then constructs the dialog, whose constructor
 * inflates the layout and binds the views in initUI, and pushes those values in through private
 * setters. The mode must be applied before the message, since setMessage writes to whichever text
 * view the current mode shows. In edit mode a text watcher keeps Confirm disabled until the
 * trimmed input is non-empty, and a button tap dismisses the dialog before calling the matching
 * listener with CANCEL_BUTTON or CONFIRM_BUTTON.
 */
package com.mm.android.mobilecommon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

public class NewCommonAlertDialogWithTitle extends Dialog implements
        View.OnClickListener {
    /**
     * Values passed as which to OnClickListener.onClick, telling the caller which button closed
     * the dialog.
     */
    public static final int CANCEL_BUTTON = 0;
    public static final int CONFIRM_BUTTON = 1;
    private TextView mConfirmBtn;// 按钮
    private TextView mCancelBtn;// 按钮
    private TextView mMsgText;// 消息标题文本
    private TextView mEditTextMsgText;// EditText消息标题文本
    private ClearPasswordEditText mEditText;// EditText
    /**
     * Set by setIsEditMode; setMessage reads it to choose between the plain message view and the
     * tip above the input field.
     */
    private boolean mIsEditMode; // 输入模式
    private TextView mTitleText;
    private Context mContext;
    /**
     * mLine is hidden when either button has no label; mNormalModeLayout and mEditModeLayout are
     * swapped by setIsEditMode.
     */
    private View mLine, mLineHorizontal, mRootView,
            mNormalModeLayout, mEditModeLayout;


    /**
     * Either may stay null; onClick checks each before calling it.
     */
    private OnClickListener mConfirmBtnListener, mCancelBtnListener;

    public NewCommonAlertDialogWithTitle(@NonNull Context context) {
        super(context);
        MethodTrace.begin(67748);
        mContext = context;
        // The title feature must be dropped before setContentView. The transparent window
        // background leaves only the layout's own background visible.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.common_alertdialog_with_title_layout_new);
        // By default neither the back key nor an outside tap can close the dialog; Builder.create
        // overrides both with its own flags, which also default to false.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initUI();
        MethodTrace.end(67748);
    }

    /**
     * Looks up each view field once from the inflated layout and wires both buttons to this
     * dialog's onClick; the setters other than setDialogTitle use these fields without null
     * checks.
     */
    private void initUI() {
        MethodTrace.begin(67749);
        mRootView =  findViewById(R.id.alert_dialog_root);
        mNormalModeLayout = findViewById(R.id.common_alertdialog_noraml_mode);
        mEditModeLayout = findViewById(R.id.common_alertdialog_edit_mode);
        mTitleText = findViewById(R.id.common_alertdialog_title);
        mMsgText = findViewById(R.id.common_alertdialog_msg);
        mCancelBtn = findViewById(R.id.common_alertdialog_cancel);
        mCancelBtn.setOnClickListener(this);
        mConfirmBtn = findViewById(R.id.common_alertdialog_confirm);
        mConfirmBtn.setOnClickListener(this);
        mLine = findViewById(R.id.common_alertdialog_line);
        mLineHorizontal = findViewById(R.id.common_alertdialog_line_horizontal);
        mEditTextMsgText = findViewById(R.id.common_alertdialog_editext_tips);
        mEditText = findViewById(R.id.common_alertdialog_editext);
        mEditText.setNeedEye(false);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.begin(59982);
                // Confirm is enabled only while the trimmed input, which getEditText returns, is
                // non-empty.
                if (!"".equals(s.toString().trim())) {
                    // Input " a " trims to "a", so Confirm takes the main colour and accepts taps;
                    // input of only spaces goes to the else branch instead.
                    mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_default_main_bg));
                    mConfirmBtn.setEnabled(true);
                } else {
                    mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_level2_text));
                    mConfirmBtn.setEnabled(false);
                }
                MethodTrace.end(59982);
            }
        });
        MethodTrace.end(67749);
    }

    /**
     * Holds settings until create(), so no view is touched before the dialog exists; each setter
     * returns this for chaining.
     */
    public static class Builder {
        private Context mContext;
        private CharSequence mTitle;
        private CharSequence mMessage;
        /**
         * A null or empty label hides that button and the divider line once create() runs.
         */
        private String mNagativeBtnName;
        private String mPositiveBtnName;
        private OnClickListener mNagativeBtnListener;
        private OnClickListener mPositiveBtnListener;

        private boolean mIsEditMode = false;  // 是否为输入模式
        private boolean mCancelable = false;
        private boolean mCanceledOnTouchOutside = false;


        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Resolves the string resource at once through the builder's context, while
         * setTile(CharSequence) stores the text as given.
         */
        public Builder setTile(int titleId) {
            MethodTrace.begin(66534);
            mTitle = mContext.getResources().getString(titleId);
            MethodTrace.end(66534);
            return this;
        }

        public Builder setTile(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setIsEditMode(boolean isEditMode) {
            mIsEditMode = isEditMode;
            return this;
        }

        public Builder setMessage(CharSequence msg) {
            mMessage = msg;
            return this;
        }

        public Builder setMessage(int msgId) {
            MethodTrace.begin(66537);
            mMessage = mContext.getResources().getString(msgId);
            MethodTrace.end(66537);
            return this;
        }

        public Builder setNegativeButton(String negativeBtn, OnClickListener listener) {
            mNagativeBtnName = negativeBtn;
            this.mNagativeBtnListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeBtnId, OnClickListener listener) {
            MethodTrace.begin(66538);
            mNagativeBtnName = mContext.getResources().getString(negativeBtnId);
            this.mNagativeBtnListener = listener;
            MethodTrace.end(66538);
            return this;
        }

        public Builder setPositiveButton(String positiveBtn, OnClickListener listener) {
            mPositiveBtnName = positiveBtn;
            this.mPositiveBtnListener = listener;
            return this;
        }

        public Builder setPositiveButton(int positiveBtnId, OnClickListener listener) {
            MethodTrace.begin(66539);
            mPositiveBtnName = mContext.getResources().getString(positiveBtnId);
            this.mPositiveBtnListener = listener;
            MethodTrace.end(66539);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }


        /**
         * Applies the mode first so that setMessage writes into the view that mode shows, then the
         * title and buttons. An empty message is skipped, leaving the layout's text, but the title
         * is always set, so a null title shows as empty.
         */
        public NewCommonAlertDialogWithTitle create() {
            MethodTrace.begin(66543);
            NewCommonAlertDialogWithTitle dialog = new NewCommonAlertDialogWithTitle(
                    mContext);
            dialog.setCancelable(mCancelable);  // 是否可被取消
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            dialog.setIsEditMode(mIsEditMode);
            if (!TextUtils.isEmpty(mMessage)) {
                dialog.setMessage(mMessage);
            }
            dialog.setDialogTitle(mTitle);
            dialog.setNegativeButton(mNagativeBtnName, mNagativeBtnListener);
            dialog.setPositiveButton(mPositiveBtnName, mPositiveBtnListener);
            MethodTrace.end(66543);
            return dialog;
        }

        /**
         * Calls create() and then Dialog.show(), and returns the shown dialog so callers can keep
         * it for getEditText.
         */
        public NewCommonAlertDialogWithTitle show() {
            MethodTrace.begin(66545);
            NewCommonAlertDialogWithTitle dialog = create();
            dialog.show();
            MethodTrace.end(66545);
            return dialog;
        }
    }

    /**
     * Forces bold drawing through the title's paint each time a title is set.
     */
    private void setDialogTitle(CharSequence text) {
        MethodTrace.begin(67752);
        if (null != mTitleText) {
            TextPaint tp = mTitleText.getPaint();
            tp.setFakeBoldText(true);
            mTitleText.setText(text);
        }
        MethodTrace.end(67752);
    }

    /**
     * Toggles which layout is visible. Confirm's colour is set here, and edit mode disables it
     * until the text watcher sees input.
     */
    private void setIsEditMode(boolean isEditMode) {
        MethodTrace.begin(67751);
        mIsEditMode = isEditMode;
        if (mIsEditMode) {
            mNormalModeLayout.setVisibility(View.GONE);
            mEditModeLayout.setVisibility(View.VISIBLE);
            mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_level2_text));
            mConfirmBtn.setEnabled(false);
        } else {
            mNormalModeLayout.setVisibility(View.VISIBLE);
            mEditModeLayout.setVisibility(View.GONE);
            // Normal mode sets only the colour and does not call setEnabled, so Confirm keeps its
            // current enabled state.
            mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_default_main_bg));
        }
        MethodTrace.end(67751);
    }

    /**
     * Must run after setIsEditMode, because while mIsEditMode is still false the text goes to the
     * normal-mode view.
     */
    private void setMessage(CharSequence msg) {
        MethodTrace.begin(67753);
        if (mIsEditMode) {
            mEditTextMsgText.setText(msg);
        } else {
            mMsgText.setText(msg);
        }
        MethodTrace.end(67753);
    }

    /**
     * The listener is stored even when the label is empty. An empty label hides the button and the
     * shared divider, and a non-empty one replaces the layout's label.
     */
    private void setNegativeButton(String negativeBtn, OnClickListener listener) {
        MethodTrace.begin(67754);
        mCancelBtnListener = listener;
        if (TextUtils.isEmpty(negativeBtn)) {
            mCancelBtn.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        } else {
            mCancelBtn.setText(negativeBtn);
        }
        MethodTrace.end(67754);
    }

    /**
     * Follows the same rule as setNegativeButton: an empty label hides Confirm and the shared
     * divider line.
     */
    private void setPositiveButton(String positiveBtn, OnClickListener listener) {
        MethodTrace.begin(67755);
        mConfirmBtnListener = listener;
        if (TextUtils.isEmpty(positiveBtn)) {
            mConfirmBtn.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        } else {
            mConfirmBtn.setText(positiveBtn);
        }
        MethodTrace.end(67755);
    }

    /**
     * Receives the dialog itself plus CANCEL_BUTTON or CONFIRM_BUTTON, so one listener can serve
     * both buttons.
     */
    public interface OnClickListener {
        void onClick(NewCommonAlertDialogWithTitle dialog, int which);
    }

    /**
     * Strips leading and trailing whitespace, so "  1234 " gives "1234", the same trimmed value
     * the text watcher tests.
     */
    public String getEditText() {
        MethodTrace.begin(67756);
        String text = mEditText.getText().toString().trim();
        MethodTrace.end(67756);
        return text;
    }


    @Override
    public void onClick(View v) {
        MethodTrace.begin(67750);
        MethodTrace.traceClick(v);
        // Each branch dismisses before calling its listener, so the dialog is already closing when
        // the callback runs. The callback still gets this dialog and can read getEditText from it.
        int id = v.getId();
        if (id == R.id.common_alertdialog_cancel) {
            dismiss();
            if (null != mCancelBtnListener)
                mCancelBtnListener.onClick(this, CANCEL_BUTTON);
        }
        if (id == R.id.common_alertdialog_confirm) {
            dismiss();
            if (null != mConfirmBtnListener)
                mConfirmBtnListener.onClick(this, CONFIRM_BUTTON);
        }
        MethodTrace.end(67750);
    }

}
