/*
 * Gives a pager a fixed eight pages of MessageLocalChannelTimeFragment for one channel. Each page
 * is built from the date last passed to setDate, with its time of day set to midnight.
 * currentFragment records whichever fragment the pager most recently asked getItem to create,
 * which may not be the page on screen.
 */
package com.mm.android.messagemodulephone.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mm.android.messagemodulephone.p_local.MessageLocalChannelTimeFragment;

import diagnostics.MethodTrace;

import java.util.Calendar;
import java.util.Date;

public class MessageLocalChannelTimeFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private String channelId;
    private String channelName;
    private Fragment currentFragment;

    private Date date;

    public MessageLocalChannelTimeFragmentPagerAdapter(FragmentManager fragmentManager, String channelId, String channelName) {
        super(fragmentManager);
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public void setDate(Date date) {
        MethodTrace.enter(17669);
        Calendar cal = Calendar.getInstance();
        // A null date falls back to the current moment.
        if(null != date)
            cal.setTime(date);
        // Keeps the year, month and day and sets the hour, minute and second to zero. The
        // Calendar's milliseconds are left as they were.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 00, 00, 00);
        this.date = cal.getTime();
        MethodTrace.exit(17669);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public Fragment getItem(int i) {
        MethodTrace.enter(17670);
        // Position i is ignored, so all eight pages get the same date, channel id and name. If
        // setDate was never called, date is null here.
        MessageLocalChannelTimeFragment messageLocalChannelTimeFragment = MessageLocalChannelTimeFragment.newInstance(date,channelId,channelName);
        currentFragment = messageLocalChannelTimeFragment;
        MethodTrace.exit(17670);
        return currentFragment;
    }

    @Override
    public int getCount() {
        return 8;
    }
}
