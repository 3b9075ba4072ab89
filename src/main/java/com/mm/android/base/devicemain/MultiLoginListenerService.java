/*
 * Registers itself as the Easy4Ip SDK's listener when the service is created and reacts to its
 * status codes. If a session exists and the code is 40004 or 40005, it logs out with the
 * token-invalid message and posts an AuthErrorEvent on the default EventBus.
 */
package com.mm.android.base.devicemain;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;

import app.deposit.LogoutHelper;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.eventbus.event.AuthErrorEvent;
import com.mm.easy4IpApi.Easy4IpComponentApi;
import com.mm.easy4IpApi.ISdkListener;

import diagnostics.MethodTrace;

import org.greenrobot.eventbus.EventBus;

public class MultiLoginListenerService extends Service implements ISdkListener {

    /**
     * Has no methods, so binding gives clients nothing to call.
     */
    static class LocalBinder extends Binder {

    }

    @Override
    public IBinder onBind(Intent intent) {
        MethodTrace.enter(104);
        // Each bind gets a new, empty binder.
        LocalBinder binder = new LocalBinder();
        MethodTrace.exit(104);
        return binder;
    }

    @Override
    public void onCreate() {
        MethodTrace.enter(105);
        super.onCreate();
        // From here on the SDK sends its status changes to onStatus on this service.
        Easy4IpComponentApi.instance().SetListener(this);
        MethodTrace.exit(105);
    }

    @Override
    public void onStatus(int code) {
        MethodTrace.enter(106);
        if (LogoutHelper.hasSession(this)) {
            if (code == 40004 || code == 40005) {
                SharedPreferences in_memory_position_pre = getSharedPreferences("in_memory_position", MODE_PRIVATE);
                String position = in_memory_position_pre.getString("Position", "");
                int logout_pos = -1;
                // The saved Position string is mapped to the logout position: CCTV gives 0, DOOR 1
                // and ALARM 2. Anything else, including a missing value (read as ""), stays at -1.
                if (position.equals("CCTV")) {
                    logout_pos = 0;
                } else if (position.equals("DOOR")) {
                    logout_pos = 1;
                } else if (position.equals("ALARM")) {
                    logout_pos = 2;
                }
                LogoutHelper.logout(this, getResources().getString(R.string.user_login_token_invalid), logout_pos, "normal", false);
                EventBus.getDefault().post(new AuthErrorEvent(null));
            }
        }
        MethodTrace.exit(106);
    }

}
