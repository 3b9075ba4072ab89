/*
 * Wraps device network calls behind CloudUpgradeRepository. login picks a cloud or local handle
 * for a device. The two loginId methods send a request built by NetworkConfigRequest through
 * INetSDK.TransmitInfoForWeb: one returns the reply as text and the other only reports success.
 * Every method pairs MethodTrace.enter and exit with the same id on each return path.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud

import com.company.NetSDK.INetSDK
import com.lorreno.opensdk.LCOpenSDK_LoginManager
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.login.LoginHandle
import com.mm.android.mobilecommon.login.LoginModule
import com.mm.android.mobilecommon.utils.LogHelper
import com.mm.android.mobilecommon.utils.StringUtility
import app.provider2.ProviderFactory
import diagnostics.MethodTrace

class CloudDeviceNetworkImpl : CloudUpgradeRepository {
    /**
     * Passes the domain name straight to the SDK's testMtu with fixed extra arguments and returns
     * its integer result unchanged.
     */
    override fun parseVersionCode(domainName: String): Int {
        MethodTrace.enter(53730)
        val result = LCOpenSDK_LoginManager.testMtu(domainName, 8800, 10000)
        MethodTrace.exit(53730)
        return result
    }

    override fun login(device: Device): LoginHandle {
        MethodTrace.enter(53731)
        var loginHandle: LoginHandle
        // Ids of 1000000 or more take the cloud path, which also needs the current user token; for
        // example, id 1000000 goes to getLoginCloudHandle and 999999 goes to getLoginHandle.
        if (device.id >= 1000000) {
            loginHandle = LoginModule.instance().getLoginCloudHandle(device.cloudDevice, ProviderFactory.getUserProvider().getUserToken())
        } else {
            loginHandle = LoginModule.instance().getLoginHandle(device)
        }
        MethodTrace.exit(53731)
        return loginHandle
    }

    override fun formatTime(loginId: Long): String? {
        MethodTrace.enter(53732)
        val fmt = NetworkConfigRequest.buildGetNetworkRequest()
        // The reply goes into a fixed 10240-byte buffer. It is converted to a string whatever the
        // outcome, but that string is returned only when the transmit reports success.
        val output = ByteArray(10240)
        val result = INetSDK.TransmitInfoForWeb(loginId, fmt, output, 10000)
        val value = StringUtility.byteArray2String(output)
        return if (!result) {
            // Only the low 16 bits of the last SDK error are logged, so 0x80000017 is logged as
            // 23.
            LogHelper.d("push", "getDeviceNetMtu error = " + (INetSDK.GetLastError() and 0xffff), null)
            MethodTrace.exit(53732)
            null
        } else {
            MethodTrace.exit(53732)
            value
        }
    }

    override fun checkUpgradeInfo(loginId: Long, config: UpgradeInfo2): Boolean {
        MethodTrace.enter(53733)
        val fmt = NetworkConfigRequest.buildSetMtuRequest(config)
        val output = ByteArray(10240)
        // This is the same transmit as formatTime, but the reply buffer is never read; only the
        // boolean outcome reaches the caller.
        val result = INetSDK.TransmitInfoForWeb(loginId, fmt, output, 10000)
        return if (!result) {
            LogHelper.d("push", "getDeviceNetMtu error = " + (INetSDK.GetLastError() and 0xffff), null)
            MethodTrace.exit(53733)
            false
        } else {
            MethodTrace.exit(53733)
            true
        }
    }
}
