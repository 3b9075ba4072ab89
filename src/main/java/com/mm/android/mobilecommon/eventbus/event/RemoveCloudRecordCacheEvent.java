package com.mm.android.mobilecommon.eventbus.event;

import java.util.Calendar;

/** Asks the cached cloud records of one day to be dropped. */
public class RemoveCloudRecordCacheEvent extends BaseEvent {

    public static final String REMOVE_CLOUD_RECORD_CACHE = "remove_cloud_record_cache";

    private final Calendar calendar;

    public RemoveCloudRecordCacheEvent(Calendar calendar) {
        super(REMOVE_CLOUD_RECORD_CACHE);
        this.calendar = calendar;
    }

    public Calendar getCalendar() {
        return calendar;
    }
}
