package com.mm.android.mobilecommon.behavior;

import android.content.Context;

import c.a.a.a.b.e.d_2;

public interface ProgressDialogBehavior extends d_2 {

    @Override
    void init(Context context);

    void showProgressDialog();

    /**
     * The counterpart of showProgressDialog; its name is used as spelled.
     */
    void hindProgressDialog();

}
