package com.mm.android.phone.kotlin;

import static com.mm.android.direct.gdmssphone.StartedApp.back;
import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;
import com.mm.android.mobilecommon.entity.ServerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.provider2.ProviderFactory;
import cloudserver.SignedInAccount;

/**
 * Signed in (the account's provider asks the cloud), Me -> General settings -> country -> France -> Confirm: the
 * app keeps the server list that the cloud (stand-in) names, each server at the stand-in's own address.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInCountryServerListTest {

    @Test
    public void signedInCountryChangeKeepsTheCloudsServers() throws Exception {
        Activity general = SignedInAccount.openGeneralSettings(SignedInAccount.signInFromHome());
        tap(general, "country_select_change");
        Activity countries = next();
        ListView list = (ListView) find(countries, "city_list");
        for (int row = 0; row < list.getCount(); row++) {
            View item = list.getAdapter().getView(row, null, list);
            if ("France".contentEquals(((TextView) item.findViewById(R.id.country_name)).getText())) {
                list.performItemClick(item, row, 0);
            }
        }
        tap(countries, "splash_country_select_complete");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        idle(4000);
        back(general, countries);

        assertEquals("France", ((TextView) find(general, "select_country_name_tv")).getText().toString());
        List<ServerInfo> servers = ProviderFactory.getServerInfoProvider().getDefaultServers();
        assertEquals(6, servers.size());
        assertEquals(HostApplication.cloud().getAddress(), servers.get(0).getIp() + ":" + servers.get(0).getPort());
    }
}
