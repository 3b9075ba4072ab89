/*
 * Drives an area arming screen. Each public method shows a wait dialog where needed, then hands a
 * request to an ArcModeModel together with a one-off LCBusinessHandler, and that handler turns the
 * reply into calls on the view. A reply with what == 1 is handled as success, with a typed payload
 * in obj; any other reply carries a BusinessException in obj or a code in arg1. The only shared
 * state is the enabled flag: saveAreaMode resets it, its handler may clear it, and isAreaEnabled
 * reports it.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.mm.android.devicemodule.devicemanager_base.contract.AreaModePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.AreaModeView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.AreaModeModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcModeModel;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceAreaModeReq;
import com.mm.android.mobilecommon.entity.arc.mode.ArcSetModeBean;
import com.mm.android.mobilecommon.entity.arc.mode.DetailElement;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.StringIds;

public class ArmingPresenter<T extends AreaModeView, M extends AreaModeModel> extends BasePresenter<T> implements AreaModePresenter {
    private M model;
    /**
     * True after construction and again at the start of every saveAreaMode. It is set false only
     * when a save returns arm result 0 for a "Cancel" or "Immediate" operation. Being volatile, a
     * read through isAreaEnabled sees the latest write from any thread.
     */
    private volatile boolean enabled;
    private Context context;

    public ArmingPresenter(T mView, Context context) {
        super(mView);
        MethodTrace.begin(98024);
        enabled = true;
        this.context = context;
        // Whatever M the caller names, the model created here is always an ArcModeModel, and the
        // cast to M is unchecked.
        model = (M) new ArcModeModel();
        MethodTrace.end(98024);
    }

    @Override
    public void deleteArea(String areaId) {
        MethodTrace.begin(98028);
        // The handler hides this dialog first, whether the delete succeeded or not.
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(80212);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    // On success obj is a Boolean. True clears the status line with empty text and
                    // GONE; false only shows the save-failed toast.
                    boolean result = (Boolean) msg.obj;
                    if (result) {
                        mView.get().showStatus("", View.GONE);
                    } else {
                        mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                    }
                } else {
                    // On failure obj is taken as a BusinessException and turned into readable
                    // toast text.
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }
                MethodTrace.end(80212);
            }
        };
        model.deleteArea(areaId, handler);
        MethodTrace.end(98028);
    }

    @Override
    public void saveAreaMode(ArcDeviceAreaModeReq request) {
        MethodTrace.begin(98025);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        // Reset before the request, so an earlier Cancel/Immediate result does not leave the area
        // reported as disabled while this save runs.
        enabled = true;
        LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(97620);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {

                    ArcSetModeBean modeBean = (ArcSetModeBean) msg.obj;
                    // Result 0 is handled as applied: the view is told the mode, rooms and
                    // operation that were requested.
                    if (modeBean.getArmResult() == 0) {
                        mView.get().showChannelsSet(request.getMode(), request.getRoomIds(), request.getArmOperate());
                        if ("Cancel".equals(request.getArmOperate()) || "Immediate".equals(request.getArmOperate())) {
                            enabled = false;
                        }
                    } else if (modeBean.getArmResult() == 2) {
                        // Use the longest delay among the delaying elements
                        int delayTime = 0;
                        // Example: details [Delaying 30, Delaying 60, Armed 90] give delayTime 60,
                        // so the view shows the countdown with 60 and the request. Elements with a
                        // null state are skipped, and the non-delaying 90 does not count.
                        if (modeBean.getDetail() != null && modeBean.getDetail().size() > 0) {
                            for (DetailElement detailElement : modeBean.getDetail()) {
                                if (detailElement.getState() != null) {
                                    if (detailElement.getState().equalsIgnoreCase("Delaying")
                                            && detailElement.getDelayTime() > delayTime) {
                                        delayTime = detailElement.getDelayTime();
                                    }
                                }
                            }
                            if (delayTime > 0) {
                                mView.get().showAreaMode(delayTime, request);
                                // Ends the trace before the early return so that begin and end
                                // stay paired.
                                MethodTrace.end(97620);
                                return;
                            }
                        }
                        // Reached for result 2 when no element is delaying with a positive time.
                        // The view then shows the set channels as for result 0, but enabled is
                        // left unchanged.
                        mView.get().showChannelsSet(request.getMode(), request.getRoomIds(), request.getArmOperate());
                    } else if (modeBean.getArmResult() == 3) {
                        // Result 3, and likewise any value other than 0, 2 or 3, hands the whole
                        // bean to the view with the requested mode.
                        mView.get().showModeUpdate(request.getMode(), modeBean);
                    } else {
                        mView.get().showModeSetting(request.getMode(), modeBean);
                    }

                } else {
                    // On failure the code in arg1 decides: 3009 is shown as a save success, and
                    // every other code as an empty mode.
                    if (msg.arg1 != 3009) {
                        mView.get().showEmptyMode();
                    } else {
                        mView.get().showSaveSuccess();
                    }
                }
                MethodTrace.end(97620);
            }
        };
        model.setAreaMode(request, handler);
        MethodTrace.end(98025);
    }

    @Override
    public void selectArea(String areaId) {
        MethodTrace.begin(98027);
        LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(100904);
                if (msg.what == 1) {
                    String status = (String) msg.obj;
                    // Status "0" hides the status line, and any other text is shown. A failed
                    // query is ignored, so the view stays as it was.
                    mView.get().showStatus((String) msg.obj, "0".equals(status) ? View.GONE : View.VISIBLE);
                }
                MethodTrace.end(100904);
            }
        };
        model.queryAreaStatus(areaId, handler);
        MethodTrace.end(98027);
    }

    @Override
    public void updateAreaMode(final ArcDeviceAreaModeReq request) {
        MethodTrace.begin(98026);
        // Makes the same setAreaMode call as saveAreaMode, but shows no wait dialog and leaves
        // enabled unchanged. Only results 3 and 1 reach the view; failures and other results are
        // dropped.
        LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(93482);
                if (msg.what == 1) {
                    ArcSetModeBean bean = (ArcSetModeBean) msg.obj;
                    if (bean.getArmResult() == 3) {
                        mView.get().showModeUpdate(request.getMode(), bean);
                    }

                    if (bean.getArmResult() == 1) {
                        mView.get().showModeSetting(request.getMode(), bean);
                    }

                }
                MethodTrace.end(93482);
            }
        };
        model.setAreaMode(request, handler);
        MethodTrace.end(98026);
    }

    @Override
    public void addArea(String areaId, String areaId1, String areaId2, String areaId3) {
        MethodTrace.begin(98029);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(59463);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    boolean result = (Boolean) msg.obj;
                    if (result) {
                        // The four ids go to sendAlarm in the order received. The Boolean reply
                        // picks the success or failure tip, each with its matching icon.
                        mView.get().showPosition(StringIds.send_alarm_success, DrawableRes2.tip_icon_ok);
                    } else {
                        mView.get().showPosition(StringIds.send_alarm_fail, DrawableRes2.tip_icon_fail);
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }
                MethodTrace.end(59463);
            }
        };
        model.sendAlarm(areaId, areaId1, areaId2, areaId3, handler);
        MethodTrace.end(98029);
    }

    @Override
    public boolean isAreaEnabled() {
        // Returns the flag described on the field, which may still change while a save is pending.
        return enabled;
    }
}
