/*
 * Serializable alarm type entry; available defaults to 1, not 0.
 */
package com.mm.android.mobilecommon.entity.arc

import java.io.Serializable

class AlarmInfosItem(var alarmType: String? = "",
                     var available: Int? = 1):Serializable
