/*
 * Presenter contract for playback by date: builds the playback Intent, exits playback, sets a
 * minute-and-second range and a day, and lists record types.
 */
package playerviews;

import android.content.Intent;

import com.mm.android.mobilecommon.mvp.IBasePresenter;
import com.mm.android.playmodule.base.PBRecordType;

import java.util.Date;
import java.util.List;

public interface DatePresenter extends IBasePresenter {

    Intent buildPlaybackIntent();

    /**
     * exit from Playback
     */
    void exitPlayback();

    void setPlaybackRange(int minute, int second);

    void setPlaybackDay(Date time);

    List<PBRecordType> getPlaybackTypes(boolean isRepairVideo);
}
