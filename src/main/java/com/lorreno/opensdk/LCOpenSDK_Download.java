/*
 * Starts and stops record downloads and relays download events to one static
 * LCOpenSDK_DownloadListener. Each start request applies the REST config, asks the shared
 * BusinessManager to prepare a JSON download request, and passes it to DownloadManager when the
 * returned code is "0". Any other code goes with its type to the listener's onDownloadState. Most
 * public methods queue this work as a RunnableRest task keyed by the download index, while
 * startDownloadWithJsonString runs it on the calling thread. Failure paths call mListener
 * directly, so setListener must run before any download starts.
 */
package com.lorreno.opensdk;

import diagnostics.MethodTrace;

import com.lorreno.common.business.BusinessManager;
import com.lorreno.common.download.DownloadListener;
import com.lorreno.common.download.DownloadManager;
import com.lorreno.common.download.DownloadParam;
import com.lorreno.common.log.Logger;
import com.lorreno.opensdk.api.RestApiConfig;
import com.lorreno.opensdk.media.MainThreadScheduler;
import com.lorreno.opensdk.media.RunnableRest;

import org.json.JSONException;
import org.json.JSONObject;

public class LCOpenSDK_Download {
	
	/**
	 * Set only by setListener. The adapters read it when an event arrives rather than capturing
	 * it, so the latest listener gets each event.
	 */
	private static LCOpenSDK_DownloadListener mListener;
	private static final String TAG = "LCOpenSDK_Download";
	/**
	 * Shared by all requests. Each request re-applies the current REST config through initRestApi
	 * before prepare.
	 */
	private static BusinessManager mBusiness;
	/**
	 * Record type that the seven-argument startDownload passes on.
	 */
	private static final int ALARM_RECORD = 1000;

	static {
        // Runs once, when the class is first used. It builds the BusinessManager, calls
        // Loader.init, then createBusiness, all before any prepare call.
        MethodTrace.enter(42969);
        mBusiness = new BusinessManager();
        Loader.init();
        mBusiness.createBusiness("");
        MethodTrace.exit(42969);
    }

	public static LCOpenSDK_DownloadListener getListener() {
		return mListener;
	}

	public static void setListener(LCOpenSDK_DownloadListener listener) {
		MethodTrace.enter(42965);
		LCOpenSDK_Download.mListener = listener;
        // Registers a new adapter with DownloadManager on each call. Only state events are posted
        // to the main thread through MainThreadScheduler. Data and progress events reach mListener
        // on whatever thread DownloadManager calls from.
        DownloadManager.setListener(new DownloadListener() {
			@Override
			public void onDownloadState(final int index, final
			String code, final int type) {
				MethodTrace.enter(42758);
				MainThreadScheduler.runOnMainThread(new Runnable() {
					@Override
					public void run() {
						MethodTrace.enter(42749);
						mListener.onDownloadState(index, code, type);
						MethodTrace.exit(42749);
					}
				});
				MethodTrace.exit(42758);
			}

			@Override
			public void onDownloadReceiveData(int index, int type) {
				MethodTrace.enter(42760);
				mListener.onDownloadReceiveData(index, type);
				MethodTrace.exit(42760);
			}

			@Override
			public void onDownloadProgress(int index, float progress, int state) {
				MethodTrace.enter(42761);
				mListener.onDownloadProgress(index, progress, state);
				MethodTrace.exit(42761);
			}
		});
		MethodTrace.exit(42965);
	}

	/**
	 * 启动下载（默认为报警录像）
	 * @param index 下载索引
	 * @param filepath 文件下载保存路径
	 * @param token 获取到的token
	 * @param recordId 录像id
	 * @param deviceId 设备序列号
	 * @param channelId 通道号
	 * @param timeout 超时时间
	 */
	public static void startDownload(int index, String filepath, String token, String recordId, String deviceId, String channelId, int timeout) {
		MethodTrace.enter(42955);
		// Defaults the record type to ALARM_RECORD (1000).
		startDownload(index, filepath, token, recordId, deviceId, channelId, ALARM_RECORD, timeout);
		MethodTrace.exit(42955);
	}

	/**
	 * 启动下载（以设备序列号作为秘钥）
	 * @param index 下载索引
	 * @param filepath 文件下载保存路径
	 * @param token 获取到的token
	 * @param recordId 录像id
	 * @param deviceId 设备序列号
	 * @param channelId 通道号
	 * @param recordType 录像类型
	 * @param timeout 超时时间
	 */
	public static void startDownload(int index, String filepath, String token, String recordId, String deviceId, String channelId, int recordType, int timeout) {
		MethodTrace.enter(42957);
		// Passes deviceId twice: once as the device and once as encryptKey.
		startDownload(index, filepath, token, recordId, deviceId, channelId, deviceId, recordType, timeout);
		MethodTrace.exit(42957);
	}

