/*
 * Wraps a string list; getNames returns the same list instance that was passed in, unchanged.
 */
package app.device.entity;

import java.util.ArrayList;

public class AlarmTimeList {
    private ArrayList<String> names;

    public AlarmTimeList(ArrayList<String> names) {
        this.names = names;
    }

    public ArrayList<String> getNames() {
        return names;
    }
}
