package app.provider.common;

import com.mm.android.mobilecommon.base.IBaseProvider;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.download.DownloadTask;

import java.util.List;

/**
 * Reached at "/playModule/provider/CloudRecordDownloadProvider"; finds the download tasks of the
 * given records.
 */
public interface CloudRecordDownloadProvider extends IBaseProvider {
    List<DownloadTask> findDownloadTasks(List<RecordInfo> records);
}
