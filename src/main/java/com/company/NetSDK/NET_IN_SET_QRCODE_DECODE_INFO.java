/*
 * Request holder for setting QR code decode info: a cipher code and a key buffer.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_IN_SET_QRCODE_DECODE_INFO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public int                                    emCipher;          // 加解密方式 参考EM_QRCODE_CIPHER
	public byte[]                                 szKey;         // 需要设置的密钥信息（emCipher=1：AES密钥，小于等于32字节）
	
	public NET_IN_SET_QRCODE_DECODE_INFO() {
		MethodTrace.enter(80139);
		// 33 bytes leaves one byte beyond the 32-byte AES key limit noted on szKey.
		this.szKey = new byte[33];
		MethodTrace.exit(80139);
	}

}
