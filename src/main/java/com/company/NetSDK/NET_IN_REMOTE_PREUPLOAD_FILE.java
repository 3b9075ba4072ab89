/*
 * Request holder for pre-uploading a file: a channel plus a source path, a target file name and a
 * target folder, each in a fixed byte buffer sized by the constructor.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/** 
* @ClassName: NET_IN_REMOTE_PREUPLOAD_FILE  
* @Description: 预上传文件入参
*  
*/
public class NET_IN_REMOTE_PREUPLOAD_FILE  implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public int nChannel;                            // 设备通道号
	public byte[] szFileSrc;                        // 源文件路径
	public byte[] szFileNameDst;                    // 目标文件名（不带路径）
	public byte[] szFolderDst;                      // 目标文件所属的文件夹名

	public NET_IN_REMOTE_PREUPLOAD_FILE() {
		MethodTrace.enter(80123);
		// The two paths get 256 bytes each, while the bare file name gets 128.
		this.szFileSrc = new byte[256];
		this.szFileNameDst = new byte[128];
		this.szFolderDst = new byte[256];
		MethodTrace.exit(80123);
	}

}
