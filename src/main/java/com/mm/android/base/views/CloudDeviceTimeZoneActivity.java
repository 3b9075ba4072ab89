/*
 * Edits a device's time zone and summer-time settings. onCreate reads a DeviceEntity and a mode
 * from the intent, binds the views and creates a TimeZonePresenter, which drives the page through
 * the ControlPanel methods: labels, switch states, progress dialog, toast and result. onClick
 * sends taps either to the presenter or to one of two child pages, the zone list (request 158) or
 * CloudDeviceSumTimeActivity (request 160), and onActivityResult passes every result to the
 * presenter. In mode 1 the default-setting rows are hidden and the presenter queries the device's
 * current time settings right away.
 */
package com.mm.android.base.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;

import app.core.base.common.contract.mvp.ControlPanel;
import c.h.a.a.c.devicetime.TimeZonePresenter;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;

public class CloudDeviceTimeZoneActivity extends BaseActivity implements ControlPanel, View.OnClickListener {

    private TextView fromText;

    private TextView toText;

    /**
     * Shows the zone name written by setName.
     */
    private TextView utcText;

    /**
     * Its selected state is the summer-time on/off value; a tap, setSummerSwitchSelected or
     * setVisible changes it, and isSelected reads it.
     */
    private ImageView summerSwitch;

    /**
     * Row that opens the period picker; a tap on the switch shows it while summer time is on and
     * hides it when off, and setMode can also set it.
     */
    private View summerSelect;

    /**
     * Its selected state flips on each tap and is reported by isEnabled.
     */
    private ImageView defaultSwitch;

    private DeviceEntity deviceEntity;

    /**
     * "type" extra, 0 when absent; 1 hides the default option and triggers a device query.
     */
    private int type;

    private TimeZonePresenter presenter;

    /**
     * Must run after initData, because the presenter is built from deviceEntity and type.
     */
    private void initViews(){
        MethodTrace.B(922);
        TextView title = (TextView)this.findViewById(R.id.title_center);
        title.setText(R.string.cloud_add_devcie_config_title);

        ImageView backImg = (ImageView)this.findViewById(R.id.title_left_image);
        backImg.setBackgroundResource(R.drawable.title_back_btn_s);

        View timeZoneLayout = this.findViewById(R.id.add_device_time_zone);

        summerSwitch = (ImageView)this.findViewById(R.id.add_device_summer_time_switch);
        summerSelect = this.findViewById(R.id.add_device_summer_time_select);

        defaultSwitch = (ImageView)this.findViewById(R.id.add_device_def_switch);

        fromText = (TextView)this.findViewById(R.id.add_device_date_time_from);
        toText = (TextView)this.findViewById(R.id.add_device_date_time_to);
        utcText = (TextView)this.findViewById(R.id.add_device_timezone_utc);

        View saveButton = this.findViewById(R.id.add_device_tiem_zone_preview);

        // The presenter is created before the listeners are attached, since onClick calls it.
        presenter = new TimeZonePresenter(this,this,deviceEntity);
        presenter.setMode(type);

        backImg.setOnClickListener(this);
        timeZoneLayout.setOnClickListener(this);
        summerSwitch.setOnClickListener(this);
        summerSelect.setOnClickListener(this);
        defaultSwitch.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // type 1: setting an existing device, so the default option is hidden
        if(type == 1){
            findViewById(R.id.default_setting_layout).setVisibility(View.GONE);
            findViewById(R.id.default_setting_tag).setVisibility(View.GONE);
            // Runs last, after every listener is in place.
            presenter.queryDeviceTime(type);

        }
        MethodTrace.F(922);
    }

    private void initData(){
        MethodTrace.B(918);
        deviceEntity = (DeviceEntity)getIntent().getSerializableExtra("deviceEntity");
        type = getIntent().getIntExtra("type", 0);
        MethodTrace.F(918);
    }

    /**
     * Closes the progress dialog that reset opens.
     */
    @Override
    public void hide() {
        MethodTrace.B(938);
        hindProgressDialog();
        MethodTrace.F(938);
    }

    @Override
    public boolean isSelected() {
        MethodTrace.B(933);
        boolean isSelected = summerSwitch.isSelected();
        MethodTrace.F(933);
        return isSelected;
    }

    @Override
    public void setSummerSwitchSelected(boolean mode) {
        MethodTrace.B(932);
        summerSwitch.setSelected(mode);
        MethodTrace.F(932);
    }

    /**
     * Reports the default switch, not the summer-time switch.
     */
    @Override
    public boolean isEnabled() {
        MethodTrace.B(935);
        boolean isEnable = defaultSwitch.isSelected();
        MethodTrace.F(935);
        return isEnable;
    }

