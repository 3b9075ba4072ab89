/*
 * Wraps a native audio talker to start and stop two-way voice talk with a device and forwards its
 * callbacks to an app-supplied listener. Each start, stop and retry runs as a queued RunnableRest
 * task, not on the caller's thread. Two start paths exist: playTalk asks REST for device status
 * and a talk address, while playTalkWithJsonString passes a JSON request through
 * BusinessManager.prepare. Both save shared state (the current talker, the input and prepared
 * JSON, and a request id) that the inner TalkerListener later reads. When that listener reports
 * certain P2P failures, the talk is stopped and rebuilt from the saved JSON with MTS forced.
 */
package com.lorreno.opensdk;

import android.text.TextUtils;

import com.lorreno.common.business.BusinessManager;
import com.lorreno.common.crypt.Encrypter;
import com.lorreno.common.log.Logger;
import com.lorreno.common.login.LoginManager;
import com.lorreno.common.talk.AudioTalker;
import com.lorreno.common.talk.TalkerParam;
import com.lorreno.opensdk.api.RestApiConfig;
import com.lorreno.opensdk.media.Device;
import com.lorreno.opensdk.media.RunnableRest;
import com.lorreno.opensdk.media.VideoPlayParameter;
import com.lorreno.opensdk.utils.MD5Utils;

import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音对讲类
 */
public class LCOpenSDK_Talk {

    private final String TAG = "LCOpenSDK_Talk";

    /**
     * App callback target, set only through setListener; the inner TalkerListener and the start
     * tasks report results and progress to it.
     */
    private LCOpenSDK_TalkerListener mListener;

    /**
     * Replaced on every start and set to null by the stopTalk task, so the public audio methods
     * return -1, 0 or false when called before a start or after a stop.
     */
    private AudioTalker mAudioTalker = null;

    private BusinessManager mBusiness;

    /**
     * Built during playTalk, and cleared at the start of each playTalk task, at the end of the
     * easy4ip path, on play-ready and in the stopTalk task.
     */
    private VideoPlayParameter mVideoPlayParameter;

    /**
     * Raw JSON passed to playTalkWithJsonString; RePlayTalkWithMTSRunnable rebuilds its request
     * from this copy.
     */
    private String mBackupInJsonString;
    /**
     * Result of BusinessManager.prepare for the latest JSON start; isReplayWithMts reads its
     * isThrowP2PAuthErr flag and the isP2pUrl flag of the nested className object.
     */
    private String mBackupPreparedString;

    /**
     * Taken from the nested object of the start JSON and placed in every progress log line and in
     * the session info given to LoginManager.
     */
    private String mRequestId;

    static {
        // Runs once when the class is first initialised, before any instance is constructed.
        Loader.init();
    }

    /**
     * 构造方法，创建业务对象
     */
    public LCOpenSDK_Talk() {
        mVideoPlayParameter = null;
        mBackupInJsonString = "";
        mBackupPreparedString = "";
        mRequestId = "";
        mBusiness = new BusinessManager();
        // Created here with an empty name but given its REST config only inside the
        // playTalkWithJsonString task, just before prepare is called.
        mBusiness.createBusiness("");
    }

