/*
 * Lets the user edit their nickname and save it through the user provider. onCreate reads the
 * UniUserInfo passed as the "USER_INFO" extra before building the input, because initNickNameInput
 * reads userInfo. Tapping save runs checkNickName, which stores the text in the nickName field;
 * saveNickName runs only when that check passes. On success the screen returns RESULT_OK with the
 * saved nickname under "USER_MODULE_NICK_NAME" and finishes. On failure it shows an error toast
 * and stays open.
 */
package com.mm.android.usermodule.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.res.IdRes2;
import app.res.LayoutRes;
import app.res.StringRes2;

import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.NameLengthFilter;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.SimpleTextChangedListener;

public class AccountNickNameActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Written by checkNickName and read by saveNickName, so it always holds the last text that
     * passed validation.
     */
    private String nickName;
    private UniUserInfo userInfo;
    private ClearPasswordEditText nickNameEdit;
    private TextView saveButton;

    public AccountNickNameActivity() {
        MethodTrace.enter(48355);
        MethodTrace.exit(48355);
    }

    /**
     * The left image closes the screen; the right text is turned into a visible save button.
     */
    private void initTitleBar() {
        MethodTrace.enter(48360);
        ((TextView) findViewById(IdRes2.title_center)).setText(StringRes2.user_account_info_username);
        findViewById(IdRes2.title_left_image).setOnClickListener(this);
        saveButton = findViewById(IdRes2.title_right_text);
        saveButton.setOnClickListener(this);
        saveButton.setText(StringRes2.common_save);
        saveButton.setVisibility(View.VISIBLE);
        MethodTrace.exit(48360);
    }

    private void initNickNameInput() {
        MethodTrace.enter(48359);
        initTitleBar();

        nickNameEdit = findViewById(IdRes2.acc_modify_nickname_confirm);
        showSoftInputFromWindow(nickNameEdit);
        // The input is capped by NameLengthFilter with a limit of 32.
        nickNameEdit.setFilters(new InputFilter[]{
                new NameLengthFilter(32)
        });
        nickNameEdit.addTextChangedListener(nickNameWatcher);

        // With no current nickname the field is left empty and the cursor is not moved.
        String nickName = userInfo.getNickName() == null ? null : userInfo.getNickName().toString();
        if (nickName == null) {
            MethodTrace.exit(48359);
            return;
        }
        nickNameEdit.setText(nickName);
        if (userInfo.getNickName() != null) {
            // Places the cursor after the prefilled text so typing appends to it.
            nickNameEdit.setSelection(nickNameEdit.getText().toString().length());
        }
        MethodTrace.exit(48359);
    }

    private void saveNickName() {
        MethodTrace.enter(48362);
        // The progress dialog stays up until the handler runs; onDestroy also dismisses it in case
        // the screen closes first.
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        ProviderFactory.getUserProvider().modifyNickName(nickName, new LCBusinessHandler() {

            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(48055);
                // A reply that arrives after the activity is destroyed is dropped, so no toast,
                // result or finish is attempted.
                if (isActivityDestory()) {
                    MethodTrace.exit(48055);
                    return;
                }
                dismissProgressDialog();
                // A what value of 1 carries the updated UniUserInfo in msg.obj. Any other value
                // carries a BusinessException that is turned into a readable tip.
                if (msg.what == 1) {
                    toast(StringRes2.user_account_info_update_success);
                    UniUserInfo userInfo = (UniUserInfo) msg.obj;
                    Intent intent = new Intent();
                    // The nickname returned to the caller comes from the reply object, not from
                    // the local text.
                    intent.putExtra("USER_MODULE_NICK_NAME", userInfo.getNickName());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    String errorTip = UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, AccountNickNameActivity.this);
                    toast(errorTip);
                }
                MethodTrace.exit(48055);
            }

        });
        MethodTrace.exit(48362);
    }

    private boolean checkNickName() {
        MethodTrace.enter(48361);
        nickName = nickNameEdit.getText().toString();
        // Empty text is rejected with a toast and nothing is sent.
        if (TextUtils.isEmpty(nickName)) {
            toast(StringRes2.dev_msg_username_null);
            MethodTrace.exit(48361);
            return false;
        }

        // The name is accepted only if strDeviceNameFilter returns it unchanged; if the filter
        // strips or alters any character, the strings differ and the save is refused.
        String newnickName = StringHelper.strDeviceNameFilter(nickName);
        boolean isValid = nickName.equals(newnickName);
        if (!isValid) {
            toast(StringRes2.user_account_info_update_failed);
            MethodTrace.exit(48361);
            return false;
        }
        MethodTrace.exit(48361);
        return true;
    }

    private void initData() {
        MethodTrace.enter(48358);
        Bundle extras = getIntent().getExtras();
        userInfo = (UniUserInfo) extras.getSerializable("USER_INFO");
        MethodTrace.exit(48358);
    }

    private SimpleTextChangedListener nickNameWatcher = new SimpleTextChangedListener() {

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(48356);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.user_module_account_modify_nickname);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initData();
        initNickNameInput();
        MethodTrace.exit(48356);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(48357);
        // Dismissing here keeps a dialog from a save still in flight from outliving the window.
        dismissProgressDialog();
        super.onDestroy();
        MethodTrace.exit(48357);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(48363);
        MethodTrace.click(v);
        int id = v.getId();
        if (id == IdRes2.title_left_image) {
            finish();
        } else if (id == IdRes2.title_right_text && checkNickName()) {
            saveNickName();
        }
        MethodTrace.exit(48363);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }
}
