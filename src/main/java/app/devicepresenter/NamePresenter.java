/*
 * Presenter contract that only adds renaming to a given name.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface NamePresenter extends IBasePresenter {

    void rename(String name);
}
