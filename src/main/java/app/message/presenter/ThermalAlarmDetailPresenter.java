/*
 * Shows the detail screen for a thermal temperature alarm. dispatchIntentData reads one of three
 * intent payloads: a "::"-separated notification string, a list message object, or a push-message
 * holder. From that payload the presenter finds the device and channel, shows a title and a
 * high-temperature text, then loads two images. The notification and list payloads fetch both
 * images through loadImages, whose background fetch reports to a handler. The push payload starts
 * two download tasks that report back through onAnatomyCaptureResult and onResult. The fields set
 * during dispatchIntentData are read later by connectDevice, disconnectDevice, getDeviceProperty
 * and loadImages, so dispatch must happen first.
 */
package app.message.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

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

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.image.download.EncryptedImageFetcher;
import app.message.view.DeviceConfigView;
import app.message.view.DeviceInfoPresenter;
import app.provider2.ProviderFactory;
import com.mm.android.messagemodule.common.AnatomyCaptureDownloadTask;
import com.mm.android.messagemodule.common.AnatomyDataBaseDownloadTask;

/**
 * Acts as the view's presenter and as the callback for both download tasks. Capture results drive
 * showResult/showProgress, and data-file results drive showSaveResult/showStatus; in each pair, 1
 * means running, 0 success and 2 failure.
 */
public class ThermalAlarmDetailPresenter<T extends DeviceConfigView> extends BasePresenter<T> implements DeviceInfoPresenter, AnatomyCaptureDownloadTask.AnatomyCaptureCallback, AnatomyDataBaseDownloadTask.AnatomyDataBaseCallback {
    /**
     * Stays null when the device lookup fails, and later dereferences in loadImages and
     * getDeviceProperty assume it was found.
     */
    private Device device;
    private PushMsgHolder msgHolder;
    /**
     * Both paths start empty so a missing JSON key leaves a value the emptiness checks in
     * showPushMessage can detect.
     */
    private String visSceneImagePath = "";
    private String objPath = "";
    private String time;
    private final String anatomyPath;
    /**
     * Raw JSON text for the image offsets and source images, stored for EncryptedImageFetcher.
     */
    private String imageDescOffset;
    private String srcImageArray;
    /**
     * The two flags pick which payload was shown, and connectDevice and disconnectDevice branch on
     * them to choose a retry path.
     */
    private boolean notifyTempException;
    private boolean listTempException;

    public ThermalAlarmDetailPresenter(T view, Context context) {
        super(view);
        anatomyPath = SDCardUtil.getAnatomyPath();
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        // The notification flag wins over the list flag; when neither is set the push holder is
        // used. A null intent leaves every field at its default.
        super.dispatchIntentData(intent);
        if (intent != null){
            notifyTempException = intent.getBooleanExtra("notifyTempException",false);
            listTempException = intent.getBooleanExtra("listTempException", false);
            if (notifyTempException){
                showNotifyException(intent.getStringExtra("msg"));
            }else if (listTempException){
                UniAlarmMessageInfo uniAlarmMessageInfo = (UniAlarmMessageInfo)intent.getSerializableExtra("messageInfo");
                showUniAlarm(uniAlarmMessageInfo);
            }else {
                msgHolder = (PushMsgHolder) intent.getSerializableExtra("msgHolder");
                showPushMessage(msgHolder);
            }
        }
    }

