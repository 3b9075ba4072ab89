/*
 * Presenter contract that exposes only an integer count.
 */
package app.message.view;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface CountPresenter extends IBasePresenter {

    int getCount();

}
