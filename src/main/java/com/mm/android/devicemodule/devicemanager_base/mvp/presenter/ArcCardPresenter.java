/*
 * Loads and saves card and user data for a device through ArcCardModel and shows the outcome on a
 * UserCardView. Each public method asks the model for an observable, passes it through
 * RxManager.transformer(), subscribes with its own anonymous BaseSubscriber and passes the
 * subscription to addSubscription. An emitted value reaches onNext as a raw Object, which is cast
 * and handed to a typed handleResult that picks the view update. Failures go to onError, which
 * shows the user-empty state and a toast whose text UniBusinessErrorTip derives from the error
 * code. The class has no fields of its own, so nothing here ties the calls to an order.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import diagnostics.MethodTrace;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.UserCardView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcCardModel;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractPresenter;
import com.mm.android.mobilecommon.rxjava.BaseSubscriber;
import com.mm.android.mobilecommon.rxjava.RxManager;

import java.util.List;

/**
 * Every method wraps its work in MethodTrace.enter and MethodTrace.exit with the same id; there is
 * no try/finally, so an exception thrown between them skips the exit call.
 */
public class ArcCardPresenter extends AbstractPresenter<UserCardView, ArcCardModel> {
    /**
     * The card id strings in list and the integers in integerList go to the model's addCards
     * unchanged, with no size or null check on either list here.
     */
    public void saveArcCard(DeviceEntity deviceEntity, String nodeId, String deviceSn, String userId, List<String> list, List<Integer> integerList) {
        MethodTrace.enter(99518);
        addSubscription(getModel().addCards(deviceEntity, nodeId, deviceSn, userId, list, integerList).compose(RxManager.transformer()).subscribe(new BaseSubscriber() {
            public void handleResult(Boolean result) {
                MethodTrace.enter(97790);
                // The result is unboxed directly. True hides the user list; false shows the
                // user-empty state plus the generic control-failed toast.
                if (result.booleanValue()) {
                    ArcCardPresenter.this.getView().hideUsers();
                } else {
                    ArcCardPresenter.this.getView().showUserEmpty();
                    ArcCardPresenter.this.getView().showToastInfo(StringIds.device_function_control_failed, 0);
                }
                MethodTrace.exit(97790);
            }

            @Override
            public void onError(int code, String msg) {
                MethodTrace.enter(97791);
                ArcCardPresenter.this.getView().showUserEmpty();
                // The toast text is looked up from code and the view's context rather than taken
                // from msg.
                ArcCardPresenter.this.getView().showToastInfo(UniBusinessErrorTip.getErrorTip(code, ArcCardPresenter.this.getView().getContextInfo(), new int[0]), 0);
                MethodTrace.exit(97791);
            }

            @Override
            public void onNext(Object o) {
                MethodTrace.enter(97792);
                // The subscriber is raw, so onNext gets an Object and casts it; an emitted value
                // that is not a Boolean would throw ClassCastException here.
                handleResult((Boolean) o);
                MethodTrace.exit(97792);
            }
        }));
        MethodTrace.exit(99518);
    }

