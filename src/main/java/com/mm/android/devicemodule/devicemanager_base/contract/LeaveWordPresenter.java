/*
 * Declares a presenter that loads leave-word entries after a long id, deletes an entry by id,
 * returns the loaded list, switches refresh on or off, and returns a Bundle of arguments.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import android.os.Bundle;

import com.mm.android.devicemodule.devicemanager_base.entity.LeaveWordInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

public interface LeaveWordPresenter extends IBasePresenter {
    /**
     * Takes a lastId, so each load is tied to an id rather than to a page number.
     */
    void loadLeaveWords(long lastId);
    void deleteLeaveWord(long id);
    List<LeaveWordInfo> getLeaveWords();
    void setRefreshEnabled(boolean isEnabled);

    Bundle getArguments();
}
