package com.mm.android.direct.gdmssphone;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.provider.Settings;

import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.mm.android.base.devicemain.MultiLoginListenerService;
import com.mm.android.mobilecommon.login.LoginModule;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cloudserver.CloudServerStandIn;
import ddnsserver.DdnsServerStandIn;
import dnsserver.DnsServerStandIn;
import mccsserver.MccsServerStandIn;
import playservices.InstanceIdStandIn;

/**
 * The app as the start's phone runs it (robolectric.properties names this class as every run's Application): before
 * MyApplication's own set-up the host gets what a phone has and Robolectric lacks — Google Play services and the Play
 * Store installed (Play services with its token registration, stubs/playservices), an Android id, the manifest's content providers created, Wi-Fi with internet (as network capabilities and as the older network info) and its DNS server (stubs/dnsserver), and the cloud server
 * stand-in (one per JVM, with the app's request key pair and the account {@link #ACCOUNT}) that the app's cloud_server
 * setting points at (with the monitor's collector stand-in, which takes log uploads). After it, the services that the
 * app binds are created as Android creates them.
 */
public class HostApplication extends MyApplication {

    public static final String ACCOUNT = "alice@example.com";
    public static final String PASSWORD = "alice-password";

    private static CloudServerStandIn cloud;
    private static DdnsServerStandIn ddns;
    private static DnsServerStandIn dns;
    private static MccsServerStandIn mccs;
    /** Play services' token registration (one per app: Play services keeps its tokens on the phone) */
    public final InstanceIdStandIn instanceId = new InstanceIdStandIn();

    public static synchronized CloudServerStandIn cloud() throws Exception {
        if (cloud == null) {
            cloud = CloudServerStandIn.start();
            cloud.addApp(LoginModule.REQUEST_AK, LoginModule.REQUEST_SK);
            cloud.addAccount(ACCOUNT, PASSWORD);
        }
        return cloud;
    }

    /** The Wi-Fi's DNS server: on the first loopback address whose port 53 is free. */
    public static synchronized DnsServerStandIn dns() throws Exception {
        for (int i = 1; dns == null; i++) {
            try {
                dns = DnsServerStandIn.start("127.0.0." + i);
            } catch (java.net.BindException e) {
                if (i == 254) {
                    throw e;
                }
            }
        }
        return dns;
    }

    /** The device import's P2P account service, with the account bob (password bob-password) holding the stand-in device. */
    public static synchronized DdnsServerStandIn ddns() throws Exception {
        if (ddns == null) {
            ddns = DdnsServerStandIn.start();
            ddns.addAccount(4, "bob", "bob-password");
            ddns.addDevice(4, "bob", "Porch", "STANDIN00000001", "37777", "admin", "admin1234");
        }
        return ddns;
    }

    /** The monitor's collector server, which takes the app's log uploads. */
    public static synchronized MccsServerStandIn mccs() throws Exception {
        if (mccs == null) {
            mccs = MccsServerStandIn.start();
        }
        return mccs;
    }

    @Override
    public void onCreate() {
        try {
            installGooglePackage(InstanceIdStandIn.PACKAGE);
            installGooglePackage("com.android.vending");
            ComponentName registration = new ComponentName(InstanceIdStandIn.PACKAGE, InstanceIdStandIn.class.getName());
            shadowOf(getPackageManager()).addServiceIfNotPresent(registration);
            shadowOf(getPackageManager()).addIntentFilterForService(registration, new IntentFilter(InstanceIdStandIn.REGISTER));
            shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(InstanceIdStandIn.REGISTER).setPackage(InstanceIdStandIn.PACKAGE), registration, instanceId.binder());
            ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
            android.net.LinkProperties link = new android.net.LinkProperties(); // the Wi-Fi's DNS server (stand-in)
            link.addDnsServer(java.net.InetAddress.getByName(dns().getHost()));
            shadowOf(connectivity).setLinkProperties(connectivity.getActiveNetwork(), link);
            cloud().pointApp(this, LoginModule.REQUEST_AK);
            ddns().pointApp(this);
            mccs().pointApp(this);
            Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c0de2a4b36e79");
            // the manifest's content providers, which Android creates before the Application's onCreate
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (com.google.firebase.FirebaseApp app : com.google.firebase.FirebaseApp.getApps(this)) {
            app.delete(); // a new process starts with none: an earlier test's app in this JVM is not kept
        }
        super.onCreate();
        Intent bind = new Intent(this, MultiLoginListenerService.class);
        IBinder binder = Robolectric.buildService(MultiLoginListenerService.class, bind).create().get().onBind(bind);
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), binder);
    }

    /** A Google package, signed with Google's certificate as the Play services library knows it, at its current version. */
    private void installGooglePackage(String name) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.enabled = true;
        info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        Field known = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
        known.setAccessible(true);
        Object google = ((Object[]) known.get(null))[0];
        Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
        bytes.setAccessible(true);
        info.signatures = new Signature[]{new Signature((byte[]) bytes.invoke(google))};
        info.requestedPermissions = new String[]{InstanceIdStandIn.SEND_PERMISSION};
        info.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        shadowOf(getPackageManager()).installPackage(info);
    }
}
