/*
 * Declares the calls a host makes on a grid of play windows, each keyed by an int. Depending on
 * the method, that int is named cameraIndex, nbrWindow, winIndex, vdpNbr, camerId or idn, and
 * getWinIndex and getWinPosition take and return such ints. In the play-control group, play,
 * resume, stop and seek return an int and pause returns nothing. Their Async forms and the CurPage
 * forms return nothing, so a caller that needs a result code uses the plain form.
 * setWindowListener takes the IWindowListener whose callbacks BaseWindowListener stubs out.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.FlashMode;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindowListener;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;

/** The play window's component interface: cameras, splitting and pages, play control, PTZ, fisheye, toolbar, recording and snapshots. */
public interface IWindowComponent {

    /**
     * addBrotherCamera and addCamera take the same arguments. The Camera is a subclass such as
     * RTSPRTCamera, whose className names the kind of source and whose parameter object follows
     * under its own field name.
     */
    void addBrotherCamera(int cameraIndex, Camera camera);

    void addCamera(int cameraIndex, Camera camera);

    /**
     * Values sit under an int bizCode plus an Object key, and getFlag takes the same pair to read
     * one back.
     */
    boolean addFlag(int bizCode, Object key, Object value);

    int appendRecFile(int cameraIndex, String fileName);

    void changePlayParams(int camerIndex, String jsonParam);

    boolean chooseAudio(int oldWindowIndex, int newWindowIndex, boolean isPlayingAudio);

    void cleanToolbarText(int camreaIndex);

    void clearCameras();

    void clearCellWindow();

    void closeAllAudio();

    void disableEZoom(int cameraIndex);

    void disableFishEye(int cameraIndex);

    void disablePTZ(int cameraIndex);

    void disableSitPostion(int cameraIndex);

    /**
     * startFishEye, doingFishEye and endFisEye share a cameraIndex. The start and end calls return
     * boolean, doingFishEye returns nothing, and it takes the same float x, y pair as
     * startFishEye.
     */
    void doingFishEye(int cameraIndex, float x, float y);

    void enableEZoom(int cameraIndex);

    boolean enableFishEye(int cameraIndex);

    void enablePTZ(int cameraIndex);

    void enableSitPostion(int cameraIndex);

    boolean endFisEye(int cameraIndex);

    /**
     * The fishEye calls take a window number and an int mode. Their int[][] arguments are passed
     * by reference, so an implementation can fill them for the caller to read afterwards.
     */
    boolean fishEyeCheckPointPosition(int nbrWindow, int mode, int x, int y);

    boolean fishEyeDragPic(int nbrWindow, int mode, int centerX, int centerY, int radius, int[][] viewPoints);

    boolean fishEyeExtend(int nbrWindow, int mode, int x, int y, int[][] viewPoints);

    boolean fishEyeGetOptInfo(int nbrWindow, int mode, int centerX, int centerY, int radius, int[][] viewPoints, int[][] windowPoints);

    boolean fishEyeMove(int nbrWindow, int mode, int x, int y, int[][] viewPoints);

    boolean fishEyeRotate(int nbrWindow, int mode, int angle, int[][] viewPoints);

    boolean fishEyeSetOptInfo(int nbrWindow, int mode, int hemOrVer);

    int getAudioChannelNum(int vdpNbr);

    long getCurTime(int vdpNbr);

    int getCurrentPage();

    Object getFlag(int bizCode, Object key);

    int getPageCellNumber();

    int getPageCount();

    float getPlaySpeed(int winIndex);

    int getPlayerStatus(int nbrWindow);

    float getScale(int winIndex);

    int getSelectedWindowIndex();

    int getSplitNumber();

    float getTranslateX(int winIndex);

    float getTranslateY(int winIndex);

    int getUIControlMode(int cameraIndex);

    int getWinIndex(int winPosition);

    int getWinPosition(int cameraIndex);

    IWindow getWindow(int cameraIndex);

    void hidePlayRander(int camerId);

