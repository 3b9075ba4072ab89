/*
 * Runs Wi-Fi smart-config pairing for a device and watches the LAN for it to come online.
 * dispatchBundleData stores the SSID, password and target serial. stopScan then starts
 * LCSmartConfig with the path of a pairing sound file, which prepareAudioPair loads into an
 * AudioPlayer, and posts searchTask to restart an INetSDK device search every five ticks. Each
 * device found arrives through invoke; when its serial equals the target, the handler calls
 * startScan, which stops the sound, the config, the poll and any open search.
 */
package add.device.presenter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.devicepresenter.ScanPresenter;
import app.devicepresenter.ImageFieldView;

import app.core.base.media.audio.AudioPlayer;

import app.device.add.DeviceAddManager;
import app.provider2.ProviderFactory;

import diagnostics.MethodTrace;

import com.company.NetSDK.CB_fSearchDevicesCB;
import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.company.NetSDK.INetSDK;
import com.velvara.mobile.utility.network.DHWifiUtil;
import com.lorreno.common.configwifi.LCSmartConfig;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.utils.StringUtility;

import java.io.File;

public class WifiConfigPresenter<T extends ImageFieldView> extends BasePresenter<T> implements ScanPresenter, CB_fSearchDevicesCB {
    /**
     * stopScan passes the Audiopair.wav path here to smart config, and prepareAudioPair reads it
     * back.
     */
    private static final String cacheDir;

    static {
        MethodTrace.enter(24353);
        cacheDir = SDCardUtil.getSDCardPath() + File.separator + "snapshot/" + File.separator + "cache/";
        MethodTrace.exit(24353);
    }

    private AudioPlayer audioPair;
    /**
     * Zero means no INetSDK search is open. Each stop resets it to 0, so the same handle is not
     * stopped twice.
     */
    private long searchHandle = 0;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(30190);
            // what 1, sent by invoke on a serial match, ends everything through startScan and
            // hides the image. what 2 does the same but shows the image.
            switch (msg.what) {
                case 1: {
                    startScan();
                    mView.get().hideImage();
                }
                break;

                case 2: {
                    startScan();
                    mView.get().showImage();
                }
                break;

                default:
                    break;

            }

