/*
 * Runs a paged search of a device's records and passes the results, an empty state or an error to
 * the view. The constructor creates an AccessControlModel2 and casts it to M, so M must be a type
 * that instance satisfies. saveSetup shows a progress dialog and starts the search with a
 * RecordQueryHandler. That handler hides the dialog and picks the view call from msg.what.
 * loadSetup passes a find handle to the model's removeRecord and ignores any reply.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.mm.android.devicemodule.devicemanager_base.contract.AccessOpenRecordView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSetupPresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.AccessControlModel2;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceTaskCallback;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import diagnostics.MethodTrace;

import java.util.ArrayList;

public class RecordQueryPresenter<T extends AccessOpenRecordView, M extends DeviceTaskCallback> extends BasePresenter<T> implements DeviceSetupPresenter {

    protected M model;

    public RecordQueryPresenter(T mView) {
        super(mView);
        MethodTrace.begin(60899);
        model = (M) new AccessControlModel2();
        MethodTrace.end(60899);
    }

    @Override
    public void loadSetup(long findHandle) {
        MethodTrace.begin(60901);
        // The handler body is empty, so whatever the model posts back for the removal is dropped.
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {

            }
        };
        model.removeRecord(findHandle, handler);
        MethodTrace.end(60901);
    }

    @Override
    public void saveSetup(Device device, long startTime, int index, int count, int maxNum, int sensorId, int isSearchDBRec, int unlockType, int eventType, int direction) {
        MethodTrace.begin(60900);
        mView.get().showProgressDialog();
        // A fresh handler is made for each search on the calling thread, so that thread needs a
        // Looper.
        RecordQueryHandler handler = new RecordQueryHandler();
        model.searchDeviceRecords(device, handler, startTime, index, count, maxNum, sensorId, isSearchDBRec, unlockType, eventType, direction);
        MethodTrace.end(60900);
    }

    class RecordQueryHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            MethodTrace.begin(100587);
            super.handleMessage(msg);
            mView.get().hideProgressDialog();
            // Code 1 carries data and 10002 shows the empty state. Every other code is treated as
            // an error whose obj must be an Integer, because it is cast without a check.
            switch (msg.what) {
                case 1:
                    Bundle data = msg.getData();
                    if (data != null) {
                        ArrayList recordBeans = data.getParcelableArrayList("openRecords");
                        long findHandle = data.getLong("findHandle");
                        // A findHandle of 0 sends the rows to appendRecords, and any other value
                        // sends them to updateRecords; a Bundle without "findHandle" reads as 0
                        // and so appends.
                        if (findHandle == 0) {
                            mView.get().appendRecords(recordBeans, findHandle);
                        } else {
                            mView.get().updateRecords(recordBeans, findHandle);
                        }
                    }
                    break;
                case 10002:
                    mView.get().showEmpty();
                    break;
                default:
                    mView.get().showError((Integer) msg.obj);
                    break;
            }
            MethodTrace.end(100587);
        }
    }
}
