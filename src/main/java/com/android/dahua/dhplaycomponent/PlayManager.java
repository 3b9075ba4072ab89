/*
 * PlayManager keeps one WindowChannelInfo per window index in a concurrent map and sends playback,
 * audio, talk, record, PTZ, fisheye and custom-view requests to a single PlayWindow. init must run
 * first: it creates the helper, initialises the PlayWindow and registers a PlayWindowListener
 * built around this manager. addCamera or addCameras then fill both the map and the window. Most
 * state-changing calls act only on mapped windows and update the stored flags after the window
 * call returns. One AudioTalker is shared by all windows, so starting talk on one window ends talk
 * and open audio everywhere else. The page and split-mode methods hide or stop windows outside the
 * visible range and restore those inside it, reopening audio only for the selected window.
 */
package com.android.dahua.dhplaycomponent;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceView;

import com.android.dahua.dhplaycomponent.audiotalk.AudioTalker;
import com.android.dahua.dhplaycomponent.audiotalk.param.AudioBaseTalk;
import com.android.dahua.dhplaycomponent.camera.RTCamera.CloudBaseRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.DPSRTCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.ExpressRTCamera;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.common.PlayStatusType;
import com.android.dahua.dhplaycomponent.common.StreamType;
import com.android.dahua.dhplaycomponent.playManagerInner.AudioTalkerListener;
import com.android.dahua.dhplaycomponent.playManagerInner.PlayWindowListener;
import com.android.dahua.dhplaycomponent.playManagerInner.WindowChannelInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.FlashMode;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CustomBaseView;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.lorreno.opensdk.LCOpenSDK_TalkerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

public class PlayManager {

	/**
	 * Values for the type argument of showRanderCurPage. Page hides the old page range and shows
	 * the new one. Max hides every playing window except the selected one. Resume only shows the
	 * given page.
	 */
	public final static int TypeChangePage = 0;
	public final static int TypeChangeMax = 1;
	public final static int TypeChangeResume = 2;

	private PlayWindow mPlayWindow;
	/**
	 * Per-window state keyed by window index. A window with no entry is treated as empty, so
	 * getters answer false, 0 or null for it and most actions do nothing.
	 */
	private ConcurrentHashMap<Integer, WindowChannelInfo> mChnlMap = new ConcurrentHashMap<Integer, WindowChannelInfo>();

	/**
	 * Created in init and cleared in uninit. snapShot uses it to play the shutter sound.
	 */
	private PlayManagerHelper helper;
	private ITalkListener mITalkListener;
	private PlayWindowListener mPlayWindowListener;
	private IUserNoteListener mIUserNoteListener;
	private AudioTalker mAudioTalker;

	/**
	 * Created when PlayManager is constructed, so it posts to the Looper of the constructing
	 * thread. The show* callbacks use it to run their view changes on that thread.
	 */
	private Handler mHandler = new Handler();

	/**
	 * Set only by the public setToolbarHeight. Every toolbar button flash, and the toolbar setters
	 * near the end of the class, are skipped while it is false.
	 */
	private boolean isToolbarShow = false;

	private boolean hideMiddleBtn = false;


	/**
	 * Copied into each stopped window's closeByUser flag. A true value makes showRanderCurPage and
	 * showSpliteWIndow keep that window hidden instead of showing it again.
	 */
	private boolean mOpenCloseUserFunction = false;

	/**
	 * Checked only by showWaitProgress. A false value suppresses the wait spinner without
	 * affecting hideWaitProgress.
	 */
	private boolean isShowProgress = true;

	/**
	 * Toolbar button positions passed to start/stopToolbarBtnFlash. Record flashes with
	 * FlashMode.Shining, while talk and audio use FlashMode.Normal. The setters below can remap
	 * all three.
	 */
	private int toolBarRecordIndex = 0; // 录像按钮索引
	private int toolBarTalkIndex = 1; // 对讲按钮索引
	private int toolBarAudioIndex = 2; // 音频按钮索引

	/**
	 * This getter and the similar flag getters after it read the window's WindowChannelInfo and
	 * return false when the window has no entry.
	 */
	public boolean isTalking(int win) {
		boolean isA = false;

		if (!mChnlMap.containsKey(win)) {
			return false;
		}
		isA = mChnlMap.get(win).isTalking();

		return isA;
	}

	public boolean isResumeFlag(int win) {
		boolean isR = false;

		if (!mChnlMap.containsKey(win)) {
			return false;
		}
		isR = mChnlMap.get(win).isResumeFlag();

		return isR;
	}

	/**
	 * Like the other per-window setters, this silently ignores a window that is not in the map.
	 */
	public void setResumeFlag(int win, boolean resume) {

		if (mChnlMap.containsKey(win)) {
			mChnlMap.get(win).setResumeFlag(resume);
		}
	}

	public boolean isRecording(int win) {
		boolean isR = false;

		if (!mChnlMap.containsKey(win)) {
			return false;
		}
		isR = mChnlMap.get(win).isRecording();

		return isR;
	}

	public boolean isOpenAudio(int win) {
		boolean isRecording = false;

		if (!mChnlMap.containsKey(win)) {
			return false;
		}
		isRecording = mChnlMap.get(win).isOpenAudio();

		return isRecording;
	}

	public boolean isNeedOpenAudio(int win) {
		boolean isR = false;

		if (!mChnlMap.containsKey(win)) {
			return false;
		}
		isR = mChnlMap.get(win).isNeedOpenAudio();

		return isR;
	}

	public boolean isPause(int win) {
		boolean isR = false;

		if (!mChnlMap.containsKey(win)) {
			return false;
		}
		isR = mChnlMap.get(win).isPause();

		return isR;
	}

	/**
	 * Asks the window component directly rather than the map. With no PlayWindow it reports true,
	 * so the page-restore code then leaves the pause flag unchanged.
	 */
	public boolean isPauseByUser(int win) {
		if (mPlayWindow == null) {
			return true;
		}

		return mPlayWindow.isPauseByUser(win);

	}

	public boolean isPlayed(int win) {
		boolean isR = false;

		if (!mChnlMap.containsKey(win)) {
			return false;
		}
		isR = mChnlMap.get(win).isPlayed();

		return isR;
	}

	public boolean isPlaying(int win) {
		boolean isR = false;

		if (!mChnlMap.containsKey(win)) {
			return false;
		}
		isR = mChnlMap.get(win).isPlaying();

		return isR;
	}

	public void setPlaying(int win, boolean play) {

		if (mChnlMap.containsKey(win)) {
			mChnlMap.get(win).setPlaying(play);
		}
	}

	public void setPlayed(int win, boolean play) {

		if (mChnlMap.containsKey(win)) {
			mChnlMap.get(win).setPlayed(play);
		}
	}

	public void setPause(int win, boolean play) {

		if (mChnlMap.containsKey(win)) {
			mChnlMap.get(win).setPause(play);
		}
	}

	/**
	 * Returns 0 for an unmapped window, so the result does not show whether a window exists.
	 */
	public long getCurrentProgress(int win) {
		long progress = 0;

		if (!mChnlMap.containsKey(win)) {
			return progress;
		}
		progress = mChnlMap.get(win).getCurrentProgress();

		return progress;
	}

	public void setCurrentProgress(int win, long progress) {

		if (mChnlMap.containsKey(win)) {
			mChnlMap.get(win).setCurrentProgress(progress);
		}
	}

	public boolean isOpenFishEye(int win) {
		boolean isR = false;

		if (!mChnlMap.containsKey(win)) {
			return false;
		}
		isR = mChnlMap.get(win).isOpenFishEye();

		return isR;
	}

	public void setOpenFishEye(int win, boolean open) {

		if (mChnlMap.containsKey(win)) {
			mChnlMap.get(win).setOpenFishEye(open);
		}
	}

	public boolean isOpenPtz(int win) {
		boolean isR = false;

		if (!mChnlMap.containsKey(win)) {
			return false;
		}
		isR = mChnlMap.get(win).isOpenPtz();

		return isR;
	}

	public boolean isOpenSitPosition(int win) {
		boolean isR = false;

		if (!mChnlMap.containsKey(win)) {
			return false;
		}
		isR = mChnlMap.get(win).isOpenSitPosition();

		return isR;
	}

	/**
	 * This and the thin wrappers that follow forward to PlayWindow only when it is set. Otherwise
	 * they return a neutral value: false, -1 or null.
	 */
	public boolean setViewProportion(int win, int left, int right) {
		if (mPlayWindow != null) {

			return mPlayWindow.setViewProportion(win, left, right);
		}
		return false;
	}

	public void doubleClick(int win) {
		if (mPlayWindow != null) {
			mPlayWindow.getPageHandle().onDBClick(win);
		}
	}

	/**
	 * playHandle and loginHandle are output arrays. The window writes the handles into them, and
	 * the boolean reports whether it did.
	 */
	public boolean getPlayAndLoginHandle(int win, long[] playHandle,
			long[] loginHandle) {
		if (mPlayWindow != null) {
			return mPlayWindow.getPlayAndLoginHandle(win, playHandle,
					loginHandle);
		}
		return false;
	}

