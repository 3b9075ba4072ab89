/*
 * Converts between the app's time forms: pattern strings read and written with SimpleDateFormat,
 * epoch milliseconds and seconds, java.util.Date and Calendar objects, and the SDK's NET_TIME and
 * CFG_TIME_SECTION structures. Each call builds its own formatter or Calendar, so no formatter is
 * shared between calls. The only shared state is the log-save day, which saveLogNewOneDay writes
 * and saveLogSameOneDay reads through ProviderFactory's provider. Many parsers catch
 * ParseException and fall back to 0, the 1970 start, an unfilled NET_TIME or the current time
 * instead of throwing. Most methods wrap their body in MethodTrace.begin and end with the same id,
 * including on every early return.
 */
package com.mm.android.mobilecommon.utils;

import android.content.Context;
import android.text.TextUtils;

import diagnostics.MethodTrace;

import com.company.NetSDK.CFG_TIME_SECTION;
import com.company.NetSDK.NET_TIME;
import com.mm.android.mobilecommon.R;

import app.provider2.ProviderFactory;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
    /**
     * This is a String.format pattern, not a SimpleDateFormat one. Given year, month, day, hour,
     * minute and second, it yields a four-digit year, five two-digit fields and a literal T after
     * the date. That is the same 15-character shape that changeTimeStrToStamp(String) parses and
     * getNewRequestTime builds.
     */
    public static final String DH_TIME_FORMAT = "%04d%02d%02dT%02d%02d%02d";
    /**
     * These two constants are counts of seconds: 600 is ten minutes and 1800 is thirty.
     */
    public static final int TEN_MINIUTES = 600;
    public static final int THIRTY_MINIUTES = 1800;
    public static final int TOTAL_SECONDS = 259200;
    public static final String PB_DATE_FORMAT = "yyyy/MM";
    public static final String PB_DATE_FORMAT2 = "yyy-MM-dd";
    public static final String SIMPLE_FORMAT = "HH:mm";
    public static final String SHORT_FORMAT = "HH:mm:ss";
    /**
     * getNewRequestTime joins REQUEST_DATE_FORMAT and this pattern with a "T", which gives the
     * compact request form.
     */
    public static final String SHORT_FORMAT2 = "HHmmss";
    public static final String LONG_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String REQUEST_FORMAT = "yyyyMMddHHmmss";
    public static final String REQUEST_DATE_FORMAT = "yyyyMMdd";

    
    /**
     * Index i stands for month number i + 1. The English-to-number and number-to-English
     * converters both use this table.
     */
    private static final String months[] 
             = new String[] { "Jan", "Feb", "Mar", "Apr", "May",
            "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
 
    /**
     * Ordinal of a weekday within its month. In the numeric form, index 4 ("last") is written as
     * -1 rather than 5.
     */
    private static final String numweeks[] 
            = new String[] { "1st", "2nd", "3rd", "4th", "last" };
 
    /**
     * Monday comes first, so index i maps to weekday number i + 1. Sunday is the exception: the
     * numeric form writes it as 0, not 7.
     */
    private static final String weekDays[] 
            = new String[] { "Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun" };
 
    /**
     * value is a Calendar field constant and amount is a signed count. Calendar.add carries
     * overflow into larger fields, so adding one day to a month's last day moves into the next
     * month. The date is read in the default time zone.
     */
    public static Date addDate(Date date, int value, int amount)
    {
        MethodTrace.begin(60803);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        calendar.add(value, amount);
        Date newDate = calendar.getTime();
        MethodTrace.end(60803);
        return newDate;
    }

    public static SimpleDateFormat getDateFormatWithUS(String pattern) {
        MethodTrace.begin(60801);
        // Locale.US keeps month names, weekday names and digits fixed whatever the device locale
        // is.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        MethodTrace.end(60801);
        return format;
    }

    public static Date string2Date(String dateStr, String pattern) {
        MethodTrace.begin(60800);
        // The default locale and time zone apply to the parse.
        DateFormat format = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the method parses a fixed string instead, so it never returns
            // null. The fixed string is midnight at the start of 1970 in the default zone, so its
            // millisecond value is 0 only when that zone's offset is 0.
            date = string2Date("1970-01-01 00:00:00", "yyyy-MM-dd hh:mm:ss");
        }
        MethodTrace.end(60800);
        return date;
    }

    /**
     * On a parse failure, the NET_TIME comes back exactly as its constructor left it.
     */
    public static NET_TIME String2NetTime(String dateStr, String pattern) {
        MethodTrace.begin(60805);
        DateFormat format = new SimpleDateFormat(pattern);
        NET_TIME netTime = new NET_TIME();
        try {
            Date date = format.parse(dateStr);
            // The deprecated getters read fields in the default zone. getYear counts from 1900 and
            // getMonth starts at 0, so both are shifted here to get a calendar year and a 1-based
            // month.
            netTime.dwYear = date.getYear() + 1900;
            netTime.dwMonth = date.getMonth() + 1;
            netTime.dwDay = date.getDate();
            netTime.dwHour = date.getHours();
            netTime.dwMinute = date.getMinutes();
            netTime.dwSecond = date.getSeconds();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        MethodTrace.end(60805);
        return netTime;
    }

    public static long changeDateToUnix(String time){
        MethodTrace.begin(60799);
        // The pattern has no year field, so SimpleDateFormat fills in 1970. The result therefore
        // keeps month, day, hour and minute, but not the current year.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        // If parsing fails, this initial value is what gets returned, so bad input yields the
        // current time in milliseconds.
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long unixTime = date.getTime();
        MethodTrace.end(60799);
        return unixTime;
    }
 
    /**
     * 将自然时间表达的字符串转换成数字时间表达的字符串 Dec 3rd Sat 04:21
     * -->12-3-6 04:21:00
     */
    public static String changeEngStrToNumStr(String time)
    {
        MethodTrace.begin(60797);
        StringBuffer buffer = new StringBuffer("");
        if (!TextUtils.isEmpty(time))
        {
            // The input must have exactly four space-separated tokens: month, ordinal, weekday and
            // time. Extra spaces create empty tokens, which changes the count and makes the method
            // return "".
            String date[] = time.split(" ");
            if (date == null || date.length != 4)
            {
                MethodTrace.end(60797);
                return "";
            }
            String month = date[0];
            String week = date[1];
            String day = date[2];
            String m = date[3];

            // A month name that is not in the table appends nothing, so the output simply lacks
            // that segment.
            for (int i = 0; i < months.length; i++)
            {
                if (months[i].equalsIgnoreCase(month))
                {
                    buffer.append(i + 1).append("-");
                    break;
                }
            }
            
            // "last" matches on the first pass and appends "-1". The month's dash plus this gives
            // a double dash, e.g. "Dec last Sun 04:21" becomes "12--1-0 04:21:00".
            for (int i = 0; i < numweeks.length; i++)
            {
                if (numweeks[i].equalsIgnoreCase(week) && !"last".equalsIgnoreCase(week))
                {
                    buffer.append(i + 1).append("-");
                    break;
                }
                else if("last".equalsIgnoreCase(week)){
                    buffer.append("-1").append("-");
                    break;
                }
            }
            
            // Sunday is written as 0 and the other days as 1 to 6. For "Sat", index 5 gives "6",
            // which matches the Javadoc example.
            for (int i = 0; i < weekDays.length; i++)
            {
                if (weekDays[i].equalsIgnoreCase(day) && !"Sun".equalsIgnoreCase(day))
                {
                    buffer.append(i + 1).append(" ");
                    break;
                }
                else if("Sun".equalsIgnoreCase(day)){
                    buffer.append("0").append(" ");
                    break;
                }
            }
            
            // The fourth token is taken as hours and minutes. ":00" supplies the seconds that the
            // English form leaves out.
            buffer.append(m).append(":00");
        }
        
        String result = buffer.toString();
        MethodTrace.end(60797);
        return result;
    }
    
    /**
     * 将数字时间表达的字符串转换成自然时间表达的字符串 12-03-06 04:21:00 -->Dec 3rd Sat
     * 04:21
     */
    public static String changeNumStrToEngStr(String time)
    {
        MethodTrace.begin(60798);
        StringBuffer buffer = new StringBuffer("");
        if (time != null)
        {
            boolean flag = false;
            // Every "-1" in the whole string is replaced, not only the one in the week field. The
            // flag then makes the week read as "last" whatever its field holds.
            if(time.contains("-1"))
            {
                time = time.replace("-1", "last");
                flag = true;
            }
            
            
            // The input must be the date part, a single space, then the time part. Anything else
            // returns "".
            String date[] = time.split(" ");
            if (date == null || date.length != 2)
            {
                MethodTrace.end(60798);
                return "";
            }
            
            String nums[] = date[0].split("-");
            String times[] = date[1].split(":");
            
            if(nums == null || nums.length != 3 || times == null || times.length != 3) 
            {
                MethodTrace.end(60798);
                return "";
            }
            
            String month = nums[0];
            String week = nums[1];
            String day = nums[2];
            String hour = times[0];
            String min = times[1];
            
            // A month is converted only when it has two characters; "12" gives index 11, "Dec". A
            // one-character month appends nothing. Any non-digit text makes parseInt throw
            // NumberFormatException, which is not caught.
            if (month != null && month.length() == 2)
            {
                if("0".equals(month.substring(0, 1)))
                {
                    int i = Integer.parseInt(month.substring(1)) - 1;
                    if(i < 0 || i > 11) {
                        MethodTrace.end(60798);
                        return "";
                    }
                    buffer.append(months[i]).append(" ");
                }
                else
                {
                    int i = Integer.parseInt(month) - 1;
                    if(i < 0 || i > 11) {
                        MethodTrace.end(60798);
                        return "";
                    }
                    buffer.append(months[i]).append(" ");
                }
            }
            
            if(flag)
            {
                buffer.append("last").append(" ");   
            }
            else if (week != null && !week.equalsIgnoreCase("last"))
            {
                // Only the second character of the week field is read, so "03" gives index 2,
                // "3rd". A field shorter than two characters gives an empty substring, and
                // parseInt throws on it.
                int i = Integer.parseInt(week.substring(1)) - 1;
                if(i < 0 || i > 4) {
                    MethodTrace.end(60798);
                    return "";
                }
                buffer.append(numweeks[i]).append(" ");
            }
            // "00" is read as Sunday, the last table entry. Other two-character days use their
            // second digit, so "06" gives index 5, "Sat". A one-character day, such as "0" after a
            // "last" replacement, appends no weekday.
            if(day != null && day.equals("00"))
            {
                buffer.append(weekDays[weekDays.length - 1]).append(" ");
            }
            else if(day != null && day.length() == 2 && !day.equals("00"))
            {
                int i = Integer.parseInt(day.substring(1)) - 1;
                if(i < 0 || i > 6) {
                    MethodTrace.end(60798);
                    return "";
                }
                buffer.append(weekDays[i]).append(" ");
            }
            
            // The seconds in times[2] are dropped, so the English form ends in hours and minutes.
            buffer.append(hour).append(":").append(min);
        }
        
        String result = buffer.toString();
        MethodTrace.end(60798);
        return result;
    }

    /**
     * time is a count of seconds. Example: 3725 gives hour 1 with 125 left, then min 2 with 5
     * left, so the result is "1" + hour label + "2" + minute label. Seconds are shown only when
     * there are no whole minutes or hours. 3600 gives just the hour part because min is 0.
     */
    public static String changeTimeToStr(Context ct, int time) {
        MethodTrace.begin(60796);
        String result = "";
        long totalSec = time;
        long hour = totalSec / 3600;
        totalSec = totalSec - hour * 3600;
        long min = totalSec / 60;
        totalSec = totalSec - min * 60;
        if (hour > 0) {
            result = hour + ct.getString(R.string.common_title_hour);
            if (min > 0) {
                result += min + ct.getString(R.string.common_title_minute);
            }
        } else if (min > 0) {
            result = min + ct.getString(R.string.common_title_minute);
        } else {
            result = totalSec + ct.getString(R.string.common_title_second);
        }
        MethodTrace.end(60796);
        return result;
    }

    /**
     * Example: 3,725,000 ms gives hour 1, rest 125,000, min 2 and sec 5, so "01:02:05". Each field
     * is padded to two digits; hours of 100 or more print in full. A sub-second remainder is
     * truncated.
     */
    public static String coverLongTimeToStr(long timeInMillis) {
        MethodTrace.begin(60795);
        long hour = timeInMillis / 3600000;
        long rest = timeInMillis - hour * 3600000;
        long min = rest / 60000;
        long sec = (rest - min * 60000) / 1000;
        String hourStr = (hour < 10 ? "0" : "") + hour;
        String minStr = (min < 10 ? "0" : "") + min;
        String secStr = (sec < 10 ? "0" : "") + sec;
        String result;
        if (hour > 0) {
            result = hourStr + ":" + minStr + ":" + secStr;
        } else {
            result = "00:" + minStr + ":" + secStr;
        }
        MethodTrace.end(60795);
        return result;
    }

    /**
     * The string is parsed in the default time zone. If parsing fails the result is 0L, not the
     * current time.
     */
    public static long changeTimeStrToStamp(String timeStr, String pattern) {
        MethodTrace.begin(60794);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = sdf.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long timestamp = date == null ? 0L : date.getTime();
        MethodTrace.end(60794);
        return timestamp;

    }

    public static long changeTimeStrToStamp(String timeStr) {
        MethodTrace.begin(60793);
        // The quoted T matches the separator that getNewRequestTime writes. As in the other
        // overload, a failure returns 0L.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmss");
        Date date = null;
        try {
            date = sdf.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long timestamp = date == null ? 0L : date.getTime();

        MethodTrace.end(60793);
        return timestamp;

    }

    /**
     * The argument is a String.format template, not a time. It is filled with the current local
     * year, 1-based month, day, hour, minute and second, so passing DH_TIME_FORMAT gives the
     * current time in compact form. A bad template is caught and returns "".
     */
    public static String changeTimeFormat(String time) {
        MethodTrace.begin(60792);
        String timeSt = null;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            timeSt = String.format(time, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                                   calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                                   calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        } catch (Exception e) {
            e.printStackTrace();
            MethodTrace.end(60792);
            return "";
        }
        MethodTrace.end(60792);
        return timeSt;
    }

    public static String changeTimeFormat2Standard(String time) {
        MethodTrace.begin(60791);
        // Both formatters use the default zone, so the wall-clock fields move from the compact
        // form to LONG_FORMAT unchanged. Unparseable input gives "".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmss");
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String ret = null;
        SimpleDateFormat sdf2 = new SimpleDateFormat(LONG_FORMAT);
        ret = date == null ? "" : sdf2.format(date);
        MethodTrace.end(60791);
        return ret;
    }

    public static Date change2TotalDate(long timeInSeconds) {
        MethodTrace.begin(60790);
        Date date = null;
        try {
            // The seconds are formatted as a GMT wall clock, and that text is then parsed in the
            // default zone. Example, in a zone 8 hours ahead: 3600 gives "1970-01-01 01:00:00",
            // which becomes -25,200,000 ms (3,600,000 minus 28,800,000).
            SimpleDateFormat sdf2 = new SimpleDateFormat(LONG_FORMAT);
            sdf2.setTimeZone(TimeZone.getTimeZone("GMT"));
            String tmp = sdf2.format(timeInSeconds * 1000);
            SimpleDateFormat sdf = new SimpleDateFormat(LONG_FORMAT);
            date = sdf.parse(tmp);
        } catch (ParseException e) {
            e.printStackTrace();
            MethodTrace.end(60790);
            return null;
        }
        MethodTrace.end(60790);
        return date;
    }

    public static String change2TotalTime(long timeInSeconds) {
        MethodTrace.begin(60789);
        // The input is treated as a duration shown as HH:mm:ss. GMT adds no zone shift, so 3661
        // gives "01:01:01". Durations wrap every 24 hours: 90000 gives "01:00:00".
        SimpleDateFormat sdf = new SimpleDateFormat(SHORT_FORMAT);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String tmp = sdf.format(timeInSeconds * 1000);
        MethodTrace.end(60789);
        return tmp;
    }

    public static Date change2LocalDate(long timeInMillis) {
        MethodTrace.begin(60788);
        SimpleDateFormat sdf = new SimpleDateFormat(LONG_FORMAT);
        TimeZone tz = TimeZone.getDefault();
        sdf.setTimeZone(tz);
        // The current offset from getTimeOffset, in seconds, is turned into milliseconds and
        // added. The result is formatted and re-parsed in the same default zone, so the net effect
        // is the input plus the offset, with milliseconds dropped. With +8 hours, 28,800,000 is
        // added.
        String tmp = sdf.format(new Date(timeInMillis + getTimeOffset() * 1000));
        Date date = string2hhmm(tmp);
        MethodTrace.end(60788);
        return date;
    }

    public static long change2Local(long timeInMillis) {
        MethodTrace.begin(60787);
        SimpleDateFormat sdf = new SimpleDateFormat(LONG_FORMAT);
        TimeZone tz = TimeZone.getDefault();
        sdf.setTimeZone(tz);
        // Same shift as change2LocalDate, returned as epoch milliseconds instead of a Date.
        String tmp = sdf.format(new Date(timeInMillis + getTimeOffset() * 1000));
        Date date = string2hhmm(tmp);
        long newTime = date == null ? 0L : date.getTime();
        MethodTrace.end(60787);
        return newTime;
    }

    public static long change2UTC(long timeInMillis) {
        MethodTrace.begin(60786);
        SimpleDateFormat sdf = new SimpleDateFormat(LONG_FORMAT);
        TimeZone tz = TimeZone.getTimeZone("UTC");
        // The instant is formatted as a UTC wall clock and re-parsed as local time by string2hhmm,
        // so the value moves back by the local offset. With +8 hours, 28,800,000 ms is subtracted,
        // and milliseconds are dropped.
        sdf.setTimeZone(tz);
        String tmp = sdf.format(new Date(timeInMillis));
        Date date = string2hhmm(tmp);
        long newTime = date == null ? 0L : date.getTime();
        MethodTrace.end(60786);
        return newTime;
    }

    public static int getTimeOffset() {
        MethodTrace.begin(60785);
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        TimeZone timeZone = cal.getTimeZone();

        // The offset is measured at the current instant, so it includes daylight saving when that
        // is in effect. Example: +8 hours gives 28800.
        int offset = timeZone.getOffset(System.currentTimeMillis()) / 1000; // 秒
        MethodTrace.end(60785);
        return offset;
    }

    public static int getTimeZone() {
        MethodTrace.begin(60783);
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // ZONE_OFFSET is the raw zone offset without daylight saving, which can differ from
        // getTimeOffset. It is divided into seconds on return.
        int tmp = calendar.get(Calendar.ZONE_OFFSET);
        MethodTrace.end(60783);
        return tmp / 1000;
    }

    public static String getStickyHeader(Context context, long timeinMillis) {
        MethodTrace.begin(60784);
        SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd");
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy");
        Calendar calendar = Calendar.getInstance();
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String date = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        // The padding keeps the text in the yyyy-mm-dd form that Timestamp.valueOf reads. The
        // result is local midnight of the current day.
        Timestamp ts = Timestamp.valueOf(year + "-" + (month.length() == 1 ? "0" + month : month) + "-"
                + (date.length() == 1 ? "0" + date : date) + " " + "00:00:00");
        // Seconds from the given time up to today's midnight, truncated toward zero. A time 500 ms
        // before midnight gives 0, so it is labelled today.
        long timesTransition = (ts.getTime() - timeinMillis) / 1000;
        String currentYear = sdf3.format(timeinMillis);

        String stickyHeaderText = "";

        // Any time from midnight onward, including future times, counts as today. A gap of up to
        // 86400 seconds, midnight yesterday included, counts as yesterday. Example: 23:00
        // yesterday gives 3600, so yesterday; 25 hours before midnight gives 90000, so a date.
        if (timesTransition <= 0) {
            stickyHeaderText = context.getResources().getString(R.string.mobile_common_sticky_header_today);
        } else if (timesTransition > 0 && timesTransition <= 86400) {
            stickyHeaderText = context.getResources().getString(R.string.mobile_common_sticky_header_yesterday);
        } else {
            // currentYear is the year of the given time, while year is the current year. When they
            // match, the year is left out of the label.
            if (currentYear.equals(String.valueOf(year))) {
                stickyHeaderText = sdf2.format(timeinMillis);
            } else {
                stickyHeaderText = sdf.format(timeinMillis);
            }
        }
        MethodTrace.end(60784);
        return stickyHeaderText;
    }

    public static String getTime(long offsetMillis) {
        MethodTrace.begin(60782);
        // A negative offset gives a past time. The result has no year field.
        long timeAdd = System.currentTimeMillis() + offsetMillis;
        Date date = new Date(timeAdd);
        SimpleDateFormat formater = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        String format = formater.format(date);
        MethodTrace.end(60782);
        return format;
    }

    public static Date add(Date date, int value, int amount) {
        MethodTrace.begin(60781);
        Calendar cal = Calendar.getInstance();
        // Otherwise this behaves like addDate: the field is added with carrying, in the default
        // zone.
        cal.clear();
        cal.setTime(date);
        cal.add(value, amount);
        Date newDate = cal.getTime();
        MethodTrace.end(60781);
        return newDate;
    }

    public static Date getYearFirst(int year) {
        MethodTrace.begin(60779);
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, so only YEAR is set and the result is 00:00:00.000 local on
        // the first day of that year.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        Date currYearFirst = calendar.getTime();
        MethodTrace.end(60779);
        return currYearFirst;
    }

    public static Date getYearLast(int year) {
        MethodTrace.begin(60780);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        // Rolling DAY_OF_YEAR back from day 1 wraps within the same year to its last day (day 366
        // in a leap year) without changing YEAR. The time stays 00:00:00, so the result is the
        // start of that last day.
        calendar.roll(Calendar.DAY_OF_YEAR, -1);
        Date currYearLast = calendar.getTime();
        MethodTrace.end(60780);
        return currYearLast;
    }

    public static boolean isToday(Calendar calendar) {
        MethodTrace.begin(60762);
        if (calendar == null) {
            MethodTrace.end(60762);
            return false;
        }
        Calendar today = Calendar.getInstance();
        // Year, month and day are each read in their own calendar's time zone. The time of day
        // plays no part.
        boolean result = today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH);
        MethodTrace.end(60762);
        return result;
    }

    public static boolean isTodayOrBefore(Calendar calendar) {
        MethodTrace.begin(60764);
        if (calendar == null) {
            MethodTrace.end(60764);
            return false;
        }
        Calendar today = Calendar.getInstance();
        // && binds tighter than ||, so the result is true for the same calendar day (even a later
        // hour) or for any instant before now.
        boolean result = today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
                || calendar.before(today);
        MethodTrace.end(60764);
        return result;
    }

    public static boolean isBeforeToday(Calendar calendar) {
        MethodTrace.begin(60765);
        if (calendar == null) {
            MethodTrace.end(60765);
            return false;
        }
        Calendar today = Calendar.getInstance();
        // By De Morgan this is "not the same day and before now", so it is true only for times on
        // earlier days.
        boolean result = !(today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
                || !calendar.before(today));
        MethodTrace.end(60765);
        return result;
    }

    public static boolean isTodayOrAfter(Calendar calendar) {
        MethodTrace.begin(60766);
        if (calendar == null) {
            MethodTrace.end(60766);
            return false;
        }
        Calendar today = Calendar.getInstance();
        // The result is true for the same calendar day (even an earlier hour) or for any instant
        // after now.
        boolean result = today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
                || calendar.after(today);
        MethodTrace.end(60766);
        return result;
    }

    // true only when the calendar is outside the current month and before now
    public static boolean isCurrentMonthOrBefore(Calendar calendar) {
        MethodTrace.begin(60767);
        if (calendar == null) {
            MethodTrace.end(60767);
            return false;
        }
        Calendar today = Calendar.getInstance();
        boolean result = !(today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                || !calendar.before(today));
        MethodTrace.end(60767);
        return result;
    }

    // true when the calendar is NOT in the current month
    public static boolean isCurrentMonth(Calendar calendar) {
        MethodTrace.begin(60768);
        if (calendar == null) {
            MethodTrace.end(60768);
            return false;
        }
        Calendar today = Calendar.getInstance();
        boolean result = !(today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH));
        MethodTrace.end(60768);
        return result;
    }

    // true only when the calendar is outside the current month and not after now
    public static boolean isCurrentMonthOrLater(Calendar calendar) {
        MethodTrace.begin(60769);
        if (calendar == null) {
            MethodTrace.end(60769);
            return false;
        }
        Calendar today = Calendar.getInstance();
        boolean result = !(today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                || calendar.after(today));
        MethodTrace.end(60769);
        return result;
    }

    public static long getResponseTime(String timeStr) {
        MethodTrace.begin(60777);
        long timeStamp = 0;
        if (timeStr == null) {
            MethodTrace.end(60777);
            return timeStamp;
        }
        // Every T is removed, not just the date/time separator, before the 14-digit pattern is
        // applied.
        if (timeStr.contains("T")) {
            timeStr = timeStr.replace("T", "");
        }
        // The string is parsed in the default zone through stringToDate, which gives the current
        // time on failure. A malformed string therefore yields now, while a null one yields 0.
        Date date = TimeUtils.stringToDate(timeStr, "yyyyMMddHHmmss");
        timeStamp = date == null ? 0L : date.getTime();
        MethodTrace.end(60777);
        return timeStamp;
    }

    /**
     * 将服务器返回的UTC时间字符串转换为时间戳
     */
    public static long getResponseStamp(String timeStr) {
        MethodTrace.begin(60778);
        long timeStamp = 0;
        if (timeStr == null) {
            MethodTrace.end(60778);
            return timeStamp;
        }

        if (timeStr.contains("T")) {
            timeStr = timeStr.replace("T", "");
        }
        // Unlike getResponseTime, this parses in UTC and returns 0 on failure. The same digits
        // therefore give a value larger by the local offset when the zone is ahead of UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = sdf.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        timeStamp = date == null ? 0L : date.getTime();
        MethodTrace.end(60778);
        return timeStamp;
    }

    public static String getNewRequestTime(long timeStamp) {
        MethodTrace.begin(60775);
        Date date = new Date(timeStamp);
        // The date and time are formatted separately in the default zone and joined with "T".
        // changeTimeStrToStamp(String) reads back this exact shape.
        String result = TimeUtils.date2String(date, REQUEST_DATE_FORMAT) + "T"
                + TimeUtils.date2String(date, SHORT_FORMAT2);
        MethodTrace.end(60775);
        return result;
    }

    public static String longToFormatTime(long time, String millisDateFormat) {
        MethodTrace.begin(60776);
        // The default locale and time zone apply here; date2String returns "" only for a null
        // date, which cannot happen here.
        final String nTempDateFormat = date2String(new Date(time), millisDateFormat);
        MethodTrace.end(60776);
        return nTempDateFormat;
    }

    /**
     * 将秒级时间戳按UTC格式化后，再以本地时区解析并格式化为 yyyy-MM-dd HH:mm:ss
     */
    public static String long2String(long timeInSeconds) {
        MethodTrace.begin(60771);
        SimpleDateFormat sdf = new SimpleDateFormat(LONG_FORMAT);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The format and re-parse in the default zone round-trip the text, so the result shows the
        // UTC wall clock; 0 gives "1970-01-01 00:00:00" on any device zone.
        String tmp = sdf.format(new Date(timeInSeconds * 1000L));
        String result = date2String(stringToDate(tmp, LONG_FORMAT), LONG_FORMAT);
        MethodTrace.end(60771);
        return result;
    }

    /**
     * 按指定格式（US区域）格式化毫秒时间戳
     */
    public static String long2String(long longTime, String format) {
        MethodTrace.begin(60772);
        Date date = new Date(longTime);
        SimpleDateFormat formater = new SimpleDateFormat(format, Locale.US);
        // The default time zone applies, and only the locale is fixed to US.
        String result = formater.format(date);
        MethodTrace.end(60772);
        return result;
    }

    public static String getConStringByString(String timeStr, String pattern) {
        MethodTrace.begin(60815);
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        Date date = null;
        try {
            date = format.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        
        Calendar calendar = Calendar.getInstance();
        // An unparseable string falls back to the current time, so the method always returns 14
        // digits in the REQUEST_FORMAT layout.
        calendar.setTime(date == null ? new Date() : date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        String returnStr = String.format(Locale.US, "%04d%02d%02d%02d%02d%02d", year, month, day, hour, minute, second);

        MethodTrace.end(60815);
        return returnStr;
    }
    
    public static NET_TIME Date2NetTime(Date date) {
        MethodTrace.begin(60807);
        NET_TIME netTime = new NET_TIME();
        // Fields are read in the default zone, with the same 1900 and 0-based month adjustments as
        // String2NetTime.
        netTime.dwYear = date.getYear() + 1900;
        netTime.dwMonth = date.getMonth() + 1;
        netTime.dwDay = date.getDate();
        netTime.dwHour = date.getHours();
        netTime.dwMinute = date.getMinutes();
        netTime.dwSecond = date.getSeconds();
        MethodTrace.end(60807);
        return netTime;
    }

    public static NET_TIME Calendar2NetTime(Calendar calendar) {
        MethodTrace.begin(60813);
        NET_TIME netTime = new NET_TIME();
        // The calendar's own time zone is used rather than the default, and MONTH is shifted to
        // 1-based.
        netTime.dwYear = calendar.get(Calendar.YEAR);
        netTime.dwMonth = calendar.get(Calendar.MONTH) + 1;
        netTime.dwDay = calendar.get(Calendar.DAY_OF_MONTH);
        netTime.dwHour = calendar.get(Calendar.HOUR_OF_DAY);
        netTime.dwMinute = calendar.get(Calendar.MINUTE);
        netTime.dwSecond = calendar.get(Calendar.SECOND);
        MethodTrace.end(60813);
        return netTime;
    }
    
    public static Calendar Date2Calendar(Date date){
        MethodTrace.begin(60814);
        Calendar cal = Calendar.getInstance();
        // Gives the same result as date2Calendar: a default-zone Calendar set to the instant of
        // date.
        cal.setTime(date);
        MethodTrace.end(60814);

        return cal;
    }
    
    public static Calendar date2Calendar(Date date){
        MethodTrace.begin(60816);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTime());
        MethodTrace.end(60816);
        return calendar;
    }
    
    public static Date NetTimeToData(NET_TIME n1){
        MethodTrace.begin(60808);
        
        // The deprecated constructor works in the default zone and normalizes values out of range.
        // A dwDay of 0, for example, becomes the last day of the previous month. Fields are cast
        // to int.
        Date date = new Date((int)n1.dwYear - 1900, (int)n1.dwMonth - 1, (int)n1.dwDay , (int)n1.dwHour, (int)n1.dwMinute, (int)n1.dwSecond);
        MethodTrace.end(60808);
        return date;
    }
    public static Date NetTimeToDataEX(NET_TIME n1){
        MethodTrace.begin(60809);
    	// The hour, minute and second fields are ignored, so the result is local midnight of the
    	// given day. NetTimeToDataEXComplete does exactly the same.
    	Date date = new Date((int)n1.dwYear - 1900, (int)n1.dwMonth - 1, (int)n1.dwDay , 0, 0, 0);
        MethodTrace.end(60809);
        return date;
    }

    public static Date NetTimeToDataEXComplete(NET_TIME n1){
        MethodTrace.begin(60810);
        Date date = new Date((int)n1.dwYear - 1900, (int)n1.dwMonth - 1, (int)n1.dwDay , 0, 0, 0);
        MethodTrace.end(60810);
        return date;
    }

    public static long NetTimeToSecode(NET_TIME n1){
        MethodTrace.begin(60811);
        // The local wall clock is converted to epoch seconds. The division truncates, but the
        // constructor already sets milliseconds to 0.
        Date date = new Date((int)n1.dwYear - 1900, (int)n1.dwMonth - 1, (int)n1.dwDay , (int)n1.dwHour, (int)n1.dwMinute, (int)n1.dwSecond);
        MethodTrace.end(60811);
        return date.getTime()/1000;
    }

    public static String TimeSetionToString(CFG_TIME_SECTION time_sections)
    {
        MethodTrace.begin(60812);
    	// The section is printed as it is. Unlike sectionTime2Str, an end of 24:00:00 is left
    	// unchanged.
    	String str = String.format(Locale.US, "%02d:%02d:%02d-%02d:%02d:%02d", time_sections.nBeginHour,time_sections.nBeginMin,time_sections.nBeginSec,time_sections.nEndHour,time_sections.nEndMin,time_sections.nEndSec);
        MethodTrace.end(60812);
        return str;
    }
    public static Date clonDate(Date date){
        MethodTrace.begin(60763);
    	// A new Date is built from the millisecond value, so changes to the copy do not reach the
    	// original.
    	Date cdate = new Date(date.getTime());
        MethodTrace.end(60763);
        return cdate;
    }
    public static int compareNetTime(NET_TIME n1 , NET_TIME n2){
        MethodTrace.begin(60804);
        Date d1 = new Date((int)n1.dwYear - 1900, (int)n1.dwMonth - 1, (int)n1.dwDay , (int)n1.dwHour, (int)n1.dwMinute, (int)n1.dwSecond);
        Date d2 = new Date((int)n2.dwYear - 1900, (int)n2.dwMonth - 1, (int)n2.dwDay , (int)n2.dwHour, (int)n2.dwMinute, (int)n2.dwSecond);
    	// Both values are built in the default zone, so the sign of the result follows their
    	// chronological order at second precision: negative, zero or positive.
    	int tag = d1.compareTo(d2);
        MethodTrace.end(60804);
        return tag;
    }

    public static long milli2Second(long milliSeconds) {
        MethodTrace.begin(60820);
        // Positive values are converted with truncation, so 1999 gives 1. Zero and negative values
        // come back unconverted, so -5000 stays -5000.
        long seconds=milliSeconds>0?TimeUnit.MILLISECONDS.toSeconds(milliSeconds):milliSeconds;
        MethodTrace.end(60820);
        return  seconds;
    }

    public static NET_TIME toNetTime(int year, int month, int day, int hour, int minute, int second) {
        MethodTrace.begin(60806);
        // Values are stored as given, with no range check; month must already be 1-based to match
        // the other converters.
        NET_TIME netTime = new NET_TIME();
        netTime.dwYear = year;
        netTime.dwMonth = month;
        netTime.dwDay = day;
        netTime.dwHour = hour;
        netTime.dwMinute = minute;
        netTime.dwSecond = second;
        MethodTrace.end(60806);
        return netTime;
    }
    /**
     * Unlike the other methods, this one has no MethodTrace calls. Only year, month and day are
     * compared, so different times on one date count as the same day.
     */
    public static boolean sameOneDayByNET_TIME(NET_TIME t1,NET_TIME t2){
        if(t1 == null || t2 == null){
            return false;
        }
        if(t1.dwYear == t2.dwYear && t1.dwMonth == t2.dwMonth && t1.dwDay == t2.dwDay)
            return true;
        return false;
    }

    public static void saveLogNewOneDay(){
        MethodTrace.begin(60822);
        // The saving side and the checking side use the same pattern, so the two strings compare
        // consistently.
        SimpleDateFormat format = new SimpleDateFormat("yyy-MM-dd");
        Date date = new Date();
        String timeMills = format.format(date);

        ProviderFactory.getProvider().setLogSaveDay(timeMills);
        MethodTrace.end(60822);
    }

    public static  boolean saveLogSameOneDay(){
        MethodTrace.begin(60821);
        String lastTime =  ProviderFactory.getProvider().getLogSaveDay();
        // A null or empty stored day counts as the same day, so nothing happens until
        // saveLogNewOneDay has stored a value.
        if(StringUtils.isNullOrEmpty(lastTime)) {
            MethodTrace.end(60821);
            return  true;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyy-MM-dd");
        Date date = new Date();
        String timeMills = format.format(date);
        // The comparison only checks whether the stored day string equals the current one.
        boolean  sameDay = lastTime.equalsIgnoreCase(timeMills);
        MethodTrace.end(60821);
        return sameDay;
    }
    public static String sectionTime2Str(CFG_TIME_SECTION section) {
        MethodTrace.begin(60819);
        // The end of the caller's section object is overwritten, so later readers of that object
        // see 23:59:59. Example: 08:00:00-24:00:00 prints as "08:00:00-23:59:59".
        if (section.nEndHour == 24 && section.nEndMin == 0 && section.nEndSec == 0) {
            section.nEndHour = 23;
            section.nEndMin = 59;
            section.nEndSec = 59;
        }
        String strSection = String.format(Locale.US, "%02d:%02d:%02d-%02d:%02d:%02d", section.nBeginHour,
                section.nBeginMin, section.nBeginSec, section.nEndHour, section.nEndMin, section.nEndSec);
        MethodTrace.end(60819);
        return strSection;
    }
    public static Date getBeginDate(Date latestDate){
        MethodTrace.begin(60817);
        Calendar calendar = date2Calendar(latestDate);
        // Hour, minute and second are zeroed, but MILLISECOND is not, so the input's milliseconds
        // carry over into the result.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Date nDate = calendar.getTime();
        MethodTrace.end(60817);
        return  nDate;
    }
    public static Date getEndDate(Date latestDate){
        MethodTrace.begin(60818);
        Calendar calendar = date2Calendar(latestDate);
        // The last second of the day is set; as in getBeginDate, the input's milliseconds are
        // kept.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        Date nDate = calendar.getTime();
        MethodTrace.end(60818);
        return  nDate;
    }
    /**
     * 进行条目时间显示
     */
    public static String displayTime(long msc, String oneDayOffset, String twoDayOffset, String beyondStr) {
        MethodTrace.begin(60760);
        SimpleDateFormat oneFormat = null;
        // Each pattern is optional. A null pattern makes its bucket fall back to a fixed label, or
        // for older times to the raw millisecond number as text.
        if (oneDayOffset != null) {
            oneFormat = new SimpleDateFormat(oneDayOffset);
        }
        SimpleDateFormat twoFormat = null;
        if (twoDayOffset != null) {
            twoFormat = new SimpleDateFormat(twoDayOffset);
        }
        SimpleDateFormat beyondFormat = null;
        if (beyondStr != null) {
            beyondFormat = new SimpleDateFormat(beyondStr);
        }

        Calendar calendar = Calendar.getInstance();
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String date = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        Timestamp ts = Timestamp.valueOf(year + "-" + (month.length() == 1 ? "0" + month : month) + "-"
                + (date.length() == 1 ? "0" + date : date) + " " + "00:00:00");
        // The buckets are the same as in getStickyHeader: at or after today's midnight, within the
        // 86400 seconds before it, and older, with truncation toward zero.
        long timesTransition = (ts.getTime() - msc) / 1000;
        String ret = null;
        if (timesTransition <= 0) {
            ret = (oneFormat != null ? oneFormat.format(msc) : "今天  ");
        } else if (timesTransition > 0 && timesTransition <= 86400) {
            ret = (twoFormat != null ? twoFormat.format(msc) : "昨天  ");
        } else {
            ret = (beyondFormat != null ? beyondFormat.format(msc) : String.valueOf(msc));
        }

        MethodTrace.end(60760);
        return ret;
    }
    
    /**
     * This overload behaves the same way, except that the today and yesterday labels come from the
     * Context's string resources.
     */
    public static String displayTime(Context ct,long msc, String oneDayOffset, String twoDayOffset, String beyondStr) {
        MethodTrace.begin(60761);
        SimpleDateFormat oneFormat = null;
        if (oneDayOffset != null) {
            oneFormat = new SimpleDateFormat(oneDayOffset);
        }
        SimpleDateFormat twoFormat = null;
        if (twoDayOffset != null) {
            twoFormat = new SimpleDateFormat(twoDayOffset);
        }
        SimpleDateFormat beyondFormat = null;
        if (beyondStr != null) {
            beyondFormat = new SimpleDateFormat(beyondStr);
        }

        Calendar calendar = Calendar.getInstance();
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String date = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        Timestamp ts = Timestamp.valueOf(year + "-" + (month.length() == 1 ? "0" + month : month) + "-"
                + (date.length() == 1 ? "0" + date : date) + " " + "00:00:00");
        long timesTransition = (ts.getTime() - msc) / 1000;
        String ret = null;
        if (timesTransition <= 0) {
            ret = (oneFormat != null ? oneFormat.format(msc) : ct.getResources().getString(R.string.localfile_grid_header_today));
        } else if (timesTransition > 0 && timesTransition <= 86400) {
            ret = (twoFormat != null ? twoFormat.format(msc) : ct.getResources().getString(R.string.localfile_grid_header_yesterday));
        } else {
            ret = (beyondFormat != null ? beyondFormat.format(msc) : String.valueOf(msc));
        }

        MethodTrace.end(60761);
        return ret;
    }

    public static String date2String(Date date,String dateFormat) {
        MethodTrace.begin(60773);
        // A null date gives "". Date2String has no such check and formats with the US locale, not
        // the default one.
        if(date==null)
        {
            MethodTrace.end(60773);
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        String result = sdf.format(date);
        MethodTrace.end(60773);
        return result;
    }
    
    
    public static String Date2String(Date date,String dateFormat){
        MethodTrace.begin(60802);
    	SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
        String result = sdf.format(date);
        MethodTrace.end(60802);
        return result;

    }
    
    /**
     * The pattern is parsed with the default locale and time zone. On failure the current time is
     * returned, so callers never receive null from this method.
     */
    public static Date stringToDate(String dateString, String pattern) {
    	MethodTrace.begin(60770);
    	Date date = null;
    	SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
    	try {
    		date = dateFormat.parse(dateString);
		} catch (ParseException e) {
			e.printStackTrace();
		}
    	if(date == null) {
    		date = new Date();
    	}
    	MethodTrace.end(60770);
		return date;
    }
    
    public static Date string2hhmm(String timeStr) {
        MethodTrace.begin(60774);
        // The first attempt uses LONG_FORMAT, so whatever stringToDate returns for that pattern is
        // what callers such as change2Local get.
        Date date = stringToDate(timeStr, LONG_FORMAT);
        if(date == null) {
            date = stringToDate(timeStr, SHORT_FORMAT);
        }
        if(date == null) {
            date = stringToDate(timeStr, SIMPLE_FORMAT);
        }
        MethodTrace.end(60774);
        return date;
    }
}
