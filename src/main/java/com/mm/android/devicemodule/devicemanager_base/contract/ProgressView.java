package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * @Description: 进度类界面
 */
public interface ProgressView extends IBaseView {
    /**
     * Ends the external input save: the screen broadcasts the saved config and closes.
     */
    void finishExternalInputSave();

    /** The external input config was saved (the screen broadcasts it and closes; see finishExternalInputSave). */
    default void onExternalInputSaved() { finishExternalInputSave(); }
}
