/*
 * Dialog that asks for either a device password or a cloud video password and hands it to the
 * playback side as an EventBus event. The arguments read in onCreate pick the mode, the device
 * serial, a float-window flag and an integer that is passed through unchanged; initView then
 * builds the UI from these values. Submitting posts the password event. In cloud mode the password
 * is also saved to the local device table and the dialog closes at once. A
 * cloudPwdConfirmResultAction event, received on the main thread, closes the dialog on result 0
 * and otherwise shows an error. The fragment stays registered on the EventBus from onCreate until
 * onDestroy.
 */
package com.mm.android.playmodule.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.strings2.ColorRes;
import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.StringIds;
import app.res.strings2.ViewIds;
import playback.event.PlaybackEvent;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.playmodule.helper.PlayHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayPwdDialogFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener,
        View.OnClickListener, DialogInterface.OnDismissListener {

    private View confirmButton;
    private View cancelButton;
    private TextView forgetButton;
    private ProgressBar progressBar;
    private TextView tipsView;
    private ClearPasswordEditText passwordEdit;
    private String devSN;
    private DeviceEntity device;
    private TextView errorTip;
    /**
     * Set when the dialog is reopened after an earlier attempt, so the error tip is visible from
     * the start.
     */
    private boolean hasInputPwd;
    /**
     * When true, the forgot-password link is hidden entirely.
     */
    private boolean needDeleteForgetPwd;
    /**
     * Chooses cloud mode over device mode for the hint, the title, the posted action, whether the
     * password is stored locally and whether the forgot link does anything.
     */
    private boolean inputCloudPwd = false;
    /**
     * Read from the arguments and sent back unchanged under integer_param in the submit bundle.
     */
    private int integerParam;
    /**
     * Selects the float-window variants of the confirm actions.
     */
    private boolean floatWindow;

    public PlayPwdDialogFragment() {
        super();
        MethodTrace.enter(11716);
        MethodTrace.exit(11716);
    }

    /**
     * Dims or restores the host activity's window; does nothing once the fragment is detached.
     */
    public void setWindowAlpha(float alpha) {
        MethodTrace.enter(11725);
        if (getActivity() == null) {
            MethodTrace.exit(11725);
            return;
        }
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
        MethodTrace.exit(11725);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MethodTrace.enter(11724);
        // Restores full opacity on every dismissal. progressBar and errorTip are set in initView,
        // so this relies on onCreateView having run.
        setWindowAlpha(1);
        progressBar.setVisibility(View.GONE);
        errorTip.setVisibility(View.GONE);
        super.onDismiss(dialog);
        MethodTrace.exit(11724);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(11717);
        if (event instanceof PlaybackEvent) {
            String code = event.getCode();
            if (PlaybackEvent.cloudPwdConfirmResultAction.equalsIgnoreCase(code)) {
                PlaybackEvent playEvent = (PlaybackEvent) event;
                Bundle bundle = playEvent.getBundle();
                int result = bundle.getInt("result");
                if (result == 0) {
                    dismiss();
                } else {
                    showErrorTip(result);
                }
            }
        }
        MethodTrace.exit(11717);
    }

    /**
     * Hides the progress bar, then maps the result code to a message: 3048 gives the device-lock
     * text, 3014 the not-supported text, and any other code the generic wrong-password text.
     */
    private void showErrorTip(int result) {
        MethodTrace.enter(11726);
        progressBar.setVisibility(View.GONE);
        errorTip.setVisibility(View.VISIBLE);
        if (result == 3048) {
            errorTip.setText(StringIds.device_add_lock_tag);
        } else if (result == 3014) {
            errorTip.setText(StringIds.verify_pwd_not_support);
        } else {
            errorTip.setText(StringIds.login_psw_error);
        }
        MethodTrace.exit(11726);
    }

    private void closeDialog() {
        MethodTrace.enter(11728);
        dismiss();
        MethodTrace.exit(11728);
    }

    /**
     * Sends the trimmed password with a fixed IsNewPwd marker and the pass-through integer, and
     * shows the progress bar while waiting.
     */
    private void submitPassword() {
        MethodTrace.enter(11729);
        progressBar.setVisibility(View.VISIBLE);
        errorTip.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        bundle.putString("Pwd", passwordEdit.getText().toString().trim());
        bundle.putString("IsNewPwd", "IsNewPwd");
        bundle.putInt("integer_param", integerParam);
        // The action comes from two flags. For example, inputCloudPwd false with floatWindow true
        // posts devPwdConfirmFloatWindowAction, and true with false posts cloudPwdConfirmAction.
        PlayHelper.postEvent(
                inputCloudPwd ? floatWindow ? PlaybackEvent.cloudPwdConfirmFloatWindowAction :
                        PlaybackEvent.cloudPwdConfirmAction : floatWindow ?
                        PlaybackEvent.devPwdConfirmFloatWindowAction :
                        PlaybackEvent.devPwdConfirmAction, bundle);
        // In device mode the dialog stays open with the progress bar showing. In cloud mode the
        // password is stored against devSN for the current account and the dialog closes without
        // waiting for the result event.
        if (inputCloudPwd) {
            DeviceDao dao = DeviceDao.getInstance(getActivity(), ProviderFactory
                    .getApiAccountCustomProvider().getUsername(3));
            dao.updateVideoEncryPwd(devSN, passwordEdit.getText().toString().trim());
            dismiss();
        }
        MethodTrace.exit(11729);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(11727);
        MethodTrace.trackClick(view);
        // Rapid repeated taps are dropped so a single tap cannot submit twice.
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.exit(11727);
            return;
        }
        int id = view.getId();
        if (id == ViewIds.pwd_confirm_btn) {
            submitPassword();
        } else if (id == ViewIds.pwd_cancel_btn) {
            closeDialog();
        } else if (id == ViewIds.cloud_pwd_forget) {
            jumpToForgetPwd();
        }
        MethodTrace.exit(11727);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MethodTrace.enter(11718);
        super.onCreate(savedInstanceState);
        // initData runs here, before onCreateView, so the flags and the device record are ready
        // when initView reads them.
        EventBus.getDefault().register(this);
        initData();
        MethodTrace.exit(11718);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(11719);
        // Outside taps do not close the dialog, and the transparent window lets the layout's own
        // background show.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(LayoutIds.play_pwd_dialog_layout, null);
        // The key and dismiss listeners are set on the Dialog itself so the back key and every
        // dismissal reach this fragment.
        getDialog().setOnKeyListener(this);
        getDialog().setOnDismissListener(this);
        initView(view);
        MethodTrace.exit(11719);
        return view;
    }

    @Override
    public void onDestroy() {
        MethodTrace.enter(11720);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        MethodTrace.exit(11720);
    }

    private void initView(View contentView) {
        MethodTrace.enter(11721);
        tipsView = (TextView) contentView.findViewById(ViewIds.enter_pwd_tips);
        passwordEdit = (ClearPasswordEditText) contentView.findViewById(ViewIds.pwd_edit);
        progressBar = (ProgressBar) contentView.findViewById(ViewIds.pwd_progressbar);
        errorTip = (TextView) contentView.findViewById(ViewIds.cloud_pwd_error_tip);
        // The error tip starts visible only when the dialog was reopened after an earlier attempt.
        if (hasInputPwd) {
            errorTip.setVisibility(View.VISIBLE);
        } else {
            errorTip.setVisibility(View.GONE);
        }
        confirmButton = contentView.findViewById(ViewIds.pwd_confirm_btn);
        confirmButton.setOnClickListener(this);
        // Confirm starts disabled at half opacity until the text listener sees at least 8
        // characters.
        confirmButton.setEnabled(false);
        confirmButton.setAlpha(0.5f);
        cancelButton = contentView.findViewById(ViewIds.pwd_cancel_btn);
        cancelButton.setOnClickListener(this);

        forgetButton = (TextView) contentView.findViewById(ViewIds.cloud_pwd_forget);
        forgetButton.setOnClickListener(this);
        if (needDeleteForgetPwd) {
            forgetButton.setVisibility(View.GONE);
        } else {
            forgetButton.setVisibility(View.VISIBLE);
        }

        // The forgot link is enabled only when the stored device record says it is online; a
        // missing record leaves it disabled.
        if (device != null && "true".equals(device.getIsOnline())) {
            forgetButton.setEnabled(true);
            forgetButton.setAlpha(1f);
        } else {
            forgetButton.setEnabled(false);
            forgetButton.setAlpha(0.5f);
        }

        passwordEdit.setNeedEye(true);
        passwordEdit.setCopyAble(true);
        // Typed text passes through a WordInputFilter built from a pattern over letters, digits
        // and ASCII punctuation, and is capped at 32 characters.
        passwordEdit.setFilters(new InputFilter[]{new WordInputFilter(
                "[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"),
                new InputFilter.LengthFilter(32)});
        passwordEdit.setTextChangeListener(textChangeListener);
        showSoftKeyBoardWidthViewFocus(passwordEdit);
        passwordEdit.setHint(inputCloudPwd ? StringIds.device_module_input_password_title :
                StringIds.play_module_input_dev_pwd_hint_tip);
        passwordEdit.setHintTextColor(getResources()
                .getColor(ColorRes.color_common_main_text_30));

        tipsView.setText(inputCloudPwd ? StringIds.device_module_input_password_title :
                        StringIds.play_module_input_dev_pwd_title_tip);
        // Device mode always opens with an empty field.
        if (!inputCloudPwd) {
            passwordEdit.setText("");
        }
        // dark style for the dialog
        if (ProviderFactory.getCompatibleProvider().isDarkStyle()) {
            contentView.findViewById(ViewIds.dialog_root).setBackgroundResource(DrawableIds.alert_dialog_corner_bg_black);
            tipsView.setTextColor(Color.argb(255, 255, 255, 255));
            contentView.findViewById(ViewIds.common_alertdialog_line)
                    .setBackgroundColor(Color.argb(255, 64, 78, 94));
            contentView.findViewById(ViewIds.line_horizontal).setBackgroundColor(Color.argb(255, 64, 78, 94));
            ClearPasswordEditText pswEditText =
                    (ClearPasswordEditText) contentView.findViewById(ViewIds.pwd_edit);
            pswEditText.setBackgroundColor(Color.argb(255, 34, 42, 51));
            pswEditText.setTextColor(Color.argb(255, 255, 255, 255));
            forgetButton.setTextColor(Color.argb(255, 255, 255, 255));
        }
        MethodTrace.exit(11721);
    }

    private void initData() {
        MethodTrace.enter(11722);
        Bundle bundle = getArguments();
        // Without arguments every field keeps its default: device mode, a null serial and a null
        // device, so the forgot link ends up disabled.
        if (bundle != null) {
            devSN = bundle.getString("devSN");
            hasInputPwd = bundle.getBoolean("hasInputPwd", false);
            needDeleteForgetPwd = bundle.getBoolean("needDeleteForgetPwd", false);
            inputCloudPwd = bundle.getBoolean("isInputCloudPwd", false);
            // The record is looked up in the current account's device table; initView handles a
            // null result.
            DeviceDao dao = DeviceDao.getInstance(getActivity(), ProviderFactory
                    .getApiAccountCustomProvider().getUsername(3));
            device = dao.getDeviceBySN(devSN);
            integerParam = bundle.getInt("integer_param");
            floatWindow = bundle.getBoolean("isFloatWindow");
        }
        MethodTrace.exit(11722);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        MethodTrace.enter(11723);
        // Back closes the dialog and is consumed; other keys return false and get default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            MethodTrace.exit(11723);
            return true;
        }
        MethodTrace.exit(11723);
        return false;
    }

    /**
     * Only cloud mode opens the forgot-password screen. It is started from the host activity with
     * request code 161, so the result goes to the activity.
     */
    private void jumpToForgetPwd() {
        MethodTrace.enter(11730);
        if (inputCloudPwd) {
            Intent intent = new Intent();
            intent.putExtra("devSN", devSN);
            intent.setClass(getActivity(), ProviderFactory.getCompatibleProvider().getForgetPwdActivity());
            getActivity().startActivityForResult(intent, 161);
        }
        MethodTrace.exit(11730);
    }

    private ClearPasswordEditText.ITextChangeListener textChangeListener = new ClearPasswordEditText.ITextChangeListener() {
        @Override
        public void beforeChanged(EditText editText, CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterChanged(EditText editText, Editable s) {
            MethodTrace.enter(14081);
            // Confirm is enabled at 8 or more characters: with 7 typed it stays disabled at half
            // opacity, and at 8 it becomes enabled at full opacity.
            if (s.length() < 8) {
                confirmButton.setEnabled(false);
                confirmButton.setAlpha(0.5f);
            } else {
                confirmButton.setEnabled(true);
                confirmButton.setAlpha(1f);
            }
            MethodTrace.exit(14081);
        }

        @Override
        public void onTextChanged(EditText editText, CharSequence s, int start, int before, int count) {
        }
    };
}
