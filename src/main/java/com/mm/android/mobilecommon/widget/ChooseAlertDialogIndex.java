/*
 * Builds and shows a modal alert dialog with one of three bodies: a plain message, a text field,
 * or a checkbox row with its own message. Builder collects texts, listeners and flags. create()
 * builds the dialog and applies them through the private setters in a fixed order, because later
 * setters change views that earlier ones set. Button taps dismiss the dialog first and then report
 * CANCEL_BUTTON or CONFIRM_BUTTON to the stored listener, while checkbox taps toggle the image's
 * selected state and report the new state. Most methods bracket their work with MethodTrace begin
 * and end calls using a fixed id.
 */
package com.mm.android.mobilecommon.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;

/**
 * Serves as the click listener for both bottom buttons, which onClick tells apart by view id.
 */
public class ChooseAlertDialogIndex extends Dialog implements View.OnClickListener {
    private Context        mContext;

    private View           mNormalModeLayout;
    private View           mEditModeLayout;

    private TextView       mMsgText;
    private TextView       mCancelBtn;
    private TextView       mConfirmBtn;
    private View           mLine;

    private EditText       mEditText;
    private TextView       mEditTextMsgText;

    private LinearLayout    mCheckLayout;
    private ImageView       mCheckImage;
    private TextView        mCheckText;
    private TextView        mCheckMessage;

    private OnClickListener mConfirmBtnListener;
    private OnClickListener mCancelBtnListener;
    private OnCheckChangedListener mCheckClickListener;

    /**
     * Decides which text view setMessage writes to, so it must be set before the message.
     */
    private boolean        mIsEditMode;
    private boolean        mIsCheckMode;
    /**
     * Written only by setChecked; checkbox taps change the image's selected state but leave this
     * field as it was.
     */
    private boolean        checked;

    /**
     * Passed as the which argument of OnClickListener.onClick so one listener can tell the buttons
     * apart.
     */
    public final static int CANCEL_BUTTON  = 0;
    public final static int CONFIRM_BUTTON = 1;
    public final static int CHECK_BUTTON = 2;

