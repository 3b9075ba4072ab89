package com.mm.android.devicemodule.devicemanager_phone.p_home;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.showCode;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.direct.gdmssphone.StartedApp.tapText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.direct.gdmssphone.HostApplication;
import com.mm.android.direct.gdmssphone.StartedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Me -> Device deposit, signed in from Me: the list offers the owner's cloud devices that are not deposited yet (the
 * cloud, stand-in, names the deposited ones); the checked one is deposited with the company whose code the scan reads,
 * kept under the company's id.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiDepositTest {

    @Test
    public void undepositedDeviceIsDepositedWithTheScannedCompany() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        cloud.addDevice("SN9", 1, "DHPenetrate").name = "Warehouse";
        cloud.bindDevice(HostApplication.ACCOUNT, "SN9");
        cloud.addDevice("SN8", 1, "DHPenetrate").name = "Garage";
        cloud.bindDevice(HostApplication.ACCOUNT, "SN8");
        // Acme is kept so its companyId can be compared at the end; Bolt only receives SN8's
        // deposit.
        CloudServerStandIn.Company acme = cloud.addCompany("ACME-7", "Acme Installers");
        cloud.addCompany("BOLT-2", "Bolt Security");
        // Depositing SN8 beforehand is what leaves only one device to offer in the list.
        cloud.deposit("SN8", "BOLT-2", 30);
        StartedApp.backCamera();
        Activity main = SignedInAccount.signInFromMe();
        tap(main, "device_multi_deposit_ll");
        Activity devices = next();
        idle(2000);
        // One row: two bound devices minus SN8, which is already deposited.
        assertEquals(1, ((RecyclerView) find(devices, "device_listview")).getAdapter().getItemCount());

        tapText(devices, "Warehouse");
        tap(devices, "device_manager_device_card");
        // The scan request is taken from the list's own shadow so that its intent can be handed
        // back with the capture's result below.
        ShadowActivity.IntentForResult scan = shadowOf(devices).getNextStartedActivityForResult();
        Activity capture = next();
        // Lets the capture screen finish setting up before a code is shown to it.
        idle(800);
        showCode(capture, "{companyId:ACME-7;companyName:Acme Installers}");
        // Calls the list's onActivityResult with the scan's intent and the capture's result code
        // and data; without this the flow never reaches the deposit page.
        shadowOf(devices).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        FragmentActivity page = (FragmentActivity) next();
        idle(1500);
        tap(page, "end_time_area");
        // The picker is found by its fragment tag in the page's support fragment manager.
        // Confirming without turning a wheel keeps whatever the picker shows first.
        DialogFragment picker = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SingleWheelPickerDialog");
        tap(picker.getView(), "confirm_btn");
        tap(page, "title_right_text");
        idle(2000);

        // Exactly one share shows that SN9 got a single deposit and nothing from Bolt.
        assertEquals(1, cloud.getDevice("SN9").companyShares.size());
        assertEquals(acme.companyId, cloud.getDevice("SN9").companyShares.get(0).companyId);
        // The expected period matches the 30 given to SN8's own deposit above.
        assertEquals(30, cloud.getDevice("SN9").companyShares.get(0).depositPeriod);
    }
}
