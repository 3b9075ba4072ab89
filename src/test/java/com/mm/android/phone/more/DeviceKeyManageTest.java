/*
 * The test signs in from Home and opens Me -> Check tool -> device key manager. The title's add
 * button starts a scan, and a device label made by label() is shown to it. The scan result, handed
 * back by hand, opens an add page showing the label's serial. A save with the wrong password must
 * show the incorrect-login toast and leave the account's device keys empty. A save with the right
 * password must store the SV on the account, finish the page and list the device.
 */
package com.mm.android.phone.more;

import static com.mm.android.direct.gdmssphone.StartedApp.backCamera;
import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.showCode;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static com.mm.android.direct.gdmssphone.StartedApp.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * The device key manager (Me -> Check tool), signed in from Home: its add button scans a device's key label (the key
 * encrypted with the device's login), the user types that login, and the key is related to the account (cloud
 * stand-in) and listed; a wrong login decrypts nothing and relates nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceKeyManageTest {

    @Test
    public void scannedKeyIsRelatedWithTheDeviceLogin() throws Exception {
        CloudServerStandIn cloud = HostApplication.cloud();
        backCamera();
        // Sign-in goes through the Home path with France chosen, so the account and country are
        // set before the key manager loads.
        Activity main = SignedInAccount.signInFromHome("France");
        tap(main, "menu_me");
        tap(main, "check_tool");
        Activity tools = next();
        tapText(tools, tools.getString(R.string.text_device_key_manager));
        Activity keys = next();
        idle(2000);

        // the title's add button: the scanner reads the device's label
        ((ViewGroup) ((ViewGroup) find(keys, "title")).getChildAt(1)).getChildAt(1).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(keys).getNextStartedActivityForResult();
        Activity capture = next();
        idle(800);
        showCode(capture, label("STANDIN00000001", "admin", "admin1234", "SV-7f3a"));
        // Robolectric does not return results by itself. The scanner's result code and intent are
        // passed to the key list page as onActivityResult would receive them.
        shadowOf(keys).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        Activity add = next();
        assertEquals("STANDIN00000001", ((TextView) find(add, "tv_sn")).getText().toString());

        // "wrong-pass" gives a different key than the label was encrypted with, so no SV is
        // recovered and the account's key map stays empty.
        save(add, "admin", "wrong-pass");
        assertEquals(add.getString(R.string.user_pwd_login_incorrect_username_or_password), ShadowToast.getTextOfLatestToast());
        assertTrue(cloud.getAccount(HostApplication.ACCOUNT).deviceKeys.isEmpty());

        // The right login rebuilds the same AES key, and the stored key's "sv" field then equals
        // the label's "SV-7f3a".
        save(add, "admin", "admin1234");
        assertEquals("SV-7f3a", cloud.getAccount(HostApplication.ACCOUNT).deviceKeys.get("STANDIN00000001").getString("sv"));
        assertTrue(add.isFinishing());
        // The wait lets the key list reload after the add page finishes.
        idle(1500);
        assertEquals("STANDIN00000001", ((TextView) find(keys, "tv_cloud_device_name")).getText().toString());
    }

    /**
     * The title's second child holds its buttons, and index 2 is the save button. The idle after
     * the click gives the request time to finish before the caller checks the toast or the cloud.
     */
    private static void save(Activity add, String user, String password) throws Exception {
        ((EditText) find(add, "cpet_edit_username")).setText(user);
        ((EditText) find(add, "cpet_edit_password")).setText(password);
        ((ViewGroup) ((ViewGroup) find(add, "title")).getChildAt(1)).getChildAt(2).performClick();
        idle(2000);
    }

    /** The label a device shows for its key: the key (SV) AES-encrypted with a key made from its login and a random. */
    private static String label(String sn, String user, String password, String sv) throws Exception {
        // Random and IV are fixed, so the label is the same on every run. The IV is 16 ASCII
        // characters, that is 16 bytes, the block size AES/CBC needs.
        String random = "r4nd0m";
        String iv = "0123456789abcdef";
        StringBuilder md5 = new StringBuilder();
        // This hashes user + random + password, for example "admin" + "r4nd0m" + "admin1234", with
        // MD5. Each of the 16 digest bytes becomes two uppercase hex digits, giving 32 characters.
        // "& 0xff" turns each byte into 0..255 before formatting.
        for (byte b : MessageDigest.getInstance("MD5").digest((user + random + password).getBytes("UTF-8"))) {
            md5.append(String.format("%02X", b & 0xff));
        }
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The AES key is the SHA-256 of random followed by that hex string. Its 32 bytes give
        // AES-256.
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest((random + md5).getBytes("UTF-8")), "AES"),
                new IvParameterSpec(iv.getBytes("UTF-8")));
        // The plaintext is the JSON {"SV":"..."}, and the ciphertext is Base64-encoded into
        // relInfo.
        String relInfo = Base64.getEncoder().encodeToString(aes.doFinal(("{\"SV\":\"" + sv + "\"}").getBytes("UTF-8")));
        // The label carries the serial, device type, ciphertext, IV and random. Given only the
        // login the user types, this is everything needed to rebuild the key and decrypt the SV.
        return "{\"sn\":\"" + sn + "\",\"deviceType\":\"IPC\",\"pswRst\":{\"relInfo\":\"" + relInfo + "\",\"cryptInfo\":{\"IV\":\"" + iv
                + "\"},\"kdInfo\":{\"Random\":\"" + random + "\"}}}";
    }
}
