package com.talberel.huadesign.popup;

/**
 * 列表项绑定接口
 */
public interface ItemBinder<T extends PopupItem> {
    /**
     * 绑定数据
     *
     * @param position   位置
     * @param item       数据
     * @param selectMark 选中标识
     */
    void bind(int position, T item, Selectable selectMark);
}
