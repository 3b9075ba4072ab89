/*
 * Rx OnSubscribe that, on subscription, looks up the device for a window and asks the login module
 * for that device's login handle. A nonzero handle is passed to the subclass's onLoginResult;
 * failures are posted to a weakly held Handler. Outcomes are int codes: 5002 means a nonzero
 * handle, 5001 means no device, and any other value is the login module's error code.
 */
package com.mm.android.playmodule.base;

import android.os.Handler;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;

import java.lang.ref.WeakReference;

import rx.Observable;

/**
 * Logs in to the window's device and reports failures to the handler as message 2.
 */
public abstract class DeviceLoginSubscriber implements Observable.OnSubscribe {

    /**
     * Held weakly so a subscription that outlives the screen does not keep its Handler alive;
     * getHandler may therefore return null.
     */
    private WeakReference<Handler> handlerRef;
    WindowInfo windowInfo;

    public DeviceLoginSubscriber(Handler handler, WindowInfo windowInfo) {
        this.handlerRef = new WeakReference<Handler>(handler);
        this.windowInfo = windowInfo;
    }

    public Handler getHandler() {
        return handlerRef.get();
    }

    @Override
    public void call(Object o) {
        Device device;
        try {
            long handle = 0;
            int result = 0;
            device = PlayHelper.getDevice(windowInfo);
            if (device != null) {
                LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                handle = loginHandle.handle;
                if (handle == 0) {
                    result = loginHandle.errorCode;
                } else {
                    result = 5002;
                }
            } else {
                result = 5001;

            }
            // A failure goes to the handler as message 2 with the code as obj; if the handler is
            // already gone, control falls through to onLoginResult with the failure code and a
            // zero handle.
            if (result != 5002) {
                Handler handler = getHandler();
                if (handler != null) {
                    handler.obtainMessage(2, result).sendToTarget();
                    return;
                }
            }
            onLoginResult(result, handle);
        } catch (BusinessException ex) {
            Handler handler = getHandler();
            if (handler != null) {
                // Business errors carry errorCode and expandCode as arg1 and arg2, with the
                // exception itself as obj.
                handler.obtainMessage(2, ex.errorCode, ex.expandCode, ex).sendToTarget();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Handler handler = getHandler();
            if (handler != null) {
                // Any other exception is reported as a new BusinessException, with arg1 and arg2
                // both set to 1.
                handler.obtainMessage(2, 1, 1, new BusinessException()).sendToTarget();
            }
        }
    }

    public abstract void onLoginResult(int result, long handle) throws BusinessException;
}
