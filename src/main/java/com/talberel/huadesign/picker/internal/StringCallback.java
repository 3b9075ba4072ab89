package com.talberel.huadesign.picker.internal;

/**
 * Listens String selection of a wheel picker
 *
 */
public interface StringCallback {

    /**
     * Called when a String is selected in a wheel picker
     *
     * @param s the selected String
     */
    void accept(String s);

}
