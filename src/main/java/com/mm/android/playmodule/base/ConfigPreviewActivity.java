/*
 * Hosts one playback-related fragment in the content container, chosen by the play_type intent
 * extra. initData reads the play_param bundle, marks it as coming from the play activity and
 * passes it to showPlayFragment. That method asks the play provider for the matching fragment and
 * commits it onto the back stack. onNewIntent stores the new intent and repeats this step.
 * Activity results are forwarded to the current fragment, event-bus messages can close the
 * activity or open a video playback fragment, and the screen is kept on from initView until
 * onDestroy.
 */
package com.mm.android.playmodule.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.provider2.ProviderFactory;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;

import com.mm.android.mobilecommon.dmss.AppDefine;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.playback.BasePlaybackFragment;

import diagnostics.MethodTrace;

public class ConfigPreviewActivity extends BaseMvpFragmentActivity {
    /**
     * Set by showPlayFragment and refreshed from the fragment manager in onBackPressed;
     * onActivityResult forwards results to whatever it last held.
     */
    Fragment currentFragment;

    @Override
    protected void initLayout() {
        MethodTrace.begin(18592);
        setContentView(LayoutIds.play_file_activity);
        MethodTrace.end(18592);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        MethodTrace.begin(18593);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MethodTrace.end(18593);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        MethodTrace.begin(18594);
        super.onNewIntent(intent);
        // setIntent has to come before initData, which reads getIntent(); otherwise the old extras
        // would be used.
        this.setIntent(intent);
        initData();
        MethodTrace.end(18594);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(18595);
        // 检查参数是否合理
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            MethodTrace.end(18595);
            return;
        }
        Bundle bundle = intent.getBundleExtra("play_param");
        bundle.putBoolean("from_playactivity",true);
        // A missing play_type extra defaults to preview.
        showPlayFragment(bundle, intent.getIntExtra("play_type", AppDefine.PlayType.preview.ordinal()));
        MethodTrace.end(18595);
    }

    /**
     * Each successful call adds a new back-stack entry, so repeated intents or events stack
     * fragments that onBackPressed can later pop.
     */
    private void showPlayFragment(Bundle bundle, int playType) {
        MethodTrace.begin(18597);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (playType == AppDefine.PlayType.preview.ordinal()) {
            currentFragment = ProviderFactory.getPlayCompatibleProvider().createPreviewFragment(bundle);
        } else if (playType == AppDefine.PlayType.playback.ordinal()) {
            currentFragment = ProviderFactory.getPlayCompatibleProvider().createPlaybackFragment(bundle, PlayParentFragment.MODE_NORMAL);
        } else if (playType == AppDefine.PlayType.playback_img.ordinal()) {
            currentFragment = ProviderFactory.getPlayCompatibleProvider().createPlaybackImageFragment(bundle);
        } else if (playType == AppDefine.PlayType.playback_video.ordinal()) {
            currentFragment = ProviderFactory.getPlayCompatibleProvider().createPlaybackVideoFragment(bundle);
        } else if (playType == AppDefine.PlayType.door.ordinal()) {
            currentFragment = ProviderFactory.getPlayCompatibleProvider().createDoorFragment(bundle);
        } else if (playType == AppDefine.PlayType.door_calling.ordinal()) {
            currentFragment = ProviderFactory.getPlayCompatibleProvider().createDoorCallingFragment(bundle);
        } else if (playType == AppDefine.PlayType.cloud.ordinal()) {
            currentFragment = ProviderFactory.getPlayCompatibleProvider().createCloudFragment(null);
        }else if (playType == AppDefine.PlayType.file.ordinal()) {
            currentFragment = ProviderFactory.getPlayCompatibleProvider().createFileFragment("");
        } else if (playType == AppDefine.PlayType.message.ordinal()) {
            currentFragment = ProviderFactory.getPlayCompatibleProvider().createPlaybackFragment(bundle, PlayParentFragment.TYPE_PUSH);
        } else if (playType == AppDefine.PlayType.access.ordinal()) {
            currentFragment = ProviderFactory.getPlayCompatibleProvider().createAccessFragment(bundle);
        }else if (playType == AppDefine.PlayType.config_preview.ordinal()) {
            currentFragment = ProviderFactory.getPlayCompatibleProvider().createConfigPreviewFragment(bundle);
            // Portrait is forced here only for this type and only when the local data provider
            // reports that landscape is not allowed; otherwise the orientation is left unchanged.
            if (!ProviderFactory.getLocalDataProvider().isLandscapeAllowed()){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        // With an unmatched play type on first use, nothing is committed and the container stays
        // empty.
        if(currentFragment != null) {
            transaction.replace(ViewIds.content, currentFragment);
            transaction.addToBackStack(null);
            // Lets the commit run even after the activity state has been saved, for example from
            // onNewIntent or an event, at the cost of losing the transaction if that saved state
            // is restored.
            transaction.commitAllowingStateLoss();
        }
        MethodTrace.end(18597);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.begin(18598);
        super.onActivityResult(requestCode, resultCode, data);
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
        MethodTrace.end(18598);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        MethodTrace.begin(18599);
        super.onAttachFragment(fragment);

        // Runs on every fragment attach, so any fragment the play provider reports as
        // portrait-only also gets the portrait lock when landscape is not allowed.
        if (ProviderFactory.getPlayCompatibleProvider().isPortraitOnlyFragment(fragment)){
            if (!ProviderFactory.getLocalDataProvider().isLandscapeAllowed()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        MethodTrace.end(18599);
    }

    @Override
    public void onBackPressed() {
        MethodTrace.begin(18600);
        // The fragment is looked up again because back-stack pops can change what the container
        // holds without updating the field.
        currentFragment = getSupportFragmentManager().findFragmentById(ViewIds.content);
        // Example: open preview, then push a playback fragment, giving two entries; back with the
        // playback fragment on top pops to the preview, and the next back finishes.
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        // With no fragment or at most one back-stack entry, back closes the activity.
        if (currentFragment == null || backStackEntryCount <= 1) {
            finish();
        } else {
            if (currentFragment instanceof BasePlaybackFragment) {//是回放界面的话，才管回放页面栈
                // 有stack时，先pop
                getSupportFragmentManager().popBackStack();
            }
            else {//不是回放界面，直接关闭Activity
                finish();
            }
        }
        MethodTrace.end(18600);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.begin(18596);
        super.onDestroy();
        // Clears the keep-screen-on flag that initView set.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MethodTrace.end(18596);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.begin(18591);
        super.onMessageEvent(event);
        if (event instanceof DMSSCommonEvent) {
            String code = event.getCode();
            // A deleted device closes the activity whatever fragment is shown.
            if (DMSSCommonEvent.DEVICE_DELETED.equalsIgnoreCase(code)) {
                finish();
            } else if (DMSSCommonEvent.GO_MAIN_PAGE_ACTION.equalsIgnoreCase(code)
                    || DMSSCommonEvent.GO_MAIN_PAGE_ACTION_FROM_PLAYACTIVITY.equalsIgnoreCase(code)) {
                // The event bundle is passed on unchanged as the new fragment's arguments.
                Bundle bundle = ((DMSSCommonEvent) event).getBundle();
                String from = bundle.getString("data_form_param");
                // Only events whose data_form_param names preview_nav open a video playback
                // fragment, which is added on top of the current one; navigation events from other
                // sources are ignored.
                if (PlayHelper.PlayDeviceType.preview_nav.name().equalsIgnoreCase(from)) {
                    showPlayFragment(bundle, AppDefine.PlayType.playback_video.ordinal());
                }
            }
        }
        MethodTrace.end(18591);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
