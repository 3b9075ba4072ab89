/*
 * Shows one gateway alarm message passed in the intent as a serializable UniAlarmMessageInfo under
 * the key "cloudMessage". initData formats the alarm time, then looks up the sending device by
 * serial in the local DeviceDao. Only for a device of type 11 does it build the alarm text with
 * StringUtility.arcMsgStr. For arming-failure messages it also appends item reasons parsed from
 * the remark. There is no presenter: initPresenter is empty and all work happens in this activity.
 */
package com.mm.android.messagemodulephone.p_detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.common.AppNotificationBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.widget.AutoAdaptiveTextView;

import org.json.JSONArray;
import org.json.JSONObject;

public class GateMessageDetailActivity extends BaseMvpActivity implements View.OnClickListener {
    /**
     * This is null when the intent lacks the "cloudMessage" extra. In that case initData fills
     * nothing and every view keeps its layout default.
     */
    private UniAlarmMessageInfo alarmMessage;
    private AutoAdaptiveTextView alarmTypeText;
    private TextView timeText;
    private TextView fromText;
    private TextView areaText;
    private View areaLayout;

    @Override
    protected void initView() {
        MethodTrace.enter(6837);
        ImageView imageView = this.findViewById(ViewIds.title_left_image);
        imageView.setBackgroundResource(DrawableRes2.title_btn_back);
        imageView.setOnClickListener(this);
        TextView centerTitle = this.findViewById(ViewIds.title_center);
        centerTitle.setText(StringIds.push_detail);

        alarmTypeText = this.findViewById(ViewIds.alarm_type_name);
        timeText = this.findViewById(ViewIds.gate_msg_time_str);
        fromText = this.findViewById(ViewIds.gate_msg_from_str);
        areaText = this.findViewById(ViewIds.gate_msg_area_str);
        areaLayout = findViewById(ViewIds.gate_area_layout);
        MethodTrace.exit(6837);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(6838);
        alarmMessage = (UniAlarmMessageInfo) getIntent().getSerializableExtra("cloudMessage");
        if (null != alarmMessage) {
            // The same pattern is passed for all three format slots of TimeUtils.displayTime.
            timeText.setText(TimeUtils.displayTime(this,
                    alarmMessage.getTime(),
                    "yy/MM/dd HH:mm:ss",
                    "yy/MM/dd HH:mm:ss",
                    "yy/MM/dd HH:mm:ss"));
            ProviderFactory factory = null;
            String sn = factory.getApiAccountCustomProvider().getUsername(3);
            // The DAO instance is keyed by the username string returned just above, so lookups
            // only see devices stored under that key.
            DeviceDao deviceDao = DeviceDao.getInstance(this, sn);
            DeviceEntity device = deviceDao.getDeviceBySN(alarmMessage.getDeviceId());
            // If the device is not found locally, or its type is not 11, only the time is shown.
            // The alarm text, source and area stay unset.
            if (device != null && device.getDeviceType() == 11) {
                // The bean collects the message and device fields from which arcMsgStr builds the
                // display text.
                AppNotificationBean bean = new AppNotificationBean();
                bean.setMsgDeviceName(device.getDeviceName());
                bean.setMsgType(alarmMessage.getAlarmMessageType());
                bean.setMsgNickName(alarmMessage.getNickName());
                bean.setMsgSensorName(alarmMessage.getSensorName());
                bean.setMsgAreaName(alarmMessage.getAreaName());
                bean.setMsgDesc(alarmMessage.getDesc());
                StringBuilder extraBuilder = new StringBuilder();
                // Calling equalsIgnoreCase on the literal means a null message type simply fails
                // the test.
                if ("gwMsg_ArmingFailure".equalsIgnoreCase(alarmMessage.getAlarmMessageType())) {
                    String remark = alarmMessage.getRemark();
                    LogHelper.d("blue", "remark = " + remark, null);
                    if (!TextUtils.isEmpty(remark)) {
                        // Only a remark starting with "[{" is parsed. For example,
                        // [{"Name":"A","Reason":"x"},{"Name":"B","Reason":"y"}] appends ",A x,B
                        // y". optString yields an empty string for missing keys.
                        if (remark.startsWith("[{")) {
                            extraBuilder.append(",");
                            try {
                                JSONArray ary = new JSONArray(remark);
                                for (int i = 0; i < ary.length(); ++i) {
                                    JSONObject object = ary.getJSONObject(i);
                                    extraBuilder.append(object.optString("Name"));
                                    extraBuilder.append(" ");
                                    extraBuilder.append(object.optString("Reason"));
                                    if (i != ary.length() - 1) {
                                        extraBuilder.append(",");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                String msgContent = StringUtility.arcMsgStr(this, bean, false)
                        + extraBuilder.toString();
                final String content = msgContent;
                // View.post queues the text update on the view's message queue, so setAdaptiveText
                // runs after this method returns rather than during initialization.
                alarmTypeText.post(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(16010);
                        alarmTypeText.setAdaptiveText(content);
                        MethodTrace.exit(16010);
                    }
                });
                // The source line shows the locally stored device name, not a name carried in the
                // message.
                fromText.setText(device.getDeviceName());
                // The area row is hidden when the message has no area name, whether null or empty.
                if (TextUtils.isEmpty(alarmMessage.getAreaName())) {
                    areaLayout.setVisibility(View.GONE);
                } else {
                    areaLayout.setVisibility(View.VISIBLE);
                    areaText.setText(alarmMessage.getAreaName());
                }
            }
        }
        MethodTrace.exit(6838);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(6836);
        setContentView(LayoutRes.message_module_gate_detail);
        MethodTrace.exit(6836);
    }

    /**
     * mPresenter is never set in this activity, so no presenter method may be called from here.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(6839);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        }
        MethodTrace.exit(6839);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
