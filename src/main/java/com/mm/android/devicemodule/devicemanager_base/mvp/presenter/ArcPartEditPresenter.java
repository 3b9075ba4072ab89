/*
 * Presenter for the settings screen of one part attached to an alarm hub. It holds the hub device,
 * the part entry and the part's configuration record, loads them from an Intent or a Bundle, and
 * writes them back under the same keys in packBundle. Each device-facing setter sends one setting
 * through the model, shows a wait dialog and handles the reply on a DHBaseHandler: a what of 1
 * carries the device's Boolean answer, and any other what carries a BusinessException shown as an
 * error tip. Only a confirmed true answer changes the local ArcPartInfo and the view, and several
 * setters also post a DeviceManagerCommonEvent on the default EventBus. The remaining setters
 * change only the local record and view, and until a dispatch method has loaded the hub, every
 * device-facing method does nothing.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.mm.android.devicemodule.devicemanager_base.contract.ArcPartView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceOperationModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceSettingsModel;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ArcPartUpgrade;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.mvp.IBasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

/**
 * T is the view contract that receives every result, prompt and error tip, and M is the model type
 * whose methods carry each setting to the device.
 */
public class ArcPartEditPresenter<T extends ArcPartView, M extends DeviceSettingsModel> extends BasePresenter<T> implements IBasePresenter {
    /**
     * Held only so a BusinessException from a failed request can be turned into a localized error
     * tip by UniBusinessErrorTip.
     */
    private Context context;
    /**
     * The part being edited. Its getSn value names the part in every device request, its type and
     * model are shown by showPartInfo, and its type is copied into packBundle. It stays null until
     * a dispatch method fills it.
     */
    private AlarmPartEntity alarmPart;
    /**
     * The hub that owns the part. It supplies the serial number, user name and password for each
     * request, and while it is null every device-facing method returns without doing anything.
     */
    private DeviceEntity device;
    /**
     * Performs the device requests; each setter passes it a freshly built DHBaseHandler that
     * receives that one reply.
     */
    protected M model;
    /**
     * The part's configuration record, edited in place. Device setters change it only after the
     * device confirms, and local setters change it at once. Several methods dereference it without
     * a null check, so it must be loaded before they run.
     */
    public ArcPartInfo arcPartInfo;

    /**
     * Builds the presenter for a view; device, part and record stay null until dispatchIntentData
     * or dispatchBundleData runs.
     */
    public ArcPartEditPresenter(T mView, Context context2) {
        super(mView);
        // Every method pairs MethodTrace.begin and end with the same id, and a method with more
        // than one return closes the trace before each return.
        MethodTrace.begin(90371);
        // The model is always a DeviceOperationModel. The cast to M is unchecked because of
        // erasure, so it holds only when DeviceOperationModel is assignable to the M in use.
        model = (M) new DeviceOperationModel();
        this.context = context2;
        MethodTrace.end(90371);
    }

    /**
     * Shows the part's type and model and the hub's capabilities; it does nothing when no part is
     * loaded.
     */
    public void showPartInfo() {
        MethodTrace.begin(90400);
        if (alarmPart != null) {
            mView.get().showPartPair(alarmPart.getType(), alarmPart.getModel());
            // The hub's caps are kept as a JSON string and parsed into DeviceCaps here, so device
            // must be set whenever alarmPart is.
            mView.get().showDeviceCaps(Gsoner.getInstance().fromJson(device.getCaps(), DeviceCaps.class));
        }
        MethodTrace.end(90400);
    }

    /**
     * Stores the value in the record and shows it at once, without contacting the device; the
     * record must be non-null.
     */
    public void setDuration(int duration) {
        MethodTrace.begin(90389);
        arcPartInfo.setDuration(duration);
        mView.get().showPartCount(duration);
        MethodTrace.end(90389);
    }

