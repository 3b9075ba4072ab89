package design.library.res;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Drawable resource ids of the design library's select views by name (0 while a resource is
 * absent).
 */
public final class ApTypeHelper {
    public static final int hd_button_check = ResourceIds.of(R.drawable.class, "hd_button_check");
    public static final int hd_button_checkbox = ResourceIds.of(R.drawable.class, "hd_button_checkbox");
    public static final int hd_button_radio = ResourceIds.of(R.drawable.class, "hd_button_radio");

    private ApTypeHelper() {
    }
}
