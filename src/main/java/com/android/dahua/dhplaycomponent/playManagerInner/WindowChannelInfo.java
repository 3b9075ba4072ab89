/*
 * Holds the mutable state of one play window: its index, the camera it shows plus a second camera
 * parameter, flags for playing, pausing, talking, audio, recording, PTZ and fisheye modes, and
 * record and playback times. Other classes read and set this state through the accessors or the
 * public fields directly. Values can also be attached by string key in an extension table that is
 * created lazily. Because the class is Serializable, the camera fields and any stored extension
 * values are written along with it and must be serializable themselves.
 */
package com.android.dahua.dhplaycomponent.playManagerInner;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;

import java.io.Serializable;
import java.util.Hashtable;

/*
 * 通道信息
 */
public class WindowChannelInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 窗口索引
	 */
	public int winIndex;
	/**
	 * 是否已经播放
	 */
	public boolean isPlayed = false;
	/**
	 * 相机内部参数
	 */
	public Camera cameraParam;
	/**
	 * 相机参数
	 */
	public Camera brotherCameraParam;
	
	/**
	 * 是否播放
	 */
	public boolean isPlaying = false;
	
	/**
	 * 是否第一次返回播放结果
	 */
	private boolean isFirstPlayResult = true;

	/**
	 * 是否正在对讲
	 */
	public boolean isTalking = false;

	/**
	 * 是否正在打开声音
	 */
	public boolean isOpenAudio = false;
	/**
	 * 播放后的 是否需要打开声音
	 */
	public boolean isNeedOpenAudio = false;
	/**
	 * 是否正在录像
	 */
	public boolean isRecording = false;
	/**
	 * 是否是用户手动关闭的
	 */
	public boolean isCloseByUser = false;
	/**
	 * 是否已暂停
	 */
	public boolean isPause = false;
	/**
	 * 云台指令
	 */
	public boolean isOpenPtz = false;
	/**
	 * 广角
	 */
	public boolean isOpenSitPosition = false;
	/**
	 * 鱼眼相机
	 */
	public boolean isOpenFishEye = false;
	/**
	 * 是否是ts流
	 */
	private boolean isTsFlow = false;
	/**
	 * tsTime的基准时间
	 */
	private int baseStamp = 0;
	/**
	 * 录像开始时间
	 */
	private long recordStartTime = -1;
	/**
	 * 录像结束时间
	 */
	private long recordEndTime = -1;
	/**
	 * 当前播放的时间
	 */
	private long currentProgress = 0;
	/**
	 * 当前播放的表头时间
	 */
	private long mp4StartTime = -1;
	
	/**
	 * 是否是已经暂停
	 */
	public boolean isResumeFlag = false;
	
	
	/**
	 * Created on the first set call; until then every get and remove returns null.
	 */
	private Hashtable<String, Object> extandAttributeTable = null;
	
	public int getWinIndex() {
		return winIndex;
	}

	public void setWinIndex(int winIndex) {
		this.winIndex = winIndex;
	}
	
	/**
	 * 获取扩展属性值
	 */
	public Object getExtandAttributeValue(String key) {
		MethodTrace.begin(31260);
		// A missing table and a missing key both return null, so callers cannot tell them apart.
		// Once the table exists, a null key throws NullPointerException from Hashtable.
		if (extandAttributeTable == null) {
			MethodTrace.end(31260);
			return null;
		}
		
		if (extandAttributeTable.containsKey(key)) {
			Object objectValue = extandAttributeTable.get(key);
			MethodTrace.end(31260);
			return objectValue;
		}
		
		MethodTrace.end(31260);
		return null;
	}
	
	
	/**
	 * 设置扩展属性值
	 */
	public void setExtandAttributeValue(String key, Object value) {
		MethodTrace.begin(31261);
		if (extandAttributeTable == null) {
			extandAttributeTable = new Hashtable<String, Object>();
		}
		
		// Hashtable does not accept null values, so a null value is skipped and any existing entry
		// for the key stays in place; removeExtandAttributeValue is the way to clear one.
		if (value != null) {
			extandAttributeTable.put(key, value);
		}
		
		MethodTrace.end(31261);
	}
	
	
	/**
	 * 移除扩展属性值
	 */
	public Object removeExtandAttributeValue(String key) {
		MethodTrace.begin(31262);
		if (extandAttributeTable == null) {
			MethodTrace.end(31262);
			return null;
		}
		
		// Returns the value that was removed, or null when the key had no entry.
		Object objectValue = extandAttributeTable.remove(key);

		MethodTrace.end(31262);
		return objectValue;
	}

	public Camera getCameraParam() {
		return cameraParam;
	}

	public void setCameraParam(Camera cameraParam) {
		this.cameraParam = cameraParam;
	}
	
	public Camera getBrotherCameraParam() {
		return brotherCameraParam;
	}

	public void setBrotherCameraParam(Camera cameraParam) {
		this.brotherCameraParam = cameraParam;
	}

	/**
	 * Starts as true and stays so until a caller sets it to false.
	 */
	public boolean isFirstPlayResult() {
		return isFirstPlayResult;
	}

	public void setFirstPlayResult(boolean isFirstPlayResult) {
		this.isFirstPlayResult = isFirstPlayResult;
	}

	public boolean isTsFlow() {
		return isTsFlow;
	}

	public void setTsFlow(boolean isTsFlow) {
		this.isTsFlow = isTsFlow;
	}

	public long getCurrentProgress() {
		return currentProgress;
	}

	public void setCurrentProgress(long currentProgress) {
		this.currentProgress = currentProgress;
	}
	
	public long getMp4StartTime() {
		return mp4StartTime;
	}

	public void setMp4StartTime(long mp4StartTime) {
		this.mp4StartTime = mp4StartTime;
	}

	/**
	 * The record start and end times and mp4StartTime all start at -1 until a caller sets them.
	 */
	public long getRecordStartTime() {
		return recordStartTime;
	}

	public void setRecordStartTime(long recordStartTime) {
		this.recordStartTime = recordStartTime;
	}

	public long getRecordEndTime() {
		return recordEndTime;
	}

	public void setRecordEndTime(long recordEndTime) {
		this.recordEndTime = recordEndTime;
	}
	
	/**
	 * The public fields and these accessors use the same storage, so writing through either one
	 * has the same effect.
	 */
	public boolean isPlayed() {
		return isPlayed;
	}

	public void setPlayed(boolean isPlayed) {
		this.isPlayed = isPlayed;
	}
	
	public boolean isPlaying() {
		return isPlaying;
	}

	public void setPlaying(boolean isPlaying) {
		this.isPlaying = isPlaying;
	}

	public boolean isTalking() {
		return isTalking;
	}

	public void setTalking(boolean talking) {
		this.isTalking = talking;
	}

	/**
	 * isOpenAudio and isNeedOpenAudio are separate flags; setting one never changes the other.
	 */
	public boolean isOpenAudio() {
		return isOpenAudio;
	}

	public void setOpenAudio(boolean openAudio) {
		this.isOpenAudio = openAudio;
	}

	public boolean isNeedOpenAudio() {
		return isNeedOpenAudio;
	}

	public void setNeedOpenAudio(boolean needOpenAudio) {
		this.isNeedOpenAudio = needOpenAudio;
	}

	public boolean isRecording() {
		return isRecording;
	}

	public void setRecording(boolean recording) {
		this.isRecording = recording;
	}

	public boolean isCloseByUser() {
		return isCloseByUser;
	}

	public void setCloseByUser(boolean closeByUser) {
		this.isCloseByUser = closeByUser;
	}

	public boolean isPause() {
		return isPause;
	}

	public void setPause(boolean pause) {
		this.isPause = pause;
	}
	
	/**
	 * Kept separately from isPause; neither setter touches the other flag.
	 */
	public boolean isResumeFlag() {
		return isResumeFlag;
	}


	public void setResumeFlag(boolean isResumeFlag) {
		this.isResumeFlag = isResumeFlag;
	}



	public boolean isOpenPtz() {
		return isOpenPtz;
	}



	public void setOpenPtz(boolean isOpenPtz) {
		this.isOpenPtz = isOpenPtz;
	}

	

	public int getBaseStamp() {
		return baseStamp;
	}

	public void setBaseStamp(int baseStamp) {
		this.baseStamp = baseStamp;
	}



	public boolean isOpenSitPosition() {
		return isOpenSitPosition;
	}



	public void setOpenSitPosition(boolean isOpenSitPosition) {
		this.isOpenSitPosition = isOpenSitPosition;
	}



	public boolean isOpenFishEye() {
		return isOpenFishEye;
	}



	public void setOpenFishEye(boolean isOpenFishEye) {
		this.isOpenFishEye = isOpenFishEye;
	}

	/**
	 * The cloud channel entity of the window's channel (through the play module's WindowInfo),
	 * null when the window has no channel or the channel is not a cloud one.
	 */
	public com.mm.android.mobilecommon.entity.cloud.ChannelEntity getChannelEntity() {
		// A new WindowInfo wrapper around this object is built on each call, and a null channel
		// gives a null result.
		com.mm.android.mobilecommon.entity.db.Channel channel = new com.mm.android.playmodule.helper.WindowInfo(this).getChannel();
		return channel == null ? null : channel.getChannelEntity();
	}
}
