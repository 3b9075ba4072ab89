/*
 * Eleven view ids taken from R.id by name, for code in this package to find views with
 * findViewById under these names.
 */
package lib.design.ui;

/**
 * View resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class IdRes2 {
    public static final int btn_negative = com.mm.android.BCSViewLite.R.id.btn_negative;
    public static final int btn_positive = com.mm.android.BCSViewLite.R.id.btn_positive;
    public static final int dialog_v_btn_separate = com.mm.android.BCSViewLite.R.id.dialog_v_btn_separate;
    public static final int iv_back_icon = com.mm.android.BCSViewLite.R.id.iv_back_icon;
    public static final int iv_close = com.mm.android.BCSViewLite.R.id.iv_close;
    public static final int iv_sure = com.mm.android.BCSViewLite.R.id.iv_sure;
    public static final int ll_all_btn = com.mm.android.BCSViewLite.R.id.ll_all_btn;
    public static final int tv_cancel = com.mm.android.BCSViewLite.R.id.tv_cancel;
    public static final int tv_content = com.mm.android.BCSViewLite.R.id.tv_content;
    public static final int tv_title = com.mm.android.BCSViewLite.R.id.tv_title;
    public static final int tv_title_icon = com.mm.android.BCSViewLite.R.id.tv_title_icon;

    /**
     * No instances: the values are whatever R.id holds for the build.
     */
    private IdRes2() {
    }
}
