package app.device.add.res;

import com.mm.android.BCSViewLite.R;

/** Colour ids read by the cloud-device import screen (tab bar text colour of its links). */
public final class ResponseConverter {
    public static final int color_common_all_tabbar_text_n = R.color.color_common_all_tabbar_text_n;

    private ResponseConverter() {
    }
}
