/*
 * Loads and saves the ring settings of one device: which devices are bound to it, which of those
 * are selected, which third-party bell type it uses and which sound index plays. Loading is a
 * chain of callbacks: loadRings, then loadRingsInfo, then loadThirdBellType, each started from the
 * previous step's handler whether or not that step succeeded. Saving starts from clearRings and
 * walks the pending changes in a fixed order: third bell, bound rings, selected rings, then sound.
 * Each step is sent only after the previous one reports success, and any failure stops the chain
 * with a failure toast. Pending values live in the fields, where -1 or an empty list means nothing
 * to save. Every model call reads the serial from the DeviceEntity that dispatchIntentData must
 * set first.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.RingsPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.RingsView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceCheckModelImpl;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceInfoModel2;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceSettingContract;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceSettingModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DoorbellRelateModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DoorbellRelateModelImpl;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;

public class RingSettingPresenter<T extends RingsView, F extends DoorbellRelateModel, H extends DeviceSettingContract, K extends DeviceInfoModel2> extends BasePresenter<T> implements RingsPresenter {

    /**
     * Device uids to bind on save; after loadRings this is the very same list object as
     * selectedRingNames until setRingTimes replaces the latter.
     */
    private ArrayList<String> aboutedRingNames;
    private ArrayList<RingsInfo> ringsInfoList;
    /**
     * Replaced wholesale by setRingTimes; when non-empty it is sent by saveSelectedRings during a
     * save.
     */
    private ArrayList<String> selectedRingNames;
    private Context context;
    private boolean thirdBellSelected;
    private boolean hasSelectedRingNames;
    /**
     * Plain flag behind setRingSelectAll and isRingsLoaded; it starts true and no save step reads
     * it.
     */
    private boolean enabled;
    private F soundModel;
    private H fileModel;
    private K listModel;
    private DeviceEntity deviceEntity;
    /**
     * -1 means no sound is chosen; deleteRing sets it and it is saved last in the chain.
     */
    private int selectedSoundIndex;
    /**
     * -1 means no third-party bell; setRingPage sets it, from loadThirdBellType's reply or from
     * the view, and it is saved first.
     */
    private int thirdBellIndex;

    public RingSettingPresenter(T view, Context context) {
        super(view);
        MethodTrace.begin(81919);
        this.thirdBellSelected = false;
        this.hasSelectedRingNames = false;
        this.enabled = true;
        this.selectedSoundIndex = -1;
        this.thirdBellIndex = -1;
        this.context = context;
        // The casts to F, H and K are unchecked; these three concrete models are used whatever the
        // type arguments are.
        soundModel = (F) new DoorbellRelateModelImpl();
        fileModel = (H) new DeviceSettingModel();
        listModel = (K) new DeviceCheckModelImpl();
        aboutedRingNames = new ArrayList<>();
        selectedRingNames = new ArrayList<>();
        ringsInfoList = new ArrayList<>();
        MethodTrace.end(81919);
    }

    /**
     * Last loading step. On success the reply's int becomes the pending third bell index through
     * setRingPage, so a later save sends it again even if it was not changed.
     */
    private void loadThirdBellType() {
        MethodTrace.begin(81938);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.begin(78230);
                mView.get().hideProgressDialog();
                // This model reports success with what 1, unlike the 20000 code used by the ring
                // steps.
                if (msg.what == 1) {
                    int index = (int) msg.obj;
                    setRingPage(index);
                    // Type 1 shows an error naming the mechanical chime and type 2 the electronic
                    // chime; other values only set the page.
                    if (index == 1 || index == 2) {
                        mView.get().showRingsError(index == 1 ? context.getString(StringIds.device_manager_mechanical_chime) : context.getString(StringIds.device_manager_electronic_chime));

                    }
                } else {
                    mView.get().showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
                }
                MethodTrace.end(78230);
            }
        };
        listModel.queryDevice(deviceEntity.getSN(), handler);
        MethodTrace.end(81938);
    }

    /**
     * Opens the wait dialog and starts the save chain; whichever step ends the chain, on success
     * or failure, closes it.
     */
    @Override
    public void clearRings() {
        MethodTrace.begin(81925);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        saveAllSettings();
        MethodTrace.end(81925);
    }


    /**
     * Sends the third bell type; a true reply continues with bound and selected rings through
     * saveAboutedAndSelected, skipping this step.
     */
    public void saveThirdBell(int type) {
        MethodTrace.begin(81939);
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.begin(101911);
                // If the view is no longer active, the reply is dropped, no later step runs and
                // the dialog is not touched.
                if (!mView.get().isViewActive()) {
                    MethodTrace.end(101911);
                    return;
                }
                if (msg.what == 1) {
                    // Only a true result moves on to the ring saves. With false, the chain stops
                    // and the save is reported as failed.
                    boolean isSuccess = (boolean) msg.obj;
                    if (isSuccess) {
                        saveAboutedAndSelected();
                    } else {
                        mView.get().hideProgressDialog();
                        mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                    }

                } else {
                    mView.get().hideProgressDialog();
                    // On failure the error code arrives in arg1, not in obj.
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTipInt(msg.arg1));
                }
                MethodTrace.end(101911);
            }
        };
        listModel.queryDeviceByType(deviceEntity.getSN(), type, handler);
        MethodTrace.end(81939);
    }

    // Saves pending changes one after another: third-party bell, bound rings, selected rings, then sound.
    private void saveAllSettings() {
        MethodTrace.begin(81931);
        // Only the first pending step starts here; the rest follow from its handler. Example:
        // thirdBellIndex -1, both ring lists empty and selectedSoundIndex 2 go straight to
        // saveSoundIndex(2).
        if (thirdBellIndex != -1) {
            LogHelper.d("blue", "save third bell index = " + thirdBellIndex, null);
            saveThirdBell(thirdBellIndex);
        } else if (aboutedRingNames.size() > 0) {
            LogHelper.d("blue", "save abouted ringlist", null);
            for (String uid : aboutedRingNames) {
                LogHelper.d("blue", "save abouted ringlist = " + uid, null);
            }
            saveAboutedRings(aboutedRingNames);
        } else if (selectedRingNames.size() > 0) {
            LogHelper.d("blue", "save selected ringlist", null);
            for (String uid : selectedRingNames) {
                LogHelper.d("blue", "save selected ringlist = " + uid, null);
            }
            saveSelectedRings(selectedRingNames);
        } else if (selectedSoundIndex != -1) {
            LogHelper.d("blue", "save selected sound index = " + selectedSoundIndex, null);
            saveSoundIndex(selectedSoundIndex);
        } else {
            // With nothing pending, success is reported at once so the dialog still closes.
            mView.get().hideProgressDialog();
            mView.get().showToastInfo(StringIds.common_msg_save_cfg_success, 20000);
            mView.get().showRingsLoading();
        }
        MethodTrace.end(81931);
    }

    /**
     * Chain entry after the third bell is saved; same order and fallbacks as saveAllSettings,
     * minus the third bell step.
     */
    private void saveAboutedAndSelected() {
        MethodTrace.begin(81934);
        if (aboutedRingNames.size() > 0) {
            LogHelper.d("blue", "save abouted ringlist", null);
            for (String uid : aboutedRingNames) {
                LogHelper.d("blue", "save abouted ringlist = " + uid, null);
            }
            saveAboutedRings(aboutedRingNames);
        } else if (selectedRingNames.size() > 0) {
            LogHelper.d("blue", "save selected ringlist", null);
            for (String uid : selectedRingNames) {
                LogHelper.d("blue", "save selected ringlist = " + uid, null);
            }
            saveSelectedRings(selectedRingNames);
        } else if (selectedSoundIndex != -1) {
            LogHelper.d("blue", "save selected sound index = " + selectedSoundIndex, null);
            saveSoundIndex(selectedSoundIndex);
        } else {
            mView.get().hideProgressDialog();
            mView.get().showToastInfo(StringIds.common_msg_save_cfg_success, 20000);
            mView.get().showRingsLoading();
        }
        MethodTrace.end(81934);
    }

    /**
     * Chain entry after bound rings are saved; falls back to the sound step, then to the success
     * report.
     */
    private void saveSelectedRingsThenSound() {
        MethodTrace.begin(81936);
        if (selectedRingNames.size() > 0) {
            LogHelper.d("blue", "save selected ringlist", null);
            for (String uid : selectedRingNames) {
                LogHelper.d("blue", "save selected ringlist = " + uid, null);
            }
            saveSelectedRings(selectedRingNames);
        } else if (selectedSoundIndex != -1) {
            LogHelper.d("blue", "save selected sound index = " + selectedSoundIndex, null);
            saveSoundIndex(selectedSoundIndex);
        } else {
            mView.get().hideProgressDialog();
            mView.get().showToastInfo(StringIds.common_msg_save_cfg_success, 20000);
            mView.get().showRingsLoading();
        }
        MethodTrace.end(81936);
    }

    /**
     * Last chain entry; with no sound chosen the chain ends here with the success report.
     */
    private void saveSelectedSound() {
        MethodTrace.begin(81937);
        if (selectedSoundIndex != -1) {
            LogHelper.d("blue", "save selected sound index = " + selectedSoundIndex, null);
            saveSoundIndex(selectedSoundIndex);
        } else {
            mView.get().hideProgressDialog();
            mView.get().showToastInfo(StringIds.common_msg_save_cfg_success, 20000);
            mView.get().showRingsLoading();
        }
        MethodTrace.end(81937);
    }

    @Override
    public void setRingPage(int thirdBellType) {
        MethodTrace.begin(81948);
        setThirdBellSelected(thirdBellType != -1);
        this.thirdBellIndex = thirdBellType;
        MethodTrace.end(81948);
    }

    @Override
    public ArrayList<RingsInfo> getRings() {
        return ringsInfoList;
    }

    @Override
    public boolean isRingsEnabled() {
        return thirdBellSelected;
    }


    public void setThirdBellSelected(boolean selected) {
        this.thirdBellSelected = selected;
    }

    /**
     * Checks exactly one ring and records its index as the sound to save. With 4 rings and
     * ringIndex 2, items 0, 1 and 3 are unchecked and 2 is checked; -1 or an index past the end
     * unchecks all, yet that index is still stored.
     */
    @Override
    public void deleteRing(int ringIndex) {
        MethodTrace.begin(81950);
        onSelectionChanged(ringIndex != -1);
        selectedSoundIndex = ringIndex;
        for (int i = 0; i < ringsInfoList.size(); i++) {
            if (i == ringIndex) {
                ringsInfoList.get(i).setChecked(true);
            } else {
                ringsInfoList.get(i).setChecked(false);
            }
        }
        MethodTrace.end(81950);
    }

    /**
     * Empty hook called by deleteRing with whether an index was chosen; as a public non-final
     * method it can be overridden.
     */
    public void onSelectionChanged(boolean selected) {
    }

    @Override
    public void setRingTimes(ArrayList<String> ringTimes) {
        MethodTrace.begin(81949);
        setHasSelectedRingNames(ringTimes.size() > 0);
        selectedRingNames = ringTimes;
        MethodTrace.end(81949);
    }

    /**
     * Binds the listed uids to this device; result 20000 continues to the selected rings, and
     * anything else ends the chain with a failure toast.
     */
    public void saveAboutedRings(List<String> uidList) {
        MethodTrace.begin(81942);
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.begin(97964);
                if (msg.what == 20000) {
                    saveSelectedRingsThenSound();
                } else {
                    mView.get().hideProgressDialog();
                    mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                }
                MethodTrace.end(97964);
            }
        };
        soundModel.bindDoorbellDevices(deviceEntity.getSN(), uidList, handler);
        MethodTrace.end(81942);
    }

    /**
     * Final network step; both outcomes close the dialog, and 20000 shows the success toast and
     * calls showRingsLoading.
     */
    public void saveSoundIndex(int index) {
        MethodTrace.begin(81945);
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.begin(81874);
                if (msg.what == 20000) {
                    mView.get().hideProgressDialog();
                    mView.get().showToastInfo(StringIds.common_msg_save_cfg_success, 20000);
                    mView.get().showRingsLoading();
                } else {
                    mView.get().hideProgressDialog();
                    mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                }
                MethodTrace.end(81874);
            }
        };
        fileModel.checkState(deviceEntity.getSN(), index, handler);
        MethodTrace.end(81945);
    }

    @Override
    public DeviceEntity getDeviceEntity() {
        return deviceEntity;
    }

    /**
     * Must run before any load or save, since every model call reads the serial from deviceEntity.
     */
    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.begin(81921);
        super.dispatchIntentData(intent);
        if (intent != null) {
            deviceEntity = (DeviceEntity) intent.getSerializableExtra("deviceEntity");
        }
        MethodTrace.end(81921);
    }

    @Override
    public ArrayList<String> getRingTimes() {
        return selectedRingNames;
    }

    @Override
    public int getRingCount() {
        return this.thirdBellIndex;
    }

    @Override
    public boolean isRingSelected() {
        return hasSelectedRingNames;
    }

    public void setHasSelectedRingNames(boolean hasSelectedRingNames) {
        this.hasSelectedRingNames = hasSelectedRingNames;
    }

    /**
     * Sends the selected uids; result 20000 moves on to the sound step, anything else ends the
     * chain with a failure toast.
     */
    public void saveSelectedRings(List<String> uidList) {
        MethodTrace.begin(81943);
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.begin(52545);
                if (msg.what == 20000) {
                    saveSelectedSound();
                } else {
                    mView.get().hideProgressDialog();
                    mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                }
                MethodTrace.end(52545);
            }
        };
        listModel.queryDeviceList(deviceEntity.getSN(), uidList, handler);
        MethodTrace.end(81943);
    }


    /**
     * Second loading step; its handler closes this dialog and at once starts loadThirdBellType,
     * which opens another, before it looks at the result.
     */
    public void loadRingsInfo() {
        MethodTrace.begin(81944);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.begin(102139);
                mView.get().hideProgressDialog();
                loadThirdBellType();
                if (msg.what == 20000) {
                    // The list is replaced with the reply, so checked flags set earlier by
                    // deleteRing are not carried over, though selectedSoundIndex keeps its value.
                    ringsInfoList = (ArrayList<RingsInfo>) msg.obj;
                    mView.get().showRings(ringsInfoList);
                } else {
                    mView.get().showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
                }
                MethodTrace.end(102139);
            }
        };
        fileModel.fetchRings(deviceEntity.getSN(), handler);
        MethodTrace.end(81944);
    }

    @Override
    public void setRingSelectAll(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isRingsLoaded() {
        return enabled;
    }

    /**
     * First loading step; loadRingsInfo starts even when this query fails, so rings and bell type
     * still load.
     */
    @Override
    public void loadRings() {
        MethodTrace.begin(81941);
        mView.get().showProgressDialog(StringIds.common_msg_wait,false);
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.begin(85067);
                mView.get().hideProgressDialog();
                loadRingsInfo();
                if (msg.what == 20000) {
                    // Both fields get the same list object, so until setRingTimes swaps in another
                    // list a save sends the same uids to bind and to select. Example: a reply of
                    // [a, b] makes both non-empty, and a later save runs both steps with [a, b].
                    aboutedRingNames = (ArrayList<String>) msg.obj;
                    selectedRingNames = (ArrayList<String>) msg.obj;
                    setHasSelectedRingNames(selectedRingNames.size() > 0);
                    mView.get().showRingTimes(selectedRingNames);
                } else {
                    mView.get().showToastInfo(StringIds.common_msg_get_cfg_failed, 0);
                }
                MethodTrace.end(85067);
            }
        };
        // This query takes the device type as well as the serial.
        soundModel.queryRelateDeviceIds(deviceEntity.getDeviceType(), deviceEntity.getSN(), handler);
        MethodTrace.end(81941);
    }
}
