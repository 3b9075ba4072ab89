/*
 * Edits the name of one area of a wired alarm device and saves it on the phone. onCreate takes a
 * DataBean and the device from the intent extras, then fills the title and the input with the
 * bean's current area name. The save button validates the trimmed name and writes it to a
 * SharedPreferences file named after the device IP, under a key built from the bean's position. It
 * then posts an EventBus event carrying the name and finishes with RESULT_OK.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.model.DataBean;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import org.greenrobot.eventbus.EventBus;

public class ModifyAreaConfigActivity extends BaseActivity{

    /*区域配置标题栏*/
    private ImageView backButton;
    private TextView titleText;

    /*输入的区域名称*/
    private ClearPasswordEditText areaNameEdit;
    /**
     * Supplies the current area name for the title and the input, and its position selects the
     * preference key. It stays null when the intent has no extras.
     */
    private DataBean dataBean;
    /**
     * Only its IP is used here, to name the preferences file.
     */
    private Device device;

    /**
     * Broadcasts the new name under the bundle key parentAreaName with the event tag
     * modify_wired_alarm_device_area_name. A subscriber must match both strings to receive it.
     */
    private void postAreaNameEvent(String areaName) {
        MethodTrace.begin(77259);
        Bundle bundle = new Bundle();
        bundle.putString("parentAreaName", areaName);
        DeviceManagerCommonEvent event = new DeviceManagerCommonEvent("modify_wired_alarm_device_area_name",bundle);
        EventBus.getDefault().post(event);
        MethodTrace.end(77259);
    }

    /**
     * Needs both the "dataBean" and "telriLorInfo" extras. A name that is blank after trimming
     * only shows a toast and stays on screen.
     */
    private void saveArea(){
        MethodTrace.begin(77258);
        // Validation uses the trimmed text. A name that fails StringHelper.stringFilter shows an
        // invalid-name toast, puts focus back in the field and saves nothing.
        String areaName = areaNameEdit.getText().toString().trim();

        if (!areaName.equals("")){
            if (!StringHelper.stringFilter(areaName)) {
                showToast(StringIds.common_name_invalid);
                areaNameEdit.requestFocus();
                MethodTrace.end(77258);
                return;
            }
            // There is one preferences file per device IP and one key per area. The key suffix is
            // the position plus one, so position 0 is stored as WIRED_ALARM_DEVICE_AREA_1 and
            // position 4 as WIRED_ALARM_DEVICE_AREA_5.
            SharedPreferences.Editor editor = getSharedPreferences("WIRED_ALARM_DEVICE_AREA_"+device.getIp(), MODE_PRIVATE).edit();
            // The stored value is the field text as typed, while the event posted below carries
            // the trimmed name.
            editor.putString("WIRED_ALARM_DEVICE_AREA_"+ (dataBean.getPosition()+1), areaNameEdit.getText().toString());
            // commit finishes the write before the event is posted, so a subscriber reading the
            // same file sees the new name.
            editor.commit();

            postAreaNameEvent(areaName);
            this.setResult(RESULT_OK);
            finish();
        }else{
            showToast(StringIds.error_name_is_null);
        }
        MethodTrace.end(77258);
    }

    public void initTitleBar(){
        // Reads dataBean, so it must run after onCreate has read the extras. The right image is
        // made INVISIBLE, which keeps its space in the bar, and saving goes through the right text
        // instead.
        MethodTrace.begin(77257);
        //返回按键
        backButton = (ImageView)this.findViewById(ViewIds.title_left_image);
        backButton.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                MethodTrace.begin(75785);
                MethodTrace.trackClick(view);
                finish();
                MethodTrace.end(75785);
            }
        });

        //保存按钮
        TextView saveText = (TextView)this.findViewById(ViewIds.title_right_text);
        saveText.setVisibility(View.VISIBLE);
        saveText.setText(this.getString(StringIds.common_save));
        saveText.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                MethodTrace.begin(96801);
                MethodTrace.trackClick(view);
                saveArea();
                MethodTrace.end(96801);
            }
        });

        ImageView removImage = (ImageView)this.findViewById(ViewIds.title_right_image);
        removImage.setVisibility(View.INVISIBLE);

        titleText = (TextView)this.findViewById(ViewIds.title_center);
        if (dataBean !=null && dataBean.getParentAreaName() !=null){
            titleText.setText(dataBean.getParentAreaName());
        }
        MethodTrace.end(77257);
    }

    public void initView()
    {
        MethodTrace.begin(77261);
        this.initTitleBar();

        areaNameEdit = findViewById(ViewIds.area_name_et);
        if (dataBean !=null){
            areaNameEdit.setText(dataBean.getParentAreaName());
        }
        MethodTrace.end(77261);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(77256);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_fragment_modify_area_config);
        // The extras are read before initView because both the title and the input are filled from
        // dataBean.
        if (null != getIntent().getExtras()) {
            dataBean = (DataBean) getIntent().getExtras().getSerializable("dataBean");
            device = (Device) getIntent().getExtras().getSerializable("telriLorInfo");

        }
        initView();
        MethodTrace.end(77256);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
