/*
 * View contract for a status area: nothing, a notice, a warning, a warning flag, and an index.
 */
package app.message.view;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface StatusView extends IBaseView {

    public void showNothing();

    public void showNotice(String notice);

    public void showWarning(String notice);

    public void showFlag(boolean isWarning);

    void showIndex(int index);
}
