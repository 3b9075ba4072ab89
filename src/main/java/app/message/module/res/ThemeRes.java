package app.message.module.res;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Style resource ids of the message module's screens by name, as the resource compiler
 * assigned them (0 while a resource is absent).
 */
public final class ThemeRes {
    public static final int BottomDialogTheme = ResourceIds.of(R.style.class, "BottomDialogTheme");
    public static final int DeviceListBottomDialogTheme = ResourceIds.of(R.style.class, "DeviceListBottomDialogTheme");

    private ThemeRes() {
    }
}
