package com.mm.android.phone.kotlin;

import static com.mm.android.direct.gdmssphone.StartedApp.chooseCountry;
import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.mm.android.direct.gdmssphone.HostApplication;
import com.mm.android.mobilecommon.entity.ServerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        chooseCountry(general, "France");

        assertEquals("France", ((TextView) find(general, "select_country_name_tv")).getText().toString());
        List<ServerInfo> servers = ProviderFactory.getServerInfoProvider().getDefaultServers();
        assertEquals(6, servers.size());
        assertEquals(HostApplication.cloud().getAddress(), servers.get(0).getIp() + ":" + servers.get(0).getPort());
    }
}
