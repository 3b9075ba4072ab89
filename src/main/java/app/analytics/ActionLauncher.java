package app.analytics;

import android.content.Context;

import com.mm.android.mobilecommon.base.IBaseProvider;

public interface ActionLauncher extends IBaseProvider {
    /**
     * id and route are both Strings, so swapping them still compiles.
     */
    void openPage(Context context, String id, String route);

    // Names the callers use (app shell): a user action is opened/recorded as a page event (id, route).

    default void trackEvent(Context context, String eventId, String label) { openPage(context, eventId, label); }

    default void onEvent(Context context, String eventId, String label) { openPage(context, eventId, label); }
}
