/*
 * Builds city and time-zone lists from two string-array resources and serves them from one shared
 * instance. City entries are parsed again on every call into one reused list, with each entry's
 * array position as its id. getCityByIndex and getListIndex both reload that list before searching
 * it. Zone entries are parsed once and then cached for the life of the process.
 */
package com.mm.android.deviceaddbase.helper;

import android.content.Context;

import app.resources.strings.ResIds;

import diagnostics.MethodTrace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表Helper
 */
public class CityHelper implements Serializable {

    /**
     * Created once in the static block, so every caller shares the same two lists.
     */
    private static final CityHelper helper;

    /**
     * Cleared and refilled by each getCityList call, so a list returned earlier changes under
     * whoever holds it on the next call.
     */
    private List<City> cityList;
    private List<Zone> zoneList;

    static {
        MethodTrace.B(21690);
        helper = new CityHelper();
        MethodTrace.F(21690);
    }

    private CityHelper() {
        MethodTrace.B(21685);
        cityList = new ArrayList<>();
        zoneList = new ArrayList<>();
        MethodTrace.F(21685);
    }

    public final static CityHelper getHelper() {
        return helper;
    }

    /**
     * Ids equal positions, so an in-range id is found at that same position. A negative or
     * too-large id returns a new City with that id and an empty name and time zone, never null.
     */
    public City getCityByIndex(Context context, int id) {
        MethodTrace.B(21688);
        List<City> cities = getCityList(context);
        int totalCount = cities.size();
        if(id >= 0 && id < totalCount){
            for (int i = 0; i< totalCount; i++){
                if(id == cities.get(i).getId()){
                    City cityAndTimeZone = cities.get(i);
                    MethodTrace.F(21688);
                    return cityAndTimeZone;
                }
            }
        }
        City cityAndTimeZone = new City(id,"","");
        MethodTrace.F(21688);
        return cityAndTimeZone;
    }


    public List<City> getCityList(Context context) {
        MethodTrace.B(21686);
        cityList.clear();
        String[] cityToTimeArray = context.getResources().getStringArray(ResIds.city_list);
        for (int i = 0; i < cityToTimeArray.length; i++) {
            // Each entry must contain "::": the part before it becomes the time zone and the part
            // after it the name. An entry without it throws ArrayIndexOutOfBoundsException. For
            // example, "A::B" at position 4 gives City(4, name B, time zone A).
            String[] cityInfo = cityToTimeArray[i].split("::");
            City cityAndTimeZone = new City(i, cityInfo[1], cityInfo[0]);
            cityList.add(cityAndTimeZone);
        }

        MethodTrace.F(21686);
        return cityList;
    }

    /**
     * 根据id返回该地址列表中的索引值
     */
    public int getListIndex(Context context, int id) {
        MethodTrace.B(21689);
        List<City> list = getCityList(context);
        int count = list.size();
        // An out-of-range id maps to position 0, the first city, instead of an error value.
        if (id < 0 || id >= count)
        {
            MethodTrace.F(21689);
            return 0;
        }

        for (int index = 0; index < count ; index++)
        {
            if (id == list.get(index).getId())
            {
                MethodTrace.F(21689);
                return index;
            }
        }
        MethodTrace.F(21689);
        return id;
    }


    public List<Zone> getZoneList(Context context) {
        MethodTrace.B(21687);
        // Loads only while the cache is empty, so a later change in the resource strings, such as
        // after a locale switch, is not picked up.
        if(zoneList.size() == 0) {
            String[] zones = context.getResources().getStringArray(ResIds.zone_list);
            for (int i = 0; i < zones.length; i++) {
                Zone zone1 = new Zone(i, zones[i]);
                zoneList.add(zone1);
            }
        }
        MethodTrace.F(21687);
        return zoneList;
    }

    /**
     * One parsed city entry, whose id is its position in the city resource array.
     */
    public static class City implements Serializable {
        public int id;
        public String name;
        public String timeZone;

        public City(int id,String name, String timeZoon) {
            this.id = id;
            this.name = name;
            this.timeZone = timeZoon;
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
            MethodTrace.B(19591);
            String sb = "City{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", timeZone='" + timeZone + '\'' +
                    '}';
            MethodTrace.F(19591);
            return sb;
        }
    }

    /**
     * One zone entry, whose id is its position in the zone array and whose name is the raw
     * resource string.
     */
    public static class Zone implements Serializable {
        public int id;
        public String name;

        public Zone(int id,String zone) {
            this.id = id;
            this.name = zone;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

}
