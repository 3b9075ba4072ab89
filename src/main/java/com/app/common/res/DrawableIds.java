package com.app.common.res;

/**
 * Drawable resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class DrawableIds {
    public static final int common_body_check_h = com.mm.android.BCSViewLite.R.drawable.common_body_check_h;
    public static final int common_body_check_n = com.mm.android.BCSViewLite.R.drawable.common_body_check_n;
    public static final int title_btn_back = com.mm.android.BCSViewLite.R.drawable.title_btn_back;

    private DrawableIds() {
    }
}
