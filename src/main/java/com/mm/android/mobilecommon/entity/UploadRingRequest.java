/*
 * Describes a ring tone to upload: a name, a URL, a relation type and a ring type, as a
 * serializable bean.
 */
package com.mm.android.mobilecommon.entity;

import com.mm.android.mobilecommon.entity.db.Device.RelateType;

public class UploadRingRequest implements java.io.Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    private RelateType relateType;

    public RelateType getRelateType() {
        return relateType;
    }
    private String ringType;

    public String getRingType() {
        return ringType;
    }
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public enum RingType {
        aac
    }


    /**
     * setType stores this enum, while getRingType returns the separate ringType string. Neither
     * updates the other, so a value set here is not seen through getRingType.
     */
    private RingType type;

    public void setType(RingType type) {
        this.type = type;
    }

    public void setRelateType(RelateType relateType) {
        this.relateType = relateType;
    }
}
