/*
 * Serializable, mutable pair of strings, a count held as text and helperTyep. Both stay null until
 * set.
 */
package com.mm.android.mobilecommon.entity;

public class HelperSearchResultWrap implements java.io.Serializable {
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
    private String helperTyep;

    public String getHelperTyep() {
        return helperTyep;
    }

    public void setHelperTyep(String helperTyep) {
        this.helperTyep = helperTyep;
    }
}
