/*
 * Serializable pairing of a room name with its accessory alarm entries, both defaulting to empty.
 */
package com.mm.android.mobilecommon.entity.arc

import java.io.Serializable

class DetectorInfosItem(
    var roomName: String? = "",
    var accessoryAlarm: ArrayList<AccessoryAlarmItem>? = arrayListOf()
) : Serializable
