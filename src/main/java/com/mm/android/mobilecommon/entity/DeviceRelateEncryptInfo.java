/*
 * Read-only, serializable description of a related device: a type string, a serial number and a
 * nested PswRst that groups three values, a relInfo string, a CryptInfo and a KdInfo. None of the
 * classes has setters, so values can arrive only through serialization or reflection, and each
 * getter returns null until then.
 */
package com.mm.android.mobilecommon.entity;

public class DeviceRelateEncryptInfo implements java.io.Serializable {
    private String deviceType;

    public String getDeviceType() {
        return deviceType;
    }
    private PswRst pswRst;

    public PswRst getPswRst() {
        return pswRst;
    }

    /** The device's encrypted reset info: the cipher text, its IV and the key-derivation random. */
    public static class PswRst implements java.io.Serializable {
        private String relInfo;
        private CryptInfo cryptInfo;
        private KdInfo kdInfo;

        public String getRelInfo() {
            return relInfo;
        }

        public CryptInfo getCryptInfo() {
            return cryptInfo;
        }

        public KdInfo getKdInfo() {
            return kdInfo;
        }
    }

    /**
     * Holds the IV string exactly as stored; the getter applies no decoding.
     */
    public static class CryptInfo implements java.io.Serializable {
        private String IV;

        public String getIV() {
            return IV;
        }
    }

    /**
     * The random string is returned as stored, with no conversion.
     */
    public static class KdInfo implements java.io.Serializable {
        private String Random;

        public String getRandom() {
            return Random;
        }
    }
    private String sn;

    public String getSn() {
        return sn;
    }
}
