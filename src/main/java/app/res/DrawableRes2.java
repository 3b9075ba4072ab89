package app.res;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Drawable resource ids by name, as the resource compiler assigned them (0 while a resource is absent).
 */
public final class DrawableRes2 {
    public static final int me_softkey_choice_h = ResourceIds.of(R.drawable.class, "me_softkey_choice_h");
    public static final int me_softkey_choice_n1 = ResourceIds.of(R.drawable.class, "me_softkey_choice_n1");
    public static final int user_module_btn_fingerprint_small = ResourceIds.of(R.drawable.class, "user_module_btn_fingerprint_small");
    public static final int user_module_title_back = ResourceIds.of(R.drawable.class, "user_module_title_back");

    private DrawableRes2() {
    }
}
