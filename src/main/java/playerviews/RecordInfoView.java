/*
 * View contract for a record file list: shows RecordFileInfo items and sets their visibility,
 * enabled state, channel info and index.
 */
package playerviews;

import com.mm.android.mobilecommon.entity.RecordFileInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface RecordInfoView extends IBaseView {
    void showRecordFiles(List<RecordFileInfo> mRerodFiles);

    void setRecordFilesVisible(boolean visible);

    void setRecordFileInfo(String channelName, String adapterIndex, int streamTye);

    void setRecordFilesEnabled(boolean enabled);

    void setRecordFileIndex(int currentDgWindow);
}
