package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Sharing a cloud device (job 19) from the start: the owner, signed in, opens Home's "more" -> share
 * (DeviceAddShareActivity), types a friend's account and confirms; the device is shared with that
 * account on the cloud (stand-in) and the friend shows in the screen's share list with the day of the share.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceShareTest {

    @Test
    public void deviceSharedWithAFriendShowsInTheShareList() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        cloud.addAccount("bob@example.com", "bob-password");
        cloud.addDevice("SN1", 1);
        cloud.bindDevice(HostApplication.ACCOUNT, "SN1");

        Activity main = SignedInAccount.signInFromHome();
        Activity screen = SignedInAccount.moreMenu(main, "device_manager_device_share");
        RecyclerView list = screen.findViewById(R.id.share_list);
        // The list is counted before sharing, so the later count of 1 shows the row came from this
        // share.
        assertEquals(0, list.getAdapter().getItemCount());

        ((EditText) find(screen, "device_function_add_share_edittext")).setText("bob@example.com");
        tap(screen, "title_right_text");
        // The title's right text only opens a confirm dialog; the share goes out after its
        // confirm, and idling gives the request time to complete.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        idle(2000);

        List<CloudServerStandIn.Share> shares = cloud.getDevice("SN1").shares;
        assertEquals(1, shares.size());
        assertEquals("bob@example.com", shares.get(0).account);
        // Only checks that "realtime" is among the granted functions, not the whole set.
        assertTrue(shares.get(0).functions.contains("realtime"));

        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(R.id.device_share_to_user_name_tv);
        assertEquals("bob@example.com", name.getText().toString());
        TextView time = list.getChildAt(0).findViewById(R.id.device_share_to_user_time_tv);
        // The time row is matched by contains on today's date in yyyy-MM-dd, so the time of day
        // and any surrounding text don't affect the result.
        assertTrue(time.getText().toString().contains(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())));
    }
}
