/*
 * Serializable pairing of a room name with its available accessories, both defaulting to empty.
 */
package com.mm.android.mobilecommon.entity.arc

import java.io.Serializable

class DestinationInfosItem(
        var roomName: String? = "",
        var availableAccessoryInfo: ArrayList<AvailableAccessoryInfoItem>? = arrayListOf()) : Serializable
