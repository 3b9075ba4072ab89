/*
 * Stand-in for the SDK's native video player (libplay / CommonSDK play engine), which is not in
 * the tree. It decodes nothing. It reports the play states that the play window's listener
 * expects: a source is checked (JSON with a className and its parameters, or the fields of a
 * named play call); a good one reports connecting (result code 2), began, its resolution, play
 * time and playing (code 4), then the play time each second (a record's also with its stamp) -- result codes only for the stream kinds whose codes the client maps
 * (RTSP, LC, DSS and cloud sources); a direct (NetSDK) stream, a file or an HTTP source reports
 * play began only (and code 0 when a seek is done), as its engine does, since the client reads any other code of a direct stream as a failure; a bad one (a FileCamera whose file is missing, a CloudPBCamera without url) reports failure (code 0, result source 99). snapShot writes
 * a small real JPEG, startRecord writes a record file that stopRecord closes. Pause, resume,
 * speed, seek, audio and zoom are kept as state; a seek reports its time and the stream's playing result again.
 */
package com.lorreno.common.play;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PlayManager {

    /** Format of a recording: the player's own stream format (dav) or MP4; the ordinal is what is passed on. */
    public enum RECORD_TYPE {
        RECORDER_TYPE_DAV, RECORDER_TYPE_MP4
    }

    /** Player states returned by getPlayerStatus, numbered as the client reads them (PlayHelper.PlayState:
     *  stopped, requesting, playing, paused). */
    public static final int STATUS_STOPPED = 0;
    public static final int STATUS_PLAYING = 2;
    public static final int STATUS_PAUSED = 3;

    public static final int RESULT_FAILED = 0;
    public static final int RESULT_CONNECTING = 2;
    public static final int RESULT_PLAYING = 4;
    public static final int SOURCE_FAILED = 99;

    /** Sources whose engine reports no result code while it plays (only failures, with source 99). */
    private static final java.util.Set<String> NO_RESULT_CODES = new java.util.HashSet<>(java.util.Arrays.asList(
            "DirectRTCamera", "DirectPBCamera", "FileCamera", "HttpRTCamera", "HttpPBCamera"));

    private static final int VIDEO_WIDTH = 1280;
    private static final int VIDEO_HEIGHT = 720;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IPlayListener listener;
    private String customContext = "";
    private String source;
    private int status = STATUS_STOPPED;
    private boolean streamPlayed;
    private boolean audioOn;
    private float speed = 1.0f;
    private long playTime;
    private float scale = 1.0f;
    private float translateX;
    private float translateY;
    private String key = "";
    private long recordTime;
    private boolean record;
    private boolean resultCodes;
    private File recordFile;
    private OutputStream recordStream;

    public void setListener(IPlayListener listener) {
        this.listener = listener;
    }

    public void setCustomContext(String customContext) {
        this.customContext = customContext == null ? "" : customContext;
    }

    public String getCustomContext() {
        return customContext;
    }

    /** Plays the source described by json ({"className":..., <className>:{...}}); 0 when accepted. */
    public int playWithJsonString(String json) {
        boolean good = false;
        String className = "";
        try {
            JSONObject object = new JSONObject(json);
            className = object.optString("className", "");
            good = !className.isEmpty() && (object.has(className) || object.length() > 1);
            if (good && "FileCamera".equals(className)) {
                // a local file plays only when it is there
                JSONObject file = object.optJSONObject(className);
                good = file != null && new File(file.optString("filePath", "")).isFile();
            } else if (good && "CloudPBCamera".equals(className)) {
                // a cloud record is fetched from its url
                JSONObject record = object.optJSONObject(className);
                good = record != null && !record.optString("url", "").isEmpty();
            }
            recordTime = 0;
            for (java.util.Iterator<String> k = object.keys(); k.hasNext(); ) {
                // a record plays from its begin time (and offset into it), as the engine reports it
                JSONObject param = object.optJSONObject(k.next());
                if (param != null && param.optLong("needBeginTime") > 0) {
                    recordTime = param.optLong("needBeginTime") + param.optLong("offsetTime");
                }
            }
        } catch (Exception e) {
            good = false;
        }
        return start(json, good, !NO_RESULT_CODES.contains(className));
    }

    /** Plays a source given by its fields; empty device or address fails. */
    public int playSource(String description, String requiredField) {
        return start(description, requiredField != null && !requiredField.isEmpty(), true);
    }

    private int start(String description, boolean good, final boolean resultCodes) {
        stop();
        source = description;
        final String ctx = customContext;
        if (!good) {
            post(() -> {
                if (listener != null) {
                    listener.onPlayerResult(ctx, String.valueOf(RESULT_FAILED), SOURCE_FAILED);
                }
            });
            return -1;
        }
        status = STATUS_PLAYING;
        record = recordTime > 0;
        this.resultCodes = resultCodes;
        playTime = recordTime > 0 ? recordTime : System.currentTimeMillis() / 1000L;
        recordTime = 0;
        post(() -> {
            if (listener == null || status == STATUS_STOPPED) {
                return;
            }
            if (resultCodes) {
                listener.onPlayerResult(ctx, String.valueOf(RESULT_CONNECTING), 0);
            }
            streamPlayed = true;
            listener.onPlayBegan(ctx);
            listener.onResolutionChanged(ctx, VIDEO_WIDTH, VIDEO_HEIGHT);
            reportTime(ctx, playTime);
            if (resultCodes) {
                listener.onPlayerResult(ctx, String.valueOf(RESULT_PLAYING), 0);
            }
            handler.postDelayed(ticker, tickMillis());
        });
        return 0;
    }

    /** While it plays (not paused), the stream's time moves on one second a tick and is reported, as the engine does each second. */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (status == STATUS_STOPPED || listener == null) {
                return;
            }
            if (status == STATUS_PLAYING) {
                playTime++;
                reportTime(customContext, playTime);
            }
            handler.postDelayed(this, tickMillis());
        }
    };

    private long tickMillis() {
        return (long) (1000 / (speed > 0 ? speed : 1.0f));
    }

    /** The play time; a record's also with its stream stamp (ms), which the playback time bar follows. */
    private void reportTime(String ctx, long time) {
        listener.onPlayerTime(ctx, time);
        if (record) {
            listener.onPlayerTimeAndStamp(ctx, time, time * 1000L);
        }
    }

    /** Callbacks come later on the main thread, as the engine's own thread would deliver them. */
    private void post(Runnable r) {
        handler.post(r);
    }

    public int stop() {
        if (recordStream != null) {
            stopRecord();
        }
        status = STATUS_STOPPED;
        handler.removeCallbacks(ticker);
        streamPlayed = false;
        audioOn = false;
        source = null;
        return 0;
    }

    public String getSource() {
        return source;
    }

    public int pause() {
        if (status == STATUS_PLAYING) {
            status = STATUS_PAUSED;
        }
        return 0;
    }

    public int resume() {
        if (status == STATUS_PAUSED) {
            status = STATUS_PLAYING;
        }
        return 0;
    }

    /** Moves the play time to the given offset (seconds) and reports it. */
    public int seek(long offsetSeconds) {
        if (status == STATUS_STOPPED) {
            return -1;
        }
        playTime = offsetSeconds;
        final String ctx = customContext;
        final long time = playTime;
        post(() -> {
            if (listener != null) {
                reportTime(ctx, time);
                listener.onPlayerResult(ctx, String.valueOf(resultCodes ? RESULT_PLAYING : 0), 0);
            }
        });
        return 0;
    }

    public int getStatus() {
        return status;
    }

    public boolean isStreamPlayed() {
        return streamPlayed;
    }

    public int playAudio() {
        if (status == STATUS_STOPPED) {
            return -1;
        }
        audioOn = true;
        return 0;
    }

    public int stopAudio() {
        audioOn = false;
        return 0;
    }

    public boolean isAudioOn() {
        return audioOn;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public void setKey(String key) {
        this.key = key == null ? "" : key;
    }

    public String getKey() {
        return key;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    public void translate(float x, float y) {
        translateX = x;
        translateY = y;
    }

    public float getTranslateX() {
        return translateX;
    }

    public float getTranslateY() {
        return translateY;
    }

    /** Writes a small JPEG picture of the (undecoded, grey) frame to path; 0 on success. */
    public int snapShot(String path) {
        if (status == STATUS_STOPPED || path == null || path.isEmpty()) {
            return -1;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Bitmap bitmap = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return -1;
        } finally {
            bitmap.recycle();
        }
        return 0;
    }

    /** Opens a record file at path and writes the source description into it; 0 on success. */
    public int startRecord(String path) {
        if (status == STATUS_STOPPED || path == null || path.isEmpty() || recordStream != null) {
            return -1;
        }
        try {
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            recordStream = new FileOutputStream(file);
            recordStream.write(("record of " + (source == null ? "" : source) + "\n").getBytes("UTF-8"));
            recordFile = file;
            return 0;
        } catch (IOException e) {
            recordStream = null;
            return -1;
        }
    }

    public boolean isRecording() {
        return recordStream != null;
    }

    /** Closes the record file and reports onRecordStop (0: saved); 0 on success. */
    public int stopRecord() {
        if (recordStream == null) {
            return -1;
        }
        int ret = 0;
        try {
            recordStream.close();
        } catch (IOException e) {
            ret = -1;
        }
        recordStream = null;
        recordFile = null;
        final String ctx = customContext;
        final int result = ret;
        post(() -> {
            if (listener != null) {
                listener.onRecordStop(ctx, result);
            }
        });
        return ret;
    }

    public File getRecordFile() {
        return recordFile;
    }
}
