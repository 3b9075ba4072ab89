/*
 * A Serializable pair of an int open flag and a time string, with getters, setters and a toString
 * that prints both fields.
 */
package com.mm.android.devicemodule.devicemanager_phone.bean;

import java.io.Serializable;

import diagnostics.MethodTrace;

public class DetectWeekTimeBean implements Serializable {

    private int open;
    private String time;

    public DetectWeekTimeBean( int open,String time) {
        this.time = time;
        this.open = open;
    }

    /**
     * The one-argument constructor leaves open at 0, the int default.
     */
    public DetectWeekTimeBean( String time) {
        this.time = time;
    }

    public int getOpen() {
        return open;
    }

    public String getTime() {
        return time;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        MethodTrace.enter(97405);
        // Prints time before open. For example, time "08:00" with open 1 gives
        // DetectWeekTimeBean{time='08:00', open=1}.
        String string= "DetectWeekTimeBean{" +
                "time='" + time + '\'' +
                ", open=" + open +
                '}';
        MethodTrace.exit(97405);
        return string;
    }
}
