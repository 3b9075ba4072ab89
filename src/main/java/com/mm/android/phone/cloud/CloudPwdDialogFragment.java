/*
 * Shows a dialog that asks for a device's cloud password. onCreate registers the fragment on
 * EventBus and reads the device serial, the flags and integer_param, and looks up the device in
 * DeviceDao. The buttons go through CloudPwdClickListener back to this fragment as ActionCallback.
 * Confirm shows progress, sends the trimmed password through PlaybackEvent.cloudPwdConfirmAction
 * and dismisses; cancel dismisses; the forget link opens the forget-password activity.
 * onMessageEvent handles result bundles until onDestroy unregisters, closing on code 112 and
 * otherwise showing a password error.
 */
package com.mm.android.phone.cloud;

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

import androidx.fragment.app.DialogFragment;

import app.core.base.common.contract.mvp.ActionCallback;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.g.BaseBundleArgs;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.playmodule.helper.PlayHelper;
import diagnostics.MethodTrace;
import playback.event.PlaybackEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CloudPwdDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener, ActionCallback {

    private ClearPasswordEditText pwdEdit;
    private ProgressBar progressBar;
    private TextView errorTip;
    private View confirmBtn;
    private View cancelBtn;
    private TextView forgetBtn;

    /**
     * The device serial from the "devSN" argument; it is used for the DeviceDao lookup and passed
     * to the forget-password screen.
     */
    private String deviceSn;
    /**
     * Null when no stored device matches the serial; the forget link is then disabled.
     */
    private DeviceEntity deviceEntity;

    private CloudPwdClickListener clickListener;
    private boolean needDeleteForgetPwd; //隐藏忘记密码的入口
    private boolean hasInputPwd; //证明已经输入过密码，并且密码错误
    /**
     * Read from the "integer_param" argument (0 when absent) and passed unchanged in the confirm
     * bundle.
     */
    private int integerParam;


    public CloudPwdDialogFragment() {
        MethodTrace.enter(1397);
        MethodTrace.exit(1397);
    }

    private void initData() {
        MethodTrace.enter(1404);
        // The listener must exist before initViews attaches it to the three buttons, which is why
        // it is created in onCreate.
        clickListener = new CloudPwdClickListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            deviceSn = bundle.getString("devSN");
            needDeleteForgetPwd = bundle.getBoolean("needDeleteForgetPwd", false);
            hasInputPwd = bundle.getBoolean("hasInputPwd", false);
            deviceEntity =
                    DeviceDao.getInstance(getActivity(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(deviceSn);
            integerParam = bundle.getInt("integer_param");
        }
        MethodTrace.exit(1404);
    }

    /**
     * The error tip is visible only when the arguments say a wrong password was already entered.
     * The forget link can be hidden by needDeleteForgetPwd, and it is enabled only when the
     * device's online field equals the string "true".
     */
    private void initViews(View v) {
        MethodTrace.enter(1405);
        pwdEdit = (ClearPasswordEditText) v.findViewById(R.id.pwd_edit);
        progressBar = (ProgressBar) v.findViewById(R.id.pwd_progressbar);

        errorTip = (TextView) v.findViewById(R.id.cloud_pwd_error_tip);
        if (hasInputPwd) {
            errorTip.setVisibility(View.VISIBLE);
        } else {
            errorTip.setVisibility(View.GONE);
        }

        confirmBtn = v.findViewById(R.id.pwd_confirm_btn);
        confirmBtn.setOnClickListener(clickListener);
        confirmBtn.setEnabled(false);

        cancelBtn = v.findViewById(R.id.pwd_cancel_btn);
        cancelBtn.setOnClickListener(clickListener);

        forgetBtn = (TextView) v.findViewById(R.id.cloud_pwd_forget);
        forgetBtn.setOnClickListener(clickListener);
        if (needDeleteForgetPwd) {
            forgetBtn.setVisibility(View.GONE);
        } else {
            forgetBtn.setVisibility(View.VISIBLE);
        }
        if (deviceEntity != null && "true".equals(deviceEntity.getIsOnline())) {
            forgetBtn.setEnabled(true);
            forgetBtn.setAlpha(1.0f);
        } else {
            forgetBtn.setEnabled(false);
            forgetBtn.setAlpha(0.5f);
        }

        pwdEdit.setNeedEye(true);
        pwdEdit.setCopyAble(true);
        // WordInputFilter gets a pattern that matches characters other than ASCII letters, digits
        // and the listed symbols. LengthFilter caps the input at 32 characters.
        pwdEdit.setFilters(new InputFilter[]{new WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"),
                new InputFilter.LengthFilter(32)});//长度最大为32
        pwdEdit.setTextChangeListener(textChangeListener);

        // In the black theme, the dialog background, tip text, divider lines and input field are
        // recolored.
        if (ProviderFactory.getDmssCompatibleProvider().isBlackTheme()){
            v.findViewById(R.id.dialog_root).setBackgroundResource(R.drawable.alert_dialog_corner_bg_black);
            ((TextView) v.findViewById(R.id.enter_pwd_tips)).setTextColor(Color.argb(0xFF, 0xFF, 0xFF, 0xFF));
            v.findViewById(R.id.common_alertdialog_line).setBackgroundColor(Color.argb(0xFF, 0x40, 0x4E, 0x5E));
            v.findViewById(R.id.line_horizontal).setBackgroundColor(Color.argb(0xFF, 0x40, 0x4E, 0x5E));
            EditText editText = (ClearPasswordEditText) v.findViewById(R.id.pwd_edit);
            editText.setBackgroundColor(Color.argb(0xFF, 0x22, 0x2A, 0x33));
            editText.setTextColor(Color.argb(0xFF, 0xFF, 0xFF, 0xFF));
        }
        MethodTrace.exit(1405);
    }

    /**
     * Only afterChanged acts: it keeps confirm enabled exactly while the field holds at least one
     * character, whitespace included.
     */
    private ClearPasswordEditText.ITextChangeListener textChangeListener = new ClearPasswordEditText.ITextChangeListener() {
        @Override
        public void beforeChanged(EditText oldView, CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(EditText oldView, CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterChanged(EditText oldView, Editable s) {
            MethodTrace.enter(1394);
            if (s.length() == 0) {
                confirmBtn.setEnabled(false);
            } else {
                confirmBtn.setEnabled(true);
            }
            MethodTrace.exit(1394);
        }
    };

    /**
     * Sends the device serial to the activity class the provider supplies, started from the host
     * activity with request code 161.
     */
    @Override
    public void onForgetPwd() {
        MethodTrace.enter(1411);
        Intent mIntent = new Intent();
        mIntent.putExtra("devSN", deviceSn);
        mIntent.setClass(getActivity(),ProviderFactory.getDmssCompatibleProvider().getForgetPwdActivityClass());
        getActivity().startActivityForResult(mIntent, 161);
        MethodTrace.exit(1411);
    }

    /**
     * Reached from the cancel button and from a result code of 112 in onMessageEvent.
     */
    @Override
    public void onFinish() {
        MethodTrace.enter(1409);
        progressBar.setVisibility(View.GONE);
        dismiss();
        MethodTrace.exit(1409);
    }

    /**
     * Invoked by the confirm button. Surrounding whitespace is trimmed, so "  abc1 " is sent as
     * "abc1", along with the "IsNewPwd" marker and integerParam. The dialog is dismissed right
     * after the event is posted.
     */
    @Override
    public void onError() {
        MethodTrace.enter(1410);
        progressBar.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putString("Pwd", pwdEdit.getText().toString().trim());
        bundle.putString("IsNewPwd", "IsNewPwd");
        bundle.putInt("integer_param", integerParam);
        PlayHelper.sendEventWithBundle(PlaybackEvent.cloudPwdConfirmAction, bundle);
        dismiss();
        MethodTrace.exit(1410);
    }

    public void setWindowAlpha(float alpha) {
        MethodTrace.enter(1406);
        if (getActivity() == null) {
            MethodTrace.exit(1406);
            return;
        }
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
        MethodTrace.exit(1406);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(1403);
        if (requestCode == 161 && data != null) {
            String success = data.getStringExtra("success");
            "success".equals(success);
        }
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exit(1403);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(1399);
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy; registering twice or leaving it
        // registered would break EventBus delivery for this instance.
        EventBus.getDefault().register(this);
        initData();

        MethodTrace.exit(1399);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(1400);
        // Outside touches cannot close the dialog, and the transparent window background lets the
        // layout's rounded background show.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.cloud_pwd_dialog_layout, null);

        getDialog().setOnKeyListener(this);
        initViews(v);

        MethodTrace.exit(1400);
        return v;
    }

    @Override
    public void onDestroy() {
        MethodTrace.enter(1402);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        MethodTrace.exit(1402);
    }

    /**
     * Restores the host activity window to full opacity when the dialog closes.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        MethodTrace.enter(1408);
        setWindowAlpha(1.0F);
        super.onDismiss(dialog);
        MethodTrace.exit(1408);
    }

    /**
     * The back key dismisses the dialog and is consumed; every other key goes to default handling.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        MethodTrace.enter(1407);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            MethodTrace.exit(1407);
            return true;
        }
        MethodTrace.exit(1407);
        return false;
    }

    /**
     * Runs on the main thread so it can touch views. Bundles without the "IsResult" marker are
     * ignored. Result 112 hides progress and closes the dialog, and any other code puts the
     * password-error text in errorTip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseBundleArgs args) {
        MethodTrace.enter(1398);
        Bundle bundle = args.getBundle();
        if (bundle == null) {
            MethodTrace.exit(1398);
            return;
        }
        String result = bundle.getString("IsResult");
        if ("IsResult".equals(result)) {
            progressBar.setVisibility(View.GONE);
            int success = bundle.getInt("result");
            LogHelper.d("blue", "cloud result: " + success, null);
            switch (success) {
                case 112:
                    onFinish();
                    break;
                default:
                    errorTip.setText(R.string.login_psw_error);
                    break;
            }
        }
        MethodTrace.exit(1398);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MethodTrace.enter(1401);
        super.onViewCreated(view, savedInstanceState);
        MethodTrace.exit(1401);
    }
}
