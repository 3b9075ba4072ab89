/*
 * Collects a new password twice for the device whose serial arrives in the devSN extra, and sends
 * it through Easy4IpComponentApi.SetRecordCryptKey. The confirm button stays dimmed and disabled
 * until both boxes hold text. On click, validatePassword checks the pair with PasswordCheckRules
 * and rejects a password equal to the serial; only then does onClick show a progress dialog and
 * hand saveTask and resultAction to the RxThread runner. saveTask parses the reply and, on 20000,
 * stores the password on the DeviceEntity in DeviceDao before emitting the code. resultAction
 * hides the dialog and, on 20000, returns result 163 with a success extra and finishes; any other
 * code shows a failure toast and leaves the screen open.
 */
package com.mm.android.phone.cloudstorage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.EncryptionPasswordFilter;
import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.android.mobilecommon.utils.PasswordCheckRules;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import app.provider2.ProviderFactory;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class EncryptionConfirmPwdActivity extends BaseActivity implements View.OnClickListener {
    private ClearPasswordEditText passwordInput;
    private ClearPasswordEditText confirmPasswordInput;
    private Button confirmButton;
    private RxThread threadRunner;
    /**
     * Starts empty, and initData overwrites it with the devSN extra, which is null when the extra
     * is absent; validatePassword's equals check then never matches.
     */
    private String deviceSn = "";

    // 输入框变化监听器
    private ClearPasswordEditText.ITextChangeListener textChangeListener = new ClearPasswordEditText.ITextChangeListener() {
        // The same listener is set on both boxes, so typing in either one re-runs isInputFilled
        // over both, and the button is dimmed to half alpha as well as disabled whenever either
        // box is empty.
        @Override
        public void afterChanged(EditText editText, Editable editable) {
            MethodTrace.begin(1423);
            // 根据输入框内容设置按钮可用性
            if (EncryptionConfirmPwdActivity.this.isInputFilled()) {
                EncryptionConfirmPwdActivity.this.confirmButton.setAlpha(1.0f);
                EncryptionConfirmPwdActivity.this.confirmButton.setEnabled(true);
            } else {
                EncryptionConfirmPwdActivity.this.confirmButton.setAlpha(0.5f);
                EncryptionConfirmPwdActivity.this.confirmButton.setEnabled(false);
            }
            MethodTrace.end(1423);
        }

        @Override
        public void beforeChanged(EditText editText, CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(EditText editText, CharSequence charSequence, int i, int i2, int i3) {
        }
    };

    /**
     * Receives the single code that saveTask emits; the raw Action1 type means call must cast the
     * object to Integer before handleResult sees it.
     */
    Action1<Integer> resultAction = new Action1() {
        public void handleResult(Integer num) {
            MethodTrace.begin(1421);
            EncryptionConfirmPwdActivity.this.hindProgressDialog();
            // 20000 is the only code treated as success; result 163 with the "success" extra is
            // exactly what EncryptionForgetPwdActivity.onActivityResult checks before it closes
            // too.
            if (num.intValue() == 20000) {
                // 密码修改成功
                EncryptionConfirmPwdActivity.this.showToast(R.string.common_msg_pwd_modify_success, 20000);
                Intent intent = new Intent();
                intent.putExtra("success", "success");
                EncryptionConfirmPwdActivity.this.setResult(163, intent);
                EncryptionConfirmPwdActivity.this.finish();
            } else {
                // 密码修改失败
                EncryptionConfirmPwdActivity.this.showToast(R.string.common_msg_pwd_modify_faild, 0);
            }
            MethodTrace.end(1421);
        }

        @Override
        public void call(Object obj) {
            MethodTrace.begin(1422);
            handleResult((Integer) obj);
            MethodTrace.end(1422);
        }
    };

    /**
     * Runs the request and the local update, then passes the parsed code to whatever subscriber
     * the RxThread runner attaches, here resultAction.
     */
    Observable.OnSubscribe saveTask = new Observable.OnSubscribe() {
        public void saveAndNotify(Subscriber<? super Integer> subscriber) {
            MethodTrace.begin(1424);
            // 调用接口设置加密密码
            int parseJSONToResult = JsonUtil.parseJSONToResult(Easy4IpComponentApi.instance().SetRecordCryptKey(EncryptionConfirmPwdActivity.this.deviceSn, EncryptionConfirmPwdActivity.this.getNewPassword()));
            if (parseJSONToResult == 20000) {
                // 密码设置成功，更新本地数据库
                String userId = ProviderFactory.getUserProvider().getUserId();
                // The local copy changes only when a user id exists and the trimmed password is
                // non-empty; otherwise the server code is still emitted unchanged.
                if (!(userId == null || userId.length() == 0 || EncryptionConfirmPwdActivity.this.getNewPassword() == null || EncryptionConfirmPwdActivity.this.getNewPassword().length() == 0)) {
                    DeviceDao instance = DeviceDao.getInstance(EncryptionConfirmPwdActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                    // This step expects a device with this serial to exist in the DeviceDao opened
                    // for the current username, since the result is used without a null check.
                    DeviceEntity deviceBySN = instance.getDeviceBySN(EncryptionConfirmPwdActivity.this.deviceSn);
                    deviceBySN.setCloudFreePwd(EncryptionConfirmPwdActivity.this.getNewPassword());
                    instance.updateDevice(deviceBySN);
                }
            }
            // Exactly one value is emitted, the parsed code, whether or not the local update ran;
            // no completion call follows it.
            subscriber.onNext(parseJSONToResult);
            MethodTrace.end(1424);
        }

        @Override
        public void call(Object obj) {
            MethodTrace.begin(1425);
            saveAndNotify((Subscriber<? super Integer>) ((Subscriber) obj));
            MethodTrace.end(1425);
        }
    };

    public EncryptionConfirmPwdActivity() {
        MethodTrace.begin(1426);
        MethodTrace.end(1426);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        MethodTrace.begin(1429);
        // 初始化返回按钮
        ((ImageView) findViewById(R.id.title_back)).setOnClickListener(this);

        // 初始化新密码输入框
        this.passwordInput = (ClearPasswordEditText) findViewById(R.id.et_input_psw);
        this.passwordInput.setNeedEye(true);
        this.passwordInput.setCopyAble(true);
        // Each box runs EncryptionPasswordFilter first and then caps input at 32 characters, so
        // pasted text longer than that is cut.
        this.passwordInput.setFilters(new InputFilter[]{new EncryptionPasswordFilter(),new InputFilter.LengthFilter(32)});
        this.passwordInput.setTextChangeListener(this.textChangeListener);
        this.passwordInput.requestFocus();

        // 初始化确认密码输入框
        this.confirmPasswordInput = (ClearPasswordEditText) findViewById(R.id.et_input_psw_again);
        this.confirmPasswordInput.setNeedEye(true);
        this.confirmPasswordInput.setCopyAble(true);
        this.confirmPasswordInput.setFilters(new InputFilter[]{new EncryptionPasswordFilter(),new InputFilter.LengthFilter(32)});
        this.confirmPasswordInput.setTextChangeListener(this.textChangeListener);

        // 初始化确认按钮
        this.confirmButton = (Button) findViewById(R.id.encryption_confirm);
        // No enabled state is set here, so the button keeps the layout's state until the first
        // text change runs the listener.
        this.confirmButton.setOnClickListener(this);

        MethodTrace.end(1429);
    }

    /**
     * 检查输入框是否已填充
     */
    private boolean isInputFilled() {
        MethodTrace.begin(1431);
        // Checks untrimmed text, so a box holding only spaces counts as filled even though
        // getNewPassword trims it to empty; that case is left to PasswordCheckRules.
        boolean z = !TextUtils.isEmpty(this.passwordInput.getText().toString()) && !TextUtils.isEmpty(this.confirmPasswordInput.getText().toString());
        MethodTrace.end(1431);
        return z;
    }

    /**
     * 校验密码规则
     */
    private boolean validatePassword() {
        MethodTrace.begin(1437);
        String newPassword = getNewPassword();
        String confirmPassword = getConfirmPassword();
        boolean z = true;
        // Codes 59999, 60002 and 60003 all show the length-rule toast and 60001 the mismatch
        // toast; any other code leaves z true.
        switch (PasswordCheckRules.checkPasswordValidation(newPassword, confirmPassword)) {
            case 59999:
            case 60002:
            case 60003:
                // 密码长度不符合规则
                showToast(R.string.device_password_rule_length, 0);
                z = false;
                break;
            case 60001:
                // 两次输入密码不一致
                showToast(R.string.common_msg_pwd_modify_dif_pwd, 0);
                z = false;
                break;
            default:
                break;
        }
        // The serial check runs even after a rule failure, so a password that breaks a rule and
        // also equals the serial shows two toasts before returning false; the comparison is
        // case-sensitive.
        if (newPassword.equals(this.deviceSn)) {
            // 密码不能为SN码
            showToast(R.string.device_modify_password_rule_no_sn, 0);
            MethodTrace.end(1437);
            return false;
        }
        MethodTrace.end(1437);
        return z;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        MethodTrace.begin(1428);
        this.threadRunner = new RxThread();
        // 获取传递过来的 deviceSn
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra gives null when devSN is missing, replacing the empty default.
            this.deviceSn = intent.getStringExtra("devSN");
        }
        MethodTrace.end(1428);
    }

    public String getConfirmPassword() {
        MethodTrace.begin(1435);
        // Both getters trim, so leading or trailing spaces are never part of the password that is
        // checked or sent.
        String trim = this.confirmPasswordInput.getText().toString().trim();
        MethodTrace.end(1435);
        return trim;
    }

    public String getNewPassword() {
        MethodTrace.begin(1432);
        String trim = this.passwordInput.getText().toString().trim();
        MethodTrace.end(1432);
        return trim;
    }

    /**
     * 按钮点击事件处理
     */
    @Override
    public void onClick(View view) {
        MethodTrace.begin(1430);
        MethodTrace.traceClick(view);
        switch (view.getId()) {
            case R.id.encryption_confirm:
                // 点击确认按钮
                if (validatePassword()) {
                    hindSoftKeyboard();
                    showProgressDialog(R.string.common_msg_wait, false);
                    // Reached only when validation passes; the progress dialog shown above stays
                    // until resultAction calls hindProgressDialog.
                    this.threadRunner.createThreadWithThreadPool(this.resultAction, this.saveTask);
                }
                break;
            case R.id.title_back:
                // 点击返回按钮，关闭当前页面
                finish();
                break;
        }
        MethodTrace.end(1430);
    }

    /**
     * 生命周期方法
     */
    @Override
    protected void onCreate(Bundle bundle) {
        MethodTrace.begin(1427);
        super.onCreate(bundle);
        // The layout must be set before initViews runs, because every findViewById there looks
        // inside it.
        setContentView(R.layout.encryption_step_password);
        // 初始化数据和视图
        initData();
        initViews();
        MethodTrace.end(1427);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
