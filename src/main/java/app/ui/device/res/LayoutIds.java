package app.ui.device.res;

/**
 * Layout resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class LayoutIds {
    public static final int adapter_home_search_channel_result = com.mm.android.BCSViewLite.R.layout.adapter_home_search_channel_result;

    private LayoutIds() {
    }
}
