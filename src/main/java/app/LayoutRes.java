package app;

/**
 * Layout resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class LayoutRes {
    public static final int layout_hd_search_view = com.mm.android.BCSViewLite.R.layout.layout_hd_search_view;

    private LayoutRes() {
    }
}
