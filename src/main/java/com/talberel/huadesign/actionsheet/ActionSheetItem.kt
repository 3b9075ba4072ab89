package com.talberel.huadesign.actionsheet

import androidx.annotation.DrawableRes
import diagnostics.MethodTrace

/**
 * @description 创建一个 Item，具备以下内容：
 * 1. 名称
 * 2. 图标
 *
 * 如果你想自定义 Item，则可以继承此类
 */
open class ActionSheetItem(
    val label: String,
    @DrawableRes val iconRes: Int
) {
    /**
     * iconRes is passed to setImageResource, so it must be a drawable id.
     */
    init {
        MethodTrace.enter(14540)
        MethodTrace.exit(14540)
    }
}
