/*
 * A two-button alert dialog that shows either a static message or a text input field, and is
 * configured through the nested Builder. Builder only stores settings. create() builds the dialog
 * and applies them in a fixed order: edit mode first, then message, title, gravity and optional
 * confirm color, and buttons last. Tapping either button dismisses the dialog and then reports
 * CANCEL_BUTTON or CONFIRM_BUTTON to the matching listener. In edit mode a text watcher keeps
 * confirm disabled until the trimmed input is non-empty, and getEditText() returns that trimmed
 * input.
 */
package com.mm.android.mobilecommon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

public class CommonAlertDialog extends Dialog implements View.OnClickListener {

    /**
     * These two values are the `which` argument passed to OnClickListener, so callers can tell
     * which button closed the dialog.
     */
    public static final int CANCEL_BUTTON = 0;
    public static final int CONFIRM_BUTTON = 1;
    private Context mContext;
    private TextView mMsgTitle;
    private TextView mMsgText;
    private TextView mEditTextMsgText;
    private TextView mCancelBtn;
    private TextView mConfirmBtn;
    private OnClickListener mCancelBtnListener;
    private OnClickListener mConfirmBtnListener;
    private ClearPasswordEditText mEditText;
    /**
     * Written by setIsEditMode and read by setMessage to choose the target text view, so it must
     * be set before any message is applied.
     */
    private boolean mIsEditMode;
    private View mNormalModeLayout;
    private View mLineHorizontal;
    /**
     * Hidden as soon as either button is given an empty name.
     */
    private View mLine;
    private View mEditModeLayout;
    private View mRootView;

