/*
 * Hosts a grid of video cells on an Android absolute layout and routes every public playback,
 * paging and cell operation to the right helper. Playback calls go to a PlayerComponentApi and
 * grid, paging and mode calls go to a WindowControlApi; both are built on the same
 * PlayWindowManager, so they share one state holder. A camera index is turned into a grid position
 * by the window-control helper, and that position picks the CellWindow from the PageWindow. Most
 * methods check their helper for null first and fall back to a fixed default such as -1, 0, false
 * or null. Construction must build the resource before the rest of the view. After uninit the
 * window-control helper is gone, so every call that needs it does nothing.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewTreeObserver;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

import com.android.dahua.dhplaycomponent.common.AppLog;
import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.common.GsonSingle;
import com.android.dahua.dhplaycomponent.windowcomponent.PlayWindowManager;
import com.android.dahua.dhplaycomponent.windowcomponent.PlayerComponentApi;
import com.android.dahua.dhplaycomponent.windowcomponent.WindowControlApi;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.FlashMode;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.event.EventManager;
import com.android.dahua.dhplaycomponent.windowcomponent.event.IWindowComponent;
import com.android.dahua.dhplaycomponent.windowcomponent.event.IWindowPolicy;
import com.android.dahua.dhplaycomponent.windowcomponent.event.WindowPolicy;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IMessage;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IResource;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindowListener;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CustomBaseView;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

import java.util.HashMap;
import java.util.Map;

/**
 * A layout view that implements IWindowComponent by handing work to its helpers and cells. Each
 * method that calls MethodTrace.enter also calls the matching MethodTrace.exit with the same id
 * before every return, and each early-return branch has its own exit call. Keep that pairing when
 * adding a new branch. Casting getWindow results to CellWindow assumes the page only holds
 * CellWindow cells.
 */
@SuppressLint("UseSparseArrays")
public class PlayWindow extends AbsoluteLayout implements IWindowComponent {
    /**
     * Height from the last pass of the global-layout listener. The constructors set it to -1, so
     * the first real layout pass always counts as a size change.
     */
    private int preWindowHeight;
    /**
     * Width from the last global-layout pass. It starts at -1, like the height, so the first
     * measured width of zero or more never matches it.
     */
    private int preWindowWidth;
    /**
     * Playback helper. It receives each cell's LCOpenSDK play surface and the camera as JSON. Most
     * playback methods here return their default when it is null.
     */
    private PlayerComponentApi mPlayComponent;
    /**
     * Grid, page and mode helper that maps camera indexes to positions. uninit sets it to null,
     * and getPageHandle creates a new one on demand.
     */
    private WindowControlApi mWinComponent;
    /**
     * Per-business flag store: the outer key is the bizCode and the inner map holds that
     * business's key/value pairs. It is created empty in every constructor.
     */
    Map<Integer, Map<Object, Object>> mFlagStore;
    /**
     * The single page of cells. It is first created by the setSplitMode(1, 1) call inside
     * initVideoWindow and is only reset after that.
     */
    private PageWindow mPageWindow;
    /**
     * Listener stored by setWindowListener and handed out by getListener. This class makes no
     * calls on it.
     */
    private IWindowListener mListener;
    /**
     * Window policy. initVideoWindow sets it to a default WindowPolicy, and setWindowPolicy
     * replaces it. Each policy is bound to this view through initWindowPolicy.
     */
    private IWindowPolicy mPolicy;

    /**
     * Shared look-and-feel resource built from the XML attributes. It must exist before
     * initVideoWindow runs, because that method applies its background.
     */
    private PlayWindowResource mResource;
    /**
     * Receives player events, because it is registered as the player's window listener, and
     * carries out maximize/restore for cells.
     */
    private EventManager mEventManager;
    /**
     * Shared state holder passed to both helpers. The custom-stop, dispatch, retain-empty,
     * device-state and pause queries here read it directly.
     */
    private PlayWindowManager mManager;

    /**
     * Code-only constructor. It passes null attributes, so the resource is built with every
     * default.
     */
    public PlayWindow(Context context) {
        super(context, null, 0);
        MethodTrace.enter(33105);
        // Sentinel size, so the first global-layout pass always calls forceLayout.
        this.preWindowWidth = -1;
        this.preWindowHeight = -1;
        this.mFlagStore = new HashMap();
        // The order matters: initVideoWindow calls mResource.setPlayWinBackground, so the resource
        // must be built first or that call fails on a null field.
        setAttribute(context, null);
        initVideoWindow(context);
        MethodTrace.exit(33105);
    }

    private void setPageRelativeParam(PageWindow param, Rect relativeRect) {
    }

    /**
     * Builds a new PageWindow bound to this view, with the given page index and grid size.
     * setSplitMode calls it only when no page exists yet.
     */
    private PageWindow createNewPageWindowWithData(int pageIndex, int columnNumber, int rowNumber) {
        MethodTrace.enter(33110);
        PageWindow pageWindow = new PageWindow(getContext());
        pageWindow.initPageWindow(this, pageIndex, columnNumber, rowNumber);
        MethodTrace.exit(33110);
        return pageWindow;
    }

    private void setRelativeParam(PageWindow param, Rect relativeRect) {
    }

