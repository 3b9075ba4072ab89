/*
 * Wraps a string list by reference; getNames returns that same instance, so edits by callers show
 * through.
 */
package app.device.entity;

import java.util.ArrayList;

public class ChannelNameList {

    private ArrayList<String> names;

    public ChannelNameList(ArrayList<String> names) {
        this.names = names;
    }

    public ArrayList<String> getNames() {
        return names;
    }
}
