/*
 * Stores the given string list with no copy, and getNames returns that same reference.
 */
package app.device.entity;

import java.util.ArrayList;

public class ZoneNameList {
    private ArrayList<String> names;

    public ZoneNameList(ArrayList<String> names) {
        this.names = names;
    }

    public ArrayList<String> getNames() {
        return names;
    }
}
