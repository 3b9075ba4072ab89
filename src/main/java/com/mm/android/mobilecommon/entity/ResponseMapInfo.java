/*
 * Pairs an int index with a map from integer keys to strings. The map stays null until
 * setResponseMap is called.
 */
package com.mm.android.mobilecommon.entity;

import diagnostics.MethodTrace;

import java.util.TreeMap;

public class ResponseMapInfo extends DataInfo {
    private int index;
    /**
     * Being a TreeMap, keys stay in ascending order for iteration and toString, whatever order
     * they were inserted in.
     */
    private TreeMap<Integer, String> mResponseMap;

    public int getIndex() {
        return this.index;
    }

    public TreeMap<Integer, String> getResponseMap() {
        return this.mResponseMap;
    }

    public void setIndex(int i) {
        this.index = i;
    }

    public void setResponseMap(TreeMap<Integer, String> treeMap) {
        this.mResponseMap = treeMap;
    }

    @Override // java.lang.Object
    public String toString() {
        // With index 2 and entries 3→"b", 1→"a", the output is ResponseMapInfo{index=2,
        // mResponseMap={1=a, 3=b}}. An unset map prints as null.
        MethodTrace.enter(66766);
        StringBuilder builder = new StringBuilder();
        builder.append("ResponseMapInfo{index=");
        builder.append(this.index);
        builder.append(", mResponseMap=");
        builder.append(this.mResponseMap);
        builder.append('}');
        String result = builder.toString();
        MethodTrace.exit(66766);
        return result;
    }
}
