/*
 * Declares what a leave-word screen can show: a list of entries, an empty state and a count.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.devicemodule.devicemanager_base.entity.LeaveWordInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.ArrayList;

public interface LeaveWordView extends IBaseView {
    void showLeaveWords(ArrayList<LeaveWordInfo> list, long lastId);
    /**
     * Takes the same list and lastId as showLeaveWords, so the screen can either replace its list
     * or add to it.
     */
    void appendLeaveWords(ArrayList<LeaveWordInfo> list, long lastId);
    void showLeaveWordEmpty();
    void showLeaveWordCount(int count);
}
