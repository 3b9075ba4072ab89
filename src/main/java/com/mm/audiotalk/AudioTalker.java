/*
 * Java wrapper around one native audio-talk session identified by a long handle. The constructor
 * creates the session from the target's JSON form, and each control method passes that handle to
 * the matching NativeAudioTalker call. A handle of 0 is the no-session state: every method then
 * returns 0 or does nothing without touching native code. destroy releases the session and sets
 * the handle to 0, so later calls become no-ops.
 */
package com.mm.audiotalk;

import diagnostics.MethodTrace;

import com.mm.audiotalk.target.ITalkTarget;

public class AudioTalker implements IAudioTalker {
    private ITalkTarget target;
    /**
     * Native session handle; it is 0 when creation returned 0 and after destroy.
     */
    private long talkHandle;

    public AudioTalker(ITalkTarget target) {
        MethodTrace.begin(4456);
        this.target = target;
        // The target must be non-null here, since toJsonString is called on it. A 0 result leaves
        // the object in the no-session state.
        this.talkHandle = NativeAudioTalker.createAudioTalker(this.target.toJsonString());
        String str = "target = " + this.target.toJsonString();
        MethodTrace.end(4456);
    }

    @Override
    public int setListener(Object obj) {
        MethodTrace.begin(4457);
        // Without a session this returns 0 without calling native code; the same guard opens every
        // method below.
        if (this.talkHandle == 0) {
            MethodTrace.end(4457);
            return 0;
        }
        // The listener object is handed to native code as is, and the native int result is
        // returned unchanged.
        int listener = NativeAudioTalker.setListener(this.talkHandle, obj);
        MethodTrace.end(4457);
        return listener;
    }

    @Override
    public int startTalk() {
        MethodTrace.begin(4458);
        if (this.talkHandle == 0) {
            MethodTrace.end(4458);
            return 0;
        }
        int startTalk = NativeAudioTalker.startTalk(this.talkHandle);
        MethodTrace.end(4458);
        return startTalk;
    }

    @Override
    public int stopTalk() {
        MethodTrace.begin(4459);
        if (this.talkHandle == 0) {
            MethodTrace.end(4459);
            return 0;
        }
        int stopTalk = NativeAudioTalker.stopTalk(this.talkHandle);
        MethodTrace.end(4459);
        return stopTalk;
    }

    @Override
    public int stopSound() {
        MethodTrace.begin(4460);
        if (this.talkHandle == 0) {
            MethodTrace.end(4460);
            return 0;
        }
        int stopSound = NativeAudioTalker.stopSound(this.talkHandle);
        MethodTrace.end(4460);
        return stopSound;
    }

    @Override
    public int playSound() {
        MethodTrace.begin(4461);
        if (this.talkHandle == 0) {
            MethodTrace.end(4461);
            return 0;
        }
        int playSound = NativeAudioTalker.playSound(this.talkHandle);
        MethodTrace.end(4461);
        return playSound;
    }

    @Override
    public int startSampleAudio() {
        MethodTrace.begin(4462);
        if (this.talkHandle == 0) {
            MethodTrace.end(4462);
            return 0;
        }
        int startSampleAudio = NativeAudioTalker.startSampleAudio(this.talkHandle);
        MethodTrace.end(4462);
        return startSampleAudio;
    }

    @Override
    public int stopSampleAudio() {
        MethodTrace.begin(4463);
        if (this.talkHandle == 0) {
            MethodTrace.end(4463);
            return 0;
        }
        int stopSampleAudio = NativeAudioTalker.stopSampleAudio(this.talkHandle);
        MethodTrace.end(4463);
        return stopSampleAudio;
    }

    @Override
    public int requestOtherSideToStopRecord() {
        MethodTrace.begin(4464);
        if (this.talkHandle == 0) {
            MethodTrace.end(4464);
            return 0;
        }
        int requestOtherSideToStopRecord = NativeAudioTalker.requestOtherSideToStopRecord(this.talkHandle);
        MethodTrace.end(4464);
        return requestOtherSideToStopRecord;
    }

    @Override
    public int requestOtherSideToStartRecord() {
        MethodTrace.begin(4465);
        if (this.talkHandle == 0) {
            MethodTrace.end(4465);
            return 0;
        }
        int requestOtherSideToStartRecord = NativeAudioTalker.requestOtherSideToStartRecord(this.talkHandle);
        MethodTrace.end(4465);
        return requestOtherSideToStartRecord;
    }

    @Override
    public int startTransferAudio() {
        MethodTrace.begin(4466);
        if (this.talkHandle == 0) {
            MethodTrace.end(4466);
            return 0;
        }
        // The native call returns nothing, so 1 is returned whenever a session exists.
        NativeAudioTalker.startTransferAudio(this.talkHandle);
        MethodTrace.end(4466);
        return 1;
    }

    @Override
    public int stopTransferAudio() {
        MethodTrace.begin(4467);
        if (this.talkHandle == 0) {
            MethodTrace.end(4467);
            return 0;
        }
        // As in startTransferAudio, 1 is returned whatever the native call did.
        NativeAudioTalker.stopTransferAudio(this.talkHandle);
        MethodTrace.end(4467);
        return 1;
    }

    @Override
    public void destroy() {
        MethodTrace.begin(4468);
        if (this.talkHandle == 0) {
            MethodTrace.end(4468);
            return;
        }
        NativeAudioTalker.destroyAudioTalker(this.talkHandle);
        // Clearing the handle makes a second destroy, and any later control call, return early
        // instead of passing the released handle to native code.
        this.talkHandle = 0;
        MethodTrace.end(4468);
    }

    @Override
    public void setSEnhanceMode(int mode) {
        MethodTrace.begin(4469);
        if (this.talkHandle == 0) {
            MethodTrace.end(4469);
        } else {
            // The native signature takes the mode first and the handle second.
            NativeAudioTalker.setSEnhanceMode(mode, this.talkHandle);
            MethodTrace.end(4469);
        }
    }
}