            MethodTrace.exit(30190);
        }
    };
    private String ssid;
    private String ssidPassword;
    private String targetSn;
    /**
     * The poll counter lives in the image view's tag, and startScan resets it to 0. Runs once a
     * second. The search restarts on ticks 0, 5, ..., 115, is stopped at tick 120, and the chain
     * ends at tick 120, about two minutes.
     */
    Runnable searchTask = new Runnable() {
        @Override
        public void run() {
            MethodTrace.enter(19841);
            // A missing tag counts as tick 0.
            int pollCount = 0;
            if (mView.get().getImageView().getTag() != null) {
                pollCount = (int) mView.get().getImageView().getTag();
            }

            // restart the device search every five ticks
            if (pollCount % 5 == 0) {
                if (searchHandle != 0) {
                    INetSDK.StopSearchDevices(searchHandle);
                    searchHandle = 0;
                }

                // From tick 120 on, the previous search is only closed and no new one is started.
                if (pollCount < 120) {
                    searchHandle = INetSDK.StartSearchDevices(WifiConfigPresenter.this);
                }
            }

            // This final tick closed the open search above and started none.
            if (pollCount == 120) {
                MethodTrace.exit(19841);
                return;
            } else {
                mView.get().getImageView().setTag(++pollCount);
            }

            handler.postDelayed(this, 1000);
            MethodTrace.exit(19841);
        }
    };

    public WifiConfigPresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(24342);
        MethodTrace.exit(24342);
    }

    private void prepareAudioPair() {
        MethodTrace.enter(24350);
        // Once created, the player is kept, and later calls return at once.
        if (audioPair != null) {
            MethodTrace.exit(24350);
            return;
        }

        File cacheDirFile = new File(cacheDir);
        // If the cache directory is missing and cannot be created, audioPair stays null, and
        // setScanning, update and stopAudio then do nothing.
        if (!cacheDirFile.exists() && !cacheDirFile.mkdirs()) {
            MethodTrace.exit(24350);
            return;
        }

        File audioFile = new File(cacheDirFile, "Audiopair.wav");
        // No player is built when no file exists at that path.
        if (audioFile.exists() && !TextUtils.isEmpty(audioFile.getAbsolutePath())) {
            audioPair = new AudioPlayer(ProviderFactory.getAppProvider().getAppContext(), false, audioFile.getAbsolutePath());
        }

        MethodTrace.exit(24350);
    }

    @Override
    public void startScan() {
        MethodTrace.enter(24344);
        // The tag goes back to 0 so the next searchTask run posted by stopScan starts a full poll.
        mView.get().getImageView().setTag(0);
        mView.get().showPlaceholder();
        stopAudio();
        LCSmartConfig.stopConfig();
        // Removing searchTask ends the poll chain. The open search is closed separately, because
        // removing the callback does not stop it.
        handler.removeCallbacks(searchTask);
        if (searchHandle != 0) {
            INetSDK.StopSearchDevices(searchHandle);
            searchHandle = 0;
        }
        MethodTrace.exit(24344);
    }

    @Override
    public void setScanning(boolean scanning) {
        MethodTrace.enter(24346);
        // The flag is not read; whenever a player exists, it is played with play(true).
        if (audioPair != null) {
            audioPair.play(true);
        }
        MethodTrace.exit(24346);
    }

    @Override
    public void stopScan() {
        MethodTrace.enter(24345);
        // The poll is posted first, so the device search runs alongside smart config.
        handler.post(searchTask);
        DHWifiUtil wifiUtil = new DHWifiUtil(ProviderFactory.getAppProvider().getAppContext());
        ScanResult sr = wifiUtil.getCurrentScanResult();
        // The cipher is the capabilities string of the current network's scan result, or empty
        // when none is available.
        String cipher = "";
        if (sr != null && sr.capabilities != null) {
            cipher = sr.capabilities;
        }
        File cacheDirFile = new File(cacheDir);
        if (!cacheDirFile.exists() && !cacheDirFile.mkdirs()) {
            MethodTrace.exit(24345);
            return;
        }
        File audioFile = new File(cacheDirFile, "Audiopair.wav");
        // With the old file deleted, prepareAudioPair builds a player only if a file exists at
        // that path after startConfig returns.
        if (audioFile.exists()) {
            audioFile.delete();
        }
        LCSmartConfig.startConfig(targetSn, ssid, ssidPassword, cipher, LCSmartConfig.ConfigType.LCConfigWifi_Type_ALL, audioFile.getAbsolutePath(), true, 11000, 1);
        prepareAudioPair();
        this.setScanning(true);
        MethodTrace.exit(24345);
    }

    @Override
    public void dispatchBundleData(Bundle data) {
        MethodTrace.enter(24343);
        super.dispatchBundleData(data);
        // A null bundle leaves ssid, password and target serial unchanged. targetSn always comes
        // from DeviceAddManager, not from the bundle.
        if (data != null) {
            ssid = data.getString("ssid");
            ssidPassword = data.getString("ssidPassword");
            targetSn =  DeviceAddManager.getDeviceInfo().getSerialNumber();
        }
        MethodTrace.exit(24343);
    }

    public void stopAudio() {
        MethodTrace.enter(24348);
        if (audioPair != null) {
            audioPair.stop();
        }
        MethodTrace.exit(24348);
    }

    @Override
    public void getScanResult() {
        MethodTrace.enter(24347);
        if (audioPair != null) {
            audioPair.stop();
        }
        MethodTrace.exit(24347);
    }

    @Override
    public void invoke(DEVICE_NET_INFO_EX dev_net_info_ex) {
        MethodTrace.enter(24352);
        // The serial bytes are turned into a string and compared with the target exactly, case
        // included.
        String sn = StringUtility.byteArray2String(dev_net_info_ex.szSerialNo);
        if (sn != null) {
            LogHelper.d("blue", "sn: " + sn, null);
        }

        if (targetSn.equals(sn)) {
            // The match is posted as what 1 instead of being handled here, so startScan and the
            // view update run on the handler's thread.
            handler.obtainMessage(1).sendToTarget();
        }
        MethodTrace.exit(24352);
    }

    @Override
    public void update() {
        MethodTrace.enter(24349);
        if (audioPair != null) {
            audioPair.pause();
        }
        MethodTrace.exit(24349);
    }

}
