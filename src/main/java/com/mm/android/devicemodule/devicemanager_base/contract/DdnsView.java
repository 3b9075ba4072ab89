/*
 * View callbacks carrying a status code, deleted ids, NetSDK DDNS info, and a per-index hard disk
 * state.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.company.NetSDK.NET_DDNS_INFO;
import com.company.NetSDK.SDK_HARDDISK_STATE;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface DdnsView extends IBaseView {
    void showDdnsStatus(int ret);
    void showDeletedIds(List<Long> id);
    void showDdnsInfo(NET_DDNS_INFO info);
    /**
     * index is passed with each state, so the view can apply every hard disk update to its own
     * row.
     */
    void showHddState(int index, SDK_HARDDISK_STATE state);
}
