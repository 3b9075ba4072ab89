/*
 * Drives the app's start through Robolectric as Android would: each activity is built from the
 * intent the screen before it started, and after each step the main looper is run for five seconds
 * of looper time so delayed posts run before anything is checked. open and show follow the same
 * path: build the activity or switch the tab, idle, then print the decor view tree to standard
 * output and, when asked, render it to a PNG. The country picker is started for a result, so its
 * result code must be handed back to the splash before the splash starts the main screen. The test
 * ends by polling the event log for up to about five seconds of real time.
 */
package com.mm.android.direct.gdmssphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.devicemain.SplashActivity;
import com.mm.android.base.views.SplashCountrySelectActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_home.HomeFragment;
import com.mm.android.eventcollectionmodule.JJEvent.bean.EventBean;
import com.mm.android.eventcollectionmodule.JJEvent.dao.EventBeanManager;
import com.mm.android.messagemodulephone.p_center.MessageCenterFragment2;
import com.mm.android.phone.kotlin.UniSettingFragment;
import com.mm.android.phone.main.CCTVMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start of the app as Android runs it: the manifest's Application class and launcher activity, then each
 * screen that the one on top opens, to the main screen and its Home, Message and Me tabs. Prints what each
 * screen shows (its activity, visible texts and controls); with -Dapp.screens=FOLDER it saves a screenshot of
 * each there (README: "Start").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsFromTheLauncherToTheMainScreenWithItsTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launch);
        assertTrue(splash instanceof SplashActivity);

        // The splash opens the country picker with startActivityForResult; the intent is taken
        // from the shadow's queue so the picker can be built and its result returned later.
        ShadowActivity.IntentForResult picker = shadowOf(splash).getNextStartedActivityForResult();
        Activity country = open(picker.intent);
        assertTrue(country instanceof SplashCountrySelectActivity);
        ListView countries = country.findViewById(R.id.city_list);
        // The tips dialog is optional; only one that is showing gets printed and confirmed.
        android.app.Dialog tips = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (tips != null && tips.isShowing()) {
            print(tips.getWindow().getDecorView(), "Country tips");
            tips.findViewById(R.id.common_alertdialog_confirm).performClick();
            idle();
        }
        // Clicks the first row (position 0, with its adapter id) as a tap on it would.
        countries.performItemClick(countries.getChildAt(0), 0, countries.getItemIdAtPosition(0));
        country.findViewById(R.id.splash_country_select_complete).performClick();
        assertTrue(country.isFinishing());
        // The two activities are built separately, so the picker's result code is delivered to the
        // splash here, with no result data.
        shadowOf(splash).receiveResult(picker.intent, shadowOf(country).getResultCode(), null);
        idle();

        // Once the splash has its result it starts the main screen, which is the application's
        // next started intent.
        FragmentActivity main = (FragmentActivity) open(shadowOf(app).getNextStartedActivity());
        assertTrue(main instanceof CCTVMainActivity);
        assertTrue(splash.isFinishing());
        assertTrue(shownTab(main) instanceof HomeFragment);
        main.findViewById(R.id.menu_message).performClick();
        assertTrue(show(main, "Message tab") instanceof MessageCenterFragment2);
        main.findViewById(R.id.menu_me).performClick();
        assertTrue(show(main, "Me tab") instanceof UniSettingFragment);

        // a network change is stored in the event log for upload, under its event type
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idle();
        boolean recorded = false;
        // Up to 100 checks 50 ms apart; the loop stops once any stored event of the userEventLog
        // kind has the expected type, and `|=` keeps the flag true once set.
        for (int i = 0; i < 100 && !recorded; i++, Thread.sleep(50)) {
            for (EventBean event : EventBeanManager.getInstance().query(100, "userEventLog")) {
                recorded |= "dm_config_network_connected".equals(event.getType());
            }
        }
        assertTrue(recorded);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start, post-create, resume and visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        print(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
        return activity;
    }

    private static Fragment shownTab(FragmentActivity main) {
        // The tab shown is taken to be the fragment now held in the main content container.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content_fragment);
    }

    private static Fragment show(FragmentActivity main, String title) throws Exception {
        idle();
        print(main.getWindow().getDecorView(), main.getClass().getSimpleName() + ", " + title);
        return shownTab(main);
    }

    /** Prints the screen's visible texts and controls; saves its screenshot when -Dapp.screens is set. */
    private static void print(View root, String title) throws Exception {
        System.out.println("== " + title);
        printViews(root, "  ");
        String folder = System.getProperty("app.screens");
        // A view that has not been laid out has zero size, and createBitmap rejects a zero width
        // or height, so no screenshot is taken then.
        if (folder != null && root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            new File(folder).mkdirs();
            // For example, "CCTVMainActivity, Me tab" is saved as CCTVMainActivity_Me_tab.png.
            File file = new File(folder, title.replaceAll("[^A-Za-z0-9]+", "_") + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (screenshot " + file + ")");
        }
    }

    private static void printViews(View view, String indent) {
        // A view that is not VISIBLE is skipped with its whole subtree, so a visible child of a
        // hidden parent is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // View.NO_ID is -1, so views without an id get an empty name.
        String id = view.getId() > 0 ? idName(view) : "";
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = view instanceof EditText ? ((EditText) view).getHint() : null;
            // An EditText whose text is empty prints its hint in brackets; an empty plain TextView
            // prints nothing.
            if (text.length() > 0 || hint != null) {
                System.out.println(indent + view.getClass().getSimpleName() + " " + id + ": "
                        + (text.length() > 0 ? text : "[" + hint + "]"));
            }
        } else if (view.isClickable() && !id.isEmpty()) {
            // Non-text views are printed only when they are clickable and have an id name.
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + " (control)");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children keep the same indent, so the output is one flat list in tree order.
                printViews(group.getChildAt(i), indent);
            }
        }
    }

    private static String idName(View view) {
        try {
            // getResourceEntryName throws when the id has no resource entry, such as an id
            // generated at runtime; the empty string then leaves the view unnamed.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
