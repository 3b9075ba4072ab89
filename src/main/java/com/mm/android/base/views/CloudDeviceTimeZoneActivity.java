package com.mm.android.base.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c.c.d.c.a;

import app.core.base.common.contract.mvp.ControlPanel;
import c.h.a.a.c.devicetime.TimeZonePresenter;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;

/**
 * Time zone and summer-time settings for deviceEntity. The "type" extra 1 means an existing
 * device; any other value (default 0) is the add flow.
 */
public class CloudDeviceTimeZoneActivity extends BaseActivity implements ControlPanel, View.OnClickListener {

    private TextView fromText;

    private TextView toText;

    private TextView utcText;

    private ImageView summerSwitch;

    private View summerSelect;

    private ImageView defaultSwitch;

    private DeviceEntity deviceEntity;

    private int type;

    private TimeZonePresenter presenter;

    private void initViews(){
        a.B(922);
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

        // The presenter needs deviceEntity, so initData must run before initViews. setMode
        // receives type before any query is made.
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
            // Only in this mode is the current device time requested at startup.
            presenter.queryDeviceTime(type);

        }
        a.F(922);
    }

    private void initData(){
        a.B(918);
        deviceEntity = (DeviceEntity)getIntent().getSerializableExtra("deviceEntity");
        type = getIntent().getIntExtra("type", 0);
        a.F(918);
    }

    @Override
    public void hide() {
        a.B(938);
        hindProgressDialog();
        a.F(938);
    }

    /**
     * Reports the summer switch state, which both onClick and setSummerSwitchSelected change.
     */
    @Override
    public boolean isSelected() {
        a.B(933);
        boolean isSelected = summerSwitch.isSelected();
        a.F(933);
        return isSelected;
    }

    @Override
    public void setSummerSwitchSelected(boolean mode) {
        a.B(932);
        summerSwitch.setSelected(mode);
        a.F(932);
    }

    /**
     * Reports the default-setting switch's selected state, which only onClick toggles.
     */
    @Override
    public boolean isEnabled() {
        a.B(935);
        boolean isEnable = defaultSwitch.isSelected();
        a.F(935);
        return isEnable;
    }

    @Override
    public void setName(String timeZoneName) {
        a.B(930);
        utcText.setText(timeZoneName);
        a.F(930);
    }

    /**
     * Request codes 158 here and 160 in openSumTime reach the presenter through onActivityResult,
     * so the codes it checks must match these.
     */
    public void openTimeZoneSelect(int timeZoneIndex) {
        a.B(939);
        Intent timeZoneIntent = new Intent();
        timeZoneIntent.putExtra("AreaIndex",timeZoneIndex);
        timeZoneIntent.setClass(CloudDeviceTimeZoneActivity.this, CloudDeviceSelectTimeZoneActivity.class);
        startActivityForResult(timeZoneIntent, 158);
        a.F(939);
    }

    public void openSumTime(String from, String to) {
        a.B(940);
        Intent sumTimeIntent = new Intent(CloudDeviceTimeZoneActivity.this, CloudDeviceSumTimeActivity.class);
        sumTimeIntent.putExtra("from_time", from);
        sumTimeIntent.putExtra("to_time", to);
        startActivityForResult(sumTimeIntent, 160);
        a.F(940);
    }

    /**
     * The argument goes straight to setVisibility, so it must be View.VISIBLE, View.INVISIBLE or
     * View.GONE, not an index.
     */
    @Override
    public void setMode(int index) {
        a.B(931);
        summerSelect.setVisibility(index);
        a.F(931);
    }

    /**
     * Sets the summer-time start text; setHint sets the end text.
     */
    @Override
    public void setTitle(String title) {
        a.B(928);
        fromText.setText(title);
        a.F(928);
    }

    @Override
    public void setHint(String hint) {
        a.B(929);
        toText.setText(hint);
        a.F(929);
    }

    @Override
    public void setValue(String message, int type) {
        a.B(936);
        showToast(message,type);
        a.F(936);
    }

    @Override
    public void reset() {
        a.B(937);
        showProgressDialog(R.string.common_msg_wait,false);
        a.F(937);
    }

    @Override
    public void backToDeviceList() {
        a.B(941);
        Intent intent = new Intent();
        // The flag is the string "true", not a boolean, so the receiver must read it with
        // getStringExtra.
        intent.putExtra("back_device_list","true");
        this.setResult(RESULT_OK,intent);
        this.finish();
        a.F(941);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        a.B(927);
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code, including 158 and 160, is handled by the presenter.
        presenter.onActivityResult(requestCode,resultCode,data);
        a.F(927);
    }

    @Override
    public void onClick(View v) {
        a.B(925);
        a.J(v);
        switch (v.getId()){
            case R.id.title_left_image:
                presenter.showExitDialog();
                break;
            case R.id.add_device_time_zone:
                // Preselects the zone currently stored in the deviceEntity passed in the intent.
                openTimeZoneSelect(deviceEntity.getAreaIndex());
                break;
            case R.id.add_device_summer_time_switch:
                boolean isSelect = v.isSelected();
                isSelect = !isSelect;
                v.setSelected(isSelect);
                // Shows the summer-time range row only while the switch is selected.
                setMode(isSelect?View.VISIBLE:View.GONE);
                break;
            case R.id.add_device_summer_time_select:
                openSumTime(presenter.getSummerFromTime(), presenter.getSummerToTime());
                break;
            case R.id.add_device_def_switch:
                // Only flips the state; isEnabled reads it later.
                v.setSelected(!v.isSelected());
                break;
            case R.id.add_device_tiem_zone_preview:
                presenter.saveTimeZone();
                break;

        }
        a.F(925);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        a.B(916);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_add_time_zone);
        initData();
        initViews();
        a.F(916);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        a.B(926);
        // The exit dialog is shown, but the key is still passed on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.showExitDialog();
        }
        boolean keyDown = super.onKeyDown(keyCode, event);
        a.F(926);
        return keyDown;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        a.o(this, hasFocus);
    }

}
