/*
 * Describes one storage entry with index, name, id and status strings plus total and used byte
 * counts. Each accessor stores or returns its value unchanged.
 */
package com.mm.android.mobilecommon.entity.solarIpc;

public class SolarIPCStorage implements java.io.Serializable {
    private String index;

    public String getIndex() {
        return index;
    }
    private String name;

    public String getName() {
        return name;
    }
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * totalBytes and usedBytes are longs, so they can hold sizes above 2,147,483,647 bytes, which
     * an int could not. For example, 64,000,000,000 total with 16,000,000,000 used leaves
     * 48,000,000,000 free. This class computes no free space and does not check that used stays at
     * or below total.
     */
    private long totalBytes;

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }
    private long usedBytes;

    public long getUsedBytes() {
        return usedBytes;
    }

    public void setUsedBytes(long usedBytes) {
        this.usedBytes = usedBytes;
    }
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }
}
