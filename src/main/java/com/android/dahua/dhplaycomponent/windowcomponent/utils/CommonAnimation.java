/*
 * Slides a FrameLayout child towards a target left/top margin with a 500 ms or caller-timed
 * TranslateAnimation. Each move method reads the view's current margins to turn absolute targets
 * into relative deltas, so the view must carry FrameLayout.LayoutParams. moveWindow hands a
 * MoveListener the target so the margins are written when the slide ends, and can detach the view
 * afterwards. moveWindowWithBack plays the same slide but leaves the margins alone, so the view
 * returns to where it started. moveWindowWithListener leaves all end handling to the caller.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import diagnostics.MethodTrace;

/***********************************************************************
* 实现一些动画
*
***********************************************************************/
public class CommonAnimation {
	
	/***********************************************************************
	* 动画事件监听器
	***********************************************************************/
	public class MoveListener implements Animation.AnimationListener{
		/**
		 * View to reposition or detach when the animation ends; the target margins below are
		 * truncated from the float arguments, so 12.7 becomes 12.
		 */
		FrameLayout mView = null;
		int mDesX = 0;
		int mDesY = 0;
		/**
		 * When true, onAnimationEnd skips writing the target margins and the view stays at its old
		 * layout position.
		 */
		boolean mBackToPostion = false;
		boolean mDetach = false;
		
		/**
		 * Stores the end state only; nothing changes on the view until the animation that owns
		 * this listener finishes.
		 */
		public MoveListener( FrameLayout view, float nx, float ny, boolean detach ){
			MethodTrace.enter(32506);
			mView = view;
			mDesX = (int) nx;
			mDesY = (int) ny;
			mDetach = detach;
			MethodTrace.exit(32506);
		}
		
		/**
		 * Runs once the slide finishes: unless the back flag is set, it turns the animated offset
		 * into real margins, then removes the view from its parent when detach was requested and a
		 * parent still exists.
		 */
		@Override
		public void onAnimationEnd(Animation a) {
			MethodTrace.enter(32507);
			//从原位置移开
			if (mBackToPostion == false) {
				// The running animation is cleared before the new margins are set, because with
				// fillAfter its end translation stays applied and would add to the new margins,
				// drawing the view twice the distance away.
				FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) mView.getLayoutParams();
				param.leftMargin = (int) mDesX;
				param.topMargin = (int) mDesY;
				//与窗口位置更新相关的两句
				mView.clearAnimation();
				mView.setLayoutParams(param);
			}

			// A null parent means the view is already detached, so removal is skipped.
			ViewGroup parent = (ViewGroup) mView.getParent();
			if (mDetach && parent != null) {
				parent.removeView(mView);
			}
			MethodTrace.exit(32507);
		}
		
		@Override
		public void onAnimationRepeat(Animation animation) {
		}
		@Override
		public void onAnimationStart(Animation animation) {
		}
		
		/**
		 * Must be called before the animation ends to take effect.
		 */
		public void setBackFlag(boolean bBack)
		{
			mBackToPostion = bBack;
		}
	}

	/************************************************************************** 
	* 移动布局
	* @param view 布局视图
	* @param nx x坐标
	* @param ny y坐标
	*
	***************************************************************************/
	public void moveWindow(FrameLayout view, float nx, float ny, boolean detach) {
		// Target 300,200 with current margins 100,50 gives a slide of 200 by 150 pixels from the
		// view's present position.
		MethodTrace.enter(33329);
		FrameLayout.LayoutParams cLayoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
	    TranslateAnimation cTranslateAnimation1 = new TranslateAnimation(0.0f, 
	    		nx - cLayoutParams.leftMargin,0.0f, 
	    		ny - cLayoutParams.topMargin );
		cTranslateAnimation1.setDuration(500);
		// fillAfter keeps the view drawn at the end point until the listener moves its real
		// margins there, so there is no flash back to the start.
		cTranslateAnimation1.setFillAfter(true);
		MoveListener listener = new MoveListener(view, nx,ny, detach );
		cTranslateAnimation1.setAnimationListener(listener);
		view.startAnimation(cTranslateAnimation1);
		MethodTrace.exit(33329);
	}
	
	/************************************************************************** 
	* 移动布局
	* @param view 布局视图
	* @param nx x坐标
	* @param ny y坐标
	*
	***************************************************************************/
	public void moveWindowWithBack(FrameLayout view, float nx, float ny) {
		// Shows the same slide as moveWindow but never changes the layout, so the view appears to
		// travel and then return.
		MethodTrace.enter(33328);
		FrameLayout.LayoutParams cLayoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
	    TranslateAnimation cTranslateAnimation1 = new TranslateAnimation(0.0f, 
	    		nx - cLayoutParams.leftMargin,0.0f, 
	    		ny - cLayoutParams.topMargin );
		cTranslateAnimation1.setDuration(500);
		// Without fillAfter the view is drawn at its unchanged margins again as soon as the
		// animation ends.
		cTranslateAnimation1.setFillAfter(false);
		MoveListener listener = new MoveListener(view, nx, ny, false);
		listener.setBackFlag(true);
		cTranslateAnimation1.setAnimationListener(listener);
		view.startAnimation(cTranslateAnimation1);
		MethodTrace.exit(33328);
	}
	
	/************************************************************************** 
	* 移动布局
	* @param view 布局视图
	* @param nx x坐标
	* @param ny y坐标
	*
	***************************************************************************/
	public void moveWindowWithListener(FrameLayout view, float nx, float ny, Animation.AnimationListener listener,long duration  ) {
		// Only starts the animation; the view's margins and parent are left as they are unless the
		// supplied listener changes them.
		MethodTrace.enter(33327);
		FrameLayout.LayoutParams cLayoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

	    TranslateAnimation cTranslateAnimation1 = new TranslateAnimation(0.0f, 
	    		nx - cLayoutParams.leftMargin,0.0f, 
	    		ny - cLayoutParams.topMargin );
		
		cTranslateAnimation1.setDuration( duration );
		// The caller's listener is the only end handling, so a null listener leaves the view
		// snapping back to its old position.
		cTranslateAnimation1.setFillAfter(false);
		cTranslateAnimation1.setAnimationListener( listener );
		view.startAnimation(cTranslateAnimation1);
		MethodTrace.exit(33327);
	}
	
}
