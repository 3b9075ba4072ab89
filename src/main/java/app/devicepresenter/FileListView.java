/*
 * View contract for a many-state screen: it shows several string lists (files, groups, selections,
 * options, labels, links), int progress, countdown, index, position and timeout values, and empty,
 * warning, stop, start and dialog states.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface FileListView extends IBaseView {
    void hideLoading();
    void showFiles(List<String> filelist);
    void showEmptyMessage();
    void showWarning();
    void showGroups(List<String> groupList);
    void showSelection(List<String> optionList);
    void showOptions(List<String> optionList);
    void showCountdown(int countdown);
    void showLabels(List<String> optionList);
    void showList(List<String> unSelfLinkList);
    void showProgressValue(int progressValue);
    void showIndex(int selfLinkIndex);
    void showPosition(int selfLinkPosition);
    void hideDialog();
    void clearList();
    void showStop();
    void hideContent();
    void showTimeout(int timeout);

    /** Shows the add-device start (type selection) step. */
    void showStart();

    /**
     * The default calls showStart, so both calls reach the same code unless showGuide is
     * overridden.
     */
    default void showGuide() { showStart(); }
}
