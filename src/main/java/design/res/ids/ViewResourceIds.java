package design.res.ids;

/**
 * View resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class ViewResourceIds {
    public static final int container = com.mm.android.BCSViewLite.R.id.container;
    public static final int et_content = com.mm.android.BCSViewLite.R.id.et_content;
    public static final int iv_content = com.mm.android.BCSViewLite.R.id.iv_content;
    public static final int iv_right = com.mm.android.BCSViewLite.R.id.iv_right;
    public static final int line_bottom = com.mm.android.BCSViewLite.R.id.line_bottom;
    public static final int line_top = com.mm.android.BCSViewLite.R.id.line_top;
    public static final int tv_close = com.mm.android.BCSViewLite.R.id.tv_close;
    public static final int tv_content = com.mm.android.BCSViewLite.R.id.tv_content;
    public static final int tv_more = com.mm.android.BCSViewLite.R.id.tv_more;
    public static final int tv_title = com.mm.android.BCSViewLite.R.id.tv_title;

    private ViewResourceIds() {
    }
}
