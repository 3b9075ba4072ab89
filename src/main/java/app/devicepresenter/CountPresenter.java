/*
 * Presenter contract keyed by device name strings: set a name, refresh, query a name, and read an
 * int count.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface CountPresenter extends IBasePresenter {
    void setName(String deviceName);
    void refresh();
    void query(String deviceName);
    int getCount();
}
