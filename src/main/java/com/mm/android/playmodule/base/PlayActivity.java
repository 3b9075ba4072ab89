/*
 * Hosts the play screens: the launching intent carries an int play type and a "play_param" bundle,
 * and showPlayFragment turns that type into a fragment from the play provider and pushes it onto
 * the back stack in the content container. Lifecycle hooks keep the screen on while the activity
 * lives, lock phones to portrait for play fragments, and forward activity results to the current
 * fragment. Back presses and finishing ask the fragment in the container first, so preview and
 * door fragments can release what they hold before the activity closes. Bus events can close the
 * activity, open video playback, or pass changed device credentials to the base activity.
 */
package com.mm.android.playmodule.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import playback.event.PlaybackEvent;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.dmss.AppDefine;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BasePlayActivity;
import com.mm.android.mobilecommon.utils.OSHelper;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.playback.BasePlaybackFragment;
import com.mm.android.playphone.preview.access.AccessPreviewFragment;
import com.mm.android.playphone.preview.camera.PreviewFragment;
import com.mm.android.playphone.preview.door.DoorPreviewFragment;

public class PlayActivity extends BasePlayActivity {

    /**
     * Last fragment shown by showPlayFragment; onBackPressed and supportFinishAfterTransition
     * overwrite it with whatever sits in the content container, and onActivityResult forwards
     * results to it.
     */
    Fragment currentFragment;

