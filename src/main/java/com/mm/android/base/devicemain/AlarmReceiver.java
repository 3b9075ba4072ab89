/*
 * Keeps a repeating alarm going. Each broadcast this receiver gets logs its "msg" extra and
 * schedules an exact RTC_WAKEUP alarm about ten seconds ahead, and that alarm targets this same
 * receiver, so every delivery arms the next one.
 */
package com.mm.android.base.devicemain;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.LogUtil;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        MethodTrace.enter(27);
        LogUtil.i("info2","AlarmReceiver,msg=" + intent.getStringExtra("msg"));

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Without an AlarmManager nothing is scheduled, so the chain of alarms stops here.
        if(null == am){
            MethodTrace.exit(27);
            return;
        }
        Intent i = new Intent("push_alarm");
        // The explicit component sends the alarm straight back to this receiver, which is what
        // makes the chain repeat.
        ComponentName componentName = new ComponentName("com.mm.android.direct.gdmssphone", "com.mm.android.base.devicemain.AlarmReceiver");
        i.setComponent(componentName);
        i.putExtra("msg", "alarm");
        // With request code 0 and flags 0, a later call with an equal intent (same action and
        // component) gets the existing PendingIntent back, so each round reuses it rather than
        // building a new one.
        PendingIntent pi = PendingIntent.getBroadcast(context.getApplicationContext(), 0, i, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On SDK 23 and above, setExactAndAllowWhileIdle lets the alarm fire while the device is in doze.
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 10 * 1000, pi);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Below KitKat neither branch runs, so no further alarm is scheduled.
            am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 10 * 1000, pi);
        }

        MethodTrace.exit(27);
    }

}
