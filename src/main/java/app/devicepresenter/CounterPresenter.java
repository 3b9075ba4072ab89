/*
 * Presenter contract that holds an int count through a setter and a getter.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface CounterPresenter extends IBasePresenter {
    void setCount(int count);
    int getCount();
}
