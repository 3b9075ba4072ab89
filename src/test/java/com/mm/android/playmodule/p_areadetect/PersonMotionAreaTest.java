package com.mm.android.playmodule.p_areadetect;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * The person area of a cloud camera with motion and human detection (MDW, AHR) from the start (signed in, Home's
 * "more" -> details -> area setting -> motion area -> person area): the area page opens on the camera's channel with its
 * window, back and save controls (the fragment's new-area mode is the presenter's smart-detect mode).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonMotionAreaTest {

    @Test
    public void personAreaPageOpensFromTheHub() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        cloud.addDevice("AREA01", 1, "MDW,AHR").model = "IPC-L26";
        cloud.bindDevice(HostApplication.ACCOUNT, "AREA01");
        Activity main = SignedInAccount.signInFromHome();
        Activity hub = SignedInAccount.moreMenu(main, "device_manager_device_detail");
        tap(hub, "device_function_area_setting");
        Activity defence = next();
        tap(defence, "device_function_motion_area");
        Activity motion = next();
        tap(motion, "device_function_person_motion_area");
        Activity page = next();
        idle(2000);

        assertEquals(PersonMotionAreaActivity.class, page.getClass());
        assertTrue(find(page, "motion_area_setting_back_btn").isShown());
        assertTrue(find(page, "motion_area_setting_save_btn").isShown());
        assertTrue(((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager().findFragmentById(find(page, "content").getId()) instanceof AIMotionAreaSettingFragment);
    }
}
