/*
 * Pairs a list of alarm parts with a card count. The count is an int that reads 0 until set, and
 * the list is kept by reference, not copied.
 */
package com.mm.android.mobilecommon.entity.arc;

import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import java.util.List;

public class ArcParWithCardInfo implements java.io.Serializable {
    private List<AlarmPartEntity> alarmPartEntities;

    public List<AlarmPartEntity> getAlarmPartEntities() {
        return alarmPartEntities;
    }

    public void setAlarmPartEntities(List<AlarmPartEntity> alarmPartEntities) {
        this.alarmPartEntities = alarmPartEntities;
    }
    private int cardAmount;

    public int getCardAmount() {
        return cardAmount;
    }

    public void setCardAmount(int cardAmount) {
        this.cardAmount = cardAmount;
    }
}
