package com.mm.android.usermodule.bind;

import com.mm.android.mobilecommon.entity.user.QueryThirdAccountInfoResponse;
import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * View callbacks for the third account bind screen. Tips come as string ids or messages.
 */
public interface ThirdAccountBindView extends IBaseView {
    void showBindInfo(String account, String thirdAccount);

    void showAccountName(String name);

    /** The query answered nothing (the progress is over). */
    void hideProgress();

    default void onBindSuccess() {
        hideProgress();
    }

    /** Binding failed with this error code. */
    void showErrorCode(int errorCode);

    default void showErrorTip(int stringId) {
        showErrorCode(stringId);
    }

    /** Binding the third-party type failed. */
    void showMessage(String thirdType);

    default void showErrorMessage(String message) {
        showMessage(message);
    }

    /** The third-party type was unbound. */
    void showTipText(String thirdType);

    default void showTipMessage(String message) {
        showTipText(message);
    }

    /** Unbinding failed with this error code. */
    void showTitleResource(int code);

    default void showTip(int stringId) {
        showTitleResource(stringId);
    }

    void showThirdAccountInfo(QueryThirdAccountInfoResponse response);
}
