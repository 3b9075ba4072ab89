package com.talberel.huadesign.picker;

import com.talberel.huadesign.picker.formatter.LabelProvider;

/**
 * An option of a picker wheel; a wheel shows its label.
 */
public interface PickerOption extends LabelProvider {
}
