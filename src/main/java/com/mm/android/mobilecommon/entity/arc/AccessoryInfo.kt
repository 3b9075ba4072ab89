/*
 * Accessory summary with a nullable Int available flag; unlike AvailableAccessoryInfoItem, not
 * Serializable.
 */
package com.mm.android.mobilecommon.entity.arc

class AccessoryInfo(var accessoryName: String? = "",
                    var accessoryChannel: Int? = 0,
                    var model: String? = "",
                    var available: Int? = 0)
