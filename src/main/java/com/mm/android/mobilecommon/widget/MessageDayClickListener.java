/*
 * Handles a tap on one day cell of MessageDateView's day list. It drops rapid repeat taps and taps
 * on the day that is already selected. Otherwise it stores the cell's adapter position as the
 * owner's selected index and asks the owner to refresh the selection.
 */
package com.mm.android.mobilecommon.widget;

import android.view.View;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.UIUtils;

class MessageDayClickListener implements View.OnClickListener
{
    final MessageDateView.DayAdapter adapter;
    final MessageDateView.DayHolder holder;

    MessageDayClickListener(MessageDateView.DayAdapter adapter, MessageDateView.DayHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view)
    {
        MethodTrace.enter(61832);
        MethodTrace.onClickView(view);
        if (UIUtils.isFastDoubleClick())
        {
            MethodTrace.exit(61832);
            return;
        }
        // Without this early return, tapping the selected day again would call updateSelection for
        // no change.
        if (this.adapter.owner.mSelectPosition == this.holder.getAdapterPosition())
        {
            MethodTrace.exit(61832);
            return;
        }
        this.adapter.owner.mSelectPosition = this.holder.getAdapterPosition();
        this.adapter.owner.updateSelection(true);
        MethodTrace.exit(61832);
    }
}
