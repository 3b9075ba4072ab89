package com.mm.android.playmodule.dipatcher;

import com.mm.android.playmodule.helper.PlayHelper;

/**
 * Split modes the door preview compares its split against. MUTE_MODE is the single-window split:
 * the door page then shows one window and its split control in the off state.
 */
public final class SplitModes {
    public static final PlayHelper.SpliteMode MUTE_MODE = PlayHelper.SpliteMode.one;

    private SplitModes() {
    }
}
