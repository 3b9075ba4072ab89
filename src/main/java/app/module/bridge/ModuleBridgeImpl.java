/*
 * Answers device-function lookups for the DmssDeviceFunProvider interface by asking
 * ProviderFactory's device module provider for each fragment or activity class. Every such call
 * sits between a pair of MethodTrace calls that share one number. openFunPage works differently:
 * it hands a task to RxThread that verifies the encrypted password through the SaaS provider with
 * a 15000 limit and derives the plain password. The task then writes that password and encrypt
 * mode 1 to the DeviceDao for the current account, and posts the verify result to the caller's
 * handler. The class keeps no state, so init and uninit have nothing to do.
 */
package app.module.bridge;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import app.provider2.ProviderFactory;
import app.provider.common.DmssDeviceFunProvider;

import com.lorreno.opensdk.LCOpenSDK_Crypter;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.VerifyEncryptInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtils;

import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;

public class ModuleBridgeImpl implements DmssDeviceFunProvider {
    @Override
    public void init(Context context) {
    }

    @Override
    public void uninit() {
    }

    @Override
    public Fragment createFunFragment(Bundle bundle) {
        // Each method passes the same number to both trace calls, 96585 here, with the provider
        // lookup between them; the Bundle argument is not used.
        MethodTrace.B(96585);
        Fragment fragment = ProviderFactory.getDeviceModuleProvider().getFunFragment();
        MethodTrace.F(96585);
        return fragment;
    }

    @Override
    public Fragment createFunDetailFragment(Bundle bundle) {
        MethodTrace.B(96589);
        Fragment fragment = ProviderFactory.getDeviceModuleProvider().getFunDetailFragment();
        MethodTrace.F(96589);
        return fragment;
    }

    @Override
    public Fragment createFunSettingFragment(Bundle bundle) {
        MethodTrace.B(96584);
        Fragment fragment = ProviderFactory.getDeviceModuleProvider().getFunSettingFragment();
        MethodTrace.F(96584);
        return fragment;
    }

    @Override
    public Fragment createFunListFragment(Bundle bundle, boolean z) {
        MethodTrace.B(96590);
        Fragment fragment = ProviderFactory.getDeviceModuleProvider().getFunListFragment(z);
        MethodTrace.F(96590);
        return fragment;
    }

    @Override
    public Class getFunActivityClass() {
        MethodTrace.B(96587);
        Class clazz = ProviderFactory.getDeviceModuleProvider().getFunActivity();
        MethodTrace.F(96587);
        return clazz;
    }

    @Override
    public Class getFunInfoActivityClass() {
        MethodTrace.B(96586);
        Class clazz = ProviderFactory.getDeviceModuleProvider().getFunInfoActivity();
        MethodTrace.F(96586);
        return clazz;
    }

    @Override
    public Class getFunSearchActivityClass() {
        MethodTrace.B(96588);
        Class clazz = ProviderFactory.getDeviceModuleProvider().getFunSearchActivity();
        MethodTrace.F(96588);
        return clazz;
    }

    @Override
    public void openFunPage(String deviceId, String encryptedPassword, Handler handler) {
        MethodTrace.B(96591);
        new RxThread().createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                // The inner task uses its own trace number, 83960, separate from the 96591 pair of
                // the enclosing method.
                MethodTrace.B(83960);
                // deviceId identifies the device and encryptedPassword carries the encrypted value, and the decode
                // and decrypt calls below take them in reverse order.
                VerifyEncryptInfo verifyEncryInfo = ProviderFactory.getSaasProvider().verifyEncryptPassword(deviceId, encryptedPassword, 15000);
                LogUtil.d("dev", "verifyEncryptionPasswordAsync info:" + verifyEncryInfo + "--" + handler);
                // This decoded value is the password for every app type except 101, where the
                // crypter result below replaces it.
                String strDecodeRTSPAuthString = StringUtils.decodeRTSPAuthString(encryptedPassword, deviceId);
                // this app type decrypts the device password with the SDK crypter instead
                if (ProviderFactory.getAppProvider().getAppType() == 101) {
                    // The crypter fills this 1024-byte buffer and reports the length in passwordLength[0]. A
                    // length above 1024 makes the String constructor throw, and a length left at 0
                    // stores an empty password.
                    byte[] passwordBuffer = new byte[1024];
                    // A single-element array serves as an out parameter so the crypter can report
                    // how many bytes it wrote.
                    int[] passwordLength = {0};
                    LCOpenSDK_Crypter.decryptDeviceInfo(encryptedPassword, deviceId, ProviderFactory.getAppProvider().getDecryptKey(), passwordBuffer, passwordLength);
                    try {
                        // Decodes only the first passwordLength[0] bytes: with a length of 6,
                        // bytes 0 to 5 become the string and the rest of the buffer is ignored.
                        strDecodeRTSPAuthString = new String(passwordBuffer, 0, passwordLength[0], "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is a charset every Java platform must support, so this branch does
                        // not run in practice; if it did, the decodeRTSPAuthString value would be
                        // kept.
                        e.printStackTrace();
                    }
                }
                LogUtil.d("dev", "verifyEncryptionPasswordAsync info:" + verifyEncryInfo + "--" + handler);
                // The DAO is looked up by app context and by the username that getUsername(3)
                // returns, so the writes below land in that account's device data.
                DeviceDao deviceDaoInstance = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                deviceDaoInstance.updateVideoEncryPwd(deviceId, strDecodeRTSPAuthString);
                // Both writes key on deviceId: the derived password is stored first, then encrypt
                // mode 1 is set for the same device.
                deviceDaoInstance.updateEncryptMode(deviceId, 1);
                // A null handler still gets the DAO updates; only the notification is skipped.
                if (handler != null) {
                    // Sends what = 1 with the VerifyEncryptInfo as obj; the decrypted password
                    // itself is not part of the message.
                    handler.obtainMessage(1, verifyEncryInfo).sendToTarget();
                }
                MethodTrace.F(83960);
            }
        });
        MethodTrace.F(96591);
    }
}
