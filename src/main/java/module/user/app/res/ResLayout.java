package module.user.app.res;

/**
 * Layout resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class ResLayout {
    public static final int user_module_dialog_image_valid_code = com.mm.android.BCSViewLite.R.layout.user_module_dialog_image_valid_code;

    private ResLayout() {
    }
}
