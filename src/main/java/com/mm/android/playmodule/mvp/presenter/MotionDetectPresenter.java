/*
 * Presents a grid of motion-detection cells over the view of window 0 and lets the user edit it in
 * one of three modes, chosen by the bundle's integer_param. In the two local modes the grid comes
 * from a serialized config in the bundle, is shown as a mask at once, and is handed back through
 * buildIntent. In TYPE_MOTION_REGION, the only mode that sets enabled, the region is fetched from
 * the device after the camera is set and is submitted when play succeeds. Regions travel as comma
 * separated numbers, one per row, whose binary digits are the row's cells, so toRegionString and
 * parseRegionString reverse each other for full-width 0/1 rows. dispatchBundleData must run first:
 * it fixes the mode and schedules selectChannel, and onCameraUpdated then fills deviceSn and
 * channelNo before loadRegion uses them.
 */
package com.mm.android.playmodule.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.company.NetSDK.CFG_MOTION_INFO;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.RegionInfo;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.things.MotionRegionInfo;
import com.mm.android.playmodule.helper.PlayChannelInfo;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.helper.WindowInfo;

import diagnostics.MethodTrace;
import app.res.strings2.StringIds;
import playerviews.DetectRegionContract;
import playerviews.DetectRegionView;
import app.play.download.PreviewWindowDataSource;
import app.play.download.PtzPresenter;
import app.provider2.ProviderFactory;

import java.util.ArrayList;
import java.util.List;

public class MotionDetectPresenter<T extends DetectRegionView, M extends PreviewWindowDataSource> extends PlayPresenter<T, M> implements DetectRegionContract {
    /**
     * Set true only in TYPE_MOTION_REGION mode; it gates loadDeviceInfo, loadRegion and
     * onPlaySucceeded and is what isSnapshotEnabled reports.
     */
    boolean enabled;
    /**
     * Grid for the local modes, rows by columns; in TYPE_REGION_INFO it is the same array object
     * as regionInfo.byRegion.
     */
    private byte[][] regionGrid;
    /**
     * Last region fetched from the device; while it is null isRecordingEnabled returns false.
     */
    protected MotionRegionInfo motionRegion;
    /**
     * Cleared at each fetch response and set only when a non-null region arrives; isFishEye
     * reports it.
     */
    private boolean regionLoaded;
    private CFG_MOTION_INFO motionInfo;
    /**
     * Defaults to TYPE_MOTION_DETECT until dispatchBundleData reads integer_param.
     */
    int dataMode;
    private RegionInfo regionInfo;
    String channelNo;
    String deviceSn;
    /**
     * Read from the bundle's channel_id, -1 when absent, and looked up by selectChannel.
     */
    int channelId;

    public MotionDetectPresenter(T target) {
        super(target);
        MethodTrace.enter(12041);
        this.dataMode = PlayConstants.TYPE_MOTION_DETECT;
        this.enabled = false;
        // The remote calls openRemote, loginWithSession and getChannelById all go through this
        // model.
        this.model = (M) new PtzPresenter();
        MethodTrace.exit(12041);
    }

    /**
     * In remote mode only, takes the device serial and channel number from the camera of window 0
     * and then fetches its region; without window info nothing is loaded and deviceSn and
     * channelNo keep their earlier values.
     */
    private void loadDeviceInfo() {
        MethodTrace.enter(12043);
        if (this.isSnapshotEnabled()) {
            WindowInfo windowInfo = PlayHelper.getWindowInfo(this.windowManager.getWindowCamera(0));
            if (windowInfo != null) {
                this.deviceSn = windowInfo.getDeviceSn();
                this.channelNo = String.valueOf(windowInfo.getChannelNum());
                this.loadRegion();
            }
        }
        MethodTrace.exit(12043);
    }

