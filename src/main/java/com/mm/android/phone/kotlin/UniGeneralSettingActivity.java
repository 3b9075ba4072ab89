/*
 * Builds and runs the general settings screen. It covers playback and picture-in-picture switches
 * kept in GeneralConfig, the default home page label, message push subscription with a
 * do-not-disturb time range, the selected country, and a cache size readout with a clear action.
 * Push settings go through the push config provider asynchronously; each reply comes back in an
 * LCBusinessHandler callback that closes the progress dialog and updates the switch, the time
 * label and saved preferences. The country name and cache size are worked out off the UI thread
 * and posted back to it. The pushTime and subscribeState fields carry the current push settings
 * between these callbacks and the click handlers.
 */
package com.mm.android.phone.kotlin;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import diagnostics.MethodTrace;
import app.settings.GeneralConfig;
import app.deposit.AppPrefs;
import app.deposit.LogoutHelper;
import app.provider2.ProviderFactory;

import com.velvara.monitor_mid_service.basedata.AllPluginListener;
import com.mm.android.BCSViewLite.R;
import com.mm.android.base.personcenter.UniDefaultPreviewActivity;
import com.mm.android.base.views.SplashCountrySelectActivity;
import com.mm.android.base.views.WebViewActivity;
import com.mm.android.devicemodule.devicemanager_phone.dialog.UserImprovementPlanDialog;
import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.base.ThreadPool;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.message.UniPushConfigInfo;
import com.mm.android.mobilecommon.ext.ThirdLoginExtKt;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.FileUtils;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.PreferencesHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.utils.SharePreferenceEngine;
import com.mm.android.mobilecommon.widget.PeriodSelectDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class UniGeneralSettingActivity extends BaseFragmentActivity implements View.OnClickListener {

    private static final String TAG;

    static {
        MethodTrace.beginInternal(1985);
        TAG = UniGeneralSettingActivity.class.getSimpleName();
        MethodTrace.endInternal(1985);
    }

    /**
     * Delivers the country name found on a worker thread to the UI thread. It is created with the
     * no-argument Handler constructor in the activity constructor, so it uses the looper of the
     * thread that builds the activity. It holds the activity only through a WeakReference, so a
     * queued message does not keep a destroyed activity alive. Only messages with what == 1 are
     * used, and their obj must be a String.
     */
    static class GeneralSettingHandler extends Handler {
        WeakReference<UniGeneralSettingActivity> activityRef;

        public GeneralSettingHandler(UniGeneralSettingActivity activity) {
            MethodTrace.beginInternal(1937);
            activityRef = new WeakReference<>(activity);
            MethodTrace.endInternal(1937);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MethodTrace.beginInternal(1938);
            UniGeneralSettingActivity activity = activityRef.get();
            // The null check covers the case where the activity has already been collected before
            // the message arrives.
            if (msg.what == 1 && activity != null) {
                activity.countryNameText.setText((String) msg.obj);
            }
            MethodTrace.endInternal(1938);
        }
    }

    /**
     * Package-private rather than private so that GeneralSettingHandler can set the text without
     * an accessor.
     */
    TextView countryNameText;
    private ImageView backButton;
    private ImageView autoPlaybackSwitch;
    private ImageView memoryPlaybackSwitch;
    private TextView defaultPreviewText;
    private TextView timeSectionValue;
    private LinearLayout disturbMessageRemindLayout;
    private LinearLayout disturbMessageRemindContainer;
    private LinearLayout countrySelectLayout;
    private ImageView remindSwitch;
    private ImageView pictureInPictureSwitch;
    private PeriodSelectDialog periodSelectDialog;
    /**
     * Built in the constructor, so it already exists before onCreate starts the first country
     * lookup.
     */
    private GeneralSettingHandler handler;
    private TextView cacheText;
    private ProgressBar cacheProgressBar;
    /**
     * Total cache size in megabytes. It is written by the loadCacheSize worker thread and by
     * clearCache, and read on the UI thread to build the "%.2fMB" label. It stays null until the
     * first measurement assigns it.
     */
    private Double totalCacheSize;
    /**
     * Last known push subscription state. It is set from the server reply in loadSubscribeState
     * and after a confirmed change in setSubscribeState.
     */
    private boolean subscribeState;

    /**
     * Current do-not-disturb range in the form "HH:MM-HH:MM", for example "22:30-07:15". The
     * time_section_layout click parses it, and savePushTime stores it per user.
     */
    private String pushTime;
    private TextView timeSectionTip;

    /**
     * Sets up the handler and the logout receiver here because both are needed before onCreate
     * registers the receiver and starts the country lookup. The receiver reacts only to the
     * "logout_by_auth_error" action and passes the token-invalid message to LogoutHelper.
     */
    public UniGeneralSettingActivity() {
        MethodTrace.beginInternal(1939);
        handler = new GeneralSettingHandler(this);
        logoutReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MethodTrace.beginInternal(1932);
                if (intent == null) {
                    MethodTrace.endInternal(1932);
                    return;
                }
                String action = intent.getAction();
                if ("logout_by_auth_error".equals(action)) {
                    LogoutHelper.logout(UniGeneralSettingActivity.this, getResources().getString(R.string.user_login_token_invalid), 0, "normal", false);
                }
                MethodTrace.endInternal(1932);
            }
        };
        MethodTrace.endInternal(1939);
    }

    private void initTitleBar() {
        MethodTrace.beginInternal(1943);
        backButton = findViewById(R.id.title_left_image);
        backButton.setBackgroundResource(R.drawable.title_btn_back);
        backButton.setOnClickListener(this);
        ((TextView) findViewById(R.id.title_center)).setText(R.string.common_general);
        MethodTrace.endInternal(1943);
    }

    /**
     * Runs on a ThreadPool thread, called from loadCountryAsync. The XML lookup happens off the UI
     * thread, and the result is handed to the handler with what = 1, because countryNameText must
     * only be changed on the UI thread.
     */
    private void loadCountryName() {
        MethodTrace.beginInternal(1973);
        String countryName = getCountryName(AppPrefs.getFirstSelectCountry(mContext));
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = countryName;
        handler.sendMessage(msg);
        MethodTrace.endInternal(1973);
    }

    /**
     * Flips the selected state and then stores the new state, so the stored value always matches
     * what the switch now shows.
     */
    private void onMemoryPlaybackClick(View view) {
        MethodTrace.beginInternal(1964);
        memoryPlaybackSwitch.setSelected(!memoryPlaybackSwitch.isSelected());
        GeneralConfig.getInstance(this).setMemoryPlay(memoryPlaybackSwitch.isSelected());
        MethodTrace.endInternal(1964);
    }

    /**
     * Uses LocalBroadcastManager, so only broadcasts sent inside this app through that manager
     * reach the receiver. It is unregistered in onDestroy.
     */
    private void registerLogoutReceiver() {
        MethodTrace.beginInternal(1952);
        LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, new IntentFilter("logout_by_auth_error"));
        MethodTrace.endInternal(1952);
    }

    /**
     * The switch is disabled until the server replies, which stops repeated taps from sending
     * overlapping requests. setSubscribeState asks for the opposite of what is shown, and the
     * switch is only flipped once the server confirms.
     */
    private void onRemindSwitchClick() {
        MethodTrace.beginInternal(1963);
        remindSwitch.setEnabled(false);
        setSubscribeState(!remindSwitch.isSelected());
        MethodTrace.endInternal(1963);
    }

    private void onPictureInPictureClick() {
        MethodTrace.beginInternal(1962);
        pictureInPictureSwitch.setSelected(!pictureInPictureSwitch.isSelected());
        //暂存画中画开关状态
        GeneralConfig.getInstance(this).setPictureInPicture(pictureInPictureSwitch.isSelected());
        MethodTrace.endInternal(1962);
    }

    /**
     * Final field assigned in the constructor. Declaring it below the constructor still works
     * because instance fields are assigned in constructor order, not in source order.
     */
    private final BroadcastReceiver logoutReceiver;

    /**
     * Sends the requested state as 1 or 0 together with the current pushTime, so the time range on
     * the server is kept. The reply counts as success only when what == 1 and arg1 == 0. Code
     * 60005 shows the generic save-failed text, and any other code goes through
     * UniBusinessErrorTip.
     */
    private void setSubscribeState(final boolean isSubscribeMessageState) {
        MethodTrace.beginInternal(1968);
        showProgressDialog(R.layout.common_progressdialog_layout);
        ProviderFactory.getPushConfigProvider().updatePushConfig(isSubscribeMessageState ? 1 : 0, pushTime, new LCBusinessHandler(getApplicationContext()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.beginInternal(1936);
                // If the activity is finishing, the reply is dropped before any view is touched.
                // In that case the switch is not re-enabled.
                if (UniGeneralSettingActivity.this.isFinishing()) {
                    MethodTrace.endInternal(1936);
                    return;
                }
                dismissProgressDialog();
                remindSwitch.setEnabled(true);
                // On success obj is a Boolean. The switch flips only when it is true, so a false
                // reply leaves the switch and the saved state unchanged.
                if (msg.what == 1 && msg.arg1 == 0) {
                    boolean state = (boolean) msg.obj;
                    LogUtil.d(TAG, "setSubscribeState isSubscribeMessageState:" + isSubscribeMessageState + "--state:" + state);
                    if (state) {
                        // Flipping the current state gives the requested value, because the
                        // request itself was !remindSwitch.isSelected() and the switch could not
                        // change while it was disabled.
                        updateRemindSwitch(!remindSwitch.isSelected());
                        subscribeState = isSubscribeMessageState;
                        ProviderFactory.getPushConfigProvider().saveSubscribeState(subscribeState);
                        disturbMessageRemindContainer.setVisibility(subscribeState ? View.VISIBLE : View.GONE);
                    }
                } else if (msg.arg1 == 60005) {
                    toast(getResources().getString(R.string.common_msg_save_cfg_failed));
                } else {
                    toast(UniBusinessErrorTip.getErrorTip(msg.arg1, UniGeneralSettingActivity.this));
                }
                MethodTrace.endInternal(1936);
            }
        });
        MethodTrace.endInternal(1968);
    }

    /**
     * ThreadPool runs the XML parse off the UI thread. The result reaches the view through the
     * handler.
     */
    private void loadCountryAsync() {
        MethodTrace.beginInternal(1969);
        ThreadPool.submit(() -> loadCountryName());
        MethodTrace.endInternal(1969);
    }

    /**
     * The do-not-disturb container is shown only while subscribed, since the time range means
     * nothing without subscription.
     */
    private void updateRemindSwitch(boolean isSubscribeMessageState) {
        MethodTrace.beginInternal(1966);
        remindSwitch.setSelected(isSubscribeMessageState);
        if (isSubscribeMessageState) {
            disturbMessageRemindContainer.setVisibility(View.VISIBLE);
        } else {
            disturbMessageRemindContainer.setVisibility(View.GONE);
        }
        MethodTrace.endInternal(1966);
    }

    /**
     * Passes the current range to the dialog as arguments under the BEGIN_/END_ keys, so it opens
     * on the values already in use. The listener receives the confirmed values.
     */
    private void showPeriodSelectDialog(int startHour, int startMinute, int endHour, int endMinute, PeriodSelectDialog.PeriodSelectListener listener) {
        MethodTrace.beginInternal(1967);
        periodSelectDialog = new PeriodSelectDialog();
        periodSelectDialog.setPeriodSelectListener(listener);
        Bundle args = new Bundle();
        args.putInt("BEGIN_HOUR", startHour);
        args.putInt("BEGIN_MINUTE", startMinute);
        args.putInt("END_HOUR", endHour);
        args.putInt("END_MINUTE", endMinute);
        periodSelectDialog.setArguments(args);
        periodSelectDialog.show(getSupportFragmentManager(), "MessagePushTimeSelectDialog");
        MethodTrace.endInternal(1967);
    }

    private void unregisterLogoutReceiver() {
        MethodTrace.beginInternal(1953);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
        MethodTrace.endInternal(1953);
    }

    /**
     * Always sends a subscription state of 1 with the new range, because the range can only be
     * edited while the subscribed container is visible. pushTime, the label and the saved
     * preference change only after a successful reply, so a failed request leaves the old range in
     * place everywhere.
     */
    private void setPushTime(final String time) {
        MethodTrace.beginInternal(1956);
        showProgressDialog(R.layout.common_progressdialog_layout);
        ProviderFactory.getPushConfigProvider().updatePushConfig(1, time, new LCBusinessHandler(getApplicationContext()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.beginInternal(1935);
                if (UniGeneralSettingActivity.this.isFinishing()) {
                    MethodTrace.endInternal(1935);
                    return;
                }
                dismissProgressDialog();
                if (msg.what == 1 && msg.arg1 == 0) {
                    pushTime = time;
                    setPushTimeText(pushTime);
                    savePushTime();
                } else {
                    toast(UniBusinessErrorTip.getErrorTip(msg.arg1, UniGeneralSettingActivity.this));
                }
                MethodTrace.endInternal(1935);
            }
        });
        MethodTrace.endInternal(1956);
    }

    /**
     * The key ends with the user id, so each account signed in on the device keeps its own range.
     */
    private void savePushTime() {
        MethodTrace.beginInternal(1959);
        String userId = ProviderFactory.getUserProvider().getUserId();
        PreferencesHelper.getInstance(mContext).set("msg_push_time" + userId, pushTime);
        MethodTrace.endInternal(1959);
    }

    /**
     * Called from onResume rather than onCreate so the label picks up a change made in
     * UniDefaultPreviewActivity. A type not listed here leaves the label text as it was.
     */
    private void initData() {
        MethodTrace.beginInternal(1954);
        int defaultPreviewType = ProviderFactory.getDmssLocalDataProvider().getDefaultPreviewType();
        switch (defaultPreviewType) {
            case -1:
                //首页
                defaultPreviewText.setText(getResources().getString(R.string.bottom_bar_index));
                break;
            case 0:
                //预览
                defaultPreviewText.setText(getResources().getString(R.string.home_menu_preview));
                break;
            case 3:
                //开门
                defaultPreviewText.setText(getResources().getString(R.string.home_menu_door));
                break;
            case 4:
                //报警
                defaultPreviewText.setText(getResources().getString(R.string.home_menu_alarm));
                break;
            case 8:
                //门禁
                defaultPreviewText.setText(getResources().getString(R.string.device_type_door_access));
                break;
            default:
                break;
        }
        MethodTrace.endInternal(1954);
    }

    /**
     * The order matters: initSwitches must find the views before any listener can fire.
     * loadCountryAsync needs countryNameText to be assigned first, because the handler writes to
     * it.
     */
    private void initView() {
        MethodTrace.beginInternal(1941);

        initTitleBar();

        initSwitches();
        disturbMessageRemindLayout = findViewById(R.id.disturb_message_remind_layout);
        disturbMessageRemindContainer = findViewById(R.id.disturb_message_remind_contianer);

        defaultPreviewText = findViewById(R.id.default_preview_text);
        timeSectionValue = findViewById(R.id.time_section_value);
        timeSectionTip = findViewById(R.id.disturb_message_remind_tip);
        timeSectionTip = findViewById(R.id.time_section_tip);

        countryNameText = findViewById(R.id.select_country_name_tv);

        loadCountryAsync();

        // Only the second string is colored. The span starts at the length of the first part and
        // ends at the combined length. For example, a 10-character first part and a 5-character
        // end give a span from 10 to 15.
        String color1Text = getResources().getString(R.string.time_section_tip);
        String color2Text = getResources().getString(R.string.time_section_tip_end);
        SpannableString str = new SpannableString(color1Text + color2Text);
        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_common_btn_delete_bg_h)),
                color1Text.length(), (color1Text + color2Text).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        timeSectionTip.setText(str);
        MethodTrace.endInternal(1941);
    }

    /**
     * Finishing the activity ends the screen. onDestroy then unregisters the logout receiver.
     */
    private void onBackClick() {
        MethodTrace.beginInternal(1960);
        finish();
        MethodTrace.endInternal(1960);
    }

    /**
     * Same pattern as the memory playback switch: flip first, then store the new state.
     */
    private void onAutoPlaybackClick(View view) {
        MethodTrace.beginInternal(1961);
        autoPlaybackSwitch.setSelected(!autoPlaybackSwitch.isSelected());
        GeneralConfig.getInstance(this).setAutoPlayback(autoPlaybackSwitch.isSelected());
        MethodTrace.endInternal(1961);
    }

    /**
     * Clears the same sources that loadCacheSize measures: ImageLoader's memory and disk caches
     * and the four SDCardUtil folders. If any step throws, the label keeps its old size, but the
     * log line still runs.
     */
    private void clearCache() {
        MethodTrace.beginInternal(1951);
        try {
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
            FileUtils.DeleteFolder(SDCardUtil.getAnatomyPath());
            FileUtils.DeleteFolder(SDCardUtil.getCarPath());
            FileUtils.DeleteFolder(SDCardUtil.getPerimeterPath());
            FileUtils.DeleteFolder(SDCardUtil.getFacePicPath());
            totalCacheSize = 0d;
            cacheText.setText(String.format("%.2f", totalCacheSize) + "MB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogHelper.d("blue", "clear cache over", null);
        MethodTrace.endInternal(1951);
    }

    private void openDefaultPreview() {
        MethodTrace.beginInternal(1965);
        startActivity(new Intent(this, UniDefaultPreviewActivity.class));
        MethodTrace.endInternal(1965);
    }

    /**
     * Scans res/xml/countries for an item whose text equals currentCountry. The name attribute of
     * that item becomes the displayed name. If nothing matches, or parsing throws, the empty
     * string is returned.
     */
    private String getCountryName(String currentCountry) {
        MethodTrace.beginInternal(1970);
        String name = "";
        XmlResourceParser parser = mContext.getResources().getXml(R.xml.countries);
        if (parser == null) {
            MethodTrace.endInternal(1970);
            return name;
        }
        try {
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    String countryItemName = parser.getAttributeValue(null, "name");
                    // nextText reads the element's text and moves the parser to its end tag. The
                    // parser.next() call below then moves on to the following element.
                    String countryItemValue = parser.nextText();
                    if (currentCountry.equals(countryItemValue)) {
                        name = getLocalizedName(countryItemName, countryItemValue);
                        break;
                    }
                }
                parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The parser is closed on every path through the try, including the early break and
            // any exception.
            if (parser != null) {
                parser.close();
            }
        }
        MethodTrace.endInternal(1970);
        return name;
    }

    /**
     * An item whose value is "title" (any letter case) returns its name attribute as it is. Every
     * other item treats the name attribute as the name of a string resource and returns the
     * localized text.
     */
    private String getLocalizedName(String countryName, String countryValue) {
        MethodTrace.beginInternal(1971);
        if ("title".equalsIgnoreCase(countryValue)) {
            MethodTrace.endInternal(1971);
            return countryName;
        }
        int id = mContext.getResources().getIdentifier(countryName, "string", mContext.getPackageName());
        String res = mContext.getString(id);
        MethodTrace.endInternal(1971);
        return res;
    }

    /**
     * Reads the server push config when the screen opens. The first receive time, if any, becomes
     * pushTime and is shown and saved. Status 1 means subscribed, and any other status means not
     * subscribed. A null info leaves both the switch and subscribeState unchanged.
     */
    private void loadSubscribeState() {
        MethodTrace.beginInternal(1944);
        showProgressDialog(R.layout.common_progressdialog_layout);
        LogUtil.d(TAG, "getSubscribeState start");
        ProviderFactory.getPushConfigProvider().getPushConfig(new LCBusinessHandler(getApplicationContext()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.beginInternal(1913);
                if (UniGeneralSettingActivity.this.isFinishing()) {
                    MethodTrace.endInternal(1913);
                    return;
                }
                LogUtil.d(TAG, "getSubscribeState handleBusiness is enter");
                dismissProgressDialog();
                if (msg.what == 1 && msg.arg1 == 0) {
                    boolean state = false;
                    UniPushConfigInfo info = (UniPushConfigInfo) msg.obj;
                    if (info != null && info.getReceiveTime() != null && info.getReceiveTime().size() > 0) {
                        pushTime = info.getReceiveTime().get(0);
                        setPushTimeText(pushTime);
                        savePushTime();
                    }
                    if (info != null) {
                        if (info.getStatus() == 1) {
                            state = true;
                        }
                        LogUtil.d(TAG, "getSubscribeState state:" + state + "--" + info.getStatus());
                        subscribeState = state;
                        updateRemindSwitch(state);
                    }
                } else if (23029 != msg.arg1) {
                    // error 23029 is not shown to the user
                    toast(UniBusinessErrorTip.getErrorTip(msg.arg1, UniGeneralSettingActivity.this));
                }
                MethodTrace.endInternal(1913);
            }
        });
        MethodTrace.endInternal(1944);
    }

    /**
     * Sends every registered view to one switch on its id. Each branch either calls a helper or
     * opens a dialog or another screen.
     */
    @Override
    public void onClick(View v) {
        MethodTrace.beginInternal(1955);
        MethodTrace.onClick(v);
        int id = v.getId();
        switch (id) {
            case R.id.title_left_image:
                onBackClick();
                break;
            case R.id.memory_playback:
                onMemoryPlaybackClick(v);
                break;
            case R.id.auto_playback:
                onAutoPlaybackClick(v);
                break;
            // A zero size shown as "0.00MB" (in the locale's number format) clears at once. Any other size first asks for
            // confirmation, with the shown size put into the message.
            case R.id.clear_cache:
                String clearCache = cacheText.getText().toString();
                if ((String.format("%.2f", 0d) + "MB").equalsIgnoreCase(clearCache)) {
                    clearCache();
                } else {
                    String tips = String.format(getString(R.string.cache_data_clear), clearCache);
                    new CommonAlertDialog.Builder(this).setMessage(tips).setCancelable(false)
                            .setNegativeButton(R.string.common_cancel, null)
                            .setPositiveButton(R.string.common_confirm, new CommonAlertDialog.OnClickListener() {
                                @Override
                                public void onClick(CommonAlertDialog dialog, int which) {
                                    MethodTrace.beginInternal(1934);
                                    try {
                                        clearCache();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    MethodTrace.endInternal(1934);
                                }
                            }).show();
                }
                break;
            case R.id.default_preview_layout:
                openDefaultPreview();
                break;
            case R.id.remind_switch:
                onRemindSwitchClick();
                break;
            case R.id.time_section_layout:
                // The defaults cover the whole day. They are used when pushTime is empty, shorter
                // than 10 characters, or fails to parse.
                int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
                try {
                    if (TextUtils.isEmpty(pushTime) || pushTime.length() < 10) {
                        startHour = 0;
                        startMinute = 0;
                        endHour = 23;
                        endMinute = 59;
                    } else {
                        // Fixed offsets for "HH:MM-HH:MM". For example, "22:30-07:15" gives 22,
                        // 30, 7 and 15. The end minute is read from index 9 to the end of the
                        // string.
                        startHour = Integer.parseInt(pushTime.substring(0, 2));
                        startMinute = Integer.parseInt(pushTime.substring(3, 5));
                        endHour = Integer.parseInt(pushTime.substring(6, 8));
                        endMinute = Integer.parseInt(pushTime.substring(9));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showPeriodSelectDialog(startHour, startMinute, endHour, endMinute, new PeriodSelectDialog.PeriodSelectListener() {

                    @Override
                    public void onPeriodConfirm(int startHour, int startMinute, int endHour, int endMinute, BaseDialogFragment dialog) {
                        MethodTrace.beginInternal(1933);
                        // Pads each part to two digits, so 7, 5, 23 and 0 become "07:05-23:00".
                        // This matches the offsets used when the string is parsed again.
                        String time = String.format("%02d", startHour) + ":" + String.format("%02d", startMinute) + "-" + String.format("%02d", endHour) + ":" + String.format("%02d", endMinute);
                        LogUtil.d(TAG, "onPeriodConfirm time；" + time);
                        setPushTime(time);
                        dialog.dismiss();
                        MethodTrace.endInternal(1933);
                    }
                });
                break;
            case R.id.picture_in_picture_switch:
                onPictureInPictureClick();
                break;
            case R.id.country_select_change:
                // Request code 125 is the value onActivityResult checks before reloading the
                // country.
                goToActivityForResult(new Intent(mContext, SplashCountrySelectActivity.class).putExtra("type", "Change"), 125);
                break;
            case R.id.dark_theme_layout:
                goToActivity(DarkThemeActivity.class);
                break;
        }
        MethodTrace.endInternal(1955);
    }

    /**
     * Registers the logout receiver before anything else, then builds the views. The subscription
     * row and its server request appear only when a cloud account is needed, an access token is
     * present and the account is not a third-party login.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.beginInternal(1940);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uni_general_setting);

        registerLogoutReceiver();

        initView();

        if (OEMMoudle.instance().isNeedCloudAccount() && !TextUtils.isEmpty(ProviderFactory.getUserProvider().getAccessToken()) && !ThirdLoginExtKt.isThirdAccount()) {
            disturbMessageRemindLayout.setVisibility(View.VISIBLE);
            loadSubscribeState();
        } else {
            disturbMessageRemindLayout.setVisibility(View.GONE);
        }
        MethodTrace.endInternal(1940);
    }

    /**
     * Unregistering here pairs with the registration in onCreate. Otherwise the local broadcast
     * manager would keep a reference to the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        MethodTrace.beginInternal(1972);
        super.onDestroy();
        unregisterLogoutReceiver();
        MethodTrace.endInternal(1972);
    }

    /**
     * Closes any progress dialog still open for a pending push request. The request callbacks also
     * call dismissProgressDialog when they arrive.
     */
    @Override
    protected void onPause() {
        MethodTrace.beginInternal(1946);
        super.onPause();
        dismissProgressDialog();
        MethodTrace.endInternal(1946);
    }

    /**
     * The default preview label and the cache size are refreshed each time the screen returns to
     * the foreground.
     */
    @Override
    protected void onResume() {
        MethodTrace.beginInternal(1945);
        super.onResume();
        initData();
        loadCacheSize();
        MethodTrace.endInternal(1945);
    }

    /**
     * Returns a size in megabytes: bytes / 1024 / 1024, so a 3,145,728-byte file gives 3.0.
     * Directories are summed recursively. A missing file, an empty directory, or a directory that
     * listFiles cannot read all count as 0.
     */
    Double getFileSize(File f) {
        MethodTrace.beginInternal(1950);
        double size;
        if (!f.exists()) {
            size = 0d;
        } else if (f.isDirectory()) {
            double tempSize = 0d;
            File[] list = f.listFiles();
            if (list == null || list.length == 0) {
                MethodTrace.endInternal(1950);
                return 0d;
            }
            for (File f1 : list) {
                tempSize += getFileSize(f1);
            }
            size = tempSize;
        } else {
            size = f.length() / 1024.0 / 1024.0;
        }
        MethodTrace.endInternal(1950);
        return size;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }

    /**
     * Every switch starts from its stored GeneralConfig value. Each clickable row and switch is
     * registered with this activity's onClick.
     */
    private void initSwitches() {
        MethodTrace.beginInternal(1942);
        autoPlaybackSwitch = findViewById(R.id.auto_playback);
        memoryPlaybackSwitch = findViewById(R.id.memory_playback);
        autoPlaybackSwitch.setSelected(GeneralConfig.getInstance(this).isAutoPlayback());
        memoryPlaybackSwitch.setSelected(GeneralConfig.getInstance(this).isMemoryPlay());
        autoPlaybackSwitch.setOnClickListener(this);
        memoryPlaybackSwitch.setOnClickListener(this);
        findViewById(R.id.default_preview_layout).setOnClickListener(this);
        remindSwitch = findViewById(R.id.remind_switch);
        remindSwitch.setOnClickListener(this);
        findViewById(R.id.time_section_layout).setOnClickListener(this);
        pictureInPictureSwitch = findViewById(R.id.picture_in_picture_switch);
        pictureInPictureSwitch.setOnClickListener(this);
        pictureInPictureSwitch.setSelected(GeneralConfig.getInstance(this).isPictureInPicture());
        countrySelectLayout = findViewById(R.id.country_select_change);
        countrySelectLayout.setOnClickListener(this);
        findViewById(R.id.dark_theme_layout).setOnClickListener(this);
        MethodTrace.endInternal(1942);
    }

    /**
     * Splits both "HH:MM" values and compares hours first, then minutes. Equal times count as "end
     * before start", so "08:00" to "08:00" returns true, as does "22:30" to "07:15". A string
     * without a colon makes the index lookup throw.
     */
    public boolean isEndBeforeStart(String startTime, String endTime) {
        MethodTrace.beginInternal(1958);
        String startParts[] = startTime.split(":");
        String endParts[] = endTime.split(":");
        int hour1 = Integer.parseInt(startParts[0]);
        int minute1 = Integer.parseInt(startParts[1]);
        int hour2 = Integer.parseInt(endParts[0]);
        int minute2 = Integer.parseInt(endParts[1]);
        if (hour1 > hour2) {
            MethodTrace.endInternal(1958);
            return true;
        } else if (hour1 == hour2) {
            if (minute1 >= minute2) {
                MethodTrace.endInternal(1958);
                return true;
            }
        }
        MethodTrace.endInternal(1958);
        return false;
    }

    /**
     * Adds the next-day text in front of the end time when the range wraps past midnight. For
     * example, "22:30-07:15" is shown as "22:30-" plus the next-day text plus "07:15". A value
     * without "-" is shown as the whole day, 00:00-23:59.
     */
    public void setPushTimeText(String pushTime) {
        MethodTrace.beginInternal(1957);
        String start;
        String end;
        String nextDay = "";
        if (pushTime.contains("-")) {
            String[] times = pushTime.split("-");
            start = times[0];
            end = times[1];
            if (isEndBeforeStart(start, end)) {
                nextDay = getResources().getString(R.string.next_day);
            }
        } else {
            start = "00:00";
            end = "23:59";
        }

        String time = start + "-" + nextDay + end;
        timeSectionValue.setText(time);
        MethodTrace.endInternal(1957);
    }

    /**
     * The privacy link uses the built-in asset page when either built-in policy flag is set,
     * choosing the Chinese page when the default locale language is "zh". Otherwise it hands off
     * to the account provider. Accepting the plan saves the privacy status, enables the tracking
     * flag and closes the dialog.
     */
    public void showPrivacyDialog(UserImprovementPlanDialog.DismissCallback callback) {
        MethodTrace.beginInternal(1948);
        UserImprovementPlanDialog dlg = new UserImprovementPlanDialog(this);
        dlg.setPrivacyListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.beginInternal(1925);
                MethodTrace.onClick(v);
                if (!ProviderFactory.getDmssLocalDataProvider().isBuiltInPolicyEnabled() && !ProviderFactory.getDmssLocalDataProvider().isBuiltInPolicyForced()) {
                    ProviderFactory.getApiAccountCustomProvider().goPrivacyPolicy(UniGeneralSettingActivity.this);
                } else {
                    Intent intent = new Intent(UniGeneralSettingActivity.this, WebViewActivity.class);
                    if ("zh".equals(Locale.getDefault().getLanguage())) {
                        intent.putExtra("URL", "file:///android_asset/declare_easyview/DMSS_Privacy_Policy_CN.html");
                    } else {
                        intent.putExtra("URL", "file:///android_asset/declare_easyview/DMSS_Privacy_Policy.html");
                    }
                    intent.putExtra("title_center", R.string.user_register_privacy_policy);
                    goToActivity(intent);
                }
                MethodTrace.endInternal(1925);
            }
        });
        dlg.setOpenPrivacyListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.beginInternal(1929);
                MethodTrace.onClick(v);
                SharePreferenceEngine.setPrivacyStatus(UniGeneralSettingActivity.this, true);
                AllPluginListener.buriedPointEnabled = true;
                dlg.dismissAllowingStateLoss();
                MethodTrace.endInternal(1929);
            }
        });
        dlg.show(getSupportFragmentManager(), "user_improvement_plan");
        // The callback is attached after show(), so it is in place before the user can close the
        // dialog.
        dlg.setDismissCallback(callback);
        MethodTrace.endInternal(1948);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.beginInternal(1947);
        super.onActivityResult(requestCode, resultCode, data);
        // Only the country-select result (request code 125) with RESULT_OK is handled. The country
        // name is reloaded, and the tracking flag is enabled only if the new country is in
        // caps_buried_point and privacy has been accepted.
        switch (requestCode) {
            case 125:
                if (resultCode == Activity.RESULT_OK) {
                    loadCountryAsync();
                    List<String> countryList = Arrays.asList(getResources().getStringArray(R.array.caps_buried_point));
                    if (!countryList.contains(AppPrefs.getFirstSelectCountry(this))) {
                        AllPluginListener.buriedPointEnabled = false;
                    } else {
                        if (SharePreferenceEngine.getPrivacyStatus(this)) {
                            AllPluginListener.buriedPointEnabled = true;
                        } else {
                            AllPluginListener.buriedPointEnabled = false;
                        }
                    }
                    // The privacy dialog is offered only when the remind status is false, privacy
                    // has not been accepted, and the new country is in caps_buried_point.
                    if (!SharePreferenceEngine.getRemindStatus(this)) {
                        if (!SharePreferenceEngine.getPrivacyStatus(this) && countryList.contains(AppPrefs.getFirstSelectCountry(this))) {
                            showPrivacyDialog(null);
                        }
                    }
                }
                break;
        }
        MethodTrace.endInternal(1947);
    }

    /**
     * Called on every onResume. It looks up cacheText and the progress bar here, so clearCache and
     * the clear_cache click depend on this having run first. The clear_cache click listener is
     * also registered here.
     */
    private void loadCacheSize() {
        MethodTrace.beginInternal(1949);
        cacheProgressBar = findViewById(R.id.clear_cache_pb);
        cacheProgressBar.setVisibility(View.VISIBLE);
        cacheText = findViewById(R.id.cache_text);
        cacheText.setVisibility(View.GONE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.beginInternal(1931);
                try {
                    File imagePath = ImageLoader.getInstance().getDiskCache().getDirectory();
                    String anatomyPath = SDCardUtil.getAnatomyPath();
                    String carPath = SDCardUtil.getCarPath();
                    String perimeterPath = SDCardUtil.getPerimeterPath();
                    String faceTargetPath = SDCardUtil.getFacePicPath();

                    File anatomyFile = new File(anatomyPath);
                    File carIdFile = new File(carPath);
                    File perimeterFile = new File(perimeterPath);
                    File faceTargetFile = new File(faceTargetPath);

                    // Each size is rounded to three decimals before summing. For example, 1.23456
                    // becomes 1235 / 1000 = 1.235. The total is then shown with two decimals.
                    double cacheSize = (double) Math.round(getFileSize(imagePath) * 1000) / 1000;
                    double anatomySize = (double) Math.round(getFileSize(anatomyFile) * 1000) / 1000;
                    double carIdSize = (double) Math.round(getFileSize(carIdFile) * 1000) / 1000;
                    double perimeterSize = (double) Math.round(getFileSize(perimeterFile) * 1000) / 1000;
                    double faceTargetSize = (double) Math.round(getFileSize(faceTargetFile) * 1000) / 1000;
                    totalCacheSize = cacheSize + anatomySize + carIdSize + perimeterSize + faceTargetSize;

                    LogHelper.d("blue", "mTotalSize = " + String.valueOf(totalCacheSize), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Posted to the UI thread even if measuring threw, so the spinner is always
                // replaced by the label.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.beginInternal(1930);
                        cacheProgressBar.setVisibility(View.GONE);
                        cacheText.setVisibility(View.VISIBLE);
                        cacheText.setText(String.format("%.2f", totalCacheSize) + "MB");
                        MethodTrace.endInternal(1930);
                    }
                });
                MethodTrace.endInternal(1931);
            }
        }).start();
        findViewById(R.id.clear_cache).setOnClickListener(this);
        MethodTrace.endInternal(1949);
    }
}
