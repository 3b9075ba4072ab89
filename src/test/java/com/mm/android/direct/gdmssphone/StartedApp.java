package com.mm.android.direct.gdmssphone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The job tests' way in: the app started from its launcher as AppStartTest shows, then taps on what the user sees. */
public final class StartedApp {

    /** The activities opened here, as the phone keeps them while they run. */
    private static final List<ActivityController<? extends Activity>> running = new ArrayList<>();

    private StartedApp() {
    }

    /** Launcher -> splash -> first-run country (the recommended one) -> the main screen, which it returns. */
    public static Activity main() throws Exception {
        return main(null);
    }

    /** The same, choosing this country from the first-run list instead of the recommended one (null). */
    public static Activity main(String countryName) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ShadowActivity.IntentForResult picker = shadowOf(splash).getNextStartedActivityForResult();
        Activity country = open(picker.intent);
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        }
        if (countryName == null) {
            tap(country, "city_recommend_layout");
        } else {
            tapText(country, countryName);
        }
        tap(country, "splash_country_select_complete");
        shadowOf(splash).receiveResult(picker.intent, shadowOf(country).getResultCode(), null);
        idle(500);
        return next();
    }

    /**
     * The app's screens closed (backed out of), then the app started again from its launcher: the splash, then the
     * screen that it opens (the main screen, which it returns) as a user who has run the app before sees them.
     */
    public static Activity restart() throws Exception {
        for (ActivityController<? extends Activity> controller : running) {
            if (!controller.get().isDestroyed()) {
                controller.get().finish();
                controller.pause().stop().destroy();
            }
        }
        running.clear();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return next();
    }

    /** Opens the activity that the app started last (from any screen). */
    public static Activity next() throws Exception {
        idle(300);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    /**
     * Opens the activity that the intent names; one whose launch mode keeps a single instance (singleTask,
     * singleInstance) and that is open already takes the intent in its onNewIntent, as Android hands it on.
     */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Application app = RuntimeEnvironment.getApplication();
        int launchMode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        running.removeIf(controller -> controller.get().getApplication() != app || controller.get().isDestroyed());
        if (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
            for (ActivityController<? extends Activity> controller : running) {
                if (controller.get().getClass() == type && !controller.get().isFinishing()) {
                    controller.newIntent(intent);
                    idle(300);
                    return controller.get();
                }
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        running.add(controller);
        idle(300);
        return controller.get();
    }

    /** The screen that the caller opened for a result, closed (finished): its result handed back to the caller, which comes to the front again. */
    public static void back(Activity caller, Activity screen) throws Exception {
        if (!screen.isFinishing()) {
            throw new AssertionError(screen.getClass().getSimpleName() + " is still open");
        }
        for (ActivityController<? extends Activity> controller : running) {
            if (controller.get() == caller) {
                controller.pause();
                shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
                controller.resume();
            }
        }
        idle(300);
    }

    /** General settings -> country -> this country's row -> Confirm, confirmed: the country page closed, back on General settings. */
    public static void chooseCountry(Activity general, String country) throws Exception {
        tap(general, "country_select_change");
        Activity countries = next();
        android.widget.ListView list = (android.widget.ListView) find(countries, "city_list");
        for (int row = 0; row < list.getCount(); row++) {
            View item = list.getAdapter().getView(row, null, list);
            if (country.contentEquals(((TextView) find(item, "country_name")).getText())) {
                list.performItemClick(item, row, 0);
            }
        }
        tap(countries, "splash_country_select_complete");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "common_alertdialog_confirm");
        idle(4000);
        back(general, countries);
    }

    public static View find(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View view = root.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + idName + " on screen");
        }
        return view;
    }

    public static View find(Activity screen, String idName) {
        return find(screen.getWindow().getDecorView(), idName);
    }

    public static void tap(View root, String idName) throws Exception {
        find(root, idName).performClick();
        idle(300);
    }

    public static void tap(Activity screen, String idName) throws Exception {
        tap(screen.getWindow().getDecorView(), idName);
    }

    /** Taps the shown text's nearest clickable view (a list row's title taps its row). */
    public static void tapText(Activity screen, String text) throws Exception {
        View view = findText(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no text " + text + " on screen");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(300);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The phone's back camera, its use granted (for the scanner screens). */
    public static void backCamera() {
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
    }

    /** Holds this text as a QR code before the scanner screen's camera: one preview frame (luminance plane) of it. */
    public static void showCode(Activity scanner, String text) throws Exception {
        java.lang.reflect.Field field = com.mm.android.dhqrscanner.BaseScannerView.class.getDeclaredField("camera");
        field.setAccessible(true);
        android.hardware.Camera camera = (android.hardware.Camera) field.get(find(scanner, "dh_scanview"));
        android.hardware.Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, 0, size.width * size.height, (byte) 255);
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 220, 220);
        for (int y = 0; y < 220; y++) {
            for (int x = 0; x < 220; x++) {
                if (code.get(x, y)) {
                    frame[(y + (size.height - 220) / 2) * size.width + x + (size.width - 220) / 2] = 0;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        idle(2000);
    }

    /** Lets the main looper and the app's background work run for about this long. */
    public static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
