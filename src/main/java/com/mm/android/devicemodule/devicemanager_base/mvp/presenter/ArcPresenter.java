/*
 * Presenter for area and room editing: each of its three actions shows a wait dialog, builds an
 * LCBusinessHandler callback and hands the request with that callback to an ArcDeviceModel2. Every
 * callback follows the same pattern. It hides the dialog, passes msg.obj to the view when msg.what
 * is 1, closes the area dialog when a failure carries arg1 3009, and otherwise falls back to a
 * view method specific to that action. The Context given to the constructor is shared by all three
 * handlers, and the view is reached through mView.get() at both request and response time.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.ArcAreaPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.AreaRoomView4;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcDeviceModel2;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.arc.ArcDeleteArcReq;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class ArcPresenter<T extends AreaRoomView4, M extends ArcDeviceModel2> extends BasePresenter<T> implements ArcAreaPresenter {

    /**
     * Passed to every LCBusinessHandler this presenter creates.
     */
    private Context context;

    /**
     * Created once in the constructor; the object is an ArcDeviceModel2 whatever type M is bound
     * to, because the cast is unchecked.
     */
    private M model;

    public ArcPresenter(Context context, T view) {
        super(view);
        MethodTrace.enter(94303);
        this.context = context;
        model = (M) new ArcDeviceModel2();
        MethodTrace.exit(94303);
    }

    /**
     * index is declared final so the anonymous handler can capture it, letting the view match the
     * delete result to the entry at that position.
     */
    @Override
    public void deleteArc(ArcDeleteArcReq arcReq, final int index) {
        MethodTrace.enter(94306);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler businessHandler = new LCBusinessHandler(context) {

            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(101049);
                mView.get().hideProgressDialog();
                // A result of 1 is success, and msg.obj must then be a Boolean.
                if (msg.what == 1) {
                    Boolean result = (Boolean) msg.obj;
                    mView.get().showAreaResult(result, index);
                } else {
                    // A failure with arg1 3009 closes the area dialog; any other failure code
                    // shows the empty state instead.
                    if (msg.arg1 == 3009) {
                        mView.get().hideAreaDialog();
                    } else {
                        mView.get().showAreaEmpty();
                    }
                }
                MethodTrace.exit(101049);
            }

        };
        model.deleteArc(arcReq, businessHandler);
        MethodTrace.exit(94306);
    }

    /**
     * Loads the area and room list through model.getAreaRooms; on success the whole list goes to
     * showAreaRooms.
     */
    @Override
    public void bindArcDevice(ArcDeviceReq arcReq) {
        MethodTrace.enter(94304);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler businessHandler = new LCBusinessHandler(context) {

            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(94368);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    // Unchecked raw cast: msg.obj must hold AreaRoomBean elements, or the view
                    // fails later when it reads them.
                    ArrayList<AreaRoomBean> areaRooms = (ArrayList) msg.obj;
                    mView.get().showAreaRooms(areaRooms);
                } else {
                    if (msg.arg1 == 3009) {
                        mView.get().hideAreaDialog();
                    } else {
                        // Any failure other than 3009 puts the view back into its loading state.
                        mView.get().showAreaLoading();
                    }
                }
                MethodTrace.exit(94368);
            }

        };
        model.getAreaRooms(arcReq, businessHandler);
        MethodTrace.exit(94304);
    }

    /**
     * Sends the edited area or room, the full list and lightId to model.updateZone. deviceEntity
     * is final but is not read inside the handler.
     */
    @Override
    public void saveAreaRoom(final DeviceEntity deviceEntity, List<AreaRoomBean> areaRoomLists, AreaRoomBean editedAreaRoom, Integer lightId) {
        MethodTrace.enter(94305);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler businessHandler = new LCBusinessHandler(context) {

            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(94477);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    // Casting to primitive boolean unboxes msg.obj, so a null object here would
                    // throw NullPointerException.
                    boolean updateResult = (boolean) msg.obj;
                    mView.get().setAreaEnabled(updateResult);
                } else {
                    if (msg.arg1 == 3009) {
                        mView.get().hideAreaDialog();
                    } else {
                        // Any failure other than 3009 asks the view to reload its area and room
                        // list.
                        mView.get().refreshAreaRooms();
                    }
                }
                MethodTrace.exit(94477);
            }

        };
        model.updateZone(deviceEntity, areaRoomLists, editedAreaRoom, lightId,businessHandler);
        MethodTrace.exit(94305);
    }

}
