/*
 * Holds a string list by reference; the getter exposes that exact instance, so edits through it
 * are shared.
 */
package app.device.entity;

import java.util.ArrayList;

public class UserNameList {
    private ArrayList<String> names;

    public UserNameList(ArrayList<String> names) {
        this.names = names;
    }

    public ArrayList<String> getNames() {
        return names;
    }
}
