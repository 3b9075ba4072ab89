/*
 * Presenter side of the user-experience options contract: selectItem takes an item position.
 */
package com.mm.android.phone.kotlin.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface UserExperiencePresenter
extends IBasePresenter {
    public void selectItem(int index);
}
