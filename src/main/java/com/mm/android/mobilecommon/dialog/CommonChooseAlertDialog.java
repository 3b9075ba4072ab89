/*
 * Builds and shows a modal two-button alert dialog whose body is a plain message, a text input or
 * a tickable option line. The nested Builder only records settings. create() constructs the
 * dialog, whose constructor inflates the layout and wires the views, then pushes each setting
 * through private setters in a fixed order, because later setters read or override state left by
 * earlier ones. A button tap dismisses the dialog and then reports CANCEL_BUTTON or CONFIRM_BUTTON
 * to the stored listener. A tap on the tick image or its label flips the selection and reports the
 * new state.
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

/**
 * Defaults to non-cancelable with no title bar. The mode setters decide which of the normal, input
 * and check layouts is visible.
 */
public class CommonChooseAlertDialog extends Dialog implements View.OnClickListener {

    /**
     * Passed as whichButton to OnClickListener.onClick from onClick below: 0 for the cancel
     * button, 1 for the confirm button.
     */
    public static final int CANCEL_BUTTON = 0;
    public static final int CONFIRM_BUTTON = 1;
    public static final int CHECK_BUTTON = 2;
    private Context mContext;
    private View mNormalModeLayout;//提示框普通模式
    private View mEditModeLayout;//提示框输入模式
    private TextView mMsgText;//提示框内容
    private TextView mEditTextMsgText;//提示框输入状态内容
    private EditText mEditText;//提示框输入框
    private TextView mCancelBtn;//取消按钮
    private TextView mConfirmBtn;//确定按钮
    private View mLine;
    private LinearLayout mCheckLayout;//checkbox根布局
    private ImageView mCheckImage;
    private TextView mCheckText;
    private TextView mCheckMessage;
    /**
     * Read by setMessage to choose between the input-mode tip view and the plain message view.
     */
    private boolean mIsEditMode;//是否处于编辑模式
    private OnClickListener mConfirmBtnListener;
    private OnClickListener mCancelBtnListener;
    private OnCheckChangedListener mCheckClickListener;
    private boolean mIsCheckMode;//是否带有checktext
    /**
     * Only read by initUI, which runs inside the constructor before any setter, so it is still
     * false there. setChecked applies later values straight to the views.
     */
    private boolean checked;//check默认状态

    public CommonChooseAlertDialog(@NonNull Context context) {
        super(context);
        MethodTrace.methodIn(61864);
        this.mContext = context;
        // Android requires the title feature to be requested before setContentView. The window
        // background is then replaced with a fully transparent color.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(R.layout.common_choose_alertdialog_layout);
        // Both are off here. Builder.create reapplies its own flags, which also default to false.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Must follow setContentView, since every findViewById call searches the inflated layout.
        initUI();
        MethodTrace.methodOut(61864);
    }

