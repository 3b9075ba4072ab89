package app.ui.common.res;

/**
 * Style resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class StyleIds {
    public static final int BottomDialogTheme = com.mm.android.BCSViewLite.R.style.BottomDialogTheme;
    public static final int DeviceListBottomDialogTheme = com.mm.android.BCSViewLite.R.style.DeviceListBottomDialogTheme;

    private StyleIds() {
    }
}
