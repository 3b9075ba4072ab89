/*
 * Searches a device's access open records through AccessControlModel and passes each batch to the
 * view. saveSetup forwards its search parameters with a handler that reads the records and a new
 * find handle from the message Bundle. A request findHandle of 0 makes the view append, and any
 * other value makes it update. loadSetup asks the model to remove the record with the given id and
 * ignores the reply.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.os.Bundle;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.AccessOpenRecordView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSetupPresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.AccessControlModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceTaskCallback;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import java.util.ArrayList;

public class OpenRecordPresenter<T extends AccessOpenRecordView,M extends DeviceTaskCallback>  extends BasePresenter<T> implements DeviceSetupPresenter{

    /**
     * Constructed as an AccessControlModel. The cast to M is unchecked.
     */
    protected M model;

    public OpenRecordPresenter(T mT) {
        super(mT);
        this.model = (M) new AccessControlModel();
    }

    @Override
    public void saveSetup(Device device, long findHandle, int records, int channelId, int arcType, int alaramType,
                          int searchCategery, int operateMask, int reversed1, int reversed2) {
        DHBaseHandler baseHandler=new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message msg) {
                // A what of 1 carries results in the message data. Any other what carries an int
                // error code in obj, which is passed to showError.
                if (msg.what==1){
                    Bundle bundle=msg.getData();
                    // A success message without data is ignored and the view stays as it was.
                    if (bundle==null){
                        return;
                    }
                    ArrayList openRecordArray=bundle.getParcelableArrayList("openRecords");
                    // The handle the model returned. It goes to the view together with the batch.
                    long newHandle=bundle.getLong("findHandle");
                    // Tests the handle sent with the request, not newHandle. Example: saveSetup
                    // with findHandle 0 leads to appendRecords. Passing a returned handle back,
                    // say 42, leads to updateRecords.
                    if (findHandle==0){
                        ((AccessOpenRecordView)mView.get()).appendRecords(openRecordArray,newHandle);
                    }else {
                        ((AccessOpenRecordView)mView.get()).updateRecords(openRecordArray,newHandle);
                    }
                }else {
                    ((AccessOpenRecordView)mView.get()).showError((int)msg.obj);
                }
            }
        };
        model.searchDeviceRecords(device,baseHandler,findHandle,records,channelId,arcType,alaramType,searchCategery,operateMask,reversed1,reversed2);
    }

    @Override
    public void loadSetup(long id) {
        // The empty handler drops the model's reply, so a removal gives the view neither success
        // nor error.
        DHBaseHandler baseHandler=new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message msg) {
            }
        };
        model.removeRecord(id,baseHandler);
    }
}
