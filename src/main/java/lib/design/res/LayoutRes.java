package lib.design.res;

/**
 * Layout resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class LayoutRes {
    public static final int hd_sliding_tab_layout = com.mm.android.BCSViewLite.R.layout.hd_sliding_tab_layout;

    private LayoutRes() {
    }
}
