package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface SettingsPresenter extends IBasePresenter {
    /**
     * An int, matching getMode(). ModePresenter.setMode(int) has the same signature.
     */
    void setMode(int mode);
    void dispose();
    void save();
    boolean isEnabled();
    String getTitle();
    int getMode();
    void reload();
    void applySettings();
    void toggle();

    /** Opens the password recovery of the service (same as toggle()). */
    default void editPassword() {
        toggle();
    }
}
