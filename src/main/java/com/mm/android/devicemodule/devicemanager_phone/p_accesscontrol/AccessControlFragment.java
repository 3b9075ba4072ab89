/*
 * Shows one access-control device: its door status, preview and open buttons, and up to ten recent
 * open records. initPresenter picks the device from the arguments or from a stored access-device
 * key. It then builds a DeviceAccessPresenter or a DoorAccessPresenter depending on whether the
 * device id is below 1000000. The presenter reports back through the AccessRecordView callbacks
 * (showRecordDevice, showRecordPage, showOpenRecords, setRecordEnabled and others), which restyle
 * the screen and update the shared fields device, openRecords and refreshDelay. Pressing open
 * calls powerOn and disables the controls. A later setRecordEnabled shows the door open, and
 * messageHandler resets it after refreshDelay milliseconds.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_accesscontrol;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mm.android.devicemodule.devicemanager_base.contract.AccessRecordView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceOperatePresenter;
import com.mm.android.devicemodule.devicemanager_base.entity.AccessControlOpenRecord;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceAccessPresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DoorAccessPresenter;
import com.mm.android.devicemodule.devicemanager_phone.p_accesscontrol.adapter.AccessControlRecordAdapter;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.AppDefine;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.UIUtils;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the presenter type, but mPresenter is assigned directly in initPresenter and
 * onActivityResult, so the concrete presenter class can change while the fragment lives.
 */
public class AccessControlFragment<T extends DeviceOperatePresenter> extends BaseMvpFragment<T> implements View.OnClickListener, AccessRecordView, PullToRefreshBase.OnRefreshListener2<ListView> {
    private ImageView backButton;
    private ConstraintLayout headerContainer;
    private ImageView deviceListButton;
    private ImageView settingsButton;
    private ImageView statusImage;
    private ImageView previewImage;
    private ImageView openCloseImage;
    private LinearLayout deviceContainer;
    private PullToRefreshListView recordListView;
    /**
     * Backing list for recordAdapter; showOpenRecords may swap in the presenter's list, so after
     * that the adapter and this field hold the caller's list object.
     */
    private List<AccessControlOpenRecord> openRecords;
    /**
     * Device currently shown; null means no access device was found, and showRecordDevice(null)
     * then switches the screen to its empty state.
     */
    private Device device;
    /**
     * Set to true in initPresenter only when no device came in the arguments; it decides whether
     * the device-list button is shown.
     */
    private boolean isDefaultDevice;
    /**
     * Milliseconds the door stays shown as open after a successful open; taken from refreshTime in
     * showRecordPage and 0 until that runs.
     */
    private int refreshDelay;
    private TextView statusText;
    private TextView previewText;
    private TextView openCloseText;
    private RelativeLayout openCloseButton;
    private RelativeLayout progressContainer;
    private RelativeLayout noRecordContainer;
    private TextView noRecordText;
    private View titleBar;
    private TextView titleCenterText;
    private RelativeLayout previewButton;
    private LinearLayout noDeviceTip;
    private RelativeLayout topContainer;
    private AccessControlRecordAdapter recordAdapter;
    /**
     * Passed unchanged to every operateDevice call; no assignment appears in this class, so it
     * keeps Java's default value of 0.
     */
    private int recordMode;
    /**
     * Main-thread-style timer for the door reset message 10001 and the delayed record re-query;
     * onDestroy drains it.
     */
    private Handler messageHandler;

