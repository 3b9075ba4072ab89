/*
 * View contract through which a presenter shows a loaded user's info or reports that loading
 * failed.
 */
package com.mm.android.usermodule.bind;

import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface UserInfoView extends IBaseView {
    void showLoadError();

    void showUserInfo(UniUserInfo userInfo);
}
