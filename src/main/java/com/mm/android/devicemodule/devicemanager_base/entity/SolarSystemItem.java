package com.mm.android.devicemodule.devicemanager_base.entity;

import com.mm.android.mobilecommon.entity.db.Device;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One solar controller of a device: its id, name and state. It is passed between the solar screens as a
 * Serializable extra ("solar_item"), together with the device it belongs to and the names of the other
 * controllers (so that a rename can be checked against them).
 */
public class SolarSystemItem implements Serializable {

    public enum SOLAR_STATUS {
        SOLAR_ONLINE,
        SOLAR_OFFLINE,
        SOLAR_ALARM
    }

    private String name;
    private String id;
    private SOLAR_STATUS status = SOLAR_STATUS.SOLAR_OFFLINE;
    private int pos;
    private Device mDevice;
    private final List<String> itemNames = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SOLAR_STATUS getStatus() {
        return status;
    }

    public void setStatus(SOLAR_STATUS status) {
        this.status = status;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public Device getmDevice() {
        return mDevice;
    }

    public void setmDevice(Device device) {
        this.mDevice = device;
    }

    /** Records the name of a listed controller, for the duplicate check of {@link #isValidName}. */
    public void addItemName(String itemName) {
        if (itemName != null && !itemNames.contains(itemName)) {
            itemNames.add(itemName);
        }
    }

    /** A new name is valid when it is not empty and no other controller already has it. */
    public boolean isValidName(String newName) {
        if (newName == null || newName.trim().isEmpty()) {
            return false;
        }
        return newName.equals(name) || !itemNames.contains(newName);
    }
}
