/*
 * Fills all eight status slots in the constructor, so each index holds a distinct non-null object
 * from the start; the matching input declares no fields.
 */
package com.company.NetSDK;

import java.io.Serializable;

/** Output of the areas' zone state query. */
public class NET_OUT_GET_AREAS_STATUS implements Serializable {
    private static final long serialVersionUID = 1L;

    public NET_AREA_STATUS[] stuAreaStatus = new NET_AREA_STATUS[8];

    public NET_OUT_GET_AREAS_STATUS() {
        for (int i = 0; i < stuAreaStatus.length; i++) {
            stuAreaStatus[i] = new NET_AREA_STATUS();
        }
    }
}
