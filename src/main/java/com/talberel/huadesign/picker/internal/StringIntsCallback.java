package com.talberel.huadesign.picker.internal;

import java.util.List;

/**
 * Listens String and INT selection of a wheel picker
 *
 */
public interface StringIntsCallback {

    /**
     * Called when a String and INT is selected in a wheel picker
     *
     * @param s   the selected String
     * @param ints the selected INT
     */
    void accept(String s, List<Integer> ints);

}
