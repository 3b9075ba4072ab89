/*
 * Runs the user and card actions for an ARC device and reports each result to an ArcCardView. Each
 * action method builds an LCBusinessHandler that updates the view and a BaseRxOnSubscribe whose
 * doTask calls the SaaS provider; a what 1 message is posted on success. The task is started on
 * RxThread and registered with addRxSubscription. dispatchBundleData fills the device, user, card
 * and from-home fields, and the getter methods read them back; editUser also replaces the user.
 * The ignoreErrors flag links the calls: deleteUser sets it, and a later bindUser or addUser
 * clears it.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.mm.android.devicemodule.devicemanager_base.contract.ArcCardView;
import com.mm.android.devicemodule.devicemanager_base.contract.ArcUserPresenter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.AppConstant;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;

import java.util.List;

/**
 * ARC 设备用户与卡片的逻辑处理类
 */
public class ArcDevicePresenter<T extends ArcCardView> extends BasePresenter<T> implements ArcUserPresenter {
    private Context context;
    private DeviceEntity device;
    private ArcUserBean arcUser;
    private ArcCardBean arcCard;
    /**
     * Read from the "from_arc_home" bundle entry and returned by isAdmin. It stays false when the
     * bundle has no such key.
     */
    private boolean fromArcHome;
    /**
     * Set to true only by deleteUser and back to false by bindUser and addUser. Read by the bindUser
     * and addUser handlers and by bindUser's task to skip failure feedback.
     */
    private boolean ignoreErrors = false;

