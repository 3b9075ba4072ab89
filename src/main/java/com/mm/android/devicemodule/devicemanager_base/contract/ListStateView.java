package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.mvp.IBaseView;

/**
 * View contract with loading and enabled flags, an index, detail, and showing and hiding refresh.
 */
public interface ListStateView extends IBaseView {
    void setLoadingFlag(boolean value);

    void showIndex(int index);

    void setEnabledFlag(boolean value);

    void showDetail();

    void showRefresh();

    void hideRefresh();

    // Names WhiteLightPresenter calls, joined to the screen's members above.

    default void onWhiteLightState(boolean enabled) { setLoadingFlag(enabled); }

    /** The white light state could not be read. */
    default void onWhiteLightStateFailed() { hideRefresh(); }

    default void onWhiteLightSet(boolean enabled) { setEnabledFlag(enabled); }

    default void onWhiteLightSetFailed() { showRefresh(); }

    default void onGearValue(int value) { showIndex(value); }

    default void onGearValueFailed() { showDetail(); }
}
