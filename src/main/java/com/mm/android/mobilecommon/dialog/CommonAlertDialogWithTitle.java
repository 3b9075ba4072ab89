/*
 * Builds a modal Android dialog that shows a title, then either a plain message or a single text
 * input, with up to two buttons. Callers fill a nested Builder, and create() constructs the
 * dialog, which sets up its window and view references in the constructor. create() then applies
 * the cancel flags, the mode, the message, the title and the buttons, in that order. The mode has
 * to come before the message because setMessage writes into whichever text view the current mode
 * selects. A button click dismisses the dialog and then passes CANCEL_BUTTON or CONFIRM_BUTTON to
 * the stored listener, which can read the typed text through getEditText.
 */
package com.mm.android.mobilecommon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

/**
 * Acts as the click listener for both buttons, so onClick tells them apart by view id.
 */
public class CommonAlertDialogWithTitle extends Dialog implements View.OnClickListener{

    private View mRootView;

    private TextView mTitleText;
    private TextView mMsgText;
    private TextView mCancelBtn;
    private TextView mConfirmBtn;

    private View mLine;
    private View mLineHorizontal;

    /**
     * Decides which text view setMessage fills, so it must be set before the message is applied.
     */
    private boolean mIsEditMode;
    private ClearPasswordEditText mEditText;

    private Context mContext;

    private TextView mEditTextMsgText;
    private View mNormalModeLayout;
    private View mEditModeLayout;

    /**
     * A null listener means a click only dismisses the dialog.
     */
    private OnClickListener mCancelBtnListener;
    private OnClickListener mConfirmBtnListener;

    /**
     * These values go to OnClickListener as "which", so one listener can serve both buttons.
     */
    public final static int CANCEL_BUTTON = 0;
    public final static int CONFIRM_BUTTON = 1;

