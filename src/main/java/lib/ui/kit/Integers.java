package lib.ui.kit;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Integer resource ids of the design library by name (0 while a resource is absent).
 */
public final class Integers {
    /** Key code of the keyboards' "hide keyboard" key. */
    public static final int hide_keyboard = ResourceIds.of(R.integer.class, "hide_keyboard");

    private Integers() {
    }
}
