/*
 * Wraps a channel-name lookup for one device in a BaseTask. doTask receives a LoginHandle and
 * collects names into the task's own list through ChannelNameServer. onPostExecute then passes the
 * status code, the device's id and that list to the listener. mLoginDevice is not declared here;
 * the constructor sets the inherited field.
 */
package com.mm.android.mobilecommon.channelname;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import java.util.ArrayList;
import java.util.List;

public class QueryChannelNamesTask extends BaseTask {
    private List<String> mChannelNames;
    private int mChannelNum;
    private OnQueryChannelNamesListener mListener;

    public interface OnQueryChannelNamesListener {
        void onQueryChannelNamesResult(int result, int deviceId, List<String> list);
    }

    /**
     * The channelCount value reaches getChannelNames as its channel argument, where -1 selects
     * every channel and any other value selects a single channel index.
     */
    public QueryChannelNamesTask(Device loginDevice, int channelCount, OnQueryChannelNamesListener listener) {
        MethodTrace.enter(66218);
        this.mChannelNames = new ArrayList();
        this.mLoginDevice = loginDevice;
        this.mChannelNum = channelCount;
        this.mListener = listener;
        MethodTrace.exit(66218);
    }

    @Override
    protected Integer doTask(LoginHandle hLoginHandle, String... params) {
        MethodTrace.enter(66221);
        Integer result = Integer.valueOf(ChannelNameServer.instance().getChannelNames(hLoginHandle, this.mChannelNum, this.mChannelNames));
        MethodTrace.exit(66221);
        return result;
    }

    /**
     * No callback is made when the listener is null. The list passed on is the same one doTask
     * filled.
     */
    protected void onPostExecute(Integer result) {
        MethodTrace.enter(66220);
        if (this.mListener != null) {
            this.mListener.onQueryChannelNamesResult(result.intValue(), this.mLoginDevice.getId(), this.mChannelNames);
        }
        MethodTrace.exit(66220);
    }

    /**
     * Generic override from the base type: it casts the result to Integer and forwards it to the
     * typed overload.
     */
    @Override
    protected void onPostExecute(Object obj) {
        MethodTrace.enter(66222);
        onPostExecute((Integer) obj);
        MethodTrace.exit(66222);
    }
}
