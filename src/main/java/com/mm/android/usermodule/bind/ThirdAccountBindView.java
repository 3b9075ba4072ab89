package com.mm.android.usermodule.bind;

import com.mm.android.mobilecommon.entity.user.QueryThirdAccountInfoResponse;
import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * View callbacks for the third account bind screen. Tips come as string ids or messages.
 */
public interface ThirdAccountBindView extends IBaseView {
    void showBindInfo(String account, String thirdAccount);

    void showAccountName(String name);

    void onBindSuccess();

    void showErrorTip(int stringId);

    void showErrorMessage(String message);

    void showTipMessage(String message);

    void showTip(int stringId);

    void showThirdAccountInfo(QueryThirdAccountInfoResponse response);
}
