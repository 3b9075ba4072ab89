/*
 * Five generated R.layout ids, copied into public static final int fields with the same names;
 * each field must name an existing layout or this class stops compiling.
 */
package app.device.add.res;

import com.mm.android.BCSViewLite.R;

/** Layout ids of the soft-AP Wi-Fi steps of the add-device flow. */
public final class LayoutResources {
    public static final int device_soft_ap_step2_autowifi_phone = R.layout.device_soft_ap_step2_autowifi_phone;
    public static final int device_soft_ap_step2_manual_wifi_error_phone = R.layout.device_soft_ap_step2_manual_wifi_error_phone;
    public static final int device_soft_ap_step2_manual_wifi_phone = R.layout.device_soft_ap_step2_manual_wifi_phone;
    public static final int device_soft_ap_step2_setwifi_error_phone = R.layout.device_soft_ap_step2_setwifi_error_phone;
    public static final int device_soft_ap_step2_setwifi_phone = R.layout.device_soft_ap_step2_setwifi_phone;

    /**
     * The private constructor means the class is never instantiated and only carries constants.
     */
    private LayoutResources() {
    }
}
