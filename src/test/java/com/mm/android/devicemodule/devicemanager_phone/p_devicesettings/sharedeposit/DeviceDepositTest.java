package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.sharedeposit;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mm.android.dhqrscanner.BaseScannerView;
import com.mm.android.direct.gdmssphone.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import cloudserver.CloudServerStandIn;
import cloudserver.SignedInAccount;

/**
 * Depositing a device with an installer company (job 19, deposit), signed in from Me (which signs in on the DCloud
 * platform): the cloud camera's Home more -> detail -> deposit, the list's scan reads the company's QR code, the
 * deposit page shows the company the cloud (stand-in) knows, the owner picks the deposit period and submits; the
 * device is deposited with that company for that period with the health diagnosis permission, and the list shows the
 * company with the deposit's start and end days.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDepositTest {

    @Test
    public void deviceIsDepositedWithTheScannedCompany() throws Exception {
        CloudServerStandIn server = HostApplication.cloud();
        server.addDevice("SN9", 1, "DHPenetrate").name = "Warehouse";
        server.bindDevice(HostApplication.ACCOUNT, "SN9");
        server.addCompany("C1", "Acme Installers");
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity main = main();
        tap(main, "menu_me");
        tap(main, "login_area");
        Activity login = next();
        ((EditText) find(login, "login_username")).setText(HostApplication.ACCOUNT);
        ((EditText) find(login, "login_password")).setText(HostApplication.PASSWORD);
        tap(login, "login_login");
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_cancel");
        }
        idle(5000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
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

        // a preview frame (luminance plane) showing the company's QR code
        Field field = BaseScannerView.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(find(capture, "dh_scanview"));
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, 0, size.width * size.height, (byte) 255);
        BitMatrix code = new QRCodeWriter().encode("{companyId:C1;companyName:Acme Installers}", BarcodeFormat.QR_CODE, 300, 300);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                if (code.get(x, y)) {
                    frame[(y + (size.height - 300) / 2) * size.width + x + (size.width - 300) / 2] = 0;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        idle(2000);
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

        tap(page, "title_right_text");
        idle(2000);
        assertEquals("Acme Installers", ((TextView) find(list, "deposit_company_name_tv")).getText().toString());
        assertTrue(((TextView) find(list, "deposit_period_time_tv")).getText().toString().matches(".*\\d{4}-\\d\\d-\\d\\d.*\\d{4}-\\d\\d-\\d\\d.*"));

        List<CloudServerStandIn.CompanyShare> deposits = server.getDevice("SN9").companyShares;
        assertEquals(1, deposits.size());
        assertEquals("C1", deposits.get(0).companyId);
        assertEquals(30, deposits.get(0).depositPeriod);
        assertEquals("healthDiagnosis", deposits.get(0).functions);
    }
}
