package com.mm.android.deviceaddphone.p_scan;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mm.android.BCSViewLite.R;
import com.mm.android.deviceaddphone.p_deviceDetail.DeviceDetailFragment;
import com.mm.android.deviceaddphone.p_timezone.TimeZoneConfigActivity;
import com.mm.android.dhqrscanner.BaseScannerView;
import com.mm.android.direct.gdmssphone.HostApplication;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;

import app.provider2.ProviderFactory;
import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Adding a device by its QR label, signed in from Home by a user in France (first-run country; the US and Canada add
 * it as a local device): Home's add button -> scan, whose camera frame holds the label's
 * code, decoded by zxing; the serial is checked against the cloud (stand-in: not bound, online),
 * the device details form opens for it, and Save binds it to the signed-in account (cloud
 * stand-in) and keeps it in the account's device list.
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanAddTest {

    @Test
    public void scannedDeviceIsBoundToTheAccount() throws Exception {
        CloudServerStandIn server = HostApplication.cloud();
        server.addDevice("STANDIN00000001", 1);
        // the phone's back camera, its use granted
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity main = SignedInAccount.signInFromHome("France");
        ((ViewGroup) ((ViewGroup) find(main, "title")).getChildAt(1)).getChildAt(1).performClick();
        idle(500);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "device_manager_add_device_type_scan");
        FragmentActivity screen = (FragmentActivity) next();

        // a preview frame (640x480, luminance plane) showing the label's QR code
        Camera camera = (Camera) field(BaseScannerView.class, "camera").get(screen.findViewById(R.id.dh_scanview));
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, 0, size.width * size.height, (byte) 255);
        BitMatrix code = new QRCodeWriter().encode("{SN:STANDIN00000001,DT:IPC-STANDIN,SC:abc12345}", BarcodeFormat.QR_CODE, 300, 300);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                if (code.get(x, y)) {
                    frame[(y + (size.height - 300) / 2) * size.width + x + (size.width - 300) / 2] = 0;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        idle(3000);

        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.adddevice_framelayout);
        assertTrue(String.valueOf(shown), shown instanceof DeviceDetailFragment);

        // Save binds it to the signed-in account on the cloud
        ((EditText) screen.findViewById(R.id.device_edit_name)).setText("Porch");
        ((EditText) screen.findViewById(R.id.device_edit_user_name)).setText("admin");
        ((EditText) screen.findViewById(R.id.device_edit_password)).setText("admin1234");
        screen.findViewById(R.id.title_right_text).performClick();
        idle(3000);
        assertEquals(server.getAccount("alice@example.com").userId, server.getDevice("STANDIN00000001").ownerUserId);
        assertNotNull(DeviceDao.getInstance(RuntimeEnvironment.getApplication(),
                ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN("STANDIN00000001"));

        // then the bound camera's time zone step opens, showing the phone's zone
        Activity timeZone = next();
        assertEquals(TimeZoneConfigActivity.class, timeZone.getClass());
        idle(1000);
        assertTrue(((TextView) timeZone.findViewById(R.id.add_device_timezone_utc)).getText().toString().startsWith("(GMT"));
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
