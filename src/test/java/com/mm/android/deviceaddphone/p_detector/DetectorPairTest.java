package com.mm.android.deviceaddphone.p_detector;

import static com.mm.android.direct.gdmssphone.StartedApp.backCamera;
import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.direct.gdmssphone.StartedApp.tapText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Pairing a detector under an alarm hub, signed in from Home by a user in France: add -> scan -> the serial typed ->
 * "Siren" -> its hub -> pairing; the paired siren is named, put in a new area "Garage" (steps 5 to 7) and Done. The
 * hub (cloud stand-in) holds it in that area, and the hub's page (Home -> the hub) lists it in the Garage area.
 */
@RunWith(RobolectricTestRunner.class)
public class DetectorPairTest {

    @Test
    public void sirenIsPairedIntoANewArea() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        cloud.addDevice("HUB00001", 1).catalog = "ARC";
        cloud.getDevice("HUB00001").name = "House alarm";
        cloud.bindDevice(HostApplication.ACCOUNT, "HUB00001");
        cloud.addDevice("SIREN0001", 1).model = "ARA12";
        backCamera();
        Activity main = SignedInAccount.signInFromHome("France");

        ((ViewGroup) ((ViewGroup) find(main, "title")).getChildAt(1)).getChildAt(1).performClick();
        idle(500);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "device_manager_add_device_type_scan");
        Activity add = next();
        tapText(add, "Enter the serial number");
        ((EditText) find(add, "device_edit_sn")).setText("SIREN0001");
        tap(add, "btn_next");
        idle(3000);
        tapText(add, "Siren");
        tap(add, "add_detector_step1_next");
        idle(2000);
        tapText(add, "House alarm");
        tap(add, "add_detector_step2_next");
        idle(3000);
        tap(add, "add_detector_step3_unpair_next");
        idle(5000); // the pairing step finds the siren among the hub's parts

        tap(add, "area_item");
        idle(1000);
        tap(add, "add_detector_step6_create");
        ((EditText) find(add, "area_name_edit")).setText("Garage");
        tap(add, "title_right_text");
        idle(3000);
        tapText(add, "Garage");
        tap(add, "title_right_text");
        idle(1000);
        ((EditText) find(add, "part_name_edit")).setText("Hall siren");
        tap(add, "add_detector_step5_done");
        idle(3000);

        CloudServerStandIn.ArcHub hub = cloud.arcHub("HUB00001");
        assertEquals("Garage", hub.areas.get(1).name);
        CloudServerStandIn.ArcSensor siren = hub.sensors.get(1);
        assertEquals("SIREN0001 Hall siren 2", siren.sn + " " + siren.name + " " + siren.area);
        add.finish();

        tap(main, "card_view");
        Activity hubPage = next();
        idle(3000);
        tapText(hubPage, "Garage");
        Activity area = next();
        idle(3000);
        assertEquals("Hall siren", ((TextView) find(area, "tv_name")).getText().toString());
    }
}
