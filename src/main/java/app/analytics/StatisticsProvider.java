package app.analytics;

import android.content.Context;

import app.provider2.ProviderFactory;

/**
 * The statistics of user actions, reached at "/apiModule/provider/StatisticsProvider": each action
 * (event id and its label) is recorded as a user event of the event collection, with the screen it
 * happened on as the object.
 */
public class StatisticsProvider implements ActionLauncher {

    @Override
    public void init(Context context) {
    }

    @Override
    public void uninit() {
    }

    @Override
    public void openPage(Context context, String id, String route) {
        if (id == null) {
            return;
        }
        String screen = context == null ? "" : context.getClass().getSimpleName();
        EventTracker tracker = ProviderFactory.getEventCollectionProvider();
        if (tracker != null) {
            tracker.recordEvent(id, screen, route == null ? id : route);
        }
    }
}
