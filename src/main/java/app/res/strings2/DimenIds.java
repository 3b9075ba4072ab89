package app.res.strings2;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Dimen resource ids by name, as the resource compiler assigned them (0 while a resource is absent).
 */
public final class DimenIds {
    public static final int bottom_bar_height = ResourceIds.of(R.dimen.class, "bottom_bar_height");
    public static final int control_view_padding = ResourceIds.of(R.dimen.class, "control_view_padding");
    public static final int left_menu_width = ResourceIds.of(R.dimen.class, "left_menu_width");
    public static final int seekbar_height = ResourceIds.of(R.dimen.class, "seekbar_height");
    public static final int stream_view_height = ResourceIds.of(R.dimen.class, "stream_view_height");

    private DimenIds() {
    }
}
