/*
 * Builds a modal dialog that either shows a plain message or collects a password, and reports the
 * user's choice through its own OnClickListener. Builder gathers texts, listeners and flags.
 * create() then applies them in a fixed order: cancel flags, mode, message, error text, then the
 * two buttons. Mode must be set before the message, because setMessage writes to a different text
 * view in each mode. The confirm button starts disabled; in edit mode a text watcher enables it
 * once the trimmed input is non-empty, and onClick dismisses the dialog before calling back.
 */
package com.mm.android.mobilecommon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

public class CommonEnterPasswordDialog extends Dialog  implements View.OnClickListener{
    /**
     * Passed as the which argument of OnClickListener.onClick so one listener can tell the two
     * buttons apart.
     */
    public static final int CANCEL_BUTTON = 0;
    public static final int CONFIRM_BUTTON = 1;

    private View mEditModeLayout;
    private View mNormalModeLayout;
    private TextView mMsgText;
    private TextView mEditTextMsgText;
    private TextView mCancelBtn;
    private TextView mConfirmBtn;
    private View mLine;
    private View mLineHorizontal;
    private View mRootView;
    private ClearPasswordEditText mEditText;
    private TextView mErrorTip;
    private TextView decriptionTv;

    /**
     * Decides which message view setMessage writes to and whether confirm reports the typed text
     * or a button index; set only through setIsEditMode.
     */
    private boolean mIsEditMode = false;
    /**
     * Stored even when its button is hidden; a null listener means a click only dismisses the
     * dialog.
     */
    private OnClickListener mConfirmBtnListener;
    private OnClickListener mCancelBtnListener;

    private Context mContext;

    /**
     * Makes the dialog non-cancelable by default, so only the two buttons close it unless Builder
     * settings override this afterwards.
     */
    public CommonEnterPasswordDialog(@NonNull Context context) {
        super(context);
        MethodTrace.enter(59377);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.common_enter_password_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initUI(false);
        MethodTrace.exit(59377);
    }

    /**
     * Same setup as the single-argument constructor, except that isWrapView true makes the plain
     * message view wrap its content instead of keeping its layout width.
     */
    public CommonEnterPasswordDialog(@NonNull Context context, boolean isWrapView){
        super(context);
        MethodTrace.enter(59378);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.common_enter_password_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initUI(isWrapView);
        MethodTrace.exit(59378);
    }

