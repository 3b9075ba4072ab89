/*
 * Static helpers for UI and app setup. They dim and disable views, convert dp to pixels, create
 * nested directories under the app storage path, and read package metadata. They also build
 * edition-dependent module id and feature lists, and parse a raw XML menu resource into item maps
 * filtered by those module ids. Static fields keep state across calls: moduleIds and edition
 * change only when the provider reports the plus edition and otherwise keep their previous values.
 * lastTapTime and lastFastTapTime hold timestamps for two different click-debounce checks.
 * parseMenuItems calls getModuleIds before parsing and keeps every item when that returns null.
 */
package app.deposit;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class AppUtils {
    /**
     * null until getModuleIds runs on the plus edition; parseMenuItems then keeps every menu item.
     */
    private static String[] moduleIds;
    /**
     * Starts at 0, so the first call to isRepeatClick always sees a large gap and accepts the
     * click.
     */
    private static long lastTapTime;
    /**
     * Starts at 0; unlike lastTapTime, it is overwritten on every isFastClick call.
     */
    private static long lastFastTapTime;
    /**
     * Query prefix that WebLinks places before the URI-encoded username.
     */
    public static String usernameParam = "username=";
    /**
     * Stays "" until getEdition runs on the plus edition, then keeps "plus".
     */
    private static String edition = "";

    public static Animation createDimAnimation() {
        MethodTrace.enter(863);
        AlphaAnimation mAnimation = new AlphaAnimation(1.0f, 0.5f);
        // Fades from full to half opacity in 100 ms. fillAfter keeps the view at 0.5 afterwards
        // instead of snapping back.
        mAnimation.setDuration(100);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.setFillEnabled(true);
        mAnimation.setFillAfter(true);
        MethodTrace.exit(863);
        return mAnimation;
    }

    public static void createSnapshotDirs(Context context) {
        MethodTrace.enter(857);
        createDirs(null, SDCardUtil.getAppSDCardPath() + "/snapshot/video/");
        // Applies the fixed OEM flags after the directory attempt, whatever createDirs returned.
        initOemConfig(context);
        MethodTrace.exit(857);
    }

    // Creates the first directory of the path under file, then recurses on the rest of the path.
    public static boolean createDirs(File file, String path) {
        MethodTrace.enter(855);
        int index = path.indexOf("/");
        // A path with no "/" creates nothing, so the last segment is created only when it ends
        // with "/". Example: "a/b" creates "a", then the recursion on "b" returns false.
        if (index == -1) {
            MethodTrace.exit(855);
            return false;
        }
        // Drops one leading slash so the first segment is not empty.
        if (index == 0) {
            path = path.substring(index + 1, path.length());
            index = path.indexOf("/");
        }
        String directoryName = path.substring(0, index);
        File temp;
        if (file == null) {
            temp = new File(directoryName);
        } else {
            temp = new File(file.getPath() + "/" + directoryName);
        }
        // An existing directory is reused; a failed mkdir stops with false, and deeper levels are
        // not attempted.
        if (!temp.exists()) {
            if (!temp.mkdir()) {
                MethodTrace.exit(855);
                return false;
            }
        }
        // Example: "snapshot/video/" creates "snapshot", then recurses on "video/". There index 5
        // equals length − 1, so recursion stops. The recursive result is not checked; true means
        // this level exists.
        if (index < path.length() - 1) {
            createDirs(temp, path.substring(index + 1, path.length()));
        }
        MethodTrace.exit(855);
        return true;
    }

    public static int dpToPx(Context context, float dp) {
        MethodTrace.enter(847);
        // A null context yields 0 pixels.
        if (context == null) {
            MethodTrace.exit(847);
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel. Example: 10 dp at density
        // 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        int px = (int) ((dp * scale) + 0.5f);
        MethodTrace.exit(847);
        return px;
    }

    public static String getAppName(Context context) {
        String mApiKey;
        MethodTrace.enter(868);
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Reads the "app_name" entry from the application's meta-data; a missing package
            // yields "" through the catch below.
            mApiKey = ai.metaData.getString("app_name");
            MethodTrace.exit(868);
            return mApiKey;
        } catch (NameNotFoundException ex) {
            ex.printStackTrace();
            MethodTrace.exit(868);
            return "";
        }
    }

    public static int getAppNameResId(Context context) {
        int appName = 0;
        MethodTrace.enter(850);
        // Any other edition returns 0, which is no valid resource id.
        if (ProviderFactory.getAppProvider().isPlusEdition()) {
            appName = R.string.DMSS;
        }
        MethodTrace.exit(850);
        return appName;
    }

    public static String getVersionName(Context context) {
        MethodTrace.enter(870);
        String versionName;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (NameNotFoundException ex) {
            ex.printStackTrace();
            // If the package cannot be found, a fixed fallback string is returned.
            versionName = "2.60";
        }
        MethodTrace.exit(870);
        return versionName;
    }

    public static String[] getModuleIds(Context context) {
        MethodTrace.enter(852);
        // On the plus edition the list has 12 ids when door alarm is enabled, leaving out "10",
        // and 13 ids otherwise. Any other edition returns whatever an earlier call stored, or
        // null.
        if (ProviderFactory.getAppProvider().isPlusEdition()) {
            if (OEMMoudle.instance().isEnableDoorAlarm()) {
                moduleIds = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "101", "102", "103"};
            } else {
                moduleIds = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "101", "102", "103"};
            }
        }
        MethodTrace.exit(852);
        return moduleIds;
    }

    public static String getModuleFeatures() {
        MethodTrace.enter(853);
        StringBuilder moduleFeatures = new StringBuilder();
        // Comma-separated names with no trailing comma; empty string off the plus edition.
        if (ProviderFactory.getAppProvider().isPlusEdition()) {
            moduleFeatures.append("SmartTrack,");
            moduleFeatures.append("PTZ,");
            moduleFeatures.append("Zoom,");
            moduleFeatures.append("Focus,");
            moduleFeatures.append("Rotate,");
            moduleFeatures.append("Playback,");
            moduleFeatures.append("FishEye,");
            moduleFeatures.append("ColorSetting,");
            moduleFeatures.append("AlarmOut,");
            moduleFeatures.append("NetAdapt,");
            moduleFeatures.append("Wiper,");
            moduleFeatures.append("LightSound");
        }
        String features = moduleFeatures.toString();
        MethodTrace.exit(853);
        return features;
    }

    /**
     * Uses android.sax: each listener fires when its child element closes and writes into the
     * single shared item map. When an item element closes, a copy of the map is added to items.
     * The map keys are "id" (Integer), "title" (resolved string), and "image" and "selectedimg"
     * (resource ids).
     */
    public static List<Map<String, Object>> parseMenuItems(final Context context) {
        MethodTrace.enter(869);
        final List<Map<String, Object>> items = new ArrayList();
        final Map<String, Object> item = new HashMap();
        // Fetched once, before parsing, and captured by the item listener.
        final String[] ids = getModuleIds(context.getApplicationContext());
        RootElement root = new RootElement("items");
        Element itemElement = root.getChild("item");
        itemElement.setEndElementListener(new EndElementListener() {
            public void end() {
                MethodTrace.enter(776);
                // Without a module list every item is kept; otherwise only items whose id is listed.
                if (ids != null) {
                    boolean find = false;
                    int i = 0;
                    while (i < ids.length) {
                        // The id was stored as an Integer, so this compares decimal strings.
                        // Example: with door alarm enabled, "10" is not in ids and the item with
                        // id 10 is dropped.
                        if (ids[i].equals(item.get("id").toString())) {
                            find = true;
                            break;
                        }
                        i++;
                    }
                    if (!find) {
                        MethodTrace.exit(776);
                        return;
                    }
                }
                // The copy keeps this item's values when the shared map is overwritten by the next
                // item.
                items.add(new HashMap(item));
                MethodTrace.exit(776);
            }
        });
        Element image = itemElement.getChild("image");
        image.setEndTextElementListener(new EndTextElementListener() {
            public void end(String body) {
                MethodTrace.enter(830);
                // getIdentifier returns 0 when no resource matches the name.
                int picResId = context.getResources().getIdentifier(body, null, context.getPackageName());
                item.put("image", Integer.valueOf(picResId));
                MethodTrace.exit(830);
            }
        });
        Element title = itemElement.getChild("title");
        title.setEndTextElementListener(new EndTextElementListener() {
            public void end(String body) {
                MethodTrace.enter(840);
                int titleResId = context.getResources().getIdentifier(body, null, context.getPackageName());
                // getString throws Resources.NotFoundException for an unknown id; the catch below
                // wraps it.
                String stringName = context.getString(titleResId);
                item.put("title", stringName);
                MethodTrace.exit(840);
            }
        });
        Element id = itemElement.getChild("id");
        id.setEndTextElementListener(new EndTextElementListener() {
            public void end(String body) {
                MethodTrace.enter(841);
                // A non-numeric id throws NumberFormatException, which is also wrapped below.
                item.put("id", Integer.parseInt(body));
                MethodTrace.exit(841);
            }
        });
        try {
            int menuResId = ProviderFactory.getCompatibleProvider().getMenuResId();
            // The listener must be registered before Xml.parse runs; when the provider disables
            // this, selectedimg elements are ignored and the maps lack that key.
            if (ProviderFactory.getCompatibleProvider().isSelectedImageEnabled()) {
                Element selectedimage = itemElement.getChild("selectedimg");
                selectedimage.setEndTextElementListener(new EndTextElementListener() {
                    @Override
                    public void end(String body) {
                        MethodTrace.enter(843);
                        int resId = context.getResources().getIdentifier(body, null, context.getPackageName());
                        item.put("selectedimg", Integer.valueOf(resId));
                        MethodTrace.exit(843);
                    }
                });
            }
            // try-with-resources closes the raw stream even when parsing fails.
            try (InputStream menuStream = context.getResources().openRawResource(menuResId)) {
                Xml.parse(menuStream, Xml.Encoding.UTF_8, root.getContentHandler());
            }
        } catch (Exception e) {
            // Any failure, including one thrown inside a listener, becomes an unchecked exception,
            // and the partly built list is discarded.
            RuntimeException runtimeException = new RuntimeException(e);
            MethodTrace.exit(869);
            throw runtimeException;
        }
        MethodTrace.exit(869);
        return items;
    }

    public static String getUsernameParam() {
        return usernameParam;
    }

    public static View getActivityRootView(Activity activity) {
        MethodTrace.enter(867);
        // The first child of the content frame is the root of the layout passed to setContentView;
        // getChildAt returns null if there is none.
        View rootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        MethodTrace.exit(867);
        return rootView;
    }

    public static String getEdition(Context context) {
        MethodTrace.enter(849);
        // The static field keeps "plus" once set, and is "" until a plus-edition call has
        // happened (callers compare it with equals).
        if (ProviderFactory.getAppProvider().isPlusEdition()) {
            edition = "plus";
        }
        String str = edition;
        MethodTrace.exit(849);
        return str;
    }

    public static boolean isRepeatClick() {
        MethodTrace.enter(846);
        long curTime = System.currentTimeMillis();
        long elapsedTime = curTime - lastTapTime;
        // A rejected click does not update lastTapTime, so the 500 ms window counts from the last
        // accepted click. Example: taps at 0, 300 and 600 ms are accepted, rejected and accepted.
        if (elapsedTime < 500) {
            MethodTrace.exit(846);
            return true;
        }
        lastTapTime = curTime;
        MethodTrace.exit(846);
        return false;
    }

    public static boolean isFastClick() {
        MethodTrace.enter(866);
        long curTime = System.currentTimeMillis();
        long elapsedTime = curTime - lastFastTapTime;
        // The timestamp moves on every call, so the window counts from the previous tap of any
        // kind. Example: taps at 0, 300 and 600 ms return false, true and true.
        if (elapsedTime < 500) {
            lastFastTapTime = curTime;
            LogHelper.d("fast", "快速点击", null);
            MethodTrace.exit(866);
            return true;
        } else {
            LogHelper.d("fast", "正常点击", null);
            lastFastTapTime = curTime;
            MethodTrace.exit(866);
            return false;
        }
    }

    public static void initOemConfig(Context context) {
        MethodTrace.enter(862);
        // Sets fixed values; the context argument is not read.
        OEMMoudle.instance().setIsOSVersion("true");
        OEMMoudle.instance().setNeedCloudAccount(true);
        OEMMoudle.instance().setNeedCloudStorage(false);
        MethodTrace.exit(862);
    }

    public static void setViewEnabledAnimated(View view, boolean enabled) {
        MethodTrace.enter(864);
        if (enabled) {
            // Clearing the held animation brings the view back to full opacity.
            view.setEnabled(enabled);
            view.clearAnimation();
        } else {
            AlphaAnimation mAnimation = new AlphaAnimation(1.0f, 0.5f);
            // A zero duration applies the 0.5 dim at once, and fillAfter keeps it until
            // clearAnimation.
            mAnimation.setDuration(0);
            mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            mAnimation.setFillEnabled(true);
            mAnimation.setFillAfter(true);
            view.startAnimation(mAnimation);
            view.setEnabled(enabled);
        }
        MethodTrace.exit(864);
    }

    public static boolean isNameValid(String name) {
        MethodTrace.enter(856);
        // find() fails the name if any one listed ASCII or full-width symbol appears. ASCII
        // parentheses, '-', '_', '.' and spaces are not in the class. Example: "cam_1" passes,
        // "cam#1" fails. A null name throws NullPointerException in matcher.
        if (Pattern.compile("[`~!@#$%^&*+=|{}':;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]").matcher(name).find()) {
            MethodTrace.exit(856);
            return false;
        }
        MethodTrace.exit(856);
        return true;
    }
}
