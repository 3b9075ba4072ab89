/*
 * Shows a device's areas in a pull-to-refresh list and lets the user change an area's mode, open
 * its detail or edit screen, or long-press into a multi-select mode. The area list comes from a
 * DeviceArcAreaViewModel fetched at activity scope, while mode changes and status lookups go
 * through an AlarmPartPresenterImpl that is given this fragment as its AlarmModeView. A mode
 * change runs from a row's AreaModeDialog to queryAreaMode, then back through showModeResult or
 * updateAlarmMode, whose countdown dialog posts queued requests to the handler, and ends in
 * showModeDetail or setAlarmMode. selectedPosition is shared state: the row last tapped for a mode
 * change or edit is the row that later results and EventBus edits change. The host activity is
 * cast to TelriLorArcHomeActivity2, so the fragment must live in that activity.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.device.arc.model.AreaRoomEntry;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.contract.AlarmModePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.AlarmModeView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.AlarmPartPresenterImpl;
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState;
import com.mm.android.devicemodule.devicemanager_base.mvvm.vm.DeviceArcAreaViewModel;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.activity.TelriLorArcHomeActivity2;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.activity.ArcAreaDetailActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.activity.EditArcAreaActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter.DeviceArcAreaAdapter;
import com.mm.android.devicemodule.devicemanager_phone.widget.AreaModeDialog;
import com.mm.android.mobilecommon.AppManager;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.dialog.CommonScrollDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.telrilor.TelriLorAreaStatus;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceAreaModeReq;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.arc.mode.ArcSetModeBean;
import com.mm.android.mobilecommon.entity.arc.mode.DetailElement;
import com.mm.android.mobilecommon.entity.arc.mode.DeviceFaultElement;
import com.mm.android.mobilecommon.entity.arc.mode.ZoneAbnormalElement;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.CountDownDialog;
import com.mm.android.mobilecommon.widget.NumberCountDown;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type parameter T is only ever filled by casting a new AlarmPartPresenterImpl in
 * initPresenter.
 */
public class DeviceArcAreaFragment<T extends AlarmModePresenter> extends BaseMvpFragment<T> implements AlarmModeView, OnRefreshListener {

    private RecyclerView recyclerView;
    private DeviceArcAreaAdapter adapter;
    private DeviceEntity device;
    /**
     * Replaced by a new dialog on each updateAlarmMode call; dismissCountDown closes whichever one
     * is current.
     */
    private CountDownDialog countDownDialog;
    /**
     * Index of the row last used for a mode change or an edit. It starts at 0, so a mode result or
     * EventBus edit that arrives before any tap acts on the first row.
     */
    private int selectedPosition = 0;
    /**
     * Created on the first mode result that carries messages and reused after that; only its
     * force-arm listener and message list change per result.
     */
    private CommonScrollDialog scrollDialog;
    private View cancelView;

    private SmartRefreshLayout refreshLayout;
    private AreaModeDialog modeDialog;
    private View noAreaView;
    private TextView noAreaText;
    /**
     * Assigned in observeViewModel, which runs from initPresenter, so requestAreas must not run
     * before that.
     */
    private DeviceArcAreaViewModel viewModel;

    public DeviceArcAreaFragment() {
        MethodTrace.enter(102482);
        MethodTrace.exit(102482);
    }

    /**
     * The device is stored under AppConstant.BUNDLE_KEY, and bindEvent reads it back from the same
     * key.
     */
    public static DeviceArcAreaFragment newInstance(DeviceEntity device) {
        MethodTrace.enter(102483);
        DeviceArcAreaFragment fragment = new DeviceArcAreaFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(AppConstant.BUNDLE_KEY, device);
        fragment.setArguments(bundle);
        MethodTrace.exit(102483);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(102487);
        refreshLayout = view.findViewById(ViewIds.srl);
        // Pull-to-refresh is on and load-more is off, because the whole area list arrives in one
        // fetch; onRefresh gets the pull gesture.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);

        recyclerView = view.findViewById(ViewIds.rv);
        noAreaView = view.findViewById(ViewIds.ll_no_area);
        noAreaText = view.findViewById(ViewIds.tv_no_area);
        cancelView = view.findViewById(ViewIds.rl_cancel);
        MethodTrace.exit(102487);
    }

