/*
 * Wraps one NetSDK NET_CFG_DISABLE_LINKAGE_TIME_SECTION object; getSection returns the reference
 * given to the constructor, unchanged.
 */
package app.device.entity;

import com.company.NetSDK.NET_CFG_DISABLE_LINKAGE_TIME_SECTION;

public class LinkageTimeSectionHolder {

    private NET_CFG_DISABLE_LINKAGE_TIME_SECTION section;

    public LinkageTimeSectionHolder(NET_CFG_DISABLE_LINKAGE_TIME_SECTION section){
        this.section = section;
    }

    public NET_CFG_DISABLE_LINKAGE_TIME_SECTION getSection() {
        return section;
    }
}
