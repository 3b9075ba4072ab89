package com.mm.android.usermodule.bind;

import com.mm.android.mobilecommon.entity.user.QueryThirdAccountInfoResponse;
import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * View callbacks for a third account info query: failure, unbound, or details.
 */
public interface ThirdAccountInfoView extends IBaseView {
    void onQueryFailed();

    void onThirdAccountUnbound();

    void showThirdAccountInfo(QueryThirdAccountInfoResponse response);

    /** The query found no account for the third-party id (the presenter's name for onThirdAccountUnbound). */
    void showProgress();

    /** The query failed (the presenter's name for onQueryFailed). */
    void dismissProgress();
}
