/*
 * A 64x48 JPEG is written at the snapshot path the app's main provider gives, and then Me -> my
 * files is opened on the photo tab. The grid must list that one file. Manage mode, a tap on the
 * item, Delete in the popup and Confirm in the dialog must then remove the file from disk and
 * empty the grid. Afterwards the empty-grid background is shown and the manage button stays
 * visible.
 */
package com.mm.android.phone.localfile;

import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;

import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Local files, from the start (Me -> my files): a snapshot saved under the app's snapshot name shows in the photo tab of the
 * local-file page; manage, select it, delete and confirm removes it from the grid and from the disk.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalFilesTest {

    @Test
    public void snapshotIsListedAndDeleted() throws Exception {
        // The path comes from the app's own provider, so the local-file page looks exactly where
        // the file is written.
        File snapshot = new File(ProviderFactory.getDmssMainProvider().getMainValue(null));
        // On a fresh test file system the folder may not exist. Without mkdirs the
        // FileOutputStream would throw FileNotFoundException.
        snapshot.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(snapshot)) {
            // compress writes encoded JPEG data into the stream. try-with-resources closes it
            // before the page scans the folder.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        Activity main = main();
        tap(main, "menu_me");
        tap(main, "my_file_tv");
        Activity page = next();
        tap(page, "tag_photo");

        GridView grid = page.findViewById(R.id.photo_grid);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getAdapter().getCount());

        tap(page, "manage");
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.localfile_manage_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.common_alertdialog_confirm).performClick();
        // This gives the delete, started from the confirm click, time to finish before the disk
        // and grid are checked.
        idle(1500);

        assertFalse(snapshot.exists());
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.photo_grid_background).getVisibility());
        // The manage button stays shown even when there is nothing left to manage.
        assertTrue(page.findViewById(R.id.manage).getVisibility() == View.VISIBLE);
    }
}
