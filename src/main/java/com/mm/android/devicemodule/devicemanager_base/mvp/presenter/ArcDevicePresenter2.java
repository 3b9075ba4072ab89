/*
 * Drives a RoomView through three room and ARC requests on one shared ArcAlarmModel. Each public
 * method opens a wait dialog, builds a one-shot LCBusinessHandler on the stored context, and
 * passes that handler to the model. The handler hides the dialog and, when msg.what is 1, passes
 * msg.obj to the view; otherwise it refreshes on arg1 3009 or calls a fallback specific to that
 * method. Only the addDevice handler checks that the view is still attached before using it.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.ArcDevicePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.RoomView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcAlarmModel;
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

public class ArcDevicePresenter2<T extends RoomView, M extends ArcAlarmModel> extends BasePresenter<T> implements ArcDevicePresenter {
	
	private M model;
	private Context context;
	
	public ArcDevicePresenter2(Context context, T view) {
		super(view);
		MethodTrace.enter(98056);
		this.context = context;
		// The cast to M is unchecked, so at runtime the field holds a plain ArcAlarmModel whatever
		// M is declared as.
		this.model = (M) new ArcAlarmModel();
		MethodTrace.exit(98056);
	}

	@Override
	public void addDevice(ArcDeviceReq arcDeviceReq) {
		MethodTrace.enter(98057);
		mView.get().showProgressDialog(StringIds.common_msg_wait, false);
		LCBusinessHandler handler = new LCBusinessHandler(context) {
			@Override
			public void handleBusiness(Message msg) {
				MethodTrace.enter(101957);
				if (mView == null || mView.get() == null) {
					MethodTrace.exit(101957);
					return;
				}
				mView.get().hideProgressDialog();
				if(msg.what == 1) {
					// A success message must carry an ArrayList of AreaRoomBean; any other object
					// type throws ClassCastException here.
					ArrayList<AreaRoomBean> rooms = (ArrayList<AreaRoomBean>) msg.obj;
					mView.get().showRooms(rooms);
				} else {
					// error code 3009 is answered with a refresh
					if(msg.arg1 == 3009) {
						mView.get().refresh();						
					} else {
						mView.get().showProgress();				
					}
				}
				MethodTrace.exit(101957);
			}
		};
		// The result arrives on the handler, which ignores it if the view is no longer attached.
		model.getAreaRooms(arcDeviceReq, handler);
		MethodTrace.exit(98057);
	}
	
	@Override
	public void saveRoomDevice(DeviceEntity deviceEntity, List<AreaRoomBean> areaRoomBeans, AreaRoomBean remoteLock, Integer remoteLockTemp) {
		MethodTrace.enter(98058);
		mView.get().showProgressDialog(StringIds.common_msg_wait, false);
		LCBusinessHandler handler = new LCBusinessHandler(context) {
			@Override
			public void handleBusiness(Message msg) {
				MethodTrace.enter(52952);
				mView.get().hideProgressDialog();
				if(msg.what == 1) {
					// Casting to primitive boolean unboxes msg.obj, so a null object on success
					// throws NullPointerException.
					boolean isDeleted = (boolean)msg.obj;
					mView.get().setEnabled(isDeleted);
				} else {
					if(msg.arg1 == 3009) {
						mView.get().refresh();						
					} else {
						mView.get().showEmpty();			
					}
				}
				MethodTrace.exit(52952);
			}
		};
		model.updateAreaZone(deviceEntity, areaRoomBeans, remoteLock, remoteLockTemp ,handler);
		MethodTrace.exit(98058);
	}
	
	@Override
	public void deleteArc(ArcDeleteArcReq arcDeleteArcReq, int position) {
		MethodTrace.enter(98059);
		mView.get().showProgressDialog(StringIds.common_msg_wait, false);
		LCBusinessHandler handler = new LCBusinessHandler(context) {
			@Override
			public void handleBusiness(Message msg) {
				MethodTrace.enter(97505);
				mView.get().hideProgressDialog();
				if(msg.what == 1) {
					// Kept boxed, so a null result reaches showStatus unchanged; position is the
					// caller's argument, captured so the view can update that row.
					Boolean b = (Boolean) msg.obj;
					mView.get().showStatus(b, position);
				} else {
					if(msg.arg1 == 3009) {
						mView.get().refresh();						
					} else {
						mView.get().showDeleteArcFailed();				
					}
				}
				MethodTrace.exit(97505);
			}
		};
		// Only starts the request; the view updates later, when the model posts to the handler.
		model.deleteArc(arcDeleteArcReq, handler);
		MethodTrace.exit(98059);
	}
	
}
