/*
 * View callbacks listing names, users and cards, each with its own empty or hide state.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface UserCardView extends IBaseView {

    /**
     * Names arrive as plain Strings, apart from the ArcUserBean list that showUsers takes.
     */
    void showNames(List<String> list);

    void showUsers(List<ArcUserBean> list);

    void showUserEmpty();

    void hideUsers();

    void showCards(List<ArcCardBean> list);

    void showCardEmpty();
}
