/*
 * Broadcast receiver that turns connectivity broadcasts into LoginModule disconnect-all and
 * reconnect-all calls, each run inside ClickEventAspect's event collection. onReceive picks the
 * action. connectAction and disconnectAction each build a JoinPoint from a static part created in
 * the static initializer and pass it to aroundEventCollect together with an invoker.
 */
package com.mm.android.direct.gdmssphone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.eventCollection.EventCollectionType;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.NetWorkHelper;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.ClickEventAspect;
import com.mm.android.unifiedapimodule.evnetstatistics.aop.EventRecord;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class NetworkChangeForAppReceiver extends BroadcastReceiver {
    static {
        MethodTrace.enter(1285);
        // Both static parts must exist before any broadcast can call an action method.
        initJoinPoints();
        MethodTrace.exit(1285);
    }

    // assigned by initJoinPoints() from the static initializer
    private static JoinPoint.StaticPart disconnectJoinPoint;
    private static JoinPoint.StaticPart connectJoinPoint;

    private static void initJoinPoints() {
        MethodTrace.enter(1291);
        Factory factory = new Factory("NetworkChangeForAppReceiver.java", NetworkChangeForAppReceiver.class);
        disconnectJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "disconnectAction", "com.mm.android.direct.gdmssphone.NetworkChangeForAppReceiver", "", "", "", "void"),
                38);
        connectJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "connectAction", "com.mm.android.direct.gdmssphone.NetworkChangeForAppReceiver", "", "", "",
                        "void"),
                44);
        MethodTrace.exit(1291);
    }

    @EventRecord(type = EventCollectionType.EventType.dm_config_network_connected)
    private void connectAction() {
        try {
            MethodTrace.enter(1284);
            JoinPoint makeJoinPoint = Factory.makeJP(NetworkChangeForAppReceiver.connectJoinPoint, this, this);
            ClickEventAspect aspectOf = ClickEventAspect.aspectOf();
            Object[] data = new Object[]{this, makeJoinPoint};
            // The reconnect work is in onNetworkConnected. aroundEventCollect records the
            // @EventRecord type, then runs the invoker.
            aspectOf.aroundEventCollect(new NetworkChangeUnregisterInvoker(data).linkClosureAndJoinPoint(0x11010));
            MethodTrace.exit(1284);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reached from connectAction's advice, not called directly. The log text is written as Unicode
     * escapes.
     */
    static final void onNetworkConnected(NetworkChangeForAppReceiver receiver, JoinPoint joinPoint) {
        MethodTrace.enter(1290);
        LogHelper.d("blue", "\u7F51\u7EDC\u6539\u53D8\uFF0C\u8FDE\u4E0A\u4E86\u7F51\u7EDC", null);
        LoginModule.instance().reConnectAllSync();
        MethodTrace.exit(1290);
    }

    @EventRecord(type = EventCollectionType.EventType.dm_config_network_disconnected)
    private void disconnectAction() {
        try {
            MethodTrace.enter(1282);
            JoinPoint makeJoinPoint = Factory.makeJP(NetworkChangeForAppReceiver.disconnectJoinPoint, this, this);
            ClickEventAspect aspectOf = ClickEventAspect.aspectOf();
            Object[] data = new Object[]{this, makeJoinPoint};
            aspectOf.aroundEventCollect(new NetworkChangeRegisterInvoker(data).linkClosureAndJoinPoint(0x11010));
            MethodTrace.exit(1282);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reached from disconnectAction's advice. It disconnects every session through LoginModule.
     */
    static final void onNetworkDisconnected(NetworkChangeForAppReceiver receiver, JoinPoint joinPoint) {
        MethodTrace.enter(1289);
        LogHelper.d("blue", "\u7F51\u7EDC\u6539\u53D8\uFF0C\u65AD\u5F00\u4E86\u7F51\u7EDC", null);
        LoginModule.instance().disConnectAllSync();
        MethodTrace.exit(1289);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MethodTrace.enter(1280);
        // Any other action, including the Wi-Fi ones, is ignored.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            // The two checks are separate and use different sources: NetWorkHelper for the
            // disconnect and the active NetworkInfo for the connect. If NetWorkHelper reports
            // offline while the active network reports connected, disconnectAction runs and then
            // connectAction.
            if (!NetWorkHelper.isConnected(context)) {
                disconnectAction();
            }
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                connectAction();
            }
        }
        MethodTrace.exit(1280);
    }

    // rethrows any throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
