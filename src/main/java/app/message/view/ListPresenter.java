/*
 * Presenter contract for requesting list data and refreshing the list.
 */
package app.message.view;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ListPresenter extends IBasePresenter {

    void requestData();

    void refreshList();

}
