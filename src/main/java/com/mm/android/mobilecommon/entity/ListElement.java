/*
 * One node of a tree-shaped device list kept in flat form. Each element records its own id, its
 * parent's id and name, its level and whether it has a parent and children, with an expansion flag
 * and a three-way selection state stored alongside. An element can carry a Device (through
 * setDevice) and a numeric deviceType, or, through the eight-argument constructor, a GatewayInfo
 * whose name becomes the element's name. The thirteen-argument constructor chains to the
 * twelve-argument one, so both set the shared fields the same way.
 */
package com.mm.android.mobilecommon.entity;

import com.mm.android.mobilecommon.entity.telrilor.GatewayInfo;

import com.mm.android.mobilecommon.entity.db.Device;

public class ListElement implements java.io.Serializable {
    private Device device;

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }
    private int deviceType;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
    private GatewayInfo gatewayInfo;

    public GatewayInfo getGatewayInfo() {
        return gatewayInfo;
    }
    /**
     * groupId has no setter. Among the constructors, only the twelve- and thirteen-argument ones
     * set it; otherwise it is 0.
     */
    private int groupId;

    public int getGroupId() {
        return groupId;
    }
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    /**
     * Kept as an int rather than a boolean. Nothing here limits it, or isOnline, to 0 and 1.
     */
    private int isFavorite;

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }
    private int isOnline;

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
    /**
     * parent and mhasParent are set separately, and nothing checks that they agree; parent 0 with
     * mhasParent true is accepted.
     */
    private int parent;

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }
    /**
     * Set only by the twelve- and thirteen-argument constructors. The gateway constructor leaves
     * it null.
     */
    private String parentName;

    public String getParentName() {
        return parentName;
    }
    /**
     * Public, unlike the other fields, so code can write it directly without setPreviewNum.
     */
    public int previewNum;

    public int getPreviewNum() {
        return previewNum;
    }

    public void setPreviewNum(int previewNum) {
        this.previewNum = previewNum;
    }
    /**
     * The initializer runs before every constructor body, so each new element starts as
     * NO_SELECTED.
     */
    private SELECT_STATE selectState = SELECT_STATE.NO_SELECTED;

    public void setSelectState(SELECT_STATE selectState) {
        this.selectState = selectState;
    }

    public SELECT_STATE getSelectState() {
        return selectState;
    }
    private boolean expanded;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
    /**
     * Only the gateway constructor sets this, so it is false for every element built another way.
     */
    private boolean gateWay;

    public boolean isGateWay() {
        return gateWay;
    }
    private boolean mhasChild;

    public boolean isMhasChild() {
        return mhasChild;
    }

    public void setMhasChild(boolean mhasChild) {
        this.mhasChild = mhasChild;
    }
    private boolean mhasParent;

    public boolean isMhasParent() {
        return mhasParent;
    }

    public void setMhasParent(boolean mhasParent) {
        this.mhasParent = mhasParent;
    }
    private boolean shared;

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    /**
     * Three states rather than a boolean, so an element can be marked as partly selected.
     */
    public enum SELECT_STATE {
        ALL_SELECTED, HALF_SELECTED, NO_SELECTED
    }


    /**
     * Leaves every field at its default: numbers 0, strings and references null, flags false,
     * selectState NO_SELECTED.
     */
    public ListElement() {
    }

    public ListElement(int id, int num, String name, boolean mhasParent, boolean mhasChild, int parent, String parentName, int level, boolean expanded, int isOnline, int isFavorite, int groupId) {
        this.id = id;
        this.num = num;
        this.name = name;
        this.mhasParent = mhasParent;
        this.mhasChild = mhasChild;
        this.parent = parent;
        this.parentName = parentName;
        this.level = level;
        this.expanded = expanded;
        this.isOnline = isOnline;
        this.isFavorite = isFavorite;
        this.groupId = groupId;
    }

    /**
     * Delegates to the twelve-argument constructor and then sets deviceType. On every other
     * construction path deviceType stays 0.
     */
    public ListElement(int id, int num, String name, boolean mhasParent, boolean mhasChild, int parent, String parentName, int level, boolean expanded, int isOnline, int isFavorite, int groupId, int deviceType) {
        this(id, num, name, mhasParent, mhasChild, parent, parentName, level, expanded, isOnline, isFavorite, groupId);
        this.deviceType = deviceType;
    }

    /** An element for one part (camera or USB port) of a gateway. */
    public ListElement(int id, int parent, boolean mhasParent, boolean mhasChild, int level, boolean expanded, GatewayInfo gatewayInfo, boolean gateWay) {
        // On this path num, parentName, isOnline, isFavorite, groupId and deviceType keep their
        // defaults of 0 or null.
        this.id = id;
        this.parent = parent;
        this.mhasParent = mhasParent;
        this.mhasChild = mhasChild;
        this.level = level;
        this.expanded = expanded;
        this.gatewayInfo = gatewayInfo;
        this.gateWay = gateWay;
        // The name is read once, here. A null gatewayInfo gives a null name instead of a
        // NullPointerException.
        this.name = gatewayInfo == null ? null : gatewayInfo.getName();
    }
}
