/*
 * Edits a device's time zone and summer time settings; SummerTimePresenter does the work and calls
 * back through the SummerTimeView methods here. The launch extras supply the DeviceEntity and a
 * type, and type 1 hides the default-setting rows and asks the presenter for the device's current
 * time zone info by serial number. The time zone row and the summer time row open child activities
 * for results under request codes 158 and 160. Their results update both the labels and the
 * presenter. The title back button and the back key hand the shown values to checkChanged before
 * confirmExitIfChanged, while the preview row and the save buttons call saveSummerTimeSettings.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract2.SummerTimeView;
import com.mm.android.devicemodule.devicemanager_base.helper.CityHelper;
import com.mm.android.devicemodule.devicemanager_base.presenter.SummerTimePresenter;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.StringUtility;

public class CloudDeviceTimeZoneActivity extends BaseMvpActivity implements
        View.OnClickListener, SummerTimeView {

    private SummerTimePresenter presenter;

    private DeviceEntity deviceEntity;
    /**
     * 0 when the extra is absent; 1 hides the default rows and loads the device's zone info in
     * initViews.
     */
    private int type;

    private TextView utcView;
    private ImageView summerTimeSwitch;
    private ImageView defSwitch;
    private View summerTimeSelect;
    private TextView fromDateView;
    private TextView toDateView;

    private String timeZoneName; //utcView中的内容

    /**
     * Last visibility passed to setStatus, kept for the change check on exit.
     */
    private int summerTimeVisibility;

    /**
     * Last begin and end text shown in the date labels, also passed to checkChanged.
     */
    private String fromDate;
    private String toDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enterMethod(102078);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_device_add_time_zone);
        readIntentExtras();
        initViews();
        MethodTrace.exitMethod(102078);
    }

    private void readIntentExtras() {
        MethodTrace.enterMethod(102079);
        deviceEntity = (DeviceEntity) getIntent().getSerializableExtra("deviceEntity");
        type = getIntent().getIntExtra("type", 0);
        MethodTrace.exitMethod(102079);
    }

    private void initViews() {
        MethodTrace.enterMethod(102080);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.cloud_add_devcie_config_title);
        ImageView backIv = (ImageView) findViewById(ViewIds.title_left_image);
        backIv.setBackgroundResource(DrawableRes2.title_back_btn_s);
        TextView saveTv = (TextView) findViewById(ViewIds.title_right_text);
        saveTv.setText(StringIds.common_save);
        saveTv.setVisibility(View.VISIBLE);
        saveTv.setOnClickListener(this);
        View utcLayout = findViewById(ViewIds.add_device_time_zone);
        summerTimeSwitch = (ImageView) findViewById(ViewIds.add_device_summer_time_switch);
        summerTimeSelect = findViewById(ViewIds.add_device_summer_time_select);
        defSwitch = (ImageView) findViewById(ViewIds.add_device_def_switch);
        fromDateView = (TextView) findViewById(ViewIds.add_device_date_time_from);
        toDateView = (TextView) findViewById(ViewIds.add_device_date_time_to);
        utcView = (TextView) findViewById(ViewIds.add_device_timezone_utc);
        View previewLayout = findViewById(ViewIds.add_device_tiem_zone_preview);

        // The presenter is created only after every view field is assigned, and notifyAreaChanged
        // receives the launch type.
        presenter = new SummerTimePresenter(this, this, deviceEntity);
        presenter.notifyAreaChanged(type);

        backIv.setOnClickListener(this);
        utcLayout.setOnClickListener(this);
        summerTimeSwitch.setOnClickListener(this);
        summerTimeSelect.setOnClickListener(this);
        defSwitch.setOnClickListener(this);
        previewLayout.setOnClickListener(this);

        if (type == 1) {
            findViewById(ViewIds.default_setting_layout).setVisibility(View.GONE);
            findViewById(ViewIds.default_setting_tag).setVisibility(View.GONE);
            // deviceEntity must be non-null on this path, because getSN is called on it.
            presenter.getTimeZoneInfo(deviceEntity.getSN());
        }
        MethodTrace.exitMethod(102080);
    }

    @Override
    public void setDeviceSerial(String areaName) {
        MethodTrace.enterMethod(102085);
        utcView.setText(areaName);
        timeZoneName = areaName;
        MethodTrace.exitMethod(102085);
    }

    @Override
    public void setLoading(boolean enabled) {
        MethodTrace.enterMethod(102087);
        summerTimeSwitch.setSelected(enabled);
        MethodTrace.exitMethod(102087);
    }

    @Override
    public void setStatus(int visibility) {
        MethodTrace.enterMethod(102086);
        summerTimeSelect.setVisibility(visibility);
        summerTimeVisibility = visibility;
        MethodTrace.exitMethod(102086);
    }

    /**
     * Opens SummerTimeActivity under request 160 with the current begin and end times and the
     * entity; onActivityResult reads the answer.
     */
    public void openSummerTimeSettings(String beginTime, String endTime) {
        MethodTrace.enterMethod(102097);
        Intent intent = new Intent(this, SummerTimeActivity.class);
        intent.putExtra("from_time", beginTime);
        intent.putExtra("to_time", endTime);
        intent.putExtra("deviceEntity", this.deviceEntity);
        goToActivityForResult(intent, 160);
        MethodTrace.exitMethod(102097);
    }

    @Override
    public void setDeviceName(String beginTime) {
        MethodTrace.enterMethod(102083);
        fromDateView.setText(beginTime);
        fromDate = beginTime;
        MethodTrace.exitMethod(102083);
    }

    /**
     * Opens the city picker under request 158, passing the current index as AreaIndex.
     */
    public void openTimeZoneSelector(int defaultId) {
        MethodTrace.enterMethod(102095);
        Intent intent = new Intent();
        intent.putExtra("AreaIndex", defaultId);
        intent.setClass(this,
                CloudDeviceSelectTimeZoneActivity.class);
        goToActivityForResult(intent, 158);
        MethodTrace.exitMethod(102095);
    }

    @Override
    public void onLoadFinished() {
        MethodTrace.enterMethod(102091);
        showProgressDialog(StringIds.common_msg_wait, false);
        MethodTrace.exitMethod(102091);
    }

    @Override
    public void clearState() {
        MethodTrace.enterMethod(102098);
        Intent intent = new Intent();
        intent.putExtra("back_device_list", "true");
        setResult(RESULT_OK, intent);
        finish();
        MethodTrace.exitMethod(102098);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enterMethod(102082);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 158:
                    CityHelper.City city = (CityHelper.City) data.getSerializableExtra("city");
                    presenter.setAreaIndex(city.getId());
                    deviceEntity.setAreaIndex(city.getId());
                    setDeviceSerial(StringUtility.appendStr("(", city.getTimeZone(), ")",
                            city.getName()));
                    break;
                case 160:
                    String beginTime = data.getStringExtra("from_time");
                    String endTime = data.getStringExtra("to_time");
                    setDeviceName(beginTime);
                    setMessage(endTime);
                    presenter.setTimes(beginTime, endTime);
                    presenter.setScheduleMode(data.getIntExtra("summer_time_type", -1));
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exitMethod(102082);
    }


    @Override
    public void onClick(View view) {
        MethodTrace.enterMethod(102101);
        MethodTrace.trackClick(view);
        int id = view.getId();
        if (id == ViewIds.title_left_image) {
            // The shown zone, row visibility and dates go to the presenter before it decides
            // whether to confirm leaving.
            presenter.checkChanged(timeZoneName, summerTimeVisibility, fromDate, toDate);
            presenter.confirmExitIfChanged();
        } else if (id == ViewIds.add_device_time_zone) {
            openTimeZoneSelector(deviceEntity.getAreaIndex());
        } else if (id == ViewIds.add_device_summer_time_switch) {
            // Flips the switch and shows the time row only while the switch is selected.
            boolean enabled = !view.isSelected();
            view.setSelected(enabled);
            setStatus(enabled ? View.VISIBLE : View.GONE);
        } else if (id == ViewIds.add_device_summer_time_select) {
            // Passes the presenter's begin and end times, not the label text.
            openSummerTimeSettings(presenter.getBeginTime(), presenter.getEndTime());
        } else if (id == ViewIds.add_device_def_switch) {
            view.setSelected(!view.isSelected());
        } else if (id == ViewIds.add_device_tiem_zone_preview ||
                id == ViewIds.title_right_image ||
                id == ViewIds.title_right_text) {
            presenter.saveSummerTimeSettings();
        }
        MethodTrace.exitMethod(102101);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enterMethod(102081);
        // Back goes to the presenter and is consumed; other keys go to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same change check as the title back button.
            presenter.checkChanged(timeZoneName, summerTimeVisibility, fromDate, toDate);
            presenter.confirmExitIfChanged();
            MethodTrace.exitMethod(102081);
            return true;
        }
        boolean result = super.onKeyDown(keyCode, event);
        MethodTrace.exitMethod(102081);
        return result;
    }

    @Override
    public void showTip(String msg, int duration) {
        MethodTrace.enterMethod(102090);
        showToastInfo(msg, duration);
        MethodTrace.exitMethod(102090);
    }

    @Override
    public void onRetry() {
        MethodTrace.enterMethod(102092);
        hideProgressDialog();
        MethodTrace.exitMethod(102092);
    }

    @Override
    public boolean isEnabled() {
        MethodTrace.enterMethod(102088);
        boolean isSelected = summerTimeSwitch.isSelected();
        MethodTrace.exitMethod(102088);
        return isSelected;
    }

    @Override
    public void setMessage(String endTime) {
        MethodTrace.enterMethod(102084);
        toDateView.setText(endTime);
        toDate = endTime;
        MethodTrace.exitMethod(102084);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
