package design.res.ids;

/**
 * Layout resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class LayoutResourceIds {
    public static final int hd_layout_multi_item = com.mm.android.BCSViewLite.R.layout.hd_layout_multi_item;
    public static final int layout_empty_state = com.mm.android.BCSViewLite.R.layout.layout_empty_state;

    private LayoutResourceIds() {
    }
}
