package common.home.app.resources;

/**
 * Layout resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class LayoutResources {
    public static final int device_soft_ap_step1_exception = com.mm.android.BCSViewLite.R.layout.device_soft_ap_step1_exception;

    private LayoutResources() {
    }
}
