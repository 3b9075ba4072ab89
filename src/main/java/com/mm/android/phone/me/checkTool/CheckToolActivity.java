/*
 * Lists diagnostic tools as string keys in a RecyclerView and routes each tap to the matching
 * screen. initView finds the views and initData builds the key list. initialize then attaches the
 * adapter and sets the reset-password row, so it relies on adapter and tools from initData. The
 * password-reset entry picks between two screens by login state and reset mode, and otherwise
 * opens a QR capture screen behind a camera permission check. The capture result returns under
 * request code 124 and goes to DeviceTaskLauncher, whose callback hides the progress dialog and
 * shows the outcome.
 */
package com.mm.android.phone.me.checkTool;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.settings.DeviceTaskLauncher;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.adapter.CheckToolAdapter;
import com.mm.android.devicemodule.devicemanager_base.views.CaptureActivity;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.phone.kotlin.DevicePushAbilityCheck;
import com.mm.android.phone.more.DeviceKeyManageActivity;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

public class CheckToolActivity extends BaseMvpActivity implements View.OnClickListener, BaseViewHolder.OnItemClickListener {
    private RecyclerView toolList;
    private CheckToolAdapter adapter;
    private TextView learnMoreText;
    private RelativeLayout resetPasswordLayout;
    /**
     * Ordered tool keys shown in the list. Item clicks compare the key at the tapped position with
     * known keys.
     */
    private List<String> tools = new ArrayList<>();

    public CheckToolActivity() {
        MethodTrace.enter(2297);
        MethodTrace.exit(2297);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(2298);
        setContentView(R.layout.activity_check_tool);
        MethodTrace.exit(2298);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(2299);
        ImageView backIcon = (ImageView) findViewById(R.id.title_left_image);
        backIcon.setBackgroundResource(R.drawable.title_btn_back);
        backIcon.setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.title_center);
        title.setText(R.string.text_tool_manager);

        toolList = (RecyclerView) findViewById(R.id.rv_tools);
        learnMoreText = (TextView) findViewById(R.id.learn_more_tv);

        learnMoreText.setOnClickListener(this);

