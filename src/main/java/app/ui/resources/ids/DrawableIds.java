package app.ui.resources.ids;

/**
 * Drawable resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class DrawableIds {
    public static final int devicemanager_manual_details_nvr_n = com.mm.android.BCSViewLite.R.drawable.devicemanager_manual_details_nvr_n;

    private DrawableIds() {
    }
}
