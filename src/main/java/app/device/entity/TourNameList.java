/*
 * Keeps the caller's string list as is; getNames returns the same reference that was passed in.
 */
package app.device.entity;

import java.util.ArrayList;

public class TourNameList {
    private ArrayList<String> names;

    public TourNameList(ArrayList<String> names) {
        this.names = names;
    }

    public ArrayList<String> getNames() {
        return names;
    }
}