	public boolean chooseAudio(int win, int audioType, boolean bl) {
		if (mPlayWindow != null) {

			return mPlayWindow.chooseAudio(win, audioType, bl);
		}
		return false;
	}

	public boolean isOptHandleOK(int win, String optName) {
		if (mPlayWindow != null) {
			return mPlayWindow.isOptHandleOK(win, optName);
		}
		return false;
	}

	/**
	 * Requires the window to be mapped, but the check runs against the shared talker, whichever
	 * window started the talk session.
	 */
	public boolean isOptHandleOKFromTalk(int win, String optName) {
		if (mChnlMap.containsKey(win)) {
			if (mAudioTalker != null) {
				return mAudioTalker.isOptHandleOK(optName);
			}
		}
		return false;
	}

	/**
	 * Returns -1 when no PlayWindow is set, which callers can tell apart from a real channel
	 * count.
	 */
	public int getAudioChannelNum(int win) {
		if (mPlayWindow != null) {
			return mPlayWindow.getAudioChannelNum(win);
		}
		return -1;
	}

	public boolean isFishEyeStream(int win) {
		if (mPlayWindow != null) {
			return mPlayWindow.isFishEyeStream(win);
		}
		return false;
	}

	public long setRealPlayPolicy(int win, int chn, int type, int policy) {
		if (mPlayWindow != null) {
			return mPlayWindow.setRealPlayPolicy(win, chn, type, policy);
		}
		return -1;
	}

	public void setPlaySDKLog(int win, int level) {
		if (mPlayWindow != null) {
			mPlayWindow.setPlaySDKLog(win, level);
		}
	}

	public void setDecodeEngine(int win, int level) {
		if (mPlayWindow != null) {
			mPlayWindow.setDecodeEngine(win, level);
		}
	}

	public void setSEnhanceMode(int win, int sEnhance) {
		if (mPlayWindow != null) {
			mPlayWindow.setSEnhanceMode(win, sEnhance);
		}
	}

	public void playNextFrame(int win) {
		if (mPlayWindow != null) {
			mPlayWindow.playNextFrame(win);
		}
	}

	public void playContinuousFrame(int win) {
		if (mPlayWindow != null) {
			mPlayWindow.playContinuousFrame(win);
		}
	}

	public void setCoordinateData(int win, WinCoordinateInfo winS) {
		if (mPlayWindow == null) {
			return;
		}
		mPlayWindow.setCoordinateData(win, winS);
	}

	public boolean enableFishEye(int win) {
		if (mPlayWindow == null) {

			return false;
		}
		// Electronic zoom is switched off before fisheye is enabled, so the two gesture modes are
		// never active at once.
		mPlayWindow.disableEZoom(win);

		boolean islock = mPlayWindow.enableFishEye(win);

		return islock;
	}

	public boolean startFishEye(int win, float x, float y) {
		if (mPlayWindow != null) {
			return mPlayWindow.startFishEye(win, x, y);
		}
		return false;
	}

	public boolean endFisEye(int win) {
		if (mPlayWindow != null) {
			return mPlayWindow.endFisEye(win);
		}
		return false;
	}

	public void disableFishEye(int win) {
		if (mPlayWindow != null) {
			// Reverses enableFishEye in the opposite order: electronic zoom comes back before
			// fisheye is turned off.
			mPlayWindow.enableEZoom(win);
			mPlayWindow.disableFishEye(win);
		}
	}

	public void doingFishEye(int win, float x, float y) {
		if (mPlayWindow != null) {
			mPlayWindow.doingFishEye(win, x, y);
		}
	}

	/**
	 * drawpoint and dispoint are output arrays filled by the window for the given screen size. The
	 * same applies to the point arrays of the drag, rotate, extend and move calls below.
	 */
	public boolean fishEyeGetOptInfo(int win, int optAccelerator, int mode,
									 int screenWidth, int screenHeight, int[][] drawpoint, int[][] dispoint) {
		if (mPlayWindow == null) {
			return false;
		}
		return mPlayWindow.fishEyeGetOptInfo(win, optAccelerator, mode, screenWidth,
				screenHeight, drawpoint, dispoint);
	}

	public boolean fishEyeSetOptInfo(int win, int offX, int offY) {
		if (mPlayWindow == null) {
			return false;
		}
		return mPlayWindow.fishEyeSetOptInfo(win, offX, offY);
	}

	public boolean fishEyeCheckPointPosition(int win, int x, int y, int radius) {
		if (mPlayWindow == null) {
			return false;
		}
		return mPlayWindow.fishEyeCheckPointPosition(win, x, y, radius);
	}

	public boolean fishEyeDragPic(int win, int direction, int speed,
								  int screenWidth, int screenHeight, int[][] point) {
		if (mPlayWindow == null) {
			return false;
		}
		return mPlayWindow.fishEyeDragPic(win, direction, speed, screenWidth,
				screenHeight, point);
	}

	public boolean fishEyeRotate(int win, int direction, int screenWidth,
								 int[][] point) {
		if (mPlayWindow == null) {
			return false;
		}
		return mPlayWindow.fishEyeRotate(win, direction, screenWidth, point);
	}

	public boolean fishEyeExtend(int win, int direction, int screenWidth,
								 int optAccelerator, int[][] point) {
		if (mPlayWindow == null) {
			return false;
		}
		return mPlayWindow.fishEyeExtend(win, direction, screenWidth,
				optAccelerator, point);
	}

	public boolean fishEyeMove(int win, int direction, int speed,
							   int screenWidth, int[][] point) {
		if (mPlayWindow == null) {
			return false;
		}
		return mPlayWindow.fishEyeMove(win, direction, speed, screenWidth,
				point);
	}

	/**
	 * Calls PlayWindow without a null check, so init must already have run.
	 */
	public void setCellWindowBorder(int color) {
		mPlayWindow.setCellWindowBorderColor(color);
	}

	public boolean switcherPlayer(int win, boolean flag, boolean changeFormat) {
		if (mPlayWindow == null) {
			return false;
		}

		return mPlayWindow.switcherPlayer(win, flag, changeFormat);
	}

	public void setWindowImage(int win, Bitmap bitmap) {
		mPlayWindow.setWindowImage(win, bitmap);
	}

	public void setCloseUserFunction(boolean flag) {
		if (mPlayWindow == null) {
			return;
		}
		// The flag is stored only when a PlayWindow exists. Stops made before init therefore keep
		// the default false for closeByUser.
		mOpenCloseUserFunction = flag;
		mPlayWindow.setCloseUserFunction(flag);
	}

	public void setWindowSwapInMoving(boolean flag) {
		if (mPlayWindow == null) {
			return;
		}
		mPlayWindow.setWindowSwapInMoving(flag);
	}

	/**
	 * Updates the window only for a mapped index. It always returns 0, whether or not anything
	 * changed.
	 */
	public int onlyUpdateCameraInfo(int win, Camera camera) {
		if (mChnlMap.containsKey(win)) {
			mPlayWindow.onlyUpdateCameraInfo(win, camera);
		}
		return 0;
	}

	/**
	 * Does nothing for an unmapped window or before init.
	 */
	public void rewake(int win) {
		if (!mChnlMap.containsKey(win)) {
			return;
		}
		if (mPlayWindow == null) {
			return;
		}
		mPlayWindow.rewake(win);
	}

	/**
	 * customViewPosition is passed through unchanged as varargs, so omitting it sends an empty
	 * array to the window.
	 */
	public void setCustomView(int win, CustomBaseView customView,
			int... customViewPosition) {
		if (mPlayWindow == null) {
			return;
		}
		mPlayWindow.setCustomView(win, customView, customViewPosition);
	}

	public void addCustomView(int win, CustomBaseView customView, String tag,
			int... customViewPosition) {
		if (mPlayWindow == null) {
			return;
		}
		mPlayWindow.addCustomView(win, customView, tag, customViewPosition);
	}

	/**
	 * The untagged and tagged overloads below address one default view or a named view per window.
	 * Both return null before init.
	 */
	public CustomBaseView getCustomView(int win) {
		if (mPlayWindow != null) {
			return mPlayWindow.getCustomView(win);
		}
		return null;
	}

	public CustomBaseView getCustomView(int win, String tag) {
		if (mPlayWindow != null) {
			return mPlayWindow.getCustomView(win, tag);
		}
		return null;
	}

	public void releaseCutomView(int win) {
		if (mPlayWindow == null) {
			return;
		}
		mPlayWindow.releaseCutomView(win);
	}

	public void releaseCutomView(int win, String tag) {
		if (mPlayWindow == null) {
			return;
		}
		mPlayWindow.releaseCutomView(win, tag);
	}

	public void hideCutomView(int win) {
		if (mPlayWindow == null) {
			return;
		}
		mPlayWindow.hideCutomView(win);
	}

	public void hideCutomView(int win, String tag) {
		if (mPlayWindow == null) {
			return;
		}
		mPlayWindow.hideCutomView(win, tag);
	}

