package com.mm.android.usermodule.bind;

import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * View callbacks for the account change flow, covering errors, code sent, success and loading.
 */
public interface AccountChangeView extends IBaseView {
    void showAccountError(String message);

    void onAccountCodeSent();

    void showUserInfo(UniUserInfo userInfo);

    void showAccountErrorTip(int stringId);

    void onAccountChangeSuccess();

    void showLoadError();
}
