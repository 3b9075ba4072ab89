package com.mm.android.playmodule.mvp.presenter;

/**
 * Constants of the play presenters.
 */
public final class PlayPresenterConstants {
    /**
     * Delay (ms) before a presenter handles the page's start bundle, so that the play windows are
     * laid out and bound first.
     */
    public static final long DISPATCH_DELAY = 300;

    private PlayPresenterConstants() {
    }
}
