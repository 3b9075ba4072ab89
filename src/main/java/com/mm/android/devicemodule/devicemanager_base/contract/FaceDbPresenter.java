/*
 * Declares a presenter that loads the face database and saves a list of face DB entries.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

public interface FaceDbPresenter extends IBasePresenter {
    void loadFaceDb();

    void saveFaceDb(List<FaceDBInfo> list);
}
