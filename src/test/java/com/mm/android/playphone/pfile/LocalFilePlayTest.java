package com.mm.android.playphone.pfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dmss.AppDefine;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.GlobalCommonProviderData;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.Aes256Utiles;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.playmodule.base.PlayActivity;
import com.mm.android.playmodule.helper.PlayConstants;
import com.mm.android.playmodule.mvp.presenter.FilePlaybackPresenter2;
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
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.res.strings2.ViewIds;
import app.router.core.base.launch.ArouterRouter;

/**
 * Local files: a recording that the live view made of a channel of the stand-in device
 * (stubs/device-standin.properties) is opened on the file play page by its route with the file's
 * path, as the album opens it; the page's window plays that file through the player stand-in and
 * shows its name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalFilePlayTest {

    @Before
    public void setUp() {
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

    @SuppressWarnings("unchecked")
    private static <P> P presenterOf(Object page) throws Exception {
        Field field = BaseMvpFragment.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        return (P) field.get(page);
    }

    @Test
    public void recordingOfTheLiveViewPlaysOnTheFilePage() throws Exception {
        Device device = new Device();
        device.setDeviceName("Porch");
        device.setIp("localhost");
        device.setPort("37777");
        device.setUserName("admin");
        device.setPassWord("admin1234");
        device.setChannelCount(4);
        device.setDeviceType(3);
        int id = DeviceManager.instance().addDevice(device);
        ChannelManager.instance().insertChannelsByDid(id, 4, "Channel");
        ArrayList<Integer> channelIds = new ArrayList<>();
        channelIds.add(ChannelManager.instance().getChannelsByDid(id).get(0).getId());
        Bundle param = new Bundle();
        param.putIntegerArrayList("gIds", channelIds);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class);
        intent.putExtra("play_param", param);
        intent.putExtra("play_type", AppDefine.PlayType.preview.ordinal());
        PlayActivity live = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        PlayPresenter2 preview = presenterOf(live.getSupportFragmentManager().findFragmentById(ViewIds.content));

        // record a few seconds of the live view
        preview.toggleRecord(PlayConstants.CURRENT_WINDOW);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        preview.toggleRecord(PlayConstants.CURRENT_WINDOW);
        ShadowLooper.idleMainLooper();
        assertFalse(preview.isRecording(0));
        File[] videos = new File(SDCardUtil.getSDCardPath(), "snapshot/video").listFiles((d, name) -> name.endsWith(".mp4"));
        assertEquals(1, videos.length);

        ARouter.getInstance().build("/DMSSPlayModule/activity/ DMSSFilePlayActivity")
                .withString("fileName", videos[0].getPath()).greenChannel().navigation(live);
        Intent opened = Shadows.shadowOf(live).getNextStartedActivity();
        FilePlayActivity page = Robolectric.buildActivity(FilePlayActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        FilePlaybackPresenter2 player = presenterOf(page.getSupportFragmentManager().findFragmentById(ViewIds.content));
        assertTrue(player.isPlaySucceeded(0));
        TextView name = player.getWindowView(0).findViewById(R.id.tv_pos_info);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals(videos[0].getName().replace(".mp4", ""), name.getText().toString());
    }
}
