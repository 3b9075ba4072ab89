/*
 * Keeps video messages keyed by id in insertion order, using the map itself as the store and the
 * instance's own lock around each change and read. add inserts or replaces by id, getLastMsg
 * returns the newest entry, remove deletes by id, and getList copies the values into one reused
 * list.
 */
package com.mm.android.messagemodule.provider;

import com.mm.android.mobilecommon.entity.message.VideoMessageInfo;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class VideoMessageFactory extends LinkedHashMap<Long, VideoMessageInfo> {
    private volatile List<VideoMessageInfo> list;
    private static final long serialVersionUID = 1L;

    public VideoMessageFactory() {
        MethodTrace.enter(19463);
        this.list = new ArrayList<>();
        MethodTrace.exit(19463);
    }

    public void add(List<VideoMessageInfo> videoMessageInfoList) {
        MethodTrace.enter(19464);
        synchronized (this) {
            for (VideoMessageInfo videoMessageinfo : videoMessageInfoList) {
                // A repeated id replaces the stored message but keeps its original position,
                // because LinkedHashMap orders entries by first insertion.
                super.put(videoMessageinfo.getId(), videoMessageinfo);
            }
        }
        MethodTrace.exit(19464);
    }

    public VideoMessageInfo getLastMsg() {
        MethodTrace.enter(19465);
        // This first check runs without the lock, so the size is checked again under the lock,
        // where another thread can no longer clear the map in between.
        if (isEmpty()) {
            MethodTrace.exit(19465);
            return null;
        }
        synchronized (this) {
            int size = size();
            if (size == 0) {
                MethodTrace.exit(19465);
                return null;
            }
            // Copies every value into an array to reach the last one, so the cost grows with the
            // map size.
            VideoMessageInfo videoMessageInfo = (VideoMessageInfo) values().toArray()[size - 1];
            MethodTrace.exit(19465);
            return videoMessageInfo;
        }
    }

    public void remove(long id) {
        MethodTrace.enter(19466);
        synchronized (this) {
            if (containsKey(id)) {
                super.remove(Long.valueOf(id));
            }
        }
        MethodTrace.exit(19466);
    }

    public List<VideoMessageInfo> getList() {
        List<VideoMessageInfo> list;
        MethodTrace.enter(19467);
        synchronized (this) {
            // The same list instance is refilled and returned on every call, so a list obtained
            // earlier changes when getList or clear runs again.
            this.list.clear();
            this.list.addAll(values());
            list = this.list;
        }
        MethodTrace.exit(19467);
        return list;
    }

    @Override
    public void clear() {
        MethodTrace.enter(19468);
        synchronized (this) {
            super.clear();
            this.list.clear();
        }
        MethodTrace.exit(19468);
    }
}
