/*
 * Presenter that passes solar-system requests to a SolarSystemModel and feeds the results to the
 * view. dispatchIntentData must run first: it stores the "solar_item" extra in the model and shows
 * the item's name, and getSolarSystemItem later reads it back from the model. loadSolarSystem and
 * selectSolarItem each pass a DHBaseHandler to the model. Each handler acts on one message code
 * and ignores all others.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceUpgradeView;
import com.mm.android.devicemodule.devicemanager_base.contract.SolarPresenter;
import com.mm.android.devicemodule.devicemanager_base.entity.ConfigValues;
import com.mm.android.devicemodule.devicemanager_base.entity.SolarSystemItem;
import com.mm.android.devicemodule.devicemanager_base.entity.StatisticsData;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.SolarSystemModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.SolarSystemModel2;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import diagnostics.MethodTrace;

public class SolarSystemPresenter<T extends DeviceUpgradeView> extends BasePresenter<T> implements SolarPresenter {

    /**
     * Always a SolarSystemModel2, created in the constructor; the presenter keeps no solar state
     * of its own.
     */
    private SolarSystemModel model ;
    public SolarSystemPresenter(T mView) {
        super(mView);
        MethodTrace.enter(97162);
        model = new SolarSystemModel2() ;
        MethodTrace.exit(97162);
    }

    @Override
    public void loadSolarSystem(){
        MethodTrace.enter(97163);
        DHBaseHandler mHandler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(95943);
                switch (msg.what){
                    // Only this code is handled: msg.obj is cast to ConfigValues and shown. Any
                    // other code is ignored, so the view gets no error callback.
                    case 3149890:
                        ConfigValues configValues = (ConfigValues)msg.obj;
                        mView.get().showUpgradeStatus(configValues);
                        break;

                    default:
                        break;
                }
                MethodTrace.exit(95943);
            }

        };
        model.loadSolarSystems(mHandler);
        MethodTrace.exit(97163);
    }

    /**
     * Returns the item the model holds, which dispatchIntentData stored there.
     */
    @Override
    public SolarSystemItem getSolarSystemItem() {
        MethodTrace.enter(97167);
        SolarSystemItem item = model.getSolarSystemItem() ;
        MethodTrace.exit(97167);
        return item;
    }

    /**
     * id is final so the handler can capture it, and it is passed on to the model unchanged. A
     * reply with code 3149891 carries StatisticsData for the view.
     */
    @Override
    public void selectSolarItem(final int id) {
        MethodTrace.enter(97164);
        DHBaseHandler mHandler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(92297);
                switch (msg.what){
                    case 3149891:
                        StatisticsData statisticsData = (StatisticsData)msg.obj;
                        mView.get().showDeviceVersion(statisticsData);
                        break ;

                    default:
                        break ;
                }
                MethodTrace.exit(92297);
            }
        } ;
        model.loadSolarSystemById(mHandler,id);
        MethodTrace.exit(97164);
    }

    /**
     * Only delegates to the base class; no solar item is restored from the bundle, so the item
     * comes only from the intent.
     */
    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.enter(97165);
        super.dispatchBundleData(bundle);
        MethodTrace.exit(97165);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(97166);
        super.dispatchIntentData(intent);
        // The intent must be non-null and carry "solar_item", since item.getName() below
        // dereferences the item. It is stored in the model before its name is shown.
        SolarSystemItem item = (SolarSystemItem)intent.getSerializableExtra("solar_item") ;
        model.saveSolarSystemItem(item);
        mView.get().showMessage(item.getName());
        MethodTrace.exit(97166);
    }
}
