package com.mm.android.usermodule.account;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Exporting the account's data (Me -> account -> export), signed in from Home: the export screen asks for the account's
 * mail, the cloud (stand-in) sends it a code, and the export is applied for only with that code: a wrong one is
 * refused as a wrong code, the right one is taken and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoExportTest {

    @Test
    public void exportIsAppliedForWithTheMailedCode() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        Activity main = SignedInAccount.signInFromHome("France");
        tap(main, "menu_me");
        tap(main, "login_area");
        Activity account = next();
        tap(account, "account_info_export");
        Activity export = next();
        tap(export, "user_account_apply_export");
        Activity change = next();
        ((EditText) find(change, "account_username")).setText(HostApplication.ACCOUNT);
        tap(change, "submit_button");
        String code = cloud.validCode(HostApplication.ACCOUNT);

        enter(change, code.equals("000000") ? "111111" : "000000");
        assertEquals(change.getString(R.string.mobile_common_bec_user_valid_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, cloud.getAccount(HostApplication.ACCOUNT).exports);

        enter(change, code);
        assertEquals(change.getString(R.string.mobile_common_bec_operate_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, cloud.getAccount(HostApplication.ACCOUNT).exports);
        assertTrue(change.isFinishing());
    }

    /** Types the code into the shown step's cells and submits it (the earlier step stays hidden under it). */
    private static void enter(Activity change, String code) throws Exception {
        ViewGroup steps = (ViewGroup) find(change, "comment");
        View step = steps.getChildAt(steps.getChildCount() - 1);
        ViewGroup cells = (ViewGroup) find(step, "vciv_code_input");
        for (int i = 0; i < cells.getChildCount(); i++) {
            ((EditText) cells.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        tap(step, "submit_button");
        com.mm.android.direct.gdmssphone.StartedApp.idle(2000);
    }
}
