/*
 * Decides whether a device is armed and reports the result through DefenceCallback. Devices whose
 * id is below CLOUD_DEVICE_BASE, and cloud devices of any type other than 11, are reported as
 * unarmed at once. Otherwise a supplied area list is checked directly; with no list, the arming
 * info is fetched from the SaaS provider off the main thread while a progress dialog shows.
 * computeDefenceState turns an area list into one of three states.
 */
package app.device.utils;

import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.a.DefenceCallback;
import com.mm.android.mobilecommon.behavior.ProgressDialogBehavior;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.AppConstant;

import java.util.ArrayList;

import app.provider2.ProviderFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DefenceStatusLoader {

    public void loadDefenceStatus(final Device device, final ArrayList<AreaRoomBean> areaRoomList, DefenceCallback callback) {
        if (device.getId() < Device.CLOUD_DEVICE_BASE) {
            callback.onDefenceChanged(AppConstant.Defence.unDefence);
            return;
        }

        // Only ids at or above CLOUD_DEVICE_BASE reach this point, so getCloudDevice is read for
        // its device type.
        if (device.getId() >= Device.CLOUD_DEVICE_BASE) {
            int deviceType = device.getCloudDevice().getDeviceType();
            if (deviceType != 11) {
                callback.onDefenceChanged(AppConstant.Defence.unDefence);
                return;
            }
        }

        // A list from the caller skips the network fetch and the dialog, and the callback runs
        // synchronously.
        if (areaRoomList != null) {
            callback.onDefenceChanged(computeDefenceState(areaRoomList));
            return;
        }

        final ProgressDialogBehavior behavior = (ProgressDialogBehavior) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/commonModule/provider/ProgressDialogProvider").navigation();
        behavior.showProgressDialog();
        Observable
                .just(1)
                .map(new Func1<Integer, AppConstant.Defence>() {
                    @Override
                    public AppConstant.Defence call(Integer i) {
                        AppConstant.Defence state = AppConstant.Defence.unKnown;
                        try {
                            // Runs on an io thread and passes 30 * 1000 as the timeout argument.
                            ArrayList<AreaRoomBean> getListArmingInfoList = ProviderFactory.getSaasProvider().getArmingInfoList(device.getCloudDevice().getSN(), device.getUserName(), device.getPassWord(), 30 * 1000);
                            state = computeDefenceState(getListArmingInfoList);
                        } catch (BusinessException e) {
                            // A BusinessException from the fetch is reported as unKnown rather
                            // than as unarmed.
                            state = AppConstant.Defence.unKnown;
                        }
                        return state;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AppConstant.Defence>() {
                    @Override
                    public void call(AppConstant.Defence state) {
                        // Runs on the main thread; the dialog is hidden before the callback, so
                        // the callback sees it dismissed.
                        behavior.hindProgressDialog();
                        callback.onDefenceChanged(state);
                    }
                });
    }

    private AppConstant.Defence computeDefenceState(ArrayList<AreaRoomBean> areaRoomBeans) {
        // A null or empty list gives unKnown, which is kept apart from unDefence.
        if (areaRoomBeans == null || areaRoomBeans.size() == 0) {
            return AppConstant.Defence.unKnown;
        } else {
            // The first enabled area whose mode is p1 or T, ignoring case, makes the result
            // defence; e.g. a disabled T area plus an enabled p2 area gives unDefence.
            for (AreaRoomBean room : areaRoomBeans) {
                if (room.isEnable()) {
                    if ("p1".equalsIgnoreCase(room.getMode()) || "T".equalsIgnoreCase(room.getMode())) {
                        return AppConstant.Defence.defence;
                    }
                }
            }
            return AppConstant.Defence.unDefence;
        }
    }

}
