package com.mm.android.base.devicemain;

import android.app.Activity;
import android.os.Bundle;

import com.mm.android.base.devicemain.contract.MainView;
import com.mm.android.direct.gdmssphone.MyApplication;

import java.util.EnumMap;
import java.util.Map;

/**
 * The functions (pages) of the main screen, and the parameters handed to each. A function started here is
 * shown by the main screen when it is in front; its parameters stay available until the function ends.
 */
public final class MainNativationHelper {
    /** The main screen's functions; the ordinal is the stored page position. */
    public enum FunctionMode {
        preivew, playback, devicemanager, localfile, favorite, message, cloud, door, telrilor, user,
        cloud_playback, message_playback, settings, file_play
    }

    private static final Map<FunctionMode, Bundle> PARAMS = new EnumMap<>(FunctionMode.class);

    private MainNativationHelper() {
    }

    /** Keeps the parameters for a function that is about to be opened. */
    public static synchronized void putFunctionParams(FunctionMode mode, Bundle params) {
        PARAMS.put(mode, params);
    }

    /** Opens a function on the main screen with the given parameters. */
    public static void startFunction(FunctionMode mode, Bundle params) {
        putFunctionParams(mode, params);
        MyApplication app = MyApplication.getInstance();
        Activity foreground = app == null ? null : app.getForegroundActivity();
        if (foreground instanceof MainView) {
            ((MainView) foreground).navigateTo(mode, params);
        }
    }

    /** Ends a function: its parameters are dropped. */
    public static synchronized void finishFunction(FunctionMode mode) {
        PARAMS.remove(mode);
    }
}
