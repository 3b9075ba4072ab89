/*
 * Drives the device-type selection screen of the add-device flow. The constructor builds seven
 * fixed string lists once, refresh pushes a subset of them to the view according to the shared
 * device info, and setName or query record the user's pick into that shared info. A pick that
 * needs a reachability check goes through checkOnline, which passes the inner handler to the
 * manager, and messages arriving on that handler are handled in handleMessage. handleMessage
 * stores a query result, retries the online query, or falls through to showByDeviceType to choose
 * the guide, stop or warning view. Every decision reads the static
 * DeviceAddManager.getDeviceInfo() state rather than fields of this class.
 */
package add.device.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.devicepresenter.CountPresenter;
import app.devicepresenter.FileListView;
import app.device.add.DeviceAddManager;
import app.provider2.ProviderFactory;
import app.resources.strings.StringResources;

import com.mm.android.mobilecommon.cloud.db.dao.AlarmPartDao;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;

public class AddDeviceTypeSelectPresenter<T extends FileListView, M extends DeviceAddManager> extends BasePresenter<T> implements CountPresenter {
    /**
     * Assigned in the constructor; the handler calls it for the retry in case 100, so it must be
     * set before any message arrives.
     */
    M manager;
    /**
     * Bound to the Looper of the thread that constructs the presenter, so messages are handled on
     * that thread. Every message first hides the progress dialog, whatever its what value.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(17334);
            mView.get().hideProgressDialog();
            switch (msg.what) {
                case 0:
                    // what 0 carries the query result as a String in obj. It is stored on the
                    // shared device info and loading is cleared without choosing a follow-up view.
                    DeviceAddManager.getDeviceInfo().setQueryResult((String) msg.obj);
                    mView.get().hideLoading();
                    break;
                // what 100 reopens the wait dialog that was just hidden and repeats the online
                // query with this same handler, so the next message comes back here. This retry
                // always uses queryDeviceOnline, even when checkOnline chose queryDeviceStatus.
                case 100:
                    mView.get().showProgressDialog(StringResources.common_msg_wait, false);
                    manager.queryDeviceOnline(handler);
                    break;
                default:
                    // Any what value other than 0 and 100 leads to the view choice in
                    // showByDeviceType.
                    showByDeviceType();
                    break;
            }
            MethodTrace.exit(17334);
        }
    };

    public AddDeviceTypeSelectPresenter(T t) {
        super(t);
        MethodTrace.enter(22981);
        manager = (M) new DeviceAddManager();
        LogHelper.d("blue", "AddDeviceTypeSelectPresenter Info = " + DeviceAddManager.getDeviceInfo().toString(), null);
        // The lists are built only here. initWirelessTypes reads the compatible-mode flag at this
        // point only, so a later change of that flag is not reflected until a new presenter is
        // made.
        initTypeList();
        initSeriesList();
        initModelList();
        initOptionList();
        initAlarmTypes();
        initWirelessTypes();
        initAllModels();
        MethodTrace.exit(22981);
    }

    /**
     * Chooses exactly one of three views. Example: with no cloud entry info and a committed type
     * containing vthPrefix, the result is showStop; the same setup with ascPrefix gives
     * showWarning.
     */
    private void showByDeviceType() {
        MethodTrace.enter(22996);
        // This guide case needs all three conditions: non-empty cloud entry info, app type 101,
        // and a committed type containing telriLorType. It is tested before the prefix checks, so
        // it wins over them.
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getCloudEntryInfo()) && ProviderFactory.getAppProvider().getAppType() == 101 && DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.telriLorType)) {
            mView.get().showGuide();
        } else {
            String deviceType = DeviceAddManager.getDeviceInfo().commitDeviceInfo();
            // vthPrefix is checked before ascPrefix, so a type containing both shows the stop
            // view. A cloud-required type reaches the guide only if neither prefix matched.
            if (deviceType.contains(DeviceAddManager.vthPrefix)) {
                mView.get().showStop();
            } else if (deviceType.contains(DeviceAddManager.ascPrefix)) {
                mView.get().showWarning();
            } else if (DeviceAddManager.getDeviceInfo().isCloudRequired()) {
                mView.get().showGuide();
            } else if (DeviceAddManager.getDeviceInfo().getNetKind() == DeviceAddManager.netKindWired) {
                mView.get().showWarning();
            } else if (DeviceAddManager.getDeviceInfo().getNetKind() == DeviceAddManager.netKindSoftAp) {
                mView.get().showGuide();
            } else if (DeviceAddManager.getDeviceInfo().getNetKind() == DeviceAddManager.netKindSmartConfig) {
                mView.get().showWarning();
            } else {
                mView.get().showWarning();
            }
        }
        MethodTrace.exit(22996);
    }

    /**
     * optionList is passed to showSelection, and only in the full layout of refresh.
     */
    private void initOptionList() {
        MethodTrace.enter(22985);
        optionList = new ArrayList<>();
        optionList.add(DeviceAddManager.ascPrefix);
        optionList.add(DeviceAddManager.vtoPrefix);
        MethodTrace.exit(22985);
    }

    /**
     * typeList feeds showLabels in the full layout; the add-type 101 layout uses wirelessTypes
     * instead.
     */
    private void initTypeList() {
        MethodTrace.enter(22982);
        typeList = new ArrayList<>();
        typeList.add(DeviceAddManager.wirelessCameraType);
        typeList.add(DeviceAddManager.wiredCameraType);
        typeList.add(DeviceAddManager.ballType);
        typeList.add(DeviceAddManager.nvrDeviceType);
        typeList.add(DeviceAddManager.dvrXvrDeviceType);
        typeList.add(DeviceAddManager.ivssType);
        MethodTrace.exit(22982);
    }

    /**
     * allModels is shown through showOptions both when a host device is set and in the full
     * layout.
     */
    private void initAllModels() {
        MethodTrace.enter(22988);
        allModels = new ArrayList<>();
        allModels.add(DeviceAddManager.ara12Model);
        allModels.add(DeviceAddManager.ard323Model);
        allModels.add(DeviceAddManager.ard1233Model);
        allModels.add(DeviceAddManager.alarmPartModel);
        allModels.add(DeviceAddManager.ara13Model);
        allModels.add(DeviceAddManager.ara43Model);
        allModels.add(DeviceAddManager.arm310Model);
        allModels.add(DeviceAddManager.ard821Model);
        allModels.add(DeviceAddManager.ark30tModel);
        allModels.add(DeviceAddManager.hySa21aModel);
        allModels.add(DeviceAddManager.ard822Model);
        allModels.add(DeviceAddManager.ard1731Model);
        allModels.add(DeviceAddManager.arm7011Model);
        allModels.add(DeviceAddManager.arm7012Model);
        MethodTrace.exit(22988);
    }

    private void initWirelessTypes() {
        MethodTrace.enter(22987);
        wirelessTypes = new ArrayList<>();
        wirelessTypes.add(DeviceAddManager.wirelessCameraType);
        wirelessTypes.add(DeviceAddManager.wiredCameraType);
        wirelessTypes.add(DeviceAddManager.nvrDeviceType);
        wirelessTypes.add(DeviceAddManager.dvrXvrDeviceType);
        wirelessTypes.add(DeviceAddManager.ivssType);
        wirelessTypes.add(DeviceAddManager.doorDeviceType);
        // vtoPrefix joins the list only outside compatible mode, so the list holds six or seven
        // entries.
        if (!ProviderFactory.getDmssCompatibleProvider().isCompatibleMode())
            wirelessTypes.add(DeviceAddManager.vtoPrefix);
        MethodTrace.exit(22987);
    }

    private void initAlarmTypes() {
        MethodTrace.enter(22986);
        alarmTypes = new ArrayList<>();
        alarmTypes.add(DeviceAddManager.telriLorType);
        alarmTypes.add(DeviceAddManager.alarmHostType);
        MethodTrace.exit(22986);
    }

    private void initSeriesList() {
        MethodTrace.enter(22983);
        seriesList = new ArrayList<>();
        seriesList.add(DeviceAddManager.l26Prefix);
        seriesList.add(DeviceAddManager.c26Prefix);
        seriesList.add(DeviceAddManager.w452adModel);
        seriesList.add(DeviceAddManager.savHa849haeModel);
        MethodTrace.exit(22983);
    }

    private void initModelList() {
        MethodTrace.enter(22984);
        modelList = new ArrayList<>();
        modelList.add(DeviceAddManager.doorDeviceType);
        modelList.add(DeviceAddManager.vthPrefix);
        modelList.add(DeviceAddManager.doorbellType);
        modelList.add(DeviceAddManager.bellRingType);
        MethodTrace.exit(22984);
    }

    /**
     * Filled only by the init methods called from the constructor, and after that only read by
     * refresh.
     */
    private List<String> typeList;
    private List<String> seriesList;
    private List<String> modelList;
    private List<String> optionList;
    private List<String> alarmTypes;
    private List<String> wirelessTypes;
    private List<String> allModels;

    @Override
    public int getCount() {
        MethodTrace.enter(22994);
        int type = DeviceAddManager.getDeviceInfo().getAddType();
        MethodTrace.exit(22994);
        return type;
    }

    /**
     * Records the chosen type and decides the next step. The checks run in a fixed order and each
     * guard returns early, so every later branch assumes the earlier guards did not match.
     */
    @Override
    public void setName(String name) {
        MethodTrace.enter(22990);
        String cloudEntryInfo = ProviderFactory.getUserProvider().getCloudEntryInfo();
        // With cloud entry info and app type 100, a type containing telriLorType is refused before
        // anything is stored, so the device info keeps its previous type.
        if (!TextUtils.isEmpty(cloudEntryInfo) && ProviderFactory.getAppProvider().getAppType() == 100 && name.contains(DeviceAddManager.telriLorType)) {
            mView.get().showToastInfo(StringResources.cloud_add_device_not_support, Toast.LENGTH_SHORT);
            MethodTrace.exit(22990);
            return;
        }
        DeviceAddManager.getDeviceInfo().setDeviceType(name);
        // Without cloud entry info, a type that needs the cloud or is an alarm part clears the
        // list and stops. These flags are read after the type was just set above.
        if (TextUtils.isEmpty(cloudEntryInfo) && (DeviceAddManager.getDeviceInfo().isCloudRequired() || DeviceAddManager.getDeviceInfo().isAlarmPart())) {
            mView.get().clearList();
            MethodTrace.exit(22990);
            return;
        }
        // With cloud entry info under app type 100, DSS-unsupported or alarm-part types are also
        // cleared.
        if (!TextUtils.isEmpty(cloudEntryInfo) && (DeviceAddManager.getDeviceInfo().isDssUnsupported() || DeviceAddManager.getDeviceInfo().isAlarmPart()) && ProviderFactory.getAppProvider().getAppType() == 100) {
            mView.get().clearList();
            MethodTrace.exit(22990);
            return;
        }
        // A preset type overrides the user's name and forces doorDeviceType, replacing the type
        // stored above.
        if (!TextUtils.isEmpty(DeviceAddManager.getDeviceInfo().getPresetType())) {
            DeviceAddManager.getDeviceInfo().setDeviceType(DeviceAddManager.doorDeviceType);
            mView.get().hideLoading();
        } else if (DeviceAddManager.getDeviceInfo().getAddType() == 102) {
            mView.get().hideLoading();
        } else if (DeviceAddManager.getDeviceInfo().getAddType() == 101) {
            if (name.equals(DeviceAddManager.alarmHostType) || name.equals(DeviceAddManager.telriLorType))
                mView.get().showEmptyMessage();
            else
                mView.get().hideLoading();
        } else if (DeviceAddManager.getDeviceInfo().isAlarmPart()) {
            // Alarm parts that reach this point only hide the dialog. Only the final branch opens
            // the wait dialog and starts checkOnline.
            mView.get().hideDialog();
        } else {
            mView.get().showProgressDialog(StringResources.common_msg_wait, false);
            checkOnline();
        }
        MethodTrace.exit(22990);
    }

    @Override
    public void query(String alarmPartName) {
        MethodTrace.enter(22992);
        // Only app type 101 may add an alarm part. Any other app type gets the not-supported toast
        // and nothing is stored.
        if (ProviderFactory.getAppProvider().getAppType() != 101) {
            mView.get().showToastInfo(StringResources.cloud_add_device_not_support, Toast.LENGTH_SHORT);
            MethodTrace.exit(22992);
            return;
        }
        DeviceAddManager.getDeviceInfo().setDeviceType(alarmPartName);
        String cloudEntryInfo = ProviderFactory.getUserProvider().getCloudEntryInfo();
        // Without cloud entry info the list is cleared. With it, the alarm-part table of the
        // current account is consulted.
        if (TextUtils.isEmpty(cloudEntryInfo)) {
            mView.get().clearList();
        } else {
            AlarmPartDao alarmPartDao = AlarmPartDao.getInstance(ProviderFactory.getAppProvider().getContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            // Existence is checked by the serial number already in the device info, not by
            // alarmPartName. A match shows the part-exists toast and leaves the dialog up.
            if (alarmPartDao.existAlarmPartBySn(DeviceAddManager.getDeviceInfo().getDeviceSn())) {
                mView.get().showToastInfo(StringResources.part_exit, Toast.LENGTH_SHORT);
            } else {
                mView.get().hideDialog();
            }
        }
        MethodTrace.exit(22992);
    }

    /**
     * Cloud devices are asked for their status and others for their online state. Both calls get
     * the inner handler, whose handleMessage continues the flow.
     */
    public void checkOnline() {
        MethodTrace.enter(22993);
        LogHelper.d("blue", "checkIsOnline isCloud = " + DeviceAddManager.getDeviceInfo().isCloud(), null);
        if (DeviceAddManager.getDeviceInfo().isCloud()) {
            manager.queryDeviceStatus(handler);
        } else
            manager.queryDeviceOnline(handler);
        MethodTrace.exit(22993);
    }

    /**
     * Three layouts. A set host device shows only the model options. Add type 101 shows the
     * wireless types with the timeout, progress, countdown and position widgets hidden. Anything
     * else shows every list with those widgets visible.
     */
    @Override
    public void refresh() {
        MethodTrace.enter(22989);
        // The host-device check comes first, so it takes precedence even when the add type is 101.
        if (DeviceAddManager.getDeviceInfo().getHostDevice() != null) {
            mView.get().showTimeout(View.GONE);
            mView.get().showIndex(0);
            mView.get().showOptions(allModels);
            mView.get().showProgressValue(View.GONE);
            mView.get().showCountdown(View.GONE);
            mView.get().showPosition(View.GONE);
        } else if (DeviceAddManager.getDeviceInfo().getAddType() == 101) {
            mView.get().showLabels(wirelessTypes);
            mView.get().showTimeout(View.GONE);
            mView.get().showProgressValue(View.GONE);
            mView.get().showCountdown(View.GONE);
            mView.get().showPosition(View.GONE);
            mView.get().showIndex(View.GONE);
        } else {
            mView.get().showLabels(typeList);
            mView.get().showTimeout(View.VISIBLE);
            mView.get().showGroups(seriesList);
            mView.get().showProgressValue(View.VISIBLE);
            mView.get().showFiles(modelList);
            mView.get().showCountdown(View.VISIBLE);
            mView.get().showSelection(optionList);
            mView.get().showPosition(View.VISIBLE);
            mView.get().showList(alarmTypes);
            mView.get().showIndex(0);
            mView.get().showOptions(allModels);
        }
        MethodTrace.exit(22989);
    }

}
