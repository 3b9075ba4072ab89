/*
 * Connects three cyclic wheels (resolution, frame rate, bit rate) and a confirm button inside a
 * supplied root view to the EncodeConfigManager singleton for one device channel. initViews
 * registers this panel as the manager's callback. requestEncodeInfo shows a blocking overlay and
 * asks for a refresh, and onEncodeChanged stores the returned config, capabilities and video
 * standard, then calls updateWheels. updateWheels reads entry 0 of the main or extra stream
 * arrays, so it needs onEncodeChanged to have run first. Turning a wheel or pressing confirm sends
 * a change back through the manager, and the progress overlay stays up until a callback calls
 * hideProgress.
 */
package com.mm.android.playmodule.views;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import app.res.strings2.DimenIds;
import app.res.strings2.ViewIds;
import encodeconfig.EncodeConfigManager;

import diagnostics.MethodTrace;

import com.company.NetSDK.CFG_ENCODE_INFO;
import com.company.NetSDK.CFG_VIDEOENC_OPT;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.params.EncodeCapOption;
import com.mm.android.mobilecommon.mm.params.EncodeCapabilities;
import com.mm.android.mobilecommon.mm.params.VideoStandar;
import com.mm.android.playmodule.views.wheel.ListWheelAdapter;
import com.mm.android.playmodule.views.wheel.WheelView;
import com.mm.buss.cctv.encode.DHResolutionTable;

import java.util.ArrayList;
import java.util.List;

public class StreamSettingPanel implements EncodeConfigManager.EncodeCallback {

    private StreamSettingListener listener;

    /**
     * Ascending list of selectable bit rates; filterBitRates keeps the entries inside the device's
     * range.
     */
    public static int[] bitRateTable = {1, 4, 9, 10, 20, 32, 48, 64, 80, 96, 128, 160, 192, 224, 256, 320, 384, 448,
            512, 640, 768, 896, 1024, 1280, 1536, 1792, 2048, 4096, 6144, 8192};

    /**
     * Last configuration received in onEncodeChanged; the confirm button sends this object back
     * unchanged.
     */
    private CFG_ENCODE_INFO encodeInfo;
    private EncodeCapabilities capabilities;
    private View rootView;
    private View contentView;
    /**
     * Null until the first successful onEncodeChanged; setMainStream uses that to skip rebuilding
     * the wheels before any data exists.
     */
    VideoStandar videoStandard;
    private WheelView resolutionWheel;
    private WheelView frameRateWheel;
    private WheelView bitRateWheel;
    private ProgressBar progressBar;
    private View emptyView;
    private View confirmView;
    /**
     * Resolution adapter
     */
    private ListWheelAdapter<String> resolutionAdapter;
    /**
     * frame rate adapter
     */
    private ListWheelAdapter<String> frameRateAdapter;
    /**
     * bit rate adapter
     */
    private ListWheelAdapter<Integer> bitRateAdapter;

    /**
     * Resolution type names in the same order as the strings shown on the resolution wheel, so a
     * wheel index maps back to a name.
     */
    private List<String> resolutionTypes = new ArrayList<>();
    /**
     * Bit rates in the same order as the bit rate wheel entries; null until updateWheels runs.
     */
    private List<Integer> bitRateValues;
    private Device device;
    private int channel;
    private boolean mainStream;
    private int wheelTextSize;

    public StreamSettingPanel(Context context, Device device, int channel, int streamtype, View rootView) {
        MethodTrace.enter(13082);
        this.device = device;
        // A stream type of 2 selects the main stream; every other value selects the extra stream.
        this.mainStream = streamtype == 2;
        this.rootView = rootView;
        // The wheel text is one eighth of the stream view height dimension.
        wheelTextSize = context.getResources().getDimensionPixelOffset(DimenIds.stream_view_height) / 8;
        this.channel = channel;
        initViews();
        MethodTrace.exit(13082);
    }

    /**
     * Keeps the table bit rates within [min, max]; if none fit, returns min, current and max.
     */
    private List<Integer> filterBitRates(int min, int max, int current) {
        MethodTrace.enter(13089);
        List<Integer> bitRateValues = new ArrayList<>();
        for (int i = 0; i < bitRateTable.length; i++) {
            if (bitRateTable[i] >= min && bitRateTable[i] <= max) {
                bitRateValues.add(bitRateTable[i]);
            }
        }
        // For example, min 100 and max 1000 keep 128 through 896. Min 2100 and max 4000 match no
        // table entry, so the list becomes [2100, current, 4000].
        if (bitRateValues.size() == 0) {
            bitRateValues.add(min);
            bitRateValues.add(current);
            bitRateValues.add(max);
            MethodTrace.exit(13089);
            return bitRateValues;
        }

        MethodTrace.exit(13089);
        return bitRateValues;
    }

