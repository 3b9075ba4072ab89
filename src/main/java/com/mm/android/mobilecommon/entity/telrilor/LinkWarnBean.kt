/*
 * Alarm bell linkage flags; only alarmBellEnable must be passed explicitly.
 */
package com.mm.android.mobilecommon.entity.telrilor

data class LinkWarnBean(
    var alarmBellEnable: Boolean,
    var disarmLinkageAlarmBellEnable: Boolean = false
)
