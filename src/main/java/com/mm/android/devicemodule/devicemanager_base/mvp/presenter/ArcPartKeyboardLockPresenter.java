/*
 * Sends keyboard-lock settings for a device to the model and reflects each result in a CmsView.
 * Every request method follows the same path: ask the model for a stream, run it through
 * RxManager.transformer(), subscribe a BaseSubscriber, and register that subscription with the
 * base presenter. Each write emits a Boolean. True leads to a view update matched to that request,
 * false to a generic failure toast, and any error to a toast built from the error code. getCmsInfo
 * is the one read: it opens a wait dialog that both of its callbacks close, then shows the info or
 * clears the list. The later methods only delegate to the earlier ones under other names.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.CmsView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcPartKeyboardLockModel;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.ButtonElement;
import com.mm.android.mobilecommon.entity.arc.CMSInfo;
import com.mm.android.mobilecommon.multiple.abs.AbstractPresenter;
import com.mm.android.mobilecommon.rxjava.BaseSubscriber;
import com.mm.android.mobilecommon.rxjava.RxManager;
import diagnostics.MethodTrace;

import java.util.List;

/**
 * The class declares no fields of its own, so getView() and getModel() come entirely from
 * AbstractPresenter, typed here as CmsView and ArcPartKeyboardLockModel.
 */
public class ArcPartKeyboardLockPresenter extends AbstractPresenter<CmsView, ArcPartKeyboardLockModel> {