    @Override
    public void onEncodeChanged(int result, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities encodeCapabilities, VideoStandar videoStandar) {
        MethodTrace.enter(13090);
        hideProgress();
        // On failure the result is still reported, but the content view and wheels are left
        // unchanged.
        if (result != 0) {
            if (listener != null) {
                listener.onSettingResult(result);
            }
            MethodTrace.exit(13090);
            return;
        }
        // A success code is also passed to onSettingResult before the wheels are rebuilt.
        if (listener != null) {
            listener.onSettingResult(result);
        }
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
        this.encodeInfo = encodeInfo;
        this.capabilities = encodeCapabilities;
        this.videoStandard = videoStandar;
        updateWheels(videoStandar.videoStandar);
        MethodTrace.exit(13090);
    }

    @Override
    public void onEncodeListChanged(int result, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities encodeCapabilities, VideoStandar videoStandar, ArrayList<String> chnTitles) {

    }

    @Override
    public void onMainStreamChanged(int result) {
        MethodTrace.enter(13091);
        // Hides the overlay and forwards the code as an error whatever its value.
        hideProgress();
        if (listener != null) {
            listener.onSettingError(result);
        }
        MethodTrace.exit(13091);
    }

    @Override
    public void onSubStreamChanged(int result) {

    }

    public interface StreamSettingListener {
        void onSettingResult(int code);

        void onSettingError(int code);
    }

    public void hideProgress() {
        MethodTrace.enter(13088);
        if (progressBar != null) {
            // The null check covers progressBar only; emptyView is hidden in the same step.
            progressBar.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }
        MethodTrace.exit(13088);
    }

    public void requestEncodeInfo() {
        MethodTrace.enter(13085);
        showProgress();
        EncodeConfigManager.getInstance().refreshEncodeInfo(device, channel);
        MethodTrace.exit(13085);
    }

