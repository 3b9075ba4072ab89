/*
 * Drives a screen that lists the alarm parts of one area or room for test mode and lets the user
 * flip each part's control mode. dispatchIntentData must run first, because it fills the device
 * and area fields that the other methods read. refreshData fetches the area's parts on a worker
 * thread and builds testModes. toggleControlMode later searches and updates that list, so a toggle
 * needs a refresh that has already succeeded. Each background task posts what 1 with its result to
 * a handler that hides the progress dialog and updates the view.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.RefreshPresenter2;
import com.mm.android.devicemodule.devicemanager_base.contract.TestModeView;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.AlarmPartDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.arc.ArcTestModeBean;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.db.AlarmPartManager;

import java.util.ArrayList;
import java.util.List;

public class ArcTestModePresenter<T extends TestModeView> extends BasePresenter<T> implements RefreshPresenter2{
    private String deviceSN;
    private DeviceEntity device;
    private AreaRoomBean areaRoom;
    /**
     * Null until the first refresh that returns parts. Each refresh that returns at least one part
     * rebuilds it, and an empty result leaves the previous list in place.
     */
    private List<ArcTestModeBean> testModes;
    private Context context;

    public ArcTestModePresenter(T view,Context context) {
        super(view);
        this.context = context;

    }
    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(101352);
        super.dispatchIntentData(intent);
        if (null != intent) {
            deviceSN = intent.getStringExtra("deviceSN");
            // Looks up the device by the serial from the intent, in the local device store of the
            // current account. Every network call later reads the device's serial, user name and
            // password from it.
            device = DeviceDao.getInstance(context,ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(deviceSN);
            areaRoom = (AreaRoomBean) intent.getSerializableExtra("areaRoomBean");
            String channel = intent.getStringExtra("deviceSN");
            AlarmPartDao dao = AlarmPartDao.getInstance(this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            // The intent must carry areaRoomBean, because its name is shown here and refreshData
            // also reads its id and zones.
            mView.get().showTestResult(areaRoom.getName());
        }
        MethodTrace.exit(101352);
    }

    /**
     * Returns false and shows a tip only when partSn matches a gateway part of this device that is
     * a full-day alarm and whose model is neither ARD821-W2 nor ARD822-W2. A null partSn, an
     * unknown serial or any other match returns true. Serials and models are compared ignoring
     * case.
     */
    public boolean checkCloseDefence(String partSn) {
        MethodTrace.enter(101353);
        List<AlarmPartEntity> gatewayParts = AlarmPartManager.getInstance().getGatewayPartsByDeviceSn(context, device.getSN());
        for (int i = 0; i < gatewayParts.size(); i++) {
            if (null != partSn && partSn.equalsIgnoreCase(gatewayParts.get(i).getSn())) {
                if (gatewayParts.get(i).isFullDayAlarm() &&
                        !gatewayParts.get(i).getModel().equalsIgnoreCase("ARD821-W2") &&
                        !gatewayParts.get(i).getModel().equalsIgnoreCase("ARD822-W2")) {
                    mView.get().showToastInfo(StringIds.close_24_defence_tips);
                    MethodTrace.exit(101353);
                    return false;
                }
            }
        }
        MethodTrace.exit(101353);
        return true;
    }

    /**
     * Writes the inverse of the mode's current control flag to the part's Sensitivity setting on
     * the device. It flips the matching entry in testModes only when the device reports success.
     */
    public void toggleControlMode(final ArcTestModeBean mode) {
        MethodTrace.enter(101355);
        mView.get().showProgressDialog(StringIds.common_msg_wait,false);
        final LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.enter(86014);
                mView.get().hideProgressDialog();
                if (message.what == 1) {
                    for (ArcTestModeBean item: testModes) {
                        // On a false result no entry matches, so the list is shown again unchanged
                        // and no error is shown. The break stops at the first part with the same
                        // serial, ignoring case.
                        if (Boolean.TRUE.equals(message.obj) && item.getPartSN().equalsIgnoreCase(mode.getPartSN())) {
                            item.setControlMode(!mode.getControlMode());
                            break;
                        }
                    }
                    mView.get().showTestModes(testModes);
                }
                else {
                    // Any what other than 1 is treated as a failure whose obj is a
                    // BusinessException, which is turned into a user message.
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) message.obj, context), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(86014);
            }
        };

        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler){
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(99578);
                String deviceSn = device.getSN();
                String userName = device.getUserName();
                String pwd = device.getRealPwd();
                boolean bSuccess = ProviderFactory.getSaasProvider().setAlarmPartConfig(deviceSn, userName, pwd,
                        mode.getPartSN(),"Sensitivity",!mode.getControlMode(),15000);
                handler.obtainMessage(1, Boolean.valueOf(bSuccess)).sendToTarget();
                MethodTrace.exit(99578);
            }
        };
        new RxThread().createThread(subscribe);
        MethodTrace.exit(101355);
    }


    @Override
    public void refreshData() {
        MethodTrace.enter(101354);
        mView.get().showProgressDialog(StringIds.common_msg_wait,false);
        final LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.enter(84264);
                mView.get().hideProgressDialog();
                if (message.what == 1) {
                    List<AlarmPartEntity> parts = (List<AlarmPartEntity>) message.obj;
                    // An empty list shows nothing new and leaves testModes as it was.
                    if (parts.size() > 0) {
                        testModes = new ArrayList<>();
                        for (AlarmPartEntity item: parts) {
                            for (Integer zoneId: areaRoom.getZone()) {
                                // Zone ids are one less than short addresses, so a part with short
                                // address 3 belongs to zone 2. The Integer zone is unboxed for the
                                // compare. A zone listed twice adds the same part twice.
                                if (zoneId == item.getShortAddr() - 1 &&
                                        !"AlarmBell".equalsIgnoreCase(item.getType()) &&
                                        !"RemoteControl".equalsIgnoreCase(item.getType())) {
                                    ArcTestModeBean testMode = new ArcTestModeBean();
                                    testMode.setPartSN(item.getSn());
                                    testMode.setPartName(item.getName());
                                    testMode.setPartType(item.getType());
                                    testMode.setPartModel(item.getModel());
                                    // Every entry starts with control mode off, whatever the
                                    // device holds.
                                    testMode.setControlMode(false);
                                    testModes.add(testMode);
                                }
                            }
                        }
                        mView.get().showTestModes(testModes);
                    }
                }
                else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) message.obj, context), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(84264);
            }
        };

        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler){
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(101858);
                String deviceSn = device.getSN();
                String userName = device.getUserName();
                String pwd = device.getRealPwd();
                // Runs on the worker thread started below, and the list goes to the handler as obj
                // of what 1.
                List<AlarmPartEntity> parts = ProviderFactory.getSaasProvider().getAreaAlarmParts(deviceSn, userName, pwd,
                        areaRoom.getId(), 15000);
                handler.obtainMessage(1, parts).sendToTarget();
                MethodTrace.exit(101858);
            }
        };
        new RxThread().createThread(subscribe);
        MethodTrace.exit(101354);
    }
}
