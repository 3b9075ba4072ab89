/*
 * Shows an incoming door-station call screen for a push message passed in the "msg" intent extra.
 * initData splits the message on "::" and reads its fourth field as a channel number. If the
 * matching device is already showing in a visible calling fragment, it asks the presenter to
 * reload that device. Otherwise it replaces the content container with a new calling fragment from
 * the play provider. onNewIntent stores the new intent and reruns initData, so each later push to
 * a live instance takes the same path.
 */
package com.mm.android.playmodule.preview.door;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import playerviews.DeviceDeleteContract;
import playerviews.DeviceOperationView;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.AppManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.playmodule.mvp.presenter.DeviceOperationPresenter;
import com.mm.android.playphone.preview.door.DoorCallingFragment;

/**
 * The type parameter only fixes the presenter type the base class holds; initPresenter fills it
 * with a DeviceOperationPresenter through an unchecked cast.
 */
public class DoorCallingActivity<T extends DeviceDeleteContract> extends BaseMvpFragmentActivity<T> implements DeviceOperationView {

    Fragment callingFragment;

    /**
     * Builds a new calling fragment from the message bundle and puts it in the content container.
     * commitAllowingStateLoss lets this run from onNewIntent after the state has been saved, where
     * a plain commit would throw.
     */
    private void showCallingFragment(Bundle bundle) {
        MethodTrace.begin(17079);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (callingFragment != null) {
            ft.remove(callingFragment);
        }
        Fragment fragment = ProviderFactory.getPlayCompatibleProvider().createCallingFragment(bundle);
        ft.replace(ViewIds.content, fragment);
        ft.commitAllowingStateLoss();
        MethodTrace.end(17079);
    }

    @Override
    public void onDeviceListLoaded() {
        MethodTrace.begin(17081);
        LogUtil.d("V1.97", "vtoCallingAlready!!");
        MethodTrace.end(17081);
    }

    /**
     * Looks up whatever fragment currently occupies the content container and returns it only if
     * it is a DoorCallingFragment, otherwise null, so callers must null-check.
     */
    public DoorCallingFragment getCallingFragment() {
        MethodTrace.begin(17080);
        DoorCallingFragment callingFragment = null;
        Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.content);
        if (fragment instanceof DoorCallingFragment) {
            callingFragment = (DoorCallingFragment) fragment;
        }
        MethodTrace.end(17080);
        return callingFragment;
    }

    @Override
    protected void initData() {
        // Every exit path ends the trace with the same id it began with, including the early
        // return below.
        MethodTrace.begin(17077);
        String msg = getIntent().getStringExtra("msg");
        // A missing extra closes the activity. An empty string passes this check but skips
        // parsing, so nothing is shown.
        if (msg == null) {
            finish();
            MethodTrace.end(17077);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        if (StringUtils.notNullNorEmpty(msg)) {
            try {
                String[] msgInfo = msg.split("::");
                // Messages with three or fewer fields show nothing. For "a::b::c::1000005" the
                // channel is 1000005 and the device looked up is id 5.
                if (msgInfo.length > 3) {
                    //推送过来的通道号为设备id加1000000
                    int devId = Integer.parseInt(msgInfo[3]);
                    // Only a logged-in session of the app type checked here, with a channel at or
                    // above the offset, gets a device lookup. Every other case shows a fresh
                    // calling fragment.
                    if (ProviderFactory.getAppProvider().isLoggedIn() && ProviderFactory.getAppProvider().getAppType() == 101 && devId >= 1000000) {
                        // The device table is opened per user, keyed by the username the account
                        // provider returns.
                        DeviceDao dao = DeviceDao.getInstance(this,ProviderFactory.getApiAccountCustomProvider().getUsername(3));
                        DeviceEntity deviceEntity = dao.getDeviceById(devId - 1000000);
                        // The foreground check goes through AppManager's current activity, which
                        // may be this same instance.
                        if (deviceEntity != null && (deviceEntity.getDeviceType() == 12 || 
                                deviceEntity.getDeviceType() == 19 || deviceEntity.getDeviceType() == 17)
                                && AppManager.getAppManager().currentActivity() instanceof DoorCallingActivity &&
                                   ((DoorCallingActivity) AppManager.getAppManager().currentActivity()).getCallingFragment() != null &&
                                   ((DoorCallingActivity) AppManager.getAppManager().currentActivity()).getCallingFragment().isFragmentVisible()) {
                            //当其在前台时只刷新推送界面,
                            //否则仍然要弹出透明通道对应的vto请求界面
                            mPresenter.loadDeviceEntity(deviceEntity);
                        } else {
                            showCallingFragment(bundle);
                        }
                    } else {
                        showCallingFragment(bundle);
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        MethodTrace.end(17077);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(17073);
        setContentView(LayoutIds.play_door_activity);
        MethodTrace.end(17073);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(17074);
        mPresenter = (T) new DeviceOperationPresenter<>(this, this);
        MethodTrace.end(17074);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        MethodTrace.begin(17078);
        super.onNewIntent(intent);
        // setIntent must come before initData, because initData reads getIntent and would
        // otherwise parse the message that first created the activity.
        setIntent(intent);
        initData();
        MethodTrace.end(17078);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
