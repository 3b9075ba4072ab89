package module.user.app.res;

/**
 * Style resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class ResStyle {
    public static final int user_module_checks_dialog = com.mm.android.BCSViewLite.R.style.user_module_checks_dialog;

    private ResStyle() {
    }
}
