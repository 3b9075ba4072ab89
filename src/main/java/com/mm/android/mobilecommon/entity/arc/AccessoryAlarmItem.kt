/*
 * Serializable alarm settings for one accessory; its AlarmInfosItem list keeps the whole object
 * graph serializable.
 */
package com.mm.android.mobilecommon.entity.arc

import java.io.Serializable

class AccessoryAlarmItem(var accessoryName: String? = "",
                         var accessoryChannel: Int? = 0,
                         var model: String? = "",
                         var alarmInfos: ArrayList<AlarmInfosItem>? = arrayListOf()):Serializable
