package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface EmptyView2 extends IBaseView {
    /**
     * Shows the empty state; the call takes no arguments.
     */
    void showEmpty();

    /** The step is done and the screen goes back (same as showEmpty()). */
    default void showStep() {
        showEmpty();
    }
}