    /**
     * Marks the long-pressed area as selectable, then switches the whole adapter into select mode.
     */
    private void enterSelectMode(AreaRoomBean area) {
        MethodTrace.enter(102492);
        area.setAllowanceSelect(true);
        adapter.setSelectMode(true);
        MethodTrace.exit(102492);
    }

    /**
     * Takes a View visibility constant. VISIBLE shows the cancel bar and turns pull-to-refresh off
     * while selecting; any other value turns refresh back on.
     */
    private void setBottomBarVisible(int visible) {
        MethodTrace.enter(102494);
        cancelView.setVisibility(visible);
        if (visible == View.VISIBLE) {
            refreshLayout.setEnableRefresh(false);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            // The 83 dp bottom margin keeps the last rows clear of the cancel bar. The cast needs
            // the RecyclerView's parent to be a RelativeLayout.
            params.bottomMargin = UIUtils.dp2px(mContext, 83);
        } else {
            refreshLayout.setEnableRefresh(true);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            params.bottomMargin = UIUtils.dp2px(mContext, 0);
        }
        MethodTrace.exit(102494);
    }

    private void showAlarmToast(int id) {
        MethodTrace.enter(102505);
        // Shows the toast only while TelriLorArcHomeActivity2 is the current activity, so failures
        // while another screen is on top stay silent.
        if (AppManager.getAppManager().currentActivity() instanceof TelriLorArcHomeActivity2) {
            showToastInfo(id);
        }
        MethodTrace.exit(102505);
    }

    /**
     * Passes the device's getSN value to the presenter's deleteAlarmPart. showAreas,
     * showModeDetail, refreshAreaList and the alarm-icon event all reach the presenter through
     * this method, and it does nothing while device is null.
     */
    private void queryAlarmStatus() {
        MethodTrace.enter(102511);
        if (device != null) {
            mPresenter.deleteAlarmPart(device.getSN());
        }
        MethodTrace.exit(102511);
    }

