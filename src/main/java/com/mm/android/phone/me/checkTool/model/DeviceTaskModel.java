/*
 * Runs four device tasks for the check tool, each on a newly created RxThread, and reports to the
 * caller's Handler. what 1 carries the result and what 2 marks a failure. The tasks are: a page of
 * related devices; a reset bean built by asking the device through NetSDK for its reset
 * description, then trading its QR code for a security code; uploading a security code; and
 * fetching a security code for an ID. Provider calls pass 15000 as their last argument and the
 * NetSDK call passes 10 * 1000.
 */
package com.mm.android.phone.me.checkTool.model;

import android.os.Handler;

import app.provider2.ProviderFactory;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_DESCRIPTION_FOR_RESET_PWD;
import com.company.NetSDK.NET_OUT_DESCRIPTION_FOR_RESET_PWD;
import com.mm.android.deviceaddbase.bean.DeviceSearchInfo;
import com.mm.android.mobilecommon.entity.NetSDKResetDevicePwdBean;
import com.mm.android.mobilecommon.entity.RelateDeviceInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import diagnostics.MethodTrace;

import java.util.List;

public class DeviceTaskModel implements DeviceTasks {

    /**
     * 查询绑定的设备
     * @param handler
     * @param skipCount
     * @param takeCount
     */
    @Override
    public void searchRelateDevices(final Handler handler, final int skipCount, final int takeCount) {
        MethodTrace.enter(2315);
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(2311);
                // A null handler ends the task before the provider is called.
                if (handler == null) {
                    MethodTrace.exit(2311);
                    return;
                }

                // Whatever list the provider returns, empty included, goes out unchecked as what
                // 1.
                List<RelateDeviceInfo> list = ProviderFactory.getSaasProvider().getRelateDevices(skipCount, takeCount, 15000);
                handler.obtainMessage(1, list).sendToTarget();
                MethodTrace.exit(2311);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(2315);
    }

    /**
     * 获取设备的属性描述信息
     * @param handler
     * @param info
     */
    @Override
    public void getResetDescription(final Handler handler, final DeviceSearchInfo info) {
        MethodTrace.enter(2316);
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(2312);
                NET_IN_DESCRIPTION_FOR_RESET_PWD name = new NET_IN_DESCRIPTION_FOR_RESET_PWD();
                String deviceMac = info.getDeviceMac();
                // Copies the MAC's default-charset bytes into the fixed szMac array; a MAC longer
                // than that array makes arraycopy throw.
                System.arraycopy(deviceMac.getBytes(), 0, name.szMac, 0, deviceMac.getBytes().length);
                // The user name sent with the request is always "admin".
                System.arraycopy("admin".getBytes(), 0, name.szUserName, 0, "admin".getBytes().length);
                name.byInitStatus = info.getByInitStatus();
                final NET_OUT_DESCRIPTION_FOR_RESET_PWD out = new NET_OUT_DESCRIPTION_FOR_RESET_PWD(1024);
                // A false return sends what 2 and skips the security code lookup entirely.
                if (INetSDK.GetDescriptionForResetPwd(name, out, 10 * 1000, null)) {
                    LogUtil.i("szCellPhone:" + new String(out.szCellPhone).trim());
                    LogUtil.i("szMailAddr:" + new String(out.szMailAddr).trim());
                    LogUtil.i("pQrCode:" + new String(out.pQrCode).trim());
                    // The buffers are fixed-size byte arrays; trim drops every leading and
                    // trailing char at or below U+0020, including NUL padding, so only the real QR
                    // text and phone number remain.
                    String qrCode = new String(out.pQrCode);
                    qrCode = qrCode.trim();
                    String phoneNumber = new String(out.szCellPhone);
                    phoneNumber = phoneNumber.trim();

                    // The QR code text is exchanged for a security code; a null or empty answer
                    // sends what 2 instead of a bean.
                    String securityCodeQrCode = ProviderFactory.getSaasProvider().getSecurityCode(qrCode, 15000);
                    LogUtil.i("reset pwd", "securityCode obtained: " + StringUtils.notNullNorEmpty(securityCodeQrCode));
                    if (StringUtils.notNullNorEmpty(securityCodeQrCode)) {
                        // The bean combines the security code, the MAC and phone number from this
                        // call with the init status and reset way from the search info.
                        NetSDKResetDevicePwdBean netSDKResetDevicePwdBean = new NetSDKResetDevicePwdBean();
                        netSDKResetDevicePwdBean.setSecurityCode(securityCodeQrCode);
                        netSDKResetDevicePwdBean.setDeviceMac(deviceMac);
                        netSDKResetDevicePwdBean.setByInitStaus(info.getByInitStatus());
                        netSDKResetDevicePwdBean.setByPwdResetWay(info.getByPwdResetWay());
                        netSDKResetDevicePwdBean.setSzCellPhone(phoneNumber);
                        handler.obtainMessage(1, netSDKResetDevicePwdBean).sendToTarget();
                    } else {
                        handler.obtainMessage(2).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(2).sendToTarget();
                    LogUtil.i("GetDescriptionForResetPwd Failed!");
                }
                MethodTrace.exit(2312);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(2316);
    }

    /**
     * 提交安全码
     * @param securityCode  安全码
     * @param handler
     */
    @Override
    public void submitSecurityCode(final String securityCode, final Handler handler) {
        MethodTrace.enter(2314);
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(2310);
                if (handler == null) {
                    MethodTrace.exit(2310);
                    return;
                }
                // Any value from uploadSecurityCode is ignored; what 1 carries no payload and is
                // sent once the call returns.
                ProviderFactory.getSaasProvider().uploadSecurityCode(securityCode, 15000);
                handler.obtainMessage(1).sendToTarget();
                MethodTrace.exit(2310);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(2314);
    }

    /**
     * 获取安全码
     * @param handler
     * @param deviceId  deviceId
     */
    @Override
    public void fetchSecurityCode(final Handler handler, final String deviceId) {
        MethodTrace.enter(2313);
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(2309);
                if (handler == null) {
                    MethodTrace.exit(2309);
                    return;
                }
                // Looks up the value passed as deviceId, the same parameter DeviceTasks declares
                // as sn; a null or empty code sends what 2.
                String securityCode = ProviderFactory.getSaasProvider().getSecurityCode(deviceId, 15000);
                if (StringUtils.notNullNorEmpty(securityCode)) {
                    handler.obtainMessage(1, securityCode).sendToTarget();
                } else {
                    handler.obtainMessage(2).sendToTarget();
                }
                MethodTrace.exit(2309);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(2313);
    }
}
