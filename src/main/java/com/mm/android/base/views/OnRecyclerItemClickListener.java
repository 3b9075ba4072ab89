/*
 * Turns raw touch events on a RecyclerView into tap and long-press callbacks that receive the
 * ViewHolder under the finger. Every event goes to one gesture detector, whose handler finds the
 * child view at the event point and passes its holder to the abstract methods.
 */
package com.mm.android.base.views;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;

public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetectorCompat gestureDetector;
    private RecyclerView recyclerView;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureHandler());
    }

    abstract public void onItemClick(RecyclerView.ViewHolder viewHolder);

    abstract public void onItemLongPress(RecyclerView.ViewHolder viewHolder);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Feeds the detector but returns false, so the RecyclerView and its children still handle
        // scrolling and touches.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private class GestureHandler extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            MethodTrace.enter(1035);
            View childView = recyclerView.findChildViewUnder(event.getX(), event.getY());
            // A tap or long press over empty space gives no callback, though the tap is still
            // reported as handled.
            if (childView != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childView);
                onItemClick(holder);
            }
            MethodTrace.exit(1035);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            MethodTrace.enter(1037);
            View childView = recyclerView.findChildViewUnder(event.getX(), event.getY());
            if (childView != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childView);
                onItemLongPress(holder);
            }
            MethodTrace.exit(1037);
        }
    }
}
