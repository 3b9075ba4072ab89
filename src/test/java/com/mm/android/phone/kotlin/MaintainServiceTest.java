/*
 * Two devices bound to the signed-in account are both deposited with one company, and a second
 * company gets no deposits. The test then opens Me -> Maintenance service and checks the list. It
 * must end up with exactly one row, holding that company's name and telephone.
 */
package com.mm.android.phone.kotlin;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Me -> Maintenance service lists the installer companies that the signed-in owner's devices are deposited with (cloud
 * stand-in), each once with its contact; a company none of them is deposited with is not listed.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintainServiceTest {

    @Test
    public void listsTheCompaniesTheDevicesAreDepositedWith() throws Exception {
        // Everything is set up on this shared cloud object before sign-in, so the page finds it
        // when it loads its list.
        CloudServerStandIn cloud = HostApplication.cloud();
        cloud.addDevice("SN9", 1, "DHPenetrate");
        cloud.bindDevice(HostApplication.ACCOUNT, "SN9");
        cloud.addDevice("SN8", 1, "DHPenetrate");
        cloud.bindDevice(HostApplication.ACCOUNT, "SN8");
        cloud.addCompany("ACME-7", "Acme Installers").telephone = "555-0100";
        cloud.addCompany("BOLT-2", "Bolt Security");
        cloud.deposit("SN9", "ACME-7", 30);
        // Two deposits to the same company would show two rows if the list were per device rather
        // than per company.
        cloud.deposit("SN8", "ACME-7", 60);

        Activity main = SignedInAccount.signInFromHome("France");
        tap(main, "menu_me");
        tap(main, "ll_maintain_service");
        Activity page = next();
        idle(2000);
        RecyclerView list = (RecyclerView) find(page, "rv_maintain_service");
        // A count of one shows that ACME-7's two deposits merge into one row and that BOLT-2, with
        // no deposits, is left out.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Acme Installers", ((TextView) find(page, "tv_company_name")).getText().toString());
        assertEquals("555-0100", ((TextView) find(page, "tv_contact")).getText().toString());
    }
}
