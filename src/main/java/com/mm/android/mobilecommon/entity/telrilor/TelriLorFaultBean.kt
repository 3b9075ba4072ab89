/*
 * Five fault switches with no defaults, so each constructor call must set all.
 */
package com.mm.android.mobilecommon.entity.telrilor

data class TelriLorFaultBean(
        var powerFaultEnable: Boolean,
        var chassisIntrusionEnable: Boolean,
        var p2pOfflineEnable: Boolean,
        var wifiFaultEnable: Boolean,
        var mobileNetFaultEnable: Boolean
)
