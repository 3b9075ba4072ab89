/*
 * Pushes single device-setting changes to the SaaS provider without blocking the caller. Every
 * setter captures its arguments in a BaseRxOnSubscribe task, starts it with a new RxThread and
 * returns at once. The task makes one provider call with the same trailing 15000 argument and,
 * when a Handler was passed, posts what 1 with the outcome. Several setters also mirror a
 * successful change into the local AlarmPartManager store keyed by serial number. They use the
 * application context read at construction, and write the store before the result message is
 * posted.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.entity.arc.UpdateSmartDevReq;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.db.AlarmPartManager;
import diagnostics.MethodTrace;

/**
 * Each call builds its own task from its arguments, so calls share nothing but the context field.
 */
public class DeviceOperationModel implements DeviceSettingsModel {
    /**
     * Application context from the app provider, read by the background tasks when they call
     * AlarmPartManager. It is set once in the constructor and not reassigned in this class.
     */
    Context context;

    /**
     * Reads the context eagerly, so ProviderFactory's app provider must be available before this
     * model is created.
     */
    public DeviceOperationModel() {
        MethodTrace.begin(97113);
        this.context = ProviderFactory.getAppProvider().getAppContext();
        MethodTrace.end(97113);
    }

    /**
     * Pattern for the setters below: the handler is copied into a final local so the anonymous
     * task can reach it, and the provider call runs inside doTask. A false result still arrives as
     * what 1 with Boolean.FALSE, so receivers must read obj rather than rely on what.
     */
    @Override
    public void setDeviceName(final String deviceId, final String devUser, final String devPassword, final String sn, final boolean enable, Handler handler) {
        MethodTrace.begin(97124);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(100365);
                // If this call throws BusinessException, doTask exits here and no what 1 message
                // is posted by this code.
                boolean success = ProviderFactory.getSaasProvider().updateDeviceName(deviceId, devUser, devPassword, sn, enable, 15000);
                // A null handler is accepted: the change is still sent to the provider and only
                // the report is dropped.
                if (callbackHandler != null) {
                    callbackHandler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                }
                MethodTrace.end(100365);
            }
        };
        // Starting the task is the last step, so the method can return while the provider call is
        // still pending; callers learn the outcome only through the handler.
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97124);
    }

    /**
     * Same flow as setDeviceName through updateDevicePassword; no local store is touched.
     */
    @Override
    public void setDevicePassword(final String deviceId, final String devUser, final String devPassword, final String sn, final boolean enable, Handler handler) {
        MethodTrace.begin(97121);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(78285);
                boolean success = ProviderFactory.getSaasProvider().updateDevicePassword(deviceId, devUser, devPassword, sn, enable, 15000);
                if (callbackHandler != null) {
                    callbackHandler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                }
                MethodTrace.end(78285);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97121);
    }

    /**
     * Besides calling updateDeviceOwner, a successful call writes enable into AlarmPartManager
     * with setPartFullDayAlarm for this sn.
     */
    @Override
    public void setDeviceOwner(final String deviceId, final String devUser, final String devPassword, final String sn, final boolean enable, Handler handler) {
        MethodTrace.begin(97123);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(91836);
                boolean success = ProviderFactory.getSaasProvider().updateDeviceOwner(deviceId, devUser, devPassword, sn, enable, 15000);
                // The local write happens only on success and before the message is posted, so a
                // handler reading the store on what 1 sees the new value. On false the store keeps
                // its old value.
                if (success) {
                    AlarmPartManager.getInstance().setPartFullDayAlarm(DeviceOperationModel.this.context, sn, enable);
                }
                if (callbackHandler != null) {
                    callbackHandler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                }
                MethodTrace.end(91836);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97123);
    }

    /**
     * Plain provider call through updateDeviceRegion with the enable flag. No local store update
     * is made, and the result is posted as what 1 with a Boolean.
     */
    @Override
    public void setDeviceRegion(final String deviceId, final String devUser, final String devPassword, final String sn, final boolean enable, Handler handler) {
        MethodTrace.begin(97125);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(54165);
                boolean success = ProviderFactory.getSaasProvider().updateDeviceRegion(deviceId, devUser, devPassword, sn, enable, 15000);
                if (callbackHandler != null) {
                    callbackHandler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                }
                MethodTrace.end(54165);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97125);
    }

    /**
     * value travels as an int and no range check happens here. A value the provider rejects comes
     * back as what 1 carrying false, not as a separate message.
     */
    @Override
    public void setDeviceTimeout(final String deviceId, final String devUser, final String devPassword, final String sn, final int value, Handler handler) {
        MethodTrace.begin(97129);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(77675);
                boolean success = ProviderFactory.getSaasProvider().updateDeviceTimeout(deviceId, devUser, devPassword, sn, value, 15000);
                if (callbackHandler != null) {
                    callbackHandler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                }
                MethodTrace.end(77675);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97129);
    }

    /**
     * Same single-call flow through updateDeviceEnabled, with no local update.
     */
    @Override
    public void setDeviceEnabled(final String deviceId, final String devUser, final String devPassword, final String sn, final boolean enable, Handler handler) {
        MethodTrace.begin(97118);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(93886);
                boolean success = ProviderFactory.getSaasProvider().updateDeviceEnabled(deviceId, devUser, devPassword, sn, enable, 15000);
                if (callbackHandler != null) {
                    callbackHandler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                }
                MethodTrace.end(93886);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97118);
    }

    /**
     * Only updateDeviceAlarm is called. Unlike setDeviceOwner, nothing in AlarmPartManager changes
     * even on success.
     */
    @Override
    public void setDeviceAlarm(final String deviceId, final String devUser, final String devPassword, final String sn, final boolean enable, Handler handler) {
        MethodTrace.begin(97126);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(101439);
                boolean success = ProviderFactory.getSaasProvider().updateDeviceAlarm(deviceId, devUser, devPassword, sn, enable, 15000);
                if (callbackHandler != null) {
                    callbackHandler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                }
                MethodTrace.end(101439);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97126);
    }

    /**
     * value is sent through updateDeviceAddress and, on success, stored locally as the part name
     * via setPartName for this sn, so the local name follows what the provider accepted.
     */
    @Override
    public void setDeviceAddress(final String deviceId, final String devUser, final String devPassword, final String sn, final String value, Handler handler) {
        MethodTrace.begin(97116);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(101018);
                boolean success = ProviderFactory.getSaasProvider().updateDeviceAddress(deviceId, devUser, devPassword, sn, value, 15000);
                // Skipped on false, so the store never receives a value the provider rejected.
                if (success) {
                    AlarmPartManager.getInstance().setPartName(DeviceOperationModel.this.context, sn, value);
                }
                if (callbackHandler != null) {
                    callbackHandler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                }
                MethodTrace.end(101018);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97116);
    }

    /**
     * Plain call through updateDeviceRecord with the enable flag; no local update.
     */
    @Override
    public void setDeviceRecord(final String deviceId, final String devUser, final String devPassword, final String sn, final boolean enable, Handler handler) {
        MethodTrace.begin(97127);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(78785);
                boolean success = ProviderFactory.getSaasProvider().updateDeviceRecord(deviceId, devUser, devPassword, sn, enable, 15000);
                if (callbackHandler != null) {
                    callbackHandler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                }
                MethodTrace.end(78785);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97127);
    }

    /**
     * On success, enable is mirrored into the store with setPartChannelOpen for this sn.
     */
    @Override
    public void setDeviceAudio(final String deviceId, final String devUser, final String devPassword, final String sn, final boolean enable, Handler handler) {
        MethodTrace.begin(97119);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(79475);
                boolean success = ProviderFactory.getSaasProvider().updateDeviceAudio(deviceId, devUser, devPassword, sn, enable, 15000);
                // Here the local update sits inside the handler check, so it runs only when a
                // handler was passed. With a null handler the provider changes but the store does
                // not.
                if (callbackHandler != null) {
                    if (success) {
                        AlarmPartManager.getInstance().setPartChannelOpen(DeviceOperationModel.this.context, sn, enable);
                    }
                    callbackHandler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                }
                MethodTrace.end(79475);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97119);
    }

    /**
     * The int value goes to updateDeviceQuality and, on success, into the store through
     * setPartOutputStatus for this sn.
     */
    @Override
    public void setDeviceQuality(final String deviceId, final String devUser, final String devPassword, final String sn, final int value, Handler handler) {
        MethodTrace.begin(97130);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(101595);
                boolean success = ProviderFactory.getSaasProvider().updateDeviceQuality(deviceId, devUser, devPassword, sn, value, 15000);
                // As in setDeviceOwner, the store write runs only on success and finishes before
                // the message is sent.
                if (success) {
                    AlarmPartManager.getInstance().setPartOutputStatus(DeviceOperationModel.this.context, sn, value);
                }
                if (callbackHandler != null) {
                    callbackHandler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                }
                MethodTrace.end(101595);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97130);
    }

    /**
     * Plain call through updateDeviceMotion with the enable flag; no local update.
     */
    @Override
    public void setDeviceMotion(final String deviceId, final String devUser, final String devPassword, final String sn, final boolean enable, Handler handler) {
        MethodTrace.begin(97122);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(95485);
                boolean success = ProviderFactory.getSaasProvider().updateDeviceMotion(deviceId, devUser, devPassword, sn, enable, 15000);
                if (callbackHandler != null) {
                    callbackHandler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                }
                MethodTrace.end(95485);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97122);
    }

    /**
     * Differs from the other setters: it takes no credentials or sn, targets a channel by
     * channelId, and the provider returns a String rather than a boolean. No local store is
     * updated.
     */
    @Override
    public void setDeviceChannel(final String deviceId, final int channelId, final String value, Handler handler) {
        MethodTrace.begin(97132);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(99559);
                String result = ProviderFactory.getSaasProvider().updateDeviceChannel(deviceId, channelId, value, 15000);
                if (callbackHandler != null) {
                    // A non-empty result is posted as what 1 with the string as obj.
                    // TextUtils.isEmpty is true for both null and "", so either case posts what 2
                    // with no payload.
                    if (!TextUtils.isEmpty(result)) {
                        callbackHandler.obtainMessage(1, result).sendToTarget();
                    } else {
                        callbackHandler.obtainMessage(2).sendToTarget();
                    }
                }
                MethodTrace.end(99559);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97132);
    }

    /**
     * The int value goes through updateDeviceStream unchecked; no local update.
     */
    @Override
    public void setDeviceStream(final String deviceId, final String devUser, final String devPassword, final String sn, final int value, Handler handler) {
        MethodTrace.begin(97133);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(101815);
                boolean success = ProviderFactory.getSaasProvider().updateDeviceStream(deviceId, devUser, devPassword, sn, value, 15000);
                if (callbackHandler != null) {
                    callbackHandler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                }
                MethodTrace.end(101815);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97133);
    }

    /**
     * Plain call through updateDeviceSnapshot with the enable flag; no local update.
     */
    @Override
    public void setDeviceSnapshot(final String deviceId, final String devUser, final String devPassword, final String sn, final boolean enable, Handler handler) {
        MethodTrace.begin(97131);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(85693);
                boolean success = ProviderFactory.getSaasProvider().updateDeviceSnapshot(deviceId, devUser, devPassword, sn, enable, 15000);
                if (callbackHandler != null) {
                    callbackHandler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                }
                MethodTrace.end(85693);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97131);
    }

    /**
     * Plain call through updateDeviceOverlay with the enable flag; no local update.
     */
    @Override
    public void setDeviceOverlay(final String deviceId, final String devUser, final String devPassword, final String sn, final boolean enable, Handler handler) {
        MethodTrace.begin(97120);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(50945);
                boolean success = ProviderFactory.getSaasProvider().updateDeviceOverlay(deviceId, devUser, devPassword, sn, enable, 15000);
                if (callbackHandler != null) {
                    callbackHandler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                }
                MethodTrace.end(50945);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97120);
    }

    /**
     * Sends an UpdateSmartDevReq through updateSmartDevice instead of positional arguments.
     * sosEnable becomes the request's smart-device-list SOS flag.
     */
    @Override
    public void setDeviceSchedule(final String deviceId, final String devUser, final String devPassword, final String sn, final boolean sosEnable, Handler handler) {
        MethodTrace.begin(97117);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(94314);
                // The request is built inside doTask, so each call creates its own object on the
                // worker side and none is shared between calls.
                UpdateSmartDevReq updateSmartDevReq = new UpdateSmartDevReq();
                updateSmartDevReq.setDeviceId(deviceId);
                updateSmartDevReq.setDevUser(devUser);
                updateSmartDevReq.setDevPassword(devPassword);
                updateSmartDevReq.setSmartDevListSosEnable(sosEnable);
                updateSmartDevReq.setSn(sn);
                boolean success = ProviderFactory.getSaasProvider().updateSmartDevice(updateSmartDevReq, 15000);
                if (callbackHandler != null) {
                    callbackHandler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                }
                MethodTrace.end(94314);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97117);
    }

    /**
     * Plain call through updateDeviceStorage with the enable flag; no local update.
     */
    @Override
    public void setDeviceStorage(final String deviceId, final String devUser, final String devPassword, final String sn, final boolean enable, Handler handler) {
        MethodTrace.begin(97128);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(91286);
                boolean success = ProviderFactory.getSaasProvider().updateDeviceStorage(deviceId, devUser, devPassword, sn, enable, 15000);
                if (callbackHandler != null) {
                    callbackHandler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                }
                MethodTrace.end(91286);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97128);
    }

    /**
     * Takes no value argument. A successful updateDeviceInfo asks AlarmPartManager to delete the
     * alarm parts stored for this sn.
     */
    @Override
    public void setDeviceInfo(final String deviceId, final String devUser, final String devPassword, final String sn, Handler handler) {
        MethodTrace.begin(97115);
        final Handler callbackHandler = handler;
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(callbackHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(59614);
                boolean success = ProviderFactory.getSaasProvider().updateDeviceInfo(deviceId, devUser, devPassword, sn, 15000);
                // Deletion happens only on success, so a rejected update leaves the local parts in
                // place. It completes before the handler is told.
                if (success) {
                    AlarmPartManager.getInstance().deleteAlarmPartBySn(DeviceOperationModel.this.context, sn);
                }
                if (callbackHandler != null) {
                    callbackHandler.obtainMessage(1, Boolean.valueOf(success)).sendToTarget();
                }
                MethodTrace.end(59614);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.end(97115);
    }
}
