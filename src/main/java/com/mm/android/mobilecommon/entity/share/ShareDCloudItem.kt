/*
 * Holds one shared item's arm and viewRoom strings, a receiveMessage flag, and five permission
 * flags that default to false.
 */
package com.mm.android.mobilecommon.entity.share

import diagnostics.MethodTrace
import java.io.Serializable

data class ShareDCloudItem(var arm: String, var viewRoom: String, var receiveMessage: Boolean, val testArc: Boolean = false, val hosting: Boolean = false, val configure: Boolean = false, val modifyDevPassword: Boolean = false, val share: Boolean = false) : Serializable {
    /**
     * Delegation runs the init block first, so a three-argument call records trace 63038 and then
     * 63041, with all five flags false.
     */
    constructor(arm: String, viewRoom: String, receiveMessage: Boolean) : this(arm, viewRoom, receiveMessage, false, false, false, false, false) {
        MethodTrace.enter(63041)
        MethodTrace.exit(63041)
    }

    init {
        MethodTrace.enter(63038)
        MethodTrace.exit(63038)
    }
}
