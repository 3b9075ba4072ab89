/*
 * Wraps a string list without copying it; callers reading getNames see the original instance.
 */
package app.device.entity;

import java.util.ArrayList;

public class StreamNameList {
    private ArrayList<String> names;

    public StreamNameList(ArrayList<String> names) {
        this.names = names;
    }

    public ArrayList<String> getNames() {
        return names;
    }
}
