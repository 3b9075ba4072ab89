/*
 * Shows a device's SD card used and free space and lets the user refresh those figures or format
 * the card. onCreate reads the device id and both space values from the launching Intent, looks up
 * the Device, then builds the views and renders the figures. The refresh button starts a
 * DiskStateTask, and the format button starts a DiskControlTask after a confirm dialog. Each task
 * reports back through onDiskState or onResult, which close the progress dialog opened before the
 * task. usedSpace and unusedSpace are shared between the Intent, the refresh callback and
 * updateSpaceText.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.device.control2.DiskControlTask;
import app.device.control2.DiskStateTask;
import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import diagnostics.MethodTrace;

import java.util.Locale;

public class SDCardStateActivity extends BaseMvpActivity implements View.OnClickListener, DiskStateTask.Callback, DiskControlTask.ResultCallback {

    private ImageView backButton;
    private TextView titleText;
    private TextView usedSpaceText;
    private TextView unusedSpaceText;
    private View saveStateButton;
    private View formatButton;

    /**
     * Falls back to -1 when the Intent has no DeviceId extra; the format path only starts a task
     * when the Device looked up from this id is non-null.
     */
    private int deviceId;
    private Device device;
    /**
     * Raw values taken from the Intent or from the last successful disk query; updateSpaceText
     * divides each by 1024 for display.
     */
    private int usedSpace;
    private int unusedSpace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(72990);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_device_sdcard_state);
        // Must run before initViews, because initViews ends with updateSpaceText, which formats
        // usedSpace and unusedSpace.
        loadIntentData();
        initViews();
        MethodTrace.exit(72990);
    }

    private void loadIntentData() {
        MethodTrace.enter(72994);
        deviceId = getIntent().getIntExtra("DeviceId", -1);
        device = DeviceManager.instance().getDeviceByID(deviceId);
        usedSpace = getIntent().getIntExtra("UsedSpace", 0);
        // The key is read as "UnuseSpace", so callers must use that spelling. A missing extra
        // defaults to 0 and is shown as "0.00 GB".
        unusedSpace = getIntent().getIntExtra("UnuseSpace", 0);
        MethodTrace.exit(72994);
    }

    private void initViews() {
        MethodTrace.enter(72991);
        initTitleBar();
        saveStateButton = findViewById(ViewIds.device_sdcard_save_state);
        usedSpaceText = findViewById(ViewIds.device_sdcard_used_text);
        unusedSpaceText = findViewById(ViewIds.device_sdcard_unuse_text);
        formatButton = findViewById(ViewIds.device_sdcard_format);
        saveStateButton.setOnClickListener(this);
        formatButton.setOnClickListener(this);
        updateSpaceText();
        MethodTrace.exit(72991);
    }

    private void initTitleBar() {
        MethodTrace.enter(72992);
        backButton = (ImageView) findViewById(ViewIds.title_left_image);
        backButton.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backButton.setOnClickListener(this);

        titleText = (TextView) findViewById(ViewIds.title_center);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(StringIds.dev_sdcard_state);
        MethodTrace.exit(72992);
    }

    private void updateSpaceText() {
        MethodTrace.enter(72993);
        // Locale.US keeps a dot as the decimal separator whatever the device locale is. For
        // example, 3072 / 1024F gives "3.00 GB" and 1536 gives "1.50 GB".
        String usedSpaceGB = String.format(Locale.US, "%.2f", usedSpace / 1024F) + " GB";
        String unuseSpaceGB = String.format(Locale.US, "%.2f", unusedSpace / 1024F) + " GB";
        usedSpaceText.setText(usedSpaceGB);
        unusedSpaceText.setText(unuseSpaceGB);
        MethodTrace.exit(72993);

    }

    private void saveSdcardState() {
        MethodTrace.enter(72995);
        // The dialog cannot be cancelled and stays up until onDiskState calls hideProgressDialog.
        showProgressDialog(StringIds.common_msg_wait, false);
        new DiskStateTask(device, this).execute();
        MethodTrace.exit(72995);

    }

    private void showFormatConfirmDialog() {
        MethodTrace.enter(72996);
        new CommonAlertDialog.Builder(this)
                .setMessage(StringIds.dev_sdcard_format_confirm).setCancelable(false)
                .setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog mCommonDialog, int whichBtn) {
                        MethodTrace.enter(79308);
                        // When the Device lookup gave null, confirming does nothing: no progress
                        // dialog appears and no task starts.
                        if (device != null) {
                            showProgressDialog(StringIds.common_msg_wait, false);
                            new DiskControlTask(device, SDCardStateActivity.this).execute();
                        }
                        MethodTrace.exit(79308);
                    }
                }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog mCommonDialog, int whichBtn) {
                MethodTrace.enter(93491);
                mCommonDialog.cancel();
                MethodTrace.exit(93491);
            }
        }).show();
        MethodTrace.exit(72996);
    }

    /**
     * The base class setup hooks are left empty here; all setup runs from onCreate instead.
     */
    @Override
    protected void initLayout() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(72997);
        MethodTrace.trackClick(view);
        int viewId = view.getId();
        if (viewId == ViewIds.device_sdcard_save_state) {
            saveSdcardState();
        } else if (viewId == ViewIds.device_sdcard_format) {
            showFormatConfirmDialog();
        } else if (viewId == ViewIds.title_left_image) {
            finish();
        }
        MethodTrace.exit(72997);
    }

    @Override
    public void onResult(int errorCode) {
        MethodTrace.enter(72998);
        hideProgressDialog();
        // Zero means the format succeeded. Any other code is turned into text by the main
        // provider's error lookup, with an empty string as the fallback.
        if (errorCode != 0) {
            String info = ProviderFactory.getMainProvider().getErrorMessage(this, errorCode, "");
            showToastInfo(info, 0);
        } else {
            showToastInfo(StringIds.dev_sdcard_format_success, 20000);
        }
        MethodTrace.exit(72998);

    }

    @Override
    public void onDiskState(int status, int used, int unuse) {
        MethodTrace.enter(72999);
        hideProgressDialog();
        // A status of -1 and a status of 0 each show their own toast and keep the figures already
        // on screen. Any other status stores the new used and free values and redraws both texts.
        if (status == -1) {
            showToastInfo(StringIds.dev_sdcard_get_faile, 0);
        } else if (status == 0) {
            showToastInfo(StringIds.dev_sdcard_nocard, 0);
        } else {
            usedSpace = used;
            unusedSpace = unuse;
            updateSpaceText();
        }
        MethodTrace.exit(72999);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
