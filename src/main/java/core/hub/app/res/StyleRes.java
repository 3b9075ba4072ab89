package core.hub.app.res;

/**
 * Style resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class StyleRes {
    public static final int NoTitleAppBaseTheme = com.mm.android.BCSViewLite.R.style.NoTitleAppBaseTheme;

    private StyleRes() {
    }
}
