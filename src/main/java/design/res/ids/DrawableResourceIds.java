package design.res.ids;

/**
 * Drawable resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class DrawableResourceIds {
    public static final int hd_icon_arrow_right_2 = com.mm.android.BCSViewLite.R.drawable.hd_icon_arrow_right_2;

    private DrawableResourceIds() {
    }
}
