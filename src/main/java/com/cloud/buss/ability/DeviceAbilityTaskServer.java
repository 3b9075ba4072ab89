/*
 * Gives callers one shared object that starts the two ability-status write tasks. Each method
 * builds a task from its arguments and calls execute, so it returns at once and the outcome
 * arrives later through the listener it was given.
 */
package com.cloud.buss.ability;

import diagnostics.MethodTrace;

import java.util.HashMap;

public class DeviceAbilityTaskServer {


    private static DeviceAbilityTaskServer mInstance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static DeviceAbilityTaskServer instance() {
        MethodTrace.begin(44760);
        if (mInstance == null) {
            mInstance = new DeviceAbilityTaskServer();
        }
        MethodTrace.end(44760);
        return mInstance;
    }


    public void setChannelAblityStatusByPaas(SetChannelAbilityStatusByPaasTask.SetChannelAbilityStatusByPaasListener listener, String sn, int channelId, HashMap<String, Boolean> map) {
        MethodTrace.begin(44761);
        SetChannelAbilityStatusByPaasTask task = new SetChannelAbilityStatusByPaasTask(listener,sn,channelId, map);
        // The one-element String array only satisfies execute's varargs; the task's doInBackground
        // never reads it. The same holds for the other method.
        task.execute(new String[]{""});
        MethodTrace.end(44761);
    }

    public void setChannelListAblityStatus(SetChannelListAbilityStatusTask.SetChannelAbilityStatusListener listener, String sn, HashMap<Integer, HashMap<String, Boolean>> map) {
        MethodTrace.begin(44762);
        SetChannelListAbilityStatusTask task = new SetChannelListAbilityStatusTask(listener,sn,map);
        task.execute(new String[]{""});
        MethodTrace.end(44762);
    }
}
