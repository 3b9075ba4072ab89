package com.app.core.provider.record;

import android.os.Handler;

import com.mm.android.mobilecommon.base.IBaseProvider;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;

import java.util.List;

/**
 * T is not used by any method signature here.
 */
public interface RecordService<T> extends IBaseProvider {
    void deleteRecords(RecReqParams params, Handler handler);

    void downloadRecords(List<RecordInfo> records, String deviceSn, String channelId, RecordInfo.RecordEventType eventType, Handler handler);

    List<RecordInfo> filterRecords(List<RecordInfo> records);

    int getRecordCount();

    void playRecord(RecReqParams params, Handler handler);

    /**
     * page comes before pageSize. Both are ints, so a swapped pair still compiles.
     */
    void queryEventRecords(String deviceSn, String channelId, int page, int pageSize, RecordInfo.RecordEventType eventType, Handler handler);

    void queryRecordsByChannel(String deviceSn, String channelId, int page, int pageSize, Handler handler);

    void queryRecordsByPage(RecReqParams params, int pageSize, Handler handler);

    /**
     * beginTime and endTime are both longs. Passing them reversed is not caught by the types.
     */
    void queryRecordsByTime(String deviceSn, String channelId, RecordInfo.RecordEventType eventType, long beginTime, long endTime, Handler handler);

    /**
     * The paging order is page then pageSize, the same as in queryEventRecords and searchRecords.
     */
    void queryRecordsInRange(RecReqParams params, int page, int pageSize, Handler handler);

    void searchRecords(String deviceSn, int page, int pageSize, Handler handler);

    void startRecordSearch(RecReqParams params, Handler handler);

    /**
     * stopRecord takes a page index, which no other stop-style call here does.
     */
    void stopRecord(RecReqParams params, int page, Handler handler);
}
