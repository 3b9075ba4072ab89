/*
 * Stores a string list by reference; getNames returns that exact instance, so changes made through
 * it are shared.
 */
package app.device.entity;

import java.util.ArrayList;

public class PresetNameList {

    private ArrayList<String> names;

    public PresetNameList(ArrayList<String> names){
        this.names = names;
    }

    public ArrayList<String> getNames() {
        return names;
    }
}
