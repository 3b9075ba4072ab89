/*
 * Links an AccessOpenRecordView to the access-control model. saveSetup starts a record search
 * whose results come back through OpenRecordHandler and are routed to the view, and loadSetup
 * closes a search handle. Every incoming message first hides the progress dialog, then appends or
 * updates records, shows the empty state, or shows an error.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_webasc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.mm.android.devicemodule.devicemanager_base.contract.AccessOpenRecordView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSetupPresenter;
import com.mm.android.devicemodule.devicemanager_base.entity.AccessControlOpenRecord;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceTaskCallback;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import diagnostics.MethodTrace;

import java.util.ArrayList;

public class AccessControlPresenter<T extends AccessOpenRecordView, M extends DeviceTaskCallback> extends BasePresenter<T> implements DeviceSetupPresenter {
    protected M model;

    public AccessControlPresenter(T baseView) {
        super(baseView);
        MethodTrace.begin(86596);
        // The model is always an AccessControlModel, whatever M is declared as.
        this.model = (M)  new AccessControlModel();
        MethodTrace.end(86596);
    }

    @Override
    public void saveSetup(Device mDevice, long channelNo, int finalYear, int finalMonth, int finalDay, int finalHour, int finalMin, int finalHour2, int finalMin2, int findHandle) {
        MethodTrace.begin(86597);
        // The no-argument Handler constructor binds to the current thread's Looper. saveSetup must
        // therefore run on a thread that has one, such as the main thread.
        Handler handler = new OpenRecordHandler();
         model.searchDeviceRecords(mDevice, handler,channelNo, finalYear, finalMonth, finalDay, finalHour, finalMin,finalHour2, finalMin2, findHandle);
        MethodTrace.end(86597);
    }

    @Override
    public void loadSetup(long findHandle) {
        MethodTrace.begin(86598);
        // Its handleBusiness does nothing, and removeRecord posts no message to it.
        Handler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message message) {

            }
        };
         model.removeRecord(findHandle, handler);
        MethodTrace.end(86598);
    }

    class OpenRecordHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            MethodTrace.begin(94143);
            super.handleMessage(msg);
            // Runs before the switch, so every reply, including errors and the empty case, ends
            // the progress display.
            mView.get().hideProgressDialog();
            switch (msg.what) {
                case 1:
                    Bundle recordBundle = msg.getData();
                    if (recordBundle != null) {
                        ArrayList<AccessControlOpenRecord> records = recordBundle.getParcelableArrayList("openRecords");
                        long findHandle = recordBundle.getLong("findHandle");
                        // A handle of 0 appends the batch, and any other handle replaces or
                        // updates through updateRecords. A reply stored without "findHandle" also
                        // reads as 0.
                        if (findHandle == 0l) {
                            mView.get().appendRecords(records, findHandle);
                        } else {
                            mView.get().updateRecords(records, findHandle);
                        }
                    }
                    break;
                case 10002:
                    mView.get().showEmpty();
                    break;
                default:
                    // Any other code is expected to carry an Integer in obj. A message without one
                    // fails on the cast or when unboxing.
                    mView.get().showError((Integer) msg.obj);
                    break;
            }
            MethodTrace.end(94143);
        }
    }


}
