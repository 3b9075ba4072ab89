/*
 * Holds a time profile: a profile name, a scene id, two address lists, a time with its name, an
 * id, a repeat-day value, a forced-arming string and an enable flag. Every getter and setter
 * returns or stores values unchanged, and nothing checks that the two address lists match in
 * length or order.
 */
package com.mm.android.mobilecommon.entity.arc;

import java.util.List;

public class ArcTimeDefenceBean implements java.io.Serializable {
    private String forceArming;

    public String getForceArming() {
        return forceArming;
    }

    public void setForceArming(String forceArming) {
        this.forceArming = forceArming;
    }
    /**
     * Both lists are held by reference, and each getter returns the stored list, so edits made
     * through it change this bean.
     */
    private List<Integer> profileAddress;

    public List<Integer> getProfileAddress() {
        return profileAddress;
    }

    public void setProfileAddress(List<Integer> profileAddress) {
        this.profileAddress = profileAddress;
    }
    private List<String> profileAddressName;

    public List<String> getProfileAddressName() {
        return profileAddressName;
    }

    public void setProfileAddressName(List<String> profileAddressName) {
        this.profileAddressName = profileAddressName;
    }
    private String profileName;

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }
    private String profileSceneId;

    public String getProfileSceneId() {
        return profileSceneId;
    }

    public void setProfileSceneId(String profileSceneId) {
        this.profileSceneId = profileSceneId;
    }
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
    private String timeName;

    public String getTimeName() {
        return timeName;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }
    private int timeProfileId;

    public int getTimeProfileId() {
        return timeProfileId;
    }

    public void setTimeProfileId(int timeProfileId) {
        this.timeProfileId = timeProfileId;
    }
    /**
     * An int that defaults to 0 and is not decoded anywhere in this class, so its meaning rests
     * with the code that sets and reads it.
     */
    private int timeRepeatDay;

    public int getTimeRepeatDay() {
        return timeRepeatDay;
    }

    public void setTimeRepeatDay(int timeRepeatDay) {
        this.timeRepeatDay = timeRepeatDay;
    }
    /**
     * false until set, so a fresh bean reports the timing as disabled.
     */
    private boolean timeEnable;

    public boolean isTimeEnable() {
        return timeEnable;
    }

    public void setTimeEnable(boolean timeEnable) {
        this.timeEnable = timeEnable;
    }
}
