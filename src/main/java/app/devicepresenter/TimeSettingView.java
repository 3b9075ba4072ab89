/*
 * View contract for a time-setting screen: refresh, timezone visibility, error text, a date string
 * and a zone value. Two calls take a formatter and a Date together with that moment's year, month,
 * day, hour and minute.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

import java.text.SimpleDateFormat;
import java.util.Date;

public interface TimeSettingView extends IBaseView {

    void refreshTime();

    void showTimezone(int visibility);

    void showTimeError(String error);

    void showDate(String date);

    void showDateTime(SimpleDateFormat format, Date simpleTime, int dateInitYear, int dateInitMonth, int dateInitDay, int timeInitHour, int timeInitMinute);

    void showZone(int zone);

    void showTime(SimpleDateFormat format, Date simpleToSetDateTime, int dateInitYear, int dateInitMonth, int dateInitDay, int timeInitHour, int timeInitMinute);
}
