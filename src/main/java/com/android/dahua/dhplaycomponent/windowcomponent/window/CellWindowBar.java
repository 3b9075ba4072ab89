/*
 * Builds the toolbar strip of a CellWindow: a background layout holding three image buttons packed
 * from the right edge, an extra text left of the third button and a main text filling the rest.
 * Button images and the main text come from the IResource and the parent's page handle, looked up
 * by turning the window position into a window index and then into that window's toolbar text.
 * Buttons can blink: startShining starts a daemon Timer whose BtnTimerTask posts a message every
 * 500 ms, and the Handler toggles that button between focus and normal state on its own thread.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.common.AppLog;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.FlashMode;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IResource;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CommonUtils;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.UCImageView;

import java.util.Timer;
import java.util.TimerTask;

public class CellWindowBar extends RelativeLayout {
  RelativeLayout mBarBG;
  UCImageView mButton1;
  UCImageView mButton2;
  UCImageView mButton3;
  TextView mExTextView;
  CellWindow mParentWin;
  private IResource mResource;
  TextView mTextView;
  /**
   * One blink timer slot per button index 0 to 2; a slot keeps its cancelled Timer until
   * startShining replaces it.
   */
  Timer[] mTimer;
  // Toggles the button at index msg.what between focus and normal state (blinking)
  final Handler handler = new Handler() {

    @Override
    public void handleMessage(Message paramMessage) {
      MethodTrace.begin(33314);
      // An index with no button yields null and the message is ignored.
      UCImageView localUCImageView = getBtnByIndex(paramMessage.what);
      if (localUCImageView != null) {
        if (localUCImageView.isFocus()) {
          localUCImageView.setNormalState();
        } else {
          localUCImageView.setFocusState();
        }
      }
      MethodTrace.end(33314);
    }
  };

  /**
   * Fixed, distinct view IDs let the LEFT_OF rules point at siblings; the chain runs button1 at
   * the right edge, then button2, button3, the extra text and finally the main text.
   */
  final int textID = 1593835521;
  final int button1ID = 1593835522;
  final int button2ID = 1593835523;
  final int button3ID = 1593835524;
  final int exTextID = 1593835525;

  public CellWindowBar(Context context, CellWindow cellwindow) {
    super(context);
    MethodTrace.begin(30775);
    mTimer = new Timer[3];
    mParentWin = cellwindow;
    // Read from the parent before initCellWindowBar because every Add method takes paddings and
    // text properties from it.
    mResource = cellwindow.getCusResource();
    initCellWindowBar(context);
    MethodTrace.end(30775);
  }

  private void AddButton1(Context context, RelativeLayout layout) {
    MethodTrace.begin(30785);
    mButton1 = new UCImageView(context);
    mButton1.setId(button1ID);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
    // -1 is RelativeLayout.TRUE, anchoring button1 to the right edge; its right padding comes from
    // the resource, while the other buttons use the button gap.
    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
    params.addRule(RelativeLayout.CENTER_VERTICAL);
    mButton1.setLayoutParams(params);
    mButton1.setPadding(0, 0, mResource.getImageBtnPaddingRight(), 0);
    // During construction the bar has no parent yet, so getResourceID returns 0 for every image
    // here; reLoadResource loads the real IDs later. true selects the normal image and false the
    // focus image.
    mButton1.setNormalSrc(CommonUtils.loadBitmap(context, getResourceID(0, true)));
    mButton1.setFocusSrc(CommonUtils.loadBitmap(context, getResourceID(0, false)));
    mButton1.setTouchEnable(false);
    layout.addView(mButton1);
    MethodTrace.end(30785);
    return;
  }

  private void AddButton2(Context context, RelativeLayout layout) {
    MethodTrace.begin(30786);
    mButton2 = new UCImageView(context);
    mButton2.setId(button2ID);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
    params.addRule(RelativeLayout.LEFT_OF, button1ID);
    params.addRule(RelativeLayout.CENTER_VERTICAL);
    mButton2.setLayoutParams(params);
    mButton2.setPadding(0, 0, mResource.getImageBtnGap(), 0);
    mButton2.setNormalSrc(CommonUtils.loadBitmap(context, getResourceID(1, true)));
    mButton2.setFocusSrc(CommonUtils.loadBitmap(context, getResourceID(1, false)));
    mButton2.setTouchEnable(false);
    layout.addView(mButton2);
    MethodTrace.end(30786);
    return;
  }

  private void AddButton3(Context context, RelativeLayout layout) {
    MethodTrace.begin(30787);
    mButton3 = new UCImageView(context);
    mButton3.setId(button3ID);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
    params.addRule(RelativeLayout.LEFT_OF, button2ID);
    params.addRule(RelativeLayout.CENTER_VERTICAL);
    mButton3.setLayoutParams(params);
    mButton3.setPadding(0, 0, mResource.getImageBtnGap(), 0);
    mButton3.setNormalSrc(CommonUtils.loadBitmap(context, getResourceID(2, true)));
    mButton3.setFocusSrc(CommonUtils.loadBitmap(context, getResourceID(2, false)));
    mButton3.setTouchEnable(false);
    layout.addView(mButton3);
    MethodTrace.end(30787);
    return;
  }

  private void AddExText(Context context, RelativeLayout layout) {
    MethodTrace.begin(30790);
    // Width wraps the text and height matches the bar, so the extra text sits just left of
    // button3.
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -1);
    params.addRule(RelativeLayout.LEFT_OF, button3ID);
    params.addRule(RelativeLayout.CENTER_VERTICAL);

    mExTextView = new TextView(context);
    mExTextView.setId(exTextID);
    mResource.setToolbarProperty(mExTextView);
    mExTextView.setPadding(mResource.getImageBtnGap(), 0, mResource.getImageBtnGap(), 0);
    mExTextView.setGravity(Gravity.CENTER_VERTICAL);
    mExTextView.setLayoutParams(params);
    mExTextView.setSingleLine();
    layout.addView(mExTextView);

    MethodTrace.end(30790);
    return;
  }

  private void AddText(Context context, RelativeLayout layout) {
    MethodTrace.begin(30789);
    // Full width bounded by LEFT_OF, so the main text takes whatever space remains left of the
    // extra text.
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
    params.addRule(RelativeLayout.LEFT_OF, exTextID);
    params.addRule(RelativeLayout.CENTER_VERTICAL);

    mTextView = new TextView(context);
    mTextView.setId(textID);
    mResource.setToolbarProperty(mTextView);
    mTextView.setPadding(mResource.getTextPaddingLeft(), 0, 0, 0);
    mTextView.setGravity(Gravity.CENTER_VERTICAL);
    mTextView.setLayoutParams(params);
    mTextView.setSingleLine();
    // With marquee enabled the text scrolls with no repeat limit (-1) and can take focus in touch
    // mode.
    if (mResource.isToolbarTextMarquee()) {
      mTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
      mTextView.setMarqueeRepeatLimit(-1);
      mTextView.setFocusableInTouchMode(true);
    }
    layout.addView(mTextView);
    MethodTrace.end(30789);
    return;
  }

  /**
   * Maps 0, 1 and 2 to the three buttons; any other index gives null, which each caller checks
   * before use.
   */
  private UCImageView getBtnByIndex(int index) {
    UCImageView img = null;
    switch (index) {
      case 0:
        img = this.mButton1;
        break;
      case 1:
        img = this.mButton2;
        break;
      case 2:
        img = this.mButton3;
        break;
      default:
    }
    return img;
  }

  /**
   * Returns 0 while the bar has no parent; otherwise resolves the cell's window index from its
   * position, fetches that window's toolbar text and asks the resource for the image of the given
   * button in the normal or focus state.
   */
  private int getResourceID(int index, boolean isNormal) {
    MethodTrace.begin(30784);
    if (getParent() == null) {
      MethodTrace.end(30784);
      return 0;
     }
    int cellWindowIndex = this.mParentWin.getPageHandle().getWinIndexByPostion(this.mParentWin.getPosition());
    int resourceID = this.mResource.getToolbarImageID(index,
        this.mParentWin.getPageHandle().getToolbarText(cellWindowIndex), isNormal);

    MethodTrace.end(30784);
    return resourceID;
  }

  private void initCellWindowBar(Context context) {
    MethodTrace.begin(30791);
    super.setPadding(1,0, 1, 1);
    this.mResource.setPlayWinBackground(this);
    this.mBarBG = new RelativeLayout(getContext());
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
    this.mBarBG.setLayoutParams(params);

    // mBarBG is added before its children are built and is the only layout that receives the focus
    // and normal toolbar backgrounds.
    addView(this.mBarBG);
    AddButton1(context, this.mBarBG);
    AddButton2(context, this.mBarBG);
    AddButton3(context, this.mBarBG);
    AddText(context, this.mBarBG);
    AddExText(context, this.mBarBG);
    MethodTrace.end(30791);
    return;
  }

  protected void lostFocus() {
    MethodTrace.begin(30777);
    if (this.mBarBG != null) {
      this.mResource.setToolbarNormalBackground(this.mBarBG);
    }
    MethodTrace.end(30777);
  }

  @Override
  protected void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
    MethodTrace.begin(30778);
    super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
    MethodTrace.end(30778);
    return;
  }

  protected void reInit(Context context, IResource resource) {
    MethodTrace.begin(30794);
    this.mResource = resource;
    reLoadResource();
    refreshToolbar();
    MethodTrace.end(30794);
    return;
  }

  /**
   * Only useful once the bar has a parent, since getResourceID returns 0 otherwise; also reapplies
   * the play-window background from the current resource.
   */
  public void reLoadResource() {
    MethodTrace.begin(30792);
    this.mButton1.setNormalSrc(CommonUtils.loadBitmap(getContext(), getResourceID(0, true)));
    this.mButton1.setFocusSrc(CommonUtils.loadBitmap(getContext(), getResourceID(0, false)));
    this.mButton2.setNormalSrc(CommonUtils.loadBitmap(getContext(), getResourceID(1, true)));
    this.mButton2.setFocusSrc(CommonUtils.loadBitmap(getContext(), getResourceID(1, false)));
    this.mButton3.setNormalSrc(CommonUtils.loadBitmap(getContext(), getResourceID(2, true)));
    this.mButton3.setFocusSrc(CommonUtils.loadBitmap(getContext(), getResourceID(2, false)));
    this.mResource.setPlayWinBackground(this);
    MethodTrace.end(30792);
  }

  /**
   * Same window-index lookup as getResourceID, but with a null check on the page handle: with
   * none, the text is cleared to an empty string.
   */
  public void refreshToolbar() {
    MethodTrace.begin(30788);
    this.mResource.setToolbarProperty(this.mTextView);
    int position = this.mParentWin.getPosition();
    if (this.mParentWin.getPageHandle() != null) {
      int num = this.mParentWin.getPageHandle().getWinIndexByPostion(position);
      String toolbarText = this.mParentWin.getPageHandle().getToolbarText(num);
      this.mTextView.setText(toolbarText);
    } else {
      this.mTextView.setText("");
    }
    MethodTrace.end(30788);
  }

  public void setToolbarExInfo(String str) {
    MethodTrace.begin(30781);
    this.mExTextView.setText(str);
    MethodTrace.end(30781);
  }

  /**
   * Replaces only the normal-state image of one button and leaves the focus image as loaded; an
   * index outside 0 to 2 still queries the resource but changes nothing.
   */
  public void setToolbarImage(int index, String txt) {
    MethodTrace.begin(30780);
    int resourceID = this.mResource.getToolbarImageID(index, txt, true);
    switch (index) {
      case 0:
        this.mButton1.setNormalSrc(CommonUtils.loadBitmap(getContext(), resourceID));
        break;
      case 1:
        this.mButton2.setNormalSrc(CommonUtils.loadBitmap(getContext(), resourceID));
        break;
      case 2:
        this.mButton3.setNormalSrc(CommonUtils.loadBitmap(getContext(), resourceID));
        break;
      default:
    }
    MethodTrace.end(30780);
  }

  /**
   * isVisibility is a View visibility constant such as VISIBLE or GONE; indexes above 2 are logged
   * and rejected.
   */
  public void setToolbarImageVisible(int index, int isVisibility) {
    MethodTrace.begin(30779);
    if (index > 2) {
      AppLog.log("apptest", "setToolbarImageVisible fail");
      MethodTrace.end(30779);
      return;
    }
    if (index == 0) {
      this.mButton1.setVisibility(isVisibility);
    } else if (index == 1) {
      this.mButton2.setVisibility(isVisibility);
    } else if (index == 2) {
      this.mButton3.setVisibility(isVisibility);
    } else {
      AppLog.log("apptest", "setToolbarImageVisible fail " + index);
    }
    MethodTrace.end(30779);
  }

  /**
   * Stops blinking on all three buttons by cancelling each timer and removing queued messages for
   * its index, then puts every button in normal state and reloads the main text the way
   * refreshToolbar does, without reapplying the text properties.
   */
  public void showDefaultView() {
    MethodTrace.begin(30793);
    for (int i=0; i<3; i++) {
      if (this.mTimer[i] != null) {
        this.mTimer[i].cancel();
      }
      this.handler.removeMessages(i);
    }
    this.mButton1.setNormalState();
    this.mButton2.setNormalState();
    this.mButton3.setNormalState();
    int position = this.mParentWin.getPosition();
    if (this.mParentWin.getPageHandle() != null) {
      int num = this.mParentWin.getPageHandle().getWinIndexByPostion(position);
      String toolbarText = this.mParentWin.getPageHandle().getToolbarText(num);
      this.mTextView.setText(toolbarText);
    } else {
      this.mTextView.setText("");
    }
    MethodTrace.end(30793);
  }

  protected void showFocus() {
    MethodTrace.begin(30776);
    if (this.mBarBG != null) {
      this.mResource.setToolbarFocusBackground(this.mBarBG);
    }
    MethodTrace.end(30776);
  }

  /**
   * FlashMode.Normal lights the button steadily with no timer. Any other mode blinks, and an
   * existing timer for that index is cancelled first so only one timer toggles the button. Returns
   * false only for an index above 2.
   */
  public boolean startShining(int index, FlashMode flashMode) {
    MethodTrace.begin(30782);
    if (index > 2) {
      MethodTrace.end(30782);
      return false;
    }
    if (flashMode == FlashMode.Normal) {
      UCImageView button = getBtnByIndex(index);
      if (button != null) {
        button.setFocusState();
      }
      MethodTrace.end(30782);
      return true;
    }
    if (this.mTimer[index] != null) {
      this.mTimer[index].cancel();
    }
    // The daemon timer fires at once and then every 500 ms; each tick flips the state, so one
    // on-off cycle takes 1000 ms.
    this.mTimer[index] = new Timer(true);
    this.mTimer[index].schedule(new BtnTimerTask(index), 0L, 500L);

    MethodTrace.end(30782);
    return true;
  }

  /**
   * Mirrors startShining. For a blinking mode the timer is cancelled and messages already queued
   * for this index are removed, so none flips the button after it is reset to normal.
   */
  public boolean stopShining(int index, FlashMode flashMode) {
    MethodTrace.begin(30783);
    if (index > 2) {
      MethodTrace.end(30783);
      return false;
    }

    if (flashMode == FlashMode.Normal) {
      UCImageView button = getBtnByIndex(index);
      if (button != null) {
        button.setNormalState();
      }
      MethodTrace.end(30783);

      return true;
    }
    if (mTimer[index] != null) {
      mTimer[index].cancel();
    }
    handler.removeMessages(index);
    UCImageView button = getBtnByIndex(index);
    if (button != null) {
      button.setNormalState();
    }

    MethodTrace.end(30783);

    return true;
  }

  /**
   * Runs on the Timer thread and only posts a Message whose what field is the button index,
   * leaving the view change to the Handler.
   */
  class BtnTimerTask extends TimerTask {
    int mIndex;

    BtnTimerTask(int index) {
      this.mIndex = index;
    }

    @Override
    public void run() {
      MethodTrace.begin(31748);
      Message message = new Message();
      message.what = this.mIndex;
      handler.sendMessage(message);
      MethodTrace.end(31748);
    }
  }
}
