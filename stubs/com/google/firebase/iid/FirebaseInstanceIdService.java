// Stand-in for FirebaseInstanceIdService (com.google.firebase.iid), an old Firebase API that the served
// firebase-iid no longer has; push is a plain stand-in. A Service that calls onTokenRefresh when started.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
