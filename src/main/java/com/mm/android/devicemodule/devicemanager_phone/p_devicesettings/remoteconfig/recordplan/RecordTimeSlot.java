package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.recordplan;

import com.mm.android.devicemodule.devicemanager_base.entity.EntityPair;

/**
 * One record-plan time section with up to three record types; each period is the section's begin/end
 * pair when that record type is enabled in it, or null.
 */
public class RecordTimeSlot {
    public EntityPair firstPeriod;
    public EntityPair secondPeriod;
    public EntityPair thirdPeriod;

    public RecordTimeSlot(EntityPair firstPeriod, EntityPair secondPeriod, EntityPair thirdPeriod) {
        this.firstPeriod = firstPeriod;
        this.secondPeriod = secondPeriod;
        this.thirdPeriod = thirdPeriod;
    }
}
