/*
 * Loads the room list for one device from the cloud and gives the view only the enabled rooms,
 * with rooms the caller already chose marked as selected. dispatchIntentData must run first. It
 * stores the serial number, looks up the DeviceEntity in the local device table and keeps the
 * caller's selection. refresh then shows a wait dialog and fetches rooms on an RxThread using the
 * device's stored credentials. Its handler filters and marks the rooms before calling
 * showRoomList.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.RefreshablePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.RoomSelectView;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import java.util.ArrayList;
import java.util.Iterator;

public class AreaRoomPresenter <T extends RoomSelectView> extends BasePresenter<T> implements RefreshablePresenter{
    private Context context;
    /**
     * Serial number from the intent, used only to look up deviceEntity.
     */
    private String deviceSN;
    /**
     * Set in dispatchIntentData. refresh reads its SN, user name and password.
     */
    private DeviceEntity deviceEntity;
    /**
     * Rooms the caller passed in. refresh checks room ids against the entries flagged selected
     * here.
     */
    private ArrayList<AreaRoomBean> selectedAreas;

    public AreaRoomPresenter(T mT, Context context) {
        super(mT);
        this.context = context;
    }

    @Override
    public void dispatchIntentData(Intent data) {
        super.dispatchIntentData(data);
        if(data != null){
            this.deviceSN = data.getStringExtra("deviceSN");
            // Reads the device from the local device table of the current account, so refresh can
            // use its stored credentials rather than values from the intent.
            this.deviceEntity = DeviceDao.getInstance(this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(this.deviceSN);
            // The cast expects an ArrayList of AreaRoomBean. An absent extra leaves null.
            selectedAreas = (ArrayList<AreaRoomBean>) data.getSerializableExtra("selectArea");
        }
    }

    @Override
    public void refresh() {
        // The handler hides this dialog as its first step on every outcome.
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler(this.context) {
            public void handleBusiness(Message msg) {
                mView.get().hideProgressDialog();
                // A what of 1 means doTask delivered the room list. Any other value is handled as
                // a failure whose obj is a BusinessException.
                if (msg.what == 1) {
                    ArrayList<AreaRoomBean> cloudRooms = (ArrayList)msg.obj;

                    ArrayList<AreaRoomBean> rooms = new ArrayList<>();
                    if (cloudRooms != null) {
                        Iterator roomIterator = cloudRooms.iterator();

                        // The exit sits inside the inner do/while, which also skips disabled
                        // beans, so the method returns once the iterator is used up. Example:
                        // cloud rooms 1 (enabled), 2 (disabled) and 3 (enabled), with room 3
                        // flagged selected in selectedAreas, give the list [1, 3] with 3 marked
                        // selected.
                        while(true) {
                            AreaRoomBean bean;
                            do {
                                if (!roomIterator.hasNext()) {
                                    // An empty filtered list leaves the view unchanged. A null
                                    // cloud list also shows nothing.
                                    if (rooms.size() > 0) {
                                        mView.get().showRoomList(rooms);
                                    }
                                    return;
                                }

                                bean = (AreaRoomBean)roomIterator.next();
                            } while(!bean.isEnable());

                            // Each enabled room scans the whole selection, so the work grows with
                            // rooms times selected entries.
                            Iterator selectedIterator = selectedAreas.iterator();

                            while(selectedIterator.hasNext()) {
                                AreaRoomBean selectedArea = (AreaRoomBean)selectedIterator.next();
                                // Only entries flagged selected count. The flag is only ever set
                                // to true here and never cleared.
                                if (selectedArea.isSelected() && bean.getId() == selectedArea.getId()) {
                                    bean.setSelected(true);
                                }
                            }

                            rooms.add(bean);
                        }
                    }
                } else {
                    // Turns the BusinessException into a user-facing message for the short toast.
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException)msg.obj, AreaRoomPresenter.this.context, new int[0]), Toast.LENGTH_SHORT);
                }
            }
        };
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                // Credentials come from the locally stored device, not from the intent.
                String cloudSN = deviceEntity.getSN();
                String userName = deviceEntity.getUserName();
                String psw = deviceEntity.getRealPwd();
                ArrayList<AreaRoomBean> cloudRooms = ProviderFactory.getSaasProvider().listAreaRooms(cloudSN,userName,psw, 15000);
                // Posts what 1 with the list, which the handler above then filters.
                handler.obtainMessage(1,cloudRooms).sendToTarget();
            }
        };
        // Each refresh creates a new RxThread.
        new RxThread().createThread(baseRxOnSubscribe);
    }
}
