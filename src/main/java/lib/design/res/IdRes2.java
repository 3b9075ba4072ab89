package lib.design.res;

/**
 * View resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class IdRes2 {
    public static final int hd_popup_item_icon = com.mm.android.BCSViewLite.R.id.hd_popup_item_icon;
    public static final int hd_popup_item_name = com.mm.android.BCSViewLite.R.id.hd_popup_item_name;
    public static final int tv_tab_title = com.mm.android.BCSViewLite.R.id.tv_tab_title;

    private IdRes2() {
    }
}
