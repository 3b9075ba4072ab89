package com.mm.android.mobilecommon.dmss.event;

/** Carries the verification key (vk) fetched for a device; an empty vk means none was got. */
public class VKEvent {

    private int type;
    private final int did;
    private final String vk;

    public VKEvent(int did, String vk) {
        this.did = did;
        this.vk = vk;
    }

    public VKEvent(int type, int did, String vk) {
        this.type = type;
        this.did = did;
        this.vk = vk;
    }

    public int getType() {
        return type;
    }

    public int getDid() {
        return did;
    }

    public String getVk() {
        return vk;
    }
}