	/**
	 * 启动下载
	 * @param index 下载索引
	 * @param filepath 文件下载保存路径
	 * @param token 获取到的token
	 * @param recordId 录像id
	 * @param deviceId 设备序列号
	 * @param channelId 通道号
	 * @param encryptKey 秘钥密码
	 * @param recordType 录像类型
	 * @param timeout 超时时间
	 */
	public static void startDownload(final int index, final String filepath, final String token, final String recordId, final String deviceId, final String channelId, final String encryptKey, final int recordType, final int timeout) {
		MethodTrace.enter(42959);
		RunnableRest task = new RunnableRest() {
			@Override
			public void run(long taskid) {
				MethodTrace.enter(42612);
				Logger.d(TAG, "startDownload..." );

				RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
				mBusiness.initRestApi(config);
				// channelId must parse as an int. A non-numeric value throws
				// NumberFormatException, which the JSONException handler below does not catch.
				DownloadParam param = new DownloadParam(token, "", "", true, encryptKey, timeout, 0, deviceId, Integer.valueOf(channelId).intValue(), recordId, recordType, filepath, 1);
				// The result is read as JSON with a code and, when the code is not "0", a type. A
				// missing field throws JSONException, which is only printed, and no event is sent.
				String jsonString = mBusiness.prepare(param.toString());
				try {
					JSONObject json = new JSONObject(jsonString);
					// A code of "0" starts the download. Any other code is reported with its type
					// on the main thread, like the other state events.
					if(json.getString("code").equals("0")){
						DownloadManager.startDownloadWithJsonString(index, json.toString());
					} else{
						final String code = json.getString("code");
						final int type = json.getInt("type");
						MainThreadScheduler.runOnMainThread(new Runnable() {
							@Override
							public void run() {
								mListener.onDownloadState(index, code, type);
							}
						});
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				MethodTrace.exit(42612);
			}
		};

		// Queued under the key index + "Download", e.g. "3Download" for index 3. stopDownload uses
		// the same key.
		RunnableRest.addTask(task, index + "Download", 1, 1);
		MethodTrace.exit(42959);
	}

	/**
	 * 根据开始时间秒数下载回看
	 * @param token token
	 * @param deviceID 设备序列号
	 * @param index 下载索引
	 * @param filepath 文件下载保存路径
	 * @param channelId 未使用
	 * @param decryptkey 秘钥密码
	 * @param startTime 开始时间
	 * @param recordType 录像类型
	 * @param speed 下载增益
	 */
	public static void startDownload(final String token, final String deviceID, final int index, final String filepath, final String channelId, final String decryptkey, final int startTime, final int recordType, final float speed) {
		MethodTrace.enter(42960);
		RunnableRest task = new RunnableRest() {
			@Override
			public void run(long taskid) {
				MethodTrace.enter(42745);
				Logger.d(TAG, "startDownload..." );
				RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
				mBusiness.initRestApi(config);

				// The channel is fixed at 0 in this param, and the channelId argument is not read.
				DownloadParam param = new DownloadParam(token, "", false, decryptkey, startTime, speed, "", "", deviceID, 0, 1, false, 0L, 0L, filepath, recordType);
				String jsonString = mBusiness.prepare(param.toString());
				try {
					JSONObject json = new JSONObject(jsonString);
					// Handles the outcome the same way as the record-id overload.
					if(json.getString("code").equals("0")){
						DownloadManager.startDownloadWithJsonString(index, json.toString());
					} else{
						final String code = json.getString("code");
						final int type = json.getInt("type");
						MainThreadScheduler.runOnMainThread(new Runnable() {
							@Override
							public void run() {
								mListener.onDownloadState(index, code, type);
							}
						});
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				MethodTrace.exit(42745);
			}
		};

		RunnableRest.addTask(task, index + "Download", 1, 1);
		MethodTrace.exit(42960);
	}

	/**
	 * 根据json字符串下载录像
	 * @param index 下载索引
	 * @param jsonString 包含下载参数的json字符串,具体参数参见{@link com.lorreno.common.download.DownloadParam DownloadParam}
	 */
	public static int startDownloadWithJsonString(int index, String jsonString) {
		MethodTrace.enter(42963);
		// Values under pwd and psk are masked before the request is logged.
		Logger.d(TAG, "startDownloadWithJsonString: " +
				LCOpenSDK_Utils.removeSensitiveOfString(jsonString, new String[]{"pwd", "psk"}));
		RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
		mBusiness.initRestApi(config);
		// Runs on the caller's thread rather than as a queued task, so the caller blocks while
		// prepare runs.
		jsonString = mBusiness.prepare(jsonString);
		try {
			JSONObject json = new JSONObject(jsonString);
			if(json.getString("code").equals("0")){
				DownloadManager.startDownloadWithJsonString(index, json.toString());
			} else{
				// Unlike the queued overloads, this calls the listener directly on the current
				// thread instead of posting to the main thread.
				mListener.onDownloadState(index, json.getString("code"), json.getInt("type"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		MethodTrace.exit(42963);
		// Always 0, whether the download started, failed or the JSON could not be parsed. Results
		// arrive only through the listener.
		return 0;
	}

	/**
	 * 停止下载
	 * @param index 下载索引
	 */
	public static void stopDownload(final int index) {
		MethodTrace.enter(42967);
		RunnableRest task = new RunnableRest() {
			@Override
			public void run(long taskid) {
				MethodTrace.enter(42767);
				// Stops the download for this index from inside the queued task.
				DownloadManager.stopDownload(index);
				MethodTrace.exit(42767);
			}
		};
		// Queued under the same index + "Download" key as the start tasks for this index.
		RunnableRest.addTask(task, index + "Download", 2, 1);
		MethodTrace.exit(42967);
	}
}