    private void initUI(boolean isWrapView) {
        MethodTrace.enter(59379);
        mRootView = findViewById(R.id.alert_dialog_root);
        mNormalModeLayout = findViewById(R.id.common_alertdialog_noraml_mode);
        mEditModeLayout = findViewById(R.id.common_alertdialog_edit_mode);
        mMsgText = (TextView) findViewById(R.id.common_alertdialog_msg);
        // Assumes the message view's layout params are RelativeLayout params; only the width is
        // changed, other params stay as in the layout.
        if(isWrapView){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mMsgText.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            mMsgText.setLayoutParams(params);
        }
        mCancelBtn = (TextView) findViewById(R.id.common_alertdialog_cancel);
        mCancelBtn.setOnClickListener(this);
        decriptionTv = (TextView) findViewById(R.id.common_alertdialog_descrption);
        mConfirmBtn = (TextView) findViewById(R.id.common_alertdialog_confirm);
        mConfirmBtn.setOnClickListener(this);
        // Confirm stays disabled and greyed until a mode or message setter, setReportLog, or the
        // text watcher below enables it.
        mConfirmBtn.setEnabled(false);
        mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_level2_text));
        mLine = findViewById(R.id.common_alertdialog_line);
        mLineHorizontal = findViewById(R.id.common_alertdialog_line_horizontal);

        mEditTextMsgText = (TextView) findViewById(R.id.common_alertdialog_editext_tips);
        mEditText = (ClearPasswordEditText) findViewById(R.id.common_alertdialog_editext);
        // Turns on the widget's reveal toggle for the password field.
        mEditText.setNeedEye(true);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.enter(66760);
                // Checks the trimmed text, so input of only spaces leaves confirm disabled, matching
                // what getEditText and onEditClick receive.
                if (!"".equals(s.toString().trim())) {
                    // Same colour pair as setIsEditMode uses: main background colour when enabled,
                    // level-two text colour when disabled.
                    mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_default_main_bg));
                    mConfirmBtn.setEnabled(true);
                }else{
                    mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_level2_text));
                    mConfirmBtn.setEnabled(false);
                }
                MethodTrace.exit(66760);
            }
        });

        mErrorTip = (TextView) findViewById(R.id.common_alertdialog_error_tip);
        MethodTrace.exit(59379);
    }

    /**
     * Ignores null or empty text and never hides the tip again, so once shown it stays visible.
     */
    private void setErrorMessage(CharSequence text){
        MethodTrace.enter(59384);
        if(!TextUtils.isEmpty(text)){
            mErrorTip.setText(text);
            mErrorTip.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(59384);
    }

    /**
     * In edit mode only the colour is reset and the enabled state is left as the text watcher last
     * set it, so confirm stays disabled until something non-blank is typed. Normal mode enables
     * confirm at once, since there is no input to wait for.
     */
    private void setIsEditMode(boolean isEdit){
        MethodTrace.enter(59381);
        mIsEditMode = isEdit;
        if(isEdit){
            mNormalModeLayout.setVisibility(View.GONE);
            mEditModeLayout.setVisibility(View.VISIBLE);
            mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_level2_text));
        }else{
            mNormalModeLayout.setVisibility(View.VISIBLE);
            mEditModeLayout.setVisibility(View.GONE);
            mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_default_main_bg));
            mConfirmBtn.setEnabled(true);
        }
        MethodTrace.exit(59381);
    }

    /**
     * Must follow setIsEditMode: called before it, the text lands in the normal-mode view even if
     * edit mode is chosen later.
     */
    private void setMessage(CharSequence message) {
        MethodTrace.enter(59382);
        if(mIsEditMode){
            mEditTextMsgText.setText(message);
        }else{
            mMsgText.setText(message);
        }
        MethodTrace.exit(59382);
    }

    /**
     * Null or empty text hides both the button and the shared divider line. The listener is still
     * stored but can no longer be reached by a click.
     */
    private void setNegativeButton(String text, OnClickListener listener) {
        MethodTrace.enter(59386);
        mCancelBtnListener = listener;
        if(TextUtils.isEmpty(text)){
            mCancelBtn.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        }else{
            mCancelBtn.setText(text);
        }
        MethodTrace.exit(59386);
    }

    /**
     * Like setNegativeButton, empty text hides confirm and the same divider, so a Builder that
     * never sets a positive name yields a dialog without a confirm button.
     */
    private void setPositiveButton(String text, OnClickListener listener) {
        MethodTrace.enter(59387);
        mConfirmBtnListener = listener;
        if(TextUtils.isEmpty(text)){
            mConfirmBtn.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        }else{
            mConfirmBtn.setText(text);
        }
        MethodTrace.exit(59387);
    }

    /**
     * Trims the input, so " ab " becomes "ab" and a field of only spaces gives an empty string.
     */
    public String getEditText(){
        MethodTrace.enter(59388);
        String editText = mEditText.getText().toString().trim();
        MethodTrace.exit(59388);
        return editText;
    }

    /**
     * Dismisses before calling the listener, so a listener that wants to keep the dialog open must
     * show it again.
     */
    @Override
    public void onClick(View v) {
        MethodTrace.enter(59380);
        MethodTrace.traceClick(v);
        if(v.getId() == R.id.common_alertdialog_cancel){
            dismiss();
            if(mCancelBtnListener != null){
                mCancelBtnListener.onClick(CommonEnterPasswordDialog.this, CANCEL_BUTTON);
            }
        }

        if(v.getId() == R.id.common_alertdialog_confirm ){
            dismiss();
            if(mConfirmBtnListener != null){
                // Edit mode reports only the trimmed input through onEditClick; normal mode
                // reports CONFIRM_BUTTON through onClick, so each listener method is used by one
                // mode only.
                if(mIsEditMode){
                    mConfirmBtnListener.onEditClick(mEditText.getText().toString().trim());
                }else{
                    mConfirmBtnListener.onClick(CommonEnterPasswordDialog.this, CONFIRM_BUTTON);
                }
            }
        }
        MethodTrace.exit(59380);
    }

    /**
     * Switches the dialog to a description-only view: the password field is hidden, so confirm is
     * enabled here because the text watcher can no longer do it.
     */
    public void setReportLog(String descrpiton){
        MethodTrace.enter(59383);
        mEditText.setVisibility(View.GONE);
        mErrorTip.setTextColor(Color.BLACK);
        decriptionTv.setVisibility(View.VISIBLE);
        decriptionTv.setText(descrpiton);
        decriptionTv.setTextColor(Color.BLACK);
        mConfirmBtn.setEnabled(true);
        mCancelBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_level2_text));
        mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_default_main_bg));
        MethodTrace.exit(59383);
    }

    /**
     * Unlike the private CharSequence version, this public one also enables confirm in normal
     * mode, which undoes the disabled state set in initUI.
     */
    public void setMessage(int resId) {
        MethodTrace.enter(59385);
        if(mIsEditMode){
            mEditTextMsgText.setText(resId);
        }else{
            mMsgText.setText(resId);
            mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_default_main_bg));
            mConfirmBtn.setEnabled(true);
        }
        MethodTrace.exit(59385);
    }

    /**
     * Setters only store values; nothing touches a dialog until create or show builds a new one,
     * so each call builds a fresh dialog from the same settings.
     */
    public static class Builder {
        /**
         * Both cancel flags default to false, matching the constructor, so create keeps the dialog
         * closable only by its buttons unless they are set.
         */
        private boolean mCancelable = false;
        private boolean mCanceledOnTouchOutside = false;
        private boolean mIsEditMode = false;

        private CharSequence mMessage;
        private CharSequence mErrorMessage;
        private String mPositiveBtnName;
        private String mNagativeBtnName;
        private OnClickListener mPositiveBtnListener;
        private OnClickListener mNagativeBtnListener;
        private Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setIsEditMode(boolean isEditMode) {
            mIsEditMode = isEditMode;
            return this;
        }

        public Builder setErrorMessage(CharSequence message) {
            mErrorMessage = message;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        /**
         * Resolves the string at once through the context, so the stored message is fixed text
         * rather than a resource id.
         */
        public Builder setMessage(int messageId) {
            MethodTrace.enter(66090);
            mMessage = mContext.getResources().getString(messageId);
            MethodTrace.exit(66090);
            return this;
        }

        public Builder setNegativeButton(int nagativeBtnNameId, OnClickListener listener) {
            MethodTrace.enter(66094);
            mNagativeBtnName = mContext.getResources().getString(nagativeBtnNameId);
            mNagativeBtnListener = listener;
            MethodTrace.exit(66094);
            return this;
        }

        public Builder setNegativeButton(int nagativeBtnNameId) {
            MethodTrace.enter(66096);
            mNagativeBtnName = mContext.getResources().getString(nagativeBtnNameId);
            MethodTrace.exit(66096);
            return this;
        }

        public Builder setNegativeButton(String name, OnClickListener listener) {
            mNagativeBtnName = name;
            mNagativeBtnListener = listener;
            return this;
        }

        public Builder setPositiveButton(int positiveBtnNameId, OnClickListener listener) {
            MethodTrace.enter(66098);
            mPositiveBtnName = mContext.getResources().getString(positiveBtnNameId);
            mPositiveBtnListener = listener;
            MethodTrace.exit(66098);
            return this;
        }

        public Builder setPositiveButton(int positiveBtnNameId) {
            MethodTrace.enter(66100);
            mPositiveBtnName = mContext.getResources().getString(positiveBtnNameId);
            MethodTrace.exit(66100);
            return this;
        }


        /**
         * Sets only the label and keeps any earlier positive listener.
         */
        public Builder setPositiveButton(String name) {
            mPositiveBtnName = name;
            return this;
        }

        /**
         * Uses the full-width message layout; create(true) is the wrap-content variant.
         */
        public CommonEnterPasswordDialog create() {
            MethodTrace.enter(66103);
            CommonEnterPasswordDialog dialog = new CommonEnterPasswordDialog(mContext);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            // Applied before setMessage so the message goes into the view of the chosen mode.
            dialog.setIsEditMode(mIsEditMode);
            // A null or empty message leaves the layout's default text in place; the error tip
            // follows the same rule.
            if(!TextUtils.isEmpty(mMessage)){
                dialog.setMessage(mMessage);
            }
            if(!TextUtils.isEmpty(mErrorMessage)){
                dialog.setErrorMessage(mErrorMessage);
            }
            // Called even with null names, which is what hides buttons that were never configured.
            dialog.setNegativeButton(mNagativeBtnName, mNagativeBtnListener);
            dialog.setPositiveButton(mPositiveBtnName, mPositiveBtnListener);
            MethodTrace.exit(66103);
            return dialog;
        }

        public CommonEnterPasswordDialog create(boolean isWrapView) {
            MethodTrace.enter(66105);
            CommonEnterPasswordDialog dialog = new CommonEnterPasswordDialog(mContext, isWrapView);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            dialog.setIsEditMode(mIsEditMode);
            if(!TextUtils.isEmpty(mMessage)){
                dialog.setMessage(mMessage);
            }
            if(!TextUtils.isEmpty(mErrorMessage)){
                dialog.setErrorMessage(mErrorMessage);
            }
            dialog.setNegativeButton(mNagativeBtnName, mNagativeBtnListener);
            dialog.setPositiveButton(mPositiveBtnName, mPositiveBtnListener);
            MethodTrace.exit(66105);
            return dialog;
        }

        /**
         * Builds through create() and shows at once, returning the dialog so the caller can later
         * read getEditText or dismiss it.
         */
        public CommonEnterPasswordDialog show() {
            MethodTrace.enter(66106);
            CommonEnterPasswordDialog dialog = create();
            dialog.show();
            MethodTrace.exit(66106);
            return dialog;
        }
        public CommonEnterPasswordDialog show(boolean isWrapView) {
            MethodTrace.enter(66107);
            CommonEnterPasswordDialog dialog = create(isWrapView);
            dialog.show();
            MethodTrace.exit(66107);
            return dialog;
        }
    }

    /**
     * A listener gets onClick for cancel in both modes and for confirm in normal mode, and
     * onEditClick only for confirm in edit mode.
     */
    public interface OnClickListener {
        void onClick(CommonEnterPasswordDialog dialog, int which);
        void onEditClick(String editText);
    }
}