    /**
     * Behaves like the two-argument constructor with isUseWrapContent false. requestWindowFeature
     * must run before setContentView, because Android rejects feature requests once content is
     * added. ColorDrawable(0) makes the window background fully transparent. The dialog starts
     * non-cancelable, and Builder later overwrites both cancel flags with its own values.
     */
    public CommonAlertDialog(@NonNull Context context) {
        super(context);
        MethodTrace.begin(59773);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.common_alertdialog_layout);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initUI(false);
        MethodTrace.end(59773);
    }

    /**
     * Looks views up in the inflated content, so it only works after setContentView. When
     * isUseWrapContent is true, the message width becomes WRAP_CONTENT; the cast assumes the
     * message view's parent is a RelativeLayout.
     */
    private void initUI(boolean isUseWrapContent) {
        MethodTrace.begin(59775);
        mMsgTitle = findViewById(R.id.common_alertdialog_title);
        mRootView = findViewById(R.id.alert_dialog_root);
        mNormalModeLayout = findViewById(R.id.common_alertdialog_noraml_mode);
        mEditModeLayout = findViewById(R.id.common_alertdialog_edit_mode);
        mMsgText = findViewById(R.id.common_alertdialog_msg);
        if (isUseWrapContent) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mMsgText.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mMsgText.setLayoutParams(params);
        }
        mCancelBtn = findViewById(R.id.common_alertdialog_cancel);
        mCancelBtn.setOnClickListener(this);
        mConfirmBtn = findViewById(R.id.common_alertdialog_confirm);
        mConfirmBtn.setOnClickListener(this);

        mLine = findViewById(R.id.common_alertdialog_line);
        mLineHorizontal = findViewById(R.id.common_alertdialog_line_horizontal);

        mEditTextMsgText = findViewById(R.id.common_alertdialog_editext_tips);
        mEditText = findViewById(R.id.common_alertdialog_editext);
        mEditText.setNeedEye(false);
        // The confirm button is only enabled while the input is not empty
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.begin(62248);
                // The check uses the trimmed text, as getEditText() returns it, so whitespace-only
                // input leaves confirm disabled.
                if (!"".equals(s.toString().trim())) {
                    mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_default_main_bg));
                    mConfirmBtn.setEnabled(true);
                } else {
                    mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_level2_text));
                    mConfirmBtn.setEnabled(false);
                }
                MethodTrace.end(62248);
            }
        });
        MethodTrace.end(59775);
    }

    /**
     * Dismisses before calling the listener, so the callback runs on an already dismissed dialog.
     * It can still call getEditText() because the views stay referenced. With a null listener the
     * tap only dismisses. Taps on any other view fall through both checks and do nothing.
     */
    @Override
    public void onClick(View v) {
        MethodTrace.begin(59776);
        MethodTrace.onViewClick(v);
        int id = v.getId();
        if (id == R.id.common_alertdialog_cancel) {
            dismiss();
            if (mCancelBtnListener != null) {
                mCancelBtnListener.onClick(this, CANCEL_BUTTON);
            }
        }

        if (id == R.id.common_alertdialog_confirm) {
            dismiss();
            if (mConfirmBtnListener != null) {
                mConfirmBtnListener.onClick(this, CONFIRM_BUTTON);
            }
        }
        MethodTrace.end(59776);
    }

    /**
     * Receives the dialog itself plus CANCEL_BUTTON (0) or CONFIRM_BUTTON (1).
     */
    public interface OnClickListener {
        void onClick(CommonAlertDialog dialog, int which);
    }

    /**
     * Holds every setting in plain fields and touches no views until create() or show(). The same
     * Builder can therefore produce several dialogs with identical settings.
     */
    public static class Builder {
        private Context mContext;
        private CharSequence mMessage;
        private CharSequence mMessageTitle;
        private boolean mIsEditMode = false;
        private String mPositiveBtnName;
        private String mNagativeBtnName;
        private OnClickListener mNagativeBtnListener;
        private OnClickListener mPositiveBtnListener;
        private boolean mCancelable = false;
        private boolean mCanceledOnTouchOutside = false;
        private boolean mShowTitle = false;
        /**
         * Integer.MIN_VALUE marks "not set". Gravity and color are applied only when the caller
         * replaced it, so that exact value can never be requested.
         */
        private int mMessageGravity = Integer.MIN_VALUE;
        private int mPositiveBtnTextColor = Integer.MIN_VALUE;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Same sequence as create(), except it uses the wrap-content constructor and does not
         * apply mPositiveBtnTextColor.
         */
        public CommonAlertDialog create(boolean isUseWrapContent) {
            MethodTrace.begin(60987);
            final CommonAlertDialog dialog = new CommonAlertDialog(mContext, isUseWrapContent);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            // Must precede setMessage, which reads mIsEditMode to decide whether the text goes to
            // the input tips or the normal message view.
            dialog.setIsEditMode(mIsEditMode);
            // A null or empty message leaves the layout's own text in place.
            if (!TextUtils.isEmpty(mMessage)) {
                dialog.setMessage(mMessage);
            }
            // Both showTitle(true) and a non-empty title are required. Otherwise neither the title
            // text nor its visibility is changed from the layout.
            if (mShowTitle && !TextUtils.isEmpty(mMessageTitle)) {
                dialog.setMessageTitle(mMessageTitle);
                dialog.setMessageVisibility(true);
            }
            if (mMessageGravity != Integer.MIN_VALUE) {
                dialog.setMessageGravity(mMessageGravity);
            }
            // Buttons are configured last. A null or empty name hides that button and the shared
            // line, but the listener is still stored.
            dialog.setNegativeButton(mNagativeBtnName, mNagativeBtnListener);
            dialog.setPositiveButton(mPositiveBtnName, mPositiveBtnListener);
            MethodTrace.end(60987);
            return dialog;
        }

        public CommonAlertDialog create() {
            MethodTrace.begin(60986);
            final CommonAlertDialog dialog = new CommonAlertDialog(mContext);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            dialog.setIsEditMode(mIsEditMode);
            if (!TextUtils.isEmpty(mMessage)) {
                dialog.setMessage(mMessage);
            }
            if (mShowTitle && !TextUtils.isEmpty(mMessageTitle)) {
                dialog.setMessageTitle(mMessageTitle);
                dialog.setMessageVisibility(true);
            }
            if (mMessageGravity != Integer.MIN_VALUE) {
                dialog.setMessageGravity(mMessageGravity);
            }
            // Runs after setIsEditMode has set its own confirm color, so this color wins
            // initially. In edit mode the text watcher replaces it on the first input change.
            if (mPositiveBtnTextColor != Integer.MIN_VALUE) {
                dialog.setPositiveButtonColor(mPositiveBtnTextColor);
            }
            dialog.setNegativeButton(mNagativeBtnName, mNagativeBtnListener);
            dialog.setPositiveButton(mPositiveBtnName, mPositiveBtnListener);
            MethodTrace.end(60986);
            return dialog;
        }

        public Builder setCancelable(boolean isCancelable) {
            mCancelable = isCancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
            mCanceledOnTouchOutside = isCanceledOnTouchOutside;
            return this;
        }

        public Builder setIsEditMode(boolean isEditMode) {
            mIsEditMode = isEditMode;
            return this;
        }

        /**
         * The string is resolved right away through the builder's context, so later locale changes
         * do not affect an already stored message.
         */
        public Builder setMessage(int messageId) {
            MethodTrace.begin(60982);
            mMessage = mContext.getResources().getString(messageId);
            MethodTrace.end(60982);
            return this;
        }

        /**
         * Returns void, unlike most setters here, so it cannot be chained.
         */
        public void setMessageGravity(int messageGravity) {
            mMessageGravity = messageGravity;
        }

        public Builder setMessageTitle(int titleId) {
            MethodTrace.begin(60983);
            mMessageTitle = mContext.getResources().getString(titleId);
            MethodTrace.end(60983);
            return this;
        }

        /**
         * A resource-id variant: the name is resolved immediately and stored like the String
         * overload.
         */
        public Builder setNegativeButton(int btnNameId, OnClickListener listener) {
            MethodTrace.begin(60984);
            mNagativeBtnName = mContext.getResources().getString(btnNameId);
            mNagativeBtnListener = listener;
            MethodTrace.end(60984);
            return this;
        }

        public Builder setPositiveBtnTextColor(int btnTextColor) {
            mPositiveBtnTextColor = btnTextColor;
            return this;
        }

        public Builder setPositiveButton(int btnNameId, OnClickListener listener) {
            MethodTrace.begin(60985);
            mPositiveBtnName = mContext.getResources().getString(btnNameId);
            mPositiveBtnListener = listener;
            MethodTrace.end(60985);
            return this;
        }

        /**
         * Returns the shown dialog so the caller can later read getEditText() or dismiss it.
         */
        public CommonAlertDialog show() {
            MethodTrace.begin(60988);
            final CommonAlertDialog dialog = create();
            dialog.show();
            MethodTrace.end(60988);
            return dialog;
        }

        /**
         * Uses create(isUseWrapContent), so a color set with setPositiveBtnTextColor is not
         * applied on this path.
         */
        public CommonAlertDialog show(boolean isUseWrapContent) {
            MethodTrace.begin(60989);
            final CommonAlertDialog dialog = create(isUseWrapContent);
            dialog.show();
            MethodTrace.end(60989);
            return dialog;
        }

        /**
         * Returns void and only takes effect together with a non-empty title at create time.
         */
        public void showTitle(boolean isShow) {
            mShowTitle = isShow;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setMessageTitle(CharSequence title) {
            mMessageTitle = title;
            return this;
        }

        public Builder setNegativeButton(String btnName, OnClickListener listener) {
            mNagativeBtnName = btnName;
            mNagativeBtnListener = listener;
            return this;
        }

        public Builder setPositiveButton(String btnName, OnClickListener listener) {
            mPositiveBtnName = btnName;
            mPositiveBtnListener = listener;
            return this;
        }

    }

    /**
     * Swaps which layout is visible. Edit mode greys out and disables confirm until the text
     * watcher sees non-blank input. Normal mode only sets the enabled-looking color and leaves the
     * enabled state as it was.
     */
    private void setIsEditMode(boolean isEditMode) {
        MethodTrace.begin(59777);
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
        MethodTrace.end(59777);
    }

    /**
     * Picks the target view from mIsEditMode: the tips text above the input in edit mode, or the
     * main message otherwise.
     */
    private void setMessage(CharSequence msg) {
        MethodTrace.begin(59778);
        if (mIsEditMode) {
            mEditTextMsgText.setText(msg);
        } else {
            mMsgText.setText(msg);
        }
        MethodTrace.end(59778);
    }

    /**
     * Only affects mMsgText, not the edit-mode tips text.
     */
    private void setMessageGravity(int gravity) {
        MethodTrace.begin(59779);
        mMsgText.setGravity(gravity);
        MethodTrace.end(59779);
    }

    private void setMessageTitle(CharSequence title) {
        MethodTrace.begin(59780);
        mMsgTitle.setText(title);
        MethodTrace.end(59780);
    }

    /**
     * When true, it shows the title and moves the message to the parent's top with 14dp top and
     * left margins, converted through dp2px. When false, it only hides the title and leaves any
     * margins already set.
     */
    private void setMessageVisibility(boolean isVisibility) {
        MethodTrace.begin(59781);
        mMsgTitle.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        if (isVisibility) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mMsgText.getLayoutParams();
            params.topMargin = UIUtils.dp2px(getContext(), 14.0F);
            params.leftMargin = UIUtils.dp2px(getContext(), 14.0F);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            mMsgText.setLayoutParams(params);
        }
        MethodTrace.end(59781);
    }

    /**
     * An empty name hides the cancel button and the line. A non-empty name only replaces the text,
     * so visibility stays as the layout defines it.
     */
    private void setNegativeButton(String btnName, OnClickListener listener) {
        MethodTrace.begin(59782);
        mCancelBtnListener = listener;
        if (TextUtils.isEmpty(btnName)) {
            mCancelBtn.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        } else {
            mCancelBtn.setText(btnName);
        }
        MethodTrace.end(59782);
    }

    /**
     * Same rule as the negative button: an empty name hides confirm and the line. Hiding both
     * leaves the dialog with no way to close by tap unless it is cancelable.
     */
    private void setPositiveButton(String btnName, OnClickListener listener) {
        MethodTrace.begin(59783);
        mConfirmBtnListener = listener;
        if (TextUtils.isEmpty(btnName)) {
            mConfirmBtn.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        } else {
            mConfirmBtn.setText(btnName);
        }
        MethodTrace.end(59783);
    }

    /**
     * Takes a resolved ARGB color, not a resource id.
     */
    private void setPositiveButtonColor(int textColor) {
        MethodTrace.begin(59785);
        mConfirmBtn.setTextColor(textColor);
        MethodTrace.end(59785);
    }

    /**
     * Identical setup to the one-argument constructor, except the wrap-content choice is passed on
     * to initUI.
     */
    public CommonAlertDialog(@NonNull Context context, boolean isUseWrapContent) {
        super(context);
        MethodTrace.begin(59774);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.common_alertdialog_layout);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initUI(isUseWrapContent);
        MethodTrace.end(59774);
    }

    /**
     * Trims before returning, for example "  abc " becomes "abc", matching the check that enables
     * confirm. It can be called in normal mode too and then returns whatever the hidden input
     * holds.
     */
    public String getEditText() {
        MethodTrace.begin(59784);
        String edit = mEditText.getText().toString().trim();
        MethodTrace.end(59784);
        return edit;
    }
}