    /**
     * Ends the pull-to-refresh animation after a 200 ms delay. The null check lets error callbacks
     * run before initView has bound the layout.
     */
    private void finishRefresh() {
        MethodTrace.enter(102515);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(200);
        }
        MethodTrace.exit(102515);
    }

    /**
     * Sends the device's serial, user name and password to the view model. The result arrives
     * through the observers that observeViewModel registered, not as a return value.
     */
    private void requestAreas(DeviceEntity device) {
        MethodTrace.enter(102517);
        viewModel.fetchAreaList(device.getSN(), device.getUserName(), device.getRealPwd());
        MethodTrace.exit(102517);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(102496);
        // Loads only when bindEvent has already read the device from the arguments; with no device
        // the list stays empty.
        if (device != null) {
            requestAreas(device);
        }
        MethodTrace.exit(102496);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(102495);
        // The observers are registered before the presenter is built, so viewModel is set before
        // any callback can call requestAreas.
        observeViewModel();
        mPresenter = (T) new AlarmPartPresenterImpl(mContext, this);
        MethodTrace.exit(102495);
    }

    /**
     * Besides closing the dialog, this removes any what == 1 message still waiting in the handler,
     * so a queued mode request cannot fire after the countdown ends.
     */
    private void dismissCountDown() {
        MethodTrace.enter(102507);
        if (countDownDialog != null && countDownDialog.isShowing()) {
            countDownDialog.dismiss();
        }
        // Runs even when the dialog is null or already hidden, so pending messages are always
        // cleared.
        handler.removeMessages(1);
        MethodTrace.exit(102507);
    }

    // Sends the queued area mode request (what == 1) posted while the countdown runs
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            MethodTrace.enter(97141);
            // Only what == 1 messages that carry an ArcDeviceAreaModeReq are sent; they go through
            // setAreaMode, not queryAreaMode.
            if (msg.what == 1 && msg.obj != null && msg.obj instanceof ArcDeviceAreaModeReq) {
                if (mPresenter != null) {
                    mPresenter.setAreaMode((ArcDeviceAreaModeReq) msg.obj);
                }
            }
            MethodTrace.exit(97141);
        }
    };

    /**
     * Shows or hides the host activity's defence buttons. The cast fails if the fragment sits in
     * any other activity.
     */
    private void setTabVisible(boolean visible) {
        MethodTrace.enter(102491);
        ((TelriLorArcHomeActivity2) mActivity).setAllDefenceButtons(visible);
        MethodTrace.exit(102491);
    }

    private void observeViewModel() {
        MethodTrace.enter(102488);
        // Scoping to the activity makes every fragment of the same activity share this view
        // model's LiveData, while the observers follow this fragment's lifecycle.
        viewModel = new ViewModelProvider(getActivity()).get(DeviceArcAreaViewModel.class);
        viewModel.getAreaListLiveData().observe(this, new Observer<List<AreaRoomBean>>() {

            @Override
            public void onChanged(List<AreaRoomBean> areaRoomBeans) {
                MethodTrace.enter(72869);
                showAreas(areaRoomBeans);
                MethodTrace.exit(72869);
            }
        });
        viewModel.getErrorLiveData().observe(this, new Observer<BusinessException>() {

            @Override
            public void onChanged(BusinessException exception) {
                MethodTrace.enter(60403);
                // Error code 3009 shows the empty-area view; every other code goes to
                // onLoadFailed, which toasts only while the home activity is on top.
                if (3009 == exception.errorCode) {
                    showAlarmModeEmpty();
                } else {
                    onLoadFailed();
                }
                MethodTrace.exit(60403);
            }
        });
        viewModel.getResultLiveData().observe(this, new Observer<UiState>() {

            @Override
            public void onChanged(UiState uiState) {
                MethodTrace.enter(96414);
                // Loading shows a wait dialog, and both Failure and Success hide it, so each
                // request's state pairs one show with one hide.
                if (uiState instanceof UiState.Loading) {
                    showProgressDialog(StringIds.common_msg_wait, false);
                } else if (uiState instanceof UiState.Failure) {
                    hideProgressDialog();
                } else if (uiState instanceof UiState.Success) {
                    hideProgressDialog();
                }
                MethodTrace.exit(96414);
            }
        });
        MethodTrace.exit(102488);
    }

    /**
     * Returns a new list and never null. Null or empty input gives an empty list; for example
     * beans whose enable flags are true, false, true give a list of the first and third.
     */
    private List<AreaRoomBean> filterEnabledAreas(List<AreaRoomBean> areaRoomBeans) {
        MethodTrace.enter(102502);
        List<AreaRoomBean> enabledAreas = new ArrayList<>();
        if (areaRoomBeans != null && areaRoomBeans.size() > 0) {
            for (AreaRoomBean bean : areaRoomBeans) {
                if (bean.isEnable()) {
                    enabledAreas.add(bean);
                }
            }
        }
        MethodTrace.exit(102502);
        return enabledAreas;
    }

    @Override
    protected void bindEvent() {
        MethodTrace.enter(102489);
        // Reads back what newInstance stored. getSN is called on the next lines, so the argument
        // must hold a non-null device. recyclerView and cancelView come from initView, which must
        // run first.
        device = (DeviceEntity) getArguments().getSerializable(AppConstant.BUNDLE_KEY);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The serial and shared flag are fixed when the adapter is built; a later change to device
        // does not reach the adapter.
        adapter = new DeviceArcAreaAdapter(LayoutRes.adapter_device_arc_area, device.getSN(), device.getIsShared());
        recyclerView.setAdapter(adapter);
        adapter.setListener(new DeviceArcAreaAdapter.AreaActionListener() {

            @Override
            public void onStateChange(int position, AreaRoomBean areaRoom) {
                MethodTrace.enter(91249);
                // The row is recorded before the dialog opens, so showModeDetail later updates
                // this row once the mode change succeeds.
                selectedPosition = position;
                modeDialog = new AreaModeDialog(mContext, areaRoom.getMode());
                setDialogAttribute(modeDialog);

                modeDialog.setListener(new AreaModeDialog.OnModeSelectedListener() {

                    @Override
                    public void onModeSelected(String mode) {
                        MethodTrace.enter(92929);
                        List<Integer> areas = new ArrayList<>();
                        areas.add(areaRoom.getId());
                        if (device != null) {
                            showProgressDialog(StringIds.common_msg_wait, false);
                            // The first attempt sends "Auto" with "Delayed" and a list holding
                            // only this area's id; the force-arm path in showModeResult resends it
                            // with "Force".
                            mPresenter.queryAreaMode(new ArcDeviceAreaModeReq(device.getSN(), device.getUserName(), device.getRealPwd(), "Auto", mode, "Delayed", areas, areaRoom.getName()));
                        }
                        MethodTrace.exit(92929);
                    }
                });
                modeDialog.show();
                MethodTrace.exit(91249);
            }

            @Override
            public void onItemClick(int position) {
                MethodTrace.enter(91252);
                // Opens the detail screen with the tapped row, the device and the full list from
                // getAllAreas under the keys that screen reads.
                AreaRoomBean areaRoomBean = (AreaRoomBean) adapter.getData(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("arcArea", areaRoomBean);
                bundle.putSerializable(AppConstant.DEVICE, device);
                bundle.putSerializable("allAreaDatas", getAllAreas());
                goToActivity(ArcAreaDetailActivity.class, bundle);
                MethodTrace.exit(91252);
            }

            @Override
            public void onItemLongClick(int position, AreaRoomBean areaRoom) {
                MethodTrace.enter(91251);
                // A long press shows the cancel bar, turns on select mode and shows the tab
                // buttons; exitSelectMode undoes all three steps.
                setBottomBarVisible(View.VISIBLE);
                enterSelectMode(areaRoom);
                setTabVisible(true);
                MethodTrace.exit(91251);
            }

            @Override
            public void onFooterClick() {
                MethodTrace.enter(91253);
                ((TelriLorArcHomeActivity2) (getActivity())).openAddArea();
                MethodTrace.exit(91253);
            }

            @Override
            public void onMoreClick(int position, AreaRoomBean areaRoom) {
                MethodTrace.enter(91250);
                // Recording the row here lets the AreaRoomEntry event sent back from the edit
                // screen remove or rename this same row.
                selectedPosition = position;
                Bundle bundle = new Bundle();
                bundle.putSerializable(AppConstant.DEVICE, device);
                bundle.putSerializable("arcArea", areaRoom);
                bundle.putBoolean("create_new_area", false);
                bundle.putSerializable("allAreaDatas", getAllAreas());
                goToActivity(EditArcAreaActivity.class, bundle);
                MethodTrace.exit(91250);
            }

            @Override
            public void onSelectionChanged(boolean visible) {
                MethodTrace.enter(91254);
                setTabVisible(visible);
                MethodTrace.exit(91254);
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodTrace.enter(98217);
                MethodTrace.trackClick(v);
                // The cancel bar is the only control here that leaves select mode besides direct
                // calls to exitSelectMode.
                exitSelectMode();
                MethodTrace.exit(98217);
            }
        });
        MethodTrace.exit(102489);
    }

    /**
     * Restores refresh, hides the bar, clears the adapter's select mode and hides the tab buttons,
     * reversing the long-press steps.
     */
    public void exitSelectMode() {
        MethodTrace.enter(102490);
        setBottomBarVisible(View.GONE);
        adapter.setSelectMode(false);
        setTabVisible(false);
        MethodTrace.exit(102490);
    }

    /**
     * Redraws the rows already held, then asks the presenter again through queryAlarmStatus; it
     * does not fetch the area list.
     */
    public void refreshAreaList() {
        MethodTrace.enter(102499);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        queryAlarmStatus();
        MethodTrace.exit(102499);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        MethodTrace.enter(102516);
        if (device != null) {
            requestAreas(device);
        }
        MethodTrace.exit(102516);
    }

    /**
     * Stops the refresh animation; the failure toast shows only while the home activity is the
     * current one.
     */
    public void onLoadFailed() {
        MethodTrace.enter(102503);
        finishRefresh();
        showAlarmToast(StringIds.text_get_failed);
        MethodTrace.exit(102503);
    }

    @Override
    public void showAlarmModeEmpty() {
        MethodTrace.enter(102513);
        finishRefresh();
        noAreaView.setVisibility(View.VISIBLE);
        noAreaText.setText(getString(StringIds.mobile_common_bec_device_offline));
        MethodTrace.exit(102513);
    }

    @Override
    public void clearAlarmModes() {
        MethodTrace.enter(102514);
        finishRefresh();
        showToastInfo(StringIds.mobile_common_bec_device_offline);
        MethodTrace.exit(102514);
    }

    public void showAreas(List<AreaRoomBean> areaRoomBeans) {
        MethodTrace.enter(102500);
        finishRefresh();
        // The filtered list is never null, so the block below runs every time, even when no area
        // is enabled.
        List<AreaRoomBean> enabledAreas = filterEnabledAreas(areaRoomBeans);
        // add button
        if (enabledAreas != null && enabledAreas.size() >= 0) {
            noAreaView.setVisibility(View.GONE);
            // A blank AreaRoomBean with item_type -1 is added as the last row, the row the
            // existing comment calls the add button; with zero enabled areas it is the only row.
            AreaRoomBean addButton = new AreaRoomBean();
            addButton.item_type = -1;
            enabledAreas.add(addButton);
            adapter.refreshDatas(enabledAreas);
        }

        // query area status
        queryAlarmStatus();
        MethodTrace.exit(102500);
    }

    @Override
    public void showAlarmParts(List<AlarmPartEntity> alarmPartEntities) {
    }

    @Override
    public void showModeResult(ArcDeviceAreaModeReq areaOperation, ArcSetModeBean modeBean) {
        MethodTrace.enter(102509);
        if (modeBean != null) {
            // An arm result of 1 closes the countdown and clears its queued messages before any
            // message is shown.
            if (modeBean.getArmResult() == 1) {
                dismissCountDown();
            }
            List<String> messages = new ArrayList<>();
            // Each device fault becomes "device name + reason", and each zone abnormality becomes
            // the formatted text with zone name, reason and area name; both kinds go in one list.
            if (modeBean.getDeviceFault() != null && modeBean.getDeviceFault().size() > 0) {
                for (DeviceFaultElement deviceFaultElement : modeBean.getDeviceFault()) {
                    messages.add(device.getDeviceName() + " " + deviceFaultElement.getReason());
                }
            }
            if (modeBean.getDetail() != null && modeBean.getDetail().size() > 0) {
                for (DetailElement detailElement : modeBean.getDetail()) {
                    if (detailElement.getZoneAbnormal() != null && detailElement.getZoneAbnormal().size() > 0) {
                        for (ZoneAbnormalElement element : detailElement.getZoneAbnormal()) {
                            String message = String.format(getString(StringIds.text_arc_set_mode_detail_error), element.getName(),
                                    element.getReason(), areaOperation.getAreaName());
                            messages.add(message);
                        }
                    }
                }
            }
            if (messages.size() > 0) {
                // The dialog is built once with fixed title and button texts and then reused for
                // later results.
                if (scrollDialog == null) {
                    scrollDialog = new CommonScrollDialog(mContext, getString(StringIds.text_arc_set_mode_error_dialog_title), getString(StringIds.text_arc_set_mode_error_dialog_check), getString(StringIds.text_arc_set_mode_error_dialog_arm));
                }
                scrollDialog.setCanceledOnTouchOutside(false);
                // The listener is set again on each result so force-arm resends the latest
                // request, with the same mode, rooms and area name and "Force" in place of "Auto".
                scrollDialog.setOnForceArmListener(new CommonScrollDialog.OnForceArmListener() {
                    @Override
                    public void onForceArm() {
                        MethodTrace.enter(72783);
                        if (device != null) {
                            mPresenter.queryAreaMode(new ArcDeviceAreaModeReq(device.getSN(), device.getUserName(), device.getRealPwd(), "Force", areaOperation.getMode(), "Delayed", areaOperation.getRoomIds(), areaOperation.getAreaName()));
                        }
                        MethodTrace.exit(72783);
                    }
                });
                scrollDialog.show();
                // The messages are set after show, on the dialog instance just shown.
                scrollDialog.setMgs(messages);
            } else {
                // With no messages, and below with a null result, showModeLoading runs, which
                // toasts text_get_failed.
                showModeLoading();
            }
        } else {
            showModeLoading();
        }
        MethodTrace.exit(102509);
    }

    /**
     * Needs bindEvent to have built the adapter; it throws if called earlier.
     */
    public boolean isSelectMode() {
        MethodTrace.enter(102493);
        boolean selectMode = adapter.isSelectMode();
        MethodTrace.exit(102493);
        return selectMode;
    }

    @Override
    public void showModeError(int error) {
    }

    @Override
    public void showModeLoading() {
        MethodTrace.enter(102508);
        ((BaseActivity) mContext).showToast(StringIds.text_get_failed);
        MethodTrace.exit(102508);
    }

    @Override
    public void showAreaStatus(List<TelriLorAreaStatus> areaStatuses) {
        MethodTrace.enter(102512);
        List<AreaRoomBean> areaRoomBeans = adapter.getDatas();
        // Each row's icon is cleared first and set again only by a match, so an area that no
        // longer alarms loses its icon.
        for (AreaRoomBean area : areaRoomBeans) {
            area.setShowAlarmIcon(false);
            for (TelriLorAreaStatus status : areaStatuses) {
                // Status areas count one higher than row ids: a status with getArea 3 matches the
                // row with id 2. Any zone whose status equals "Alarm" in any letter case sets the
                // icon.
                if (status.getArea() - 1 == area.getId()) {
                    for (TelriLorAreaStatus.Zone zoneStatus : status.getZones()) {
                        if (zoneStatus.getStatus().equalsIgnoreCase("Alarm")) {
                            area.setShowAlarmIcon(true);
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        MethodTrace.exit(102512);
    }

    @Override
    public void showModeCount(int count) {
    }

    @Override
    public void showModeDetail(ArcDeviceAreaModeReq areaOperation) {
        MethodTrace.enter(102506);
        dismissCountDown();
        // Null or "Cancel" requests leave the rows as they are; only a cancel refetches the list
        // from the device, and a null request just goes on to queryAlarmStatus.
        if (areaOperation == null || areaOperation.getArmOperate().equalsIgnoreCase("Cancel")) {
            if (areaOperation != null && areaOperation.getArmOperate().equalsIgnoreCase("Cancel")) {
                if (device != null) {
                    requestAreas(device);
                }
            }
        } else {
            String newMode = areaOperation.getMode();
            // The new mode goes to the row at selectedPosition, the row whose mode dialog started
            // the request.
            AreaRoomBean areaRoom = (AreaRoomBean) adapter.getData(selectedPosition);
            if (areaRoom != null) {
                areaRoom.setMode(newMode);
                adapter.notifyItemChanged(selectedPosition);
            }
        }
        // Runs on every branch, including a null request, so the status is always requested again
        // after a mode result.
        queryAlarmStatus();
        MethodTrace.exit(102506);
    }

    @Override
    public void hideModeDialog() {
    }

    @Override
    public void updateAlarmMode(int seconds, final ArcDeviceAreaModeReq areaOperation) {
        MethodTrace.enter(102504);

        // Builds a new countdown dialog for each call. The same areaOperation object is shared by
        // the tick callback, onFinish and both buttons, and each of them overwrites its arm
        // operation.
        countDownDialog = new CountDownDialog(getContext(), new NumberCountDown.countDownCallback() {
            @Override
            public void onTick(long millisUntilFinished, int seconds) {
                MethodTrace.enter(69204);
                // Posts a query on every tick whose seconds value is a positive multiple of 10;
                // for example 20 posts, 15 and 0 do not.
                if (areaOperation != null && seconds > 0 && seconds % 10 == 0) {
                    // The request is changed in place before it is posted, so the queued message
                    // holds the same object that later gets "Immediate" or "Cancel".
                    areaOperation.setArmOperate("Query");
                    handler.sendMessage(handler.obtainMessage(1, areaOperation));
                }
                MethodTrace.exit(69204);
            }

            @Override
            public void onFinish() {
                MethodTrace.enter(69203);
                // When the countdown ends, the request is sent as "Immediate" through
                // queryAreaMode, and dismissCountDown then closes the dialog and drops queued
                // queries.
                if (device != null && areaOperation != null) {
                    showProgressDialog(StringIds.common_msg_wait, false);
                    areaOperation.setArmOperate("Immediate");
                    mPresenter.queryAreaMode(areaOperation);
                    dismissCountDown();

                }
                MethodTrace.exit(69203);
            }
        });

        countDownDialog.setContent(getString(StringIds.countdown_tip));
        countDownDialog.setPositiveButton(getString(StringIds.arm_arming), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MethodTrace.enter(78089);
                // The arm button sends the request at once as "Immediate" without waiting for the
                // countdown.
                if (device != null && areaOperation != null) {
                    showProgressDialog(StringIds.common_msg_wait, false);
                    areaOperation.setArmOperate("Immediate");
                    mPresenter.queryAreaMode(areaOperation);
                }
                MethodTrace.exit(78089);
            }
        });

        countDownDialog.setNegativeButton(getString(StringIds.common_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MethodTrace.enter(60964);
                // The cancel button sends "Cancel"; showModeDetail then refetches the area list
                // from the device.
                if (device != null && areaOperation != null) {
                    showProgressDialog(StringIds.common_msg_wait, false);
                    areaOperation.setArmOperate("Cancel");
                    mPresenter.queryAreaMode(areaOperation);
                }
                MethodTrace.exit(60964);
            }
        });
        // The value of seconds sets how long the countdown runs; the result returns through
        // showModeDetail or setAlarmMode.
        countDownDialog.show(seconds, 1000, seconds);
        MethodTrace.exit(102504);
    }

    @Override
    public void setAlarmMode(ArcDeviceAreaModeReq areaOperation, ArcSetModeBean modeBean) {
        MethodTrace.enter(102510);
        if (modeBean != null) {
            List<String> messages = new ArrayList<>();
            if (modeBean.getDeviceFault() != null && modeBean.getDeviceFault().size() > 0) {
                for (DeviceFaultElement deviceFaultElement : modeBean.getDeviceFault()) {
                    messages.add(device.getDeviceName() + " " + deviceFaultElement.getReason());
                }
            }
            if (modeBean.getDetail() != null && modeBean.getDetail().size() > 0) {
                for (DetailElement detailElement : modeBean.getDetail()) {
                    if (detailElement.getZoneAbnormal() != null && detailElement.getZoneAbnormal().size() > 0) {
                        for (ZoneAbnormalElement element : detailElement.getZoneAbnormal()) {
                            String message = String.format(getString(StringIds.text_arc_set_mode_detail_error), element.getName(),
                                    element.getReason(), areaOperation.getAreaName());
                            messages.add(message);
                        }
                    }
                }
            }

            if (messages.size() > 0 && areaOperation != null) {
                String modeTip = areaOperation.getMode();
                // The title follows the mode, in any letter case: "p1" gives indoor failed, "T"
                // outdoor failed, "D" disarm failed, and any other mode arm failed; each message
                // is then added on its own line.
                String title = modeTip.equalsIgnoreCase("p1") ? getString(StringIds.telrilor_state_indoor_failed) : (modeTip.equalsIgnoreCase("T") ? getString(StringIds.telrilor_state_outdoor_failed) : (modeTip.equalsIgnoreCase("D") ? getString(StringIds.telrilor_state_disarm_failed) : getString(StringIds.telrilor_state_arm_failed)));
                StringBuilder sb = new StringBuilder(title);
                sb.append("\n");
                for (String message : messages) {
                    sb.append(message);
                    sb.append("\n");
                }
                showToastInfo(sb.toString());
            } else {
                showModeLoading();
            }
        } else {
            showModeLoading();
        }
        // Runs on every path, so any result here closes the countdown and clears its queued
        // queries.
        dismissCountDown();
        MethodTrace.exit(102510);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(102486);
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(LayoutRes.device_arc_area_fragment, container, false);
        MethodTrace.exit(102486);
        return view;
    }

    // EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AreaRoomEntry entry) {
        MethodTrace.enter(102484);
        // Index 0 appends a new area, -1 removes the row at selectedPosition, and 1 renames it.
        if (entry.getRoom() != null && entry.getIndex() == 0) {
            adapter.addItem(entry.getRoom());
        } else if (entry.getRoom() != null && entry.getIndex() == -1) {
            // Index -1 removes the row at selectedPosition, then refreshes from that index on,
            // using the adapter's data size as the item count.
            if (selectedPosition >= 0) {
                adapter.removeData(selectedPosition);
                adapter.notifyItemRangeChanged(selectedPosition, adapter.getDataSize());
            }
        } else if (entry.getRoom() != null && entry.getIndex() == 1) {
            // A rename expects getData to return a row at selectedPosition; only the name is
            // copied from the event's room.
            AreaRoomBean room = (AreaRoomBean) adapter.getData(selectedPosition);
            room.setName(entry.getRoom().getName());
            adapter.notifyItemChanged(selectedPosition);
        }
        MethodTrace.exit(102484);
    }

    /**
     * Gives an empty list before the adapter exists; otherwise the cast needs the adapter's
     * getDatas to return an ArrayList.
     */
    public ArrayList<AreaRoomBean> getAllAreas() {
        MethodTrace.enter(102498);
        ArrayList<AreaRoomBean> allAreas = new ArrayList<>();
        if (adapter != null) {
            allAreas = (ArrayList<AreaRoomBean>) adapter.getDatas();
        }
        MethodTrace.exit(102498);
        return allAreas;
    }

    /**
     * Returns 0 until bindEvent has built the adapter; otherwise the adapter's data size.
     */
    public int getAreaCount() {
        MethodTrace.enter(102497);
        int areaCount = 0;
        if (adapter != null) {
            areaCount = adapter.getDataSize();
        }
        MethodTrace.exit(102497);
        return areaCount;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceManagerCommonEvent event) {
        MethodTrace.enter(102485);
        // Codes are matched ignoring case. The refresh code starts the refresh animation and
        // refetches the list, but only once a device is known.
        if ("refresh_arc_area_action".equalsIgnoreCase(event.getCode())) {
            if (device != null) {
                refreshLayout.autoRefresh();
                requestAreas(device);
            }
        } else if ("device_alarm_box_room_alarm_icon".equalsIgnoreCase(event.getCode())) {
            queryAlarmStatus();
        }
        MethodTrace.exit(102485);
    }

    /** Same as getAllAreas (the ARC home page passes them on). */
    public ArrayList<AreaRoomBean> getAllArea() {
        return getAllAreas();
    }
}
