/*
 * Lets the user pick an area from those the device's cloud account returns, then binds the device
 * being added to that area. loadAreas fetches the list on a background task, keeps only enabled
 * entries and preselects one; selectArea moves the selection; searchArea sends the bind request
 * with the chosen area and a text value. Results come back through a handler that first hides the
 * progress dialog and then updates the view. The device, the area list and the selection are
 * shared fields, and dispatchBundleData must run before searchArea so that device is set.
 */
package add.device.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import app.device.add.DeviceAddManager;
import app.devicepresenter.AreaPresenter;
import app.devicepresenter.ErrorView;
import app.provider2.ProviderFactory;
import app.resources.strings.StringResources;
import diagnostics.MethodTrace;

import java.util.ArrayList;

public class AreaRoomPresenter<T extends ErrorView> extends BasePresenter<T> implements AreaPresenter {

    /**
     * Starts as an empty bean from the constructor and is replaced only by selectArea or
     * loadAreas; searchArea sends whatever it holds at that moment.
     */
    private AreaRoomBean selectedArea;
    /**
     * Set from the shared add-device info in dispatchBundleData; searchArea reads it on the
     * background task and writes it back on success.
     */
    private DeviceEntity device;
    /**
     * After a load this holds only enabled areas; getAreas returns this same list, so callers see
     * later clears and refills.
     */
    private ArrayList<AreaRoomBean> areaRooms;
    private Context context;