    /**
     * The context is given to every LCBusinessHandler and to UniBusinessErrorTip, which turns a
     * BusinessException into toast text.
     */
    public ArcDevicePresenter(T view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void deleteUser(final DeviceEntity device) {
        // Sets the presenter-wide flag that mutes failure toasts in the bindUser and addUser
        // handlers, and the onCardSaved call in bindUser's task, until the next bindUser or
        // addUser. deleteUser's own failures still show a toast.
        ignoreErrors = true;
        Handler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                // Both mView and its referent are checked, so a message that arrives when no view
                // is attached is dropped without effect.
                if (mView != null && mView.get() != null) {
                    if (msg.what == 1) {
                        mView.get().showCardEmpty();
                    } else {
                        BusinessException exception = (BusinessException) msg.obj;
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip(exception, context), Toast.LENGTH_SHORT);
                    }
                }
            }
        };

        BaseRxOnSubscribe deleteDeviceUser = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                if (handler == null) {
                    return;
                }
                // A true result posts what 1, and the handler then shows the empty card state. A
                // false result posts no message, so the handler never runs; the task calls
                // showCardLoading on the view itself.
                boolean b = ProviderFactory.getSaasProvider().deleteArcUser(device, 15000);
                if (b) {
                    handler.obtainMessage(1, Boolean.valueOf(b)).sendToTarget();
                } else {
                    mView.get().showCardLoading();
                }
            }
        };
        RxThread rxThread = new RxThread();
        addRxSubscription(rxThread.createThread(deleteDeviceUser));
    }

    @Override
    public void bindUser(DeviceEntity device, ArcUserBean arcUser) {
        ignoreErrors = false;
        Handler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                if (mView != null && mView.get() != null) {
                    // The dialog is hidden for every message, success or failure, before the
                    // result is shown.
                    mView.get().hideProgressDialog();
                    if (msg.what == 1) {
                        ArcCardBean arcCardBean = (ArcCardBean) msg.obj;
                        mView.get().showCardInfo(arcCardBean);
                    } else if (!ignoreErrors) {
                        BusinessException exception = (BusinessException) msg.obj;
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip(exception, context), Toast.LENGTH_SHORT);
                    }
                }
            }
        };

        BaseRxOnSubscribe bindDeviceUser = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                if (handler == null) {
                    return;
                }
                // Only the device serial is sent, with null as the second argument. The bean's
                // result flag decides the outcome: when true, the whole bean goes to showCardInfo.
                // When false, no message is posted and onCardSaved is called, unless deleteUser
                // was called after this bindUser reset the flag.
                ArcCardBean arcCardBean = ProviderFactory.getSaasProvider().getArcCard(device.getSN(), null, 30000);
                if (arcCardBean.result) {
                    handler.obtainMessage(1, arcCardBean).sendToTarget();
                } else if (!ignoreErrors) {
                    mView.get().onCardSaved();
                }
            }
        };
        RxThread rxThread = new RxThread();
        addRxSubscription(rxThread.createThread(bindDeviceUser));
    }

    @Override
    public void editUser(ArcUserBean arcUser) {
        // Replaces the user that currentUser returns; no request is sent.
        this.arcUser = arcUser;
    }

    @Override
    public ArcCardBean loadCard() {
        return arcCard;
    }

    @Override
    public DeviceEntity loadUserDevice() {
        return device;
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        // Each of the four keys is read on its own: a missing key leaves its field unchanged, and
        // a null bundle changes nothing. Values are cast after getSerializable, so an object of
        // another type under a key throws ClassCastException. The "Arc_User_Bean" entry and
        // editUser both write arcUser, and the later call wins.
        if (bundle != null && bundle.containsKey(AppConstant.DEVICE)) {
            this.device = (DeviceEntity) bundle.getSerializable(AppConstant.DEVICE);
        }

        if (bundle != null && bundle.containsKey("Arc_User_Bean")) {
            this.arcUser = (ArcUserBean) bundle.getSerializable("Arc_User_Bean");
        }

        if (bundle != null && bundle.containsKey("from_arc_home")) {
            this.fromArcHome = bundle.getBoolean("from_arc_home");
        }

        if (bundle != null && bundle.containsKey("Arc_Card_Bean")) {
            this.arcCard = (ArcCardBean) bundle.getSerializable("Arc_Card_Bean");
        }
    }

    @Override
    public void addUser(DeviceEntity device, String username, List<String> nickName, String password) {
        ignoreErrors = false;
        Handler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                if (mView != null && mView.get() != null) {
                    mView.get().hideProgressDialog();
                    // what 1 shows the card list. A failure toast is skipped when msg.arg2 is 11
                    // or when ignoreErrors is set.
                    if (msg.what == 1) {
                        mView.get().showCardList();
                    } else if (msg.arg2 != 11 && !ignoreErrors) {
                        BusinessException exception = (BusinessException) msg.obj;
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip(exception, context), Toast.LENGTH_SHORT);
                    }
                }
            }
        };
        BaseRxOnSubscribe addDeviceUser = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                if (handler == null) {
                    return;
                }
                // On false, no message is posted and onCardSaved is called from the task. Unlike
                // the same branch in bindUser, this call is not gated by ignoreErrors.
                boolean b = ProviderFactory.getSaasProvider().addArcUser(device, username, nickName, password, 30000);
                if (b) {
                    handler.obtainMessage(1, Boolean.valueOf(b)).sendToTarget();
                } else {
                    mView.get().onCardSaved();
                }
            }
        };
        RxThread rxThread = new RxThread();
        addRxSubscription(rxThread.createThread(addDeviceUser));

    }

    @Override
    public void unbindUser(DeviceEntity device, ArcUserBean arcUser) {
        // Of the four actions, only unbindUser shows the wait dialog itself, and every branch of
        // its handler hides it.
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        Handler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                if (mView != null && mView.get() != null) {
                    mView.get().hideProgressDialog();
                    // Here a false result is posted as what 0, so the handler, not the task, calls
                    // hideCardLoading. what 1 shows the list, and any other what is a failure
                    // whose obj is cast to BusinessException.
                    if (msg.what == 1) {
                        mView.get().showCardList();
                    } else if (msg.what == 0) {
                        mView.get().hideCardLoading();
                    } else {
                        BusinessException exception = (BusinessException) msg.obj;
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip(exception, context), Toast.LENGTH_SHORT);
                    }
                }
            }
        };
        BaseRxOnSubscribe unbindDeviceUser = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                if (handler == null) {
                    return;
                }
                // The request carries the serial, the user's id, the device's user name and real
                // password, and the whole arcUser bean.
                boolean b = ProviderFactory.getSaasProvider().unbindArcUser(device.getSN(), arcUser.getId(), device.getUserName(), device.getRealPwd(), arcUser, 15000);
                if (b) {
                    handler.obtainMessage(1).sendToTarget();
                } else {
                    handler.obtainMessage(0).sendToTarget();
                }
            }
        };
        RxThread rxThread = new RxThread();
        addRxSubscription(rxThread.createThread(unbindDeviceUser));
    }

    @Override
    public ArcUserBean currentUser() {
        return arcUser;
    }

    @Override
    public boolean isAdmin() {
        return fromArcHome;
    }
}
