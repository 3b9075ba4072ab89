/*
 * Hosts the screens for one alarm part in a single fragment container, starting with
 * PartEditFragment fed from the launch intent's extras. Fragments are swapped with showFragment,
 * and each swap adds a back-stack entry. onAttachFragment and a back-stack listener change the
 * screen orientation and the keep-screen-on flag depending on whether the shown fragment is a
 * playback fragment. They only do this when the user has not locked orientation. Back pops the
 * stack, or cancels and finishes once only the first fragment is left.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.provider2.ProviderFactory;
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.BaseFragmentActivity;

import diagnostics.MethodTrace;

public class PartDetailActivity extends BaseFragmentActivity implements View.OnClickListener{

    public String label;
    /**
     * Holds the launch intent's extras, or a bundle passed to setArguments. showFragment gives it
     * to each PartEditFragment.
     */
    private Bundle arguments = null;
    private Fragment currentFragment;

    private void cancelAndFinish() {
        MethodTrace.begin(91433);
        setResult(RESULT_CANCELED);
        finish();
        MethodTrace.end(91433);
    }

    /**
     * After every back-stack change, the fragment now in the container is checked. If it is not a
     * playback fragment and orientation is unlocked, the activity returns to portrait and stops
     * keeping the screen on. Switching to sensor mode happens only in onAttachFragment.
     */
    public void registerBackStackListener() {
        MethodTrace.begin(91431);
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                MethodTrace.begin(96843);
                FragmentManager fm = getSupportFragmentManager();
                if (fm != null) {
                    Fragment f = fm.findFragmentById(ViewIds.part_detail_fragment_content);
                    if ( !ProviderFactory.getAppProvider().isPlaybackFragment(f) &&
                            !ProviderFactory.getLocalDataProvider().isOrientationLocked()) {
                        PartDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        PartDetailActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                }
                MethodTrace.end(96843);
            }
        });
        MethodTrace.end(91431);
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public void showFragment(Fragment fragment, int position){
        MethodTrace.begin(91432);
        this.currentFragment = fragment;
        // Only PartEditFragment receives the shared bundle; other fragments keep whatever
        // arguments they already have.
        if (fragment != null && fragment instanceof PartEditFragment) {
            fragment.setArguments(arguments);
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(ViewIds.part_detail_fragment_content, fragment);
        // Each replace is added to the back stack, so after the first fragment the entry count is
        // 1, which onKeyDown relies on.
        ft.addToBackStack(null);
        // Committing while allowing state loss lets the swap go through even after the activity's
        // state was saved, but such a swap may be lost if the activity is later restored.
        ft.commitAllowingStateLoss();
        MethodTrace.end(91432);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        MethodTrace.begin(91435);
        super.onAttachFragment(fragment);
        // Playback fragments get sensor rotation (unless locked) and keep the screen on even when
        // orientation is locked. Other fragments are forced to portrait and the flag is cleared,
        // but only when orientation is unlocked.
        if (ProviderFactory.getAppProvider().isPlaybackFragment(fragment)) {
            if(!ProviderFactory.getLocalDataProvider().isOrientationLocked()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            if(!ProviderFactory.getLocalDataProvider().isOrientationLocked()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
        MethodTrace.end(91435);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(91436);
        MethodTrace.trackView(v);
        v.getId();
        MethodTrace.end(91436);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(91430);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_part_detail_layout);

        registerBackStackListener();
        Intent intent = getIntent();
        // The extras are read before the first showFragment call so the initial PartEditFragment
        // receives them.
        arguments = intent.getExtras();

        // On recreation the FragmentManager restores the existing fragments itself, so adding
        // another here would stack a duplicate.
        if (savedInstanceState == null) {
            this.showFragment(new PartEditFragment(), -1);
        }
        MethodTrace.end(91430);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.begin(91434);
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            // With one entry left, popping would empty the container, so the activity reports a
            // cancel and finishes instead. The back event is then not passed to the superclass.
            if (this.getSupportFragmentManager().getBackStackEntryCount() == 1) {
                cancelAndFinish();
            } else {
                getSupportFragmentManager().popBackStack();
            }
            MethodTrace.end(91434);
            return false;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.end(91434);
        return onKeyDown;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