	public void showCustomView(int win) {
		if (mPlayWindow == null) {
			return;
		}
		mPlayWindow.showCustomView(win);
	}

	public void showCustomView(int win, String tag) {
		if (mPlayWindow == null) {
			return;
		}
		mPlayWindow.showCustomView(win, tag);
	}

	public void setIdentity(int identity) {
		if (mPlayWindow != null) {
			mPlayWindow.setIdentity(identity);
		}
	}

	public static void enableDecode(boolean bl) {
	}

	/**
	 * 停止时,会回调reSetAllState方法.
	 * 
	 * */
	public int removeAll(boolean async) {

		// Stops everything synchronously or asynchronously, then clears the window's cameras and
		// the map, then fires reSetAllState. Its return value is stopAll's result.
		int re = stopAll(async);

		mPlayWindow.clearCameras();

		mChnlMap.clear();
		if (mPlayWindowListener != null) {
			mPlayWindowListener.reSetAllState();
		}

		return re;
	}

	/**
	 * 停止时,会回调reSetState方法.
	 * 
	 * */
	public int removeStop(int win) {
		// Starts at 1, so an unmapped window reports failure. The entry and camera are removed
		// only when stop returns 0, which keeps state and window aligned if stopping fails.
		int re = 1;

		if (mChnlMap.containsKey(win)) {

			re = stop(win);

			if (re == 0) {
				mChnlMap.remove(win);
				mPlayWindow.removeCamera(win);
				if (mPlayWindowListener != null) {
					mPlayWindowListener.reSetState(win);
				}
			}
		}

		return re;
	}

	/**
	 * Returns null both for an unmapped window and for a mapped entry without a camera.
	 */
	public Camera getCamera(int win) {
		if (mChnlMap.containsKey(win) == false) {
			return null;
		}
		Camera camera = null;
		if (mChnlMap.get(win) != null) {
			camera = mChnlMap.get(win).getCameraParam();
		}
		return camera;
	}

	/**
	 * 添加摄像头信息
	 * 
	 * 
	 * @param win
	 *            位置信息
	 * */
	public int addCamera(int win, Camera camera) {
		// An occupied index is stopped and cleared through removeStop first, then given a fresh
		// info object. PlayWindow.replaceCamera is used there instead of addCamera. The result is
		// always 0.
		int re = 0;
		WindowChannelInfo info = new WindowChannelInfo();
		info.setWinIndex(win);
		info.setCameraParam(camera);

		if (mChnlMap.containsKey(win)) {
			removeStop(win);
			if (mPlayWindowListener != null) {
				mPlayWindowListener.reSetState(win);
			}
			mChnlMap.put(win, info);
			mPlayWindow.replaceCamera(win, camera);
		} else {
			mChnlMap.put(win, info);
			mPlayWindow.addCamera(win, camera);
		}

		return re;
	}

	/**
	 * 添加摄像头信息列表
	 * 
	 * 
	 * @param list
	 *            ,列表信息
	 * 
	 * */
	public int addCameras(List<Camera> list) {
		// Clears all windows synchronously before filling them. List position num becomes a window
		// through getWinIndex(num), so three cameras go to the windows at positions 0, 1 and 2.
		// Returns 1 only for a null or empty list.
		int re = 1;

		if (list == null || list.size() == 0) {
			return re;
		}
		removeAll(false);

		for (int num = 0; num < list.size(); num++) {
			Camera camera = list.get(num);
			int win = mPlayWindow.getWinIndex(num);
			WindowChannelInfo info = new WindowChannelInfo();
			info.setWinIndex(win);
			info.setCameraParam(camera);
			mChnlMap.put(win, info);
			mPlayWindow.addCamera(win, camera);
		}

		re = 0;

		return re;
	}

	// 添加扩展属性
	public void addExtandAttributeInfo(HashMap<Integer, Hashtable<String, Object>> map) {
		// Each attribute is stored only for a mapped window. The device state is pushed to
		// PlayWindow after every key, so a table carrying is_offline_device updates the offline
		// display as soon as that key is stored.
		if (map == null || map.isEmpty()) {
			return;
		}

		for (Map.Entry<Integer, Hashtable<String, Object>> extandAttributes : map
				.entrySet()) {
			int winIndex = extandAttributes.getKey();
			Hashtable<String, Object> extandAttribute = extandAttributes
					.getValue();
			if (extandAttribute != null) {
				for (Map.Entry<String, Object> extandAttributeInfos : extandAttribute
						.entrySet()) {
					String key = extandAttributeInfos.getKey();
					Object obj = extandAttributeInfos.getValue();
					if (mChnlMap.containsKey(winIndex)) {
						mChnlMap.get(winIndex)
								.setExtandAttributeValue(key, obj);
					}

					if (mPlayWindow != null) {
						mPlayWindow.setDeviceState(winIndex,
								isDeviceOffline(winIndex));
					}
				}
			}
		}
	}

	/**
	 * 添加参照画面信息
	 * 
	 * 
	 * @param win
	 *            位置信息
	 * 
	 * */
	public int addBrotherCamera(int win, Camera camera) {
		// Returns 1 without touching the window when the index has no main camera.
		if (mChnlMap.containsKey(win)) {
			mChnlMap.get(win).setBrotherCameraParam(camera);
			mPlayWindow.addBrotherCamera(win, camera);
			return 0;
		}
		return 1;
	}

	/**
	 * Uses the same position-to-window mapping as addCameras. Individual failures are ignored, so
	 * any non-empty list returns 0.
	 */
	public int addBrotherCameras(List<Camera> list) {
		if (list == null || list.size() == 0) {
			return 1;
		}

		for (int num = 0; num < list.size(); num++) {
			Camera camera = list.get(num);
			int win = mPlayWindow.getWinIndex(num);
			addBrotherCamera(win, camera);
		}

		return 0;
	}

	/**
	 * The list is new, but its elements are the same WindowChannelInfo objects held in the map.
	 * Changes made through them alter this manager's state.
	 */
	public List<WindowChannelInfo> getAllWindowChannelInfos() {
		List<WindowChannelInfo> list = new ArrayList<WindowChannelInfo>();
		for (Entry<Integer, WindowChannelInfo> entry : mChnlMap.entrySet()) {
			WindowChannelInfo info = entry.getValue();
			list.add(info);
		}
		return list;
	}

	/**
	 * PTZ and electronic zoom are kept mutually exclusive: enabling one disables the other.
	 * Returns 1 before init or for an unmapped window.
	 */
	public int setEnablePtz(int win, boolean isenable) {
		if (mPlayWindow == null) {
			return 1;
		}
		if (!mChnlMap.containsKey(win)) {
			return 1;
		}

		if (isenable) {
			mPlayWindow.enablePTZ(win);
			mPlayWindow.disableEZoom(win);
			mChnlMap.get(win).setOpenPtz(true);

		} else {
			// Turning PTZ off also turns off sit position, so that mode never stays on without
			// PTZ.
			mPlayWindow.disablePTZ(win);
			mPlayWindow.enableEZoom(win);
			mChnlMap.get(win).setOpenPtz(false);
			setEnableSitPosition(win, false);
		}

		return 0;
	}

	/**
	 * Stores the flag before calling the window, so the stored state reflects the request even
	 * though the window call returns nothing.
	 */
	public int setEnableSitPosition(int win, boolean isenable) {
		if (mPlayWindow == null) {
			return 1;
		}
		if (!mChnlMap.containsKey(win)) {
			return 1;
		}

		mChnlMap.get(win).setOpenSitPosition(isenable);

		if (isenable) {
			mPlayWindow.enableSitPostion(win);
		} else {
			mPlayWindow.disableSitPostion(win);
		}
		return 0;
	}

	public int setEnableElectronZoom(int win, boolean isenable) {
		if (mPlayWindow == null) {
			return 1;
		}
		if (!mChnlMap.containsKey(win)) {
			return 1;
		}

		// Enabling zoom forces PTZ off and clears its flag. Disabling zoom does not turn PTZ back
		// on.
		if (isenable) {
			mPlayWindow.enableEZoom(win);
			mPlayWindow.disablePTZ(win);
			mChnlMap.get(win).setOpenPtz(false);
		} else {
			mPlayWindow.disableEZoom(win);
		}

		return 0;
	}

	public void setFormat(int win, int format) {
		mPlayWindow.setFormat(win, format);
	}

	/**
	 * re stays 1 for an unmapped window. The shutter sound plays only when the window reports 0
	 * and isPlaySound is set.
	 */
	public int snapShot(int win, String path, boolean isPlaySound) {
		int re = 1;
		if (mPlayWindow != null) {
			if (mChnlMap.containsKey(win)) {

				re = mPlayWindow.snapShot(win, path);
			}

			if (re == 0 && isPlaySound) {
				helper.playMusicSound();
			}
		}
		return re;
	}

