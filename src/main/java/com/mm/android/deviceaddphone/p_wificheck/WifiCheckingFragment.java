/*
 * Measures the connection on a worker thread once the view is created, using the host and port
 * read from the account settings. onViewCreated binds the three step labels and calls startCheck.
 * The worker runs the delay, upload and download steps in order and posts each state change
 * through a main-looper handler. After the uninit task it posts showResult, which swaps in the
 * result or failure page. onDestroyView drops queued posts and the label references, and onDestroy
 * interrupts the worker.
 */
package com.mm.android.deviceaddphone.p_wificheck;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorreno.common.WifiCheck;
import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.entity.wifi.WifiCheckInfo;

import app.account.AccountSettings;
import app.provider2.ProviderFactory;
import app.resources.strings.ResourceIds;
import app.ui.strings.StringIds;

/**
 * Running page of the Wi-Fi check tool: measures the connection delay, the upload speed and the
 * download speed against the configured cloud server, one step after the other on a worker
 * thread, and shows each step as Testing then Complete. At the end it opens the result page, or
 * the failure page when no step could be measured.
 */
public class WifiCheckingFragment extends BaseFragment {

    /**
     * Testing shows the waiting text unselected; Complete shows the step's own label, selected.
     */
    public enum WifidetectionState {
        Testing, Complete
    }

    public enum Step {
        delay, upload, download
    }

    /** Bytes sent by the upload test. */
    private static final int UPLOAD_SIZE = 512 * 1024;
    /** Bytes asked for by the download test (WifiCheck caps it at 5 MiB). */
    private static final int DOWNLOAD_SIZE = 5 * 1024 * 1024;
    /** Round trips averaged by the delay test. */
    private static final int DELAY_COUNT = 3;

    /**
     * Worker code never touches views directly; every label change and the final page switch are
     * posted here, and onDestroyView clears whatever is still queued.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private TextView delayView;
    private TextView uploadView;
    private TextView downloadView;
    /**
     * Kept so that startCheck can refuse a second run while one is alive and onDestroy can
     * interrupt it.
     */
    private Thread worker;

    public static WifiCheckingFragment newInstance() {
        WifiCheckingFragment fragment = new WifiCheckingFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wifi_checking, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        delayView = (TextView) view.findViewById(R.id.wifi_check_delay_state);
        uploadView = (TextView) view.findViewById(R.id.wifi_check_upload_state);
        downloadView = (TextView) view.findViewById(R.id.wifi_check_download_state);
        // This runs each time the view is created, so returning from the back stack to this page
        // starts a fresh check once the previous worker has ended.
        startCheck();
    }

    private void startCheck() {
        // A view recreated while the earlier worker is still alive does not start a second,
        // parallel run.
        if (worker != null && worker.isAlive()) {
            return;
        }
        // Host and port are read on the main thread and captured as finals for the worker.
        AccountSettings settings = ProviderFactory.getApiAccountCustomProvider();
        final String host = settings.getHost();
        final int port = settings.getPort();
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                WifiCheckInfo info = new WifiCheckInfo();
                boolean measured = false;
                try {
                    WifiCheck.init(host, port);
                    showState(Step.delay, WifidetectionState.Testing);
                    int delay = WifiCheck.getNetworkDelayTime(DELAY_COUNT);
                    showState(Step.delay, WifidetectionState.Complete);
                    // Interruption is only checked between steps, so a step already running
                    // completes. Returning here still runs the finally block but posts no result.
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    showState(Step.upload, WifidetectionState.Testing);
                    int upload = WifiCheck.getUploadSpeed(new byte[UPLOAD_SIZE]);
                    showState(Step.upload, WifidetectionState.Complete);
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    showState(Step.download, WifidetectionState.Testing);
                    int download = WifiCheck.getDownloadSpeed(DOWNLOAD_SIZE);
                    showState(Step.download, WifidetectionState.Complete);
                    // Any positive value counts as a measurement. For example, delay 40, upload 0
                    // and download -1 give true, and the stored speeds become 40, 0 and 0. All
                    // three at 0 or below give false and lead to the failure page.
                    measured = delay > 0 || upload > 0 || download > 0;
                    info.setConnSpeed(delay);
                    info.setUpLoadSpeed(Math.max(upload, 0));
                    info.setDownLoadSpeed(Math.max(download, 0));
                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {
                    // Runs after a normal end, a thrown error or an early return on interrupt.
                    WifiCheckUninitTask.INSTANCE.run();
                }
                final boolean ok = measured;
                final WifiCheckInfo result = info;
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showResult(ok, result);
                    }
                });
            }
        }, "wifi-check");
        worker.start();
    }

    /**
     * Safe to call from the worker because the update is posted to the main thread.
     */
    private void showState(final Step step, final WifidetectionState state) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                TextView view;
                int label;
                switch (step) {
                    case delay:
                        view = delayView;
                        label = StringIds.mine_tools_wifi_check_connect_delay;
                        break;
                    case upload:
                        view = uploadView;
                        label = StringIds.mine_tools_wifi_check_uploade;
                        break;
                    default:
                        view = downloadView;
                        label = StringIds.mine_tools_wifi_check_downloade;
                        break;
                }
                // Labels are null after onDestroyView, and a post made after that cleanup would
                // otherwise dereference them.
                if (view == null) {
                    return;
                }
                switch (state) {
                    case Testing:
                        view.setText(StringIds.mine_tools_wifi_check_waitting);
                        view.setSelected(false);
                        break;
                    case Complete:
                        // A finished step shows its own name, marked as selected (done).
                        view.setText(label);
                        view.setSelected(true);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void showResult(boolean measured, WifiCheckInfo info) {
        // The result can arrive after the fragment has been removed; then no page is opened.
        if (!isAdded() || getFragmentManager() == null) {
            return;
        }
        Fragment next;
        if (measured) {
            Bundle args = new Bundle();
            args.putSerializable(WifiCheckResultFragment.Companion.getArgKey(), info);
            next = WifiCheckResultFragment.Companion.newInstance(args);
        } else {
            next = WifiCheckFailedFragment.Companion.create();
        }
        // State loss is allowed because the result may land after the activity saved its state.
        // The back stack entry lets back return to this page, which reruns the check.
        getFragmentManager().beginTransaction()
                .replace(ResourceIds.content, next)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        // Drops pending label updates and any queued result before the views go away.
        uiHandler.removeCallbacksAndMessages(null);
        delayView = null;
        uploadView = null;
        downloadView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Only sets the flag the worker reads between steps.
        if (worker != null) {
            worker.interrupt();
        }
        super.onDestroy();
    }
}
