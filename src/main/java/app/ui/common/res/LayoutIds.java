package app.ui.common.res;

/**
 * Layout resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class LayoutIds {
    public static final int device_module_cloud_device_modify_password = com.mm.android.BCSViewLite.R.layout.device_module_cloud_device_modify_password;
    public static final int device_module_cloud_device_name = com.mm.android.BCSViewLite.R.layout.device_module_cloud_device_name;

    private LayoutIds() {
    }
}
