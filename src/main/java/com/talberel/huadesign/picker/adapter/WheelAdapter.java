package com.talberel.huadesign.picker.adapter;

/**
 * Supplies a wheel's items by index; getItemsCount bounds the valid indexes.
 */
public interface WheelAdapter<T> {
    /**
     * 获取条目内容
     *
     * @param index 条目索引
     * @return 内容条目
     */
    T getItem(int index);

    /**
     * 获取条目数目
     *
     * @return 条目数目
     */
    int getItemsCount();
}
