/*
 * Entry screen for adding a wired alarm device, offering two routes that each hand off to another
 * activity. The right title image asks for camera permission and, once it is granted, opens
 * CaptureActivity for a device scan with request code 121. The p2p type item opens
 * TelriLorDetailActivity with device type 3 and request code 8. Whichever child returns RESULT_OK,
 * this screen passes RESULT_OK back to its own caller and closes; any other result leaves it open.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.views.CaptureActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.telrilor.TelriLorDetailActivity;
import com.mm.android.mobilecommon.base.BaseActivity;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

public class AddWiredAlarmDeviceActivity extends BaseActivity implements View.OnClickListener{
    /**
     * 打开二维码扫描
     */
    private void openScanner(){
        MethodTrace.begin(52446);
        // Only onGuarantee acts. If the permission is denied or the dialog is closed, nothing
        // opens and the user stays on this screen.
        HiPermission.create(this).checkSinglePermission("android.permission.CAMERA", new PermissionCallback() {
            @Override
            public void onClose() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onDeny(String permission, int position) {

            }

            @Override
            public void onGuarantee(String permission, int position) {
                MethodTrace.begin(73881);
                Intent scanIntent = new Intent();
                scanIntent.setClass(AddWiredAlarmDeviceActivity.this, CaptureActivity.class);
                scanIntent.putExtra("scanModuleType",2);
                scanIntent.putExtra("type","deviceScan");
                startActivityForResult(scanIntent,121);
                MethodTrace.end(73881);
            }
        });
        MethodTrace.end(52446);
    }

    /**
     * 跳转报警盒子详细页
     *
     * @param deviceType 设备类型
     */
    private void openTelriLorDetail(int deviceType) {
        // Request code 8 is not checked in onActivityResult; only the result code matters there.
        MethodTrace.begin(52445);
        Intent intent = new Intent(this, TelriLorDetailActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("action", 1);
        intent.putExtra("deviceType",deviceType);
        startActivityForResult(intent, 8);
        MethodTrace.end(52445);
    }

    private void initTitleBar(){
        // The back image and the right image both go to this activity's onClick, which tells them
        // apart by view id.
        MethodTrace.begin(52440);
        //标题栏
        ImageView backString = findViewById(ViewIds.title_left_image);
        backString.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backString.setOnClickListener(this);

        //初始化右侧菜单
        ImageView addDevice =findViewById(ViewIds.title_right_image);
        addDevice.setVisibility(View.VISIBLE);
        addDevice.setOnClickListener(this);


        TextView title =findViewById(ViewIds.title_center);
        title.setText(StringIds.dev_add_device);

        MethodTrace.end(52440);
    }

    private void initView(){
        MethodTrace.begin(52439);
        initTitleBar();
        findViewById(ViewIds.telrilor_type_p2p).setOnClickListener(this);

        MethodTrace.end(52439);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The second check ignores the request code. So a RESULT_OK from either the scanner (121)
        // or the detail page (8) ends this screen with RESULT_OK, while a cancelled child keeps
        // the user here.
        MethodTrace.begin(52447);
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 121 && resultCode == RESULT_OK)
        {
            setResult(resultCode);
            finish();
        }

        if (resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
        MethodTrace.end(52447);
    }

    public void onClick(View view) {
        // The p2p item passes device type 3 to the detail page. Clicks on any view not listed here
        // are ignored.
        MethodTrace.begin(52444);
        MethodTrace.trackClick(view);
        int id = view.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_image) {
            openScanner();
        } else if (id == ViewIds.telrilor_type_p2p) {
            openTelriLorDetail(3);
        }
        MethodTrace.end(52444);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must follow setContentView because it looks up the title bar and the type item.
        MethodTrace.begin(52437);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_moudle_alarm_box_add_wired_device);
        initView();
        MethodTrace.end(52437);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.begin(52442);
        super.onDestroy();
        MethodTrace.end(52442);
    }

    @Override
    protected void onResume() {
        MethodTrace.begin(52441);
        super.onResume();
        MethodTrace.end(52441);
    }

    @Override
    public void onWindowFocusChanged(boolean b) {
        super.onWindowFocusChanged(b);
        MethodTrace.traceWindowFocus(this, b);
    }


}
