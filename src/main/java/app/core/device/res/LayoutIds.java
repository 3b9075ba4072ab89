package app.core.device.res;

/**
 * Layout resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class LayoutIds {
    public static final int activity_brightness = com.mm.android.BCSViewLite.R.layout.activity_brightness;
    public static final int common_fragment_layout = com.mm.android.BCSViewLite.R.layout.common_fragment_layout;

    private LayoutIds() {
    }
}
