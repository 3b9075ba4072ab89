package app.message.module.res;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Drawable resource ids of the message module's screens by name, as the resource compiler
 * assigned them (0 while a resource is absent).
 */
public final class DrawableRes {
    public static final int common_body_next_half_n = ResourceIds.of(R.drawable.class, "common_body_next_half_n");
    public static final int common_checkbox = ResourceIds.of(R.drawable.class, "common_checkbox");
    public static final int common_list_choice_n = ResourceIds.of(R.drawable.class, "common_list_choice_n");

    private DrawableRes() {
    }
}
