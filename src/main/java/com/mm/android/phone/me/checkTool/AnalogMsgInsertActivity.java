/*
 * Provides a test screen that either inserts a made-up push message for the first stored device or
 * deletes every push message stored under that device's uid. Both actions fetch the device list on
 * each click. When the list is empty they stop with a toast. insertTestMessage fills a
 * PushMsgHolder with fixed test values, the device's uid and id, and the current time, then hands
 * it to PushMsgDao.
 */
package com.mm.android.phone.me.checkTool;

import android.view.View;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.db.PushMsgDao;
import com.mm.db.PushMsgHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AnalogMsgInsertActivity extends BaseMvpActivity implements View.OnClickListener{

    @Override
    protected void initLayout() {
        MethodTrace.enter(2289);
        setContentView(R.layout.analog_msg_insert_layout);
        MethodTrace.exit(2289);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        MethodTrace.enter(2290);
        findViewById(R.id.title_left_image).setOnClickListener(this);
        findViewById(R.id.analog_msg_insert).setOnClickListener(this);
        findViewById(R.id.analog_msg_clear).setOnClickListener(this);
        MethodTrace.exit(2290);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(2291);
        MethodTrace.recordClick(view);
        int id = view.getId();
        if (id == R.id.title_left_image) {
            finish();
        } else if (id == R.id.analog_msg_insert) {
            // Formats the current time using the default locale and time zone.
            String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            List<Device> devices = DeviceManager.instance().getAllDevice(0);
            if (devices.size() <= 0) {
                showToast("#请先添加任意CCTV设备", 0);
                // Exits the trace before the early return so enter and exit stay paired.
                MethodTrace.exit(2291);
                return;
            }
            // Always targets the first device returned, with the alarm type FaceComparision.
            insertTestMessage(devices.get(0), dateTime, "FaceComparision");
        } else if (id == R.id.analog_msg_clear) {
            List<Device> devices = DeviceManager.instance().getAllDevice(0);
            if (devices.size() <= 0) {
                showToast("#请先添加任意CCTV设备", 0);
                MethodTrace.exit(2291);
                return;
            }
            Device device = devices.get(0);
            // Deletes by uid, so stored messages of other devices remain.
            PushMsgDao.getInstance().deleteByUid(device.getUid());
        }
        MethodTrace.exit(2291);
    }

    @Override
    protected void initData() {
    }

    private void insertTestMessage(Device deviceSelected, String mStrDateTime, String mStrAlarmType) {
        MethodTrace.enter(2292);
        PushMsgHolder pushMessage = new PushMsgHolder();
        pushMessage.mStrDevName = "AnalogDevice";
        pushMessage.mStrUID = deviceSelected.getUid();
        // The channel is 0 both as text here and as the real channel number below.
        pushMessage.mStrChnNum = String.valueOf(0);
        pushMessage.mStrAlarmType = mStrAlarmType;
        pushMessage.mStrDateTime = mStrDateTime;
        pushMessage.mRealChannelNum = 0;
        pushMessage.mDeviceId = deviceSelected.getId();
        pushMessage.objectType = "test1";
        pushMessage.smallImage = "test2";
        pushMessage.bigImage = "test3";
        pushMessage.mIsBelong = true;
        pushMessage.mMode = "1";
        // Joins fields with "::" in the order device name, device id, channel, alarm type and
        // time, followed by a fixed tail. For example, a device with id 7 at time T gives a string
        // starting AnalogDevice::7::0::FaceComparision::T.
        pushMessage.mParseMsg = pushMessage.mStrDevName + "::" + pushMessage.mDeviceId +
                "::" + pushMessage.mStrChnNum + "::" + pushMessage.mStrAlarmType + "::" + pushMessage.mStrDateTime +
                "::291::0::0::0::false::null::test2::test3::0::0::0::0::1::0::0::0::0::0::0";
        pushMessage.setmBelongType(0);
        PushMsgDao.getInstance().insert(pushMessage);
        MethodTrace.exit(2292);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Records the focus change for tracing after the base class handles it.
        MethodTrace.recordWindowFocus(this, hasFocus);
    }
}
