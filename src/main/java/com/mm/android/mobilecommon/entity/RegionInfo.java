/*
 * Holds a region as a fixed 32-by-32 byte grid plus row and column counts. The counts start at 0
 * and nothing here ties them to the grid size.
 */
package com.mm.android.mobilecommon.entity;

import diagnostics.MethodTrace;

import java.io.Serializable;
import java.lang.reflect.Array;

public class RegionInfo implements Serializable {
    public byte[][] byRegion;
    public int nRegionCol;
    public int nRegionRow;

    public RegionInfo() {
        MethodTrace.enter(66455);
        // Array.newInstance(Byte.TYPE, 32, 32) creates a zero-filled byte[32][32], the same as new
        // byte[32][32].
        this.byRegion = (byte[][]) Array.newInstance(Byte.TYPE, 32, 32);
        MethodTrace.exit(66455);
    }
}
