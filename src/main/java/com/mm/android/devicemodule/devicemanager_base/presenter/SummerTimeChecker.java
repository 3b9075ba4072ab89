/*
 * Checks whether a device time and a cloud time, both read as date strings from a TimeInfoProvider
 * and converted by TimeUtils, are more than the set threshold apart; when they are not, it shows
 * the summer-time rule tip through the provider, using the activity's string resources.
 */
package com.mm.android.devicemodule.devicemanager_base.presenter;

import android.app.Activity;
import android.widget.Toast;

import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract2.TimeInfoProvider;
import com.mm.android.mobilecommon.utils.TimeUtils;

import diagnostics.MethodTrace;

public class SummerTimeChecker {
	private Activity activity;
	private TimeInfoProvider source;
	public SummerTimeChecker(Activity activity,TimeInfoProvider view2) {
		this.activity = activity;
		this.source = view2;
	}
	// Returns false and shows the summer-time rule tip when the two times are at most one hour apart.
	public boolean isOutsideDstWindow() {		
		MethodTrace.enter(93004);
		long devTime = TimeUtils.changeDateToUnix(source.getDeviceTime());															
		long cloudTime = TimeUtils.changeDateToUnix(source.getCloudTime());
		// Taking the absolute value makes the check the same whichever clock is ahead; a gap
		// exactly equal to 3600 * 1000 still counts as inside the window.
		long offset = Math.abs(cloudTime-devTime);
		if(offset <= 3600 * 1000l){
			source.showTip(activity.getResources().getString(
					StringIds.cloud_add_device_settings_summertime_rule),
					Toast.LENGTH_SHORT);
			MethodTrace.exit(93004);
			return false;
		}
		MethodTrace.exit(93004);
		return true;
	}
	
}
