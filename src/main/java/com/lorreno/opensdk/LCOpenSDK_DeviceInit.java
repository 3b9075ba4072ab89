/*
 * Checks a device's password, sets a device's first password, and finds a device on the local
 * network by serial number to read its init status, IP, MAC and port, all through INetSDK.
 * searchDeviceInitInfo stores the wanted serial, starts an SDK search with the callback mCb, then
 * polls a found flag every 5 seconds. mCb runs for each device the search reports and fills the
 * one shared DeviceInitInfo when the serial matches. Both sides lock the instance's monitor around
 * the flag and the info. Callers reach the class through getInstance.
 */
package com.lorreno.opensdk;

import android.text.TextUtils;

import diagnostics.MethodTrace;

import com.company.NetSDK.CB_fSearchDevicesCB;
import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_INIT_DEVICE_ACCOUNT;
import com.company.NetSDK.NET_OUT_INIT_DEVICE_ACCOUNT;
import com.lorreno.common.log.Logger;
import com.lorreno.common.login.LoginManager;
import com.lorreno.opensdk.media.DeviceInitInfo;

public class LCOpenSDK_DeviceInit {
	private static final String TAG = "LCOpenSDK_DeviceInit";
	/**
	 * Serial that mCb compares each search result against; searchDeviceInitInfo sets it before the
	 * search starts.
	 */
	private String mCurSearchDeviceId;
	/**
	 * True once mCb has matched mCurSearchDeviceId in the current search; each search resets it to
	 * false.
	 */
	private boolean mIsCurDeviceSearched;
	/**
	 * One object reused by every search and returned by searchDeviceInitInfo, so a later search
	 * overwrites a result a caller already holds.
	 */
	private DeviceInitInfo mDeviceInitInfo = new DeviceInitInfo();
	public LCOpenSDK_DeviceInit() {
		MethodTrace.enter(42606);
		// Sets up LoginManager as each instance is built; through getInstance this happens once.
		LoginManager.getInstance().init("cloud-api.example", 12345, "YOUR_APP_ID", "YOUR_APP_SECRET", false);
		MethodTrace.exit(42606);
	}
	
	private boolean checkIPv4Address(String ip){
		MethodTrace.enter(42605);
		if(ip == null || ip.length() == 0) {
			MethodTrace.exit(42605);
			return false;
		}
		
		boolean matchResult = ip.matches("^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\." + 
			                        "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." + 
			                        "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." + 
			                        "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$");
		MethodTrace.exit(42605);
		return matchResult;
	}
	
	/**
	 * Passed to StartSearchDevices. It keeps only results whose serial equals mCurSearchDeviceId
	 * and whose IP is a valid IPv4 address, and ignores all others.
	 */
	CB_fSearchDevicesCB mCb = new CB_fSearchDevicesCB() {
		public void invoke(DEVICE_NET_INFO_EX deviceInfo) {
			MethodTrace.enter(42423);
			// The whole szSerialNo field is compared after its trailing '\0' padding is trimmed,
			// so only an exact serial matches.
			byte[] SearchSerialBytes = new byte[deviceInfo.szSerialNo.length];
			System.arraycopy(deviceInfo.szSerialNo, 0, SearchSerialBytes, 0, SearchSerialBytes.length);
			String serialNo = new String(SearchSerialBytes).trim();
			
			byte[] szIp = deviceInfo.szIP;
			byte[] SearchIPBytes = new byte[szIp.length];
			System.arraycopy(deviceInfo.szIP, 0, SearchIPBytes, 0, szIp.length);
			String strIP = new String(SearchIPBytes).trim();
			// Locks the outer instance, the same monitor searchDeviceInitInfo holds when it reads
			// mIsCurDeviceSearched, so the fields below are written before the flag is seen.
			synchronized (LCOpenSDK_DeviceInit.this) {
			if(mCurSearchDeviceId.equals(serialNo) && checkIPv4Address(strIP)){
				// Keeps only the low two bits of byInitStatus, so mStatus is 0–3; e.g. 0x06 gives
				// 2.
				mDeviceInitInfo.mStatus = ( deviceInfo.byInitStatus & 0x03 );
				
				byte[] szMac = deviceInfo.szMac;
				byte[] peerMacMix = new byte[szMac.length];
				System.arraycopy(szMac, 0, peerMacMix, 0, szMac.length);
				mDeviceInitInfo.mMac = new String(peerMacMix).trim();
				
				byte[] szIP = deviceInfo.szIP;
				byte[] peerIPMix = new byte[szIP.length];
				System.arraycopy(szIP, 0, peerIPMix, 0, szIP.length);
				mDeviceInitInfo.mIp = new String(peerIPMix).trim();
				
				mDeviceInitInfo.mPort = deviceInfo.nPort;
				
				// Set last, so the polling loop stops only after every field above is filled.
				mIsCurDeviceSearched = true;
			}
			}
			MethodTrace.exit(42423);
		}
	};
	
