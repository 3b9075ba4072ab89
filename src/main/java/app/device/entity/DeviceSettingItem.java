/*
 * Holds a type code, a name and an integer list, all set once in its only constructor; the list is
 * kept by reference and is null only if null was passed.
 */
package app.device.entity;

import java.util.List;

public class DeviceSettingItem {

    private List<Integer> channels;
    private String name;
    private int type;

    public DeviceSettingItem(int type, String name, List<Integer> channels) {
        this.type = type;
        this.name = name;
        this.channels = channels;
    }

    public int getType() {
        return type;
    }

    public List<Integer> getChannels() {
        return channels;
    }

    public String getName() {
        return name;
    }

}