    /**
     * The window feature is requested before setContentView, as Android requires. The dialog
     * starts not cancelable by back press or outside touch, and Builder.create then applies its
     * own flags, which also default to false.
     */
    public ChooseAlertDialogIndex(@NonNull Context context){
        super(context);
        MethodTrace.begin(61971);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.choose_alertdialog_index_layout);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initUI();
        MethodTrace.end(61971);
    }

    private void initUI() {
        MethodTrace.begin(61972);
        mNormalModeLayout = findViewById(R.id.common_alertdialog_noraml_mode);
        mEditModeLayout = findViewById(R.id.common_alertdialog_edit_mode);
        mMsgText = (TextView) findViewById(R.id.common_alertdialog_msg);
        mCancelBtn = (TextView) findViewById(R.id.common_alertdialog_cancel);
        mCancelBtn.setOnClickListener(this);
        mConfirmBtn = (TextView) findViewById(R.id.common_alertdialog_confirm);
        mConfirmBtn.setOnClickListener(this);
        mLine = findViewById(R.id.common_alertdialog_line);

        mEditTextMsgText = (TextView) findViewById(R.id.common_alertdialog_editext_tips);
        mEditText = (EditText) findViewById(R.id.common_alertdialog_editext);
        // Keeps the confirm button in step with the field: enabled with the main colour when there
        // is text, disabled and greyed when it is empty.
        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.begin(61717);
                // Only a truly empty string counts as empty, so text of only spaces enables
                // confirm even though getEditText trims it to "".
                if (!"".equals(s.toString())) {
                    mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_default_main_bg));
                    mConfirmBtn.setEnabled(true);
                } else {
                    mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_level2_text));
                    mConfirmBtn.setEnabled(false);
                }
                MethodTrace.end(61717);
            }
            
        });

        mCheckLayout = (LinearLayout) findViewById(R.id.check_layout);
        mCheckImage = (ImageView) findViewById(R.id.check);
        mCheckText = (TextView)findViewById(R.id.check_text);
        mCheckMessage = (TextView)findViewById(R.id.check_alertdialog_msg);
        // Runs from the constructor before setChecked can be called, so checked is still false
        // here and the image starts unselected with the unchecked drawable.
        if (checked) {
            mCheckImage.setSelected(true);
            mCheckImage.setImageResource(R.drawable.me_softkey_choice_h);
        } else {
            mCheckImage.setSelected(false);
            mCheckImage.setImageResource(R.drawable.me_softkey_choice_n1);
        }
        // Tapping the label toggles the box just as tapping the image does.
        mCheckText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodTrace.begin(61646);
                MethodTrace.trackClick(v);
                // The drawable is picked from the state before the flip, so it always matches the
                // flipped state: selected true shows choice_n1, and then selected becomes false.
                if (mCheckImage.isSelected()) {
                    mCheckImage.setImageResource(R.drawable.me_softkey_choice_n1);
                } else {
                    mCheckImage.setImageResource(R.drawable.me_softkey_choice_h);
                }
                mCheckImage.setSelected(!mCheckImage.isSelected());
                // The listener gets the state after the toggle.
                if (mCheckClickListener != null) {
                    mCheckClickListener.onCheckChanged(ChooseAlertDialogIndex.this, mCheckImage.isSelected());
                }
                MethodTrace.end(61646);
            }
        });
        mCheckImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodTrace.begin(60751);
                MethodTrace.trackClick(v);
                if (mCheckImage.isSelected()) {
                    mCheckImage.setImageResource(R.drawable.me_softkey_choice_n1);
                } else {
                    mCheckImage.setImageResource(R.drawable.me_softkey_choice_h);
                }
                mCheckImage.setSelected(!mCheckImage.isSelected());
                if (mCheckClickListener != null) {
                    mCheckClickListener.onCheckChanged(ChooseAlertDialogIndex.this, mCheckImage.isSelected());
                }
                MethodTrace.end(60751);
            }
        });
        MethodTrace.end(61972);
    }

    private void setCheckMessage(String checkMessage) {
        MethodTrace.begin(61981);
        mCheckMessage.setText(checkMessage);
        MethodTrace.end(61981);
    }

    /**
     * Check mode hides both the normal and edit bodies and re-enables confirm. Because create
     * calls this after setIsEditMode, check mode wins over edit mode.
     */
    private void setCheckMode(boolean isCheckMode) {
        MethodTrace.begin(61980);
        mIsCheckMode = isCheckMode;
        if (mIsCheckMode) {
            mNormalModeLayout.setVisibility(View.GONE);
            mEditModeLayout.setVisibility(View.GONE);
            mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_default_main_bg));
            mConfirmBtn.setEnabled(true);
            mCheckLayout.setVisibility(View.VISIBLE);
        } else {
            // When check mode is off this hides the check row again, even though setCheckText had
            // just made it visible.
            mCheckLayout.setVisibility(View.GONE);
        }
        MethodTrace.end(61980);
    }

    /**
     * Shows the check row every time; create calls setCheckMode right after, which hides the row
     * unless check mode is on.
     */
    private void setCheckText(String checkText, OnCheckChangedListener checkClickListener) {
        MethodTrace.begin(61979);
        mCheckLayout.setVisibility(View.VISIBLE);
        mCheckText.setText(checkText);
        mCheckClickListener = checkClickListener;
        MethodTrace.end(61979);
    }

    /**
     * Edit mode starts with confirm disabled until the TextWatcher sees text. The normal branch
     * only resets the colour and leaves the enabled state as it was.
     */
    private void setIsEditMode(boolean isEditMode) {
        MethodTrace.begin(61975);
        mIsEditMode = isEditMode;
        if (mIsEditMode) {
            mNormalModeLayout.setVisibility(View.GONE);
            mEditModeLayout.setVisibility(View.VISIBLE);
            mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_level2_text));
            mConfirmBtn.setEnabled(false);
        } else {
            mNormalModeLayout.setVisibility(View.VISIBLE);
            mEditModeLayout.setVisibility(View.GONE);
            mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_default_main_bg));
        }
        MethodTrace.end(61975);
    }

    /**
     * Uses mIsEditMode as it stands now, so calling this before setIsEditMode would put the text
     * in the other body.
     */
    private void setMessage(CharSequence msg) {
        MethodTrace.begin(61976);
        if (mIsEditMode) {
            mEditTextMsgText.setText(msg);
        } else {
            mMsgText.setText(msg);
        }
        MethodTrace.end(61976);
    }

    /**
     * A null or empty name hides the cancel button and the divider line. The listener is stored
     * either way.
     */
    private void setNegativeButton(String btnName, OnClickListener btnListener){
        MethodTrace.begin(61977);
        mCancelBtnListener = btnListener;
        if(TextUtils.isEmpty(btnName)) {
            mCancelBtn.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        } else {
            mCancelBtn.setText(btnName);
        }
        MethodTrace.end(61977);
    }

    /**
     * Same rule as the cancel button: no name hides the confirm button and the divider.
     */
    private void setPositiveButton(String btnName, OnClickListener btnListener){
        MethodTrace.begin(61978);
        mConfirmBtnListener = btnListener;
        if(TextUtils.isEmpty(btnName)) {
            mConfirmBtn.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        } else {
            mConfirmBtn.setText(btnName);
        }
        MethodTrace.end(61978);
    }

    /**
     * Returns the field's text with leading and trailing whitespace removed.
     */
    public String getEditText(){
        MethodTrace.begin(61982);
        String string = mEditText.getText().toString().trim();
        MethodTrace.end(61982);
        return string;
    }

    /**
     * Reads the image's selected state, which taps and setChecked both change, rather than the
     * checked field.
     */
    public boolean isCheck() {
        MethodTrace.begin(61974);
        boolean selec = mCheckImage.isSelected();
        MethodTrace.end(61974);
        return selec;
    }

    @Override
    public void onClick(View view) {
        MethodTrace.begin(61973);
        MethodTrace.trackClick(view);
        // Checks the id against both buttons in turn; a view can match at most one of them.
        int id = view.getId();
        if(id == R.id.common_alertdialog_cancel) {
            // Dismisses before calling back, so the listener runs with the dialog already closing.
            dismiss();
            if(mCancelBtnListener != null)
                mCancelBtnListener.onClick(this,CANCEL_BUTTON);
        }

        if(id == R.id.common_alertdialog_confirm) {
            // A confirm button whose alpha is not exactly 1 is treated as inactive: the tap is
            // ignored and the dialog stays open. MethodTrace.end is called before the early return
            // so begin and end stay paired.
            if (view.getAlpha() != 1.0f) {
                MethodTrace.end(61973);
                return;
            }
            dismiss();
            if(mConfirmBtnListener != null)
                mConfirmBtnListener.onClick(this,CONFIRM_BUTTON);
        }
        MethodTrace.end(61973);
    }

    /**
     * Holds settings only; no dialog exists until create or show. Unset strings stay null, which
     * hides those buttons and leaves the default message text.
     */
    public static class Builder{
        private boolean         mIsEditMode = false;
        private OnClickListener mPositiveBtnListener;
        private OnClickListener mNagativeBtnListener;
        private OnCheckChangedListener mCheckChangedListener;
        private CharSequence    mMessage;
        private String          mPositiveBtnName;
        private String          mNagativeBtnName;
        private String          mCheckText;
        private boolean         mCancelable = false;
        private Context         mContext;
        private boolean         mCanceledOnTouchOutside = false;
        private boolean         isCheckMode;
        private String          mCheckMessage;
        private boolean         isChecked;
        public Builder(Context context){
            mContext = context;
        }

        /**
         * Order matters here. Edit mode is set before the message so the message reaches the right
         * text view. setCheckText is followed by setCheckMode so the check row stays visible only
         * in check mode. setChecked runs last, after the views exist.
         */
        public ChooseAlertDialogIndex create(){
            MethodTrace.begin(67171);
            final ChooseAlertDialogIndex dialog = new ChooseAlertDialogIndex(mContext);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            dialog.setIsEditMode(mIsEditMode);
            // A null or empty message is skipped, keeping whatever text the layout already has.
            if(!TextUtils.isEmpty(mMessage))
                dialog.setMessage(mMessage);
            // Both buttons are always passed on, so a button never given a name ends up hidden.
            dialog.setNegativeButton(mNagativeBtnName, mNagativeBtnListener);
            dialog.setPositiveButton(mPositiveBtnName, mPositiveBtnListener);
            dialog.setCheckText(mCheckText, mCheckChangedListener);
            dialog.setCheckMode(isCheckMode);
            dialog.setCheckMessage(mCheckMessage);
            dialog.setChecked(isChecked);
            MethodTrace.end(67171);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable){
            mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside){
            mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCheckMessage(String checkMessage) {
            mCheckMessage = checkMessage;
            return this;
        }

        public Builder setCheckText(String checkText, OnCheckChangedListener checkedChangedListener) {
            mCheckText = checkText;
            mCheckChangedListener = checkedChangedListener;
            return this;
        }

        public Builder setChecked(boolean checked) {
            isChecked = checked;
            return this;
        }

        public Builder setIsCheckMode(boolean isCheckMode) {
            this.isCheckMode = isCheckMode;
            return this;
        }

        public Builder setIsEditMode(boolean isEditMode){
            mIsEditMode = isEditMode;
            return this;
        }

        /**
         * The resource overloads look up the string at once through the builder's context, so the
         * text is fixed when the setter is called, not when the dialog is created.
         */
        public Builder setMessage(int msgId){
            MethodTrace.begin(67166);
            mMessage = mContext.getResources().getString(msgId);
            MethodTrace.end(67166);
            return this;
        }

        public Builder setNegativeButton(int nagativeBtnNameId, OnClickListener listener){
            MethodTrace.begin(67167);
            mNagativeBtnName = mContext.getResources().getString(nagativeBtnNameId);
            mNagativeBtnListener = listener;
            MethodTrace.end(67167);
            return this;
        }

        public Builder setPositiveButton(int positiveBtnNameId,OnClickListener listener){
            MethodTrace.begin(67168);
            mPositiveBtnName = mContext.getResources().getString(positiveBtnNameId);
            mPositiveBtnListener = listener;
            MethodTrace.end(67168);
            return this;
        }

        /**
         * Builds the dialog with create, shows it and returns it so the caller can later read
         * getEditText or isCheck.
         */
        public ChooseAlertDialogIndex show(){
            MethodTrace.begin(67172);
            ChooseAlertDialogIndex dialog = create();
            dialog.show();
            MethodTrace.end(67172);
            return dialog;
        }

        /**
         * Overload of the String version that resolves the resource first; either one replaces the
         * value stored by the other.
         */
        public Builder setCheckMessage(@StringRes int messageId) {
            MethodTrace.begin(67170);
            mCheckMessage = mContext.getResources().getString(messageId);
            MethodTrace.end(67170);
            return this;
        }

        public Builder setCheckText(@StringRes int checkTextId, OnCheckChangedListener checkedChangedListener) {
            MethodTrace.begin(67169);
            mCheckText = mContext.getResources().getString(checkTextId);
            mCheckChangedListener = checkedChangedListener;
            MethodTrace.end(67169);
            return this;
        }

        public Builder setMessage(CharSequence msg){
            mMessage = msg;
            return this;
        }

        public Builder setNegativeButton(String nagativeBtnName, OnClickListener listener){
            mNagativeBtnName = nagativeBtnName;
            mNagativeBtnListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveBtnName,OnClickListener listener){
            mPositiveBtnName = positiveBtnName;
            mPositiveBtnListener = listener;
            return this;
        }
    }

    /**
     * Public so the state can also be changed after create; it updates both the field and the
     * image.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        // the views are already inflated in the constructor, so apply the state to them
        if (mCheckImage != null) {
            mCheckImage.setSelected(checked);
            mCheckImage.setImageResource(checked ? R.drawable.me_softkey_choice_h : R.drawable.me_softkey_choice_n1);
        }
    }

    /**
     * Declared inside the dialog, this name hides the OnClickListener interface inherited from
     * DialogInterface, so the listener fields here use this type.
     */
    public interface OnClickListener {
        void onClick(ChooseAlertDialogIndex dialog, int which);
    }

    /**
     * Called after each tap on the check image or its label, with the selected state after the
     * toggle.
     */
    public interface OnCheckChangedListener {
        void onCheckChanged(ChooseAlertDialogIndex dialog, boolean isChecked);
    }
}