	/**
	 * Holder class: the JVM initializes it once, on the first getInstance call, so the instance is
	 * built lazily without extra locking.
	 */
	private static class Instance {
		static LCOpenSDK_DeviceInit instance;

		static {
			MethodTrace.enter(42604);
			instance = new LCOpenSDK_DeviceInit();
			MethodTrace.exit(42604);
		}
	}

	public static LCOpenSDK_DeviceInit getInstance() {
		return Instance.instance;
	}
	
	/**
	 * 校验设备密码
	 * @param deviceId		设备序列号
	 * @param deviceIp		设备ip
	 * @param devicePort	设备端口
	 * @param devicePwd		设备密码
	 * @return
	 * 0成功；-1：参数错误；-2：设备登录失败
	 */
	public int checkPwdValidity(String deviceId,String deviceIp,int devicePort,String devicePwd) {
		MethodTrace.enter(42610);
		// Any empty string, or a port of zero or less, returns -1 before any network call.
		if(deviceIp.isEmpty() || devicePwd.isEmpty() || deviceId.isEmpty() || (devicePort <= 0)) {
			Logger.e(TAG, "checkParamValidity failed, input param is empty");
			MethodTrace.exit(42610);
			return -1;
		}
		
		String username = "admin";
		// The login itself is the test: it uses the fixed user name admin, and a nonzero handle
		// means the password was accepted.
		long loginHandle = INetSDK.LoginEx2(deviceIp, devicePort, username, devicePwd, 0, null, null, new Integer(-1));
		if(0 == loginHandle) {
			Logger.e(TAG, "LoginEx2 failed," + INetSDK.GetLastError());
			MethodTrace.exit(42610);
			return -2;
		}
		// The session is closed at once, so the check leaves no login open on the device.
		INetSDK.Logout(loginHandle);
		
		MethodTrace.exit(42610);
		return 0;
	}
	
	/**
	 * 设备初始化
	 * @param deviceId 设备序列号
	 * @param newPwd 设备新密码
	 * @return     0成功；-1：参数错误；-2：设备初始化失败
	 */
	public int initDevice(String deviceId, String newPwd) {
		MethodTrace.enter(42608);
		int retValue = -3;
		if(TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(newPwd)) {
			Logger.e(TAG, "initDevice failed, input param is empty");
			MethodTrace.exit(42608);
			return -1;
		}
		
		NET_IN_INIT_DEVICE_ACCOUNT inParam = new NET_IN_INIT_DEVICE_ACCOUNT();
		NET_OUT_INIT_DEVICE_ACCOUNT outParam = new NET_OUT_INIT_DEVICE_ACCOUNT();
		// The serial's bytes go into szMac, encoded in the platform default charset. If a string
		// is longer than its target array, arraycopy throws IndexOutOfBoundsException. Bytes past
		// the copied length keep whatever the constructor left.
		System.arraycopy(deviceId.getBytes(), 0, inParam.szMac, 0, deviceId.getBytes().length);
		System.arraycopy("admin".getBytes(), 0, inParam.szUserName, 0, "admin".getBytes().length);
		System.arraycopy(newPwd.getBytes(), 0, inParam.szPwd, 0, newPwd.getBytes().length);
		
		if(INetSDK.InitDevAccount(inParam, outParam, 15000, null)) {
			retValue = 0;
		}else {
			// Masking with 0x7fffffff clears the sign bit so the logged code is never negative;
			// e.g. 0x80000017 is logged as 23.
			Logger.e(TAG, "InitDevAccount error: " + (INetSDK.GetLastError() & 0x7fffffff));
			retValue = -2;
		}
		
		MethodTrace.exit(42608);
		return retValue;
	}
	
