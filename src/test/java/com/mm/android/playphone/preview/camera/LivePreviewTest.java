package com.mm.android.playphone.preview.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dmss.AppDefine;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.GlobalCommonProviderData;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.utils.Aes256Utiles;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.playmodule.base.PlayActivity;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.res.strings2.ViewIds;
import app.router.core.base.launch.ArouterRouter;

/**
 * Live preview: the play page is opened (PlayActivity, play type preview, "gIds") for a channel of
 * a device added by address -- the stand-in device of stubs/device-standin.properties; each of its
 * four windows reaches the playing state through the player stand-in; the centre panel's snapshot and
 * record buttons write their files, its talk button starts and stops a talk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LivePreviewTest {

    @Before
    public void setUp() {
        // the steps of MyApplication's start-up that the play page needs (its config XML parse
        // does not run under Robolectric)
        Context context = RuntimeEnvironment.getApplication();
        GlobalCommonProviderData.getInstance().setContext(context);
        Aes256Utiles.instance().init(context);
        ArouterRouter.init(RuntimeEnvironment.getApplication());
        LoginModule.instance().init(context);
        DBHelper.instance().init(context);
        DBHelper.instance().open();
        DBHelper.instance().initDataBase(context, DBHelper.DB_TYPE.PHONE);
    }

    @After
    public void tearDown() {
        DBHelper.instance().close();
    }

    @Test
    public void channelPlaysAndSnapshotIsWritten() throws InterruptedException {
        Device device = new Device();
        device.setDeviceName("Garden");
        device.setIp("localhost");
        device.setPort("37777");
        device.setUserName("admin");
        device.setPassWord("admin1234");
        device.setChannelCount(4);
        device.setDeviceType(3);
        int id = DeviceManager.instance().addDevice(device);
        ChannelManager.instance().insertChannelsByDid(id, 4, "Channel");
        ArrayList<Integer> channelIds = new ArrayList<>();
        for (com.mm.android.mobilecommon.entity.db.Channel channel : ChannelManager.instance().getChannelsByDid(id)) {
            channelIds.add(channel.getId());
        }

        Bundle param = new Bundle();
        param.putIntegerArrayList("gIds", channelIds);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class);
        intent.putExtra("play_param", param);
        intent.putExtra("play_type", AppDefine.PlayType.preview.ordinal());
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        PreviewFragment page = (PreviewFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.content);
        PlayPresenter2 presenter = page.getPlayPresenter();
        // every window plays: its tool bar names its channel (a failed one reads "Connect failed-Channel N")
        for (int window = 0; window < 4; window++) {
            assertTrue(presenter.isPlaySucceeded(window));
            TextView toolBar = presenter.getWindowView(window).findViewById(ViewIds.tool_bar_txt);
            assertEquals(ChannelManager.instance().getChannelsByDid(id).get(window).getName(), toolBar.getText().toString());
        }

        // the centre panel's buttons: a snapshot, a recording of some seconds (started, then saved), a talk on and off
        File dir = new File(SDCardUtil.getSDCardPath(), "snapshot");
        activity.findViewById(ViewIds.home_menu_capture).performClick();
        ShadowLooper.idleMainLooper();
        File[] pictures = dir.listFiles((d, name) -> name.endsWith(".jpg"));
        assertEquals(1, pictures.length);
        assertTrue(pictures[0].length() > 0);
        View record = activity.findViewById(ViewIds.home_menu_record);
        record.performClick();
        assertTrue(record.isSelected());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Thread.sleep(1100); // a stop within a second of the start (wall clock) is ignored
        record.performClick();
        assertFalse(record.isSelected());
        assertEquals(1, new File(dir, "video").listFiles((d, name) -> name.endsWith(".mp4")).length);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View talk = activity.findViewById(ViewIds.home_talk_btn);
        talk.performClick();
        for (int i = 0; i < 200 && !talk.isSelected(); i++) { // the talk starts on the talk thread
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(presenter.isTalking() && talk.isSelected());
        talk.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(presenter.isTalking() || talk.isSelected());
    }
}