    private void initUI() {
        MethodTrace.methodIn(61865);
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
        // The watcher stays attached in every mode, but only edits to the input field trigger it.
        mEditText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The confirm button is enabled only while the trimmed input, which getEditText
            // returns, is non-empty.
            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.methodIn(62205);
                // Example: three spaces trim to empty, so confirm stays disabled, while " a b"
                // trims to "a b" and enables it.
                if (!"".equals(s.toString().trim())) {
                    mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_default_main_bg));
                    mConfirmBtn.setEnabled(true);
                } else {
                    mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_level2_text));
                    mConfirmBtn.setEnabled(false);
                }
                MethodTrace.methodOut(62205);
            }
        });
        //checkbox
        mCheckLayout = (LinearLayout) findViewById(R.id.check_layout);
        mCheckImage = (ImageView) findViewById(R.id.check);
        mCheckText = (TextView) findViewById(R.id.check_text);
        mCheckMessage = (TextView) findViewById(R.id.check_alertdialog_msg);
        //checkbox 默认状态
        if (checked) {
            mCheckImage.setSelected(true);
            mCheckImage.setImageResource(R.drawable.me_softkey_choice_h);
        } else {
            mCheckImage.setSelected(false);
            mCheckImage.setImageResource(R.drawable.me_softkey_choice_n1);
        }
        //添加监听
        mCheckText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.methodIn(60754);
                MethodTrace.trackClick(v);
                if (mCheckImage.isSelected()) {
                    mCheckImage.setImageResource(R.drawable.me_softkey_choice_n1);
                } else {
                    mCheckImage.setImageResource(R.drawable.me_softkey_choice_h);
                }
                mCheckImage.setSelected(!mCheckImage.isSelected());
                if (mCheckClickListener != null) {
                    mCheckClickListener.onCheckChanged(CommonChooseAlertDialog.this, mCheckImage.isSelected());
                }
                MethodTrace.methodOut(60754);
            }
        });
        // Same toggle as the label listener, so tapping either view flips one shared state. Keep
        // the two in step when changing either.
        mCheckImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.methodIn(59429);
                MethodTrace.trackClick(v);
                if (mCheckImage.isSelected()) {
                    mCheckImage.setImageResource(R.drawable.me_softkey_choice_n1);
                } else {
                    mCheckImage.setImageResource(R.drawable.me_softkey_choice_h);
                }
                mCheckImage.setSelected(!mCheckImage.isSelected());
                if (mCheckClickListener != null) {
                    mCheckClickListener.onCheckChanged(CommonChooseAlertDialog.this, mCheckImage.isSelected());
                }
                MethodTrace.methodOut(59429);
            }
        });
        MethodTrace.methodOut(61865);
    }

    /**
     * 设置check则文本
     */
    private void setCheckMessage(String text) {
        MethodTrace.methodIn(61873);
        mCheckMessage.setText(text);
        MethodTrace.methodOut(61873);
    }

    /**
     * Check mode overrides edit mode: it hides the input layout and re-enables confirm even if
     * setIsEditMode had just disabled it, though mIsEditMode keeps its value. Passing false hides
     * the check row, undoing the show done by setCheckText.
     */
    private void setCheckMode(boolean isCheckMode) {
        MethodTrace.methodIn(61872);
        mIsCheckMode = isCheckMode;
        if (isCheckMode) {
            //普通模式和输入模式都隐藏掉,只显示checktext行
            mNormalModeLayout.setVisibility(View.GONE);
            mEditModeLayout.setVisibility(View.GONE);
            mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_default_main_bg));
            mConfirmBtn.setEnabled(true);
            mCheckLayout.setVisibility(View.VISIBLE);
        } else {
            mCheckLayout.setVisibility(View.GONE);
        }
        MethodTrace.methodOut(61872);
    }

    /**
     * 设置checktext文本
     */
    private void setCheckText(String text, final OnCheckChangedListener listener) {
        MethodTrace.methodIn(61871);
        // Shows the row whatever the text is, even null. create relies on the later setCheckMode
        // call to hide it again when check mode is off.
        mCheckLayout.setVisibility(View.VISIBLE);
        mCheckText.setText(text);
        mCheckClickListener = listener;
        MethodTrace.methodOut(61871);
    }

    /**
     * The false branch leaves the confirm button's enabled state untouched, so it stays enabled
     * unless something disabled it before.
     */
    private void setIsEditMode(boolean isEditMode) {
        MethodTrace.methodIn(61867);
        mIsEditMode = isEditMode;
        if (isEditMode) {
            mNormalModeLayout.setVisibility(View.GONE);
            mEditModeLayout.setVisibility(View.VISIBLE);
            // Entering edit mode greys the confirm text and disables it. Its enabled state is
            // changed by the text watcher once the input changes.
            mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_level2_text));
            mConfirmBtn.setEnabled(false);
        } else {
            mNormalModeLayout.setVisibility(View.VISIBLE);
            mEditModeLayout.setVisibility(View.GONE);
            mConfirmBtn.setTextColor(mContext.getResources().getColor(R.color.color_common_default_main_bg));
        }
        MethodTrace.methodOut(61867);
    }

    /**
     * Must run after setIsEditMode, because the target view depends on mIsEditMode. create keeps
     * that order.
     */
    private void setMessage(CharSequence text) {
        MethodTrace.methodIn(61868);
        if (mIsEditMode) {
            mEditTextMsgText.setText(text);
        } else {
            mMsgText.setText(text);
        }

        MethodTrace.methodOut(61868);
    }

    private void setNegativeButton(String name, OnClickListener listener) {
        MethodTrace.methodIn(61869);
        mCancelBtnListener = listener;
        // TextUtils.isEmpty treats null and "" alike, so a Builder with no negative name hides
        // this button and the divider. The listener is still stored but cannot be reached by a
        // tap.
        if (TextUtils.isEmpty(name)) {
            mCancelBtn.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        } else {
            mCancelBtn.setText(name);
        }
        MethodTrace.methodOut(61869);
    }

    private void setPositiveButton(String name, OnClickListener listener) {
        MethodTrace.methodIn(61870);
        mConfirmBtnListener = listener;
        // Same rule as setNegativeButton. Hiding either button also hides the shared divider line.
        if (TextUtils.isEmpty(name)) {
            mConfirmBtn.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        } else {
            mConfirmBtn.setText(name);
        }
        MethodTrace.methodOut(61870);
    }

    /**
     * Trims leading and trailing whitespace, the same test that enables confirm in edit mode. The
     * field is read even when its layout is hidden.
     */
    public String getEditText() {
        MethodTrace.methodIn(61874);
        String strContent = mEditText.getText().toString().trim();
        MethodTrace.methodOut(61874);
        return strContent;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.methodIn(61866);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == R.id.common_alertdialog_cancel) {
            // The dialog is dismissed before the listener runs, so anything the listener does,
            // such as reading getEditText or opening another dialog, happens after this one is
            // closed.
            dismiss();
            if (mCancelBtnListener != null) {
                //0 代表cancel
                mCancelBtnListener.onClick(this, CANCEL_BUTTON);
            }
        }

        // This test is separate from the cancel test, and a view id matches at most one of them.
        if (id == R.id.common_alertdialog_confirm) {
            dismiss();
            if (mConfirmBtnListener != null) {
                //1代表confirm
                mConfirmBtnListener.onClick(this, CONFIRM_BUTTON);
            }

        }
        MethodTrace.methodOut(61866);
    }

    /**
     * Unlike a tap on the image or label, this does not notify the OnCheckChangedListener.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        // the views already exist here, so the default state has to be shown now
        mCheckImage.setSelected(checked);
        mCheckImage.setImageResource(checked ? R.drawable.me_softkey_choice_h : R.drawable.me_softkey_choice_n1);
    }

    /**
     * whichButton is CANCEL_BUTTON or CONFIRM_BUTTON, and the dialog is already dismissed when
     * this is called.
     */
    public interface OnClickListener {
        void onClick(CommonChooseAlertDialog dialog, int whichButton);
    }

    /**
     * checked is the selection state after the tap has flipped it.
     */
    public interface OnCheckChangedListener {
        void onCheckChanged(CommonChooseAlertDialog dialog, boolean checked);
    }

    /**
     * 通过内部类，逐步初始化UI
     */
    public static class Builder {
        /**
         * Settings are held here until create(). The defaults are non-cancelable, no edit mode, no
         * check mode, unchecked, and null texts, which hide both buttons.
         */
        private Context mContext;
        private CharSequence mMessage;//提示框内容
        private String mNagativeBtnName;
        private String mPositiveBtnName;
        private OnClickListener mNagativeBtnListener;
        private OnClickListener mPositiveBtnListener;
        private String mCheckText;
        private String mCheckMessage;
        private OnCheckChangedListener mCheckChangedListener;
        private boolean isCheckMode;//提示框check模式
        private boolean isChecked;
        private boolean mIsEditMode = false;//提示框编辑模式
        private boolean mCancelable = false;
        private boolean mCanceledOnTouchOutside = false;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Order matters here. Edit mode comes before the message so setMessage picks the right
         * view. Check text comes before check mode so a non-check dialog hides the row that
         * setCheckText showed. Check mode comes after edit mode so it can override the disabled
         * confirm. Each call builds a new dialog from the same settings.
         */
        public CommonChooseAlertDialog create() {
            MethodTrace.methodIn(67265);
            CommonChooseAlertDialog commonAlertDialog = new CommonChooseAlertDialog(mContext);
            commonAlertDialog.setCancelable(mCancelable);
            commonAlertDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            commonAlertDialog.setIsEditMode(mIsEditMode);
            // An empty or null message leaves the layout's own text in place.
            if (!TextUtils.isEmpty(mMessage)) {
                commonAlertDialog.setMessage(mMessage);
            }
            commonAlertDialog.setNegativeButton(mNagativeBtnName, mNagativeBtnListener);
            commonAlertDialog.setPositiveButton(mPositiveBtnName, mPositiveBtnListener);
            commonAlertDialog.setCheckText(mCheckText, mCheckChangedListener);
            commonAlertDialog.setCheckMode(isCheckMode);
            commonAlertDialog.setCheckMessage(mCheckMessage);
            // Applied last, after the views exist, because the field read during initUI was still
            // false.
            commonAlertDialog.setChecked(isChecked);
            MethodTrace.methodOut(67265);
            return commonAlertDialog;
        }

        public CommonChooseAlertDialog.Builder setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        public CommonChooseAlertDialog.Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public CommonChooseAlertDialog.Builder setCheckMessage(String message) {
            this.mCheckMessage = message;
            return this;
        }

        public CommonChooseAlertDialog.Builder setCheckText(String text, OnCheckChangedListener listener) {
            this.mCheckText = text;
            this.mCheckChangedListener = listener;
            return this;
        }

        public CommonChooseAlertDialog.Builder setChecked(boolean checked) {
            isChecked = checked;
            return this;
        }

        public Builder setIsCheckMode(boolean isCheckMode) {
            this.isCheckMode = isCheckMode;
            return this;
        }

        public CommonChooseAlertDialog.Builder setIsEditMode(boolean isEditMode) {
            this.mIsEditMode = isEditMode;
            return this;
        }

        /**
         * Resolves the id at once through mContext resources. A later call to either setMessage
         * overload replaces the stored text.
         */
        public CommonChooseAlertDialog.Builder setMessage(int messageId) {
            MethodTrace.methodIn(67260);
            this.mMessage = mContext.getResources().getString(messageId);
            MethodTrace.methodOut(67260);
            return this;
        }

        public CommonChooseAlertDialog.Builder setNegativeButton(int nId, OnClickListener listener) {
            MethodTrace.methodIn(67261);
            // The name is resolved now and stored as a String, sharing the field with the String
            // overload, so the last call wins.
            this.mNagativeBtnName = mContext.getResources().getString(nId);
            mNagativeBtnListener = listener;
            MethodTrace.methodOut(67261);
            return this;
        }

        public CommonChooseAlertDialog.Builder setPositiveButton(int pId, OnClickListener listener) {
            MethodTrace.methodIn(67262);
            // Same as the negative overload: resolved now, and the last call of either overload
            // wins.
            this.mPositiveBtnName = mContext.getResources().getString(pId);
            mPositiveBtnListener = listener;
            MethodTrace.methodOut(67262);
            return this;
        }

        public CommonChooseAlertDialog show() {
            MethodTrace.methodIn(67266);
            // Equivalent to create() followed by Dialog.show(). The shown dialog is returned so
            // callers can dismiss it or read getEditText.
            CommonChooseAlertDialog commonAlertDialog = create();
            commonAlertDialog.show();
            MethodTrace.methodOut(67266);
            return commonAlertDialog;
        }

        public CommonChooseAlertDialog.Builder setCheckMessage(@StringRes int messageId) {
            MethodTrace.methodIn(67264);
            // Shares mCheckMessage with the String overload, so whichever runs last wins.
            this.mCheckMessage = mContext.getResources().getString(messageId);
            MethodTrace.methodOut(67264);
            return this;
        }

        public CommonChooseAlertDialog.Builder setCheckText(@StringRes int textId, OnCheckChangedListener listener) {
            MethodTrace.methodIn(67263);
            // Replaces both the text and the listener set by any earlier setCheckText call.
            this.mCheckText = mContext.getResources().getString(textId);
            this.mCheckChangedListener = listener;
            MethodTrace.methodOut(67263);
            return this;
        }

        public CommonChooseAlertDialog.Builder setMessage(CharSequence message) {
            // A null or empty value here makes create skip setMessage entirely.
            this.mMessage = message;
            return this;
        }

        public CommonChooseAlertDialog.Builder setNegativeButton(String nName, OnClickListener listener) {
            // A null or empty name hides the cancel button and the divider when create runs.
            mNagativeBtnName = nName;
            mNagativeBtnListener = listener;
            return this;
        }

        public CommonChooseAlertDialog.Builder setPositiveButton(String pName, OnClickListener listener) {
            // A null or empty name hides the confirm button and the divider when create runs.
            mPositiveBtnName = pName;
            mPositiveBtnListener = listener;
            return this;
        }
    }
}
