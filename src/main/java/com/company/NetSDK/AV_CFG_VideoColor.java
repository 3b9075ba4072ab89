/*
 * Holds integer color adjustment settings and a color style code tied to one AV_CFG_TimeSection,
 * which the constructor allocates.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class AV_CFG_VideoColor implements Serializable {
    private static final long serialVersionUID = 1L;

    public AV_CFG_VideoColor(){
        MethodTrace.begin(58272);
        // Only the nested time section needs allocating; every int setting starts at 0.
        stuTimeSection = new AV_CFG_TimeSection();
        MethodTrace.end(58272);
    }
    /**
     * Declared below the constructor yet set inside it; where a field sits in the source does not
     * change this.
     */
    public AV_CFG_TimeSection stuTimeSection;
    public int                nBrightness;
    public int                nContrast;
    public int                nSaturation;
    public int                nHue;
    public int                nGamma;
    public int                nChromaSuppress;
    public int                emColorStyle;
}
