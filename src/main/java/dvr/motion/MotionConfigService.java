/*
 * Reads and writes a device channel's motion detection settings through the shared common config
 * server, using the same command name for both directions. Both methods are synchronous. Each
 * returns 0 on success or, on failure, the error code left in the output parameter, so they are
 * called from the background step of the motion tasks.
 */
package dvr.motion;

import com.company.NetSDK.CFG_MOTION_INFO;
import com.mm.android.mobilecommon.mm.commonconfig.CommonConfigServer;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.IN_SetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_SetNewDevConfig;

import diagnostics.MethodTrace;

/**
 * 运动侦测配置处理器
 */
public class MotionConfigService {

    private MotionConfigService() {

    }

    /**
     * Created lazily on the first getInstance call and reused afterwards; the class keeps no other
     * state.
     */
    private static MotionConfigService instance;

    public static MotionConfigService getInstance() {
        MethodTrace.B(45161);
        if (null == instance) {
            instance = new MotionConfigService();
        }
        MethodTrace.F(45161);
        return instance;
    }

    /**
     * The caller's motionInfo is set as the output target, so on success the device settings are
     * read back from that same object rather than from the return value.
     */
    public int getMotionConfig(long loginHandle,final int channel, CFG_MOTION_INFO motionInfo) {
        MethodTrace.B(45162);
        IN_GetNewDevConfig pstIn = new IN_GetNewDevConfig();
        pstIn.nChannelID = channel;
        pstIn.nStrCommand = "MotionDetect";
        OUT_GetNewDevConfig pstOut = new OUT_GetNewDevConfig();
        pstOut.outData = motionInfo;

        if (CommonConfigServer.instance().getNewDevConfig(loginHandle, pstIn, pstOut)) {
            MethodTrace.F(45162);
            return 0;
        } else {
            MethodTrace.F(45162);
            return pstOut.nErrorCode;
        }
    }

    public int setMotionConfig(long loginHandle,final int channel, CFG_MOTION_INFO motionInfo) {
        MethodTrace.B(45163);
        IN_SetNewDevConfig pstIn = new IN_SetNewDevConfig();
        pstIn.nChannelID = channel;
        pstIn.nCommand = "MotionDetect";
        pstIn.nCommandObject = motionInfo;
        OUT_SetNewDevConfig pstOut = new OUT_SetNewDevConfig();

        if (CommonConfigServer.instance().setNewDevConfig(loginHandle, pstIn, pstOut)) {
            MethodTrace.F(45163);
            return 0;
        } else {
            MethodTrace.F(45163);
            return pstOut.nErrorCode;
        }
    }

}
