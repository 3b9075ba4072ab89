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

    // Names the callers use (app shell); each is the job of the member it calls.

    /** Days of a month that have device records (the record flags of the channel). */
    default void getRecordLocalMask(String deviceSn, String channelId, int year, int month, Handler handler) { queryRecordsByChannel(deviceSn, channelId, year, month, handler); }

    /** Days of a month that have public cloud records of the event type. */
    default void getRecordPublicCloudMask(String deviceSn, String channelId, int year, int month, RecordInfo.RecordEventType eventType, Handler handler) {
        queryEventRecords(deviceSn, channelId, year, month, eventType, handler);
    }

    /** Days of a month that have private cloud records. */
    default void getRecordPrivateCloudMask(String deviceSn, int year, int month, Handler handler) { searchRecords(deviceSn, year, month, handler); }

    default int getPageSize() { return getRecordCount(); }

    default int getRecordPageSize() { return getRecordCount(); }

    /** Device records of a time range and type, page by page. */
    default void queryDeviceRecords(RecReqParams params, int totalNum, int queryType, Handler handler) { queryRecordsInRange(params, totalNum, queryType, handler); }

    default void queryRecordsByType(RecReqParams params, int totalNum, int queryType, Handler handler) { queryRecordsInRange(params, totalNum, queryType, handler); }

    default void queryFlaggedRecords(RecReqParams params, int totalNum, Handler handler) { queryRecordsByPage(params, totalNum, handler); }

    default void querySmdRecords(RecReqParams params, int totalNum, Handler handler) { queryRecordsByPage(params, totalNum, handler); }

    /** Public cloud records of the query. */
    default void queryRecords(RecReqParams params, Handler handler) { deleteRecords(params, handler); }

    default void requestPublicCloudRecords(RecReqParams params, Handler handler) { deleteRecords(params, handler); }

    /** Records on the device (SD card / NVR). */
    default void requestLocalRecords(RecReqParams params, Handler handler) { startRecordSearch(params, handler); }

    /** Private cloud records from the first page. */
    default void requestPrivateCloudRecords(RecReqParams params, Handler handler) { stopRecord(params, 0, handler); }

    default void requestDeleteRecords(List<RecordInfo> records, String deviceSn, String channelId, RecordInfo.RecordEventType eventType, Handler handler) {
        downloadRecords(records, deviceSn, channelId, eventType, handler);
    }

    default void requestDeleteRecordsByDay(String deviceSn, String channelId, RecordInfo.RecordEventType eventType, long beginTime, long endTime, Handler handler) {
        queryRecordsByTime(deviceSn, channelId, eventType, beginTime, endTime, handler);
    }

    default boolean isRecordInfoSupported() { return getRecordCount() > 0; }

    /** Event (smart) records of the query, page by page, like querySmdRecords. */
    default void queryEventRecords(RecReqParams params, int totalNum, Handler handler) { queryRecordsByPage(params, totalNum, handler); }
}
