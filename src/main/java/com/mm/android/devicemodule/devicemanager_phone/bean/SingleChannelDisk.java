/*
 * A Serializable holder of three boxed long figures, free, total and used space, with no relation
 * between them enforced by the code.
 */
package com.mm.android.devicemodule.devicemanager_phone.bean;

import java.io.Serializable;

import diagnostics.MethodTrace;

public class SingleChannelDisk implements Serializable {
    private Long freeSpace;
    private Long totalSpace;
    private Long usedSpace;

    public Long getFreeSpace() {
        return freeSpace;
    }

    /**
     * Unlike the other getters, this one unboxes, so it throws NullPointerException if
     * setTotalSpace was never called or was given null.
     */
    public long getTotalSpace() {
        MethodTrace.enter(93280);
        long l = totalSpace.longValue();
        MethodTrace.exit(93280);
        return l;
    }

    public Long getUsedSpace() {
        return usedSpace;
    }

    public void setFreeSpace(Long freeSpace) {
        this.freeSpace = freeSpace;
    }

    public void setTotalSpace(Long totalSpace) {
        this.totalSpace = totalSpace;
    }

    public void setUsedSpace(Long usedSpace) {
        this.usedSpace = usedSpace;
    }
}