    /**
     * sH, eH and isEnable are forwarded unchanged; this class does no range or order check on
     * them.
     */
    public void setKeyboardLockSchedule(String deviceId, String ecHomeKey, String kbId, String lockId, int sH, int eH, boolean isEnable) {
        // This outer trace pair covers only building and subscribing the request. The callbacks
        // carry their own enter/exit pairs because they may run after this method has returned.
        MethodTrace.enter(95650);
        // compose must come before subscribe so the transformer wraps the model's stream, and the
        // subscription that subscribe returns goes to addSubscription.
        this.addSubscription(this.getModel().setKeyboardLockParams(deviceId, ecHomeKey, kbId, lockId, sH, eH, isEnable).compose(RxManager.transformer()).subscribe(new BaseSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                MethodTrace.enter(100789);
                // result is unboxed here, so a null Boolean from the model would throw
                // NullPointerException; the model must emit true or false.
                if (result) {
                    // Nothing is patched locally after a schedule change; the view is asked to
                    // refresh its CMS data instead.
                    getView().refreshCms();
                } else {
                    // Every setter treats false the same way, with this one fixed string and no
                    // detail about the cause.
                    getView().showToastInfo(StringIds.device_function_control_failed);
                }
                MethodTrace.exit(100789);
            }

            @Override
            public void onError(int errorCode, String msg) {
                MethodTrace.enter(100790);
                // The error code is turned into text by UniBusinessErrorTip using the view's
                // context, and 0 is passed as the second argument in every error handler of this
                // class.
                getView().showToastInfo(
                        UniBusinessErrorTip.getErrorTip(
                                errorCode,
                                getView().getContextInfo()),
                        0
                );
                MethodTrace.exit(100790);
            }
        }));
        MethodTrace.exit(95650);
    }

    /**
     * isEnable is not declared final, but the anonymous subscriber reads it, so it must stay
     * effectively final or the code will not compile.
     */
    public void setKeyboardLockEnabled(String deviceId, String ecHomeKey, String kbId, String lockId, boolean isEnable) {
        MethodTrace.enter(95651);
        this.addSubscription(this.getModel().setKeyboardLockEnabled(deviceId, ecHomeKey, kbId, lockId, isEnable).compose(RxManager.transformer()).subscribe(new BaseSubscriber<Boolean>() {
            public void onNext(Boolean result) {
                MethodTrace.enter(82007);
                if (result) {
                    // The view receives the requested value only after the model confirms it.
                    // Sending true and getting true back leads to setCmsEnabled(true).
                    getView().setCmsEnabled(isEnable);
                } else {
                    getView().showToastInfo(StringIds.device_function_control_failed);
                }
                MethodTrace.exit(82007);
            }

            public void onError(int errorCode, String msg) {
                MethodTrace.enter(82008);
                getView().showToastInfo(
                        UniBusinessErrorTip.getErrorTip(
                                errorCode,
                                getView().getContextInfo()),
                        0
                );
                MethodTrace.exit(82008);
            }
        }));
        MethodTrace.exit(95651);
    }

    /**
     * level is final because the subscriber below captures it to echo back to the view.
     */
    public void setKeyboardLockLevel(String deviceId, String ecHomeKey, String kbId, String lockId, final int level) {
        MethodTrace.enter(95652);
        this.addSubscription(this.getModel().setKeyboardLockLevel(deviceId, ecHomeKey, kbId, lockId, level).compose(RxManager.transformer()).subscribe(new BaseSubscriber<Boolean>() {
            public void onNext(Boolean result) {
                MethodTrace.enter(59412);
                if (result) {
                    // The requested value is shown, not one read back from the device: level 3
                    // confirmed gives showCmsCount(3).
                    getView().showCmsCount(level);
                } else {
                    getView().showToastInfo(StringIds.device_function_control_failed);
                }
                MethodTrace.exit(59412);
            }

            public void onError(int errorCode, String msg) {
                MethodTrace.enter(59413);
                getView().showToastInfo(
                        UniBusinessErrorTip.getErrorTip(
                                errorCode,
                                getView().getContextInfo()),
                        0
                );
                MethodTrace.exit(59413);
            }
        }));
        MethodTrace.exit(95652);
    }

    public void setKeyboardLockTime(String deviceId, String ecHomeKey, String kbId, String lockId, final int lockTime) {
        MethodTrace.enter(95653);
        this.addSubscription(this.getModel().setKeyboardLockTime(deviceId, ecHomeKey, kbId, lockId, lockTime).compose(RxManager.transformer()).subscribe(new BaseSubscriber<Boolean>() {
            public void onNext(Boolean result) {
                MethodTrace.enter(81377);
                if (result) {
                    // lockTime is echoed through showCmsPage, the same view method the timeout
                    // request uses.
                    getView().showCmsPage(lockTime);
                } else {
                    getView().showToastInfo(StringIds.device_function_control_failed);
                }
                MethodTrace.exit(81377);
            }

            public void onError(int errorCode, String msg) {
                MethodTrace.enter(81379);
                getView().showToastInfo(
                        UniBusinessErrorTip.getErrorTip(
                                errorCode,
                                getView().getContextInfo()),
                        0
                );
                MethodTrace.exit(81379);
            }
        }));
        MethodTrace.exit(95653);
    }

    public void setKeyboardLockTimeout(String deviceId, String ecHomeKey, String kbId, String lockId, final int timeout) {
        MethodTrace.enter(95654);
        // The timeout value travels through the model's setKeyboardLockMode request.
        this.addSubscription(this.getModel().setKeyboardLockMode(deviceId, ecHomeKey, kbId, lockId, timeout).compose(RxManager.transformer()).subscribe(new BaseSubscriber<Boolean>() {
            public void onNext(Boolean result) {
                MethodTrace.enter(93933);
                if (result) {
                    // The confirmed timeout is shown with showCmsPage, so for example a timeout of
                    // 30 gives showCmsPage(30).
                    getView().showCmsPage(timeout);
                } else {
                    getView().showToastInfo(StringIds.device_function_control_failed);
                }
                MethodTrace.exit(93933);
            }

            public void onError(int errorCode, String msg) {
                MethodTrace.enter(93934);
                getView().showToastInfo(
                        UniBusinessErrorTip.getErrorTip(
                                errorCode,
                                getView().getContextInfo()),
                        0
                );
                MethodTrace.exit(93934);
            }
        }));
        MethodTrace.exit(95654);
    }

    /**
     * The whole buttons list goes to the model, while only button reaches the view on success. The
     * view therefore receives the single element to show rather than the list.
     */
    public void setKeyboardLockButton(String deviceId, String ecHomeKey, String kbId, String lockId, final List<ButtonElement> buttons, final ButtonElement button) {
        MethodTrace.enter(95655);
        this.addSubscription(this.getModel().setKeyboardButtons(deviceId, ecHomeKey, kbId, lockId, buttons).compose(RxManager.transformer()).subscribe(new BaseSubscriber<Boolean>() {
            public void onNext(Boolean result) {
                MethodTrace.enter(79439);
                if (result) {
                    getView().showCmsButton(button);
                } else {
                    getView().showToastInfo(StringIds.device_function_control_failed);
                }
                MethodTrace.exit(79439);
            }

            public void onError(int errorCode, String msg) {
                MethodTrace.enter(79440);
                getView().showToastInfo(
                        UniBusinessErrorTip.getErrorTip(
                                errorCode,
                                getView().getContextInfo()),
                        0
                );
                MethodTrace.exit(79440);
            }
        }));
        MethodTrace.exit(95655);
    }

    public void sendKeyboardLock(String deviceId, String ecHomeKey, String lockId, final CMSInfo info) {
        MethodTrace.enter(95657);
        // Unlike the other writes, this one takes no kbId and sends a whole CMSInfo keyed by
        // lockId.
        this.addSubscription(this.getModel().setKeyboardLockInfo(deviceId, ecHomeKey, lockId, info).compose(RxManager.transformer()).subscribe(new BaseSubscriber<Boolean>() {
            public void onNext(Boolean result) {
                MethodTrace.enter(53086);
                if (result) {
                    getView().refreshCms();
                } else {
                    getView().showToastInfo(StringIds.device_function_control_failed);
                }
                MethodTrace.exit(53086);
            }

            public void onError(int errorCode, String msg) {
                MethodTrace.enter(53087);
                getView().showToastInfo(
                        UniBusinessErrorTip.getErrorTip(
                                errorCode,
                                getView().getContextInfo()),
                        0
                );
                MethodTrace.exit(53087);
            }
        }));
        MethodTrace.exit(95657);
    }

    public void getCmsInfo(String deviceId, String ecHomeKey, String lockId) {
        MethodTrace.enter(95656);
        // The dialog is opened before subscribing so it is already showing when either callback
        // runs.
        getView().showProgressDialog(StringIds.common_msg_wait, false);
        this.addSubscription(this.getModel().getKeyboardLockInfo(
                deviceId, ecHomeKey, lockId).compose(RxManager.transformer()).subscribe(new BaseSubscriber<CMSInfo>() {
            public void onNext(CMSInfo cmsInfo) {
                MethodTrace.enter(60037);
                // The dialog is closed before the result is handled; onError closes it too, so
                // neither outcome leaves it open.
                getView().hideProgressDialog();
                // A null CMSInfo clears the list, so the screen does not keep showing entries from
                // an earlier load.
                if (cmsInfo != null) {
                    getView().showCmsInfo(cmsInfo);
                } else {
                    getView().clearCmsList();
                }
                MethodTrace.exit(60037);
            }

            public void onError(int errorCode, String msg) {
                MethodTrace.enter(60038);
                getView().hideProgressDialog();
                getView().showToastInfo(
                        UniBusinessErrorTip.getErrorTip(
                                errorCode,
                                getView().getContextInfo()),
                        0
                );
                MethodTrace.exit(60038);
            }
        }));
        MethodTrace.exit(95656);
    }

    // Names the keyboard screens (ArcPartKeyboard*Activity, ArcCMSActivity) call, joined to the requests above.

    public void setKeyLockSchedule(String deviceId, String ecHomeKey, String kbId, String lockId, int sH, int eH, boolean isEnable) {
        // Calls the request method directly, so both names share one subscriber and behave
        // identically; setKeyLockSchedule(d, k, kb, l, 8, 18, true) sends the same request as
        // setKeyboardLockSchedule with those arguments.
        setKeyboardLockSchedule(deviceId, ecHomeKey, kbId, lockId, sH, eH, isEnable);
    }

    public void setLockEnabled(String deviceId, String ecHomeKey, String kbId, String lockId, boolean isEnable) {
        setKeyboardLockEnabled(deviceId, ecHomeKey, kbId, lockId, isEnable);
    }

    public void setLockLevel(String deviceId, String ecHomeKey, String kbId, String lockId, int level) {
        setKeyboardLockLevel(deviceId, ecHomeKey, kbId, lockId, level);
    }

    public void setKeyLockDuration(String deviceId, String ecHomeKey, String kbId, String lockId, int lockTime) {
        // The duration name maps to setKeyboardLockTime, whose success path calls showCmsPage with
        // the duration.
        setKeyboardLockTime(deviceId, ecHomeKey, kbId, lockId, lockTime);
    }

    public void setKeyLockTimeout(String deviceId, String ecHomeKey, String kbId, String lockId, int timeout) {
        // The timeout name maps to setKeyboardLockTimeout, which reaches the model through
        // setKeyboardLockMode.
        setKeyboardLockTimeout(deviceId, ecHomeKey, kbId, lockId, timeout);
    }

    public void updateButtonElement(String deviceId, String ecHomeKey, String kbId, String lockId, List<ButtonElement> buttons, ButtonElement button) {
        // The list and the single element keep their separate roles: the list is sent and the
        // element is shown.
        setKeyboardLockButton(deviceId, ecHomeKey, kbId, lockId, buttons, button);
    }

    public void sendCmsInfo(String deviceId, String ecHomeKey, String lockId, CMSInfo info) {
        // Forwards to sendKeyboardLock, so a successful send ends in refreshCms, just as a
        // schedule change does.
        sendKeyboardLock(deviceId, ecHomeKey, lockId, info);
    }
}
