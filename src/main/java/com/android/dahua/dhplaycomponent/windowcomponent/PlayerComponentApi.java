/*
 * Gives callers one object that drives the playback windows by window index. Each call goes
 * through the PlayWindowManager given at construction, or through the LCOpenSDK_PlayWindow that
 * the manager holds for that index. Almost every method is wrapped in a MethodTrace.enter/exit
 * pair with its own number, and early returns exit before returning. Many methods check for a
 * missing player and return a default value (false, -1, 0 or 1.0f). The rest dereference getPlayer
 * directly, so they need a player at that index. Besides forwarding calls, the class keeps some
 * manager flags in step: close-by-user from play and stop, pause-by-user from pause and resume,
 * and fish-eye mode.
 */
package com.android.dahua.dhplaycomponent.windowcomponent;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.common.AppLog;

import com.android.dahua.dhplaycomponent.windowcomponent.utils.IWindowCall;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

import java.io.File;

public class PlayerComponentApi {

	/**
	 * Assigned only by the constructor; every method reads it, so a null manager makes every call
	 * throw.
	 */
	PlayWindowManager mManager;

	/**
	 * Free bytes on external storage; from Android 10 on a fixed 100 MB is assumed.
	 */
	private static long SDCardLeft() {
		MethodTrace.enter(32070);
		// From Android 10 (Q) on, storage is not queried, and the value is 100 * 1024 * 1024 =
		// 104857600 bytes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

			MethodTrace.exit(32070);
			return 100 * 1024 * 1024;

		} else {

			// The free space is the available block count times the block size, both as long; for
			// example, 250000 blocks of 4096 bytes give 1024000000 bytes.
			File sdcardDir = Environment.getExternalStorageDirectory();
			StatFs sf = new StatFs(sdcardDir.getPath());
			long blockSize = sf.getBlockSize();
			long availCount = sf.getAvailableBlocks();
			long length = availCount * blockSize;
			MethodTrace.exit(32070);
			return length;

		}
	}
	/**
	 * The body is empty, so this releases nothing; players are only torn down through removeCamera
	 * or clearCameras.
	 */
	public void destroyObject(){


	}

	/**
	 * Keeps the reference it is given; the manager owns the players and the per-window state that
	 * every method here uses.
	 */
	public PlayerComponentApi(PlayWindowManager manager){
		mManager = manager;
	}

	
	public void setLogEnable(final boolean isEnabled){
		MethodTrace.enter(32039);
		mManager.setLogEnable(isEnabled);
		MethodTrace.exit(32039);
	}
	
	public void setWindowListener(final IWindowCall listener) {
		MethodTrace.enter(32040);
		mManager.setListener(listener);
		MethodTrace.exit(32040);
	}

	/**
	 * The timeout goes through unchanged to setNetWaitTime; the manager decides its unit and how
	 * it is used.
	 */
	public void setNetworkParameter(final int networkTimeout){
		MethodTrace.enter(32041);
		mManager.setNetWaitTime(networkTimeout);
		MethodTrace.exit(32041);
	}


	/**
	 * Creates the player for this window index from the play window and the construction string;
	 * play and playAsync later start it with the manager's stored play info.
	 */
	public void addCamera(final int windowIndex, final LCOpenSDK_PlayWindow lcOpenSDK_PlayWindow, final String contructParams){

		MethodTrace.enter(32042);
		mManager.createPlayer(windowIndex, lcOpenSDK_PlayWindow, contructParams);

		MethodTrace.exit(32042);
	}

	/**
	 * Only stores the brother stream parameters; play and playAsync start that stream when the
	 * stored string is not empty.
	 */
	public void addBrotherCamera(int windowIndex, String playParams){
		MethodTrace.enter(32043);
		mManager.addBrotherCamera(windowIndex, playParams);
		MethodTrace.exit(32043);
	}

	public void removeCamera(final int windowIndex){

		MethodTrace.enter(32044);
		mManager.destroyPlayer(windowIndex);
		MethodTrace.exit(32044);
	}

	/**
	 * The manager swaps the player at this index for the given window and parameters.
	 */
	public void replaceCamera(final int windowIndex, final LCOpenSDK_PlayWindow lcOpenSDK_PlayWindow, final String contructParams){

		MethodTrace.enter(32045);
		mManager.replacePlayer(windowIndex, lcOpenSDK_PlayWindow, contructParams);
		MethodTrace.exit(32045);
	}

	/**
	 * Changes only the stored info, so a new value takes effect on the next play, not on a stream
	 * that is already running.
	 */
	public void onlyUpdateCameraInfo(int windowIndex, String playInfo){

		MethodTrace.enter(32046);
		mManager.onlyUpdateCameraInfo(windowIndex, playInfo);
		MethodTrace.exit(32046);
	}


	public void clearCameras(){

		MethodTrace.enter(32047);
		mManager.destroyAllPlayer();
		MethodTrace.exit(32047);
	}


	/**
	 * Reports only whether the manager holds a player at this index, not whether it is playing.
	 */
	public boolean isCameraExist(final int windowIndex){

		MethodTrace.enter(32083);
		boolean exist = mManager.isPlayerExist(windowIndex);
		MethodTrace.exit(32083);
		return exist;
	}

	/**
	 * The main stream starts first, then the brother stream if there is one, and only then is the
	 * close-by-user flag cleared; with no player nothing happens, and 0 is returned in every case.
	 */
	public int play(final int windowIndex){

		MethodTrace.enter(32048);
		if(mManager.getPlayer(windowIndex) != null){
			mManager.startPlay(mManager.getPlayer(windowIndex), mManager.getPlayInfo(windowIndex));
			// TextUtils.isEmpty is true for both null and "", so a window with no brother info
			// skips the second stream.
			if(!TextUtils.isEmpty(mManager.getBrotherPlayInfo(windowIndex))){
				mManager.getPlayer(windowIndex).playBrotherWithJsonString(windowIndex, mManager.getBrotherPlayInfo(windowIndex));
			}
			mManager.setCloseByUser(windowIndex, false);
		}
		MethodTrace.exit(32048);
		return 0;
	}

	/**
	 * Follows the same steps as play, but also tells the listener through onStreamStartRequest
	 * before clearing the close flag; this needs setWindowListener to have been called, or
	 * getListener returns whatever the manager holds.
	 */
	public void playAsync(final int windowIndex){

		MethodTrace.enter(32049);
		if(mManager.getPlayer(windowIndex) != null){
			mManager.startPlay(mManager.getPlayer(windowIndex), mManager.getPlayInfo(windowIndex));
			if(!TextUtils.isEmpty(mManager.getBrotherPlayInfo(windowIndex))){
				mManager.getPlayer(windowIndex).playBrotherWithJsonString(windowIndex, mManager.getBrotherPlayInfo(windowIndex));
			}
			// Only this path notifies the listener; the synchronous play does not.
			mManager.getListener().onStreamStartRequest(windowIndex);
			mManager.setCloseByUser(windowIndex, false);
		}
		MethodTrace.exit(32049);
	}

	/**
	 * Returns the player's addFileList result, or 0 when there is no player, so a 0 alone does not
	 * show that a file was added.
	 */
	public int appendRecFile(final int windowIndex, final String filePath){

		MethodTrace.enter(32050);
		if(mManager.getPlayer(windowIndex) != null){
			int ret = mManager.getPlayer(windowIndex).addFileList(filePath);
			MethodTrace.exit(32050);
			return ret;
		}
		MethodTrace.exit(32050);
		return 0;

	}

	/**
	 * Looks up the player once, stops it through the manager, and then marks the window as closed
	 * by the user; always returns 0.
	 */
	public int stop(final int windowIndex){

		MethodTrace.enter(32051);
		LCOpenSDK_PlayWindow playWindow = mManager.getPlayer(windowIndex);
		if(playWindow != null){
			mManager.stopPlay(windowIndex, playWindow);
			mManager.setCloseByUser(windowIndex, true);
		}
		MethodTrace.exit(32051);
		return 0;
	}

	/**
	 * Has the same body as stop, but returns nothing.
	 */
	public void stopAsync(final int windowIndex){

		MethodTrace.enter(32052);
		LCOpenSDK_PlayWindow playWindow = mManager.getPlayer(windowIndex);
		if(playWindow != null){
			mManager.stopPlay(windowIndex, playWindow);
			mManager.setCloseByUser(windowIndex, true);
		}
		MethodTrace.exit(32052);
	}

	/**
	 * Does not check for a player, so the window must have one; the pause-by-user flag is set
	 * after the player pauses.
	 */
	public void pause(final int windowIndex){

		MethodTrace.enter(32053);
		mManager.getPlayer(windowIndex).pause();
		mManager.setPauseByUser(windowIndex, true);
		MethodTrace.exit(32053);
	}


	/**
	 * Calls the player's pauseAsync and sets the same pause flag as pause.
	 */
	public void pauseAsync(final int windowIndex){

		MethodTrace.enter(32054);
		mManager.getPlayer(windowIndex).pauseAsync();
		mManager.setPauseByUser(windowIndex, true);
		MethodTrace.exit(32054);
	}

	/**
	 * Needs a player at the index; clears the pause-by-user flag and always returns 0, whatever
	 * resume did.
	 */
	public int resume(final int windowIndex){

		MethodTrace.enter(32055);
		mManager.getPlayer(windowIndex).resume();
		mManager.setPauseByUser(windowIndex, false);
		MethodTrace.exit(32055);
		return 0;
	}

	public void resumeAsync(final int windowIndex){

		MethodTrace.enter(32056);
		mManager.getPlayer(windowIndex).resumeAsync();
		mManager.setPauseByUser(windowIndex, false);
		MethodTrace.exit(32056);
	}

	/**
	 * Seeks the player directly and needs one to exist; seekAsync instead leaves the seek to the
	 * manager's seekByTime.
	 */
	public int seek(final int windowIndex, final long nOffsetTime){

		MethodTrace.enter(32057);
		mManager.getPlayer(windowIndex).seek(nOffsetTime);
		MethodTrace.exit(32057);
		return 0;
	}

	public void seekAsync(final int windowIndex, final long nOffsetTime){

		MethodTrace.enter(32058);
		mManager.seekByTime(windowIndex, nOffsetTime);
		MethodTrace.exit(32058);
	}

	/**
	 * 修改码流/信令码流（动态码率）
	 */
	public void changePlayParams(final int windowIndex, String json){

		MethodTrace.enter(32059);
		// The JSON goes to the manager unchanged; the manager reads it.
		mManager.changePlayParams(windowIndex, json);

		MethodTrace.exit(32059);
	}

	/**
	 * 开始当前界面播放
	 */
	public void playCurPageAsync(){

		MethodTrace.enter(32060);
		// The manager decides which windows belong to the current page; this call passes no index.
		mManager.playCurPageAsync();
		MethodTrace.exit(32060);
	}

	/**
	 * 停止当前播放窗口的播放
	 */
	public void stopCurPageAsync(){

		MethodTrace.enter(32061);
		mManager.stopCurPageAsync();
		MethodTrace.exit(32061);
	}

	/**
	 * 暂停当前播放窗口的播放
	 */
	public void pauseCurPageAsync(){

		MethodTrace.enter(32062);
		mManager.pauseCurPageAsync();
		MethodTrace.exit(32062);
	}


	/**
	 * 恢复当前播放窗口的播放
	 */
	public void resumeCurPageAsync(){

		MethodTrace.enter(32063);
		mManager.resumeCurPageAsync();
		MethodTrace.exit(32063);
	}


	/**
	 * 关闭所有正在播放的声音
	 */
	public void closeAllAudio(){

		MethodTrace.enter(32064);
		mManager.closeAllAudio();
		MethodTrace.exit(32064);
	}

	/**
	 * 打开声音
	 */
	public int playAudio(final int windowIndex){

		MethodTrace.enter(32065);
		// Does not check for a player and returns the player's playAudio result unchanged.
		int ret = mManager.getPlayer(windowIndex).playAudio();
		MethodTrace.exit(32065);
		return ret;

	}

	/**
	 * 关闭声音
	 */
	public int stopAudio(final int windowIndex){

		MethodTrace.enter(32066);
		// Starts at -1, so a window without a player reports -1 instead of the player's result.
		int ret = -1;
		LCOpenSDK_PlayWindow lcOpenSDK_PlayWindow = mManager.getPlayer(windowIndex);
		if(lcOpenSDK_PlayWindow != null){
			ret = lcOpenSDK_PlayWindow.stopAudio();
		}

		MethodTrace.exit(32066);
		return ret;

	}

	public void setPlaySpeed(final int windowIndex, final float playSpeed){

		MethodTrace.enter(32067);
		// The speed goes to the player unchanged and needs a player at the index; getPlaySpeed
		// reads the value back the same way.
		mManager.getPlayer(windowIndex).setPlaySpeed(playSpeed);
		MethodTrace.exit(32067);
	}

	public float getPlaySpeed(final int windowIndex){

		MethodTrace.enter(32068);
		float ret = mManager.getPlayer(windowIndex).getPlaySpeed();
		MethodTrace.exit(32068);
		return ret;
	}

	/**
	 * Never queries the player and has no trace pair; the result is always 0.
	 */
	public long getCurTime(final int windowIndex)  {
		long t = 0;
		return t;
	}

	/**
	 * 抓图
	 */
	public int snapShot(final int windowIndex, final String path){

		MethodTrace.enter(32069);
		int ret = 0;

		// The 0 set above is always replaced by the player's result; the path goes through
		// unchanged, and the call needs a player.
		ret = mManager.getPlayer(windowIndex).snapShot(path);
		MethodTrace.exit(32069);
		return ret;
	}

	public int startRecord(final int windowIndex, final String path, final int recordType)  {

		MethodTrace.enter(32071);

		// Free space is read before recording starts. On Android 10 and later this is always
		// 104857600, whatever space is left.
		long ulDiskFree = SDCardLeft();

		// The free-space figure is passed as the third argument, with a fixed 0 after it; the
		// result is the player's return code.
		int ret = mManager.getPlayer(windowIndex).startRecord(path, recordType, ulDiskFree, 0);

		MethodTrace.exit(32071);
		return ret;
	}


	public int stopRecord(final int windowIndex)   {

		MethodTrace.enter(32072);
		// Needs a player at the index and returns the player's stopRecord code.
		int ret = mManager.getPlayer(windowIndex).stopRecord();
		MethodTrace.exit(32072);
		return ret;
	}


	public void playNextFrame(final int windowIndex)                                       {

		MethodTrace.enter(32073);
		// Frame stepping is skipped when there is no player; playContinuousFrame below uses the
		// same guard.
		if(mManager.getPlayer(windowIndex) != null){
			mManager.getPlayer(windowIndex).playNextFrame();
		}
		MethodTrace.exit(32073);
	}

	public void playContinuousFrame(final int windowIndex){

		MethodTrace.enter(32074);
		if(mManager.getPlayer(windowIndex) != null){
			mManager.getPlayer(windowIndex).playContinuousFrame();
		}
		MethodTrace.exit(32074);
	}


	public void translate(final int windowIndex, float transX, float transY){

		MethodTrace.enter(32075);
		// Unlike scale and setIdentity, translation does not check for a player, and neither do
		// the two getters that follow.
		mManager.getPlayer(windowIndex).doTranslate(transX, transY);
		MethodTrace.exit(32075);
	}

	public float getTranslateX(final int windowIndex){

		MethodTrace.enter(32076);
		float translateX = mManager.getPlayer(windowIndex).getTranslateX();
		MethodTrace.exit(32076);
		return translateX;
	}

	public float getTranslateY(final int windowIndex){

		MethodTrace.enter(32077);
		float translateY = mManager.getPlayer(windowIndex).getTranslateY();
		MethodTrace.exit(32077);
		return translateY;
	}


	public void	scale(final int windowIndex, int scale){

		MethodTrace.enter(32078);
		// The integer scale goes to doScale as given; with no player the call is ignored.
		if(mManager.getPlayer(windowIndex) != null){
			mManager.getPlayer(windowIndex).doScale(scale);
		}
		MethodTrace.exit(32078);
	}


	public float getScale(final int windowIndex){

		MethodTrace.enter(32079);
		// With no player, the scale reads as 1.0f, which is the same as an unzoomed view.
		float scale = 1.0f;
		if(mManager.getPlayer(windowIndex) != null){
			scale = mManager.getPlayer(windowIndex).getScale();
		}
		MethodTrace.exit(32079);
		return scale;

	}

	public void setIdentity(final int windowIndex){

		MethodTrace.enter(32080);
		if(mManager.getPlayer(windowIndex) != null){
			mManager.getPlayer(windowIndex).setIdentity();
		}

		MethodTrace.exit(32080);
	}


	/**
	 * 码流播放中
	 */
	public boolean isStreamPlayed(final int windowIndex){

		MethodTrace.enter(32081);
		boolean ret = false;
		// Returns false when there is no player, so "no window" and "not playing" look the same to
		// the caller.
		if(mManager.getPlayer(windowIndex) != null){
			ret = mManager.getPlayer(windowIndex).isStreamPlayed();
		}
		MethodTrace.exit(32081);
		return ret;

	}


	public boolean isRecording(final int windowIndex){


		MethodTrace.enter(32082);
		// Does not check for a player, unlike isStreamPlayed above.
		boolean recording = mManager.getPlayer(windowIndex).isRecording();
		MethodTrace.exit(32082);
		return recording;

	}


	/**
	 * 双击全屏、还原
	 */
	public void onMaxWindow(final int index, int nWidth, int nHeight){

		MethodTrace.enter(32084);
		// Only the index and the new size are passed; the layout change is done by the manager.
		mManager.onMaxWindow(index, nWidth, nHeight);
		MethodTrace.exit(32084);
	}


	/**
	 * 双击全屏、还原
	 */
	public void	onResumeWindow(final int index, int nWidth, int nHeight){
		MethodTrace.enter(32085);
		mManager.onResumeWindow(index, nWidth, nHeight);
		MethodTrace.exit(32085);
	}


	public void onChangePage(
			final int pageIndex,
			final int pageSize,
			final int windowIndex){

		MethodTrace.enter(32086);
		// Passes the page index, page size and window index through unchanged, so the manager can
		// work out which windows the page shows.
		mManager.onChangePage(pageIndex, pageSize, windowIndex);
		MethodTrace.exit(32086);
	}


	public void onChangeSplit(
			final int windowCount,
			final int splitMode,
			final int curWindowIndex,
			final int nDuration){

		MethodTrace.enter(32087);
		// Passes the window count, split mode, current window and duration unchanged to the
		// manager.
		mManager.onChangeSplit(windowCount, splitMode, curWindowIndex, nDuration);
		MethodTrace.exit(32087);

	}

	public void onEZoomBegin(int index){

		MethodTrace.enter(32088);
		// Zoom begin, zooming and end each check for a player, so a pinch on an empty window is
		// ignored at every stage.
		if(mManager.getPlayer(index) != null){
			mManager.getPlayer(index).doEZoomBegin();
		}
		MethodTrace.exit(32088);

	}
	public void onEZooming(int index, float mul){

		MethodTrace.enter(32089);
		if(mManager.getPlayer(index) != null){
			mManager.getPlayer(index).doEZooming(mul);
		}
		MethodTrace.exit(32089);

	}
	public void onEZoomEnd(int index){

		MethodTrace.enter(32090);
		if(mManager.getPlayer(index) != null){
			mManager.getPlayer(index).doEZoomEnd();
		}
		MethodTrace.exit(32090);

	}

	public boolean onTranslateBegin(int index){

		MethodTrace.enter(32091);
		// Logs the index before the lookup, so an attempt on an empty window is logged too.
		AppLog.d("26499", "onTranslateBegin index:"+index);
		boolean ret = false;
		LCOpenSDK_PlayWindow player = mManager.getPlayer(index);
		// Returns false at once when there is no player; later onTranslating and onTranslateEnd do
		// not check, so they need a player at the same index.
		if(player == null){
			MethodTrace.exit(32091);
			return ret;
		}
		ret = player.doTranslateBegin();
		MethodTrace.exit(32091);
		return ret;
	}
	public void onTranslating(int index, float offsetX, float offsetY){

		MethodTrace.enter(32092);
		// Passes the offsets to the player unchanged and needs a player at the index.
		mManager.getPlayer(index).doTranslating(offsetX, offsetY);
		MethodTrace.exit(32092);

	}

	public boolean onTranslateEnd(int index){

		MethodTrace.enter(32093);
		boolean ret = mManager.getPlayer(index).doTranslateEnd();
		MethodTrace.exit(32093);
		return ret;
	}

	public void onSurfaceViewCreate (int index, Object holder ){

		MethodTrace.enter(32094);
		// Only logs the index; the holder is not used.
		AppLog.d("26499", "onSurfaceViewCreate index:"+index);
		MethodTrace.exit(32094);
	}

	public void onSurfaceViewChange(int index, Object holder, int nType, int nWidth){

		MethodTrace.enter(32095);
		// Only logs the index; the holder, type and width are not used.
		AppLog.d("26499", "onSurfaceViewChange index:"+index);
		MethodTrace.exit(32095);
	}

	public void setEncryptKey(int index, String key ){

		MethodTrace.enter(32096);
		// The key is set only when a player exists; a missing player gives no error.
		if(mManager.getPlayer(index) != null){
			mManager.getPlayer(index).setKey(key);
		}
		MethodTrace.exit(32096);
	}

	public boolean enableFishEye(int index ){

		MethodTrace.enter(32097);
		if(mManager.getPlayer(index) != null){
			boolean ret = mManager.getPlayer(index).enableFishEye();
			// The manager's fish-eye flag is set only when the player reports success, so a failed
			// enable leaves the mode unchanged.
			if(ret){
				mManager.setFishEyeMode(index, true);
			}

			MethodTrace.exit(32097);
			return ret;
		}

		MethodTrace.exit(32097);
		return false;
	}

	public void disableFishEye(int index ){
		MethodTrace.enter(32098);
		if(mManager.getPlayer(index) != null){
			// Unlike enable, the flag is cleared whatever disableFishEye does, as long as a player
			// exists.
			mManager.getPlayer(index).disableFishEye();
			mManager.setFishEyeMode(index, false);
		}
		MethodTrace.exit(32098);
	}

	public boolean fishEyeSetOptInfo(int index, int x, int y) {

		MethodTrace.enter(32099);
		if(mManager.getPlayer(index) != null){
			// Each fish-eye call returns false when there is no player, so false can mean no
			// window as well as a failed operation.
			boolean ret = mManager.getPlayer(index).fishEyeSetOptInfo(x,y);
			MethodTrace.exit(32099);
			return ret;
		}

		MethodTrace.exit(32099);
		return false;
	}


	public boolean fishEyeGetOptInfo(int index, int nMode, int x, int y, int z, int[][] ptrArray,int[][] radii) {

		MethodTrace.enter(32100);
		if(mManager.getPlayer(index) != null){
			// The mode, coordinates and both arrays go to the player unchanged.
			boolean ret = mManager.getPlayer(index).fishEyeGetOptInfo(nMode,x,y,z,ptrArray,radii);
			MethodTrace.exit(32100);
			return ret;
		}

		MethodTrace.exit(32100);
		return false;
	}


	public boolean fishEyeCheckPointPosition(int index, int nSplitMode, int x, int y) {

		MethodTrace.enter(32101);
		if(mManager.getPlayer(index) != null){
			boolean ret = mManager.getPlayer(index).fishEyeCheckPointPosition(nSplitMode,x,y);
			MethodTrace.exit(32101);
			return ret;
		}

		MethodTrace.exit(32101);
		return false;
	}

	public boolean fishEyeDragPic(int index, int x0, int y0, int x1, int y1,int[][] radii) {

		MethodTrace.enter(32102);
		if(mManager.getPlayer(index) != null){
			// The start point, the end point and the radii array go to the player unchanged.
			boolean ret =  mManager.getPlayer(index).fishEyeDragPic(x0,y0,x1,y1,radii);
			MethodTrace.exit(32102);
			return ret;
		}

		MethodTrace.exit(32102);
		return false;
	}


	public boolean fishEyeMove(int index, int nPos, int nDirect, int nStep, int[][] ptrArray) {


		MethodTrace.enter(32103);
		if(mManager.getPlayer(index) != null){
			// Position, direction, step and the array go to the player unchanged; fishEyeExtend
			// below takes the same arguments.
			boolean ret =  mManager.getPlayer(index).fishEyeMove(nPos,nDirect,nStep,ptrArray);
			MethodTrace.exit(32103);
			return ret;
		}

		MethodTrace.exit(32103);
		return false;
	}

	public boolean fishEyeExtend(int index, int nPos, int nDirect, int nStep, int[][] ptrArray) {

		MethodTrace.enter(32104);
		if(mManager.getPlayer(index) != null){
			boolean ret = mManager.getPlayer(index).fishEyeExtend(nPos,nDirect,nStep,ptrArray);

			MethodTrace.exit(32104);
			return ret;
		}

		MethodTrace.exit(32104);
		return false;
	}

	public boolean fishEyeRotate(int index, int nPos, int nDirect, int[][] ptrArray) {

		MethodTrace.enter(32105);
		if(mManager.getPlayer(index) != null){
			// Position, direction and the array go to the player unchanged, with no step argument.
			boolean ret = mManager.getPlayer(index).fishEyeRotate(nPos,nDirect,ptrArray);

			MethodTrace.exit(32105);
			return ret;
		}

		MethodTrace.exit(32105);
		return false;
	}



	public boolean startFishEye(int index, float x, float y) {


		MethodTrace.enter(32106);
		if(mManager.getPlayer(index) != null){
			// startFishEye, doingFishEye and endFisEye are called as one gesture, and each checks
			// for a player separately.
			boolean ret = mManager.getPlayer(index).startFishEye(x,y);

			MethodTrace.exit(32106);
			return ret;
		}

		MethodTrace.exit(32106);
		return false;
	}

	public void doingFishEye(int index, float x, float y) {

		MethodTrace.enter(32107);
		if(mManager.getPlayer(index) != null){
			mManager.getPlayer(index).doingFishEye(x,y);
		}

		MethodTrace.exit(32107);
	}

	public boolean endFisEye(int index ) {

		MethodTrace.enter(32108);
		if(mManager.getPlayer(index) != null){
			boolean ret = mManager.getPlayer(index).endFisEye();

			MethodTrace.exit(32108);
			return ret;
		}

		MethodTrace.exit(32108);
		return false;
	}

	public boolean  switcherPlayer(int index, boolean bSecondStream, boolean bSwitch){

		MethodTrace.enter(32109);
		if(mManager.getPlayer(index) != null){
			// Only a successful switch makes the manager call switchPlayBrother, so the manager's
			// brother state changes only when the player has switched.
			boolean result =  mManager.getPlayer(index).switcherPlayer(bSecondStream,bSwitch);
			if(result){
				mManager.switchPlayBrother(index);
			}
			MethodTrace.exit(32109);
			return result;
		}
		MethodTrace.exit(32109);
		return false;
	}


	public void setDecodeEngine(int index, int engineType){

		MethodTrace.enter(32110);
		if(mManager.getPlayer(index) != null){
			// The engine type goes to the player unchanged; with no player the call does nothing.
			mManager.getPlayer(index).setDecodeEngine(engineType);
		}
		MethodTrace.exit(32110);
	}
	public void setSEnhanceMode(int index, int mode){

		MethodTrace.enter(32111);
		if(mManager.getPlayer(index) != null){
			mManager.getPlayer(index).setSEnhanceMode(mode);
		}
		MethodTrace.exit(32111);
	}
	public int getPlayerStatus(int index){

		MethodTrace.enter(32112);
		// -1 is returned when there is no player.
		int status = -1;
		if(mManager.getPlayer(index) != null){
			status = mManager.getPlayer(index).getPlayerStatus();
		}

		MethodTrace.exit(32112);
		return status;
	}

	public long setRealPlayPolicy(int index, int policy, int nMode, int nType){

		MethodTrace.enter(32113);
		if(mManager.getPlayer(index) != null){
			// The player's long result is returned; -1 means there was no player.
			long ret = mManager.getPlayer(index).setRealPlayPolicy(policy,nMode,nType);
			MethodTrace.exit(32113);
			return ret ;
		}
		MethodTrace.exit(32113);
		return -1;

	}

	public void setCloseUserFunction(boolean bOpenUserFunction){

		MethodTrace.enter(32114);
		// Only the manager's setting changes; no player is touched.
		mManager.setOpenCloseUserFunction(bOpenUserFunction);
		MethodTrace.exit(32114);
	}

	public boolean getPlayAndLoginHandle(int index, long[] plHandle, long[] lUserId){

		MethodTrace.enter(32115);
		if(mManager.getPlayer(index) != null){
			// The true result only means a player existed; what the player does with plHandle and
			// lUserId is up to it, since its own return value is not checked.
			mManager.getPlayer(index).getPlayAndLoginHandle(plHandle,lUserId);
			MethodTrace.exit(32115);
			return true;
		}
		MethodTrace.exit(32115);
		return false;
	}


	public boolean  isOptHandleOK(int index, String errorInfo){

		MethodTrace.enter(32116);
		if(mManager.getPlayer(index) != null){
			// The errorInfo string is passed in as given, and false also covers a missing player.
			boolean result =  mManager.getPlayer(index).isOptHandleOK(errorInfo);
			MethodTrace.exit(32116);
			return result;
		}
		MethodTrace.exit(32116);
		return false;
	}


	public boolean  isFishEyeStream(int index){

		MethodTrace.enter(32117);
		if(mManager.getPlayer(index) != null){
			boolean result =  mManager.getPlayer(index).isFishEyeStream();
			MethodTrace.exit(32117);
			return result;
		}
		MethodTrace.exit(32117);
		return false;
	}



	public boolean setViewProportion(int index, int nColVal, int nRowVal){

		MethodTrace.enter(32118);
		if(mManager.getPlayer(index) != null){
			// Column and row values go to the player unchanged; false also covers a missing
			// player.
			boolean result=mManager.getPlayer(index).setViewProportion(nColVal, nRowVal);
			MethodTrace.exit(32118);
			return result;
		}
		MethodTrace.exit(32118);
		return false;
	}

	public void notifyWinConflictDeal(int index, LCOpenSDK_PlayWindow lcOpenSDK_PlayWindow){

		MethodTrace.enter(32119);
		// The index and play window go to the manager, which handles the conflict.
		mManager.notifyWinConflictDeal(index, lcOpenSDK_PlayWindow);
		MethodTrace.exit(32119);
	}


	public boolean chooseAudio(int index, int nMode, boolean bOpen){

		MethodTrace.enter(32120);
		if(mManager.getPlayer(index) != null){
			// Mode and open flag go to the player unchanged; getAudioChannelNum below returns -1
			// when there is no player.
			boolean result = mManager.getPlayer(index).chooseAudio(nMode, bOpen);
			MethodTrace.exit(32120);
			return result;
		}
		MethodTrace.exit(32120);

		return false;
	}
	public int getAudioChannelNum(int index){

		MethodTrace.enter(32121);
		if(mManager.getPlayer(index) != null){
			int result =  mManager.getPlayer(index).getAudioChannelNum();
			MethodTrace.exit(32121);
			return result;
		}
		MethodTrace.exit(32121);
		return -1;
	}

	public void rewake(int index){

		MethodTrace.enter(32122);
		// Calls rewake only when a player exists; otherwise the call does nothing.
		if(mManager.getPlayer(index) != null){
			mManager.getPlayer(index).rewake();
		}
		MethodTrace.exit(32122);
	}


}
