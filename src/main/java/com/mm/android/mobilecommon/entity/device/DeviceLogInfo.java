/*
 * Serializable device log entry holding time, type, user and level as text, plus a nested Detail
 * with an address, a description and a trans flag. Detail is Serializable itself, which Java
 * serialization needs in order to write the detail field along with the entry. A new entry has a
 * null detail until setDetail is called.
 */
package com.mm.android.mobilecommon.entity.device;

public class DeviceLogInfo implements java.io.Serializable {
    private Detail detail;

    /**
     * Returns null when setDetail was never called, so callers that dereference it must check
     * first.
     */
    public Detail getDetail() {
        return detail;
    }
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    private String user;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
    private String level;

    public void setLevel(String level) {
        this.level = level;
    }

    public static class Detail implements java.io.Serializable {
        private String address;
        private String desc;
        /**
         * Defaults to false when never set.
         */
        private boolean trans;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isTrans() {
            return trans;
        }

        public void setTrans(boolean trans) {
            this.trans = trans;
        }
    }


    public void setDetail(Detail detail) {
        this.detail = detail;
    }
}
