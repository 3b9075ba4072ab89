/*
 * Output of a monitor wall scene query: a 128-byte buffer for the scene name, allocated by the
 * constructor, and the returned splicing scene.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_OUT_MONITORWALL_GET_SCENE implements Serializable {
    public SDK_OUT_MONITORWALL_GET_SCENE(){
        MethodTrace.enter(83222);
        this.szName = new byte[128];
        MethodTrace.exit(83222);
    }
	private static final long serialVersionUID = 1L;
	
	public byte[] szName;   //场景名，128为缓冲区大小                                     
	public SDK_MONITORWALL_SCENE stuScene;   // 拼接场景
}
