/*
 * Screen that copies the app's saved log folder into a new timestamped export folder on a
 * background thread, once storage write permission is granted. A tap on the export button first
 * checks the permission. If it is missing, a dialog explains why, and only its positive button
 * starts the system request. exportLogs shows a progress dialog and posts a copy task to the
 * reused rxThread. The worker reports back through a per-export handler: what 1 with the target
 * path, or what 2 on failure. The handler then updates the path text and the button.
 */
package com.mm.android.phone.me.checkTool;

import android.Manifest;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import app.deposit.AppUtils;
import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.FileUtils;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

public class WriteLogToFileActivity extends BaseMvpActivity implements View.OnClickListener {

    /**
     * Set once in the static block from the class's simple name and used as the log tag by the
     * export worker.
     */
    public static final String TAG;
    private TextView logPathText;

    /**
     * Null until the first export, then reused for later exports; onDestroy releases it if it was
     * ever created.
     */
    private RxThread rxThread;

    /**
     * Disabled after a successful export so the same logs are not exported twice; re-enabled when
     * an export fails.
     */
    private RoundTextView exportButton;

    static {
        MethodTrace.enter(2351);
        TAG = WriteLogToFileActivity.class.getSimpleName();
        MethodTrace.exit(2351);
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initLayout() {
        MethodTrace.enter(2342);
        setContentView(R.layout.write_log_to_file_layout);
        MethodTrace.exit(2342);
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        MethodTrace.enter(2344);
        findViewById(R.id.title_left_image).setOnClickListener(this);
        logPathText = (TextView) findViewById(R.id.log_path);

        exportButton = (RoundTextView) findViewById(R.id.write_log);
        exportButton.setOnClickListener(this);
        MethodTrace.exit(2344);
    }

    /**
     * 控件点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        MethodTrace.enter(2345);
        MethodTrace.traceClick(v);
        int id = v.getId();
        // The title bar's left image acts as a back button and closes the screen.
        if (id == R.id.title_left_image) {
            finish();
        } else if (id == R.id.write_log) {
            checkPermissionAndExport();
        }
        MethodTrace.exit(2345);
    }

    /**
     * 检查导出的权限
     */
    private void checkPermissionAndExport() {
        MethodTrace.enter(2346);
        // With the permission already held, export runs at once. Otherwise nothing is exported
        // unless the user taps the dialog's positive button and then grants the request.
        if (!HiPermission.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Fills the permission tip template from resources with the app name.
            String format = String.format(getString(R.string.permission_storage_tips), AppUtils.getAppName(this));
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
            String msg = format;
            builder.setMessage(msg)
                    .setPositiveButton(R.string.smartconfig_next, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(2340);
                            // onClose and onFinish do nothing; only a denial (toast) or a grant
                            // (export) has an effect.
                            HiPermission.create(WriteLogToFileActivity.this).checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                @Override
                                public void onClose() {
                                }

                                @Override
                                public void onFinish() {
                                }

                                @Override
                                public void onDeny(String permission, int position) {
                                    MethodTrace.enter(2338);
                                    showToast(R.string.permission_refused_tips, 0);
                                    MethodTrace.exit(2338);
                                }

                                @Override
                                public void onGuarantee(String permission, int position) {
                                    MethodTrace.enter(2339);
                                    exportLogs();
                                    MethodTrace.exit(2339);
                                }
                            });
                            MethodTrace.exit(2340);
                        }
                    }).show();
        } else {
            exportLogs();
        }
        MethodTrace.exit(2346);
    }

    /**
     * 导出日志文件
     */
    private void exportLogs() {
        MethodTrace.enter(2347);
        // A new handler is built for every export. It treats what 1 as success with the target
        // path in obj, and any other code, here the 2 sent from the worker's catch, as failure.
        final LCBusinessHandler handler = new LCBusinessHandler(this) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(2341);
                // Hidden on both outcomes, closing the dialog opened just before the worker
                // starts.
                hideProgressDialog();
                if (msg.what == 1) {
                    String targetPath = (String) msg.obj;
                    logPathText.setText("log export path: " + targetPath);
                    // 导出之后按钮不可点击
                    exportButton.setEnabled(false);
                } else {
                    exportButton.setEnabled(true);
                    showToast("export logs error!");
                }
                MethodTrace.exit(2341);
            }
        };

        // Shown before the task is posted, so the handler's hideProgressDialog always has a dialog
        // to close.
        showProgressDialog(R.string.common_msg_wait, false);

        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(2343);
                LogUtil.i(TAG, "tool manager export logcat log start!!");
                try {
                    String sourcePath = LogUtil.SAVE_LOGS_FILE_PATH;
                    // Hyphens separate hour, minute and second, so no colons appear in the folder
                    // name. Two exports within the same second resolve to the same folder.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                    // The path ends with "/" and is the exact string later shown as "log export
                    // path: " plus this value.
                    String targetPath = LogUtil.EXPORT_LOGS_FILE_PATH + sdf.format(new Date()) + "/";
                    // Any exception from the copy skips the success message and goes to the catch,
                    // which sends what 2 instead.
                    FileUtils.copyFolder(sourcePath, targetPath);
                    Message msg = handler.obtainMessage(1, targetPath);
                    msg.sendToTarget();
                    LogUtil.i(TAG, "tool manager export logcat log end!!");
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msg = handler.obtainMessage(2);
                    msg.sendToTarget();
                    LogUtil.i(TAG, "tool manager export logcat log error!!" + e.getStackTrace());
                }
                MethodTrace.exit(2343);
            }
        };

        // Created lazily so a screen that never exports never starts a thread.
        if (rxThread == null) {
            rxThread = new RxThread();
        }
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(2347);
    }

    @Override
    protected void initPresenter() {
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

    }

    /**
     * 界面销毁
     */
    @Override
    protected void onDestroy() {
        MethodTrace.enter(2349);
        super.onDestroy();
        // Null when no export ran, hence the check before uninit.
        if (rxThread != null) {
            rxThread.uninit();
        }
        MethodTrace.exit(2349);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
