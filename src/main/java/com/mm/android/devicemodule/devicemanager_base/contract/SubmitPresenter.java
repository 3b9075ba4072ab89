/*
 * Presenter contract with one form-submit call.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface SubmitPresenter extends IBasePresenter {
    /**
     * An int form type followed by five strings, all positional and all of one type, so a wrong
     * order still compiles.
     */
    void submitForm(int formType, String fileA, String fileB, String fileC, String fileD, String extra);
}