    /**
     * The card list for deviceSn, cabinetSn and lockId is passed to showCards as emitted, with no
     * null check, unlike loadArcUsers.
     */
    public void loadArcCards(String deviceSn, String cabinetSn, String lockId) {
        MethodTrace.enter(99510);
        addSubscription(getModel().getCardList(deviceSn, cabinetSn, lockId).compose(RxManager.transformer()).subscribe(new BaseSubscriber() {
            public void handleResult(List<ArcCardBean> cardStatusList) {
                MethodTrace.enter(102921);
                ArcCardPresenter.this.getView().showCards(cardStatusList);
                MethodTrace.exit(102921);
            }

            @Override
            public void onError(int code, String msg) {
                MethodTrace.enter(102922);
                // Although this call loads cards, a failure falls back to the same user-empty
                // state that the user loader uses.
                ArcCardPresenter.this.getView().showToastInfo(UniBusinessErrorTip.getErrorTip(code, ArcCardPresenter.this.getView().getContextInfo(), new int[0]), 0);
                ArcCardPresenter.this.getView().showUserEmpty();
                MethodTrace.exit(102922);
            }

            @Override
            public void onNext(Object o) {
                MethodTrace.enter(102923);
                // A cast to a raw List checks no element types, so a wrong element only fails
                // later, where it is used as an ArcCardBean.
                handleResult((List) o);
                MethodTrace.exit(102923);
            }

            // These empty overrides replace the BaseSubscriber versions, so nothing from the base
            // class runs when this load starts or completes.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onStart() {
            }
        }));
        MethodTrace.exit(99510);
    }

    /**
     * The card ids for a device and lock go to showNames as emitted, without a null check.
     */
    public void loadCardIds(DeviceEntity device, String lockId) {
        MethodTrace.enter(99517);
        addSubscription(getModel().getCardIds(device, lockId).compose(RxManager.transformer()).subscribe(new BaseSubscriber() {
            public void handleResult(List<String> cardIdList) {
                MethodTrace.enter(89992);
                ArcCardPresenter.this.getView().showNames(cardIdList);
                MethodTrace.exit(89992);
            }

            @Override
            public void onError(int code, String msg) {
                MethodTrace.enter(89993);
                ArcCardPresenter.this.getView().showUserEmpty();
                ArcCardPresenter.this.getView().showToastInfo(UniBusinessErrorTip.getErrorTip(code, ArcCardPresenter.this.getView().getContextInfo(), new int[0]), 0);
                MethodTrace.exit(89993);
            }

            @Override
            public void onNext(Object o) {
                MethodTrace.enter(89994);
                handleResult((List) o);
                MethodTrace.exit(89994);
            }

            // As in loadArcCards, the empty onCompleted and onStart bodies keep the inherited
            // BaseSubscriber versions from running for this load.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onStart() {
            }
        }));
        MethodTrace.exit(99517);
    }

    public void loadArcUsers(DeviceEntity deviceEntity) {
        MethodTrace.enter(99515);
        // onStart and onCompleted are not overridden here, so the inherited BaseSubscriber
        // versions apply.
        addSubscription(getModel().getUserList(deviceEntity).compose(RxManager.transformer()).subscribe(new BaseSubscriber() {
            public void handleResult(List<ArcUserBean> arcUserListBean) {
                MethodTrace.enter(102275);
                // Only this loader checks for null. A null list shows the user-empty state, but an
                // empty non-null list still goes to showUsers.
                if (arcUserListBean != null) {
                    ArcCardPresenter.this.getView().showUsers(arcUserListBean);
                } else {
                    ArcCardPresenter.this.getView().showUserEmpty();
                }
                MethodTrace.exit(102275);
            }

            @Override
            public void onError(int code, String msg) {
                MethodTrace.enter(102276);
                ArcCardPresenter.this.getView().showToastInfo(UniBusinessErrorTip.getErrorTip(code, ArcCardPresenter.this.getView().getContextInfo(), new int[0]), 0);
                ArcCardPresenter.this.getView().showUserEmpty();
                MethodTrace.exit(102276);
            }

            @Override
            public void onNext(Object o) {
                MethodTrace.enter(102277);
                handleResult((List) o);
                MethodTrace.exit(102277);
            }
        }));
        MethodTrace.exit(99515);
    }

    /**
     * Calls the same model updateUser method, with the same arguments, as updateArcUser; the two
     * differ only in how the view reacts to the result.
     */
    public void addArcUser(String deviceSn, String nodeId, String deviceId, ArcUserBean arcUserBean) {
        MethodTrace.enter(99511);
        addSubscription(getModel().updateUser(deviceSn, nodeId, deviceId, arcUserBean).compose(RxManager.transformer()).subscribe(new BaseSubscriber() {
            public void handleResult(Boolean result) {
                MethodTrace.enter(90487);
                // True moves the view to showCardEmpty. False shows the user-empty state with no
                // failure toast, unlike the other save paths.
                if (result.booleanValue()) {
                    ArcCardPresenter.this.getView().showCardEmpty();
                } else {
                    ArcCardPresenter.this.getView().showUserEmpty();
                }
                MethodTrace.exit(90487);
            }

            @Override
            public void onError(int code, String msg) {
                MethodTrace.enter(90488);
                ArcCardPresenter.this.getView().showToastInfo(UniBusinessErrorTip.getErrorTip(code, ArcCardPresenter.this.getView().getContextInfo(), new int[0]), 0);
                ArcCardPresenter.this.getView().showUserEmpty();
                MethodTrace.exit(90488);
            }

            @Override
            public void onNext(Object o) {
                MethodTrace.enter(90489);
                handleResult((Boolean) o);
                MethodTrace.exit(90489);
            }
        }));
        MethodTrace.exit(99511);
    }

    public void updateArcUser(String deviceSn, String nodeId, String deviceId, ArcUserBean arcUserBean) {
        MethodTrace.enter(99512);
        // This method calls the model's updateUser. On success it hides the users, as saveArcCard
        // does.
        addSubscription(getModel().updateUser(deviceSn, nodeId, deviceId, arcUserBean).compose(RxManager.transformer()).subscribe(new BaseSubscriber() {
            public void handleResult(Boolean result) {
                MethodTrace.enter(102126);
                // Null is checked before unboxing, so a missing result is treated as failure and
                // also gets the control-failed toast.
                if (result == null || !result.booleanValue()) {
                    ArcCardPresenter.this.getView().showUserEmpty();
                    ArcCardPresenter.this.getView().showToastInfo(StringIds.device_function_control_failed, 0);
                } else {
                    ArcCardPresenter.this.getView().hideUsers();
                }
                MethodTrace.exit(102126);
            }

            @Override
            public void onError(int code, String msg) {
                MethodTrace.enter(102127);
                ArcCardPresenter.this.getView().showUserEmpty();
                ArcCardPresenter.this.getView().showToastInfo(UniBusinessErrorTip.getErrorTip(code, ArcCardPresenter.this.getView().getContextInfo(), new int[0]), 0);
                MethodTrace.exit(102127);
            }

            @Override
            public void onNext(Object o) {
                MethodTrace.enter(102128);
                handleResult((Boolean) o);
                MethodTrace.exit(102128);
            }
        }));
        MethodTrace.exit(99512);
    }

    /**
     * Sends a card's edited UserInfo to the model's updateCardUserInfo. On success it switches to
     * showCardEmpty, as addArcUser does, instead of hiding the users.
     */
    public void updateUserInfo(String deviceSn, String cabinetSn, String deviceId, ArcCardBean.UserInfo userInfo) {
        MethodTrace.enter(99513);
        addSubscription(getModel().updateCardUserInfo(deviceSn, cabinetSn, deviceId, userInfo).compose(RxManager.transformer()).subscribe(new BaseSubscriber() {
            public void handleResult(Boolean result) {
                MethodTrace.enter(82699);
                // Success here means non-null and true. A null or false result shows the empty
                // state and the control-failed toast.
                if (result != null && result.booleanValue()) {
                    ArcCardPresenter.this.getView().showCardEmpty();
                } else {
                    ArcCardPresenter.this.getView().showUserEmpty();
                    ArcCardPresenter.this.getView().showToastInfo(StringIds.device_function_control_failed, 0);
                }
                MethodTrace.exit(82699);
            }

            @Override
            public void onError(int code, String msg) {
                MethodTrace.enter(82700);
                // Unlike the loaders, this path shows the empty state before the error toast; both
                // steps always run, whatever the code.
                ArcCardPresenter.this.getView().showUserEmpty();
                ArcCardPresenter.this.getView().showToastInfo(UniBusinessErrorTip.getErrorTip(code, ArcCardPresenter.this.getView().getContextInfo(), new int[0]), 0);
                MethodTrace.exit(82700);
            }

            @Override
            public void onNext(Object o) {
                MethodTrace.enter(82701);
                // The same raw Object cast as in the other save paths applies, so any non-Boolean
                // emission throws before handleResult runs.
                handleResult((Boolean) o);
                MethodTrace.exit(82701);
            }
        }));
        MethodTrace.exit(99513);
    }
}
