/*
 * Shows a device password entry screen. Its title reads "initialize" or, when the intent's "DHCP"
 * extra is non-empty, "open DHCP". The title is chosen from dhcpValue, so initBundle must have
 * filled it before initView builds the title bar. The password field allows copying and a
 * show-password toggle. Clicks are wired to the back image and the OK text, but only the back
 * image is acted on.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import module.device.res.R;

import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

public class DeviceInitialActivity extends AbstractMultiPresenterActivity implements View.OnClickListener {
    private String dhcpValue;
    private ClearPasswordEditText passwordEdit;

    private void initTitleBar() {
        MethodTrace.begin(84124);
        ImageView mLeftBtn = findViewById(R.id.title_left_image);
        mLeftBtn.setBackgroundResource(R.drawable.title_manage_back_btn);
        mLeftBtn.setOnClickListener(this);

        TextView centerBtn = findViewById(R.id.title_center);
        // A missing or empty DHCP extra selects the initialization title.
        if(TextUtils.isEmpty(dhcpValue)) {
            centerBtn.setText(R.string.add_devices_init);
        }else{
            centerBtn.setText(R.string.nvr_open_dhcp);
        }

        TextView mRightBtn = findViewById(R.id.title_right_text);
        mRightBtn.setVisibility(View.VISIBLE);
        mRightBtn.setText(R.string.mobile_common_bec_common_ok);
        mRightBtn.setOnClickListener(this);
        MethodTrace.end(84124);
    }

    @Override
    protected void initBundle() {
        MethodTrace.begin(84123);
        dhcpValue = getIntent().getStringExtra("DHCP");
        MethodTrace.end(84123);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(84121);
        setContentView(R.layout.activity_device_initial);
        MethodTrace.end(84121);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        MethodTrace.begin(84122);
        this.initTitleBar();
        passwordEdit = findViewById(R.id.passwordEt);
        // Enables copying from the field and its show-password eye, and sets the default typeface
        // explicitly.
        passwordEdit.setCopyAble(true);
        passwordEdit.setNeedEye(true);
        passwordEdit.setTypeface(Typeface.DEFAULT);
        MethodTrace.end(84122);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocus(this, hasFocus);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(84125);
        MethodTrace.onViewClick(v);
        // Only the back image is handled; a tap on the OK text falls through without effect.
        final int id = v.getId();
        if (id == R.id.title_left_image) {
            finish();
        }
        MethodTrace.end(84125);

    }
}
