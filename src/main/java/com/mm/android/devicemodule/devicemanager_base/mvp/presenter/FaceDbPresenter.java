/*
 * Lets the user pick which face databases apply to a channel, keeping the picks in the shared map
 * held by AlarmSubscribeManager. The map key is the manager's channel id when its channel mode is
 * enabled, and otherwise the channel that dispatchIntentData read from the intent. Because of
 * this, loadFaceDb and saveFaceDb address the same entry as long as that mode does not change
 * between the two calls.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import com.mm.android.devicemodule.devicemanager_base.contract.FaceDbView;
import com.mm.android.devicemodule.devicemanager_base.helper.AlarmSubscribeManager;
import com.mm.android.mobilecommon.mm.db.FaceDBCloudInfo;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FaceDbPresenter<T extends FaceDbView> extends BasePresenter<T> implements com.mm.android.devicemodule.devicemanager_base.contract.FaceDbPresenter {
    /**
     * Channel from the extra "currentChannel". It is -1 when the extra is absent and 0 before
     * dispatchIntentData runs.
     */
    private int channel;

    public FaceDbPresenter(T t, Context context) {
        super(t);
    }

    @Override
    public void loadFaceDb() {
        MethodTrace.enter(69308);
        // Stays empty when the per-channel cloud info is missing, so the view gets an empty list.
        List<FaceDBInfo> dbList = new ArrayList<>();
        if (AlarmSubscribeManager.getInstance().isChannelEnabled()) {
            dbList = AlarmSubscribeManager.getInstance().getCloudFaceDbInfo().getFaceDBInfos();
        } else {
            FaceDBCloudInfo cloudInfo = AlarmSubscribeManager.getInstance().getCloudInfo(channel);
            if (cloudInfo != null) {
                dbList = cloudInfo.getFaceDBInfos();
            }
        }
        // Builds new objects with the selection cleared, so marking them does not change the
        // manager's cloud entries.
        ArrayList<FaceDBInfo> list = new ArrayList<>();
        for (FaceDBInfo info : dbList) {
            FaceDBInfo tmp = new FaceDBInfo();
            tmp.setGroupId(info.getGroupId());
            tmp.setGroupName(info.getGroupName());
            tmp.setChannelNum(info.getChannelNum());
            tmp.setSelected(false);
            list.add(tmp);
        }
        List<FaceDBInfo> selectedList = AlarmSubscribeManager.getInstance().getFaceDbMap().get(
                AlarmSubscribeManager.getInstance().isChannelEnabled() ? AlarmSubscribeManager.getInstance().getChannelId() : channel);
        if (selectedList != null) {
            for (FaceDBInfo view : list) {
                for (FaceDBInfo select : selectedList) {
                    // An entry is marked only when both its group id and its group name match,
                    // ignoring case.
                    if (view.getGroupId().equalsIgnoreCase(select.getGroupId()) && view.getGroupName().equalsIgnoreCase(select.getGroupName())) {
                        view.setSelected(true);
                    }
                }
            }
        }
        mView.get().showFaceDb(list);
        MethodTrace.exit(69308);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(69306);
        super.dispatchIntentData(intent);
        if (intent != null) {
            channel = intent.getIntExtra("currentChannel", -1);
        }
        MethodTrace.exit(69306);
    }

    @Override
    public void saveFaceDb(List<FaceDBInfo> faceDBInfos) {
        MethodTrace.enter(69309);
        Map<Integer, List<FaceDBInfo>> faceDbMap = AlarmSubscribeManager.getInstance().getFaceDbMap();
        List<FaceDBInfo> tmp = new ArrayList<>();
        for (FaceDBInfo info : faceDBInfos) {
            if (info.isSelected()) {
                tmp.add(info);
            }
        }
        int index = 0;
        if (AlarmSubscribeManager.getInstance().isChannelEnabled()) {
            index = AlarmSubscribeManager.getInstance().getChannelId();
        } else {
            index = channel;
        }

        // Only selected entries are stored. With none selected, the key is removed instead of
        // being mapped to an empty list.
        if (tmp.size() > 0) {
            faceDbMap.put(index, tmp);
        } else {
            faceDbMap.remove(index);
        }
        MethodTrace.exit(69309);
    }
}
