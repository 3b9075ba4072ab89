/*
 * Keeps the editing state of one alarm part: the parent device, the part entity, its ArcPartInfo
 * settings and an optional list of area rooms, all loaded by dispatchIntentData or
 * dispatchBundleData before the other calls. The update methods only change the in-memory
 * ArcPartInfo, and most of them then redraw it through showPartInfo; none of them sends anything
 * to the device. The modify methods and takeSnapshot send a request through the model and react in
 * a handler that updates the view, while checkAreaDefence checks the areas from a cached list or
 * from a background query. toBundle writes the same three keys that dispatchBundleData reads, so
 * the state can be carried from one screen to the next.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceDetailView2;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceOperationModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceSettingsModel;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.mvp.IBasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class ArcPartPresenter2<T extends DeviceDetailView2, M extends DeviceSettingsModel> extends BasePresenter<T> implements IBasePresenter {
    /**
     * Parent device; its SN identifies the target of every request sent from here, and a null
     * device makes each request method return without sending anything.
     */
    public DeviceEntity device;
    /**
     * Part entity whose SN goes with the timeout, quality and remark requests and whose name
     * getPartName returns.
     */
    public AlarmPartEntity alarmPart;
    /**
     * Settings that the update methods edit in place; showPartInfo displays them and toBundle
     * writes them back.
     */
    public ArcPartInfo arcPartInfo;
    /**
     * Area rooms from the "allAreaDatas" intent extra; only dispatchIntentData sets this, and when
     * it holds at least one entry checkAreaDefence uses it instead of querying the device.
     */
    private ArrayList<AreaRoomBean> areaRooms;
    protected M model;
    /**
     * Used only to turn a BusinessException into a message inside the request handlers.
     */
    private Context context;

    public ArcPartPresenter2(T panelView, Context context) {
        super(panelView);
        MethodTrace.B(101508);
        this.areaRooms = null;
        // The cast to M is unchecked, so the model is a DeviceOperationModel whatever type
        // argument is given for M.
        this.model = (M) new DeviceOperationModel();
        this.context = context;
        MethodTrace.F(101508);
    }

    /**
     * Sets the duration when settings are loaded, then redraws; like the other redrawing update
     * methods, showPartInfo is called even when arcPartInfo is null, so the view gets null in that
     * case.
     */
    public void updateDuration(int time) {
        MethodTrace.B(101515);
        if (this.arcPartInfo != null) {
            this.arcPartInfo.setDuration(time);
        }
        ((DeviceDetailView2) this.mView.get()).showPartInfo(this.arcPartInfo);
        MethodTrace.F(101515);
    }

    public void updateBellEnable(boolean isOpen) {
        MethodTrace.B(101518);
        if (this.arcPartInfo != null) {
            // The bell state is stored as a one-element list that replaces any earlier one: [-1]
            // when isOpen is true, [-2] when it is false.
            ArrayList<Integer> addState = new ArrayList();
            if (isOpen) {
                addState.add(Integer.valueOf(-1));
            } else {
                addState.add(Integer.valueOf(-2));
            }
            this.arcPartInfo.setBellEnable(addState);
        }
        ((DeviceDetailView2) this.mView.get()).showPartInfo(this.arcPartInfo);
        MethodTrace.F(101518);
    }

    /**
     * Stores the record flag only; this method does not redraw, so the view shows the new value on
     * the next showPartInfo call.
     */
    public void updateRecordEnable(boolean isOpen) {
        MethodTrace.B(101519);
        if (this.arcPartInfo != null) {
            this.arcPartInfo.setRecordEnable(isOpen);
        }
        MethodTrace.F(101519);
    }

    /**
     * The name goes into both the part entity and the settings, each only if loaded, so
     * getPartName, toBundle and the redrawn view all agree.
     */
    public void updateName(String partName) {
        MethodTrace.B(101514);
        if (this.alarmPart != null) {
            this.alarmPart.setName(partName);
        }
        if (this.arcPartInfo != null) {
            this.arcPartInfo.setName(partName);
        }
        ((DeviceDetailView2) this.mView.get()).showPartInfo(this.arcPartInfo);
        MethodTrace.F(101514);
    }

    public void updateFullDayAlarm(boolean fullDayAlarm) {
        MethodTrace.B(101523);
        if (this.arcPartInfo != null) {
            this.arcPartInfo.setFullDayAlarm(fullDayAlarm);
        }
        ((DeviceDetailView2) this.mView.get()).showPartInfo(this.arcPartInfo);
        MethodTrace.F(101523);
    }

    /**
     * Both delays are set in one step, so a caller changing only one must pass the current value
     * of the other.
     */
    public void updateDelay(int disableDelay, int enableDelay) {
        MethodTrace.B(101524);
        if (this.arcPartInfo != null) {
            this.arcPartInfo.setDisableDelay(disableDelay);
            this.arcPartInfo.setEnableDelay(enableDelay);
        }
        ((DeviceDetailView2) this.mView.get()).showPartInfo(this.arcPartInfo);
        MethodTrace.F(101524);
    }

    public void updateExtAlarmEnable(boolean isEnable) {
        MethodTrace.B(101525);
        if (this.arcPartInfo != null) {
            this.arcPartInfo.setExtAlarmEnable(isEnable);
        }
        ((DeviceDetailView2) this.mView.get()).showPartInfo(this.arcPartInfo);
        MethodTrace.F(101525);
    }

    public void updateDelayEnable(boolean isOpen) {
        MethodTrace.B(101517);
        if (this.arcPartInfo != null) {
            this.arcPartInfo.setDelayEnable(isOpen);
        }
        ((DeviceDetailView2) this.mView.get()).showPartInfo(this.arcPartInfo);
        MethodTrace.F(101517);
    }

    /**
     * The whole profile list is replaced by one entry: true gives ["AtHome"], false gives
     * ["Outdoor"].
     */
    public void updateArmProfile(boolean notSupportProfile) {
        MethodTrace.B(101520);
        if (this.arcPartInfo != null) {
            List<String> profile = new ArrayList();
            if (notSupportProfile) {
                profile.add("AtHome");
            } else {
                profile.add("Outdoor");
            }
            this.arcPartInfo.setArmProfile(profile);
        }
        ((DeviceDetailView2) this.mView.get()).showPartInfo(this.arcPartInfo);
        MethodTrace.F(101520);
    }

    public void updateLedIndication(boolean isOpen) {
        MethodTrace.B(101521);
        if (this.arcPartInfo != null) {
            this.arcPartInfo.setLedIndication(isOpen);
        }
        ((DeviceDetailView2) this.mView.get()).showPartInfo(this.arcPartInfo);
        MethodTrace.F(101521);
    }

    public void updateLockState(int lockState) {
        MethodTrace.B(101536);
        if (this.arcPartInfo != null) {
            this.arcPartInfo.setLockState(lockState);
        }
        ((DeviceDetailView2) this.mView.get()).showPartInfo(this.arcPartInfo);
        MethodTrace.F(101536);
    }

    /**
     * Sends the timeout for this part through setDeviceTimeout with the device SN, user name, real
     * password and the part SN. A progress dialog is shown first; the handler turns caps back on
     * and hides the dialog in every branch. Result 1 carries a Boolean: true calls
     * showPercent(timeout), false shows a save-failed toast; any other result carries a
     * BusinessException that is shown as an error tip. With no device nothing is sent and no
     * dialog appears.
     */
    public void modifyArcPartName(final int timeout) {
        MethodTrace.B(101533);
        if (this.device != null) {
            String sn = this.device.getSN();
            String userName = this.device.getUserName();
            String pwd = this.device.getRealPwd();
            ((DeviceDetailView2) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(this.mView) {
                protected void handleBusiness(Message msg) {
                    MethodTrace.B(97902);
                    ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).setCapsEnabled(true);
                    ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).hideProgressDialog();
                    if (msg.what == 1) {
                        boolean hasCaps = ((Boolean) msg.obj).booleanValue();
                        LogUtil.d("ArcPartPresenter", "modifyArcPartName result:" + msg.obj);
                        if (hasCaps) {
                            ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).showPercent(timeout);
                        } else {
                            ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).showToastInfo(StringIds.emap_save_failed);
                        }
                    } else {
                        ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartPresenter2.this.context, new int[0]), 0);
                    }
                    MethodTrace.F(97902);
                }
            };
            // The part SN is read here without a check, so once a device is loaded the part entity
            // must be loaded too.
            this.model.setDeviceTimeout(sn, userName, pwd, this.alarmPart.getSn(), timeout, handler);
        }
        MethodTrace.F(101533);
    }

    /**
     * Same request flow as modifyArcPartName, but the degree goes through setDeviceQuality and a
     * true result calls showCount(degree) instead of showPercent.
     */
    public void modifyArcPartMode(final int degree) {
        MethodTrace.B(101535);
        if (this.device != null) {
            String sn = this.device.getSN();
            String userName = this.device.getUserName();
            String pwd = this.device.getRealPwd();
            ((DeviceDetailView2) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(this.mView) {
                protected void handleBusiness(Message msg) {
                    MethodTrace.B(59726);
                    ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).setCapsEnabled(true);
                    ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).hideProgressDialog();
                    if (msg.what == 1) {
                        boolean hasCaps = ((Boolean) msg.obj).booleanValue();
                        if (hasCaps) {
                            ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).showCount(degree);
                        } else {
                            ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).showToastInfo(StringIds.emap_save_failed);
                        }
                    } else {
                        ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartPresenter2.this.context, new int[0]), 0);
                    }
                    MethodTrace.F(59726);
                }
            };
            this.model.setDeviceQuality(sn, userName, pwd, this.alarmPart.getSn(), degree, handler);
        }
        MethodTrace.F(101535);
    }

    public void updateRssi(int rssi) {
        MethodTrace.B(101522);
        if (this.arcPartInfo != null) {
            this.arcPartInfo.setRssi(rssi);
        }
        ((DeviceDetailView2) this.mView.get()).showPartInfo(this.arcPartInfo);
        MethodTrace.F(101522);
    }

    public void updateSosEnable(boolean isEnable) {
        MethodTrace.B(101528);
        if (this.arcPartInfo != null) {
            this.arcPartInfo.setSosEnable(isEnable);
        }
        ((DeviceDetailView2) this.mView.get()).showPartInfo(this.arcPartInfo);
        MethodTrace.F(101528);
    }

    public void updateSensitivity(int Sensitivity) {
        MethodTrace.B(101526);
        if (this.arcPartInfo != null) {
            this.arcPartInfo.setSensitivity(Sensitivity);
        }
        ((DeviceDetailView2) this.mView.get()).showPartInfo(this.arcPartInfo);
        MethodTrace.F(101526);
    }

    /**
     * Replaces the subsystem list with the single given value, so 3 gives [3]; the view is not
     * redrawn here.
     */
    public void updateSubSystem(int subSystem) {
        MethodTrace.B(101527);
        if (this.arcPartInfo != null) {
            List<Integer> sub = new ArrayList();
            sub.add(Integer.valueOf(subSystem));
            this.arcPartInfo.setSubSystems(sub);
        }
        MethodTrace.F(101527);
    }

    /**
     * Volume and beep indication are always set, but a null or empty audio keeps the current alarm
     * tone and a beepVolume of -1 keeps the current beep volume. For example updateVolume(5, true,
     * "", -1) changes only the volume and beep indication, then redraws.
     */
    public void updateVolume(int volume, boolean beepIndication, String audio, int beepVolume) {
        MethodTrace.B(101516);
        if (this.arcPartInfo != null) {
            this.arcPartInfo.setVolume(volume);
            this.arcPartInfo.setBeepIndication(beepIndication);
            if (!TextUtils.isEmpty(audio)) {
                this.arcPartInfo.setAlarmTone(audio);
            }
            if (beepVolume != -1) {
                this.arcPartInfo.setBeepVolume(beepVolume);
            }
        }
        ((DeviceDetailView2) this.mView.get()).showPartInfo(this.arcPartInfo);
        MethodTrace.F(101516);
    }

    /**
     * Reads the three keys that toBundle writes; a missing key sets its field to null. The area
     * room list is not restored from a bundle.
     */
    public void dispatchBundleData(Bundle data) {
        MethodTrace.B(101510);
        super.dispatchBundleData(data);
        if (data != null) {
            this.device = (DeviceEntity) data.getSerializable("device");
            this.alarmPart = (AlarmPartEntity) data.getSerializable("device_part");
            this.arcPartInfo = (ArcPartInfo) data.getSerializable("ArcPartInfo");
        }
        MethodTrace.F(101510);
    }

    /**
     * Loads the same three entries plus the area rooms from the intent, then parses the device's
     * caps JSON into DeviceCaps and hands it to showCaps. The "device" extra must be present,
     * since getCaps is called on it directly.
     */
    public void dispatchIntentData(Intent data) {
        MethodTrace.B(101509);
        super.dispatchIntentData(data);
        if (data != null) {
            this.areaRooms = (ArrayList) data.getSerializableExtra("allAreaDatas");
            this.device = (DeviceEntity) data.getSerializableExtra("device");
            this.alarmPart = (AlarmPartEntity) data.getSerializableExtra("device_part");
            LogUtil.d("ArcPartPresenter", "mPartSn:" + this.alarmPart + "--mDevice:" + this.device);
            this.arcPartInfo = (ArcPartInfo) data.getSerializableExtra("ArcPartInfo");
            DeviceCaps caps = Gsoner.getInstance().fromJson(this.device.getCaps(), DeviceCaps.class);
            ((DeviceDetailView2) this.mView.get()).showCaps(caps);
        }
        MethodTrace.F(101509);
    }

    /**
     * Checks the device's area rooms for any enabled one in mode "p1" or "T", showing a warning
     * toast if one exists and calling showEmptyParts if none does. Without a device it returns
     * silently; without settings it shows a toast and stops. Otherwise a progress dialog is shown
     * and a room list reaches the handler, either the cached one or a freshly queried one.
     */
    public void checkAreaDefence() {
        MethodTrace.B(101532);
        if (this.device == null) {
            MethodTrace.F(101532);
        } else if (this.arcPartInfo == null) {
            ((DeviceDetailView2) this.mView.get()).showToastInfo(StringIds.get_arcpartinfo_failed);
            MethodTrace.F(101532);
        } else {
            ((DeviceDetailView2) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
            final DHBaseHandler handler = new DHBaseHandler(this.mView) {
                protected void handleBusiness(Message msg) {
                    MethodTrace.B(96784);
                    ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).hideProgressDialog();
                    if (1 == msg.what) {
                        List<AreaRoomBean> areaRooms = (List) msg.obj;
                        // A null or empty list, whether queried or cached, ends in the
                        // config-failed toast.
                        if (areaRooms == null || areaRooms.size() <= 0) {
                            ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
                        } else {
                            // collect enabled areas whose mode is "p1" or "T"
                            List<AreaRoomBean> list = new ArrayList();
                            for (AreaRoomBean bean : areaRooms) {
                                // Modes are compared ignoring case and disabled areas never count,
                                // so areas ["P1" enabled, "T" disabled] give one match and the
                                // warning toast.
                                if (bean.isEnable() && ("p1".equalsIgnoreCase(bean.getMode()) || "T".equalsIgnoreCase(bean.getMode()))) {
                                    list.add(bean);
                                }
                            }
                            if (list.size() > 0) {
                                ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).showToastInfo(StringIds.defence_is_setting_please_dis, 0);
                            } else {
                                ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).showEmptyParts();
                            }
                        }
                    } else {
                        ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartPresenter2.this.context, new int[0]), 0);
                    }
                    MethodTrace.F(96784);
                }
            };
            // A cached list with at least one entry is posted to the handler as result 1 and the
            // method returns; a null or empty cache falls through to the query instead of failing
            // at once.
            if (this.areaRooms != null) {
                if (this.areaRooms.size() != 0) {
                    handler.obtainMessage(1, this.areaRooms).sendToTarget();
                    MethodTrace.F(101532);
                    return;
                }
            }
            new RxThread().createThread(new BaseRxOnSubscribe(handler) {
                public void doTask() throws BusinessException {
                    MethodTrace.B(92066);
                    String pwd = ArcPartPresenter2.this.device.getRealPwd();
                    // The query runs inside doTask of the subscriber handed to RxThread, using the
                    // device credentials; its result, even a null one, is posted as result 1 so
                    // the handler's empty check covers it.
                    ArrayList<AreaRoomBean> areaRooms = ProviderFactory.getSaasProvider().queryAreaRooms(ArcPartPresenter2.this.device.getSN(), ArcPartPresenter2.this.device.getUserName(), pwd, 30000);
                    handler.obtainMessage(1, areaRooms).sendToTarget();
                    MethodTrace.F(92066);
                }
            });
            MethodTrace.F(101532);
        }
    }

    /**
     * Returns the part entity's name, or "" when no part is loaded.
     */
    public String getPartName() {
        MethodTrace.B(101512);
        if (this.alarmPart != null) {
            String name = this.alarmPart.getName();
            MethodTrace.F(101512);
            return name;
        }
        MethodTrace.F(101512);
        return "";
    }

    /**
     * Null fields are stored as null values, and dispatchBundleData reads them back as null.
     */
    public Bundle toBundle() {
        MethodTrace.B(101513);
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", this.device);
        bundle.putSerializable("device_part", this.alarmPart);
        bundle.putSerializable("ArcPartInfo", this.arcPartInfo);
        MethodTrace.F(101513);
        return bundle;
    }

    /**
     * Calls setDeviceChannel with the device SN and the settings' short address and SN, only when
     * both device and settings are loaded; no progress dialog is shown. Result 1 carries a String
     * image URL handed to showTitle, result 2 dismisses and shows the snapshot-failed toast, and
     * any other result is ignored.
     */
    public void takeSnapshot() {
        MethodTrace.B(101534);
        if (!(this.device == null || this.arcPartInfo == null)) {
            DHBaseHandler handler = new DHBaseHandler(this.mView) {
                protected void handleBusiness(Message msg) {
                    MethodTrace.B(72175);
                    switch (msg.what) {
                        case 1:
                            String imageUrl = (String) msg.obj;
                            ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).showTitle(imageUrl);
                            break;
                        case 2:
                            ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).showDismiss();
                            ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).showToastInfo(StringIds.preview_snapshot_failed);
                            break;
                    }
                    MethodTrace.F(72175);
                }
            };
            this.model.setDeviceChannel(this.device.getSN(), this.arcPartInfo.getShortAddr(), this.arcPartInfo.getSn(), handler);
        }
        MethodTrace.F(101534);
    }

    /**
     * Same flow as modifyArcPartName, sending the remark through setDeviceAddress; a true result
     * passes the device converted by toDevice, the remark and the part SN to showDeviceInfo. The
     * stored part and settings are not changed here.
     */
    public void modifyPartRemark(final String remark) {
        MethodTrace.B(101531);
        if (this.device != null) {
            String sn = this.device.getSN();
            String userName = this.device.getUserName();
            String pwd = this.device.getRealPwd();
            ((DeviceDetailView2) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(this.mView) {
                protected void handleBusiness(Message msg) {
                    MethodTrace.B(60017);
                    ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).setCapsEnabled(true);
                    ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).hideProgressDialog();
                    if (msg.what == 1) {
                        boolean hasCaps = ((Boolean) msg.obj).booleanValue();
                        LogUtil.d("ArcPartPresenter", "modifyArcPartName result:" + msg.obj);
                        if (hasCaps) {
                            ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).showDeviceInfo(ArcPartPresenter2.this.device.toDevice(), remark, ArcPartPresenter2.this.alarmPart.getSn());
                        } else {
                            ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).showToastInfo(StringIds.emap_save_failed);
                        }
                    } else {
                        ((DeviceDetailView2) ArcPartPresenter2.this.mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, ArcPartPresenter2.this.context, new int[0]), 0);
                    }
                    MethodTrace.F(60017);
                }
            };
            this.model.setDeviceAddress(sn, userName, pwd, this.alarmPart.getSn(), remark, handler);
        }
        MethodTrace.F(101531);
    }

    /**
     * Hands the part entity to the view even when it is null.
     */
    public void showPartDetail() {
        MethodTrace.B(101529);
        ((DeviceDetailView2) this.mView.get()).showAlarmPart(this.alarmPart);
        MethodTrace.F(101529);
    }

    /**
     * Sends the part's type and model to showServer, only when a part is loaded.
     */
    public void showPartTypeDetail() {
        MethodTrace.B(101530);
        if (this.alarmPart != null) {
            ((DeviceDetailView2) this.mView.get()).showServer(this.alarmPart.getType(), this.alarmPart.getModel());
        }
        MethodTrace.F(101530);
    }
}
