/*
 * Lets the user choose the subsystem (area) a part can be controlled from, and saves that choice
 * to the device. initData reads the device, the part and the part info from the launch bundle,
 * then calls loadAreas. loadAreas fetches the area list on an RxThread and returns it to a
 * handler, which prepends an "all" entry, filters the list and preselects the part's current
 * subsystems in the adapter built by initView. Confirm calls saveSubsystem, which skips the
 * request when the choice is unchanged. Otherwise it sends modifyPartSubSystem in the background,
 * and on success posts a DeviceManagerCommonEvent and closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter.AllocationAreaAdapter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ArcControlAuthorityActivity extends BaseMvpActivity implements View.OnClickListener {

    private TextView confirmText;
    private SwipeRecyclerView recyclerView;
    private AllocationAreaAdapter areaAdapter;
    private View emptyView;

    /**
     * 设备
     */
    private DeviceEntity device;
    /**
     * 子系统
     */
    private ArrayList<AreaRoomBean> allAreas;
    /**
     * Subset of allAreas shown in the list; its indices are the adapter positions used for
     * preselection.
     */
    private ArrayList<AreaRoomBean> enabledAreas;

    /**
     * 设备可控子系统
     */
    private ArcPartInfo partInfo;
    /**
     * 分区设备
     */
    private AlarmPartEntity devicePart;

    /**
     * Starts at -2, which differs from the -1 of the "all" entry, and is overwritten by the last
     * area preselected when the list loads.
     */
    private int selectedSubSystemId = -2;


    private void initTitleBar() {
        MethodTrace.enter(53071);
        ImageView backBtn = findViewById(ViewIds.title_left_image);
        backBtn.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backBtn.setOnClickListener(this);
        TextView titleCenter = findViewById(ViewIds.title_center);
        titleCenter.setText(StringIds.control_authority);
        confirmText = findViewById(ViewIds.title_right_text);
        confirmText.setText(getResources().getString(StringIds.common_confirm));
        confirmText.setVisibility(View.VISIBLE);
        confirmText.setOnClickListener(this);
        MethodTrace.exit(53071);
    }

    /**
     * Shows a blocking wait dialog, then runs the fetch on a background RxThread; handleBusiness
     * hides the dialog before looking at the result.
     */
    public void loadAreas() {
        MethodTrace.enter(53074);
        showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(76476);
                hideProgressDialog();
                // A what of 1 carries the fetched list; any other what is treated as a failure,
                // and its obj is cast to BusinessException for the error toast.
                if (msg.what == 1) {
                    ArrayList<AreaRoomBean> data = (ArrayList<AreaRoomBean>) msg.obj;
                    if (data != null) {
                        // A synthetic entry with id -1, always enabled, stands for all subsystems
                        // and is inserted at index 0.
                        AreaRoomBean area = new AreaRoomBean();
                        area.setId(-1);
                        area.setEnable(true);
                        area.setName(getResources().getString(StringIds.sub_system_all));
                        data.add(0, area);
                        allAreas = data;
                        for (AreaRoomBean bean : data) {
                            // Remote controls see only areas whose zone list contains shortAddr -
                            // 1 (shortAddr 3 looks for zone 2), plus the "all" entry; other part
                            // types see every enabled area.
                            if ("RemoteControl".equalsIgnoreCase(partInfo.getType())) {
                                //ID：-1的是全部；其他需可用且防区包含该配件
                                if (bean.isEnable() && (bean.getId() == -1 || (null != bean.getZone() && bean.getZone().contains(partInfo.getShortAddr() -1)))){
                                    enabledAreas.add(bean);
                                }
                            } else {
                                if (bean.isEnable()) {
                                    enabledAreas.add(bean);
                                }
                            }
                        }
                        areaAdapter.refreshDatas(enabledAreas);
                        if (null != partInfo.getSubSystems()) {
                            // Each enabled area whose id is in the part's subsystem list is
                            // selected in turn, and selectedSubSystemId keeps the last one; with
                            // subsystems [1, 3] and enabled ids [-1, 1, 2, 3] it ends as 3.
                            for (int i = 0; i < enabledAreas.size(); i++) {
                                if (partInfo.getSubSystems().contains(enabledAreas.get(i).getId())) {
                                    areaAdapter.setSelectedPosition(i);
                                    selectedSubSystemId = enabledAreas.get(i).getId();
                                }
                            }
                        }
                    } else {
                        // A null list shows the placeholder and leaves the adapter unchanged.
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcControlAuthorityActivity.this), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(76476);
            }
        };

        BaseRxOnSubscribe loadTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(102378);
                // Credentials come from the device passed in the bundle; the call blocks this
                // worker thread with a timeout argument of 15 * 1000.
                String deviceSN = device.getSN();
                String username = device.getUserName();
                String password = device.getRealPwd();
                ArrayList<AreaRoomBean> areaRoomOverviews = ProviderFactory.getSaasProvider().getAreaRoomList(deviceSN, username, password, 15 * 1000);
                // The list, which may be null, is posted with what 1 to the handler.
                handler.obtainMessage(1, areaRoomOverviews).sendToTarget();
                MethodTrace.exit(102378);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(loadTask);
        MethodTrace.exit(53074);
    }

    /**
     * subsystemId is final because both anonymous classes capture it.
     */
    public void saveSubsystem(final int subsystemId) {
        MethodTrace.enter(53073);
        // Confirming the preselected subsystem closes the screen without a network call.
        if (selectedSubSystemId == subsystemId) {
            finish();
            MethodTrace.exit(53073);
            return;
        }
        showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(84131);
                hideProgressDialog();
                if (msg.what == 1) {
                    // The boolean posted by saveTask decides between success and the save-failed
                    // toast; a message with any other what shows the same toast.
                    boolean succ = (boolean) msg.obj;
                    if (succ) {
                        // On success the new id is put under "integer_param" and posted to
                        // EventBus subscribers as "device_arc_part_modify_subsystem" before the
                        // screen finishes.
                        Bundle bundle = new Bundle();
                        bundle.putInt("integer_param", subsystemId);
                        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_subsystem", bundle));
                        finish();
                    } else {
                        showToast(StringIds.motion_area_save_failed);
                    }
                } else {
                    showToast(StringIds.motion_area_save_failed);
                }
                MethodTrace.exit(84131);
            }
        };

        BaseRxOnSubscribe saveTask = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(51965);
                String deviceSN = device.getSN();
                String username = device.getUserName();
                String password = device.getRealPwd();
                // The part is identified by devicePart's serial number; the boolean result is sent
                // with what 1.
                boolean succ = ProviderFactory.getSaasProvider().modifyPartSubSystem(deviceSN, username, password, devicePart.getSn(), subsystemId, 15 * 1000);
                handler.obtainMessage(1, succ).sendToTarget();
                MethodTrace.exit(51965);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(saveTask);
        MethodTrace.exit(53073);
    }


    @Override
    protected void initData() {
        MethodTrace.enter(53070);
        Bundle bundle = getBundle();
        // The keys "device", "device_part" and "ArcPartInfo" hold the serialized objects that
        // loadAreas and saveSubsystem read.
        if (bundle != null) {
            device = (DeviceEntity) bundle.getSerializable("device");
            devicePart = (AlarmPartEntity) bundle.getSerializable("device_part");
            partInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
        }
        // The lists are created before loadAreas so that the result handler can add to
        // enabledAreas.
        allAreas = new ArrayList<>();
        enabledAreas = new ArrayList<>();
        loadAreas();
        MethodTrace.exit(53070);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(53068);
        setContentView(LayoutRes.activity_arc_control_authority);
        MethodTrace.exit(53068);
    }

    /**
     * No presenter is used; this screen calls the SaaS provider itself.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        MethodTrace.enter(53069);
        initTitleBar();
        recyclerView = findViewById(ViewIds.arc_control_authority_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Built here; the handler in loadAreas fills it, and onClick reads its selection.
        areaAdapter = new AllocationAreaAdapter(LayoutRes.allocation_area_item);
        recyclerView.setAdapter(areaAdapter);
        emptyView = findViewById(ViewIds.no_content_rl);
        MethodTrace.exit(53069);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(53072);
        MethodTrace.click(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_text) {
            // With nothing selected, confirm shows the save-failed toast instead of sending a
            // request.
            if (areaAdapter.getSelectedArea() == null) {
                showToast(StringIds.motion_area_save_failed);
            } else {
                saveSubsystem(areaAdapter.getSelectedArea().getId());
            }
        }
        MethodTrace.exit(53072);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocus(this, hasFocus);
    }
}