    public void initViews() {
        MethodTrace.enter(13084);
        // Registers this panel so the manager's refresh and change results arrive in
        // onEncodeChanged and onMainStreamChanged.
        EncodeConfigManager.getInstance().setCallback(this);
        contentView = rootView.findViewById(ViewIds.content_view);
        progressBar = (ProgressBar) rootView.findViewById(ViewIds.progress_bar);
        resolutionWheel = (WheelView) rootView.findViewById(ViewIds.wheel_resolution);
        resolutionWheel.setTextSize(wheelTextSize);
        resolutionWheel.setCyclic(true);
        resolutionWheel.setChangeListener(new WheelView.OnItemChangedListener() {
            @Override
            public void onItemChanged(int currentIndex) {
                MethodTrace.enter(19032);
                showProgress();
                try {
                    // Maps the wheel index back to a resolution name. An exception here hides the
                    // overlay, because no callback would arrive to hide it.
                    String resolution = resolutionTypes.get(currentIndex);
                    EncodeConfigManager.getInstance().setResolution(device, channel, mainStream, resolution);
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                }
                MethodTrace.exit(19032);
            }
        });
        frameRateWheel = (WheelView) rootView.findViewById(ViewIds.wheel_fream_rate);
        frameRateWheel.setTextSize(wheelTextSize);
        frameRateWheel.setCyclic(true);
        frameRateWheel.setChangeListener(new WheelView.OnItemChangedListener() {
            @Override
            public void onItemChanged(int currentIndex) {
                MethodTrace.enter(24487);
                showProgress();
                // The frame rate list starts at "1", so index i stands for i+1 frames per second.
                EncodeConfigManager.getInstance().setFrameRate(device, channel, mainStream, currentIndex + 1);
                MethodTrace.exit(24487);
            }
        });
        bitRateWheel = (WheelView) rootView.findViewById(ViewIds.wheel_bit_rate);
        bitRateWheel.setTextSize(wheelTextSize);
        bitRateWheel.setCyclic(true);
        bitRateWheel.setChangeListener(new WheelView.OnItemChangedListener() {
            @Override
            public void onItemChanged(int currentIndex) {
                MethodTrace.enter(4696);
                // Ignores changes before updateWheels has filled the list.
                if (bitRateValues == null || bitRateValues.size() <= 0) {
                    MethodTrace.exit(4696);
                    return;
                }
                int bitRate = bitRateValues.get(currentIndex);
                // Sends only the stream flag and the value, and shows no overlay.
                EncodeConfigManager.getInstance().setBitRate(mainStream, bitRate);
                MethodTrace.exit(4696);
            }
        });

        emptyView = rootView.findViewById(ViewIds.empty_view);

        // Sends the stored encodeInfo for this device and channel, and shows the overlay until the
        // result comes back.
        confirmView = rootView.findViewById(ViewIds.conform);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(24225);
                MethodTrace.click(v);
                showProgress();
                EncodeConfigManager.getInstance().setEncodeInfo(device, channel, encodeInfo);
                MethodTrace.exit(24225);
            }
        });
        MethodTrace.exit(13084);
    }


    public void setListener(StreamSettingListener listener) {
        this.listener = listener;
    }

    /**
     * @param video_Standard 视频标准
     */
    public void updateWheels(int video_Standard) {
        MethodTrace.enter(13086);

        CFG_VIDEOENC_OPT mCurrentOpt;
        EncodeCapOption mCurrentCaps;
        // Only entry 0 of the configuration and capability arrays is used; both fields must
        // already be set by onEncodeChanged.
        if (mainStream) {
            mCurrentOpt = encodeInfo.stuMainStream[0];
            mCurrentCaps = capabilities.mainFormat[0];
        } else {
            mCurrentOpt = encodeInfo.stuExtraStream[0];
            mCurrentCaps = capabilities.extraFormat[0];
        }
        resolutionTypes.clear();
        List<String> resolutions = new ArrayList<>();
        resolutionTypes.addAll(mCurrentCaps.VideoResolutionTypes);
        int index = 0;
        // Name of the current width and height, used to find which type to preselect; with no
        // match the wheel starts at index 0.
        String nameOfResolution = DHResolutionTable.nameOfResolution(mCurrentOpt.stuVideoFormat.nWidth, mCurrentOpt.stuVideoFormat.nHeight);
        for (int i = 0; i < resolutionTypes.size(); i++) {
            String type = resolutionTypes.get(i);
            int[] sizes = DHResolutionTable.parseResolution(type, video_Standard);
            // Each entry is shown as width*height as parsed for the given video standard.
            resolutions.add(sizes[0] + "*" + sizes[1]);

            if (nameOfResolution.equals(type)) {
                index = i;
            }
        }

        resolutionAdapter = new ListWheelAdapter<>(resolutions);
        resolutionWheel.setAdapter(resolutionAdapter);
        // The current item is set only when there is at least one resolution.
        if (mCurrentCaps.VideoResolutionTypes.size() > 0) {
            resolutionWheel.setCurrentItem(index);
        }
        List<String> framerates = new ArrayList<>();
        int FPSMax = mCurrentCaps.FPSMax;
        for (int i = 1; i <= FPSMax; i++) {
            framerates.add(String.valueOf(i));
        }
        frameRateAdapter = new ListWheelAdapter<String>(framerates);
        frameRateWheel.setAdapter(frameRateAdapter);
        // The current rate is clamped to FPSMax and turned into a zero-based index: 30 with a
        // maximum of 25 gives index 24, and 0 gives index 0.
        int frequency = (int) mCurrentOpt.stuVideoFormat.nFrameRate;
        frequency = frequency <= FPSMax ? frequency : FPSMax;
        frequency = frequency - 1 < 0 ? 0 : frequency - 1;
        frameRateWheel.setCurrentItem(frequency);
        int bitrate = mCurrentOpt.stuVideoFormat.nBitRate;
        int maxBitrate = mCurrentCaps.BitRateMax;
        int minBitrate = mCurrentCaps.BitRateMin;
        bitRateValues = filterBitRates(minBitrate, maxBitrate, bitrate);

        bitRateAdapter = new ListWheelAdapter<>(bitRateValues);
        bitRateWheel.setAdapter(bitRateAdapter);
        // If no list entry matches the current rate, the selection is the last entry when the rate
        // is above the maximum and the first entry otherwise; an exact match in the loop below
        // overrides either.
        int bitIndex = bitrate > maxBitrate ? bitRateValues.size() - 1 : 0;
        bitIndex = bitrate < minBitrate ? 0 : bitIndex;
        for (int j = 0; j < bitRateValues.size(); j++) {
            if (bitrate == bitRateValues.get(j)) {
                bitIndex = j;
                break;
            }
        }
        if (bitRateValues.size() > 0) {
            bitRateWheel.setCurrentItem(bitIndex);
        }
        MethodTrace.exit(13086);
    }

    public void setMainStream(boolean mainStream) {
        MethodTrace.enter(13083);
        this.mainStream = mainStream;
        // Switching streams rebuilds the wheels from the stored data only after at least one
        // successful load.
        if (videoStandard != null) {
            updateWheels(videoStandard.videoStandar);
        }
        MethodTrace.exit(13083);
    }

    public void showProgress() {
        MethodTrace.enter(13087);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            // Brings the overlay to the front and gives it a click listener that only logs the
            // click, so taps are consumed by the overlay rather than reaching the wheels below.
            emptyView.bringToFront();
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.click(v);
                }
            });
            emptyView.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(13087);
    }
}
