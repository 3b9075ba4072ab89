package app.message.view;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface AlertPresenter extends IBasePresenter {

    /** Loads the first page of the user's push messages again. */
    void loadAlerts();

    /** Loads the next page of the user's push messages. */
    void clearAlerts();

    /** Pull to refresh: the first page again. */
    default void refreshAlerts() { loadAlerts(); }

}
