/*
 * Verifies the signed-in account with an emailed code before passing the device serial on to
 * EncryptionConfirmPwdActivity. Tapping the count-down text calls
 * UniAccountRequester.verifyUniAccount with the account as an Email type for CloudStorage usage,
 * and on success starts a 60-second countdown on that text. Any typed character enables the next
 * button, which submits the trimmed code through requestUniAccountInfo; on success
 * navigateToPasswordStep opens the confirm screen with the same devSN. When that screen returns
 * result 163 with its success extra, onActivityResult passes the same result up and finishes.
 * onDestroy cancels the countdown if one was started.
 */
package com.mm.android.phone.cloudstorage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.core.base.common.contract.mvp.EmptyContract;
import c.h.a.a.c.devicetime.UniAccountRequester;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.views.ClearEditText;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.TextViewCountDownHelper;
import com.mm.android.mobilecommon.utils.WordInputFilter;

import app.provider2.ProviderFactory;

public class EncryptionForgetPwdActivity extends BaseActivity implements View.OnClickListener, EmptyContract {
    private String deviceSn;
    private UniAccountRequester accountPresenter;
    private TextView accountText;
    private ClearEditText codeInput;
    private TextView countDownView;
    private TextViewCountDownHelper countDownHelper;
    /**
     * Set once in initData and used unchanged in both requests and for the header text produced by
     * StringHelper.getSecretEmail.
     */
    private String account;
    private Button nextButton;

    private void initViews() {
        MethodTrace.begin(1443);
        // 初始化返回按钮
        ((ImageView) findViewById(R.id.title_back)).setOnClickListener(this);
        // 初始化账号显示
        this.accountText = (TextView) findViewById(R.id.account_username);
        this.accountText.setText(StringHelper.getSecretEmail(this.account));
        // 初始化下一步按钮
        this.nextButton = (Button) findViewById(R.id.register_code_next);
        this.nextButton.setOnClickListener(this);
        // 初始化验证码倒计时按钮
        this.countDownView = (TextView) findViewById(R.id.register_code_count_down);
        this.countDownView.setText(R.string.cloud_valid_code_send);
        this.countDownView.setOnClickListener(this);
        // 初始化验证码输入框
        this.codeInput = (ClearEditText) findViewById(R.id.register_code);
        // WordInputFilter is given a pattern that matches any character other than ASCII letters
        // and digits, and the length filter caps the code at 12 characters.
        this.codeInput.setFilters(new InputFilter[]{new WordInputFilter("[^0-9A-Za-z]"), new InputFilter.LengthFilter(12)});
        this.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                MethodTrace.begin(1433);
                // Uses the raw text, so a single space enables the button even though the code
                // sent in onClick is trimmed.
                if (editable.toString().length() > 0) {
                    EncryptionForgetPwdActivity.this.nextButton.setAlpha(1.0f);
                    EncryptionForgetPwdActivity.this.nextButton.setEnabled(true);
                } else {
                    EncryptionForgetPwdActivity.this.nextButton.setAlpha(0.5f);
                    EncryptionForgetPwdActivity.this.nextButton.setEnabled(false);
                }
                MethodTrace.end(1433);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        MethodTrace.end(1443);
    }

    private void initData() {
        MethodTrace.begin(1442);
        // 初始化账号请求器
        this.accountPresenter = new UniAccountRequester(this, this);
        // 获取传递过来的 deviceSn
        Intent intent = getIntent();
        // Both the serial and the account are read only when an intent exists; otherwise they stay
        // null.
        if (intent != null) {
            this.deviceSn = intent.getStringExtra("devSN");
            this.account = ProviderFactory.getUserProvider().getAccountEmail();
            // TextUtils.isEmpty treats null and "" alike, so a missing email also falls back to
            // the user account.
            if (TextUtils.isEmpty(this.account)) {
                this.account = ProviderFactory.getUserProvider().getUserAccount();
            }
        }
        MethodTrace.end(1442);
    }

    public void navigateToPasswordStep() {
        MethodTrace.begin(1449);
        // 跳转到修改密码页面
        Intent intent = new Intent();
        intent.putExtra("devSN", this.deviceSn);
        intent.setClass(this, EncryptionConfirmPwdActivity.class);
        // Request code 99 is not compared in onActivityResult; only the result code and the extra
        // decide whether this screen closes.
        startActivityForResult(intent, 99);
        MethodTrace.end(1449);
    }

