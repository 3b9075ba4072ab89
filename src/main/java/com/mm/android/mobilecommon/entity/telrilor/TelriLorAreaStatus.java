/*
 * Status of one area as an area number plus a list of zones, each zone holding an index and a
 * status string. The outer toString embeds each Zone's own text through the list's toString.
 */
package com.mm.android.mobilecommon.entity.telrilor;

import diagnostics.MethodTrace;

import java.util.List;

public class TelriLorAreaStatus {

    private int area;
    /**
     * zones starts null and getZones returns it as stored, so callers may receive null.
     */
    private List<Zone> zones;

    public int getArea() {
        return this.area;
    }

    public List<Zone> getZones() {
        return this.zones;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setZones(List<Zone> zones) {
        this.zones = zones;
    }

    public String toString() {
        MethodTrace.enter(59991);
        String str = "TelriLorAreaStatus{area=" + this.area + ", zones=" + this.zones + '}';

        MethodTrace.exit(59991);
        return str;
    }

    /**
     * Static nested, so a Zone can be created without an outer TelriLorAreaStatus.
     */
    public static class Zone {
        private int index;
        private String status;

        public int getIndex() {
            return this.index;
        }

        public String getStatus() {
            return this.status;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String toString() {
            MethodTrace.enter(60990);
            // The status is quoted and the index is not; a null status prints as 'null'.
            String str = "Zone{index=" + this.index + ", status='" + this.status + '\'' + '}';

            MethodTrace.exit(60990);
            return str;
        }
    }
}
