package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.sharedeposit;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.backCamera;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.showCode;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Depositing a device with an installer company (job 19, deposit), signed in from Me (which signs in on the DCloud
 * platform): the cloud camera's Home more -> detail -> deposit, the list's scan reads the company's QR code, the
 * deposit page shows the company the cloud (stand-in) knows, the owner picks the deposit period and submits; the
 * device is deposited with that company for that period with the health diagnosis and the ticked device operation
 * permissions, and the list shows the company with the deposit's start and end days. The company's QR code holds its
 * code, not its id: the app looks the company up and deposits by that code, and the cloud keeps the deposit with the
 * company's id. The company's more -> Deposit cancel then ends the deposit, and the list shows none.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDepositTest {

    @Test
    public void deviceIsDepositedWithTheScannedCompany() throws Exception {
        CloudServerStandIn server = HostApplication.cloud();
        server.addDevice("SN9", 1, "DHPenetrate").name = "Warehouse";
        server.bindDevice(HostApplication.ACCOUNT, "SN9");
        // the company's code (what its QR code holds) is not its id
        CloudServerStandIn.Company acme = server.addCompany("ACME-7", "Acme Installers");
        backCamera();
        Activity main = SignedInAccount.signInFromMe();
        tap(main, "menu_index");
        idle(2000);
        Activity hub = SignedInAccount.moreMenu(main, "device_manager_device_detail");
        tap(hub, "device_function_deposit");
        Activity list = next();
        idle(2000);
        tap(list, "title_right_image");
        ShadowActivity.IntentForResult scan = shadowOf(list).getNextStartedActivityForResult();
        Activity capture = next();
        idle(800);

        showCode(capture, "{companyId:ACME-7;companyName:Acme Installers}");
        shadowOf(list).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        FragmentActivity page = (FragmentActivity) next();
        idle(1500);
        assertEquals("Acme Installers", ((TextView) find(page, "company_name_tv")).getText().toString());
        assertTrue(find(page, "device_heath_check").isSelected());
        assertTrue(!find(page, "title_right_text").isEnabled());

        // the deposit period: the picker's first entry (30 days)
        tap(page, "end_time_area");
        DialogFragment picker = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("SingleWheelPickerDialog");
        tap(picker.getView(), "confirm_btn");
        assertTrue(find(page, "title_right_text").isEnabled());

        tap(page, "device_operation_check"); // the device operation permission, ticked too
        tap(page, "title_right_text");
        idle(2000);
        assertEquals("Acme Installers", ((TextView) find(list, "deposit_company_name_tv")).getText().toString());
        assertTrue(((TextView) find(list, "deposit_period_time_tv")).getText().toString().matches(".*\\d{4}-\\d\\d-\\d\\d.*\\d{4}-\\d\\d-\\d\\d.*"));

        List<CloudServerStandIn.CompanyShare> deposits = server.getDevice("SN9").companyShares;
        assertEquals(1, deposits.size());
        assertEquals(acme.companyId, deposits.get(0).companyId);
        assertEquals(30, deposits.get(0).depositPeriod);
        assertEquals("healthDiagnosis,alarmOperation", deposits.get(0).functions);

        // the company's more -> Deposit cancel, with a reason: the deposit ends and the list shows none
        page.finish();
        tap(list, "share_more");
        ListView options = (ListView) find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "option_list");
        assertEquals(list.getString(R.string.deposit_cancel), ((TextView) find(options.getChildAt(1), "option_name")).getText().toString());
        options.performItemClick(options.getChildAt(1), 1, 1);
        ShadowActivity.IntentForResult cancel = shadowOf(list).getNextStartedActivityForResult();
        Activity reason = next();
        ((EditText) find(reason, "cancel_reason_edit")).setText("Moved to another installer");
        tap(reason, "title_right_text");
        idle(2000);
        assertTrue(deposits.isEmpty());
        shadowOf(list).receiveResult(cancel.intent, shadowOf(reason).getResultCode(), shadowOf(reason).getResultIntent());
        idle(1000);
        assertEquals(View.VISIBLE, find(list, "share_list_no_data").getVisibility());
    }
}
