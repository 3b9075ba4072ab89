/*
 * Uploads each locally stored device not yet marked as cloud-synced to the user's cloud account,
 * one at a time on a background thread, inside a full-screen dialog. onCreate gathers the devices
 * from three device groups into one list. onViewCreated starts the worker, which updates the
 * progress text on the UI thread after each upload. The stop button sets a pause flag that the
 * worker checks between devices, and opens a confirmation whose buttons either clear that flag or
 * set a stop flag and close everything. When the loop ends, a result dialog shows the success and
 * failure counts, and closing either final dialog posts a SynchronizeDeviceEvent.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import diagnostics.MethodTrace;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.LocalDeviceToCloudEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.SynchronizeDeviceEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class DeviceManagerSynchronizeFragment extends DialogFragment implements View.OnClickListener {
    private View rootLayout;
    private TextView progressText;
    /**
     * Uploads that returned true, and uploads that returned false or threw; the worker thread
     * writes these and the dialogs read them on the UI thread.
     */
    private int successCount;
    private int failCount;
    /**
     * Devices whose getFromCloudLocal() was 0 when the fragment was created; the list is fixed
     * after initData, and its size is the denominator for progress and for the remaining count.
     */
    private List<Device> devices;
    /**
     * Created in onViewCreated; onClick and the dialog buttons assume it already exists.
     */
    private SynchronizeThread syncThread;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(93794);
        // Outside touches do not close the dialog, so the only ways out are the stop confirmation,
        // the result dialog or an empty device list.
        getDialog().setCanceledOnTouchOutside(false);
        View v = inflater.inflate(LayoutRes.device_module_device_manager_synchronize_layout, null);
        bindViews(v);
        MethodTrace.exit(93794);
        return v;
    }

    private void bindViews(View v) {
        MethodTrace.enter(93798);
        rootLayout = v.findViewById(ViewIds.synchronize_root_layout);
        View stopBtn = v.findViewById(ViewIds.stop_synchronize_btn);
        stopBtn.setOnClickListener(this);
        progressText = (TextView) v.findViewById(ViewIds.import_progress);
        MethodTrace.exit(93798);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(93799);
        MethodTrace.trackClick(v);
        if (v.getId() == ViewIds.stop_synchronize_btn) {
            // The worker checks the flag only after the current upload finishes, so the device in
            // flight is still uploaded and counted.
            syncThread.pause();
            showSyncDialog(true);
        }
        MethodTrace.exit(93799);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(93795);
        super.onViewCreated(view, savedInstanceState);
        startSynchronizing();
        MethodTrace.exit(93795);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        MethodTrace.enter(93796);
        // The title feature must be requested before super.onActivityCreated, which gives the
        // dialog its content view; requesting a window feature after content is set throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A transparent background with match-parent size lets the inflated layout fill the whole
        // screen.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        MethodTrace.exit(93796);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MethodTrace.enter(93793);
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        initData();
        MethodTrace.exit(93793);
    }

    private void initData() {
        MethodTrace.enter(93797);
        successCount = 0;
        failCount = 0;
        devices = new ArrayList<>();
        // Groups 0, 1 and 2 are scanned in that order, which sets the upload order; a device is
        // kept only while its flag is still 0.
        for (Device device : DeviceManager.instance().getAllDevice(0)) {
            if (device.getFromCloudLocal() == 0)
                devices.add(device);
        }
        for (Device device : DeviceManager.instance().getAllDevice(1)) {
            if (device.getFromCloudLocal() == 0)
                devices.add(device);
        }
        for (Device device : DeviceManager.instance().getAllDevice(2)) {
            if (device.getFromCloudLocal() == 0)
                devices.add(device);
        }
        MethodTrace.exit(93797);
    }

    private void startSynchronizing() {
        MethodTrace.enter(93800);
        syncThread = new SynchronizeThread();
        syncThread.start();
        MethodTrace.exit(93800);
    }

    private void showSyncDialog(final boolean isPause) {
        MethodTrace.enter(93801);
        final Activity activity = getActivity();
        // If the fragment is no longer attached, getActivity() is null and no dialog appears.
        if (activity != null) activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(82605);
                // The progress layout is hidden so only the alert shows; continuing makes it
                // visible again.
                rootLayout.setVisibility(View.GONE);
                if (isPause) {
                    // Example: with 10 devices, 3 successes and 1 failure, the message gets 4
                    // processed and 6 remaining.
                    String str = String.format(Locale.US, getString(StringIds.device_manager_confirm_stop_synchronize), successCount + failCount, devices.size() - successCount - failCount);
                    new CommonAlertDialog.Builder(getActivity())
                            .setMessage(str)
                            .setPositiveButton(StringIds.device_manager_continue_synchronize, new CommonAlertDialog.OnClickListener() {
                                @Override
                                public void onClick(CommonAlertDialog dialog, int which) {
                                    MethodTrace.enter(95218);
                                    dialog.dismiss();
                                    rootLayout.setVisibility(View.VISIBLE);
                                    // Clearing the pause flag lets the worker leave its hold loop
                                    // and move to the next device.
                                    syncThread.resumeSync();
                                    MethodTrace.exit(95218);
                                }
                            })
                            .setNegativeButton(StringIds.device_manager_stop_synchronize, new CommonAlertDialog.OnClickListener() {
                                @Override
                                public void onClick(CommonAlertDialog dialog, int which) {
                                    MethodTrace.enter(79276);
                                    // The stop flag makes the worker return at its next check, so
                                    // it never shows the result dialog after this fragment is
                                    // dismissed.
                                    syncThread.stopSync();
                                    // The event is posted on both exit paths, so listeners learn
                                    // that syncing ended whether it finished or was stopped.
                                    EventBus.getDefault().post(new SynchronizeDeviceEvent(""));
                                    dialog.dismiss();
                                    DeviceManagerSynchronizeFragment.this.dismiss();
                                    MethodTrace.exit(79276);
                                }
                            })
                            .show();
                } else {
                    // The result dialog reports the success count first and the failure count
                    // second.
                    String str = String.format(Locale.US, getString(StringIds.device_manager_synchronize_result), successCount, failCount);
                    new CommonAlertDialog.Builder(getActivity())
                            .setMessage(str)
                            .setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                                @Override
                                public void onClick(CommonAlertDialog dialog, int which) {
                                    MethodTrace.enter(93656);
                                    EventBus.getDefault().post(new SynchronizeDeviceEvent(""));
                                    dialog.dismiss();
                                    DeviceManagerSynchronizeFragment.this.dismiss();
                                    MethodTrace.exit(93656);
                                }
                            })
                            .show();
                }
                MethodTrace.exit(82605);
            }
        });
        MethodTrace.exit(93801);
    }

    private class SynchronizeThread extends Thread {
        /**
         * Volatile, so flag writes made on the UI thread are seen by the worker's loop.
         */
        private volatile boolean paused;
        private volatile boolean stopped;

        private SynchronizeThread() {
            MethodTrace.enter(66130);
            paused = false;
            MethodTrace.exit(66130);
        }

        /**
         * The hold loop in run calls this repeatedly; since the body is empty, each pass simply
         * re-reads the flags.
         */
        void idleWait() {
        }

        public void pause() {
            paused = true;
        }

        public void resumeSync() {
            paused = false;
        }

        public void stopSync() {
            stopped = true;
        }

        @Override
        public void run() {
            MethodTrace.enter(66136);
            super.run();

            // Without a user token, the thread returns before any upload, shows no result dialog
            // and leaves the fragment open.
            if (TextUtils.isEmpty(ProviderFactory.getUserProvider().getUserToken())) {
                MethodTrace.exit(66136);
                return;
            }

            if (devices != null && devices.size() > 0) {
                for (int i = 0; i < devices.size(); i++) {
                    // The entity carries the current account and the device's connection fields;
                    // the last three arguments are fixed at 0 and empty strings, and the door
                    // fields are set below.
                    LocalDeviceToCloudEntity entity = new LocalDeviceToCloudEntity(ProviderFactory.getUserProvider().getUserAccount(),
                            devices.get(i).getDeviceType(),
                            devices.get(i).getType(), devices.get(i).getIp(), devices.get(i).getPort(),
                            devices.get(i).getUserName(), devices.get(i).getPassWord(),
                            devices.get(i).getDeviceName(), devices.get(i).getChannelCount(),
                            devices.get(i).getPreviewType(), devices.get(i).getPlaybackType(),
                            0, "", "");

                    // Only type 1 devices that are DoorDevice instances add the sound-only flag
                    // and room numbers; soundOnly 0 becomes "false" and any other value "true".
                    if (devices.get(i).getType() == 1) {
                        if (devices.get(i) instanceof DoorDevice) {
                            DoorDevice doorDevice = (DoorDevice) devices.get(i);
                            entity.setSoundOnly(doorDevice.getSoundOnly() == 0 ? "false" : "true");
                            entity.setRoomName(doorDevice.getmRoomNo());
                            entity.setShowRoomName(doorDevice.getmShowRoomNo());
                        }
                    }

                    try {
                        // A blocking call given a timeout argument of 15000; it runs here because
                        // this is the worker thread.
                        boolean result = ProviderFactory.getSaasProvider().uploadLocalDevice(entity, 15000);
                        LogHelper.d("blue", "device i = " + i + "result = " + result, null);
                        if (result) {
                            successCount++;
                            Device device = devices.get(i);
                            // Marking the device as from the cloud and saving it means a later
                            // sync will not pick it up again.
                            device.setFromCloudLocal(1);
                            DeviceManager.instance().updateDevice(device);
                        } else {
                            failCount++;
                        }
                        // Integer division truncates: with 3 devices, i = 0 gives 33, i = 1 gives
                        // 66 and i = 2 gives 100.
                        final int percent = ((i + 1) * 100) / devices.size();
                        final Activity activity = getActivity();
                        if (activity != null) activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MethodTrace.enter(83991);
                                progressText.setText(getString(StringIds.device_manager_synchronize_progress) + percent + "%...");
                                MethodTrace.exit(83991);
                            }
                        });
                    } catch (BusinessException e) {
                        e.printStackTrace();
                        // A thrown BusinessException counts as a failure, and the progress text is
                        // not updated for that device.
                        failCount++;
                    }

                    // Hold here until the user chooses to continue
                    while (paused && !stopped) {
                        idleWait();
                    }
                    // Stopping returns without a result dialog, because the stop button has
                    // already dismissed the fragment.
                    if (stopped) {
                        MethodTrace.exit(66136);
                        return;
                    }
                }
                showSyncDialog(false);
            } else {
                LogHelper.d("blue", "no device", null);
                // With no local-only devices, the fragment closes without showing any dialog.
                DeviceManagerSynchronizeFragment.this.dismiss();
            }
            MethodTrace.exit(66136);
        }
    }
}
