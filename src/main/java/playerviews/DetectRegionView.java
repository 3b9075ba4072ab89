/*
 * Extends PlayView with detection region calls: reading regions as byte rows and motion points as
 * point lists, switching detect, motion and tripwire on or off, and setting or clearing regions.
 */
package playerviews;

import com.mm.android.mobilecommon.entity.DetectRegion;
import com.mm.android.mobilecommon.entity.Point;

import java.util.List;

public interface DetectRegionView extends PlayView {
    /**
     * @return get Detect Regions
     */
    byte[][] getDetectRegions();

    /**
     * Overriding this also changes getPoints, which only delegates here.
     */
    List<List<Point>> getMotionPoints();

    void setDetectEnabled(boolean isEnabled);

    void setMotionEnabled(boolean isEnabled);

    void setTripwireEnabled(boolean isEnabled);

    void setDetectRegion(String type, DetectRegion region);

    void clearDetectRegions();

    void setDetectMask(byte[][] macros, boolean isEnabled);

    /** The name the area page implements getMotionPoints under. */
    default List<List<Point>> getPoints() {
        return getMotionPoints();
    }
}
