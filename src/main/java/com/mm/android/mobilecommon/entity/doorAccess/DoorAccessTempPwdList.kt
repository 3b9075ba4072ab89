/*
 * Groups temporary password entries for a channel together with a maximum count. The setter and
 * the init block only wrap default behaviour in paired trace calls.
 */
package com.mm.android.mobilecommon.entity.doorAccess

import diagnostics.MethodTrace

class DoorAccessTempPwdList {
    var chan = 0
    var tempPwdList: List<DoorAccessTempPwdBean> = ArrayList()
        set(tempPwdList) {
            MethodTrace.begin(60433)
            field = tempPwdList
            MethodTrace.end(60433)
        }

    var maxNumber = 0
    init {
        MethodTrace.begin(60434)
        MethodTrace.end(60434)
    }
}
