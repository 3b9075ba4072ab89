/*
 * Declares what a card screen can show: a list of ArcCardBean, a loading indicator that can be
 * shown and hidden, and an empty state.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface CardView extends IBaseView {
    void showCards(List<ArcCardBean> cards);

    void showCardLoading();

    void hideCardLoading();

    void showCardEmpty();
}
