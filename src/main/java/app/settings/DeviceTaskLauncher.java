package app.settings;

import com.mm.buss.commonmodule.device.ResetCodeTask;

import diagnostics.MethodTrace;

public class DeviceTaskLauncher {

    /**
     * Starts a ResetCodeTask for the callback and data, always passing "DMSS" as its third
     * argument.
     */
    public static void executeDeviceTask(final ResetCodeTask.ResetCodeCallback callback, final String data, String data2) {
        MethodTrace.begin(464);
        ResetCodeTask  resetCodeTask = new ResetCodeTask(callback, data, "DMSS");
        resetCodeTask.execute();
        MethodTrace.end(464);
    }
}
