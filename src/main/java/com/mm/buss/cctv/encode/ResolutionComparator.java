/*
 * Used by EncodeCapsLoader to sort resolution lists. Every entry must be a String, since compare
 * casts both arguments.
 */
package com.mm.buss.cctv.encode;

import diagnostics.MethodTrace;

import java.io.Serializable;
import java.util.Comparator;

// Orders resolution strings by pixel count, largest first.
public class ResolutionComparator implements Comparator<Object>, Serializable {
    @Override
    public int compare(Object first, Object second) {
        MethodTrace.enter(45203);
        // Example: entries parsed as 1920 by 1080 and 1280 by 720 give 2,073,600 against 921,600
        // pixels, so compare returns -1 and the larger one comes first.
        int[] resolutionA = DHResolutionTable.parseResolution((String) first, 0);
        int[] resolutionB = DHResolutionTable.parseResolution((String) second, 0);
        int numberOfPixelsA = resolutionA[0] * resolutionA[1];
        int numberOfPixelsB = resolutionB[0] * resolutionB[1];
        if (numberOfPixelsA > numberOfPixelsB) {
            MethodTrace.exit(45203);
            return -1;
        } else if (numberOfPixelsA == numberOfPixelsB) {
            MethodTrace.exit(45203);
            return 0;
        } else {
            MethodTrace.exit(45203);
            return 1;
        }
    }
}
