package com.mm.android.phone.kotlin;

import static com.mm.android.direct.gdmssphone.StartedApp.chooseCountry;
import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.direct.gdmssphone.StartedApp.tapText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.mm.android.direct.gdmssphone.HostApplication;
import com.mm.android.mobilecommon.entity.ServerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.provider2.ProviderFactory;
import cloudserver.CloudServerStandIn;

/**
 * A country change refreshes the app's server list from the cloud (common.service.GetServerConfig): from the start
 * (first-run Australia), Me -> General settings -> country -> Brazil -> Confirm, then -> France -> Confirm; the app
 * keeps the servers that the cloud (stand-in) names, each at the stand-in's own address. (The first change's own
 * fetch starts before that change sets the cloud client up, so it is the second change that refreshes the list.)
 */
@RunWith(RobolectricTestRunner.class)
public class CountryServerListTest {

    @Test
    public void countryChangeKeepsTheCloudsServers() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        Activity main = main("Australia");
        tap(main, "menu_me");
        idle(1000);
        tapText(main, "General settings");
        Activity general = next();
        chooseCountry(general, "Brazil");
        chooseCountry(general, "France");

        assertEquals("France", ((TextView) find(general, "select_country_name_tv")).getText().toString());
        StringBuilder servers = new StringBuilder();
        for (ServerInfo server : ProviderFactory.getServerInfoProvider().getDefaultServers()) {
            servers.append(server.getType()).append('@').append(server.getIp()).append(':').append(server.getPort()).append(' ');
        }
        String at = "@" + cloud.getAddress() + " ";
        assertEquals("p2p" + at + "pss" + at + "p2p-android-alarm" + at + "p2p-ios-alarm" + at + "logreport" + at + "tracelogreport" + at,
                servers.toString());
    }
}
