/*
 * Lists supported overlay scenes as a count plus 32 scene records created in the constructor.
 * toString prints both fields.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 视频合成叠加支持的场景列表CFG_CMD_VACAP_SUPPORTEDSCENES
 *
 */
public class CFG_VACAP_SUPPORTEDSCENES implements Serializable {

    private static final long serialVersionUID = 1L;

    public int nScenes;// 支持的叠加场景个数
    public CFG_CAP_SCENE[] stScenes;// 支持的叠加信息

    public CFG_VACAP_SUPPORTEDSCENES() {
        MethodTrace.enter(71993);
        stScenes = new CFG_CAP_SCENE[32];
        for (int i = 0; i < 32; i++) {
            this.stScenes[i] = new CFG_CAP_SCENE();
        }
        MethodTrace.exit(71993);
    }

    @Override
    public String toString() {
        MethodTrace.enter(71995);
        StringBuilder sb = new StringBuilder();
        sb.append("CFG_VACAP_SUPPORTEDSCENES{");
        sb.append("nScenes=");
        sb.append(nScenes);
        sb.append(", stScenes=");
        sb.append(Arrays.toString(stScenes));
        sb.append('}');
        String sb1 = sb.toString();
        // The string is built into a local first so the exit trace is recorded before the method
        // returns.
        MethodTrace.exit(71995);
        return sb1;
    }
}
