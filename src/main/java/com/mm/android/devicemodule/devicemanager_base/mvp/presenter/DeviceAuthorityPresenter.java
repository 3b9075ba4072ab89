/*
 * Loads and saves a device user's access settings for a view that shows cards. Both operations
 * follow the same steps. Each builds an LCBusinessHandler that maps result codes to view calls,
 * then wraps the provider call in a BaseRxOnSubscribe whose doTask posts code 1 on success or 2
 * otherwise, and hands that task to a new RxThread. The save and load methods take their data only
 * from their arguments. The device and user stored by dispatchBundleData are read only through
 * getDeviceEntity and getUserBean, which return null until a bundle carrying them arrives.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.mm.android.devicemodule.devicemanager_base.contract.CardView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceDetailPresenter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.arc.mode.AuthorityStatusBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.AppConstant;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;

import java.util.ArrayList;
import java.util.List;

public class DeviceAuthorityPresenter<T extends CardView> extends BasePresenter<T> implements DeviceDetailPresenter {
    /**
     * Set only by dispatchBundleData and returned by getDeviceEntity; stays null if no bundle ever
     * carried AppConstant.DEVICE.
     */
    private DeviceEntity device;
    private Context context;
    /**
     * Set only by dispatchBundleData from the "Arc_User_Bean" key and returned by getUserBean;
     * null until then.
     */
    private ArcUserBean arcUser;

    public DeviceAuthorityPresenter(T view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void saveDeviceDetail(final DeviceEntity deviceEntity, final String sn, final String isp, final String noticeName, final String accessNum, final List<AuthorityStatusBean> authorityList, final List<AreaRoomBean> areaRoomList, final List<ArcCardBean> cards) {
        // Shown before any work starts and hidden by the handler on every outcome; unlike the
        // handler, this call does not check mView, so the view must still be attached when the
        // save begins.
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        Handler messageHandler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                // The view reference may have been cleared while the request ran, so the result is
                // dropped rather than sent to a missing view.
                if (mView == null || mView.get() == null) {
                    return;
                }
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    mView.get().hideCardLoading();
                } else {
                    // When arg1 is 23032 the code expects obj to hold a BusinessException and
                    // turns it into a tip via UniBusinessErrorTip; any other failure shows the
                    // empty-card state.
                    if (msg.arg1 == 23032) {
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException)msg.obj, DeviceAuthorityPresenter.this.context), Toast.LENGTH_SHORT);
                    } else {
                        mView.get().showCardEmpty();
                    }
                }
            }

        };

        BaseRxOnSubscribe saveTack = new BaseRxOnSubscribe(messageHandler) {
            @Override
            public void doTask() throws BusinessException {
                if (messageHandler== null) {
                    return;
                }
                // Only entries whose isSelected is true are sent, so three authorities with just
                // the second selected give a one-name list. Each input list must be non-null,
                // since the loops iterate it directly.
                List<String> authorityNamelist = new ArrayList<>();
                for (AuthorityStatusBean authorityBean:authorityList) {
                    if (authorityBean.isSelected()) {
                        authorityNamelist.add(authorityBean.getAuthorityName());
                    }
                }
                List<Integer> areaRoomIdlist = new ArrayList<>();
                for (AreaRoomBean areaRoom:areaRoomList) {
                    if (areaRoom.isSelected()) {
                        areaRoomIdlist.add(areaRoom.getId());
                    }
                }
                // Cards are filtered by their result flag rather than a selection flag, and only
                // their cardId strings are passed on.
                List<String> cardIdList = new ArrayList<>();
                for (ArcCardBean cardBean:cards) {
                    if (cardBean.result) {
                        cardIdList.add(cardBean.cardId);
                    }
                }

                // Blocking provider call on the task's thread with a 15000 timeout; its boolean
                // becomes message 1 or 2. A thrown BusinessException leaves doTask before either
                // code is posted here.
                boolean isSuccess = ProviderFactory.getSaasProvider().modifyArcUser(deviceEntity, sn, isp, noticeName, accessNum, authorityNamelist, areaRoomIdlist, cardIdList, 15000);
                if (isSuccess) {
                    messageHandler.obtainMessage(1).sendToTarget();
                } else {
                    messageHandler.obtainMessage(2).sendToTarget();
                }
            }
        };
        // Each save creates its own RxThread and hands it the task.
        RxThread saveThread = new RxThread();
        saveThread.createThread(saveTack);
    }



    @Override
    public void resetDetail() {

    }



    @Override
    public void showDeviceDetail(DeviceEntity deviceEntity) {
        // Unlike saveDeviceDetail, this method shows no progress dialog itself, yet the handler
        // still hides one on every result.
        Handler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                if (mView == null || mView.get() == null) {
                    return;
                }
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    // obj is the non-null list posted under code 1 by doTask; an empty list still
                    // counts as success.
                    mView.get().showCards((List<ArcCardBean>)msg.obj);
                } else {
                    if (msg.arg1 == 23032) {
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException)msg.obj, DeviceAuthorityPresenter.this.context), Toast.LENGTH_SHORT);
                    } else {
                        // Failures other than 23032 switch the view to its card-loading state.
                        mView.get().showCardLoading();
                    }
                }
            }

        };
        RxThread qrcodePwdThred = new RxThread();
        BaseRxOnSubscribe qrcodePwdTack = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                if (handler== null) {
                    return;
                }
                // Serial number and credentials come from the passed entity, not the stored device
                // field; a null list maps to code 2.
                List<ArcCardBean> cards = ProviderFactory.getSaasProvider().getArcCardList(deviceEntity.getSN(), deviceEntity.getUserName(), deviceEntity.getRealPwd(), 15000);
                if (cards != null) {
                    handler.obtainMessage(1, cards).sendToTarget();
                } else {
                    handler.obtainMessage(2).sendToTarget();
                }
            }
        };

        qrcodePwdThred.createThread(qrcodePwdTack);
    }

    @Override
    public DeviceEntity getDeviceEntity() {
        return device;
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        // Each key is read only when present, so a bundle lacking one keeps that field's earlier
        // value, and a null bundle changes nothing.
        if (bundle != null && bundle.containsKey(AppConstant.DEVICE)) {
            device = (DeviceEntity) bundle.getSerializable(AppConstant.DEVICE);
        }
        if (bundle != null && bundle.containsKey("Arc_User_Bean")) {
            arcUser = (ArcUserBean)bundle.getSerializable("Arc_User_Bean");
        }
    }
    @Override
    public ArcUserBean getUserBean() {
        return arcUser;
    }
}
