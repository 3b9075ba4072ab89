package com.mm.android.mobilecommon.base.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mm.android.mobilecommon.common.ViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * ListView adapter whose rows can be swiped open to show menu buttons. In each row the view named
 * by getSwipeLayoutResourceId is the swipe layout: its first child is the row content, the other
 * children are the menu buttons, revealed by swiping the content to the left. A click on a menu
 * button closes the row and is reported with the row position and the button's index.
 */
public abstract class CommonSwipeAdapter<T> extends BaseAdapter {

    public interface OnMenuItemClickListener {
        /**
         * @param position  row position
         * @param menuIndex index of the menu button in the row
         * @param direction swipe direction (0: the menu on the right)
         */
        void onMenuItemClick(int position, int menuIndex, int direction);
    }

    protected int mLayoutId;
    protected List<T> mList;
    protected Context mContext;
    protected OnMenuItemClickListener mOnMenuItemClickListener;
    private final Set<View> mOpenedSwipes = new HashSet<>();

    public CommonSwipeAdapter(int layoutId, List<T> list, Context context) {
        this(layoutId, list, context, null);
    }

    public CommonSwipeAdapter(int layoutId, List<T> list, Context context, OnMenuItemClickListener listener) {
        mLayoutId = layoutId;
        mList = list != null ? list : new ArrayList<T>();
        mContext = context;
        mOnMenuItemClickListener = listener;
    }

    public abstract void convert(ViewHolder holder, T item, int position, ViewGroup parent);

    /** Id of the swipe layout in the row. */
    public abstract int getSwipeLayoutResourceId(int position);

    /** Whether the row at position may be swiped open. */
    public abstract boolean getSwipeLayoutEnable(int position);

    public List<T> getData() {
        return mList;
    }

    public void replaceData(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    /** Closes every opened row; true when one was open. */
    public boolean resetSwipes() {
        boolean anyOpen = !mOpenedSwipes.isEmpty();
        for (View swipe : new ArrayList<>(mOpenedSwipes)) {
            close(swipe);
        }
        return anyOpen;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.getViewHolder(mLayoutId, convertView, mContext, parent);
        View swipe = holder.findViewById(getSwipeLayoutResourceId(position));
        if (swipe instanceof ViewGroup && ((ViewGroup) swipe).getChildCount() > 1) {
            bindSwipe((ViewGroup) swipe, position);
        }
        convert(holder, getItem(position), position, parent);
        return holder.getView();
    }

    private void bindSwipe(final ViewGroup swipe, final int position) {
        close(swipe);
        final boolean enabled = getSwipeLayoutEnable(position);
        final View content = swipe.getChildAt(0);
        final int touchSlop = ViewConfiguration.get(swipe.getContext()).getScaledTouchSlop();
        content.setOnTouchListener(new View.OnTouchListener() {
            private float mDownX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!enabled) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownX = event.getX();
                        return false;
                    case MotionEvent.ACTION_UP:
                        float dx = event.getX() - mDownX;
                        if (dx < -touchSlop * 3) {
                            open(swipe);
                            return true;
                        } else if (dx > touchSlop * 3) {
                            close(swipe);
                            return true;
                        }
                        return false;
                    default:
                        return false;
                }
            }
        });
        for (int i = 1; i < swipe.getChildCount(); i++) {
            final int menuIndex = i - 1;
            swipe.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close(swipe);
                    if (mOnMenuItemClickListener != null) {
                        mOnMenuItemClickListener.onMenuItemClick(position, menuIndex, 0);
                    }
                }
            });
        }
    }

    private void open(View swipe) {
        ViewGroup group = (ViewGroup) swipe;
        int menuWidth = 0;
        for (int i = 1; i < group.getChildCount(); i++) {
            menuWidth += group.getChildAt(i).getWidth();
        }
        group.getChildAt(0).setTranslationX(-menuWidth);
        mOpenedSwipes.add(swipe);
    }

    private void close(View swipe) {
        ((ViewGroup) swipe).getChildAt(0).setTranslationX(0);
        mOpenedSwipes.remove(swipe);
    }
}
