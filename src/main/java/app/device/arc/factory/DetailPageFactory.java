/*
 * Creates an ArcPartBase subclass by calling its no-argument constructor through reflection; if
 * construction throws, it prints the stack trace and returns null.
 */
package app.device.arc.factory;

import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part.ArcPartBase;

public class DetailPageFactory {
    public static ArcPartBase instantiate(Class<? extends ArcPartBase> clazz) {
        ArcPartBase detailPage = null;
        try {
            detailPage = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detailPage;
    }
}
