// Stand-in for the DDNS / P2P web service that lists an account's devices (the device import, add
// way 103: LoginModule.getDeviceListByAccount). The real service is not rebuilt: this is a plain
// in-memory server on localhost (com.sun.net.httpserver) that keeps accounts of each service type
// (4 P2P, 0 Easy4ip: devices by serial with their login; 1, 2 DDNS: devices by domain name) and
// answers POST /devices (type, account, password) with the <return> list that the app's
// DeviceListParse reads: errorCode 0 with the devices, 1 for an account without devices, 2 for an
// unknown account or a wrong password (types 1 and 2 send the password's MD5). A device's login is
// sent encrypted with its serial's key, as the parser decrypts it.
// The app finds it through the "ddnsServer" setting of its "dss_config" preferences (host:port),
// which pointApp(context) writes.
package ddnsserver;

import com.mm.android.mobilecommon.utils.Aes128ECB;
import com.mm.android.mobilecommon.utils.HexUtil;
import com.mm.android.mobilecommon.utils.MD5Utility;
import com.mm.logic.utility.ConfigLoader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DdnsServerStandIn {
    /** One device of an account: name, domain name (types 1, 2) or serial (types 0, 4), port and login. */
    private static class Dev {
        String name, domainOrSerial, port, user, password;
    }

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, List<Dev>> devices = new HashMap<>();
    private HttpServer server;

    public static DdnsServerStandIn start() throws IOException {
        DdnsServerStandIn standIn = new DdnsServerStandIn();
        standIn.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        standIn.server.createContext("/devices", standIn::handle);
        standIn.server.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    /** "host:port" of this server. */
    public String getAddress() {
        return server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** Points the app at this server: the "ddnsServer" setting of its "dss_config" preferences. */
    public void pointApp(android.content.Context context) {
        context.getSharedPreferences("dss_config", android.content.Context.MODE_PRIVATE).edit()
                .putString("ddnsServer", getAddress()).commit();
    }

    public synchronized void addAccount(int type, String account, String password) {
        passwords.put(type + "/" + account, password);
        devices.put(type + "/" + account, new ArrayList<>());
    }

    public synchronized void addDevice(int type, String account, String name, String domainOrSerial, String port,
                                       String user, String password) {
        Dev d = new Dev();
        d.name = name;
        d.domainOrSerial = domainOrSerial;
        d.port = port;
        d.user = user;
        d.password = password;
        devices.get(type + "/" + account).add(d);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        byte[] out = answer(form).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized String answer(Map<String, String> form) {
        String type = form.getOrDefault("type", "4");
        String key = type + "/" + form.get("account");
        String known = passwords.get(key);
        if (known != null && (type.equals("1") || type.equals("2"))) {
            known = ConfigLoader.md5Hex(known);
        }
        if (known == null || !known.equals(form.get("password"))) {
            return "<return><errorCode>2</errorCode></return>";
        }
        List<Dev> list = devices.get(key);
        StringBuilder xml = new StringBuilder("<return><errorCode>").append(list.isEmpty() ? 1 : 0).append("</errorCode>");
        for (Dev d : list) {
            boolean bySerial = type.equals("0") || type.equals("4");
            xml.append("<list><devname>").append(d.name).append("</devname>")
                    .append("<domainName>").append(d.domainOrSerial).append("</domainName>")
                    .append("<port>").append(d.port).append("</port>");
            if (bySerial) {
                xml.append("<devSequence>").append(d.domainOrSerial).append("</devSequence>")
                        .append("<loginUserName>").append(encrypt(d.user, d.domainOrSerial)).append("</loginUserName>")
                        .append("<loginUserPassword>").append(encrypt(d.password, d.domainOrSerial)).append("</loginUserPassword>");
            }
            xml.append("</list>");
        }
        return xml.append("</return>").toString();
    }

    /** The login as the service sends it: AES-128/ECB under the serial's key, in hex. */
    private static String encrypt(String text, String serial) {
        try {
            byte[] key = Aes128ECB.getFinalKey(MD5Utility.getMD5Lower(serial.toUpperCase() + "KEY_SUFFIX_PLACEHOLDER"));
            return HexUtil.bytesToHexString(Aes128ECB.encrypt(text, new String(key, StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
