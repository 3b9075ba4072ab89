package app.core.base.media.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import com.mm.android.mobilecommon.utils.LogUtil;

import java.io.File;

/**
 * Plays one sound, once or in a loop, with MediaPlayer: a raw resource (the door-call ring) or a
 * sound file (the pairing tones of the smart-config step). The player is prepared on the first
 * play and released by stop().
 */
public class AudioPlayer {
    private static final String TAG = "AudioPlayer";

    private final Context context;
    private final boolean loop;
    private final int rawRes;
    private final String path;
    private MediaPlayer player;

    public AudioPlayer(Context context, boolean loop, int rawRes) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.loop = loop;
        this.rawRes = rawRes;
        this.path = null;
    }

    public AudioPlayer(Context context, boolean loop, String path) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.loop = loop;
        this.rawRes = 0;
        this.path = path;
    }

    private MediaPlayer prepare() {
        if (player != null) {
            return player;
        }
        try {
            if (path != null) {
                player = MediaPlayer.create(context, Uri.fromFile(new File(path)));
            } else if (rawRes != 0) {
                player = MediaPlayer.create(context, rawRes);
            }
        } catch (RuntimeException e) {
            LogUtil.i(TAG, "cannot prepare: " + e.getMessage());
            player = null;
        }
        if (player != null) {
            player.setLooping(loop);
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        }
        return player;
    }

    /** Starts (or resumes) the sound; fromStart plays it again from its beginning. */
    public synchronized void play(boolean fromStart) {
        MediaPlayer mediaPlayer = prepare();
        if (mediaPlayer == null) {
            return;
        }
        if (fromStart) {
            mediaPlayer.seekTo(0);
        }
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public synchronized void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    /** Stops the sound and releases the player; a later play prepares it again. */
    public synchronized void stop() {
        if (player == null) {
            return;
        }
        try {
            if (player.isPlaying()) {
                player.stop();
            }
        } catch (IllegalStateException ignored) {
        }
        player.release();
        player = null;
    }

    /** Stops the sound and frees the player for good (the same as stop: nothing is kept). */
    public synchronized void release() {
        stop();
    }
}