    /**
     * The window has no title bar and a ColorDrawable(0), which is fully transparent, so only the
     * layout's own background shows. Both cancel flags start false here, and Builder.create
     * overwrites them afterwards.
     */
    public CommonAlertDialogWithTitle(@NonNull Context context) {
        super(context);
        MethodTrace.enter(61618);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.common_alertdialog_with_title_layout);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initUI();
        MethodTrace.exit(61618);
    }

    private void initUI() {
        MethodTrace.enter(61619);
        mRootView = findViewById(R.id.alert_dialog_root);
        mNormalModeLayout = findViewById(R.id.common_alertdialog_noraml_mode);
        mEditModeLayout = findViewById(R.id.common_alertdialog_edit_mode);

        mTitleText = findViewById(R.id.common_alertdialog_title);
        // The cast only works while the title's parent in the layout is a LinearLayout. The 22 dp
        // top margin is converted to pixels for the current screen density.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTitleText.getLayoutParams();
        params.topMargin = UIUtils.dip2px(mContext,22);
        mTitleText.setLayoutParams(params);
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit. Input of only spaces, such as "   ", trims to empty and
                // keeps confirm disabled, which matches the trimmed value getEditText returns.
                MethodTrace.enter(60871);
                // The confirm button is only enabled while the input is not empty
                if (!"".equals(editable.toString().trim())) {
                    mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_default_main_bg));
                    mConfirmBtn.setEnabled(true);
                } else {
                    mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_level2_text));
                    mConfirmBtn.setEnabled(false);
                }
                MethodTrace.exit(60871);
            }
        });
        MethodTrace.exit(61619);
    }

    private void setDialogTitle(CharSequence title) {
        MethodTrace.enter(61622);
        mTitleText.setText(title);
        MethodTrace.exit(61622);
    }

    /**
     * Shows one of the two content layouts and hides the other. In edit mode confirm starts
     * disabled with the grey colour because the field is empty, and the text watcher enables it
     * later. The normal branch only sets the colour and does not call setEnabled.
     */
    private void setIsEditMode(boolean isEditMode) {
        MethodTrace.enter(61621);
        mIsEditMode = isEditMode;
        if (isEditMode) {
            mNormalModeLayout.setVisibility(View.GONE);
            mEditModeLayout.setVisibility(View.VISIBLE);
            mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_level2_text));
            mConfirmBtn.setEnabled(false);
        } else {
            mNormalModeLayout.setVisibility(View.VISIBLE);
            mEditModeLayout.setVisibility(View.GONE);
            mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_default_main_bg));
        }
        MethodTrace.exit(61621);
    }

    /**
     * Routes the text by the mode set earlier. Called after setIsEditMode(true), the message
     * becomes the hint above the input; otherwise it becomes the body text.
     */
    private void setMessage(CharSequence msg) {
        MethodTrace.enter(61623);
        if (mIsEditMode) {
            mEditTextMsgText.setText(msg);
        } else {
            mMsgText.setText(msg);
        }
        MethodTrace.exit(61623);
    }

    /**
     * A null or empty name hides this button and the divider between the buttons. The listener is
     * still stored, but a hidden button cannot be clicked.
     */
    private void setNegativeButton(String btnName, OnClickListener l) {
        MethodTrace.enter(61624);
        this.mCancelBtnListener = l;
        if (TextUtils.isEmpty(btnName)) {
            mCancelBtn.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        } else {
            mCancelBtn.setText(btnName);
        }
        MethodTrace.exit(61624);
    }

    /**
     * Same rule as the negative button. If either name is empty the divider is hidden, so a single
     * remaining button stands without a separator.
     */
    private void setPositiveButton(String btnName,OnClickListener l) {
        MethodTrace.enter(61625);
        this.mConfirmBtnListener = l;
        if (TextUtils.isEmpty(btnName)) {
            mConfirmBtn.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        } else {
            mConfirmBtn.setText(btnName);
        }
        MethodTrace.exit(61625);
    }

    /**
     * Returns the input with surrounding spaces removed, so " abc " comes back as "abc".
     */
    public String getEditText() {
        MethodTrace.enter(61626);
        String txt = mEditText.getText().toString().trim();
        MethodTrace.exit(61626);
        return txt;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(61620);
        MethodTrace.jump(v);
        // Each branch dismisses before it calls the listener. The listener therefore receives an
        // already dismissed dialog and can open another one. At most one of the two ids can match.
        int id = v.getId();
        if (id == R.id.common_alertdialog_cancel) {
            dismiss();
            if (null != mCancelBtnListener) {
                mCancelBtnListener.onClick(this,CANCEL_BUTTON);
            }
        }
        if (id == R.id.common_alertdialog_confirm) {
            dismiss();
            if (null != mConfirmBtnListener) {
                mConfirmBtnListener.onClick(this,CONFIRM_BUTTON);
            }
        }
        MethodTrace.exit(61620);
    }

    public interface OnClickListener {

        void onClick(CommonAlertDialogWithTitle dialog , int which);
    }

    /**
     * Collects settings without touching any views. Unless changed, it builds a non-cancelable
     * dialog in normal mode.
     */
    public static class Builder {

        private Context mContext;
        private String mNagativeBtnName;
        private String mPositiveBtnName;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private OnClickListener mPositiveBtnListener;
        private OnClickListener mNagativeBtnListener;
        private boolean mIsEditMode = false;
        private boolean mCancelable = false;
        private boolean mCanceledOnTouchOutside = false;



        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Calls the dialog's private setters in a fixed order, with mode before message. The title
         * and both buttons are always applied, so a button whose name was never set ends up
         * hidden.
         */
        public CommonAlertDialogWithTitle create() {
            MethodTrace.enter(56914);
            CommonAlertDialogWithTitle dialog = new CommonAlertDialogWithTitle(mContext);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            dialog.setIsEditMode(mIsEditMode);
            // A null or empty message is skipped, and the layout's own text for that view stays in
            // place.
            if (!TextUtils.isEmpty(mMessage)) {
                dialog.setMessage(mMessage);
            }
            dialog.setDialogTitle(mTitle);
            dialog.setNegativeButton(mNagativeBtnName,mNagativeBtnListener);
            dialog.setPositiveButton(mPositiveBtnName,mPositiveBtnListener);
            MethodTrace.exit(56914);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.mCanceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setIsEditMode(boolean isEditMode) {
            this.mIsEditMode = isEditMode;
            return this;
        }

        public Builder setMessage(CharSequence msg) {
            this.mMessage = msg;
            return this;
        }

        /**
         * The resource string is resolved at once with the builder's context, and it replaces any
         * message set earlier.
         */
        public Builder setMessage(int resId) {
            MethodTrace.enter(56909);
            mMessage = mContext.getResources().getString(resId);
            MethodTrace.exit(56909);
            return this;
        }

        /**
         * Stores the title as given. A null title is still passed to the dialog's setText in
         * create().
         */
        public Builder setTile(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        public Builder setTile(int resId) {
            MethodTrace.enter(56908);
            this.mTitle = this.mContext.getResources().getString(resId);
            MethodTrace.exit(56908);
            return this;
        }

        /**
         * A later call to either setNegativeButton overload replaces both the name and the
         * listener set by an earlier one.
         */
        public Builder setNegativeButton(String btnName,OnClickListener l) {
            this.mNagativeBtnName = btnName;
            this.mNagativeBtnListener = l;
            return this;
        }

        public Builder setNegativeButton(int resId,OnClickListener l) {
            MethodTrace.enter(56912);
            this.mNagativeBtnName = this.mContext.getResources().getString(resId);
            this.mNagativeBtnListener = l;
            MethodTrace.exit(56912);
            return this;
        }

        public Builder setPositiveButton(String btnName,OnClickListener l) {
            this.mPositiveBtnName = btnName;
            this.mPositiveBtnListener = l;
            return this;
        }

        public Builder setPositiveButton(int resId,OnClickListener l) {
            MethodTrace.enter(56913);
            this.mPositiveBtnName = this.mContext.getResources().getString(resId);
            this.mPositiveBtnListener = l;
            MethodTrace.exit(56913);
            return this;
        }

        /**
         * Builds and shows the dialog in one step. It returns the dialog so the caller can later
         * call getEditText or dismiss it.
         */
        public CommonAlertDialogWithTitle show() {
            MethodTrace.enter(56915);
            CommonAlertDialogWithTitle dialog = create();
            dialog.show();
            MethodTrace.exit(56915);
            return dialog;
        }
    }



}
