package com.mm.android.playphone.playback.cloud;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.direct.gdmssphone.StartedApp.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.mm.android.direct.gdmssphone.HostApplication;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.playmodule.mvp.presenter.CloudPlaybackPresenter;
import com.mm.android.playmodule.views.DVRSeekBar;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.util.Calendar;

import app.res.strings2.ViewIds;
import cloudserver.CloudServerStandIn;

/**
 * Cloud playback from the start: signed in from Home, the user taps Home's "Cloud storage" entry, the channel whose
 * cloud package was bought (the P2P stand-in answers unpaid unless a test marks it), and today's record of that
 * channel (kept by the cloud stand-in, listed through the DCloud provider); the cloud playback screen plays it through
 * the player stand-in over the record's span. This edition's switch (AppUtils.initOemConfig) hides cloud storage:
 * the test turns it on.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudPlaybackTest {

    @Test
    public void homeCloudStorageChannelRecordPlays() throws Exception {
        CloudServerStandIn server = HostApplication.cloud();
        server.addDevice("SN1", 2);
        server.bindDevice(HostApplication.ACCOUNT, "SN1");
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 1);
        long begin = day.getTimeInMillis();
        server.addCloudRecord("SN1", "0", "1000", begin, begin + 90 * 1000L);
        Easy4IpComponentApi.instance().buyCloudPackage("SN1", 0, 30);

        Activity main = main();
        OEMMoudle.instance().setNeedCloudStorage(true);
        tap(main, "rtv_goto_login");
        Activity login = next();
        ((EditText) find(login, "login_username")).setText(HostApplication.ACCOUNT);
        ((EditText) find(login, "login_password")).setText(HostApplication.PASSWORD);
        tap(login, "login_login");
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_cancel");
        }
        idle(4000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // back from the login screen, Home shows again (as Android resumes it)
        ReflectionHelpers.callInstanceMethod(main, "performPause");
        ReflectionHelpers.callInstanceMethod(main, "performResume", ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        idle(1000);

        tapText(main, "Cloud storage");
        Activity list = next();
        idle(3000);
        tap(list, "channel_fl");
        Activity records = next();
        idle(3000);
        GridView grid = (GridView) ((PullToRefreshBase<?>) find(records, "pull_to_refresh_record_grid_view")).getRefreshableView();
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        FragmentActivity page = (FragmentActivity) next();
        idle(3000);

        CloudPlaybackFragment screen = (CloudPlaybackFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CloudPlaybackFragment).findFirst().get();
        Field field = BaseMvpFragment.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        assertTrue(((CloudPlaybackPresenter) field.get(screen)).isPlaySucceeded(0));
        DVRSeekBar bar = screen.getView().findViewById(ViewIds.playback_cloud_seekbar);
        assertEquals(90f, bar.getMax(), 0f);
    }
}
