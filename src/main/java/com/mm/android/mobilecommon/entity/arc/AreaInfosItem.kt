/*
 * Serializable room entry carrying a name, index and available flag.
 */
package com.mm.android.mobilecommon.entity.arc

import java.io.Serializable

class AreaInfosItem(var roomName: String? = "",
                    var index: Int? = 0,
                    var available: Int? = 0):Serializable
