/*
 * Loads and saves a device's disable-linkage time section through a DeviceLinkageModel, which
 * reports results as Messages to a Handler created on the calling thread. Each call first shows a
 * blocking wait dialog. The handler then hides it and sends what 1 to the success path and what 2
 * to an empty or error view state. The most recently loaded section is kept in a field.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.os.Handler;

import com.company.NetSDK.NET_CFG_DISABLE_LINKAGE_TIME_SECTION;
import app.mobile.base.device.R;
import com.mm.android.devicemodule.devicemanager_base.contract.LinkagePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.LinkageView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceLinkageModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DisableLinkageTimeModel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BasePresenter;

public class LinkageTimePresenter<T extends LinkageView, M extends DeviceLinkageModel> extends BasePresenter<T> implements LinkagePresenter {
    /**
     * Holds the section from the latest successful load; saveLinkageTime saves the section passed
     * to it, not this field.
     */
    private NET_CFG_DISABLE_LINKAGE_TIME_SECTION disableLinkageSection;
    private M model;

    public LinkageTimePresenter(T view) {
        super(view);
        // M is bound only through this cast of a DisableLinkageTimeModel, so any M used must be a
        // type that object satisfies.
        model = (M) new DisableLinkageTimeModel();
    }

    @Override
    public void loadLinkage(Device device) {
        mView.get().showProgressDialog(R.string.common_msg_wait, false);
        // The no-argument Handler binds to the current thread's looper; the null check below drops
        // the result once the view is gone, leaving the dialog untouched.
        Handler handler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                if (mView.get() == null) {
                    return;
                }
                mView.get().hideProgressDialog();
                switch (msg.what) {
                    case 1:
                        // what 1 carries the loaded section in obj, which is cached before it is
                        // shown.
                        disableLinkageSection = (NET_CFG_DISABLE_LINKAGE_TIME_SECTION) msg.obj;
                        mView.get().showLinkage(disableLinkageSection);
                        break;
                    case 2:
                        // what 2 shows the empty state; any other what only hides the dialog.
                        mView.get().showLinkageEmpty();
                        break;
                }
            }
        };

        model.getDisableLinkageTime(handler, device);
    }

    @Override
    public void saveLinkageTime(NET_CFG_DISABLE_LINKAGE_TIME_SECTION disableLinkageSection, Device device, boolean enabled) {

        mView.get().showProgressDialog(R.string.common_msg_wait, false);
        Handler handler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                if (mView.get() == null) {
                    return;
                }
                mView.get().hideProgressDialog();
                switch (msg.what) {
                    case 1:
                        // Success reflects the requested flag back to the view instead of
                        // reloading it.
                        mView.get().setDefaultState(enabled);
                        break;
                    case 2:
                        mView.get().showLinkageError();
                        break;
                }
            }
        };
        // Returns at once; the outcome arrives later through the handler above.
        model.setDisableLinkageTime(handler, device, enabled, disableLinkageSection);
    }
}
