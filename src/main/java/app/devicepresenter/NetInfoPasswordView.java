/*
 * View contract that shows a DEVICE_NET_INFO_EX record, a text message and a tip string, and can
 * finish.
 */
package app.devicepresenter;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface NetInfoPasswordView extends IBaseView {
    void showNetInfo(DEVICE_NET_INFO_EX _netInfo);
    void showText(String message);
    void showTip(String tip);
    void finish();
}
