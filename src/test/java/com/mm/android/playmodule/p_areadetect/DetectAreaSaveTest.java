package com.mm.android.playmodule.p_areadetect;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * A cloud camera's motion area from the start (signed in, Home's "more" -> details -> Zones -> motion area): the page
 * plays the camera's channel, and the area cleared and saved is held by the cloud (stand-in); a touch on the grid's
 * right edge then selects its cell.
 */
@RunWith(RobolectricTestRunner.class)
public class DetectAreaSaveTest {

    @Test
    public void motionAreaClearedOnACloudCameraIsSavedOnIt() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        cloud.addDevice("AREA01", 1, "MDW").model = "IPC-L26";
        cloud.bindDevice(HostApplication.ACCOUNT, "AREA01");
        Activity hub = SignedInAccount.moreMenu(SignedInAccount.signInFromHome(), "device_manager_device_detail");
        tap(hub, "device_function_area_setting");
        tap(next(), "device_function_motion_area");
        Activity area = next();
        idle(2000);
        tap(area, "motion_clear");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        tap(area, "motion_area_setting_save_btn");
        idle(2000);
        assertEquals(area.getString(R.string.motion_area_save_succeed), ShadowToast.getTextOfLatestToast());
        assertEquals("0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0", cloud.getDevice("AREA01").channel("0").motionRegion);

        // a finger put down on the grid's right edge and moved selects the edge cell, and the saved area holds it
        View grid = find(area, "new_motion_areaView");
        long t = SystemClock.uptimeMillis();
        float y = grid.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, grid.getWidth(), y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, grid.getWidth() - 1, y, 0));
        tap(area, "motion_area_setting_save_btn");
        idle(2000);
        assertNotEquals("0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0", cloud.getDevice("AREA01").channel("0").motionRegion);
    }
}
