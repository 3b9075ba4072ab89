/*
 * Holds the data of one channel as plain fields with getters and setters and no logic. Nothing
 * here checks ranges or ties a channel to its device, so callers keep id, num and the stream
 * values consistent.
 */
package com.mm.android.mobilecommon.entity.db;

import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;

import java.io.Serializable;

/**
 * One channel of a device: a row of the local "channels" table (ChannelManager), or a cloud
 * channel made by ChannelEntity.toChannel (id offset by 1000000, channelEntity set).
 * previewNo is -1 for a normal channel and the zero-channel number otherwise.
 */
public class Channel implements Serializable {

    private int id;
    private int dId;
    private int num;
    private String name;
    private int isFavorite;
    private int playNum;
    /**
     * Because the default is -1, a channel built without setPreviewNo counts as a normal channel.
     */
    private int previewNo = -1;
    private boolean isVTO;
    /**
     * The preview and playback streams default to 1 and 2, the same numbers that Device and
     * DeviceEntity use for their previewType and playbackType defaults.
     */
    private int previewStream = 1;
    private int playbackStream = 2;
    private int videoPlayStreamSize;
    /**
     * Stays null unless set; serializing a Channel that has it set needs ChannelEntity to be
     * Serializable, or Java serialization throws NotSerializableException.
     */
    private ChannelEntity channelEntity;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getdId() {
        return dId;
    }

    public void setdId(int dId) {
        this.dId = dId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public int getPreviewNo() {
        return previewNo;
    }

    public void setPreviewNo(int previewNo) {
        this.previewNo = previewNo;
    }

    public boolean isVTO() {
        return isVTO;
    }

    public void setVTO(boolean isVTO) {
        this.isVTO = isVTO;
    }

    public int getPreviewStream() {
        return previewStream;
    }

    public void setPreviewStream(int previewStream) {
        this.previewStream = previewStream;
    }

    public int getPlaybackStream() {
        return playbackStream;
    }

    public void setPlaybackStream(int playbackStream) {
        this.playbackStream = playbackStream;
    }

    public int getVideoPlayStreamSize() {
        return videoPlayStreamSize;
    }

    public void setVideoPlayStreamSize(int videoPlayStreamSize) {
        this.videoPlayStreamSize = videoPlayStreamSize;
    }

    public ChannelEntity getChannelEntity() {
        return channelEntity;
    }

    public void setChannelEntity(ChannelEntity channelEntity) {
        this.channelEntity = channelEntity;
    }
}
