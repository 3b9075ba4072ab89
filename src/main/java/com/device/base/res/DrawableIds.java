package com.device.base.res;

/**
 * Drawable resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class DrawableIds {
    public static final int title_manage_back_btn = com.mm.android.BCSViewLite.R.drawable.title_manage_back_btn;

    private DrawableIds() {
    }
}
