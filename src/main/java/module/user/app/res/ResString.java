package module.user.app.res;

/**
 * String resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class ResString {
    public static final int mobile_common_media_play_common_image_valid_error = com.mm.android.BCSViewLite.R.string.mobile_common_media_play_common_image_valid_error;

    private ResString() {
    }
}
