/*
 * Entry screen for key management: shows one row per key type found in the device's register
 * records and opens the key list for the tapped type. initData collects every record's emType from
 * the "outGetParam" extra, and updateVisibility shows the code (2), card (1) and fingerprint (3)
 * rows only when that type occurs. The activity's own intent is forwarded with "pwdType" added,
 * and any intent that comes back replaces it, so renames reported by one list travel into the next
 * list opened.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.part;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.company.NetSDK.NET_OUT_GET_SMART_LOCK_REGISTER_INFO;
import com.company.NetSDK.NET_SMART_LOCK_REGISTER_INFO;
import com.mm.android.mobilecommon.base.BaseActivity;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class KeyManagerActivity extends BaseActivity implements View.OnClickListener {
    private ImageView titleLeftImage;
    private ImageView titleRightImage;
    private View codeView;
    private View cardView;
    private View fingerView;
    private View bluetoothView;
    /**
     * One entry per record with duplicates kept; only membership is tested.
     */
    private List<Integer> pwdTypes;
    private NET_OUT_GET_SMART_LOCK_REGISTER_INFO outGetParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(61903);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_alarm_key_manager);
        // initData must run before initView because updateVisibility reads pwdTypes.
        initData();
        initView();
        MethodTrace.exit(61903);
    }

    private void initTitleBar() {
        MethodTrace.enter(61911);
        TextView titleCenter = ((TextView) findViewById(ViewIds.title_center));
        titleCenter.setText(StringIds.part_detail_key_manager_title);
        titleLeftImage = (ImageView) findViewById(ViewIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleRightImage = (ImageView) findViewById(ViewIds.title_right_image);
        titleRightImage.setVisibility(View.INVISIBLE);
        titleLeftImage.setOnClickListener(this);
        MethodTrace.exit(61911);
    }

    private void initView() {
        MethodTrace.enter(61910);
        initTitleBar();
        codeView = findViewById(ViewIds.alarm_key_manager_code);
        cardView = findViewById(ViewIds.alarm_key_manager_card);
        fingerView = findViewById(ViewIds.alarm_key_manager_finger);
        bluetoothView = findViewById(ViewIds.alarm_key_manager_bluetooth);
        codeView.setOnClickListener(this);
        cardView.setOnClickListener(this);
        fingerView.setOnClickListener(this);
        bluetoothView.setOnClickListener(this);
        // The bluetooth row is hidden, and onClick has no branch for its id, so its listener does
        // nothing.
        bluetoothView.setVisibility(View.GONE);
        updateVisibility();
        MethodTrace.exit(61910);
    }

    private void openKeyDisplay(int pwdType) {
        MethodTrace.enter(61916);
        // Reusing getIntent passes outGetParam and any changedPwdDetailList to the list; setClass
        // retargets this same intent object.
        Intent intent = getIntent();
        intent.setClass(this, KeyDisplayActivity.class);
        intent.putExtra("pwdType", pwdType);
        startActivityForResult(intent, 88);
        MethodTrace.exit(61916);
    }

    private void updateVisibility() {
        MethodTrace.enter(61914);
        // Each test looks at the whole list, so every pass sets the same visibility; with no
        // records the body never runs and the rows keep the layout's visibility.
        for (int i = 0; i < pwdTypes.size(); i++) {
            if (pwdTypes.contains(2)) {
                codeView.setVisibility(View.VISIBLE);
            } else {
                codeView.setVisibility(View.GONE);
            }
            if (pwdTypes.contains(1)) {
                cardView.setVisibility(View.VISIBLE);
            } else {
                cardView.setVisibility(View.GONE);
            }
            if (pwdTypes.contains(3)) {
                fingerView.setVisibility(View.VISIBLE);
            } else {
                fingerView.setVisibility(View.GONE);
            }
        }
        MethodTrace.exit(61914);
    }

    private void initData() {
        MethodTrace.enter(61907);
        Intent intent = this.getIntent();
        if (null != intent) {
            outGetParam = ((NET_OUT_GET_SMART_LOCK_REGISTER_INFO) intent.getSerializableExtra("outGetParam"));
            pwdTypes = new ArrayList<Integer>();
            // Takes the type of every record, whatever it is, so the key list later filters by
            // type itself.
            for (int i = 0; i < outGetParam.stuRegisterInfo.length; i++) {
                pwdTypes.add(outGetParam.stuRegisterInfo[i].emType);
            }
        }
        MethodTrace.exit(61907);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        MethodTrace.enter(61904);
        // Keep the returned intent so the changed names reach the next key list.
        if (intent != null) {
            // This happens for any result code; a null intent leaves the earlier intent, with its
            // changes, in place.
            setIntent(intent);
        }
        super.onActivityResult(requestCode, resultCode, intent);
        MethodTrace.exit(61904);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(61918);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.alarm_key_manager_code) {
            // These ids map to the same type codes that updateVisibility tests and that the key
            // list uses to pick its title.
            openKeyDisplay(2);
        } else if (id == ViewIds.alarm_key_manager_card) {
            openKeyDisplay(1);
        } else if (id == ViewIds.alarm_key_manager_finger) {
            openKeyDisplay(3);
        }
        MethodTrace.exit(61918);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
