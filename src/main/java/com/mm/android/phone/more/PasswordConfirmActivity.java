/*
 * Screen for entering a new password twice and confirming it. The title's right text acts as the
 * confirm action and stays disabled while either field is blank; a cancel through the back image
 * or back key returns result 0. On a match, confirm hands the encrypted password to the presenter,
 * then finishes with RESULT_OK. initPresenter sets up the presenter that confirm relies on, and
 * initData looks up views in the layout that initLayout sets, so it needs that layout in place
 * first.
 */
package com.mm.android.phone.more;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.core.base.common.contract.mvp.PasswordPresenter;
import app.core.base.common.contract.mvp.SettingsView;
import app.mvp.presenter.PasswordSettingPresenter;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.PasswordEditTextEasy4Ip;

public class PasswordConfirmActivity<T extends PasswordPresenter> extends BaseMvpActivity<T> implements SettingsView, View.OnClickListener {
    private Button confirmButton;
    private TextView titleRightText;
    private PasswordEditTextEasy4Ip newPasswordEdit;
    private PasswordEditTextEasy4Ip confirmPasswordEdit;
    /**
     * Set in initPresenter; confirm calls it, so it must be created before the user can confirm.
     */
    protected PasswordPresenter presenter;

    /**
     * Returns result 0 and plays the reverse slide, whether triggered from the title image or the
     * back key.
     */
    private void cancel() {
        MethodTrace.begin(2415);
        setResult(0);
        finish();
        overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
        MethodTrace.end(2415);
    }

    /**
     * Blank checks trim, but the match check compares the raw text. So "abc" and "abc " count as
     * different and show the mismatch message. Focus moves to the first field at fault.
     */
    private void confirm() {
        MethodTrace.begin(2413);
        if (this.newPasswordEdit.getText().toString().trim().length() <= 0) {
            showToastInfo(R.string.RC_account_enter_password, 0);
            this.newPasswordEdit.requestFocus();
            MethodTrace.end(2413);
        } else if (this.confirmPasswordEdit.getText().toString().trim().length() <= 0) {
            showToastInfo(R.string.RC_account_enter_password, 0);
            this.confirmPasswordEdit.requestFocus();
            MethodTrace.end(2413);
        } else if (this.newPasswordEdit.getText().toString().equals(this.confirmPasswordEdit.getText().toString())) {
            String password = this.confirmPasswordEdit.getText().toString();
            // When encryption returns null, the strength check and visibility call are skipped,
            // yet the screen still finishes with RESULT_OK.
            if ((password = this.presenter.encryptPassword(password)) != null) {
                this.presenter.checkPasswordStrength(password);
                this.presenter.setPasswordVisible(true);
            }
            setResult(RESULT_OK);
            finish();
            overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
            MethodTrace.end(2413);
        } else {
            this.confirmPasswordEdit.requestFocus();
            showToastInfo(R.string.common_msg_pwd_modify_dif_pwd, 0);
            MethodTrace.end(2413);
        }
    }

    @Override
    protected void initData() {
        MethodTrace.begin(2409);
        ImageView titleLeftImage = (ImageView) findViewById(R.id.title_left_image);
        titleLeftImage.setBackgroundResource(R.drawable.title_back_btn_s);
        titleLeftImage.setOnClickListener(this);
        ((TextView) findViewById(R.id.title_center)).setText(R.string.local_cfg_pwd_protect);
        this.titleRightText = (TextView) findViewById(R.id.title_right_text);
        this.titleRightText.setText(R.string.common_confirm);
        this.titleRightText.setVisibility(View.VISIBLE);
        this.titleRightText.setOnClickListener(this);
        this.confirmButton = (Button) findViewById(R.id.password_confirm);
        this.newPasswordEdit = (PasswordEditTextEasy4Ip) findViewById(R.id.new_password_edit);
        // Requests the soft keyboard for the first field as soon as the screen is set up.
        showSoftInputFromWindow(this.newPasswordEdit);
        this.confirmPasswordEdit = (PasswordEditTextEasy4Ip) findViewById(R.id.password_confirm_edit);
        // Both fields get a WordInputFilter built with a single space, applied to all typed and
        // pasted text.
        this.newPasswordEdit.setFilters(new InputFilter[]{new WordInputFilter(" ")});
        this.confirmPasswordEdit.setFilters(new InputFilter[]{new WordInputFilter(" ")});
        // Both watchers re-evaluate the confirm state after every edit. Until the first edit, the
        // title text keeps whatever enabled state the layout gives it.
        this.newPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.begin(2405);
                PasswordConfirmActivity.this.updateConfirmState();
                MethodTrace.end(2405);
            }
        });
        this.confirmPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.begin(2406);
                PasswordConfirmActivity.this.updateConfirmState();
                MethodTrace.end(2406);
            }
        });
        // The separate confirm button is wired but hidden, so the title text is the visible way to
        // confirm.
        this.confirmButton.setOnClickListener(this);
        this.confirmButton.setVisibility(View.GONE);
        MethodTrace.end(2409);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(2407);
        setContentView(R.layout.pwd_setting_step2);
        MethodTrace.end(2407);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(2408);
        this.presenter = new PasswordSettingPresenter<>(this);
        MethodTrace.end(2408);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(2411);
        MethodTrace.trackClick(v);
        // The confirm button and title text share one path; clicks from any other view are
        // ignored.
        switch (v.getId()) {
            case R.id.password_confirm:
            case R.id.title_right_text:
                confirm();
                break;
            case R.id.title_left_image:
                cancel();
                break;
        }
        MethodTrace.end(2411);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.begin(2416);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancel();
            MethodTrace.end(2416);
            return true;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.end(2416);
        return onKeyDown;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }

    /**
     * Disabled and dimmed to half opacity when either field is empty or only whitespace; both
     * fields must hold a non-space character to enable it.
     */
    protected void updateConfirmState() {
        MethodTrace.begin(2414);
        if (this.newPasswordEdit.getText().toString().trim().length() <= 0 || this.confirmPasswordEdit.getText().toString().trim().length() <= 0) {
            this.titleRightText.setEnabled(false);
            this.titleRightText.setAlpha(0.5f);
        } else {
            this.titleRightText.setEnabled(true);
            this.titleRightText.setAlpha(1.0f);
        }
        MethodTrace.end(2414);
    }
}
