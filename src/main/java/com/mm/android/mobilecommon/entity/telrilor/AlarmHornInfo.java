/*
 * Holds one alarm output entry with a channel number, a name and a state. The constructor sets all
 * three, and afterwards only state can change, through setState.
 */
package com.mm.android.mobilecommon.entity.telrilor;

public class AlarmHornInfo implements java.io.Serializable {
    private int channel;

    public int getChannel() {
        return channel;
    }
    private String name;

    public String getName() {
        return name;
    }
    private int state;

    public int getState() {
        return state;
    }

    public AlarmHornInfo(int channel, String name, int state) {
        this.channel = channel;
        this.name = name;
        this.state = state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
