/*
 * Loads sound resources into a SoundPool under numbers chosen by the caller and plays, pauses or
 * stops them. SetRes must run for a number before playSound, because playSound looks up the loaded
 * sample id in soundMap and stores the returned stream id in streamMap, where pauseSound finds it.
 * stopSound ends by calling clear, which releases the pool and drops soundMap, so the instance
 * cannot load or play anything afterwards.
 */
package com.android.dahua.dhplaycomponent.playManagerInner;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import diagnostics.MethodTrace;

import java.util.HashMap;

/**
 *	声音播放控制工具
 */
public class MusicTool {
    private SoundPool soundPool;
    private HashMap <Integer, Integer> soundMap;
    private HashMap<Integer, Integer> streamMap = new HashMap<Integer, Integer>();
    /**
     * Sample id of the most recent load; it is the only one clear unloads explicitly, and release
     * frees the rest of the pool.
     */
    private int loadId = -1;
    private Context father;
    public boolean isPlay = false;

    public MusicTool(Context father) {
        MethodTrace.begin(33723);
        this.father = father;
        initSound(father);
        MethodTrace.end(33723);
    }

    private void initSound(Context context) {
        MethodTrace.begin(33724);
        // Allows up to ten streams at once on the music audio stream.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        //要播放的音频
        soundMap = new HashMap<Integer, Integer>();
        MethodTrace.end(33724);
    }



    public void SetRes(int num, int mediaId) {
        MethodTrace.begin(33725);
        // Loading again under the same number replaces its mapping, while the earlier sample stays
        // in the pool until release.
        loadId  = soundPool.load(father, mediaId, 1);
        soundMap.put(num, loadId);
        MethodTrace.end(33725);
    }

    public void clear() {
        MethodTrace.begin(33729);
        if (soundPool != null) {
            if (loadId != -1) { soundPool.unload(loadId); }
            soundPool.release();
            soundPool = null;
            soundMap.clear();
            soundMap = null;

        }
        MethodTrace.end(33729);
    }

    public void pauseSound(int number) {
        MethodTrace.begin(33727);
        // Pauses the stream last started for number; nothing is paused if it was never played.
        Integer playingId = streamMap.get(number);
        if (playingId != null) { soundPool.pause(playingId); }
        MethodTrace.end(33727);
    }

    int streamId;

    public void playSound(int number, int loop) {
        MethodTrace.begin(33726);
        //获得设备的最大音量
        float audioMaxCount = ((AudioManager) (father
                .getSystemService(Context.AUDIO_SERVICE)))
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        //相对音量：最大音量 / 最大音量
        float audioCurrentVolume = audioMaxCount / audioMaxCount;

        // The volume ratio is max divided by max, so 1.0 on both channels for any non-zero
        // maximum. Loop follows SoundPool rules: 0 plays once and -1 repeats forever. A number
        // never passed to SetRes gives null from soundMap, which fails when unboxed to the int
        // sample id.
        streamId = soundPool.play(soundMap.get(number), audioCurrentVolume, audioCurrentVolume, 1, loop, 1);
        streamMap.put(number, streamId);
        isPlay = true;
        MethodTrace.end(33726);
    }

    public void stopSound(int streamId) {
        MethodTrace.begin(33728);
        // Only acts after playSound has run; it stops the stream started by the most recent
        // playSound call.
        if (!isPlay) {
            MethodTrace.end(33728);
            return;
        }
        soundPool.stop(this.streamId);
        clear();
        isPlay = false;
        MethodTrace.end(33728);
    }
}
