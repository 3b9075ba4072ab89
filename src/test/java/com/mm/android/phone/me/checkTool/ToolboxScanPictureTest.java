/*
 * A content provider is registered under the "cloud.album" authority. Its query answers one row
 * that has only a display-name column. The toolbox's device password reset row is tapped, and the
 * scan page is built from the request it starts. On that page the picture button's pick request is
 * answered with a content URI from this provider. The only expected outcome is the decode_qr_error
 * toast.
 */
package com.mm.android.phone.me.checkTool;

import static com.mm.android.direct.gdmssphone.StartedApp.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.mm.android.BCSViewLite.R;
import com.mm.android.devicemodule.devicemanager_base.views.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Me -> toolbox -> device password reset, signed out: the reset scan's picture button picks a picture from a cloud
 * album (a source with no file path); the scan tells that the picture holds no readable code.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolboxScanPictureTest {

    /** A picture source with no file path column, as a cloud album's picker answers. */
    public static class CloudAlbum extends ContentProvider {
        /**
         * Returning true reports that the provider loaded, so Robolectric can register it.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Every query, whatever its projection or selection, gets this same single-row cursor. Its
         * only column is "_display_name", so any caller looking up a file path column finds none.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
            cursor.addRow(new Object[]{"code.jpg"});
            return cursor;
        }
        /**
         * Every URI is reported as a JPEG, so a caller that checks the MIME type treats it as a
         * picture.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Insert, delete and update are no-ops, because the scan only reads.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aPictureFromACloudAlbumIsReportedUndecodable() throws Exception {
        // Both permissions are granted on the shadow application, so the scan page and the picture
        // pick do not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(CloudAlbum.class, "cloud.album");
        Activity main = main();
        tap(main, "menu_me");
        tap(main, "check_tool");
        Activity toolbox = next();
        tapText(toolbox, toolbox.getString(R.string.text_device_key_manager));
        // Robolectric records started activities without running them. The scan page is therefore
        // built from the toolbox's own request intent and taken through setup (create, start,
        // resume).
        CaptureActivity capture = (CaptureActivity) Robolectric.buildActivity(CaptureActivity.class, shadowOf(toolbox).getNextStartedActivityForResult().intent).setup().get();

        tap(capture, "title_right_image2");
        ShadowActivity.IntentForResult pick = shadowOf(capture).getNextStartedActivityForResult();
        // RESULT_OK with a data URI is what a picker returns. Here the URI points at CloudAlbum.
        shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://cloud.album/1")));
        idle(1500);
        assertEquals(capture.getString(R.string.decode_qr_error), ShadowToast.getTextOfLatestToast());
    }
}
