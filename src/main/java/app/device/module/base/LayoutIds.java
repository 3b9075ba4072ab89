package app.device.module.base;

import com.mm.android.BCSViewLite.R;

/**
 * Layout resource ids used by the detection-time screen; each field copies the generated R id.
 */
public final class LayoutIds {
    public static final int activity_open_detect_time = R.layout.activity_open_detect_time;

    private LayoutIds() {
    }
}
