/*
 * Manages which alarm area (room) an alarm part belongs to for one device, and lets the user
 * create and delete areas. The device and part arrive through the bundle or intent dispatch
 * methods. loadAreas then fetches every area and fills areaList and enabledAreas, which addArea,
 * assignZone and deleteArea later edit. Each server call runs in doTask on an RxThread and reports
 * back through an LCBusinessHandler message whose what is 1 on success; the handler hides the
 * progress dialog and updates the view. The part is matched to areas by its zone index, which is
 * its short address minus one.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import app.provider2.ProviderFactory;
import com.mm.android.devicemodule.devicemanager_base.contract.ArcRoomView;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.mvp.IBasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;
import diagnostics.MethodTrace;
import app.ui.strings.StringIds;

import java.util.ArrayList;
import java.util.Iterator;

public class ArcPartPresenter<T extends ArcRoomView> extends BasePresenter<T> implements IBasePresenter {
    /**
     * Supplies the serial, user name and password sent with every provider call. loadAreas and
     * createArea do nothing while it is null, but assignZone and deleteArea read it without a
     * check.
     */
    private DeviceEntity device;
    /**
     * The part being placed. Its short address minus one is the zone index searched for in each
     * area's zone list.
     */
    private AlarmPartEntity devicePart;
    /**
     * Every area from the last successful loadAreas, enabled or not. assignZone searches these for
     * the part's current zone.
     */
    private ArrayList<AreaRoomBean> areaList = new ArrayList();
    /**
     * Only the enabled areas; this is the list passed to showRooms. assignZone takes its target
     * from the entry flagged selected here.
     */
    private ArrayList<AreaRoomBean> enabledAreas = new ArrayList();
    /**
     * The area currently holding the part. It starts as an empty bean so the equals check in
     * assignZone never compares against null, and it is replaced by loadAreas and by a successful
     * assignZone.
     */
    private AreaRoomBean selectedArea = new AreaRoomBean();

    public ArcPartPresenter(T view) {
        super(view);
        MethodTrace.enter(90716);
        MethodTrace.exit(90716);
    }

    /**
     * Reads the device and part from the bundle under the keys device and device_part. A null
     * bundle leaves both fields as they were.
     */
    @Override
    public void dispatchBundleData(Bundle data) {
        MethodTrace.enter(90718);
        super.dispatchBundleData(data);
        if (data != null) {
            this.device = (DeviceEntity) data.getSerializable("device");
            this.devicePart = (AlarmPartEntity) data.getSerializable("device_part");
        }
        MethodTrace.exit(90718);
    }

    /**
     * Intent counterpart of dispatchBundleData. It uses the same two extra keys and logs what it
     * found.
     */
    @Override
    public void dispatchIntentData(Intent data) {
        MethodTrace.enter(90717);
        super.dispatchIntentData(data);
        if (data != null) {
            this.device = (DeviceEntity) data.getSerializableExtra("device");
            this.devicePart = (AlarmPartEntity) data.getSerializableExtra("device_part");
            LogUtil.d("ArcPartPresenter", "mPartSn:" + this.devicePart + "--mDevice:" + this.device);
        }
        MethodTrace.exit(90717);
    }

    /**
     * Adds an area to both lists without a server call, so it appears in the room list at once.
     */
    public void addArea(AreaRoomBean newArea) {
        MethodTrace.enter(90721);
        this.areaList.add(newArea);
        this.enabledAreas.add(newArea);
        ((ArcRoomView) this.mView.get()).showRooms(this.enabledAreas);
        MethodTrace.exit(90721);
    }

    /**
     * Moves the part's zone from the area that holds it into the area flagged selected in
     * enabledAreas, saving both in one modifyArcAreas call. The argument only gates the call: if
     * it is null or equals selectedArea, the view shows its empty state and nothing is sent. On
     * success the argument becomes selectedArea.
     */
    public void assignZone(final AreaRoomBean area) {
        MethodTrace.enter(90723);
        if (area == null || area.equals(this.selectedArea)) {
            ((ArcRoomView) this.mView.get()).showRoomEmpty();
            MethodTrace.exit(90723);
            return;
        }
        ((ArcRoomView) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
        RxThread rxThread = new RxThread();
        final LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(49038);
                ((ArcRoomView) ArcPartPresenter.this.mView.get()).hideProgressDialog();
                // What 1 means the save succeeded. Any other code carrying a BusinessException in
                // msg.obj is shown as a business error tip, any other failure as a control-failed toast.
                if (msg.what == 1) {
                    // selectedArea changes only here, after the server accepted the move, so a
                    // repeat tap on the same area is caught by the check at the top.
                    ArcPartPresenter.this.selectedArea = area;
                    ((ArcRoomView) ArcPartPresenter.this.mView.get()).showRoomEmpty();
                } else if (msg.obj instanceof BusinessException) {
                    ((ArcRoomView) ArcPartPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ((ArcRoomView) ArcPartPresenter.this.mView.get()).getContextInfo(), new int[0]), 0);
                } else {
                    ((ArcRoomView) ArcPartPresenter.this.mView.get()).showToastInfo(StringIds.device_function_control_failed);
                }
                MethodTrace.exit(49038);
            }
        };
        rxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(100129);
                ArrayList<Integer> newZones = null;
                String userSN = ArcPartPresenter.this.device.getSN();
                String userName = ArcPartPresenter.this.device.getUserName();
                String realPWD = ArcPartPresenter.this.device.getRealPwd();
                // Zone index of this part
                int oldPartSN = ArcPartPresenter.this.devicePart.getShortAddr() - 1;
                AreaRoomBean oldArea = null;
                // Take the part's zone out of the area that currently holds it
                for (int i = 0; i < ArcPartPresenter.this.areaList.size(); i++) {
                    // Areas with a null or empty zone list are skipped. For a part with short
                    // address 3, any area whose zone list holds 2 loses that entry. If several
                    // areas hold it, it is removed from each, and oldArea ends up as the last of
                    // them.
                    if (!(ArcPartPresenter.this.areaList.get(i).getZone() == null || ArcPartPresenter.this.areaList.get(i).getZone().size() <= 0 || !ArcPartPresenter.this.areaList.get(i).getZone().contains(Integer.valueOf(oldPartSN)))) {
                        oldArea = ArcPartPresenter.this.areaList.get(i);
                        LogUtil.d("blue", "find old Area, belong Area = " + ArcPartPresenter.this.areaList.get(i).getName() + ", id = " + ArcPartPresenter.this.areaList.get(i).getId());
                        LogUtil.d("blue", "find old zone = " + oldArea.getZone().toString());
                        oldArea.getZone().remove(Integer.valueOf(oldPartSN));
                        LogUtil.d("blue", "find old zone after remove = " + oldArea.getZone().toString());
                    }
                }
                // No area held the zone, so nothing is sent to the server. What 2 with a Boolean
                // makes the handler show the control-failed toast.
                if (oldArea == null) {
                    handler.obtainMessage(2, Boolean.valueOf(false)).sendToTarget();
                } else {
                    // Add the zone to the selected area and save both areas
                    AreaRoomBean newArea = new AreaRoomBean();
                    int j = 0;
                    // If no enabled area is flagged selected, newArea stays the blank bean created
                    // above and is sent as the second area.
                    while (j < ArcPartPresenter.this.enabledAreas.size()) {
                        if (ArcPartPresenter.this.enabledAreas.get(j).isSelected()) {
                            newArea = ArcPartPresenter.this.enabledAreas.get(j);
                            break;
                        }
                        j++;
                    }
                    // A target area with no zone list gets a new list holding just this zone.
                    if (newArea.getZone() != null) {
                        newArea.getZone().add(Integer.valueOf(oldPartSN));
                    } else {
                        newZones = new ArrayList();
                        newZones.add(Integer.valueOf(oldPartSN));
                        newArea.setZone(newZones);
                    }
                    ArrayList<AreaRoomBean> areas = new ArrayList();
                    areas.add(oldArea);
                    areas.add(newArea);
                    // Both edited areas go in one request; 15000 is passed through as the
                    // provider's last argument.
                    boolean isSuccess = ProviderFactory.getSaasProvider().modifyArcAreas(userSN, userName, realPWD, areas, 15000);
                    if (!isSuccess) {
                        // On failure the zone is put back into oldArea and taken out of newArea,
                        // undoing the in-memory edits made to the shared beans above.
                        oldArea.getZone().add(Integer.valueOf(oldPartSN));
                        newArea.getZone().remove(Integer.valueOf(oldPartSN));
                    }
                    // What 1 is sent only when isSuccess is true; otherwise the zone is put back
                    // in memory and what 2 is sent.
                    handler.obtainMessage(isSuccess ? 1 : 2, Boolean.valueOf(isSuccess)).sendToTarget();
                }
                MethodTrace.exit(100129);
            }
        });
        MethodTrace.exit(90723);
    }

    /**
     * Fetches every area for the device and fills the lists from them; does nothing while device
     * is null.
     */
    public void loadAreas() {
        MethodTrace.enter(90719);
        if (this.device != null) {
            ((ArcRoomView) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
            RxThread rxThread = new RxThread();
            final LCBusinessHandler handler = new LCBusinessHandler() {
                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.enter(86407);
                    ((ArcRoomView) ArcPartPresenter.this.mView.get()).hideProgressDialog();
                    if (msg.what == 1) {
                        ArrayList<AreaRoomBean> areas = (ArrayList) msg.obj;
                        if (areas != null) {
                            // areaList is replaced by the fetched list, while each enabled area is
                            // appended to enabledAreas.
                            ArcPartPresenter.this.areaList = areas;
                            Iterator it = areas.iterator();
                            while (it.hasNext()) {
                                AreaRoomBean area = (AreaRoomBean) it.next();
                                if (area.isEnable()) {
                                    // An enabled area whose zones contain the part's index is
                                    // flagged selected and becomes selectedArea. With several
                                    // matches, each stays flagged and the last one is kept as
                                    // selectedArea.
                                    if (area.getZone() != null && area.getZone().contains(Integer.valueOf(ArcPartPresenter.this.devicePart.getShortAddr() - 1))) {
                                        area.setSelected(true);
                                        ArcPartPresenter.this.selectedArea = area;
                                    }
                                    ArcPartPresenter.this.enabledAreas.add(area);
                                }
                            }
                            // With no enabled area, the view is not asked to show any rooms.
                            if (ArcPartPresenter.this.enabledAreas.size() > 0) {
                                ((ArcRoomView) ArcPartPresenter.this.mView.get()).showRooms(ArcPartPresenter.this.enabledAreas);
                            }
                        }
                    } else {
                        ((ArcRoomView) ArcPartPresenter.this.mView.get()).showRoomLoading();
                    }
                    MethodTrace.exit(86407);
                }
            };
            rxThread.createThread(new BaseRxOnSubscribe(handler) {
                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.enter(52951);
                    String userSN = ArcPartPresenter.this.device.getSN();
                    String userName = ArcPartPresenter.this.device.getUserName();
                    String realPWD = ArcPartPresenter.this.device.getRealPwd();
                    // If this throws a BusinessException, doTask exits before any what 1 message
                    // is sent.
                    ArrayList<AreaRoomBean> areas = ProviderFactory.getSaasProvider().getArcAreas(userSN, userName, realPWD, 15000);
                    handler.obtainMessage(1, areas).sendToTarget();
                    MethodTrace.exit(52951);
                }
            });
        }
        MethodTrace.exit(90719);
    }

    /**
     * Creates a named area on the device. The server result is used as the new area's id, from
     * which an enabled AreaRoomBean is built. After a refresh_arc_area_action event is posted, the
     * bean goes to the view through restoreState under the key areaRoomBean. Neither local list is
     * changed here.
     */
    public void createArea(final String areaName) {
        MethodTrace.enter(90720);
        if (this.device != null) {
            ((ArcRoomView) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
            RxThread rxThread = new RxThread();
            final LCBusinessHandler handler = new LCBusinessHandler() {
                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.enter(78025);
                    ((ArcRoomView) ArcPartPresenter.this.mView.get()).hideProgressDialog();
                    // Any message other than what 1 is handled as carrying a BusinessException in
                    // msg.obj.
                    if (msg.what == 1) {
                        int areaID = ((Integer) msg.obj).intValue();
                        AreaRoomBean area = new AreaRoomBean();
                        area.setId(areaID);
                        area.setName(areaName);
                        area.setEnable(true);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("areaRoomBean", area);
                        new DeviceManagerCommonEvent("refresh_arc_area_action").notifyEvent();
                        ((ArcRoomView) ArcPartPresenter.this.mView.get()).restoreState(bundle);
                    } else {
                        ((ArcRoomView) ArcPartPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ((ArcRoomView) ArcPartPresenter.this.mView.get()).getContextInfo(), new int[0]), 0);
                    }
                    MethodTrace.exit(78025);
                }
            };
            rxThread.createThread(new BaseRxOnSubscribe(handler) {
                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.enter(101729);
                    int result = ProviderFactory.getSaasProvider().addArcArea(ArcPartPresenter.this.device.getSN(), ArcPartPresenter.this.device.getUserName(), ArcPartPresenter.this.device.getRealPwd(), areaName, 15000);
                    handler.obtainMessage(1, Integer.valueOf(result)).sendToTarget();
                    MethodTrace.exit(101729);
                }
            });
        }
        MethodTrace.exit(90720);
    }

    /**
     * Deletes the area on the server by its id. On success it drops the area from both lists,
     * posts the refresh event and shows the remaining enabled areas.
     */
    public void deleteArea(final AreaRoomBean area) {
        MethodTrace.enter(90722);
        ((ArcRoomView) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
        RxThread rxThread = new RxThread();
        final LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(84119);
                ((ArcRoomView) ArcPartPresenter.this.mView.get()).hideProgressDialog();
                if (msg.what == 1) {
                    // The local lists change only after what 1 arrives, which happens only when
                    // deleteArcArea returns true.
                    ArcPartPresenter.this.areaList.remove(area);
                    ArcPartPresenter.this.enabledAreas.remove(area);
                    new DeviceManagerCommonEvent("refresh_arc_area_action").notifyEvent();
                    ((ArcRoomView) ArcPartPresenter.this.mView.get()).showRooms(ArcPartPresenter.this.enabledAreas);
                } else if (msg.obj instanceof BusinessException) {
                    ((ArcRoomView) ArcPartPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ((ArcRoomView) ArcPartPresenter.this.mView.get()).getContextInfo(), new int[0]), 0);
                } else {
                    ((ArcRoomView) ArcPartPresenter.this.mView.get()).showToastInfo(StringIds.device_function_control_failed);
                }
                MethodTrace.exit(84119);
            }
        };
        rxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(100023);
                boolean isSuccess = ProviderFactory.getSaasProvider().deleteArcArea(ArcPartPresenter.this.device.getSN(), ArcPartPresenter.this.device.getUserName(), ArcPartPresenter.this.device.getRealPwd(), area.getId(), 15000);
                // A false result sends what 2 with a Boolean, which the handler shows as the
                // control-failed toast.
                handler.obtainMessage(isSuccess ? 1 : 2, Boolean.valueOf(isSuccess)).sendToTarget();
                MethodTrace.exit(100023);
            }
        });
        MethodTrace.exit(90722);
    }
}
