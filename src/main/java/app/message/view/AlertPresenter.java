package app.message.view;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface AlertPresenter extends IBasePresenter {

    void loadAlerts();

    void clearAlerts();

}
