/*
 * Runs the firmware upgrade screen for one part attached to a device. dispatchBundleData first
 * stores the device, the part and the part's details from a Bundle. The other methods read the
 * device and part serial numbers from those shared fields. They call the device provider on an
 * RxThread worker, and handlers on the view side post each result back to the view. The usual
 * order is checkUpgrade to learn whether the part can upgrade, startUpgradeCheck to check battery
 * and power before upgradeFirmware sends the command, and loadUpgradeProgress to read the status.
 * Each of these four returns without a request when no device was supplied.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.ArcUpgradeView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcDeviceInfoModel;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceInfo;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ArcPartUpgrade;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.things.UpgradeStatusInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.mvp.IBasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class ArcPartUpgradePresenter<T extends ArcUpgradeView> extends BasePresenter<T>
    implements IBasePresenter {
    /**
     * Device that owns the part; its SN goes first in every provider call, and while it is null
     * the query and upgrade methods send nothing.
     */
    private DeviceEntity device;
    /**
     * Part whose SN is sent with the device SN; getPartSn and getPartType fall back to an empty
     * string while it is null.
     */
    private AlarmPartEntity partEntity;
    /**
     * Model used only by startUpgradeCheck, to read device-wide info such as the power type.
     */
    private ArcDeviceInfoModel arcDeviceModel;
    /**
     * Part details, read only for the battery percent in startUpgradeCheck; when null the battery
     * gate is skipped.
     */
    private ArcPartInfo partInfo;
    private Context mContext;

    public ArcPartUpgradePresenter(T view, Context context) {
        super(view);
        MethodTrace.B(51738);
        this.mContext = context;
        this.arcDeviceModel = new ArcDeviceInfoModel();
        MethodTrace.F(51738);
    }

    /**
     * Reads the keys device, device_part and ArcPartInfo; a null bundle keeps the earlier values,
     * while a missing key sets that field to null.
     */
    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.B(51739);
        super.dispatchBundleData(bundle);
        if (bundle != null) {
            this.device = (DeviceEntity) bundle.getSerializable("device");
            this.partEntity = (AlarmPartEntity) bundle.getSerializable("device_part");
            this.partInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
        }
        MethodTrace.F(51739);
    }

    /**
     * Sends the upgrade command with str, the part SN, the device SN and a 30000 timeout on a
     * worker thread, then shows the returned boolean through setUpgrading. This method shows no
     * wait dialog itself, but its handler hides one, which matches the dialog opened by
     * startUpgradeCheck.
     */
    public void upgradeFirmware(final String str) {
        MethodTrace.B(51746);
        DHBaseHandler call = new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message message) {
                MethodTrace.B(95486);
                ((ArcUpgradeView) ArcPartUpgradePresenter.this.mView.get()).hideProgressDialog();
                // what 1 is the code doTask posts, with the provider's Boolean in obj; any other
                // what shows the upgrade-failed toast and leaves setUpgrading uncalled.
                if (1 == message.what) {
                    ((ArcUpgradeView) ArcPartUpgradePresenter.this.mView.get()).setUpgrading(((Boolean) message.obj).booleanValue());
                } else {
                    ((ArcUpgradeView) ArcPartUpgradePresenter.this.mView.get()).showToastInfo(StringIds.device_settings_cloud_upgrade_faild, 0);
                }
                MethodTrace.F(95486);
            }
        };
        if (this.device != null) {
            new RxThread().createThread(new BaseRxOnSubscribe(call) {
                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.B(72843);
                    call.obtainMessage(1, Boolean.valueOf(ProviderFactory.getDeviceProvider().upgradeArcPart(ArcPartUpgradePresenter.this.device.getSN(), ArcPartUpgradePresenter.this.partEntity.getSn(), str, 30000))).sendToTarget();
                    MethodTrace.F(72843);
                }
            });
        }
        MethodTrace.F(51746);
    }

    /**
     * Checks the preconditions before upgradeFirmware and then starts it with the same str. A
     * battery of 20 is refused at once, while 21 goes on to the device query.
     */
    public void startUpgradeCheck(final String str) {
        MethodTrace.B(51745);
        // A part with 20 percent battery or less is not allowed to upgrade
        if (this.device != null && this.partInfo != null && this.partInfo.getBatteryPercent() <= 20) {
            this.mView.get().showProgress(StringIds.arc_low_power_notallow_upgrade);
            MethodTrace.F(51745);
            return;
        } else if (this.device != null) {
            this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            this.arcDeviceModel.queryArcDevice(new ArcDeviceReq(this.device.getSN(), this.device.getUserName(), this.device.getPassWord()), new LCBusinessHandler(this.mContext) {
                @Override
                public void handleBusiness(Message message) {
                    MethodTrace.B(96670);
                    ArcPartUpgradePresenter.this.mView.get().hideProgressDialog();
                    if (message.what == 1) {
                        ArcDeviceInfo arcDeviceInfo = (ArcDeviceInfo) message.obj;
                        // Only power type 1 stops the upgrade, showing the main-power-disconnected
                        // message; a null info or a type such as 0 or 2 lets it go ahead.
                        if (arcDeviceInfo == null || arcDeviceInfo.getPowerType() != 1) {
                            ArcPartUpgradePresenter.this.upgradeFirmware(str);
                        } else {
                            ArcPartUpgradePresenter.this.mView.get().showProgress(StringIds.arc_main_poewer_disconnect);
                        }
                    } else {
                        ArcPartUpgradePresenter.this.mView.get().showProgress(StringIds.arc_upgrade_error);
                    }
                    MethodTrace.F(96670);
                }
            });
        }
        MethodTrace.F(51745);
    }

    /**
     * Loads the part's upgrade info with a 15000 timeout and hands it to showPartUpgrade together
     * with the current upgrade status. The status is fetched only when an upgrade is possible.
     */
    public void checkUpgrade() {
        MethodTrace.B(51743);
        if (this.device != null) {
            this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            final DHBaseHandler handler = new DHBaseHandler(this.mView) {
                @Override
                protected void handleBusiness(Message message) {
                    MethodTrace.B(94762);
                    ((ArcUpgradeView) ArcPartUpgradePresenter.this.mView.get()).hideProgressDialog();
                    if (1 == message.what) {
                        Bundle data = message.getData();
                        if (data != null) {
                            ArcPartUpgradePresenter.this.mView.get().showPartUpgrade((ArcPartUpgrade) data.getParcelable("addApInfo"), (UpgradeStatusInfo) data.getParcelable("apUpgradeProgress"));
                        }
                    } else {
                        ArcUpgradeView mineView = ArcPartUpgradePresenter.this.mView.get();
                        mineView.showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) message.obj, ArcPartUpgradePresenter.this.mContext, new int[0]), 0);
                    }
                    MethodTrace.F(94762);
                }
            };
            BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.B(74318);
                    ArcPartUpgrade upgrade = ProviderFactory.getDeviceProvider().getArcPartUpgradeInfo(ArcPartUpgradePresenter.this.device.getSN(), ArcPartUpgradePresenter.this.partEntity.getSn(), 15000);
                    Message obtain = Message.obtain();
                    Bundle bundle = new Bundle();
                    // With no info or no upgrade possible, only addApInfo is stored, and it may be
                    // null. The handler then reads a null apUpgradeProgress, so the view must
                    // accept a null status.
                    if (upgrade == null || !upgrade.isCanBeUpgrade()) {
                        bundle.putParcelable("addApInfo", upgrade);
                    } else {
                        // The progress is only queried when an upgrade is available
                        UpgradeStatusInfo statusInfo = ProviderFactory.getDeviceProvider().getArcPartUpgradeStatus(ArcPartUpgradePresenter.this.device.getSN(), ArcPartUpgradePresenter.this.partEntity.getSn(), 15000);
                        bundle.putParcelable("addApInfo", upgrade);
                        bundle.putParcelable("apUpgradeProgress", statusInfo);
                    }
                    obtain.setData(bundle);
                    // what 1 is set on both branches, so the view is called even when no upgrade
                    // exists.
                    obtain.what = 1;
                    handler.sendMessage(obtain);
                    MethodTrace.F(74318);
                }
            };
            new RxThread().createThread(subscribe);
        }
        MethodTrace.F(51743);
    }

    /**
     * Reads the part's upgrade status with a 30000 timeout. On failure it logs and calls
     * showUpgradeStatus with null, so the view gets a call in both cases.
     */
    public void loadUpgradeProgress() {
        MethodTrace.B(51744);
        final DHBaseHandler progressHandler = new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message message) {
                MethodTrace.B(73752);
                ArcPartUpgradePresenter.this.mView.get().hideProgressDialog();
                if (1 == message.what) {
                    ArcPartUpgradePresenter.this.mView.get().showUpgradeStatus((UpgradeStatusInfo) message.obj);
                } else {
                    LogUtil.d("ArcPartUpgradeActivity", "getApUpgradeProgress error is enter");
                    ArcPartUpgradePresenter.this.mView.get().showUpgradeStatus(null);
                }
                MethodTrace.F(73752);
            }
        };
        if (this.device != null) {
            new RxThread().createThread(new BaseRxOnSubscribe(progressHandler) {
                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.B(73018);
                    progressHandler.obtainMessage(1, ProviderFactory.getDeviceProvider().getArcPartUpgradeStatus(ArcPartUpgradePresenter.this.device.getSN(), ArcPartUpgradePresenter.this.partEntity.getSn(), 30000)).sendToTarget();
                    MethodTrace.F(73018);
                }
            });
        }
        MethodTrace.F(51744);
    }

    /**
     * Returns the part SN, or an empty string before dispatchBundleData has supplied a part.
     */
    public String getPartSn() {
        MethodTrace.B(51740);
        if (this.partEntity != null) {
            String sn = this.partEntity.getSn();
            MethodTrace.F(51740);
            return sn;
        }
        MethodTrace.F(51740);
        return "";
    }

    /**
     * Returns the part type, or an empty string while no part is set.
     */
    public String getPartType() {
        MethodTrace.B(51741);
        if (this.partEntity != null) {
            String type = this.partEntity.getType();
            MethodTrace.F(51741);
            return type;
        }
        MethodTrace.F(51741);
        return "";
    }
}
