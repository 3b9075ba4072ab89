/*
 * Reads and changes a device's fill-light (supplementary lighting) settings, either through the
 * cloud provider or over a direct NetSDK login. Each public operation builds a BaseRxOnSubscribe
 * task and starts it on a new RxThread. Its result goes back to the caller's LCBusinessHandler as
 * a message code: 1 for success, 2 for failure, 3014 when the device offers no usable modes, or
 * 22001 for a login failure. Direct-device paths first ask for mix-solution capability 64. If that
 * is unsupported they fall back to lighting-control capability 34, and its emConfigVersion then
 * selects the Lighting or Lighting_V2 config. The three mode lists are instance state that every
 * capability query replaces, which is why the query methods are synchronized.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import com.company.NetSDK.CFG_LIGHTING_INFO;
import com.company.NetSDK.CFG_LIGHTING_V2_INFO;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CFG_VIDEOIN_LIGHTING_SCHEME_INFO;
import com.company.NetSDK.NET_IN_LIGHTINGCONTROL_CAPS;
import com.company.NetSDK.NET_IN_LIGHTING_MIX_SOLUTION_CAPS;
import com.company.NetSDK.NET_OUT_LIGHTINGCONTROL_CAPS;
import com.company.NetSDK.NET_OUT_LIGHTING_MIX_SOLUTION_CAPS;
import app.provider2.ProviderManager;
import diagnostics.MethodTrace;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.entity.FillLightLightConfigModel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 补光的业务层
 */

public class FillLightDataSourceImpl implements DeviceConfigModel {

    /**
     * Infrared-light modes from the latest capability query; buildModelFromCaps and
     * queryLightModeCaps replace this list before filling it.
     */
    private List<Integer> infraredLightModes;
    /**
     * White-light modes from the latest capability query; filled when the device reports light
     * type 2.
     */
    private List<Integer> whiteLightModes;
    /**
     * AI mix-light modes; only queryLightModeCaps fills it, for light type 4.
     */
    private List<Integer> aiMixLightModes;

    /**
     * Starts with empty lists so that clearModeLists and the size checks never meet a null list
     * before the first query.
     */
    public FillLightDataSourceImpl() {
        MethodTrace.begin(94540);
        infraredLightModes = new ArrayList<>();
        whiteLightModes = new ArrayList<>();
        aiMixLightModes = new ArrayList<>();
        MethodTrace.end(94540);
    }

    /**
     * Asks the cloud module whether the device is online and posts the status code as the message
     * what, with the returned ability text as obj.
     */
    @Override
    public void getDeviceConfig(final String deviceId, final LCBusinessHandler handler) {
        MethodTrace.begin(94543);
        // The work runs inside doTask on the RxThread, off the calling thread, and reports only
        // through the handler.
        BaseRxOnSubscribe observer = new BaseRxOnSubscribe(handler) {

            @Override
            public void doTask() {
                MethodTrace.begin(98039);
                // A fixed 1024-byte buffer receives the ability text; text longer than that cannot
                // be returned.
                byte[] filterArray = new byte[1024];
                int status = LoginSAASModule.instance().isDeviceOnline(deviceId, filterArray);
                // The unused tail of the buffer stays as zero bytes, and String.trim strips them
                // because they are at or below the space character.
                String ability = new String(filterArray).trim();
                if (null != handler) {
                    // The online status itself is the message what, so the receiver must compare
                    // it against the cloud module's status codes rather than 1 or 2.
                    handler.obtainMessage(status, ability).sendToTarget();
                }
                MethodTrace.end(98039);
            }
        };
        // A new RxThread is created for every call; nothing is shared between calls except the
        // handler.
        RxThread rxThread = new RxThread();
        rxThread.createThread(observer);
        MethodTrace.end(94543);
    }

