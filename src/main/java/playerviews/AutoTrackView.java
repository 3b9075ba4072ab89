/*
 * View contract for time display controls: text, enabled state, zone, a boolean mask with flags, a
 * date and visibility.
 */
package playerviews;

import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.Date;

public interface AutoTrackView extends IBaseView {
    /**
     * @param timeLen total time length
     */
    void setTimeText(String timeLen);

    void setTimeEnabled(boolean timeLen);

    void setTimeZone(int visibility);

    /**
     * @param mask range mask
     */
    void setTimeMask(int flags, int visible, boolean[] mask);

    void setTimeDate(Date segment);

    void setTimeVisible(boolean visibility);

}
