/*
 * Eighteen generated R.drawable ids, copied into public static final int fields named exactly as
 * the resources, so callers write DrawableRes.name in place of R.drawable.name. The values come
 * from R, so they change whenever the resource build renumbers them; nothing here stores a number
 * of its own.
 */
package app.device.ui.res;

import com.mm.android.BCSViewLite.R;

/**
 * Drawable resource ids used by the device module's deposit list; each field copies the generated R id.
 */
public final class DrawableRes {
    /**
     * Every right-hand side must name a drawable that exists in R; renaming or deleting the
     * drawable makes this line fail to compile, not fail at run time.
     */
    public static final int cameralist_list_bg_selector = R.drawable.cameralist_list_bg_selector;
    public static final int common_body_check_selector = R.drawable.common_body_check_selector;
    /**
     * The double underscore is part of the resource name and has to stay as it is to match the R
     * field.
     */
    public static final int common_list__f46f_n = R.drawable.common_list__f46f_n;
    public static final int common_list_asc_n = R.drawable.common_list_asc_n;
    public static final int common_list_c26_n = R.drawable.common_list_c26_n;
    public static final int common_list_doorbell_n1 = R.drawable.common_list_doorbell_n1;
    public static final int common_list_ds11_n = R.drawable.common_list_ds11_n;
    public static final int common_list_gateway_n = R.drawable.common_list_gateway_n;
    public static final int common_list_ivss_n = R.drawable.common_list_ivss_n;
    public static final int common_list_l26_n = R.drawable.common_list_l26_n;
    public static final int common_list_livepreview_n = R.drawable.common_list_livepreview_n;
    public static final int common_list_nvr_n = R.drawable.common_list_nvr_n;
    public static final int common_list_smoke_n = R.drawable.common_list_smoke_n;
    public static final int common_list_vth_n = R.drawable.common_list_vth_n;
    public static final int common_list_vto_n = R.drawable.common_list_vto_n;
    public static final int devicemanager_manual_choice_ball_n = R.drawable.devicemanager_manual_choice_ball_n;
    public static final int devicemanager_manual_details_access_n = R.drawable.devicemanager_manual_details_access_n;
    public static final int devicemanager_manual_details_wired_camera_n = R.drawable.devicemanager_manual_details_wired_camera_n;

    /**
     * The private constructor means the class is never instantiated.
     */
    private DrawableRes() {
    }
}
