package com.device.base.res;

/**
 * Layout resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class LayoutIds {
    public static final int activity_leave_word = com.mm.android.BCSViewLite.R.layout.activity_leave_word;
    public static final int dialog_relogin_account = com.mm.android.BCSViewLite.R.layout.dialog_relogin_account;

    private LayoutIds() {
    }
}
