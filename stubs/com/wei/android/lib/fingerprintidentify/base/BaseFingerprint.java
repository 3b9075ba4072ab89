// Stand-in for the fingerprintidentify library (com.wei.android.lib.fingerprintidentify), which no package
// registry serves here: the listener that an identify run reports to.
package com.wei.android.lib.fingerprintidentify.base;

public abstract class BaseFingerprint {

    public interface IdentifyListener {
        /** A finger matched; withFingerprint is true when the match came from the fingerprint sensor. */
        void onSucceed(boolean withFingerprint, String value);

        /** A finger did not match; availableTimes tries are left. */
        void onNotMatch(int availableTimes);

        /** The run ended without a match (tries used up or a sensor error). */
        void onFailed();

        /** The run could not start because the sensor is locked out. */
        void onStartFailedByDeviceLocked();

        /** The run was cancelled. */
        void onCancel();
    }
}
