package lib.design.ui;

/**
 * Layout resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class LayoutRes {
    public static final int view_common_dialog = com.mm.android.BCSViewLite.R.layout.view_common_dialog;

    private LayoutRes() {
    }
}
