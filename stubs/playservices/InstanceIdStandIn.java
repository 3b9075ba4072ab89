// Stand-in for Google Play services' instance-ID registration service (GmsCore), which no host here has: the service
// that the cloud-messaging library binds with the action com.google.android.c2dm.intent.REGISTER in the package
// com.google.android.gms and asks for an app's push token over a Messenger. It answers each token request with the
// token of that app and sender, issued on the first request and kept, as Play services does; it reaches no server.
package playservices;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class InstanceIdStandIn extends Handler {

    public static final String PACKAGE = "com.google.android.gms";
    public static final String REGISTER = "com.google.android.c2dm.intent.REGISTER";
    /** the permission that a token request requires Play services to hold */
    public static final String SEND_PERMISSION = "com.google.android.c2dm.permission.SEND";

    /** issued tokens by "<package>|<sender>" */
    private final Map<String, String> tokens = new LinkedHashMap<String, String>();

    public InstanceIdStandIn() {
        super(Looper.getMainLooper());
    }

    /** What the service's onBind returns. */
    public IBinder binder() {
        return new Messenger(this).getBinder();
    }

    /** The token issued to an app for a sender, or null. */
    public synchronized String token(String packageName, String sender) {
        return tokens.get(packageName + "|" + sender);
    }

    private synchronized String issue(String packageName, String sender) {
        String key = packageName + "|" + sender;
        if (!tokens.containsKey(key)) {
            tokens.put(key, sender + ":" + UUID.randomUUID().toString().replace("-", ""));
        }
        return tokens.get(key);
    }

    /** A request: data {pkg, data: the library's parameters (sender, ...)}; the answer carries the same arg1 and data {data: {registration_id}}. */
    @Override
    public void handleMessage(Message request) {
        Bundle in = request.getData();
        Bundle params = in.getBundle("data");
        Bundle result = new Bundle();
        result.putString("registration_id", issue(in.getString("pkg"), params == null ? "" : params.getString("sender")));
        Bundle out = new Bundle();
        out.putBundle("data", result);
        Message reply = Message.obtain();
        reply.what = request.what;
        reply.arg1 = request.arg1;
        reply.setData(out);
        try {
            request.replyTo.send(reply);
        } catch (RemoteException e) {
            // the app has gone; nothing to answer
        }
    }
}
