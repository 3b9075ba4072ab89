/*
 * Binds a list of WeekDayBean rows for choosing days of the week. The selected state lives on each
 * bean. A row tap flips one bean and tells the presenter to refreshDays, while selectAll sets
 * every bean to one value. isAllSelected checks all beans so a caller can reflect the whole-week
 * state.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.WeekDaysPresenter;
import com.mm.android.devicemodule.devicemanager_phone.bean.WeekDayBean;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;

import diagnostics.MethodTrace;

public class WeekSelectAdapter extends DHBaseAdapter<WeekDayBean> {
    /**
     * Used only in the row click handler, to call refreshDays after a day is toggled.
     */
    private WeekDaysPresenter presenter;

    public WeekSelectAdapter(Context context, int layoutId, WeekDaysPresenter presenter) {
        super(context, layoutId);
        this.presenter = presenter;
    }

    public void bindWeekItem(DHBaseViewHolder holder, final WeekDayBean bean, int position, ViewGroup parent) {
        MethodTrace.enter(100488);
        TextView nameView = (TextView) holder.findViewById(ViewIds.week_name);
        nameView.setText(bean.getName());
        ImageView selectIcon = (ImageView) holder.findViewById(ViewIds.time_defence_week_select);
        // Visibility is set in both branches because recycled rows keep their previous state.
        if (bean.isSelected()) {
            selectIcon.setVisibility(View.VISIBLE);
        } else {
            selectIcon.setVisibility(View.GONE);
        }
        holder.findViewById(ViewIds.time_defence_week_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(94739);
                MethodTrace.traceClick(v);
                // The flag is flipped before notifyDataSetChanged and refreshDays, so the rebound
                // rows and anything refreshDays reads from these beans already include this click.
                bean.setSelected(!bean.isSelected());

                notifyDataSetChanged();
                presenter.refreshDays();

                MethodTrace.exit(94739);
            }
        });
        MethodTrace.exit(100488);
    }

    /**
     * Returns false at the first unselected bean, and true only if none is unselected. An empty
     * list therefore returns true.
     */
    public boolean isAllSelected() {
        MethodTrace.enter(100487);
        for (WeekDayBean bean : getData()) {
            if (!bean.isSelected()) {
                MethodTrace.exit(100487);
                return false;
            }
        }
        MethodTrace.exit(100487);
        return true;
    }

    @Override
    public void convert(DHBaseViewHolder holder, WeekDayBean item, int position, ViewGroup parent) {
        MethodTrace.enter(100490);
        bindWeekItem(holder, item, position, parent);
        MethodTrace.exit(100490);
    }

    /**
     * Sets the same flag on every bean and then redraws once. Unlike a row tap, it does not call
     * presenter.refreshDays.
     */
    public void selectAll(boolean selected) {
        MethodTrace.enter(100485);
        for (WeekDayBean bean : getData()) {
            bean.setSelected(selected);
        }
        notifyDataSetChanged();
        MethodTrace.exit(100485);
    }
}
