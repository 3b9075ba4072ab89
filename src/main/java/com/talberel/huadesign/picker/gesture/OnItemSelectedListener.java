package com.talberel.huadesign.picker.gesture;

/**
 * Listener of the wheel picker item selection
 */
public interface OnItemSelectedListener {
    /**
     * 选定滚轮项时回调此方法
     *
     * @param position the item position the wheel picker scrolled to
     */
    void onItemSelected(int position);
}
