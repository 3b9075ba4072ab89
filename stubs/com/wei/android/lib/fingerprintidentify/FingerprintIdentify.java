// Stand-in for the fingerprintidentify library (com.wei.android.lib.fingerprintidentify), which no package
// registry serves here. Works over the platform FingerprintManager: reports whether a sensor and enrolled
// fingers exist, runs one identify with a limited number of tries, and can cancel it.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

@SuppressWarnings("deprecation")
public class FingerprintIdentify {
    /**
     * Only the platform FingerprintManager is used in this stub, whereas the fingerprintidentify
     * library also falls back to the Samsung and MeiZu fingerprint SDKs on devices that have them.
     */
    private final FingerprintManager mManager;
    private CancellationSignal mCancellationSignal;
    private BaseFingerprint.IdentifyListener mListener;

    public FingerprintIdentify(Context context) {
        FingerprintManager manager = null;
        try {
            manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        } catch (RuntimeException e) {
            // no fingerprint service on this device
        }
        mManager = manager;
    }

    public boolean isHardwareEnable() {
        try {
            return mManager != null && mManager.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean isRegisteredFingerprint() {
        try {
            return mManager != null && mManager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean isFingerprintEnable() {
        return isHardwareEnable() && isRegisteredFingerprint();
    }

    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
        cancelIdentify();
        mListener = listener;
        if (!isFingerprintEnable()) {
            if (listener != null) {
                listener.onFailed();
            }
            return;
        }
        final int[] left = {maxAvailableTimes};
        mCancellationSignal = new CancellationSignal();
        try {
            mManager.authenticate(null, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    mCancellationSignal = null;
                    if (listener != null) {
                        listener.onSucceed(true, null);
                    }
                }

                @Override
                public void onAuthenticationFailed() {
                    left[0]--;
                    if (listener == null) {
                        return;
                    }
                    if (left[0] > 0) {
                        listener.onNotMatch(left[0]);
                    } else {
                        cancelSilently();
                        listener.onFailed();
                    }
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    mCancellationSignal = null;
                    if (listener == null) {
                        return;
                    }
                    if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                            || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
                        listener.onStartFailedByDeviceLocked();
                    } else if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                        listener.onCancel();
                    } else {
                        listener.onFailed();
                    }
                }
            }, null);
        } catch (SecurityException e) {
            mCancellationSignal = null;
            if (listener != null) {
                listener.onFailed();
            }
        }
    }

    private void cancelSilently() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    public void cancelIdentify() {
        cancelSilently();
    }
}
