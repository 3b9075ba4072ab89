package app.message.module.res;

import app.res.ResourceIds;

import com.mm.android.BCSViewLite.R;

/**
 * Layout resource ids of the message module's screens by name, as the resource compiler
 * assigned them (0 while a resource is absent).
 */
public final class Layouts {
    public static final int message_module_common_list_item = ResourceIds.of(R.layout.class, "message_module_common_list_item");
    public static final int message_module_push_alarmtype_spinner = ResourceIds.of(R.layout.class, "message_module_push_alarmtype_spinner");
    public static final int message_module_common_list_pad = ResourceIds.of(R.layout.class, "message_module_common_list_pad");

    private Layouts() {
    }
}
