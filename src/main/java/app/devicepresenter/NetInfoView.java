/*
 * View contract that shows a DEVICE_NET_INFO_EX record, text, an int status, a title and a result,
 * and can finish.
 */
package app.devicepresenter;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface NetInfoView extends IBaseView {
    void showNetInfo(DEVICE_NET_INFO_EX _netInfo);
    void showText(String message);
    void showStatus(int status);
    void showTitle(String title);
    void showResult();
    void finish();
}
