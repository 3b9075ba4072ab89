/*
 * External sensor input settings; as a data class, equals and hashCode use all seven fields. All
 * numeric fields default to 0.
 */
package com.mm.android.mobilecommon.entity.arc

data class ArcExternalInputBean(
        var alarmType: String? = "",
        var externalSensorEnable: Boolean? = false,//外部输入使能
        var externalSensorInputType: String? = "",//常开常闭
        var externalSensorType: String? = "",//告警类型
        var externalSensorPeriod: Int? = 0,//报警间隔
        var externalSensorTimes: Int? = 0,//报警次数
        var externalSensorSensitivity: Int? = 0//防拆报警灵敏度
)