	/**
	 * 设备初始化
	 * @param deviceId 设备序列号
	 * @param ipAdress 设备IP
	 * @param newPwd 设备新密码
	 * @return     0成功；-1：参数错误；-2：设备初始化失败
	 */
	public int initDeviceByIP(String deviceId, String ipAdress, String newPwd) {
		MethodTrace.enter(42609);
		int retValue = -3;
		if(TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(ipAdress) || TextUtils.isEmpty(newPwd)) {
			Logger.e(TAG, "initDevice failed, input param is empty");
			MethodTrace.exit(42609);
			return -1;
		}
		
		NET_IN_INIT_DEVICE_ACCOUNT inParam = new NET_IN_INIT_DEVICE_ACCOUNT();
		NET_OUT_INIT_DEVICE_ACCOUNT outParam = new NET_OUT_INIT_DEVICE_ACCOUNT();
		// Fills the same account fields as initDevice. Only the SDK call differs: it takes the
		// target IP as its last argument.
		System.arraycopy(deviceId.getBytes(), 0, inParam.szMac, 0, deviceId.getBytes().length);
		System.arraycopy("admin".getBytes(), 0, inParam.szUserName, 0, "admin".getBytes().length);
		System.arraycopy(newPwd.getBytes(), 0, inParam.szPwd, 0, newPwd.getBytes().length);
		
		if(INetSDK.InitDevAccountByIP(inParam, outParam, 15000, null, ipAdress)) {
			retValue = 0;
		}else {
			Logger.e(TAG, "InitDevAccountByIP error: " + (INetSDK.GetLastError() & 0x7fffffff));
			retValue = -2;
		}
		
		MethodTrace.exit(42609);
		return retValue;
	}
	
	/**
	 * 搜索设备状态
	 * @param deviceId 设备序列号
	 * @param searchTimeout 未使用
	 * @return			设备初始化信息
	 */
	public DeviceInitInfo searchDeviceInitInfo(String deviceId, int searchTimeout) {
		MethodTrace.enter(42607);
		// Reset before anything else, so a returned mStatus of -1 means this search did not find
		// the device. The other fields may still hold values from an earlier search.
		mDeviceInitInfo.mStatus = -1;
		if(deviceId.isEmpty()) {
			Logger.e(TAG, "searchDeviceInitInfo failed, input param is empty");
			MethodTrace.exit(42607);
			return null;
		}
		
		// Set before StartSearchDevices so mCb filters against this serial from the first result.
		mCurSearchDeviceId = deviceId;
		mIsCurDeviceSearched = false;
		
		try {
			// A fixed one-second pause before the search starts. Here and in the loop, an
			// interrupt is printed and the wait moves on.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		int searchTimes = 5000;
		
		long searchAddr = INetSDK.StartSearchDevices(mCb);
		if (searchAddr != 0) {
			// 最多轮询10次，每次间隔5秒
			for (int i = 0; i < 10; i++) {
				try {
					Thread.sleep(searchTimes);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				synchronized (this) {
					if (mIsCurDeviceSearched) {
						Logger.d(TAG, "device searched");
						break;
					}
				}
			}
			
			// The search is stopped whether or not the device was found. A failed stop is only
			// logged, and the info is still returned.
			if(!INetSDK.StopSearchDevices(searchAddr)) {
				Logger.e(TAG, "StopSearchDevices failed,error:" + (INetSDK.GetLastError() & 0x7fffffff));
			}
		}else{
			Logger.e(TAG, "StartSearchDevices failed,error:" + (INetSDK.GetLastError() & 0x7fffffff));
			MethodTrace.exit(42607);
			return null;
		}
		

		MethodTrace.exit(42607);
		return mDeviceInitInfo;
	}
}
