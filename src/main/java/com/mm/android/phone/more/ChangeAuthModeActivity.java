/*
 * Lets the user choose between two authorization modes, safe (index 0) and compatible (index 1),
 * and returns the choice to the calling activity. The presenter holds the current index. initData
 * reads the starting index from the launch intent and shows the matching check image. Tapping a
 * row changes the index; moving to compatible needs confirmation in a warning dialog, while moving
 * to safe applies at once. Leaving by the back key or the title back image finishes with result
 * code 214 and the index under "authModeValue".
 */
package com.mm.android.phone.more;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.base.common.contract.mvp.ProfileView;
import app.core.base.common.contract.mvp.TabPresenter;
import app.mvp.presenter.ChangeAuthModePresenter;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import diagnostics.MethodTrace;

public class ChangeAuthModeActivity<T extends TabPresenter> extends BaseMvpActivity<T> implements View.OnClickListener, ProfileView {
    View compatibleModeLayout;
    ImageView compatibleModeImage;
    /**
     * Typed as TabPresenter, so only tab-index reads and writes and intent parsing are used
     * through it.
     */
    protected TabPresenter presenter;
    View safeModeLayout;
    ImageView safeModeImage;

    /**
     * Any type other than 0 shows compatible mode, so a value of 2 would also show as compatible.
     */
    public void showAuthMode(int type) {
        MethodTrace.enter(2371);
        if (type == 0) {
            this.safeModeImage.setVisibility(View.VISIBLE);
            this.compatibleModeImage.setVisibility(View.GONE);
        } else {
            this.compatibleModeImage.setVisibility(View.VISIBLE);
            this.safeModeImage.setVisibility(View.GONE);
        }
        MethodTrace.exit(2371);
    }

    public void returnResult() {
        MethodTrace.enter(2367);
        Intent intent = new Intent();
        // The index is read when the screen is left, so it holds the last applied choice, not the
        // launch value.
        intent.putExtra("authModeValue", this.presenter.getTabIndex());
        // The caller must match result code 214 to receive the extra; the activity finishes right
        // after.
        setResult(214, intent);
        finish();
        MethodTrace.exit(2367);
    }

    public void showSwitchWarning() {
        MethodTrace.enter(2368);
        // Not cancelable, so the dialog closes only through confirm or cancel.
        new CommonAlertDialog.Builder(this).setMessage(getString(R.string.gx_auth_dlg_tip)).setCancelable(false).setPositiveButton(R.string.common_confirm, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.enter(2364);
                // The index changes only on confirm; cancel leaves both the presenter and the
                // check images as they were.
                ChangeAuthModeActivity.this.presenter.setTabIndex(1);
                ChangeAuthModeActivity.this.showAuthMode(1);
                MethodTrace.exit(2364);
            }
        }).setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.enter(2363);
                dialog.dismiss();
                MethodTrace.exit(2363);
            }
        }).show();
        MethodTrace.exit(2368);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(2369);
        setContentView(R.layout.auth_mode_layout);
        MethodTrace.exit(2369);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(2370);
        ImageView leftImage = (ImageView) findViewById(R.id.title_left_image);
        leftImage.setBackgroundResource(R.drawable.title_back_btn_s);
        leftImage.setOnClickListener(this);
        ((TextView) findViewById(R.id.title_center)).setText(R.string.gx_authorization_mode);
        this.safeModeLayout = findViewById(R.id.safe_mode_layout);
        this.safeModeLayout.setOnClickListener(this);
        this.compatibleModeLayout = findViewById(R.id.compatible_mode_layout);
        this.compatibleModeLayout.setOnClickListener(this);
        this.safeModeImage = (ImageView) findViewById(R.id.safe_mode_img);
        this.compatibleModeImage = (ImageView) findViewById(R.id.compatible_mode_img);
        MethodTrace.exit(2370);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(2372);
        // initData depends on this presenter, so initPresenter must run before initData.
        this.presenter = new ChangeAuthModePresenter<>(this);
        MethodTrace.exit(2372);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(2373);
        this.presenter.dispatchIntentData(getIntent());
        showAuthMode(this.presenter.getTabIndex());
        MethodTrace.exit(2373);
    }

    @Override
    public void onBackPressed() {
        MethodTrace.enter(2374);
        // Back is routed through returnResult instead of the default handling, so the current
        // index is always delivered with code 214.
        returnResult();
        MethodTrace.exit(2374);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(2366);
        MethodTrace.trackClick(v);
        switch (v.getId()) {
            case R.id.compatible_mode_layout:
                // Tapping the mode already selected does nothing. Only a move to compatible goes
                // through the warning dialog.
                if (1 != this.presenter.getTabIndex()) {
                    showSwitchWarning();
                    break;
                }
                break;
            case R.id.safe_mode_layout:
                // Moving back to safe mode needs no confirmation and updates the presenter and
                // images at once.
                if (this.presenter.getTabIndex() != 0) {
                    this.presenter.setTabIndex(0);
                    showAuthMode(0);
                    break;
                }
                break;
            case R.id.title_left_image:
                returnResult();
                break;
        }
        MethodTrace.exit(2366);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