    @Override
    protected void initData() {
        MethodTrace.enter(28095);
        Intent intent = getIntent();
        // A null intent closes the activity before anything is shown; the trace exit is repeated
        // so enter and exit stay paired on this early return.
        if (intent == null) {
            finish();
            MethodTrace.exit(28095);
            return;
        }
        Bundle bundle = intent.getBundleExtra("play_param");
        // Marks the caller's bundle as coming from this activity before it is handed to the
        // fragment factories.
        bundle.putBoolean("from_playactivity", true);
        // A missing play type falls back to preview.
        int playType = intent.getIntExtra("play_type", AppDefine.PlayType.preview.ordinal());
        showPlayFragment(bundle, playType);
        MethodTrace.exit(28095);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(28092);
        setContentView(LayoutIds.play_file_activity);
        MethodTrace.exit(28092);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        MethodTrace.enter(28093);
        // Keeps the display awake while something plays; onDestroy clears the flag again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MethodTrace.exit(28093);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(28098);
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment last stored in currentFragment gets the result, so a parent fragment
        // such as PlayParentFragment must pass it on to its own child.
        if(currentFragment!=null){
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
        MethodTrace.exit(28098);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        MethodTrace.enter(28099);
        super.onAttachFragment(fragment);
        // Phones are locked to portrait whenever a fragment the play provider counts as a play
        // fragment attaches; tablets keep their orientation.
        if (ProviderFactory.getPlayProvider().isPlayFragment(fragment) && !ProviderFactory.getAppProvider().isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        MethodTrace.exit(28099);
    }

    @Override
    public void onBackPressed() {
        MethodTrace.enter(28100);
        // Re-read from the container because the user may have navigated since showPlayFragment
        // stored it.
        currentFragment = getSupportFragmentManager().findFragmentById(ViewIds.content);
        int backCount = getSupportFragmentManager().getBackStackEntryCount();
        // An empty container or empty back stack finishes at once. Otherwise the fragment gets
        // first say, each checked type returning true when it handled back itself; an unhandled
        // back pops one entry for playback fragments but finishes the activity for the three
        // preview types and any other fragment.
        if (currentFragment != null && 0 < backCount) {
            if (currentFragment instanceof BasePlaybackFragment) {
                if (!((BasePlaybackFragment) currentFragment).onBackPressed()) {
                    getSupportFragmentManager().popBackStack();
                }
            } else if (currentFragment instanceof PreviewFragment) {
                if (!((PreviewFragment) currentFragment).onBackPressed()) {
                    finishWithTransition();
                }
            } else if (currentFragment instanceof DoorPreviewFragment) {
                if (!((DoorPreviewFragment) currentFragment).onBackPressed()) {
                    finishWithTransition();
                }
            } else if (currentFragment instanceof AccessPreviewFragment) {
                if (!((AccessPreviewFragment) currentFragment).onBackPressed()) {
                    finishWithTransition();
                }
            } else {
                finishWithTransition();
            }
        } else {
            finishWithTransition();
        }
        MethodTrace.exit(28100);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(28096);
        super.onDestroy();
        // Pairs with the keep-screen-on flag set in initView.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MethodTrace.exit(28096);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        MethodTrace.enter(28094);
        super.onNewIntent(intent);
        // setIntent must come first because initData reads getIntent; each new intent pushes one
        // more fragment on top of the back stack.
        setIntent(intent);
        initData();
        MethodTrace.exit(28094);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(28091);
        super.onMessageEvent(event);
        // DEVICE_DELETED closes the activity; the two main-page actions open video playback only
        // when the event bundle's "data_form_param" matches preview_nav, ignoring case; other
        // codes are ignored.
        if (event instanceof DMSSCommonEvent) {
            String code = event.getCode();
            if (DMSSCommonEvent.DEVICE_DELETED.equalsIgnoreCase(code)) {
                finish();
            } else if (DMSSCommonEvent.GO_MAIN_PAGE_ACTION.equalsIgnoreCase(code) ||
                    DMSSCommonEvent.GO_MAIN_PAGE_ACTION_FROM_PLAYACTIVITY.equalsIgnoreCase(code)) {
                DMSSCommonEvent mEvent = (DMSSCommonEvent) event;
                Bundle bundle = mEvent.getBundle();
                int playType;
                String dataFormParam = bundle.getString("data_form_param");
                if (PlayHelper.PlayDeviceType.preview_nav.name().equalsIgnoreCase(dataFormParam)) {
                    playType = AppDefine.PlayType.playback_video.ordinal();
                    showPlayFragment(bundle, playType);
                }
            }
        } else if (event instanceof PlaybackEvent) {
            String code = event.getCode();
            if (PlaybackEvent.changePlayPskAction.equals(code)) {
                // The device id arrives under "integer_param" and the new psk under
                // "string_param"; the base-class setters store them and raise the change flag.
                PlaybackEvent mEvent = (PlaybackEvent) event;
                Bundle bundle = mEvent.getBundle();
                setDeviceId(bundle.getInt("integer_param"));
                setPsk(bundle.getString("string_param"));
                setChangePsk(true);
            } else if (PlaybackEvent.changePlayPwdAction.equals(code)) {
                // Same keys as the psk case, but the string is stored as the new password.
                PlaybackEvent mEvent = (PlaybackEvent) event;
                Bundle bundle = mEvent.getBundle();
                setDeviceId(bundle.getInt("integer_param"));
                setPwd(bundle.getString("string_param"));
                setChangePwd(true);
            }
        }
        MethodTrace.exit(28091);
    }

    private void showPlayFragment(Bundle bundle, int playType) {
        MethodTrace.enter(28097);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The play type travels as an int, so it is compared with enum ordinals; a type that
        // matches no branch leaves currentFragment at its previous value.
        if (playType == AppDefine.PlayType.preview.ordinal()) {//预览
            currentFragment = ProviderFactory.getPlayProvider().createPreviewFragment(bundle);
        } else if (playType == AppDefine.PlayType.playback.ordinal()) {//回放
            currentFragment = ProviderFactory.getPlayProvider().createPlayParentFragment(bundle, PlayParentFragment.MODE_NORMAL);
        } else if (playType == AppDefine.PlayType.playback_img.ordinal()) {//图片回放
            currentFragment = ProviderFactory.getPlayProvider().createImagePlaybackFragment(bundle);
        } else if (playType == AppDefine.PlayType.playback_video.ordinal()) {//视频回放
            currentFragment = ProviderFactory.getPlayProvider().createVideoPlaybackFragment(bundle);
        } else if (playType == AppDefine.PlayType.door.ordinal()) {//门禁
            currentFragment = ProviderFactory.getPlayProvider().createDoorFragment(bundle);
        } else if (playType == AppDefine.PlayType.door_calling.ordinal()) {//门禁对讲
            currentFragment = ProviderFactory.getPlayProvider().createDoorCallingFragment(bundle);
        } else if (playType == AppDefine.PlayType.cloud.ordinal()) {//云备份回放
            currentFragment = ProviderFactory.getPlayProvider().createCloudFragment(null);
        } else if (playType == AppDefine.PlayType.file.ordinal()) {//文件回放
            currentFragment = ProviderFactory.getPlayProvider().createFileFragment("");
        } else if (playType == AppDefine.PlayType.message.ordinal()) {
            currentFragment = ProviderFactory.getPlayProvider().createPlayParentFragment(bundle, PlayParentFragment.TYPE_PUSH);
        } else if (playType == AppDefine.PlayType.access.ordinal()) {
            currentFragment = ProviderFactory.getPlayProvider().createAccessFragment(bundle);
        } else if (playType == AppDefine.PlayType.config_preview.ordinal()) {
            currentFragment = ProviderFactory.getPlayProvider().createConfigPreviewFragment(bundle);
            // Config preview sets portrait here on phones, in addition to the lock applied in
            // onAttachFragment.
            if (!ProviderFactory.getAppProvider().isTablet()) {
                // 锁定竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        // Adding to the back stack keeps the back-stack count above zero, which onBackPressed
        // needs before it lets the fragment handle back; commitAllowingStateLoss lets this run
        // from onNewIntent or a bus event after state has been saved.
        if (currentFragment != null) {
            ft.replace(ViewIds.content, currentFragment);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        }
        MethodTrace.exit(28097);
    }

    private void finishWithTransition() {
        MethodTrace.enter(28101);
        // When the OS helper condition holds, the overridden supportFinishAfterTransition runs so
        // preview fragments clean up first; otherwise the activity finishes directly.
        if (OSHelper.isNotPadModeAndSDKGteLollipopAndNotO()) {
            supportFinishAfterTransition();
        } else {
            finish();
        }
        MethodTrace.exit(28101);
    }

    private void finishWithoutTransition() {
        MethodTrace.enter(28103);
        // Calls the superclass directly: calling the overridden supportFinishAfterTransition here
        // would re-enter it and recurse without end.
        super.supportFinishAfterTransition();
        MethodTrace.exit(28103);
    }

    @Override
    public void supportFinishAfterTransition() {
        MethodTrace.enter(28102);
        // Preview and door preview fragments release their resources before the transition-based
        // finish; any other fragment makes the activity finish plainly.
        currentFragment = getSupportFragmentManager().findFragmentById(ViewIds.content);
        if (currentFragment instanceof PreviewFragment) {
            ((PreviewFragment) currentFragment).beforeFinish();
            finishWithoutTransition();
        } else if (currentFragment instanceof DoorPreviewFragment) {
            ((DoorPreviewFragment) currentFragment).releaseBeforeFinish();
            finishWithoutTransition();
        } else {
            finish();
        }
        MethodTrace.exit(28102);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocusChangedHook(this, hasFocus);
    }
}