    /**
     * init takes rows, columns and pages together. setSplitMode changes only rows and columns, and
     * setCellWindowCount takes a cell count and a page count instead.
     */
    void init(int rows, int columns, int pageNumber);

    void insertCellWindow(int nbrWindow);

    boolean isRecording(int cameraIndex);

    boolean isStreamPlayed(int camerId);

    boolean isWindowMaximized();

    void maximizeWindow(int nbrWindow);

    /**
     * Direction also holds Unkown_Value and CW, so an implementation can receive more than the
     * eight compass moves.
     */
    void notifyPTZEvent(int index, Direction direction);

    void onWindowUserClick(int CameraId);

    void pause(int camerId);

    void pauseAsync(int camerId);

    void pauseCurPageAsync();

    int play(int nbrWindow);

    void playAsync(int nbrWindow);

    int playAudio(int nbrWindow);

    void playContinuousFrame(int winIndex);

    void playCurPageAsync();

    void playNextFrame(int winIndex);

    void removeCamera(int nbrWindow);

    void removeCellWindow(int nbrWindow);

    void replaceCamera(int cameraIndex, Camera cameraInfo);

    int resume(int nbrWindow);

    void resumeAsync(int camerId);

    void resumeCurPageAsync();

    void resumeWindow(int nbrWindow);

    void scale(int winIndex, int scale);

    /**
     * seek and seekAsync take a Time, while getCurTime returns a plain long.
     */
    int seek(int winIndex, Time timestamp);

    void seekAsync(int camerId, Time timestamp);

    boolean setCellSelected(int idn);

    boolean setCellWindowCount(int splitNumber, int pageCount);

    void setCloseUserFunction(boolean isClose);

    void setCoordinateData(int cameraIndex, WinCoordinateInfo coordinateInfo);

    void setDecodeEngine(int vdpNbr, int isHard);

    void setEncryptKey(int winIndex, String password);

    void setFreezeMode(boolean isFreeze);

    void setIdentity(int identity);

    void setLogEnable(boolean isLogEnable);

    void setLongClickEnable(boolean isEnable);

    void setNetworkParameter(int parmeter);

    void setPlaySpeed(int winIndex, float speed);

    /**
     * Returns a long, unlike the int results of the other play calls.
     */
    long setRealPlayPolicy(int vdpNbr, int multiStarttime, int maxDelay, int minDelay);

    void setSEnhanceMode(int nbrWindow, int mode);

    boolean setSplitMode(int rowNumber, int columnNumber);

    void setToolbarExInfo(int idn, String exinfo);

    /**
     * setToolbarImage takes no window index and puts image before btnIndex. showToolbarImage takes
     * cameraIndex, then btnIndex, then image; the String and int types keep a swapped order from
     * compiling.
     */
    void setToolbarImage(String image, int btnIndex);

    void setToolbarImageVisible(int cameraIndex, int btnIndex, int visibility);

    void setToolbarText(int cameraIndex, String text);

    void setUIControlMode(int cameraIndex, int mode);

    void setWindowListener(IWindowListener listener);

    void setWindowSwapInMoving(boolean flag);

    void showPlayRander(int cameraIndex);

    void showToolbarImage(int cameraIndex, int btnIndex, String image);

    int snapShot(int vdpNbr, String path);

    boolean startFishEye(int cameraIndex, float x, float y);

    int startRecord(int nbrWindow, String recordPath, int recordTime);

    /**
     * FlashMode is Normal or Shining. Both the start and stop calls take a mode and return
     * boolean.
     */
    boolean startToolbarBtnFlash(int cameraIndex, int btnIndex, FlashMode flashMode);

    int stop(int nbrWindow);

    void stopAsync(int nbrWindow);

    int stopAudio(int nbrWindow);

    void stopCurPageAsync();

    int stopRecord(int nbrWindow);

    boolean stopToolbarBtnFlash(int cameraIndex, int btnIndex, FlashMode flashMode);

    void switchToPage(int cameraIndex);

    boolean switcherPlayer(int vdpNbr, boolean hasAudio, boolean ifHardDecode);

    void translate(int winIndex, float offsetX, float offsetY);
}
