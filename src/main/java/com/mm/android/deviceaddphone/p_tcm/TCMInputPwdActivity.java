/*
 * Collects the device password during device adding. The password is checked for emptiness after
 * trimming, written into the shared device info held by DeviceAddManager, and the screen then
 * finishes with RESULT_OK and an empty intent. Back, from either the hardware key or the title
 * image, asks for confirmation first. Confirming finishes with RESULT_OK and a "type" extra of
 * "POP_SCAN", which lets the caller tell it apart from the next button's result, since that result
 * carries no extras.
 */
package com.mm.android.deviceaddphone.p_tcm;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.devicepresenter.EmptyStateView;
import add.device.presenter.IntentDataPresenter;
import app.device.add.DeviceAddManager;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

public class TCMInputPwdActivity<T extends com.mm.android.mobilecommon.mvp.IBasePresenter> extends BaseMvpActivity<T> implements EmptyStateView, View.OnClickListener {

    /**
     * Assigned in initView and read by isPasswordNotEmpty and onClick, so both need initView to
     * have run first.
     */
    private ClearPasswordEditText passwordEdit;

    /**
     * Trims before testing, so input such as "   " counts as empty: a toast is shown and false is
     * returned. endMethod is called on both return paths, which keeps each trace begin paired with
     * an end.
     */
    private boolean isPasswordNotEmpty() {
        MethodTrace.beginMethod(31281);
        if (TextUtils.isEmpty(passwordEdit.getText().toString().trim())) {
            showToastInfo(StringResources.common_msg_pwd_modify_pwd_not_null, 0);
            MethodTrace.endMethod(31281);
            return false;
        }
        MethodTrace.endMethod(31281);
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initLayout() {
        MethodTrace.beginMethod(31277);
        setContentView(LayoutRes.activity_tcm_input_pwd);
        MethodTrace.endMethod(31277);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.beginMethod(31279);
        // The cast is unchecked: whatever T is bound to, the object stored is an
        // IntentDataPresenter built with this activity.
        mPresenter = (T) new IntentDataPresenter<>(this);
        MethodTrace.endMethod(31279);
    }

    @Override
    protected void initView() {
        MethodTrace.beginMethod(31278);
        ((TextView) findViewById(ResourceIds.title_center)).setText(StringResources.device_add_title);
        ImageView backView = (ImageView) findViewById(ResourceIds.title_left_image);
        backView.setBackgroundResource(DrawableRes2.title_btn_back);
        backView.setOnClickListener(this);
        findViewById(ResourceIds.enter_code_next).setOnClickListener(this);
        passwordEdit = (ClearPasswordEditText) findViewById(ResourceIds.enter_safety_code);
        passwordEdit.setNeedEye(true);
        MethodTrace.endMethod(31278);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocus(this, hasFocus);
    }

    @Override
    public void onBackPressed() {
        MethodTrace.beginMethod(31282);
        // Replaces the default back behaviour, so this screen closes only through the dialog's
        // confirm button; cancel just dismisses the dialog and leaves the user on the password
        // screen.
        new CommonAlertDialog.Builder(this)
                .setMessage(StringResources.device_add_soft_ap_step7_restart_tip)
                .setCancelable(true)
                .setPositiveButton(StringResources.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.beginMethod(30142);
                        Intent intent = new Intent();
                        intent.putExtra("type", "POP_SCAN");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        MethodTrace.endMethod(30142);
                    }

                })
                .setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.beginMethod(30493);
                        dialog.dismiss();
                        MethodTrace.endMethod(30493);
                    }
                })
                .show();
        MethodTrace.endMethod(31282);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.beginMethod(31280);
        MethodTrace.onClickView(v);
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            // The title's back image goes through the same confirmation dialog as the hardware
            // back key.
            onBackPressed();
        } else if (id == ResourceIds.enter_code_next) {
            // An empty password stops here after the toast, and endMethod runs before the early
            // return so the trace stays paired.
            if(!isPasswordNotEmpty()){
                MethodTrace.endMethod(31280);
                return;
            }
            String devicePassWord = passwordEdit.getText().toString().trim();
            Intent intent = new Intent();
            // The trimmed value is stored in the shared device info rather than in the result
            // intent, so the caller must read it from DeviceAddManager; for example "  ab12 " is
            // stored as "ab12".
            DeviceAddManager.getDeviceInfo().setDevicePassword(devicePassWord);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        MethodTrace.endMethod(31280);
    }

}
