/*
 * Runs a live preview of one channel and lets the user edit a detection area over it, either as a
 * cell grid or as point polygons. dispatchBundleData reads the mode from "integer_param". Motion
 * and region modes load a grid into regionMatrix and show it as a mask. Smart mode sets
 * detectEnabled. dispatchBundleData then schedules startChannelPlay. For cloud devices, setDevice
 * fetches the polygon region and onPlayFailed saves it, each through a BusinessRunnable and an
 * LCBusinessHandler that is cancelled and replaced on every call. In smart mode, onPlaySucceeded
 * sends the view's grid as a row string through model.loginWithSession. buildIntent returns the
 * edited grid in an Intent.
 */
package com.mm.android.playmodule.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.company.NetSDK.CFG_MOTION_INFO;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.DetectRegion;
import com.mm.android.mobilecommon.entity.Point;
import com.mm.android.mobilecommon.entity.RegionInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BusinessRunnable;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.NetWorkHelper;
import com.mm.android.playmodule.R;
import com.mm.android.playmodule.helper.PlayChannelInfo;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.helper.PlayHelper;
import playerviews.DetectRegionContract;
import playerviews.DetectRegionView;
import app.play.download.PreviewWindowDataSource;
import app.play.download.PtzPresenter;
import app.provider2.ProviderFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class MotionDetectPresenter2<T extends DetectRegionView, M extends PreviewWindowDataSource> extends PlayPresenter<T, M> implements DetectRegionContract {
    private CFG_MOTION_INFO motionInfo;
    /**
     * Grid of detection cells in row order. toRegionString needs every cell to be 0 or 1 so that
     * each row reads as a binary number.
     */
    private byte[][] regionMatrix;
    private RegionInfo regionInfo;
    int channelId;
    String deviceUuid;
    String deviceSerialNo;
    /**
     * Overwritten from the bundle in dispatchBundleData. Motion, region and smart modes each take
     * different branches in the methods below.
     */
    int mode = PlayConstants.TYPE_MOTION_DETECT;
    
    /**
     * True only in smart mode. It decides whether a mask is drawn and whether onPlaySucceeded
     * sends anything.
     */
    boolean detectEnabled = false;
    

    private boolean hasSavedArea;

    // 每行按二进制转换为十进制，以逗号分隔
    private String toRegionString(byte[][] regionMatrix) {
        StringBuilder sb = new StringBuilder();
        String[] regionDescriptors = new String[regionMatrix.length];
        for (int i = 0; i < regionMatrix.length; i++) {
            StringBuilder row = new StringBuilder();
            for (int j = 0; j < regionMatrix[i].length; j++) {
                row.append(regionMatrix[i][j]);
            }
            String rowStr = String.valueOf(Long.parseLong(row.toString(), 2));
            regionDescriptors[i] = rowStr;
            sb.append(rowStr);
            sb.append(",");
        }
        // Removes the comma left after the last row.
        return sb.substring(0, sb.length() - 1);
    }
    
    @Override
    public boolean isSnapshotEnabled() {
        return detectEnabled;
    }

    public MotionDetectPresenter2(T view) {
        super(view);
        // The model is always a PtzPresenter, cast unchecked to M.
        model = (M) new PtzPresenter();
    }

    @Override
    public boolean isFishEye() {
        return hasSavedArea;
    }    

    /**
     * Each polygon becomes a JSON array of rounded [x,y] pairs, so (10.4, 20.6) and (30, 40) give
     * "[[10,21],[30,40]]". Only the first three polygons are kept, in IVS1 to IVS3. With no
     * polygons the region is left empty.
     */
    public DetectRegion buildDetectRegion() {
        List<List<Point>> pointsList = mView.get().getMotionPoints();
        DetectRegion detectRegion = new DetectRegion();
        if (pointsList.size() > 0) {
            for (int i = 0; i < pointsList.size(); i++) {
                JSONArray jsonArray = new JSONArray();
                List<Point> pointList = pointsList.get(i);
                for (Point p : pointList) {
                    JSONArray jsonPoint = new JSONArray();
                    jsonPoint.put(Math.round(p.getX()));
                    jsonPoint.put(Math.round(p.getY()));
                    jsonArray.put(jsonPoint);
                }
                if (i == 0) {
                    detectRegion.setIVS1(jsonArray.toString());
                } else if (i == 1) {
                    detectRegion.setIVS2(jsonArray.toString());
                } else if (i == 2) {
                    detectRegion.setIVS3(jsonArray.toString());
                }
            }
        }
        return detectRegion;
    }

    /**
     * Runs on the BusinessRunnable's thread and uses the device's serial number, user name and
     * password with a 15000 timeout. A result is posted as what=1, and setDevice's handler treats
     * any other what as a failure.
     */
    public void requestDetectRegion(final DeviceEntity device, final Handler handler) {
        new BusinessRunnable(handler) {
            @Override
            public void doBusiness() throws BusinessException {
                String sdkSerial = device.getSN();
                String username = device.getUserName();
                String password = device.getPassWord();
                DetectRegion detectRegion = ProviderFactory.getDeviceProvider().getDetectRegion(sdkSerial, username,
                        password, 15000);
                // The handler may already be gone when the reply arrives. In that case the result
                // is dropped.
                Handler handler = getHander();
                if (handler != null) {
                    handler.obtainMessage(1, detectRegion).sendToTarget();
                }
            }
        };
    }

    public void saveDetectRegion(final DeviceEntity device, final String channel, final DetectRegion region, final Handler handler) {
        new BusinessRunnable(handler) {
            @Override
            public void doBusiness() throws BusinessException {
                String sdkSerial = device.getSN();
                String username = device.getUserName();
                String password = device.getPassWord();
                // Posts the provider's boolean result as what=1, which onPlayFailed's handler
                // reads as success or failure.
                boolean result = ProviderFactory.getDeviceProvider().setDetectRegion(sdkSerial, username, password, region, 15000);
                Handler handler = getHander();
                if (handler != null) {
                    handler.obtainMessage(1, result).sendToTarget();
                }
            }
        };
    }

    public void startChannelPlay() {
        // The channel must be known to the model. With channel_id missing (-1) or unknown, a toast
        // is shown and nothing plays.
        if (model.getChannel(channelId) == null) {
            mView.get().showToastInfo(R.string.push_chn_not_exist, 0);
            return;
        }
        List<Integer> urls = new ArrayList<>();
        urls.add(channelId);
        // Builds real-time play info for window 0 with this one channel.
        PlayChannelInfo playChannelInfo = PlayHelper.buildRealPlayInfo(mView.get().getContextInfo(), 0, windowManager, urls);

        if (playChannelInfo != null)
            postSetupCameraList(playChannelInfo);
    }
    private Device device;
    
    @Override
    public void setDevice(Device device) {
        if (!NetWorkHelper.isNetworkAvailable(mView.get().getContextInfo())) {
            mView.get().showToastInfo(R.string.mobile_common_bec_common_timeout);
            return;
        }

        // Cancels the previous fetch handler, so an older reply cannot overwrite the region after
        // a newer request.
        if (detectHandler != null) {
            detectHandler.cancle();
            detectHandler = null;
        }
        detectHandler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                // The view may be gone by the time the reply arrives.
                if (mView == null || mView.get() == null)
                    return;
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    detectRegion = (DetectRegion) msg.obj;
                    mView.get().setDetectRegion(channelName, detectRegion);
                } else {
                    mView.get().showToastInfo(R.string.text_get_failed);
                }
            }
        };

        // The progress dialog and the fetch happen only for devices with a cloud entity. Otherwise
        // the new handler is created but never used.
        if (device != null && device.getCloudDevice() != null) {
            mView.get().showProgressDialog(R.string.common_msg_wait, false);
            requestDetectRegion(device.getCloudDevice(), detectHandler);
            
        }
           
    }
    private String channelName;
    private DetectRegion detectRegion;
    @Override
    public Device parseDevice(Bundle bundle) {
        // Keeps the first device found. Later bundles do not replace a device that is already set.
        if (device == null && bundle != null && bundle.containsKey(AppConstant.DEVICE)) {
            device = (Device) bundle.getSerializable(AppConstant.DEVICE);
        }
        return device;
    }
    protected LCBusinessHandler detectHandler;
    protected LCBusinessHandler saveHandler;
    @Override
    public void onPlayFailed() {
        if (saveHandler != null) {
            saveHandler.cancle();
            saveHandler = null;
        }
        saveHandler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                if (mView == null || mView.get() == null) return;
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    boolean suc = (boolean) msg.obj;
                    if (suc) {
                        mView.get().setTripwireEnabled(false);
                        mView.get().showToastInfo(mView.get().getContextInfo().getString(R.string.motion_area_save_succeed));
                        // Clears the drawn regions one second after a successful save, and only if
                        // the view is still active by then.
                        saveHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mView == null || mView.get() == null || !mView.get().isViewActive()) {
                                    return;
                                }
                                mView.get().clearDetectRegions();
                            }
                        }, 1000);
                    } else {
                        mView.get().showToastInfo(mView.get().getContextInfo().getString(R.string.motion_area_save_failed));
                    }
                } else {
                    mView.get().showToastInfo(mView.get().getContextInfo().getString(R.string.motion_area_save_failed));
                }
            }
        };
        
        // The region is built and logged even when there is no cloud device, in which case nothing
        // is sent.
        DetectRegion region = buildDetectRegion();
        LogUtil.d("32752", "save area pointStr -> " + region.toString());
        if (device != null && device.getCloudDevice() != null) {
            mView.get().showProgressDialog(R.string.common_msg_wait, false);
            saveDetectRegion(device.getCloudDevice(), String.valueOf(channelId), region, saveHandler);
        }
    }    

    @Override
    public void onPlaySucceeded() {
        // Acts only in smart mode. Other modes return the edited grid through buildIntent.
        if (!detectEnabled) return;

        mView.get().showProgressDialog(R.string.common_msg_wait, false);
        DHBaseHandler uiHandler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                    mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    if ((boolean) msg.obj) {
                        mView.get().setMotionEnabled(false);
                        mView.get().showToastInfo(R.string.motion_area_save_succeed);
                        mView.get().clearDetectRegions();
                    } else {
                        mView.get().showToastInfo(R.string.motion_area_save_failed);
                    }
                } else {
                    // On a failure message, the error tip is looked up from arg1.
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip(msg.arg1, mView.get().getContextInfo(), new int[0]));
                }
            }
        };
        // The grid currently in the view is encoded as comma-separated row numbers by
        // toRegionString before it is sent.
        model.loginWithSession( deviceSerialNo,  deviceUuid, toRegionString(mView.get().getDetectRegions()),  uiHandler);
    }

    @Override
    public void dispatchBundleData(final Bundle bundle) {
        // The base class handles the bundle first. This method then reads the bundle without a
        // null check until the device lookup.
        super.dispatchBundleData(bundle);
        this.mode = bundle.getInt("integer_param");
        if (mode == PlayConstants.TYPE_MOTION_DETECT) {
            motionInfo = (CFG_MOTION_INFO) bundle.getSerializable("motionDetect");
            
            // Takes the grid from the first region entry when abDetectRegion is set, and from the
            // top-level grid otherwise. Its rows and columns set the matrix size.
            if (motionInfo.abDetectRegion){
                int nMotionRow = motionInfo.stuRegion[0].nMotionRow;
                int nMotionCol = motionInfo.stuRegion[0].nMotionCol;

                regionMatrix = new byte[nMotionRow][nMotionCol];
                for (int i = 0; i < regionMatrix.length; i++) {
                    for (int j = 0; j < regionMatrix[i].length; j++) {
                        // Cells are copied into a new array, so edits to regionMatrix do not
                        // change motionInfo until buildIntent passes the grid to the config
                        // provider.
                        regionMatrix[i][j] = motionInfo.stuRegion[0].byRegion[i][j];
                    }
                }

            }else {
                int nMotionRow = motionInfo.nMotionRow;
                int nMotionCol = motionInfo.nMotionCol;

                regionMatrix = new byte[nMotionRow][nMotionCol];
                for (int i = 0; i < regionMatrix.length; i++) {
                    for (int j = 0; j < regionMatrix[i].length; j++) {
                        regionMatrix[i][j] = motionInfo.byRegion[i][j];
                    }
                }
            }
        }else if (mode == PlayConstants.TYPE_REGION_DETECT) {
            regionInfo = (RegionInfo) bundle.getSerializable("regionInfo");
            // In region mode the matrix is the same array as regionInfo.byRegion, not a copy.
            regionMatrix = regionInfo.byRegion;
        }else if (mode == PlayConstants.TYPE_SMART_DETECT) {
            detectEnabled = true;
        }
        
        // In smart mode no grid mask is drawn. The other modes show their loaded grid over window
        // 0.
        mView.get().setDetectEnabled(isSnapshotEnabled());
        
        if (!isSnapshotEnabled())
            mView.get().setDetectMask(regionMatrix, windowManager.getWindowInfo(0));

        if (bundle != null && bundle.containsKey(AppConstant.DEVICE)) {
            device = (Device) bundle.getSerializable(AppConstant.DEVICE);
        }
        
        // A missing "channel_id" gives -1, which startChannelPlay rejects with a toast.
        channelId = bundle.getInt("channel_id", -1);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startChannelPlay();
            }
        }, lastActionTime);
    }

    @Override
    public Intent buildIntent(byte[][] byRegion) {
        Intent intent = new Intent();
        // In motion mode the grid is applied to motionInfo through the config provider and
        // returned under "motionDetect". In region mode it is written into regionInfo and returned
        // under "regionInfo". In smart mode the Intent has no extras.
        if (mode == PlayConstants.TYPE_MOTION_DETECT) {
            regionMatrix = byRegion;
            Bundle data = new Bundle();
            data.putSerializable("seria_param", motionInfo);
            ProviderFactory.getConfigProvider().updateMotionRegion(data, regionMatrix);
            intent.putExtra("motionDetect", motionInfo);
        } else if (mode == PlayConstants.TYPE_REGION_DETECT) {
            regionMatrix = byRegion;
            regionInfo.byRegion = byRegion;
            intent.putExtra("regionInfo", regionInfo);
        }
        return intent;
    }


    @Override
    public int[] getWindowIndexes() {
        int[] is = new int[2];
        if (mode == PlayConstants.TYPE_MOTION_DETECT) {
            is[0] = regionMatrix.length;
            is[1] = regionMatrix[0].length;
        } else if (mode == PlayConstants.TYPE_REGION_DETECT) {
            is[0] = regionInfo.nRegionRow;
            is[1] = regionInfo.nRegionCol;
        }
        return is;
    }

    @Override
    public boolean isRecordingEnabled() {
        // Recording is reported as enabled in every mode.
        return true;
    }

    /**
     * This hook and the window and playback hooks below do nothing for this screen.
     */
    @Override
    protected void onWindowReady(int index) {

    }

    @Override
    protected void resetPlayback(int index) {

    }

    @Override
    protected void onRecordStatus(int status) {

    }

    @Override
    protected void onCameraUpdated() {

    }

    @Override
    protected void stopCurrentAudio() {

    }

    @Override
    protected void stopOtherWindow(int index) {

    }

    @Override
    protected void onWindowDestroy(int index) {

    }
}
