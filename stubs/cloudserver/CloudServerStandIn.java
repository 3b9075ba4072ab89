// Stand-in for the cloud HTTP API server that the app's cloud clients call (the saas API under
// /saas/<method>, the civil API under /civil/<method>, both signed by com.telberen.client, and the
// open API under /openapi/<api> of com.lorreno.opensdk). The real server is not rebuilt: this is a
// plain in-memory server on localhost (com.sun.net.httpserver) that keeps accounts, devices,
// shares and alarm messages in memory, checks the signatures the clients put on each request, and
// answers from that state, so what one request changes the next one sees.
// The app finds it through the "cloud_server" preferences that AccountCustomProvider reads (host,
// port, openApiKey, openApiSecret, appId): pointApp(context) writes them.
package cloudserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class CloudServerStandIn {

    /** API return codes of this stand-in (0 is success, as the clients expect). */
    public static final int OK = 0;
    public static final int DEVICE_DONE = 10000;
    public static final int ERR_AUTH = 1001;
    public static final int ERR_UNKNOWN_METHOD = 1002;
    public static final int ERR_BAD_PARAMS = 1003;
    public static final int ERR_NOT_FOUND = 3000;
    public static final int ERR_BOUND_BY_OTHER = 3001;
    public static final int ERR_NOT_OWNER = 3002;
    public static final int ERR_BOUND_BY_ME = 3003;
    /** the server codes the app's client maps to "user exists" (2001), "valid code error" (2003), "password error" (2010) */
    public static final int ERR_USER_EXISTS = 1100;
    public static final int ERR_VALID_CODE = 1102;
    public static final int ERR_PASSWORD = 1109;
    /** the transport key of account passwords: AES-256/CBC with the md5 hex of this text, and this IV */
    private static final String PASSWORD_KEY_TEXT = "PLACEHOLDER_KEY";
    private static final String PASSWORD_IV = "0a52uuEvqlOLc5TO";

    private static final long MAX_CLOCK_SKEW_MS = 15 * 60 * 1000L;

    public static final class Account {
        public final long userId;
        public final String name;
        /** md5 hex (lower case) of the password, the form the app sends and signs with */
        public String passwordMd5;
        public String nickname;
        public String email = "";
        public String phone = "";
        public String country = "";
        /** user name issued at sign-in ("token/<username>" signs the later requests): the account's name, which the app keeps as its login name and shows masked as a mail or phone */
        public final String username;
        public String token;
        public String sessionId;
        /** sign-ins refused in a row (a wrong password); the token answer reports it as failNum */
        public int failedLogins;
        /** the push id that the app reported for this account's phone (user.push.SetClientPushConfig), "" before */
        public String clientPushId = "";
        /** the phone's push settings as the app set them (user.push.SetClientPushConfig, UpdateClientPushConfig), at first reminders on (status 1) the whole day */
        public final JSONObject pushConfig = new JSONObject(Map.of("status", 1, "receiveTime", new JSONArray(List.of("00:00-23:59"))));
        /** the phone's page settings (dclouduser.info.UpdatePhoneConfig: JSON text), handed back at sign-in as loginInfo.config */
        public String phoneConfig = "";
        /** exports of the account's data asked for with a right code (user.account.ExportAccountInfo) */
        public int exports;
        /** the device keys related to the account (device.manage.DeviceInfoBind, SetDeviceResetInfo): by serial, its decoded key "sv" and "deviceType" */
        public final Map<String, JSONObject> deviceKeys = new LinkedHashMap<String, JSONObject>();

        Account(long userId, String name, String passwordMd5) {
            this.userId = userId;
            this.name = name;
            this.passwordMd5 = passwordMd5;
            this.nickname = name;
            this.username = name;
        }
    }

    static final int MOTION_ROWS = 18, MOTION_COLUMNS = 22;

    public static final class Channel {
        public final String channelId;
        public String name;
        /** the channel's stream setting (dclouduser.devicemanager.Get/SetStreamConfig) */
        public String streamEnable = "false";
        /** its motion-detection grid (open API getDeviceAlarmParam / setDeviceAlarmRegion): one number a row, a bit a column; all cells on at first */
        public String motionRegion = String.join(",", java.util.Collections.nCopies(MOTION_ROWS, String.valueOf((1 << MOTION_COLUMNS) - 1)));

        Channel(String channelId, String name) {
            this.channelId = channelId;
            this.name = name;
        }
    }

    public static final class Share {
        public final long userId;
        public final String account;
        public final String channelId;
        public String functions;
        public String remark;
        public final String shareTime;

        Share(long userId, String account, String channelId, String functions, String remark, String shareTime) {
            this.userId = userId;
            this.account = account;
            this.channelId = channelId;
            this.functions = functions;
            this.remark = remark;
            this.shareTime = shareTime;
        }
    }

    /** An installer company that devices can be deposited with. */
    public static final class Company {
        public final String companyId;
        public final String code;
        public String name;
        public String email = "";
        public String address = "";
        public String telephone = "";

        Company(String companyId, String code, String name) {
            this.companyId = companyId;
            this.code = code;
            this.name = name;
        }
    }

    /** A device deposited with a company (dclouduser.share.SetShareDevice with a deposit kind). */
    public static final class CompanyShare {
        public final String companyId;
        public final String operateType;
        /** days */
        public final int depositPeriod;
        public final String functions;
        public final long shareTime;

        CompanyShare(String companyId, String operateType, int depositPeriod, String functions, long shareTime) {
            this.companyId = companyId;
            this.operateType = operateType;
            this.depositPeriod = depositPeriod;
            this.functions = functions;
            this.shareTime = shareTime;
        }
    }

    public static final class Device {
        public final String deviceId;
        public String name;
        public String model = "IPC";
        public boolean online = true;
        /** the cloud platform the device is reached through ("PaaS", "Easy4IP", "P2P") */
        public String accessType = "PaaS";
        /** battery camera work mode and its settings (open API get/setDeviceWorkMode) */
        public String workMode = "6";
        public String recordTime = "";
        public String intervalTime = "";
        public String stayTime = "";
        /** timed wake-up of a battery camera (open API setDeviceWakeupParam): "TimeSection" with its sections, or "TimeInterval" */
        public boolean wakeupEnable;
        public String wakeupMode = "";
        public int dayInterval;
        public int nightInterval;
        /** the sections as the app sent them: beginTime, endTime ("HH:mm:ss") and period ("Monday,Tuesday") */
        public final List<JSONObject> wakeupSections = new ArrayList<JSONObject>();
        /** low-power sleep (open API setDeviceSleepParam) */
        public boolean sleepEnable;
        public String sleepElectricity = "20";
        /** device time settings (open API timeZoneConfigByDay / timeZoneQueryByDay); timeZone is an integer string */
        public String timeZone = "0";
        public String areaIndex = "";
        public String beginSunTime = "";
        public String endSunTime = "";
        /** the device's abilities (comma separated, as the cloud reports them), set when it is added */
        public String ability = "";
        /** firmware version, and the device login that the play token carries */
        public String version = "";
        public String loginName = "admin";
        public String loginPassword = "admin";
        public int streamPort = 37777;
        public String streamEnable = "false";
        /** the firmware the cloud offers for it ("" none), with its package and notes (open API deviceVersionList) */
        public String latestVersion = "";
        public String upgradeUrl = "";
        public String upgradeDescription = "";
        /** a firmware upgrade under way: percent done, -1 when idle (each progress query moves it on by half) */
        public int upgradePercent = -1;
        /** night lighting of a full-colour camera (dclouduser.device.Get/SetLightingInfo) and the video frame rate */
        public int lightMode;
        public int lightOperation;
        public String videoFrameRate = "25";
        /** battery level in percent of a battery camera ("" mains powered), and the SIM signal of a 4G one (0 none) */
        public String battery = "";
        public int simSignal;
        /** the Wi-Fi it is on ("" wired) and the signal (open API currentDeviceWifi) */
        public String ssid = "";
        public String wifiIntensity = "";
        /** switches of its abilities by type ("breathingLight", "motionDetect", ...): "true"/"false", off when not set */
        public final Map<String, String> abilityEnable = new LinkedHashMap<String, String>();
        /** its gear values by type ("speakerAlarm", "speakerTalk", light brightness ...), open API lightGearList / lightGearSet; a gear never set is at its middle step, 3 */
        public final Map<String, String> gears = new LinkedHashMap<String, String>();
        /** 0 while nobody has bound it */
        public long ownerUserId;
        public long bindId;
        public final List<Channel> channels = new ArrayList<Channel>();
        public final List<Share> shares = new ArrayList<Share>();
        public final List<CompanyShare> companyShares = new ArrayList<CompanyShare>();
        /** an indoor monitor's (VTH) alarm state (deviceuseroperate.vth.ChangeAlarmStatus): armed, its profile ("AtHome", "Outdoor", "Sleeping", "Custom", "DisArm") */
        public boolean vthAlarmEnable;
        public boolean vthProfileEnable;
        public String vthProfile = "DisArm";
        /** its person (cross-region) detection areas, IVS1 to IVS3, each a JSON list of points ("[]" none) */
        public final String[] crossRegions = {"[]", "[]", "[]"};
        /** the accounts subscribed to its error state (dclouduser.device.SubscribeDeviceErrorCheck) */
        public final List<Long> errorCheckUsers = new ArrayList<Long>();

        Device(String deviceId, int channelCount) {
            this.deviceId = deviceId;
            this.name = deviceId;
            for (int i = 0; i < Math.max(1, channelCount); i++) {
                channels.add(new Channel(String.valueOf(i), deviceId + "-" + (i + 1)));
            }
        }

        /** the kind of device the cloud reports ("IPC", "NVR", "ARC" alarm hub, ...); by channel count when not set */
        public String catalog;
        /** the extended abilities the device list reports, under the server's names (SupTriggerAlarm, SupUserManager, ...) */
        public final JSONObject caps = new JSONObject();

        String catalog() {
            return catalog != null ? catalog : channels.size() > 1 ? "NVR" : "IPC";
        }

        public Channel channel(String channelId) {
            for (Channel channel : channels) {
                if (channel.channelId.equals(channelId)) {
                    return channel;
                }
            }
            return null;
        }
    }

    // ---- alarm hubs (catalog "ARC"): areas with their arm mode, zones (sensors) and users (dclouddms.alarmgateway*) ----

    /** An area of an alarm hub: its mode is "D" disarmed, "T" armed away, "p1" armed at home. */
    public static final class ArcArea {
        public final int id;
        public String name;
        public String mode = "D";
        public boolean enable = true;
        public final List<Integer> zones = new ArrayList<Integer>();

        ArcArea(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** A zone (sensor) of an alarm hub, in the areas (1-based) it belongs to. */
    public static final class ArcSensor {
        public final String sn;
        public String name;
        public String type;
        public int area;
        public int batteryPercent = 90;
        /** its radio link to the hub, 0 (none) to 5, and the air temperature where it stands */
        public int intensity = 4;
        public double ambientTemperature = 21.5;
        /** the part's model name ("" when not told) */
        public String model = "";
        /** its address on the hub; its zone in an area's list is shortAddr - 1 */
        public int shortAddr;

        public ArcSensor(String sn, String name, String type, int area) {
            this.sn = sn;
            this.name = name;
            this.type = type;
            this.area = area;
        }
    }

    /** A user of an alarm hub (its keypad user). */
    public static final class ArcUser {
        public final String id;
        public String name;
        public String password;
        public String userType = "Normal";
        /** the numbers of the cards (key fobs) paired to this user */
        public final List<String> cards = new ArrayList<String>();

        ArcUser(String id, String name, String password) {
            this.id = id;
            this.name = name;
            this.password = password;
        }
    }

    public static final class ArcHub {
        public final List<ArcArea> areas = new ArrayList<ArcArea>();
        public final List<ArcSensor> sensors = new ArrayList<ArcSensor>();
        public final List<ArcUser> users = new ArrayList<ArcUser>();
        /** the time left of the hub's deposit to the alarm centre (GetArcShareInfo): "0" none (the app hides the notice), "-1" forever */
        public String configureTime = "0";
        /** seconds between the hub's heartbeats to the DCloud server (Get/SetHeartbeatTime) */
        public String heartbeatTime = "300";
        /** the hub's cellular settings: "enable" and its blocks w3g..w3g3, as the app last set them (Get/SetCellular) */
        public final JSONObject cellular = new JSONObject();
        /** the parts' linked scenes: each with the part's "sn", its "id", "name", "type" and "enable" */
        public final List<JSONObject> scenes = new ArrayList<JSONObject>();
        /** what was done to the hub, oldest first: "time" (ms), "user" (the account's name), "type" ("Arm away", "Arm at home", "Disarm") and "desc" (the areas) */
        public final List<JSONObject> log = new ArrayList<JSONObject>();
        /** the log exports asked for (exportDeviceLog): each with the "email" it goes to and the "count" of entries */
        public final List<JSONObject> logMails = new ArrayList<JSONObject>();
    }

    // ---- access controllers (catalog "BSC"): temporary door passwords, remote opens and open records ----

    /** A temporary password of a door, valid from begin to end (as the app sent them). */
    public static final class DoorPassword {
        public final String password;
        public final String begin;
        public final String end;

        DoorPassword(String password, String begin, String end) {
            this.password = password;
            this.begin = begin;
            this.end = end;
        }
    }

    /** An open record of a door: who opened it (user id, card name), when (seconds), verified (status 1), how (method 4: remotely). */
    public static final class DoorRecord {
        public final String userId;
        public final String cardName;
        public final long createTime;
        public final int status;
        public final int method;

        public DoorRecord(String userId, String cardName, long createTime, int status, int method) {
            this.userId = userId;
            this.cardName = cardName;
            this.createTime = createTime;
            this.status = status;
            this.method = method;
        }
    }

    public static final class Door {
        public final List<DoorPassword> passwords = new ArrayList<DoorPassword>();
        /** its open records, oldest first */
        public final List<DoorRecord> records = new java.util.concurrent.CopyOnWriteArrayList<DoorRecord>();
        /** how often the door was opened remotely */
        public int opened;
        /** when it was last opened, and how long (ms) it stays unlocked then */
        public long openedAt;
        public int unlockHoldInterval = 3000;
    }

    public static final class Alarm {
        public final long alarmId;
        public final String deviceId;
        public final String channelId;
        public final String type;
        public final long time;
        public boolean read;
        /** An accessory's (AP's) alarm (channelId is then the AP's id): its AP type and the channel whose record it linked. */
        public String apType;
        public String linkedChannelId;
        /** the data of the push that the server sent for it to each phone, by the push id that its account reported */
        public final Map<String, Map<String, String>> pushes = new LinkedHashMap<String, Map<String, String>>();

        Alarm(long alarmId, String deviceId, String channelId, String type, long time) {
            this.alarmId = alarmId;
            this.deviceId = deviceId;
            this.channelId = channelId;
            this.type = type;
            this.time = time;
        }
    }

    /** A system message (every account sees it). */
    public static final class SystemMessage {
        public final long msgId;
        public final String title;
        public final String url;
        public String content = "";
        public String imgUrl = "";
        public final long time;

        SystemMessage(long msgId, String title, String url, long time) {
            this.msgId = msgId;
            this.title = title;
            this.url = url;
            this.time = time;
        }
    }

    /** A personal message pushed to one account. */
    public static final class UserPushMessage {
        public final long msgId;
        public final long userId;
        public final String type;
        public final String title;
        public String content = "";
        public final long time;

        UserPushMessage(long msgId, long userId, String type, String title, long time) {
            this.msgId = msgId;
            this.userId = userId;
            this.type = type;
            this.title = title;
            this.time = time;
        }
    }

    /** A record that a device channel uploaded to cloud storage. */
    public static final class CloudRecord {
        public final long recordId;
        public final String deviceId;
        public final String channelId;
        /** the server's event code: "1" manual, "2" video message, "1000" alarm, "1001" head detect, "2000" timed */
        public final String type;
        public final long begin;
        public final long end;
        public long size = 1024 * 1024;
        public String region = "region-1";
        public int encryptMode;

        CloudRecord(long recordId, String deviceId, String channelId, String type, long begin, long end) {
            this.recordId = recordId;
            this.deviceId = deviceId;
            this.channelId = channelId;
            this.type = type;
            this.begin = begin;
            this.end = end;
        }
    }

    /** One request after its signature was checked: the signer and the params of the body. */
    private static final class Call {
        final Account account;
        final JSONObject params;

        Call(Account account, JSONObject params) {
            this.account = account;
            this.params = params;
        }
    }

    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    private final Object lock = new Object();
    private final Map<String, String> apps = new LinkedHashMap<String, String>();
    final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
    private final Map<String, Device> devices = new LinkedHashMap<String, Device>();
    private final Map<String, ArcHub> arcHubs = new LinkedHashMap<String, ArcHub>();
    private final Map<String, Door> doors = new LinkedHashMap<String, Door>();
    private final List<Alarm> alarms = new ArrayList<Alarm>();
    private final Map<String, Account> openTokens = new LinkedHashMap<String, Account>();
    long nextUserId = 1000;
    private long nextBindId = 1;
    private long nextAlarmId = 1;
    private final List<SystemMessage> systemMessages = new ArrayList<SystemMessage>();
    private final List<UserPushMessage> userPushMessages = new ArrayList<UserPushMessage>();
    private final List<CloudRecord> cloudRecords = new ArrayList<CloudRecord>();
    private final List<JSONObject> feedbacks = new ArrayList<JSONObject>();
    /** accounts removed by cancellation (user.account.Cancellation): their token only signs the sign-out */
    private final List<Account> cancelled = new ArrayList<Account>();
    /** alarm push subscriptions set by dclouduser.msgmanager.SubscriptionOperation, by "<userId>|<deviceId>|<channelId>" */
    private final Map<String, JSONObject> subscriptions = new LinkedHashMap<String, JSONObject>();
    /** The help documents' entries by help type (help_Home, help_Device, ...), which the help search counts in. */
    private final Map<String, List<String>> helpEntries = new LinkedHashMap<String, List<String>>();

    {
        helpEntries.put("help_Home", new ArrayList<String>(java.util.Arrays.asList(
                "Home lists your devices; pull down to refresh the list.",
                "Search on Home finds a device or channel by its name.")));
        helpEntries.put("help_Device", new ArrayList<String>(java.util.Arrays.asList(
                "Add a device by its IP address, port, user name and password.",
                "Add a device by scanning the QR code on its label.",
                "Reset a device password from the toolbox by scanning the device's reset code.")));
        helpEntries.put("help_Preview", new ArrayList<String>(java.util.Arrays.asList(
                "Live preview plays a channel; tap a window to select it.")));
        helpEntries.put("help_Playback", new ArrayList<String>(java.util.Arrays.asList(
                "Playback plays a channel's records of the chosen day.")));
        helpEntries.put("help_Message", new ArrayList<String>(java.util.Arrays.asList(
                "Alarm messages of a device are listed under Message when its alarm push is on.")));
    }
    private long nextMsgId = 1;
    private final Map<String, Company> companies = new LinkedHashMap<String, Company>();
    /** verification codes sent, by account and usage ("<account>|<usage>"), kept until used */
    private final Map<String, String> validCodes = new LinkedHashMap<String, String>();
    private final Map<String, String> lastValidCode = new LinkedHashMap<String, String>();
    private final java.util.Random random = new java.util.Random();
    private long nextRecordId = 1;

    /** the app version that the server offers (civil.message.GetAppVersionInfo); empty: no newer one */
    public String appLastVersion = "";
    public String appBaseVersion = "";
    public String appApkUrl = "";
    public String appUpdateInfo = "";

    private HttpServer server;

    // ---- start, stop, pointing the app at it ----

    /** Starts a stand-in on a free port of the loopback address, knowing the app's own request keys. */
    public static CloudServerStandIn start() throws IOException {
        CloudServerStandIn standIn = new CloudServerStandIn();
        standIn.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        standIn.server.createContext("/", standIn::handle);
        standIn.server.setExecutor(Executors.newCachedThreadPool());
        standIn.server.start();
        // the key pair that the app's own code signs some requests with (feedback, keyword tips, ...)
        standIn.addApp(com.mm.android.mobilecommon.login.LoginModule.REQUEST_AK,
                com.mm.android.mobilecommon.login.LoginModule.REQUEST_SK);
        return standIn;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String getHost() {
        return server.getAddress().getAddress().getHostAddress();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** "host:port", the form the app's clients take as their host. */
    public String getAddress() {
        return getHost() + ":" + getPort();
    }

    /**
     * Points the app at this server: writes the "cloud_server" preferences that
     * AccountCustomProvider reads (host, port, and the open API key, secret and app id registered
     * here with addApp).
     */
    public void pointApp(android.content.Context context, String appKey) {
        String secret;
        synchronized (lock) {
            secret = apps.get(appKey);
        }
        context.getSharedPreferences("cloud_server", android.content.Context.MODE_PRIVATE).edit()
                .putString("host", getHost())
                .putInt("port", getPort())
                .putString("openApiKey", appKey)
                .putString("openApiSecret", secret == null ? "" : secret)
                .putString("appId", appKey)
                .commit();
    }

    // ---- state that a test or the start command sets up ----

    /** Registers a client app (its key and secret sign the requests made before sign-in). */
    public void addApp(String appKey, String appSecret) {
        synchronized (lock) {
            apps.put(appKey, appSecret);
        }
    }

    /** Adds an account; the password is kept as the md5 hex the app sends. */
    public Account addAccount(String name, String password) {
        synchronized (lock) {
            Account account = new Account(nextUserId++, name, md5hex(password));
            if (name.contains("@")) {
                account.email = name;
            } else if (name.matches("\\+?[0-9]+")) {
                account.phone = name;
            }
            accounts.put(name, account);
            return account;
        }
    }

    public Account getAccount(String name) {
        synchronized (lock) {
            return accounts.get(name);
        }
    }

    /** A device that exists (reachable, not yet bound); binding an unknown serial also creates it. */
    public Device addDevice(String deviceId, int channelCount) {
        synchronized (lock) {
            Device device = new Device(deviceId, channelCount);
            devices.put(deviceId, device);
            return device;
        }
    }

    /** A device with abilities (comma separated, e.g. "CloudUpgrade,TimeZoneConfig"). */
    public Device addDevice(String deviceId, int channelCount, String ability) {
        Device device = addDevice(deviceId, channelCount);
        device.ability = ability;
        return device;
    }

    /** The account binds the device (what the add-device job does through the API). */
    public Device bindDevice(String accountName, String deviceId) {
        synchronized (lock) {
            try {
                return bind(findAccount(accountName), deviceId);
            } catch (ApiError e) {
                throw new IllegalStateException(e.getMessage());
            }
        }
    }

    public Device getDevice(String deviceId) {
        synchronized (lock) {
            return devices.get(deviceId);
        }
    }

    /** The door of an access controller (any device), made on first use. */
    public Door door(String deviceId) {
        synchronized (lock) {
            Door door = doors.get(deviceId);
            if (door == null) {
                door = new Door();
                doors.put(deviceId, door);
            }
            return door;
        }
    }

    /**
     * The alarm hub that a device of catalog "ARC" is: made on first use with one area (id 0, its
     * zone 1), a door contact in it, the hub's admin user, and the caps the hub reports.
     */
    public ArcHub arcHub(String deviceId) {
        synchronized (lock) {
            ArcHub hub = arcHubs.get(deviceId);
            if (hub == null) {
                hub = new ArcHub();
                ArcArea area = new ArcArea(0, "Area1");
                area.zones.add(1);
                hub.areas.add(area);
                hub.sensors.add(new ArcSensor(deviceId + "Z1", "Door contact", "DoorMagnetism", 1));
                hub.sensors.get(0).shortAddr = 2;
                hub.users.add(new ArcUser("1", "admin", "123456"));
                hub.users.get(0).userType = "Admin";
                arcHubs.put(deviceId, hub);
                try {
                    devices.get(deviceId).caps.put("SupTriggerAlarm", true)
                            .put("SupUserManager", new JSONArray().put("AlarmUser"))
                            .put("SupSensorType", new JSONArray().put("DoorMagnetism").put("RemoteControl"));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            return hub;
        }
    }

    /**
     * An alarm that a device reports (what the real server receives from the device). The server pushes it to the
     * phone of each account that sees the device and reported its push id, unless that account's subscription of the
     * channel, or the channel's switch of the alarm's type (switchedOn), is off: the push's data is {"message": the
     * alarm as JSON} (Alarm.pushes, which the caller delivers as the phone's push service does).
     */
    public Alarm raiseAlarm(String deviceId, String channelId, String type) {
        synchronized (lock) {
            Alarm alarm = new Alarm(nextAlarmId++, deviceId, channelId, type, System.currentTimeMillis());
            alarms.add(alarm);
            Device device = devices.get(deviceId);
            for (Account account : accounts.values()) {
                if (device == null || account.clientPushId.isEmpty() || !switchedOn(device, channelId, type)
                        || !(device.ownerUserId == account.userId || shareOf(device, account) != null)) {
                    continue;
                }
                try {
                    JSONObject subscribed = subscription(account.userId + "|" + deviceId + "|" + channelId);
                    if (!"off".equals(subscribed.optString("deviceMessageSwitch")) && !"off".equals(subscribed.optString("channelMessageSwitch"))
                            && !"off".equals(subscribed.optString("messageSwitch"))) {
                        JSONObject message = new JSONObject().put("msgId", String.valueOf(alarm.alarmId)).put("msgDeviceId", deviceId)
                                .put("msgChannelId", channelId).put("msgType", type).put("msgDeviceTime", alarm.time / 1000)
                                .put("msgDeviceName", device.name);
                        alarm.pushes.put(account.clientPushId, java.util.Collections.singletonMap("message", message.toString()));
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            return alarm;
        }
    }

    /** An alarm of the device's accessory apId (of type apType) that linked the record of channel linkedChannelId. */
    public Alarm raiseApAlarm(String deviceId, String apId, String apType, String type, String linkedChannelId) {
        Alarm alarm = raiseAlarm(deviceId, apId, type);
        alarm.apType = apType;
        alarm.linkedChannelId = linkedChannelId;
        return alarm;
    }

    public List<Alarm> getAlarms(String deviceId) {
        synchronized (lock) {
            List<Alarm> list = new ArrayList<Alarm>();
            for (Alarm alarm : alarms) {
                if (alarm.deviceId.equals(deviceId)) {
                    list.add(alarm);
                }
            }
            return list;
        }
    }

    /** A system message published now (ids of system and personal messages rise in one sequence). */
    public SystemMessage addSystemMessage(String title, String url) {
        synchronized (lock) {
            SystemMessage message = new SystemMessage(nextMsgId++, title, url, System.currentTimeMillis());
            systemMessages.add(message);
            return message;
        }
    }

    /** A personal message pushed now to the named account. */
    public UserPushMessage addUserPushMessage(String accountName, String type, String title) {
        synchronized (lock) {
            Account account = findAccount(accountName);
            if (account == null) {
                throw new IllegalArgumentException("no such account: " + accountName);
            }
            UserPushMessage message = new UserPushMessage(nextMsgId++, account.userId, type, title,
                    System.currentTimeMillis());
            userPushMessages.add(message);
            return message;
        }
    }

    /** A record that the channel of a known device uploaded to cloud storage (times in ms). */
    public CloudRecord addCloudRecord(String deviceId, String channelId, String type, long begin, long end) {
        synchronized (lock) {
            Device device = devices.get(deviceId);
            if (device == null || device.channel(channelId) == null) {
                throw new IllegalArgumentException("no such device channel: " + deviceId + "/" + channelId);
            }
            CloudRecord record = new CloudRecord(nextRecordId++, deviceId, channelId, type, begin, end);
            cloudRecords.add(record);
            return record;
        }
    }

    public List<CloudRecord> getCloudRecords(String deviceId, String channelId) {
        synchronized (lock) {
            List<CloudRecord> list = new ArrayList<CloudRecord>();
            for (CloudRecord record : cloudRecords) {
                if (record.deviceId.equals(deviceId) && record.channelId.equals(channelId)) {
                    list.add(record);
                }
            }
            return list;
        }
    }

    /** An installer company known by its code (the id the server gives it is "C" + a number). */
    public Company addCompany(String code, String name) {
        synchronized (lock) {
            Company company = new Company("C" + (companies.size() + 1), code, name);
            companies.put(code, company);
            return company;
        }
    }

    /** The owner deposits a device with the company of this code for so many days (health diagnosis allowed). */
    public CompanyShare deposit(String deviceId, String companyCode, int days) {
        synchronized (lock) {
            CompanyShare share = new CompanyShare(companies.get(companyCode).companyId, "1", days, "healthDiagnosis", System.currentTimeMillis());
            devices.get(deviceId).companyShares.add(share);
            return share;
        }
    }

    /** The last verification code sent to the account (null when none was sent). */
    public String validCode(String account) {
        synchronized (lock) {
            return lastValidCode.get(account);
        }
    }

    /** The feedback bodies received (dclouduser.help.AddFeedback), oldest first. */
    /** Adds a help entry of a help type, which the help search then finds by its words. */
    public void addHelpEntry(String type, String text) {
        synchronized (lock) {
            if (!helpEntries.containsKey(type)) {
                helpEntries.put(type, new ArrayList<String>());
            }
            helpEntries.get(type).add(text);
        }
    }

    public List<JSONObject> feedbacks() {
        synchronized (lock) {
            return new ArrayList<JSONObject>(feedbacks);
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String body = readBody(exchange);
            if (path.startsWith("/saas/")) {
                handleSigned(exchange, body, path.substring("/saas/".length()), false);
            } else if (path.startsWith("/civil/")) {
                handleSigned(exchange, body, path.substring("/civil/".length()), true);
            } else if (path.startsWith("/openapi/")) {
                handleOpenApi(exchange, body, path.substring("/openapi/".length()));
            } else if (path.startsWith("/speed/file/")) {
                handleSpeedTest(exchange, body, path.substring("/speed/file/".length()));
            } else {
                send(exchange, 404, null, "{\"code\":404,\"desc\":\"no such path\"}");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, null, "{\"code\":500,\"desc\":\"" + e + "\"}");
        } finally {
            exchange.close();
        }
    }

    /**
     * The network check's speed test (WifiCheck): "start" and "download" answer as many bytes as the body's "size" or
     * "filesize" asks (at most 5 MiB), "upload/<n>" takes the body and answers how many bytes it got.
     */
    private static void handleSpeedTest(HttpExchange exchange, String body, String what) throws IOException {
        if (what.startsWith("upload/")) {
            send(exchange, 200, null, "{\"size\":" + body.getBytes(StandardCharsets.UTF_8).length + "}");
            return;
        }
        long size;
        try {
            JSONObject asked = new JSONObject(body);
            size = asked.optLong("start".equals(what) ? "size" : "filesize", -1);
        } catch (JSONException e) {
            size = -1;
        }
        if (!("start".equals(what) || "download".equals(what)) || size < 0 || size > 5 * 1024 * 1024) {
            send(exchange, 400, null, "{\"code\":400,\"desc\":\"bad speed test request\"}");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, size == 0 ? -1 : size);
        OutputStream out = exchange.getResponseBody();
        byte[] chunk = new byte[8192];
        for (long left = size; left > 0; left -= chunk.length) {
            out.write(chunk, 0, (int) Math.min(chunk.length, left));
        }
        out.close();
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        String encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
        if (encoding != null && encoding.contains("gzip")) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void send(HttpExchange exchange, int status, Map<String, String> headers, String text)
            throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                exchange.getResponseHeaders().set(header.getKey(), header.getValue());
            }
        }
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    // ---- the saas and civil APIs: signed JSON calls ----

    private void handleSigned(HttpExchange exchange, String body, String method, boolean civil) throws IOException {
        String prefix = civil ? "x-hs-" : "x-pcs-";
        String dateHeader = prefix + "date";
        String dateStr = header(exchange, dateHeader);
        Date date = parseDate(dateStr);
        if (date == null || Math.abs(date.getTime() - System.currentTimeMillis()) > MAX_CLOCK_SKEW_MS) {
            // the client signs again with the server's date
            Map<String, String> headers = new LinkedHashMap<String, String>();
            headers.put(dateHeader, formatDate(new Date()));
            send(exchange, 412, headers, envelope(ERR_AUTH, "request date out of range", null));
            return;
        }
        JSONObject params;
        try {
            JSONObject json = new JSONObject(body);
            if (!method.equals(json.optString("method", method))) {
                send(exchange, 400, null, envelope(ERR_BAD_PARAMS, "method does not match the path", null));
                return;
            }
            Object p = json.opt("params");
            params = p instanceof JSONObject ? (JSONObject) p : new JSONObject();
        } catch (JSONException e) {
            send(exchange, 400, null, envelope(ERR_BAD_PARAMS, "body is not JSON", null));
            return;
        }
        String contentMd5 = header(exchange, civil ? "x-hs-contentmd5" : "Content-MD5");
        if (!base64Md5(body).equals(contentMd5)) {
            send(exchange, 401, null, envelope(ERR_AUTH, "content md5 does not match", null));
            return;
        }
        String username = header(exchange, prefix + "username");
        String signature = header(exchange, prefix + "signature");
        String sessionId = exchange.getRequestHeaders().getFirst(prefix + "session-id");
        String signed = civil ? civilSignText(exchange, method, contentMd5, dateStr, username)
                : saasSignText(exchange, method, contentMd5, dateStr, sessionId, username);
        Account signer;
        synchronized (lock) {
            signer = checkSignature(username, signed, signature, civil);
        }
        if (signer == null && username.isEmpty() && signature.isEmpty() && "common.service.GetServerConfig".equals(method)) {
            signer = ANONYMOUS; // the server list is public: the app asks for it before any sign-in with no credentials set
        }
        Map<String, String> headers = new LinkedHashMap<String, String>();
        headers.put(dateHeader, formatDate(new Date()));
        if (signer == null && TOKEN_METHODS.contains(method)
                && (username.startsWith("account\\") || username.startsWith("account/"))) {
            // a sign-in with a wrong password (or an unknown name) is answered, not refused: the
            // token answer's failNum counts the refusals in a row (the client reads it as error 22001)
            int failNum;
            synchronized (lock) {
                Account account = findAccount(username.substring("account".length() + 1));
                failNum = account == null ? 1 : ++account.failedLogins;
            }
            JSONObject data = new JSONObject();
            try {
                data.put("failNum", String.valueOf(failNum));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            send(exchange, 200, headers, envelope(OK, "OK", data));
            return;
        }
        if (signer == null || (signer == ANONYMOUS && !OPEN_METHODS.contains(method))) {
            send(exchange, 401, null, envelope(ERR_AUTH, "signature check failed", null));
            return;
        }
        try {
            JSONObject data;
            synchronized (lock) {
                data = dispatch(method, new Call(signer == NO_ACCOUNT || signer == ANONYMOUS ? null : signer, params));
            }
            if (TOKEN_METHODS.contains(method)) {
                headers.put(prefix + "session-id", data.optString("sessionId"));
            }
            // a device operation is answered done with 10000 (the app's remote open and an indoor monitor's alarm change count only that)
            send(exchange, 200, headers, envelope(method.endsWith("OpenDoor") || method.endsWith(".ChangeAlarmStatus") ? DEVICE_DONE : OK, "OK", data));
        } catch (ApiError e) {
            send(exchange, 200, headers, envelope(e.code, e.getMessage(), null));
        } catch (JSONException e) {
            send(exchange, 200, headers, envelope(ERR_BAD_PARAMS, e.getMessage(), null));
        }
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    private static String saasSignText(HttpExchange exchange, String method, String contentMd5, String dateStr,
                                       String sessionId, String username) {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        StringBuilder sb = new StringBuilder();
        sb.append(exchange.getRequestMethod()).append('\n');
        sb.append(exchange.getRequestURI().getRawPath()).append('\n');
        sb.append(contentMd5).append('\n');
        sb.append("POST".equals(exchange.getRequestMethod()) && contentType != null ? contentType : "").append('\n');
        sb.append("x-pcs-apiver:").append(header(exchange, "x-pcs-apiver")).append('\n');
        sb.append("x-pcs-client-ua:").append(header(exchange, "x-pcs-client-ua")).append('\n');
        sb.append("x-pcs-date:").append(dateStr).append('\n');
        sb.append("x-pcs-nonce:").append(header(exchange, "x-pcs-nonce")).append('\n');
        if (sessionId != null) {
            sb.append("x-pcs-session-id:").append(sessionId).append('\n');
        }
        sb.append("x-pcs-username:").append(username).append('\n');
        return sb.toString();
    }

    private static String civilSignText(HttpExchange exchange, String method, String contentMd5, String dateStr,
                                        String username) {
        StringBuilder sb = new StringBuilder();
        sb.append(exchange.getRequestMethod()).append('\n');
        sb.append(exchange.getRequestURI().getRawPath()).append('\n');
        sb.append("x-hs-apiver:").append(header(exchange, "x-hs-apiver")).append('\n');
        if (header(exchange, "x-hs-appid").length() > 0) {
            sb.append("x-hs-appid:").append(header(exchange, "x-hs-appid")).append('\n');
        }
        if (header(exchange, "x-hs-client-ua").length() > 0) {
            sb.append("x-hs-client-ua:").append(header(exchange, "x-hs-client-ua")).append('\n');
        }
        sb.append("x-hs-contentmd5:").append(contentMd5).append('\n');
        sb.append("x-hs-date:").append(dateStr).append('\n');
        sb.append("x-hs-nonce:").append(header(exchange, "x-hs-nonce")).append('\n');
        if (header(exchange, "x-hs-project").length() > 0) {
            sb.append("x-hs-project:").append(header(exchange, "x-hs-project")).append('\n');
        }
        sb.append("x-hs-username:").append(username).append('\n');
        return sb.toString();
    }

    /** the kinds of server that the app's server list holds (ServerConfigRepository: P2P, its key server, alarm push, log reports) */
    private static final String[] SERVICE_TYPES = {"p2p", "pss", "p2p-android-alarm", "p2p-ios-alarm", "logreport", "tracelogreport"};

    /** Marks a request signed by a registered app's secret (before any account signed in). */
    private static final Account NO_ACCOUNT = new Account(0, "", "");
    /**
     * Marks a request signed before sign-in with no name and no secret ("uuid\" and the empty
     * password, as the app's client is set up before any login); served only for OPEN_METHODS.
     */
    private static final Account ANONYMOUS = new Account(0, "", "");
    /** the sign-in methods: they issue a token to the account that signed with its password */
    private static final java.util.Set<String> TOKEN_METHODS = new java.util.HashSet<String>(java.util.Arrays.asList(
            "user.account.GetToken", "civil.user.GetToken", "dclouduser.account.GetTokenAndLogin"));
    private static final java.util.Set<String> OPEN_METHODS = new java.util.HashSet<String>(java.util.Arrays.asList(
            "common.validcode.GetValidCode", "common.validcode.CheckValidCode", "user.account.Register", "common.service.GetServerConfig",
            "user.account.ForgetPassword", "cloud.message.GetSystemMessageList",
            "cloud.message.GetSystemMessageDetail", "cloud.message.GetUserLatestMessage"));

    /**
     * Finds who signed: "account\<name>" signs with the account's password digest, "token/<user>"
     * or "uuid\<user>" with the token issued at sign-in, an app key with the app's secret. The
     * client hashes what it is given once more (TelberenClient.setAuth) unless it was handed the
     * digest itself (setAuthWithMd5), so both forms of each secret are accepted.
     */
    private Account checkSignature(String username, String text, String signature, boolean civil) {
        String name = username;
        if (name.startsWith("account\\") || name.startsWith("account/")) {
            Account account = findAccount(name.substring("account".length() + 1));
            if (account != null && signedWith(text, signature, civil, account.passwordMd5)) {
                return account;
            }
            return null;
        }
        if (name.startsWith("token/") || name.startsWith("uuid\\") || name.startsWith("default\\")) {
            name = name.substring(name.indexOf(name.startsWith("token/") ? '/' : '\\') + 1);
        }
        List<Account> signers = new ArrayList<Account>(accounts.values());
        signers.addAll(cancelled);
        for (Account account : signers) {
            if (account.username.equals(name) && account.token != null
                    && signedWith(text, signature, civil, account.token)) {
                return account;
            }
        }
        for (Map.Entry<String, String> app : apps.entrySet()) {
            if ((app.getKey().equals(name) || name.length() == 0)
                    && signedWith(text, signature, civil, app.getValue())) {
                return NO_ACCOUNT;
            }
        }
        if (name.length() == 0 && !name.equals(username) && signature.length() > 0
                && signature.equals(hmac(text, md5hex(""), civil))) {
            return ANONYMOUS;
        }
        return null;
    }

    private static boolean signedWith(String text, String signature, boolean civil, String secret) {
        return signature.equals(hmac(text, md5hex(secret), civil)) || signature.equals(hmac(text, secret, civil));
    }

    Account findAccount(String name) {
        Account account = accounts.get(name);
        if (account != null) {
            return account;
        }
        for (Account a : accounts.values()) {
            if (name.equals(a.email) || name.equals(a.phone) || name.equals(a.username)) {
                return a;
            }
        }
        return null;
    }

    private static String envelope(int code, String desc, JSONObject data) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("desc", desc == null ? "" : desc);
            json.put("data", data == null ? new JSONObject() : data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    /** third-party sign-in and binding (LINE), served from its own state */
    private final ThirdPartyAccounts thirdParty = new ThirdPartyAccounts(this);

    private JSONObject dispatch(String method, Call call) throws ApiError, JSONException {
        if (thirdParty.serves(method, call.params)) {
            return thirdParty.answer(method, call.account, call.params);
        }
        switch (method) {
            case "user.account.GetToken":
            case "civil.user.GetToken":
                return getToken(requireAccount(call));
            case "user.account.Login":
            case "user.info.GetUserInfo":
            case "civil.user.GetUserInfo":
                return userInfo(requireAccount(call));
            case "user.info.GetUserInfoByAccount":
                return userInfoByAccount(call.params);
            case "user.account.VerifyPassword":
                return verifyPassword(call.params);
            case "user.info.ModifyUserNickname":
                requireAccount(call).nickname = call.params.optString("nickname", requireAccount(call).nickname);
                return new JSONObject();
            case "user.push.SetClientPushConfig":
                requireAccount(call).clientPushId = call.params.optString("clientPushId");
                // fall through: the settings sent with the push id are kept as well
            case "user.push.UpdateClientPushConfig":
                for (Iterator<String> keys = call.params.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    requireAccount(call).pushConfig.put(key, call.params.get(key));
                }
                return new JSONObject();
            case "user.push.GetClientPushConfig":
                return new JSONObject(requireAccount(call).pushConfig.toString());
            case "user.account.Logout":
                Account out = call.account;
                if (out == null) {
                    throw new ApiError(ERR_AUTH, "sign in first");
                }
                out.token = null;
                out.sessionId = null;
                return new JSONObject();
            case "device.list.DeviceBasicListPageGet":
                return deviceBasicList(requireAccount(call), call.params);
            case "device.list.DeviceDetailsInfoGetByDeviceIds":
                return deviceDetails(requireAccount(call), call.params);
            case "device.manage.DeviceInfoBind": {
                // relates a device's key (its decoded SV) to the account
                String sn = call.params.optString("SN", "");
                if (sn.isEmpty() || call.params.optString("SV", "").isEmpty()) {
                    throw new ApiError(ERR_BAD_PARAMS, "a serial and its key are required");
                }
                requireAccount(call).deviceKeys.put(sn, new JSONObject().put("sv", call.params.optString("SV")).put("deviceType", ""));
                return new JSONObject();
            }
            case "dclouduser.device.SetDeviceResetInfo": {
                // the DCloud form: "bind" relates the key, "unbind" removes it
                Account account = requireAccount(call);
                String sn = call.params.optString("deviceId", "");
                if ("unbind".equals(call.params.optString("operateType"))) {
                    if (account.deviceKeys.remove(sn) == null) {
                        throw new ApiError(ERR_NOT_FOUND, "no key of " + sn);
                    }
                } else if (sn.isEmpty() || call.params.optString("sv", "").isEmpty()) {
                    throw new ApiError(ERR_BAD_PARAMS, "a serial and its key are required");
                } else {
                    account.deviceKeys.put(sn, new JSONObject().put("sv", call.params.optString("sv"))
                            .put("deviceType", call.params.optString("deviceType", "")));
                }
                return new JSONObject();
            }
            case "dclouduser.device.GetDeviceResetInfo": {
                JSONArray page = deviceKeys(requireAccount(call), call.params.optInt("currentPage"), call.params.optInt("pageSize")).getJSONArray("sninfo");
                JSONArray data = new JSONArray();
                for (int i = 0; i < page.length(); i++) {
                    String sn = page.getJSONObject(i).getString("sn");
                    data.put(new JSONObject().put("deviceSN", sn).put("deviceType", requireAccount(call).deviceKeys.get(sn).optString("deviceType")));
                }
                return new JSONObject().put("data", data);
            }
            case "device.manager.UserDeviceBind": {
                Account account = requireAccount(call);
                Device device = bind(account, call.params.optString("deviceId"));
                JSONObject data = new JSONObject();
                data.put("bindStatus", "bindByMe");
                data.put("userAccount", account.name);
                data.put("deviceName", device.name);
                data.put("streamType", "");
                data.put("recordSaveDays", "");
                data.put("seviceTime", "");
                return data;
            }
            case "device.manager.UserDeviceUnbind": {
                Account account = requireAccount(call);
                String deviceId = call.params.optString("deviceId");
                unbind(account, deviceId);
                if ("true".equals(call.params.optString("deleteCloudAlarms"))) {
                    deleteAlarms(deviceId);
                }
                if ("true".equals(call.params.optString("deleteCloudRecords"))) {
                    cloudRecords.removeIf(record -> record.deviceId.equals(deviceId));
                }
                return new JSONObject();
            }
            case "device.manager.UserDeviceInfoToBindGet":
                return deviceToBind(requireAccount(call), call.params.optString("deviceId"));
            case "device.list.DeviceDetailsInfoGetByDeviceId": {
                JSONObject wanted = new JSONObject();
                wanted.put("deviceList", new JSONArray().put(new JSONObject().put("deviceId", call.params.optString("deviceId"))));
                return deviceDetails(requireAccount(call), wanted);
            }
            case "dclouduser.info.GetDeviceInfo":
                return deviceInfoList(requireAccount(call), parseLong(call.params.optString("bindId"), -1));
            case "dclouduser.info.ShowEngineerRanking": {
                JSONArray list = new JSONArray();
                for (Company company : companies.values()) {
                    list.put(new JSONObject().put("id", parseLong(company.companyId.substring(1), 0))
                            .put("companyName", company.name).put("coBranding", "").put("picPath", ""));
                }
                return new JSONObject().put("data", list);
            }
            case "dclouduser.abnormal.AbnormalList": {
                // device fault reports that installers handle: the stand-in's devices report none
                requireAccount(call);
                return new JSONObject().put("currentPage", (int) parseLong(call.params.optString("pageNum"), 1))
                        .put("pageSize", (int) parseLong(call.params.optString("pageSize"), 0))
                        .put("totalPage", 0).put("totalRows", 0).put("pageData", new JSONArray());
            }
            case "dclouduser.msgmanager.SubscriptionOperation": {
                Account account = requireAccount(call);
                Device device = visibleDevice(account, call.params.optString("deviceId"));
                String key = account.userId + "|" + device.deviceId + "|" + call.params.optString("channelId", "");
                JSONObject kept = subscription(key);
                for (String field : new String[]{"deviceMessageSwitch", "channelMessageSwitch", "messageSwitch", "openApiMsgSwitch"}) {
                    if (call.params.has(field)) {
                        kept.put(field, call.params.optString(field));
                    }
                }
                if (call.params.has("events")) {
                    kept.put("events", call.params.optJSONArray("events"));
                }
                subscriptions.put(key, kept);
                return new JSONObject();
            }
            case "dclouduser.msgmanager.SubscriptionQuery": {
                Account account = requireAccount(call);
                Device device = visibleDevice(account, call.params.optString("deviceId"));
                JSONObject kept = subscription(account.userId + "|" + device.deviceId + "|" + call.params.optString("channelId", ""));
                return new JSONObject(kept.toString()).put("userId", String.valueOf(account.userId))
                        .put("deviceId", device.deviceId).put("firstInvoke", 0);
            }
            case "dclouduser.device.GetLightingInfo": {
                Device device = visibleDevice(requireAccount(call), call.params.optString("deviceId"));
                return new JSONObject().put("currentSelectMode", device.lightMode)
                        .put("currentSelectOperation", device.lightOperation)
                        .put("AIMixLightModeList", new JSONArray().put(0).put(1).put(2))
                        .put("InfraredLightModeList", new JSONArray().put(0).put(1))
                        .put("WhiteLightModeList", new JSONArray().put(0).put(1));
            }
            case "dclouduser.device.SetLightingInfo": {
                Device device = ownedDevice(requireAccount(call), call.params.optString("deviceId"));
                device.lightMode = call.params.optInt("mode");
                device.lightOperation = call.params.optInt("operateMode");
                return new JSONObject();
            }
            case "dclouddms.alarmgatewayview.GetListInfo":
                return arcList(requireAccount(call), call.params.optJSONArray("param"));
            case "dclouddms.alarmgatewayview.GetOneNetworkInfo": {
                Device device = visibleDevice(requireAccount(call), call.params.optString("deviceId"));
                return arcStatus(device, hubOf(device));
            }
            case "dclouddms.alarmgatewayview.GetAllAreaRoomInfo":
                return arcAreas(hubOf(visibleDevice(requireAccount(call), call.params.optString("deviceId"))));
            case "dclouddms.alarmgateway.SetAllAreaAlarmMode": {
                Device device = visibleDevice(requireAccount(call), call.params.optString("deviceId"));
                JSONObject armed = arcArm(device, call.params);
                // the hub's log keeps who changed which areas to what
                StringBuilder areas = new StringBuilder();
                for (int i = 0; i < armed.getJSONArray("detail").length(); i++) {
                    for (ArcArea area : hubOf(device).areas) {
                        if (area.id + 1 == armed.getJSONArray("detail").getJSONObject(i).getInt("area")) {
                            areas.append(areas.length() == 0 ? "" : ", ").append(area.name);
                        }
                    }
                }
                String mode = call.params.optString("mode");
                hubOf(device).log.add(new JSONObject().put("time", System.currentTimeMillis()).put("user", requireAccount(call).name)
                        .put("type", "D".equals(mode) ? "Disarm" : "T".equals(mode) ? "Arm away" : "Arm at home").put("desc", areas.toString()));
                return armed;
            }
            case "dclouddms.alarmgateway.GetAreaStatus": {
                JSONArray areas = new JSONArray();
                for (ArcArea area : hubOf(visibleDevice(requireAccount(call), call.params.optString("deviceId"))).areas) {
                    JSONArray zones = new JSONArray();
                    for (int zone : area.zones) {
                        zones.put(new JSONObject().put("Index", zone).put("Status", "Normal"));
                    }
                    areas.put(new JSONObject().put("Area", area.id + 1).put("Zones", zones));
                }
                return new JSONObject().put("areas", areas);
            }
            case "deviceuseroperate.door.SetDoorPassword": {
                Device device = ownedDevice(requireAccount(call), call.params.optString("deviceId"));
                door(device.deviceId).passwords.add(new DoorPassword(call.params.optString("doorPassword"),
                        call.params.optString("validDateStart"), call.params.optString("validDateEnd")));
                return new JSONObject();
            }
            case "deviceuseroperate.webcontroller.GetDoorParams": {
                // a web access controller's doors are its channels
                JSONArray doors = new JSONArray();
                Device device = visibleDevice(requireAccount(call), call.params.optString("deviceId"));
                for (int i = 0; i < device.channels.size(); i++) {
                    doors.put(new JSONObject().put("name", device.channels.get(i).name).put("doorIndex", i));
                }
                return new JSONObject().put("result", doors);
            }
            case "deviceuseroperate.door.OpenDoor":
            case "deviceuseroperate.webcontroller.RemoteOpenDoor": {
                Door door = door(visibleDevice(requireAccount(call), call.params.optString("deviceId")).deviceId);
                door.opened++;
                door.openedAt = System.currentTimeMillis();
                door.records.add(new DoorRecord(requireAccount(call).name, "", door.openedAt / 1000, 1, 4));
                return new JSONObject();
            }
            case "dclouduser.device.SetCrossRegionDetection":
                return setCrossRegions(ownedDevice(requireAccount(call), call.params.optString("deviceId")), call.params.optJSONObject("DetectRegion"));
            case "dclouduser.device.GetCrossRegionDetection":
                return crossRegions(visibleDevice(requireAccount(call), call.params.optString("deviceId")));
            case "deviceuseroperate.vth.ChangeAlarmStatus":
                return vthChangeAlarm(visibleDevice(requireAccount(call), call.params.optString("deviceId")), call.params);
            case "deviceuseroperate.vth.GetAlarmStatus":
                return vthAlarmStatus(requireAccount(call), call.params.optJSONArray("deviceList"));
            case "deviceuseroperate.webcontroller.GetRemoteOpenDoorRec":
            case "deviceuseroperate.door.GetDoorCardRec": {
                // the open records of the asked day (all days without one), newest first, 20 a page from page offset
                List<DoorRecord> records = door(visibleDevice(requireAccount(call), call.params.optString("deviceId")).deviceId).records;
                String day = call.params.optString("queryDate", "");
                JSONArray result = new JSONArray();
                int skip = (int) call.params.optLong("offset") * 20;
                for (int i = records.size() - 1; i >= 0 && result.length() < 20; i--) {
                    DoorRecord record = records.get(i);
                    if ((day.isEmpty() || day.equals(new SimpleDateFormat("yyyy-M-d", Locale.US).format(new Date(record.createTime * 1000)))) && skip-- <= 0) {
                        result.put(new JSONObject().put("userId", record.userId).put("cardName", record.cardName).put("cardNo", record.cardName).put("createTime", record.createTime)
                                .put("status", record.status).put("method", record.method).put("errorCode", 0));
                    }
                }
                return new JSONObject().put("result", result);
            }
            case "deviceuseroperate.door.GetDoorStatus": {
                Door door = door(visibleDevice(requireAccount(call), call.params.optString("deviceId")).deviceId);
                boolean open = System.currentTimeMillis() - door.openedAt < door.unlockHoldInterval;
                return new JSONObject().put("status", open ? "Open" : "Close").put("unlockHoldInterval", door.unlockHoldInterval);
            }
            case "dclouddms.alarmgatewayview.GetSmartDevInfo":
                return arcZones(hubOf(visibleDevice(requireAccount(call), call.params.optString("deviceId"))), call.params);
            case "dclouddms.alarmgateway.AddSmartDev": // the hub pairs the detector: it takes the next address, a zone of the asked area (the first without one)
                return new JSONObject().put("id", call.params.optString("sn")).put("session", "")
                        .put("result", arcPair(hubOf(ownedDevice(requireAccount(call), call.params.optString("deviceId"))), call.params));
            case "dclouddms.alarmgateway.DeleteSmartDev": { // the pairing cancelled or the part removed: it leaves the hub and its area
                ArcHub hub = hubOf(ownedDevice(requireAccount(call), call.params.optString("deviceId")));
                ArcSensor sensor = arcSensor(hub, call.params.optString("sn"));
                for (ArcArea area : hub.areas) {
                    area.zones.remove(Integer.valueOf(sensor.shortAddr - 1));
                }
                return new JSONObject().put("result", hub.sensors.remove(sensor));
            }
            case "dclouddms.alarmgateway.UpdateSmartDev": { // its name (the part's other settings are not kept here)
                if (!call.params.has("name")) {
                    throw new ApiError(ERR_UNKNOWN_METHOD, "only a part's name is kept by the stand-in");
                }
                ArcSensor sensor = arcSensor(hubOf(ownedDevice(requireAccount(call), call.params.optString("deviceId"))), call.params.optString("sn"));
                sensor.name = call.params.optString("name", sensor.name);
                return new JSONObject().put("result", true);
            }
            case "dclouddms.alarmgateway.AddRoom": {
                ArcHub hub = hubOf(ownedDevice(requireAccount(call), call.params.optString("deviceId")));
                ArcArea area = new ArcArea(hub.areas.isEmpty() ? 0 : hub.areas.get(hub.areas.size() - 1).id + 1, call.params.optString("roomName"));
                hub.areas.add(area);
                return new JSONObject().put("roomId", area.id);
            }
            case "dclouddms.alarmgateway.UpdateRoom": // each sent area takes its name, switch and zones; its parts follow their zones
                return arcUpdateAreas(hubOf(ownedDevice(requireAccount(call), call.params.optString("deviceId"))), call.params.optJSONArray("rooms"));
            case "dclouddms.alarmgateway.DeleteRoom": {
                ArcHub hub = hubOf(ownedDevice(requireAccount(call), call.params.optString("deviceId")));
                for (ArcArea area : new ArrayList<ArcArea>(hub.areas)) {
                    if (area.id == call.params.optInt("roomId", -1) && area.zones.isEmpty()) {
                        hub.areas.remove(area);
                        return new JSONObject();
                    }
                }
                throw new ApiError(ERR_BAD_PARAMS, "no empty area " + call.params.optInt("roomId", -1));
            }
            case "dclouduser.b2c.GetArcShareInfo":
                return new JSONObject().put("configureTime",
                        hubOf(visibleDevice(requireAccount(call), call.params.optString("deviceId"))).configureTime);
            case "dclouddms.alarmgatewayview.GetUserInfoAll":
                return arcUsers(hubOf(visibleDevice(requireAccount(call), call.params.optString("deviceId"))));
            case "dclouddms.alarmgateway.GetHeartbeatTime":
                return new JSONObject().put("heartbeatTime",
                        hubOf(visibleDevice(requireAccount(call), call.params.optString("deviceId"))).heartbeatTime);
            case "dclouddms.alarmgateway.SetHeartbeatTime":
                hubOf(ownedDevice(requireAccount(call), call.params.optString("deviceId"))).heartbeatTime =
                        call.params.optString("heartbeatTime");
                return new JSONObject();
            case "dclouddms.alarmgateway.GetCellular":
                return new JSONObject(hubOf(visibleDevice(requireAccount(call), call.params.optString("deviceId"))).cellular.toString());
            case "dclouddms.alarmgateway.SetCellular": {
                JSONObject cellular = hubOf(ownedDevice(requireAccount(call), call.params.optString("deviceId"))).cellular;
                for (String key : new String[] {"enable", "w3g", "w3g1", "w3g2", "w3g3"}) {
                    if (call.params.has(key)) {
                        cellular.put(key, call.params.get(key));
                    }
                }
                return new JSONObject();
            }
            case "dclouddms.alarmgateway.GetSceneModeList": {
                JSONArray list = new JSONArray();
                JSONArray types = call.params.optJSONArray("typeList");
                for (JSONObject scene : hubOf(visibleDevice(requireAccount(call), call.params.optString("deviceId"))).scenes) {
                    boolean typeAsked = types == null;
                    for (int i = 0; types != null && i < types.length(); i++) {
                        typeAsked |= types.optInt(i) == scene.optInt("type");
                    }
                    if (typeAsked && scene.optString("sn").equals(call.params.optString("sn"))) {
                        list.put(scene);
                    }
                }
                return new JSONObject().put("sceneList", list);
            }
            case "dclouddms.alarmgateway.AddSceneMode": {
                ArcHub hub = hubOf(ownedDevice(requireAccount(call), call.params.optString("deviceId")));
                JSONObject scene = new JSONObject(call.params.toString());
                for (String key : new String[] {"deviceId", "devUser", "devPassword"}) {
                    scene.remove(key);
                }
                hub.scenes.add(scene.put("id", String.valueOf(hub.scenes.size() + 1)).put("name", call.params.optString("sceneName"))
                        .put("enable", true));
                return new JSONObject().put("result", true);
            }
            case "dclouddms.alarmgateway.GetSceneModeAvailableState":
                return arcSceneChoices(hubOf(visibleDevice(requireAccount(call), call.params.optString("deviceId"))),
                        call.params.optString("sn"));
            case "dclouddms.alarmgatewayview.GetCardInfoAll":
                return arcCards(hubOf(visibleDevice(requireAccount(call), call.params.optString("deviceId"))));
            case "dclouddms.alarmgatewayview.GetVideoFrameRate":
                return new JSONObject().put("videoFrameRate",
                        visibleDevice(requireAccount(call), call.params.optString("deviceId")).videoFrameRate);
            case "dclouddms.alarmgatewayview.SetVideoFrameRate": {
                Device device = ownedDevice(requireAccount(call), call.params.optString("deviceId"));
                device.videoFrameRate = call.params.optString("videoStandard", device.videoFrameRate);
                return new JSONObject();
            }
            case "dclouduser.devicemanager.GetStreamConfig": {
                Account account = requireAccount(call);
                JSONArray info = new JSONArray();
                for (String deviceId : call.params.optString("deviceIds", "").split(",")) {
                    Device device = visibleDevice(account, deviceId.trim());
                    JSONArray channels = new JSONArray();
                    for (Channel channel : visibleChannels(device, account)) {
                        channels.put(new JSONObject().put("channelId", channel.channelId).put("enable", channel.streamEnable));
                    }
                    info.put(new JSONObject().put("deviceId", device.deviceId).put("enable", device.streamEnable)
                            .put("channels", channels));
                }
                return new JSONObject().put("info", info);
            }
            case "dclouduser.devicemanager.SetStreamConfig": {
                Device device = visibleDevice(requireAccount(call), call.params.optString("deviceId"));
                String channelId = call.params.optString("channelId", "");
                String enable = call.params.optString("enable", "false");
                if (channelId.length() == 0) {
                    device.streamEnable = enable;
                } else if (device.channel(channelId) != null) {
                    device.channel(channelId).streamEnable = enable;
                } else {
                    throw new ApiError(ERR_NOT_FOUND, "no such channel: " + channelId);
                }
                return new JSONObject();
            }
            case "cloud.message.GetDeviceLatestAlarmMessage":
            case "cloud.message.GetDCloudDeviceLatestAlarmMessage":
                return latestAlarms(requireAccount(call), call.params.optJSONArray("deviceList"),
                        "01".equals(call.params.optString("operationType")));
            case "cloud.message.DeleteDeviceAlarmMessageByTime":
            case "cloud.message.DeleteDCloudDeviceAlarmMessageByTime":
                deleteAlarmsByTime(requireAccount(call), call.params.optString("deviceId"), call.params.optString("channelId"),
                        parseTime(call.params.optString("beginTime"), Long.MIN_VALUE),
                        parseTime(call.params.optString("endTime"), Long.MAX_VALUE));
                return new JSONObject();
            case "device.manage.DeleteBind":
                if (requireAccount(call).deviceKeys.remove(call.params.optString("SN")) == null) {
                    throw new ApiError(ERR_NOT_FOUND, "no key of " + call.params.optString("SN"));
                }
                return new JSONObject();
            case "device.manager.DeviceNameModify":
                rename(requireAccount(call), call.params.optString("deviceId"), call.params.optString("channelId"),
                        call.params.optString("name"));
                return new JSONObject();
            case "cloud.message.GetDeviceAlarmMessage":
            case "cloud.message.GetDCloudDeviceAlarmMessage":
                return alarmList(requireAccount(call), call.params, false);
            case "cloud.message.GetApAlarmMessage":
                return alarmList(requireAccount(call), call.params.put("channelId", call.params.optString("apId")), false);
            case "cloud.message.GetApLinkageMessage":
                return apLinkage(requireAccount(call), call.params);
            case "cloud.message.DeleteDeviceAlarmMessage":
            case "cloud.message.DeleteDCloudDeviceAlarmMessage":
                deleteAlarms(requireAccount(call), call.params.optString("deviceId"), call.params.optString("channelId"),
                        longs(call.params.optJSONArray("alarmIds"), call.params.optJSONArray("alarmIdsStr")));
                return new JSONObject();
            case "civil.message.MarkAlarmMessage":
                markAlarms(requireAccount(call), call.params.optString("deviceId"), call.params.optString("channelId"),
                        longs(call.params.optJSONArray("markIds"), null), call.params.optInt("markAction", 1) != 0);
                return new JSONObject();
            case "share.device.ShareDeviceAdd":
                return shareAdd(requireAccount(call), call.params);
            case "share.device.ShareDeviceDelete":
                shareDelete(requireAccount(call), call.params);
                return new JSONObject();
            case "share.device.DeviceShareGetPlus":
                return shareGet(requireAccount(call), call.params);
            case "cloud.message.GetSystemMessageList":
            case "cloud.message.GetDCloudSystemMessageList":
                return systemMessageList(call.params);
            case "cloud.message.GetSystemMessageDetail":
            case "cloud.message.GetDCloudSystemMessageDetail":
                return systemMessageDetail(call.params.optLong("msgId"));
            case "cloud.message.GetUserPushMessageList":
            case "cloud.message.GetDCloudUserPushMessageList":
                return userPushMessageList(requireAccount(call), call.params);
            case "cloud.message.GetUserPushMessageDetail":
                return userPushMessageDetail(requireAccount(call), call.params.optLong("msgId"));
            case "cloud.message.GetUserLatestMessage":
            case "cloud.message.GetDCloudUserLatestMessage":
                return latestMessages(call.account, call.params.optJSONArray("msgType"));
            case "cloud.record.QueryCloudRecords":
                return cloudRecordList(requireAccount(call), call.params);
            case "civil.storage.QueryCloudRecords": { // the DCloud form: times in ms, each record names its device and channel
                JSONObject p = new JSONObject(call.params.toString()).put("localBeginTime", formatTime(call.params.optLong("beginTime")))
                        .put("localEndTime", formatTime(call.params.optLong("endTime")));
                JSONObject list = cloudRecordList(requireAccount(call), p);
                for (int i = 0; i < list.getJSONArray("records").length(); i++) {
                    JSONObject r = list.getJSONArray("records").getJSONObject(i);
                    r.put("deviceId", p.optString("deviceId")).put("channelId", p.optString("channelId"))
                            .put("beginTime", parseTime(r.getString("localBeginTime"), 0)).put("endTime", parseTime(r.getString("localEndTime"), 0));
                }
                return list;
            }
            case "cloud.record.QueryCloudRecordBitmap":
                return cloudRecordBitmap(requireAccount(call), call.params);
            case "cloud.record.DeleteCloudRecordByRecordIds":
                deleteCloudRecords(requireAccount(call), call.params);
                return new JSONObject();
            case "cloud.record.DeleteCloudRecordByTime":
                deleteCloudRecordsByTime(requireAccount(call), call.params);
                return new JSONObject();
            case "dclouduser.account.GetTokenAndLogin":
                return tokenAndLogin(requireAccount(call));
            case "dclouduser.account.Login":
                // the app signs in again with the token it kept (its start with a saved sign-in)
                return loginInfo(requireAccount(call));
            case "dclouduser.account.AccountUpGrade":
                return accountUpgrade(call.params);
            case "common.validcode.GetValidCode":
                sendValidCode(call.params);
                return new JSONObject();
            case "common.validcode.CheckValidCode": {
                String account = call.params.optString("account", "");
                checkValidCode(account, call.params.optString("usage", ""), call.params.optString("validCode", ""), false);
                JSONObject data = new JSONObject();
                data.put("valid", true);
                data.put("accessToken", UUID.randomUUID().toString().replace("-", ""));
                return data;
            }
            case "user.account.Register":
                register(call.params);
                return new JSONObject();
            case "user.account.ForgetPassword": {
                Account account = findAccount(call.params.optString("account", ""));
                if (account == null) {
                    throw new ApiError(ERR_NOT_FOUND, "no such account");
                }
                String md5 = decryptPassword(call.params.optString("password", ""));
                checkValidCode(call.params.optString("account", ""), "ResetPassword", call.params.optString("validCode", ""), true);
                account.passwordMd5 = md5;
                return new JSONObject();
            }
            case "user.account.ModifyPassword": {
                Account account = requireAccount(call);
                if (!account.passwordMd5.equals(decryptPassword(call.params.optString("oldPassword", "")))) {
                    throw new ApiError(ERR_PASSWORD, "old password is wrong");
                }
                account.passwordMd5 = decryptPassword(call.params.optString("newPassword", ""));
                return new JSONObject();
            }
            case "dclouduser.share.GetCompanyInfoById": {
                requireAccount(call);
                Company company = companies.get(call.params.optString("companyCode", ""));
                if (company == null) {
                    throw new ApiError(ERR_NOT_FOUND, "no such company");
                }
                JSONObject data = new JSONObject();
                data.put("companyId", company.companyId);
                data.put("companyName", company.name);
                data.put("companyAddress", company.address);
                data.put("companyEmail", company.email);
                data.put("companyTelephone", company.telephone);
                data.put("companyLogo", "");
                return data;
            }
            case "dclouduser.share.SetShareDevice":
                return setShareDevice(requireAccount(call), call.params);
            case "dclouduser.share.GetDeviceSharedInfo":
                return deviceSharedInfo(requireAccount(call), call.params.optString("deviceCode", ""));
            case "dclouduser.share.SetBatchShareDevice": {
                // the same deposit (or share) of each listed device, all of them the signer's
                Account account = requireAccount(call);
                JSONArray list = call.params.optJSONArray("deviceList");
                for (int i = 0; list != null && i < list.length(); i++) {
                    ownedDevice(account, list.getJSONObject(i).optString("deviceCode"));
                }
                if (list == null || list.length() == 0) {
                    throw new ApiError(ERR_BAD_PARAMS, "no devices listed");
                }
                JSONObject done = new JSONObject();
                for (int i = 0; i < list.length(); i++) {
                    done = setShareDevice(account, new JSONObject(call.params.toString()).put("deviceCode", list.getJSONObject(i).optString("deviceCode")));
                }
                return done;
            }
            case "dclouduser.share.DeleteShareDevice": {
                // the owner cancels deposits (operateType "1": companies by id) or shares ("0": users by id), listed in account
                Device device = ownedDevice(requireAccount(call), call.params.optString("deviceCode"));
                for (String id : call.params.optString("account", "").split(",")) {
                    if ("1".equals(call.params.optString("operateType"))) {
                        if (!device.companyShares.removeIf(share -> share.companyId.equals(id))) {
                            throw new ApiError(ERR_NOT_FOUND, "not deposited with " + id);
                        }
                    } else {
                        removeShare(device, parseLong(id, -1), "");
                    }
                }
                return new JSONObject();
            }
            case "dclouduser.share.getShareDeviceByOwnerEmail":
                return depositedSerials(requireAccount(call), call.params.optString("ownerEmail", ""));
            case "dclouduser.share.GetShareCompanyInfo":
                return depositCompanies(requireAccount(call));
            case "user.account.ExportAccountInfo": {
                // the account's data goes out to it once the code sent for the export is given back
                Account account = requireAccount(call);
                String name = call.params.optString("account", "");
                if (!(name.equals(account.email) || name.equals(account.phone))) {
                    throw new ApiError(ERR_BAD_PARAMS, "not the signed-in account: " + name);
                }
                checkValidCode(name, "ExportAccountInfo", call.params.optString("validCode", ""), true);
                account.exports++;
                return new JSONObject();
            }
            case "dclouduser.info.UpdatePhoneConfig":
                requireAccount(call).phoneConfig = call.params.optString("configContent", "");
                return new JSONObject().put("result", "true");
            case "device.manage.GetDeviceInfoBind":
                return deviceKeys(requireAccount(call), (int) parseLong(call.params.optString("page"), 0),
                        (int) parseLong(call.params.optString("prePage"), 0));
            case "dclouduser.devicemanager.BindDevice": {
                // the DCloud copy of a bind: the device's password (code) must be the device's
                Account account = requireAccount(call);
                Device device = devices.get(call.params.optString("deviceId"));
                if (device == null || !device.loginPassword.equals(call.params.optString("code"))) {
                    throw new ApiError(ERR_PASSWORD, "wrong device password");
                }
                bind(account, device.deviceId);
                return new JSONObject().put("result", "bindByMe");
            }
            case "dclouduser.devicemanager.ModifyDeviceName":
                rename(requireAccount(call), call.params.optString("deviceId"), call.params.optString("channelId"),
                        call.params.optString("name"));
                return new JSONObject().put("result", "true");
            case "dclouduser.device.SubscribeDeviceErrorCheck": {
                Account account = requireAccount(call);
                Device device = ownedDevice(account, call.params.optString("deviceCode"));
                if (!device.errorCheckUsers.contains(account.userId)) {
                    device.errorCheckUsers.add(account.userId);
                }
                return new JSONObject();
            }
            case "dclouddms.alarmgateway.getDeviceLog": {
                // the newest entries first, at most count
                List<JSONObject> log = hubOf(visibleDevice(requireAccount(call), call.params.optString("deviceId"))).log;
                JSONArray items = new JSONArray();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                for (int i = log.size() - 1; i >= 0 && items.length() < Math.max(0, call.params.optInt("count")); i--) {
                    JSONObject entry = log.get(i);
                    items.put(new JSONObject().put("Time", format.format(new Date(entry.getLong("time")))).put("User", entry.getString("user"))
                            .put("Type", entry.getString("type")).put("Level", "Info")
                            .put("Detail", new JSONObject().put("Desc", entry.getString("desc")).put("Address", "").put("Trans", false)));
                }
                return new JSONObject().put("found", items.length()).put("items", items);
            }
            case "dclouddms.alarmgateway.exportDeviceLog": {
                ArcHub hub = hubOf(visibleDevice(requireAccount(call), call.params.optString("deviceId")));
                String email = call.params.optString("email", "");
                if (!email.contains("@") || call.params.optInt("count") <= 0) {
                    throw new ApiError(ERR_BAD_PARAMS, "an e-mail address and a count are required");
                }
                hub.logMails.add(new JSONObject().put("email", email).put("count", Math.min(call.params.optInt("count"), hub.log.size())));
                return new JSONObject();
            }
            case "dclouduser.device.GetAlarmOperateLog": {
                Device device = visibleDevice(requireAccount(call), call.params.optString("deviceId"));
                List<JSONObject> log = hubOf(device).log;
                JSONArray logs = new JSONArray();
                for (int i = log.size() - 1; i >= 0; i--) {
                    JSONObject entry = log.get(i);
                    Account user = findAccount(entry.getString("user"));
                    logs.put(new JSONObject().put("id", String.valueOf(i + 1)).put("createTime", entry.getLong("time"))
                            .put("deviceCode", device.deviceId).put("operateType", entry.getString("type")).put("mark", entry.getString("desc"))
                            .put("operateUser", user == null ? 0 : user.userId).put("operateUserName", entry.getString("user"))
                            .put("operateTargetUser", "").put("operateTargetUserName", ""));
                }
                return new JSONObject().put("logs", logs);
            }
            case "common.service.GetServerConfig": { // the servers the app keeps for the chosen country: each kind (or the one asked) at this stand-in's own address
                JSONArray services = new JSONArray();
                for (String type : SERVICE_TYPES) {
                    if (call.params.optString("type").isEmpty() || call.params.optString("type").equals(type)) {
                        services.put(new JSONObject().put("type", type).put("host", getHost()).put("port", getPort()));
                    }
                }
                return new JSONObject().put("services", services);
            }
            case "civil.message.GetAppVersionInfo": {
                JSONObject android = new JSONObject();
                android.put("baseVersion", appBaseVersion);
                android.put("lastVersion", appLastVersion);
                android.put("apkUrl", appApkUrl);
                android.put("updateInfo", appUpdateInfo);
                return new JSONObject().put("android", android).put("ios", new JSONObject());
            }
            case "user.account.CheckCancellation": {
                Account account = requireAccount(call);
                return cancellationFlags(account).put("bHaveShareDev", sharesDevices(account));
            }
            case "user.account.Cancellation":
                return cancel(requireAccount(call), call.params);
            case "dclouduser.help.AddFeedback":
                if (call.params.optString("content", "").length() == 0) {
                    throw new ApiError(ERR_BAD_PARAMS, "empty feedback");
                }
                feedbacks.add(call.params);
                return new JSONObject().put("result", 1);
            case "dclouduser.help.GetKeywordQueryNum":
                return helpKeywordCounts(call.params.optString("keywordName").trim().toLowerCase(Locale.ROOT));
            case "dclouduser.help.SetKeywordHighLight":
                return new JSONObject().put("itemName", helpDocument(call.params.optString("itemName"), call.params.optString("keywordName").trim()));
            default:
                throw new ApiError(ERR_UNKNOWN_METHOD, "method not served by the stand-in: " + method);
        }
    }

    /** What blocks an account's cancellation: devices it owns (an open-platform user and shop orders are not kept here). */
    private JSONObject cancellationFlags(Account account) throws JSONException {
        boolean owns = false;
        for (Device device : devices.values()) {
            owns |= device.ownerUserId == account.userId;
        }
        return new JSONObject().put("bHaveBindDev", owns).put("bOpenUser", false).put("bMallOrder", false);
    }

    /** Whether a device is shared with the account, or one of its devices with another. */
    private boolean sharesDevices(Account account) {
        for (Device device : devices.values()) {
            if (shareOf(device, account) != null || (device.ownerUserId == account.userId && !device.shares.isEmpty())) {
                return true;
            }
        }
        return false;
    }

    /**
     * user.account.Cancellation: without a code it sends one to the account's phone or e-mail
     * (usage AccountCancellation); with the right code it removes the account, unless it still
     * owns devices (the answer's flags say so).
     */
    private JSONObject cancel(Account account, JSONObject params) throws ApiError, JSONException {
        String name = params.optString("account", "");
        if (!(name.equals(account.email) || name.equals(account.phone) || name.equals(account.name))) {
            throw new ApiError(ERR_BAD_PARAMS, "not the signed-in account: " + name);
        }
        JSONObject flags = cancellationFlags(account);
        String code = params.optString("validCode", "");
        if (code.length() == 0) {
            JSONObject ask = new JSONObject().put("account", name).put("usage", "AccountCancellation");
            sendValidCode(ask);
            return flags;
        }
        checkValidCode(name, "AccountCancellation", code, true);
        if (!flags.getBoolean("bHaveBindDev")) {
            // gone; its phone may still sign out with the token it holds
            accounts.values().remove(account);
            cancelled.add(account);
        }
        return flags;
    }

    /** A subscription as kept, or the one a device starts with: every alarm pushed, no event filter. */
    private JSONObject subscription(String key) throws JSONException {
        JSONObject kept = subscriptions.get(key);
        if (kept != null) {
            return kept;
        }
        return new JSONObject().put("deviceMessageSwitch", "on").put("channelMessageSwitch", "on")
                .put("messageSwitch", "on").put("openApiMsgSwitch", "on").put("events", new JSONArray());
    }

    /** A help type's document: its entries as an HTML list, the keyword marked in them, Base64 as the app decodes it. */
    private String helpDocument(String type, String keyword) throws ApiError {
        if (!helpEntries.containsKey(type)) {
            throw new ApiError(ERR_NOT_FOUND, "no help document " + type);
        }
        StringBuilder html = new StringBuilder("<html><body><ul>");
        for (String entry : helpEntries.get(type)) {
            String text = entry.replace("&", "&amp;").replace("<", "&lt;");
            html.append("<li>").append(keyword.isEmpty() ? text : text.replaceAll("(?i)(" + java.util.regex.Pattern.quote(keyword) + ")", "<mark>$1</mark>")).append("</li>");
        }
        return java.util.Base64.getEncoder().encodeToString(html.append("</ul></body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** For each help type, how many of its entries hold the keyword (types without one are left out). */
    private JSONObject helpKeywordCounts(String keyword) throws JSONException {
        JSONArray items = new JSONArray();
        for (Map.Entry<String, List<String>> type : helpEntries.entrySet()) {
            int count = 0;
            for (String entry : type.getValue()) {
                if (keyword.length() > 0 && entry.toLowerCase(Locale.ROOT).contains(keyword)) {
                    count++;
                }
            }
            if (count > 0) {
                items.put(new JSONObject().put("item", type.getKey()).put("count", String.valueOf(count)));
            }
        }
        return new JSONObject().put("itemName", items);
    }

    private Account requireAccount(Call call) throws ApiError {
        if (call.account == null || cancelled.contains(call.account)) {
            throw new ApiError(ERR_AUTH, "sign in first");
        }
        return call.account;
    }

    JSONObject getToken(Account account) throws JSONException {
        account.failedLogins = 0;
        account.token = UUID.randomUUID().toString().replace("-", "");
        account.sessionId = UUID.randomUUID().toString().replace("-", "");
        JSONObject data = new JSONObject();
        data.put("username", account.username);
        data.put("sessionId", account.sessionId);
        data.put("token", account.token);
        data.put("entryUrlV2", "");
        return data;
    }

    static JSONObject userInfo(Account account) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("userId", account.userId);
        data.put("nickname", account.nickname);
        data.put("email", account.email);
        data.put("phone", account.phone);
        data.put("country", account.country);
        data.put("countryName", account.country);
        data.put("avatarUrl", "");
        data.put("avatarMD5", "");
        data.put("hasPwd", true);
        data.put("entryUrl", "");
        data.put("entryUrlV2", "");
        data.put("areaCode", "");
        data.put("thirdAccounts", new JSONArray());
        return data;
    }

    private JSONObject userInfoByAccount(JSONObject params) throws ApiError, JSONException {
        Account account = findAccount(params.optString("account"));
        if (account == null) {
            throw new ApiError(ERR_NOT_FOUND, "no such account");
        }
        JSONObject data = new JSONObject();
        data.put("userId", account.userId);
        data.put("userStatus", "1");
        return data;
    }

    private JSONObject verifyPassword(JSONObject params) throws ApiError {
        Account account = findAccount(params.optString("account"));
        String signature = params.optString("signature");
        if (account == null || !(account.passwordMd5.equals(signature) || md5hex(account.passwordMd5).equals(signature))) {
            throw new ApiError(ERR_AUTH, "wrong password");
        }
        return new JSONObject();
    }

    // ---- devices ----

    /** The devices an account sees: its own, then the ones shared with it (with the shared channels). */
    private List<Device> visibleDevices(Account account) {
        List<Device> list = new ArrayList<Device>();
        for (Device device : devices.values()) {
            if (device.ownerUserId == account.userId || shareOf(device, account) != null) {
                list.add(device);
            }
        }
        return list;
    }

    private static Share shareOf(Device device, Account account) {
        for (Share share : device.shares) {
            if (share.userId == account.userId) {
                return share;
            }
        }
        return null;
    }

    // ---- alarm hubs ----

    private ArcHub hubOf(Device device) throws ApiError {
        if (!"ARC".equals(device.catalog)) {
            throw new ApiError(ERR_NOT_FOUND, "not an alarm hub: " + device.deviceId);
        }
        return arcHub(device.deviceId);
    }

    /** Each asked hub with its link and battery state and its zones (sensors). */
    private JSONObject arcList(Account account, JSONArray asked) throws ApiError, JSONException {
        JSONArray results = new JSONArray();
        for (int i = 0; asked != null && i < asked.length(); i++) {
            Device device = visibleDevice(account, asked.getJSONObject(i).optString("deviceId"));
            ArcHub hub = hubOf(device);
            JSONArray sensors = new JSONArray();
            for (ArcSensor sensor : hub.sensors) {
                sensors.put(sensorJson(sensor));
            }
            results.put(arcStatus(device, hub).put("systemInfoList", sensors));
        }
        return new JSONObject().put("results", results);
    }

    /** A hub's link, power and version state (GetListInfo's entry, GetOneNetworkInfo's answer): wired, cellular as set. */
    private static JSONObject arcStatus(Device device, ArcHub hub) throws JSONException {
        return new JSONObject().put("deviceId", device.deviceId).put("name", device.name)
                .put("version", device.version).put("ethState", "Connect").put("currIntoNet", "Eth")
                .put("cellularState", hub.cellular.optBoolean("enable") ? "Connect" : "Disconnect")
                .put("powerType", 1).put("batteryPercent", 100).put("tamper", 0);
    }

    private static JSONObject sensorJson(ArcSensor sensor) throws JSONException {
        return new JSONObject().put("sn", sensor.sn).put("name", sensor.name).put("type", sensor.type).put("model", sensor.model).put("shortAddr", sensor.shortAddr)
                .put("subSystems", new JSONArray().put(sensor.area)).put("online", 2).put("enable", true)
                .put("batteryPercent", sensor.batteryPercent).put("tamper", "Normal").put("doorState", "Close")
                .put("intensity", sensor.intensity).put("ambientTemperature", sensor.ambientTemperature);
    }

    private static ArcSensor arcSensor(ArcHub hub, String sn) throws ApiError {
        for (ArcSensor sensor : hub.sensors) {
            if (sensor.sn.equalsIgnoreCase(sn)) {
                return sensor;
            }
        }
        throw new ApiError(ERR_NOT_FOUND, "no part " + sn + " on the hub");
    }

    /** A detector paired to the hub (AddSmartDev): false when the hub holds it already or has no area to take it. */
    private static boolean arcPair(ArcHub hub, JSONObject params) throws JSONException {
        ArcArea area = null;
        int shortAddr = 1;
        for (ArcArea each : hub.areas) {
            area = area == null || String.valueOf(each.id).equals(params.optString("roomNo")) ? each : area;
        }
        for (ArcSensor sensor : hub.sensors) {
            if (sensor.sn.equalsIgnoreCase(params.optString("sn"))) {
                return false;
            }
            shortAddr = Math.max(shortAddr, sensor.shortAddr + 1);
        }
        if (area == null) {
            return false;
        }
        String model = params.optString("model");
        ArcSensor sensor = new ArcSensor(params.optString("sn"), params.optString("deviceName", model), params.optString("type"), area.id + 1);
        sensor.model = model;
        sensor.shortAddr = shortAddr;
        area.zones.add(shortAddr - 1);
        hub.sensors.add(sensor);
        return true;
    }

    private static JSONObject arcUpdateAreas(ArcHub hub, JSONArray rooms) throws JSONException {
        for (int i = 0; rooms != null && i < rooms.length(); i++) {
            JSONObject room = rooms.getJSONObject(i);
            for (ArcArea area : hub.areas) {
                if (area.id == room.optInt("roomId", -1)) {
                    area.name = room.optString("roomName", area.name);
                    area.enable = room.optBoolean("enable", area.enable);
                    area.zones.clear();
                    for (int z = 0; room.optJSONArray("zone") != null && z < room.getJSONArray("zone").length(); z++) {
                        area.zones.add(room.getJSONArray("zone").getInt(z));
                    }
                }
            }
        }
        for (ArcSensor sensor : hub.sensors) {
            for (ArcArea area : hub.areas) {
                sensor.area = area.zones.contains(sensor.shortAddr - 1) ? area.id + 1 : sensor.area;
            }
        }
        return new JSONObject();
    }

    /** The zones of one area (room id, 0-based), or of the whole hub when no room is asked; one zone when its sn is asked. */
    private static JSONObject arcZones(ArcHub hub, JSONObject params) throws JSONException {
        JSONArray results = new JSONArray();
        for (ArcSensor sensor : hub.sensors) {
            if ((!params.has("roomId") || params.optInt("roomId") + 1 == sensor.area)
                    && (params.optString("sn", "").length() == 0 || params.optString("sn").equals(sensor.sn))) {
                results.put(sensorJson(sensor));
            }
        }
        return new JSONObject().put("results", results).put("cardAmount", 0);
    }

    /**
     * What a part's new scene can link, area by area: the areas, the other parts whose alarm can start it
     * (detectors) and the parts it can drive (destinations, the asking part among them).
     */
    private static JSONObject arcSceneChoices(ArcHub hub, String partSn) throws JSONException {
        JSONArray areas = new JSONArray();
        JSONArray detectors = new JSONArray();
        JSONArray destinations = new JSONArray();
        for (ArcArea area : hub.areas) {
            areas.put(new JSONObject().put("roomName", area.name).put("index", area.id).put("available", 1));
            JSONArray alarms = new JSONArray();
            JSONArray driven = new JSONArray();
            for (int i = 0; i < hub.sensors.size(); i++) {
                ArcSensor sensor = hub.sensors.get(i);
                if (sensor.area != area.id + 1) {
                    continue;
                }
                JSONObject part = new JSONObject().put("accessoryName", sensor.name).put("accessoryChannel", i + 1)
                        .put("model", sensor.model);
                if (sensor.sn.equals(partSn)) {
                    driven.put(part.put("available", 1));
                } else {
                    alarms.put(part.put("alarmInfos", new JSONArray().put(new JSONObject().put("alarmType", "Alarm").put("available", 1))));
                }
            }
            detectors.put(new JSONObject().put("roomName", area.name).put("accessoryAlarm", alarms));
            destinations.put(new JSONObject().put("roomName", area.name).put("availableAccessoryInfo", driven));
        }
        return new JSONObject().put("areaInfos", areas).put("detectorInfos", detectors).put("destinationInfos", destinations);
    }

    private static JSONObject arcAreas(ArcHub hub) throws JSONException {
        JSONArray results = new JSONArray();
        for (ArcArea area : hub.areas) {
            results.put(new JSONObject().put("id", area.id).put("name", area.name).put("enable", area.enable)
                    .put("mode", area.mode).put("zone", new JSONArray(area.zones)));
        }
        return new JSONObject().put("results", results);
    }

    /** A camera keeps the person detection areas that the app sends (those it sends; the others stay). */
    private JSONObject setCrossRegions(Device device, JSONObject region) {
        for (int i = 0; region != null && i < 3; i++) {
            device.crossRegions[i] = region.optString("IVS" + (i + 1), device.crossRegions[i]);
        }
        return new JSONObject();
    }

    private JSONObject crossRegions(Device device) throws JSONException {
        JSONObject region = new JSONObject();
        for (int i = 0; i < 3; i++) {
            region.put("IVS" + (i + 1), device.crossRegions[i]);
        }
        return new JSONObject().put("DetectRegion", region);
    }

    /** An indoor monitor keeps the alarm state and profile that the app sets on it. */
    private JSONObject vthChangeAlarm(Device device, JSONObject params) {
        device.vthAlarmEnable = params.optBoolean("alarmEnable");
        device.vthProfileEnable = params.optBoolean("profileEnable");
        device.vthProfile = params.optString("currentProfile", device.vthProfile);
        return new JSONObject();
    }

    /** The alarm state of each listed indoor monitor, as it was last set. */
    private JSONObject vthAlarmStatus(Account account, JSONArray deviceList) throws ApiError, JSONException {
        JSONArray result = new JSONArray();
        for (int i = 0; deviceList != null && i < deviceList.length(); i++) {
            Device device = visibleDevice(account, deviceList.getJSONObject(i).optString("deviceId"));
            result.put(new JSONObject().put("deviceId", device.deviceId).put("AlarmEnable", device.vthAlarmEnable)
                    .put("ProfileEnable", device.vthProfileEnable).put("CurrentProfile", device.vthProfile));
        }
        return new JSONObject().put("result", result);
    }

    /** Arms or disarms the listed areas (all when none are listed); each changed area in the detail. */
    private JSONObject arcArm(Device device, JSONObject params) throws ApiError, JSONException {
        ArcHub hub = hubOf(device);
        String mode = params.optString("mode");
        if (!"D".equals(mode) && !"T".equals(mode) && !"p1".equals(mode)) {
            throw new ApiError(ERR_BAD_PARAMS, "unknown mode: " + mode);
        }
        JSONArray rooms = params.optJSONArray("roomIds");
        JSONArray detail = new JSONArray();
        for (ArcArea area : hub.areas) {
            boolean listed = rooms == null || rooms.length() == 0;
            for (int i = 0; !listed && i < rooms.length(); i++) {
                listed = rooms.optInt(i, -1) == area.id;
            }
            if (listed && area.enable) {
                area.mode = mode;
                detail.put(new JSONObject().put("area", area.id + 1).put("state", "D".equals(mode) ? "Disarmed" : "Armed")
                        .put("delayTime", 0));
            }
        }
        return new JSONObject().put("armResult", 0).put("detail", detail).put("deviceFault", new JSONArray());
    }

    private static JSONObject arcUsers(ArcHub hub) throws JSONException {
        JSONArray result = new JSONArray();
        for (ArcUser user : hub.users) {
            result.put(arcUserJson(user));
        }
        return new JSONObject().put("result", result);
    }

    private static JSONObject arcUserJson(ArcUser user) throws JSONException {
        return new JSONObject().put("Id", user.id).put("Name", user.name).put("Password", user.password)
                .put("UserType", user.userType).put("Status", "Normal").put("Group", "").put("Reserved", "")
                .put("DuressPassword", "").put("Card", new JSONArray(user.cards)).put("AuthorityList", new JSONArray())
                .put("SubSystems", new JSONArray().put(1));
    }

    /** Each card paired to the hub's users, with its user. */
    private static JSONObject arcCards(ArcHub hub) throws JSONException {
        JSONArray result = new JSONArray();
        for (ArcUser user : hub.users) {
            for (String card : user.cards) {
                result.put(new JSONObject().put("cardId", card).put("userInfo", arcUserJson(user)));
            }
        }
        return new JSONObject().put("result", result);
    }

    private Device ownedDevice(Account account, String deviceId) throws ApiError {
        Device device = devices.get(deviceId);
        if (device == null || device.ownerUserId == 0) {
            throw new ApiError(ERR_NOT_FOUND, "no such device: " + deviceId);
        }
        if (device.ownerUserId != account.userId) {
            throw new ApiError(ERR_NOT_OWNER, "device belongs to another account");
        }
        return device;
    }

    private Device visibleDevice(Account account, String deviceId) throws ApiError {
        Device device = devices.get(deviceId);
        if (device == null || !(device.ownerUserId == account.userId || shareOf(device, account) != null)) {
            throw new ApiError(ERR_NOT_FOUND, "no such device: " + deviceId);
        }
        return device;
    }

    private JSONObject deviceBasicList(Account account, JSONObject params) throws JSONException {
        long after = params.optLong("bindId", -1);
        int limit = params.optInt("limit", 0);
        JSONArray list = new JSONArray();
        for (Device device : visibleDevices(account)) {
            if (device.bindId <= after || (limit > 0 && list.length() >= limit)) {
                continue;
            }
            JSONObject item = new JSONObject();
            item.put("bindId", device.bindId);
            item.put("deviceId", device.deviceId);
            item.put("deviceName", device.name);
            item.put("deviceModel", device.model);
            item.put("deviceModelName", device.model);
            item.put("catalog", device.catalog());
            item.put("brand", "general");
            item.put("channelNum", String.valueOf(device.channels.size()));
            item.put("groupName", "");
            JSONArray channels = new JSONArray();
            for (Channel channel : visibleChannels(device, account)) {
                JSONObject c = new JSONObject();
                c.put("channelId", channel.channelId);
                c.put("channelName", channel.name);
                c.put("groupName", "");
                channels.put(c);
            }
            item.put("channels", channels);
            item.put("aplist", new JSONArray());
            list.put(item);
        }
        JSONObject data = new JSONObject();
        data.put("deviceList", list);
        data.put("count", String.valueOf(list.length()));
        return data;
    }

    /**
     * dclouduser.info.GetDeviceInfo: the devices the account sees after the given bind id, with
     * their abilities and a play token (the device login, encrypted with the token key and the
     * serial as the app's crypter reads it).
     */
    private JSONObject deviceInfoList(Account account, long after) throws ApiError, JSONException {
        JSONArray list = new JSONArray();
        for (Device device : visibleDevices(account)) {
            if (device.bindId <= after || list.length() >= 128) {
                continue;
            }
            boolean own = device.ownerUserId == account.userId;
            Share share = own ? null : shareOf(device, account);
            String key = UUID.randomUUID().toString().replace("-", "");
            JSONObject play = new JSONObject().put("devLoginName", device.loginName)
                    .put("devLoginPassword", device.loginPassword).put("streamPort", String.valueOf(device.streamPort))
                    .put("encryptMode", "0");
            JSONObject item = new JSONObject();
            item.put("bindId", device.bindId);
            item.put("deviceId", device.deviceId);
            item.put("name", device.name);
            item.put("deviceModel", device.model);
            item.put("catalog", device.catalog());
            item.put("brand", "general");
            item.put("version", device.version);
            item.put("status", device.online ? "online" : "offline");
            item.put("accessType", device.accessType);
            item.put("ability", device.ability);
            item.put("channelNum", String.valueOf(device.channels.size()));
            item.put("shareStatus", own ? "owner" : "share");
            item.put("shareState", own ? "" : "share");
            item.put("shareEnable", own);
            item.put("ownerToken", "");
            item.put("playTokenKey", key);
            item.put("playToken", encryptPlayCode(device.deviceId, key, play.toString()));
            item.put("encryptMode", 0);
            if ("ARC".equals(device.catalog)) {
                arcHub(device.deviceId);
            }
            item.put("caps", device.caps);
            item.put("aplist", new JSONArray());
            JSONArray sent = new JSONArray();
            for (Share s : device.shares) {
                sent.put(s.account);
            }
            item.put("deviceStatus", new JSONObject().put("sendShare", sent)
                    .put("receiveShare", own ? "" : "1").put("deposit", device.companyShares.isEmpty() ? "" : "1")
                    .put("b2cShare", ""));
            JSONArray channels = new JSONArray();
            for (Channel channel : visibleChannels(device, account)) {
                JSONObject c = new JSONObject();
                c.put("channelId", channel.channelId);
                c.put("channelName", channel.name);
                c.put("deviceId", device.deviceId);
                c.put("status", device.online ? "online" : "offline");
                c.put("cameraStatus", "on");
                c.put("shareStatus", own ? "owner" : "share");
                c.put("shareFunctions", share == null ? "" : share.functions);
                c.put("ability", device.ability);
                c.put("picUrl", "");
                channels.put(c);
            }
            item.put("channels", channels);
            list.put(item);
        }
        return new JSONObject().put("result", list);
    }

    /**
     * A play code as the app's crypter decrypts it (LCOpenSDK_Crypter.decryptPlayCode): Base64 of
     * a random IV and AES-128/CBC of the text, keyed by SHA-256 of the key and the serial.
     */
    private String encryptPlayCode(String deviceId, String key, String text) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(key.getBytes(StandardCharsets.UTF_8));
            sha.update(deviceId.getBytes(StandardCharsets.UTF_8));
            byte[] aes = java.util.Arrays.copyOf(sha.digest(), 16);
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new SecretKeySpec(aes, "AES"),
                    new javax.crypto.spec.IvParameterSpec(iv));
            byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[16 + body.length];
            System.arraycopy(iv, 0, out, 0, 16);
            System.arraycopy(body, 0, out, 16, body.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Channel> visibleChannels(Device device, Account account) {
        Share share = device.ownerUserId == account.userId ? null : shareOf(device, account);
        if (share == null || share.channelId == null || share.channelId.length() == 0) {
            return device.channels;
        }
        List<Channel> list = new ArrayList<Channel>();
        for (Share s : device.shares) {
            Channel channel = s.userId == account.userId ? device.channel(s.channelId) : null;
            if (channel != null) {
                list.add(channel);
            }
        }
        return list;
    }

    private JSONObject deviceDetails(Account account, JSONObject params) throws JSONException {
        JSONArray wanted = params.optJSONArray("deviceList");
        JSONArray list = new JSONArray();
        for (Device device : visibleDevices(account)) {
            if (wanted != null && wanted.length() > 0 && !containsDevice(wanted, device.deviceId)) {
                continue;
            }
            boolean own = device.ownerUserId == account.userId;
            Share share = own ? null : shareOf(device, account);
            JSONObject item = new JSONObject();
            item.put("deviceId", device.deviceId);
            item.put("name", device.name);
            item.put("deviceModel", device.model);
            item.put("deviceModelName", device.model);
            item.put("catalog", device.catalog());
            item.put("status", device.online ? "online" : "offline");
            item.put("channelNum", String.valueOf(device.channels.size()));
            item.put("shareStatus", own ? "owner" : "share");
            item.put("shareToOthers", String.valueOf(!device.shares.isEmpty()));
            item.put("shareFunctions", share == null ? "" : share.functions);
            item.put("version", "");
            item.put("brand", "general");
            JSONArray channels = new JSONArray();
            for (Channel channel : visibleChannels(device, account)) {
                JSONObject c = new JSONObject();
                c.put("channelId", channel.channelId);
                c.put("channelName", channel.name);
                c.put("status", device.online ? "online" : "offline");
                c.put("cameraStatus", "on");
                c.put("shareStatus", own ? "owner" : "share");
                c.put("shareFunctions", share == null ? "" : share.functions);
                c.put("ability", "");
                channels.put(c);
            }
            item.put("channels", channels);
            item.put("aplist", new JSONArray());
            list.put(item);
        }
        JSONObject data = new JSONObject();
        data.put("deviceList", list);
        return data;
    }

    private static boolean containsDevice(JSONArray wanted, String deviceId) {
        for (int i = 0; i < wanted.length(); i++) {
            JSONObject item = wanted.optJSONObject(i);
            if (item != null && deviceId.equals(item.optString("deviceId"))) {
                return true;
            }
        }
        return false;
    }

    private Device bind(Account account, String deviceId) throws ApiError {
        if (deviceId == null || deviceId.length() == 0) {
            throw new ApiError(ERR_BAD_PARAMS, "no device serial");
        }
        Device device = devices.get(deviceId);
        if (device == null) {
            device = new Device(deviceId, 1);
            devices.put(deviceId, device);
        }
        if (device.ownerUserId != 0 && device.ownerUserId != account.userId) {
            throw new ApiError(ERR_BOUND_BY_OTHER, "device is bound by another account");
        }
        if (device.ownerUserId == 0) {
            device.ownerUserId = account.userId;
            device.bindId = nextBindId++;
        }
        return device;
    }

    private void unbind(Account account, String deviceId) throws ApiError {
        Device device = ownedDevice(account, deviceId);
        device.ownerUserId = 0;
        device.bindId = 0;
        device.shares.clear();
        device.companyShares.clear();
    }

    private void rename(Account account, String deviceId, String channelId, String name) throws ApiError {
        Device device = ownedDevice(account, deviceId);
        if (name == null || name.length() == 0) {
            throw new ApiError(ERR_BAD_PARAMS, "empty name");
        }
        if (channelId == null || channelId.length() == 0) {
            device.name = name;
            return;
        }
        Channel channel = device.channel(channelId);
        if (channel == null) {
            throw new ApiError(ERR_NOT_FOUND, "no such channel: " + channelId);
        }
        channel.name = name;
    }

    // ---- alarm messages ----

    private JSONObject alarmList(Account account, JSONObject params, boolean open) throws ApiError, JSONException {
        Device device = visibleDevice(account, params.optString("deviceId"));
        String channelId = params.optString("channelId", "");
        long begin = parseTime(params.optString("beginTime"), Long.MIN_VALUE);
        long end = parseTime(params.optString("endTime"), Long.MAX_VALUE);
        int count = params.optInt("count", 0);
        long beforeId = params.optLong("endAlarmId", 0);
        if (beforeId <= 0) {
            beforeId = parseLong(params.optString("endAlarmIdStr"), 0);
        }
        String type = params.optString("alarmType", "");
        JSONArray list = new JSONArray();
        for (int i = alarms.size() - 1; i >= 0; i--) {
            Alarm alarm = alarms.get(i);
            if (!alarm.deviceId.equals(device.deviceId)
                    || (channelId.length() > 0 && !channelId.equals(alarm.channelId))
                    || alarm.time < begin || alarm.time > end
                    || (beforeId > 0 && alarm.alarmId >= beforeId)
                    || (type.length() > 0 && !type.equals(alarm.type))) {
                continue;
            }
            if (count > 0 && list.length() >= count) {
                break;
            }
            Channel channel = device.channel(alarm.channelId);
            JSONObject item = new JSONObject();
            item.put("alarmId", alarm.alarmId);
            item.put("alarmIdStr", String.valueOf(alarm.alarmId));
            item.put("channelId", alarm.channelId);
            item.put("deviceId", alarm.deviceId);
            item.put("type", alarm.type);
            item.put("typeInt", 0);
            item.put("time", formatTime(alarm.time));
            item.put("name", channel == null ? device.name : channel.name);
            item.put("title", alarm.type);
            item.put("picUrl", new JSONArray());
            item.put("thumbUrl", "");
            item.put("token", "");
            item.put("remark", "");
            item.put("hasLinkage", alarm.linkedChannelId != null);
            item.put("readFlag", alarm.read);
            list.put(item);
        }
        JSONObject data = new JSONObject();
        data.put("alarms", list);
        data.put("name", device.name);
        return data;
    }

    /** The records that an accessory's alarm linked: its channel's, at the alarm's time. */
    private JSONObject apLinkage(Account account, JSONObject params) throws ApiError, JSONException {
        Device device = visibleDevice(account, params.optString("deviceId"));
        JSONArray list = new JSONArray();
        for (Alarm alarm : alarms) {
            if (alarm.alarmId == params.optLong("alarmId") && alarm.deviceId.equals(device.deviceId) && alarm.linkedChannelId != null) {
                Channel channel = device.channel(alarm.linkedChannelId);
                list.put(new JSONObject().put("alarmId", alarm.alarmId).put("deviceId", device.deviceId).put("channelId", alarm.linkedChannelId)
                        .put("name", channel == null ? device.name : channel.name).put("type", alarm.type).put("title", alarm.type)
                        .put("time", formatTime(alarm.time)).put("picUrl", new JSONArray().put("")).put("thumbUrl", "").put("token", ""));
            }
        }
        return new JSONObject().put("alarms", list);
    }

    private void deleteAlarms(Account account, String deviceId, String channelId, List<Long> ids) throws ApiError {
        visibleDevice(account, deviceId);
        for (Iterator<Alarm> it = alarms.iterator(); it.hasNext(); ) {
            Alarm alarm = it.next();
            if (alarm.deviceId.equals(deviceId)
                    && (channelId == null || channelId.length() == 0 || channelId.equals(alarm.channelId))
                    && (ids.isEmpty() || ids.contains(alarm.alarmId))) {
                it.remove();
            }
        }
    }

    private void deleteAlarms(String deviceId) {
        for (Iterator<Alarm> it = alarms.iterator(); it.hasNext(); ) {
            if (it.next().deviceId.equals(deviceId)) {
                it.remove();
            }
        }
    }

    private void deleteAlarmsByTime(Account account, String deviceId, String channelId, long begin, long end)
            throws ApiError {
        visibleDevice(account, deviceId);
        for (Iterator<Alarm> it = alarms.iterator(); it.hasNext(); ) {
            Alarm alarm = it.next();
            if (alarm.deviceId.equals(deviceId)
                    && (channelId == null || channelId.length() == 0 || channelId.equals(alarm.channelId))
                    && alarm.time >= begin && alarm.time <= end) {
                it.remove();
            }
        }
    }

    /**
     * The newest alarm of each asked channel, with the count of its unread alarms; operationType
     * "01" (the message tab's "All read") marks the asked channels' alarms read first.
     */
    private JSONObject latestAlarms(Account account, JSONArray wanted, boolean markRead) throws ApiError, JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; wanted != null && i < wanted.length(); i++) {
            JSONObject item = wanted.getJSONObject(i);
            Device device = visibleDevice(account, item.optString("deviceId"));
            JSONArray channelIds = item.optJSONArray("channelIds");
            JSONArray chnAlarms = new JSONArray();
            for (Channel channel : visibleChannels(device, account)) {
                if (channelIds != null && channelIds.length() > 0 && !contains(channelIds, channel.channelId)) {
                    continue;
                }
                Alarm newest = null;
                int unread = 0;
                for (Alarm alarm : alarms) {
                    if (alarm.deviceId.equals(device.deviceId) && alarm.channelId.equals(channel.channelId)) {
                        alarm.read |= markRead;
                        newest = alarm;
                        unread += alarm.read ? 0 : 1;
                    }
                }
                if (newest == null) {
                    continue;
                }
                JSONObject c = new JSONObject();
                c.put("channelId", channel.channelId);
                c.put("alarmId", newest.alarmId);
                c.put("alarmIdStr", String.valueOf(newest.alarmId));
                c.put("type", newest.type);
                c.put("typeInt", 0);
                c.put("time", formatTime(newest.time));
                c.put("name", channel.name);
                c.put("title", newest.type);
                c.put("remark", "");
                c.put("token", "");
                c.put("thumbUrl", "");
                c.put("picUrl", new JSONArray());
                c.put("unread", unread);
                c.put("hasLinkage", false);
                chnAlarms.put(c);
            }
            JSONObject d = new JSONObject();
            d.put("deviceId", device.deviceId);
            d.put("chnAlarms", chnAlarms);
            Map<String, JSONObject> apAlarms = new LinkedHashMap<String, JSONObject>();
            for (Alarm alarm : alarms) {
                if (alarm.apType != null && alarm.deviceId.equals(device.deviceId)) {
                    alarm.read |= markRead;
                    int unread = (apAlarms.containsKey(alarm.channelId) ? apAlarms.get(alarm.channelId).getInt("unread") : 0) + (alarm.read ? 0 : 1);
                    apAlarms.put(alarm.channelId, new JSONObject().put("apId", alarm.channelId).put("apType", alarm.apType)
                            .put("name", alarm.apType).put("alarmId", alarm.alarmId).put("type", alarm.type).put("title", alarm.type)
                            .put("time", formatTime(alarm.time)).put("unread", unread).put("hasLinkage", alarm.linkedChannelId != null));
                }
            }
            d.put("apAlarms", new JSONArray(apAlarms.values()));
            list.put(d);
        }
        JSONObject data = new JSONObject();
        data.put("alarmList", list);
        return data;
    }

    private static boolean contains(JSONArray array, String value) {
        for (int i = 0; i < array.length(); i++) {
            if (value.equals(array.optString(i))) {
                return true;
            }
        }
        return false;
    }

    /** What the server knows of a device before it is bound (exists, bound by whom, online). */
    private JSONObject deviceToBind(Account account, String deviceId) throws JSONException {
        Device device = devices.get(deviceId);
        JSONObject data = new JSONObject();
        data.put("deviceExist", device == null ? "notExist" : "exist");
        data.put("bindStatus", device == null || device.ownerUserId == 0 ? "unbind"
                : device.ownerUserId == account.userId ? "bindByMe" : "bindByOther");
        data.put("canBeBind", device == null || device.ownerUserId == 0 ? "true" : "false");
        data.put("status", device != null && device.online ? "online" : "offline");
        data.put("deviceModel", device == null ? "" : device.model);
        data.put("modelName", device == null ? "" : device.model);
        data.put("accessType", device == null ? "" : device.accessType);
        data.put("catalog", device == null ? "" : device.catalog());
        data.put("channelNum", device == null ? "0" : String.valueOf(device.channels.size()));
        data.put("userAccount", device == null || device.ownerUserId == 0 ? "" : nameOf(device.ownerUserId));
        return data;
    }

    private String nameOf(long userId) {
        Account account = accountById(userId);
        return account == null ? "" : account.name;
    }

    private void markAlarms(Account account, String deviceId, String channelId, List<Long> ids, boolean read)
            throws ApiError {
        visibleDevice(account, deviceId);
        for (Alarm alarm : alarms) {
            if (alarm.deviceId.equals(deviceId)
                    && (channelId == null || channelId.length() == 0 || channelId.equals(alarm.channelId))
                    && (ids.isEmpty() || ids.contains(alarm.alarmId))) {
                alarm.read = read;
            }
        }
    }

    // ---- accounts: sign-in with the open-API token, verification codes, register, password ----

    private JSONObject tokenAndLogin(Account account) throws JSONException {
        JSONObject data = getToken(account);
        data.put("failNum", "");
        data.put("loginInfo", loginInfo(account));
        return data;
    }

    /** The user info handed at sign-in (GetTokenAndLogin, and Login with the token kept from it): with an open API token and the phone's config. */
    private JSONObject loginInfo(Account account) throws JSONException {
        String openToken = "At_" + UUID.randomUUID().toString().replace("-", "");
        openTokens.put(openToken, account);
        JSONObject info = userInfo(account);
        info.put("openUserId", String.valueOf(account.userId));
        info.put("openUserToken", openToken);
        info.put("config", account.phoneConfig);
        return info;
    }

    /** The platform upgrade (signed by the app): the account's password decides; it signs in as GetTokenAndLogin does. */
    private JSONObject accountUpgrade(JSONObject params) throws ApiError, JSONException {
        Account account = findAccount(params.optString("account"));
        if (account == null || !account.passwordMd5.equals(decryptPassword(params.optString("password")))) {
            throw new ApiError(ERR_PASSWORD, "wrong password");
        }
        JSONObject data = tokenAndLogin(account);
        JSONObject info = data.getJSONObject("loginInfo");
        for (String key : new String[] {"username", "token", "sessionId"}) {
            info.put(key, data.get(key));
        }
        return info;
    }

    private void sendValidCode(JSONObject params) throws ApiError {
        String account = params.optString("account", "");
        String usage = params.optString("usage", "");
        if (account.length() == 0 || usage.length() == 0) {
            throw new ApiError(ERR_BAD_PARAMS, "account and usage are required");
        }
        boolean known = findAccount(account) != null;
        if ("Register".equals(usage) && known) {
            throw new ApiError(ERR_USER_EXISTS, "account exists");
        }
        if ("ResetPassword".equals(usage) && !known) {
            throw new ApiError(ERR_NOT_FOUND, "no such account");
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        validCodes.put(account + "|" + usage, code);
        lastValidCode.put(account, code);
    }

    void checkValidCode(String account, String usage, String code, boolean use) throws ApiError {
        String key = account + "|" + usage;
        if (code.length() == 0 || !code.equals(validCodes.get(key))) {
            throw new ApiError(ERR_VALID_CODE, "verification code is wrong");
        }
        if (use) {
            validCodes.remove(key);
        }
    }

    private void register(JSONObject params) throws ApiError {
        String name = params.optString("account", "");
        if (findAccount(name) != null) {
            throw new ApiError(ERR_USER_EXISTS, "account exists");
        }
        String md5 = decryptPassword(params.optString("password", ""));
        checkValidCode(name, "Register", params.optString("validCode", ""), true);
        Account account = new Account(nextUserId++, name, md5);
        if ("phone".equals(params.optString("type"))) {
            account.phone = name;
        } else {
            account.email = name;
        }
        account.country = params.optString("country", "");
        accounts.put(name, account);
    }

    /** The md5 hex of the typed password from the transport form the app sends (Base64 of AES). */
    static String decryptPassword(String sent) throws ApiError {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE,
                    new SecretKeySpec(md5hex(PASSWORD_KEY_TEXT).getBytes(StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec(PASSWORD_IV.getBytes(StandardCharsets.UTF_8)));
            String md5 = new String(cipher.doFinal(Base64.getDecoder().decode(sent.trim())), StandardCharsets.UTF_8);
            if (!md5.matches("[0-9a-fA-F]{32}")) {
                throw new ApiError(ERR_BAD_PARAMS, "password is not in the transport form");
            }
            return md5.toLowerCase(Locale.US);
        } catch (ApiError e) {
            throw e;
        } catch (Exception e) {
            throw new ApiError(ERR_BAD_PARAMS, "password is not in the transport form");
        }
    }

    // ---- system and personal messages ----

    /** msgId -1 (or 0) asks for the newest page, any other id for the messages older than it. */
    private static boolean onPage(long msgId, long before, int count, int listed) {
        return (before <= 0 || msgId < before) && (count <= 0 || listed < count);
    }

    private static String formatUtc(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    private JSONObject systemMessageList(JSONObject params) throws JSONException {
        long before = params.optLong("msgId", -1);
        int count = params.optInt("count", 0);
        JSONArray list = new JSONArray();
        for (int i = systemMessages.size() - 1; i >= 0; i--) {
            SystemMessage message = systemMessages.get(i);
            if (!onPage(message.msgId, before, count, list.length())) {
                continue;
            }
            JSONObject item = new JSONObject();
            item.put("msgId", message.msgId);
            item.put("title", message.title);
            item.put("url", message.url);
            item.put("time", formatUtc(message.time));
            list.put(item);
        }
        return new JSONObject().put("messages", list);
    }

    private JSONObject systemMessageDetail(long msgId) throws ApiError, JSONException {
        for (SystemMessage message : systemMessages) {
            if (message.msgId == msgId) {
                JSONObject data = new JSONObject();
                data.put("msgId", message.msgId);
                data.put("title", message.title);
                data.put("url", message.url);
                data.put("content", message.content);
                data.put("imgUrl", message.imgUrl);
                data.put("time", formatUtc(message.time));
                return data;
            }
        }
        throw new ApiError(ERR_NOT_FOUND, "no such message: " + msgId);
    }

    private JSONObject userPushMessageList(Account account, JSONObject params) throws JSONException {
        long before = params.optLong("msgId", -1);
        int count = params.optInt("count", 0);
        JSONArray list = new JSONArray();
        for (int i = userPushMessages.size() - 1; i >= 0; i--) {
            UserPushMessage message = userPushMessages.get(i);
            if (message.userId != account.userId || !onPage(message.msgId, before, count, list.length())) {
                continue;
            }
            JSONObject item = new JSONObject();
            item.put("msgId", message.msgId);
            item.put("type", message.type);
            item.put("title", message.title);
            item.put("time", formatUtc(message.time));
            item.put("templateParam", "");
            item.put("skipUrl", "");
            item.put("contentH5Url", "");
            list.put(item);
        }
        return new JSONObject().put("messages", list);
    }

    private JSONObject userPushMessageDetail(Account account, long msgId) throws ApiError, JSONException {
        for (UserPushMessage message : userPushMessages) {
            if (message.msgId == msgId && message.userId == account.userId) {
                JSONObject data = new JSONObject();
                data.put("msgId", message.msgId);
                data.put("type", message.type);
                data.put("title", message.title);
                data.put("content", message.content);
                data.put("time", formatUtc(message.time));
                data.put("templateParam", "");
                data.put("skipUrl", "");
                data.put("contentH5Url", "");
                data.put("deviceId", "");
                data.put("channelId", "");
                return data;
            }
        }
        throw new ApiError(ERR_NOT_FOUND, "no such message: " + msgId);
    }

    /** The newest message of each asked kind that has one (personal messages only when signed in). */
    private JSONObject latestMessages(Account account, JSONArray types) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; types != null && i < types.length(); i++) {
            String type = types.optString(i);
            long newest = -1;
            if ("SystemMessage".equalsIgnoreCase(type) && !systemMessages.isEmpty()) {
                newest = systemMessages.get(systemMessages.size() - 1).msgId;
            } else if ("UserPushMessage".equalsIgnoreCase(type) && account != null) {
                for (UserPushMessage message : userPushMessages) {
                    if (message.userId == account.userId) {
                        newest = message.msgId;
                    }
                }
            }
            if (newest >= 0) {
                list.put(new JSONObject().put("msgType", type).put("msgId", newest));
            }
        }
        return new JSONObject().put("messages", list);
    }

    // ---- cloud records ----

    private static boolean ofType(CloudRecord record, String type) {
        return type == null || type.length() == 0 || "all".equalsIgnoreCase(type) || type.equals(record.type);
    }

    /**
     * A channel's records that begin inside [localBeginTime, localEndTime] (device local time,
     * yyyyMMddTHHmmss), of the asked type, newest first, at most count; a recordId above 0 asks
     * for the records older than that one.
     */
    private JSONObject cloudRecordList(Account account, JSONObject params) throws ApiError, JSONException {
        Device device = visibleDevice(account, params.optString("deviceId"));
        String channelId = params.optString("channelId", "");
        if (device.channel(channelId) == null) {
            throw new ApiError(ERR_NOT_FOUND, "no such channel: " + channelId);
        }
        long begin = parseTime(params.optString("localBeginTime"), Long.MIN_VALUE);
        long end = parseTime(params.optString("localEndTime"), Long.MAX_VALUE);
        if (begin > end) {
            throw new ApiError(ERR_BAD_PARAMS, "begin time after end time");
        }
        long afterId = params.optLong("recordId", -1);
        long olderThan = Long.MAX_VALUE;
        for (CloudRecord record : cloudRecords) {
            if (afterId > 0 && record.recordId == afterId) {
                olderThan = record.begin;
            }
        }
        int count = params.optInt("count", 0);
        String type = params.optString("type", "");
        List<CloudRecord> found = new ArrayList<CloudRecord>();
        for (CloudRecord record : cloudRecords) {
            if (record.deviceId.equals(device.deviceId) && record.channelId.equals(channelId)
                    && record.begin >= begin && record.begin <= end && record.begin < olderThan
                    && ofType(record, type)) {
                found.add(record);
            }
        }
        found.sort((a, b) -> Long.compare(b.begin, a.begin));
        JSONArray list = new JSONArray();
        for (CloudRecord record : found) {
            if (count > 0 && list.length() >= count) {
                break;
            }
            JSONObject item = new JSONObject();
            item.put("recordId", record.recordId);
            item.put("type", record.type);
            item.put("localBeginTime", formatTime(record.begin));
            item.put("localEndTime", formatTime(record.end));
            item.put("recordPath", "cloud/" + record.deviceId + "/" + record.channelId + "/" + record.recordId + ".dav");
            item.put("thumbUrl", "");
            item.put("region", record.region);
            item.put("encryptMode", record.encryptMode);
            item.put("size", record.size);
            list.put(item);
        }
        return new JSONObject().put("records", list);
    }

    /** One character a day of the asked month (device local time): '1' where a record of the type begins. */
    private JSONObject cloudRecordBitmap(Account account, JSONObject params) throws ApiError, JSONException {
        Device device = visibleDevice(account, params.optString("deviceId"));
        String channelId = params.optString("channelId", "");
        int year = params.optInt("year");
        int month = params.optInt("month");
        if (month < 1 || month > 12) {
            throw new ApiError(ERR_BAD_PARAMS, "no such month: " + month);
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        char[] days = new char[calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)];
        java.util.Arrays.fill(days, '0');
        String type = params.optString("type", "");
        for (CloudRecord record : cloudRecords) {
            if (!record.deviceId.equals(device.deviceId) || !record.channelId.equals(channelId) || !ofType(record, type)) {
                continue;
            }
            calendar.setTimeInMillis(record.begin);
            if (calendar.get(java.util.Calendar.YEAR) == year && calendar.get(java.util.Calendar.MONTH) == month - 1) {
                days[calendar.get(java.util.Calendar.DAY_OF_MONTH) - 1] = '1';
            }
        }
        return new JSONObject().put("bitmap", new String(days));
    }

    private void deleteCloudRecords(Account account, JSONObject params) throws ApiError, JSONException {
        Device device = ownedDevice(account, params.optString("deviceId"));
        String channelId = params.optString("channelId", "");
        JSONArray records = params.optJSONArray("records");
        List<Long> ids = new ArrayList<Long>();
        for (int i = 0; records != null && i < records.length(); i++) {
            ids.add(records.getJSONObject(i).optLong("recordId"));
        }
        if (ids.isEmpty()) {
            throw new ApiError(ERR_BAD_PARAMS, "no records given");
        }
        for (Iterator<CloudRecord> it = cloudRecords.iterator(); it.hasNext(); ) {
            CloudRecord record = it.next();
            if (record.deviceId.equals(device.deviceId) && record.channelId.equals(channelId) && ids.contains(record.recordId)) {
                it.remove();
            }
        }
    }

    private void deleteCloudRecordsByTime(Account account, JSONObject params) throws ApiError {
        Device device = ownedDevice(account, params.optString("deviceId"));
        String channelId = params.optString("channelId", "");
        long begin = parseTime(params.optString("localBeginTime"), Long.MIN_VALUE);
        long end = parseTime(params.optString("localEndTime"), Long.MAX_VALUE);
        String type = params.optString("type", "");
        for (Iterator<CloudRecord> it = cloudRecords.iterator(); it.hasNext(); ) {
            CloudRecord record = it.next();
            if (record.deviceId.equals(device.deviceId) && record.channelId.equals(channelId)
                    && record.begin >= begin && record.begin <= end && ofType(record, type)) {
                it.remove();
            }
        }
    }

    // ---- sharing ----

    private JSONObject shareAdd(Account account, JSONObject params) throws ApiError, JSONException {
        Device device = ownedDevice(account, params.optString("deviceId"));
        String channelId = params.optString("channelId", "");
        JSONArray infos = params.optJSONArray("shareInfos");
        String lastUserId = "";
        for (int i = 0; infos != null && i < infos.length(); i++) {
            JSONObject info = infos.getJSONObject(i);
            Account friend = "userId".equals(info.optString("accountType"))
                    ? accountById(parseLong(info.optString("account"), -1)) : findAccount(info.optString("account"));
            if (friend == null) {
                throw new ApiError(ERR_NOT_FOUND, "no such account: " + info.optString("account"));
            }
            if (friend.userId == account.userId) {
                throw new ApiError(ERR_BAD_PARAMS, "cannot share with yourself");
            }
            removeShare(device, friend.userId, channelId);
            device.shares.add(new Share(friend.userId, friend.name, channelId, info.optString("functions", ""),
                    info.optString("remark", ""), formatTime(System.currentTimeMillis())));
            lastUserId = String.valueOf(friend.userId);
        }
        JSONObject data = new JSONObject();
        data.put("userId", lastUserId);
        return data;
    }

    private void shareDelete(Account account, JSONObject params) throws ApiError, JSONException {
        Device device = devices.get(params.optString("deviceId"));
        if (device == null) {
            throw new ApiError(ERR_NOT_FOUND, "no such device");
        }
        String channelId = params.optString("channelId", "");
        JSONArray infos = params.optJSONArray("shareInfos");
        if (device.ownerUserId != account.userId) {
            // a friend gives a shared device back
            if (shareOf(device, account) == null) {
                throw new ApiError(ERR_NOT_OWNER, "device is not shared with this account");
            }
            removeShare(device, account.userId, channelId);
            return;
        }
        for (int i = 0; infos != null && i < infos.length(); i++) {
            JSONObject info = infos.getJSONObject(i);
            Account friend = "userId".equals(info.optString("accountType"))
                    ? accountById(parseLong(info.optString("account"), -1)) : findAccount(info.optString("account"));
            if (friend != null) {
                removeShare(device, friend.userId, channelId);
            }
            // a deposit is cancelled by its company's id
            device.companyShares.removeIf(share -> share.companyId.equals(info.optString("account")));
        }
    }

    private static void removeShare(Device device, long userId, String channelId) {
        for (Iterator<Share> it = device.shares.iterator(); it.hasNext(); ) {
            Share share = it.next();
            if (share.userId == userId && (channelId.length() == 0 || channelId.equals(share.channelId))) {
                it.remove();
            }
        }
    }

    private JSONObject shareGet(Account account, JSONObject params) throws ApiError, JSONException {
        Device device = ownedDevice(account, params.optString("deviceId"));
        String channelId = params.optString("channelId", "");
        JSONArray list = new JSONArray();
        for (Share share : device.shares) {
            if (channelId.length() > 0 && share.channelId.length() > 0 && !channelId.equals(share.channelId)) {
                continue;
            }
            Account friend = accountById(share.userId);
            JSONObject item = new JSONObject();
            item.put("userId", String.valueOf(share.userId));
            item.put("account", share.account);
            item.put("accountHash", md5hex(share.account));
            item.put("remark", share.remark);
            item.put("shareTime", share.shareTime);
            item.put("accountStatus", "1");
            item.put("functions", share.functions);
            item.put("friendAlias", "");
            item.put("userIcon", "");
            item.put("nickname", friend == null ? share.account : friend.nickname);
            list.put(item);
        }
        JSONObject data = new JSONObject();
        data.put("ownerAccount", account.name);
        data.put("shareCount", String.valueOf(list.length()));
        data.put("allowShareCount", "10");
        data.put("leftShareCount", String.valueOf(Math.max(0, 10 - list.length())));
        data.put("defaultNum", "10");
        data.put("beginTime", "");
        data.put("endTime", "");
        data.put("leftDays", 0);
        data.put("shareInfos", list);
        return data;
    }

    private Company companyById(String companyId) {
        for (Company company : companies.values()) {
            if (company.companyId.equals(companyId)) {
                return company;
            }
        }
        return null;
    }

    /** operateType "0" shares the device with a friend's account, "1".."4" deposit it with a company. */
    private JSONObject setShareDevice(Account account, JSONObject params) throws ApiError, JSONException {
        Device device = ownedDevice(account, params.optString("deviceCode", ""));
        String operateType = params.optString("operateType", "");
        String target = params.optString("account", "");
        String functions = params.optString("functions", "");
        if ("0".equals(operateType)) {
            Account friend = findAccount(target);
            if (friend == null) {
                throw new ApiError(ERR_NOT_FOUND, "no such account: " + target);
            }
            if (friend.userId == account.userId) {
                throw new ApiError(ERR_BAD_PARAMS, "cannot share with yourself");
            }
            removeShare(device, friend.userId, "");
            device.shares.add(new Share(friend.userId, friend.name, "", functions, "",
                    formatTime(System.currentTimeMillis())));
            return new JSONObject().put("userId", String.valueOf(friend.userId));
        }
        if (!operateType.matches("[1-4]")) {
            throw new ApiError(ERR_BAD_PARAMS, "unknown operateType: " + operateType);
        }
        // the app deposits to the code that it scanned (and looked the company up by), or to the id that a deposit list gave it
        Company company = companies.containsKey(target) ? companies.get(target) : companyById(target);
        if (company == null) {
            throw new ApiError(ERR_NOT_FOUND, "no such company: " + target);
        }
        int days = (int) parseLong(params.optString("endTime", ""), -1);
        if (days <= 0) {
            throw new ApiError(ERR_BAD_PARAMS, "deposit period in days required");
        }
        device.companyShares.removeIf(share -> share.companyId.equals(company.companyId));
        device.companyShares.add(new CompanyShare(company.companyId, operateType, days, functions,
                System.currentTimeMillis()));
        return new JSONObject().put("userId", company.companyId);
    }

    private JSONObject deviceSharedInfo(Account account, String deviceId) throws ApiError, JSONException {
        Device device = ownedDevice(account, deviceId);
        JSONArray list = new JSONArray();
        for (Share share : device.shares) {
            JSONObject item = new JSONObject();
            item.put("shareType", "0");
            item.put("userId", String.valueOf(share.userId));
            item.put("account", share.account);
            item.put("accountStatus", "1");
            item.put("status", ""); // a deposit's state: a user's share has none
            item.put("functions", share.functions);
            item.put("shareTime", parseTime(share.shareTime, 0));
            item.put("date", "");
            list.put(item);
        }
        for (CompanyShare share : device.companyShares) {
            Company company = companyById(share.companyId);
            JSONObject item = new JSONObject();
            item.put("shareType", "1");
            item.put("companyId", share.companyId);
            item.put("companyName", company == null ? "" : company.name);
            item.put("companyEmail", company == null ? "" : company.email);
            item.put("companyAddress", company == null ? "" : company.address);
            item.put("depositPeriod", share.depositPeriod);
            item.put("status", "2");
            item.put("functions", share.functions);
            item.put("shareTime", share.shareTime);
            item.put("userId", "");
            item.put("account", "");
            item.put("beginDate", String.valueOf(share.shareTime)); // the deposit's start and end, in ms
            item.put("date", String.valueOf(share.shareTime + share.depositPeriod * 86400000L));
            list.put(item);
        }
        JSONObject data = new JSONObject();
        data.put("ownerAccount", account.name);
        data.put("shareCount", String.valueOf(device.shares.size()));
        data.put("allowShareCount", "10");
        data.put("leftShareCount", String.valueOf(Math.max(0, 10 - device.shares.size())));
        data.put("shareInfoList", list);
        return data;
    }

    /** The serials of the owner's devices that are deposited with a company (the owner named by mail or phone is the signer). */
    private JSONObject depositedSerials(Account account, String owner) throws ApiError, JSONException {
        if (!(owner.equals(account.email) || owner.equals(account.phone))) {
            throw new ApiError(ERR_BAD_PARAMS, "not the signed-in account: " + owner);
        }
        JSONArray serials = new JSONArray();
        for (Device device : devices.values()) {
            if (device.ownerUserId == account.userId && !device.companyShares.isEmpty()) {
                serials.put(device.deviceId);
            }
        }
        return new JSONObject().put("deviceCodeList", serials);
    }

    /** The companies that the account's devices are deposited with, each once. */
    private JSONObject depositCompanies(Account account) throws JSONException {
        Map<String, JSONObject> found = new LinkedHashMap<String, JSONObject>();
        for (Device device : devices.values()) {
            for (CompanyShare share : device.ownerUserId == account.userId ? device.companyShares : new ArrayList<CompanyShare>()) {
                Company company = companyById(share.companyId);
                if (company != null) {
                    found.put(company.companyId, new JSONObject().put("companyId", company.companyId).put("companyName", company.name)
                            .put("companyAddress", company.address).put("companyEmail", company.email)
                            .put("companyTelephone", company.telephone).put("companyLogo", ""));
                }
            }
        }
        return new JSONObject().put("companyInfos", new JSONArray(found.values()));
    }

    /** A page (from 0) of the account's device keys, perPage a page; a key's state is "1" while its device is bound on the platform. */
    private JSONObject deviceKeys(Account account, int page, int perPage) throws JSONException {
        List<String> serials = new ArrayList<String>(account.deviceKeys.keySet());
        JSONArray list = new JSONArray();
        for (int i = Math.max(0, page) * perPage; perPage > 0 && i < serials.size() && list.length() < perPage; i++) {
            Device device = devices.get(serials.get(i));
            list.put(new JSONObject().put("sn", serials.get(i)).put("state", device != null && device.ownerUserId != 0 ? "1" : "0"));
        }
        return new JSONObject().put("sninfo", list);
    }

    private Account accountById(long userId) {
        for (Account account : accounts.values()) {
            if (account.userId == userId) {
                return account;
            }
        }
        return null;
    }

    // ---- the open API (com.lorreno.opensdk): {"system":{ver,appId,time,nonce,sign},"params":{..},"id"} ----

    private void handleOpenApi(HttpExchange exchange, String body, String api) throws IOException {
        String id = "";
        try {
            JSONObject json = new JSONObject(body);
            id = json.optString("id", "");
            JSONObject system = json.optJSONObject("system");
            JSONObject params = json.optJSONObject("params");
            if (system == null || params == null) {
                send(exchange, 200, null, openReply(id, "OP1001", "system and params are required", null));
                return;
            }
            String secret;
            synchronized (lock) {
                secret = apps.get(system.optString("appId"));
            }
            String expected = secret == null ? null : md5hex("time:" + system.optString("time") + ",nonce:"
                    + system.optString("nonce") + ",appSecret:" + secret);
            long time = parseLong(system.optString("time"), 0) * 1000L;
            if (expected == null || !expected.equals(system.optString("sign"))) {
                send(exchange, 200, null, openReply(id, "OP1009", "sign check failed", null));
                return;
            }
            if (Math.abs(time - System.currentTimeMillis()) > MAX_CLOCK_SKEW_MS) {
                send(exchange, 200, null, openReply(id, "OP1010", "request time out of range", null));
                return;
            }
            JSONObject data;
            synchronized (lock) {
                data = openDispatch(api, params);
            }
            send(exchange, 200, null, openReply(id, "0", "", data));
        } catch (ApiError e) {
            String code = e.code == ERR_BOUND_BY_OTHER ? "DV1001" : e.code == ERR_BOUND_BY_ME ? "DV1003" : "OP" + e.code;
            send(exchange, 200, null, openReply(id, code, e.getMessage(), null));
        } catch (JSONException e) {
            send(exchange, 200, null, openReply(id, "OP1001", "bad body: " + e.getMessage(), null));
        }
    }

    private static String openReply(String id, String code, String msg, JSONObject data) {
        try {
            JSONObject result = new JSONObject();
            result.put("code", code);
            result.put("msg", msg);
            result.put("data", data == null ? new JSONObject() : data);
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("result", result);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private Account tokenAccount(JSONObject params) throws ApiError {
        String token = params.optString("token");
        Account account = openTokens.get(token);
        if (account == null) {
            for (Account a : accounts.values()) {
                if (token.equals(a.token)) {
                    account = a;
                }
            }
        }
        if (account == null) {
            throw new ApiError(ERR_AUTH, "token not valid");
        }
        return account;
    }

    private JSONObject openDispatch(String api, JSONObject params) throws ApiError, JSONException {
        switch (api) {
            case "accessToken":
            case "userToken": {
                // the account of the given phone (or the first account when none is given)
                String phone = params.optString("phone", "");
                Account account = phone.length() > 0 ? findAccount(phone)
                        : accounts.isEmpty() ? null : accounts.values().iterator().next();
                if (account == null) {
                    throw new ApiError(ERR_NOT_FOUND, "no such account");
                }
                String token = "At_" + UUID.randomUUID().toString().replace("-", "");
                openTokens.put(token, account);
                JSONObject data = new JSONObject();
                data.put(api, token);
                data.put("accessToken", token);
                data.put("expireTime", 7 * 24 * 3600);
                return data;
            }
            case "bindDevice": {
                Account account = tokenAccount(params);
                Device known = devices.get(params.optString("deviceId"));
                if (known != null && known.ownerUserId == account.userId) {
                    throw new ApiError(ERR_BOUND_BY_ME, "device is already bound by this account");
                }
                // the device's password (code), when the app sends it, must be the device's; a device not known yet keeps it
                String code = params.optString("code", "");
                if (known != null && known.ownerUserId == 0 && code.length() > 0 && !code.equals(known.loginPassword)) {
                    throw new ApiError(ERR_PASSWORD, "wrong device password");
                }
                Device bound = bind(account, params.optString("deviceId"));
                if (known == null && code.length() > 0) {
                    bound.loginPassword = code;
                }
                return new JSONObject();
            }
            case "unBindDevice":
                unbind(tokenAccount(params), params.optString("deviceId"));
                return new JSONObject();
            case "bindDeviceInfo": {
                Device device = visibleDevice(tokenAccount(params), params.optString("deviceId"));
                JSONObject data = new JSONObject();
                data.put("channelNum", device.channels.size());
                data.put("status", device.online ? "online" : "offline");
                data.put("ability", device.ability);
                data.put("caps", "");
                JSONArray channels = new JSONArray();
                for (Channel channel : device.channels) {
                    JSONObject c = new JSONObject();
                    c.put("channelId", Integer.parseInt(channel.channelId));
                    c.put("channelName", channel.name);
                    c.put("channelOnline", device.online);
                    c.put("channelAbility", device.ability);
                    channels.put(c);
                }
                data.put("channels", channels);
                return data;
            }
            case "unBindDeviceInfo": {
                Account account = tokenAccount(params);
                Device device = devices.get(params.optString("deviceId"));
                JSONObject data = new JSONObject();
                data.put("deviceExist", device == null ? "notExist" : "exist");
                data.put("bindStatus", device == null || device.ownerUserId == 0 ? "unbind"
                        : device.ownerUserId == account.userId ? "bindByMe" : "bindByOther");
                data.put("status", device != null && device.online ? "online" : "offline");
                data.put("deviceModel", device == null ? "" : device.model);
                data.put("accessType", device == null ? "" : device.accessType);
                data.put("channelNum", device == null ? "0" : String.valueOf(device.channels.size()));
                return data;
            }
            case "deviceOnline": {
                Device device = visibleDevice(tokenAccount(params), params.optString("deviceId"));
                JSONObject data = new JSONObject();
                data.put("onLine", device.online ? "1" : "0");
                return data;
            }
            case "deviceVersionList": {
                Account account = tokenAccount(params);
                JSONArray list = new JSONArray();
                for (String deviceId : params.optString("deviceIds", "").split(",")) {
                    Device device = visibleDevice(account, deviceId.trim());
                    boolean newer = device.latestVersion.length() > 0 && !device.latestVersion.equals(device.version);
                    list.put(new JSONObject().put("deviceId", device.deviceId).put("version", device.version)
                            .put("canBeUpgrade", newer)
                            .put("upgradeInfo", new JSONObject().put("version", newer ? device.latestVersion : "")
                                    .put("packageUrl", newer ? device.upgradeUrl : "")
                                    .put("description", newer ? device.upgradeDescription : "")));
                }
                return new JSONObject().put("deviceVersionList", list).put("count", list.length());
            }
            case "upgradeDevice": {
                Device device = ownedDevice(tokenAccount(params), params.optString("deviceId"));
                if (device.latestVersion.length() == 0 || device.latestVersion.equals(device.version)) {
                    throw new ApiError(ERR_BAD_PARAMS, "no newer firmware for " + device.deviceId);
                }
                device.upgradePercent = 0;
                return new JSONObject();
            }
            case "upgradeProcessDevice": {
                Device device = visibleDevice(tokenAccount(params), params.optString("deviceId"));
                if (device.upgradePercent < 0) {
                    return new JSONObject().put("status", "idle").put("percent", "0");
                }
                device.upgradePercent = Math.min(100, device.upgradePercent + 50);
                String percent = String.valueOf(device.upgradePercent);
                if (device.upgradePercent == 100) {
                    device.version = device.latestVersion;
                    device.upgradePercent = -1;
                    return new JSONObject().put("status", "idle").put("percent", percent);
                }
                return new JSONObject().put("status", "upgrading").put("percent", percent);
            }
            case "getDevicePowerInfo": {
                Device device = visibleDevice(tokenAccount(params), params.optString("deviceId"));
                JSONArray electricitys = new JSONArray();
                if (device.battery.length() > 0) {
                    electricitys.put(new JSONObject().put("type", "battery").put("electric", device.battery)
                            .put("alkElec", "").put("litElec", device.battery));
                }
                return new JSONObject().put("electricitys", electricitys);
            }
            case "getSimSignalStrength":
                return new JSONObject().put("intensity",
                        visibleDevice(tokenAccount(params), params.optString("deviceId")).simSignal);
            case "currentDeviceWifi": {
                Device device = visibleDevice(tokenAccount(params), params.optString("deviceId"));
                return new JSONObject().put("ssid", device.ssid).put("linkEnable", device.ssid.length() > 0)
                        .put("intensity", device.wifiIntensity).put("sigStrength", device.wifiIntensity);
            }
            case "deviceAbilityEnableQuery": {
                Device device = visibleDevice(tokenAccount(params), params.optString("deviceId"));
                JSONArray deviceTypes = new JSONArray();
                JSONArray asked = params.optJSONArray("device");
                for (int i = 0; asked != null && i < asked.length(); i++) {
                    String type = asked.getJSONObject(i).optString("type");
                    deviceTypes.put(new JSONObject().put("type", type).put("enable", abilityEnabled(device, type, "")));
                }
                JSONArray channels = new JSONArray();
                JSONArray askedChannels = params.optJSONArray("channels");
                for (int i = 0; askedChannels != null && i < askedChannels.length(); i++) {
                    JSONObject c = askedChannels.getJSONObject(i);
                    JSONArray types = c.optJSONArray("type");
                    JSONArray detail = new JSONArray();
                    for (int j = 0; types != null && j < types.length(); j++) {
                        detail.put(new JSONObject().put("type", types.optString(j))
                                .put("enable", abilityEnabled(device, types.optString(j), c.optString("channelId"))));
                    }
                    channels.put(new JSONObject().put("channelId", c.optInt("channelId")).put("detail", detail));
                }
                return new JSONObject().put("device", deviceTypes).put("channels", channels);
            }
            case "deviceAbilityEnableConfig": { // the switches as set, kept as deviceAbilityEnableQuery reads them
                Device device = ownedDevice(tokenAccount(params), params.optString("deviceId"));
                JSONArray set = params.optJSONArray("device");
                for (int i = 0; set != null && i < set.length(); i++) {
                    device.abilityEnable.put(set.getJSONObject(i).optString("type"), set.getJSONObject(i).optString("enable"));
                }
                JSONArray setChannels = params.optJSONArray("channels");
                for (int i = 0; setChannels != null && i < setChannels.length(); i++) {
                    JSONArray detail = setChannels.getJSONObject(i).optJSONArray("detail");
                    for (int j = 0; detail != null && j < detail.length(); j++) {
                        device.abilityEnable.put(setChannels.getJSONObject(i).optString("channelId") + "/" + detail.getJSONObject(j).optString("type"),
                                detail.getJSONObject(j).optString("enable"));
                    }
                }
                return new JSONObject();
            }
            case "modifyDeviceName":
                rename(tokenAccount(params), params.optString("deviceId"), params.optString("channelId"),
                        params.optString("name"));
                return new JSONObject();
            case "deviceBaseList":
                return deviceBasicList(tokenAccount(params), params);
            case "lightGearList": {
                Device device = visibleDevice(tokenAccount(params), params.optString("deviceId"));
                JSONArray gear = new JSONArray();
                JSONArray types = params.optJSONArray("type");
                for (int i = 0; types != null && i < types.length(); i++) {
                    String value = device.gears.get(types.optString(i));
                    gear.put(new JSONObject().put("type", types.optString(i)).put("value", value == null ? "3" : value));
                }
                return new JSONObject().put("gear", gear);
            }
            case "lightGearSet":
                ownedDevice(tokenAccount(params), params.optString("deviceId")).gears.put(params.optString("type"), params.optString("value"));
                return new JSONObject();
            case "getDeviceAlarmParam":
            case "setDeviceAlarmRegion": {
                Channel channel = visibleDevice(tokenAccount(params), params.optString("deviceId")).channel(params.optString("channelId"));
                if (channel == null) {
                    throw new ApiError(ERR_NOT_FOUND, "no such channel: " + params.optString("channelId"));
                }
                if (api.equals("setDeviceAlarmRegion")) {
                    channel.motionRegion = params.optString("region", channel.motionRegion);
                    return new JSONObject();
                }
                return new JSONObject().put("row", MOTION_ROWS).put("column", MOTION_COLUMNS).put("region", channel.motionRegion)
                        .put("stall", 0).put("threshold", 0).put("sensitive", 0);
            }
            case "timeZoneQueryByDay": {
                Device device = ownedDevice(tokenAccount(params), params.optString("deviceId"));
                JSONObject data = new JSONObject();
                data.put("timeZone", device.timeZone);
                data.put("areaIndex", device.areaIndex);
                data.put("mode", device.beginSunTime.length() > 0 ? "day" : "");
                data.put("beginSunTime", device.beginSunTime);
                data.put("endSunTime", device.endSunTime);
                data.put("beginWeekSunTime", "");
                data.put("endWeekSunTime", "");
                return data;
            }
            case "timeZoneConfigByDay": {
                Device device = ownedDevice(tokenAccount(params), params.optString("deviceId"));
                String zone = params.optString("timeZone", "");
                String begin = params.optString("beginSunTime", "");
                String end = params.optString("endSunTime", "");
                if (!zone.matches("-?[0-9]+") || (begin.length() == 0) != (end.length() == 0)) {
                    throw new ApiError(ERR_BAD_PARAMS, "time zone must be a number, summer time needs begin and end");
                }
                device.timeZone = zone;
                device.areaIndex = params.optString("areaIndex", "");
                device.beginSunTime = begin;
                device.endSunTime = end;
                return new JSONObject();
            }
            case "setDeviceWakeupParam": {
                Device device = ownedDevice(tokenAccount(params), params.optString("deviceId"));
                device.wakeupEnable = params.optBoolean("enable");
                device.wakeupMode = params.optString("mode");
                if ("TimeSection".equalsIgnoreCase(device.wakeupMode)) {
                    device.wakeupSections.clear();
                    JSONArray sections = params.optJSONArray("periodicWakeup");
                    for (int i = 0; sections != null && i < sections.length(); i++) {
                        device.wakeupSections.add(sections.getJSONObject(i));
                    }
                } else {
                    device.dayInterval = (int) parseLong(params.optString("dayInterval"), device.dayInterval);
                    device.nightInterval = (int) parseLong(params.optString("nightInterval"), device.nightInterval);
                }
                return new JSONObject();
            }
            case "getTemporaryPasswordList": {
                JSONArray list = new JSONArray();
                for (DoorPassword password : door(visibleDevice(tokenAccount(params), params.optString("deviceId")).deviceId).passwords) {
                    list.put(new JSONObject().put("password", password.password).put("beginTime", password.begin)
                            .put("endTime", password.end).put("effectCount", 0));
                }
                return new JSONObject().put("chan", params.optInt("channelId")).put("maxNumber", 1).put("temporarypassword", list);
            }
            case "getDeviceWorkMode": {
                Device device = visibleDevice(tokenAccount(params), params.optString("deviceId"));
                // the camera answers each section once a day ("Monday"), as the app reads them
                JSONArray periods = new JSONArray();
                for (JSONObject section : device.wakeupSections) {
                    for (String day : section.getString("period").split(",")) {
                        periods.put(new JSONObject(section.toString()).put("period", day));
                    }
                }
                JSONObject detail = new JSONObject();
                detail.put("mode", device.workMode);
                detail.put("modes", new JSONArray().put("6").put("7").put("8"));
                detail.put("recordTime", device.recordTime);
                detail.put("intervalTime", device.intervalTime);
                detail.put("stayTime", device.stayTime);
                detail.put("lowPowerSleep", new JSONObject().put("enable", device.sleepEnable)
                        .put("electricity", device.sleepElectricity));
                detail.put("timedWakeup", new JSONObject().put("enable", device.wakeupEnable).put("mode", device.wakeupMode)
                        .put("dayInterval", device.dayInterval).put("nightInterval", device.nightInterval)
                        .put("periodicWakeup", periods));
                return new JSONObject().put("detail", detail);
            }
            case "setDeviceWorkMode": {
                Device device = visibleDevice(tokenAccount(params), params.optString("deviceId"));
                String mode = params.optString("mode", "");
                if (mode.length() == 0) {
                    throw new ApiError(ERR_BAD_PARAMS, "no mode");
                }
                device.workMode = mode;
                device.recordTime = params.optString("recordTime", "");
                device.intervalTime = params.optString("intervalTime", "");
                device.stayTime = params.optString("stayTime", "");
                return new JSONObject();
            }
            case "setDeviceSleepParam": {
                Device device = visibleDevice(tokenAccount(params), params.optString("deviceId"));
                device.sleepEnable = params.optBoolean("enable");
                device.sleepElectricity = params.optString("electricity", device.sleepElectricity);
                return new JSONObject();
            }
            case "alarmMessageList":
                return alarmList(tokenAccount(params), params, true);
            case "deleteDeviceAlarmMessage":
                deleteAlarms(tokenAccount(params), params.optString("deviceId"), params.optString("channelId"),
                        longs(params.optJSONArray("indexIds"), params.optJSONArray("alarmIds")));
                return new JSONObject();
            default:
                throw new ApiError(ERR_UNKNOWN_METHOD, "api not served by the stand-in: " + api);
        }
    }

    /** the channel's switches that an alarm of each type follows (the push settings' types) */
    private static final Map<String, List<String>> ALARM_SWITCHES = Map.of("videoMotion", List.of("motionDetect", "mobileDetect"),
            "human", List.of("headerDetect", "smdHuman"));

    /** Whether the channel's switches let an alarm of this type be pushed: until one it follows is set, or when one is "on". */
    private static boolean switchedOn(Device device, String channelId, String type) {
        boolean set = false;
        for (String ability : ALARM_SWITCHES.getOrDefault(type, List.of())) {
            String enable = device.abilityEnable.get(channelId + "/" + ability);
            if ("on".equals(enable)) {
                return true;
            }
            set |= enable != null;
        }
        return !set;
    }

    /** A switch of the device (or of one channel, kept as "<channel>/<type>"), "false" until set. */
    private static String abilityEnabled(Device device, String type, String channelId) {
        String key = channelId.length() == 0 ? type : channelId + "/" + type;
        String enable = device.abilityEnable.get(key);
        return enable != null ? enable : "false";
    }

    // ---- helpers ----

    private static List<Long> longs(JSONArray first, JSONArray second) {
        List<Long> list = new ArrayList<Long>();
        for (JSONArray array : new JSONArray[]{first, second}) {
            for (int i = 0; array != null && i < array.length(); i++) {
                long value = parseLong(array.optString(i), Long.MIN_VALUE);
                if (value != Long.MIN_VALUE) {
                    list.add(value);
                }
            }
        }
        return list;
    }

    private static long parseLong(String text, long fallback) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static SimpleDateFormat signDateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format;
    }

    private static Date parseDate(String text) {
        try {
            return signDateFormat().parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String formatDate(Date date) {
        return signDateFormat().format(date);
    }

    private static String formatTime(long time) {
        return new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).format(new Date(time));
    }

    private static long parseTime(String text, long fallback) {
        if (text == null || text.length() == 0) {
            return fallback;
        }
        try {
            return new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).parse(text).getTime();
        } catch (ParseException e) {
            return fallback;
        }
    }

    static String md5hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64Md5(String text) {
        try {
            return Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hmac(String text, String key, boolean sha1) {
        if (key == null || key.length() == 0) {
            return "";
        }
        try {
            String type = sha1 ? "HmacSHA1" : "HmacSHA256";
            Mac mac = Mac.getInstance(type);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), type));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Start command: runs the stand-in until the process ends, with the accounts and apps given
     * as arguments ("app:<key>:<secret>", "account:<name>:<password>", "device:<serial>:<channels>"),
     * and prints its address (the host and port to put into the "cloud_server" setting).
     */
    public static void main(String[] args) throws Exception {
        CloudServerStandIn standIn = start();
        for (String arg : args) {
            String[] parts = arg.split(":", 3);
            if (parts.length == 3 && "app".equals(parts[0])) {
                standIn.addApp(parts[1], parts[2]);
            } else if (parts.length == 3 && "account".equals(parts[0])) {
                standIn.addAccount(parts[1], parts[2]);
            } else if (parts.length == 3 && "device".equals(parts[0])) {
                standIn.addDevice(parts[1], Integer.parseInt(parts[2]));
            }
        }
        System.out.println("cloud server stand-in on " + standIn.getAddress());
        Thread.currentThread().join();
    }
}
