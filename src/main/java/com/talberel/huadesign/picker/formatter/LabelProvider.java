package com.talberel.huadesign.picker.formatter;

/**
 * 标签格式化接口，对象实现此接口可提供显示标签
 */
public interface LabelProvider {
    /**
     * 获取用在控件上显示的标签字符串
     *
     * @return 显示的标签
     */
    String getLabel();

}
