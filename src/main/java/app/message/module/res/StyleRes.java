package app.message.module.res;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Style resource ids of the message module's screens by name, as the resource compiler
 * assigned them (0 while a resource is absent).
 */
public final class StyleRes {
    public static final int DialogFullScreen = ResourceIds.of(R.style.class, "DialogFullScreen");
    public static final int TopDialogAnimation = ResourceIds.of(R.style.class, "TopDialogAnimation");

    private StyleRes() {
    }
}
