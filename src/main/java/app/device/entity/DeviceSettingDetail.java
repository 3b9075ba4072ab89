/*
 * Carries a type code, a name and an optional integer list; only its two constructors set these
 * fields.
 */
package app.device.entity;

import java.util.List;

public class DeviceSettingDetail {
    private List<Integer> channels;
    private String name;
    private int type;

    /**
     * Leaves channels null, so getChannels returns null for objects built with this constructor.
     */
    public DeviceSettingDetail(int type, String name) {
        this.type = type;
        this.name = name;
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

    public DeviceSettingDetail(int type, String name, List<Integer> channels){
        this.type = type;
        this.name = name;
        this.channels = channels;
    }
}
