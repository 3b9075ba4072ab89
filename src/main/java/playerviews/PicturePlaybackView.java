/*
 * View contract for snapshot playback: shows a snapshot by path or as a Bitmap, with or without a
 * file-type flag, and sets its time, count, fish-eye mode, visibility, per-window text and time
 * ranges given as NET_TIME pairs.
 */
package playerviews;

import android.graphics.Bitmap;
import android.util.Pair;

import com.company.NetSDK.NET_TIME;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.ArrayList;

public interface PicturePlaybackView extends IBaseView {
    void showSnapshotPath(String mPicPath);

    void showSnapshot(Bitmap mSnapshot);

    void setSnapshotTime(NET_TIME netTime);

    void setSnapshotEnabled(boolean play);

    void setSnapshotCount(int windowCount);

    void showSnapshotWithFlag(Bitmap mSnapshot, boolean fileType);

    void setSnapshotMode(boolean isFisheyeMode, int fisheyescene);

    void setSnapshotVisible(boolean visibility);

    void setSnapshotText(int window, int status, String text);

    void setSnapshotRanges(NET_TIME netTime, NET_TIME netTime2, ArrayList<Pair<NET_TIME, NET_TIME>> rangeList);
}
