/*
 * Defines the kinds of event the app reports. Each enum constant carries its report string and
 * that string split into an object and a name. The constructor splits on underscores into at most
 * three parts: three parts mark a user action with a module prefix, and fewer parts mark a log
 * record, which is kept whole.
 */
package com.mm.android.mobilecommon.eventCollection;

/**
 * Kinds of the events the app collects (user actions and play/talk log records).
 */
public class EventCollectionType {

    /**
     * Each constant's string equals its own constant name, so type matches name() for every
     * constant listed.
     */
    public enum EventType {
        /**
         * Log-record kinds have no underscores, so their object is empty and their name is the
         * whole type.
         */
        OpenSdkLogInfo("OpenSdkLogInfo"),
        P2PLogInfo("P2PLogInfo"),
        PlayResult("PlayResult"),
        PlayStart("PlayStart"),
        PlayStreamBegin("PlayStreamBegin"),
        StreamLogInfo("StreamLogInfo"),
        TalkResult("TalkResult"),
        TalkStart("TalkStart"),
        /**
         * User-action kinds each have at least two underscores, so they split into an object such
         * as "dm_config" and the remaining name.
         */
        dm_config_becomeActiveAPP("dm_config_becomeActiveAPP"),
        dm_config_enterBackground("dm_config_enterBackground"),
        dm_config_firstActiveAPP("dm_config_firstActiveAPP"),
        dm_config_getdeviceToken("dm_config_getdeviceToken"),
        dm_config_network_connected("dm_config_network_connected"),
        dm_config_network_disconnected("dm_config_network_disconnected"),
        dm_door_closeRecording("dm_door_closeRecording"),
        dm_door_recording("dm_door_recording"),
        dm_door_screenshot("dm_door_screenshot"),
        dm_door_video("dm_door_video"),
        dm_home_playback("dm_home_playback"),
        dm_home_playback_clips("dm_home_playback_clips"),
        dm_home_playback_closeAll("dm_home_playback_closeAll"),
        dm_home_playback_closeRecording("dm_home_playback_closeRecording"),
        dm_home_playback_fastPlay("dm_home_playback_fastPlay"),
        dm_home_playback_fisheye("dm_home_playback_fisheye"),
        dm_home_playback_mute("dm_home_playback_mute"),
        dm_home_playback_openVoice("dm_home_playback_openVoice"),
        dm_home_playback_playbackDrag("dm_home_playback_playbackDrag"),
        dm_home_playback_recording("dm_home_playback_recording"),
        dm_home_playback_screenshot("dm_home_playback_screenshot"),
        dm_home_playback_slowPlay("dm_home_playback_slowPlay"),
        dm_home_playback_stepPlay("dm_home_playback_stepPlay"),
        dm_home_preview_16splitScreen("dm_home_preview_16splitScreen"),
        dm_home_preview_4splitScreen("dm_home_preview_4splitScreen"),
        dm_home_preview_9splitScreen("dm_home_preview_9splitScreen"),
        dm_home_preview_closeLight("dm_home_preview_closeLight"),
        dm_home_preview_closeRecording("dm_home_preview_closeRecording"),
        dm_home_preview_closeSiren("dm_home_preview_closeSiren"),
        dm_home_preview_closeSpeak("dm_home_preview_closeSpeak"),
        dm_home_preview_mute("dm_home_preview_mute"),
        dm_home_preview_openLight("dm_home_preview_openLight"),
        dm_home_preview_openSiren("dm_home_preview_openSiren"),
        dm_home_preview_openVoice("dm_home_preview_openVoice"),
        dm_home_preview_panAndTilt("dm_home_preview_panAndTilt"),
        dm_home_preview_pause("dm_home_preview_pause"),
        dm_home_preview_play("dm_home_preview_play"),
        dm_home_preview_recording("dm_home_preview_recording"),
        dm_home_preview_setting("dm_home_preview_setting"),
        dm_home_preview_speak("dm_home_preview_speak"),
        dm_home_preview_switchStream("dm_home_preview_switchStream");

        /** Name under which the event is reported. */
        public final String type;
        /** What the user event concerns: the module part of the type ("dm_home" of "dm_home_preview_play"); "" for log records. */
        public final String object;
        /** The action: the rest of the type ("preview_play"); the type itself for log records. */
        public final String name;

        /**
         * Runs once per constant when the enum class loads, so object and name are computed a
         * single time.
         */
        EventType(String type) {
            this.type = type;
            // The limit of 3 keeps later underscores inside the last part:
            // "dm_config_network_connected" gives "dm", "config" and "network_connected".
            String[] parts = type.split("_", 3);
            // Rejoins the first two parts, so "dm_home_preview_16splitScreen" gets object
            // "dm_home"; a type with fewer than three parts, like "PlayStart", gets "".
            this.object = parts.length == 3 ? parts[0] + "_" + parts[1] : "";
            // So "dm_door_screenshot" gets the name "door_screenshot", while "TalkResult" keeps
            // its whole type as its name.
            this.name = parts.length == 3 ? parts[2] : type;
        }
    }
}
