/*
 * Gives callers one entry point that returns a new TimeBuilder or WheelBuilder for the given
 * context.
 */
package com.talberel.huadesign.picker

import android.content.Context
import com.talberel.huadesign.picker.internal.TimeBuilder
import com.talberel.huadesign.picker.internal.WheelBuilder

object PickerFactory {

    fun createTimeBuilder(context: Context): TimeBuilder {
        return TimeBuilder(context)
    }

    fun createWheelBuilder(context: Context): WheelBuilder {
        return WheelBuilder(context)
    }
}
