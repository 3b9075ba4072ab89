package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Deleting a share from the start: the owner, signed in, shares her cloud device with carol on its share page (Home's
 * "more" -> share), swipes carol's row to the left and taps the delete button that it reveals, then confirms; the
 * cloud (stand-in) no longer shares the device with carol and the page's list is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceShareDeleteTest {

    @Test
    public void shareDeletedFromItsSwipedRow() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        cloud.addAccount("carol@example.com", "carol-password");
        cloud.addDevice("SN1", 1);
        cloud.bindDevice(HostApplication.ACCOUNT, "SN1");
        Activity screen = SignedInAccount.moreMenu(SignedInAccount.signInFromHome(), "device_manager_device_share");
        ((EditText) find(screen, "device_function_add_share_edittext")).setText("carol@example.com");
        tap(screen, "title_right_text");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        idle(2000);
        assertEquals(1, cloud.getDevice("SN1").shares.size());

        RecyclerView list = screen.findViewById(R.id.share_list);
        float y = list.getChildAt(0).getTop() + list.getChildAt(0).getHeight() / 2f;
        float x = list.getWidth() - 10;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 5; i++) {
            touch(list, MotionEvent.ACTION_MOVE, x - i * 40, y);
        }
        touch(list, MotionEvent.ACTION_UP, x - 200, y);
        touch(list, MotionEvent.ACTION_DOWN, x, y); // the revealed delete button, at the row's right end
        touch(list, MotionEvent.ACTION_UP, x, y);
        idle(500);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        idle(2000);

        assertTrue(cloud.getDevice("SN1").shares.isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static void touch(RecyclerView list, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }
}
