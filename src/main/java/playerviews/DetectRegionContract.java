package playerviews;

import android.content.Intent;
import android.os.Bundle;

import com.mm.android.mobilecommon.entity.db.Device;

/**
 * Extends PlaybackRecordView and so IBasePresenter. Implementers also supply all window methods.
 */
public interface DetectRegionContract extends PlaybackRecordView {

    /**
     * get device
     *
     * @param data bundle has device
     */
    Device parseDevice(Bundle data);

    /**
     * set device
     *
     * @param device device
     */
    void setDevice(Device device);

    boolean isFishEye();

    boolean isRecordingEnabled();

    boolean isSnapshotEnabled();

    int[] getWindowIndexes();

    void onPlaySucceeded();

    void onPlayFailed();

    /**
     * Takes the same byte[][] shape that DetectRegionView.getDetectRegions returns.
     */
    Intent buildIntent(byte[][] detectRegion);
}
