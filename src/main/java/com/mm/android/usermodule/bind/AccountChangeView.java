package com.mm.android.usermodule.bind;

import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * View callbacks for the account change flow, covering errors, code sent, success and loading.
 */
public interface AccountChangeView extends IBaseView {
    void showAccountError(String message);

    /** The verification code was sent (the code field and its timer show). */
    void showChangeSuccess();

    default void onAccountCodeSent() {
        showChangeSuccess();
    }

    void showUserInfo(UniUserInfo userInfo);

    /** Sending the verification code failed with this error code. */
    void showErrorCode(int errorCode);

    default void showAccountErrorTip(int stringId) {
        showErrorCode(stringId);
    }

    /** The verification code was not accepted. */
    void showNextStep();

    default void onAccountChangeSuccess() {
        showNextStep();
    }

    void showLoadError();
}