    @Override
    public void setName(String timeZoneName) {
        MethodTrace.B(930);
        utcText.setText(timeZoneName);
        MethodTrace.F(930);
    }

    /**
     * Opens the zone list at the given index; its result comes back with request code 158 and goes
     * to the presenter.
     */
    public void openTimeZoneSelect(int timeZoneIndex) {
        MethodTrace.B(939);
        Intent timeZoneIntent = new Intent();
        timeZoneIntent.putExtra("AreaIndex",timeZoneIndex);
        timeZoneIntent.setClass(CloudDeviceTimeZoneActivity.this, CloudDeviceSelectTimeZoneActivity.class);
        startActivityForResult(timeZoneIntent, 158);
        MethodTrace.F(939);
    }

    /**
     * CloudDeviceSumTimeActivity parses both strings as "MM-dd HH:mm" and replies under request
     * 160 with "beginSumTime" and "endSumTime".
     */
    public void openSumTime(String from, String to) {
        MethodTrace.B(940);
        Intent sumTimeIntent = new Intent(CloudDeviceTimeZoneActivity.this, CloudDeviceSumTimeActivity.class);
        sumTimeIntent.putExtra("from_time", from);
        sumTimeIntent.putExtra("to_time", to);
        startActivityForResult(sumTimeIntent, 160);
        MethodTrace.F(940);
    }

    @Override
    public void setMode(int index) {
        MethodTrace.B(931);
        // The value goes straight to setVisibility, so callers must pass View.VISIBLE, INVISIBLE
        // or GONE.
        summerSelect.setVisibility(index);
        MethodTrace.F(931);
    }

    @Override
    public void setTitle(String title) {
        MethodTrace.B(928);
        // Writes the start of the summer-time period; setHint writes the end.
        fromText.setText(title);
        MethodTrace.F(928);
    }

    @Override
    public void setHint(String hint) {
        MethodTrace.B(929);
        toText.setText(hint);
        MethodTrace.F(929);
    }

    @Override
    public void setValue(String message, int type) {
        MethodTrace.B(936);
        showToast(message,type);
        MethodTrace.F(936);
    }

    @Override
    public void reset() {
        MethodTrace.B(937);
        // Opens the wait dialog that hide later closes.
        showProgressDialog(R.string.common_msg_wait,false);
        MethodTrace.F(937);
    }

    @Override
    public void backToDeviceList() {
        MethodTrace.B(941);
        Intent intent = new Intent();
        // The flag is sent as the string "true", not as a boolean extra.
        intent.putExtra("back_device_list","true");
        this.setResult(RESULT_OK,intent);
        this.finish();
        MethodTrace.F(941);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.B(927);
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including cancelled ones, is passed on; the presenter checks the codes.
        presenter.onActivityResult(requestCode,resultCode,data);
        MethodTrace.F(927);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.B(925);
        MethodTrace.J(v);
        switch (v.getId()){
            case R.id.title_left_image:
                presenter.showExitDialog();
                break;
            case R.id.add_device_time_zone:
                // Uses the entity's current area index; a missing "deviceEntity" extra makes this
                // throw.
                openTimeZoneSelect(deviceEntity.getAreaIndex());
                break;
            case R.id.add_device_summer_time_switch:
                boolean isSelect = v.isSelected();
                isSelect = !isSelect;
                v.setSelected(isSelect);
                // Flips the switch and shows or hides the period row in the same step, so the two
                // stay in step.
                setMode(isSelect?View.VISIBLE:View.GONE);
                break;
            case R.id.add_device_summer_time_select:
                openSumTime(presenter.getSummerStart(), presenter.getSummerEnd());
                break;
            case R.id.add_device_def_switch:
                v.setSelected(!v.isSelected());
                break;
            case R.id.add_device_tiem_zone_preview:
                presenter.saveTimeZone();
                break;

        }
        MethodTrace.F(925);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.B(916);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_add_time_zone);
        initData();
        initViews();
        MethodTrace.F(916);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.B(926);
        // The back key shows the exit dialog and is consumed; other keys go to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.showExitDialog();
            MethodTrace.F(926);
            return true;
        }
        boolean keyDown = super.onKeyDown(keyCode, event);
        MethodTrace.F(926);
        return keyDown;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.o(this, hasFocus);
    }

    /** The presenter's setVisible is the summer-time switch of this page. */
    @Override
    public void setVisible(boolean selected) {
        setSummerSwitchSelected(selected);
    }

    /** Shows the page content again after a query. */
    @Override
    public void show() {
        // android.R.id.content is the root that holds the layout set in onCreate.
        findViewById(android.R.id.content).setVisibility(View.VISIBLE);
    }
}
