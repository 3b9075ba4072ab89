/*
 * Serializable holder for a 32 by 32 byte region grid plus column and row counts; the constructor
 * allocates the whole grid and leaves both counts at zero.
 */
package com.mm.android.phone.remoteconfig;

import java.io.Serializable;
import java.lang.reflect.Array;

import diagnostics.MethodTrace;

public class RegionInfo implements Serializable {
    public byte[][] byRegion;
    public int nRegionCol;
    public int nRegionRow;

    public RegionInfo() {
        MethodTrace.enter(3218);
        this.byRegion = (byte[][]) Array.newInstance(Byte.TYPE, new int[]{32, 32});
        MethodTrace.exit(3218);
    }
}
