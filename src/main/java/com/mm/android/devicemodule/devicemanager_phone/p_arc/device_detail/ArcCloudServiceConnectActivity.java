/*
 * Lets the user view and change one numeric cloud-connection setting of a device with a seek bar
 * limited to 150–900. initBundle reads the "deviceSN" extra and looks up the DeviceEntity in the
 * account's DeviceDao. initData then asks the injected presenter to query by that serial number.
 * The presenter answers through the TextResultView callbacks: showTextResult moves the seek bar
 * and hideTextResult closes the screen. The title bar's Save text sends the current seek-bar value
 * back through the presenter. initData and the Save handler both depend on initBundle having set
 * the device first.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import app.provider2.ProviderFactory;

import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.contract.TextResultView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcDcloudServicePresenter;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;
import com.mm.android.mobilecommon.widget.BubbleSeekBar;

public class ArcCloudServiceConnectActivity extends AbstractMultiPresenterActivity implements TextResultView {

    /**
     * Null when the screen was started without an intent or the DAO has no device for the serial
     * number; in that case initData queries nothing and Save sends nothing.
     */
    private DeviceEntity device;
    private BubbleSeekBar seekBar;

    @InjectPresenter
    private ArcDcloudServicePresenter presenter;

    @Override
    public void showTextResult(String result) {
        MethodTrace.enter(78671);
        // The presenter delivers the value as text, so "300" becomes 300 here; a null or
        // non-numeric string makes parseInt throw NumberFormatException. This also needs initView
        // to have assigned seekBar.
        seekBar.setProgressWithOffset(Integer.parseInt(result));
        MethodTrace.exit(78671);
    }

    @Override
    public void hideTextResult() {
        MethodTrace.enter(78672);
        // The presenter's signal to end the screen; this activity keeps no state to clean up
        // before finishing.
        finish();
        MethodTrace.exit(78672);
    }

    @Override
    protected void initBundle() {
        MethodTrace.enter(78670);
        Intent intent = getIntent();
        if (intent != null) {
            String sn = intent.getStringExtra("deviceSN");
            // The DAO instance is chosen per account user name, so the lookup only finds devices
            // stored for the signed-in account.
            DeviceDao deviceDao = DeviceDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            device = deviceDao.getDeviceBySN(sn);
        }
        MethodTrace.exit(78670);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(78669);
        if (device != null) {
            presenter.queryDcloudInfo(device.getSN());
        }
        MethodTrace.exit(78669);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(78667);
        setContentView(LayoutRes.cloud_service_activity);
        MethodTrace.exit(78667);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(78668);
        seekBar = (BubbleSeekBar) this.findViewById(ViewIds.enter_defence_seekbar);
        TextView title = (TextView) findViewById(ViewIds.title_center);
        title.setText(StringIds.dclould_connected);
        TextView rightText = (TextView) findViewById(ViewIds.title_right_text);
        rightText.setText(StringIds.common_save);
        rightText.setVisibility(View.VISIBLE);
        ImageView backImg = (ImageView) findViewById(ViewIds.title_left_image);
        backImg.setBackgroundResource(DrawableRes2.title_btn_back);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(89917);
                MethodTrace.onClick(v);
                finish();
                MethodTrace.exit(89917);
            }
        });

        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(102940);
                MethodTrace.onClick(v);
                if (device != null) {
                    int value = seekBar.getProgressWithOffset();
                    // The value is sent as a decimal string, for example 450 becomes "450", the
                    // same text form that showTextResult parses.
                    presenter.saveDcloudConfig(device.getSN(), value + "");
                }
                MethodTrace.exit(102940);
            }
        });
        // The seek bar is limited to 150–900, so any value the user can pick or save stays in that
        // range.
        seekBar.setMinMax(150, 900);
        MethodTrace.exit(78668);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocus(this, hasFocus);
    }
}
