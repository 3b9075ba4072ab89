package device.netsdk.task;

import com.company.NetSDK.NET_OUT_PWD_SPECI;

/**
 * Reports the device password rules, or an error code with no rules.
 */
public interface PwdSpeciCallback {
    /**
     * 获取设备密码规格规定
     * @param result 20000代表成功,否则为错误码
     * @param out    密码规格
     */
    public void onPwdSpeci(int result, NET_OUT_PWD_SPECI out);
}
