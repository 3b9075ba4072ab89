/*
 * Mutable record of one card unlock event: user, card, method, outcome, time and error code.
 */
package com.mm.android.mobilecommon.entity.doorAccess

class DoorAccessCardRecordMessage {
    var userId: String? = null
    var cardName: String? = null

    var method:Int=-1

    /**
     * 1成功
     * 0失败
     */
    var status: Int = 1

    var createTime: Long = 0

    var errorCode: Int = 0

    /**
     * Values for status; a new record starts as STATUS_OPEN_DOOR_SUCCESS.
     */
    companion object {
        const val STATUS_OPEN_DOOR_SUCCESS = 1
        const val STATUS_OPEN_DOOR_FAIL = 0
    }
}
