package app.ui.device.res;

/**
 * Layout resource ids of the device settings pages by name: each field equals the generated R id
 * of the layout of the same name.
 */
public final class Layouts {
    public static final int activity_device_volume_setting = com.mm.android.BCSViewLite.R.layout.activity_device_volume_setting;

    private Layouts() {
    }
}
