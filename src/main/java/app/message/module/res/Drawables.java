package app.message.module.res;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Drawable resource ids of the message module's screens by name, as the resource compiler
 * assigned them (0 while a resource is absent).
 */
public final class Drawables {
    public static final int title_back_btn_s = ResourceIds.of(R.drawable.class, "title_back_btn_s");
    public static final int common_checkbox = ResourceIds.of(R.drawable.class, "common_checkbox");

    private Drawables() {
    }
}
