package com.mm.android.playmodule.views.timebar;

import java.io.Serializable;

/**
 * One highlighted span of a seek/time bar, from start to end in the bar's own units (seconds or
 * progress steps): the parts that have a record.
 */
public class ClipRect implements Serializable {
    private static final long serialVersionUID = 1L;

    public long start;
    public long end;

    public ClipRect(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public boolean contains(long value) {
        return value >= start && value <= end;
    }
}
