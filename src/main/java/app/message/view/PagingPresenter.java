/*
 * Presenter contract for moving to the next or previous page.
 */
package app.message.view;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface PagingPresenter extends IBasePresenter {

    void loadNext();

    void loadPrevious();

}