	/**
	 * path must hold at least two entries. path[1] receives a silent snapshot taken first, and
	 * path[0] is the recording target.
	 */
	public int startRecord(int win, String[] path, int recSize) {
		int re = 1;
		if (mPlayWindow != null) {
			snapShot(win, path[1], false);

			if (mChnlMap.containsKey(win)) {
				re = mPlayWindow.startRecord(win, path[0], recSize);
			} else {
				re = 1;
			}
			// Reaching this success branch implies the window was mapped, so the entry lookup
			// finds a value.
			if (re == 0) {
				mChnlMap.get(win).setRecording(true);
			}
			if (isToolbarShow)
				mPlayWindow.startToolbarBtnFlash(win, toolBarRecordIndex,
						FlashMode.Shining);

			if (mIUserNoteListener != null) {

				mIUserNoteListener.onRecordStart(win);
			}
		}

		return re;
	}

	public int appendRecFile(int win, String path) {
		return mPlayWindow.appendRecFile(win, path);
	}

	/**
	 * Returns 1 unless the window is mapped and marked recording. That lets stop and pause call
	 * this freely.
	 */
	public int stopRecord(int win) {
		if (mPlayWindow == null || !mChnlMap.containsKey(win)
				|| !mChnlMap.get(win).isRecording()) {
			return 1;
		}

		mPlayWindow.stopRecord(win);
		mChnlMap.get(win).setRecording(false);

		if (isToolbarShow)
			mPlayWindow.stopToolbarBtnFlash(win, toolBarRecordIndex,
					FlashMode.Shining);

		if (mIUserNoteListener != null) {
			mIUserNoteListener.onRecordStop(win);
		}
		return 0;
	}

	/**
	 * Only one talk session exists at a time. Every talking window is stopped, all open audio is
	 * closed, and needOpenAudio is cleared on every window before a new AudioTalker is created.
	 */
	public int startTalk(final int win, AudioBaseTalk audioBaseTalk) {
		// 设置为对讲的时候,先关掉正在对讲的其他窗口
		Iterator<Entry<Integer, WindowChannelInfo>> iterator1 = mChnlMap
				.entrySet().iterator();
		while (iterator1.hasNext()) {
			Entry<Integer, WindowChannelInfo> entry = iterator1.next();
			WindowChannelInfo info = entry.getValue();
			if (info.isTalking()) {
				stopTalk(info.getWinIndex());
			}
		}

		Iterator<Entry<Integer, WindowChannelInfo>> iterator = mChnlMap
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<Integer, WindowChannelInfo> entry = iterator.next();
			WindowChannelInfo info = entry.getValue();
			// 设置为对讲的时候,先关掉正在播放声音的窗口
			if (info.isOpenAudio()) {
				closeAudio(info.getWinIndex());
				info.setOpenAudio(false);

				if (isToolbarShow)
					mPlayWindow.stopToolbarBtnFlash(win, toolBarAudioIndex,
							FlashMode.Normal);
			}
			// Cleared on every window, even ones without open audio, so page restores do not
			// reopen audio while talk is active.
			info.setNeedOpenAudio(false);
		}

		// Any talker left over, such as one from startTalkwithoutPlayWindow, is fully torn down
		// before being replaced.
		if (mAudioTalker != null) {
			mAudioTalker.stopTalk();
			mAudioTalker.stopSampleAudio();
			mAudioTalker.stopSound();
			mAudioTalker.destroy();
		}
		mAudioTalker = new AudioTalker(audioBaseTalk);

		// The listener receives the current mITalkListener, so setOnTalkListener must be called
		// before startTalk to take effect.
		mAudioTalker
				.setListener(new AudioTalkerListener(win, mITalkListener, this));

		// Only the talk connection starts here. Sampling, playback, the talking flag and
		// onTalkStart are left to talkSuccess. A non-zero result tears everything down through
		// stopTalk and returns 1.
		boolean re = mAudioTalker.startTalk() == 0;
		if (re) {

			if (isToolbarShow) {
				mPlayWindow.startToolbarBtnFlash(win, toolBarTalkIndex,
						FlashMode.Normal);
			}

		} else {
			stopTalk(win);
			return 1;
		}

