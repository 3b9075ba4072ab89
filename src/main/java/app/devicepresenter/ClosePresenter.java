/*
 * Presenter contract for handle and close actions, with setFlags choosing whether title and
 * description show.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ClosePresenter extends IBasePresenter {
    void handle();
    void close();
    void setFlags(boolean showTitle, boolean showDesc);
}
