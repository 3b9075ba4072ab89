/*
 * Shows a single check box that opts the user in or out of user-experience data, together with a
 * title bar with a back button. onCreate loads the stored flag into experienceEnabled before
 * setupCheckBox, so the box opens in the saved state. Turning the option on needs a confirm
 * dialog; turning it off does not. Both paths end in setExperienceEnabled, which writes the
 * preference and then updates the box and the field.
 */
package com.mm.android.phone.more;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.deposit.AppPrefs;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;

public class UserExperienceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Mirrors the check box; onClick reads it to decide whether a tap turns the option on or off.
     */
    private boolean experienceEnabled = false;
    private ImageView checkBox;

    private void setupCheckBox() {
        MethodTrace.enter(2441);
        this.checkBox = (ImageView) findViewById(R.id.user_experience_checkbox);
        this.checkBox.setOnClickListener(this);
        // Depends on initData having run, otherwise the box would always start unchecked.
        this.checkBox.setSelected(this.experienceEnabled);
        MethodTrace.exit(2441);
    }

    private void setupTitleBar() {
        MethodTrace.enter(2440);
        ImageView leftImage = (ImageView) findViewById(R.id.title_left_image);
        leftImage.setBackgroundResource(R.drawable.title_btn_back);
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        ((TextView) findViewById(R.id.title_center)).setText(R.string.user_experience);
        MethodTrace.exit(2440);
    }

    /**
     * Stores the flag as "flurryEnable" in the private "dss_config" preferences. commit writes it
     * synchronously before the box and field change, so the view never runs ahead of storage.
     */
    private void setExperienceEnabled(boolean enabled) {
        MethodTrace.enter(2442);
        SharedPreferences settings = getSharedPreferences("dss_config", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("flurryEnable", enabled);
        editor.commit();
        this.checkBox.setSelected(enabled);
        this.experienceEnabled = enabled;
        MethodTrace.exit(2442);
    }

    private void initData() {
        MethodTrace.enter(2439);
        // AppPrefs.isFlurryEnabled supplies the starting value shown on the check box.
        this.experienceEnabled = AppPrefs.isFlurryEnabled(this);
        MethodTrace.exit(2439);
    }

    private void finishActivity() {
        MethodTrace.enter(2438);
        finish();
        overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
        MethodTrace.exit(2438);
    }

    @Override
    public void onClick(View arg0) {
        MethodTrace.enter(2443);
        MethodTrace.traceClick(arg0);
        switch (arg0.getId()) {
            case R.id.title_left_image:
                finishActivity();
                break;
            case R.id.user_experience_checkbox:
                // Turning off needs no confirmation; turning on asks first
                if (this.experienceEnabled) {
                    // Already on, so the tap turns it off at once with no dialog.
                    setExperienceEnabled(!this.experienceEnabled);
                    break;
                }
                // Cancel has no listener, so it just closes the dialog and leaves the setting off;
                // only confirm turns it on.
                new CommonAlertDialog.Builder(this).setMessage(R.string.user_experience_alert).setNegativeButton(R.string.common_cancel, null).setPositiveButton(R.string.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(2419);
                        // Toggles from the value at the moment of confirmation, which is false on
                        // this path.
                        UserExperienceActivity.this.setExperienceEnabled(!UserExperienceActivity.this.experienceEnabled);
                        MethodTrace.exit(2419);
                    }
                }).show();
                break;
        }
        MethodTrace.exit(2443);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(2435);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_experience_layout);
        initData();
        setupTitleBar();
        setupCheckBox();
        MethodTrace.exit(2435);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(2437);
        // Consumes the back key so the activity closes through finishActivity with the slide-back
        // animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            MethodTrace.exit(2437);
            return true;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.exit(2437);
        return onKeyDown;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards focus changes to the trace helper after the framework has handled them.
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
