/*
 * Supplies city and time-zone choices read from two string-array resources through one shared
 * instance made when the class loads. Every getCityList call rebuilds the city list from resources
 * into the same list object. The lookup methods call getCityList first, so a list a caller holds
 * is refilled by each later call. The zone list is loaded once, on the first getZoneList call that
 * finds a non-empty resource, and is reused after that.
 */
package com.mm.android.devicemodule.devicemanager_base.helper;

import android.content.Context;
import android.content.res.Resources;

import app.ui.strings.ArrayResIds;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;

public class CityHelper implements Serializable {
    private List<City> cityList = new ArrayList<City>();
    private List<Zone> zoneList = new ArrayList<Zone>();
    /**
     * Created once in the static initializer; the constructor is private, so getHelper is the only
     * way to reach it.
     */
    private static final CityHelper helper;

    static {
        MethodTrace.begin(91987);
        helper = new CityHelper();
        MethodTrace.end(91987);
    }

    private CityHelper() {
        MethodTrace.begin(91982);
        MethodTrace.end(91982);
    }

    public static final CityHelper getHelper() {
        return helper;
    }

    /**
     * Returns the city whose id equals index. If index is out of range or matches no id, it
     * returns a placeholder City with that id and an empty name and time zone. Because each city's
     * id is its array position, index 2 returns the third entry.
     */
    public City getCityByIndex(Context context, int index) {
        MethodTrace.begin(91985);
        List<City> cityList = getCityList(context);
        int len = cityList.size();
        if (index >= 0 && index < len) {
            for (int idx = 0; idx < len; idx++) {
                if (index == cityList.get(idx).getId()) {
                    City city = cityList.get(idx);
                    MethodTrace.end(91985);
                    return city;
                }
            }
        }
        City city = new City(index, "", "");
        MethodTrace.end(91985);
        return city;
    }

    public List<City> getCityList(Context context) {
        MethodTrace.begin(91983);
        // Clearing first keeps repeated calls from appending duplicate cities.
        cityList.clear();
        Resources resources = context.getResources();
        // Each entry must hold a time zone and a name separated by '::', with the time zone first.
        // An entry with no text after '::' makes tmpArr[1] throw ArrayIndexOutOfBoundsException.
        String[] ts = resources.getStringArray(ArrayResIds.city_list);
        for (int idx = 0, len = ts.length; idx < len; idx++) {
            String t = ts[idx];
            String[] tmpArr = t.split("::");
            // The id is the array position, which getCityByIndex and getListIndex match against.
            City city = new City(idx, tmpArr[1], tmpArr[0]);
            cityList.add(city);
        }
        List<City> list = cityList;
        MethodTrace.end(91983);
        return list;
    }

    /**
     * Maps a city id to its position in the list and returns 0 for a negative or too-large index.
     * Since ids equal positions, an in-range index of 5 comes back as 5.
     */
    public int getListIndex(Context context, int index) {
        MethodTrace.begin(91986);
        List<City> cityList = getCityList(context);
        int cityLenth = cityList.size();
        if (index < 0 || index >= cityLenth) {
            MethodTrace.end(91986);
            return 0;
        } else {
            for (int idx = 0; idx < cityLenth; idx++) {
                if (index == cityList.get(idx).getId()) {
                    MethodTrace.end(91986);
                    return idx;
                }

            }
            MethodTrace.end(91986);
            return index;
        }
    }

    public List<Zone> getZoneList(Context context) {
        MethodTrace.begin(91984);
        // Loads only while the list is empty. An empty resource array leaves it empty, so each
        // later call reads the resource again.
        if (zoneList.size() == 0) {
            Resources resources = context.getResources();
            String[] ts = resources.getStringArray(ArrayResIds.zone_list);
            for (int idx = 0, len = ts.length; idx < len; idx++) {
                String t = ts[idx];
                Zone zone = new Zone(idx, t);
                zoneList.add(zone);
            }
        }
        List<Zone> list = zoneList;
        MethodTrace.end(91984);
        return list;
    }

    public static class City implements Serializable {

        public int id;
        public String name;
        public String timeZone;

        public City(int id, String name, String timeZone) {
            this.id = id;
            this.name = name;
            this.timeZone = timeZone;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTimeZone() {
            return timeZone;
        }

        @Override
        public String toString() {
            MethodTrace.begin(101447);
            String cityStr = "City{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", timeZone='" + timeZone + '\'' +
                    '}';
            MethodTrace.end(101447);
            return cityStr;
        }
    }

    public static class Zone implements Serializable {

        public int id;
        public String name;

        public Zone(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
