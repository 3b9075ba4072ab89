/*
 * View contract that supplies three unnamed text values, a serial, a user name and a password, and
 * can reset.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ConfigView extends IBaseView {
    String getValueA();
    String getValueB();
    String getValueC();
    void reset();

    String getSn();
    String getUserName();
    String getPassword();
}
