/*
 * Serves a fixed set of eight pager pages showing open records for one device. Every page is built
 * from the same device and the date last given to setDate, so setDate must run before pages are
 * created or the date passed along is null.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_accesscontrol.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mm.android.devicemodule.devicemanager_phone.p_accesscontrol.AccessControlOpenRecordFragment;
import com.mm.android.devicemodule.devicemanager_phone.p_webasc.WebAcsOpenRecordFragment;
import com.mm.android.mobilecommon.entity.db.Device;

import java.util.Calendar;
import java.util.Date;

import diagnostics.MethodTrace;

public class AccessRecordFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private Fragment currentFragment;
    private Device device;
    private Date date;

    public AccessRecordFragmentPagerAdapter(FragmentManager fm, Device device) {
        super(fm);
        this.device = device;
    }

    public void setDate(Date date) {
        MethodTrace.enter(59128);
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);
        }
        // Keeps the day but sets the time to 00:00:00, so 14:35:20 becomes midnight of that day; a
        // null date gives midnight today, and milliseconds are left as they were.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 00, 00, 00);
        this.date = c.getTime();
        MethodTrace.exit(59128);
    }

    @Override
    public Fragment getItem(int position) {
        MethodTrace.enter(59129);
        // Only a cloud device whose type is 20 gets the web fragment; a null device or cloud
        // device falls through to the other fragment.
        if (device != null && device.getCloudDevice() != null && device.getCloudDevice().getDeviceType() == 20) {
            currentFragment = WebAcsOpenRecordFragment.newInstance(date, device);
        } else {
            currentFragment = AccessControlOpenRecordFragment.newInstance(date, device);
        }
        MethodTrace.exit(59129);
        return currentFragment;
    }

    @Override
    public int getCount() {
        // The position is never read in getItem, so all eight pages are built the same way.
        return 8;
    }
}
