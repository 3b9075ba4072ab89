/*
 * Serializable page of BreakMsgBean entries with paging counters. The current page and total pages
 * are readable, while page size and total rows can only be set.
 */
package com.mm.android.mobilecommon.entity.message;

import java.util.List;

public class BreakMessageInfo implements java.io.Serializable {
    /**
     * Null until setBreakMsgBeans is called. The setter stores the caller's list reference, not a
     * copy, so later changes to that list show here.
     */
    private List<BreakMsgBean> breakMsgBeans;

    public List<BreakMsgBean> getBreakMsgBeans() {
        return breakMsgBeans;
    }

    public void setBreakMsgBeans(List<BreakMsgBean> breakMsgBeans) {
        this.breakMsgBeans = breakMsgBeans;
    }
    private int currentPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
    private int totalPage;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
    private int pageSize;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    private int totalRows;

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }
}
