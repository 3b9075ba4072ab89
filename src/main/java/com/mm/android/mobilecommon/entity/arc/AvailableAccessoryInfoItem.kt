/*
 * Same fields as AccessoryInfo but Serializable; fields are nullable, defaulting to empty or 0.
 */
package com.mm.android.mobilecommon.entity.arc

import java.io.Serializable

class AvailableAccessoryInfoItem(var accessoryName: String? = "",
                                 var accessoryChannel: Int? = 0,
                                 var model: String? = "",
                                 var available: Int? = 0):Serializable
