/*
 * Serializable result of a video-message query: a found count and an ArrayList of
 * GetVideoMessageInfo. Nothing ties found to the list's size, and the list is stored and returned
 * by reference.
 */
package com.mm.android.mobilecommon.entity;

import java.util.ArrayList;

public class GetVideoMessageInfoWrap implements java.io.Serializable {
    private int found;

    public int getFound() {
        return found;
    }

    public void setFound(int found) {
        this.found = found;
    }
    private ArrayList<GetVideoMessageInfo> videoMessageInfos;

    public ArrayList<GetVideoMessageInfo> getVideoMessageInfos() {
        return videoMessageInfos;
    }

    public void setVideoMessageInfos(ArrayList<GetVideoMessageInfo> videoMessageInfos) {
        this.videoMessageInfos = videoMessageInfos;
    }
}
