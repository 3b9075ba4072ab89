/*
 * Shows a device's alarm subscription types along with a master push switch. initData binds a
 * SubscribeAdapter2 to the presenter, passes it the intent and calls startPlay. The presenter then
 * fills the title, name, serial, list and switch state through the view callbacks, and onDestroy
 * calls stopPlay. Item taps open one of three deeper pages, and an OK result from any of them
 * makes the presenter release. The master switch state is mirrored into the AlarmSubscribeManager
 * singleton from both user taps and presenter updates.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.subscribe;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.ChannelSettingsView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceDetailPresenter2;
import com.mm.android.devicemodule.devicemanager_base.entity.SubscribeShowItem;
import com.mm.android.devicemodule.devicemanager_base.helper.AlarmSubscribeManager;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.SubscribePresenter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.SubscribeAdapter2;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import diagnostics.MethodTrace;

/**
 * mPresenter is cast to DeviceDetailPresenter2 for calls and to SubscribePresenter in initData;
 * initPresenter creates a SubscribePresenter.
 */
public class SubscribeActivity<T extends DeviceDetailPresenter2> extends BaseMvpActivity<T> implements View.OnClickListener, ChannelSettingsView, AdapterView.OnItemClickListener {
    private SubscribeAdapter2 listAdapter;
    private ListView listView;
    private TextView titleText;
    private TextView deviceNameText;
    private TextView deviceNameRealText;
    private ImageView enableImage;
    private TextView saveText;
    private View switchArea;

    @Override
    public void showTitle(String title) {
        MethodTrace.B(84035);
        this.titleText.setText(title);
        MethodTrace.F(84035);
    }

    @Override
    public void showName(String name) {
        MethodTrace.B(84036);
        this.deviceNameText.setText(name);
        MethodTrace.F(84036);
    }

    @Override
    public void showSerial(String serial) {
        MethodTrace.B(84037);
        this.deviceNameRealText.setText(serial);
        MethodTrace.F(84037);
    }

    @Override
    public void showDeviceList(List<SubscribeShowItem> device, boolean isEdit) {
        MethodTrace.B(84038);
        this.listAdapter.setSelectMode(isEdit);
        this.listAdapter.setData(device);
        MethodTrace.F(84038);
    }

    /**
     * Keeps the switch image and the manager's message-enabled flag in step, the same way the
     * switch tap in onClick does.
     */
    @Override
    public void showSearching(boolean isSearch) {
        MethodTrace.B(84039);
        this.enableImage.setSelected(isSearch);
        AlarmSubscribeManager.getInstance().setMessageEnabled(isSearch);
        MethodTrace.F(84039);
    }

    @Override
    public void currentDevice() {
        // Presenter callback that simply closes the page.
        MethodTrace.B(84041);
        finish();
        MethodTrace.F(84041);
    }

