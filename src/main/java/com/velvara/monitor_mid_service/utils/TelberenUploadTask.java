/*
 * Runs one network job per instance on a background thread. The integer given to doInBackground
 * picks a multipart file upload (1), a file download (2) or a single HTTP request (3). Every job
 * reads its URL, local paths, payload and headers from the request field, which startUpload,
 * startDownload or startRequest set together with the listener before execution. Progress and
 * responses reach the listener as JSON text, sent from the worker thread and tagged with the
 * request's secret as "cmd". The job's code returns through onPostExecute: 200 calls onSuccess,
 * and any other value, including -1 for local failures, calls onError.
 */
package com.velvara.monitor_mid_service.utils;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.velvara.monitor_lib.utils.CloudRequestHelper;
import com.velvara.monitor_mid_service.request.ApiPaths;
import com.velvara.monitor_mid_service.request.BaseResponse;
import com.velvara.monitor_mid_service.request.TelberenRequest;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class TelberenUploadTask extends AsyncTask<Integer, Integer, Integer> {
    private static final String TAG = TelberenUploadTask.class.getName();

    /**
     * Shared by all job paths. During upload, zipOutputFile overwrites its extra value so that it
     * points at the zip archive.
     */
    private TelberenRequest request;

    private TaskCallback listener;

    /**
     * A pool is created per instance. Each start method submits this task once and then shuts the
     * pool down, so the submitted task still runs but nothing more can be queued.
     */
    ExecutorService executor;

    public TelberenUploadTask() {
        executor = Executors.newFixedThreadPool(8);
    }

    /**
     * Removes the file named by the request's extra, which after zipOutputFile is the uploaded zip
     * archive. The source file at query is left in place.
     */
    private void deleteOutputFile() {
        File file = new File(request.getExtra());
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 下载文件.
     *
     * @return :
     */
    private int downloadFile() {
        // Streams the body from the request's path into the local file at query in 4096-byte
        // chunks. It returns 200, the value onPostExecute treats as success, only when the read
        // loop finishes; otherwise it returns -1. If openDownloadStream returns null, the first
        // read throws and is caught here, after the output file has already been created.
        InputStream in = null;
        OutputStream os = null;
        int downloaded = -1;
        try {
            in = openDownloadStream(request.getPath());
            os = new FileOutputStream(request.getQuery());

            byte[] bytes = new byte[4096];
            int len = 0;
            int progress = 0;
            while ((len = in.read(bytes)) != -1) {
                os.write(bytes, 0, len);
                progress += len;
                // Reports the running byte total, not the chunk size: chunks of 4096 and 1000
                // bytes report 4096, then 5096.
                reportProgress(progress);
            }
            downloaded = 200;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The two streams are closed in separate try blocks, so a failure closing the file
            // does not skip closing the network stream.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return downloaded;
    }

    /**
     * Writes one form-data part per top-level key of the payload JSON. It starts with CRLF to end
     * the file bytes written before it, and closes with "--BOUNDARY--". The boundary must match
     * the one in the upload's Content-Type header. If the payload is not valid JSON, only the
     * leading CRLF and the closing boundary are written.
     */
    private String buildMultipartBody(String payload) {
        final String BOUNDARY = "55939310-3130-423a-9d30-9b2c8501486e";
        final String HYPHEN = "--";
        final String RETURN = "\r\n";

        StringBuffer body = new StringBuffer();
        body.append(RETURN);
        try {
            JSONObject json = new JSONObject(payload);
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();
                String val = json.getString(key);
                body.append(HYPHEN).append(BOUNDARY).append(RETURN).append("Content-Disposition: form-data; name=\"")
                        .append(key).append("\"").append(RETURN).append(RETURN);
                // The payload's own file_md5 value is ignored. The MD5 of the file at extra, which
                // is the zip being uploaded, is written instead as lowercase hex.
                if (TextUtils.equals("file_md5", key)) {
                    body.append(computeFileMd5());
                } else {
                    body.append(val);
                }
                body.append(RETURN);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The two hyphens after the boundary mark the closing delimiter that ends the multipart
        // body.
        body.append(HYPHEN).append(BOUNDARY).append(HYPHEN).append(RETURN);
        return body.toString();
    }

    /**
     * Builds a fresh context on each call. A GeneralSecurityException is turned into an
     * AssertionError, so callers never handle a checked failure.
     */
    private static synchronized SSLSocketFactory getSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // 使用系统默认的证书校验
            sslContext.init(null, null, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new AssertionError();
        }
    }

    /**
     * Hashes whatever file extra names at call time, so it must run after zipOutputFile has
     * pointed extra at the archive.
     */
    private String computeFileMd5() {
        return Md5Utils.fileMd5(new File(request.getExtra()));
    }

    /**
     * Opens a connection to the given path and returns its body stream, or null on any failure.
     * Failures include the IOException that HttpURLConnection throws from getInputStream for error
     * status codes.
     */
    private InputStream openDownloadStream(String requestPath) {
        // A URL is treated as HTTPS when it contains "https" anywhere. Only then is the connection
        // cast to HttpsURLConnection.
        boolean isHttps = (requestPath != null && requestPath.contains("https"));
        try {
            URL url = new URL(requestPath);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Asking for identity encoding keeps the bytes written to disk exactly as the server
            // sends them, without transparent gzip decoding.
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setRequestProperty("Connection", "close");
            if (isHttps) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(getSslSocketFactory());
                ((HttpsURLConnection) connection).setHostnameVerifier(getHostnameVerifier());
            }
            connection.connect();
            return connection.getInputStream();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the process-wide default verifier, the same one HttpsURLConnection uses when none is
     * set.
     */
    private static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * Gzips the payload's default-charset bytes and wraps them in a one-field JSON object whose
     * key depends on the request path: view, event, track or session. A path not exactly equal to
     * one of those four ApiPaths values, and any failure, returns the payload unchanged.
     */
    private String compressPayload(String path, String payload) {
        String result = payload;
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            GZIPOutputStream gzipStr = new GZIPOutputStream(bo);
            gzipStr.write(payload.getBytes());
            gzipStr.close();

            JSONObject gzipJsStr = new JSONObject();
            String fieldName = "";
            if (ApiPaths.viewPath.equals(path)) {
                fieldName = "view";
            } else if (ApiPaths.onEventPath.equals(path)) {
                fieldName = "event";
            } else if (ApiPaths.eventTrackPath.equals(path)) {
                fieldName = "track";
            } else if (ApiPaths.sessionPath.equals(path)) {
                fieldName = "session";
            } else {
                return payload;
            }

            // ISO-8859-1 maps each byte 0-255 to the char with the same value, so the gzip bytes
            // are carried one-to-one as characters of the JSON string.
            gzipJsStr.put(fieldName, new String(bo.toByteArray(), StandardCharsets.ISO_8859_1));

            result = gzipJsStr.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Zips the file or directory at query into query + ".zip" and points extra at that archive. If
     * zipping throws, extra keeps its previous value and the upload proceeds with it.
     */
    private void zipOutputFile() {
        // 压缩文件
        File file = new File(request.getQuery());
        // zip 文件路径
        String zipFile = file.getPath() + ".zip";
        try {
            ZipUtils.compressToZip(request.getQuery(), zipFile);
            request.setExtra(zipFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送http请求.
     *
     * @param request :
     */
    private int sendHttpRequest(TelberenRequest request) throws IOException {
        // configurePath must succeed before the path is read. If it fails, -1 is returned without
        // opening any connection.
        if (!request.configurePath()) {
            CloudRequestHelper.error(TAG, "request build fail.");
            return -1;
        }
        // 开启https, 输出请求
        String requestPath = request.getPath();
        boolean isHttps = (requestPath != null && requestPath.contains("https"));
        CloudRequestHelper.debug(TAG, "Request : " + requestPath + "  https = " + isHttps);

        // 创建URL对象
        URL url = new URL(requestPath);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        BaseResponse response = null;
        // Both timeouts are 10 seconds. Only this path sets them; downloads and uploads use the
        // connection defaults.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        if (isHttps) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(getSslSocketFactory());
            ((HttpsURLConnection) connection).setHostnameVerifier(getHostnameVerifier());
        }
        // 设置请求头
        Map<String, String> headers = request.getHeaders();
        if (headers != null) {
            // Entries with an empty key or value are skipped. Content-Type is set later with
            // setRequestProperty, so for GET, POST, PUT and DELETE it replaces any Content-Type
            // entry from this map.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                    continue;
                }
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        DataOutputStream out = null;
        BufferedReader br = null;

        try {
            switch (request.getMethod()) {
                case GET:
                    connection.setRequestMethod("GET");
                    connection.setRequestProperty("Content-Type", request.getContentType());
                    break;
                case POST: {
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", request.getContentType());
                    connection.setDoOutput(true);
                    out = new DataOutputStream(connection.getOutputStream());
                    // Only POST goes through compressPayload, so view, event, track and session
                    // bodies are sent gzipped inside JSON. PUT sends its payload as is.
                    String payload = compressPayload(requestPath, request.getPayload());
                    out.write(payload.getBytes());
                    out.flush();
                    break;
                }

                case PUT:
                    connection.setRequestMethod("PUT");
                    connection.setRequestProperty("Content-Type", request.getContentType());
                    connection.setDoOutput(true);
                    out = new DataOutputStream(connection.getOutputStream());
                    out.write(request.getPayload().getBytes());
                    out.flush();
                    break;

                case DELETE:
                    connection.setRequestMethod("DELETE");
                    connection.setRequestProperty("Content-Type", request.getContentType());
                    break;

                // Any other method falls back to GET without a Content-Type header.
                default:
                    connection.setRequestMethod("GET");
                    break;
            }

            connection.connect();
            // For non-200 statuses the body comes from the error stream. If the server sent none,
            // an empty stream is used, so the read loop below always has a reader.
            if (connection.getResponseCode() != 200) {
                InputStream errorStream = connection.getErrorStream();
                if (errorStream == null) {
                    errorStream = new ByteArrayInputStream(new byte[0]);
                }
                br = new BufferedReader(new InputStreamReader(errorStream, StandardCharsets.UTF_8));
            } else {
                br = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
            }
            response = request.createResponse();
            response.setCode(connection.getResponseCode());
            // The response message is passed to onFailure for every status, 200 included. The
            // status stored here becomes the method's return value.
            response.onFailure(connection.getResponseMessage());

            StringBuilder strs = new StringBuilder();
            String tempStr = null;
            // readLine drops line terminators, so a multi-line body reaches reportResponse joined
            // without newlines.
            while ((tempStr = br.readLine()) != null) {
                strs.append(tempStr);
            }
            reportResponse(strs.toString());
        } finally {
            // Cleanup runs even when the exchange throws. The IOException then propagates to
            // doInBackground, which leaves the result at -1.
            try {
                if (out != null) {
                    out.close();
                }
                if (br != null) {
                    br.close();
                }
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response.getCode();
    }

    /**
     * 请求结果.
     *
     * @param resp :
     */
    private void reportResponse(String resp) {
        // resp is inserted without quotes when it is itself a JSON value, otherwise as a JSON string.
        String res = "{\"response\": " + toJsonValue(resp) + ", \"cmd\": \"" + request.getSecret() + "\"}";
        // For body {"a":1} and secret s1, the listener receives {"response": {"a":1}, "cmd":
        // "s1"}.
        listener.onResponse(res);
    }

    /**
     * Decides by parsing the text as the value of a wrapper object. Objects, arrays, numbers,
     * booleans, null and already quoted strings are returned unchanged. An unquoted word such as
     * ok, which org.json reads as a String, and text that fails to parse are quoted, giving "ok".
     */
    private static String toJsonValue(String resp) {
        try {
            Object value = new JSONObject("{\"v\": " + resp + "}").get("v");
            if (!(value instanceof String) || resp.trim().startsWith("\"")) {
                return resp;
            }
        } catch (JSONException e) {
            // not a JSON value
        }
        return JSONObject.quote(resp);
    }

    /**
     * 下载进度上报.
     */
    private void reportProgress(int progress) {
        // Download progress is the cumulative byte count, written as a bare JSON number.
        String progressJson = "{\"response\": " + progress + ", \"cmd\": \"" + request.getSecret() + "\"}";
        listener.onProgress(progressJson);
    }

    private void reportUploadProgress(String progress) {
        // Upload progress is inserted unquoted, so it must be a number literal such as 0.4096. The
        // request token is added as "key".
        String progressJson = "{\"response\": " + progress + ", \"cmd\": \"" + request.getSecret() + "\", \"key\": \""
                + request.getToken() + "\"}";
        listener.onProgress(progressJson);
    }

    /**
     * Uploads the zipped source file as multipart/form-data with the payload's fields appended. It
     * returns the HTTP status, or -1 if configurePath fails or anything throws before the status
     * is read. The zip is deleted and 1.0000 reported only after the response body has been read.
     * For error statuses getInputStream throws, so the status is returned but the archive stays on
     * disk.
     */
    private int uploadFile() {
        HttpURLConnection connection = null;
        OutputStream out = null;
        InputStream is = null;
        DataInputStream inputStream = null;
        int code = -1;

        try {
            if (!request.configurePath()) {
                CloudRequestHelper.error(TAG, "request build fail.");
                return -1;
            }
            // 开启https
            String requestPath = request.getPath();
            boolean isHttps = (requestPath != null && requestPath.contains("https"));
            CloudRequestHelper.debug(TAG, "Request : " + requestPath + "  https = " + isHttps);
            // 创建URL对象
            URL url = new URL(requestPath);
            connection = (HttpURLConnection) url.openConnection();
            if (isHttps) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(getSslSocketFactory());
                ((HttpsURLConnection) connection).setHostnameVerifier(getHostnameVerifier());
            }
            // 压缩文件
            zipOutputFile();

            connection.setRequestMethod("POST");
            connection.setUseCaches(false); // post不使用缓存
            connection.setDoInput(true);
            connection.setDoOutput(true);

            final String BOUNDARY = "55939310-3130-423a-9d30-9b2c8501486e";
            final String HYPHEN = "--";
            final String RETURN = "\r\n";
            // Custom headers are applied after this, so a Content-Type entry among them would
            // replace the multipart type and its boundary.
            connection.addRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            // 设置自定义头
            Map<String, String> headers = request.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    if (TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                        continue;
                    }
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            out = new DataOutputStream(connection.getOutputStream());
            File file = new File(request.getExtra());
            inputStream = new DataInputStream(new FileInputStream(file));

            // 填写文件  表单字段 requestBody
            String fileName = file.getName();
            StringBuffer sb = new StringBuffer();
            // The file part starts with CRLF and the first delimiter. No CRLF follows the file
            // bytes here, because buildMultipartBody begins with one.
            sb.append(RETURN).append(HYPHEN).append(BOUNDARY).append(RETURN)
                    .append("Content-Disposition: form-data; name=\"file\"" + "; filename=\"" + fileName + "\"" + RETURN)
                    .append("Content-Type: multipart/form-data" + RETURN + RETURN);
            out.write(sb.toString().getBytes());

            int bufferSize = 4096;
            byte[] buf = new byte[bufferSize];
            int length = -1;
            // 文件长度 上报进度使用
            long total = file.length();
            // 当前上传的
            int uploadedLen = 0;
            while ((length = inputStream.read(buf)) != -1) {
                // 文件
                out.write(buf, 0, length);
                uploadedLen += length;
                // This is the fraction of the file sent, to four decimals. A 10000-byte file gives
                // 0.4096 after its first 4096-byte chunk, and the last chunk's 1.0000 is held back
                // as 0.9999.
                String progressValue = String.format(Locale.US, "%.4f", (double) uploadedLen / total);
                if (progressValue.equals("1.0000")) {
                    progressValue = "0.9999"; // 1.0000 留到上传完成后上报
                }
                reportUploadProgress(progressValue);

                // Called directly rather than through publishProgress, so it runs on this worker
                // thread; the override only calls super.
                onProgressUpdate(uploadedLen);
            }
            inputStream.close();

            // 表单字段
            out.write(buildMultipartBody(request.getPayload()).getBytes());
            out.flush();
            out.close();

            // Reading the status completes the request before the body is read.
            code = connection.getResponseCode();
            is = connection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            StringBuilder strs = new StringBuilder();
            String temp = null;
            while ((temp = br.readLine()) != null) {
                strs.append(temp);
            }

            // 上传完了 修改状态
            reportUploadProgress("1.0000");
            deleteOutputFile();
        } catch (Exception e) {
            e.printStackTrace();

        } finally {

            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return code;
    }

    @Override
    protected Integer doInBackground(Integer... integers) {
        // Any mode other than 1, 2 or 3 returns -1, which onPostExecute reports as an error.
        int res = -1;
        if (integers[0].equals(1)) {
            res = uploadFile();
        } else if (integers[0].equals(2)) {
            res = downloadFile();
        } else if (integers[0].equals(3)) {
            try {
                res = sendHttpRequest(request);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return res;
    }

    /**
     * Every callback except onResponse is given the request's secret; onProgress and onResponse
     * receive the JSON text built by the report methods.
     */
    public interface TaskCallback {
        void onSuccess(String secret, List<Long> ids, int res);

        void onError(String secret, int res);

        void onProgress(String progress);

        void onResponse(String response);
    }

    /**
     * Runs mode 2. An AsyncTask instance can execute only once, so each instance serves a single
     * start call. Shutting the pool down right after submitting still lets this task run.
     */
    public void startDownload(TaskCallback listener, TelberenRequest request) {
        this.listener = listener;
        setRequest(request);
        executeOnExecutor(executor, 2);
        executor.shutdown();
    }

    @Override
    protected void onCancelled(Integer s) {
        super.onCancelled(s);
        if (request == null) {
            return;
        }
        listener.onError(request.getSecret(), s);
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        if (integer != 200) {
            listener.onError(request.getSecret(), integer);
        } else {
            listener.onSuccess(request.getSecret(), request.getIds(), integer);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    /**
     * Runs mode 3, a single request through sendHttpRequest.
     */
    public void startRequest(TaskCallback listener, TelberenRequest request) {
        this.listener = listener;
        setRequest(request);
        executeOnExecutor(executor, 3);
        executor.shutdown();
    }

    public void setRequest(TelberenRequest request) {
        this.request = request;
    }

    /**
     * A null request returns without starting the task or calling the listener, though the
     * listener has already been stored.
     */
    public void startUpload(TaskCallback listener, TelberenRequest telberenRequest) {
        this.listener = listener;
        if (telberenRequest == null) {
            return;
        }
        setRequest(telberenRequest);
        executeOnExecutor(executor, 1);
        executor.shutdown();
    }
}
