/*
 * Serves as a base entity that gives each instance a random UUID identity and an optional
 * string-keyed attribute table. The table is created lazily by the getter or setter, and clone
 * gives the copy its own table holding the same value references. toString returns just the UUID.
 */
package com.mm.android.mobilecommon.entity;

import diagnostics.MethodTrace;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.UUID;

public class DataInfo implements Cloneable, Serializable {
    /**
     * Fixed serial version, so serialized forms stay compatible only while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1;
    protected Hashtable<String, Object> extandAttributeTable;
    protected String uuid;

    public DataInfo() {
        MethodTrace.enter(58234);
        this.extandAttributeTable = null;
        // Every construction draws a new random UUID. clone does not, because super.clone copies
        // the field, so a clone shares the original's uuid.
        this.uuid = UUID.randomUUID().toString();
        MethodTrace.exit(58234);
    }

    @Override // java.lang.Object
    protected Object clone() throws CloneNotSupportedException {
        MethodTrace.enter(58238);
        DataInfo dataInfo = (DataInfo) super.clone();
        Hashtable<String, Object> hashtable = this.extandAttributeTable;
        if (hashtable != null) {
            // A new Hashtable keeps the original and the clone from sharing one map. The stored
            // values themselves are still shared references.
            dataInfo.extandAttributeTable = new Hashtable<>();
            dataInfo.extandAttributeTable.putAll(this.extandAttributeTable);
        }
        MethodTrace.exit(58238);
        return dataInfo;
    }

    /**
     * Never returns null: the table is created on first access. The live table is returned, so
     * edits through it change this object.
     */
    public Hashtable<String, Object> getExtandAttributeTable() {
        MethodTrace.enter(58235);
        if (this.extandAttributeTable == null) {
            this.extandAttributeTable = new Hashtable<>();
        }
        Hashtable<String, Object> hashtable = this.extandAttributeTable;
        MethodTrace.exit(58235);
        return hashtable;
    }

    public Object getExtandAttributeValue(String attributeName) {
        MethodTrace.enter(58236);
        Hashtable<String, Object> hashtable = this.extandAttributeTable;
        // Returns null both when no table exists yet and when the key is absent. Hashtable cannot
        // store null values, so null always means "not set".
        if (hashtable == null || !hashtable.containsKey(attributeName)) {
            MethodTrace.exit(58236);
            return null;
        }
        Object obj = this.extandAttributeTable.get(attributeName);
        MethodTrace.exit(58236);
        return obj;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setExtandAttributeValue(String attributeName, Object attributeValue) {
        MethodTrace.enter(58237);
        if (this.extandAttributeTable == null) {
            this.extandAttributeTable = new Hashtable<>();
        }
        // Null values are skipped because Hashtable.put throws on null. Passing null therefore
        // leaves any earlier value under that name in place instead of removing it.
        if (attributeValue != null) {
            this.extandAttributeTable.put(attributeName, attributeValue);
        }
        MethodTrace.exit(58237);
    }

    @Override // java.lang.Object
    public String toString() {
        return this.uuid;
    }
}
