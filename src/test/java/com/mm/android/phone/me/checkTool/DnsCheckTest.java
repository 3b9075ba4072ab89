package com.mm.android.phone.me.checkTool;

import static com.mm.android.direct.gdmssphone.StartedApp.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Me -> toolbox -> operator DNS check: the field starts at the Wi-Fi's DNS server, and a check with it resolves the P2P server. */
@RunWith(RobolectricTestRunner.class)
public class DnsCheckTest {

    @Test
    public void theWifisDnsServerResolvesTheP2pServer() throws Exception {
        Activity main = main();
        tap(main, "menu_me");
        tap(main, "check_tool");
        Activity toolbox = next();
        tapText(toolbox, toolbox.getString(R.string.my_module_check_tool_operator_domain_name));
        Activity dns = next();
        assertEquals("127.0.0.1", ((TextView) find(dns, "ip_et")).getText().toString());
        tap(dns, "btn_check_ll");
        idle(2000);

        assertEquals(dns.getString(R.string.emap_save_success), ((TextView) find(dns, "dns_tip_tv")).getText().toString());
    }
}
