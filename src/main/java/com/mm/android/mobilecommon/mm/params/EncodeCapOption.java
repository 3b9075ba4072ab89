/*
 * Serializable value object describing one encoding capability set: compression and resolution
 * type names, bit-rate bounds and a maximum frame rate. The constructor starts both lists empty
 * rather than null.
 */
package com.mm.android.mobilecommon.mm.params;

import diagnostics.MethodTrace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EncodeCapOption implements Serializable {
    public List<String> VideoCompressionTypes;
    public List<String> VideoResolutionTypes;
    public int BitRateMin;
    public int BitRateMax;
    public int FPSMax;

    private static final long serialVersionUID = 0x0001l;

    public EncodeCapOption() {
        MethodTrace.enter(65769);
        VideoCompressionTypes = new ArrayList<>();
        VideoResolutionTypes = new ArrayList<>();
        MethodTrace.exit(65769);
    }
}
