// Stand-in for the app-monitoring (MCCS) collector server that the monitor's reports go to (ApiPaths), here only for
// what the app sends it from a user's action: the log upload (Me -> Feedback -> Upload log, POST
// /stat/datasink/events/uploadLog, a multipart form with the zipped log as its "file" part and the report's fields).
// The real server is not rebuilt: this is a plain in-memory server on localhost (com.sun.net.httpserver) that keeps
// each upload (file name, bytes, fields) and answers with what it kept.
// The app finds it through the "et_event_ip" setting of its "dhdata" preferences, which SdkInitializer reads in
// place of the collector's address: pointApp(context) writes it.
package mccsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MccsServerStandIn {

    /** One uploaded file: its name, its bytes, and the form's other fields. */
    public static final class Upload {
        public String fileName;
        public byte[] bytes;
        public final Map<String, String> fields = new LinkedHashMap<>();
    }

    private final List<Upload> uploads = new ArrayList<>();
    private HttpServer server;

    public static MccsServerStandIn start() throws IOException {
        MccsServerStandIn standIn = new MccsServerStandIn();
        standIn.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        standIn.server.createContext("/stat/datasink/events/uploadLog", standIn::uploadLog);
        standIn.server.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    /** Points the app at this server: the "et_event_ip" setting of its "dhdata" preferences. */
    public void pointApp(android.content.Context context) {
        context.getSharedPreferences("dhdata", android.content.Context.MODE_PRIVATE).edit()
                .putString("et_event_ip", "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort())
                .commit();
    }

    /** The uploads received so far, oldest first. */
    public synchronized List<Upload> uploads() {
        return new ArrayList<>(uploads);
    }

    private void uploadLog(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        byte[] body = readAll(exchange.getRequestBody());
        Upload upload = new Upload();
        if (at >= 0) {
            byte[] delimiter = ("--" + type.substring(at + "boundary=".length()).trim()).getBytes(StandardCharsets.ISO_8859_1);
            for (byte[] part : split(body, delimiter)) {
                readPart(part, upload);
            }
        }
        int code = upload.bytes == null ? 400 : 200;
        String answer;
        if (code == 200) {
            synchronized (this) {
                uploads.add(upload);
            }
            answer = "{\"code\":200,\"file\":\"" + upload.fileName + "\",\"size\":" + upload.bytes.length + "}";
        } else {
            answer = "{\"code\":400,\"msg\":\"no file part\"}";
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /** One part of the form: its headers up to the blank line, then its content (without the line end before the next delimiter). */
    private static void readPart(byte[] part, Upload upload) {
        int start = part.length >= 2 && part[0] == '\r' && part[1] == '\n' ? 2 : 0;
        int blank = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        if (blank < 0) {
            return;
        }
        String headers = new String(part, start, blank - start, StandardCharsets.UTF_8);
        int end = part.length;
        if (end >= 2 && part[end - 2] == '\r' && part[end - 1] == '\n') {
            end -= 2;
        }
        byte[] content = Arrays.copyOfRange(part, blank + 4, Math.max(blank + 4, end));
        String name = attribute(headers, "name");
        String fileName = attribute(headers, "filename");
        if (fileName != null) {
            upload.fileName = fileName;
            upload.bytes = content;
        } else if (name != null) {
            upload.fields.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf("; " + key + "=\"");
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 4;
        int to = headers.indexOf('"', from);
        return to < 0 ? null : headers.substring(from, to);
    }

    /** The pieces between the delimiters (the closing delimiter's "--" piece and the preamble dropped). */
    private static List<byte[]> split(byte[] body, byte[] delimiter) {
        List<byte[]> parts = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int from = at + delimiter.length;
            int next = indexOf(body, delimiter, from);
            if (next < 0) {
                break;
            }
            parts.add(Arrays.copyOfRange(body, from, next));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
