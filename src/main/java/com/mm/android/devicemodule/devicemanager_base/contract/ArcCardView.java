/*
 * Declares, on top of IBaseView, the callbacks a presenter uses to move a card screen through its
 * loading, empty, list, detail and saved states.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ArcCardView extends IBaseView {

    void showCardLoading();

    void hideCardLoading();

    void showCardEmpty();

    void showCardList();

    void showCardInfo(ArcCardBean bean);

    void onCardSaved();
}
