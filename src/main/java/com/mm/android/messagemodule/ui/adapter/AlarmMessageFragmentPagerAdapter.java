/*
 * Supplies a view pager with eight pages, each an alarm-message fragment for one device channel
 * and the day set through setDate. getItem passes the same stored date and filters for every
 * position and records the fragment it created last. setDate should run before pages are created,
 * since until then a null date is handed to each fragment.
 */
package com.mm.android.messagemodule.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import diagnostics.MethodTrace;

import com.mm.android.messagemodule.ui.activity.AlarmMessageFragment;

import java.util.Calendar;
import java.util.Date;

public class AlarmMessageFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private String deviceId;
    private String channelId;
    private String sourceType;
    private String eventType;
    private int channelIndex;
    private Date date;
    private Fragment currentFragment;

    public AlarmMessageFragmentPagerAdapter(FragmentManager fm, String deviceId, String channelId, String eventType, String sourceType, int channelIndex) {
        super(fm);
        this.deviceId = deviceId;
        this.channelId = channelId;
        this.eventType = eventType;
        this.sourceType = sourceType;
        this.channelIndex = channelIndex;
    }

    /**
     * A null source means the current day; hour, minute and second are set to zero so the date
     * names the start of its day.
     */
    public void setDate(Date src) {
        MethodTrace.traceBegin(9384);
        Calendar calNow = Calendar.getInstance();
        if(src != null)
            calNow.setTime(src);
        calNow.set(calNow.get(Calendar.YEAR), calNow.get(Calendar.MONTH), calNow.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        date = calNow.getTime();
        MethodTrace.traceEnd(9384);
    }

    public Fragment getFragment() {
        return currentFragment;
    }

    @Override
    public Fragment getItem(int position) {
        MethodTrace.traceBegin(9385);
        // The position is not used, and currentFragment becomes whichever page the pager created
        // most recently, which need not be the one on screen.
        currentFragment = AlarmMessageFragment.newInstanceByDate(date, deviceId, channelId, eventType, sourceType, channelIndex);
        MethodTrace.traceEnd(9385);
        return currentFragment;
    }

    @Override
    public int getCount() {
        // The page count is fixed at eight, whatever the date or filters.
        return 8;
    }
}
