/*
 * Collects pages of break-message results in one shared list, one BreakMessageInfo per page, and
 * answers paging questions from the most recently added page. Callers add each fetched page and
 * use hasNextPage or getNextPageNumber to drive the next request. getBreakMsgBeans flattens all
 * pages into one list, and clear starts over. getExceptionDesc separately turns a numeric status
 * string into a localized description.
 */
package com.mm.android.messagemodule.provider;

import android.content.Context;

import app.res.strings.StringIds;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.message.BreakMessageInfo;
import com.mm.android.mobilecommon.entity.message.BreakMsgBean;

import java.util.ArrayList;
import java.util.List;

public class BreakMessageManager {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * manager to other threads.
     */
    private static volatile BreakMessageManager instance;

    /**
     * Pages in the order they were added; the last element counts as the most recent page.
     */
    private List<BreakMessageInfo> breakMessageInfos;

    public BreakMessageManager() {
        MethodTrace.enter(19887);
        breakMessageInfos = new ArrayList<BreakMessageInfo>();
        MethodTrace.exit(19887);
    }

    public static BreakMessageManager getInstance() {
        MethodTrace.enter(19888);
        // The first check skips locking once the instance exists; the second check inside the lock
        // stops two threads from each creating one.
        if (instance == null) {
            synchronized (BreakMessageManager.class) {
                if (instance == null) {
                    instance = new BreakMessageManager();
                }
            }
        }
        BreakMessageManager breakMessageManager = instance;
        MethodTrace.exit(19888);
        return breakMessageManager;
    }

    public void add(BreakMessageInfo breakMessageInfo) {
        MethodTrace.enter(19889);
        breakMessageInfos.add(breakMessageInfo);
        MethodTrace.exit(19889);
    }

    public void clear() {
        MethodTrace.enter(19890);
        breakMessageInfos.clear();
        MethodTrace.exit(19890);
    }

    public boolean hasNextPage() {
        MethodTrace.enter(19891);
        // Looks only at the last added page, so the list must hold at least one page. For example,
        // page 2 of 5 gives true and page 5 of 5 gives false.
        boolean isLastPage = breakMessageInfos.get(breakMessageInfos.size() - 1).getCurrentPage() == breakMessageInfos.get(breakMessageInfos.size() - 1)
                .getTotalPage();
        if (isLastPage) {
            MethodTrace.exit(19891);
            return false;
        } else {
            MethodTrace.exit(19891);
            return true;
        }
    }

    public String getNextPageNumber() {
        MethodTrace.enter(19892);
        if (breakMessageInfos.size() > 0) {
            // The next page is the last page's current number plus one, so 3 becomes "4"; with no
            // pages yet, page "1" is requested.
            String number = String.valueOf(breakMessageInfos.get(breakMessageInfos.size() - 1).getCurrentPage() + 1);
            MethodTrace.exit(19892);
            return number;
        }
        MethodTrace.exit(19892);
        return "1";
    }

    public ArrayList<BreakMsgBean> getBreakMsgBeans() {
        MethodTrace.enter(19893);
        ArrayList<BreakMsgBean> breakMsgList = new ArrayList<BreakMsgBean>();
        for (BreakMessageInfo breakMessageInfo : breakMessageInfos) {
            breakMsgList.addAll(breakMessageInfo.getBreakMsgBeans());
        }
        MethodTrace.exit(19893);
        return breakMsgList;
    }

    /**
     * 获取异常描述
     */
    public String getExceptionDesc(Context context, String status) {
        MethodTrace.enter(19895);
        String exceptionDesc = null;
        // Status codes "1" to "7" each map to a fixed string resource.
        if ("1".equalsIgnoreCase(status)) {
            exceptionDesc = context.getString(StringIds.break_msg_disk_exception);
        } else if ("2".equalsIgnoreCase(status)) {
            exceptionDesc = context.getString(StringIds.break_msg_voltage_exception);
        } else if ("3".equalsIgnoreCase(status)) {
            exceptionDesc = context.getString(StringIds.break_msg_image_exception);
        } else if ("4".equalsIgnoreCase(status)) {
            exceptionDesc = context.getString(StringIds.break_msg_recording_exception);
        } else if ("5".equalsIgnoreCase(status)) {
            exceptionDesc = context.getString(StringIds.break_msg_device_offline);
        } else if ("6".equalsIgnoreCase(status)) {
            exceptionDesc = context.getString(StringIds.break_msg_device_temperature_exception);
        } else if ("7".equalsIgnoreCase(status)) {
            exceptionDesc = context.getString(StringIds.break_msg_channel_offline);
        } else {
            // Any other status, null included, falls back to the unknown-alarm text with the raw
            // status appended; "9" gives that text followed by "(9)".
            exceptionDesc = context.getString(StringIds.push_type_unkown_alarm) + "(" + status + ")";
        }
        MethodTrace.exit(19895);
        return exceptionDesc;
    }
}
