/*
 * Builds and runs a two-button alert with three layouts: a plain message, a text-entry field, or a
 * check box that gates the confirm button. Builder collects the settings. Its create() constructs
 * the dialog, whose constructor inflates the layout and wires listeners through initUI, then
 * applies the settings through private setters in a fixed order. In edit mode the confirm button's
 * enabled state follows the entry text, while in check mode its alpha follows the check box and
 * onClick reads that alpha to decide whether confirm fires. A button tap that goes through
 * dismisses the dialog before calling the caller's listener with 0 for cancel or 1 for confirm.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;

public class ChooseAlertDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private ChooseAlertDialog.OnClickListener mCancelBtnListener;
    private ChooseAlertDialog.OnClickListener mConfirmBtnListener;
    private View mNormalModeLayout;
    private View mEditModeLayout;
    private TextView mMsgText;
    private TextView mCheckText;
    private LinearLayout mCheckLayout;
    private ImageView mCheckImage;
    private TextView mCheckMessage;
    private TextView mCancelBtn;
    private TextView mConfirmBtn;
    private View mLine;
    private EditText mEditText;
    private TextView mEditTextMsgText;
    private boolean mIsEditMode;
    /**
     * Read by onClick to decide whether confirm's alpha gates the tap, and set only through
     * setCheckMode.
     */
    private boolean mIsCheckMode;
    private OnCheckChangedListener mCheckClickListener;
    /**
     * Holds the value last passed to setChecked.
     */
    private boolean checked;
    /**
     * Passed as which to OnClickListener.onClick: the cancel button sends 0 and the confirm button
     * sends 1.
     */
    public static final int CANCEL_BUTTON = 0;
    public static final int CONFIRM_BUTTON = 1;
    public static final int CHECK_BUTTON = 2;

    public ChooseAlertDialog(@NonNull Context context) {
        super(context);
        MethodTrace.enter(59628);
        this.mContext = context;
        // requestWindowFeature must come before setContentView, because Android rejects feature
        // requests once content has been added. The ColorDrawable with colour 0 is fully
        // transparent, so only the inflated layout's own background shows.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.setContentView(R.layout.choose_alertdialog_layout);
        // Not cancellable by default. Builder.create overrides both flags with its own values,
        // which also default to false.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        // initUI looks up the views that setContentView just inflated, so it must run after it.
        this.initUI();
        MethodTrace.exit(59628);
    }

    private void initUI() {
        MethodTrace.enter(59629);
        this.mNormalModeLayout = findViewById(R.id.common_alertdialog_noraml_mode);
        this.mEditModeLayout = findViewById(R.id.common_alertdialog_edit_mode);
        this.mMsgText = findViewById(R.id.common_alertdialog_msg);
        this.mCancelBtn = findViewById(R.id.common_alertdialog_cancel);
        this.mCancelBtn.setOnClickListener(this);
        this.mConfirmBtn = findViewById(R.id.common_alertdialog_confirm);
        // Confirm starts dimmed to 0.3. In check mode onClick treats any alpha other than 1.0 as
        // not yet allowed.
        this.mConfirmBtn.setAlpha(0.3F);
        this.mConfirmBtn.setOnClickListener(this);
        this.mLine = findViewById(R.id.common_alertdialog_line);
        this.mEditTextMsgText = findViewById(R.id.common_alertdialog_editext_tips);
        this.mEditText = findViewById(R.id.common_alertdialog_editext);
        // Enables confirm only while the entry holds non-blank text. setIsEditMode disables
        // confirm first, so in edit mode it stays off until the user types.
        this.mEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                MethodTrace.enter(63252);
                // The trimmed text is checked, as getEditText returns it, so whitespace-only
                // text leaves the button disabled.
                if (!"".equals(s.toString().trim())) {
                    ChooseAlertDialog.this.mConfirmBtn.setTextColor(ChooseAlertDialog.this.mContext.getResources().getColor(R.color.color_common_default_main_bg));
                    ChooseAlertDialog.this.mConfirmBtn.setEnabled(true);
                } else {
                    ChooseAlertDialog.this.mConfirmBtn.setTextColor(ChooseAlertDialog.this.mContext.getResources().getColor(R.color.color_common_level2_text));
                    ChooseAlertDialog.this.mConfirmBtn.setEnabled(false);
                }

                MethodTrace.exit(63252);
            }
        });
        this.mCheckLayout = findViewById(R.id.check_layout);
        this.mCheckImage = findViewById(R.id.check);
        this.mCheckText = findViewById(R.id.check_text);
        this.mCheckMessage = findViewById(R.id.check_alertdialog_msg);
        if (this.checked) {
            this.mConfirmBtn.setAlpha(1.0F);
            this.mCheckImage.setSelected(true);
            this.mCheckImage.setImageResource(R.drawable.me_softkey_choice_h);
        } else {
            this.mConfirmBtn.setAlpha(0.3F);
            this.mCheckImage.setSelected(false);
            this.mCheckImage.setImageResource(R.drawable.me_softkey_choice_n1);
        }

        // Tapping either the label or the image toggles the box with the same steps. The image and
        // alpha are chosen from the old selection, then the selection flips, and then the listener
        // gets the new state. Example: starting unselected, alpha becomes 1.0, the h image shows,
        // selected becomes true and onCheckChanged receives true.
        this.mCheckText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodTrace.enter(65467);
                MethodTrace.recordClick(v);
                if (ChooseAlertDialog.this.mCheckImage.isSelected()) {
                    ChooseAlertDialog.this.mConfirmBtn.setAlpha(0.3F);
                    ChooseAlertDialog.this.mCheckImage.setImageResource(R.drawable.me_softkey_choice_n1);
                } else {
                    ChooseAlertDialog.this.mConfirmBtn.setAlpha(1.0F);
                    ChooseAlertDialog.this.mCheckImage.setImageResource(R.drawable.me_softkey_choice_h);
                }

                ChooseAlertDialog.this.mCheckImage.setSelected(!ChooseAlertDialog.this.mCheckImage.isSelected());
                if (ChooseAlertDialog.this.mCheckClickListener != null) {
                    ChooseAlertDialog.this.mCheckClickListener.onCheckChanged(ChooseAlertDialog.this, ChooseAlertDialog.this.mCheckImage.isSelected());
                }

                MethodTrace.exit(65467);
            }
        });
        // Same toggle as the label's handler, so a change to one should be made to both to keep
        // the two tap targets behaving alike.
        this.mCheckImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MethodTrace.enter(60880);
                MethodTrace.recordClick(v);
                if (ChooseAlertDialog.this.mCheckImage.isSelected()) {
                    ChooseAlertDialog.this.mConfirmBtn.setAlpha(0.3F);
                    ChooseAlertDialog.this.mCheckImage.setImageResource(R.drawable.me_softkey_choice_n1);
                } else {
                    ChooseAlertDialog.this.mConfirmBtn.setAlpha(1.0F);
                    ChooseAlertDialog.this.mCheckImage.setImageResource(R.drawable.me_softkey_choice_h);
                }

                ChooseAlertDialog.this.mCheckImage.setSelected(!ChooseAlertDialog.this.mCheckImage.isSelected());
                if (ChooseAlertDialog.this.mCheckClickListener != null) {
                    ChooseAlertDialog.this.mCheckClickListener.onCheckChanged(ChooseAlertDialog.this, ChooseAlertDialog.this.mCheckImage.isSelected());
                }

                MethodTrace.exit(60880);
            }
        });
        MethodTrace.exit(59629);
    }

    /**
     * 8 is GONE and 0 is VISIBLE. In edit mode the confirm text starts in the level-2 colour and
     * disabled until the text watcher sees input.
     */
    private void setIsEditMode(boolean isEditMode) {
        MethodTrace.enter(59631);
        this.mIsEditMode = isEditMode;
        if (isEditMode) {
            this.mNormalModeLayout.setVisibility(View.GONE);
            this.mEditModeLayout.setVisibility(View.VISIBLE);
            this.mConfirmBtn.setTextColor(this.mContext.getResources().getColor(R.color.color_common_level2_text));
            this.mConfirmBtn.setEnabled(false);
        } else {
            this.mNormalModeLayout.setVisibility(View.VISIBLE);
            this.mEditModeLayout.setVisibility(View.GONE);
            // Normal mode sets only the colour and leaves the enabled flag as it was.
            this.mConfirmBtn.setTextColor(this.mContext.getResources().getColor(R.color.color_common_default_main_bg));
        }

        MethodTrace.exit(59631);
    }

    /**
     * Writes into whichever message view the current mode shows, so setIsEditMode must run first.
     * create keeps that order.
     */
    private void setMessage(CharSequence message) {
        MethodTrace.enter(59632);
        if (this.mIsEditMode) {
            this.mEditTextMsgText.setText(message);
        } else {
            this.mMsgText.setText(message);
        }

        MethodTrace.exit(59632);
    }

    /**
     * A null or empty name hides the cancel button and the divider, but the listener is still
     * stored. The divider is shared with the confirm button, so hiding either button removes it.
     */
    private void setNegativeButton(String negativeBtnName, ChooseAlertDialog.OnClickListener listener) {
        MethodTrace.enter(59633);
        this.mCancelBtnListener = listener;
        if (TextUtils.isEmpty(negativeBtnName)) {
            this.mCancelBtn.setVisibility(View.GONE);
            this.mLine.setVisibility(View.GONE);
        } else {
            this.mCancelBtn.setText(negativeBtnName);
        }

        MethodTrace.exit(59633);
    }

    private void setPositiveButton(String positiveBtnName, ChooseAlertDialog.OnClickListener listener) {
        MethodTrace.enter(59634);
        this.mConfirmBtnListener = listener;
        if (TextUtils.isEmpty(positiveBtnName)) {
            this.mConfirmBtn.setVisibility(View.GONE);
            this.mLine.setVisibility(View.GONE);
        } else {
            this.mConfirmBtn.setText(positiveBtnName);
        }

        MethodTrace.exit(59634);
    }

    /**
     * Shows the check row whatever the text, even null. create calls setCheckMode afterwards,
     * which hides the row again when check mode is off.
     */
    private void setCheckText(String checkText, OnCheckChangedListener checkClickListener) {
        MethodTrace.enter(59635);
        this.mCheckLayout.setVisibility(View.VISIBLE);
        this.mCheckText.setText(checkText);
        this.mCheckClickListener = checkClickListener;
        MethodTrace.exit(59635);
    }

    /**
     * Check mode hides both message layouts, including an edit layout that setIsEditMode may have
     * shown. It also re-enables the confirm button that edit mode disabled, so the gate in this
     * mode is the alpha rather than the enabled flag.
     */
    private void setCheckMode(boolean isCheckMode) {
        MethodTrace.enter(59636);
        this.mIsCheckMode = isCheckMode;
        if (isCheckMode) {
            this.mNormalModeLayout.setVisibility(View.GONE);
            this.mEditModeLayout.setVisibility(View.GONE);
            this.mConfirmBtn.setTextColor(this.mContext.getResources().getColor(R.color.color_common_default_main_bg));
            this.mConfirmBtn.setEnabled(true);
            this.mCheckLayout.setVisibility(View.VISIBLE);
        } else {
            this.mCheckLayout.setVisibility(View.GONE);
        }

        MethodTrace.exit(59636);
    }

    /**
     * Sets only the text inside the check row; the row's visibility comes from setCheckMode.
     */
    private void setCheckMessage(String checkMessage) {
        MethodTrace.enter(59637);
        this.mCheckMessage.setText(checkMessage);
        MethodTrace.exit(59637);
    }

    /**
     * Returns the entry text trimmed, so leading and trailing whitespace never reaches the caller.
     * Whitespace-only input comes back as an empty string.
     */
    public String getEditText() {
        MethodTrace.enter(59638);
        String editText = this.mEditText.getText().toString().trim();
        MethodTrace.exit(59638);
        return editText;
    }

    public void onClick(View v) {
        MethodTrace.enter(59630);
        MethodTrace.recordClick(v);
        int id = v.getId();
        // Dismisses before notifying, so the listener runs with the dialog already dismissed.
        if (id == R.id.common_alertdialog_cancel) {
            this.dismiss();
            if (this.mCancelBtnListener != null) {
                this.mCancelBtnListener.onClick(this, 0);
            }
        }

        // Outside check mode the alpha is not checked here. In edit mode the disabled flag keeps
        // Android from delivering taps until text is entered.
        if (id == R.id.common_alertdialog_confirm) {
            // A dimmed confirm button is treated as disabled
            float alphaValue = v.getAlpha();
            // In check mode, confirm fires only at an alpha of exactly 1.0. That value is set only
            // when the check box becomes selected, so confirm does nothing there while the box is
            // unchecked.
            if (this.mIsCheckMode && alphaValue != 1.0F) {
                MethodTrace.exit(59630);
                return;
            }

            this.dismiss();
            if (this.mConfirmBtnListener != null) {
                this.mConfirmBtnListener.onClick(this, 1);
            }
        }

        MethodTrace.exit(59630);
    }

    /**
     * Changes the state directly without calling the check listener, so only user taps report
     * changes.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        // The views are already inflated, so show the new state on them
        this.mConfirmBtn.setAlpha(checked ? 1.0F : 0.3F);
        this.mCheckImage.setSelected(checked);
        this.mCheckImage.setImageResource(checked ? R.drawable.me_softkey_choice_h : R.drawable.me_softkey_choice_n1);
    }

    /**
     * Stores settings in fields and applies them only in create, so setters can be called in any
     * order. A later call to the same setter replaces the earlier value.
     */
    public static class Builder {
        private Context mContext;
        private boolean mIsEditMode;
        private boolean mCancelable;
        private boolean mCanceledOnTouchOutside;
        private CharSequence mMessage;
        private String mNagativeBtnName;
        private ChooseAlertDialog.OnClickListener mNagativeBtnListener;
        private String mPositiveBtnName;
        private ChooseAlertDialog.OnClickListener mPositiveBtnListener;
        private String mCheckText;
        private OnCheckChangedListener mCheckChangedListener;
        private String mCheckMessage;
        private boolean isCheckMode;
        private boolean isChecked;

        /**
         * Edit mode, back-key cancel and outside-touch cancel all start off. Check mode and
         * checked also default to false.
         */
        public Builder(Context context) {
            this.mIsEditMode = false;
            this.mCancelable = false;
            this.mCanceledOnTouchOutside = false;
            this.mContext = context;
        }

        public Builder setIsEditMode(boolean isEditMode) {
            this.mIsEditMode = isEditMode;
            return this;
        }

        public Builder setNegativeButton(String negativeBtnName, ChooseAlertDialog.OnClickListener listener) {
            this.mNagativeBtnName = negativeBtnName;
            this.mNagativeBtnListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveBtnName, ChooseAlertDialog.OnClickListener listener) {
            this.mPositiveBtnName = positiveBtnName;
            this.mPositiveBtnListener = listener;
            return this;
        }

        /**
         * Resolves the string resource at call time with the builder's context, so an unknown id
         * throws from getString here rather than in create.
         */
        public Builder setNegativeButton(int id, ChooseAlertDialog.OnClickListener listener) {
            MethodTrace.enter(61954);
            this.mNagativeBtnName = this.mContext.getResources().getString(id);
            this.mNagativeBtnListener = listener;
            MethodTrace.exit(61954);
            return this;
        }

        public Builder setPositiveButton(int id, ChooseAlertDialog.OnClickListener listener) {
            MethodTrace.enter(61955);
            this.mPositiveBtnName = this.mContext.getResources().getString(id);
            this.mPositiveBtnListener = listener;
            MethodTrace.exit(61955);
            return this;
        }

        /**
         * Like the other int overloads, this resolves the text now rather than when create runs.
         */
        public Builder setMessage(int id) {
            MethodTrace.enter(61953);
            this.mMessage = this.mContext.getResources().getString(id);
            MethodTrace.exit(61953);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.mMessage = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.mCanceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setCheckText(String checkText, OnCheckChangedListener checkChangedListener) {
            this.mCheckText = checkText;
            this.mCheckChangedListener = checkChangedListener;
            return this;
        }

        public Builder setCheckText(@StringRes int id, OnCheckChangedListener checkChangedListener) {
            MethodTrace.enter(61956);
            this.mCheckText = this.mContext.getResources().getString(id);
            this.mCheckChangedListener = checkChangedListener;
            MethodTrace.exit(61956);
            return this;
        }

        public Builder setCheckMessage(String checkMessage) {
            this.mCheckMessage = checkMessage;
            return this;
        }

        public Builder setCheckMessage(@StringRes int id) {
            MethodTrace.enter(61957);
            this.mCheckMessage = this.mContext.getResources().getString(id);
            MethodTrace.exit(61957);
            return this;
        }

        public Builder setIsCheckMode(boolean isCheckMode) {
            this.isCheckMode = isCheckMode;
            return this;
        }

        public Builder setChecked(boolean checked) {
            this.isChecked = checked;
            return this;
        }

        /**
         * Order matters here. setIsEditMode runs before setMessage so the message lands in the
         * visible layout. setCheckText runs before setCheckMode so check mode has the final say on
         * the check row's visibility. setChecked runs last and in every mode, so confirm's alpha
         * ends at 1.0 or 0.3 from isChecked even outside check mode.
         */
        public ChooseAlertDialog create() {
            MethodTrace.enter(61958);
            ChooseAlertDialog dialog = new ChooseAlertDialog(this.mContext);
            dialog.setCancelable(this.mCancelable);
            dialog.setCanceledOnTouchOutside(this.mCanceledOnTouchOutside);
            dialog.setIsEditMode(this.mIsEditMode);
            // A null or empty message is skipped, which leaves the layout's own text in place.
            if (!TextUtils.isEmpty(this.mMessage)) {
                dialog.setMessage(this.mMessage);
            }

            // Always called, so a button whose name was never set ends up hidden.
            dialog.setNegativeButton(this.mNagativeBtnName, this.mNagativeBtnListener);
            dialog.setPositiveButton(this.mPositiveBtnName, this.mPositiveBtnListener);
            dialog.setCheckText(this.mCheckText, this.mCheckChangedListener);
            dialog.setCheckMode(this.isCheckMode);
            dialog.setCheckMessage(this.mCheckMessage);
            dialog.setChecked(this.isChecked);
            MethodTrace.exit(61958);
            return dialog;
        }

        /**
         * Builds a fresh dialog on each call and shows it. The caller keeps the returned instance
         * to dismiss it or read getEditText.
         */
        public ChooseAlertDialog show() {
            MethodTrace.enter(61959);
            ChooseAlertDialog dialog = this.create();
            dialog.show();
            MethodTrace.exit(61959);
            return dialog;
        }
    }

    /**
     * Called after each user toggle of the check box, with the state the box now has.
     */
    public interface OnCheckChangedListener {
        void onCheckChanged(ChooseAlertDialog dialog, boolean checked);
    }

    /**
     * which is 0 for the cancel button or 1 for the confirm button, as sent by the dialog's
     * onClick.
     */
    public interface OnClickListener {
        void onClick(ChooseAlertDialog dialog, int which);
    }
}
