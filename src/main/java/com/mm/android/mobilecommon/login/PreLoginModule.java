/*
 * Loads every stored device in its encrypted form and decrypts each one's address, port, username
 * and password in place with Aes256Utiles and a fixed password. The resulting list is then turned
 * into login parameters by LoginSAASModule, and those parameters are registered as P2P devices.
 */
package com.mm.android.mobilecommon.login;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.cloud.commonmodule.DeviceLoginParams;
import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.Aes256Utiles;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.Iterator;
import java.util.List;

public class PreLoginModule {
    public static final int MAX_RELOGIN_COUNT = 5;
    private static PreLoginModule mModule;

    public static PreLoginModule instance() {
        MethodTrace.enter(66613);
        if(mModule == null) {
            mModule = new PreLoginModule();
        }

        PreLoginModule preLoginModule = mModule;
        MethodTrace.exit(66613);
        return preLoginModule;
    }

    public void setPreLoginDevice() {
        MethodTrace.enter(66614);
        // The devices come back still encrypted, which is why each field is decrypted below before
        // the list is used.
        List<Device> devices = DeviceManager.instance().getAllDeviceNoDecrypt99();
        Iterator<Device> iterator = devices.iterator();

        while(iterator.hasNext()) {
            Device device = iterator.next();

            // The setters run only after all four decryptions succeed. A failure therefore leaves
            // no partly updated device before the catch applies its fallback values.
            try {
                String encryptedIp = device.getIp();
                String port = device.getPort();
                String username = device.getUserName();
                String password = device.getPassWord();
                String ip = Aes256Utiles.decrypt("AES_PASSWORD_PLACEHOLDER", encryptedIp);
                String uport = Aes256Utiles.decrypt("AES_PASSWORD_PLACEHOLDER", port);
                String uusername = Aes256Utiles.decrypt("AES_PASSWORD_PLACEHOLDER", username);
                String upassword = Aes256Utiles.decrypt("AES_PASSWORD_PLACEHOLDER", password);
                device.setIp(ip);
                device.setPort(uport);
                device.setUserName(uusername);
                device.setPassWord(upassword);
            } catch (Exception e) {
                e.printStackTrace();
                // Fallback for a device that cannot be decrypted: empty address, port 37777 and
                // fixed credentials.
                device.setIp("");
                device.setPort("37777");
                device.setUserName("admin");
                device.setPassWord("admin123");
            }

            // Logs the address each device ends up with, decrypted or fallback.
            LogHelper.d("blue", "IP = " + device.getIp(), null);
        }

        // Receives the whole list, including devices that fell back to default values, and the
        // parameters it returns are what addP2PDevices registers.
        List<DeviceLoginParams> devLoginParams = LoginSAASModule.instance().getDeviceLoginParamsForLocal(devices);
        LoginSAASModule.instance().addP2PDevices(devLoginParams);
        MethodTrace.exit(66614);
    }
}