    /**
     * The title is shown only when both the device (looked up by serial) and its channel exist;
     * otherwise the title is skipped but the temperature and image steps still run.
     */
    private void showUniAlarm(UniAlarmMessageInfo messageInfo) {
        time = messageInfo.getTimeStr();
        DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getAccountProvider().getUsername(3)).getDeviceBySN(messageInfo.getDeviceId());
        if (deviceEntity != null) {
            device = deviceEntity.toDevice();
            // Integer.parseInt throws NumberFormatException on a non-numeric child id, which the
            // JSONException handler below does not catch.
            ChannelEntity channelEntity = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getAccountProvider().getUsername(3)).getChannelBySNAndNum(deviceEntity.getSN(), Integer.parseInt(messageInfo.getChildId()));
            if (channelEntity != null) {
                mView.get().showCredentials(deviceEntity.getDeviceName() + "-" + channelEntity.getName(), time);
            }
        }
        String imageInfoStr = messageInfo.getImageInfo();
        try {
            JSONObject imageInfoJSON = new JSONObject(imageInfoStr);
            double highTemp = 0;
            if (imageInfoJSON.has("HighTemp")) {
                highTemp = imageInfoJSON.getDouble("HighTemp");
            }
            int tempType = 0;
            if (imageInfoJSON.has("TempType")) {
                tempType = imageInfoJSON.getInt("TempType");
            }
            int tempUnit = 0;
            if (imageInfoJSON.has("TempUnit")) {
                tempUnit = imageInfoJSON.getInt("TempUnit");
            }
            // Unit code 0, 1 or 2 selects the suffix; any other code gives no suffix, so only the
            // number is shown.
            String tempUnitString = tempUnit == 0 ? "℃" : tempUnit == 1 ? "℉" : tempUnit == 2 ? "K" : "";
            // String.format uses the default locale and rounds to one decimal, so 38.46 with unit
            // 0 becomes "38.5℃".
            String highTempString = String.format("%.1f", highTemp) + tempUnitString;
            // The text is blanked only when both keys are absent; with TempUnit alone the view
            // still gets "0.0" plus a unit.
            if (!imageInfoJSON.has("HighTemp") && !imageInfoJSON.has("TempUnit")) {
                highTempString = "";
            }
            mView.get().showFieldError(highTempString, tempType);

            JSONArray jsonArray = new JSONArray(messageInfo.getImageDescOffset());
            // An offset array with zero or one entry tells the view to show a count of one.
            if (jsonArray.length() <= 1) {
                mView.get().showCount(1);
            }

            srcImageArray = messageInfo.getSrcImageArray();
            imageDescOffset = messageInfo.getImageDescOffset();
            loadImages();
        } catch (JSONException e) {
            e.printStackTrace();
            mView.get().showStatus(2);
            mView.get().showProgress(2);
        }
    }

    private void showNotifyException(String msg) {
        String[] msgStr = msg.split("::");
        // 1 deviceId  2 channelid   4 timeStr  10  _imageInfo
        time = msgStr[4];
        // The notification carries a cloud-offset id, so subtracting Device.CLOUD_DEVICE_BASE
        // gives the local device id. A string with fewer than eleven "::" parts throws
        // ArrayIndexOutOfBoundsException before this point.
        DeviceEntity deviceEntity = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(),ProviderFactory.getAccountProvider().getUsername(3)).getDeviceById(Integer.parseInt(msgStr[1]) - Device.CLOUD_DEVICE_BASE);
        if (deviceEntity != null) {
            device = deviceEntity.toDevice();
            ChannelEntity channelEntity = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(),ProviderFactory.getAccountProvider().getUsername(3)).getChannelBySNAndNum(deviceEntity.getSN(), Integer.parseInt(msgStr[2]));
            if (channelEntity != null){
                mView.get().showCredentials(deviceEntity.getDeviceName() + "-" + channelEntity.getName(), time);
            }
        }
        String imageInfoStr = msgStr[10];
        try {
            JSONObject imageInfoJSON = new JSONObject(imageInfoStr);
            double highTemp = 0;
            if (imageInfoJSON.has("HighTemp")) {
                highTemp = imageInfoJSON.getDouble("HighTemp");
            }
            int tempType = 0;
            if (imageInfoJSON.has("TempType")){
                tempType = imageInfoJSON.getInt("TempType");
            }
            int tempUnit = 0;
            if (imageInfoJSON.has("TempUnit")){
                tempUnit = imageInfoJSON.getInt("TempUnit");
            }
            String tempUnitString = tempUnit == 0 ? "℃" : tempUnit == 1 ? "℉" : tempUnit == 2 ? "K" : "";
            String highTempString = String.format("%.1f", highTemp) + tempUnitString;
            if (!imageInfoJSON.has("HighTemp") && !imageInfoJSON.has("TempUnit")){
                highTempString = "";
            }
            mView.get().showFieldError(highTempString,tempType);

            // Here the offsets and source-image array are nested inside the image info JSON,
            // whereas the list payload keeps them as message fields.
            JSONArray jsonArray = new JSONArray(imageInfoJSON.getString("imageDescOffset"));
            if (jsonArray.length() <= 1){
                mView.get().showCount(1);
            }
            srcImageArray = imageInfoJSON.getString("srcImageArray");
            imageDescOffset = imageInfoJSON.getString("imageDescOffset");
            loadImages();
        } catch (JSONException e) {
            e.printStackTrace();
            mView.get().showStatus(2);
            mView.get().showProgress(2);
        }
    }

    private void showPushMessage(PushMsgHolder mPushMsg) {
        // The title uses the device name carried in the push message; the channel name stays empty
        // if the device or channel is not found, giving "Name-".
        String strDevName = mPushMsg.getmStrDevName();
        String strChannelName = "";
        device = DeviceManager.instance().getDeviceByUID(mPushMsg.getmStrUID());

        if (device != null) {
            Channel channel = ChannelManager.instance().getChannelByDIDAndNum(device.getId(), mPushMsg.getmRealChannelNum());
            if (channel != null) {
                strChannelName = channel.getName();
            }
        }

        time = mPushMsg.getmStrDateTime();
        mView.get().showCredentials(strDevName + "-" + strChannelName, time);

        LogHelper.d("blue", "eventDetail = " + mPushMsg.getmEventDetail(), null);
        // An empty event detail leaves the screen with only its title, and no temperature or
        // downloads.
        if (!TextUtils.isEmpty(mPushMsg.getmEventDetail())) {
            try {
                JSONObject jsonObject = new JSONObject(mPushMsg.getmEventDetail());
                if (jsonObject.has("VisSceneImagePath")) {
                    visSceneImagePath = jsonObject.getString("VisSceneImagePath");
                }
                if (jsonObject.has("ObjPath")) {
                    objPath = jsonObject.getString("ObjPath");
                }
                double highTemp = 0;
                if (jsonObject.has("HighTemp")) {
                    highTemp = jsonObject.getDouble("HighTemp");
                }
                int tempType = 0;
                if (jsonObject.has("TempType")){
                     tempType = jsonObject.getInt("TempType");
                }
                int tempUnit = 0;
                if (jsonObject.has("TempUnit")){
                     tempUnit = jsonObject.getInt("TempUnit");
                }
                String tempUnitString = tempUnit == 0 ? "℃" : tempUnit == 1 ? "℉" : tempUnit == 2 ? "K" : "";
                String highTempString = String.format("%.1f", highTemp) + tempUnitString;
                if (!jsonObject.has("HighTemp") && !jsonObject.has("TempUnit")) {
                    highTempString = "";
                }
                mView.get().showFieldError(highTempString,tempType);

                // Downloads start only for a resolved device; otherwise the indicators are never
                // updated.
                if (device != null) {
                    // The literal string "null" is treated the same as an absent path, marking the
                    // capture as failed without downloading.
                    if (TextUtils.isEmpty(visSceneImagePath) || "null".equals(visSceneImagePath)) {
                        mView.get().showProgress(2);
                    } else {
                        mView.get().showProgress(1);
                        // Each task gets its own new cached thread pool, and its outcome arrives
                        // in onAnatomyCaptureResult.
                        new AnatomyCaptureDownloadTask(device, mPushMsg.getmDeviceId(), visSceneImagePath, time, ThermalAlarmDetailPresenter.this).executeOnExecutor(Executors.newCachedThreadPool(), new String[0]);
                    }

                    if (TextUtils.isEmpty(objPath) || "null".equals(objPath)) {
                        // Without an object path, only a count of one is shown and the status
                        // indicator is left untouched.
                        mView.get().showCount(1);
                    } else {
                        mView.get().showStatus(1);
                        // The data-file outcome arrives in onResult.
                        new AnatomyDataBaseDownloadTask(device, mPushMsg.getmDeviceId(), objPath, time, ThermalAlarmDetailPresenter.this).executeOnExecutor(Executors.newCachedThreadPool(), new String[0]);
                    }
                }
            } catch (JSONException e) {
                // A parse failure is only logged, so indicators keep whatever state they had.
                e.printStackTrace();
            }
        }
    }

    /**
     * Retries the data-file download in push mode, or reloads both images in the other modes. Push
     * mode needs msgHolder set, and objPath may still be empty if the event detail lacked it.
     */
    @Override
    public void connectDevice() {
        if (listTempException || notifyTempException) {
            loadImages();
        } else {
            mView.get().showStatus(1);
            new AnatomyDataBaseDownloadTask(device, msgHolder.getmDeviceId(), objPath, time, ThermalAlarmDetailPresenter.this).executeOnExecutor(Executors.newCachedThreadPool(), new String[0]);
        }
    }

    /**
     * Mirrors connectDevice for the capture image, restarting the download with the stored
     * visible-scene path.
     */
    @Override
    public void disconnectDevice() {
        if (listTempException || notifyTempException) {
            loadImages();
        } else {
            mView.get().showProgress(1);
            new AnatomyCaptureDownloadTask(device, msgHolder.getmDeviceId(), visSceneImagePath, time, ThermalAlarmDetailPresenter.this).executeOnExecutor(Executors.newCachedThreadPool(), new String[0]);
        }
    }

    @Override
    public Device getDevice() {
        return device;
    }

    /**
     * Only type 4 devices get a rebuilt property built from parts 3, 1 and 6 plus the push device
     * name and a literal 0. For example, "a::b::c::d::e::f::g" becomes name + "::d::0::b::g". This
     * needs at least seven parts and a non-null msgHolder, so it relies on push mode.
     */
    @Override
    public String getDeviceProperty(String property) {
        if (getDevice().getType() == 4) {
            String[] split = property.split("::");
            property = msgHolder.getmStrDevName() + "::" + split[3] + "::0::" + split[1] + "::" + split[6];
        }
        return property;
    }

    @Override
    public void onAnatomyCaptureResult(final int result, final String path) {
        // Success needs both a zero result and a non-null path; anything else clears the image and
        // marks progress failed.
        if (result == 0 && path != null) {
            mView.get().showResult(true, path);
            mView.get().showProgress(0);
        } else {
            mView.get().showResult(false, "");
            mView.get().showProgress(2);
        }
    }

    @Override
    public void onResult(int result, String path) {
        // Applies the same success rule as the capture callback, but to the saved data file and
        // the status indicator.
        if (result == 0 && path != null) {
            mView.get().showSaveResult(true, path);
            mView.get().showStatus(0);
        } else {
            mView.get().showSaveResult(false, "");
            mView.get().showStatus(2);
        }
    }

    /**
     * Marks both indicators running, then fetches both images in the background; device, time,
     * imageDescOffset and srcImageArray must already be set.
     */
    private void loadImages() {
        mView.get().showStatus(1);
        mView.get().showProgress(1);
        LCBusinessHandler imgHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                // what == 1 carries a map whose keys are matched by substring. A key containing
                // "smallImageInfo" fills the save slot, and one containing "bigImageInfo" fills
                // the result slot. A key containing both fills both.
                if (msg.what == 1) {
                    mView.get().showStatus(0);
                    mView.get().showProgress(0);
                    HashMap<String, String> map = (HashMap) msg.obj;
                    Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> next = iterator.next();
                        if (next.getKey().contains("smallImageInfo")) {
                            mView.get().showSaveResult(true, next.getValue());
                        }
                        if ((next.getKey().contains("bigImageInfo"))) {
                            mView.get().showResult(true, next.getValue());
                        }
                    }
                } else {
                    // Any other message code fails both images and both indicators together.
                    mView.get().showStatus(2);
                    mView.get().showProgress(2);

                    mView.get().showSaveResult(false, "");
                    mView.get().showResult(false, "");
                }
            }
        };
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(imgHandler) {

            @Override
            public void doTask() throws BusinessException {
                // The filename strips spaces, colons and hyphens from the time and appends the
                // device IP, so "10:30:15" becomes "103015" followed by the IP.
                String filename = time.replace(" ", "").replace(":", "").replace("-", "") + device.getIp();
                new EncryptedImageFetcher(device.getIp(), device.getPassWord(), imageDescOffset, srcImageArray, anatomyPath, filename, imgHandler).download();
            }
        };
        // The subscribe object wraps imgHandler, so results from the fetcher reach handleBusiness
        // above.
        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
    }
}
