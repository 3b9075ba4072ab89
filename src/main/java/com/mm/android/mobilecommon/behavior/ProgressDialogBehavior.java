/*
 * ARouter provider contract for showing and hiding a progress dialog, initialised with a Context.
 */
package com.mm.android.mobilecommon.behavior;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ProgressDialogBehavior extends IProvider {

    @Override
    void init(Context context);

    void showProgressDialog();

    void hindProgressDialog();

}