		return 0;
	}

	// 不需要设备窗口
	public int startTalkwithoutPlayWindow(AudioBaseTalk audioBaseTalk,
			LCOpenSDK_TalkerListener openSdkTalkerListener) {

		// Same talker replacement as startTalk, but no window state is touched and the caller's
		// SDK listener is attached directly.
		if (mAudioTalker != null) {
			mAudioTalker.stopTalk();
			mAudioTalker.stopSampleAudio();
			mAudioTalker.stopSound();
			mAudioTalker.destroy();
		}
		mAudioTalker = new AudioTalker(audioBaseTalk);

		mAudioTalker.setListener(openSdkTalkerListener);

		// Sampling starts only if startTalk returned 0, because && short-circuits. Either failure
		// tears down the talker and returns 1.
		boolean re = mAudioTalker.startTalk() == 0
				&& mAudioTalker.startSampleAudio() == 0;
		if (re) {

			mAudioTalker.playSound();

			if (mIUserNoteListener != null) {
				// -1 stands for "no window" in the user-note callbacks of this windowless path.
				mIUserNoteListener.onTalkStart(-1);
			}
		} else {

			stopTalkwithoutPlayWindow();
			return 1;
		}

		return 0;
	}

	/**
	 * Always returns 0. onTalkStop(-1) fires only if a talker existed.
	 */
	public int stopTalkwithoutPlayWindow() {
		if (mAudioTalker != null) {
			// 需要先停止对讲，再停止其他的，防止没办法获取数据
			mAudioTalker.stopTalk();
			mAudioTalker.stopSampleAudio();
			mAudioTalker.stopSound();

			mAudioTalker.destroy();
			mAudioTalker = null;

			if (mIUserNoteListener != null) {
				mIUserNoteListener.onTalkStop(-1);
			}
		}

		return 0;
	}

	/**
	 * Because the talker is shared, stopping talk on any mapped window ends whichever session is
	 * running. An unmapped window or a missing talker returns 0 with no callbacks.
	 */
	public int stopTalk(final int win) {
		if (mChnlMap.containsKey(win)) {
			if (mAudioTalker == null) {
				return 0;
			}
			mAudioTalker.stopSampleAudio();
			mAudioTalker.stopSound();
			mAudioTalker.stopTalk();
			mAudioTalker.destroy();
			mAudioTalker = null;

			if (mChnlMap.containsKey(win)) {
				mChnlMap.get(win).setTalking(false);
			}

			if (isToolbarShow) {

				mPlayWindow.stopToolbarBtnFlash(win, toolBarTalkIndex,
						FlashMode.Normal);
			}

			if (mIUserNoteListener != null) {
				mIUserNoteListener.onTalkStop(win);
			}
		}

		return 0;
	}

	/**
	 * Restarts only the talk connection on the existing talker. The window must be mapped.
	 */
	public void talkReStart(final int win) {
		if (mChnlMap.containsKey(win)) {

			if (mAudioTalker != null) {
				mAudioTalker.startTalk();
			}
		}
	}

	/**
	 * Talk, recording, audio and PTZ are torn down first, even for windows that are not playing. A
	 * mapped window that is not playing then returns 0 without calling the window.
	 */
	public int stop(int win) {
		stopTalk(win);
		stopRecord(win);
		closeAudio(win);
		if (mChnlMap.containsKey(win) && mChnlMap.get(win).isOpenPtz()) {
			setEnablePtz(win, false);
			mChnlMap.get(win).setOpenPtz(false);
		}

		if (mChnlMap.containsKey(win) && !mChnlMap.get(win).isPlaying()) {
			return 0;
		}

		int re = 0;
		if (mChnlMap.containsKey(win)) {
			re = mPlayWindow.stop(win);
		}
		if (mChnlMap.containsKey(win)) {
			// Stores whether this stop counts as a user close, so later page and split changes
			// know whether to show the window again.
			mChnlMap.get(win).setCloseByUser(mOpenCloseUserFunction);
		}
		if (mPlayWindowListener != null) {
			mPlayWindowListener.reSetState(win);
		}
		if (mChnlMap.containsKey(win)) {
			mChnlMap.get(win).setPlaying(false);
		}

		if (mChnlMap.containsKey(win)) {
			mChnlMap.get(win).setPlayed(false);
		}
		if (mChnlMap.containsKey(win)) {
			mChnlMap.get(win).setPause(false);
		}

		// The refresh button appears after the stop unless the window's device is marked offline.
		showRefreshBtn(win);

		return re;
	}

	/**
	 * Same teardown as stop, but calls PlayWindow.stopAsync and gives no status.
	 */
	public void stopAsync(int win) {
		stopTalk(win);
		stopRecord(win);
		closeAudio(win);
		if (mChnlMap.containsKey(win) && mChnlMap.get(win).isOpenPtz()) {
			setEnablePtz(win, false);
			mChnlMap.get(win).setOpenPtz(false);
		}

		if (mChnlMap.containsKey(win) && !mChnlMap.get(win).isPlaying()) {
			return;
		}

		if (mChnlMap.containsKey(win)) {
			mPlayWindow.stopAsync(win);
		}
		if (mChnlMap.containsKey(win)) {
			mChnlMap.get(win).setCloseByUser(mOpenCloseUserFunction);
		}
		if (mPlayWindowListener != null) {
			mPlayWindowListener.reSetState(win);
		}
		if (mChnlMap.containsKey(win)) {
			mChnlMap.get(win).setPlaying(false);
		}

		if (mChnlMap.containsKey(win)) {
			mChnlMap.get(win).setPlayed(false);
		}
		if (mChnlMap.containsKey(win)) {
			mChnlMap.get(win).setPause(false);
		}

		showRefreshBtn(win);

	}

	/**
	 * Forwards the speed only for a mapped window. The returned value is always 0 and does not
	 * echo the speed.
	 */
	public float setPlaySpeed(int win, float val) {
		float re = 0;
		if (mChnlMap.containsKey(win)) {
			mPlayWindow.setPlaySpeed(win, val);
		}

		return re;
	}

	/**
	 * Returns -1 for an unmapped window, otherwise the speed reported by the window.
	 */
	public float getPlaySpeed(int win) {
		float re = -1;
		if (mChnlMap.containsKey(win)) {
			re = mPlayWindow.getPlaySpeed(win);
		}

		return re;
	}

	public int fastPlay(int win) {
		int re = 0;

		return re;
	}

	public int slowPlay(int win) {
		int re = 0;

		return re;
	}

	public int play(int win) {
		int re = 0;

		// playAsync is requested even for an unmapped window. Only the map flags depend on the
		// entry.
		mPlayWindow.playAsync(win);
		if (mChnlMap.containsKey(win)) {
			mChnlMap.get(win).setPlaying(true);
		}

		if (mChnlMap.containsKey(win)) {
			mChnlMap.get(win).setPause(false);
		}
		if (mChnlMap.containsKey(win)) {
			// Clearing closeByUser lets page and split restores show this window again after an
			// explicit play.
			mChnlMap.get(win).setCloseByUser(false);
		}

		return re;
	}

	/**
	 * Acts only on a window that is playing and not paused, and returns 1 otherwise. Any running
	 * recording is stopped before the pause.
	 */
	public int pause(int win) {
		int re = 1;

		if (mChnlMap.containsKey(win)) {
			// 如果正在播放且没有被暂停才需要操作暂停
			if (mChnlMap.get(win).isPlaying()
					&& !mChnlMap.get(win).isPause()) {

				if (mChnlMap.get(win).isRecording())
					stopRecord(win);

				mPlayWindow.pause(win);
				mChnlMap.get(win).setPause(true);

				re = 0;
			}

		}

		return re;
	}

	/**
	 * Same guards and recording stop as pause, with the asynchronous window call and no status.
	 */
	public void pauseAsync(int win) {

		if (mChnlMap.containsKey(win) && mChnlMap.get(win).isPlaying()
				&& !mChnlMap.get(win).isPause()) {

			if (mChnlMap.get(win).isRecording())
				stopRecord(win);

			mPlayWindow.pauseAsync(win);
			mChnlMap.get(win).setPause(true);
		}
	}

	/**
	 * The mirror of pause: only a window that is playing and paused is resumed. Returns 1
	 * otherwise.
	 */
	public int resume(int win) {
		int re = 1;

		if (mChnlMap.containsKey(win)) {
			if (mChnlMap.get(win).isPlaying()
					&& mChnlMap.get(win).isPause()) {

				mPlayWindow.resume(win);

				mChnlMap.get(win).setPause(false);
				re = 0;
			}
		}

		return re;
	}

	public void resumeAsync(int win) {
		if (mChnlMap.containsKey(win) && mChnlMap.get(win).isPlaying()
				&& mChnlMap.get(win).isPause()) {

			mPlayWindow.resumeAsync(win);
			mChnlMap.get(win).setPause(false);
		}
	}

	/**
	 * Seeks only while the window is flagged playing. It returns 0 whether or not a seek was
	 * requested.
	 */
	public int seekByTime(int win, long timestamp) {
		int re = 0;

		if (mChnlMap.containsKey(win) && mChnlMap.get(win).isPlaying()) {
			Time time = new Time(timestamp);
			mPlayWindow.seekAsync(win, time);
		}

		return re;
	}

	/**
	 * Audio is exclusive. Other windows with audio are closed, and any talk session is stopped,
	 * before this window's audio starts.
	 */
	public int openAudio(int win) {
		if (mPlayWindow == null) {
			return 1;
		}

		Iterator<Entry<Integer, WindowChannelInfo>> iterator = mChnlMap
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<Integer, WindowChannelInfo> entry = iterator.next();
			WindowChannelInfo info = entry.getValue();
			if (info.isOpenAudio() && info.getWinIndex() != win) {
				closeAudio(info.getWinIndex());
			}

			if (info.isTalking()) {
				int re = stopTalk(info.getWinIndex());
				if (mChnlMap.containsKey(info.getWinIndex()) && re == 0) {
					mChnlMap.get(info.getWinIndex()).setTalking(false);
					if (isToolbarShow)
						mPlayWindow.stopToolbarBtnFlash(win,
								toolBarTalkIndex, FlashMode.Normal);
				}
			}
		}

		// A non-zero playAudio result returns 1. On success an unmapped window still returns 0 but
		// gets no flag or callback.
		if (mPlayWindow.playAudio(win) == 0) {
			if (mChnlMap.containsKey(win)) {
				mChnlMap.get(win).setOpenAudio(true);
				if (isToolbarShow)
					mPlayWindow.startToolbarBtnFlash(win, toolBarAudioIndex,
							FlashMode.Normal);
				if (mIUserNoteListener != null) {
					mIUserNoteListener.onSoundOpen(win);
				}
			}

		} else {
			return 1;
		}

		return 0;
	}

	/**
	 * Returns 1 unless audio is marked open. needOpenAudio is cleared too, so a later page restore
	 * will not reopen it.
	 */
	public int closeAudio(int win) {
		if (mPlayWindow == null || !mChnlMap.containsKey(win)
				|| !mChnlMap.get(win).isOpenAudio()) {
			return 1;
		}

		if (mPlayWindow.stopAudio(win) == 0) {
			mChnlMap.get(win).setNeedOpenAudio(false);
			mChnlMap.get(win).setOpenAudio(false);
			if (isToolbarShow)
				mPlayWindow.stopToolbarBtnFlash(win, toolBarAudioIndex,
						FlashMode.Normal);
			if (mIUserNoteListener != null) {
				mIUserNoteListener.onSoundClose(win);
			}
		} else {
			return 1;
		}

		return 0;
	}

	public int stopAll(boolean async) {
		// All audio is closed at the window level up front. The loop below then only clears the
		// openAudio flags.
		mPlayWindow.closeAllAudio();

		Iterator<Entry<Integer, WindowChannelInfo>> iterator = mChnlMap
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<Integer, WindowChannelInfo> entry = iterator.next();
			WindowChannelInfo info = entry.getValue();
			// Each entry is handled in one pass: talk, recording, PTZ, playback and audio flags
			// are reset in that order. The method always returns 0.
			if (info.isTalking()) {
				int re = stopTalk(info.getWinIndex());
				if (re == 0) {
					info.setTalking(false);
					if (isToolbarShow)
						mPlayWindow.stopToolbarBtnFlash(info.getWinIndex(),
								toolBarTalkIndex, FlashMode.Normal);
				}
			}
			if (info.isRecording()) {
				mPlayWindow.stopRecord(info.getWinIndex());
				info.setRecording(false);
				if (isToolbarShow)
					mPlayWindow.stopToolbarBtnFlash(info.getWinIndex(),
							toolBarRecordIndex, FlashMode.Shining);

				if (mIUserNoteListener != null) {
					mIUserNoteListener.onRecordStop(info.getWinIndex());
				}
			}
			if (info.isOpenPtz()) {
				setEnablePtz(info.getWinIndex(), false);
				info.setOpenPtz(false);
			}

			// async chooses between PlayWindow.stop and stopAsync. Only playing windows are
			// stopped, and the refresh button is shown for them.
			if (info.isPlaying()) {
				if (!async) {
					mPlayWindow.stop(info.getWinIndex());
				} else {
					mPlayWindow.stopAsync(info.getWinIndex());
				}

				if (mChnlMap.containsKey(info.getWinIndex())) {
					mChnlMap.get(info.getWinIndex()).setCloseByUser(
							mOpenCloseUserFunction);
				}
				info.setPlaying(false);
				info.setPlayed(false);
				info.setPause(false);
				showRefreshBtn(info.getWinIndex());
			}

			info.setOpenAudio(false);
			if (isToolbarShow)
				mPlayWindow.stopToolbarBtnFlash(info.getWinIndex(),
						toolBarAudioIndex, FlashMode.Normal);
		}
		return 0;
	}

	/**
	 * Collects the indexes of windows flagged recording. Order follows map iteration, which
	 * ConcurrentHashMap does not define.
	 */
	private List<Integer> getRecordingWindow() {
		List<Integer> list = new ArrayList<Integer>();
		Iterator<Entry<Integer, WindowChannelInfo>> iterator = mChnlMap
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<Integer, WindowChannelInfo> entry = iterator.next();
			WindowChannelInfo info = entry.getValue();
			if (info.isRecording()) {
				list.add(info.getWinIndex());
			}
		}
		return list;
	}

	/**
	 * Same as getRecordingWindow but for the playing flag. showRanderCurPage uses it to find
	 * windows to hide.
	 */
	private List<Integer> getPlayingWindow() {
		List<Integer> list = new ArrayList<Integer>();
		Iterator<Entry<Integer, WindowChannelInfo>> iterator = mChnlMap
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<Integer, WindowChannelInfo> entry = iterator.next();
			WindowChannelInfo info = entry.getValue();
			if (info.isPlaying()) {
				list.add(info.getWinIndex());
			}
		}
		return list;
	}

	/**
	 * Returns true as soon as any entry is talking. An empty map gives false.
	 */
	public boolean hasTalking() {
		Iterator<Entry<Integer, WindowChannelInfo>> iterator = mChnlMap
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<Integer, WindowChannelInfo> entry = iterator.next();
			WindowChannelInfo info = entry.getValue();
			if (info.isTalking()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the first talking window found in map iteration order, or -1 when none is talking.
	 */
	public int getTalkingIndex() {
		Iterator<Entry<Integer, WindowChannelInfo>> iterator = mChnlMap
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<Integer, WindowChannelInfo> entry = iterator.next();
			WindowChannelInfo info = entry.getValue();
			if (info.isTalking()) {
				return info.getWinIndex();
			}
		}
		return -1;
	}

	public int getOpenPTZIndex() {
		Iterator<Entry<Integer, WindowChannelInfo>> iterator = mChnlMap
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<Integer, WindowChannelInfo> entry = iterator.next();
			WindowChannelInfo info = entry.getValue();
			if (info.isOpenPtz()) {
				return info.getWinIndex();
			}
		}
		return -1;
	}

	/**
	 * Same first-match search for the fisheye flag, with -1 when none is set.
	 */
	public int getOpenFishEyeIndex() {
		Iterator<Entry<Integer, WindowChannelInfo>> iterator = mChnlMap
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<Integer, WindowChannelInfo> entry = iterator.next();
			WindowChannelInfo info = entry.getValue();
			if (info.isOpenFishEye()) {
				return info.getWinIndex();
			}
		}
		return -1;
	}

	public boolean hasRecording() {
		Iterator<Entry<Integer, WindowChannelInfo>> iterator = mChnlMap
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<Integer, WindowChannelInfo> entry = iterator.next();
			WindowChannelInfo info = entry.getValue();
			if (info.isRecording()) {
				return true;
			}
		}
		return false;
	}

	public boolean hasOpenAudio() {
		Iterator<Entry<Integer, WindowChannelInfo>> iterator = mChnlMap
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<Integer, WindowChannelInfo> entry = iterator.next();
			if (entry.getValue().isOpenAudio()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * An empty map returns true, since no window is playing.
	 */
	public boolean isAllNotPlaying() {
		Iterator<Entry<Integer, WindowChannelInfo>> iterator = mChnlMap
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<Integer, WindowChannelInfo> entry = iterator.next();
			if (entry.getValue().isPlaying()) {
				return false;
			}
		}
		return true;
	}

	public WindowChannelInfo getWindowChannelInfo(int win) {
		WindowChannelInfo info = null;
		if (!mChnlMap.containsKey(win)) {
			return info;
		}
		info = mChnlMap.get(win);

		return info;
	}

	public void setCellWindowCount(int scale, int whichMode) {
		mPlayWindow.setCellWindowCount(scale, whichMode);
	}

	public void setSplitMode(int scale, int splitNumber) {
		mPlayWindow.setSplitMode(scale, splitNumber);
	}

	public void setCustomStopPlay(boolean b) {
		mPlayWindow.setCustomStopPlay(b);
	}

	public void setRetainEmpty(boolean isRetain) {
		mPlayWindow.setRetainEmpty(isRetain);
	}

	/**
	 * The only place isToolbarShow becomes true. init calls PlayWindow.setToolbarHeight directly,
	 * so initialising alone leaves toolbar flashing off.
	 */
	public void setToolbarHeight(int val) {
		mPlayWindow.setToolbarHeight(val);

		isToolbarShow = true;
	}

	public boolean isWindowMax() {

		return mPlayWindow.isWindowMaximized();
	}

	public void setRequestTimeOut(int timeout) {
		if (mPlayWindowListener != null) {
			mPlayWindowListener.setTimeOut(timeout);
		}
	}

	public void setFreezeMode(boolean freeze) {
		mPlayWindow.setFreezeMode(freeze);
	}

	public int getPageCellNumber() {
		int re = 0;

		re = mPlayWindow.getPageCellNumber();

		return re;
	}

	public int getPageCount() {
		int re = 0;

		re = mPlayWindow.getPageCount();

		return re;

	}

	public int getCurrentPage() {
		int re = 0;

		re = mPlayWindow.getCurrentPage();

		return re;

	}

	public int getSelectedWindowIndex() {
		int re = 0;
		re = mPlayWindow.getSelectedWindowIndex();
		return re;
	}

	/**
	 * Converts a layout position into a window index. getWinPositionByIndex below does the
	 * reverse.
	 */
	public int getWinIndexByPosition(int position) {
		int re = 0;

		re = mPlayWindow.getWinIndex(position);

		return re;
	}

	public int getWinPositionByIndex(int win) {
		int re = 0;

		re = mPlayWindow.getWinPosition(win);

		return re;
	}

	public void onWindowUserClick(int win) {
		mPlayWindow.onWindowUserClick(win);
	}

	public void resumeWindow(int win) {
		mPlayWindow.resumeWindow(win);
	}

	public void maximizeWindow(int win) {
		mPlayWindow.maximizeWindow(win);
	}

	public void setEncryptKey(int win, String key) {
		mPlayWindow.setEncryptKey(win, key);
	}

	public SurfaceView getIndexView(int win) {
		SurfaceView view = null;

		view = mPlayWindow.getIndexView(win);

		return view;
	}

	public SurfaceView getPositionView(int position) {
		SurfaceView view = null;

		return view;
	}

	public void showPlayRander(int win) {
		mPlayWindow.showPlayRander(win);
	}

	public void hidePlayRander(int win) {
		mPlayWindow.hidePlayRander(win);
	}

	/**
	 * Uses a scale of 1 and one window.
	 */
	public void init(Context context, PlayWindow playWindow) {
		init(context, 1, 1, playWindow);
	}

	public void init(Context context, int scale, int numberInWindow,
			PlayWindow playWindow) {
		helper = new PlayManagerHelper(context);

		mPlayWindow = playWindow;
		mPlayWindow.init(scale, numberInWindow, 0);
		// The toolbar height is set on the window directly, so isToolbarShow stays false until
		// setToolbarHeight here is called.
		mPlayWindow.setToolbarHeight(0);
		// The listener gets this manager so window events can call back into it. It must exist
		// before the setOn*Listener methods can register anything.
		mPlayWindowListener = new PlayWindowListener(this);
		mPlayWindow.setWindowListener(mPlayWindowListener);
	}

	/**
	 * helper is used without a null check, so uninit must follow an init.
	 */
	public void uninit() {

		helper.uninit();
		helper = null;

		if (mPlayWindow != null) {
			mPlayWindow.uninit();
			mPlayWindow.setWindowListener(null);
			
		}
		if (mAudioTalker != null) {
			mAudioTalker.destroy();
			
		}
		
		if (mPlayWindowListener != null) {
			mPlayWindowListener.uninit();
			mPlayWindowListener = null;
		}
		
		if (mITalkListener != null) {
			mITalkListener = null;
		}
		
	}

	/**
	 * This and the next two registrations are dropped if called before init, because they go
	 * through mPlayWindowListener.
	 */
	public void setOnPTZListener(IPTZListener iPTZListener) {
		if (mPlayWindowListener != null) {
			mPlayWindowListener.setOnPTZListener(iPTZListener);
		}
	}

	public void setOnMediaPlayListener(
			IMediaPlayListener iTPMediaPlayListener) {
		if (mPlayWindowListener != null) {
			mPlayWindowListener.setOnMediaPlayListener(iTPMediaPlayListener);
		}
	}

	public void setOnOperationListener(
			IOperationListener iTPOperationListener) {
		if (mPlayWindowListener != null) {
			mPlayWindowListener.setOnOperationListener(iTPOperationListener);
		}
	}

	public void setOnUserNoteListener(IUserNoteListener iUserNoteListener) {
		mIUserNoteListener = iUserNoteListener;
	}

	// 需要赋色的按钮索引
	public void setToolBarRecordIndex(int recordIndex) {
		// These three setters change which toolbar button each flash call targets. Changing them
		// while a button is flashing leaves that flash on the old index.
		this.toolBarRecordIndex = recordIndex;
	}

	public void setToolBarTalkIndex(int talkIndex) {
		this.toolBarTalkIndex = talkIndex;
	}

	public void setToolBarAudioIndex(int audioIndex) {
		this.toolBarAudioIndex = audioIndex;
	}

	public void setOnTalkListener(ITalkListener iTalkListener) {
		mITalkListener = iTalkListener;
	}

	public void setLogEnable(boolean isEnabled) {
		if (mPlayWindow != null)
			mPlayWindow.setLogEnable(isEnabled);
	}

	public void setHideMiddleBtn(boolean isHide) {
		this.hideMiddleBtn = isHide;
	}

	/**
	 * Shows the refresh button only on a CellWindow that has a cell play window, and never when
	 * the device is marked offline.
	 */
	private void showRefreshBtn(int win) {
		if (mChnlMap.containsKey(win)) {
			IWindow iw = mPlayWindow.getWindow(win);
			if (iw instanceof CellWindow
					&& iw != null
					&& ((CellWindow) iw).getCellPlayWin() != null
					&& !isDeviceOffline(win)) {
				iw.showRefreshBtn();
			}
		}
	}

	private void hideRefreshBtn(int win) {
		if (mChnlMap.containsKey(win)) {
			IWindow iw = mPlayWindow.getWindow(win);
			if (iw instanceof CellWindow && iw != null
					&& ((CellWindow) iw).getCellPlayWin() != null) {
				iw.hideRefreshBtn();
			}
		}
	}

	private void showWaitProgress(int win) {
		if (mChnlMap.containsKey(win) && isShowProgress) {
			IWindow iw = mPlayWindow.getWindow(win);
			if (iw instanceof CellWindow && iw != null
					&& ((CellWindow) iw).getCellPlayWin() != null) {
				iw.showWaitProgress();

			}
		}
	}

	private void hideWaitProgress(int win) {
		if (mChnlMap.containsKey(win)) {
			IWindow iw = mPlayWindow.getWindow(win);
			if (iw instanceof CellWindow && iw != null
					&& ((CellWindow) iw).getCellPlayWin() != null) {
				iw.hideWaitProgress();
			}
		}
	}

	/**
	 * Reads the is_offline_device extended attribute. Any value that is missing or not a Boolean
	 * counts as online.
	 */
	private boolean isDeviceOffline(int win) {
		if (mChnlMap.containsKey(win)) {
			// 判断设备是否离线，如果离线不需要刷新按钮
			Object obj = mChnlMap.get(win).getExtandAttributeValue(
					"is_offline_device");
			if (obj != null && obj instanceof Boolean) {
				return (Boolean) obj;
			}
			return false;
		}
		return false;
	}

	/**
	 * 重新播放当前可见的视频；其它窗口需要隐藏，然后停止播放
	 * 
	 * @param indexPage
	 * @param currPage
	 * @param type
	 */
	public void showRanderCurPage(int indexPage, int currPage, int type) {
		// Number of cells per page. It scales page numbers into position ranges: with 4 cells,
		// page 2 covers positions 8 to 11.
		int CellS = mPlayWindow.getPageCellNumber();

		// 隐藏+停止播放 其它窗口
		if (type == TypeChangeMax) {

			List<Integer> hideList = getPlayingWindow();

			for (int num : hideList) {
				if (num != getSelectedWindowIndex()) {
					// A CloudBaseRTCamera whose camera ID is "LocalCamera" is stopped outright.
					// Every other playing window except the selected one is only hidden, so its
					// stream is not stopped here.
					if ((!(mChnlMap.get(num).getCameraParam() instanceof CloudBaseRTCamera))
							|| !(((CloudBaseRTCamera) mChnlMap.get(num)
									.getCameraParam()).getCameraParam()
									.getCameraID()
									.equals("LocalCamera"))) {
						hidePlayWindow(num);
					} else {
						stop(num);
					}
				}
			}
		}

		// 如果 切换分割模式的时候，必须要把当前页码前的窗口隐藏&停止播放；保障数据准确性
		if (type == TypeChangePage) {
			// Hides the old page's positions before the new page is shown. With 4 cells and
			// currPage 1, positions 4 to 7 are hidden.
			int endIndex = (currPage + 1) * CellS;
			for (int num = currPage * CellS; num < endIndex; num++) {
				int index = mPlayWindow.getWinIndex(num);
				hidePlayWindow(index);
			}
		}

		// 显示&播放当前页所有可见窗口视频
		if (type == TypeChangeResume || type == TypeChangePage) {

			// With 4 cells and indexPage 2, positions 8 to 11 are restored. Positions without a
			// mapped window are skipped.
			int startIndex = indexPage * CellS;
			int endIndex = (indexPage + 1) * CellS;

			for (int num = startIndex; num < endIndex; num++) {
				int index = mPlayWindow.getWinIndex(num);
				if ((mChnlMap.containsKey(index))) {

					// Windows closed by the user stay hidden and are not marked playing.
					if (mChnlMap.get(index).isCloseByUser() == true) {
						mPlayWindow.hidePlayRander(index);
					} else {
						// A "LocalCamera" cloud camera is restarted with play, because hiding it
						// earlier stopped it. Other cameras only have their render shown again.
						if (mChnlMap.get(index) != null
								&& (mChnlMap.get(index).getCameraParam() instanceof CloudBaseRTCamera)) {
							if ((((CloudBaseRTCamera) mChnlMap.get(index)
									.getCameraParam())).getCameraParam()
									.getCameraID()
									.equals("LocalCamera")) {
								play(index);
							} else {
								mPlayWindow.showPlayRander(index);
							}
						} else {
							mPlayWindow.showPlayRander(index);
						}
						mChnlMap.get(index).setPlaying(true);

						// 分页情况下直播，需要判断原来播放状态是否是暂停的
						if (!isPauseByUser(index)) {
							// The pause flag is cleared only when the pause did not come from the
							// user, so a user-paused stream stays paused after paging.
							mChnlMap.get(index).setPause(false);
						}

						// 如果当前打开了音频，需要播放音频
						if (mChnlMap.get(index).isNeedOpenAudio()) {
							// Audio hidden away with needOpenAudio set is reopened only for the
							// selected window. Other windows keep the flag for a later restore.
							if (getSelectedWindowIndex() == index) {
								openAudio(index);

								mChnlMap.get(index).setOpenAudio(true);
								if (isToolbarShow)
									mPlayWindow.startToolbarBtnFlash(index,
											toolBarAudioIndex, FlashMode.Normal);
							}
						}
					}
				}
			}

		}

	}

	/**
	 * 按窗口索引隐藏窗口
	 * 
	 * @param id
	 */
	private void hidePlayWindow(int id) {
		// Hides the window and clears its recording, audio, talk and PTZ state without stopping
		// the stream itself.
		if ((mChnlMap.containsKey(id))) {
			if ((mChnlMap.get(id).isRecording()) == true) {
				stopRecord(id);
				mChnlMap.get(id).setRecording(false);
				// 刷新button颜色为非录制状态
				if (isToolbarShow)
					mPlayWindow.stopToolbarBtnFlash(id, toolBarRecordIndex,
							FlashMode.Shining);
				if (mIUserNoteListener != null)
					mIUserNoteListener.onRecordStop(id);
			}

			if ((mChnlMap.get(id).isOpenAudio()) == true) {
				closeAudio(id);
				// Set after closeAudio, which clears it, so the page and split restores know to
				// reopen this window's audio.
				mChnlMap.get(id).setNeedOpenAudio(true);
				// 刷新button颜色为非音频状态
				if (isToolbarShow)
					mPlayWindow.stopToolbarBtnFlash(id, toolBarAudioIndex,
							FlashMode.Normal);
			}

			if ((mChnlMap.get(id).isTalking()) == true) {
				stopTalk(id);
				mChnlMap.get(id).setTalking(false);
				// 刷新button颜色为非对讲状态
				if (isToolbarShow)
					mPlayWindow.stopToolbarBtnFlash(id, toolBarTalkIndex,
							FlashMode.Normal);
			}

			if ((mChnlMap.get(id).isOpenPtz()) == true) {
				setEnablePtz(id, false);
				mChnlMap.get(id).setOpenPtz(false);
			}
			// The render is hidden before the listener resets the window's state.
			mPlayWindow.hidePlayRander(id);
			if (mPlayWindowListener != null) {
				mPlayWindowListener.reSetState(id);
			}

		}
	}

	public void setDispatchTouchEvent(boolean dispatchTouchEvent) {
		if (mPlayWindow == null) {
			return;
		}

		mPlayWindow.setDispatchTouchEvent(dispatchTouchEvent);
	}

	/**
	 * Reports true when no PlayWindow is set.
	 */
	public boolean isDispatchTouchEvent() {

		if (mPlayWindow == null) {
			return true;
		}

		return mPlayWindow.isDispatchTouchEvent();

	}

	public void showStreamPlayed(int win) {
		// The stream and play callbacks below post their view changes through mHandler instead of
		// touching views on the calling thread.
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				hideWaitProgress(win);

			}
		});
	}

	/**
	 * A new request shows the wait spinner, subject to isShowProgress, and hides any refresh
	 * button left from an earlier stop.
	 */
	public void showPlayRequest(int win) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				showWaitProgress(win);
				hideRefreshBtn(win);
			}
		});
	}

	/**
	 * Only a network abort or a play failure shows the refresh button. Other stop statuses leave
	 * the view unchanged.
	 */
	public void showPlayStop(int win, PlayStatusType playStatusType) {
		if (playStatusType == PlayStatusType.eNetworkaAbort
				|| playStatusType == PlayStatusType.ePlayFailed) {
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					showRefreshBtn(win);

				}
			});
		}
	}

	public int getSpliteMode() {
		return mPlayWindow.getSplitNumber();
	}

	/**
	 * Returns the main stream value for an unmapped window or an unrecognised camera type.
	 */
	public int getStreamType(int win) {
		int streamType = StreamType.eMain.getValue();
		if (mChnlMap.containsKey(win)) {
			Camera camera = mChnlMap.get(win).getCameraParam();

			// A DPS camera without real-play info falls back to the main stream value.
			if (camera instanceof DPSRTCamera) {
				return (((DPSRTCamera) camera).getCameraParam()
						.getRealInfo() != null) ? ((DPSRTCamera) camera)
						.getCameraParam().getRealInfo().getStreamType()
						: StreamType.eMain.getValue();
			}

			if (camera instanceof ExpressRTCamera) {
				return ((ExpressRTCamera) camera).getCameraParam()
						.getStreamType();
			}

			if (camera instanceof CloudBaseRTCamera) {
				return ((CloudBaseRTCamera) camera).getCameraParam()
						.getStreamType();
			}
		}
		return streamType;
	}

	public void changePlayParams(int win, String params) {
		if (mPlayWindow != null) {
			mPlayWindow.changePlayParams(win, params);
		}
	}

	/**
	 * Completes what startTalk began: sampling and sound start, then the window is flagged talking
	 * and onTalkStart fires. Returns false if no talker exists or sampling fails.
	 */
	public boolean talkSuccess(final int win) {

		if (mAudioTalker == null) {

			return false;
		}

		if (mAudioTalker.startSampleAudio() == 0) {

			mAudioTalker.playSound();

			// The talker starts even if the window was removed meanwhile. Only the flag update
			// depends on the entry.
			if (mChnlMap.containsKey(win)) {
				mChnlMap.get(win).setTalking(true);
			}

			if (isToolbarShow) {

				mPlayWindow.startToolbarBtnFlash(win, toolBarTalkIndex,
						FlashMode.Normal);
			}

			if (mIUserNoteListener != null) {
				mIUserNoteListener.onTalkStart(win);
			}
			return true;
		}

		return false;
	}

	public void setNeedOpenAudio(int win, boolean isNeedOpenAudio) {
		if (mChnlMap.containsKey(win)) {
			mChnlMap.get(win).setNeedOpenAudio(isNeedOpenAudio);
		}
	}

	public void setCellWindowBorderWidth(int val) {
		mPlayWindow.setCellWindowBorderWidth(val);
	}

	public void setCellWindowBorderColor(int borderCOlor) {
		mPlayWindow.setCellWindowBorderColor(borderCOlor);

	}

	/**
	 * This and the toolbar setters that follow do nothing until setToolbarHeight has turned the
	 * toolbar on.
	 */
	public void setToolbarVisible(int ii, int index) {
		if (isToolbarShow) {
			mPlayWindow.setToolbarVisible(ii, index);
		}
	}

	public void setAllCellTollbarVisible(int index) {
		if (isToolbarShow) {
			mPlayWindow.setAllCellTollbarVisible(index);
		}
	}

	public void setToolbarText(int ii, String text) {
		if (isToolbarShow) {
			mPlayWindow.setToolbarText(ii, text);
		}
	}

	public void setToolbarExInfo(int ii, String text) {
		if (isToolbarShow)
			mPlayWindow.setToolbarExInfo(ii, text);
	}

	public int getPlayerStatus(int win) {
		if (mPlayWindow != null) {
			return mPlayWindow.getPlayerStatus(win);
		}
		return -1;
	}

	public long getReceiveData(int win) {
		return 0;
	}

	/**
	 * Returns 1, the unscaled value, before init.
	 */
	public float getScale(int win) {
		if (mPlayWindow != null) {
			return mPlayWindow.getScale(win);
		}
		return 1;
	}

	public void setShowProgress(boolean isShowProgress) {
		this.isShowProgress = isShowProgress;
	}

	/**
	 * Plays mapped windows on the current page that are not already playing, then asynchronously
	 * stops every mapped window outside it.
	 */
	public void playCurPage() {

		int currentPage = mPlayWindow.getCurrentPage();
		// Holds cells per page despite its name. With 4 cells on page 1 the range is positions 4
		// to 7.
		int pageCount = mPlayWindow.getPageCellNumber();

		int startIndex = currentPage * pageCount;
		int endIndex = (currentPage + 1) * pageCount;
		// 播放当前窗口
		for (int num = startIndex; num < endIndex; num++) {
			int win = mPlayWindow.getWinIndex(num);
			if (mChnlMap.containsKey(win)
					&& !mChnlMap.get(win).isPlaying()) {
				play(win);
			}
		}
		// 停止不在当前窗口的其他窗口
		Iterator<Entry<Integer, WindowChannelInfo>> iterator = mChnlMap
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<Integer, WindowChannelInfo> entry = iterator.next();
			WindowChannelInfo info = entry.getValue();
			int win = info.getWinIndex();
			int position = mPlayWindow.getWinPosition(win);
			// An empty branch means windows inside the page range are left as they are.
			if (position >= startIndex && position < endIndex) {

			} else {
				stopAsync(win);
			}
		}
	}

	/**
	 * Restores windows after a change of split count. Growing or keeping the count shows the whole
	 * new page. Shrinking walks the old page and keeps only positions that fall in the new range.
	 */
	public void showSpliteWIndow(int newSplitMode, int currentPage, int oldSplitMode,
			int whichWindow) {
		if (newSplitMode >= oldSplitMode) {

			// With newSplitMode 4 and currentPage 1, positions 4 to 7 are shown or kept hidden
			// according to closeByUser.
			int startIndex = currentPage * newSplitMode;
			int endIndex = (currentPage + 1) * newSplitMode;

			for (int num = startIndex; num < endIndex; num++) {
				int index = mPlayWindow.getWinIndex(num);
				if (mChnlMap.containsKey(index)) {
					// 分窗下，手动关闭的的窗口，重新切换，不需要重新播放
					if (mChnlMap.get(index).isCloseByUser() == true) {
						mPlayWindow.hidePlayRander(index);

					} else {
						mPlayWindow.showPlayRander(index);
						mChnlMap.get(index).setPlaying(true);

						// 分页情况下直播，需要判断原来播放状态是否是暂停的
						if (!isPauseByUser(index)) {
							mChnlMap.get(index).setPause(false);
						}

						// 如果当前打开了音频，需要播放音频
						if (mChnlMap.get(index).isNeedOpenAudio()) {
							if (getSelectedWindowIndex() == index) {
								openAudio(index);

								mChnlMap.get(index).setOpenAudio(true);

								if (isToolbarShow)
									mPlayWindow.startToolbarBtnFlash(index,
											toolBarAudioIndex, FlashMode.Normal);
							}
						}

					}
				}
			}
		} else {
			// 遍历旧分割模式下的窗口，只显示落在新页范围内的窗口，其余隐藏
			int newStart = currentPage * newSplitMode;
			int newEnd = (currentPage + 1) * newSplitMode;
			// whichWindow is treated as the old page number. With oldSplitMode 4, whichWindow 0,
			// newSplitMode 1 and currentPage 2, old positions 0 to 3 are scanned.
			int oldStart = whichWindow * oldSplitMode;
			int oldEnd = (whichWindow + 1) * oldSplitMode;

			for (int num = oldStart; num < oldEnd; num++) {
				int index = mPlayWindow.getWinIndex(num);
				// In that example only position 2 lies in the new range 2 to 2 and is restored.
				// Positions 0, 1 and 3 go to hidePlayWindow.
				if (newStart <= num && num < newEnd) {
					if (mChnlMap.containsKey(index)) {
						if (mChnlMap.get(index).isCloseByUser() == true) {
							mPlayWindow.hidePlayRander(index);

						} else {
							mPlayWindow.showPlayRander(index);
							mChnlMap.get(index).setPlaying(true);

							// 分页情况下组播，需要判断原来播放状态是否是暂停的
							if (!isPauseByUser(index)) {
								mChnlMap.get(index).setPause(false);
							}

							// 如果当前打开了音频，需要播放音频
							if (mChnlMap.get(index).isNeedOpenAudio()) {
								if (getSelectedWindowIndex() == index) {
									openAudio(index);
									mChnlMap.get(index).setOpenAudio(true);

									if (isToolbarShow)
										mPlayWindow.startToolbarBtnFlash(index,
												toolBarAudioIndex,
												FlashMode.Normal);
								}
							}
						}
					}
				} else {
					// Hiding instead of stopping keeps the streams alive. Their audio is flagged
					// to reopen once they come back into view.
					hidePlayWindow(index);
				}

			}

		}
	}

}