    /**
     * 查询设备的补光模式配置
     *
     * @param device
     * @param channel
     * @param handler
     */
    @Override
    public void setDeviceConfig(final Device device, final int channel, final LCBusinessHandler handler) {
        // Queries which fill-light modes the device supports and which mode and operation are
        // current, and posts the filled FillLightLightConfigModel as message 1.
        MethodTrace.begin(94544);
        BaseRxOnSubscribe observer = new BaseRxOnSubscribe(handler) {

            @Override
            public void doTask() {
                MethodTrace.begin(52305);
                // An already-established or new login handle is obtained for the device; a handle
                // of 0 means the login did not succeed.
                LoginHandle handle = LoginModule.instance().getLoginHandle(device);
                if (handle.handle == 0) {
                    LogUtil.d("login device failed" + ProviderManager.getAppProvider().getErrorReason(handle.errorCode, ProviderManager.getAppProvider().getLocales()));
                    // Login failure is posted as 22001 with the localized error reason as obj, so
                    // the UI can show the text directly.
                    handler.obtainMessage(22001, ProviderManager.getAppProvider().getErrorReason(handle.errorCode, ProviderManager.getAppProvider().getLocales())).sendToTarget();
                } else {
                    // A channel of -1 is treated as channel 0, for example a single-channel device
                    // passed without a channel.
                    int tempChannel = channel;
                    if (tempChannel == -1) {
                        tempChannel = 0;
                    }
                    // Capability 64 is the mix-solution query; it is tried first and decides
                    // whether the scheme-based path or the plain lighting-control path is used.
                    NET_IN_LIGHTING_MIX_SOLUTION_CAPS mixLightCapsIn = new NET_IN_LIGHTING_MIX_SOLUTION_CAPS();
                    mixLightCapsIn.nChannel = tempChannel;
                    NET_OUT_LIGHTING_MIX_SOLUTION_CAPS mixLightCapsOut = new NET_OUT_LIGHTING_MIX_SOLUTION_CAPS();
                    // Both a successful call and bSupport must hold; a device that answers but
                    // reports no support drops to the lighting-control branch below.
                    if (INetSDK.GetDevCaps(handle.handle, 64, mixLightCapsIn, mixLightCapsOut, 5000) && mixLightCapsOut.bSupport) {
                        LogUtil.d("GetDevCaps NET_VIDEOIN_LIGHTING_MIX_SOLUTION_CAPS success");
                        if (mixLightCapsOut.nRetModeNum > 0) {
                            boolean isSupportSolution = false;
                            // Scans only the first nRetModeNum entries: with nRetModeNum 2 and
                            // emMode {3, 1}, index 1 matches, so 3014 is posted and no model is
                            // built.
                            for (int i = 0; i < mixLightCapsOut.nRetModeNum; i++) {
                                if (mixLightCapsOut.emMode[i] == 1) {
                                    isSupportSolution = true;
                                    break;
                                }
                            }
                            if (isSupportSolution) {
                                handler.obtainMessage(3014).sendToTarget();
                            } else {
                                // Without mode 1, the full model is built from capability 34, the
                                // scheme config and Lighting_V2, each using the same 5000 ms
                                // timeout.
                                FillLightLightConfigModel fillLightLightConfigModel = getFillLightModel(handle.handle, tempChannel, 5000);
                                // The model counts as usable when any of the three lists is
                                // non-empty; for example, an AI mix list of one entry is enough
                                // even if the infrared and white lists are empty.
                                if (fillLightLightConfigModel != null
                                        && (fillLightLightConfigModel.getAIMixLightModeList() != null
                                        && fillLightLightConfigModel.getAIMixLightModeList().size() > 0
                                        || fillLightLightConfigModel.getInfraredLightModeList() != null
                                        && fillLightLightConfigModel.getInfraredLightModeList().size() > 0
                                        || fillLightLightConfigModel.getWhiteLightModeList() != null
                                        && fillLightLightConfigModel.getWhiteLightModeList().size() > 0)) {
                                    handler.obtainMessage(1, fillLightLightConfigModel).sendToTarget();
                                } else {
                                    handler.obtainMessage(3014).sendToTarget();
                                }
                            }
                        } else {
                            handler.obtainMessage(3014).sendToTarget();
                        }

                    } else {
                        //查询当前的补光模式和模式
                        FillLightLightConfigModel fillLightLightConfigModel = buildModelFromCaps(handle, tempChannel, 5000, handler);

                        // Only white and infrared lists are checked here, because
                        // buildModelFromCaps never fills the AI mix list.
                        // A null model means 2 has already been sent for this request.
                        if (fillLightLightConfigModel == null) {
                            // Nothing else is posted here, so each request still gets exactly one
                            // reply.
                            LogUtil.d("Get fill light config failed.");
                        } else if (fillLightLightConfigModel != null
                                && (fillLightLightConfigModel.getWhiteLightModeList() != null
                                && fillLightLightConfigModel.getWhiteLightModeList().size() > 0
                                || fillLightLightConfigModel.getInfraredLightModeList() != null
                                && fillLightLightConfigModel.getInfraredLightModeList().size() > 0)) {
                            // At least one of the white or infrared lists has entries, so the
                            // model is delivered with its current mode and operation.
                            handler.obtainMessage(1, fillLightLightConfigModel).sendToTarget();
                        } else {
                            // A model with no lists means capability 34 failed or reported no
                            // modes.
                            handler.obtainMessage(3014).sendToTarget();
                        }
                    }
                }
                MethodTrace.end(52305);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(observer);
        MethodTrace.end(94544);


    }

    /**
     * 设置智能云通道补光配置
     *
     * @param deviceSN
     * @param channel
     * @param configType
     * @param configContent
     * @param observerHandler
     */
    @Override
    public void setChannelConfig(final String deviceSN, final int channel, final int configType, final int configContent, final LCBusinessHandler observerHandler) {
        MethodTrace.begin(94542);
        BaseRxOnSubscribe observer = new BaseRxOnSubscribe(observerHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(93874);
                // The channel is sent to the cloud provider as a string with a 15000 ms timeout;
                // the boolean result becomes message 1 or 2 with no payload.
                boolean result = ProviderManager.getSaasProvider().setFillLightConfig(deviceSN, String.valueOf(channel), configType, configContent, 15000);

                if (result) {
                    observerHandler.obtainMessage(1).sendToTarget();
                } else {
                    observerHandler.obtainMessage(2).sendToTarget();
                }
                MethodTrace.end(93874);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(observer);
        MethodTrace.end(94542);


    }

    /**
     * 设置通道补光设置
     *
     * @param device
     * @param channel
     * @param configType
     * @param configContent
     * @param handler
     */
    @Override
    public void setDeviceChannelConfig(final Device device, final int channel, final int configType, final int configContent, final LCBusinessHandler handler) {
        // Applies a fill-light mode (configType) and an operation value (configContent) to a
        // channel over a direct login, choosing the config path from the device's reported
        // capabilities.
        MethodTrace.begin(94557);
        BaseRxOnSubscribe observer = new BaseRxOnSubscribe(handler) {

            @Override
            public void doTask() {
                MethodTrace.begin(99980);
                // The same login handle lookup as the query path; its handle is passed to every
                // SDK call below.
                LoginHandle handle = LoginModule.instance().getLoginHandle(device);
                if (handle.handle == 0) {
                    LogUtil.d("getFillLightConfigData", "login device failed" + ProviderManager.getAppProvider().getErrorReason(handle.errorCode, ProviderManager.getAppProvider().getLocales()));
                    handler.obtainMessage(2).sendToTarget();
                }
                // Channel -1 maps to 0, so the set targets the same channel as the query.
                int tempChannel = channel;
                if (tempChannel == -1) {
                    tempChannel = 0;
                }

                NET_IN_LIGHTING_MIX_SOLUTION_CAPS mixLightCapsIn = new NET_IN_LIGHTING_MIX_SOLUTION_CAPS();
                mixLightCapsIn.nChannel = tempChannel;
                NET_OUT_LIGHTING_MIX_SOLUTION_CAPS mixLightCapsOut = new NET_OUT_LIGHTING_MIX_SOLUTION_CAPS();
                // The same mix-solution test as setDeviceConfig; when it holds, the mode is
                // written through the video-in lighting scheme and the operation through
                // Lighting_V2.
                if (INetSDK.GetDevCaps(handle.handle, 64, mixLightCapsIn, mixLightCapsOut, 5000) && mixLightCapsOut.bSupport) {
                    LogUtil.d("GetDevCaps NET_VIDEOIN_LIGHTING_MIX_SOLUTION_CAPS success");
                    if (mixLightCapsOut.nRetModeNum > 0) {
                        boolean isSupportSolution = false;
                        for (int i = 0; i < mixLightCapsOut.nRetModeNum; i++) {
                            if (mixLightCapsOut.emMode[i] == 1) {
                                isSupportSolution = true;
                                break;
                            }
                        }
                        // A device reporting scheme mode 1 is answered with 3014 and nothing is
                        // written.
                        if (isSupportSolution) {
                            handler.obtainMessage(3014).sendToTarget();
                        } else {
                            // configType becomes the scheme mode and, through toLightType, selects
                            // which Lighting_V2 lights receive configContent.
                            setVideoInLightingScheme(handle.handle, tempChannel, 5000, configType, configContent, handler);
                        }
                    } else {
                        handler.obtainMessage(3014).sendToTarget();
                    }
                } else {
                    // Capability 34 tells which lighting config version the device uses, so the
                    // operation is written to the matching config.
                    NET_IN_LIGHTINGCONTROL_CAPS lightingcontrolCapsIn = new NET_IN_LIGHTINGCONTROL_CAPS();
                    lightingcontrolCapsIn.nChannel = tempChannel;
                    NET_OUT_LIGHTINGCONTROL_CAPS lightingcontrolCapsOut = new NET_OUT_LIGHTINGCONTROL_CAPS();
                    if (INetSDK.GetDevCaps(handle.handle, 34, lightingcontrolCapsIn, lightingcontrolCapsOut, 5000)) {
                        LogUtil.d("lightingcontrolCapsOut.nLightTypeComplexLen:" + lightingcontrolCapsOut.nLightTypeComplexLen);
                        // Version 1 and version 2 devices receive only configContent as the new
                        // operation; configType is not used on this branch.
                        switch (lightingcontrolCapsOut.emConfigVersion) {
                            //如果是V1版本,设置模式CMD_LIGHTING
                            case 1:
                                setLightingMode(handle.handle, tempChannel, configContent, handler);
                                break;
                            //如果是V2版本,设置模式CMD_LIGHTING_V2
                            case 2:
                                setLightingV2Modes(handle.handle, tempChannel, configContent, handler);
                                break;
                            default:
                                break;
                        }
                    }
                }
                MethodTrace.end(99980);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(observer);
        MethodTrace.end(94557);

    }

    /**
     * Reads the V1 Lighting config, sets a new operation on its detail entries, and writes the
     * whole structure back.
     */
    private void setLightingMode(long loginID, int channel, int key, LCBusinessHandler handler) {
        MethodTrace.begin(94561);
        CFG_LIGHTING_INFO cfg_lighting_info = new CFG_LIGHTING_INFO();
        // The 2097152 buffer size is passed through to getDevConfig, which allocates a char array
        // of that length.
        if (getDevConfig("Lighting", cfg_lighting_info, loginID, channel, 2097152)) {
            LogUtil.d("Get CFG_CMD_LIGHTING success.");

            // Walks only the nLightingDetailNum entries the device reported.
            for (int i = 0; i < cfg_lighting_info.nLightingDetailNum; i++) {
                // Only entries whose current emMode is above 1 take the new value; for example,
                // with key 3, entries at modes 0 and 1 keep them and an entry at 2 becomes 3.
                if (cfg_lighting_info.stuLightingDetail[i].emMode > 1) {
                    cfg_lighting_info.stuLightingDetail[i].emMode = key;
                }
            }
            // The structure is written back in full, so fields this method did not touch keep the
            // values just read.
            if (setDevConfig("Lighting", cfg_lighting_info, loginID, channel, 2097152)) {
                handler.obtainMessage(1).sendToTarget();
                LogUtil.d("Set CFG_CMD_LIGHTING success.");
            } else {
                handler.obtainMessage(2).sendToTarget();
                LogUtil.d("Set CFG_CMD_LIGHTING failed," + "LastError:" + INetSDK.GetLastError());
            }
        } else {
            // A failed read is reported as 3014, the same code as an unsupported device, while a
            // failed write is reported as 2.
            handler.obtainMessage(3014).sendToTarget();
            LogUtil.d("Get CFG_CMD_LIGHTING failed.");
        }
        MethodTrace.end(94561);
    }

    /**
     * Sets one operation on every light of the V2 Lighting config, across the first three
     * day/night groups.
     */
    private void setLightingV2Modes(long loginID, int channel, int key, LCBusinessHandler handler) {
        MethodTrace.begin(94560);
        CFG_LIGHTING_V2_INFO cfg_lighting_v2_info = new CFG_LIGHTING_V2_INFO();
        // The V2 config is read first so that the write-back keeps all other fields as the device
        // reported them.
        if (getDevConfig("Lighting_V2", cfg_lighting_v2_info, loginID, channel, 2097152)) {
            LogUtil.d("Get CFG_CMD_LIGHTING_V2 success. lightingV2.nChannel:" + cfg_lighting_v2_info.nChannel + "," + "lightingV2.nDNLightInfoNum:" + cfg_lighting_v2_info.nDNLightInfoNum);
            // The loop indexes groups 0 to 2, so the array must hold at least three; with fewer,
            // or with nDNLightInfoNum 0, nothing changes but the write below still runs.
            if (cfg_lighting_v2_info.nDNLightInfoNum >= 1 && cfg_lighting_v2_info.anDNLightInfo.length >= 3) {
                // Each group is updated up to its own nLightInfoLen; with nLightInfoLen 2 in group
                // 1, both of its lights get key.
                for (int i = 0; i < 3; i++) {
                    if (cfg_lighting_v2_info.anDNLightInfo[i].nLightInfoLen >= 1) {
                        for (int j = 0; j < cfg_lighting_v2_info.anDNLightInfo[i].nLightInfoLen; j++) {
                            cfg_lighting_v2_info.anDNLightInfo[i].anLightInfo[j].emMode = key;
                        }
                    }
                }
            }
            // Message 1 is posted only after the device accepts the packed V2 config.
            if (setDevConfig("Lighting_V2", cfg_lighting_v2_info, loginID, channel, 2097152)) {
                handler.obtainMessage(1).sendToTarget();
                LogUtil.d("Set CFG_CMD_LIGHTING_V2 success.");
            } else {
                handler.obtainMessage(2).sendToTarget();
                LogUtil.d("Set CFG_CMD_LIGHTING_V2 failed," + "LastError:" + INetSDK.GetLastError());
            }
        } else {
            handler.obtainMessage(3014).sendToTarget();
            LogUtil.d("Get CFG_CMD_LIGHTING_V2 failed.");
        }
        MethodTrace.end(94560);
    }

    /**
     * Maps a mode value to the V2 light type it controls: 4 gives 1, 2 gives 2, 5 gives 4, and any
     * other value gives 0, which matches no light type the code reads.
     */
    private int toLightType(int mode) {
        switch (mode) {
            case 4:
                return 1;
            case 2:
                return 2;
            case 5:
                return 4;
            default:
                break;
        }
        return 0;
    }

    /**
     * Like setLightingV2Modes, but only lights whose type corresponds to key receive value.
     */
    private void setLightingV2Mode(long loginID, int channel, int key, int value, LCBusinessHandler handler) {
        MethodTrace.begin(94562);
        CFG_LIGHTING_V2_INFO cfg_lighting_v2_info = new CFG_LIGHTING_V2_INFO();
        // A failed read here posts 2, unlike setLightingV2Modes, which posts 3014.
        if (getDevConfig("Lighting_V2", cfg_lighting_v2_info, loginID, channel, 2097152)) {
            LogUtil.d("Get CFG_CMD_LIGHTING_V2 success. lightingV2.nChannel:" + cfg_lighting_v2_info.nChannel + "," + "lightingV2.nDNLightInfoNum:" + cfg_lighting_v2_info.nDNLightInfoNum);

            // The same three-group bound applies; with fewer groups the config is written back
            // unchanged and still reported as 1 on success.
            if (cfg_lighting_v2_info.nDNLightInfoNum >= 1 && cfg_lighting_v2_info.anDNLightInfo.length >= 3) {
                for (int i = 0; i < 3; i++) {
                    if (cfg_lighting_v2_info.anDNLightInfo[i].nLightInfoLen >= 1) {
                        for (int j = 0; j < cfg_lighting_v2_info.anDNLightInfo[i].nLightInfoLen; j++) {
                            // With key 4, toLightType gives 1, so only lights with emLightType 1
                            // in each group take value, and the others are left as read.
                            if (toLightType(key) == cfg_lighting_v2_info.anDNLightInfo[i].anLightInfo[j].emLightType) {
                                cfg_lighting_v2_info.anDNLightInfo[i].anLightInfo[j].emMode = value;
                            }
                        }
                    }
                }
            }
            if (setDevConfig("Lighting_V2", cfg_lighting_v2_info, loginID, channel, 2097152)) {
                LogUtil.d("Set CFG_CMD_LIGHTING_V2 success.");
                handler.obtainMessage(1).sendToTarget();
            } else {
                handler.obtainMessage(2).sendToTarget();
                LogUtil.d("Set CFG_CMD_LIGHTING_V2 failed," + "LastError:" + INetSDK.GetLastError());
            }
        } else {
            // This is the last step of setVideoInLightingScheme, so a read failure here is
            // reported as a plain failure.
            handler.obtainMessage(2).sendToTarget();
            LogUtil.d("Get CFG_CMD_LIGHTING_V2 failed," + "LastError:" + INetSDK.GetLastError());
        }
        MethodTrace.end(94562);
    }

    /**
     * Writes key as every scheme mode of config 1324, then hands off to setLightingV2Mode, which
     * posts the final result, so this method posts only its own failures.
     */
    private void setVideoInLightingScheme(long loginID, int channel, int timeout, int key, int value, LCBusinessHandler handler) {
        MethodTrace.begin(94558);
        NET_CFG_VIDEOIN_LIGHTING_SCHEME_INFO videoin_lighting_scheme_info = new NET_CFG_VIDEOIN_LIGHTING_SCHEME_INFO();
        // The scheme config is read first; a null last argument is passed through to the SDK
        // unchanged.
        if (INetSDK.GetConfig(loginID, 1324, channel, videoin_lighting_scheme_info, timeout, null)) {
            LogUtil.d("Get NET_EM_CFG_VIDEOIN_LIGHTING_SCHEME success,nModeNum:" + videoin_lighting_scheme_info.nModeNum);
            // Runs over nModeNum but stops writing past the emMode array, so a device reporting
            // more modes than the array holds cannot cause an index error here.
            for (int i = 0; i < videoin_lighting_scheme_info.nModeNum; i++) {
                if (videoin_lighting_scheme_info.emMode.length > i) {
                    videoin_lighting_scheme_info.emMode[i] = key;
                }
            }
            // The whole scheme structure is written back with the new modes.
            if (INetSDK.SetConfig(loginID, 1324, channel, videoin_lighting_scheme_info, timeout, null, null)) {
                LogUtil.d("Set NET_EM_CFG_VIDEOIN_LIGHTING_SCHEME success.");
                // The operation is set only after the scheme write succeeds, so a failed scheme
                // write leaves the Lighting_V2 config untouched.
                setLightingV2Mode(loginID, channel, key, value, handler);
            } else {
                handler.obtainMessage(2).sendToTarget();
                LogUtil.d("Set NET_EM_CFG_VIDEOIN_LIGHTING_SCHEME failed," + "LastError:" + INetSDK.GetLastError());
            }
        } else {
            handler.obtainMessage(2).sendToTarget();
            LogUtil.d("Get NET_EM_CFG_VIDEOIN_LIGHTING_SCHEME failed," + "LastError:" + INetSDK.GetLastError());
        }
        MethodTrace.end(94558);
    }

    /**
     * 获取通道补光配置
     *
     * @param deviceSN
     * @param channel
     * @param observerHandler
     */
    @Override
    public void getChannelConfig(final String deviceSN, final int channel, final LCBusinessHandler observerHandler) {
        MethodTrace.begin(94541);
        BaseRxOnSubscribe observer = new BaseRxOnSubscribe(observerHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(101551);
                // The cloud provider builds the model itself; a null result is treated as failure
                // and reported as 2.
                FillLightLightConfigModel result = ProviderManager.getSaasProvider().getFillLightConfig(deviceSN, String.valueOf(channel), 15000);

                if (null != result) {
                    observerHandler.obtainMessage(1, result).sendToTarget();
                } else {
                    observerHandler.obtainMessage(2).sendToTarget();
                }
                MethodTrace.end(101551);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(observer);
        MethodTrace.end(94541);

    }

    /**
     * 查询当前的补光模式和模式
     */
    private synchronized FillLightLightConfigModel buildModelFromCaps(LoginHandle loginHandle, int channh, int outTimeout, LCBusinessHandler handler) {
        // Builds the model from capability 34 alone when the mix-solution query is unavailable,
        // then reads the current operation from the Lighting or Lighting_V2 config.
        MethodTrace.begin(94546);
        FillLightLightConfigModel fillLightLightConfigModel = new FillLightLightConfigModel();
        NET_IN_LIGHTINGCONTROL_CAPS lightingcontrolCapsIn = new NET_IN_LIGHTINGCONTROL_CAPS();
        lightingcontrolCapsIn.nChannel = channh;
        NET_OUT_LIGHTINGCONTROL_CAPS lightingcontrolCapsOut = new NET_OUT_LIGHTINGCONTROL_CAPS();
        // The mode lists are instance fields set afresh for each query, so that modes from a
        // previous query are not appended to.
        newModeLists();
        // If the capability call fails, the model is returned with no mode lists and no current
        // mode set here, and the caller answers 3014.
        if (INetSDK.GetDevCaps(loginHandle.handle, 34, lightingcontrolCapsIn, lightingcontrolCapsOut, outTimeout)) {
            LogUtil.d("lightingcontrolCapsOut.nLightTypeComplexLen:" + lightingcontrolCapsOut.nLightTypeComplexLen);
            // Light type 1 is recorded as current mode 4, the inverse of toLightType, and its
            // modes go to the infrared list.
            if (lightingcontrolCapsOut.emLightType == 1) {
                fillLightLightConfigModel.setCurrentSelectMode(4);
                // When the device supports per-type mode sets, infrared modes come from
                // stuModesComplex; otherwise the shared anModes array is used.
                if (lightingcontrolCapsOut.nLightTypeComplexLen > 0 && lightingcontrolCapsOut.bSupportModesComplex) {
                    if (lightingcontrolCapsOut.stuModesComplex.nInfraredLightLen > 0) {
                        for (int i = 0; i < lightingcontrolCapsOut.stuModesComplex.nInfraredLightLen; i++) {
                            infraredLightModes.add(lightingcontrolCapsOut.stuModesComplex.anInfraredLight[i]);
                        }
                    }
                }
                // Complex types without complex mode support fall back to anModes, the same source
                // as when no complex types are reported.
                if (lightingcontrolCapsOut.nLightTypeComplexLen > 0 && !lightingcontrolCapsOut.bSupportModesComplex) {
                    for (int i = 0; i < lightingcontrolCapsOut.nModesLen; i++) {
                        infraredLightModes.add(lightingcontrolCapsOut.anModes[i]);
                    }
                }
                // No complex light types at all: the flat anModes list is taken for this light
                // type.
                if (lightingcontrolCapsOut.nLightTypeComplexLen <= 0) {
                    for (int i = 0; i < lightingcontrolCapsOut.nModesLen; i++) {
                        infraredLightModes.add(lightingcontrolCapsOut.anModes[i]);
                    }
                }
            } else if (lightingcontrolCapsOut.emLightType == 2) {
                // Light type 2 is recorded as current mode 2 and fills the white list from the
                // same three sources.
                fillLightLightConfigModel.setCurrentSelectMode(2);
                if (lightingcontrolCapsOut.nLightTypeComplexLen > 0 && lightingcontrolCapsOut.bSupportModesComplex) {
                    if (lightingcontrolCapsOut.stuModesComplex.nWhiteLightLen > 0) {
                        for (int i = 0; i < lightingcontrolCapsOut.stuModesComplex.nWhiteLightLen; i++) {
                            whiteLightModes.add(lightingcontrolCapsOut.stuModesComplex.anWhiteLight[i]);
                        }
                    }
                }
                if (lightingcontrolCapsOut.nLightTypeComplexLen > 0 && !lightingcontrolCapsOut.bSupportModesComplex) {
                    for (int i = 0; i < lightingcontrolCapsOut.nModesLen; i++) {
                        whiteLightModes.add(lightingcontrolCapsOut.anModes[i]);
                    }
                }
                if (lightingcontrolCapsOut.nLightTypeComplexLen <= 0) {
                    for (int i = 0; i < lightingcontrolCapsOut.nModesLen; i++) {
                        whiteLightModes.add(lightingcontrolCapsOut.anModes[i]);
                    }
                }
            }
            // At most one list is attached; only one light type is filled per call, so at most one
            // of the two lists is non-empty here.
            if (infraredLightModes != null && infraredLightModes.size() > 0) {
                fillLightLightConfigModel.setInfraredLightModeList(infraredLightModes);
            } else if (whiteLightModes != null && whiteLightModes.size() > 0) {
                fillLightLightConfigModel.setWhiteLightModeList(whiteLightModes);
            }
            // Without modes the caller answers 3014, so the current operation is not read.
            if (infraredLightModes.isEmpty() && whiteLightModes.isEmpty()) {
                MethodTrace.end(94546);
                return fillLightLightConfigModel;
            }
            // Version 1 reads the operation from Lighting and version 2 from Lighting_V2; either
            // reader clears the lists and posts 2 when its read fails.
            switch (lightingcontrolCapsOut.emConfigVersion) {
                //如果是V1版本,获取模式CMD_LIGHTING
                case 1:
                    loadLightingV1Operation(loginHandle.handle, channh, fillLightLightConfigModel, handler);
                    break;
                //如果是V2版本,获取模式CMD_LIGHTING_V2
                case 2:
                    loadLightingV2Operation(loginHandle.handle, channh, fillLightLightConfigModel, handler);
                    break;
                default:
                    clearModeLists();
                    handler.obtainMessage(2).sendToTarget();
                    break;
            }
            // A failed read or an unknown version cleared the lists and has already sent 2.
            if (infraredLightModes.isEmpty() && whiteLightModes.isEmpty()) {
                MethodTrace.end(94546);
                return null;
            }
        }
        MethodTrace.end(94546);
        return fillLightLightConfigModel;
    }

    /**
     * Fills all three mode lists from capability 34 for every light type the device lists, and
     * attaches all three lists to the model even if they are empty.
     */
    private boolean queryLightModeCaps(long loginHandle, int channh, int outTimeout, FillLightLightConfigModel fillLightLightConfigModel) {
        MethodTrace.begin(94549);
        NET_IN_LIGHTINGCONTROL_CAPS lightingcontrolCapsIn = new NET_IN_LIGHTINGCONTROL_CAPS();
        lightingcontrolCapsIn.nChannel = channh;
        NET_OUT_LIGHTINGCONTROL_CAPS lightingcontrolCapsOut = new NET_OUT_LIGHTINGCONTROL_CAPS();
        // Fresh lists for this query; getFillLightModel is synchronized, so the lists are not
        // swapped while another model built through it is being filled.
        newModeLists();
        // Returns false without touching the model when the capability call fails;
        // getFillLightModel then skips the scheme and V2 reads.
        if (INetSDK.GetDevCaps(loginHandle, 34, lightingcontrolCapsIn, lightingcontrolCapsOut, outTimeout)) {
            LogUtil.d("lightingcontrolCapsOut.nLightTypeComplexLen:" + lightingcontrolCapsOut.nLightTypeComplexLen);
            // Each complex light type pulls its own mode set: type 1 from the infrared set, type 2
            // from the white set, type 4 from the AI mix set.
            if (lightingcontrolCapsOut.nLightTypeComplexLen > 0 && lightingcontrolCapsOut.bSupportModesComplex) {
                for (int i = 0; i < lightingcontrolCapsOut.nLightTypeComplexLen; i++) {
                    if (lightingcontrolCapsOut.anLightTypeComplex[i] == 1) {
                        for (int j = 0; j < lightingcontrolCapsOut.stuModesComplex.nInfraredLightLen; j++) {
                            infraredLightModes.add(lightingcontrolCapsOut.stuModesComplex.anInfraredLight[j]);
                        }
                    }
                    if (lightingcontrolCapsOut.anLightTypeComplex[i] == 2) {
                        for (int j = 0; j < lightingcontrolCapsOut.stuModesComplex.nWhiteLightLen; j++) {
                            whiteLightModes.add(lightingcontrolCapsOut.stuModesComplex.anWhiteLight[j]);
                        }
                    }
                    if (lightingcontrolCapsOut.anLightTypeComplex[i] == 4) {
                        for (int j = 0; j < lightingcontrolCapsOut.stuModesComplex.nAIMixLight; j++) {
                            aiMixLightModes.add(lightingcontrolCapsOut.stuModesComplex.emAIMixLight[j]);
                        }
                    }
                }
            }
            // Without per-type mode sets, every listed light type receives the same anModes list;
            // with types {1, 2} and anModes {0, 3}, both the infrared and white lists become {0,
            // 3}.
            if (lightingcontrolCapsOut.nLightTypeComplexLen > 0 && !lightingcontrolCapsOut.bSupportModesComplex) {
                for (int i = 0; i < lightingcontrolCapsOut.nLightTypeComplexLen; i++) {
                    if (lightingcontrolCapsOut.anLightTypeComplex[i] == 1) {
                        for (int j = 0; j < lightingcontrolCapsOut.nModesLen; j++) {
                            infraredLightModes.add(lightingcontrolCapsOut.anModes[j]);
                        }
                    }
                    if (lightingcontrolCapsOut.anLightTypeComplex[i] == 2) {
                        for (int j = 0; j < lightingcontrolCapsOut.nModesLen; j++) {
                            whiteLightModes.add(lightingcontrolCapsOut.anModes[j]);
                        }
                    }
                    if (lightingcontrolCapsOut.anLightTypeComplex[i] == 4) {
                        for (int j = 0; j < lightingcontrolCapsOut.nModesLen; j++) {
                            aiMixLightModes.add(lightingcontrolCapsOut.anModes[j]);
                        }
                    }
                }
            }
            // No complex types: the single emLightType decides which one list gets anModes.
            if (lightingcontrolCapsOut.nLightTypeComplexLen <= 0) {
                if (lightingcontrolCapsOut.emLightType == 1) {
                    for (int i = 0; i < lightingcontrolCapsOut.nModesLen; i++) {
                        infraredLightModes.add(lightingcontrolCapsOut.anModes[i]);
                    }
                }
                if (lightingcontrolCapsOut.emLightType == 2) {
                    for (int i = 0; i < lightingcontrolCapsOut.nModesLen; i++) {
                        whiteLightModes.add(lightingcontrolCapsOut.anModes[i]);
                    }
                }
                if (lightingcontrolCapsOut.emLightType == 4) {
                    for (int i = 0; i < lightingcontrolCapsOut.nModesLen; i++) {
                        aiMixLightModes.add(lightingcontrolCapsOut.anModes[i]);
                    }
                }
            }
            // All three lists are set even when empty, which is why setDeviceConfig checks each
            // one for null and size.
            fillLightLightConfigModel.setAIMixLightModeList(aiMixLightModes);
            fillLightLightConfigModel.setInfraredLightModeList(infraredLightModes);
            fillLightLightConfigModel.setWhiteLightModeList(whiteLightModes);
            MethodTrace.end(94549);
            return true;
        }
        MethodTrace.end(94549);
        return false;
    }

    /**
     * Reads the current operation from Lighting_V2 for the light type matching the model's current
     * mode, so it depends on loadSchemeMode having run first.
     */
    private void loadLightingV2Mode(long loginHandle, int channh, FillLightLightConfigModel fillLightLightConfigModel) {
        MethodTrace.begin(94554);
        // A current mode of 0 has no light type through toLightType, so the config read is
        // skipped.
        if (fillLightLightConfigModel.getCurrentSelectMode() == 0) {
            MethodTrace.end(94554);
            return;
        }
        CFG_LIGHTING_V2_INFO cfg_lighting_v2_info = new CFG_LIGHTING_V2_INFO();
        // On a failed read only the lists are cleared and no message is posted; setDeviceConfig
        // then answers 3014 from the list check.
        if (getDevConfig("Lighting_V2", cfg_lighting_v2_info, loginHandle, channh, 2097152)) {
            LogUtil.d("Get CFG_CMD_LIGHTING_V2 success. lightingV2.nChannel:" + cfg_lighting_v2_info.nChannel + "," + "lightingV2.nDNLightInfoNum:" + cfg_lighting_v2_info.nDNLightInfoNum);

            // Only day/night group 0 is searched for the current operation.
            if (cfg_lighting_v2_info.nDNLightInfoNum >= 1) {
                if (cfg_lighting_v2_info.anDNLightInfo[0].nLightInfoLen >= 1) {
                    for (int i = 0; i < cfg_lighting_v2_info.anDNLightInfo[0].nLightInfoLen; i++) {
                        // The first light whose type matches toLightType of the current mode wins;
                        // with mode 2, the first type-2 light's emMode becomes the operation.
                        if (toLightType(fillLightLightConfigModel.getCurrentSelectMode()) == cfg_lighting_v2_info.anDNLightInfo[0].anLightInfo[i].emLightType) {
                            fillLightLightConfigModel.setCurrentSelectOperation(cfg_lighting_v2_info.anDNLightInfo[0].anLightInfo[i].emMode);
                            break;
                        }
                    }
                }
            }
        } else {
            LogUtil.d("Get CFG_CMD_LIGHTING_V2 failed," + "LastError:" + INetSDK.GetLastError());
            clearModeLists();
        }
        MethodTrace.end(94554);
    }

    /**
     * Takes the current operation from the first light of group 0 in Lighting_V2, without matching
     * light types.
     */
    void loadLightingV2Operation(long loginHandle, int channh, FillLightLightConfigModel fillLightLightConfigModel, LCBusinessHandler handler) {
        MethodTrace.begin(94553);
        CFG_LIGHTING_V2_INFO cfg_lighting_v2_info = new CFG_LIGHTING_V2_INFO();
        if (getDevConfig("Lighting_V2", cfg_lighting_v2_info, loginHandle, channh, 2097152)) {
            LogUtil.d("Get CFG_CMD_LIGHTING_V2 success. lightingV2.nChannel:" + cfg_lighting_v2_info.nChannel + "," + "lightingV2.nDNLightInfoNum:" + cfg_lighting_v2_info.nDNLightInfoNum);
            if (cfg_lighting_v2_info.nDNLightInfoNum >= 1) {
                if (cfg_lighting_v2_info.anDNLightInfo[0].nLightInfoLen >= 1) {
                    // Group 0 must report at least one light; otherwise the operation is left as
                    // the model already held it.
                    fillLightLightConfigModel.setCurrentSelectOperation(cfg_lighting_v2_info.anDNLightInfo[0].anLightInfo[0].emMode);
                }
            }
        } else {
            LogUtil.d("Get CFG_CMD_LIGHTING_V2 failed.");
            clearModeLists();
            // Posts 2 directly; buildModelFromCaps then sees the cleared lists and returns null so
            // that no second message is sent.
            handler.obtainMessage(2).sendToTarget();
        }
        MethodTrace.end(94553);
    }

    /**
     * Takes the current operation from the first detail entry of the V1 Lighting config.
     */
    void loadLightingV1Operation(long loginHandle, int channh, FillLightLightConfigModel fillLightLightConfigModel, LCBusinessHandler handler) {
        MethodTrace.begin(94555);
        CFG_LIGHTING_INFO cfg_lighting_info = new CFG_LIGHTING_INFO();
        if (getDevConfig("Lighting", cfg_lighting_info, loginHandle, channh, 2097152)) {
            LogUtil.d("Get CFG_CMD_LIGHTING success.");
            // Index 0 is read without checking nLightingDetailNum, so the result depends on what
            // ParseData leaves in entry 0.
            fillLightLightConfigModel.setCurrentSelectOperation(cfg_lighting_info.stuLightingDetail[0].emMode);
        } else {
            LogUtil.d("Get CFG_CMD_LIGHTING failed.");
            clearModeLists();
            handler.obtainMessage(2).sendToTarget();
        }
        MethodTrace.end(94555);
    }

    /**
     * Sets the model's current mode from the first entry of the video-in lighting scheme config
     * 1324.
     */
    void loadSchemeMode(long loginHandle, int channh, int outTimeout, FillLightLightConfigModel fillLightLightConfigModel) {
        MethodTrace.begin(94552);
        NET_CFG_VIDEOIN_LIGHTING_SCHEME_INFO stuVideoinLightingSchemeInfo = new NET_CFG_VIDEOIN_LIGHTING_SCHEME_INFO();
        if (INetSDK.GetConfig(loginHandle, 1324, channh, stuVideoinLightingSchemeInfo, outTimeout, null)) {
            // Only emMode[0] is used, whatever nModeNum the device reports.
            int mode = stuVideoinLightingSchemeInfo.emMode[0];
            LogUtil.d("Get NET_EM_CFG_VIDEOIN_LIGHTING_SCHEME success,nModeNum:" + stuVideoinLightingSchemeInfo.nModeNum);
            fillLightLightConfigModel.setCurrentSelectMode(mode);
        } else {
            clearModeLists();
            LogUtil.d("Get NET_EM_CFG_VIDEOIN_LIGHTING_SCHEME failed," + "LastError:" + INetSDK.GetLastError());
        }
        MethodTrace.end(94552);
    }

    /**
     * Builds the model for mix-solution devices in a fixed order: capabilities, then scheme mode,
     * then the V2 operation for that mode.
     */
    synchronized FillLightLightConfigModel getFillLightModel(long loginHandle, int channh, int outTimeout) {
        MethodTrace.begin(94545);
        FillLightLightConfigModel fillLightLightConfigModel = new FillLightLightConfigModel();
        // When the capability query fails, the model is returned without lists, which
        // setDeviceConfig answers with 3014.
        if (queryLightModeCaps(loginHandle, channh, outTimeout, fillLightLightConfigModel)) {
            // Must run before loadLightingV2Mode, because that method looks up the light type from
            // the current mode set here.
            loadSchemeMode(loginHandle, channh, outTimeout, fillLightLightConfigModel);
            // Uses the fixed config buffer size instead of outTimeout; getDevConfig applies its
            // own 10000 ms timeout.
            loadLightingV2Mode(loginHandle, channh, fillLightLightConfigModel);
        }
        MethodTrace.end(94545);
        return fillLightLightConfigModel;
    }

    /**
     * Gives the current query its own mode lists, so a model already delivered keeps its lists.
     */
    private void newModeLists() {
        // Assigns new lists instead of clearing the old ones, which is why it runs at the start of
        // each capability query.
        infraredLightModes = new ArrayList<>();
        whiteLightModes = new ArrayList<>();
        aiMixLightModes = new ArrayList<>();
    }

    /**
     * Empties the mode lists of the current query. Some failure paths call this after the lists
     * were filled.
     */
    void clearModeLists() {
        // Clears in place, so any holder of the current list objects also sees them empty;
        // buildModelFromCaps relies on these emptied fields to detect a failed read.
        MethodTrace.begin(94547);
        if (infraredLightModes != null) {
            infraredLightModes.clear();
        }
        if (whiteLightModes != null) {
            whiteLightModes.clear();
        }
        if (aiMixLightModes != null) {
            aiMixLightModes.clear();
        }
        MethodTrace.end(94547);
    }

    /**
     * 从摄像机获取配置
     *
     * @param command         命令
     * @param obj             配置结构体
     * @param loginHandle     登录句柄
     * @param nChannelID      通道号
     * @param nConfigBufferSize 缓冲区大小
     * @return
     */
    public boolean getDevConfig(String command, Object obj, long loginHandle, int nChannelID, int nConfigBufferSize) {
        // Reads a named config as text, then parses it into the given structure; both steps must
        // succeed for true.
        MethodTrace.begin(94556);
        boolean isSuccess = false;
        Integer error = new Integer(0);
        // The buffer is nConfigBufferSize chars long; every caller here passes 2097152.
        char[] s1 = new char[nConfigBufferSize];

        // Uses a fixed 10000 ms timeout whatever timeout the caller was given.
        if (INetSDK.GetNewDevConfig(loginHandle, command, nChannelID, s1, nConfigBufferSize, error, 10000)) {
            // ParseData fills obj in place, so callers pass a fresh structure and read it after a
            // true result.
            if (INetSDK.ParseData(command, s1, obj, null)) {
                isSuccess = true;
            } else {
                LogUtil.d("Parse " + command + " Config Failed!");
            }
        } else {
            LogUtil.d("Get" + command + " Config Failed!");
        }
        MethodTrace.end(94556);
        return isSuccess;
    }

    /**
     * 设置摄像机配置
     *
     * @param command         命令
     * @param obj             配置结构体
     * @param LoginHandle     登录句柄
     * @param nChannelID      通道号
     * @param nConfigBufferSize 缓冲区大小
     * @return
     */
    public boolean setDevConfig(String command, Object obj, long LoginHandle, int nChannelID, int nConfigBufferSize) {
        // Packs a config structure into text and sends it to the device; true only if both steps
        // succeed.
        MethodTrace.begin(94563);
        boolean isSuccess = false;
        Integer NO4 = new Integer(0);
        Integer NO5 = new Integer(0);

        // The buffer is sized by the caller and filled with zero chars before packing, so the text
        // ends at the first zero.
        char[] s1 = new char[nConfigBufferSize];

        for (int i = 0; i < nConfigBufferSize; i++) {
            s1[i] = 0;
        }

        // PacketData serializes obj into the buffer; a structure that does not fit or cannot be
        // packed gives false without contacting the device.
        if (INetSDK.PacketData(command, obj, s1, nConfigBufferSize)) {
            // Sends the packed text with a fixed 10000 ms timeout; the two Integer arguments are
            // passed in but their values are not read afterwards.
            if (INetSDK.SetNewDevConfig(LoginHandle, command, nChannelID, s1, nConfigBufferSize, NO4, NO5, 10000)) {
                isSuccess = true;
            } else {
                LogUtil.d("Set " + command + " Config Failed!");
            }
        } else {
            LogUtil.d("Packet " + command + " Config Failed!");
        }
        MethodTrace.end(94563);
        return isSuccess;
    }
}
