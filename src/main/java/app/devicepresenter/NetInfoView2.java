package app.devicepresenter;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * Lets the presenter check the input with isValid before it uses it.
 */
public interface NetInfoView2 extends IBaseView {

    void setAddress(String address);

    boolean isValid();

    void setPort(int port);

    void showNetInfo(DEVICE_NET_INFO_EX netInfo);

    void onConnected();

    void onError();

    /** The device needs no initialisation: the flow goes on as after a connection (same as onConnected()). */
    default void onInitNotNeeded() {
        onConnected();
    }
}
