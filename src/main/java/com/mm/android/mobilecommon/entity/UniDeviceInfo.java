/*
 * Describes one device as a DataInfo subclass with a catalog, a detailed type, a mode, a share
 * state and a serial code, plus the enums those fields take. Catalog, type and mode have getters
 * only, so they are filled only by deserialization or reflection.
 */
package com.mm.android.mobilecommon.entity;


public class UniDeviceInfo extends DataInfo {
    private DeviceCatalog catalog;

    public DeviceCatalog getCatalog() {
        return catalog;
    }
    private String mode;

    public String getMode() {
        return mode;
    }
    private int shareState;

    public int getShareState() {
        return shareState;
    }
    private String snCode;

    public String getSnCode() {
        return snCode;
    }
    private DeviceType type;

    public DeviceType getType() {
        return type;
    }

    public enum DeviceCatalog {
        ARC, DVR, HCVR, IHG, IPC, NVR, SD, UNKNOWN
    }

    /**
     * DVR, HCVR, IPC, NVR and UNKNOWN also appear in DeviceCatalog, but the two enums are separate
     * types and their constants never compare equal.
     */
    public enum DeviceType {
        AD2, BOX, CE_TC5S, CURTAINSENSOR, CameraAlarm, CombustibleGasDetector, DEFENCE, DVR, G1, GASK9A, HCVR, INFRARED_SENSOR, IPC, IPC_HDW, IPC_HFW, IPC_KW12W, IPC_TC1, IPC_TC3, IPC_TK1, IPC_TK3, IPDOME, JACK, LOCK, MAGNETOMER, MOBILESENSOR, MOVE_SENSOR, NVR, SAK923, SAM1000, SMARTLOCK, SMOKEDETECTOR, SmokeAlarmDetector, UNKNOWN, URGENCYBUTTON, WATERDETECTOR, WD1, WE1, WL1, WM1, WM2, WP2, WP3, WR1, WS1;

        /** The type as the server writes it. */
        public String getDeviceTypeStr() {
            // name() gives the constant exactly as declared: IPC_TC1 gives "IPC_TC1" and
            // CameraAlarm keeps its mixed case. Renaming a constant therefore changes this string.
            return name();
        }
    }

    public enum Share {
        ShareFunctions
    }


    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public void setShareState(int shareState) {
        this.shareState = shareState;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }
}
