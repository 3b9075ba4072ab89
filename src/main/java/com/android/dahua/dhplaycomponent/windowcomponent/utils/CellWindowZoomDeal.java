/*
 * Turns two-finger touch events into zoom callbacks on an ICellWinow. A second pointer going down
 * calls onZoomBegin. Each move reports the change in scale since the last move. A release or
 * cancel ends with onZoomEnd(2) when the fingers spread, else onZoomEnd(0). dealZoomMode returns
 * true only when it handled the event as zoom.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.view.MotionEvent;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.windowcomponent.listener.ICellWinow;

public class CellWindowZoomDeal {
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	int mode = NONE;
	float zoomEnddis = 0;
	float zoomStartdis = 0;
	/**
	 * Scale last reported, relative to the start spacing; reset to 1 when a zoom ends on release.
	 */
	float currentScale = 1.0f;
	ICellWinow mListener; 
	public CellWindowZoomDeal(ICellWinow listener){
		mListener = listener;
	}
	
	/**
	 * Distance in pixels between pointers 0 and 1. Callers reach it only when at least two
	 * pointers are down.
	 */
	private float spacing(MotionEvent event) {
		MethodTrace.enter(33287);
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		float distance = (float)Math.sqrt(x * x + y * y);
		MethodTrace.exit(33287);
		return distance;
	}
	
	/**
	 * Example: start spacing 100. A move to 120 gives scale 1.2 and reports 1.2/1.0 = 1.2. A move
	 * to 150 gives 1.5 and reports 1.5/1.2 = 1.25. The reported factors multiply to the total 1.5.
	 */
	public boolean dealZoomMode(MotionEvent event) {
		MethodTrace.enter(33288);
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				if(event.getPointerCount() > 1) {
					mode = ZOOM;
					zoomStartdis = spacing(event);
					// Starting with end equal to start means a release without movement ends with
					// 0.
					zoomEnddis = zoomStartdis;
					mListener.onZoomBegin();
					MethodTrace.exit(33288);
					return true;
				}
				break;
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if(mode == ZOOM) {
					// Only a net spread reports 2; equal or smaller spacing reports 0.
					if(zoomEnddis > zoomStartdis) {
						mListener.onZoomEnd(2);
					}else {
						mListener.onZoomEnd(0);
					}
                    currentScale = 1.0f;
					mode = NONE;
                    MethodTrace.exit(33288);
                    return true;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// Dropping to one finger during a move ends the zoom at once with 0.
				if(event.getPointerCount() == 1 && mode == ZOOM) {
					mode = NONE;
					mListener.onZoomEnd(0);
					MethodTrace.exit(33288);
					return true;
				}
				if(mode == ZOOM) {
					zoomEnddis = spacing(event);
					float scale = zoomEnddis/zoomStartdis;
					float udata = scale/currentScale;
					mListener.onDoingZoom(udata);
					currentScale = scale;
                    MethodTrace.exit(33288);
                    return true;
				}
				
				break;
		}
		MethodTrace.exit(33288);
		return false;
	}
	
	public int getMode() {
		return mode;
	}
}
