/*
 * Presenter contract with one method that sets the page number.
 */
package app.message.view;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface PagePresenter extends IBasePresenter {

    void setPage(int page);

}
