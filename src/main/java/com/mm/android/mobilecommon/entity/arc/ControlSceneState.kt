/*
 * Holds a room name and its accessory list, both nullable and defaulting to empty.
 */
package com.mm.android.mobilecommon.entity.arc

class ControlSceneState(var roomName: String? = "",
                        var availableAccessoryInfo: List<AccessoryInfo>? = arrayListOf())
