/*
 * Presenter contract for looking up record files on a device. It queries all records or by date
 * and PBRecordType, and reports whether records are loaded, being searched, playing or paused. It
 * exposes the file list, count, bundle, extend info and device, and includes uninit.
 */
package playerviews;

import android.os.Bundle;

import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;
import com.mm.android.playmodule.base.PBExtandInfo;
import com.mm.android.playmodule.base.PBRecordType;

import java.util.Date;
import java.util.List;

public interface RecordInfoPresenter extends IBasePresenter {
    boolean isRecordLoaded();

    Bundle getRecordBundle();

    void queryRecords();

    void queryRecordsByDate(Date date, PBRecordType recordType);

    Device getDevice();

    boolean isRecordPlaying();

    void clearRecords();

    int getRecordCount();

    boolean isRecordSearching();

    List<NET_RECORDFILE_INFO> getRecordFiles();

    boolean isRecordPaused();

    void uninit();

    PBExtandInfo getExtendInfo();
}
