/*
 * Presenter for an alarm-area screen. Each public method builds a one-shot business handler,
 * passes it with a request to the shared ArcAlarmModel, and returns at once; all view updates
 * happen in the handler when the model posts its reply. Replies are split on msg.what, where 1
 * carries a typed result in msg.obj. Other replies are split again on msg.arg1, and the value 3009
 * gets its own view call. The view is reached through mView.get(), and the context is shared by
 * every handler and by the error-tip lookup.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.AlarmModePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.AlarmModeView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcAlarmModel;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.ArcDeleteAlarmPartReq;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceAreaModeReq;
import com.mm.android.mobilecommon.entity.arc.ArcParWithCardInfo;
import com.mm.android.mobilecommon.entity.arc.AreaAlarmPartListReq;
import com.mm.android.mobilecommon.entity.arc.mode.ArcSetModeBean;
import com.mm.android.mobilecommon.entity.arc.mode.DetailElement;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;
import app.ui.strings.StringIds;

import java.util.List;

public class AlarmPartPresenterImpl<T extends AlarmModeView, M extends ArcAlarmModel> extends BasePresenter<T>
        implements AlarmModePresenter {
    /**
     * One model instance serves every request this presenter sends and is never replaced after
     * construction.
     */
    private M model;
    private Context context;

    public AlarmPartPresenterImpl(Context context, T view) {
        super(view);
        MethodTrace.enter(92626);
        this.context = context;
        // Builds its own ArcAlarmModel instead of taking one in. The cast to M is unchecked, so a
        // narrower M gets no compile-time guard.
        this.model = (M) new ArcAlarmModel();
        MethodTrace.exit(92626);
    }

    /**
     * Asks the model, through getTelriLorAreaStatus, for the area status of the device with serial
     * deviceSn and shows the returned list. No progress dialog is opened here, yet the handler
     * hides one, so a caller opens it before calling.
     */
    @Override
    public void deleteAlarmPart(String deviceSn) {
        MethodTrace.enter(92634);
        // Built with Looper.myLooper(), so the reply runs on the calling thread's looper; the
        // other handlers here take only the context.
        LCBusinessHandler handler = new LCBusinessHandler(this.context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(95776);
                mView.get().hideProgressDialog();
                // Only a what of 1 reaches the view with data; any other reply just closes the
                // dialog.
                if (msg.what == 1) {
                    List result = (List) msg.obj;
                    mView.get().showAreaStatus(result);
                }
                MethodTrace.exit(95776);
            }
        };
        model.getTelriLorAreaStatus(deviceSn, handler);
        MethodTrace.exit(92634);
    }

    /**
     * Sends the mode change and reacts only to the arm result of a what-1 reply: 3 goes to
     * setAlarmMode and 1 to showModeResult. Every other result, and every other reply, makes no
     * view call.
     */
    @Override
    public void setAreaMode(final ArcDeviceAreaModeReq modeReq) {
        MethodTrace.enter(92630);
        LCBusinessHandler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(96278);
                if (msg.what == 1) {
                    ArcSetModeBean bean = (ArcSetModeBean) msg.obj;
                    if (bean.getArmResult() == 3) {
                        mView.get().setAlarmMode(modeReq, bean);
                    }
                    if (bean.getArmResult() == 1) {
                        mView.get().showModeResult(modeReq, bean);
                    }
                }
                MethodTrace.exit(96278);
            }
        };
        model.setArcMode(modeReq, handler);
        MethodTrace.exit(92630);
    }

    /**
     * Sends a delete request behind a blocking wait dialog and keeps position so the view can act
     * on that row when the reply arrives.
     */
    @Override
    public void deleteAlarmPartReq(final ArcDeleteAlarmPartReq req, final int position) {
        MethodTrace.enter(92631);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(70959);
                AlarmPartPresenterImpl.this.mView.get().hideProgressDialog();
                // A what of 1 carries a Boolean: true goes to showModeError(position), false to a
                // delete-failed toast.
                if (msg.what == 1) {
                    boolean result = (Boolean) msg.obj;
                    if (result) {
                        AlarmPartPresenterImpl.this.mView.get().showModeError(position);
                    } else {
                        AlarmPartPresenterImpl.this.mView.get().showToastInfo(StringIds.play_module_delete_failed);
                    }
                } else {
                    // On failure, arg1 of 3009 clears the alarm modes, and any other code is
                    // turned into a message from the BusinessException in obj.
                    if (msg.arg1 == 3009) {
                        AlarmPartPresenterImpl.this.mView.get().clearAlarmModes();
                    } else {
                        AlarmPartPresenterImpl.this.mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                    }
                }
                MethodTrace.exit(70959);
            }
        };
        model.deleteAlarmPart(req, handler);
        MethodTrace.exit(92631);
    }


    /**
     * Sends the same setArcMode request as setAreaMode but maps every arm result to a view state,
     * so the reply drives the full mode display.
     */
    @Override
    public void queryAreaMode(final ArcDeviceAreaModeReq modeReq) {
        MethodTrace.enter(92629);
        LCBusinessHandler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(96305);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    ArcSetModeBean bean = (ArcSetModeBean) msg.obj;
                    // Arm result 0 shows the plain mode detail.
                    if (bean.getArmResult() == 0) {
                        mView.get().showModeDetail(modeReq);
                    } else {
                        // Arm result 2: among detail elements in the Delaying state (case
                        // ignored), the view gets the longest delay. For example, delays 5 and 12
                        // on Delaying parts and 30 on another state give 12. With no detail, or no
                        // positive delay, it falls back to showModeDetail.
                        if (bean.getArmResult() == 2) {
                            // Longest delay among the parts still delaying.
                            int maxTime = 0;
                            if (bean.getDetail() != null && bean.getDetail().size() > 0) {
                                for (DetailElement element : bean.getDetail()) {
                                    if (element.getState().equalsIgnoreCase("Delaying")) {
                                        if (element.getDelayTime() > maxTime) {
                                            maxTime = element.getDelayTime();
                                        }
                                    }
                                }
                                if (maxTime > 0) {
                                    mView.get().updateAlarmMode(maxTime, modeReq);
                                    // The exit trace is repeated here because the early return
                                    // skips the one at the end.
                                    MethodTrace.exit(96305);
                                    return;
                                }
                            }
                            mView.get().showModeDetail(modeReq);
                        } else if (bean.getArmResult() == 3) {
                            mView.get().setAlarmMode(modeReq, bean);
                        } else {
                            mView.get().showModeResult(modeReq, bean);
                        }
                    }

                } else {
                    // Failed reply: 3009 clears the modes, and any other code puts the view back
                    // into its loading state.
                    if (msg.arg1 == 3009) {
                        mView.get().clearAlarmModes();
                    } else {
                        mView.get().showModeLoading();
                    }
                }
                MethodTrace.exit(96305);
            }
        };
        model.setArcMode(modeReq, handler);
        MethodTrace.exit(92629);
    }

    /**
     * Loads the alarm parts of an area together with a card count; a what-1 reply shows both from
     * one ArcParWithCardInfo.
     */
    @Override
    public void queryAlarmPartList(final AreaAlarmPartListReq req) {
        MethodTrace.enter(92633);
        LCBusinessHandler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(98150);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    ArcParWithCardInfo bean = (ArcParWithCardInfo) msg.obj;
                    mView.get().showAlarmParts(bean.getAlarmPartEntities());
                    mView.get().showModeCount(bean.getCardAmount());
                } else {
                    // On failure, 3009 shows the empty state, and any other code only hides the
                    // mode dialog.
                    if (msg.arg1 == 3009) {
                        mView.get().showAlarmModeEmpty();
                    } else {
                        mView.get().hideModeDialog();
                    }
                }
                MethodTrace.exit(98150);
            }
        };
        model.getArcParWithCardInfo(req, handler);
        MethodTrace.exit(92633);
    }


}
