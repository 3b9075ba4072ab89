package core.home.app.play;

/**
 * String resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class PlayStrings {
    public static final int pb_record_all = com.mm.android.BCSViewLite.R.string.pb_record_all;
    public static final int record_start = com.mm.android.BCSViewLite.R.string.record_start;
    public static final int record_stop_success = com.mm.android.BCSViewLite.R.string.record_stop_success;

    private PlayStrings() {
    }
}
