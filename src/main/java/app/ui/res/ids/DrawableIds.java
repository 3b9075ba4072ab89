package app.ui.res.ids;

/**
 * Drawable resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class DrawableIds {
    public static final int devicemanager_manual_details_vth_n = com.mm.android.BCSViewLite.R.drawable.devicemanager_manual_details_vth_n;
    public static final int devicemanager_manual_details_wired_camera_n = com.mm.android.BCSViewLite.R.drawable.devicemanager_manual_details_wired_camera_n;

    private DrawableIds() {
    }
}
