/*
 * Selection callback that delivers three separate lists of PickerOption subtypes in one onSelected
 * call.
 */
package com.talberel.huadesign.picker.internal;

import com.talberel.huadesign.picker.PickerOption;

import java.util.List;

// 当用户选择之后触发
public interface SelectionListener {
    public void onSelected(List<? extends PickerOption> options1, List<? extends PickerOption> options2, List<? extends PickerOption> options3);
}
