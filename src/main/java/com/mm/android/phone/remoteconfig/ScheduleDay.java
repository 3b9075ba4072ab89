package com.mm.android.phone.remoteconfig;

import com.mm.android.devicemodule.devicemanager_base.entity.EntityPair;

/**
 * One record-plan time section of a day as RecordScheduleView draws it: the section's begin/end
 * pair in each of the three record-type slots that the section enables (green left, orange
 * middle, red right third of the day column), or null where that type is off.
 */
public class ScheduleDay {
    public EntityPair greenPeriod;
    public EntityPair orangePeriod;
    public EntityPair redPeriod;

    public ScheduleDay(EntityPair greenPeriod, EntityPair orangePeriod, EntityPair redPeriod) {
        this.greenPeriod = greenPeriod;
        this.orangePeriod = orangePeriod;
        this.redPeriod = redPeriod;
    }
}
