package app.settings;

import com.mm.buss.commonmodule.device.ResetCodeTask;

import diagnostics.MethodTrace;

public class DeviceTaskLauncher {

    /**
     * Starts a ResetCodeTask for the callback and serialNumber, always passing "DMSS" as its third
     * argument.
     */
    public static void executeDeviceTask(final ResetCodeTask.ResetCodeCallback callback, final String serialNumber, String appType) {
        MethodTrace.begin(464);
        ResetCodeTask  resetCodeTask = new ResetCodeTask(callback, serialNumber, "DMSS");
        resetCodeTask.execute();
        MethodTrace.end(464);
    }
}
