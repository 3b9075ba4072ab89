package com.android.dahua.dhplaycomponent;

/** What the play manager tells the user's screen: recording, sound and talk started or stopped on a window (-1: all). */
public abstract class IUserNoteListener {

    public void onRecordStart(int winIndex) {
    }

    public void onRecordStop(int winIndex) {
    }

    public void onSoundOpen(int winIndex) {
    }

    public void onSoundClose(int winIndex) {
    }

    public void onTalkStart(int winIndex) {
    }

    public void onTalkStop(int winIndex) {
    }
}
