/*
 * Fans out login and disconnect callbacks from LoginManager to any number of ILoginObserver
 * instances through a process-wide singleton. Observers live in a CopyOnWriteArrayList, so each
 * dispatch loop walks a snapshot and is unaffected by adds or removes made during it. Dispatch
 * holds the LoginListener class lock, so callbacks reach observers one at a time, while add and
 * delete lock the instance instead.
 */
package com.cloud.saas.login;

import diagnostics.MethodTrace;

import com.cloud.saas.common.login.ILoginListener;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoginListener
        implements ILoginListener {
    private static volatile LoginListener sInstance;

    private List<ILoginObserver> mObserverList;

    private LoginListener() {
        MethodTrace.enter(44588);
        mObserverList = new CopyOnWriteArrayList<>();
        MethodTrace.exit(44588);
    }

    /**
     * Drops only the static reference: the next getInstance builds an empty listener, and any
     * holder of the old one keeps using it.
     */
    public static void clearInstance() {
        sInstance = null;
    }

    public static LoginListener getInstance() {
        MethodTrace.enter(44590);
        if (sInstance == null) {
            synchronized (LoginListener.class) {
                if (sInstance == null) {
                    sInstance = new LoginListener();
                }
            }
        }
        MethodTrace.exit(44590);
        return sInstance;
    }

    public synchronized void addObserver(ILoginObserver observer) {
        MethodTrace.enter(44592);
        // Null observers are ignored; an observer added twice is called twice per event.
        if (observer != null) {
            mObserverList.add(observer);
        }
        MethodTrace.exit(44592);
    }

    public synchronized void deleteAll() {
        MethodTrace.enter(44594);
        mObserverList.clear();
        MethodTrace.exit(44594);
    }

    public synchronized void deleteObserver(ILoginObserver observer) {
        MethodTrace.enter(44593);
        if (observer != null) {
            // remove drops only the first matching entry.
            mObserverList.remove(observer);
        }
        MethodTrace.exit(44593);
    }

    @Override
    public void onNetSDKDisconnect(String deviceId) {
        MethodTrace.enter(44595);
        LogHelper.d("LCSDK", "LoginListener onNetSDKDisconnect " + deviceId, null);
        try {
            synchronized (LoginListener.class) {
                for (ILoginObserver observer : mObserverList) {
                    observer.onNetSDKDisconnect(deviceId);
                }
            }
        } finally {
            MethodTrace.exit(44595);
        }
    }

    @Override
    public void onLoginResult(int type, String deviceId, int errorCode) {
        MethodTrace.enter(44596);
        LogHelper.d("LCSDK", "LoginListener onLoginResult,type:" + type + ",deviceSn:" + deviceId + ",code" + errorCode, null);
        try {
            synchronized (LoginListener.class) {
                for (ILoginObserver observer : mObserverList) {
                    observer.onLoginResult(type, deviceId, errorCode);
                }
            }
        } finally {
            MethodTrace.exit(44596);
        }
    }

    /**
     * Implemented by code that wants login events; register it with addObserver.
     */
    public static abstract interface ILoginObserver {
        public abstract void onNetSDKDisconnect(String deviceId);

        public abstract void onLoginResult(int type, String deviceId, int errorCode);
    }
}
