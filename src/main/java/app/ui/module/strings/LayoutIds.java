package app.ui.module.strings;

/**
 * Layout resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class LayoutIds {
    public static final int device_module_fragment_modify_pgm_config = com.mm.android.BCSViewLite.R.layout.device_module_fragment_modify_pgm_config;

    private LayoutIds() {
    }
}
