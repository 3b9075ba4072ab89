/*
 * Maps between country names and number strings using a list loaded from the countries XML
 * resource, and answers two fixed lookups. init must run before getCountryName, because the list
 * stays null until init builds it. getCountryNum and supportPhone use hard-coded data and do not
 * need it.
 */
package com.mm.android.mobilecommon.utils;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CountryHelper {
    /**
     * Holds one map per item element, each with the keys "name" and "value". Every init call
     * rebuilds it from scratch.
     */
    private static List<Map<String, String>> list;
    private static List<String> supportPhoneCountryList;

    public CountryHelper() {
    }

    /**
     * A linear scan returns the name of the first entry whose value equals countryNum exactly.
     * Null or empty input, or no match, gives null.
     */
    public static String getCountryName(String countryNum) {
        MethodTrace.enter(60122);
        String name = null;
        if (countryNum != null && !TextUtils.isEmpty(countryNum)) {
            for(int i = 0; i < list.size(); ++i) {
                if (countryNum.equals(list.get(i).get("value"))) {
                    name = list.get(i).get("name");
                    break;
                }
            }

            MethodTrace.exit(60122);
            return name;
        } else {
            MethodTrace.exit(60122);
            return null;
        }
    }

    public static String getCountryNum(String countryName) {
        MethodTrace.enter(60124);
        lookup: {
            // Matching ignores case, so "kh" and "KH" both give "855". A null name throws on this
            // first call.
            if (countryName.equalsIgnoreCase("KH")) {
                countryName = "855";
            } else if (countryName.equalsIgnoreCase("TH")) {
                countryName = "66";
            } else if (countryName.equalsIgnoreCase("SA")) {
                countryName = "966";
            } else {
                // Any code other than the four listed takes the labelled break and returns an
                // empty string.
                if (!countryName.equalsIgnoreCase("VN")) {
                    countryName = "";
                    break lookup;
                }

                countryName = "84";
            }

            MethodTrace.exit(60124);
            return countryName;
        }

        MethodTrace.exit(60124);
        return countryName;
    }

    public static void init(Context context) {
        MethodTrace.enter(60121);
        list = new ArrayList<>();
        // Each item element becomes one entry: its name attribute is the name, and its text is the
        // value.
        XmlResourceParser xmlParser = context.getResources().getXml(R.xml.countries);

        try {
            if (xmlParser != null) {
                while(xmlParser.getEventType() != XmlPullParser.END_DOCUMENT) {
                    if (xmlParser.getEventType() == XmlPullParser.START_TAG && xmlParser.getName().equals("item")) {
                        Map<String, String> map = new HashMap<>();
                        map.put("name", xmlParser.getAttributeValue(null, "name"));
                        // nextText leaves the parser on the item's end tag, so the next() below
                        // moves past it.
                        map.put("value", xmlParser.nextText());
                        list.add(map);
                    }

                    xmlParser.next();
                }
            }
        } catch (XmlPullParserException e) {
            // A parse error stops reading but keeps the entries added so far.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (xmlParser != null) {
                // The parser is closed on every path, including after an error.
                xmlParser.close();
            }

            MethodTrace.exit(60121);
        }
    }

    public static boolean supportPhone(String countryNum) {
        MethodTrace.enter(60123);
        // The check is case-sensitive against the fixed list, so only exactly "TH" returns true.
        boolean supportPhone = supportPhoneCountryList.contains(countryNum);
        MethodTrace.exit(60123);
        return supportPhone;
    }

    static {
        MethodTrace.enter(60125);
        // Arrays.asList gives a fixed-size list.
        supportPhoneCountryList = Arrays.asList("TH");
        MethodTrace.exit(60125);
    }
}