    /**
     * Sends this part's alarm LED indication switch to the device. The switch setters below share
     * this shape: read the hub's serial and credentials, show a wait dialog, and send the request
     * with a handler that applies the reply.
     */
    public void setAlarmLedIndication(boolean enable) {
        MethodTrace.begin(90383);
        // Without a hub there are no credentials, so nothing is sent, no dialog appears and the
        // record stays unchanged.
        if (device != null) {
            // The serial and credentials are read now, when the request is made, so a hub replaced
            // later does not affect this request.
            String sn = device.getSN();
            final String userName = device.getUserName();
            final String password = device.getRealPwd();
            LogUtil.d("ArcPartEditPresenter", "mPartSn:" + alarmPart + "--sn:" + sn + "--userName:" + userName);
            // The dialog stays up until the handler hides it, and the handler does that on every
            // reply, success or failure.
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            // The anonymous handler captures enable, which is effectively final. Each call
            // therefore gets its own handler that applies exactly the value that call requested.
            DHBaseHandler handler = new DHBaseHandler(mView) {
                // Re-enables the switches and hides the dialog first, then branches on the reply.
                // A what of 1 means the request completed and obj holds the device's Boolean
                // answer; any other what means obj holds the BusinessException that is turned into
                // a tip.
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.begin(90527);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).setSwitchesEnabled(true);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).hideProgressDialog();
                    // Both casts depend on this split: reading obj as Boolean on a failure
                    // message, or as BusinessException on a success message, would throw
                    // ClassCastException.
                    if (msg.what == 1) {
                        // A completed request can still be refused. False shows the generic
                        // control-failed message and leaves the record as it was.
                        if (((Boolean) msg.obj).booleanValue()) {
                            ((ArcPartView) ArcPartEditPresenter.this.mView.get()).onAlarmLedIndicationChanged();
                            // The record follows the device only after confirmation, so a later
                            // packBundle never carries a setting the device refused.
                            arcPartInfo.setAlarmLedIndication(enable);
                        } else {
                            ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(StringIds.device_function_control_failed);
                        }
                    } else {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartEditPresenter.this.context), 0);
                    }
                    MethodTrace.end(90527);
                }
            };
            // The hub's serial picks the device and the part's serial picks the part on it.
            // alarmPart must be set here, because its serial is read without a check.
            model.setAlarmLedIndication(sn, userName, password, alarmPart.getSn(), enable, handler);
        }
        MethodTrace.end(90383);
    }

    /**
     * Sends whether this part triggers the bell, then mirrors a confirmed result in the record and
     * announces it on the EventBus.
     */
    public void setBellEnable(boolean enable) {
        MethodTrace.begin(90396);
        if (device != null) {
            String sn = device.getSN();
            final String userName = device.getUserName();
            final String password = device.getRealPwd();
            LogUtil.d("ArcPartEditPresenter", "mPartSn:" + alarmPart + "--sn:" + sn + "--userName:" + userName);
            // The same wait dialog is shown for every setter; it is closed only by this request's
            // handler.
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.begin(97463);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).setSwitchesEnabled(true);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).hideProgressDialog();
                    if (msg.what != 1) {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartEditPresenter.this.context), 0);
                    } else if (((Boolean) msg.obj).booleanValue()) {
                        // The event carries the requested value under "bool_param", so a
                        // subscriber for this event name can update without reloading the part.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("bool_param", enable);
                        // Posted before the record changes; subscribers get only the boolean, not
                        // the list stored below.
                        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_alarmlinkagesingle", bundle));
                        ArrayList<Integer> bellList = new ArrayList<>();
                        // -1 enables the bell, -2 disables it
                        if (enable) {
                            bellList.add(-1);
                        } else {
                            bellList.add(-2);
                        }
                        // The bell state is kept as a one-element list that replaces any previous
                        // list, so after setBellEnable(false) is confirmed the record holds [-2]
                        // alone.
                        arcPartInfo.setBellEnable(bellList);
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).onBellEnableChanged();
                    } else {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(StringIds.device_function_control_failed);
                    }
                    MethodTrace.end(97463);
                }
            };
            // Sends the boolean itself; the -1 or -2 form is only the record's local copy.
            model.setBellEnable(sn, userName, password, alarmPart.getSn(), enable, handler);
        }
        MethodTrace.end(90396);
    }

    /**
     * Renames the part locally in both the part entry and the record, each only if present, and
     * always shows the new name. No request is sent.
     */
    public void setPartName(String name) {
        MethodTrace.begin(90401);
        if (alarmPart != null) {
            alarmPart.setName(name);
        }
        if (arcPartInfo != null) {
            arcPartInfo.setName(name);
        }
        mView.get().showPartName(name);
        MethodTrace.end(90401);
    }

    /**
     * Sends the arm-without-password switch. On success the view is told the new value and the
     * record is updated; no event is posted.
     */
    public void setArmingWithoutPassword(boolean enable) {
        MethodTrace.begin(90376);
        if (device != null) {
            String sn = device.getSN();
            final String userName = device.getUserName();
            final String password = device.getRealPwd();
            LogUtil.d("ArcPartEditPresenter", "mPartSn:" + alarmPart + "--sn:" + sn + "--userName:" + userName);
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.begin(102134);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).setSwitchesEnabled(true);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).hideProgressDialog();
                    if (msg.what != 1) {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartEditPresenter.this.context), 0);
                    } else if (((Boolean) msg.obj).booleanValue()) {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).onArmingWithoutPasswordChanged(enable);
                        // Updated after the view callback, so the view sees the value through its
                        // argument rather than through the record.
                        arcPartInfo.setArmingWithoutPassword(enable);
                    } else {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(StringIds.device_function_control_failed);
                    }
                    MethodTrace.end(102134);
                }
            };
            model.setArmingWithoutPassword(sn, userName, password, alarmPart.getSn(), enable, handler);
        }
        MethodTrace.end(90376);
    }

    /**
     * Sends an integer block state instead of a switch. Its reply handler hides the dialog but,
     * unlike the boolean setters, does not change the switches' enabled state.
     */
    public void setBlockState(final int state) {
        MethodTrace.begin(90377);
        if (device != null) {
            String sn = device.getSN();
            final String userName = device.getUserName();
            final String password = device.getRealPwd();
            LogUtil.d("ArcPartEditPresenter", "mPartSn:" + alarmPart + "--sn:" + sn + "--userName:" + userName);
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.begin(83617);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).hideProgressDialog();
                    if (msg.what != 1) {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartEditPresenter.this.context), 0);
                    } else if (((Boolean) msg.obj).booleanValue()) {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).onBlockStateChanged();
                        // state is final so the handler can store the requested value once the
                        // device confirms it.
                        arcPartInfo.setBlockState(state);
                    } else {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(StringIds.device_function_control_failed);
                    }
                    MethodTrace.end(83617);
                }
            };
            model.setBlockState(sn, userName, password, alarmPart.getSn(), state, handler);
        }
        MethodTrace.end(90377);
    }

    /**
     * Sends the chime switch. On success the view gets the new value first, then the record
     * changes; no event is posted.
     */
    public void setChime(boolean enable) {
        MethodTrace.begin(90375);
        if (device != null) {
            String sn = device.getSN();
            final String userName = device.getUserName();
            final String password = device.getRealPwd();
            LogUtil.d("ArcPartEditPresenter", "mPartSn:" + alarmPart + "--sn:" + sn + "--userName:" + userName);
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.begin(91294);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).setSwitchesEnabled(true);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).hideProgressDialog();
                    if (msg.what != 1) {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartEditPresenter.this.context), 0);
                    } else if (((Boolean) msg.obj).booleanValue()) {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).onChimeChanged(enable);
                        arcPartInfo.setChime(enable);
                    } else {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(StringIds.device_function_control_failed);
                    }
                    MethodTrace.end(91294);
                }
            };
            model.setChime(sn, userName, password, alarmPart.getSn(), enable, handler);
        }
        MethodTrace.end(90375);
    }

    /**
     * Sends the 24-hour alarm switch. Success posts an event, updates the record if one is loaded
     * and then refreshes the view.
     */
    public void setFullDayAlarm(boolean enable) {
        MethodTrace.begin(90385);
        if (device != null) {
            String sn = device.getSN();
            final String userName = device.getUserName();
            final String password = device.getRealPwd();
            LogUtil.d("ArcPartEditPresenter", "mPartSn:" + alarmPart + "--sn:" + sn + "--userName:" + userName);
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.begin(79552);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).setSwitchesEnabled(true);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).hideProgressDialog();
                    if (msg.what != 1) {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartEditPresenter.this.context), 0);
                    } else if (((Boolean) msg.obj).booleanValue()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("bool_param", enable);
                        // Unlike the other events, this one also names the part by serial, so a
                        // subscriber can tell which part changed.
                        bundle.putString("alarmPartSN", alarmPart.getSn());
                        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_defenceswitch24h", bundle));
                        // The record is null-checked here. A missing record skips the local
                        // update, but the event and the view refresh still happen.
                        if (arcPartInfo != null) {
                            arcPartInfo.setFullDayAlarm(enable);
                        }
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).onFullDayAlarmChanged();
                    } else {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(StringIds.device_function_control_failed);
                    }
                    MethodTrace.end(79552);
                }
            };
            model.setFullDayAlarm(sn, userName, password, alarmPart.getSn(), enable, handler);
        }
        MethodTrace.end(90385);
    }

    /**
     * Stores both delay values in the record only; nothing is sent and the view is not refreshed.
     * The record must be non-null.
     */
    public void setDelays(int disableDelay, int enableDelay) {
        MethodTrace.begin(90392);
        arcPartInfo.setDisableDelay(disableDelay);
        arcPartInfo.setEnableDelay(enableDelay);
        MethodTrace.end(90392);
    }

    /**
     * Sends the external detector switch. On success it posts an event, updates the record and
     * then refreshes the view.
     */
    public void setExtAlarmEnable(boolean enable) {
        MethodTrace.begin(90398);
        if (device != null) {
            String sn = device.getSN();
            final String userName = device.getUserName();
            final String password = device.getRealPwd();
            LogUtil.d("ArcPartEditPresenter", "mPartSn:" + alarmPart + "--sn:" + sn + "--userName:" + userName);
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.begin(100590);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).setSwitchesEnabled(true);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).hideProgressDialog();
                    if (msg.what != 1) {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartEditPresenter.this.context), 0);
                    } else if (((Boolean) msg.obj).booleanValue()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("bool_param", enable);
                        // The event goes out before the record changes, so a subscriber that reads
                        // this presenter's record at that moment still sees the old value.
                        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_externaldetectoraccess", bundle));
                        arcPartInfo.setExtAlarmEnable(enable);
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).onExtAlarmEnableChanged();
                    } else {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(StringIds.device_function_control_failed);
                    }
                    MethodTrace.end(100590);
                }
            };
            model.setExtAlarmEnable(sn, userName, password, alarmPart.getSn(), enable, handler);
        }
        MethodTrace.end(90398);
    }

    /**
     * Sends the external power check switch. On success the view is refreshed and the record
     * updated, and no event is posted.
     */
    public void setExPowerCheck(boolean enable) {
        MethodTrace.begin(90382);
        if (device != null) {
            String sn = device.getSN();
            final String userName = device.getUserName();
            final String password = device.getRealPwd();
            LogUtil.d("ArcPartEditPresenter", "mPartSn:" + alarmPart + "--sn:" + sn + "--userName:" + userName);
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.begin(101310);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).setSwitchesEnabled(true);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).hideProgressDialog();
                    if (msg.what != 1) {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartEditPresenter.this.context), 0);
                    } else if (((Boolean) msg.obj).booleanValue()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("bool_param", enable);
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).onExPowerCheckChanged();
                        // The record keeps this flag as an int, so true is stored as 1 and false
                        // as 0.
                        if (enable) {
                            arcPartInfo.setExPowerCheck(1);
                        } else {
                            arcPartInfo.setExPowerCheck(0);
                        }
                    } else {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(StringIds.device_function_control_failed);
                    }
                    MethodTrace.end(101310);
                }
            };
            model.setExPowerCheck(sn, userName, password, alarmPart.getSn(), enable, handler);
        }
        MethodTrace.end(90382);
    }

    /**
     * Sends the delay switch. On success it posts an event, updates the record and refreshes the
     * view.
     */
    public void setDelayEnable(boolean enable) {
        MethodTrace.begin(90387);
        if (device != null) {
            String sn = device.getSN();
            final String userName = device.getUserName();
            final String password = device.getRealPwd();
            LogUtil.d("ArcPartEditPresenter", "mPartSn:" + alarmPart + "--sn:" + sn + "--userName:" + userName);
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.begin(94361);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).setSwitchesEnabled(true);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).hideProgressDialog();
                    if (msg.what != 1) {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartEditPresenter.this.context), 0);
                    } else if (((Boolean) msg.obj).booleanValue()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("bool_param", enable);
                        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_homemodestartswitch", bundle));
                        // Set only in the true branch, so a refused or failed request keeps the
                        // record's previous delay switch.
                        arcPartInfo.setDelayEnable(enable);
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).onDelayEnableChanged();
                    } else {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(StringIds.device_function_control_failed);
                    }
                    MethodTrace.end(94361);
                }
            };
            model.setDelayEnable(sn, userName, password, alarmPart.getSn(), enable, handler);
        }
        MethodTrace.end(90387);
    }

    /**
     * Sends the arm profile switch. On success it posts an event and replaces the record's profile
     * list.
     */
    public void setArmProfile(boolean enable) {
        MethodTrace.begin(90386);
        if (device != null) {
            String sn = device.getSN();
            final String userName = device.getUserName();
            final String password = device.getRealPwd();
            LogUtil.d("ArcPartEditPresenter", "mPartSn:" + alarmPart + "--sn:" + sn + "--userName:" + userName);
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.begin(100685);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).setSwitchesEnabled(true);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).hideProgressDialog();
                    if (msg.what != 1) {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartEditPresenter.this.context), 0);
                    } else if (((Boolean) msg.obj).booleanValue()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("bool_param", enable);
                        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_homemodeswitch", bundle));
                        // The boolean becomes a single profile name: true stores ["AtHome"], false
                        // stores ["Outdoor"], replacing whatever list the record held before.
                        List<String> armProfiles = new ArrayList<>();
                        if (enable) {
                            armProfiles.add("AtHome");
                        } else {
                            armProfiles.add("Outdoor");
                        }
                        arcPartInfo.setArmProfile(armProfiles);
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).onArmProfileChanged();
                    } else {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(StringIds.device_function_control_failed);
                    }
                    MethodTrace.end(100685);
                }
            };
            model.setArmProfile(sn, userName, password, alarmPart.getSn(), enable, handler);
        }
        MethodTrace.end(90386);
    }

    /**
     * Sends the LED indication switch. Success posts an event and refreshes the view before the
     * record is updated.
     */
    public void setLedIndication(boolean enable) {
        MethodTrace.begin(90381);
        if (device != null) {
            String sn = device.getSN();
            final String userName = device.getUserName();
            final String password = device.getRealPwd();
            LogUtil.d("ArcPartEditPresenter", "mPartSn:" + alarmPart + "--sn:" + sn + "--userName:" + userName);
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.begin(86920);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).setSwitchesEnabled(true);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).hideProgressDialog();
                    if (msg.what != 1) {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartEditPresenter.this.context), 0);
                    } else if (((Boolean) msg.obj).booleanValue()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("bool_param", enable);
                        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_ledindication", bundle));
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).onLedIndicationChanged();
                        arcPartInfo.setLedIndication(enable);
                    } else {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(StringIds.device_function_control_failed);
                    }
                    MethodTrace.end(86920);
                }
            };
            model.setLedIndication(sn, userName, password, alarmPart.getSn(), enable, handler);
        }
        MethodTrace.end(90381);
    }

    /**
     * Sends the LED enable switch. Success refreshes the view and updates the record, with no
     * event.
     */
    public void setLedEnable(boolean enable) {
        MethodTrace.begin(90384);
        if (device != null) {
            String sn = device.getSN();
            final String userName = device.getUserName();
            final String password = device.getRealPwd();
            LogUtil.d("ArcPartEditPresenter", "mPartSn:" + alarmPart + "--sn:" + sn + "--userName:" + userName);
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.begin(53637);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).setSwitchesEnabled(true);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).hideProgressDialog();
                    if (msg.what != 1) {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartEditPresenter.this.context), 0);
                    } else if (((Boolean) msg.obj).booleanValue()) {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).onLedEnableChanged();
                        arcPartInfo.setLedEnable(enable);
                    } else {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(StringIds.device_function_control_failed);
                    }
                    MethodTrace.end(53637);
                }
            };
            model.setLedEnable(sn, userName, password, alarmPart.getSn(), enable, handler);
        }
        MethodTrace.end(90384);
    }

    /**
     * Sends the recording link switch. Success posts an event, updates the record, then refreshes
     * the view.
     */
    public void setRecordEnable(boolean enable) {
        MethodTrace.begin(90397);
        if (device != null) {
            String sn = device.getSN();
            final String userName = device.getUserName();
            final String password = device.getRealPwd();
            LogUtil.d("ArcPartEditPresenter", "mPartSn:" + alarmPart + "--sn:" + sn + "--userName:" + userName);
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.begin(59158);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).setSwitchesEnabled(true);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).hideProgressDialog();
                    if (msg.what != 1) {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartEditPresenter.this.context), 0);
                    } else if (((Boolean) msg.obj).booleanValue()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("bool_param", enable);
                        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_alarmlinkagevideo", bundle));
                        arcPartInfo.setRecordEnable(enable);
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).onRecordEnableChanged();
                    } else {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(StringIds.device_function_control_failed);
                    }
                    MethodTrace.end(59158);
                }
            };
            model.setRecordEnable(sn, userName, password, alarmPart.getSn(), enable, handler);
        }
        MethodTrace.end(90397);
    }

    /**
     * Stores the signal value and shows it. This is local only, and the record must be non-null.
     */
    public void setRssi(int rssi) {
        MethodTrace.begin(90391);
        arcPartInfo.setRssi(rssi);
        mView.get().showRssi(rssi);
        MethodTrace.end(90391);
    }

    /**
     * Stores the sensitivity in the record only, with no request and no view update; the record
     * must be non-null.
     */
    public void setSensitivity(int sensitivity) {
        MethodTrace.begin(90393);
        arcPartInfo.setSensitivity(sensitivity);
        MethodTrace.end(90393);
    }

    /**
     * Replaces the record's subsystem list with a new one-element list, so a value of 3 gives [3].
     * A missing record makes this a no-op.
     */
    public void setSubSystem(int subSystem) {
        MethodTrace.begin(90394);
        if (arcPartInfo != null) {
            List<Integer> subSystems = new ArrayList<>();
            subSystems.add(Integer.valueOf(subSystem));
            arcPartInfo.setSubSystems(subSystems);
        }
        MethodTrace.end(90394);
    }

    /**
     * Hands the given list to the record as its subsystem list; a missing record makes this a
     * no-op.
     */
    public void setSubSystems(ArrayList<Integer> subSystems) {
        MethodTrace.begin(90395);
        if (arcPartInfo != null) {
            arcPartInfo.setSubSystems(subSystems);
        }
        MethodTrace.end(90395);
    }

    /**
     * Applies a beep configuration to the record only, with no request. Volume and beep indication
     * are always written; tone and beep volume are written only when given.
     */
    public void setBeepConfig(int volume, boolean enable, String tone, int beepVolume) {
        MethodTrace.begin(90390);
        arcPartInfo.setVolume(volume);
        arcPartInfo.setBeepIndication(enable);
        // TextUtils.isEmpty is true for null and for an empty string, so either one keeps the
        // record's current tone, while any other text replaces it.
        if (!TextUtils.isEmpty(tone)) {
            arcPartInfo.setAlarmTone(tone);
        }
        // -1 leaves the beep volume unchanged
        if (beepVolume != -1) {
            // Any value other than -1 is stored as given, including 0 and other negative numbers.
            arcPartInfo.setBeepVolume(beepVolume);
        }
        MethodTrace.end(90390);
    }

    /**
     * Loads state from a saved Bundle, such as one built by packBundle, which writes the same
     * three keys.
     */
    @Override
    public void dispatchBundleData(Bundle data) {
        MethodTrace.begin(90373);
        // The base class handles the bundle first. A null bundle leaves all three fields as they
        // were.
        super.dispatchBundleData(data);
        if (data != null) {
            // getSerializable returns null for a missing key, so each field is overwritten even
            // when its key is absent.
            device = (DeviceEntity) data.getSerializable("device");
            alarmPart = (AlarmPartEntity) data.getSerializable("device_part");
            arcPartInfo = (ArcPartInfo) data.getSerializable("ArcPartInfo");
        }
        MethodTrace.end(90373);
    }

    /**
     * Loads the hub, part and record from the Intent extras, under the same keys that
     * dispatchBundleData reads. A null Intent changes nothing.
     */
    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.begin(90372);
        super.dispatchIntentData(intent);
        if (intent != null) {
            // A missing extra yields null and replaces the field, which turns the device-facing
            // methods into no-ops.
            device = (DeviceEntity) intent.getSerializableExtra("device");
            alarmPart = (AlarmPartEntity) intent.getSerializableExtra("device_part");
            LogUtil.d("ArcPartEditPresenter", "mPartSn:" + alarmPart + "--mDevice:" + device);
            arcPartInfo = (ArcPartInfo) intent.getSerializableExtra("ArcPartInfo");
        }
        MethodTrace.end(90372);
    }

    /**
     * Removes the part from the hub. The flow matches the setters, but success hands the view the
     * hub as a device object instead of changing the record.
     */
    public void deletePart() {
        MethodTrace.begin(90399);
        if (device != null) {
            String sn = device.getSN();
            String userName = device.getUserName();
            String password = device.getRealPwd();
            // No log line and no final credentials here, since the handler needs neither; it reads
            // the hub from the field when the reply arrives.
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.begin(79542);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).setSwitchesEnabled(true);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).hideProgressDialog();
                    if (msg.what != 1) {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartEditPresenter.this.context), 0);
                    } else {
                        // On a what of 1 the result is a Boolean, as with the setters; the raw
                        // object is logged as well.
                        boolean result = ((Boolean) msg.obj).booleanValue();
                        LogUtil.d("ArcPartEditPresenter", "deleteArcPart result:" + msg.obj);
                        // The hub is read again when the reply arrives. If it is null by then, or
                        // the device answered false, the deletion is reported as failed.
                        if (!result || ArcPartEditPresenter.this.device == null) {
                            ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(StringIds.play_module_delete_failed);
                        } else {
                            ((ArcPartView) ArcPartEditPresenter.this.mView.get()).onPartDeleted(ArcPartEditPresenter.this.device.toDevice());
                        }
                    }
                    MethodTrace.end(79542);
                }
            };
            // Only the part's serial identifies what to delete; no value is sent with it.
            model.deleteArcPart(sn, userName, password, alarmPart.getSn(), handler);
        }
        MethodTrace.end(90399);
    }

    // Queries the part's upgrade info on a worker thread and hands the result to the view
    public void upgradePart() {
        MethodTrace.begin(90379);
        // No progress dialog is shown, and without a hub nothing is queried.
        if (device != null) {
            // Declared final so the background task below can post its result to it.
            final DHBaseHandler handler = new DHBaseHandler(mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.begin(102320);
                    // Only a what of 1 is acted on here, with obj holding the ArcPartUpgrade; any
                    // other what value is ignored by this handler.
                    if (1 == msg.what) {
                        final ArcPartUpgrade arcPartUpgrade = (ArcPartUpgrade) msg.obj;
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showUpgradeInfo(arcPartUpgrade);
                    }
                    MethodTrace.end(102320);
                }
            };
            // doTask does the blocking query and may throw BusinessException. Its result goes back
            // through the handler instead of calling the view directly.
            BaseRxOnSubscribe subscribeRunnable = new BaseRxOnSubscribe(handler) {
                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.begin(90141);
                    // The hub's serial and the part's serial pick the part, and 30000 is passed as
                    // the third argument. Both device and alarmPart are read when the task runs,
                    // not when it was created.
                    ArcPartUpgrade arcPartUpgrade = ProviderFactory.getSaasProvider().getArcPartUpgrade(ArcPartEditPresenter.this.device.getSN(), ArcPartEditPresenter.this.alarmPart.getSn(), 30000);
                    // The message uses what 1, the value the handler above checks for.
                    handler.obtainMessage(1, arcPartUpgrade).sendToTarget();
                    MethodTrace.end(90141);
                }
            };
            // Starts the task, so upgradePart returns right away and the result arrives later
            // through the handler.
            new RxThread().createThread(subscribeRunnable);
        }
        MethodTrace.end(90379);
    }

    /**
     * Packs the hub, part and record under the keys read by dispatchBundleData, so another screen
     * or a later restore can rebuild this presenter's state. Null fields are stored as null.
     */
    public Bundle packBundle() {
        MethodTrace.begin(90378);
        Bundle data = new Bundle();
        data.putSerializable("device", device);
        data.putSerializable("device_part", alarmPart);
        data.putSerializable("ArcPartInfo", arcPartInfo);
        // The part type is added as a separate string only when a part is loaded.
        if (alarmPart != null) {
            data.putString("alarmPartType", alarmPart.getType());
        }
        MethodTrace.end(90378);
        return data;
    }

    /**
     * Returns the part's serial, or an empty string when no part is loaded, so callers never
     * receive null from the missing-part case.
     */
    public String getPartSn() {
        MethodTrace.begin(90374);
        if (alarmPart != null) {
            String sn = alarmPart.getSn();
            MethodTrace.end(90374);
            return sn;
        }
        MethodTrace.end(90374);
        return "";
    }

    /**
     * Sends the SOS alarm switch. On success it posts an event, refreshes the view and updates the
     * record.
     */
    public void setSosEnable(boolean enable) {
        MethodTrace.begin(90380);
        if (device != null) {
            String sn = device.getSN();
            final String userName = device.getUserName();
            final String password = device.getRealPwd();
            LogUtil.d("ArcPartEditPresenter", "mPartSn:" + alarmPart + "--sn:" + sn + "--userName:" + userName);
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.begin(91443);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).setSwitchesEnabled(true);
                    ((ArcPartView) ArcPartEditPresenter.this.mView.get()).hideProgressDialog();
                    if (msg.what != 1) {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartEditPresenter.this.context), 0);
                    } else if (((Boolean) msg.obj).booleanValue()) {
                        // Only a true result is treated as success. The event, the view and the
                        // local copy then all change.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("bool_param", enable);
                        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_sosalarm", bundle));
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).onSosEnableChanged();
                        arcPartInfo.setSosEnable(enable);
                    } else {
                        ((ArcPartView) ArcPartEditPresenter.this.mView.get()).showToastInfo(StringIds.device_function_control_failed);
                    }
                    MethodTrace.end(91443);
                }
            };
            // The requested value travels to the device here; the record only catches up in the
            // handler's true branch.
            model.setSosEnable(sn, userName, password, alarmPart.getSn(), enable, handler);
        }
        MethodTrace.end(90380);
    }

    /**
     * Passes the whole record to the view for display; it does nothing when no record is loaded.
     */
    public void showArcPartInfo() {
        MethodTrace.begin(90388);
        if (arcPartInfo != null) {
            mView.get().showArcPartInfo(arcPartInfo);
        }
        MethodTrace.end(90388);
    }
}
