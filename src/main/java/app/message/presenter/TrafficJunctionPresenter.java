/*
 * Shows one traffic capture message: a device and channel label, a plate and car type, a scene
 * image and a plate image. dispatchIntentData picks one of three sources from intent flags: a
 * "::"-delimited notification string, a UniAlarmMessageInfo from a list, or a PushMsgHolder. Each
 * handler stores the device, time and image details in fields. The first two fetch both images
 * through loadImages with an EncryptedImageFetcher on an RxThread. The push path starts a
 * CarCaptureDownloadTask for the scene image and a CarDataBaseDownloadTask for the plate image,
 * and their callbacks update the view. refreshList and requestData reuse those fields to retry, so
 * they depend on dispatchIntentData having run.
 */
package app.message.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import app.image.download.EncryptedImageFetcher;
import app.message.view.DeviceSettingsView;
import app.message.view.ListPresenter;
import app.provider2.ProviderFactory;
import app.res.strings.StringIds;

import com.mm.android.messagemodule.common.CarCaptureDownloadTask;
import com.mm.android.messagemodule.common.CarDataBaseDownloadTask;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.db.PushMsgHolder;

import diagnostics.MethodTrace;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class TrafficJunctionPresenter<T extends DeviceSettingsView> extends BasePresenter<T> implements ListPresenter, CarCaptureDownloadTask.CarCaptureCallback, CarDataBaseDownloadTask.CarDataBaseCallback {
    /**
     * Used only by the push path; kept so refreshList can download the scene image again.
     */
    private String sceneImageUrl = "";
    /**
     * Used only by the push path; kept so requestData can download the plate image again.
     */
    private String plateImageUrl = "";
    private String timeStr;
    /**
     * Resolved once when the presenter is built; every downloaded image is written under this
     * directory.
     */
    private final String carPath = SDCardUtil.getCarPath();
    private Device device;
    private PushMsgHolder msgHolder;
    private Context context;
    private String srcImageArray;
    private String imageDescOffset;
    /**
     * Set from the intent before any handler runs, and checked again by refreshList and
     * requestData to choose how to retry.
     */
    private boolean fromNotify;
    private boolean fromListTrafficJunction;

    public TrafficJunctionPresenter(T t, Context context) {
        super(t);
        MethodTrace.enter(16035);
        this.context = context;
        MethodTrace.exit(16035);
    }

    /**
     * Fetches both images in one background job. Progress and status are set to 1 while it runs, 0
     * on success and 2 on failure. The progress and showResult pair tracks the large image, and
     * the status and showSaveResult pair tracks the small one. Needs timeStr, device,
     * srcImageArray and imageDescOffset set by a notify or list handler.
     */
    private void loadImages() {
        MethodTrace.enter(16045);
        mView.get().showStatus(1);
        mView.get().showProgress(1);
        final LCBusinessHandler lcBusinessHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(15637);
                // On success obj must be a map. Keys containing "smallImageInfo" go to
                // showSaveResult and keys containing "bigImageInfo" go to showResult, each with
                // the map value.
                if (msg.what == 1) {
                    mView.get().showStatus(0);
                    mView.get().showProgress(0);
                    HashMap<String, String> map = (HashMap<String, String>) msg.obj;
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        if (entry.getKey().contains("smallImageInfo")) {
                            mView.get().showSaveResult(true, entry.getValue());
                        }

                        if (entry.getKey().contains("bigImageInfo")) {
                            mView.get().showResult(true, entry.getValue());
                        }
                    }
                } else {
                    // Any other what marks both images as failed and clears them.
                    mView.get().showStatus(2);
                    mView.get().showProgress(2);
                    mView.get().showSaveResult(false, "");
                    mView.get().showResult(false, "");
                }
                MethodTrace.exit(15637);
            }
        };

        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(lcBusinessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(9993);
                // The file prefix is the time with spaces, colons and hyphens removed, followed by
                // the device IP. For example, "a-b c:d" with IP "h" gives "abcdh".
                String timePrex = timeStr.replace(" ", "").replace(":", "").replace("-", "");
                String imagePrex = timePrex + device.getIp();
                EncryptedImageFetcher fetcher = new EncryptedImageFetcher(device.getIp(), device.getPassWord(), imageDescOffset,
                        srcImageArray, carPath, imagePrex, lcBusinessHandler);
                fetcher.download();
                MethodTrace.exit(9993);
            }
        };

        // Unlike PersonalMessagePresenter, the created subscription is not registered with the
        // base presenter.
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(16045);
    }

    /**
     * Handles the list source. An unknown device serial skips the label, but images are still
     * loaded. getChildId must parse as an int, or a NumberFormatException leaves this method. The
     * car type text is always the normal-car string on this path.
     */
    private void handleAlarmMessage(UniAlarmMessageInfo uniAlarmMessageInfo) {
        MethodTrace.enter(16038);
        timeStr = uniAlarmMessageInfo.getTimeStr();

        DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(uniAlarmMessageInfo.getDeviceId());
        if (null != deviceEntity) {
            device = deviceEntity.toDevice();
            ChannelEntity channel = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(deviceEntity.getSN(), Integer.parseInt(uniAlarmMessageInfo.getChildId()));
            if (channel != null) {
                mView.get().showCredentials(deviceEntity.getDeviceName() + "-" + channel.getName(), timeStr);
            }
        }

        // Only plateNumber is read from imageInfo. The two image descriptors come from the message
        // object itself.
        String imageInfo = uniAlarmMessageInfo.getImageInfo();
        try {
            JSONObject obj = new JSONObject(imageInfo);
            String plate = "";
            if (obj.has("plateNumber")) {
                plate = obj.getString("plateNumber");
            }
            String carType = context.getString(StringIds.car_normal);
            mView.get().showPair(plate, carType);

            srcImageArray = uniAlarmMessageInfo.getSrcImageArray();
            imageDescOffset = uniAlarmMessageInfo.getImageDescOffset();
            loadImages();
        } catch (JSONException e) {
            e.printStackTrace();
            mView.get().showProgress(2);
            mView.get().showStatus(2);
        }

        MethodTrace.exit(16038);
    }

    /**
     * Handles the notify source. The string is split on "::" and must have at least 11 parts: part
     * 1 is the device id offset by Device.CLOUD_DEVICE_BASE, part 2 the channel number, part 4 the
     * time and part 10 a JSON object. Fewer parts throw an ArrayIndexOutOfBoundsException.
     */
    private void handleNotifyMessage(String msg) {
        MethodTrace.enter(16037);
        String[] ss = msg.split("::");
        timeStr = ss[4];
        // The looked-up id is the number in part 1 minus Device.CLOUD_DEVICE_BASE.
        DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceById(Integer.parseInt(ss[1]) - Device.CLOUD_DEVICE_BASE);
        if (deviceEntity != null) {
            device = deviceEntity.toDevice();
            ChannelEntity channel = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(deviceEntity.getSN(), Integer.parseInt(ss[2]));
            if (channel != null) {
                mView.get().showCredentials(deviceEntity.getDeviceName() + "-" + channel.getName(), timeStr);
            }
        }

        String extraString = ss[10];
        try {
            JSONObject obj = new JSONObject(extraString);
            String plate = "";
            if (obj.has("plateNumber")) {
                plate = obj.getString("plateNumber");
            }
            String carType = context.getString(StringIds.car_normal);
            mView.get().showPair(plate, carType);
            // Unlike plateNumber, these two keys are required. If either is absent, getString
            // throws and the catch marks both images as failed.
            srcImageArray = obj.getString("srcImageArray");
            imageDescOffset = obj.getString("imageDescOffset");
            loadImages();
        } catch (JSONException e) {
            e.printStackTrace();
            mView.get().showProgress(2);
            mView.get().showStatus(2);
        }
        MethodTrace.exit(16037);
    }

    /**
     * Handles the push source. The label is always shown, with an empty channel name when the
     * device or channel is unknown. An empty event detail marks both images as failed without
     * parsing.
     */
    private void handlePushMessage(PushMsgHolder msgHolder) {
        MethodTrace.enter(16039);
        String devName = msgHolder.getmStrDevName();
        device = DeviceManager.instance().getDeviceByUID(msgHolder.getmStrUID());

        String channelName = "";
        if (device != null) {
            Channel ch = ChannelManager.instance().getChannelByDIDAndNum(device.getId(), msgHolder.getmRealChannelNum());
            if (ch != null) {
                channelName = ch.getName();
            }
        }

        timeStr = msgHolder.getmStrDateTime();

        mView.get().showCredentials(devName + "-" + channelName, timeStr);
        if (!TextUtils.isEmpty(msgHolder.getmEventDetail())) {
            LogHelper.d("blue", "eventDetail = " + msgHolder.getmEventDetail(), null);
            String plate = "";
            String carType = "";
            // Display text for the car type; stays empty for unknown types
            String carTypeText = "";

            try {
                // Cleared before parsing so that URLs absent from this event do not carry over
                // from an earlier message.
                sceneImageUrl = "";
                plateImageUrl = "";
                JSONObject eventDetailObj = new JSONObject(msgHolder.getmEventDetail());

                if (eventDetailObj.has("TrafficCar")) {
                    JSONObject trafficCarObj = eventDetailObj.getJSONObject("TrafficCar");
                    if (trafficCarObj.has("PlateNumber")) {
                        plate = trafficCarObj.getString("PlateNumber");
                    }

                    if (trafficCarObj.has("CarType")) {
                        carType = trafficCarObj.getString("CarType");
                    }

                    if (trafficCarObj.has("PlateImageurl")) {
                        plateImageUrl = trafficCarObj.getString("PlateImageurl");
                    }
                }

                if (eventDetailObj.has("SceneImageUrl")) {
                    sceneImageUrl = eventDetailObj.getString("SceneImageUrl");
                }

                // Matching ignores case, and any other CarType leaves carTypeText empty.
                if (carType.equalsIgnoreCase("TrustCar")) {
                    carTypeText = context.getString(StringIds.car_trust);
                } else if (carType.equalsIgnoreCase("SuspiciousCar")) {
                    carTypeText = context.getString(StringIds.car_untrust);
                } else if (carType.equalsIgnoreCase("NormalCar")) {
                    carTypeText = context.getString(StringIds.car_normal);
                }

                mView.get().showPair(plate, carTypeText);

                // Without a local device nothing is downloaded, and progress and status keep their
                // earlier values.
                if (device != null) {
                    mView.get().showProgress(1);
                    CarCaptureDownloadTask captureDownloadTask = new CarCaptureDownloadTask(device, msgHolder.getmDeviceId(), sceneImageUrl, timeStr, TrafficJunctionPresenter.this);
                    // Each task runs on its own new cached thread pool, so the two downloads can
                    // overlap. Results arrive in onCarCaptureResult and onResult.
                    captureDownloadTask.executeOnExecutor(Executors.newCachedThreadPool());

                    mView.get().showStatus(1);
                    CarDataBaseDownloadTask carDataBaseDownloadTask = new CarDataBaseDownloadTask(device, msgHolder.getmDeviceId(), plateImageUrl, timeStr, TrafficJunctionPresenter.this);
                    carDataBaseDownloadTask.executeOnExecutor(Executors.newCachedThreadPool());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            mView.get().showProgress(2);
            mView.get().showStatus(2);
        }
        MethodTrace.exit(16039);
    }

    /**
     * Retries the large or scene image. The notify and list paths reload both images. The push
     * path reuses device, msgHolder, sceneImageUrl and timeStr stored by handlePushMessage.
     */
    @Override
    public void refreshList() {
        MethodTrace.enter(16043);
        if (fromNotify || fromListTrafficJunction) {
            loadImages();
        } else {
            mView.get().showProgress(1);
            CarCaptureDownloadTask captureDownloadTask = new CarCaptureDownloadTask(device, msgHolder.getmDeviceId(), sceneImageUrl, timeStr, TrafficJunctionPresenter.this);
            captureDownloadTask.executeOnExecutor(Executors.newCachedThreadPool());
        }
        MethodTrace.exit(16043);
    }

    @Override
    public void onCarCaptureResult(int what, String localPath) {
        MethodTrace.enter(16041);
        if (what == 0 && localPath != null) {
            mView.get().showProgress(0);
            mView.get().showResult(true, localPath);
        } else {
            mView.get().showProgress(2);
            mView.get().showResult(false, "");
        }
        MethodTrace.exit(16041);
    }

    @Override
    public void onResult(int what, String localPath) {
        MethodTrace.enter(16042);
        if (what == 0 && localPath != null) {
            mView.get().showStatus(0);
            mView.get().showSaveResult(true, localPath);
        } else {
            mView.get().showStatus(2);
            mView.get().showSaveResult(false, "");
        }
        MethodTrace.exit(16042);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(16036);
        super.dispatchIntentData(intent);
        if (intent != null) {
            fromNotify = intent.getBooleanExtra("notifyTrafficJunction", false);
            fromListTrafficJunction = intent.getBooleanExtra("listTrafficJunction", false);
            // fromNotify wins when both flags are set. With neither flag set the intent is treated
            // as a push message, and msgHolder is kept for later retries.
            if (fromNotify) {
                String msg = intent.getStringExtra("msg");
                handleNotifyMessage(msg);
            } else if (fromListTrafficJunction) {
                UniAlarmMessageInfo uniAlarmMessageInfo = (UniAlarmMessageInfo) intent.getSerializableExtra("messageInfo");
                handleAlarmMessage(uniAlarmMessageInfo);
            } else {
                msgHolder = (PushMsgHolder) intent.getSerializableExtra("msgHolder");
                handlePushMessage(msgHolder);
            }
        }
        MethodTrace.exit(16036);
    }

    @Override
    public void requestData() {
        MethodTrace.enter(16044);
        if (fromNotify || fromListTrafficJunction) {
            loadImages();
        } else {
            mView.get().showStatus(1);
            CarDataBaseDownloadTask carDataBaseDownloadTask = new CarDataBaseDownloadTask(device, msgHolder.getmDeviceId(), plateImageUrl, timeStr, TrafficJunctionPresenter.this);
            carDataBaseDownloadTask.executeOnExecutor(Executors.newCachedThreadPool());
        }
        MethodTrace.exit(16044);
    }
}
