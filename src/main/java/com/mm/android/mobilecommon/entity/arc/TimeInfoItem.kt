/*
 * Serializable time string plus a list of integer repeat days, both defaulting to empty.
 */
package com.mm.android.mobilecommon.entity.arc

import java.io.Serializable

class TimeInfoItem(var time: String? = "",
                   var repeatDay: ArrayList<Int>? = arrayListOf()) : Serializable
