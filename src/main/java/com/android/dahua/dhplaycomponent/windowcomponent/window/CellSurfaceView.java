/*
 * Wraps the video SurfaceView obtained from an LCOpenSDK_PlayWindow in a LinearLayout cell and
 * sets its visibility and background from three flags: focus, playing and has-camera. playVideo,
 * stopVideo, showFocus and lostFocus change those flags and then reapply the look, with
 * showBackGround asking the parent's resource object for a focus or normal background. Surface
 * lifecycle events pass from SurfaceCallback to this view and on to the parent CellPlayWindow
 * unchanged.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

public class CellSurfaceView extends LinearLayout {
  private Context mContext;
  /**
   * Receives the forwarded surface events and supplies the background resource, so it must be
   * assigned before initCellSurfaceView, whose stopVideo call reaches it through showBackGround.
   */
  private CellPlayWindow mParent;
  private LCOpenSDK_PlayWindow mLCPlayWindow;
  private int mIndex;//窗口的索引
  private SurfaceView mSurfaceView;
  boolean mCellFocus = false;
  boolean mPlaying;
  /**
   * When false, a cell that is not playing has its surface made INVISIBLE; when true, the surface
   * is left visible.
   */
  boolean mHasCamera = false;

  public CellSurfaceView(Context context, CellPlayWindow parent, int index) {
    super(context);
    MethodTrace.begin(32142);
    mContext = context;
    mParent = parent;
    mIndex = index;
    initCellSurfaceView();
    this.mSurfaceView.getHolder().setFormat(1);
    MethodTrace.end(32142);
  }

  public LCOpenSDK_PlayWindow getLCPlayWindow() {
    return mLCPlayWindow;
  }

  public SurfaceView getSurfaceView() {
    return this.mSurfaceView;
  }

  protected void hidePlayWindow() {
    MethodTrace.begin(32150);
    // GONE also removes the surface from layout, unlike the INVISIBLE used when a stopped cell is
    // hidden.
    this.mSurfaceView.setVisibility(View.GONE);

    MethodTrace.end(32150);
  }

  public void initCellSurfaceView() {
    MethodTrace.begin(32151);
    mLCPlayWindow = new LCOpenSDK_PlayWindow();
    mLCPlayWindow.initPlayWindow(mContext,this,mIndex);
    mSurfaceView = (SurfaceView) mLCPlayWindow.getWindowView();
    // Starts in the stopped look: the background is made opaque and, since no camera flag is set
    // yet, the new surface becomes INVISIBLE.
    stopVideo();
    mPlaying = false;
    MethodTrace.end(32151);
  }

  public void lostFocus() {
    MethodTrace.begin(32148);
    this.mCellFocus = false;
    showBackGround();
    MethodTrace.end(32148);
  }

  public void onSurfaceChanged(SurfaceHolder paramSurfaceHolder, int paramInt1, int paramInt2) {
    MethodTrace.begin(32153);
    this.mParent.onSurfaceChanged(paramSurfaceHolder, paramInt1, paramInt2);
    MethodTrace.end(32153);
  }

  public void onSurfaceCreated(SurfaceHolder paramSurfaceHolder) {
    MethodTrace.begin(32152);
    this.mParent.onSurfaceCreated(paramSurfaceHolder);
    MethodTrace.end(32152);
  }

  public void onSurfaceDestroyed(SurfaceHolder paramSurfaceHolder) {
    MethodTrace.begin(32154);
    this.mParent.onSurfaceDestroyed(paramSurfaceHolder);
    MethodTrace.end(32154);
  }

  public void playVideo() {
    MethodTrace.begin(32145);
    this.mSurfaceView.setVisibility(View.VISIBLE);
    if (this.mSurfaceView.getBackground() != null) {
      // A fully transparent background lets the video show through; stopVideo sets it back to 255.
      this.mSurfaceView.getBackground().setAlpha(0);
    }
    this.mPlaying = true;
    MethodTrace.end(32145);
  }

  public void setFormat(int paramInt) {
    MethodTrace.begin(32144);
    if (this.mSurfaceView != null) {
      // Any format other than -1 keeps the surface below the window; -1 raises it with both
      // z-order calls set to true.
      if (paramInt != -1) {
        this.mSurfaceView.getHolder().setFormat(paramInt);
        this.mSurfaceView.setZOrderOnTop(false);
        this.mSurfaceView.setZOrderMediaOverlay(false);
        MethodTrace.end(32144);
        return;
      }
      this.mSurfaceView.getHolder().setFormat(paramInt);
      this.mSurfaceView.setZOrderOnTop(true);
      this.mSurfaceView.setZOrderMediaOverlay(true);
    }
    MethodTrace.end(32144);
  }

  public void setHasCamera(boolean paramBoolean) {
    this.mHasCamera = paramBoolean;
  }

  /**
   * Applies the focus or normal background first, then hides the surface only when the cell is
   * neither playing nor marked as having a camera; a playing cell or a missing surface returns
   * after the background step.
   */
  protected void showBackGround() {
    MethodTrace.begin(32143);
    if (this.mCellFocus) {
      this.mParent.getCusResource().setSurfaceFocusBackground(this);
    } else {
      this.mParent.getCusResource().setSurfaceNormalBackground(this);
    }
    if (this.mPlaying || this.mSurfaceView == null) {
      MethodTrace.end(32143);
      return;
    }
    if (!this.mHasCamera) {
      this.mSurfaceView.setVisibility(View.INVISIBLE);
    }
    MethodTrace.end(32143);

  }

  /**
   * Reapplies the visibility the current flags imply without changing any flag: playing means
   * visible with a transparent background, stopped without camera means INVISIBLE, and stopped
   * with camera is left as is.
   */
  protected void showCellWindow() {
    MethodTrace.begin(32149);
    if (this.mPlaying) {
      this.mSurfaceView.setVisibility(View.VISIBLE);
      if (this.mSurfaceView.getBackground() != null) {
        this.mSurfaceView.getBackground().setAlpha(0);
      }
    } else if (!this.mHasCamera) {
      this.mSurfaceView.setVisibility(View.INVISIBLE);
    }
    MethodTrace.end(32149);
  }

  public void showFocus() {
    MethodTrace.begin(32147);
    this.mCellFocus = true;
    showBackGround();
    MethodTrace.end(32147);
  }

  public void stopVideo() {
    MethodTrace.begin(32146);
    // Cleared before showBackGround runs so that the surface can be hidden there.
    this.mPlaying = false;
    if ((this.mSurfaceView != null) && (this.mSurfaceView.getBackground() != null)) {
      this.mSurfaceView.getBackground().setAlpha(255);
    }
    showBackGround();
    MethodTrace.end(32146);
  }

  public class SurfaceCallback implements SurfaceHolder.Callback {
    CellSurfaceView mPlayWin;

    SurfaceCallback(CellSurfaceView paramPlayWindow) {
      this.mPlayWin = paramPlayWindow;
    }

    @Override
    public void surfaceChanged(SurfaceHolder paramSurfaceHolder, int paramInt1, int paramInt2, int paramInt3) {
      MethodTrace.begin(32526);
      // paramInt1 is the format and is not passed on; only width and height reach the parent.
      this.mPlayWin.onSurfaceChanged(paramSurfaceHolder, paramInt2, paramInt3);
      MethodTrace.end(32526);
    }

    @Override
    public void surfaceCreated(SurfaceHolder paramSurfaceHolder) {
      MethodTrace.begin(32525);
      this.mPlayWin.onSurfaceCreated(paramSurfaceHolder);
      MethodTrace.end(32525);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder paramSurfaceHolder) {
      MethodTrace.begin(32527);
      this.mPlayWin.onSurfaceDestroyed(paramSurfaceHolder);
      MethodTrace.end(32527);
    }
  }
}
