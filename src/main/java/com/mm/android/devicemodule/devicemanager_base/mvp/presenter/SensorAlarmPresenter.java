/*
 * Presenter for per-sensor alarm settings. Each public method builds a DHBaseHandler bound to the
 * view and passes it to a model query, whose reply arrives as a Message. In every handler, what ==
 * 1 means success with a payload in obj. Any other what is expected to carry a BusinessException,
 * which most methods turn into a toast through UniBusinessErrorTip. The sensor type strings choose
 * which view method gets the result: "temperature" and "humidity" for thresholds, "tempAlarm" and
 * "humiAlarm" for alarm settings. A type outside those pairs gets no view update beyond hiding the
 * dialog.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import diagnostics.MethodTrace;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceActionView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.AlarmThresholdModelImpl;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceInfoModel;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.DeviceAlarmThreshold;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;

public class SensorAlarmPresenter<T extends DeviceActionView, M extends DeviceInfoModel> extends BasePresenter<T> {

    /**
     * Always an AlarmThresholdModelImpl, whatever M is declared as, because the constructor casts
     * without a check.
     */
    protected M model;
    private Context context;

	public SensorAlarmPresenter(T view, Context context) {
		super(view);
        MethodTrace.enter(81864);
        model=(M) new AlarmThresholdModelImpl();
        this.context=context;
        MethodTrace.exit(81864);
	}

    public void setSensorEnabled(final String sensorType,final String deviceSN,final boolean enabled) {
        MethodTrace.enter(81870);
        // The dialog is shown before the request and closed by the handler on every reply path.
        mView.get().showProgressDialog();
        DHBaseHandler modifyHandler=new DHBaseHandler(mView) {


            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(79281);
                mView.get().hideProgressDialog();
                if(msg.what== 1){
                    // On success obj is a Boolean. True means the change was accepted, so the
                    // switch is set to the requested state. False redraws the view from its
                    // current state so the switch does not show a value the device refused.
                    if((boolean)msg.obj){
                        mView.get().setActionState(sensorType,enabled);
                    }else{
                        mView.get().refreshActionView();
                    }
                }else {
                    // The cast assumes any non-success message holds a BusinessException; other
                    // payloads would throw here.
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                    mView.get().refreshActionView();
                }
                MethodTrace.exit(79281);
            }
        };
        model.queryDeviceByOwner(sensorType,deviceSN,enabled,modifyHandler);
        MethodTrace.exit(81870);
    }

    public void updateThreshold(final int value,final String sensorType,final String deviceSN) {
        MethodTrace.enter(81868);
        mView.get().showProgressDialog();
        DHBaseHandler modifyHandler=new DHBaseHandler(mView) {


            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(93561);
                mView.get().hideProgressDialog();
                if(msg.what==1){
                    // Example: updateThreshold(40, "humidity", sn) with a true reply calls
                    // showActionSuccess. With false or an error it calls showActionMenu instead.
                    if((boolean)msg.obj){
                        if("temperature".equals(sensorType)){
                            mView.get().hideActionMenu();
                        }else if("humidity".equals(sensorType)){
                            mView.get().showActionSuccess();
                        }
                    }else{
                        if("temperature".equals(sensorType)){
                            mView.get().showActionDialog();
                        }else if("humidity".equals(sensorType)){
                            mView.get().showActionMenu();
                        }
                    }
                }else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                    if("temperature".equals(sensorType)){
                        mView.get().showActionDialog();
                    }else if("humidity".equals(sensorType)){
                        mView.get().showActionMenu();
                    }
                }
                MethodTrace.exit(93561);
            }
        };
        model.queryDeviceByType(value,sensorType,deviceSN,modifyHandler);
        MethodTrace.exit(81868);
    }

    /**
     * Unlike the other requests, this one neither shows nor hides a progress dialog.
     */
    public void getDeviceInfo(String devicesn) {
        MethodTrace.enter(81865);
        DHBaseHandler verifyHandler=new DHBaseHandler(mView) {

            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(62525);
                if(msg.what==1){
                    // On success obj is a String that goes straight to showActionError.
                    String deviceInfo=(String)msg.obj;
                    mView.get().showActionError(deviceInfo);

                }else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(62525);
            }
        };
        model.queryDeviceByName(devicesn,verifyHandler);
        MethodTrace.exit(81865);
    }

    public void getAlarmSetting(final String type,String deviceSn) {
        MethodTrace.enter(81869);
        DHBaseHandler verifyHandler=new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(95489);
                // Hides the progress dialog without having shown one, so any dialog the caller
                // left open closes when this reply arrives.
                mView.get().hideProgressDialog();
                if(msg.what==1){
                    String deviceInfo=(String)msg.obj;
                    // These types use "tempAlarm" and "humiAlarm", not the "temperature" and
                    // "humidity" strings the threshold methods compare against.
                    if("tempAlarm".equals(type)){
                        mView.get().showActionTitle(deviceInfo);
                    }else if("humiAlarm".equals(type)){
                        mView.get().showActionSubtitle(deviceInfo);
                    }
                }else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(95489);
            }
        };
        model.queryDeviceByGroup(type,deviceSn,verifyHandler);
        MethodTrace.exit(81869);
    }

    public void validateUser(final String type,String deviceSN) {
        MethodTrace.enter(81866);
        mView.get().showProgressDialog();
        DHBaseHandler verifyHandler=new DHBaseHandler(mView) {


            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(53145);
                mView.get().hideProgressDialog();
                // True shows a message for the type; false and any failure both clear the action
                // state, and failures show no toast here.
                if(msg.what==1){
                    if((boolean)msg.obj){
                        mView.get().showActionMessage(type);
                    }else{
                        mView.get().clearActionState();
                    }
            }else{
                    mView.get().clearActionState();
                }
                MethodTrace.exit(53145);
            }
        };
        model.queryDeviceByAccount(type,deviceSN,verifyHandler);
        MethodTrace.exit(81866);
       }


    public void getAlarmThreshold(final String sensorType,final String deviceSN) {
        MethodTrace.enter(81867);
        DHBaseHandler readThresholdHandler=new DHBaseHandler(mView) {


            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(97581);
                // The dialog is hidden although this method never shows it.
                mView.get().hideProgressDialog();
                if(msg.what==1){
                    DeviceAlarmThreshold deviceAlarmThreshold=(DeviceAlarmThreshold)msg.obj;
                    if("temperature".equals(sensorType)){
                        // The range list needs at least two entries, with index 0 and index 1
                        // passed as the bounds. Example: threshold 30 and range [0, 50] give
                        // showActionProgress(30, 0, 50).
                        mView.get().showActionProgress(deviceAlarmThreshold.threshold,deviceAlarmThreshold.range.get(0).intValue(),deviceAlarmThreshold.range.get(1).intValue());
                    }else if("humidity".equals(sensorType)){
                        mView.get().showActionCounts(deviceAlarmThreshold.threshold,deviceAlarmThreshold.range.get(0).intValue(),deviceAlarmThreshold.range.get(1).intValue());
                    }
                }else{
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(97581);
            }
        };
        model.queryDeviceByRegion(sensorType,deviceSN,readThresholdHandler);
        MethodTrace.exit(81867);

    }

}
