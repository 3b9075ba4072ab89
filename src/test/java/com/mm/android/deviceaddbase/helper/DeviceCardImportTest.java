package com.mm.android.deviceaddbase.helper;

import static com.mm.android.direct.gdmssphone.StartedApp.find;
import static com.mm.android.direct.gdmssphone.StartedApp.idle;
import static com.mm.android.direct.gdmssphone.StartedApp.main;
import static com.mm.android.direct.gdmssphone.StartedApp.next;
import static com.mm.android.direct.gdmssphone.StartedApp.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.AddedByIp;
import com.mm.android.dhqrscanner.BaseScannerView;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * Adding devices by a device card: a camera added by IP, Me -> create device card, all selected, exported without a
 * password: the card's QR code, which Save puts in the gallery. The camera deleted from the phone (Home row's more -> device details -> delete), Home's
 * add -> scan reads the card with the phone's camera and DeviceBatchImporter stores the camera again with its channels,
 * listed on Home; the same card scanned again is read and adds nothing twice.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceCardImportTest {

    /** Home's add button -> scan, the camera's next frame showing this picture: the add screen. */
    private static Activity scan(Activity main, Bitmap card) throws Exception {
        tap(main, "menu_index");
        ((ViewGroup) ((ViewGroup) find(main, "title")).getChildAt(1)).getChildAt(1).performClick();
        idle(500);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "device_manager_add_device_type_scan");
        Activity add = next();
        idle(800);
        Field field = BaseScannerView.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(find(add, "dh_scanview"));
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, 0, size.width * size.height, (byte) 255);
        int side = Math.min(Math.min(card.getWidth(), card.getHeight()), size.height);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                int pixel = card.getPixel(x * card.getWidth() / side, y * card.getHeight() / side);
                frame[(y + (size.height - side) / 2) * size.width + x + (size.width - side) / 2] = (byte) ((pixel & 0xff) < 128 ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        idle(3000);
        return add;
    }

    private static int stored(String name) {
        int count = 0;
        for (Device device : DeviceManager.instance().getAllDevice(0)) {
            count += name.equals(device.getDeviceName()) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void scannedDeviceCardAddsTheDevicesOnce() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo(); // the phone's back camera
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity main = main();
        AddedByIp.add(main, "Wired camera", "Garage camera");

        tap(main, "menu_me");
        tap(main, "create_device_card_ll");
        Activity export = next();
        tap(export, "title_rightex_image");
        tap(export, "device_manager_device_card");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_cancel");
        Activity qr = next();
        idle(1000);
        Bitmap card = ((BitmapDrawable) ((ImageView) find(qr, "qrcode_image")).getDrawable()).getBitmap();
        tap(qr, "save_btn"); // the card, QR code and owner lines, saved as one picture to the gallery
        idle(2000);
        assertEquals(qr.getString(R.string.save_to_system_gallery), ShadowToast.getTextOfLatestToast());
        qr.finish();
        export.finish();

        // the camera deleted from the phone
        tap(main, "menu_index");
        tap(main, "item_iv_device_more");
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "device_manager_device_detail");
        Activity details = next();
        idle(1000);
        tap(details, "device_function_delete");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        idle(1000);
        assertEquals(0, stored("Garage camera"));

        scan(main, card).finish();
        assertEquals(1, stored("Garage camera"));
        Device imported = null;
        for (Device device : DeviceManager.instance().getAllDevice(0)) {
            imported = device;
        }
        assertEquals("LOCALHOST", imported.getIp());
        assertEquals(4, ChannelManager.instance().getChannelsByDid(imported.getId()).size());
        tap(main, "menu_index");
        assertEquals("Garage camera", ((TextView) find(main, "item_tv_device_name")).getText().toString());

        ShadowToast.reset();
        scan(main, card).finish();
        assertEquals(main.getString(R.string.import_device_card_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, stored("Garage camera"));
    }
}
