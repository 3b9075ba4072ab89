package com.mm.android.playphone.playback.cloud;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mm.android.direct.gdmssphone.HostApplication;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.playmodule.mvp.presenter.PlaybackPresenter2;
import com.mm.android.playmodule.views.timebar.DateSeekBar;
import com.mm.android.playphone.playback.camera.PlaybackFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * A cloud record from the start, in this edition (cloud storage is off, AppUtils.initOemConfig): signed in from Home, a
 * cloud camera's motion alarm in the Message tab (its channel's row, then the alarm's row) opens the alarm's detail,
 * whose video tab lists the channel's cloud record around the alarm (kept by the cloud stand-in, listed through the
 * DCloud provider) and plays it in the window.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudPlaybackTest {

    @Test
    public void cloudCameraAlarmPlaysItsCloudRecord() throws Exception {
        CloudServerStandIn server = HostApplication.cloud();
        server.addDevice("SN1", 2);
        server.bindDevice(HostApplication.ACCOUNT, "SN1");
        long begin = System.currentTimeMillis() - 5000L;
        server.addCloudRecord("SN1", "0", "1000", begin, begin + 90 * 1000L);
        server.raiseAlarm("SN1", "0", "videoMotion");

        Activity main = SignedInAccount.signInFromHome();
        tap(main, "menu_message");
        idle(3000);
        ListView channels = (ListView) find(main, "refresh_layout");
        channels.performItemClick(channels.getAdapter().getView(0, null, channels), 0, 0);
        Activity alarms = next();
        idle(3000);
        ListView list = alarms.findViewById(android.R.id.list);
        int row = list.getHeaderViewsCount();
        list.performItemClick(list.getChildAt(row), row, 0);
        FragmentActivity detail = (FragmentActivity) next();
        idle(3000);
        tap(detail, "video_pb_tab");
        idle(6000);

        Fragment page = detail.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof PlaybackFragment).findFirst().get();
        Field field = BaseMvpFragment.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        PlaybackPresenter2 presenter = (PlaybackPresenter2) field.get(page);
        assertTrue(presenter.isPlaySucceeded(0));
        assertEquals("SN1", presenter.getWindowInfo(0).getDeviceSn());
        // the time bar's cursor stands at the play time, counted from the bar's begin
        DateSeekBar bar = (DateSeekBar) find(detail, "playBackSeekBar");
        assertEquals(((PlaybackFragment) page).getCurrentOnPlayTime() - bar.getStartDate().getTime() / 1000, (long) bar.getProgress());
    }
}
