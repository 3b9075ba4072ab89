/*
 * Drives an alarm-part screen by forwarding delete and list requests to a model it creates itself,
 * then turning the model's replies into view calls. Each request builds its own anonymous handler
 * and passes it to the model. The handler's handleBusiness reads msg.what and msg.obj to choose
 * between a success result, a failure toast or an empty state. The stored context feeds both the
 * error-tip lookup and the list handler.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.AlarmPartView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.AlarmPartModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.AlarmPartModel2;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.ArcDeleteAlarmPartReq;
import com.mm.android.mobilecommon.entity.arc.AreaAlarmPartListReq;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import java.util.List;

public class AlarmPartPresenter<T extends AlarmPartView,M extends AlarmPartModel2> extends BasePresenter<T> implements com.mm.android.devicemodule.devicemanager_base.contract.AlarmPartPresenter {
    /**
     * Created in the constructor as an AlarmPartModel cast to M, so requests go to that model
     * whatever M a caller names.
     */
    private M model;
    private Context context;

    public AlarmPartPresenter(T view, Context context) {
        super(view);
        MethodTrace.begin(98060);
        this.context = context;
        this.model = (M)new AlarmPartModel();
        MethodTrace.end(98060);
    }

    @Override
    public void deleteAlarmPart(ArcDeleteAlarmPartReq req, final int index) {
        // A wait dialog opens before the request, and the handler below hides it first on every
        // reply.
        MethodTrace.begin(98062);
        ((AlarmPartView)this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
        // index is final so the anonymous handler can report the same position to the view when
        // the reply arrives.
        DHBaseHandler handler = new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.begin(52929);
                ((AlarmPartView)mView.get()).hideProgressDialog();
                // A what of 1 carries a Boolean in obj: true passes index to showAlarmPartCount,
                // and false shows the delete-failed toast. Any other what carries a
                // BusinessException, which UniBusinessErrorTip turns into a message using the
                // stored context.
                if(msg.what == 1) {
                    if(((Boolean)msg.obj).booleanValue()) {
                        ((AlarmPartView)mView.get()).showAlarmPartCount(index);
                    } else {
                        ((AlarmPartView)mView.get()).showToastInfo(StringIds.play_module_delete_failed);
                    }
                } else {
                    ((AlarmPartView)mView.get()).showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException)msg.obj, context, new int[0]),0);
                }
                MethodTrace.end(52929);
            }
        };
        // The model receives the handler and delivers the outcome to handleBusiness.
        this.model.deleteAlarmPart(req, handler);
        MethodTrace.end(98062);
    }

    @Override
    public void loadAlarmPartList(final AreaAlarmPartListReq req) {
        MethodTrace.begin(98061);
        // This handler is built on the stored context, not on the view reference used by the
        // delete handler.
        LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(99615);
                ((AlarmPartView)mView.get()).hideProgressDialog();
                ((AlarmPartView)mView.get()).hideAlarmParts();
                // Parts are hidden before either branch, so a failed load leaves only the empty
                // state. On what 1, obj is taken as the list to show.
                if(msg.what == 1) {
                    List arcAlarmPartInfos = (List)msg.obj;
                    ((AlarmPartView)mView.get()).showAlarmParts(arcAlarmPartInfos);
                } else {
                    ((AlarmPartView)mView.get()).showAlarmPartEmpty();
                }
                MethodTrace.end(99615);
            }
        };
        this.model.getAlarmParts(req, handler);
        MethodTrace.end(98061);
    }
}
