/*
 * Adapts WheelPicker to an adapter of texts and to listeners that want both the old and the new
 * index. The adapter's texts are copied into the picker's list once, so a changed adapter needs
 * another setViewAdapter. mLastItem holds the last index reported. A drag release and
 * setCurrentItem both go through notifyChanged, which tells the listeners only when the index
 * differs from mLastItem.
 */
package com.mm.android.mobilecommon.widget.antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import com.mm.android.mobilecommon.widget.WheelPicker;
import com.mm.android.mobilecommon.widget.antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel whose items come from an adapter; changes of the selected item go to the
 * changing listeners with the old and new index.
 */
public class AbstractWheel extends WheelPicker<String> {
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();
    private Interpolator mInterpolator;
    private int mLastItem;

    public AbstractWheel(Context context) {
        this(context, null);
    }

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnWheelChangeListener(new OnWheelChangeListener<String>() {
            @Override
            public void onWheelSelected(String item, int position) {
                notifyChanged(position);
            }
        });
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        List<String> items = new ArrayList<>();
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemsCount(); i++) {
                CharSequence text = adapter.getItemText(i);
                // A null text becomes an empty string, so the list holds no null.
                items.add(text == null ? "" : text.toString());
            }
        }
        setDataList(items);
        // Sets the baseline without telling the listeners, so loading an adapter fires no change.
        mLastItem = getCurrentPosition();
    }

    /** Interpolator of the scrolling animation. */
    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public void setCurrentItem(int index) {
        setCurrentPosition(index, false);
        // The index reported is the clamped one: 99 on a 60-item list becomes 59.
        notifyChanged(getCurrentPosition());
    }

    private void notifyChanged(int newItem) {
        int old = mLastItem;
        mLastItem = newItem;
        if (old != newItem) {
            for (OnWheelChangedListener listener : mChangingListeners) {
                listener.onChanged(this, old, newItem);
            }
        }
    }
}
