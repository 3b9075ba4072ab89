package module.user.app.res;

/**
 * View resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class ResId {
    public static final int et_user_input = com.mm.android.BCSViewLite.R.id.et_user_input;
    public static final int image_code_progressbar = com.mm.android.BCSViewLite.R.id.image_code_progressbar;
    public static final int iv_valid_image = com.mm.android.BCSViewLite.R.id.iv_valid_image;
    public static final int title = com.mm.android.BCSViewLite.R.id.title;
    public static final int tv_cancel = com.mm.android.BCSViewLite.R.id.tv_cancel;
    public static final int tv_confirm = com.mm.android.BCSViewLite.R.id.tv_confirm;
    public static final int tv_error_tip = com.mm.android.BCSViewLite.R.id.tv_error_tip;
    public static final int tv_refresh_image = com.mm.android.BCSViewLite.R.id.tv_refresh_image;
    public static final int waiting_progressbar = com.mm.android.BCSViewLite.R.id.waiting_progressbar;

    private ResId() {
    }
}