    public AccessControlFragment() {
        MethodTrace.enter(82883);
        // The no-argument Handler binds to the Looper of the thread that runs this constructor, so
        // messages run on that thread.
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                MethodTrace.enter(96293);
                super.handleMessage(message);
                // Messages can arrive after the fragment is detached; without an activity the
                // views are not touched.
                if (AccessControlFragment.this.getActivity() == null) {
                    MethodTrace.exit(96293);
                    return;
                }
                switch (message.what) {
                    // Resets the door status once the open delay has passed
                    case 10001:
                        AccessControlFragment.this.setDoorStatus(false);
                        break;
                    default:
                        break;
                }
                MethodTrace.exit(96293);
            }
        };
        MethodTrace.exit(82883);
    }

    /**
     * Returns null while detached, so callers that pass the result to setText show no text instead
     * of failing on getActivity().
     */
    private String getStringById(int resId) {
        MethodTrace.enter(82920);
        String str;
        if (getActivity() != null) {
            str = getActivity().getResources().getString(resId);
            MethodTrace.exit(82920);
            return str;
        }
        str = null;
        MethodTrace.exit(82920);
        return str;
    }

    /**
     * Wires the title back, device-list and settings buttons to onClick; it reads isDefaultDevice,
     * so that flag must already be set by initPresenter when this runs.
     */
    private void initTitleBar(View view) {
        MethodTrace.enter(82892);
        this.titleBar = view.findViewById(ViewIds.title);
        this.titleCenterText = (TextView) view.findViewById(ViewIds.title_center);
        this.backButton = (ImageView) view.findViewById(ViewIds.title_left_image);
        this.backButton.setOnClickListener(this);
        this.deviceListButton = (ImageView) view.findViewById(ViewIds.title_right_image);
        this.settingsButton = (ImageView) view.findViewById(ViewIds.title_right_image2);
        this.settingsButton.setBackgroundResource(DrawableRes2.title_setting_btn_selector);
        this.deviceListButton.setOnClickListener(this);
        this.settingsButton.setOnClickListener(this);
        setTitleRightVisibility(this.isDefaultDevice);
        MethodTrace.exit(82892);
    }

    /**
     * Maps a cloud door status code to image, text and control state; only 1002 re-enables the
     * open control, and codes other than 1001 to 1005 leave the views unchanged. For example, 1003
     * shows the open image with the always-open text and disables the open control.
     */
    private void updateCloudDoorStatus(int status) {
        MethodTrace.enter(82919);
        if (status == 1001) {
            this.statusImage.setImageResource(DrawableRes2.access_body_opendoor_n);
            this.statusText.setText(getStringById(StringIds.device_module_door_open));
            setControlsEnabled(false);
        } else if (status == 1002) {
            this.statusImage.setImageResource(DrawableRes2.access_body_closedoor_n);
            this.statusText.setText(getStringById(StringIds.device_module_door_normal));
            setControlsEnabled(true);
        } else if (status == 1003) {
            this.statusImage.setImageResource(DrawableRes2.access_body_opendoor_n);
            this.statusText.setText(getStringById(StringIds.device_module_door_always_open));
            setControlsEnabled(false);
        } else if (status == 1004) {
            this.statusImage.setImageResource(DrawableRes2.access_body_closedoor_n);
            this.statusText.setText(getStringById(StringIds.device_module_door_always_close));
            setControlsEnabled(false);
        } else if (status == 1005) {
            this.statusImage.setImageResource(DrawableRes2.access_body_opendoor_n);
            this.statusText.setText(getStringById(StringIds.device_module_door_open));
            setControlsEnabled(false);
        }
        MethodTrace.exit(82919);
    }

    /**
     * Only code 0 re-enables the open control; codes 1 and 2 show a fixed door state and disable
     * it.
     */
    private void updateLocalDoorStatus(int doorStatus) {
        MethodTrace.enter(82918);
        // Code 0 shows the closed image. Values other than 0, 1 and 2 change nothing.
        if (doorStatus == 0) {
            this.statusImage.setImageResource(DrawableRes2.access_body_closedoor_n);
            this.statusText.setText(getStringById(StringIds.device_module_door_normal));
            setControlsEnabled(true);
        } else if (doorStatus == 1) {
            this.statusImage.setImageResource(DrawableRes2.access_body_closedoor_n);
            this.statusText.setText(getStringById(StringIds.device_module_door_always_close));
            setControlsEnabled(false);
        } else if (doorStatus == 2) {
            this.statusImage.setImageResource(DrawableRes2.access_body_opendoor_n);
            this.statusText.setText(getStringById(StringIds.device_module_door_always_open));
            setControlsEnabled(false);
        }
        MethodTrace.exit(82918);
    }

    /**
     * The null check lets presenter callbacks arrive before initView has found the list view.
     */
    private void stopRefreshing() {
        MethodTrace.enter(82900);
        if (this.recordListView != null) {
            this.recordListView.onRefreshComplete();
        }
        MethodTrace.exit(82900);
    }

    /**
     * Covers the open control only; the preview control is toggled separately by
     * setPreviewEnabled.
     */
    private void setControlsEnabled(boolean isEnabled) {
        MethodTrace.enter(82913);
        UIUtils.setEnabledWithAlpha(isEnabled, this.openCloseText);
        UIUtils.setEnabledWithAlpha(isEnabled, this.openCloseImage);
        this.openCloseButton.setEnabled(isEnabled);
        MethodTrace.exit(82913);
    }

    private void setPreviewEnabled(boolean isEnabled) {
        MethodTrace.enter(82914);
        UIUtils.setEnabledWithAlpha(isEnabled, this.previewText);
        UIUtils.setEnabledWithAlpha(isEnabled, this.previewImage);
        this.previewButton.setEnabled(isEnabled);
        MethodTrace.exit(82914);
    }

    private void startRefreshing() {
        MethodTrace.enter(82899);
        if (this.recordListView != null) {
            this.recordListView.setRefreshing();
        }
        MethodTrace.exit(82899);
    }

    /**
     * Only isShowrecord changes the outcome. When it is false, the list is emptied and the
     * no-record tip is shown over the still-visible list.
     */
    public void setRecordVisibility(boolean isShowrecord, boolean isExistRecord) {
        MethodTrace.enter(82912);
        if (isShowrecord) {
            this.headerContainer.setVisibility(View.VISIBLE);
            this.noRecordContainer.setVisibility(View.GONE);
            this.recordListView.setVisibility(View.VISIBLE);
        } else {
            this.openRecords.clear();
            this.recordAdapter.notifyDataSetChanged();
            this.headerContainer.setVisibility(View.VISIBLE);
            this.recordListView.setVisibility(View.VISIBLE);
            this.noRecordContainer.setVisibility(View.VISIBLE);
            this.noRecordText.setText(getStringById(StringIds.device_function_open_door_record_no));
        }
        MethodTrace.exit(82912);
    }

    /**
     * A non-null device first stores its access key through updateRecordDevice, switches the page
     * to the white-on-background styling and becomes the current device. The presenter is then
     * asked to load it with the true flag. A null device falls through to showRecordEmpty.
     */
    @Override
    public void showRecordDevice(Device device) {
        MethodTrace.enter(82903);
        if (device != null) {
            updateRecordDevice(device);
            this.topContainer.setBackgroundResource(DrawableRes2.access_body_bg);
            this.titleBar.setBackground(null);
            this.recordListView.setVisibility(View.VISIBLE);
            this.noDeviceTip.setVisibility(View.GONE);
            this.settingsButton.setVisibility(View.VISIBLE);
            this.settingsButton.setBackgroundResource(DrawableRes2.title_setting_btn_white_selector);
            UIUtils.setEnabledWithAlpha(true, this.settingsButton);
            this.deviceListButton.setBackgroundResource(DrawableRes2.title_dev_list_btn_white);
            this.deviceListButton.setVisibility(View.VISIBLE);
            this.device = device;
            this.titleCenterText.setText(device.getDeviceName());
            this.titleCenterText.setTextColor(getResources().getColor(ResColor.color_common_button_text));
            // The home-style back icon is used only when the arguments carry from_home_page set to
            // true; a missing Bundle counts as false.
            if (getArguments() == null || !getArguments().getBoolean("from_home_page")) {
                this.backButton.setBackgroundResource(DrawableRes2.title_btn_back_white);
            } else {
                this.backButton.setBackgroundResource(DrawableRes2.common_nav_home_white_selector);
            }
            ((DeviceOperatePresenter) this.mPresenter).setDeviceEnabled(device, true);
        } else {
            showRecordEmpty();
        }
        MethodTrace.exit(82903);
    }

    /**
     * The open state changes only the status text and image, so the open control stays as callers
     * left it; the closed state also restores the open label and re-enables the control.
     */
    public void setDoorStatus(boolean isOpened) {
        MethodTrace.enter(82911);
        if (isOpened) {
            this.statusText.setText(getStringById(StringIds.device_module_door_open));
            this.statusImage.setImageResource(DrawableRes2.access_body_opendoor_n);
        } else {
            this.statusText.setText(getStringById(StringIds.device_module_door_normal));
            this.openCloseText.setText(getStringById(StringIds.device_module_open));
            setControlsEnabled(true);
            this.statusImage.setImageResource(DrawableRes2.access_body_closedoor_n);
        }
        MethodTrace.exit(82911);
    }

    @Override
    public void setRecordLoading(boolean mIsCloud) {
        MethodTrace.enter(82907);
        if (mIsCloud) {
            this.deviceListButton.setVisibility(this.isDefaultDevice ? View.VISIBLE : View.GONE);
            this.settingsButton.setVisibility(View.VISIBLE);
        } else {
            this.deviceListButton.setVisibility(View.GONE);
            this.settingsButton.setVisibility(View.GONE);
        }
        MethodTrace.exit(82907);
    }

    @Override
    public void setRecordEnabled(boolean isSuccess) {
        MethodTrace.enter(82910);
        if (getActivity() != null && this.messageHandler != null) {
            if (isSuccess) {
                setDoorStatus(true);
                // Removing the pending reset first restarts the timer, so with refreshDelay 5000 a
                // second success 3 s after the first keeps the door shown open until 5 s after the
                // second.
                this.messageHandler.removeMessages(10001);
                this.messageHandler.sendEmptyMessageDelayed(10001, (long) this.refreshDelay);
            } else {
                setControlsEnabled(true);
            }
            // In both cases the record list is re-queried 500 ms later with the false flag, so a
            // new open shows up in the records.
            this.messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(68489);
                    ((DeviceOperatePresenter) AccessControlFragment.this.mPresenter).operateDevice(AccessControlFragment.this.device, 11, false, AccessControlFragment.this.recordMode);
                    MethodTrace.exit(68489);
                }
            }, 500L);
            MethodTrace.exit(82910);
            return;
        }
        MethodTrace.exit(82910);
    }

    @Override
    public void setRecordVisible(boolean isVisible) {
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        MethodTrace.enter(82898);
        ((DeviceOperatePresenter) this.mPresenter).setDeviceEnabled(this.device, false);
        MethodTrace.exit(82898);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public void showRecordEmpty() {
        MethodTrace.enter(82902);
        this.topContainer.setBackground(null);
        this.titleBar.setBackgroundColor(getResources().getColor(ResColor.color_common_all_page_bg));
        this.deviceContainer.setVisibility(View.GONE);
        this.headerContainer.setVisibility(View.GONE);
        this.noDeviceTip.setVisibility(View.VISIBLE);
        this.recordListView.setVisibility(View.GONE);
        this.progressContainer.setVisibility(View.GONE);
        this.noRecordContainer.setVisibility(View.GONE);
        this.settingsButton.setVisibility(View.VISIBLE);
        UIUtils.setEnabledWithAlpha(false, this.settingsButton);
        this.deviceListButton.setVisibility(View.VISIBLE);
        this.titleCenterText.setText(getStringById(StringIds.device_type_door_access));
        this.titleCenterText.setTextColor(getResources().getColor(ResColor.color_common_all_tabbar_text_n));
        this.settingsButton.setBackgroundResource(DrawableRes2.title_setting_btn_selector);
        this.deviceListButton.setBackgroundResource(DrawableRes2.title_dev_list_btn);
        if (getArguments() == null || !getArguments().getBoolean("from_home_page")) {
            this.backButton.setBackgroundResource(DrawableRes2.title_btn_back);
        } else {
            this.backButton.setBackgroundResource(DrawableRes2.common_nav_home_selector);
        }
        MethodTrace.exit(82902);
    }

    @Override
    public void showRecordPage(Device device, int status, int refreshTime) {
        MethodTrace.enter(82917);
        if (this.device == device) {
            setPreviewEnabled(true);
            this.deviceContainer.setVisibility(View.VISIBLE);
            this.refreshDelay = refreshTime;
            ((DeviceOperatePresenter) this.mPresenter).operateDevice(device, 11, true, this.recordMode);
            if (device.isFromCloud()) {
                updateCloudDoorStatus(status);
            } else {
                updateLocalDoorStatus(status);
            }
        }
        MethodTrace.exit(82917);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(82895);
        ((DeviceOperatePresenter) this.mPresenter).dispatchBundleData(getArguments());
        this.openRecords = new ArrayList<>();
        // In landscape mode the device panel lays its children out side by side instead of
        // stacked.
        if (ProviderFactory.getDmssLocalDataProvider().isLandscapeMode()) {
            this.deviceContainer.setOrientation(LinearLayout.HORIZONTAL);
        }
        MethodTrace.exit(82895);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(82893);
        if (getArguments() == null || getArguments().getSerializable("device") == null) {
            this.isDefaultDevice = true;
            String deviceIp = ProviderFactory.getDmssLocalDataProvider().getAccessDeviceKey();
            int i;
            // Only the part before the first '#' is kept; a key "X#1000005" becomes "X", and that
            // value is compared with each entry's SN.
            if (StringUtils.notNullNorEmpty(deviceIp) && deviceIp.contains("#")) {
                deviceIp = deviceIp.split("#")[0];
                List<DeviceEntity> accessDevices = DeviceDao.getInstance(this.mContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDoorAccessDeviceList();
                for (i = 0; i < accessDevices.size(); i++) {
                    if (deviceIp.equals(accessDevices.get(i).getSN())) {
                        this.device = accessDevices.get(i).toDevice();
                        break;
                    }
                }
            } else {
                // A key without '#' must equal a local device's IP exactly; an empty or null key
                // matches nothing.
                List<Device> devices = DeviceManager.instance().getAllDevice(4);
                for (i = 0; i < devices.size(); i++) {
                    if (StringUtils.notNullNorEmpty(deviceIp) && deviceIp.equals(devices.get(i).getIp())) {
                        this.device = devices.get(i);
                        break;
                    }
                }
            }
        } else {
            this.device = (Device) getArguments().getSerializable("device");
        }
        // A null device or an id below 1000000 gets DeviceAccessPresenter; ids from 1000000 up get
        // DoorAccessPresenter. initView and onActivityResult use the same threshold.
        if (this.device == null || this.device.getId() < 1000000) {
            this.mPresenter = (T) new DeviceAccessPresenter(this);
        } else {
            this.mPresenter = (T) new DoorAccessPresenter(this, this.mContext);
        }
        MethodTrace.exit(82893);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(82890);
        initTitleBar(view);
        this.topContainer = (RelativeLayout) view.findViewById(ViewIds.access_control_top_container);
        this.noDeviceTip = (LinearLayout) view.findViewById(ViewIds.no_device_tip);
        this.deviceContainer = (LinearLayout) view.findViewById(ViewIds.access_control_rl_device_container);
        this.headerContainer = (ConstraintLayout) view.findViewById(ViewIds.access_control_rl_header_container);
        this.recordListView = (PullToRefreshListView) view.findViewById(ViewIds.access_control_recyclerview);
        this.recordListView.setOnRefreshListener(this);
        // Adapter mode 1 goes with DeviceAccessPresenter, and mode 2, which also needs the device,
        // goes with DoorAccessPresenter, following the same id threshold as initPresenter.
        if (this.device == null || this.device.getId() < 1000000) {
            this.recordAdapter = new AccessControlRecordAdapter(this.openRecords, getContext(), 1);
        } else {
            this.recordAdapter = new AccessControlRecordAdapter(this.openRecords, getContext(), 2);
            this.recordAdapter.setDevice(this.device);
        }
        // The load-more entry opens the full record list for the current device in
        // AccessControlOpenRecordActivity.
        this.recordAdapter.setLoadMoreListener(new AccessControlRecordAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                MethodTrace.enter(69156);
                Intent intent = new Intent(AccessControlFragment.this.getContext(), AccessControlOpenRecordActivity.class);
                intent.putExtra("device", AccessControlFragment.this.device);
                AccessControlFragment.this.startActivity(intent);
                MethodTrace.exit(69156);
            }
        });
        this.recordListView.setAdapter(this.recordAdapter);
        this.statusImage = (ImageView) view.findViewById(ViewIds.access_control_iv_statu);
        this.statusText = (TextView) view.findViewById(ViewIds.access_control_tv_statu);
        this.previewButton = (RelativeLayout) view.findViewById(ViewIds.access_control_btn_preview);
        this.previewButton.setOnClickListener(this);
        this.previewImage = (ImageView) view.findViewById(ViewIds.access_control_iv_preview);
        this.previewText = (TextView) view.findViewById(ViewIds.access_control_tv_preview);
        this.openCloseButton = (RelativeLayout) view.findViewById(ViewIds.access_control_btn_open_close);
        this.openCloseButton.setOnClickListener(this);
        this.openCloseImage = (ImageView) view.findViewById(ViewIds.access_control_iv_open_close);
        this.openCloseText = (TextView) view.findViewById(ViewIds.access_control_tv_open_close);
        this.progressContainer = (RelativeLayout) view.findViewById(ViewIds.progressbar_rl_container);
        this.noRecordContainer = (RelativeLayout) view.findViewById(ViewIds.norecord_rl_container);
        this.noRecordText = (TextView) view.findViewById(ViewIds.norecord_tv);
        setDoorStatus(false);
        MethodTrace.exit(82890);
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE. When the device-list button is hidden, the settings
     * button gets copied layout params with rule 11, RelativeLayout.ALIGN_PARENT_RIGHT, so it
     * moves to the right edge.
     */
    public void setTitleRightVisibility(boolean visible) {
        MethodTrace.enter(82908);
        int i = visible ? 0 : 8;
        this.deviceListButton.setVisibility(i);
        if (!visible) {
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(this.settingsButton.getLayoutParams());
            param.addRule(11);
            this.settingsButton.setLayoutParams(param);
        }
        MethodTrace.exit(82908);
    }

    @Override
    public void showOpenRecords(List<AccessControlOpenRecord> records) {
        MethodTrace.enter(82904);
        LogUtil.d("lyw", "showAccessDeviceOpenRecords is enter list:" + records);
        stopRefreshing();
        if (records != null) {
            this.openRecords.clear();
            // Keep the first ten records and append an entry of layout type -1 after them
            if (records.size() > 10) {
                while (records.size() > 10) {
                    records.remove(10);
                }
                records.add(new AccessControlOpenRecord(-1));
            }
            // An empty list keeps the old, now cleared openRecords, and setRecordVisibility(false,
            // ...) shows the no-record tip.
            if (records.size() > 0) {
                this.openRecords = records;
                this.recordAdapter.setRecords(this.openRecords);
                setRecordVisibility(true, true);
            } else {
                setRecordVisibility(false, true);
            }
        } else {
            setRecordVisibility(false, false);
        }
        MethodTrace.exit(82904);
    }

    @Override
    public void showRecordCount(int count) {
        MethodTrace.enter(82906);
        setPreviewEnabled(false);
        this.deviceContainer.setVisibility(View.VISIBLE);
        this.statusText.setText(getStringById(StringIds.common_connect_failed));
        setControlsEnabled(false);
        stopRefreshing();
        MethodTrace.exit(82906);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(82915);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 120 && resultCode == -1) {
            Device result = (Device) data.getSerializableExtra("device");
            this.device = result;
            if (result == null || result.getId() < 1000000) {
                // Because device was just set to result, this holds for any non-null result below
                // the threshold.
                if (this.device != null && this.device.getId() < 1000000) {
                    this.mPresenter = (T) new DeviceAccessPresenter(this);
                    initView(getView());
                }
            } else {
                this.mPresenter = (T) new DoorAccessPresenter(this, this.mContext);
                initView(getView());
            }
            showRecordDevice(result);
        }
        MethodTrace.exit(82915);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(82901);
        MethodTrace.onClick(view);
        if (view.getId() == ViewIds.title_left_image) {
            ProviderFactory.getDmssMainProvider().onTitleBackClick(this);
        } else if (view.getId() == ViewIds.title_right_image) {
            // When UIUtils.isFastDoubleClick(500L) reports a repeated tap, it is dropped so the
            // device list is not opened twice.
            if (UIUtils.isFastDoubleClick(500L)) {
                MethodTrace.exit(82901);
                return;
            } else if (this.device != null) {
                // Passes the current device id so the list can mark it; with no device, 0 is
                // passed.
                ProviderFactory.getDmssMainProvider().openDeviceList(this, this.device.getId(), "singleopen_access");
            } else {
                ProviderFactory.getDmssMainProvider().openDeviceList(this, 0, "singleopen_access");
            }
        } else if (view.getId() == ViewIds.title_right_image2) {
            if (UIUtils.isFastDoubleClick(500L)) {
                MethodTrace.exit(82901);
                return;
            } else {
                // Opens the device settings page through ARouter with the current device, which
                // may be null, and the is_from_play_page flag set.
                Postcard routeBuilder = ARouter.getInstance().build("/DeviceModule/activity/ DeviceFunctionCombineActivity");
                routeBuilder.withBoolean("is_from_play_page", true);
                routeBuilder.withSerializable("device", this.device);
                routeBuilder.navigation();
            }
        } else if (view.getId() == ViewIds.access_control_btn_preview) {
            // Preview needs a device id for the play bundle, so it does nothing without a device.
            if (this.device == null) {
                MethodTrace.exit(82901);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("gIds", this.device.getId());
            bundle.putBoolean("play_show_settings", false);
            bundle.putBoolean("play_show_none", true);
            ProviderFactory.getDmssPlayCompatibleProvider().startPlay(bundle, AppDefine.PlayType.access.ordinal(), getContext());
        } else if (view.getId() == ViewIds.access_control_btn_open_close) {
            ((DeviceOperatePresenter) this.mPresenter).powerOn(this.device);
            setControlsEnabled(false);
        }
        MethodTrace.exit(82901);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(82888);
        View inflate = inflater.inflate(LayoutRes.device_module_access_control, container, false);
        MethodTrace.exit(82888);
        return inflate;
    }

    @Override
    public void onDestroy() {
        MethodTrace.enter(82921);
        super.onDestroy();
        if (this.messageHandler != null) {
            this.messageHandler.removeCallbacksAndMessages(null);
        }
        MethodTrace.exit(82921);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(82886);
        super.onMessageEvent(event);
        if (event instanceof DMSSCommonEvent) {
            String code = event.getCode();
            if (DMSSCommonEvent.DEVICE_NAME_MODITY.equalsIgnoreCase(code)) {
                Bundle bundle = ((DMSSCommonEvent) event).getBundle();
                String id = bundle.getString("deviceId");
                String name = bundle.getString("devName");
                if (this.device != null && String.valueOf(this.device.getId()).equalsIgnoreCase(id)) {
                    this.titleCenterText.setText(name);
                    this.device.setDeviceName(name);
                }
            } else if (DMSSCommonEvent.DEVICE_DELETED.equalsIgnoreCase(code) && getActivity() != null) {
                getActivity().finish();
            }
        }
        MethodTrace.exit(82886);
    }

    @Override
    public void onResume() {
        MethodTrace.enter(82897);
        super.onResume();
        if (!(this.mPresenter == null || this.device == null)) {
            startRefreshing();
            ((DeviceOperatePresenter) this.mPresenter).operateDevice(this.device, 11, false, this.recordMode);
        }
        if (ProviderFactory.getDmssLocalDataProvider().isLandscapeMode()) {
            getActivity().setRequestedOrientation(0);
        } else {
            getActivity().setRequestedOrientation(1);
        }
        MethodTrace.exit(82897);
    }

    @Override
    public void setRecordType(int recordMode) {
        MethodTrace.enter(82905);
        stopRefreshing();
        setRecordVisibility(false, false);
        MethodTrace.exit(82905);
    }

    @Override
    public void updateRecordDevice(Device device) {
        MethodTrace.enter(82909);
        if (device != null) {
            if (device.getId() >= 1000000) {
                ProviderFactory.getDmssLocalDataProvider().setAccessDeviceKey(device.getIp() + "#" + device.getId());
            } else {
                ProviderFactory.getDmssLocalDataProvider().setAccessDeviceKey(device.getIp());
            }
        }
        MethodTrace.exit(82909);
    }
}
