package com.mm.android.phone.localfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.phone.main.ContainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Local files (Me -> my files): a snapshot saved under the app's snapshot name shows in the photo tab of the
 * local-file page; manage, select it, delete and confirm removes it from the grid and from the disk.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalFilesTest {

    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void snapshotIsListedAndDeleted() throws Exception {
        File snapshot = new File(ProviderFactory.getDmssMainProvider().getMainValue(null));
        snapshot.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(snapshot)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        Bundle params = new Bundle();
        params.putBoolean("from_home_page", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainActivity.class)
                .putExtra("index_type", 6).putExtra("index_params", params);
        FragmentActivity page = Robolectric.buildActivity(ContainActivity.class, intent).setup().get();
        idle(300);
        Fragment files = page.getSupportFragmentManager().findFragmentById(R.id.content);
        files.getView().findViewById(R.id.tag_photo).performClick();
        idle(300);

        GridView grid = page.findViewById(R.id.photo_grid);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getAdapter().getCount());

        files.getView().findViewById(R.id.manage).performClick();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.localfile_manage_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.common_alertdialog_confirm).performClick();
        idle(1500);

        assertFalse(snapshot.exists());
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.photo_grid_background).getVisibility());
        assertTrue(page.findViewById(R.id.manage).getVisibility() == View.VISIBLE);
    }
}
