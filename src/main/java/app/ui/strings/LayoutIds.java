package app.ui.strings;

/**
 * Layout resource ids by name: each field equals the generated R id of the resource of the same name.
 */
public final class LayoutIds {
    public static final int activity_arc_sia_protocol = com.mm.android.BCSViewLite.R.layout.activity_arc_sia_protocol;
    public static final int activity_time_link_scene = com.mm.android.BCSViewLite.R.layout.activity_time_link_scene;
    public static final int arc_part_wifi_list_item = com.mm.android.BCSViewLite.R.layout.arc_part_wifi_list_item;
    public static final int item_paried_repeater = com.mm.android.BCSViewLite.R.layout.item_paried_repeater;
    public static final int layout_repeater_unpaired = com.mm.android.BCSViewLite.R.layout.layout_repeater_unpaired;
    public static final int layout_select_item = com.mm.android.BCSViewLite.R.layout.layout_select_item;

    private LayoutIds() {
    }
}
