package com.talberel.huadesign.picker.internal;

import java.util.List;

/**
 * Listens INT selection of a wheel picker
 *
 */
public interface IntsCallback {

    /**
     * Called when a INT is selected in a wheel picker
     *
     * @param ints the selected INT
     */
    void accept(List<Integer> ints);

}
