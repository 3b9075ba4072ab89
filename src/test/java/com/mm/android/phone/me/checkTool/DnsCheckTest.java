package com.mm.android.phone.me.checkTool;

import static com.mm.android.direct.gdmssphone.StartedApp.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.AddedByIp;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Me -> toolbox checks. Operator DNS: the field starts at the Wi-Fi's DNS server, and a check with it resolves the P2P server;
 * a check with a server that answers nothing fails.
 * Push: a door station whose push is on (Message tab -> push settings) has no failed pushes on record, so the check renews its subscription and passes.
 */
@RunWith(RobolectricTestRunner.class)
public class DnsCheckTest {

    @Test
    public void theDnsAndPushChecksPass() throws Exception {
        Activity main = main();
        AddedByIp.add(main, "Door station", "Front gate");
        tap(main, "menu_message");
        tap(main, "title_left_image");
        Activity push = next();
        idle(1000);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        ListView rows = ((PullToRefreshListView) find(push, "device_listview")).getRefreshableView();
        tap(rows.getChildAt(rows.getChildCount() - 1), "device_push_switch");
        idle(3000);
        push.finish();

        tap(main, "menu_me");
        tap(main, "check_tool");
        Activity toolbox = next();
        tapText(toolbox, toolbox.getString(R.string.my_module_check_tool_operator_domain_name));
        Activity dns = next();
        assertEquals(HostApplication.dns().getHost(), ((TextView) find(dns, "ip_et")).getText().toString());
        tap(dns, "btn_check_ll");
        idle(2000);
        assertEquals(dns.getString(R.string.emap_save_success), ((TextView) find(dns, "dns_tip_tv")).getText().toString());
        // a server that answers nothing (192.0.2.1, a documentation address) resolves nothing: the check fails
        ((EditText) find(dns, "ip_et")).setText("192.0.2.1");
        tap(dns, "btn_check_ll");
        idle(12000);
        assertEquals(dns.getString(R.string.my_module_check_tool_dns_fail), ((TextView) find(dns, "dns_tip_tv")).getText().toString());
        dns.finish();

        tapText(toolbox, toolbox.getString(R.string.push_check_tool));
        ListView devices = (ListView) find(next(), "device_list");
        devices.performItemClick(devices.getChildAt(0), 0, 0);
        Activity check = next();
        idle(3000);

        assertEquals(check.getString(R.string.check_success_text), ((TextView) find(check, "check_state_text")).getText().toString());
    }
}
