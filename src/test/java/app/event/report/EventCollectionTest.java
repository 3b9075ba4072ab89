package app.event.report;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.event.report.bridge.EventBridge;

import com.mm.android.eventcollectionmodule.JJEvent.bean.EventBean;
import com.mm.android.eventcollectionmodule.JJEvent.dao.EventBeanManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The event collection job: a user action recorded through the event collection provider (as the
 * click/page advice records it) is stored in the event database for the next upload, with its
 * type, the object it concerns and its name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventCollectionTest {

    @Test
    public void userActionIsStoredForUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new AppContextProvider.Builder2(app).build();
        EventBridge collector = new EventBridge();
        collector.init(app);

        collector.recordEvent("dm_home_preview_play", "dm_home", "preview_play");

        // Stored on the event executor: wait for it.
        List<EventBean> stored = null;
        for (int i = 0; i < 100; i++) {
            stored = EventBeanManager.getInstance().query(10, "userEventLog");
            if (stored != null && !stored.isEmpty()) {
                break;
            }
            Thread.sleep(50);
        }
        assertEquals(1, stored.size());
        EventBean event = stored.get(0);
        assertEquals("dm_home_preview_play", event.getType());
        assertEquals("dm_home", event.getObject());
        assertEquals("preview_play", event.getName());
        assertEquals("userEventLog", event.getGroup());
    }
}
