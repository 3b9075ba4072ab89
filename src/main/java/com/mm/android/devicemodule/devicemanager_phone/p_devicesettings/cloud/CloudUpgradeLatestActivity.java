/*
 * Shows that a device already runs the newest firmware. initData reads the device and the current
 * version from the launching intent, then shows the version shortened by formatVersion next to a
 * fixed "already latest" text. The back image closes the screen. initData writes into the text
 * views that initView looks up, so it has to run after initView. No presenter is created.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

public class CloudUpgradeLatestActivity extends BaseMvpActivity implements View.OnClickListener {
    private TextView currentVersionView, descriptionView;
    /**
     * Set only in initData; while it is null, formatVersion never takes the cloud type 15 branch.
     */
    private Device device;

    // Shortens versions with at least four dot-separated parts to "prefix.minor.mid.date";
    // devices of cloud type 15 keep the version unchanged.
    public String formatVersion(String version) {
        MethodTrace.begin(71262);
        // Null and empty input come back unchanged, before any device or split logic runs.
        if (version == null || TextUtils.isEmpty(version)) {
            MethodTrace.end(71262);
            return version;
        }

        if (device != null
                && device.getCloudDevice() != null
                && device.getCloudDevice().getDeviceType() == 15) {
            MethodTrace.end(71262);
            return version;
        }

        // Uppercasing lets a lowercase "v" pass the contains("V") check, and every later return
        // gives the uppercased text.
        String tempVersion = version.toUpperCase();
        StringBuilder builder = new StringBuilder();
        String[] splitArrays = tempVersion.split("\\.");
        if (splitArrays.length >= 4) {
            if (!splitArrays[0].contains("V")) {
                MethodTrace.end(71262);
                return tempVersion;
            }
            // A one-character first part such as "V" has no two-character suffix to take, so the
            // uppercased text is returned as is.
            if (splitArrays[0].length() < 2) {
                MethodTrace.end(71262);
                return tempVersion;
            }
            //newPrefix
            String newPrefix = splitArrays[0].substring(splitArrays[0].length() - 2, splitArrays[0].length());
            //newMin
            String newMin = splitArrays[1];
            //newDate
            String newDate = splitArrays[splitArrays.length - 1];
            //newMid
            String newMid = "R";
            if (splitArrays.length >= 2) {
                newMid = splitArrays[splitArrays.length - 2];
            }

            builder.append(newPrefix).append(".").append(newMin).append(".")
                    .append(newMid).append(".").append(newDate);
        } else {
            builder.append(tempVersion);
        }
        tempVersion = builder.toString();
        MethodTrace.end(71262);
        return tempVersion;
    }

    protected void initData() {
        MethodTrace.begin(71260);
        Bundle bundle = getIntent().getExtras();
        // The device must be a Serializable extra under "device"; it is read before formatVersion
        // runs so the type check sees it.
        device = (Device) bundle.getSerializable("device");
        String currentVersion = getIntent().getStringExtra("currentVersion");
        currentVersionView.setText(formatVersion(currentVersion));
        descriptionView.setText(StringIds.device_upgrade_alreay_latest_version);
        MethodTrace.end(71260);
    }

    protected void initLayout() {
        MethodTrace.begin(71258);
        setContentView(LayoutRes.device_module_cloud_device_update_latest);
        MethodTrace.end(71258);
    }

    protected void initPresenter() {
    }

    protected void initView() {
        MethodTrace.begin(71259);
        ImageView leftView = findViewById(ViewIds.title_left_image);
        leftView.setBackgroundResource(DrawableRes2.title_btn_back);
        leftView.setOnClickListener(this);
        TextView centerView = findViewById(ViewIds.title_center);
        centerView.setText(StringIds.device_settings_cloud_upgrade_title);
        ImageView imageView = findViewById(ViewIds.title_right_image);
        // INVISIBLE rather than GONE keeps the right slot's space in the title bar.
        imageView.setVisibility(View.INVISIBLE);

        currentVersionView = findViewById(ViewIds.current_version);
        descriptionView = findViewById(ViewIds.upgrage_description);
        MethodTrace.end(71259);
    }

    public void onClick(View v) {
        MethodTrace.begin(71261);
        MethodTrace.trackClick(v);
        if (v.getId() == ViewIds.title_left_image) {
            finish();
        }
        MethodTrace.end(71261);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