    /**
     * 判断是否重试rest
     *
     * @param code 调用rest接口返回的错误码
     * @param type 类型
     * @return true：使用Mts地址直播，false：重试局域网或者p2p直播
     */
    private boolean isReplayWithMts(String code, int type) {
        // Decides from the saved prepared JSON whether a failure should be retried over MTS. If
        // that JSON fails to parse, both flags stay false and the result is false.
        Logger.d(TAG, "isReplayWithMts code: " + code + ", type:" + type);
        boolean result = false;

        boolean isThrowP2PAuthErr = false;
        boolean isP2pUrl = false;
        try {
            // The flags are read in order, so if isThrowP2PAuthErr is found but className or its
            // object is missing, isP2pUrl stays false and no retry happens.
            JSONObject requestResult = new JSONObject(mBackupPreparedString);
            isThrowP2PAuthErr = requestResult.getBoolean("isThrowP2PAuthErr");

            String className = requestResult.getString("className");
            JSONObject call = requestResult.getJSONObject(className);
            isP2pUrl = call.getBoolean("isP2pUrl");
        } catch (JSONException e) {
            Logger.e(TAG, "mBackupPreparedString is invalid!");
            e.printStackTrace();
        }
        Logger.d(TAG, "isReplayWithMts isP2pUrl:" + isP2pUrl + ", isThrowP2PAuthErr:" + isThrowP2PAuthErr);
        // Only a P2P address with type 0 or 5 can qualify. Example: isP2pUrl true, type 5, code
        // "99" gives true; the same code with type 3 gives false.
        if (isP2pUrl && (type == 0 || type == 5)) {
            if (code.equals("99") || code.equals("503007")) {
                result = true;
            } else if (code.equals("3")
                    || code.equals("401000")) {
                // For auth-style codes "3" and "401000", a retry happens only when the prepared
                // JSON did not ask for P2P auth errors to be thrown. Example: code "3",
                // isThrowP2PAuthErr false gives true.
                boolean isForceMts = !isThrowP2PAuthErr;
                result = isForceMts;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * 局域网NetSDK失败，日志上报回调给上层开发者辅助定位
     *
     * @param code 错误码
     */
    private void logHelperForNetSDKFailed(String code) {
        if (null == mListener) {
            Logger.d(TAG, "logHelperForNetSDKFailed: mListener is null.");
            return ;
        }

        // The request id, timestamp and error code are placed into the string unquoted and exactly
        // as given.
        long time = System.currentTimeMillis();
        String log = "{\"type\":\"" + "LCOpenSDKNetSDKFailed"
                + "\",\"log\":\"{\"requestid\":" + mRequestId
                + ",\"time\":" + time + ",\"code\":"
                + code + "}";
        mListener.onProgressStatus(log);
    }

    /**
     * 局域网直连或者P2P打洞日志上报回调
     */
    private void logHelperForP2POrMts(String preparedString) {
        // A null or empty prepared string produces no progress callbacks.
        if (null == preparedString || preparedString.isEmpty()) {
            return ;
        }

        if (null == mListener) {
            Logger.d(TAG, "logHelperForP2POrMts: mListener is null.");
            return ;
        }

        try {
            JSONObject prepareObject = new JSONObject(preparedString);

            // optString returns an empty string for a missing key, so after a successful parse the
            // listener gets six calls in this fixed order, with empty text for keys that are
            // absent.
            String tipP2PBegin = prepareObject.optString("LCOpenSDKGetP2PPortBegin");
            if (null != tipP2PBegin) {
                mListener.onProgressStatus(tipP2PBegin);
            }

            String tipP2POK = prepareObject.optString("LCOpenSDKGetP2PPortOK");
            if (null != tipP2POK) {
                mListener.onProgressStatus(tipP2POK);
            }

            String tipP2PFail = prepareObject.optString("LCOpenSDKGetP2PPortFail");
            if (null != tipP2PFail) {
                mListener.onProgressStatus(tipP2PFail);
            }

            String tipMtsBegin = prepareObject.optString("LCOpenSDKGetMtsUrlBegin");
            if (null != tipMtsBegin) {
                mListener.onProgressStatus(tipMtsBegin);
            }

            String tipMtsOK = prepareObject.optString("LCOpenSDKGetMtsUrlOK");
            if (null != tipMtsOK) {
                mListener.onProgressStatus(tipMtsOK);
            }

            String tipMtsFail = prepareObject.optString("LCOpenSDKGetMtsUrlFail");
            if (null != tipMtsFail) {
                mListener.onProgressStatus(tipMtsFail);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始对讲
     */
    private void logHelperForTalkStart() {
        if (null == mListener) {
            Logger.d(TAG, "logHelperForTalkStart: mListener is null.");
            return ;
        }

        // Same layout as the other log helpers; only the type name differs, and the request id
        // comes from the most recent JSON start.
        long time = System.currentTimeMillis();
        String log = "{\"type\":\"" + "LCOpenSDKTalkStart"
                + "\",\"log\":\"{\"requestid\":" + mRequestId
                + ",\"time\":" + time
                + "}";
        mListener.onProgressStatus(log);
    }

    /**
     * 对讲就绪
     */
    private void logHelperForTalkBegin() {
        if (null == mListener) {
            Logger.d(TAG, "logHelperForTalkBegin: mListener is null.");
            return ;
        }

        // Sent from onTalkPlayReady, after the app listener has been told that talk is ready.
        long time = System.currentTimeMillis();
        String log = "{\"type\":\"" + "LCOpenSDKTalkBegin"
                + "\",\"log\":\"{\"requestid\":" + mRequestId
                + ",\"time\":" + time
                + "}";
        mListener.onProgressStatus(log);
    }

    /**
     * 停止对讲
     */
    private void logHelperForTalkStop() {
        if (null == mListener) {
            Logger.d(TAG, "logHelperForTalkStop: mListener is null.");
            return ;
        }

        // Called synchronously from stopTalk, so it uses the request id of the last start even
        // though the stop itself runs later.
        long time = System.currentTimeMillis();
        String log = "{\"type\":\"" + "LCOpenSDKTalkStop"
                + "\",\"log\":\"{\"requestid\":" + mRequestId
                + ",\"time\":" + time
                + "}";
        mListener.onProgressStatus(log);
    }

    /**
     * 获取请求id，供日志上报使用
     * @param requestResult 请求结果
     */
    private void parseRequestIdFromJsonString(String requestResult) {
        // Null or empty input leaves mRequestId unchanged.
        if (null == requestResult || requestResult.isEmpty()) {
            return ;
        }

        try {
            // The nested object is named by the className value; if it is missing, getJSONObject
            // throws and mRequestId keeps its previous value.
            JSONObject responseResult = new JSONObject(requestResult);
            String jsonName = responseResult.optString("className");
            JSONObject responseJson = responseResult.getJSONObject(jsonName);
            mRequestId = responseJson.optString("requestId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param iChannelId  需要打开的音频通道
     * @param bOpen       true:打开, false:关闭
     * @return 是否成功
     * @brief 选择需要的音频通道
     */
    public boolean chooseAudioChannel(int iChannelId, boolean bOpen) {
        Logger.d(TAG, "chooseAudioChannel channelId:" + iChannelId + ", flag:" + bOpen);

        // Channel selection is only possible once a start task has created the talker.
        if (mAudioTalker == null) {
            Logger.e(TAG, "mAudioTalker is null");
            return false;
        }

        return mAudioTalker.chooseAudioChannel(iChannelId, bOpen);
    }

    /**
     * @return 获取音频通道数量
     * @brief 获取音频通道数量
     */
    public int getAudioChannelNum() {
        Logger.d(TAG, "getAudioChannelNum");

        if (mAudioTalker == null) {
            Logger.e(TAG, "mAudioTalker is null");
            return -1;
        }
        return mAudioTalker.getAudioChannelNum();
    }

    /**
     * @return Listener 对象
     * @brief 获取Listener对象
     */
    public LCOpenSDK_TalkerListener getListener() {
        return mListener;
    }

    /**
     * @return 获取sdk库内的录音回调句柄
     * @brief 获取sdk库内的录音回调句柄
     */
    public long getRecvAudioCallBack(){
        Logger.d(TAG, "getRecvAudioCallBack ");

        // A zero handle means no talker exists yet or it was released by stopTalk.
        if(mAudioTalker != null){
            return mAudioTalker.getRecvAudioCallBack();
        } else {
            Logger.e(TAG, "mAudioTalker is null");
            return 0;
        }
    }

    /**
     * @param handleKey 控制key值
     * @return 是否开启
     * @brief 查询某控制是否开启
     */
    public boolean isOptHandleOK(String handleKey) {
        Logger.d(TAG, "isOptHandleOK handleKey:" + handleKey);

        if (mAudioTalker != null) {
            return mAudioTalker.isOptHandleOK(handleKey);
        } else {
            Logger.e(TAG, "mAudioTalker is null");
            return false;
        }
    }

    /**
     * @return 0表示成功，-1表示失败
     * @brief 播放对讲发送的音频数据
     */
    public int playSound() {
        Logger.d(TAG, "playSound...");

        if (mAudioTalker != null) {
            return mAudioTalker.playSound();
        } else {
            Logger.e(TAG, "mAudioTalker is null");
            return -1;
        }
    }

    /**
     * 开始语音对讲
     *
     * @param token      访问令牌
     * @param deviceID   设备ID
     */
    public void playTalk(String token, String deviceID) {
        // Uses the device ID as the encryption key input as well.
        playTalk(token, deviceID, deviceID);
    }


    /**
     * 开始语音对讲
     *
     * @param token      访问令牌
     * @param deviceID   设备ID
     * @param encryptKey 加密key
     */
    public void playTalk(final String token, final String deviceID, final String encryptKey) {
        Logger.d(TAG, "playTalk...");

        // Runs on the REST task queue; results reach the app only through mListener.onTalkResult
        // or the TalkerListener callbacks.
        RunnableRest playTalkTask = new RunnableRest() {
            @Override
            public void run(long taskID) {
                // Locks on the class object, so playTalk tasks from every instance run one at a
                // time.
                synchronized (LCOpenSDK_Talk.class) {

                    mVideoPlayParameter = null;
                    mAudioTalker = new AudioTalker();

                    // The status query records its outcome in mErrorCode, which decides on the
                    // next checks whether this task continues.
                    Device device = getDeviceStatus(token, deviceID);

                    // A task marked as interrupted returns silently here and again after the
                    // address lookup.
                    if (getBreakPoint(taskID)) {
                        return;
                    }
                    if (!mErrorCode.equals("0")) {
                        mListener.onTalkResult(mErrorCode, 99);
                        return;
                    }

                    mVideoPlayParameter = new VideoPlayParameter().setToken(token).setDeviceID(deviceID)
                            .setEncryptKey(encryptKey).setPlatForm(device.getPlatForm());

                    Logger.d(TAG, "device.ability: " + device.getAbility());
                    int encrypt = -1;
                    int encryptType = device.getEncryptType();
                    // A device with the AH ability is asked for its encryption detail unless this
                    // parameter marks an AH replay; a reply of 1 switches to encryptType 4 and
                    // requests an encrypted address.
                    if (device.getAbility().contains("AH")
                            && !mVideoPlayParameter.isAhReplay()) {
                        Logger.d(TAG, "===== mVideoParameter.isAhReplay() = "
                                + mVideoPlayParameter.isAhReplay());
                        encrypt = getEncrtptDetail(token, deviceID, "0");
                    }
                    Logger.d(TAG, "===== outside mVideoParameter.isAhReplay() = "
                            + mVideoPlayParameter.isAhReplay());
                    if (encrypt == 1) {
                        encryptType = 4;
                    }

                    // Easy4ip devices talk through a NetSDK handle and the device login
                    // credentials instead of a play URL; a zero handle is reported as "-1" with
                    // type 99.
                    if (device.isEasy4ipDevice()) {
                        getEasy4ipP2PPlayAddress(token, deviceID, device);
                        long netSDKHandle = getNetsdk(mVideoPlayParameter.getToken(), mVideoPlayParameter.getDeviceID(), 0);
                        if (0 != netSDKHandle) {
                            TalkerParam param = new TalkerParam(mVideoPlayParameter.getToken(),
                                    netSDKHandle, deviceID, device.getDevLoginName(), device.getDevLoginPassword(),
                                    false, 0, true);
                            // Audio format set the same way on both playTalk paths; the JSON paths
                            // add the same depth, pack and encode values.
                            param.setSampleDepth(16);
                            param.setPackType(0);
                            param.setEncodeType(14);
                            try {
                                mAudioTalker.create(param.toJsonString());
                                mAudioTalker.setListener(new TalkerListener());

                                int startTalkRet = mAudioTalker.startTalk();
                                if (startTalkRet != 0) {
                                    mListener.onTalkResult("-1", 99);
                                }
                            } catch (Exception e) {
                                Logger.e(TAG, e.toString());
                                mListener.onTalkResult("-1", 99);
                            }
                        } else {
                            mListener.onTalkResult("-1", 99);
                        }
                        // Cleared whether or not talk started on this path.
                        mVideoPlayParameter = null;
                    } else {
                        // Example: encryptType 0 gives "/talk"; any non-zero type, including 4
                        // forced above, gives "/talk/encrypt".
                        String method = "/talk";
                        if (encryptType != 0) {
                            method += "/encrypt";
                        }
                        String playUrlData = getPlayAddress(method, token, deviceID, encrypt == 1);

                        if (getBreakPoint(taskID)) {
                            return;
                        }

                        if (playUrlData != null) {
                            String key = "";
                            // Platform 2 turns the lowercase MD5 hex of encryptKey into a secret
                            // key through Encrypter; platforms 3 and 4 use the MD5 or the device
                            // ID; any other platform leaves the key empty.
                            if (device.getPlatForm() == 2) {
                                // 由encryptKey的MD5计算出密钥，计算失败则不再继续
                                try {
                                    String stringKey = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
                                    Encrypter encrypter = new Encrypter();
                                    encrypter.initEncrypter(0);
                                    byte[] dataBuffer = new byte[1024];
                                    int[] dataLength = new int[1];
                                    dataLength[0] = 1024;
                                    // dataLength[0] holds the buffer capacity of 1024 on entry and
                                    // the number of bytes written on return, and exactly that many
                                    // bytes are copied out.
                                    if (encrypter.computeSecretKey(
                                            stringKey,
                                            dataBuffer, dataLength)) {
                                        encrypter.destroyEncrypter();
                                        byte[] encryptKey = new byte[dataLength[0]];
                                        System.arraycopy(dataBuffer, 0, encryptKey, 0,
                                                dataLength[0]);
                                        key = new String(encryptKey);
                                    } else {
                                        Logger.e("key", "computeSecretKey failed");
                                        encrypter.destroyEncrypter();
                                        // Ends the task with no listener callback; the encrypter
                                        // is destroyed on both branches.
                                        return;
                                    }

                                } catch (NoSuchAlgorithmException e) {
                                    e.printStackTrace();
                                    // An MD5 failure leaves the key empty and talk still goes
                                    // ahead.
                                    key = "";
                                }
                            } else if (device.getPlatForm() == 3 || device.getPlatForm() == 4) {
                                // encryptMode为1时使用encryptKey的MD5，否则使用设备ID
                                if(device.getEncryptMode() == 1){
                                    try {
                                        key = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
                                    } catch (NoSuchAlgorithmException e) {
                                        e.printStackTrace();
                                        key = "";
                                    }
                                } else {
                                    // With any encryptMode other than 1, the raw device ID serves
                                    // as the key.
                                    key = deviceID;
                                }
                            }

                            TalkerParam param = new TalkerParam(mVideoPlayParameter.getToken(),
                                    playUrlData, deviceID, encryptType, key);

                            param.setSampleDepth(16);
                            param.setPackType(0);
                            param.setEncodeType(14);
                            try {
                                mAudioTalker.create(param.toJsonString());
                                mAudioTalker.setListener(new TalkerListener());
                                // A non-zero result from startTalk is reported to the app as "-1"
                                // with type 99, as are exceptions thrown by create.
                                int a = mAudioTalker.startTalk();
                                if (a != 0) {
                                    mListener.onTalkResult("-1", 99);
                                }

                            } catch (Exception e) {
                                Logger.e(TAG, e.toString());
                                mListener.onTalkResult("-1", 99);
                            }
                        } else {
                            // A missing play address is reported with the error code left by the
                            // address request.
                            mListener.onTalkResult(mErrorCode, 99);
                        }
                    }
                }
            }
        };

        // Queued under the "Talk" name with the same arguments as the JSON start; stopTalk uses 2
        // for the third argument.
        RunnableRest.addTask(playTalkTask, "Talk", 1, 0);
    }

    /**
     * @param jsonString 对讲参数
     * @return 0
     * @brief 开始语音对讲
     */
    public int playTalkWithJsonString(final String jsonString) {

        // Done before queuing so that the start log below already carries this request's id.
        parseRequestIdFromJsonString(jsonString);

        logHelperForTalkStart();

        // Values of psk and pwd are masked before the JSON is logged.
        Logger.d(TAG, "playTalkWithJsonString: " +
                LCOpenSDK_Utils.removeSensitiveOfString(jsonString, new String[] {"psk", "pwd"}));
        RunnableRest playTalkWithJsonStringTask = new RunnableRest() {
            @Override
            public void run(long taskID) {
                // Saved for a possible MTS retry, which rebuilds the request from this copy.
                mBackupInJsonString = jsonString;

                RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
                mBusiness.initRestApi(config);

                // Stored before anything else so that isReplayWithMts reads the prepared result of
                // this same start.
                String prepareString = mBusiness.prepare(jsonString);
                mBackupPreparedString = prepareString;

                logHelperForP2POrMts(prepareString);

                // Any talker left from an earlier start is stopped and destroyed before it is
                // replaced.
                if (mAudioTalker != null) {
                    mAudioTalker.stopTalk();
                    mAudioTalker.destroy();
                }
                mAudioTalker = new AudioTalker();
                try {
                    JSONObject object = new JSONObject(prepareString);
                    // Only code "0" starts talk; the prepared JSON is extended with 8000 Hz,
                    // 16-bit depth, encode type 14, pack type 0 and the stream save folder before
                    // it is given to create.
                    if (object.getString("code").equals("0")) {
                        object.put("sampleRate", 8000);
                        object.put("sampleDepth", 16);
                        object.put("encodeType", 14);
                        object.put("packType", 0);
                        object.put("streamSaveDirectory", LCOpenSDK_Utils.getStreamSaveDirectory());
                        mAudioTalker.create(object.toString());
                        mAudioTalker.setListener(new TalkerListener());

                        int a = mAudioTalker.startTalk();

                        if (a == 0) {
                            // Only the DirectTalk class reports a startTalk result here, always
                            // with type 3; for other classes the result comes through
                            // TalkerListener callbacks.
                            if (TextUtils.equals(object.getString("className"), "DirectTalk")) {
                                mListener.onTalkResult("0", 3);
                            }
                        } else {
                            if (TextUtils.equals(object.getString("className"), "DirectTalk")) {
                                mListener.onTalkResult("-1", 3);
                            }
                        }

                    } else {
                        // A non-zero code is passed on with the type field parsed from its string
                        // form.
                        mListener.onTalkResult(object.getString("code"), Integer.parseInt(object.getString("type")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        RunnableRest.addTask(playTalkWithJsonStringTask, "Talk", 1, 0);

        // Returns as soon as the task is queued; the actual outcome arrives later through the
        // listener.
        return 0;
    }

    /**
     * @param audioListener
     * @brief 设置音频监听处理器
     */
    public void setListener(LCOpenSDK_TalkerListener audioListener) {
        // May be called at any time; callbacks read the field when they fire, so a later
        // setListener affects talk that is already running.
        mListener = audioListener;
    }

    /**
     * @param mode
     * @return true 表示开启某增强, false表示关闭某增强
     * @brief 音频处理
     */
    public boolean setSEnhanceMode(int mode) {
        Logger.d(TAG, "setSEnhanceMode mode:" + mode);

        if (mAudioTalker == null) {
            Logger.e(TAG, "mAudioTalker is null");
            return false;
        }
        return mAudioTalker.setSEnhanceMode(mode);
    }

    /**
     * @return 0表示成功，-1表示失败
     * @brief 开始发送音频数据到对应的通道
     */
    public int startSampleAudio() {
        Logger.d(TAG, "startSampleAudio...");

        if (mAudioTalker != null) {
            return mAudioTalker.startSampleAudio();
        } else {
            Logger.e(TAG, "mAudioTalker is null");
            return -1;
        }
    }

    /**
     * @return 0表示成功，-1表示失败
     * @brief 停止发送音频数据到对应的通道
     */
    public int stopSampleAudio() {
        Logger.d(TAG, "stopSampleAudio...");

        if (mAudioTalker != null) {
            return mAudioTalker.stopSampleAudio();
        } else {
            Logger.e(TAG, "mAudioTalker is null");
            return -1;
        }
    }

    /**
     * @return 0表示成功，-1表示失败
     * @brief 停止播放对讲发送的音频数据
     */
    public int stopSound() {
        Logger.d(TAG, "stopSound...");

        if (mAudioTalker != null) {
            return mAudioTalker.stopSound();
        } else {
            Logger.e(TAG, "mAudioTalker is null");
            return -1;
        }
    }

    /**
     * 停止语音对讲
     */
    public void stopTalk() {

        logHelperForTalkStop();

        Logger.d(TAG, "stopTalk...");

        RunnableRest stopTalkTask = new RunnableRest() {
            @Override
            public void run(long taskID) {
                // Runs on the task queue, so audio methods called right after stopTalk may still
                // reach the old talker until this task runs.
                mVideoPlayParameter = null;

                if (mAudioTalker != null) {
                    mAudioTalker.stopTalk();
                    mAudioTalker.destroy();
                    mAudioTalker = null;
                } else {
                    Logger.e(TAG, "mAudioTalker is null");
                }
            }
        };

        RunnableRest.addTask(stopTalkTask, "Talk", 2, 0);
    }

    /**
     * Bridges native talker events to mListener, dropping each event with a log line when no
     * listener is set, and adds session, logging and MTS retry handling.
     */
    private class TalkerListener implements com.lorreno.common.talk.TalkerListener {
        /**
         * @brief 接收到的音频数据回调
         */
        @Override
        public void onAudioReceive(byte[] audioData, int audioDataSizeInBytes,
                                   int sampleRate, int sampleDepth, int packLengyh) {
            if (mListener != null) {
                mListener.onAudioReceive(audioData, audioDataSizeInBytes, sampleRate, sampleDepth, packLengyh);
            } else {
                Logger.e(TAG, "mListener is null");
            }
        }

        /**
         * @param data 音频数据
         * @param i    音频数据长度
         * @brief 录音回调
         */
        @Override
        public void onAudioRecord(byte[] data, int i, int sampleRate, int sampleDepth, int packLengyh) {
            if (mListener != null) {
                mListener.onAudioRecord(data, i, sampleRate, sampleDepth, packLengyh);
            } else {
                Logger.e(TAG, "mListener is null");
            }
        }

        @Override
        public void onConnectInfoConfig(String ip, int streamHandle, int port, String deviceIp) {
            // Records the stream session together with the current request id so that LoginManager
            // can link the connection to this request.
            LoginManager.getInstance().setSessionInfo(streamHandle, ip, port, mRequestId, deviceIp);
        }

        /**
         * @param info 码流的状态信息
         * @brief 获取码流的状态信息
         */
        @Override
        public void onProgressStatus(String info) {
            if (mListener != null) {
                mListener.onProgressStatus(info);
            } else {
                Logger.e(TAG, "mListener is null");
            }
        }

        /**
         * 返回音频数据的一些参数
         *
         * @param sampleRate  采样率
         * @param sampleDepth 采样精度
         * @return 是否在回调下获取数据
         */
        @Override
        public boolean onRealAudioInfo(int sampleRate, int sampleDepth) {
            if (mListener != null) {
                // The app's return value decides the answer given back to the talker; with no
                // listener the answer is false.
                boolean b = mListener.onRealAudioInfo(sampleRate, sampleDepth);
                Logger.d(LCOpenSDK_TalkerListener.class.getSimpleName(), "onRealAudioInfo realSampleRate=" + sampleRate
                        + " realSampleDepth=" + sampleDepth + " ret=" + b);
                return b;
            } else {
                Logger.e(TAG, "mListener is null");
            }
            Logger.d(LCOpenSDK_TalkerListener.class.getSimpleName(), "onRealAudioInfo realSampleRate=" + sampleRate
                    + " realSampleDepth=" + sampleDepth + " ret=false \n");
            return false;
        }

        /**
         * @param info 流上的日志信息
         * @brief 返回流上的日志信息
         */
        @Override
        public void onStreamLogInfo(String info) {
            if (mListener != null) {
                mListener.onStreamLogInfo(info);
            } else {
                Logger.e(TAG, "mListener is null");
            }
        }

        /**
         * @brief 语音对讲开始回调
         */
        @Override
        public void onTalkPlayReady() {
            // Talk is ready, so the playTalk parameters are no longer needed.
            mVideoPlayParameter = null;
            if (mListener != null) {
                mListener.onTalkPlayReady();
            }

            logHelperForTalkBegin();
        }

        /**
         * 失败回调
         *
         * @param errorCode 错误码
         * @param type      类型
         * @brief 失败回调
         */
        @Override
        public void onTalkResult(String errorCode, int type) {
            Logger.d(TAG, "onTalkResult error:" + errorCode + ", type:" + type);
            // A retry queues a stop first and then the MTS replay task, and the app is not told of
            // this failure; otherwise the error goes to the app as is.
            if (isReplayWithMts(errorCode, type)) {
                stopTalk();
                RunnableRest.addTask(new RePlayTalkWithMTSRunnable(), "ReTalkWithMTS", 1, 0);
            } else {
                if (mListener != null) {
                    mListener.onTalkResult(errorCode, type);
                }

                // Type 3 failures also produce an LCOpenSDKNetSDKFailed progress log carrying the
                // request id.
                if (3 == type) {
                    logHelperForNetSDKFailed(errorCode);
                }
            }
        }
    }

    /**
     * Rebuilds the last JSON start with its URL blanked and isForceMts set, prepares it with a
     * short-lived BusinessManager, and starts a fresh talker from the result.
     */
    class RePlayTalkWithMTSRunnable extends RunnableRest {
        @Override
        public void run(long taskID) {
            Logger.d(TAG, "RePlayTalkWithMTSRunnable.");

            RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
            BusinessManager business = new BusinessManager();
            String prepareString = "";
            business.createBusiness("");
            business.initRestApi(config);

            try {
                JSONObject object = new JSONObject(mBackupInJsonString);
                String className = object.getString("className");

                String innerJsonName = "";
                String setItem = "";

                // Only RTSPTalk and HttpTalk are mapped. For any other class the empty inner key
                // makes getJSONObject throw, prepareString stays empty, the second parse fails
                // too, and nothing starts.
                if (className.equals("RTSPTalk")) {
                    innerJsonName = "rtspExtInfo";
                    setItem = "rtspURL";
                } else if (className.equals("HttpTalk")) {
                    innerJsonName = "httpExtInfo";
                    setItem = "httpURL";
                }

                object.getJSONObject(className).put(setItem, "");
                object.getJSONObject(className).getJSONObject(innerJsonName).put("isForceMts", true);

                prepareString = business.prepare(object.toString());

                // The temporary business object is uninitialised and destroyed on both the success
                // and the JSON error path.
                business.uninitRestApi();
                business.destroyObject();
            } catch (JSONException e) {
                business.uninitRestApi();
                business.destroyObject();
                e.printStackTrace();
            }

            try {
                JSONObject object = new JSONObject(prepareString);
                if (object.getString("code").equals("0")) {
                    object.put("sampleRate", 8000);
                    object.put("sampleDepth", 16);
                    object.put("encodeType", 14);
                    object.put("packType", 0);
                    object.put("streamSaveDirectory", LCOpenSDK_Utils.getStreamSaveDirectory());

                    // A new talker is created here because the stopTalk queued before this task
                    // releases the previous one.
                    mAudioTalker = new AudioTalker();
                    mAudioTalker.create(object.toString());
                    mAudioTalker.setListener(new TalkerListener());
                    mAudioTalker.startTalk();
                } else {
                    // A failed MTS prepare is sent straight to the app with its code and parsed
                    // type, and no further retry is attempted.
                    mListener.onTalkResult(object.getString("code"), Integer.parseInt(object.getString("type")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
