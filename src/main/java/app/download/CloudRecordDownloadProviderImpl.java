package app.download;

import android.content.Context;

import app.deposit.RecordFileHelper;
import app.provider.common.CloudRecordDownloadProvider;

import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The downloads of cloud records, reached at "/playModule/provider/CloudRecordDownloadProvider":
 * a cloud record is downloaded into the record folder under the name that
 * RecordFileHelper.buildRecordPaths gives it (device, channel "C", start time), so the task of a
 * record is the file of that name when it is there.
 */
public class CloudRecordDownloadProviderImpl implements CloudRecordDownloadProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public void uninit() {
    }

    @Override
    public List<DownloadTask> findDownloadTasks(List<RecordInfo> records) {
        List<DownloadTask> tasks = new ArrayList<>();
        if (records == null) {
            return tasks;
        }
        for (RecordInfo record : records) {
            if (record == null) {
                continue;
            }
            String[] paths = RecordFileHelper.buildRecordPaths(record.getDeviceSnCode(), "C", record.getStartTime());
            File video = new File(paths[0]);
            if (!video.isFile()) {
                continue;
            }
            long size = video.length();
            tasks.add(new DownloadTask(video.getName(), record.getDeviceSnCode(), video.getAbsolutePath(), record.getId(),
                    "", paths[0], size, size, 1.0f, String.valueOf(video.lastModified()), DOWNLOADED,
                    null, record.getStartTime(), null, paths[1], null, 0));
        }
        return tasks;
    }

    /** State of a task whose file is complete. */
    private static final int DOWNLOADED = 2;
}
