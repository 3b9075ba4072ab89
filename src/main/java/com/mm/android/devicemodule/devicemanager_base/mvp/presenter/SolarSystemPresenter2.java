/*
 * Keeps one SolarSystemItem in a SolarNameModel and reports the result of a rename to a ModeView.
 * dispatchIntentData copies the item from the intent into the model, and getSolarSystem reads it
 * back from the model. setSystemName passes the new name to the model along with a handler. That
 * handler turns the reply's msg.what into a mode code and shows it on the view.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.ModeView;
import com.mm.android.devicemodule.devicemanager_base.contract.SolarSystemPresenter;
import com.mm.android.devicemodule.devicemanager_base.entity.SolarSystemItem;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.SolarNameModel;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;

public class SolarSystemPresenter2 extends BasePresenter<ModeView> implements SolarSystemPresenter {
    /**
     * Created in the constructor. It is the only holder of the item, so getSolarSystem returns
     * whatever dispatchIntentData last stored.
     */
    private SolarNameModel model;

    public SolarSystemPresenter2(ModeView view) {
        super(view);
        MethodTrace.enter(102737);
        this.model = new SolarNameModel();
        MethodTrace.exit(102737);
    }

    @Override
    public void setSystemName(String newName) {
        MethodTrace.enter(102738);
        // A new handler is built for each call and is tied to mView, so each rename reply reaches
        // the view that requested it.
        DHBaseHandler handler = new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(82567);
                // Each of the two recognised codes is passed to showMode unchanged. Any other what
                // value, for example 0, falls to the default and shows the third code.
                switch (msg.what) {
                    case 3149880:
                        SolarSystemPresenter2.this.mView.get().showMode(3149880);
                        break;
                    case 3149881:
                        SolarSystemPresenter2.this.mView.get().showMode(3149881);
                        break;
                    default:
                        SolarSystemPresenter2.this.mView.get().showMode(3149882);
                        break;
                }
                MethodTrace.exit(82567);
            }
        };
        this.model.changeName(handler, newName);
        MethodTrace.exit(102738);
    }

    @Override
    public SolarSystemItem getSolarSystem() {
        MethodTrace.enter(102739);
        SolarSystemItem item = this.model.getSolarItem();
        MethodTrace.exit(102739);
        return item;
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.enter(102740);
        super.dispatchBundleData(bundle);
        MethodTrace.exit(102740);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(102741);
        super.dispatchIntentData(intent);
        // getSerializableExtra returns null when "solar_item" is absent, and the model then
        // receives null.
        SolarSystemItem item = (SolarSystemItem) intent.getSerializableExtra("solar_item");
        this.model.setSolarItem(item);
        MethodTrace.exit(102741);
    }
}