    public void startCountDown(int seconds) {
        MethodTrace.begin(1444);
        // seconds * 1000 is computed in int and then widened; for 60 this gives 60000 ms in total,
        // ticking every 1000 ms. Each call replaces the helper held in the field.
        this.countDownHelper = new TextViewCountDownHelper(this, this.countDownView, (long) (seconds * 1000), 1000);
        this.countDownHelper.setTextStyle(getResources().getColor(R.color.color_common_all_tabbar_text_n), 14.0f);
        this.countDownHelper.start();
        MethodTrace.end(1444);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        MethodTrace.begin(1441);
        // Only result 163 with the extra equal to "success" matches, and the literal comes first
        // so a missing extra yields false. Forwarding the same intent gives this screen's caller
        // the result the confirm screen produced. Any other result, such as backing out of the
        // confirm screen, leaves this screen open so another code can be tried.
        if (resultCode == 163 && intent != null && "success".equals(intent.getStringExtra("success"))) {
            setResult(163, intent);
            finish();
        }
        // super still runs after finish in the success case, so the base activity sees every
        // result.
        super.onActivityResult(requestCode, resultCode, intent);
        MethodTrace.end(1441);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.begin(1445);
        MethodTrace.traceClick(view);
        switch (view.getId()) {
            case R.id.register_code_count_down:
                // 点击倒计时按钮，发送验证码
                showProgressDialog(R.string.common_msg_wait, false);
                UniAccountUniversalInfo uniAccountUniversalInfo = new UniAccountUniversalInfo();
                uniAccountUniversalInfo.setAccountType(UniAccountUniversalInfo.AccountType.Email);
                uniAccountUniversalInfo.setUsage(UniAccountUniversalInfo.Usage.CloudStorage);
                uniAccountUniversalInfo.setAccount(this.account);
                this.accountPresenter.verifyUniAccount(uniAccountUniversalInfo, new LCBusinessHandler() {
                    @Override
                    public void handleBusiness(Message message) {
                        MethodTrace.begin(1434);
                        // The reply can arrive after the screen is closing; returning early skips
                        // the dialog and the countdown for a finishing activity.
                        if (EncryptionForgetPwdActivity.this.isFinishing()) {
                            MethodTrace.end(1434);
                            return;
                        }
                        EncryptionForgetPwdActivity.this.hindProgressDialog();
                        // what == 1 is the success branch; any other value is expected to carry a
                        // BusinessException in obj, which is cast without a check.
                        if (message.what == 1) {
                            EncryptionForgetPwdActivity.this.showToastInfo(R.string.user_verify_valid_code_valid_code_sent, 20000);
                            EncryptionForgetPwdActivity.this.startCountDown(60);
                        } else {
                            BusinessException businessException = (BusinessException) message.obj;
                            // Error code 2026 gets its own limit message; every other error text
                            // comes from UniBusinessErrorTip.
                            if (businessException.errorCode == 2026) {
                                EncryptionForgetPwdActivity.this.showToast(R.string.mobile_common_bec_user_valid_is_limit, 0);
                            } else {
                                EncryptionForgetPwdActivity.this.showToast(UniBusinessErrorTip.getErrorTip(businessException, EncryptionForgetPwdActivity.this), 0);
                            }
                        }
                        MethodTrace.end(1434);
                    }
                });
                break;
            case R.id.register_code_next:
                // 点击下一步按钮，验证验证码
                showProgressDialog(R.string.common_msg_wait, false);
                UniAccountUniversalInfo uniAccountUniversalInfo2 = new UniAccountUniversalInfo();
                uniAccountUniversalInfo2.setAccountType(UniAccountUniversalInfo.AccountType.Email);
                uniAccountUniversalInfo2.setUsage(UniAccountUniversalInfo.Usage.CloudStorage);
                uniAccountUniversalInfo2.setAccount(this.account);
                // The code is trimmed before sending, and the request reuses the same account,
                // type and usage as the send step.
                uniAccountUniversalInfo2.setValideCode(this.codeInput.getText().toString().trim());
                this.accountPresenter.requestUniAccountInfo(uniAccountUniversalInfo2, new LCBusinessHandler() {
                    @Override
                    public void handleBusiness(Message message) {
                        MethodTrace.begin(1436);
                        if (EncryptionForgetPwdActivity.this.isFinishing()) {
                            MethodTrace.end(1436);
                            return;
                        }
                        EncryptionForgetPwdActivity.this.hindProgressDialog();
                        // Only a success reply moves on to the password step; on failure the user
                        // stays here with the code still in the box.
                        if (message.what == 1) {
                            EncryptionForgetPwdActivity.this.navigateToPasswordStep();
                        } else {
                            EncryptionForgetPwdActivity.this.showToast(UniBusinessErrorTip.getErrorTip((BusinessException) message.obj, EncryptionForgetPwdActivity.this), 0);
                        }
                        MethodTrace.end(1436);
                    }
                });
                break;
            case R.id.title_back:
                // 点击返回按钮，关闭当前页面
                finish();
                break;
            default:
                break;
        }
        MethodTrace.end(1445);
    }

    @Override
    public void onCreate(Bundle bundle) {
        MethodTrace.begin(1439);
        super.onCreate(bundle);
        setContentView(R.layout.encryption_step_code);
        // 初始化数据和视图
        initData();
        initViews();
        MethodTrace.end(1439);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.begin(1440);
        // The field is null when no countdown was ever started; only the helper from the latest
        // startCountDown call is cancelled.
        if (this.countDownHelper != null) {
            this.countDownHelper.cancel();
        }
        super.onDestroy();
        MethodTrace.end(1440);
    }

    /**
     * Forwards to showToast with the same arguments; the verify-code success handler shows its
     * message through this method.
     */
    public void showToastInfo(int resId, int errorCode) {
        MethodTrace.begin(1446);
        showToast(resId, errorCode);
        MethodTrace.end(1446);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
