package com.mm.android.playphone.pfile;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.AddedByIp;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.playmodule.mvp.presenter.FilePlaybackPresenter2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import app.res.strings2.ViewIds;

/**
 * Local files: a camera added by IP from Home, its live view (the row's Play) records a few seconds; Me -> my files
 * lists the recording in the video tab, and tapping it opens the file play page, whose window plays that file through
 * the player stand-in and shows its name; the Me tab's recent files open the same file.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalFilePlayTest {

    @Test
    public void recordingOfTheLiveViewPlaysOnTheFilePage() throws Exception {
        Activity main = main();
        AddedByIp.add(main, "Wired camera", "Porch");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(main, "menu_index");
        tap(main, "item_iv_device_playall");
        Activity live = next();
        idle(3000);
        tap(live, "home_menu_record");
        idle(1500); // a stop within a second of the start is ignored
        tap(live, "home_menu_record");
        live.finish();
        File[] videos = new File(SDCardUtil.getSDCardPath(), "snapshot/video").listFiles((d, name) -> name.endsWith(".mp4"));
        assertEquals(1, videos.length);

        tap(main, "menu_me");
        tap(main, "my_file_tv");
        Activity files = next();
        GridView grid = (GridView) find(files, "video_grid");
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Activity page = next();
        idle(2000);

        Field presenter = BaseMvpFragment.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        FilePlaybackPresenter2 player = (FilePlaybackPresenter2) presenter.get(((FilePlayActivity) page).getSupportFragmentManager().findFragmentById(ViewIds.content));
        assertTrue(player.isPlaySucceeded(0));
        TextView name = player.getWindowView(0).findViewById(R.id.tv_pos_info);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals(videos[0].getName().replace(".mp4", ""), name.getText().toString());

        page.finish();
        tap(((RecyclerView) find(main, "my_file_content_rv")).getChildAt(0), "item_picture_video_img_root");
        assertEquals(videos[0].getPath(), next().getIntent().getStringExtra("fileName"));
    }
}
