/*
 * Shows one of three video-encryption password screens, chosen by the "password_type" intent
 * extra, and handles back navigation between them. onCreate sets a plain frame layout and calls
 * showPasswordFragment. That method matches the extra against the SettingPassword, ModifyPassword
 * and ForgetPassword enum names, passes all intent extras on as the fragment's arguments, and adds
 * the fragment to the back stack. onKeyDown then uses the back stack depth to decide whether to
 * pop a fragment or close the activity.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.videoencryption;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;

import com.mm.android.devicemodule.devicemanager_base.helper.DevManagerConstantHelper;
import com.mm.android.mobilecommon.base.BaseFragmentActivity;

public class EncryptionPasswordActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(72987);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_base_frame_layout);
        showPasswordFragment();
        MethodTrace.exit(72987);
    }

    private void showPasswordFragment() {
        MethodTrace.enter(72988);
        if (getIntent() == null) {
            MethodTrace.exit(72988);
            return;
        }
        Fragment fragment = null;

        // The enum name is the receiver of equals, so a missing extra (null) fails each branch
        // instead of throwing.
        if (DevManagerConstantHelper.PasswordType.SettingPassword.name()
                .equals(getIntent().getStringExtra("password_type"))) {
            fragment = new EncryptionSettingPwdFragment();
        }else if (DevManagerConstantHelper.PasswordType.ModifyPassword.name()
                .equals(getIntent().getStringExtra("password_type"))) {
            fragment = new EncryptionModifyPasswordFragment();
        }else if (DevManagerConstantHelper.PasswordType.ForgetPassword.name()
                .equals(getIntent().getStringExtra("password_type"))) {
            fragment = new EncryptionForgetPasswordFragment();
        }
        // If there is no intent, or the extra matches none of the three names, no fragment is
        // added and the activity stays on an empty frame.
        if (fragment == null) {
            MethodTrace.exit(72988);
            return;
        }
        fragment.setArguments(getIntent().getExtras());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(ViewIds.comment, fragment);
        // The first fragment itself goes on the back stack, so in onKeyDown a depth of 1 means
        // only this fragment is showing.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(72988);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(72989);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A depth above 1 means a later fragment was pushed on top, so one is popped. At depth
            // 1 or 0 the activity finishes instead of popping to an empty container. Returning
            // true consumes the back key in both cases.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getSupportFragmentManager().popBackStack();
            } else {
                finish();
            }
            MethodTrace.exit(72989);
            return true;
        }
        boolean handled = super.onKeyDown(keyCode, event);
        MethodTrace.exit(72989);
        return handled;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this,hasFocus);
    }
}
