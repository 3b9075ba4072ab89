/*
 * A single activity that hosts one play-related fragment, chosen by the index_type extra, and
 * passes it the index_params bundle as its arguments. Each fragment that attaches decides the
 * screen orientation and whether the screen is kept on. Event-bus events can push a playback page
 * on top, close the activity, or store a changed device password or pre-shared key through the
 * base class setters. Back navigation pops a pushed playback page if there is one; otherwise it
 * finishes.
 */
package com.mm.android.phone.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import diagnostics.MethodTrace;
import playback.event.PlaybackEvent;
import playerviews.PicturePlaybackView;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.dialog.ProgressDialogFragment;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BasePlayActivity;
import com.mm.android.phone.cloud.AddGroupLandDialogFragment;
import com.mm.android.phone.cloud.CloudPwdDialogFragment;
import com.mm.android.phone.localfile.view.LocalFileFragment;
import com.mm.android.playmodule.base.BasePlayFragment;
import com.mm.android.playmodule.base.PlayParentFragment;
import com.mm.android.playmodule.base.PlayPwdDialogFragment;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.playback.BasePlaybackFragment;
import com.mm.android.playmodule.preview.BasePreviewFragment;

public class ContainActivity extends BasePlayActivity {

    /**
     * Created in initData. onBackPressed overwrites it with the fragment currently in the content
     * container, and onActivityResult forwards results to it.
     */
    private Fragment currentFragment;
    /**
     * Set when a GO_MAIN_PAGE_ACTION event pushes a playback fragment, so the next back press pops
     * that page instead of finishing.
     */
    private boolean mainPageOpened;

    /**
     * Taken from the is_from_play_page extra. It is checked on back press when the local files
     * screen is showing.
     */
    private boolean fromPlayPage;

