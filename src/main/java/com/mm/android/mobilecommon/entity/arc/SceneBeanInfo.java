/*
 * Carries the full description of one scene: its name, id, numeric type and enable flag, a list of
 * operations, a time setting, and lists of destination, area and detector entries. The no-arg
 * constructor fills every field with a non-null default. Each accessor reads or replaces its field
 * directly, so the nested lists and the time object are shared with callers rather than copied.
 */
package com.mm.android.mobilecommon.entity.arc;

import diagnostics.MethodTrace;

import java.io.Serializable;
import java.util.ArrayList;

public final class SceneBeanInfo implements Serializable {
    private String name;
    private String sceneId;
    /**
     * type and enable are boxed, so setType(null) or setEnable(null) is accepted, and a caller
     * that then unboxes the getter result throws NullPointerException.
     */
    private Integer type;
    private Boolean enable;
    /**
     * Serializing this bean also serializes every item in these lists and the time info, so their
     * classes must be Serializable for writeObject to succeed.
     */
    private ArrayList<OperationItem> operationList;
    private TimeInfoItem timeInfo;
    private ArrayList<DestinationInfosItem> destinationInfos;
    private ArrayList<AreaInfosItem> areaInfos;
    private ArrayList<DetectorInfosItem> detectorInfos;

    /**
     * Defaults are empty strings, type 0, enable false, empty lists and a new TimeInfoItem, so a
     * scene built here and only partly filled in yields no null from a getter until a setter
     * stores one.
     */
    public SceneBeanInfo() {
        MethodTrace.begin(66934);
        this.name = "";
        this.sceneId = "";
        this.type = 0;
        this.enable = Boolean.FALSE;
        this.operationList = new ArrayList<>();
        this.timeInfo = new TimeInfoItem();
        this.destinationInfos = new ArrayList<>();
        this.areaInfos = new ArrayList<>();
        this.detectorInfos = new ArrayList<>();
        MethodTrace.end(66934);
    }

    public final ArrayList<AreaInfosItem> getAreaInfos() {
        return this.areaInfos;
    }

    public final ArrayList<DestinationInfosItem> getDestinationInfos() {
        return this.destinationInfos;
    }

    public final ArrayList<DetectorInfosItem> getDetectorInfos() {
        return this.detectorInfos;
    }

    public final Boolean getEnable() {
        return this.enable;
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList<OperationItem> getOperationList() {
        return this.operationList;
    }

    public final String getSceneId() {
        return this.sceneId;
    }

    public final TimeInfoItem getTimeInfo() {
        return this.timeInfo;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setAreaInfos(ArrayList<AreaInfosItem> arrayList) {
        this.areaInfos = arrayList;
    }

    public final void setDestinationInfos(ArrayList<DestinationInfosItem> arrayList) {
        this.destinationInfos = arrayList;
    }

    public final void setDetectorInfos(ArrayList<DetectorInfosItem> arrayList) {
        this.detectorInfos = arrayList;
    }

    public final void setEnable(Boolean bool) {
        this.enable = bool;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setOperationList(ArrayList<OperationItem> arrayList) {
        this.operationList = arrayList;
    }

    public final void setSceneId(String str) {
        this.sceneId = str;
    }

    public final void setTimeInfo(TimeInfoItem timeInfoItem) {
        this.timeInfo = timeInfoItem;
    }

    public final void setType(Integer num) {
        this.type = num;
    }

}
