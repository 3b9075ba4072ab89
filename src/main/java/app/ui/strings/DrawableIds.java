/*
 * Resolves the ids of nine named drawables once, when the class is first initialized. Each id
 * comes from passing a name string to ResourceIds.of against R.drawable.
 */
package app.ui.strings;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Drawable resource ids by name, as the resource compiler assigned them (0 while a resource is absent).
 */
public final class DrawableIds {
    /**
     * These values come from a method call, not from constants, so they cannot be switch case
     * labels or annotation values. Each name string must match the resource name exactly, spelling
     * included.
     */
    public static final int common_list_access_n = ResourceIds.of(R.drawable.class, "common_list_access_n");
    public static final int common_list_alrambox_n = ResourceIds.of(R.drawable.class, "common_list_alrambox_n");
    public static final int common_list_gateway_n = ResourceIds.of(R.drawable.class, "common_list_gateway_n");
    public static final int common_list_livepreview_n = ResourceIds.of(R.drawable.class, "common_list_livepreview_n");
    public static final int common_list_nvr_n = ResourceIds.of(R.drawable.class, "common_list_nvr_n");
    public static final int common_list_other_n = ResourceIds.of(R.drawable.class, "common_list_other_n");
    public static final int common_list_smoke_n = ResourceIds.of(R.drawable.class, "common_list_smoke_n");
    public static final int common_list_vto_n = ResourceIds.of(R.drawable.class, "common_list_vto_n");
    public static final int title_btn_back = ResourceIds.of(R.drawable.class, "title_btn_back");

    private DrawableIds() {
    }
}