    public AreaRoomPresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(29810);
        this.context = context;
        areaRooms = new ArrayList<>();
        selectedArea = new AreaRoomBean();
        MethodTrace.exit(29810);
    }

    @Override
    public void selectArea(AreaRoomBean areaRoomBean) {
        MethodTrace.enter(29812);
        // Flags every entry whose id matches and clears the rest, and selectedArea takes the
        // list's own object, so the flag and the selection stay on the stored bean. If no id
        // matches, selectedArea keeps its old value while the view still shows the passed name.
        for (int i=0; i<areaRooms.size(); i++){
            if (areaRooms.get(i).getId() == areaRoomBean.getId()){
                areaRooms.get(i).setSelected(true);
                selectedArea = areaRooms.get(i);
            }else{
                areaRooms.get(i).setSelected(false);
            }
        }

        mView.get().showErrorText(areaRoomBean.getName());
        MethodTrace.exit(29812);
    }

    @Override
    public void searchArea(final String text) {
        MethodTrace.enter(29813);
        // The wait dialog is shown as not cancelable, and each handler message hides it before
        // anything else.
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        final LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(30001);
                mView.get().hideProgressDialog();
                // A what of 1 means the task delivered a result; any other value is read as a
                // failure carrying a BusinessException in obj.
                if (1 == msg.what) {
                    boolean isSuccess = (boolean) msg.obj;
                    if (isSuccess){
                        // The device is stored back into the shared add-device info only after the
                        // bind call reports true.
                        DeviceAddManager.getDeviceInfo().setDevice(device);
                        mView.get().showRetry();
                    }else{
                        mView.get().showToastInfo(StringResources.start_pair_failed, 0);
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }
                MethodTrace.exit(30001);
            }
        };

        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(17208);
                // Reads the device field, which stays null unless dispatchBundleData ran first.
                String sn = device.getSN();
                String userName = device.getUserName();
                String pwd = device.getRealPwd();
                String cid = DeviceAddManager.getDeviceInfo().getCid();
                String model = DeviceAddManager.getDeviceInfo().getDeviceModel();

                // These defaults are sent when the model matches none of the branches below.
                String deviceModel = "ARD1233-W2";
                String productCls = "Defence";
                String productName = "PassiveInfrared";

                // The first branch whose constant occurs in the model string wins, so reordering
                // matters whenever one constant contains another. For example, a model matching
                // ara13Model sends AlarmBell for both product fields with ARA13-W2.
                if (model.contains(DeviceAddManager.ard323Model)){
                    productName = "DoorMagnetism";
                    productCls = "Magnetomer";
                    deviceModel = "ARD323-W2";
                }else if (model.contains(DeviceAddManager.ard1233Model)) {
                    productName = "PassiveInfrared";
                    productCls = "Defence";
                    deviceModel = "ARD1233-W2";
                }else if (model.contains(DeviceAddManager.ara12Model)){
                    productName = "AlarmBell";
                    productCls = "AlarmBell";
                    deviceModel = "ARA12-W2";
                }else if (model.contains(DeviceAddManager.ara24Model)){
                    productName = "RemoteControl";
                    productCls = "RemoteControl";
                    deviceModel = "ARA24-W2";
                }else if (model.contains(DeviceAddManager.ara13Model)){
                    productName = "AlarmBell";
                    productCls = "AlarmBell";
                    deviceModel = "ARA13-W2";
                }else if (model.contains(DeviceAddManager.ara43Model)){
                    productName = "ProRepeater";
                    productCls = "ProRepeater";
                    deviceModel = "ARA43-W2";
                }else if (model.contains(DeviceAddManager.arm310Model)){
                    productName = "SingleChannel";
                    productCls = "SingleChannel";
                    deviceModel = "ARM310-W2";
                }else if (model.contains(DeviceAddManager.ard821Model)){
                    productName = "UrgencyButton";
                    productCls = "UrgencyButton";
                    deviceModel = "ARD821-W2";
                }else if (model.contains(DeviceAddManager.ark30tModel)){
                    productName = "LEDKeypad";
                    productCls = "LEDKeypad";
                    deviceModel = "ARK30T-W2";
                }else if (model.contains(DeviceAddManager.hySa21aModel)){
                    productName = "Smoke";
                    productCls = "Smoke";
                    deviceModel = "HY-SA21A";
                }else if (model.contains(DeviceAddManager.ard822Model)){
                    productName = "UrgencyButton";
                    productCls = "UrgencyButton";
                    deviceModel = "ARD822-W2";
                }else if (model.contains(DeviceAddManager.ard1731Model)){
                    productName = "PIRCam";
                    productCls = "PIRCam";
                    deviceModel = "ARD1731-W2";
                }else if(model.contains(DeviceAddManager.arm7012Model)){
                    productName = "WallSwitch";
                    productCls = "WallSwitch";
                    deviceModel = "ARM7012-W2";
                }else if(model.contains(DeviceAddManager.arm7011Model)){
                    productName = "Relay";
                    productCls = "Relay";
                    deviceModel = "ARM7011-W2";
                }

                // The boolean result goes to the handler as obj with what 1, which the handler
                // turns into a retry prompt or a toast.
                boolean result = ProviderFactory.getSaasProvider().bindDeviceToArea(sn, userName, pwd, cid, productCls, productName,
                        deviceModel,selectedArea, text,
                        15000);
                handler.obtainMessage(1, result).sendToTarget();
                MethodTrace.exit(17208);
            }
        };
        // doTask runs through RxThread, and its outcome reaches the view only through the
        // handler's message.
        new RxThread().createThread(task);
        MethodTrace.exit(29813);
    }

    @Override
    public void loadAreas() {
        MethodTrace.enter(29811);
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        final LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(21634);
                mView.get().hideProgressDialog();
                if (msg.what == 1){
                    ArrayList<AreaRoomBean> temp = (ArrayList<AreaRoomBean>) msg.obj;
                    // A null list leaves the current areas and selection untouched.
                    if (temp != null){
                        areaRooms.clear();
                        // Disabled areas are dropped here, so getAreas and selectArea only ever
                        // see enabled ones.
                        for (AreaRoomBean areaRoomBean : temp){
                            if(areaRoomBean.isEnable()){
                                areaRooms.add(areaRoomBean);
                            }
                        }
                        // If no entry is enabled the list ends empty, nothing is shown and
                        // selectedArea keeps its previous value.
                        if (areaRooms.size() > 0){//默认选择第一项
                            areaRooms.get(0).setSelected(true);
                            selectedArea = areaRooms.get(0);
                            mView.get().showErrorText(selectedArea.getName());

                            // A target area passed in the intent overrides the default selection
                            if(((Activity) context).getIntent().hasExtra("arcTargetArea")){
                                // Both casts need context to be an Activity; an extra whose id
                                // matches no loaded area leaves the first entry selected.
                                AreaRoomBean areaRoomBeanFromService = (AreaRoomBean) ((Activity) context).getIntent().getSerializableExtra("arcTargetArea");
                                for (AreaRoomBean areaRoomBean : areaRooms){
                                    if(areaRoomBeanFromService.getId() == areaRoomBean.getId()){
                                        selectedArea = areaRoomBean;
                                        // selectArea also clears the flag set on the first entry
                                        // above, so only the target stays marked.
                                        selectArea(selectedArea);
                                        mView.get().showErrorText(selectedArea.getName());
                                        break;
                                    }
                                }
                            }


                        }
                    }
                }else{
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }
                MethodTrace.exit(21634);
            }
        };

        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(21361);
                // The device is read from the shared add-device info rather than the device field,
                // so loading does not depend on dispatchBundleData.
                String sn = DeviceAddManager.getDeviceInfo().getDevice().getSN();
                String userName = DeviceAddManager.getDeviceInfo().getDevice().getUserName();
                String pwd = DeviceAddManager.getDeviceInfo().getDevice().getRealPwd();
                ArrayList<AreaRoomBean> areas = ProviderFactory.getSaasProvider().getAreaRooms(sn, userName, pwd, 15000);
                handler.obtainMessage(1, areas).sendToTarget();
                MethodTrace.exit(21361);
            }
        };
        new RxThread().createThread(task);
        MethodTrace.exit(29811);
    }

    @Override
    public void dispatchIntentData(Intent intent) {

    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.enter(29814);
        super.dispatchBundleData(bundle);
        // This is the device that searchArea will bind.
        device = DeviceAddManager.getDeviceInfo().getDevice();
        MethodTrace.exit(29814);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public ArrayList<AreaRoomBean> getAreas() {
        return areaRooms;
    }
}
