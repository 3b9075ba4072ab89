/*
 * Stand-in for the SDK's native P2P login manager (libCommonSDK login), which is not in the tree.
 * It keeps the P2P server it was initialised with and the devices added to it (JSON array of
 * {"Sn":...} or {"deviceId":...} objects). A device it knows is reported online: getP2PPort hands
 * out a local port per device and channel (no tunnel is opened), getNetSDKHandler a handle from
 * the app's INetsdkLogin when one is set (a login waits up to its timeout for the device to be
 * added). Unknown devices answer 0 / -1. Its name resolution asks the DNS server set with setCustomDNS, once one is set.
 */
package com.lorreno.common.login;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class LoginManager {

    public static final int STATE_OFFLINE = 0;
    public static final int STATE_ONLINE = 1;

    private static final LoginManager INSTANCE = new LoginManager();
    private static final AtomicInteger NEXT_PORT = new AtomicInteger(40000);
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    private final Map<String, String> devices = new LinkedHashMap<>();
    private final Map<String, Integer> ports = new LinkedHashMap<>();
    private final Map<String, Long> ozHandles = new LinkedHashMap<>();
    private ILoginListener listener;
    private INetsdkLogin netsdkLogin;
    private String p2pHost = "";
    private int p2pPort;
    private String userName = "";
    private boolean inited;
    private boolean netSdkInited;
    private int maxDevices = 0;
    private int logLevel;
    private boolean tutkInited;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Resolves a domain to an address text (IPv6 when asked for and available); "" on failure. Once a DNS server is set
     * (setCustomDNS), the name is asked of that server (UDP port 53) within the timeout.
     */
    public static String address2IpEx(String domain, boolean isIPv6, String preferredIpStack, int timeoutMs) {
        if (!customDns.isEmpty()) {
            String ip = askDns(customDns, domain, isIPv6 ? 28 : 1, timeoutMs);
            return ip == null && isIPv6 ? askDns(customDns, domain, 1, timeoutMs) : ip == null ? "" : ip;
        }
        try {
            for (InetAddress a : InetAddress.getAllByName(domain)) {
                boolean v6 = a instanceof java.net.Inet6Address;
                if (v6 == isIPv6) {
                    return a.getHostAddress();
                }
            }
            return InetAddress.getByName(domain).getHostAddress();
        } catch (Exception e) {
            return "";
        }
    }

    private static volatile String customDns = "";

    /**
     * One DNS query (type 1 A, 28 AAAA) to server: the first address of that type in its answer, null when it answered
     * with none, "" when it did not answer in time.
     */
    private static String askDns(String server, String domain, int type, int timeoutMs) {
        try (java.net.DatagramSocket socket = new java.net.DatagramSocket()) {
            java.io.ByteArrayOutputStream query = new java.io.ByteArrayOutputStream();
            int id = (int) (System.nanoTime() & 0xffff);
            query.write(new byte[] {(byte) (id >> 8), (byte) id, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0});
            for (String label : domain.split("\\.")) {
                query.write(label.length());
                query.write(label.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
            }
            query.write(new byte[] {0, 0, (byte) type, 0, 1});
            socket.setSoTimeout(Math.max(1, timeoutMs));
            socket.send(new java.net.DatagramPacket(query.toByteArray(), query.size(), InetAddress.getByName(server), 53));
            byte[] reply = new byte[1500];
            java.net.DatagramPacket packet = new java.net.DatagramPacket(reply, reply.length);
            do {
                socket.receive(packet);
            } while (packet.getLength() < 12 || ((reply[0] & 0xff) << 8 | reply[1] & 0xff) != id);
            int at = 12;
            for (int q = (reply[4] & 0xff) << 8 | reply[5] & 0xff; q > 0; q--) {
                at = skipName(reply, at) + 4;
            }
            for (int a = (reply[6] & 0xff) << 8 | reply[7] & 0xff; a > 0; a--) {
                at = skipName(reply, at);
                int answerType = (reply[at] & 0xff) << 8 | reply[at + 1] & 0xff;
                int length = (reply[at + 8] & 0xff) << 8 | reply[at + 9] & 0xff;
                at += 10;
                if (answerType == type) {
                    return InetAddress.getByAddress(java.util.Arrays.copyOfRange(reply, at, at + length)).getHostAddress();
                }
                at += length;
            }
            return null;
        } catch (Exception e) {
            return "";
        }
    }

    private static int skipName(byte[] message, int at) {
        while ((message[at] & 0xff) != 0 && (message[at] & 0xc0) != 0xc0) {
            at += (message[at] & 0xff) + 1;
        }
        return at + ((message[at] & 0xc0) == 0xc0 ? 2 : 1);
    }

    public static boolean setCustomDNS(String dnsServer, int timeoutMs) {
        customDns = dnsServer == null ? "" : dnsServer;
        return !customDns.isEmpty();
    }

    /** Largest payload that passes to ip:port; the stand-in network has the Ethernet MTU (1500) or -1 without address. */
    public static int testMtu(String ipAddress, int port, int timeout) {
        return ipAddress == null || ipAddress.isEmpty() ? -1 : 1500;
    }

    public synchronized boolean init(String host, int port, String user, String password, boolean isReLogin) {
        if (host == null || host.isEmpty()) {
            return false;
        }
        p2pHost = host;
        p2pPort = port;
        userName = user == null ? "" : user;
        inited = true;
        return true;
    }

    public synchronized boolean addP2pSvr(String host, int port, String user, String password, boolean isReLogin) {
        return inited && host != null && !host.isEmpty();
    }

    public synchronized boolean initNetSDK() {
        netSdkInited = true;
        return true;
    }

    public synchronized boolean initP2PSeverAfterSDK(String host, int port, String user, String password, boolean isReLogin) {
        return netSdkInited && init(host, port, user, password, isReLogin);
    }

    public synchronized void unInit() {
        inited = false;
        devices.clear();
        ports.clear();
    }

    public void setListener(ILoginListener listener) {
        this.listener = listener;
    }

    public void setNetSDKLogin(INetsdkLogin login) {
        this.netsdkLogin = login;
    }

    public void setLogLevel(int level) {
        logLevel = level;
    }

    public synchronized void setMaxDeviceNum(int num) {
        maxDevices = num;
    }

    /** Adds devices (JSON array or object); each added device is reported online. */
    public synchronized boolean addDevices(String json) {
        try {
            JSONArray array = json.trim().startsWith("[") ? new JSONArray(json) : new JSONArray().put(new JSONObject(json));
            for (int i = 0; i < array.length(); i++) {
                JSONObject d = array.getJSONObject(i);
                String sn = d.optString("Sn", d.optString("sn", d.optString("deviceId", "")));
                if (sn.isEmpty() || (maxDevices > 0 && devices.size() >= maxDevices && !devices.containsKey(sn))) {
                    continue;
                }
                devices.put(sn, d.toString());
                notifyAll();
                if (listener != null) {
                    listener.onDeviceState(sn, STATE_ONLINE, "");
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public synchronized boolean delDevices(String json) {
        try {
            JSONArray array = json.trim().startsWith("[") ? new JSONArray(json) : new JSONArray().put(new JSONObject(json));
            for (int i = 0; i < array.length(); i++) {
                JSONObject d = array.getJSONObject(i);
                devices.remove(d.optString("Sn", d.optString("sn", d.optString("deviceId", ""))));
            }
            return true;
        } catch (Exception e) {
            return devices.remove(json) != null;
        }
    }

    public synchronized void delAllDevices() {
        devices.clear();
        ports.clear();
    }

    public synchronized boolean disConnectAll() {
        ports.clear();
        return inited;
    }

    public synchronized boolean reConnectAll() {
        return inited;
    }

    public synchronized boolean disConnectByDeviceId(String id) {
        ports.keySet().removeIf(k -> k.startsWith(id + "#"));
        ozHandles.remove(id);
        return true;
    }

    public void notifyConnectionChange() {
        // connections are kept by port; nothing to re-establish in the stand-in
    }

    public void notifyLoginResult(String json) {
        if (listener == null) {
            return;
        }
        try {
            JSONObject o = new JSONObject(json);
            listener.onLoginResult(o.optInt("channel", 0), o.optString("Sn", o.optString("deviceId", "")),
                    o.optInt("errorCode", 0), o.optInt("type", 0), o.optString("name", ""));
        } catch (Exception e) {
            // not a login result
        }
    }

    private String snOf(String snOrJson) {
        if (snOrJson != null && snOrJson.trim().startsWith("{")) {
            try {
                JSONObject o = new JSONObject(snOrJson);
                return o.optString("Sn", o.optString("sn", o.optString("deviceId", "")));
            } catch (Exception e) {
                return "";
            }
        }
        return snOrJson == null ? "" : snOrJson;
    }

    public synchronized int getP2PPort(String sn, int channel) {
        String id = snOf(sn);
        if (!inited || !devices.containsKey(id)) {
            return 0;
        }
        return ports.computeIfAbsent(id + "#" + channel, k -> NEXT_PORT.getAndIncrement());
    }

    public synchronized int getP2PPort(String sn, int channel, int encryptMode) {
        return getP2PPort(sn, channel);
    }

    public synchronized long getNetSDKHandler(String json, boolean offlineAble, int port) {
        String id = snOf(json);
        // a device being added comes online a moment later (addDevices runs on its own thread): wait for it
        for (long end = System.currentTimeMillis() + Math.min(Math.max(port, 0), 15000); !offlineAble && !devices.containsKey(id)
                && System.currentTimeMillis() < end; ) {
            try {
                wait(Math.max(1, end - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                break;
            }
        }
        if (netsdkLogin == null || id.isEmpty() || (!devices.containsKey(id) && !offlineAble)) {
            return 0;
        }
        String result = netsdkLogin.netSDKLoginSyn(5000, json);
        try {
            JSONObject login = new JSONObject(result);
            errors.put(id, login.optInt("errorCode", 0));
            return login.optLong("loginHandle", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public synchronized String getDevLogInfo(String sn) {
        String d = devices.get(snOf(sn));
        return d == null ? "" : d;
    }

    /** Writes the device's state (JSON with "state") into out; 0 when known, -1 otherwise. */
    public synchronized int getDevState(String json, boolean offlineAble, byte[] out, int[] outLen) {
        String id = snOf(json);
        byte[] state = ("{\"Sn\":\"" + id + "\",\"state\":" + (devices.containsKey(id) ? STATE_ONLINE : STATE_OFFLINE) + "}").getBytes();
        if (out == null || out.length < state.length) {
            return -1;
        }
        System.arraycopy(state, 0, out, 0, state.length);
        if (outLen != null && outLen.length > 0) {
            outLen[0] = state.length;
        }
        return devices.containsKey(id) ? 0 : -1;
    }

    /** The error code of each device's last NetSDK login (0 for one that succeeded). */
    private final Map<String, Integer> errors = new LinkedHashMap<>();

    /** The error code of the device's last NetSDK login (0 none, -1 for a device it does not hold); its text goes into out. */
    public synchronized int getErrNo(String sn, byte[] out, int[] outLen) {
        String id = snOf(sn);
        int code = devices.containsKey(id) ? errors.getOrDefault(id, 0) : -1;
        byte[] err = String.valueOf(code).getBytes();
        if (out != null && outLen != null && outLen.length > 0 && out.length >= err.length) {
            System.arraycopy(err, 0, out, 0, err.length);
            outLen[0] = err.length;
        }
        return code;
    }

    /** Link type of the device: 1 P2P, 0 none. */
    public synchronized int getLinkType(String deviceId, int channel) {
        return ports.containsKey(snOf(deviceId) + "#" + channel) ? 1 : 0;
    }

    public synchronized long getNetSDKHandleByOZ(String ozId, String serialNo, String user, String pwd, int port, int channel, String extra) {
        if (ozId == null || ozId.isEmpty()) {
            return 0;
        }
        return ozHandles.computeIfAbsent(ozId, k -> NEXT_HANDLE.getAndIncrement());
    }

    public synchronized boolean destroyNetSDKHandleByOZ(String ozId) {
        return ozHandles.remove(ozId) != null;
    }

    public synchronized boolean startOzP2P(String ozId) {
        return ozId != null && !ozId.isEmpty();
    }

    public synchronized int getNetSDKHandlerByTUTK(String uid, String user, String pwd, int port, int channel, int timeoutSec, String sn) {
        return tutkInited && uid != null && !uid.isEmpty() ? (int) NEXT_HANDLE.getAndIncrement() : 0;
    }

    public synchronized int initTUTKP2P(int maxChannels) {
        tutkInited = maxChannels > 0;
        return tutkInited ? 0 : -1;
    }

    public synchronized int uninitTUTKP2P() {
        tutkInited = false;
        return 0;
    }

    private String tutkLogPath = "";

    public void setTUTKP2PLogPath(String path, int maxSize) {
        tutkLogPath = path == null ? "" : path;
    }

    /** Session of a played stream: address (IPv4 as int), device, port, request and data id. */
    public synchronized void setSessionInfo(int ip, String deviceId, int port, String requestId, String dataId) {
        if (listener != null) {
            listener.onP2PLogInfo("{\"deviceId\":\"" + deviceId + "\",\"port\":" + port + ",\"requestId\":\"" + requestId
                    + "\",\"dataId\":\"" + dataId + "\"}");
        }
    }
}
