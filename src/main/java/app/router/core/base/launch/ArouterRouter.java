package app.router.core.base.launch;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Starts ARouter for the app. ARouter finds its route tables (the ARouter$$Root/Interceptors/Providers classes
 * in com.alibaba.android.arouter.routes) by scanning the installed dex files once per app version and then
 * reads them from its cache. Here the tables are known by name, so the cache is filled with them for the
 * current version before init: ARouter then loads exactly these, the same with or without a dex to scan
 * (as under Robolectric).
 */
public final class ArouterRouter {
    /** The route tables: the app's own, and ARouter's built-in services (interceptor, autowired). */
    static final String[] ROUTE_TABLES = {
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Root$$app",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Interceptors$$app",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Root$$arouterapi",
            Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Providers$$arouterapi",
    };

    private static boolean initialized;

    private ArouterRouter() {
    }

    public static synchronized void init(Application application) {
        if (initialized) {
            return;
        }
        seedRouteCache(application);
        ARouter.init(application);
        initialized = true;
    }

    private static void seedRouteCache(Context context) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        Set<String> tables = new HashSet<>(Arrays.asList(ROUTE_TABLES));
        SharedPreferences sp = context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE);
        sp.edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                .putString(Consts.LAST_VERSION_NAME, info.versionName)
                .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                .apply();
    }
}
