/*
 * Shows a help screen for users who are not receiving message notifications. It offers two toggle
 * images that open the system battery-optimization and app-notification settings pages, and a link
 * to a further help screen. onCreate inflates the layout and wires views through setupViews. A tap
 * on either toggle flips its selected look at once and launches the matching settings page. On API
 * 23 and above, onResume then sets both selected states from what the system reports, so the
 * images follow the real settings after the user comes back. On custom or the two named variant
 * builds, the product token in the tip text is swapped for the app's own name.
 */
package com.mm.android.messagemodule.phone;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import diagnostics.MethodTrace;
import com.mm.android.messagemodule.R;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import app.provider2.ProviderFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MsgNotReceiverTipActivity extends BaseMvpActivity implements View.OnClickListener{
    /**
     * Selected state shows whether the app is exempt from battery optimization; onResume sets it
     * from PowerManager on API 23 and above.
     */
    private ImageView batteryButton;
    /**
     * Selected state shows whether notifications are allowed, as computed by isNotificationAllowed
     * in onResume.
     */
    private ImageView notificationButton;

    private void setupViews() {
        MethodTrace.enter(18580);
        String channelInfo = ProviderFactory.getDmssLocalDataProvider().getAppVariant();
        // True for a custom OEM build or for either of the two named variants; a null variant can
        // only pass through the custom-build check.
        boolean isLiteSadp = OEMMoudle.instance().isCustomVersion() ||
                (channelInfo != null && "EasyViewerPlus".equals(channelInfo)) || (channelInfo != null && "EasyViewerLite".equals(channelInfo));
        if(isLiteSadp){// custom builds show their own app name in the tip
            String textString = getString(R.string.msg_not_receive_tip);
            // Only a tip string that contains the token is rewritten; replace swaps every
            // occurrence, so a text naming it twice gets the app name in both places.
            if(textString.contains("DMSS")) {
                try {
                    // The name is the app_name entry of this package's manifest meta-data;
                    // GET_META_DATA is needed for the metaData bundle to be filled in.
                    String appName = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("app_name");
                    ((TextView)findViewById(R.id.not_receive_tip)).setText(textString.replace("DMSS",appName));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    // When the package lookup fails, the name falls back to a fixed label chosen
                    // by variant.
                    if("EasyViewerPlus".equals(channelInfo)) {
                        ((TextView)findViewById(R.id.not_receive_tip)).setText(textString.replace("DMSS","EasyViewer Pro"));
                    }else {
                        ((TextView)findViewById(R.id.not_receive_tip)).setText(textString.replace("DMSS","APP"));
                    }
                }
            }
        }
        batteryButton = (ImageView)findViewById(R.id.battery_better);
        notificationButton = (ImageView)findViewById(R.id.msg_notification);
        View moreHelp = findViewById(R.id.msg_more_help);
        // More help opens MsgNotReceiverMoreHelpActivity on top of this screen, so back returns
        // here.
        moreHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(13131);
                MethodTrace.traceClick(v);
                Intent intent = new Intent(MsgNotReceiverTipActivity.this, MsgNotReceiverMoreHelpActivity.class);
                startActivity(intent);
                MethodTrace.exit(13131);
            }
        });
        batteryButton.setOnClickListener(this);
        notificationButton.setOnClickListener(this);

        // The title bar's left image serves as the back button and just finishes the activity.
        View backLayout =  findViewById(R.id.title_left_image);
        backLayout.setBackgroundResource(R.drawable.title_back_btn_s);
        backLayout.setVisibility(View.VISIBLE);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(7840);
                MethodTrace.traceClick(v);
                finish();
                MethodTrace.exit(7840);
            }
        });
        MethodTrace.exit(18580);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initLayout() {

    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(18582);
        MethodTrace.traceClick(v);
        // Only the two toggle images use this listener; any other id falls through with no action.
        int i = v.getId();
        if(i == R.id.battery_better) {
            toggleBatteryOptimization();

        } else if(i == R.id.msg_notification) {
            toggleNotification();

        }
        MethodTrace.exit(18582);
    }

    private void toggleNotification() {
        MethodTrace.enter(18583);
        // The state is flipped before the settings page opens; on API 23 and above onResume
        // overwrites it with the real state on return, so if the user changes nothing the image
        // reverts.
        notificationButton.setSelected(!notificationButton.isSelected());

        // Below API 19 only the image changes and no settings page opens.
        if(Build.VERSION.SDK_INT >= 19) {
            openNotificationSettings();
        }
        MethodTrace.exit(18583);
    }

    private void toggleBatteryOptimization() {
        MethodTrace.enter(18584);
        // Same early flip as toggleNotification; below API 23 nothing opens and only the image
        // changes.
        batteryButton.setSelected(!batteryButton.isSelected());
        if (Build.VERSION.SDK_INT >= 23) {//6.0才用
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // This action opens the system list of battery-optimization exemptions, where the user
            // finds and changes the app themselves.
            intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            startActivity(intent);
        }
        MethodTrace.exit(18584);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(18579);
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews, which looks up every view by id.
        setContentView(R.layout.message_module_activity_msg_not_receiver_tip);

        setupViews();
        MethodTrace.exit(18579);
    }

    @Override
    protected void onResume() {
        MethodTrace.enter(18581);
        super.onResume();
        String packageName = getPackageName();
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // State is reread on every resume, not only the first, so coming back from either settings
        // page refreshes both images; this guard also keeps isNotificationAllowed, marked as
        // needing API 19, from running earlier.
        if(Build.VERSION.SDK_INT >= 23) {
            if (pm.isIgnoringBatteryOptimizations(packageName)){
                batteryButton.setSelected(true);
            }else {
                batteryButton.setSelected(false);
            }
            if(isNotificationAllowed()){
                notificationButton.setSelected(true);
            }else {
                notificationButton.setSelected(false);
            }
        }
        MethodTrace.exit(18581);
    }

    /**
     * Builds the intent by API level: API 26 and above pass the package in EXTRA_APP_PACKAGE, API
     * 21 to 25 pass package and uid under plain string keys for the same action, and older
     * releases open the app details page addressed by a package URI.
     */
    private void openNotificationSettings() {
        MethodTrace.enter(18586);
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        MethodTrace.exit(18586);
    }

    /**
     * Returns whether the app may post notifications: API 24 and above ask
     * NotificationManagerCompat, while earlier releases check the notification app-op for this uid
     * and package.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private boolean isNotificationAllowed() {
        MethodTrace.enter(18585);
        if (Build.VERSION.SDK_INT >= 24) {
            boolean areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
            MethodTrace.exit(18585);
            return areNotificationsEnabled;
        } else {
            AppOpsManager mAppOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = getApplicationInfo();
            String pkg = getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Class appOpsClass;
            // checkOpNoThrow and OP_POST_NOTIFICATION are hidden, so they are reached by reflection
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer
                        .TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // The field is static, so the object passed to get is ignored and the op code is
                // read directly.
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                // Any mode other than MODE_ALLOWED counts as not allowed.
                boolean allowed = ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) ==
                        AppOpsManager.MODE_ALLOWED);
                MethodTrace.exit(18585);
                return allowed;

            } catch (Exception e) {
                // A reflection failure is logged and ends in the return false below, so the
                // notification image shows as off.
                e.printStackTrace();
            }
        }
        MethodTrace.exit(18585);
        return false;
    }
}
