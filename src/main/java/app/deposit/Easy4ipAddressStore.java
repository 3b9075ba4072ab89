/*
 * Stores per-user last tokens and one set of service addresses in a private SharedPreferences file
 * named "Easy4ip". init must run first; until then saves do nothing and reads return "" or an
 * empty ServiceAddressInfo. One static field holds the file for all callers, and getPrefs exposes
 * it.
 */
package app.deposit;

import android.content.Context;
import android.content.SharedPreferences;

import com.mm.android.mobilecommon.entity.ServiceAddressInfo;

import diagnostics.MethodTrace;

public class Easy4ipAddressStore {
    /**
     * Stays null until init, and each method checks for that.
     */
    private static SharedPreferences prefs;

    public static void init(Context context) {
        MethodTrace.enter(681);
        prefs = context.getSharedPreferences("Easy4ip", Context.MODE_PRIVATE);
        MethodTrace.exit(681);
    }

    /**
     * The user id is lower-cased, so "Alice" and "alice" share one token key.
     */
    public static void saveLastToken(String userId, String lastToken) {
        MethodTrace.enter(684);
        if (prefs == null) {
            MethodTrace.exit(684);
            return;
        }
        String lowerUserId = userId.toLowerCase();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastToken" + lowerUserId, lastToken);
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
        MethodTrace.exit(684);
    }

    /**
     * Returns "" both before init and when no token was stored for this user.
     */
    public static String getLastToken(String userId) {
        String token = "";
        MethodTrace.enter(685);
        if (prefs == null) {
            MethodTrace.exit(685);
        } else {
            String lowerUserId = userId.toLowerCase();
            token = prefs.getString("lastToken" + lowerUserId, "");
            MethodTrace.exit(685);
        }
        return token;
    }

    /**
     * A null info is ignored. These keys must match the ones read in getServiceAddressInfo.
     */
    public static void saveServiceAddressInfo(ServiceAddressInfo serviceAddressInfo) {
        MethodTrace.enter(745);
        if (prefs == null || serviceAddressInfo == null) {
            MethodTrace.exit(745);
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("UADAddr", serviceAddressInfo.getUAD_Addr());
        editor.putString("VQSAddr", serviceAddressInfo.getVQS_Addr());
        editor.putString("FAQAddr", serviceAddressInfo.getFAQ_Addr());
        editor.putString("CFSAddr", serviceAddressInfo.getCFS_Addr());
        editor.putString("CSAddr", serviceAddressInfo.getCS_Addr());
        editor.putString("ASAddr", serviceAddressInfo.getAS_Addr());
        editor.putString("ViewWeb_Addr", serviceAddressInfo.getViewWeb_Addr());
        editor.putString("ShareWeb_Addr", serviceAddressInfo.getShareWeb_Addr());
        editor.putString("USV_Addr", serviceAddressInfo.getUSV_Addr());
        editor.putString("MSSLB_Addr", serviceAddressInfo.getMSSLB_Addr());
        editor.putString("MTSLB_Addr", serviceAddressInfo.getMTSLB_Addr());
        editor.putString("IFTTT_Addr", serviceAddressInfo.getIFTTT_Addr());
        editor.putString("SAAS_Addr", serviceAddressInfo.getSAAS_Addr());
        // The HTTPS DUS address wins when non-empty; otherwise the plain one is saved under the
        // same key, so a reader cannot tell which it got.
        String dusAddr = null;
        if (serviceAddressInfo.getHTTPS_DUS_Addr() == null || serviceAddressInfo.getHTTPS_DUS_Addr().length() == 0) {
            dusAddr = serviceAddressInfo.getDUS_Addr();
        } else {
            dusAddr = serviceAddressInfo.getHTTPS_DUS_Addr();
        }
        editor.putString("DUS_Addr", dusAddr);
        editor.putString("EPNS_Addr", serviceAddressInfo.getEPNS_Addr());
        editor.apply();
        MethodTrace.exit(745);
    }

    /**
     * Missing keys read as "", so a store that was never saved yields empty strings rather than
     * nulls. The saved DUS value comes back as DUS_Addr only.
     */
    public static ServiceAddressInfo getServiceAddressInfo() {
        MethodTrace.enter(748);
        ServiceAddressInfo serviceAddressInfo = new ServiceAddressInfo();
        if (prefs == null) {
            MethodTrace.exit(748);
            return serviceAddressInfo;
        }
        serviceAddressInfo.setUAD_Addr(prefs.getString("UADAddr", ""));
        serviceAddressInfo.setVQS_Addr(prefs.getString("VQSAddr", ""));
        serviceAddressInfo.setFAQ_Addr(prefs.getString("FAQAddr", ""));
        serviceAddressInfo.setCFS_Addr(prefs.getString("CFSAddr", ""));
        serviceAddressInfo.setCS_Addr(prefs.getString("CSAddr", ""));
        serviceAddressInfo.setAS_Addr(prefs.getString("ASAddr", ""));
        serviceAddressInfo.setViewWeb_Addr(prefs.getString("ViewWeb_Addr", ""));
        serviceAddressInfo.setShareWeb_Addr(prefs.getString("ShareWeb_Addr", ""));
        serviceAddressInfo.setUSV_Addr(prefs.getString("USV_Addr", ""));
        serviceAddressInfo.setMSSLB_Addr(prefs.getString("MSSLB_Addr", ""));
        serviceAddressInfo.setMTSLB_Addr(prefs.getString("MTSLB_Addr", ""));
        serviceAddressInfo.setDUS_Addr(prefs.getString("DUS_Addr", ""));
        serviceAddressInfo.setEPNS_Addr(prefs.getString("EPNS_Addr", ""));
        serviceAddressInfo.setIFTTT_Addr(prefs.getString("IFTTT_Addr", ""));
        serviceAddressInfo.setSAAS_Addr(prefs.getString("SAAS_Addr", ""));
        MethodTrace.exit(748);
        return serviceAddressInfo;
    }

    /**
     * Null until init has run.
     */
    public static SharedPreferences getPrefs() {
        return prefs;
    }
}
