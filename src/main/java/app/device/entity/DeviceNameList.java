/*
 * Keeps the given string list as is, with no copy; the getter hands back that same reference.
 */
package app.device.entity;

import java.util.ArrayList;

public class DeviceNameList {
    private ArrayList<String> names;

    public DeviceNameList(ArrayList<String> names) {
        this.names = names;
    }

    public ArrayList<String> getNames() {
        return names;
    }
}
