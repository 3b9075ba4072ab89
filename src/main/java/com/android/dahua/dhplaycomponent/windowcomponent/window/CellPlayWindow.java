/*
 * Builds one cell of a video play grid as a FrameLayout that stacks a video surface view, a
 * progress indicator, open, refresh and replay buttons, a full-size window image, ten short-lived
 * gesture indicator images and any number of keyed custom overlay views. The constructor creates
 * these views without attaching them. initCellPlayWindow must run before they appear, and later
 * calls to it or to showDefaultView only reset layout and visibility. Button clicks and surface
 * callbacks go to the parent CellWindow, and an IResource supplies the control images, progress
 * view and backgrounds. Fling and zoom gestures share one flag and a Handler, so one indicator
 * shows at a time and is hidden again after a fixed delay.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ResourceType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IMessage;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IResource;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CustomBaseView;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CellPlayWindow extends FrameLayout
{
    /**
     * Wraps the actual video surface. The constructor creates it with this cell and its grid
     * index, and play, stop, focus and format calls are delegated to it.
     */
    private CellSurfaceView mCellSurfaceView;
    /**
     * Owning grid window that receives every control click and surface lifecycle callback from
     * this cell.
     */
    private CellWindow mParent;
    /**
     * Most recently added custom view, kept only for the deprecated single-view getter. Releasing
     * all views, or releasing the key that holds it, resets it to null.
     */
    private CustomBaseView mCustomView;
    /**
     * Guards the one-time attach of the child views in initCellPlayWindow. Adding a child that
     * already has a parent throws on Android, so later calls must only reconfigure.
     */
    private boolean mInitFlag = false;
    /**
     * Either the resource's own progress view or a default ProgressBar when the resource supplies
     * none.
     */
    private View mProgressBar;
    /**
     * Full-size image stretched over the cell, shown together with the wait progress and fed by
     * setWindowImage.
     */
    private ImageView mWindowImage;
    private ImageView mReflashView;
    private ImageView mReplayView;
    private ImageView mOpenView;
    /**
     * Event handle taken from the parent at construction and replaced by reInit.
     */
    private IMessage mMessage;
    private IResource mResource;

    private ImageView mLeftImage;
    private ImageView mLeftUpImage;
    private ImageView mLeftDownImage;
    private ImageView mRightImage;
    private ImageView mRightUpImage;
    private ImageView mRightDownImage;
    private ImageView mUpImage;
    private ImageView mDownImage;
    private ImageView mInImage;
    private ImageView mOutImage;
    /**
     * Custom overlay views by key. A key maps to at most one view, and putting a new view under a
     * used key detaches the old one.
     */
    private Map<String, CustomBaseView> mCustomViewMap = new HashMap<String, CustomBaseView>();

    /**
     * Only creates the child views and wires the three button listeners. Nothing is added to the
     * layout until initCellPlayWindow runs, so the cell shows nothing before that call.
     */
    public CellPlayWindow(Context context, IResource res, final CellWindow parentWindow, int index)
    {
        super(context);
        // MethodTrace enter/exit pairs bracket the traced methods, and each early return below
        // calls exit first so the pairs stay balanced.
        MethodTrace.enter(32206);
        mResource = res;
        mParent = parentWindow;
        mMessage = parentWindow.getEventHandle();

        mOutImage=new ImageView(getContext());
        mInImage=new ImageView(getContext());
        
        mLeftImage = new ImageView(getContext());
        mLeftUpImage = new ImageView(getContext());
        mLeftDownImage = new ImageView(getContext());
        mRightImage = new ImageView(getContext());
        mRightUpImage = new ImageView(getContext());
        mRightDownImage = new ImageView(getContext());
        mUpImage = new ImageView(getContext());
        mDownImage = new ImageView(getContext());
        mWindowImage=new ImageView(getContext());
        
        mReflashView = new ImageView(getContext());
        // Each of the three buttons reports a click by its ControlType through onControlClick,
        // which passes it straight to the parent window.
        mReflashView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MethodTrace.enter(31209);

                MethodTrace.trackClick(v);
                onControlClick(ControlType.Control_Reflash);
                MethodTrace.exit(31209);
            }
        });

        mReplayView = new ImageView(getContext());
        mReplayView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MethodTrace.enter(32336);

                MethodTrace.trackClick(v);
                onControlClick(ControlType.Control_Replay);
                MethodTrace.exit(32336);
            }
        });

        mOpenView = new ImageView(getContext());
        mOpenView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MethodTrace.enter(32534);
 
                MethodTrace.trackClick(v);
                onControlClick(ControlType.Control_Open);
                MethodTrace.exit(32534);
            }
        });

        mCellSurfaceView = new CellSurfaceView(getContext(), this, index);
        // A resource that returns no progress view gets a stock spinner, so mProgressBar is never
        // null after construction.
        if (mResource.getProgressView() == null)
        {
            mProgressBar = new ProgressBar(getContext());
        }
        else
        {
            mProgressBar = mResource.getProgressView();
        }
        MethodTrace.exit(32206);
    }

    /**
     * The ten addCloud methods follow one pattern: set layout params and gravity, start hidden,
     * let the resource fill the image for its ResourceType, then attach. Because they call
     * addView, each may run only once per image, which initCloudControl ensures through the init
     * guard.
     */
    public void addCloudDownImage(){
        MethodTrace.enter(32261);
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchors the down arrow at the bottom centre. The other directional images use the
        // matching edge or corner gravity.
        params.gravity= Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
        mDownImage.setLayoutParams(params);
        mDownImage.setVisibility(View.GONE);
        mResource.setControlImage(ResourceType.Cloud_DownImage, mDownImage);
        addView(mDownImage);
        MethodTrace.exit(32261);
    }
    
    public void addCloudInImage(){
        MethodTrace.enter(32267);
        // Zoom indicators fill the whole cell, unlike the directional arrows, which wrap their
        // content.
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mInImage.setLayoutParams(params);
        mInImage.setVisibility(View.GONE);
        mResource.setControlImage(ResourceType.Cloud_InImage, mInImage);
        addView(mInImage);
        MethodTrace.exit(32267);
    }
    
    public void addCloudLeftDownImage(){
        MethodTrace.enter(32264);
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity=Gravity.LEFT|Gravity.BOTTOM;
        mLeftDownImage.setLayoutParams(params);
        mLeftDownImage.setVisibility(View.GONE);
        mResource.setControlImage(ResourceType.Cloud_LeftDownImage, mLeftDownImage);
        addView(mLeftDownImage);
        MethodTrace.exit(32264);
    }
    
    public void addCloudLeftImage(){
        MethodTrace.enter(32258);
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity=Gravity.LEFT|Gravity.CENTER_VERTICAL;
        mLeftImage.setLayoutParams(params);
        mLeftImage.setVisibility(View.GONE);
        mResource.setControlImage(ResourceType.Cloud_LeftImage, mLeftImage);
        addView(mLeftImage);
        MethodTrace.exit(32258);
    }
    
    public void addCloudLeftUpImage(){
        MethodTrace.enter(32262);
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity=Gravity.LEFT|Gravity.TOP;
        mLeftUpImage.setLayoutParams(params);
        mLeftUpImage.setVisibility(View.GONE);
        mResource.setControlImage(ResourceType.Cloud_LeftUpImage, mLeftUpImage);
        addView(mLeftUpImage);
        MethodTrace.exit(32262);
    }
    
    public void addCloudOutImage(){
        MethodTrace.enter(32268);
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mOutImage.setLayoutParams(params);
        mOutImage.setVisibility(View.GONE);
        mResource.setControlImage(ResourceType.Cloud_OutImage, mOutImage);
        addView(mOutImage);
        MethodTrace.exit(32268);
    }
    
    public void addCloudRightDownImage(){
        MethodTrace.enter(32266);
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity=Gravity.RIGHT|Gravity.BOTTOM;
        mRightDownImage.setLayoutParams(params);
        mRightDownImage.setVisibility(View.GONE);
        mResource.setControlImage(ResourceType.Cloud_RightDownImage, mRightDownImage);
        addView(mRightDownImage);
        MethodTrace.exit(32266);
    }
    
    public void addCloudRightImage(){
        MethodTrace.enter(32259);
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity=Gravity.RIGHT|Gravity.CENTER_VERTICAL;
        mRightImage.setLayoutParams(params);
        mRightImage.setVisibility(View.GONE);
        mResource.setControlImage(ResourceType.Cloud_RightImage, mRightImage);
        addView(mRightImage);
        MethodTrace.exit(32259);
    }
    
    public void addCloudRightUpImage(){
        MethodTrace.enter(32265);
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity=Gravity.RIGHT|Gravity.TOP;
        mRightUpImage.setLayoutParams(params);
        mRightUpImage.setVisibility(View.GONE);
        mResource.setControlImage(ResourceType.Cloud_RightUpImage, mRightUpImage);
        addView(mRightUpImage);
        MethodTrace.exit(32265);
    }
    
    public void addCloudUpImage(){
        MethodTrace.enter(32260);
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity=Gravity.CENTER_HORIZONTAL|Gravity.TOP;
        mUpImage.setLayoutParams(params);
        mUpImage.setVisibility(View.GONE);
        mResource.setControlImage(ResourceType.Cloud_UpImage, mUpImage);
        addView(mUpImage);
        MethodTrace.exit(32260);
    }
    
    /**
     * 添加自定义布局
     * @param customView 自定义布局
     * @param key 布局的key
     * @param reCalculateBySelf
     */
    public void addCustomView(CustomBaseView customView, String key, int... reCalculateBySelf) {
        // Replaces any view stored under the same key. A null customView changes nothing, not even
        // the map or mCustomView. The varargs parameter is not read here.
        MethodTrace.enter(32214);
      mCustomView = customView;
      if(customView!=null){
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mCustomView.setLayoutParams(params);
        // put returns the previous view for this key, which is detached and hidden so it no longer
        // covers the cell. Re-adding the same instance under its own key skips that removal.
        CustomBaseView old = mCustomViewMap.put(key, mCustomView);
        if (old != null && old != mCustomView) {
            removeView(old);
            old.setVisibility(View.GONE);
        }
        // Custom views are added last, so they sit above the children attached earlier.
        CellPlayWindow.this.addView(mCustomView);
      }
        MethodTrace.exit(32214);
    }

    /**
     * Returns whichever resource is current, which reInit may have replaced since construction.
     */
    public IResource getCusResource() {
        return mResource;
    }

    @Deprecated
    public CustomBaseView getCustomView() {
        return mCustomView;
    }

    /**
     * Side length for indicator images: one sixth of the shorter side of the cell. For example, a
     * 600 by 900 cell is taller than wide, so the result is 600 / 6 = 100. Before layout both
     * sizes are 0 and so is the result.
     */
    public int getImageSize(){
        MethodTrace.enter(32248);
        if(CellPlayWindow.this.getHeight()>CellPlayWindow.this.getWidth()){
          int result=CellPlayWindow.this.getWidth()/6;
          MethodTrace.exit(32248);
          return result;
        }else{
          int result=CellPlayWindow.this.getHeight()/6;
          MethodTrace.exit(32248);
          return result;
        }
    }
    
    public LCOpenSDK_PlayWindow getLCPlayWindow()
    {
        MethodTrace.enter(32243);
        // Unlike getSurfaceView, this does not check mCellSurfaceView for null.
        LCOpenSDK_PlayWindow result =  mCellSurfaceView.getLCPlayWindow();
        MethodTrace.exit(32243);
        return result;
    }

    public ImageView getOpenView()
    {
        return mOpenView;
    }

    public ImageView getRefrshView()
    {
        return mReflashView;
    }

    public ImageView getReplayView()
    {
        return mReplayView;
    }

    public SurfaceView getSurfaceView()
    {
        MethodTrace.enter(32242);
        // Returns null when there is no surface view, otherwise the SurfaceView held inside it.
        SurfaceView result = mCellSurfaceView == null ? null : mCellSurfaceView.getSurfaceView();
        MethodTrace.exit(32242);
        return result;
    }

    protected void hidPlayWindow()
    {
        MethodTrace.enter(32241);

        // Hides the wrapper first, then lets the surface view hide its own play window.
        mCellSurfaceView.setVisibility(View.GONE);
        mCellSurfaceView.hidePlayWindow();
        MethodTrace.exit(32241);
    }

    /**
     * Returns the cell to a state with no button or progress shown. The open button becomes
     * INVISIBLE, the others GONE.
     */
    public void hideAllBtn()
    {
        MethodTrace.enter(32277);
        hideReplayBtn();
        hideRefreshBtn();
        hideWaitProgress();
        hideOpenBtn();
        MethodTrace.exit(32277);
    }
    /**
     * Hides only the eight directional arrows. The zoom in and out images are hidden by their own
     * delayed tasks.
     */
    public void hideAllCloudImage(){
        MethodTrace.enter(32273);
        if(mLeftImage.getVisibility()==View.VISIBLE){
            mLeftImage.setVisibility(View.GONE);
        }
        if(mLeftDownImage.getVisibility()==View.VISIBLE){
            mLeftDownImage.setVisibility(View.GONE);
        }
        if(mLeftUpImage.getVisibility()==View.VISIBLE){
            mLeftUpImage.setVisibility(View.GONE);
        }
        if(mRightImage.getVisibility()==View.VISIBLE){
            mRightImage.setVisibility(View.GONE);
        }
        if(mRightDownImage.getVisibility()==View.VISIBLE){
            mRightDownImage.setVisibility(View.GONE);
        }
        if(mRightUpImage.getVisibility()==View.VISIBLE){
            mRightUpImage.setVisibility(View.GONE);
        }
        if(mUpImage.getVisibility()==View.VISIBLE){
            mUpImage.setVisibility(View.GONE);
        }
        if(mDownImage.getVisibility()==View.VISIBLE){
            mDownImage.setVisibility(View.GONE);
        }
        MethodTrace.exit(32273);
    }

    /**
     * Hides every stored custom view but keeps them attached and in the map, so showCustomView can
     * bring them back.
     */
    public void hideCutomView() {
        MethodTrace.enter(32225);
        Set<Map.Entry<String, CustomBaseView>> sets = mCustomViewMap.entrySet();
        Iterator<Map.Entry<String, CustomBaseView>> iterator = sets.iterator();
        CustomBaseView value;
        while (iterator.hasNext()) {
            value = iterator.next().getValue();
            if (value != null) {
                value.setVisibility(View.GONE);
            }
        }
        MethodTrace.exit(32225);
    }

    public void hideOpenBtn()
    {
        MethodTrace.enter(32284);
        // INVISIBLE, not GONE, so the open button keeps its layout slot while hidden.
        mOpenView.setVisibility(View.INVISIBLE);
        MethodTrace.exit(32284);
    }

    public void hideRefreshBtn()
    {
        MethodTrace.enter(32280);
        mReflashView.setVisibility(View.GONE);
        MethodTrace.exit(32280);
    }

    public void hideReplayBtn()
    {
        MethodTrace.enter(32278);
        mReplayView.setVisibility(View.GONE);
        MethodTrace.exit(32278);
    }

    public void hideWaitProgress()
    {
        MethodTrace.enter(32282);
        // The window image is hidden together with the progress because showWaitProgress shows
        // both.
        mProgressBar.setVisibility(View.GONE);
        mWindowImage.setVisibility(View.GONE);
        MethodTrace.exit(32282);
    }

    /**
     * First call attaches all children in a fixed stacking order and marks the cell initialised.
     * Later calls, for example through reInit, only reset layout params and visibility, because
     * adding the same children again would throw.
     */
    public void initCellPlayWindow()
    {
        MethodTrace.enter(32253);
        if (!mInitFlag)
        {
            mInitFlag = true;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mCellSurfaceView.setLayoutParams(params);
            // The surface stays hidden until playVideo, showCellWindow or showFocus makes it
            // visible.
            mCellSurfaceView.setVisibility(View.GONE);

            mOpenView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Uses the current size, which is 0 by 0 if the cell has not been laid out yet.
            // showDefaultView repeats this sizing later.
            restOpenImageView(getWidth(), getHeight());
            mOpenView.setVisibility(View.VISIBLE);
            mResource.setControlImage(ResourceType.Open_Image, mOpenView);

            // Refresh, replay and progress share one centred wrap-content params object.
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            mReflashView.setLayoutParams(params);
            mReflashView.setVisibility(View.GONE);
            mResource.setControlImage(ResourceType.Reflash_Image, mReflashView);
            mReplayView.setLayoutParams(params);
            mReplayView.setVisibility(View.GONE);
            mResource.setControlImage(ResourceType.Replay_Image, mReplayView);
            mProgressBar.setVisibility(View.GONE);
            mProgressBar.setLayoutParams(params);
            
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mWindowImage.setLayoutParams(params);
            mWindowImage.setScaleType(ImageView.ScaleType.FIT_XY);
            // The resource supplies the window image's background here, and the cell's own
            // background further down.
            mResource.setPlayWinBackground(mWindowImage);
            mWindowImage.setVisibility(View.GONE);
            
            // Attach order sets the stacking: surface at the bottom, then progress, buttons and
            // the window image. The cloud images added next go above them, and the open button is
            // then raised to the top.
            addView(mCellSurfaceView);
            addView(mProgressBar);
            addView(mOpenView);
            addView(mReplayView);
            addView(mReflashView);
            addView(mWindowImage);
            
            mResource.setPlayWinBackground(this);

            initCloudControl();
            mOpenView.bringToFront();
            // Puts the freshly attached surface into the stopped state before anything plays.
            mCellSurfaceView.stopVideo();
        }
        else
        {
            // Re-init path. It mirrors showDefaultView and does not re-apply the resource's
            // control images, so a new resource from reInit does not change them here.
            LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mCellSurfaceView.setLayoutParams(params);

            mOpenView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            restOpenImageView(getWidth(), getHeight());
            mOpenView.setVisibility(View.VISIBLE);

            params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            mReflashView.setLayoutParams(params);
            mReflashView.setVisibility(View.GONE);

            mReplayView.setLayoutParams(params);
            mReplayView.setVisibility(View.GONE);

            mProgressBar.setVisibility(View.GONE);
            mProgressBar.setLayoutParams(params);

            mOpenView.bringToFront();
        }
        // Children are laid out inside a one-pixel padding on every side, so the cell's own
        // background shows as a thin edge around them.
        setPadding(1, 1, 1, 1);
        MethodTrace.exit(32253);
    }
    
    /**
     * Attaches the eight directional arrows and the two zoom images. This must only run once,
     * which the call from the first branch of initCellPlayWindow guarantees.
     */
    public void initCloudControl(){
        MethodTrace.enter(32274);
        addCloudLeftImage();
        addCloudDownImage();
        addCloudInImage();
        addCloudLeftDownImage();
        addCloudLeftUpImage();
        addCloudRightImage();
        addCloudRightUpImage();
        addCloudRightDownImage();
        addCloudUpImage();
        addCloudOutImage();
        MethodTrace.exit(32274);
    }
    
    protected void lostFocus()
    {
        MethodTrace.enter(32239);
        mCellSurfaceView.lostFocus();
        MethodTrace.exit(32239);
    }

    /**
     * Common path for all three button clicks, so the parent window decides what refresh, replay
     * and open do.
     */
    public void onControlClick(ControlType controlType)
    {
        MethodTrace.enter(32236);
        mParent.onControlClick(controlType);
        MethodTrace.exit(32236);
    }
     /**
      * Set while a gesture indicator is showing and cleared by that indicator's delayed hide.
      * While it is set, onFling and onZoom return at once, so at most one indicator shows per
      * display period.
      */
     boolean bShowImageFlag = false;
   /**
    * Maps a fling direction to its arrow image and shows it for mImageShowTime. A fling that
    * arrives while another indicator is up is dropped, not queued.
    */
   public void onFling( Direction direction)
    {
       MethodTrace.enter(32275);
        if(bShowImageFlag){
            MethodTrace.exit(32275);
          return;
        }
      bShowImageFlag = true;
      switch (direction){
          case Left:
              showImage(ResourceType.Cloud_LeftImage, mLeftImage);
              break;
          case Left_down:
              showImage(ResourceType.Cloud_LeftDownImage, mLeftDownImage);
              break;
          case Left_up:
              showImage(ResourceType.Cloud_LeftUpImage, mLeftUpImage);
              break;
          case Right:
              showImage(ResourceType.Cloud_RightImage, mRightImage);
              break;
          case Right_down:
              showImage(ResourceType.Cloud_RightDownImage, mRightDownImage);
              break;
          case Right_up:
              showImage(ResourceType.Cloud_RightUpImage, mRightUpImage);
              break;
          case Up:
              showImage(ResourceType.Cloud_UpImage, mUpImage);
              break;
          case Down:
              showImage(ResourceType.Cloud_DownImage, mDownImage);
              break;
      }
      MethodTrace.exit(32275);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        MethodTrace.enter(32256);
        super.onLayout(changed, left, top, right, bottom);
        MethodTrace.exit(32256);
    }

    /**
     * 当surface尺寸变化后回调
     * 
     * @param holder
     * @param width
     * @param height
     */
    public void onSurfaceChanged(SurfaceHolder holder, int width, int height)
    {
        MethodTrace.enter(32246);
        mParent.onSurfaceChanged(holder, width, height);
        MethodTrace.exit(32246);
    }

    public void onSurfaceCreated(SurfaceHolder holder)
    {
        MethodTrace.enter(32245);
        mParent.onSurfaceCreated(holder);
        MethodTrace.exit(32245);
    }

    public void onSurfaceDestroyed(SurfaceHolder holder)
    {
        MethodTrace.enter(32247);
        mParent.onSurfaceDestroyed(holder);
        MethodTrace.exit(32247);
    }
    
    /**
     * Shows the zoom-in or zoom-out image for mImageShowTime, using the same one-at-a-time gate as
     * onFling.
     */
    public void onZoom(ZoomType type ){
 
      MethodTrace.enter(32276);
        if(bShowImageFlag){
            MethodTrace.exit(32276);
            return;
        }
        bShowImageFlag = true;
      if(type==ZoomType.ZOOM_IN){
        showCloudInImage();
      }else if(type==ZoomType.ZOOM_OUT){
        showCloudOutImage();
      }
      MethodTrace.exit(32276);
    }

    /**
     * Hides the open button before showing and starting the surface, so the button does not cover
     * the video.
     */
    public void playVideo()
    {
        MethodTrace.enter(32234);
        hideOpenBtn();
        mCellSurfaceView.setVisibility(View.VISIBLE);
        mCellSurfaceView.playVideo();
        MethodTrace.exit(32234);
    }

    /**
     * 重新初始化
     * 
     * @param res
     * @param message
     */
    public void reInit(IResource res, IMessage message)
    {
        MethodTrace.enter(32237);
        mResource = res;
        mMessage = message;
        initCellPlayWindow();
        MethodTrace.exit(32237);
    }

    /**
     * Detaches and hides every custom view, then empties the map. Afterwards getCustomView with
     * any key returns null until views are added again.
     */
    public void releaseCutomView() {
        MethodTrace.enter(32229);
        Set<Map.Entry<String, CustomBaseView>> sets = mCustomViewMap.entrySet();
        Iterator<Map.Entry<String, CustomBaseView>> iterator = sets.iterator();
        LinearLayout value;
        while (iterator.hasNext()) {
            value = iterator.next().getValue();
            if (value != null) {
                removeView(value);
                value.setVisibility(View.GONE);
            }
        }
        mCustomViewMap.clear();
        mCustomView = null;
        MethodTrace.exit(32229);
    }

    /**
     * Passes the scale ratios to every custom view that is currently visible. Hidden views keep
     * their old scale. Nothing happens when there is no parent window.
     */
    public void resetCustomVieLayout(float mRatioW, float mRatioH) {
        MethodTrace.enter(32231);
        if (mParent != null) {
            Set<Map.Entry<String, CustomBaseView>> entrySet = mCustomViewMap.entrySet();
            Iterator<Map.Entry<String, CustomBaseView>> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                CustomBaseView view = iterator.next().getValue();
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    view.doScaleChildView(mRatioW, mRatioH);
                }
            }
        }
        MethodTrace.exit(32231);
    }

    /**
     * Sizes the open button as a centred square when the resource's scaling lies in (0, 1]. For
     * example, scaling 0.5 on an 800 by 600 cell gives 400 by 300, then the smaller 300 is used
     * for both sides. Any other scaling, including 0, falls back to wrap-content.
     */
    public void restOpenImageView(int dstWidth, int dstHeigth)
    {
        MethodTrace.enter(32257);
        double openImageScaling = mResource.getOpenImageScaling();
        if (openImageScaling > 0.00 && openImageScaling <= 1.00)
        {
            int width = (int) (dstWidth * openImageScaling);
            int heigth = (int) (dstHeigth * openImageScaling);
            if (width > heigth)
            {
                // Keeps the smaller of the two scaled sides so the square fits inside the cell in
                // both directions.
                width = heigth;
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, width);
            layoutParams.gravity = Gravity.CENTER;
            mOpenView.setLayoutParams(layoutParams);
        }
        else
        {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            mOpenView.setLayoutParams(layoutParams);
        }

        MethodTrace.exit(32257);
    }
    
    /**
      * 添加自定义布局，当前界面中，只能存在一个自定义布局。
      * 如果已经存在了自定义布局，会将原来的自定义布局全部清空。
      * 布局的key为"default"
      * @param customView 自定义控件对象
      * @param reCalculateBySelf
        * @deprecated
      */
    @Deprecated
    public void setCustomView(CustomBaseView customView, int... reCalculateBySelf) {
        // Removes all custom views, not just the one stored under "default", before adding the new
        // one under that key.
        MethodTrace.enter(32211);
        releaseCutomView();
        addCustomView(customView, "default", reCalculateBySelf);
        MethodTrace.exit(32211);
    }

    public void setFormat(int format)
    {
        MethodTrace.enter(32233);
        // The format is passed on only when a surface view exists. Otherwise the call does
        // nothing.
        if (mCellSurfaceView != null)
        {
            mCellSurfaceView.setFormat(format);
        }
        MethodTrace.exit(32233);
    }

    public void setHasCamera(boolean isCamera)
    {
        MethodTrace.enter(32244);
        mCellSurfaceView.setHasCamera(isCamera);
        MethodTrace.exit(32244);
    }

    /**
     * Resizes the view to the square side from getImageSize, setting params only when width or
     * height differ, so an unchanged size does not trigger another layout. The view must already
     * carry FrameLayout params, as the addCloud methods give their images.
     */
    public void setImageViewSize(ImageView view){
        MethodTrace.enter(32271);
        FrameLayout.LayoutParams layoutParams=(FrameLayout.LayoutParams)view.getLayoutParams();
        if(layoutParams.width != CellPlayWindow.this.getImageSize() || layoutParams.height != CellPlayWindow.this.getImageSize()){
            layoutParams.width=CellPlayWindow.this.getImageSize();
            layoutParams.height=CellPlayWindow.this.getImageSize();
            view.setLayoutParams(layoutParams);
        }
        MethodTrace.exit(32271);
    }
    
    public void setWindowImage(Bitmap bitmap){
        MethodTrace.enter(32286);
        // Only sets the bitmap. The image appears only while showWaitProgress has it visible.
        mWindowImage.setImageBitmap(bitmap);
        MethodTrace.exit(32286);
    }

    protected void showCellWindow()
    {
        MethodTrace.enter(32240);
        // Makes the wrapper visible before asking the surface view to show its own window, the
        // reverse of hidPlayWindow.
        mCellSurfaceView.setVisibility(View.VISIBLE);
        mCellSurfaceView.showCellWindow();
        MethodTrace.exit(32240);
    }
    
    /**
     * Refreshes the zoom-in image from the resource, raises it to the top, and schedules a task
     * that hides it and reopens the gesture gate after mImageShowTime.
     */
    public void showCloudInImage(){
        MethodTrace.enter(32270);
       mResource.setControlImage(ResourceType.Cloud_InImage, mInImage);
       mInImage.setVisibility(View.VISIBLE);
       mInImage.bringToFront();
       handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(33300);
                    mInImage.setVisibility(View.GONE);
                    bShowImageFlag=false;
                    MethodTrace.exit(33300);
                }
            }, mImageShowTime); 
        MethodTrace.exit(32270);
    }
    
    /**
     * Display time in milliseconds for every gesture indicator before its delayed hide runs.
     */
    private int mImageShowTime=500;
    /**
     * Created with the field, so it posts to the looper of the thread that builds this view. The
     * delayed hides run on that thread too.
     */
    final Handler handler = new Handler();
    /**
     * Same as showCloudInImage but for the zoom-out image.
     */
    public void showCloudOutImage(){
        MethodTrace.enter(32269);
       mResource.setControlImage(ResourceType.Cloud_OutImage, mOutImage);
       mOutImage.setVisibility(View.VISIBLE);
       mOutImage.bringToFront();
       handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(30488);
                    mOutImage.setVisibility(View.GONE);
                    bShowImageFlag=false;
                    MethodTrace.exit(30488);
                }
            }, mImageShowTime);            
        MethodTrace.exit(32269);
    }

    /**
     * Shows every stored custom view. Views released earlier are no longer in the map and stay
     * hidden.
     */
    public void showCustomView() {
        MethodTrace.enter(32220);
        Set<Map.Entry<String, CustomBaseView>> sets = mCustomViewMap.entrySet();
        Iterator<Map.Entry<String, CustomBaseView>> iterator = sets.iterator();
        LinearLayout value;
        while (iterator.hasNext()) {
            value = iterator.next().getValue();
            if (value != null) {
                value.setVisibility(View.VISIBLE);
            }
        }
        MethodTrace.exit(32220);
    }

    /**
     * Returns the controls to the idle layout: open button visible and on top, refresh, replay and
     * progress hidden. It does nothing before the first initCellPlayWindow, since the children are
     * not attached yet.
     */
    public void showDefaultView()
    {
        MethodTrace.enter(32255);
        if (!mInitFlag)
        {
            MethodTrace.exit(32255);
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mCellSurfaceView.setLayoutParams(params);

        mOpenView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Recomputes the open button size from the current cell size, which may have changed since
        // initialisation.
        restOpenImageView(getWidth(), getHeight());
        mOpenView.setVisibility(View.VISIBLE);

        params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        mReflashView.setLayoutParams(params);
        mReflashView.setVisibility(View.GONE);

        mReplayView.setLayoutParams(params);
        mReplayView.setVisibility(View.GONE);

        mProgressBar.setVisibility(View.GONE);
        mProgressBar.setLayoutParams(params);

        mOpenView.bringToFront();
        MethodTrace.exit(32255);
    }

    /**
     * Shows the surface and its focus state.
     */
    protected void showFocus()
    {
        MethodTrace.enter(32238);
        mCellSurfaceView.setVisibility(View.VISIBLE);
        mCellSurfaceView.showCellWindow();
        mCellSurfaceView.showFocus();

        // Only below API level 19 are the four controls raised above the surface again after it is
        // shown. At 19 and above their stacking is left as it is.
        if (Build.VERSION.SDK_INT < 19)
        {
            mReflashView.bringToFront();
            mOpenView.bringToFront();
            mProgressBar.bringToFront();
            mReplayView.bringToFront();
        }
        MethodTrace.exit(32238);
    }
    
    /**
     * Hides any other directional arrow first, so only one arrow is ever visible. The image is
     * refilled from the resource, raised, and hidden again with the gate reset after
     * mImageShowTime.
     */
    public void showImage(ResourceType type, final ImageView image){
       MethodTrace.enter(32272);
        hideAllCloudImage();
        mResource.setControlImage(type, image);
        image.setVisibility(View.VISIBLE);
        image.bringToFront();
        handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(33721);
                    image.setVisibility(View.GONE);
                    bShowImageFlag=false;
                    MethodTrace.exit(33721);
                }
            }, mImageShowTime);            
      MethodTrace.exit(32272);
    }

    public void showOpenBtn()
    {
        MethodTrace.enter(32285);
        mOpenView.setVisibility(View.VISIBLE);
        // Raised each time it is shown so it is not covered by the surface or by overlays added
        // later.
        mOpenView.bringToFront();
        MethodTrace.exit(32285);
    }

    public void showRefreshBtn()
    {
        MethodTrace.enter(32281);
        mReflashView.setVisibility(View.VISIBLE);
        mReflashView.bringToFront();
        MethodTrace.exit(32281);
    }

    public void showReplayBtn()
    {
        MethodTrace.enter(32279);
        mReplayView.setVisibility(View.VISIBLE);
        mReplayView.bringToFront();
        MethodTrace.exit(32279);
    }

    /**
     * The window image is raised first and the progress second, so the spinner sits on top of the
     * stretched image.
     */
    public void showWaitProgress()
    {
        MethodTrace.enter(32283);
        mWindowImage.setVisibility(View.VISIBLE);
        mWindowImage.bringToFront();
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.bringToFront();
        MethodTrace.exit(32283);
    }

    public void stopVideo()
    {
        MethodTrace.enter(32235);
        mCellSurfaceView.stopVideo();
        // The window image is also hidden so a stopped cell does not keep showing it.
        mWindowImage.setVisibility(View.GONE);
        MethodTrace.exit(32235);
    }

    /**
     * 获得自定义布局，通过key
     * @param key
     */
    public CustomBaseView getCustomView(String key) {
        MethodTrace.enter(32217);
        CustomBaseView result = mCustomViewMap.get(key);
        MethodTrace.exit(32217);
        return result;
    }

    /**
     * 隐藏自定义布局
     * @param key
     */
    public void hideCutomView(String key) {
        // Hides only this key's view. It stays attached and can be shown again with
        // showCustomView(key).
        MethodTrace.enter(32227);
        CustomBaseView view = (CustomBaseView) mCustomViewMap.get(key);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        MethodTrace.exit(32227);
    }

    /**
     * 显示自定义布局
     * @param key
     */
    public void showCustomView(String key) {
        MethodTrace.enter(32223);
        CustomBaseView view = (CustomBaseView) mCustomViewMap.get(key);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(32223);
    }

    /**
     * 缩放自定义布局
     * @param key
     * @param mRatioW
     * @param mRatioH
     */
    public void resetCustomVieLayout(String key, float mRatioW, float mRatioH) {
        MethodTrace.enter(32232);
        if (mParent != null) {
            CustomBaseView view = (CustomBaseView) mCustomViewMap.get(key);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                view.doScaleChildView(mRatioW, mRatioH);
            }
        }
        MethodTrace.exit(32232);
    }

    /**
     * 释放该布局
     * @param key
     */
    public void releaseCutomView(String key) {
        MethodTrace.enter(32230);
        CustomBaseView view = (CustomBaseView) mCustomViewMap.remove(key);
        if (view != null) {
            if (view.equals(mCustomView)) {
                mCustomView = null;
            }
            removeView(view);
            view.setVisibility(View.GONE);
        }
        MethodTrace.exit(32230);
    }
}