    /**
     * Runs on the main thread when an event is delivered. Only the code device_close_current_page,
     * compared ignoring case, closes the page; Subscribe2LevelActivity posts that code from
     * showSharedLoading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceMessageEvent(DeviceManagerCommonEvent commonEvent) {
        MethodTrace.B(84026);
        if (commonEvent.getCode().equalsIgnoreCase("device_close_current_page")) {
            finish();
        }
        MethodTrace.F(84026);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.B(84033);
        // 88 comes back from Subscribe2LevelActivity, and 99 from SubscribeSpinnerActivity or
        // SubscribeFaceSelectActivity; other results leave the presenter untouched.
        if ((requestCode == 99 || requestCode == 88) && resultCode == RESULT_OK) {
            ((DeviceDetailPresenter2) this.mPresenter).release();
        }
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.F(84033);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.B(84032);
        MethodTrace.J(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_text || id == ViewIds.sub_clear_btn) {
            ((DeviceDetailPresenter2) this.mPresenter).checkStatus();
        } else if (id == ViewIds.push_config_enable_img) {
            // Toggles the switch locally and writes the new state to the manager at once; for
            // example, an unselected switch becomes selected and messages are enabled.
            v.setSelected(!v.isSelected());
            AlarmSubscribeManager.getInstance().setMessageEnabled(v.isSelected());
        } else if (id == ViewIds.sub_save_btn) {
            ((DeviceDetailPresenter2) this.mPresenter).reload();
        }
        MethodTrace.F(84032);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.B(84031);
        ((DeviceDetailPresenter2) this.mPresenter).stopPlay();
        // stopPlay is called before super.onDestroy, pairing with startPlay in initData.
        super.onDestroy();
        MethodTrace.F(84031);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.B(84042);
        SubscribeShowItem item = (SubscribeShowItem) this.listAdapter.getItem(position);
        // While online, motion types are ignored, and id 6 is ignored when face transfer is not
        // supported; while offline, both cases fall through to the routing below.
        if (((DeviceDetailPresenter2) this.mPresenter).isOnline() && AlarmSubscribeManager.getInstance().isMotionAlarmType(item.getAlarmId())) {
            MethodTrace.F(84042);
        } else if (((DeviceDetailPresenter2) this.mPresenter).isOnline() && item.getAlarmId() == 6 && !AlarmSubscribeManager.getInstance().supportsFaceTransfer()) {
            MethodTrace.F(84042);
        } else {
            Intent intent;
            // Ids 7, 8, 1 and 34 open the second-level list with request 88, passing the device
            // and the presenter's countDevices value under alarmInputs.
            if (item.getAlarmId() == 7 || item.getAlarmId() == 8 || item.getAlarmId() == 1 || item.getAlarmId() == 34) {
                intent = new Intent();
                intent.putExtra("alarmId", item.getAlarmId());
                intent.putExtra("deviceEntity", ((DeviceDetailPresenter2) this.mPresenter).currentDevice());
                intent.putExtra("alarmInputs", ((DeviceDetailPresenter2) this.mPresenter).countDevices());
                intent.setClass(this, Subscribe2LevelActivity.class);
                goToActivityForResult(intent, 88);
            } else if (((DeviceDetailPresenter2) this.mPresenter).isOnline() && item.getAlarmId() == 6 && AlarmSubscribeManager.getInstance().supportsFaceTransfer()) {
                // Reached only when online with face transfer supported for id 6; the face page
                // gets no extras.
                intent = new Intent();
                intent.setClass(this, SubscribeFaceSelectActivity.class);
                goToActivityForResult(intent, 99);
            } else {
                // Every remaining case opens the spinner with the alarm id and the device.
                // Example: id 6 while offline fails the face check above, because that check needs
                // online, so it lands here.
                intent = new Intent();
                intent.putExtra("alarmId", item.getAlarmId());
                intent.putExtra("deviceEntity", ((DeviceDetailPresenter2) this.mPresenter).currentDevice());
                intent.setClass(this, SubscribeSpinnerActivity.class);
                goToActivityForResult(intent, 99);
            }
            MethodTrace.F(84042);
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.o(this, hasFocus);
    }

    @Override
    protected void initData() {
        MethodTrace.B(84030);
        // The adapter is created before dispatchIntentData and startPlay so that presenter
        // callbacks find listAdapter set; listView comes from initView.
        this.listAdapter = new SubscribeAdapter2(this, LayoutRes.device_module_subscribe_item, (SubscribePresenter) this.mPresenter);
        this.listView.setAdapter(this.listAdapter);
        ((DeviceDetailPresenter2) this.mPresenter).dispatchIntentData(getIntent());
        ((DeviceDetailPresenter2) this.mPresenter).startPlay();
        MethodTrace.F(84030);
    }

    @Override
    protected void initLayout() {
        MethodTrace.B(84027);
        setContentView(LayoutRes.activity_subscribe);
        MethodTrace.F(84027);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.B(84029);
        this.mPresenter = (T) new SubscribePresenter(this, this);
        MethodTrace.F(84029);
    }

    @Override
    protected void initView() {
        MethodTrace.B(84028);
        this.titleText = (TextView) findViewById(ViewIds.title_center);
        ImageView leftImage = (ImageView) findViewById(ViewIds.title_left_image);
        leftImage.setOnClickListener(this);
        leftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        this.listView = (ListView) findViewById(ViewIds.alarm_type_list);
        this.listView.setOnItemClickListener(this);
        this.deviceNameText = (TextView) findViewById(ViewIds.push_config_device_name);
        this.deviceNameRealText = (TextView) findViewById(ViewIds.push_config_device_name_real);
        // The switch image is clickable and handled in onClick, which toggles its selected state.
        this.enableImage = (ImageView) findViewById(ViewIds.push_config_enable_img);
        this.enableImage.setOnClickListener(this);
        this.switchArea = findViewById(ViewIds.switch_area);
        TextView remindText = (TextView) findViewById(ViewIds.tips);
        this.saveText = (TextView) findViewById(ViewIds.sub_save_btn);
        this.saveText.setOnClickListener(this);
        // The clear button shares the right title label's branch in onClick, and both call
        // checkStatus.
        findViewById(ViewIds.sub_clear_btn).setOnClickListener(this);
        MethodTrace.F(84028);
    }
}
