package app.module.resources.values;

/**
 * Colour resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class ColorResources {
    public static final int color_common_btn_delete_bg_h = com.mm.android.BCSViewLite.R.color.color_common_btn_delete_bg_h;

    private ColorResources() {
    }
}
