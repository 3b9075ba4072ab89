/*
 * Adds three gateway-accessory columns to the alarm columns inherited from BaseAlarmMessage and
 * stores them all in the ApAlarmMessage table. ORMLite also reads the annotated fields of the
 * superclass, so one row holds both sets.
 */
package com.mm.android.mobilecommon.entity.message.dbEntity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/** An alarm message of an accessory (AP) of a gateway, kept per user (ApAlarmMessageDao). */
@DatabaseTable(tableName = "ApAlarmMessage")
public class ApAlarmMessage extends BaseAlarmMessage {

    @DatabaseField(columnName = "accessoryGatewayId")
    private String accessoryGatewayId;
    @DatabaseField(columnName = "apType")
    private String apType;
    /**
     * Stored as an int rather than a boolean, and defaults to 0 on a new object; this class gives
     * its values no meaning.
     */
    @DatabaseField(columnName = "hasLinkage")
    private int hasLinkage;

    public String getAccessoryGatewayId() {
        return accessoryGatewayId;
    }

    public void setAccessoryGatewayId(String accessoryGatewayId) {
        this.accessoryGatewayId = accessoryGatewayId;
    }

    public String getApType() {
        return apType;
    }

    public void setApType(String apType) {
        this.apType = apType;
    }

    public int getHasLinkage() {
        return hasLinkage;
    }

    public void setHasLinkage(int hasLinkage) {
        this.hasLinkage = hasLinkage;
    }
}