        resetPasswordLayout = (RelativeLayout) findViewById(R.id.reset_device_password_rl);
        MethodTrace.exit(2299);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(2300);
        // Underlines the learn-more link text.
        learnMoreText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        learnMoreText.getPaint().setAntiAlias(true);
        adapter = new CheckToolAdapter(R.layout.check_tool_item);
        // The Wi-Fi check appears only when an account name is set, and when present it is first.
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getAccountName())) {
            tools.add("TOOL_WIFI");
        }
        // These three keys are always present, in this order.
        tools.add("TOOL_PWD_RESET");
        tools.add("TOOL_PUSH");
        tools.add("TOOL_DNS");
        // The write-log entry appears only when logging to file is enabled, and when present it is
        // last.
        if(ProviderFactory.getDmssMainProvider().isLogToFileEnabled()){
            tools.add("TOOL_WRITE_LOG");
        }
        MethodTrace.exit(2300);
    }

    @Override
    protected void initialize() {
        MethodTrace.enter(2301);
        toolList.setLayoutManager(new LinearLayoutManager(this));
        toolList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Hands the adapter the key list built in initData.
        adapter.refreshDatas(tools);
        // The row shows under the same condition that sends the reset tool to
        // DeviceKeyManageActivity: logged in with reset mode 101.
        resetPasswordLayout.setVisibility(ProviderFactory.getUserProvider().isLoggedIn()
                && ProviderFactory.getAppProvider().getDeviceResetMode() == 101 ?
                View.VISIBLE : View.GONE);
        MethodTrace.exit(2301);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.enter(2303);
        super.onActivityResult(requestCode, resultCode, data);
        // 124 is the request code used by both capture launches below. input is null when the
        // result extra is absent.
        if (requestCode == 124 && data != null) {
            String input = data.getStringExtra("result");
            // The non-cancelable progress dialog stays up until onResetRequestResult hides it.
            showProgressDialog(R.string.common_msg_wait, false);
            // Runs the device task on the scanned input with a fixed source string and reports
            // back through onResetRequestResult.
            DeviceTaskLauncher.executeDeviceTask(this::onResetRequestResult, input,"DMSS");
        }
        MethodTrace.exit(2303);
    }

    private void onResetRequestResult(int result, String ability) {
        MethodTrace.enter(2308);
        hideProgressDialog();
        // A result of 1 shows the success toast with 20000 passed as its duration. Any other value
        // shows the failure text.
        if (result == 1) {
            showToastInfo(R.string.more_reset_request_success, 20000);

        } else {
            // Adds the ability in parentheses when it is present. For example, ability "X" gives
            // "<failed text>(X)", while null or empty adds nothing.
            String abi = StringUtils.notNullNorEmpty(ability) ? "(" + ability +")" : "";
            showToastInfo(getString(R.string.more_reset_request_failed)+abi, 0);
        }
        MethodTrace.exit(2308);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(2302);
        MethodTrace.recordClick(v);
        int id = v.getId();
        if (id == R.id.title_left_image) {
            finish();
        } else if (id == R.id.learn_more_tv) {
            goToActivity(ResetDevicePasswordLearnActivity.class);
        }
        MethodTrace.exit(2302);
    }

    @Override
    public void onItemClick(View view, int position) {
        MethodTrace.enter(2304);
        // Compares the key at the position with each known tool, and unmatched keys do nothing.
        if ("TOOL_WIFI".equals(adapter.getData(position))) {
            goToActivity(new Intent(this, ProviderFactory.getDeviceAddProvider().getWifiCheckActivity()));
        } else if ("TOOL_PUSH".equals(adapter.getData(position))) {
            goToActivity(new Intent(this, CheckToolDeviceSelectActivity.class));
        } else if ("TOOL_PWD_RESET".equals(adapter.getData(position))) {
            // Modes 101 and 100 apply only when logged in. Logged out, or any other mode, falls
            // back to scanning.
            if (ProviderFactory.getUserProvider().isLoggedIn()
                    && ProviderFactory.getAppProvider().getDeviceResetMode() == 101) {
                goToActivity(DeviceKeyManageActivity.class);
            }else if (ProviderFactory.getUserProvider().isLoggedIn()
                    && ProviderFactory.getAppProvider().getDeviceResetMode() == 100) {
                goToActivity(PwdResetToolActivity.class);
            }else {
                openCaptureWithPermission();
            }
        } else if ("TOOL_PUSH_ABILITY".equals(adapter.getData(position))) {
            goToActivity(new Intent(this, DevicePushAbilityCheck.class));
        } else if ("TOOL_WRITE_LOG".equals(adapter.getData(position))) {
            goToActivity(new Intent(this, WriteLogToFileActivity.class));
        } else if ("TOOL_PUSH_MSG_ADD".endsWith((String) adapter.getData(position))) {
            goToActivity(new Intent(this, AnalogMsgInsertActivity.class));
        } else if ("TOOL_DNS".equals(adapter.getData(position))) {
            goToActivity(new Intent(this, DnsCheckActivity.class));
        }
        MethodTrace.exit(2304);
    }


    private void openCaptureWithPermission() {
        MethodTrace.enter(2305);
        String permission = android.Manifest.permission.CAMERA;
        // Without camera permission, it shows a tip and requests permission only after the user
        // taps next. With permission, it starts capture directly.
        if (!HiPermission.checkPermission(this, permission)) {
            try {
                // Reads the app_name meta-data for the tip. If the package lookup fails, the
                // exception is only printed and no tip appears.
                String appName = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("app_name");
                showCameraPermissionTip(String.format(getString(R.string.permission_camera_tips), appName));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Intent captureIntent = new Intent(this, CaptureActivity.class);
            captureIntent.putExtra("type", "resetPwd");
            // onActivityResult reads the scanned text from the result extra under request code
            // 124.
            startActivityForResult(captureIntent, 124);
        }
        MethodTrace.exit(2305);
    }

    private void showCameraPermissionTip(String tip) {
        MethodTrace.enter(2306);
        // Tapping the next button runs requestCameraPermission.
        new CommonAlertDialog.Builder(this)
                .setMessage(tip)
                .setPositiveButton(R.string.smartconfig_next, (dialog, which) -> requestCameraPermission(dialog, which))
                .show();
        MethodTrace.exit(2306);
    }

    private void requestCameraPermission(CommonAlertDialog dialog, int which) {
        MethodTrace.enter(2307);
        String permission = android.Manifest.permission.CAMERA;

        // On denial it shows a toast. On grant it repeats the capture launch from
        // openCaptureWithPermission, so both paths end in onActivityResult with 124. onClose and
        // onFinish do nothing.
        HiPermission.create(this).checkSinglePermission(permission, new PermissionCallback() {
            @Override
            public void onClose() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onDeny(String permission, int position) {
                MethodTrace.enter(2295);
                Toast.makeText(CheckToolActivity.this, R.string.permission_refused_tips, Toast.LENGTH_LONG).show();
                MethodTrace.exit(2295);
            }

            @Override
            public void onGuarantee(String permission, int position) {
                MethodTrace.enter(2296);
                Intent captureIntent = new Intent(CheckToolActivity.this, CaptureActivity.class);
                captureIntent.putExtra("type", "resetPwd");
                startActivityForResult(captureIntent, 124);
                MethodTrace.exit(2296);
            }
        });
        MethodTrace.exit(2307);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Records the focus change for tracing after the base class handles it.
        MethodTrace.recordWindowFocus(this, hasFocus);
    }
}
