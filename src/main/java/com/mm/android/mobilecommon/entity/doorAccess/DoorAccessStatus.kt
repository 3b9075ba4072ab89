/*
 * Converts a door status string into a numeric code. The getter compares status by exact,
 * case-sensitive equality against five text constants in turn, and the first match returns its
 * paired code in the range 1001 to 1005. Anything else, including null or an empty string, yields
 * -1. Every exit path calls MethodTrace.end before returning, matching the begin call at the top
 * of the getter.
 */
package com.mm.android.mobilecommon.entity.doorAccess

import diagnostics.MethodTrace

class DoorAccessStatus {
    var status: String? = null
    /**
     * Int.MIN_VALUE means no hold interval has been set; this value has no effect on statusCode.
     */
    var unlockHoldInterval = Int.MIN_VALUE

    /**
     * Recomputed on every read, so "OpenAlways" gives 1003 while "open" gives -1.
     */
    val statusCode: Int
        get() {
            MethodTrace.begin(61749)
            if (status == CLOUD_DOOR_ACCESS_STATUS_NORMAL_OPEN_STR) {
                MethodTrace.end(61749)
                return CLOUD_DOOR_ACCESS_STATUS_NORMAL_OPEN
            }
            if (status == CLOUD_DOOR_ACCESS_STATUS_NORMAL_CLOSE_STR) {
                MethodTrace.end(61749)
                return CLOUD_DOOR_ACCESS_STATUS_NORMAL_CLOSE
            }
            if (status == CLOUD_DOOR_ACCESS_STATUS_ALWAYS_OPEN_STR) {
                MethodTrace.end(61749)
                return CLOUD_DOOR_ACCESS_STATUS_ALWAYS_OPEN
            }
            if (status == CLOUD_DOOR_ACCESS_STATUS_ALWAYS_CLOSE_STR) {
                MethodTrace.end(61749)
                return CLOUD_DOOR_ACCESS_STATUS_ALWAYS_CLOSE
            }
            if (status == CLOUD_DOOR_ACCESS_STATUS_EXCEPTION_CLOSE_STR) {
                MethodTrace.end(61749)
                return CLOUD_DOOR_ACCESS_STATUS_EXCEPTION_CLOSE
            }
            MethodTrace.end(61749)
            return CLOUD_DOOR_ACCESS_STATUS_UNKNOWN
        }

    companion object {
        const val CLOUD_DOOR_ACCESS_STATUS_NORMAL_OPEN = 1001
        const val CLOUD_DOOR_ACCESS_STATUS_NORMAL_CLOSE = 1002
        const val CLOUD_DOOR_ACCESS_STATUS_ALWAYS_OPEN = 1003
        const val CLOUD_DOOR_ACCESS_STATUS_ALWAYS_CLOSE = 1004
        const val CLOUD_DOOR_ACCESS_STATUS_EXCEPTION_CLOSE = 1005
        const val CLOUD_DOOR_ACCESS_STATUS_UNKNOWN = -1
        const val CLOUD_DOOR_ACCESS_STATUS_NORMAL_OPEN_STR = "Open"
        const val CLOUD_DOOR_ACCESS_STATUS_NORMAL_CLOSE_STR = "Close"
        const val CLOUD_DOOR_ACCESS_STATUS_ALWAYS_OPEN_STR = "OpenAlways"
        const val CLOUD_DOOR_ACCESS_STATUS_ALWAYS_CLOSE_STR = "CloseAlways"
        const val CLOUD_DOOR_ACCESS_STATUS_EXCEPTION_CLOSE_STR = "Break"
    }
}