    /**
     * Commits only when currentFragment is non-null, so nothing is shown when initData matched no
     * index type. Every commit is added to the back stack, which makes the stack count at least 1
     * and lets onBackPressed reach its fragment branches. commitAllowingStateLoss lets a commit
     * through even after the activity state has been saved.
     */
    private void showFragment(Fragment fragment) {
        MethodTrace.methodIn(2120);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (currentFragment != null) {
            fragmentTransaction.replace(R.id.content, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
        MethodTrace.methodOut(2120);
    }

    @Override
    protected void initLayout() {
        MethodTrace.methodIn(2113);
        setContentView(R.layout.contain_layout);
        MethodTrace.methodOut(2113);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        MethodTrace.methodIn(2116);
        // Defaults to -1, which no case matches. Types 7 and 9 are also unmatched and leave
        // currentFragment null.
        int indexType = getIntent().getIntExtra("index_type", -1);
        boolean isFromHomePage = getIntent().getBooleanExtra("from_home_page", false);
        fromPlayPage = getIntent().getBooleanExtra("is_from_play_page", false);

        Bundle indexParams = getIntent().getBundleExtra("index_params");
        // Only the monitor page (type 3) reads this flag; a monitor opened from a push does not
        // start talking.
        boolean pushEnterFlag = false;
        if (indexParams != null) {
            pushEnterFlag = indexParams.getBoolean("vto_push_flag");
        }

        // Starts null so that an unmatched type leaves nothing to show.
        currentFragment = null;
        switch (indexType) {
            case 0:
                // For the preview page, talking is turned on when it was opened from the home
                // page, and the from_home_history_play extra is passed to setRecording2.
                currentFragment = ProviderFactory.playProvider().newPreviewFragment(null);
                if (currentFragment instanceof BasePreviewFragment) {
                    ((BasePreviewFragment) currentFragment).setTalking(isFromHomePage);
                    boolean to_doorbell_page = getIntent().getBooleanExtra("from_home_history_play", false);
                    ((BasePreviewFragment) currentFragment).setRecording2(to_doorbell_page);
                }
                break;
            case 1:
                currentFragment = ProviderFactory.playProvider().newPlaybackFragment(new Bundle());
                break;
            case 2:
                currentFragment = ProviderFactory.playProvider().newUrlPlayFragment(new Bundle());
                break;
            case 3:
                currentFragment = ProviderFactory.playProvider().newMonitorFragment(null);
                if (!pushEnterFlag) {
                    if (currentFragment instanceof BasePreviewFragment)
                        ((BasePreviewFragment) currentFragment).setTalking(true);
                }

                break;
            case 4:
                currentFragment = ProviderFactory.playProvider().newCloudPlayFragment();
                break;
            case 5:
                currentFragment = ProviderFactory.playProvider().newDvrPreviewFragment();
                break;
            case 6:
                currentFragment = ProviderFactory.playProvider().newOtherPreviewFragment();
                break;
            case 8:
                currentFragment = ProviderFactory.playProvider().newWirelessPreviewFragment();
                break;
            case 10:
                currentFragment = ProviderFactory.playProvider().newTfCardConfigFragment();
                break;
            case 11:
                currentFragment = ProviderFactory.playProvider().newTimeConfigFragment();
                break;
            case 12:
                currentFragment = ProviderFactory.playProvider().newPasswordSettingFragment();
                break;
            case 13:
                currentFragment = ProviderFactory.playProvider().newPointListFragment();
                break;
            case 14:
                currentFragment = ProviderFactory.playProvider().newLocalPlayFragment(null);
                break;
        }
        if (currentFragment != null) {
            // The whole index_params bundle, which may be null, becomes the fragment's arguments.
            currentFragment.setArguments(getIntent().getBundleExtra("index_params"));
        }

        showFragment(currentFragment);
        MethodTrace.methodOut(2116);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        MethodTrace.methodIn(2118);
        super.onAttachFragment(fragment);
        if (fragment instanceof BasePlayFragment || fragment instanceof PlayParentFragment || ProviderFactory.pageProvider().isRotatablePage(fragment)
                || fragment instanceof CloudPwdDialogFragment || fragment instanceof AddGroupLandDialogFragment
                || fragment instanceof PicturePlaybackView || ((fragment instanceof PlayPwdDialogFragment))) {
            if (!ProviderFactory.appProvider().isPadMode()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
            if (fragment instanceof BasePlayFragment || fragment instanceof PlayParentFragment) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            // Checked after the sensor request, so a portrait page on a phone ends up locked to
            // portrait.
            if (ProviderFactory.pageProvider().isPortraitPage(fragment) && !ProviderFactory.appProvider().isPadMode()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            // A progress dialog leaves the orientation alone but still clears keep-screen-on.
            if (!ProviderFactory.appProvider().isPadMode() && !(fragment instanceof ProgressDialogFragment)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        MethodTrace.methodOut(2118);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.methodIn(2122);
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the fragment from initData, or to the one last read on back press,
        // not to one pushed by an event.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
        MethodTrace.methodOut(2122);
    }

    @Override
    public void onBackPressed() {
        MethodTrace.methodIn(2124);
        // Re-reads the container, because an event may have pushed a playback fragment that
        // currentFragment never pointed to.
        currentFragment = getSupportFragmentManager().findFragmentById(R.id.content);
        int count = getSupportFragmentManager().getBackStackEntryCount();
        // count is 0 only when nothing was committed; in that case the activity simply finishes.
        if (currentFragment != null && count > 0) {
            // Pops only a playback page pushed by GO_MAIN_PAGE_ACTION, then clears the flag so
            // that a later back press finishes.
            if (currentFragment instanceof BasePlaybackFragment && mainPageOpened) {
                getSupportFragmentManager().popBackStack();
                mainPageOpened = false;
            } else if (currentFragment instanceof LocalFileFragment && fromPlayPage) {
                // For the local files screen opened from the play page, returns to that page
                // before finishing.
                ProviderFactory.playProvider().backToPlayPage(this);
                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }
        MethodTrace.methodOut(2124);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.methodIn(2111);
        super.onMessageEvent(event);
        if (event instanceof DMSSCommonEvent) {
            String action = event.getCode();
            if (DMSSCommonEvent.GO_MAIN_PAGE_ACTION.equalsIgnoreCase(action)) {
                Bundle bundle = ((DMSSCommonEvent) event).getBundle();
                // Only preview_nav or door sources, compared case-insensitively, open a playback
                // page built from the event's bundle. Other types are ignored.
                String type = bundle.getString("data_form_param");
                if (PlayHelper.PlayDeviceType.preview_nav.name().equalsIgnoreCase(type)
                        || PlayHelper.PlayDeviceType.door.name().equalsIgnoreCase(type)) {
                    Fragment fragment = ProviderFactory.playProvider().newPlaybackFragment(bundle);
                    mainPageOpened = true;
                    showFragment(fragment);
                }
            } else if (DMSSCommonEvent.OTHER_PLAY_PAGE_START.equalsIgnoreCase(action)
                    || DMSSCommonEvent.DEVICE_DELETED.equalsIgnoreCase(action)) {
                // Another play page starting, or a device being deleted, closes this activity only
                // while it hosts a preview fragment.
                if (currentFragment != null && currentFragment instanceof BasePreviewFragment) {
                    finish();
                }
            } else if (DMSSCommonEvent.OTHER_TELRILOR_PAGE_START.equalsIgnoreCase(action)) {
                if (currentFragment != null && ProviderFactory.alarmProvider().isTelriLorPage(currentFragment)) {
                    finish();
                }
            } else if (DMSSCommonEvent.OTHER_GO_DEVICE_MANAGER_START.equalsIgnoreCase(action)) {
                this.finish();
            } else if (DMSSCommonEvent.OTHER_DOORACCESS_PAGE_START.equalsIgnoreCase(action)) {
                this.finish();
            }
        } else if (event instanceof PlaybackEvent) {
            String action = event.getCode();
            // Both actions store the device id and the new credential from the bundle, then raise
            // the matching change flag on the base activity.
            if (PlaybackEvent.changePlayPskAction.equals(action)) {
                Bundle bundle = ((PlaybackEvent) event).getBundle();
                setDeviceId(bundle.getInt("integer_param"));
                setPsk(bundle.getString("string_param"));
                setChangePsk(true);
            } else if (PlaybackEvent.changePlayPwdAction.equals(action)) {
                Bundle bundle = ((PlaybackEvent) event).getBundle();
                setDeviceId(bundle.getInt("integer_param"));
                setPwd(bundle.getString("string_param"));
                setChangePwd(true);
            }
        }
        MethodTrace.methodOut(2111);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }
}
