package app.design.res;

/**
 * Layout resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class LayoutRes {
    public static final int layout_level_progress = com.mm.android.BCSViewLite.R.layout.layout_level_progress;

    private LayoutRes() {
    }
}
