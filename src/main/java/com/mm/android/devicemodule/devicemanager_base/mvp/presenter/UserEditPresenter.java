/*
 * Presenter for editing a user's access to areas and rooms. dispatchBundleData fills the device,
 * the authority status list, the area-room list and a flag from the screen's bundle, and the
 * getters hand these back to the view. setDevice loads the device's area-room list on an RxThread
 * using its serial, user name and password, and shows the result through a business handler.
 * setDevice only uses its argument for that request; getDeviceEntity still returns the device
 * taken from the bundle.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.AreaRoomPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.AreaRoomView;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.arc.mode.AuthorityStatusBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.LogUtil;

import java.util.ArrayList;

public class UserEditPresenter<T extends AreaRoomView> extends BasePresenter<T> implements  AreaRoomPresenter {
    private ArrayList<AuthorityStatusBean> authorityStatusList;
    private ArrayList<AreaRoomBean> areaRoomList;
    /**
     * Stays false unless the bundle sets "from_arc_edit_user"; isAuthorityEnabled simply returns
     * it.
     */
    private boolean fromArcEditUser;
    private DeviceEntity device;

    private Context context;

    public UserEditPresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(62290);
        // Both lists start empty, and dispatchBundleData only replaces them with non-null values,
        // so their getters never return null.
        authorityStatusList = new ArrayList<>();
        areaRoomList = new ArrayList<>();
        this.context=context;
        MethodTrace.exit(62290);
    }


    @Override
    public ArrayList<AuthorityStatusBean> getAuthorityList() {
        return authorityStatusList;
    }

    @Override
    public boolean isAuthorityEnabled() {
        return fromArcEditUser;
    }

    @Override
    public void setDevice(final DeviceEntity device) {
        MethodTrace.enter(62295);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        Handler handler = new LCBusinessHandler(context) {

            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(101919);
                mView.get().hideProgressDialog();
                // what == 1 carries the fetched list in obj.
                if (msg.what == 1) {
                    ArrayList<AreaRoomBean> areaRoomBeans=(ArrayList<AreaRoomBean>)msg.obj;
                    mView.get().showAreaRooms(areaRoomBeans);
                } else {
                    // On failure, arg1 == 3009 hides the area list entirely, and any other code
                    // shows the empty state. No error toast is raised on either path.
                    if(msg.arg1==3009){
                        mView.get().hideAreaList();
                    }else{
                        mView.get().showAreaEmpty();
                    }

                }
                MethodTrace.exit(101919);
            }
        };
        BaseRxOnSubscribe runnable = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws  BusinessException {
                MethodTrace.enter(85075);
                String deviceSN = device.getSN();
                String userName = device.getUserName();
                String devicePassWord = device.getRealPwd();
                // Writes fixed text only; no credential value reaches the log.
                LogUtil.i("devPassword decode: *** DeviceDecodeAes256Token: ***");
                ArrayList<AreaRoomBean>  arrayList= ProviderFactory.getSaasProvider().getAreaRoomList(deviceSN,userName,devicePassWord, 15000);
                // Posted from the background thread, so showAreaRooms later runs on the handler's
                // thread.
                handler.obtainMessage(1,arrayList).sendToTarget();
                MethodTrace.exit(85075);
            }
        };
        new RxThread().createThread(runnable);
        MethodTrace.exit(62295);
    }

    @Override
    public DeviceEntity getDeviceEntity() {
        return device;
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.enter(62293);
        // Each key is read on its own, so a bundle missing a key keeps that field's earlier value.
        // The two lists also need a non-null entry before they replace the current one.
        if ((bundle != null) && (bundle.containsKey(AppConstant.DEVICE))) {
            this.device = ((DeviceEntity) bundle.getSerializable(AppConstant.DEVICE));
        }
        if ((bundle != null) && (bundle.containsKey("Arc_AuthorityStatusList")) && (bundle.getSerializable("Arc_AuthorityStatusList") != null)) {
            this.authorityStatusList = ((ArrayList<AuthorityStatusBean>) bundle.getSerializable("Arc_AuthorityStatusList"));
        }
        if ((bundle != null) && (bundle.containsKey("Arc_AreaRoomList")) && (bundle.getSerializable("Arc_AreaRoomList") != null)) {
            this.areaRoomList = ((ArrayList<AreaRoomBean>) bundle.getSerializable("Arc_AreaRoomList"));
        }
        if ((bundle != null) && (bundle.containsKey("from_arc_edit_user"))) {
            this.fromArcEditUser = bundle.getBoolean("from_arc_edit_user");
        }
        MethodTrace.exit(62293);
    }

    @Override
    public ArrayList<AreaRoomBean> getAreaRooms() {
        return areaRoomList;
    }
}
