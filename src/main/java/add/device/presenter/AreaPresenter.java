/*
 * Lets the user pick the area an alarm part being added belongs to, then renames the part on the
 * device, moves its zone into that area and stores the part locally. refreshRooms fetches the
 * device's areas into areaRooms, copies the enabled ones into enabledAreas and preselects one;
 * saveAreaRoom changes that choice. removeRoom pushes the name and zone change and, on success,
 * calls loadRooms to store the part and broadcast refresh events. dispatchBundleData supplies
 * alarmPart before removeRoom or loadRooms, and refreshRooms fills areaRooms before removeRoom
 * searches it.
 */
package add.device.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import diagnostics.MethodTrace;
import app.devicepresenter.AreaRoomPresenter;
import app.devicepresenter.DeviceAddView;
import app.device.add.DeviceAddManager;
import app.provider2.ProviderFactory;
import app.resources.strings.StringResources;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.AlarmPartDao;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.SharePreferenceEngine;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AreaPresenter<T extends DeviceAddView> extends BasePresenter<T> implements AreaRoomPresenter {
    /**
     * Alarm part from the bundle: removeRoom renames it and reads its serial and short address,
     * and loadRooms inserts it into the local database.
     */
    private AlarmPartEntity alarmPart;
    private Context context;
    /**
     * Every area from the last refresh, enabled or not; removeRoom searches these for the part's
     * current zone.
     */
    private ArrayList<AreaRoomBean> areaRooms;
    /**
     * Enabled subset of areaRooms, holding the same bean objects, so selection flags set here are
     * also seen through areaRooms.
     */
    private ArrayList<AreaRoomBean> enabledAreas;
    private AreaRoomBean selectedArea;

    public AreaPresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(31676);
        this.context = context;
        areaRooms = new ArrayList<>();
        enabledAreas = new ArrayList<>();
        // Starts as an empty bean, so its name and id can be read before any area is picked.
        selectedArea = new AreaRoomBean();
        MethodTrace.exit(31676);
    }

    @Override
    public void dispatchBundleData(Bundle data) {
        MethodTrace.enter(31677);
        super.dispatchBundleData(data);
        if (data != null) {
            alarmPart = (AlarmPartEntity) data.getSerializable("alarmPartEntity");
        }
        String mArcName = SharePreferenceEngine.getArcName(mView.get().getContextInfo());
        String mArcRoomName = SharePreferenceEngine.getArcRoomName(mView.get().getContextInfo());
        LogUtil.i("blue", "mArcName == " + mArcName + "mArcRoomName == " + mArcRoomName);
        // If either stored name is missing, a progress view is shown instead; with both present
        // they are shown, and mArcName becomes the alarm part's name.
        if (TextUtils.isEmpty(mArcName) || TextUtils.isEmpty(mArcRoomName)) {
            mView.get().showProgress();
        } else {
            mView.get().showDeviceInfo(mArcName, mArcRoomName);
            alarmPart.setName(mArcName);
        }

        MethodTrace.exit(31677);
    }

    @Override
    public void saveAreaRoom(AreaRoomBean area) {
        MethodTrace.enter(31681);
        // Selection goes by id: the matching area is flagged and becomes selectedArea, and all
        // others are cleared. If no id matches, every flag is cleared but selectedArea keeps its
        // earlier value.
        for (int i = 0; i < enabledAreas.size(); i++) {
            if (enabledAreas.get(i).getId() == area.getId()) {
                enabledAreas.get(i).setSelected(true);
                selectedArea = enabledAreas.get(i);
            } else {
                enabledAreas.get(i).setSelected(false);
            }
        }
        // The toast shows the passed area's name even when no enabled area matched.
        mView.get().showToast(area.getName());
        MethodTrace.exit(31681);
    }
    @Override
    public ArrayList<AreaRoomBean> getAreaRooms() {
        // Returns the field itself, so a caller later sees refreshes and selection changes.
        return enabledAreas;
    }

    public DeviceEntity getDevice() {
        MethodTrace.enter(31683);
        DeviceEntity device = DeviceAddManager.getDeviceInfo().getDeviceEntity();
        MethodTrace.exit(31683);
        return device;
    }

    @Override
    public void loadRooms() {
        MethodTrace.enter(31684);
        // Observable.just(1) only starts the chain: the database insert runs on the io scheduler,
        // and the events and toast follow on the main thread once it returns.
        Observable.just(1).map(new Func1<Integer, Boolean>() {
            @Override
            public Boolean call(Integer integer) {
                MethodTrace.enter(27752);
                // 数据库插入
                AlarmPartDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).
                        insertArcDeviceGateWayPart(alarmPart);
                MethodTrace.exit(27752);
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        MethodTrace.enter(27018);
                        // 通知子设备列表添加防区
                        Bundle mData = new Bundle();
                        mData.putSerializable(AppConstant.DEVICE, getDevice().toDevice());
                        DeviceManagerCommonEvent mEvent = new DeviceManagerCommonEvent("add_alarm_part_action", mData);
                        mEvent.notifyEvent();
                        // 通知防区管理刷新列表
                        DeviceManagerCommonEvent refreshEvent = new DeviceManagerCommonEvent("refresh_arc_detail_alarm_part_list_action");
                        refreshEvent.notifyEvent();

                        // Also closes the progress view, such as the one dispatchBundleData shows
                        // when stored names are missing.
                        mView.get().showToastInfo(StringResources.part_add_complete, 20000);
                        mView.get().dismissProgress();
                        MethodTrace.exit(27018);
                    }
                });

        MethodTrace.exit(31684);
    }



    /**
     * areaRoomName is written to the device as the alarm part's new name; only if that succeeds is
     * the part's zone moved from its old area to selectedArea.
     */
    @Override
    public void removeRoom(String areaRoomName) {
        MethodTrace.enter(31680);
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        LCBusinessHandler businessHandler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(19840);
                mView.get().hideProgressDialog();
                // Code 1 means the name and zones are in place, so loadRooms stores the part. Code
                // 2 carries a Boolean, not a BusinessException, so it only closes the dialog and
                // shows no tip.
                if (msg.what == 1) {
                    loadRooms();
                } else {
                    if (msg.obj instanceof BusinessException) {
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                    }
                }
                MethodTrace.exit(19840);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(24100);
                String sn = DeviceAddManager.getDeviceInfo().getDeviceEntity().getSN();
                String account = DeviceAddManager.getDeviceInfo().getDeviceEntity().getUserName();
                String pwd = DeviceAddManager.getDeviceInfo().getDeviceEntity().getRealPwd();
                // 设置防区名，判断是否设置成功。
                boolean hasBeenSet = ProviderFactory.getSaasProvider().setAlarmPartName(sn, account, pwd, alarmPart.getSn(), areaRoomName, 15000);
                // A rejected rename stops here with code 2, before any zone is touched.
                if (!hasBeenSet) {
                    businessHandler.obtainMessage(2, hasBeenSet).sendToTarget();
                    MethodTrace.exit(24100);
                    return;
                } else {
                    // 设置防区名成功
                    alarmPart.setName(areaRoomName);
                }
                // Zone numbers in the area lists are matched against the short address less one: a
                // part with short address 5 is looked for as zone 4.
                int shortAddr = alarmPart.getShortAddr() - 1;
                AreaRoomBean remove = null;
                LogHelper.d("blue", "part sn = " + alarmPart.getSn() + ", ShortAddr = " + shortAddr, null);
                // Scans all of areaRooms, disabled areas included; if several areas list the zone,
                // each one loses it, and remove ends as the last one found.
                for (int i = 0; i < areaRooms.size(); i++) {
                    if (areaRooms.get(i).getZone() != null && areaRooms.get(i).getZone().size() > 0) {
                        for (Integer num : areaRooms.get(i).getZone()) {
                            // 整数形式防区号与ShortAddr标识匹配
                            if (num == shortAddr) {
                                // 查找到旧分区
                                remove = areaRooms.get(i);
                                // num is an Integer, so the removal below uses List.remove(Object)
                                // and deletes that value, not the element at that index.
                                LogHelper.d("blue", "find old Area, belong Area = " + areaRooms.get(i).getName()
                                        + ", id = " + areaRooms.get(i).getId(), null);
                                LogHelper.d("blue", "find old zone = " + remove.getZone().toString(), null);
                                // 删除旧防区
                                remove.getZone().remove(num);
                                LogHelper.d("blue", "find old zone after remove = " + remove.getZone().toString(), null);
                                // Leaving the inner for-each right after the removal keeps its
                                // iterator from stepping over the changed list; the outer loop
                                // still goes on.
                                break;
                            }
                        }
                    }
                }
                LogHelper.d("blue", "select area = " + selectedArea.getName() + ", id = " + selectedArea.getId() + ", zones = " + (selectedArea.getZone() != null ? selectedArea.getZone().toString() : "null"), null);
                // 新分区与旧分区相同
                if (remove != null && remove.getId() == selectedArea.getId()) {
                    // Old and new area share an id, so nothing is uploaded and the handler reloads
                    // at once.
                    businessHandler.obtainMessage(1, true).sendToTarget();
                } else if (remove != null) {
                    // selectedArea itself is changed: the zone is appended to its list, or a
                    // one-entry list is made when it has none.
                    AreaRoomBean add = selectedArea;
                    // 将防区绑定到新分区
                    if (add.getZone() != null) {
                        add.getZone().add(shortAddr);
                    } else {
                        ArrayList<Integer> zones = new ArrayList<>();
                        zones.add(shortAddr);
                        add.setZone(zones);
                    }
                    List<AreaRoomBean> beans = new ArrayList<>();
                    beans.add(remove);
                    beans.add(add);
                    // 提交防区修改
                    boolean ret = ProviderFactory.getSaasProvider().updateAreaRooms(sn, account, pwd, beans, 15000);
                    // Both changed areas go up in one call, and the result picks code 1 or 2.
                    businessHandler.obtainMessage(ret ? 1 : 2, ret).sendToTarget();
                } else {
                    // 没有查找到旧分区
                    businessHandler.obtainMessage(2, false).sendToTarget();
                }
                MethodTrace.exit(24100);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(task);
        MethodTrace.exit(31680);
    }


    @Override
    public void refreshRooms() {
        MethodTrace.enter(31678);
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        LCBusinessHandler businessHandler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(21222);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    mView.get().showStep(8);
                    // Code 1 moves the view to step 8 even when the list is null, in which case
                    // the old lists stay.
                    ArrayList<AreaRoomBean> areas = (ArrayList<AreaRoomBean>) msg.obj;
                    if (areas != null) {
                        areaRooms = areas;
                        // Cleared and refilled rather than replaced, so a list already handed out
                        // by getAreaRooms stays current.
                        enabledAreas.clear();
                        for (AreaRoomBean areaRoomBean : areas) {
                            if (areaRoomBean.isEnable()) {
                                enabledAreas.add(areaRoomBean);
                            }
                        }
                        // 可选分区至少有一个默认分区
                        if (enabledAreas.size() > 0) {
                            enabledAreas.get(0).setSelected(true);
                            selectedArea = enabledAreas.get(0);
                            mView.get().showToast(selectedArea.getName());
                            // 存在目标分区
                            if (((Activity)context).getIntent().hasExtra("arcTargetArea")) {
                                // context has to be an Activity here, and its intent may name a
                                // target area matched by id. Example: enabled ids 3, 5 and 7 with
                                // target 5 clear 3's flag, select 5 and toast 3 then 5. A target
                                // id not among them leaves 3 selected.
                                AreaRoomBean targetArea = (AreaRoomBean) ((Activity)context).getIntent().getSerializableExtra("arcTargetArea");
                                for (AreaRoomBean areaRoomBean : enabledAreas) {
                                    if (targetArea.getId() == areaRoomBean.getId()) {
                                        enabledAreas.get(0).setSelected(false);
                                        areaRoomBean.setSelected(true);
                                        selectedArea = areaRoomBean;
                                        mView.get().showToast(selectedArea.getName());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Any other code resets the view to step 0.
                    mView.get().showStep(0);
                }
                MethodTrace.exit(21222);
            }
        };
        new RxThread().createThread(new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(30357);
                String sn = DeviceAddManager.getDeviceInfo().getDeviceEntity().getSN();
                String name = DeviceAddManager.getDeviceInfo().getDeviceEntity().getUserName();
                String pwd = DeviceAddManager.getDeviceInfo().getDeviceEntity().getRealPwd();
                ArrayList<AreaRoomBean> areas = ProviderFactory.getSaasProvider().queryAreaRooms(sn, name, pwd, 15000);
                // The list goes as obj under code 1; it may be null, which the handler checks.
                businessHandler.obtainMessage(1, areas).sendToTarget();
                MethodTrace.exit(30357);
            }
        });
        MethodTrace.exit(31678);
    }


}
