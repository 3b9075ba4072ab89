/*
 * Serializable holder of a Wi-Fi check result, read and written through plain getters and setters.
 */
package com.mm.android.mobilecommon.entity.wifi;

/** Result of the Wi-Fi check: connect time (ms) and upload and download speed (bytes/s). */
public class WifiCheckInfo implements java.io.Serializable {

    /**
     * An int, unlike the two speeds, which are doubles so that fractional bytes per second are
     * kept.
     */
    private int connSpeed;
    private double upLoadSpeed;
    private double downLoadSpeed;

    public int getConnSpeed() {
        return connSpeed;
    }

    public void setConnSpeed(int connSpeed) {
        this.connSpeed = connSpeed;
    }

    public double getUpLoadSpeed() {
        return upLoadSpeed;
    }

    public void setUpLoadSpeed(double upLoadSpeed) {
        this.upLoadSpeed = upLoadSpeed;
    }

    public double getDownLoadSpeed() {
        return downLoadSpeed;
    }

    public void setDownLoadSpeed(double downLoadSpeed) {
        this.downLoadSpeed = downLoadSpeed;
    }
}
