/*
 * Reads and writes a channel's recording configuration through the common config server, following
 * the same pattern as the motion configuration service but with the "Record" command. Each call
 * blocks until the server answers. It returns 0 on success or the error code left in the output
 * parameter.
 */
package dvr.record;

import com.company.NetSDK.CFG_RECORD_INFO;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.IN_SetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_SetNewDevConfig;

import diagnostics.MethodTrace;

public class RecordConfigService {

    private static RecordConfigService instance;

    // 单例方法，获取RecordConfigService的实例对象
    public static RecordConfigService getInstance() {
        MethodTrace.B(44299);
        if (instance == null) {
            instance = new RecordConfigService();
        }
        MethodTrace.F(44299);
        return instance;

    }

    public int getRecordConfig(long loginHandle, final int channel, CFG_RECORD_INFO recordInfo) {
        MethodTrace.B(44300);
        IN_GetNewDevConfig pstIn = new IN_GetNewDevConfig();
        OUT_GetNewDevConfig pstOut = new OUT_GetNewDevConfig();
        pstIn.nChannelID = channel;
        pstIn.nStrCommand = "Record";
        // The recordInfo supplied by the caller is the output target, so a successful read fills
        // that object and the caller reads the settings from it.
        pstOut.outData = recordInfo;
        if (CommonConfigServer.instance().getNewDevConfig(loginHandle, pstIn, pstOut)) {
            MethodTrace.F(44300);
            return 0;
        } else {
            MethodTrace.F(44300);
            return pstOut.nErrorCode;
        }
    }

    public int setRecordConfig(long loginHandle, final int channel, CFG_RECORD_INFO recordInfo) {
        MethodTrace.B(44301);
        IN_SetNewDevConfig pstIN = new IN_SetNewDevConfig();
        OUT_SetNewDevConfig pstOUT = new OUT_SetNewDevConfig();
        pstIN.nChannelID = channel;
        pstIN.nCommand = "Record";
        // The whole configuration object is sent, so fields the caller did not set are written
        // with whatever values the object currently holds.
        pstIN.nCommandObject = recordInfo;
        if (CommonConfigServer.instance().setNewDevConfig(loginHandle, pstIN, pstOUT)) {
            MethodTrace.F(44301);
            return 0;
        } else {
            MethodTrace.F(44301);
            return pstOUT.nErrorCode;
        }
    }

}