    /** Encodes each grid row as a binary number and joins the rows with commas. */
    private String toRegionString(byte[][] grid) {
        MethodTrace.enter(12050);
        StringBuilder result = new StringBuilder();
        String[] array = new String[grid.length];
        for (int i = 0; i < array.length; ++i) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int p = 0; p < grid[i].length; p++) {
                stringBuilder.append(grid[i][p]);
            }
            // Each row's digits are read as base 2, e.g. row {0,1,0,1} gives "0101" = 5, so every
            // cell must be 0 or 1 for the parse to succeed.
            array[i] = String.valueOf(Long.parseLong(stringBuilder.toString(), 2));
            result.append(array[i]);
            result.append(",");
        }
        // Drops the trailing comma, so rows {0,1,0,1} and {1,1,1,1} become "5,15".
        String regionString = result.substring(0, result.length() - 1);
        MethodTrace.exit(12050);
        return regionString;
    }

    /**
     * Reports whether the edited regions differ from the last fetched region by encoding the
     * view's current grid and comparing the strings case-insensitively.
     */
    @Override
    public boolean isRecordingEnabled() {
        MethodTrace.enter(12049);
        if (this.motionRegion == null) {
            MethodTrace.exit(12049);
            return false;
        } else {
            String value = this.toRegionString(this.mView.get().getDetectRegions());
            boolean changed = (value != null && !value.equalsIgnoreCase(this.motionRegion.getRegion())) ? true : false;
            MethodTrace.exit(12049);
            return changed;

        }
    }

    @Override
    public boolean isSnapshotEnabled() {
        return this.enabled;
    }

    @Override
    public boolean isFishEye() {
        return this.regionLoaded;
    }

    /**
     * In remote mode, sends the view's current grid, encoded by toRegionString, to the device
     * through loginWithSession and keeps a progress dialog up until the handler runs; the local
     * modes do nothing here.
     */
    @Override
    public void onPlaySucceeded() {
        MethodTrace.enter(12048);
        if (!this.enabled) {
            MethodTrace.exit(12048);
        } else {
            this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            DHBaseHandler handler = new DHBaseHandler(this.mView) {
                @Override
                protected void handleBusiness(Message msg) {
                    MethodTrace.enter(22759);
                    MotionDetectPresenter.this.mView.get().hideProgressDialog();
                    // A what of 1 carries a Boolean telling whether the save worked; on success
                    // editing is switched off and the drawn regions are cleared. Any other what
                    // shows an error tip built from arg1.
                    if (msg.what == 1) {
                        if ((Boolean) msg.obj) {
                            MotionDetectPresenter.this.mView.get().setMotionEnabled(false);
                            MotionDetectPresenter.this.mView.get()
                                    .showToastInfo(StringIds.motion_area_save_succeed);
                            MotionDetectPresenter.this.mView.get().clearDetectRegions();
                        } else {
                            MotionDetectPresenter.this.mView.get()
                                    .showToastInfo(StringIds.motion_area_save_failed);
                        }
                    } else {
                        MotionDetectPresenter.this.mView.get()
                                .showToastInfo(UniBusinessErrorTip.getErrorTip(msg.arg1,
                                        MotionDetectPresenter.this.mView.get().getContextInfo(),
                                        new int[0]));
                    }
                    MethodTrace.exit(22759);
                }
            };
            this.model.loginWithSession(deviceSn, channelNo,
                    this.toRegionString(this.mView.get().getDetectRegions()), handler);
            MethodTrace.exit(12048);
        }
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.enter(12042);
        super.dispatchBundleData(bundle);
        this.dataMode = bundle.getInt("integer_param");
        int nMotionRow;
        int nMotionColumn;
        // Copies the grid cell by cell from the config, taking the first detect region's rows,
        // columns and byRegion when abDetectRegion is set, otherwise the top-level fields.
        if (this.dataMode == PlayConstants.TYPE_MOTION_DETECT) {
            this.motionInfo = (CFG_MOTION_INFO) bundle.getSerializable("motionDetect");
            if (this.motionInfo.abDetectRegion) {
                nMotionRow = this.motionInfo.stuRegion[0].nMotionRow;
                nMotionColumn = this.motionInfo.stuRegion[0].nMotionCol;
                this.regionGrid = new byte[nMotionRow][nMotionColumn];

                for (int i = 0; i < this.regionGrid.length; ++i) {
                    for (int j = 0; j < this.regionGrid[i].length; ++j) {
                        this.regionGrid[i][j] = this.motionInfo.stuRegion[0].byRegion[i][j];
                    }
                }
            } else {
                nMotionRow = this.motionInfo.nMotionRow;
                nMotionColumn = this.motionInfo.nMotionCol;
                this.regionGrid = new byte[nMotionRow][nMotionColumn];

                for (int i = 0; i < this.regionGrid.length; ++i) {
                    for (int j = 0; j < this.regionGrid[i].length; ++j) {
                        this.regionGrid[i][j] = this.motionInfo.byRegion[i][j];
                    }
                }
            }
        } else if (this.dataMode == PlayConstants.TYPE_REGION_INFO) {
            this.regionInfo = (RegionInfo) bundle.getSerializable("regionInfo");
            // Shares the array, so edits made through regionGrid also change regionInfo.
            this.regionGrid = this.regionInfo.byRegion;
        } else if (this.dataMode == PlayConstants.TYPE_MOTION_REGION) {
            // No grid is built here; the region arrives later through loadRegion.
            this.enabled = true;
        }

        this.mView.get().setDetectEnabled(this.isSnapshotEnabled());
        // Local modes show their grid as a mask over window 0 straight away.
        if (!isSnapshotEnabled()) {
            this.mView.get().setDetectMask(this.regionGrid, this.windowManager.getPlayWindow(0));
        }
        channelId = bundle.getInt("channel_id", -1);
        // selectChannel runs later on the inherited handler after lastActionTime, not inside this
        // call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(24476);
                MotionDetectPresenter.this.selectChannel();
                MethodTrace.exit(24476);
            }
        }, lastActionTime);
        MethodTrace.exit(12042);
    }

    /**
     * Each camera update re-reads device info and, in remote mode, fetches the region again.
     */
    @Override
    protected void onCameraUpdated() {
        MethodTrace.enter(12044);
        this.loadDeviceInfo();
        MethodTrace.exit(12044);
    }

    /**
     * Stores the edited grid and packs the result for the caller. In TYPE_MOTION_DETECT,
     * motionInfo and the grid go to the main provider's applyMotionRegion before motionInfo is put
     * under motionDetect. In TYPE_REGION_INFO the grid replaces regionInfo.byRegion. Remote mode
     * returns an intent with no extras.
     */
    @Override
    public Intent buildIntent(byte[][] grid) {
        MethodTrace.enter(12046);
        Intent intent = new Intent();
        if (this.dataMode == PlayConstants.TYPE_MOTION_DETECT) {
            this.regionGrid = grid;
            Bundle bundle = new Bundle();
            bundle.putSerializable("seria_param", this.motionInfo);
            ProviderFactory.getMainProvider().applyMotionRegion(bundle, this.regionGrid);
            intent.putExtra("motionDetect", this.motionInfo);
        } else if (this.dataMode == PlayConstants.TYPE_REGION_INFO) {
            this.regionGrid = grid;
            this.regionInfo.byRegion = grid;
            intent.putExtra("regionInfo", this.regionInfo);
        }

        MethodTrace.exit(12046);
        return intent;
    }

    /**
     * Returns {rows, columns} of the grid being edited, and {0, 0} in remote mode; the motion
     * detect branch reads the first row, so that grid needs at least one row.
     */
    @Override
    public int[] getWindowIndexes() {
        int[] indexes = new int[2];
        if (this.dataMode == PlayConstants.TYPE_MOTION_DETECT) {
            indexes[0] = this.regionGrid.length;
            indexes[1] = this.regionGrid[0].length;
        } else if (this.dataMode == PlayConstants.TYPE_REGION_INFO) {
            indexes[0] = this.regionInfo.nRegionRow;
            indexes[1] = this.regionInfo.nRegionCol;
        }

        return indexes;
    }

    /** Decodes comma separated row values into a grid of 0/1 cells, left-padded to the column count. */
    public byte[][] parseRegionString(int row, int col, String region) {
        MethodTrace.enter(12051);
        if (TextUtils.isEmpty(region)) {
            MethodTrace.exit(12051);
            return null;
        } else {
            // Largest value a row of col cells can hold, all ones; col 4 gives 15.
            long sum = (long) Math.pow(2.0, (double) col) - 1L;
            String[] array = region.split(",");
            byte[][] regionMask = new byte[row][col];
            byte[] temp = new byte[col];

            // Rows past the number of values stay all zero, since a new byte array starts zeroed.
            for (int i = 0; i < array.length; ++i) {
                long num = Long.valueOf(array[i]);
                // Larger values are clamped, so "20" with col 4 becomes 15 and fills the row with
                // ones.
                if (sum < num) {
                    num = sum;
                }

                String binaryString = Long.toBinaryString(num);
                StringBuilder sb = new StringBuilder();

                // Left-pads with zeros to col digits, e.g. 5 with col 4 becomes "0101"; since each
                // row is padded to full width, reusing temp carries no cells over from the
                // previous row.
                for (int j = 0; j < col - binaryString.length(); ++j) {
                    sb.append("0");
                }

                binaryString = sb.toString().concat(binaryString);

                for (int j = 0; j < binaryString.length(); ++j) {
                    // Subtracting 48, the character code of '0', turns each digit into the byte 0
                    // or 1.
                    temp[j] = (byte) (binaryString.charAt(j) - 48);
                }

                System.arraycopy(temp, 0, regionMask[i], 0, col);
            }

            MethodTrace.exit(12051);
            return regionMask;
        }
    }

    /**
     * Fetches the saved region for deviceSn and channelNo through openRemote; the handler decodes
     * it with the row and column counts the device reports and shows it as the mask on window 0. A
     * null region or any other response shows a failure toast.
     */
    public void loadRegion() {
        MethodTrace.enter(12047);
        if (!enabled) {
            MethodTrace.exit(12047);
            return;
        }

        DHBaseHandler handler = new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(8425);
                // Cleared first so a failed response leaves no earlier success flag standing.
                MotionDetectPresenter.this.regionLoaded = false;
                if (msg.what == 1) {
                    MotionDetectPresenter.this.motionRegion = (MotionRegionInfo) msg.obj;
                    if (MotionDetectPresenter.this.motionRegion == null) {
                        MotionDetectPresenter.this.mView.get()
                                .showToastInfo(StringIds.motion_area_get_region_failed);
                    } else {
                        MotionDetectPresenter.this.regionLoaded = true;
                        byte[][] grid = MotionDetectPresenter.this.parseRegionString(
                                MotionDetectPresenter.this.motionRegion.getRow(),
                                MotionDetectPresenter.this.motionRegion.getColumn(),
                                MotionDetectPresenter.this.motionRegion.getRegion());
                        if (grid != null) {
                            MotionDetectPresenter.this.mView.get().setDetectMask(grid,
                                    MotionDetectPresenter.this.windowManager.getPlayWindow(0));
                        }

                    }
                } else {
                    MotionDetectPresenter.this.mView.get()
                            .showToastInfo(StringIds.motion_area_get_region_failed);
                }
                MethodTrace.exit(8425);
            }
        };
        this.model.openRemote(deviceSn, channelNo, handler);
        MethodTrace.exit(12047);
    }

    /**
     * The device, playback, audio and window hooks below do nothing here; this presenter takes its
     * device serial and channel from window 0 in loadDeviceInfo.
     */
    @Override
    public void setDevice(Device device) {

    }

    @Override
    protected void resetPlayback(int windowId) {

    }

    @Override
    protected void stopCurrentAudio() {

    }

    @Override
    protected void onWindowDestroy(int windowId) {

    }

    @Override
    protected void onWindowReady(int windowId) {

    }


    @Override
    protected void stopOtherWindow(int windowId) {
    }

    /**
     * No device is parsed from the bundle.
     */
    @Override
    public Device parseDevice(Bundle bundle) {
        return null;
    }

    /**
     * Checks that the channel from channel_id exists in the model, showing push_chn_not_exist
     * otherwise, then builds play info for that single channel on window 0 and passes it to
     * postSetupCameraList; null play info is skipped.
     */
    public void selectChannel() {
        MethodTrace.enter(12045);
        if (this.model.getChannelById(this.channelId) == null) {
            this.mView.get().showToastInfo(StringIds.push_chn_not_exist, 0);
        } else {
            List<Integer> targetList = new ArrayList<>();
            targetList.add(this.channelId);
            PlayChannelInfo currentCameraInfo = PlayHelper.buildPlayChannelInfo(this.mView.get().getContextInfo(),
                    0, this.windowManager, targetList);
            if (currentCameraInfo != null) {
                this.postSetupCameraList(currentCameraInfo);
            }
        }

        MethodTrace.exit(12045);
    }

    /**
     * Play failure and record status changes cause no action in this presenter.
     */
    @Override
    public void onPlayFailed() {
    }

    @Override
    protected void onRecordStatus(int recordStatus) {
    }

}
