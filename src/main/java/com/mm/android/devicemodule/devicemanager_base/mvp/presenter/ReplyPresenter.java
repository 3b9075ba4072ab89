/*
 * Runs three reply-ringtone operations against the SaaS provider for a string `str`: it fetches
 * the ringtone config, sends an index through updateDeviceConfigFlag, and sends a value through
 * setRingtoneValue. Each call uses relate type "reply" and 15000 as the last argument. Each method
 * shows a wait dialog and runs the blocking provider call inside an RxThread subscription
 * registered with addRxSubscription. That call posts `what` 1 or 2 to an LCBusinessHandler, which
 * hides the dialog and updates the view. A null or empty `str` skips the provider call, and no
 * message is posted.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.ChannelPresenter2;
import com.mm.android.devicemodule.devicemanager_base.contract.RingtoneSettingView;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.StringUtils;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

public class ReplyPresenter<T extends RingtoneSettingView> extends BasePresenter<T> implements ChannelPresenter2 {
    /**
     * The application context from the app provider, not the view's. Each LCBusinessHandler is
     * built with it.
     */
    private Context context;

    public ReplyPresenter(T t) {
        super(t);
        MethodTrace.enter(53042);
        this.context = ProviderFactory.getAppProvider().getAppContext();
        MethodTrace.exit(53042);
    }

    @Override
    public void setRemark(final String str) {
        MethodTrace.enter(53043);
        ((RingtoneSettingView) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
        // A config whose list has at least one entry is passed to showRingtoneConfig. A null
        // config, a null list or an empty list makes the view call showStart instead.
        final Handler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.enter(83956);
                // The result can arrive after the view is gone. A null mView or a cleared
                // reference drops the message without touching the dialog.
                if (ReplyPresenter.this.mView == null || ReplyPresenter.this.mView.get() == null) {
                    MethodTrace.exit(83956);
                    return;
                }
                ((RingtoneSettingView) ReplyPresenter.this.mView.get()).hideProgressDialog();
                if (message.what == 1) {
                    ((RingtoneSettingView) ReplyPresenter.this.mView.get()).showRingtoneConfig((RingstoneConfig) message.obj);
                } else {
                    ((RingtoneSettingView) ReplyPresenter.this.mView.get()).showStart();
                }
                MethodTrace.exit(83956);
            }
        };
        addRxSubscription(new RxThread().createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(99471);
                if (handler == null) {
                    MethodTrace.exit(99471);
                    return;
                }
                if (StringUtils.notNullNorEmpty(str)) {
                    // Runs on the Rx worker thread, with an empty string as the second argument.
                    RingstoneConfig ringstoneConfig = ProviderFactory.getSaasProvider().getRingtoneConfig(str, "", Device.RelateType.reply.name(), 15000);
                    if (ringstoneConfig == null || ringstoneConfig.getList() == null || ringstoneConfig.getList().size() <= 0) {
                        handler.obtainMessage(2).sendToTarget();
                    } else {
                        handler.obtainMessage(1, ringstoneConfig).sendToTarget();
                    }
                }
                MethodTrace.exit(99471);
            }
        }));
        MethodTrace.exit(53043);
    }

    @Override
    public void setTime(final String str, final int i, final int i2) {
        MethodTrace.enter(53044);
        ((RingtoneSettingView) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
        // The value sent is `i`, but on success the view is told to show `i2`, so callers pass the
        // index to send and the index to display separately. Failure calls showClear.
        final Handler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.enter(91364);
                // The same guard as the other handlers: once the view is gone the reply is
                // ignored.
                if (ReplyPresenter.this.mView == null || ReplyPresenter.this.mView.get() == null) {
                    MethodTrace.exit(91364);
                    return;
                }
                ((RingtoneSettingView) ReplyPresenter.this.mView.get()).hideProgressDialog();
                if (message.what == 1) {
                    ((RingtoneSettingView) ReplyPresenter.this.mView.get()).showRingtoneIndex(i2);
                } else {
                    ((RingtoneSettingView) ReplyPresenter.this.mView.get()).showClear();
                }
                MethodTrace.exit(91364);
            }
        };
        addRxSubscription(new RxThread().createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(99632);
                if (handler == null) {
                    MethodTrace.exit(99632);
                    return;
                }
                if (StringUtils.notNullNorEmpty(str)) {
                    // Selects ringtone i as the quick reply (SetDoorbellMusic: device, index, relateType "reply").
                    if (ProviderFactory.getSaasProvider().updateDeviceConfigFlag(str, "", i, Device.RelateType.reply.name(), 15000)) {
                        handler.obtainMessage(1).sendToTarget();
                    } else {
                        handler.obtainMessage(2).sendToTarget();
                    }
                }
                MethodTrace.exit(99632);
            }
        }));
        MethodTrace.exit(53044);
    }

    @Override
    public void setVolume(final String str, final int i) {
        MethodTrace.enter(53045);
        ((RingtoneSettingView) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
        // Success changes nothing on the view beyond hiding the dialog. Only failures produce a
        // further call.
        final Handler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.enter(83340);
                if (ReplyPresenter.this.mView == null || ReplyPresenter.this.mView.get() == null) {
                    MethodTrace.exit(83340);
                    return;
                }
                ((RingtoneSettingView) ReplyPresenter.this.mView.get()).hideProgressDialog();
                if (message.what != 1) {
                    // On failure, arg1 17000 selects showEnd and any other value selects showStop.
                    // The obtainMessage(2) below leaves arg1 at 0, so a false return from
                    // setRingtoneValue leads to showStop.
                    if (message.arg1 == 17000) {
                        ((RingtoneSettingView) ReplyPresenter.this.mView.get()).showEnd();
                    } else {
                        ((RingtoneSettingView) ReplyPresenter.this.mView.get()).showStop();
                    }
                }
                MethodTrace.exit(83340);
            }
        };
        addRxSubscription(new RxThread().createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(54228);
                if (handler == null) {
                    MethodTrace.exit(54228);
                    return;
                }
                if (StringUtils.notNullNorEmpty(str)) {
                    // The value `i` is written for `str` with relate type "reply". The boolean
                    // result alone decides between message 1 and message 2.
                    if (ProviderFactory.getSaasProvider().setRingtoneValue(str, "", i, Device.RelateType.reply.name(), 15000)) {
                        handler.obtainMessage(1).sendToTarget();
                    } else {
                        handler.obtainMessage(2).sendToTarget();
                    }
                }
                MethodTrace.exit(54228);
            }
        }));
        MethodTrace.exit(53045);
    }
}
