/*
 * Holds one temporary door password with its validity window and use count. Each string setter
 * stores the value between paired trace calls, and the strings start empty rather than null.
 */
package com.mm.android.mobilecommon.entity.doorAccess

import diagnostics.MethodTrace

class DoorAccessTempPwdBean {
    var effectCount = 0
    var beginTime: String = ""
        set(beginTime) {
            MethodTrace.begin(60915)
            field = beginTime
            MethodTrace.end(60915)
        }

    var endTime: String = ""
        set(endTime) {
            MethodTrace.begin(60916)
            field = endTime
            MethodTrace.end(60916)
        }

    var password: String = ""
        set(password) {
            MethodTrace.begin(60917)
            field = password
            MethodTrace.end(60917)
        }
}
