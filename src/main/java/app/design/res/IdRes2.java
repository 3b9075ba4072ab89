package app.design.res;

/**
 * View resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class IdRes2 {
    public static final int bp_view = com.mm.android.BCSViewLite.R.id.bp_view;
    public static final int iv_fail = com.mm.android.BCSViewLite.R.id.iv_fail;
    public static final int iv_success = com.mm.android.BCSViewLite.R.id.iv_success;

    private IdRes2() {
    }
}