    /**
     * Builds the policy, event manager, shared manager and both helpers, then sets up a one-by-one
     * grid and a size listener. The steps run in this order because setSplitMode needs the
     * window-control helper to exist before it can create the page.
     */
    private void initVideoWindow(Context context) {
        MethodTrace.enter(33146);
        // A default policy is installed here, so getPolicy is non-null after construction even if
        // setWindowPolicy is never called.
        this.mPolicy = new WindowPolicy();
        this.mPolicy.initWindowPolicy(this);
        this.mResource.setPlayWinBackground(this);
        this.mEventManager = new EventManager(this);
        // One manager instance is created and handed to both helpers below, so they work on the
        // same shared state.
        this.mManager = new PlayWindowManager();
        this.mWinComponent = new WindowControlApi(this.mManager);
        this.mPlayComponent = new PlayerComponentApi(this.mManager);
        // Player callbacks are routed to the event manager created just above. That is why the
        // event manager must be built before this line.
        this.mPlayComponent.setWindowListener(this.mEventManager);
        // Because mWinComponent now exists and mPageWindow is still null, this call takes the
        // create branch of setSplitMode and builds the first page with one row and one column.
        setSplitMode(1, 1);
        // Re-lays out the cells whenever the view's measured size changes between global-layout
        // passes.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                MethodTrace.enter(33780);
                if (PlayWindow.this != null) {
                    int w = PlayWindow.this.getMeasuredWidth();
                    int h = PlayWindow.this.getMeasuredHeight();
                    // Example: on the first pass the stored size is -1 by -1 and the measured size
                    // is 1080 by 600, so forceLayout(1080, 600) runs. A later pass that is still
                    // 1080 by 600 skips it. Rotating the screen to 600 by 1080 triggers it again.
                    if (!(w == PlayWindow.this.preWindowWidth && h == PlayWindow.this.preWindowHeight)) {
                        PlayWindow.this.forceLayout(PlayWindow.this.getMeasuredWidth(), PlayWindow.this.getMeasuredHeight());
                    }
                    // The size is stored on every pass, whether or not a layout ran, so the next
                    // pass compares against the latest measurement.
                    PlayWindow.this.preWindowWidth = w;
                    PlayWindow.this.preWindowHeight = h;
                }
                MethodTrace.exit(33780);
            }
        });
        MethodTrace.exit(33146);
    }

    /**
     * Builds the shared resource from XML attributes. The single-argument constructor passes null,
     * which gives every default.
     */
    private void setAttribute(Context context, AttributeSet attrs) {
        // Runs in every constructor before initVideoWindow and replaces any earlier resource.
        MethodTrace.enter(33153);
        this.mResource = new PlayWindowResource(context, attrs);
        MethodTrace.exit(33153);
    }

    @Override
    public void addBrotherCamera(int cameraIndex, Camera camera) {
        MethodTrace.enter(33172);
        if (!(this.mPlayComponent == null || this.mWinComponent == null)) {
            this.mPlayComponent.addBrotherCamera(cameraIndex, GsonSingle.getGsonInstance().toJson((Object) camera));
        }
        MethodTrace.exit(33172);
    }

    @Override
    public void addCamera(int cameraIndex, Camera camera) {
        // Sets up a camera in three steps: bind it to the play surface of the cell at the camera's
        // grid position, register the index with window control, then grow the page if there are
        // now more cells in total than the page holds.
        MethodTrace.enter(33171);
        if (!(this.mPlayComponent == null || this.mWinComponent == null)) {
            // Turns the camera index into a grid position. That position is used as the index into
            // the page's cell list, so it must be in range for that list.
            int winIndex = this.mWinComponent.getPositionByWinIndex(cameraIndex);
            CellWindow cellWin = (CellWindow) this.mPageWindow.getCellWin().get(winIndex);
            LCOpenSDK_PlayWindow surface = cellWin.getCellPlayWin().getLCPlayWindow();
            // In custom-stop mode the cell is marked as having a camera before playback is bound
            // to it.
            if (this.mManager.isCustomStopPlay()) {
                ((CellWindow) this.mPageWindow.getCellWin().get(winIndex)).getCellPlayWin().setHasCamera(true);
            }
            // The player gets the cell's SDK play surface and the camera serialized to JSON, so
            // the stream renders into that cell.
            this.mPlayComponent.addCamera(cameraIndex, surface, GsonSingle.getGsonInstance().toJson((Object) camera));
            // Runs after the player knows the camera, so window control registers an index the
            // player already holds.
            insertCellWindow(cameraIndex);
            // Example: with 4 cells on the page, a total of 5 after registering means one more
            // cell is needed, so the page is asked to add cells. A total of 4 or fewer leaves the
            // page as it is.
            if (this.mManager.getTotalCellNumber() > this.mPageWindow.getCellWindowNumber()) {
                this.mPageWindow.insertCellWindow4Page();
            }
        }
        MethodTrace.exit(33171);
    }

    /**
     * Attaches a named custom view to the camera's cell if one is found. The page's custom-view
     * layout is reset even when no cell matched.
     */
    public void addCustomView(int index, CustomBaseView view, String name, int... showFlag) {
        MethodTrace.enter(33218);
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).addCustomView(view, name, showFlag);
        }
        if (this.mPageWindow != null) {
            this.mPageWindow.resetCustomViewLayout();
        }
        MethodTrace.exit(33218);
    }

    @Override
    public boolean addFlag(int bizCode, Object key, Object value) {
        MethodTrace.enter(33213);
        // The inner map for the bizCode already exists, so the key is put into it directly.
        if (this.mFlagStore.containsKey(Integer.valueOf(bizCode))) {
            ((Map) this.mFlagStore.get(Integer.valueOf(bizCode))).put(key, value);
        } else {
            Map map = new HashMap();
            map.put(key, value);
            this.mFlagStore.put(Integer.valueOf(bizCode), map);
        }
        MethodTrace.exit(33213);
        return true;
    }

    @Override
    public int appendRecFile(int cameraIndex, String fileName) {
        MethodTrace.enter(33180);
        if (this.mPlayComponent == null || this.mWinComponent == null) {
            MethodTrace.exit(33180);
            return 0;
        }
        int ret = this.mPlayComponent.appendRecFile(cameraIndex, fileName);
        MethodTrace.exit(33180);
        return ret;
    }

    @Override
    public void changePlayParams(int camerIndex, String jsonParam) {
        MethodTrace.enter(33189);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.changePlayParams(camerIndex, jsonParam);
        }
        MethodTrace.exit(33189);
    }

    @Override
    public boolean chooseAudio(int oldWindowIndex, int newWindowIndex, boolean isPlayingAudio) {
        MethodTrace.enter(33260);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.chooseAudio(oldWindowIndex, newWindowIndex, isPlayingAudio);
            MethodTrace.exit(33260);
            return ret;
        }
        MethodTrace.exit(33260);
        return false;
    }

    @Override
    public void cleanToolbarText(int camreaIndex) {
        MethodTrace.enter(33128);
        if (this.mWinComponent == null) {
            MethodTrace.exit(33128);
            return;
        }
        this.mWinComponent.setToolbarText(camreaIndex, "");
        CellWindow currentCell = (CellWindow) getWindow(camreaIndex);
        if (currentCell != null) {
            ((CellWindowBar) currentCell.getToolBar()).refreshToolbar();
        }
        MethodTrace.exit(33128);
    }

    @Override
    public void clearCameras() {
        MethodTrace.enter(33177);
        if (!(this.mPlayComponent == null || this.mWinComponent == null)) {
            this.mPlayComponent.clearCameras();
            clearCellWindow();
        }
        MethodTrace.exit(33177);
    }

    @Override
    public void clearCellWindow() {
        MethodTrace.enter(33165);
        this.mPageWindow.clearCellWindow();
        MethodTrace.exit(33165);
    }

    @Override
    public void closeAllAudio() {
        MethodTrace.enter(33194);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.closeAllAudio();
        }
        MethodTrace.exit(33194);
    }

    @Override
    public void disableEZoom(int cameraIndex) {
        MethodTrace.enter(33136);
        if (this.mWinComponent != null) {
            this.mWinComponent.setEPTZMode(cameraIndex, false);
        }
        MethodTrace.exit(33136);
    }

    @Override
    public void disableFishEye(int cameraIndex) {
        MethodTrace.enter(33229);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.disableFishEye(cameraIndex);
        }
        MethodTrace.exit(33229);
    }

    @Override
    public void disablePTZ(int cameraIndex) {
        MethodTrace.enter(33134);
        if (this.mWinComponent != null) {
            this.mWinComponent.setPTZMode(cameraIndex, false);
        }
        MethodTrace.exit(33134);
    }

    @Override
    public void disableSitPostion(int cameraIndex) {
        MethodTrace.enter(33138);
        if (this.mWinComponent != null) {
            this.mWinComponent.setEnableSitPostion(cameraIndex, false);
        }
        MethodTrace.exit(33138);
    }

    @Override
    public void doingFishEye(int cameraIndex, float x, float y) {
        MethodTrace.enter(33238);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.doingFishEye(cameraIndex, x, y);
        }
        MethodTrace.exit(33238);
    }

    @Override
    public void enableEZoom(int cameraIndex) {
        MethodTrace.enter(33135);
        if (this.mWinComponent != null) {
            this.mWinComponent.setEPTZMode(cameraIndex, true);
        }
        MethodTrace.exit(33135);
    }

    @Override
    public boolean enableFishEye(int cameraIndex) {
        MethodTrace.enter(33228);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.enableFishEye(cameraIndex);
            MethodTrace.exit(33228);
            return ret;
        }
        MethodTrace.exit(33228);
        return false;
    }

    @Override
    public void enablePTZ(int cameraIndex) {
        MethodTrace.enter(33133);
        disableEZoom(cameraIndex);
        if (this.mWinComponent != null) {
            this.mWinComponent.setPTZMode(cameraIndex, true);
        }
        MethodTrace.exit(33133);
    }

    @Override
    public void enableSitPostion(int cameraIndex) {
        MethodTrace.enter(33137);
        if (this.mWinComponent != null) {
            this.mWinComponent.setEnableSitPostion(cameraIndex, true);
        }
        MethodTrace.exit(33137);
    }

    @Override
    public boolean endFisEye(int cameraIndex) {
        MethodTrace.enter(33239);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.endFisEye(cameraIndex);
            MethodTrace.exit(33239);
            return ret;
        }
        MethodTrace.exit(33239);
        return false;
    }

    @Override
    public boolean fishEyeCheckPointPosition(int nbrWindow, int mode, int x, int y) {
        MethodTrace.enter(33232);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.fishEyeCheckPointPosition(nbrWindow, mode, x, y);
            MethodTrace.exit(33232);
            return ret;
        }
        MethodTrace.exit(33232);
        return false;
    }

    @Override
    public boolean fishEyeDragPic(int nbrWindow, int mode, int centerX, int centerY, int radius, int[][] viewPoints) {
        MethodTrace.enter(33233);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.fishEyeDragPic(nbrWindow, mode, centerX, centerY, radius, viewPoints);
            MethodTrace.exit(33233);
            return ret;
        }
        MethodTrace.exit(33233);
        return false;
    }

    @Override
    public boolean fishEyeExtend(int nbrWindow, int mode, int x, int y, int[][] viewPoints) {
        MethodTrace.enter(33235);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.fishEyeExtend(nbrWindow, mode, x, y, viewPoints);
            MethodTrace.exit(33235);
            return ret;
        }
        MethodTrace.exit(33235);
        return false;
    }

    @Override
    public boolean fishEyeGetOptInfo(int nbrWindow, int mode, int centerX, int centerY, int radius, int[][] viewPoints, int[][] windowPoints) {
        MethodTrace.enter(33231);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.fishEyeGetOptInfo(nbrWindow, mode, centerX, centerY, radius, viewPoints, windowPoints);
            MethodTrace.exit(33231);
            return ret;
        }
        MethodTrace.exit(33231);
        return false;
    }

    @Override
    public boolean fishEyeMove(int nbrWindow, int mode, int x, int y, int[][] viewPoints) {
        MethodTrace.enter(33234);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.fishEyeMove(nbrWindow, mode, x, y, viewPoints);
            MethodTrace.exit(33234);
            return ret;
        }
        MethodTrace.exit(33234);
        return false;
    }

    @Override
    public boolean fishEyeRotate(int nbrWindow, int mode, int angle, int[][] viewPoints) {
        MethodTrace.enter(33236);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.fishEyeRotate(nbrWindow, mode, angle, viewPoints);
            MethodTrace.exit(33236);
            return ret;
        }
        MethodTrace.exit(33236);
        return false;
    }

    @Override
    public boolean fishEyeSetOptInfo(int nbrWindow, int mode, int hemOrVer) {
        MethodTrace.enter(33230);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.fishEyeSetOptInfo(nbrWindow, mode, hemOrVer);
            MethodTrace.exit(33230);
            return ret;
        }
        MethodTrace.exit(33230);
        return false;
    }

    /**
     * Not the View.forceLayout() override: this overload takes a width and height and lays the
     * page out for that size. The global-layout listener calls it with the current measured size.
     */
    public void forceLayout(int aPreWinW, int aPreWinH) {
        MethodTrace.enter(33112);
        this.mPageWindow.forceLayout(aPreWinW, aPreWinH);
        MethodTrace.exit(33112);
    }

    @Override
    public int getAudioChannelNum(int vdpNbr) {
        MethodTrace.enter(33261);
        if (this.mPlayComponent != null) {
            int ret = this.mPlayComponent.getAudioChannelNum(vdpNbr);
            MethodTrace.exit(33261);
            return ret;
        }
        MethodTrace.exit(33261);
        return -1;
    }

    @Override
    public long getCurTime(int vdpNbr) {
        MethodTrace.enter(33208);
        if (this.mPlayComponent != null) {
            long ret = this.mPlayComponent.getCurTime(vdpNbr);
            MethodTrace.exit(33208);
            return ret;
        }
        MethodTrace.exit(33208);
        return 0;
    }

    @Override
    public int getCurrentPage() {
        MethodTrace.enter(33155);
        if (this.mWinComponent != null) {
            int currentPage = this.mWinComponent.getCurrentPageIndex();
            MethodTrace.exit(33155);
            return currentPage;
        }
        MethodTrace.exit(33155);
        return -1;
    }

    /**
     * Exposes the shared resource through its IResource interface. It is the same object that
     * setToolbarHeight and setToolbarImage change.
     */
    public IResource getCustomResource() {
        return this.mResource;
    }

    /**
     * Returns the cell's custom view, or null when the camera index has no cell.
     */
    public CustomBaseView getCustomView(int index) {
        MethodTrace.enter(33219);
        if (getWindow(index) != null) {
            CustomBaseView rootLayout = ((CellWindow) getWindow(index)).getCustomView();
            MethodTrace.exit(33219);
            return rootLayout;
        }
        MethodTrace.exit(33219);
        return null;
    }

    /**
     * Exposes the event manager through its IMessage interface to subclasses and this package.
     */
    protected IMessage getEventHandle() {
        return this.mEventManager;
    }

    @Override
    public Object getFlag(int bizCode, Object key) {
        MethodTrace.enter(33214);
        if (this.mFlagStore.containsKey(Integer.valueOf(bizCode))) {
            Object value = ((Map) this.mFlagStore.get(Integer.valueOf(bizCode))).get(key);
            MethodTrace.exit(33214);
            return value;
        }
        MethodTrace.exit(33214);
        return null;
    }

    /**
     * Resolves the cell through getWindow and returns its display surface. The caller must pass an
     * index that maps to a cell.
     */
    public SurfaceView getIndexView(int camerId) {
        MethodTrace.enter(33167);
        SurfaceView display = getWindow(camerId).getDispalyView();
        MethodTrace.exit(33167);
        return display;
    }

    public IWindowListener getListener() {
        return this.mListener;
    }

    @Override
    public int getPageCellNumber() {
        MethodTrace.enter(33108);
        int num;
        if (this.mWinComponent == null || !this.mWinComponent.isMaxingCell()) {
            num = getSplitNumber();
            MethodTrace.exit(33108);
            return num;
        }
        num = 1;
        MethodTrace.exit(33108);
        return num;
    }

    @Override
    public int getPageCount() {
        MethodTrace.enter(33152);
        if (this.mWinComponent == null) {
            MethodTrace.exit(33152);
            return 0;
        }
        int count = this.mWinComponent.getTotalPageNumber();
        MethodTrace.exit(33152);
        return count;
    }

    /**
     * Never returns null: if uninit cleared window control, a new WindowControlApi is built on the
     * same manager and kept.
     */
    public WindowControlApi getPageHandle() {
        MethodTrace.enter(33154);
        if (this.mWinComponent == null) {
            this.mWinComponent = new WindowControlApi(this.mManager);
        }
        WindowControlApi windowControlApi = this.mWinComponent;
        MethodTrace.exit(33154);
        return windowControlApi;
    }

    public PageWindow getPageWin() {
        return this.mPageWindow;
    }

    /**
     * Passes the caller's arrays to the player together with the window number. It returns false
     * without a player helper.
     */
    public boolean getPlayAndLoginHandle(int nbrWindow, long[] loginHandle, long[] initHandle) {
        MethodTrace.enter(33250);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.getPlayAndLoginHandle(nbrWindow, loginHandle, initHandle);
            MethodTrace.exit(33250);
            return ret;
        }
        MethodTrace.exit(33250);
        return false;
    }

    @Override
    public float getPlaySpeed(int winIndex) {
        MethodTrace.enter(33198);
        if (this.mPlayComponent != null) {
            float ret = this.mPlayComponent.getPlaySpeed(winIndex);
            MethodTrace.exit(33198);
            return ret;
        }
        MethodTrace.exit(33198);
        return 0.0f;
    }

    public PlayerComponentApi getPlayerComponent() {
        return this.mPlayComponent;
    }

    @Override
    public int getPlayerStatus(int nbrWindow) {
        MethodTrace.enter(33244);
        if (this.mPlayComponent != null) {
            int ret = this.mPlayComponent.getPlayerStatus(nbrWindow);
            MethodTrace.exit(33244);
            return ret;
        }
        MethodTrace.exit(33244);
        return -1;
    }

    public IWindowPolicy getPolicy() {
        return this.mPolicy;
    }

    @Override
    public float getScale(int winIndex) {
        MethodTrace.enter(33206);
        if (this.mPlayComponent != null) {
            float ret = this.mPlayComponent.getScale(winIndex);
            MethodTrace.exit(33206);
            return ret;
        }
        MethodTrace.exit(33206);
        return 1.0f;
    }

    @Override
    public int getSelectedWindowIndex() {
        MethodTrace.enter(33116);
        int index = this.mPageWindow.getSelectedWindowIndex();
        MethodTrace.exit(33116);
        return index;
    }

    @Override
    public int getSplitNumber() {
        MethodTrace.enter(33109);
        if (this.mWinComponent == null) {
            MethodTrace.exit(33109);
            return 0;
        }
        int num = this.mWinComponent.getSplitNumber();
        MethodTrace.exit(33109);
        return num;
    }

    @Override
    public float getTranslateX(int winIndex) {
        MethodTrace.enter(33203);
        if (this.mPlayComponent != null) {
            float ret = this.mPlayComponent.getTranslateX(winIndex);
            MethodTrace.exit(33203);
            return ret;
        }
        MethodTrace.exit(33203);
        return 0.0f;
    }

    @Override
    public float getTranslateY(int winIndex) {
        MethodTrace.enter(33204);
        if (this.mPlayComponent != null) {
            float ret = this.mPlayComponent.getTranslateY(winIndex);
            MethodTrace.exit(33204);
            return ret;
        }
        MethodTrace.exit(33204);
        return 0.0f;
    }

    @Override
    public int getUIControlMode(int cameraIndex) {
        MethodTrace.enter(33132);
        if (this.mWinComponent == null) {
            MethodTrace.exit(33132);
            return 0;
        }
        int controlMode = this.mWinComponent.getUIControlMode(cameraIndex);
        MethodTrace.exit(33132);
        return controlMode;
    }

    @Override
    public int getWinIndex(int winPosition) {
        MethodTrace.enter(33157);
        if (this.mWinComponent != null) {
            int winIndex = this.mWinComponent.getWinIndexByPostion(winPosition);
            MethodTrace.exit(33157);
            return winIndex;
        }
        MethodTrace.exit(33157);
        return -1;
    }

    @Override
    public int getWinPosition(int cameraIndex) {
        MethodTrace.enter(33156);
        if (this.mWinComponent != null) {
            int position = this.mWinComponent.getPositionByWinIndex(cameraIndex);
            MethodTrace.exit(33156);
            return position;
        }
        MethodTrace.exit(33156);
        return -1;
    }

    @Override
    public IWindow getWindow(int cameraIndex) {
        MethodTrace.enter(33118);
        if (this.mWinComponent == null) {
            MethodTrace.exit(33118);
            return null;
        }
        int position = this.mWinComponent.getPositionByWinIndex(cameraIndex);
        IWindow iWindow = this.mPageWindow.getWindowByPosition(position);
        MethodTrace.exit(33118);
        return iWindow;
    }

    public void hideCutomView(int index) {
        // Hides the cell's custom view if the camera index resolves to a cell.
        MethodTrace.enter(33223);
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).hideCutomView();
        }
        MethodTrace.exit(33223);
    }

    @Override
    public void hidePlayRander(int camerId) {
        MethodTrace.enter(33169);
        if (getWindow(camerId) != null) {
            ((CellWindow) getWindow(camerId)).hidePlayRander();
        }
        MethodTrace.exit(33169);
    }

    @Override
    public void init(int rows, int columns, int pageNumber) {
        MethodTrace.enter(33111);
        setSplitMode(rows, columns);
        MethodTrace.exit(33111);
    }

    @Override
    public void insertCellWindow(int nbrWindow) {
        MethodTrace.enter(33114);
        if (this.mWinComponent == null) {
            MethodTrace.exit(33114);
            return;
        }
        this.mWinComponent.addCamera(nbrWindow);
        MethodTrace.exit(33114);
    }

    public boolean isCameraExist(int cameraIndex) {
        // Asks the player whether a camera exists at the index. It returns false without a player
        // helper.
        MethodTrace.enter(33176);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.isCameraExist(cameraIndex);
            MethodTrace.exit(33176);
            return ret;
        }
        MethodTrace.exit(33176);
        return false;
    }

    public boolean isCustomStopPlay() {
        // Reads the custom-stop flag from the shared manager. It returns false when there is no
        // manager.
        MethodTrace.enter(33256);
        if (this.mManager == null || !this.mManager.isCustomStopPlay()) {
            MethodTrace.exit(33256);
            return false;
        }
        MethodTrace.exit(33256);
        return true;
    }

    public boolean isDispatchTouchEvent() {
        // Defaults to true when there is no manager, so touch events are dispatched unless the
        // manager turns that off.
        MethodTrace.enter(33262);
        boolean ret;
        if (this.mManager == null || this.mManager.isDispatchTouchEvent()) {
            ret = true;
            MethodTrace.exit(33262);
            return ret;
        }
        ret = false;
        MethodTrace.exit(33262);
        return ret;
    }

    public boolean isFishEyeStream(int winIndex) {
        // Asks the player whether the window carries a fish-eye stream.
        MethodTrace.enter(33252);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.isFishEyeStream(winIndex);
            MethodTrace.exit(33252);
            return ret;
        }
        MethodTrace.exit(33252);
        return false;
    }

    public boolean isOptHandleOK(int winIndex, String opt) {
        // Asks the player whether the given operation handle is ready for the window.
        MethodTrace.enter(33251);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.isOptHandleOK(winIndex, opt);
            MethodTrace.exit(33251);
            return ret;
        }
        MethodTrace.exit(33251);
        return false;
    }

    public boolean isPauseByUser(int winIndex) {
        // Returns true when there is no manager, so callers treat the window as paused by the
        // user.
        MethodTrace.enter(33253);
        if (this.mManager == null) {
            MethodTrace.exit(33253);
            return true;
        }
        boolean ret = this.mManager.isPauseByUser(winIndex);
        MethodTrace.exit(33253);
        return ret;
    }

    @Override
    public boolean isRecording(int cameraIndex) {
        MethodTrace.enter(33210);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.isRecording(cameraIndex);
            MethodTrace.exit(33210);
            return ret;
        }
        MethodTrace.exit(33210);
        return false;
    }

    public boolean isRetainEmpty() {
        // Reads the retain-empty flag from the shared manager. It returns false when there is no
        // manager.
        MethodTrace.enter(33258);
        if (this.mManager == null || !this.mManager.isRetainEmpty()) {
            MethodTrace.exit(33258);
            return false;
        }
        MethodTrace.exit(33258);
        return true;
    }

    @Override
    public boolean isStreamPlayed(int camerId) {
        MethodTrace.enter(33209);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.isStreamPlayed(camerId);
            MethodTrace.exit(33209);
            return ret;
        }
        MethodTrace.exit(33209);
        return false;
    }

    @Override
    public boolean isWindowMaximized() {
        MethodTrace.enter(33158);
        if (this.mWinComponent == null) {
            MethodTrace.exit(33158);
            return false;
        }
        boolean ret = this.mWinComponent.isMaxingCell();
        MethodTrace.exit(33158);
        return ret;
    }

    /**
     * Lays out every cell at the view's current measured size, so it needs at least one measure
     * pass to give real sizes.
     */
    public void layoutAllCell() {
        MethodTrace.enter(33163);
        this.mPageWindow.layoutAllCell(getMeasuredWidth(), getMeasuredHeight());
        MethodTrace.exit(33163);
    }

    /**
     * Lays out the cell borders at the current measured size.
     */
    public void layoutCellBorderWindow() {
        MethodTrace.enter(33164);
        this.mPageWindow.layoutCellBorderWindow(getMeasuredWidth(), getMeasuredHeight());
        MethodTrace.exit(33164);
    }

    /**
     * Maximizes the given cell through the page directly, without the checks that maximizeWindow
     * makes.
     */
    public void maxCellWin(CellWindow cellWin) {
        MethodTrace.enter(33160);
        this.mPageWindow.maxCellWin(cellWin);
        MethodTrace.exit(33160);
    }

    @Override
    public void maximizeWindow(int nbrWindow) {
        MethodTrace.enter(33139);
        CellWindow currentCell = (CellWindow) getWindow(nbrWindow);
        if (this.mWinComponent != null && this.mWinComponent.isMaxingCell()) {
            MethodTrace.exit(33139);
        } else if (currentCell == null) {
            MethodTrace.exit(33139);
        } else {
            this.mEventManager.doMaxResumeCellWin(currentCell);
            MethodTrace.exit(33139);
        }
    }

    @Override
    public void notifyPTZEvent(int index, Direction direction) {
        MethodTrace.enter(33119);
        CellWindow currentWindow = (CellWindow) getWindow(index);
        if (currentWindow != null) {
            currentWindow.showDictionPic(direction);
        }
        MethodTrace.exit(33119);
    }

    /**
     * Tells the page that the page index changed.
     */
    public void notifyPageChange(int pageIndex) {
        MethodTrace.enter(33149);
        this.mPageWindow.notifyPageChange(pageIndex);
        MethodTrace.exit(33149);
    }

    @Override
    public void onWindowUserClick(int CameraId) {
        MethodTrace.enter(33117);
        if (this.mPageWindow != null) {
            int selectedIndex = this.mPageWindow.getSelectedWindowIndex();
            CellWindow cellWindow = (CellWindow) getWindow(CameraId);
            if (cellWindow != null) {
                this.mPageWindow.onWindowUserClick(cellWindow, selectedIndex, true);
            }
        }
        MethodTrace.exit(33117);
    }

    /**
     * Passes the updated camera to the player as JSON without changing any cell or binding.
     */
    public void onlyUpdateCameraInfo(int vdpNbr, Camera cameraInfo) {
        MethodTrace.enter(33175);
        this.mPlayComponent.onlyUpdateCameraInfo(vdpNbr, GsonSingle.getGsonInstance().toJson((Object) cameraInfo));
        MethodTrace.exit(33175);
    }

    @Override
    public void pause(int camerId) {
        MethodTrace.enter(33183);
        if (this.mPlayComponent != null && this.mWinComponent != null) {
            getPageHandle().setPlayingFlag(camerId, false);
            this.mPlayComponent.pause(camerId);
        }
        MethodTrace.exit(33183);
    }

    @Override
    public void pauseAsync(int camerId) {
        MethodTrace.enter(33184);
        if (this.mPlayComponent != null && this.mWinComponent != null) {
            getPageHandle().setPlayingFlag(camerId, false);
            this.mPlayComponent.pauseAsync(camerId);
        }
        MethodTrace.exit(33184);
    }

    @Override
    public void pauseCurPageAsync() {
        MethodTrace.enter(33192);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.pauseCurPageAsync();
        }
        MethodTrace.exit(33192);
    }

    @Override
    public int play(int nbrWindow) {
        MethodTrace.enter(33178);
        if (this.mPlayComponent != null && this.mWinComponent != null) {
            getPageHandle().setPlayingFlag(nbrWindow, true);
            showPlayRander(nbrWindow);
            int ret = this.mPlayComponent.play(nbrWindow);
            MethodTrace.exit(33178);
            return ret;
        }
        MethodTrace.exit(33178);
        return -1;
    }

    @Override
    public void playAsync(int nbrWindow) {
        MethodTrace.enter(33179);
        if (this.mPlayComponent != null && this.mWinComponent != null) {
            getPageHandle().setPlayingFlag(nbrWindow, true);
            showPlayRander(nbrWindow);
            this.mPlayComponent.playAsync(nbrWindow);
        }
        MethodTrace.exit(33179);
    }

    @Override
    public int playAudio(int nbrWindow) {
        MethodTrace.enter(33195);
        if (this.mPlayComponent != null) {
            int ret = this.mPlayComponent.playAudio(nbrWindow);
            MethodTrace.exit(33195);
            return ret;
        }
        MethodTrace.exit(33195);
        return -1;
    }

    @Override
    public void playContinuousFrame(int winIndex) {
        MethodTrace.enter(33212);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.playContinuousFrame(winIndex);
        }
        MethodTrace.exit(33212);
    }

    @Override
    public void playCurPageAsync() {
        MethodTrace.enter(33190);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.playCurPageAsync();
        }
        MethodTrace.exit(33190);
    }

    @Override
    public void playNextFrame(int winIndex) {
        MethodTrace.enter(33211);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.playNextFrame(winIndex);
        }
        MethodTrace.exit(33211);
    }

    /**
     * Releases the cell's custom view if the index resolves to a cell.
     */
    public void releaseCutomView(int index) {
        MethodTrace.enter(33225);
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).releaseCutomView();
        }
        MethodTrace.exit(33225);
    }

    @Override
    public void removeCamera(int nbrWindow) {
        MethodTrace.enter(33173);
        if (!(this.mPlayComponent == null || this.mWinComponent == null)) {
            this.mPlayComponent.removeCamera(nbrWindow);
            removeCellWindow(nbrWindow);
        }
        MethodTrace.exit(33173);
    }

    @Override
    public void removeCellWindow(int nbrWindow) {
        MethodTrace.enter(33115);
        if (this.mWinComponent == null) {
            MethodTrace.exit(33115);
            return;
        }
        CellWindow currentCell = (CellWindow) getWindow(nbrWindow);
        if (currentCell != null) {
            currentCell.showDefaultView();
            currentCell.refreshCellWindow();
        }
        this.mWinComponent.removeCamera(nbrWindow);
        MethodTrace.exit(33115);
    }

    @Override
    public void replaceCamera(int cameraIndex, Camera cameraInfo) {
        MethodTrace.enter(33174);
        if (!(this.mPlayComponent == null || this.mWinComponent == null)) {
            int winIndex = this.mWinComponent.getPositionByWinIndex(cameraIndex);
            this.mPlayComponent.replaceCamera(cameraIndex, ((CellWindow) this.mPageWindow.getCellWin().get(winIndex)).getCellPlayWin().getLCPlayWindow(), GsonSingle.getGsonInstance().toJson((Object) cameraInfo));
        }
        MethodTrace.exit(33174);
    }

    @Override
    public int resume(int nbrWindow) {
        MethodTrace.enter(33185);
        if (this.mPlayComponent != null && this.mWinComponent != null) {
            getPageHandle().setPlayingFlag(nbrWindow, true);
            int ret = this.mPlayComponent.resume(nbrWindow);
            showPlayRander(nbrWindow);
            MethodTrace.exit(33185);
            return ret;
        }
        MethodTrace.exit(33185);
        return -1;
    }

    @Override
    public void resumeAsync(int camerId) {
        MethodTrace.enter(33186);
        if (this.mPlayComponent != null && this.mWinComponent != null) {
            getPageHandle().setPlayingFlag(camerId, true);
            this.mPlayComponent.resumeAsync(camerId);
            showPlayRander(camerId);
        }
        MethodTrace.exit(33186);
    }

    /**
     * Restores the given cell through the page directly, without the checks in resumeWindow.
     */
    public void resumeCellWin(CellWindow cellWin) {
        MethodTrace.enter(33159);
        this.mPageWindow.resumeCellWin(cellWin);
        MethodTrace.exit(33159);
    }

    @Override
    public void resumeCurPageAsync() {
        MethodTrace.enter(33193);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.resumeCurPageAsync();
        }
        MethodTrace.exit(33193);
    }

    @Override
    public void resumeWindow(int nbrWindow) {
        MethodTrace.enter(33140);
        CellWindow currentCell = (CellWindow) getWindow(nbrWindow);
        if (this.mWinComponent == null || this.mWinComponent.isMaxingCell()) {
            if (currentCell == null) {
                MethodTrace.exit(33140);
            } else {
                this.mEventManager.doMaxResumeCellWin(currentCell);
                MethodTrace.exit(33140);
            }
        } else {
            MethodTrace.exit(33140);
        }
    }

    /**
     * Passes the window id to the player's rewake call.
     */
    public void rewake(int winId) {
        MethodTrace.enter(33264);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.rewake(winId);
        }
        MethodTrace.exit(33264);
    }

    @Override
    public void scale(int winIndex, int scale) {
        MethodTrace.enter(33205);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.scale(winIndex, scale);
        }
        MethodTrace.exit(33205);
    }

    @Override
    public int seek(int winIndex, Time timestamp) {
        MethodTrace.enter(33187);
        if (this.mPlayComponent != null) {
            int ret = this.mPlayComponent.seek(winIndex, timestamp.toSeconds());
            MethodTrace.exit(33187);
            return ret;
        }
        MethodTrace.exit(33187);
        return -1;
    }

    @Override
    public void seekAsync(int camerId, Time timestamp) {
        MethodTrace.enter(33188);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.seekAsync(camerId, timestamp.toSeconds());
        }
        MethodTrace.exit(33188);
    }

    /**
     * Sets every cell's toolbar visibility through the page.
     */
    public void setAllCellTollbarVisible(int visible) {
        MethodTrace.enter(33121);
        this.mPageWindow.setAllCellTollbarVisible(visible);
        MethodTrace.exit(33121);
    }

    public void setCellMoveFlag(boolean isCellMove) {
        // Turns cell move mode on or off in window control.
        MethodTrace.enter(33141);
        if (this.mWinComponent == null) {
            MethodTrace.exit(33141);
            return;
        }
        this.mWinComponent.setMoveMode(isCellMove);
        MethodTrace.exit(33141);
    }

    @Override
    public boolean setCellSelected(int idn) {
        MethodTrace.enter(33150);
        CellWindow currentCell = (CellWindow) getWindow(idn);
        if (currentCell == null) {
            MethodTrace.exit(33150);
            return false;
        }
        this.mPageWindow.setCellSelected(currentCell, true);
        MethodTrace.exit(33150);
        return true;
    }

    /**
     * Sets the border colour of every cell through the page.
     */
    public void setCellWindowBorderColor(int color) {
        MethodTrace.enter(33215);
        this.mPageWindow.setCellWindowBorderColor(color);
        MethodTrace.exit(33215);
    }

    /**
     * Sets the border width of every cell through the page.
     */
    public void setCellWindowBorderWidth(int width) {
        MethodTrace.enter(33216);
        this.mPageWindow.setCellWindowBorderWidth(width);
        MethodTrace.exit(33216);
    }

    @Override
    public boolean setCellWindowCount(int splitNumber, int pageCount) {
        MethodTrace.enter(33142);
        if (!(this.mWinComponent == null || this.mPageWindow == null)) {
            this.mWinComponent.onPreSetSpllitWindow(splitNumber, pageCount);
            this.mPageWindow.resetCellWindowCount(pageCount, this.mWinComponent.getCurrentPageIndex(), splitNumber);
            this.mPageWindow.refreshAllCellWindow();
        }
        MethodTrace.exit(33142);
        return true;
    }

    @Override
    public void setCloseUserFunction(boolean isClose) {
        MethodTrace.enter(33246);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.setCloseUserFunction(isClose);
        }
        MethodTrace.exit(33246);
    }

    @Override
    public void setCoordinateData(int cameraIndex, WinCoordinateInfo coordinateInfo) {
        MethodTrace.enter(33240);
        this.mPageWindow.setCoordinateData((CellWindow) getWindow(cameraIndex), coordinateInfo);
        MethodTrace.exit(33240);
    }

    /**
     * Stores the custom-stop flag in the shared manager. addCamera reads it when it binds a cell.
     */
    public void setCustomStopPlay(boolean isCustomStopPlay) {
        MethodTrace.enter(33257);
        if (this.mManager != null) {
            this.mManager.setCustomStopPlay(isCustomStopPlay);
        }
        MethodTrace.exit(33257);
    }

    /**
     * Sets the cell's custom view and then always resets the page's custom-view layout, as
     * addCustomView does.
     */
    public void setCustomView(int index, CustomBaseView cusLayout, int... cutomViewIndex) {
        MethodTrace.enter(33217);
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).setCustomView(cusLayout, cutomViewIndex);
        }
        if (this.mPageWindow != null) {
            this.mPageWindow.resetCustomViewLayout();
        }
        MethodTrace.exit(33217);
    }

    @Override
    public void setDecodeEngine(int vdpNbr, int isHard) {
        MethodTrace.enter(33242);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.setDecodeEngine(vdpNbr, isHard);
        }
        MethodTrace.exit(33242);
    }

    /**
     * Records whether the device for the window is online in the shared manager.
     */
    public void setDeviceState(int vdpNbr, boolean isOnline) {
        MethodTrace.enter(33255);
        if (this.mManager != null) {
            this.mManager.setDeviceState(vdpNbr, isOnline);
        }
        MethodTrace.exit(33255);
    }

    /**
     * Stores the touch-dispatch flag that isDispatchTouchEvent reads.
     */
    public void setDispatchTouchEvent(boolean isDispatch) {
        MethodTrace.enter(33263);
        if (this.mManager != null) {
            this.mManager.setDispatchTouchEvent(isDispatch);
        }
        MethodTrace.exit(33263);
    }

    @Override
    public void setEncryptKey(int winIndex, String password) {
        MethodTrace.enter(33227);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.setEncryptKey(winIndex, password);
        }
        MethodTrace.exit(33227);
    }

    /**
     * Sets the display format on the camera's cell.
     */
    public void setFormat(int index, int format) {
        MethodTrace.enter(33166);
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).setFormat(format);
        }
        MethodTrace.exit(33166);
    }

    @Override
    public void setFreezeMode(boolean isFreeze) {
        MethodTrace.enter(33130);
        if (this.mWinComponent == null) {
            MethodTrace.exit(33130);
            return;
        }
        this.mWinComponent.setFreezeMode(isFreeze);
        MethodTrace.exit(33130);
    }

    @Override
    public void setIdentity(int identity) {
        MethodTrace.enter(33207);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.setIdentity(identity);
        }
        MethodTrace.exit(33207);
    }

    @Override
    public void setLogEnable(boolean isLogEnable) {
        MethodTrace.enter(33148);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.setLogEnable(isLogEnable);
        }
        MethodTrace.exit(33148);
    }

    @Override
    public void setLongClickEnable(boolean isEnable) {
        MethodTrace.enter(33129);
        if (this.mWinComponent == null) {
            MethodTrace.exit(33129);
            return;
        }
        this.mWinComponent.setLongClickEnable(isEnable);
        MethodTrace.exit(33129);
    }

    @Override
    public void setNetworkParameter(int parmeter) {
        MethodTrace.enter(33170);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.setNetworkParameter(parmeter);
        }
        MethodTrace.exit(33170);
    }

    public void setPlaySDKLog(int winIndex, int nLevel) {
        // Skips the player helper and sets the log level on the cell's own SDK play window. Each
        // link in the chain is checked for null first.
        MethodTrace.enter(33249);
        CellWindow cellWindow = (CellWindow) getWindow(winIndex);
        if (!(cellWindow == null || cellWindow.getCellPlayWin() == null || cellWindow.getCellPlayWin().getLCPlayWindow() == null)) {
            cellWindow.getCellPlayWin().getLCPlayWindow().setPlaySDKLog(nLevel);
        }
        MethodTrace.exit(33249);
    }

    @Override
    public void setPlaySpeed(int winIndex, float speed) {
        MethodTrace.enter(33197);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.setPlaySpeed(winIndex, speed);
        }
        MethodTrace.exit(33197);
    }

    @Override
    public long setRealPlayPolicy(int vdpNbr, int multiStarttime, int maxDelay, int minDelay) {
        MethodTrace.enter(33245);
        if (this.mPlayComponent != null) {
            long ret = this.mPlayComponent.setRealPlayPolicy(vdpNbr, multiStarttime, maxDelay, minDelay);
            MethodTrace.exit(33245);
            return ret;
        }
        MethodTrace.exit(33245);
        return -1;
    }

    public void setRetainEmpty(boolean isRetainEmpty) {
        // Stores the retain-empty flag in the shared manager.
        MethodTrace.enter(33259);
        if (this.mManager != null) {
            this.mManager.setRetainEmpty(isRetainEmpty);
        }
        MethodTrace.exit(33259);
    }

    @Override
    public void setSEnhanceMode(int nbrWindow, int mode) {
        MethodTrace.enter(33243);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.setSEnhanceMode(nbrWindow, mode);
        }
        MethodTrace.exit(33243);
    }

    @Override
    public boolean setSplitMode(int rowNumber, int columnNumber) {
        MethodTrace.enter(33143);
        if (this.mWinComponent != null && !this.mWinComponent.onPreSetSpllitWindow(rowNumber, columnNumber)) {
            AppLog.log("apptest", "onPreSetSpllitWindow fail");
            MethodTrace.exit(33143);
            return false;
        }
        if (this.mWinComponent != null) {
            if (this.mPageWindow != null) {
                // The page keeps its cells across split changes. Note the argument order differs
                // from createNewPageWindowWithData: here it is column, page index, row.
                this.mPageWindow.resetSplitMode(columnNumber, this.mWinComponent.getCurrentPageIndex(), rowNumber);
            } else {
                this.mPageWindow = createNewPageWindowWithData(this.mWinComponent.getCurrentPageIndex(), columnNumber, rowNumber);
            }
        }
        // The post step receives only the column count.
        if (this.mWinComponent != null && !this.mWinComponent.onAfterSetSpllitWindow(columnNumber)) {
            AppLog.log("apptest", "onAfterSetSpllitWindow fail");
            MethodTrace.exit(33143);
            return false;
        }
        // Redraws every cell so the new grid shows.
        this.mPageWindow.refreshAllCellWindow();
        MethodTrace.exit(33143);
        return true;
    }

    @Override
    public void setToolbarExInfo(int idn, String exinfo) {
        MethodTrace.enter(33126);
        CellWindow currentCell = (CellWindow) getWindow(idn);
        if (currentCell != null) {
            currentCell.setToolbarExInfo(exinfo);
        }
        MethodTrace.exit(33126);
    }

    public void setToolbarHeight(int height) {
        // The height is stored in the shared resource, and then every cell is refreshed so
        // existing toolbars pick it up.
        MethodTrace.enter(33120);
        this.mResource.setToolbarHeight(height);
        this.mPageWindow.refreshAllCellWindow();
        MethodTrace.exit(33120);
    }

    @Override
    public void setToolbarImage(String image, int btnIndex) {
        MethodTrace.enter(33124);
        this.mResource.setToolbarImage(image, btnIndex);
        MethodTrace.exit(33124);
    }

    @Override
    public void setToolbarImageVisible(int cameraIndex, int btnIndex, int visibility) {
        MethodTrace.enter(33123);
        CellWindow currentCell = (CellWindow) getWindow(cameraIndex);
        if (currentCell != null) {
            currentCell.setToolbarImageVisible(btnIndex, visibility);
        }
        MethodTrace.exit(33123);
    }

    @Override
    public void setToolbarText(int cameraIndex, String text) {
        MethodTrace.enter(33127);
        if (this.mWinComponent == null) {
            MethodTrace.exit(33127);
            return;
        }
        this.mWinComponent.setToolbarText(cameraIndex, text);
        CellWindow currentCell = (CellWindow) getWindow(cameraIndex);
        if (currentCell != null) {
            ((CellWindowBar) currentCell.getToolBar()).refreshToolbar();
        }
        MethodTrace.exit(33127);
    }

    public void setToolbarVisible(int camerId, int visibility) {
        // Applies a View visibility constant to the cell's toolbar. It skips a missing cell or
        // toolbar.
        MethodTrace.enter(33122);
        CellWindow currentCell = (CellWindow) getWindow(camerId);
        if (currentCell != null) {
            RelativeLayout toolBar = currentCell.getToolBar();
            if (toolBar != null) {
                toolBar.setVisibility(visibility);
            }
        }
        MethodTrace.exit(33122);
    }

    @Override
    public void setUIControlMode(int cameraIndex, int mode) {
        MethodTrace.enter(33131);
        if (this.mWinComponent == null) {
            MethodTrace.exit(33131);
            return;
        }
        this.mWinComponent.setUIControlMode(cameraIndex, mode);
        MethodTrace.exit(33131);
    }

    public boolean setViewProportion(int vdpNbr, int leftPercent, int topPercent) {
        // Passes the left and top percentages for the window to the player.
        MethodTrace.enter(33254);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.setViewProportion(vdpNbr, leftPercent, topPercent);
            MethodTrace.exit(33254);
            return ret;
        }
        MethodTrace.exit(33254);
        return false;
    }

    public void setWindowImage(int vdpNbr, Bitmap aBmp) {
        // Sets a bitmap on the camera's cell, if one is found.
        MethodTrace.enter(33248);
        CellWindow cellWindow = (CellWindow) getWindow(vdpNbr);
        if (cellWindow != null) {
            cellWindow.setWindowImage(aBmp);
        }
        MethodTrace.exit(33248);
    }

    @Override
    public void setWindowListener(IWindowListener listener) {
        this.mListener = listener;
    }

    public void setWindowPolicy(IWindowPolicy policy) {
        // A null policy is replaced by a new default WindowPolicy. The policy is bound to this
        // view and the event manager's move policy is refreshed.
        MethodTrace.enter(33113);
        if (policy == null) {
            policy = new WindowPolicy();
        }
        this.mPolicy = policy;
        this.mPolicy.initWindowPolicy(this);
        this.mEventManager.refreshMovePolicy();
        MethodTrace.exit(33113);
    }

    /**
     * Passes the cell to the page's setWindowRelative.
     */
    protected void setWindowRelative(CellWindow cellWin) {
        MethodTrace.enter(33162);
        this.mPageWindow.setWindowRelative(cellWin);
        MethodTrace.exit(33162);
    }

    @Override
    public void setWindowSwapInMoving(boolean flag) {
        MethodTrace.enter(33247);
        if (this.mPolicy != null) {
            this.mPolicy.setWindowSwapInMoving(flag);
        }
        MethodTrace.exit(33247);
    }

    /**
     * Shows the cell's custom view if the index resolves to a cell.
     */
    public void showCustomView(int index) {
        MethodTrace.enter(33221);
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).showCustomView();
        }
        MethodTrace.exit(33221);
    }

    @Override
    public void showPlayRander(int cameraIndex) {
        MethodTrace.enter(33168);
        if (getWindow(cameraIndex) != null) {
            ((CellWindow) getWindow(cameraIndex)).showPlayRander();
        }
        MethodTrace.exit(33168);
    }

    @Override
    public void showToolbarImage(int cameraIndex, int btnIndex, String image) {
        MethodTrace.enter(33125);
        CellWindow currentCell = (CellWindow) getWindow(cameraIndex);
        if (currentCell != null) {
            currentCell.setToolbarImage(btnIndex, image);
            currentCell.refreshCellWindow();
        }
        MethodTrace.exit(33125);
    }

    @Override
    public int snapShot(int vdpNbr, String path) {
        MethodTrace.enter(33199);
        if (this.mPlayComponent != null) {
            int ret = this.mPlayComponent.snapShot(vdpNbr, path);
            MethodTrace.exit(33199);
            return ret;
        }
        MethodTrace.exit(33199);
        return -1;
    }

    @Override
    public boolean startFishEye(int cameraIndex, float x, float y) {
        MethodTrace.enter(33237);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.startFishEye(cameraIndex, x, y);
            MethodTrace.exit(33237);
            return ret;
        }
        MethodTrace.exit(33237);
        return false;
    }

    @Override
    public int startRecord(int nbrWindow, String recordPath, int recordTime) {
        MethodTrace.enter(33200);
        if (this.mPlayComponent != null) {
            int ret = this.mPlayComponent.startRecord(nbrWindow, recordPath, recordTime);
            MethodTrace.exit(33200);
            return ret;
        }
        MethodTrace.exit(33200);
        return -1;
    }

    @Override
    public boolean startToolbarBtnFlash(int cameraIndex, int btnIndex, FlashMode flashMode) {
        MethodTrace.enter(33144);
        CellWindow currentCell = (CellWindow) getWindow(cameraIndex);
        if (currentCell == null) {
            MethodTrace.exit(33144);
            return false;
        }
        boolean ret = ((CellWindowBar) currentCell.getToolBar()).startShining(btnIndex, flashMode);
        MethodTrace.exit(33144);
        return ret;
    }

    @Override
    public int stop(int nbrWindow) {
        MethodTrace.enter(33181);
        if (this.mPlayComponent != null && this.mWinComponent != null) {
            getPageHandle().setPlayingFlag(nbrWindow, false);
            hidePlayRander(nbrWindow);
            int ret = this.mPlayComponent.stop(nbrWindow);
            MethodTrace.exit(33181);
            return ret;
        }
        MethodTrace.exit(33181);
        return -1;
    }

    @Override
    public void stopAsync(int nbrWindow) {
        MethodTrace.enter(33182);
        if (this.mPlayComponent != null && this.mWinComponent != null) {
            getPageHandle().setPlayingFlag(nbrWindow, false);
            hidePlayRander(nbrWindow);
            this.mPlayComponent.stopAsync(nbrWindow);
            AppLog.log("apptest", "VideoWindow stopAsync destroy");
            AppLog.log("apptest", "VideoWindow stopAsync destroy success");
        }
        MethodTrace.exit(33182);
    }

    @Override
    public int stopAudio(int nbrWindow) {
        MethodTrace.enter(33196);
        if (this.mPlayComponent != null) {
            int ret = this.mPlayComponent.stopAudio(nbrWindow);
            MethodTrace.exit(33196);
            return ret;
        }
        MethodTrace.exit(33196);
        return -1;
    }

    @Override
    public void stopCurPageAsync() {
        MethodTrace.enter(33191);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.stopCurPageAsync();
        }
        MethodTrace.exit(33191);
    }

    @Override
    public int stopRecord(int nbrWindow) {
        MethodTrace.enter(33201);
        if (this.mPlayComponent != null) {
            int ret = this.mPlayComponent.stopRecord(nbrWindow);
            MethodTrace.exit(33201);
            return ret;
        }
        MethodTrace.exit(33201);
        return -1;
    }

    @Override
    public boolean stopToolbarBtnFlash(int cameraIndex, int btnIndex, FlashMode flashMode) {
        MethodTrace.enter(33145);
        CellWindow currentCell = (CellWindow) getWindow(cameraIndex);
        if (currentCell == null || currentCell.getToolBar() == null) {
            MethodTrace.exit(33145);
            return false;
        }
        boolean ret = ((CellWindowBar) currentCell.getToolBar()).stopShining(btnIndex, flashMode);
        MethodTrace.exit(33145);
        return ret;
    }

    @Override
    public void switchToPage(int cameraIndex) {
        MethodTrace.enter(33151);
        if (this.mWinComponent == null) {
            MethodTrace.exit(33151);
            return;
        }
        int targetPageIndex = this.mWinComponent.getPageIndexByWinIndex(cameraIndex);
        this.mWinComponent.switchPage(targetPageIndex);
        setCellSelected(cameraIndex);
        MethodTrace.exit(33151);
    }

    @Override
    public boolean switcherPlayer(int vdpNbr, boolean hasAudio, boolean ifHardDecode) {
        MethodTrace.enter(33241);
        if (this.mPlayComponent != null) {
            boolean ret = this.mPlayComponent.switcherPlayer(vdpNbr, hasAudio, ifHardDecode);
            MethodTrace.exit(33241);
            return ret;
        }
        MethodTrace.exit(33241);
        return false;
    }

    @Override
    public void translate(int winIndex, float offsetX, float offsetY) {
        MethodTrace.enter(33202);
        if (this.mPlayComponent != null) {
            this.mPlayComponent.translate(winIndex, offsetX, offsetY);
        }
        MethodTrace.exit(33202);
    }

    public void uninit() {
        // Destroys window control and clears the field. Afterwards the guarded methods return
        // their defaults and getWindow returns null. The player helper and the page are left in
        // place, and getPageHandle will build a new window control.
        MethodTrace.enter(33147);
        if (this.mWinComponent != null) {
            this.mWinComponent.destroy();
            this.mWinComponent = null;
        }
        MethodTrace.exit(33147);
    }

    public CustomBaseView getCustomView(int index, String Tag) {
        // Tag-based form of getCustomView. It returns null when the index has no cell.
        MethodTrace.enter(33220);
        CustomBaseView rootLayout;
        if (getWindow(index) != null) {
            rootLayout = ((CellWindow) getWindow(index)).getCustomView(Tag);
            MethodTrace.exit(33220);
            return rootLayout;
        }
        rootLayout = null;
        MethodTrace.exit(33220);
        return rootLayout;
    }

    public void hideCutomView(int index, String Tag) {
        // Hides only the custom view with the given tag on the cell.
        MethodTrace.enter(33224);
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).hideCutomView(Tag);
        }
        MethodTrace.exit(33224);
    }

    public void releaseCutomView(int index, String Tag) {
        // Releases only the custom view with the given tag on the cell.
        MethodTrace.enter(33226);
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).releaseCutomView(Tag);
        }
        MethodTrace.exit(33226);
    }

    public void showCustomView(int index, String Tag) {
        // Shows only the custom view with the given tag on the cell.
        MethodTrace.enter(33222);
        if (getWindow(index) != null) {
            ((CellWindow) getWindow(index)).showCustomView(Tag);
        }
        MethodTrace.exit(33222);
    }

    public void setCellSelected(CellWindow cellWin) {
        // Selects the given cell directly, passing false to the page, where the index-based
        // overload passes true.
        MethodTrace.enter(33161);
        this.mPageWindow.setCellSelected(cellWin, false);
        MethodTrace.exit(33161);
    }

    public PlayWindow(Context context, AttributeSet attrs) {
        // Constructor used when inflating from XML. It builds the resource from the given
        // attributes, in the same order as the other constructors.
        super(context, attrs, 0);
        MethodTrace.enter(33106);
        this.preWindowWidth = -1;
        this.preWindowHeight = -1;
        this.mFlagStore = new HashMap();
        setAttribute(context, attrs);
        initVideoWindow(context);
        MethodTrace.exit(33106);
    }

    public PlayWindow(Context context, AttributeSet attrs, int defStyle) {
        // Constructor that also takes a default style, which is passed to the layout. Otherwise it
        // sets up the view the same way as the others.
        super(context, attrs, defStyle);
        MethodTrace.enter(33107);
        this.preWindowWidth = -1;
        this.preWindowHeight = -1;
        this.mFlagStore = new HashMap();
        setAttribute(context, attrs);
        initVideoWindow(context);
        MethodTrace.exit(33107);
    }
}
