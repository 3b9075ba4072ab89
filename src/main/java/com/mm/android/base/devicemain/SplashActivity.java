/*
 * Runs the launch screen. It starts a load of all devices, stores the lists that come back, and
 * then sends the user either to country selection or to the main page. showDevices saves the two
 * device lists and posts message 1 to the handler, which leads through proceed and continueStartup
 * to routeNext. onActivityResult and the EventBus handler feed returning screens and events back
 * into that same routing. Before the main page opens, the device lists go to WeakDataHolder and
 * the last saved page position goes into the launch bundle. A background thread copies the
 * snapshot folder once, and the back key is swallowed throughout.
 */
package com.mm.android.base.devicemain;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.Toast;

import diagnostics.MethodTrace;

import app.core.base.common.event.IntentEvent;
import app.deposit.AppPrefs;
import app.deposit.AppUtils;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.devicemain.contract.DeviceListView;
import com.mm.android.base.devicemain.contract.DeviceTypePresenter;
import com.mm.android.base.devicemain.home.DeviceListPresenter;
import com.mm.android.base.views.SplashCountrySelectActivity;
import com.mm.android.devicemodule.devicebase.helper.DeviceConstantHelper;
import com.mm.android.mobilecommon.cache.WeakDataHolder;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventCollection.EventCollectionType;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.FileUtils;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.EventRecord;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity<T extends DeviceTypePresenter> extends BaseMvpActivity<T> implements DeviceListView {

    public static final String TAG = SplashActivity.class.getName();

    /**
     * Set only by saveDevices and read by jumpToMain. They stay null if routing reaches the main
     * page before any lists have arrived.
     */
    private List<Device> topDevices, originalDevices;

    /**
     * Uses the looper of the thread that builds the activity, so messages are handled one at a
     * time on that thread. Message 1 continues startup. Message 2 checks the storage permission
     * first.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(243);
            int what = msg.what;
            if (what == 1) {
                SplashActivity.this.proceed();
            } else if (what == 2) {
                // Without the write-storage permission, a dialog carrying the app name explains
                // why it is needed; its button then starts the request.
                if (!HiPermission.checkPermission(SplashActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    String tips = String.format(getString(R.string.permission_storage_tips), AppUtils.getAppName(SplashActivity.this));
                    new CommonAlertDialog.Builder(SplashActivity.this)
                            .setMessage(tips)
                            .setPositiveButton(R.string.smartconfig_next, new CommonAlertDialog.OnClickListener() {
                                @Override
                                public void onClick(CommonAlertDialog dialog, int which) {
                                    MethodTrace.enter(180);
                                    // Each outcome of the request posts message 1: close, finish,
                                    // deny or grant. A refusal therefore shows a toast but never
                                    // stops startup.
                                    HiPermission.create(SplashActivity.this).checkSinglePermission("android.permission.WRITE_EXTERNAL_STORAGE", new PermissionCallback() {
                                        @Override
                                        public void onClose() {
                                            MethodTrace.enter(181);
                                            SplashActivity.this.handler.sendEmptyMessage(1);
                                            MethodTrace.exit(181);
                                        }

                                        @Override
                                        public void onFinish() {
                                            MethodTrace.enter(182);
                                            SplashActivity.this.handler.sendEmptyMessage(1);
                                            MethodTrace.exit(182);
                                        }

                                        @Override
                                        public void onDeny(String permission, int position) {
                                            MethodTrace.enter(183);
                                            Toast.makeText(SplashActivity.this, R.string.permission_refused_tips, Toast.LENGTH_LONG).show();
                                            SplashActivity.this.handler.sendEmptyMessage(1);
                                            MethodTrace.exit(183);
                                        }

                                        @Override
                                        public void onGuarantee(String permission, int position) {
                                            MethodTrace.enter(184);
                                            SplashActivity.this.handler.sendEmptyMessage(1);
                                            MethodTrace.exit(184);
                                        }
                                    });
                                    MethodTrace.exit(180);
                                }
                            })
                            .show();
                } else {
                    // The permission is already held, so startup continues straight away.
                    SplashActivity.this.handler.sendEmptyMessage(1);
                }
            }
            MethodTrace.exit(243);
        }
    };

    @Override
    @EventRecord(type = EventCollectionType.EventType.dm_config_firstActiveAPP)
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(1188);
        super.onCreate(savedInstanceState);
        // A launch intent marked as brought to front finishes the splash at once, with no layout,
        // device load or folder setup.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            LogHelper.d("blue", "finish1", null);
            finish();
            MethodTrace.exit(1188);
            return;
        } else {
            setContentView(R.layout.splash);
            // Nothing routes from here. Routing only starts once showDevices receives the lists
            // and saveDevices posts message 1.
            mPresenter.loadDevicesByType(DeviceConstantHelper.DeviceType.all);
            final ImageView splashWidthBottom = (ImageView) findViewById(R.id.splash_width_bottom);
            final ImageView splashWidth = (ImageView) findViewById(R.id.splash_width);
            // The wide splash images replace the layout defaults only when the local data provider
            // enables them.
            if (ProviderFactory.getDmssLocalDataProvider().isSplashWidthEnabled()) {
                splashWidthBottom.setBackgroundResource(R.drawable.splash_width_bottom);
                splashWidth.setBackgroundResource(R.drawable.splash_width_image);
            }

            AppUtils.createSnapshotDirs(this);
            MethodTrace.exit(1188);
        }
    }

    @Override
    protected void initLayout() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        MethodTrace.enter(1187);
        startBackgroundInit();
        MethodTrace.exit(1187);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(1186);
        // Passes this activity in as the view, which is how the presenter reaches showDevices. The
        // cast to T is unchecked.
        mPresenter = (T) new DeviceListPresenter<>(this);
        MethodTrace.exit(1186);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(1189);
        // Unregisters from the default EventBus so onMessageEvent receives nothing after
        // destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        MethodTrace.exit(1189);
    }

    /**
     * proceed and continueStartup each only forward the call, ending in routeNext.
     */
    private void proceed() {
        MethodTrace.enter(1190);
        continueStartup();
        MethodTrace.exit(1190);
    }

    private void continueStartup() {
        MethodTrace.enter(1191);
        routeNext();
        MethodTrace.exit(1191);
    }

    /**
     * Returns true in every case, so handleDevices always saves the lists and moves on.
     */
    private boolean canStart() {
        return true;
    }

    /**
     * Three cases. An empty first-select country opens country selection. A set need-select flag
     * clears itself, may enter the main page if the compatible provider allows it, and also opens
     * country selection. Otherwise the main page opens. Example: on a first run the country is "",
     * so the selection screen opens with request code 3, and its result reaches enterMain.
     */
    private void routeNext() {
        MethodTrace.enter(1192);
        if ("".equals(AppPrefs.getFirstSelectCountry(SplashActivity.this))) {
            // No country chosen yet: ask the user to pick one
            AppPrefs.setNeedSelectCountry(SplashActivity.this, false);
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), SplashCountrySelectActivity.class);
            startActivityForResult(intent, 3);
        } else if (AppPrefs.needSelectCountry(SplashActivity.this)) {
            AppPrefs.setNeedSelectCountry(SplashActivity.this, false);
            if (ProviderFactory.getDmssCompatibleProvider().canEnterMain()) {
                enterMain();
            }
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), SplashCountrySelectActivity.class);
            startActivityForResult(intent, 3);
        } else {
            enterMain();
        }
        MethodTrace.exit(1192);
    }

    private void enterMain() {
        MethodTrace.enter(1193);
        // Marks the user as logged in before the main page starts.
        AppPrefs.setLogin(getApplicationContext(), true);
        final SharedPreferences in_memory_position  = SplashActivity.this.getSharedPreferences("in_memory_position",
                SplashActivity.this.MODE_PRIVATE);
        // Passes the stored page position, or "-1" when the in_memory_position preferences hold no
        // "position" key.
        jumpToMain(in_memory_position.getString("position","-1"));
        MethodTrace.exit(1193);
    }

    private void jumpToMain(String lastPage) {
        MethodTrace.enter(1194);
        // The main page receives lastPage under the key "Position".
        Bundle bundle = new Bundle();
        bundle.putString("Position", lastPage);
        // The casts require both lists to be ArrayList instances or null; any other List type
        // throws ClassCastException here.
        WeakDataHolder.getInstance().saveData("topDevices", (ArrayList<Device>) topDevices);
        WeakDataHolder.getInstance().saveData("originalDevices", (ArrayList<Device>) originalDevices);
        ProviderFactory.getDmssCompatibleProvider().startMainPage(this, bundle);
        LogHelper.d("blue", "finish3", null);
        // Finishing removes the splash, so the main page does not return to it.
        finish();
        MethodTrace.exit(1194);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(1195);
        if (requestCode == 1) {
            LogHelper.d("blue", "requestCode = 1", null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (resultCode == RESULT_OK) {
                    continueStartup();
                } else {
                    LogHelper.d("blue", "finish4", null);
                    finish();
                }
            }
        } else if (requestCode == 2) {
            proceed();
        } else if (requestCode == 3) {
            enterMain();
        } else if (requestCode == 4) {
            routeNext();
        } else if (requestCode == 10) {
            routeNext();
        }
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exit(1195);
    }

    @Override
    public void showDevices(List<Device> topDevices, List<Device> originalDevices) {
        MethodTrace.enter(1196);
        handleDevices(topDevices, originalDevices);
        MethodTrace.exit(1196);
    }

    private void handleDevices(List<Device> topDevices, List<Device> originalDevices) {
        MethodTrace.enter(1197);
        if (canStart()) {
            saveDevices(topDevices, originalDevices);
        }
        MethodTrace.exit(1197);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(1199);
        // Returning true for the back key consumes it, so the user cannot leave the splash that
        // way. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MethodTrace.exit(1199);
            return true;
        } else {
            boolean onKeyDown = super.onKeyDown(keyCode, event);
            MethodTrace.exit(1199);
            return onKeyDown;
        }
    }

    private void saveDevices(List<Device> topDevices, List<Device> originalDevices) {
        MethodTrace.enter(1198);
        // Stores both lists before posting message 1, so routing finds them in place. The post
        // runs routing later on the handler's thread, not inside this call.
        this.topDevices = topDevices;
        this.originalDevices = originalDevices;
        handler.sendEmptyMessage(1);
        MethodTrace.exit(1198);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(1185);
        if (event instanceof IntentEvent) {
            if ("pwd_protection_right".equals(event.getCode())) {
                routeNext();
            } else if ("pwd_protection_cancel".equals(event.getCode())) {
                LogHelper.d("blue", "finish5", null);
                finish();
            }
        }
        MethodTrace.exit(1185);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }

    private void startBackgroundInit() {
        MethodTrace.enter(1200);
        // The copy runs on a new plain thread, separate from the UI thread and not tied to the
        // activity's lifecycle.
        new Thread(() -> copySnapshotFiles()).start();
        MethodTrace.exit(1200);
    }

    private void copySnapshotFiles() {
        MethodTrace.enter(1201);
        // Copies only when a first country has been chosen and the copied flag is not yet set.
        if (!TextUtils.isEmpty(AppPrefs.getFirstSelectCountry(SplashActivity.this))) {
            if (!AppPrefs.isFileCopied(SplashActivity.this)) {
                try {
                    LogHelper.d("blue", "copy file start", null);
                    // Copies external storage's /snapshot/ folder into /snapshot/ under the app's
                    // SD card path.
                    FileUtils.copyFolder(Environment.getExternalStorageDirectory().getPath() + "/snapshot/",
                            SDCardUtil.getAppSDCardPath() + "/snapshot/");
                    LogHelper.d("blue", "copy file over", null);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The flag is set even when the copy throws, so the copy is tried at most
                    // once.
                    AppPrefs.setFileCopied(SplashActivity.this, true);
                }
            }

        } else {
            // With no country chosen yet, the folder is marked as copied without any copy taking
            // place.
            AppPrefs.setFileCopied(SplashActivity.this, true);
        }
        MethodTrace.exit(1201);
    }

    /** The onCreate body as the event-record advice runs it (SplashInvoker). */
    static void onCreateBody(SplashActivity activity, Bundle savedInstanceState, org.aspectj.lang.JoinPoint joinPoint) {
        activity.onCreate(savedInstanceState);
    }
}
