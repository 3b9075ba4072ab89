/*
 * Collects the alarm outputs of up to four expansion boxes into one list. For each box index from
 * 0 to 3, doTask queries and parses the box's caps. For each output the box counts, it reads the
 * "ExAlarmOut" config and wraps it in a TelrilorAlarmOutInfo with its channel number. A box whose
 * query or parse fails is logged and skipped, but a failed output read stops the whole task with
 * the SDK's last error. onPostExecute hands the code and the list to the listener in either case,
 * so after a failure the list holds the outputs read before it.
 */
package telrilor.tasks;

import com.company.NetSDK.CFG_CAP_EXALARMBOX_INFO;
import com.company.NetSDK.CFG_EXALARMOUTPUT_INFO;
import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.entity.telrilor.TelrilorAlarmOutInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;

import diagnostics.MethodTrace;

public class GetTelriLorOutputsTask extends BaseTask {

    private GetTelriLorOutputsListener listener;
    /**
     * The list is filled only by doTask and shared with onPostExecute. It starts empty, so it is
     * never null when passed on.
     */
    private ArrayList<TelrilorAlarmOutInfo> outputs;

    public interface GetTelriLorOutputsListener {
        void onAlarmOutListed(int errorID, ArrayList<TelrilorAlarmOutInfo> outputs);
    }

    public GetTelriLorOutputsTask(Device device, GetTelriLorOutputsListener listener) {
        MethodTrace.enter(44456);
        this.listener = listener;
        this.mLoginDevice = device;
        this.outputs = new ArrayList<>();
        MethodTrace.exit(44456);
    }

    @Override
    protected Integer doTask(LoginHandle handle, String... params) {
        MethodTrace.enter(44457);
        // The box count of 4 is fixed here; boxes that don't answer add only log lines.
        for (int num=0; num < 4; num++) {
            CFG_CAP_EXALARMBOX_INFO cfg_exalarmbox_info = new CFG_CAP_EXALARMBOX_INFO();
            // Each box gets a fresh 1024-char buffer, so one box's reply is never parsed together
            // with another's.
            char[] szOutBuffer = new char[1024];
            Integer nerror = new Integer(0);
            boolean isSuccess = INetSDK.QueryNewSystemInfo(handle.handle, "alarm.getExTelriLorCaps", num, szOutBuffer,nerror,5000);

            if(isSuccess) {
                // cfg_exalarmbox_info is passed to take the parsed caps; its nAlarmOutCount sets
                // how many outputs the loop below reads.
                isSuccess = INetSDK.ParseData("alarm.getExTelriLorCaps",szOutBuffer, cfg_exalarmbox_info,null);

                if(isSuccess){
                    LogHelper.d("blue", "扩展报警模块：" + num, null);
                    LogHelper.d("blue", "扩展报警模块输入个数："+ cfg_exalarmbox_info.nAlarmInCount, null);
                    LogHelper.d("blue", "扩展报警模块输出个数："+ cfg_exalarmbox_info.nAlarmOutCount, null);
                    for (int i = 0; i < cfg_exalarmbox_info.nAlarmOutCount; i++) {
                        IN_GetNewDevConfig request = new IN_GetNewDevConfig();
                        request.nStrCommand = "ExAlarmOut";
                        // six output channels are reserved per expansion box
                        request.nChannelID = num * 6 + i;
                        OUT_GetNewDevConfig response = new OUT_GetNewDevConfig();
                        response.outData = new CFG_EXALARMOUTPUT_INFO();
                        isSuccess = CommonConfigServer.instance().getNewDevConfig(handle.handle, request, response);

                        // Any single failed read ends the task and leaves later outputs and boxes
                        // unread. The error comes from INetSDK.GetLastError, not from
                        // response.nErrorCode.
                        if(!isSuccess){
                            LogHelper.d("blue", "GetDevConfig failed!", null);
                            Integer error = INetSDK.GetLastError();
                            MethodTrace.exit(44457);
                            return error;
                        }

                        // The cast is to the type set on outData just above.
                        CFG_EXALARMOUTPUT_INFO cfg_exalarmoutput_info = (CFG_EXALARMOUTPUT_INFO)response.outData;

                        LogHelper.d("blue", "报警通道名称 : " + new String(cfg_exalarmoutput_info.szChnName).trim(), null);
                        LogHelper.d("blue", "输出模式 : " + cfg_exalarmoutput_info.nOutputMode, null);

                        TelrilorAlarmOutInfo info = new TelrilorAlarmOutInfo();
                        info.setExalarmoutput_info(cfg_exalarmoutput_info);
                        // This is the same number used as the request channel: box 2, output 3
                        // gives 2 * 6 + 3 = 15.
                        info.setNum(num * 6 + i);

                        outputs.add(info);
                    }

                } else {
                    LogHelper.d("blue", "ParseData Failed!", null);
                }
            } else {
                LogHelper.d("blue", "QueryNewSystemInfo Failed!", null);
            }
        }
        MethodTrace.exit(44457);
        // 0 is returned even when every box was skipped, so an empty list with code 0 means no box
        // answered or none reported outputs.
        return 0;
    }

    @Override
    protected void onPostExecute(Object result) {
        MethodTrace.enter(44459);
        onPostExecute((Integer) result);
        MethodTrace.exit(44459);
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.enter(44458);
        if(listener != null){
            listener.onAlarmOutListed(result, outputs);
        }
        MethodTrace.exit(44458);
    }

}
