package com.mm.android.playmodule.helper;

/**
 * Shared constants of the play screens: window selectors passed to the presenters, delays of the
 * auto-hidden controls, separators of the play-info texts and the area-detect page types.
 */
public final class PlayConstants {
    /** Window selector meaning "the currently selected window" (presenters map it to the selection). */
    public static final int CURRENT_WINDOW = -1;
    public static final int CURRENT_WINDOW_INDEX = CURRENT_WINDOW;
    public static final int SELECTED_WINDOW_INDEX = CURRENT_WINDOW;
    public static final int SELECTED_WINDOW = CURRENT_WINDOW;
    public static final int WINDOW_INDEX = CURRENT_WINDOW;
    public static final int currentWindow = CURRENT_WINDOW;
    public static final int windowIndex = CURRENT_WINDOW;
    /** Window selector meaning "every window". */
    public static final int ALL_WINDOWS = -2;
    /** The first window, used by single-window pages. */
    public static final int DEFAULT_WINDOW = 0;
    public static final int DEFAULT_WIN_INDEX = 0;
    public static final int FISH_EYE_WINDOW = CURRENT_WINDOW;
    public static final int AUDIO_DEFAULT = CURRENT_WINDOW;
    public static final int DEFAULT_FISHEYE_MODE = CURRENT_WINDOW;

    /** Talk opened on one channel (not on the whole device). */
    public static final int CHANNEL_TALK = 1;
    /** PTZ control action: go to / set a preset. */
    public static final int PRESET_ACTION = 1;

    /** Delays (ms) before auto-hidden controls, tips and guides disappear. */
    public static final long CONTROL_HIDE_DELAY = 5000;
    public static final long HIDE_CONTROL_DELAY = 5000;
    public static final long HIDE_VIEW_DELAY = 3000;
    public static final long HIDE_TIP_DELAY = 3000;
    public static final long GUIDE_TIP_DELAY = 3000;

    /** Separator between a channel's text and its error code in play-failure texts. */
    public static final String CODE_SEPARATOR = "#";
    /** Separator of the parts of a window's info text. */
    public static final String INFO_SEPARATOR = "#";

    /** Area-detect page types ("integer_param" of the detect-area pages). */
    public static final int TYPE_MOTION_DETECT = 0;
    public static final int TYPE_REGION_INFO = 1;
    public static final int TYPE_MOTION_REGION = 2;
    public static final int TYPE_NEW_AREA_DETECT = TYPE_MOTION_REGION;
    public static final int TYPE_REGION_DETECT = 4;
    public static final int TYPE_SMART_DETECT = 5;

    /** AIMotionAreaSettingFragment's "integer_param", read by MotionDetectPresenter2 as the area-detect types:
     *  a new (person) area is drawn on the snapshot, a config carries its grid, a region info its regions. */
    public static final int MOTION_AREA_TYPE_NEW = TYPE_SMART_DETECT;
    public static final int MOTION_AREA_TYPE_CFG = TYPE_MOTION_DETECT;
    public static final int MOTION_AREA_TYPE_REGION = TYPE_REGION_DETECT;

    private PlayConstants() {
    }
}
