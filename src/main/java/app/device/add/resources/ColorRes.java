package app.device.add.resources;

import com.mm.android.BCSViewLite.R;

/** Colour ids used by the detector add steps (swipe menu delete button background). */
public final class ColorRes {
    public static final int color_common_btn_delete_bg_h = R.color.color_common_btn_delete_bg_h;

    private ColorRes() {
    }
}
