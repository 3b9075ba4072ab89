/*
 * Builds int arrays once, when the class loads, that turn the enum ordinals of
 * WifiCheckingFragment's WifidetectionState and Step into small case numbers starting at 1. A
 * switch can then index one of these arrays instead of relying on the order of the enum constants.
 * Each array is sized from values().length, so it fits the enum as loaded, and any constant given
 * no entry reads as 0.
 */
package com.mm.android.deviceaddphone.p_wificheck;

import diagnostics.MethodTrace;

/* Ordinal lookup tables for switches over the WifiCheckingFragment enums */
public final class WifiCheckingSwitchMap {
    /**
     * Testing maps to 1 and Complete to 2; the next two arrays hold the same mapping, each one
     * built and filled on its own.
     */
    public static final int[] $SwitchMap$com$mm$android$deviceaddphone$p_wificheck$WifiCheckingFragment$WifidetectionState;
    public static final int[] $SwitchMap$com$mm$android$deviceaddphone$p_wificheck$WifiCheckingFragment$WifidetectionState$;
    public static final int[] $SwitchMap$com$mm$android$deviceaddphone$p_wificheck$WifiCheckingFragment$WifidetectionState$$;
    public static final int[] $SwitchMap$com$mm$android$deviceaddphone$p_wificheck$WifiCheckingFragment$Step;

    static {
        // Testing and Complete are fetched once and reused to fill all three WifidetectionState
        // arrays.
        MethodTrace.begin(27578);
        $SwitchMap$com$mm$android$deviceaddphone$p_wificheck$WifiCheckingFragment$WifidetectionState = new int[WifiCheckingFragment.WifidetectionState.values().length];
        WifiCheckingFragment.WifidetectionState testingState = WifiCheckingFragment.WifidetectionState.Testing;
        $SwitchMap$com$mm$android$deviceaddphone$p_wificheck$WifiCheckingFragment$WifidetectionState[testingState.ordinal()] = 1;
        WifiCheckingFragment.WifidetectionState completeState = WifiCheckingFragment.WifidetectionState.Complete;
        $SwitchMap$com$mm$android$deviceaddphone$p_wificheck$WifiCheckingFragment$WifidetectionState[completeState.ordinal()] = 2;
        $SwitchMap$com$mm$android$deviceaddphone$p_wificheck$WifiCheckingFragment$WifidetectionState$ = new int[WifiCheckingFragment.WifidetectionState.values().length];
        $SwitchMap$com$mm$android$deviceaddphone$p_wificheck$WifiCheckingFragment$WifidetectionState$[testingState.ordinal()] = 1;
        $SwitchMap$com$mm$android$deviceaddphone$p_wificheck$WifiCheckingFragment$WifidetectionState$[completeState.ordinal()] = 2;
        $SwitchMap$com$mm$android$deviceaddphone$p_wificheck$WifiCheckingFragment$WifidetectionState$$ = new int[WifiCheckingFragment.WifidetectionState.values().length];
        $SwitchMap$com$mm$android$deviceaddphone$p_wificheck$WifiCheckingFragment$WifidetectionState$$[testingState.ordinal()] = 1;
        $SwitchMap$com$mm$android$deviceaddphone$p_wificheck$WifiCheckingFragment$WifidetectionState$$[completeState.ordinal()] = 2;
        $SwitchMap$com$mm$android$deviceaddphone$p_wificheck$WifiCheckingFragment$Step = new int[WifiCheckingFragment.Step.values().length];
        // Step mapping: delay gives 1, upload 2 and download 3; for example, if upload had ordinal
        // 0, element 0 would hold 2.
        $SwitchMap$com$mm$android$deviceaddphone$p_wificheck$WifiCheckingFragment$Step[WifiCheckingFragment.Step.delay.ordinal()] = 1;
        $SwitchMap$com$mm$android$deviceaddphone$p_wificheck$WifiCheckingFragment$Step[WifiCheckingFragment.Step.upload.ordinal()] = 2;
        $SwitchMap$com$mm$android$deviceaddphone$p_wificheck$WifiCheckingFragment$Step[WifiCheckingFragment.Step.download.ordinal()] = 3;
        MethodTrace.end(27578);
    }
}
