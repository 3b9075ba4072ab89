/*
 * Serializable result row whose text, count and type are all kept as strings and have getters
 * only, so they are fixed at construction.
 */
package com.mm.android.mobilecommon.entity;

public class HelperSearchResultInfo implements java.io.Serializable {

    public HelperSearchResultInfo() {
    }

    public HelperSearchResultInfo(String resultText, int resultCount, String resultType) {
        this.resultText = resultText;
        // The int count is stored as its decimal string, so 12 becomes "12". The no-arg
        // constructor leaves all three fields null.
        this.resultCount = String.valueOf(resultCount);
        this.resultType = resultType;
    }

    private String resultType;

    public String getResultType() {
        return resultType;
    }
    private String resultCount;

    public String getResultCount() {
        return resultCount;
    }
    private String resultText;

    public String getResultText() {
        return resultText;
    }
}
