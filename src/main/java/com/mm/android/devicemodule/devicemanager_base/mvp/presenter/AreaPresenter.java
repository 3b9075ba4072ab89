/*
 * Forwards area create, bind and delete requests to an ArcAreaModel and turns each reply into view
 * updates. Every operation shows a wait dialog, builds an LCBusinessHandler that hides it, and
 * passes the request with that handler to the model, which delivers the result. A message with
 * what == 1 is a success carrying a typed result in obj. Otherwise arg1 3009 switches the view to
 * its loading state, and other failures take a path specific to each operation.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Message;

import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.AreaCreatePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.AreaRoomView2;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcAreaModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.IArcAreaModel;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.arc.ArcCreateAreaReq;
import com.mm.android.mobilecommon.entity.arc.ArcDeleteArcReq;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;

public class AreaPresenter<T extends AreaRoomView2, M extends IArcAreaModel> extends BasePresenter<T> implements AreaCreatePresenter {

    private M model;
    private Context context;

    public AreaPresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(49916);
        this.context = context;
        // The concrete model is always ArcAreaModel, cast to the generic type M.
        model = (M) new ArcAreaModel();
        MethodTrace.exit(49916);
    }

    @Override
    public void deleteArc(ArcDeleteArcReq req) {
        MethodTrace.enter(49918);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);

        LCBusinessHandler deleteHandler =
            new LCBusinessHandler(context) {
                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.enter(93149);
                    mView.get().hideProgressDialog();
                    if (msg.what == 1) {
                        // Success carries a Boolean in obj that sets the area's enabled state.
                        Boolean enable = (Boolean) msg.obj;
                        mView.get().setAreaEnabled(enable);
                    } else {
                        // Failures other than 3009 show the room list, with no error toast.
                        if (msg.arg1 == 3009) {
                            mView.get().showAreaLoading();
                        } else {
                            mView.get().showRoomList();
                        }
                    }
                    MethodTrace.exit(93149);
                }
            };
        model.deleteArc(req, deleteHandler);
        MethodTrace.exit(49918);
    }

    @Override
    public void bindRoom(ArcDeviceReq req, AreaRoomBean room) {
        MethodTrace.enter(49919);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);

        LCBusinessHandler bindHandler =
            new LCBusinessHandler(context) {
                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.enter(95625);
                    mView.get().hideProgressDialog();
                    if (msg.what == 1) {
                        // Success carries a Boolean selection state for the bound room.
                        Boolean isSelect = (Boolean) msg.obj;
                        mView.get().setRoomSelected(isSelect);
                    } else {
                        if (msg.arg1 == 3009) {
                            mView.get().showAreaLoading();
                        } else {
                            // Failures other than 3009 need a BusinessException in obj for the
                            // toast text, then show the empty-area state.
                            mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,context),0);
                            mView.get().showAreaEmpty();
                        }
                    }
                    MethodTrace.exit(95625);
                }
            };
        model.bindRoom(req,room,bindHandler);
        MethodTrace.exit(49919);
    }


    @Override
    public void createArea(ArcCreateAreaReq req) {
        MethodTrace.enter(49917);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);

        LCBusinessHandler createHandler =
            new LCBusinessHandler(context) {
                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.enter(77905);
                    mView.get().hideProgressDialog();
                    if (msg.what == 1) {
                        // Success carries only the new area's int id. The rest of the bean is
                        // filled locally: the name from the request, mode "D" and enabled set to
                        // true.
                        int areaId = (int) msg.obj;
                        AreaRoomBean roomBean = new AreaRoomBean();
                        roomBean.setId(areaId);
                        roomBean.setName(req.getRoomName());
                        roomBean.setMode("D");
                        roomBean.setEnable(true);
                        mView.get().showRoomInfo(roomBean);
                    } else {
                        if (msg.arg1 == 3009) {
                            mView.get().showAreaLoading();
                        } else {
                            // The failure toast needs a BusinessException in obj. The area loading
                            // state is hidden afterwards.
                            mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj,context),0);
                            mView.get().hideAreaLoading();
                        }
                    }
                    MethodTrace.exit(77905);
                }
            };
        model.createArea(req,createHandler);
        MethodTrace.exit(49917);
    }

}
