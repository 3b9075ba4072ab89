/*
 * Opens the period picker for one row of a DetectTimePeriodAdapter, prefilled with the row's
 * current period, and hands the result to a PeriodConfirmListener.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.view.View;

import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_phone.bean.DetectWeekTimeBean;
import com.mm.android.mobilecommon.utils.StringUtils;

class ItemClickListener implements View.OnClickListener {
    final int position;
    final DetectTimePeriodAdapter adapter;

    ItemClickListener(DetectTimePeriodAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        MethodTrace.enter(52091);
        MethodTrace.trackClick(view);
        final DetectWeekTimeBean item = (DetectWeekTimeBean) adapter.getData(position);
        // A missing item or an empty time opens no dialog.
        if ((item == null) || (!StringUtils.notNullNorEmpty(item.getTime()))) {
            MethodTrace.exit(52091);
            return;
        }
        final int startHour, startMinute, endHour, endMinute;
        // The time is expected as "HH:mm - HH:mm", the format PeriodConfirmListener writes. For
        // example, "08:30 - 17:45" splits into 08:30 and 17:45, and then into 8, 30, 17 and 45.
        String[] periods = item.getTime().split(" - ");
        String[] begins = periods[0].split(":");
        String[] ends = periods[1].split(":");
        startHour = Integer.valueOf(begins[0]);
        startMinute = Integer.valueOf(begins[1]);
        endHour = Integer.valueOf(ends[0]);
        endMinute = Integer.valueOf(ends[1]);
        adapter.showPeriodDialog(startHour, startMinute, endHour, endMinute, new PeriodConfirmListener(this, item));
        MethodTrace.exit(52091);
    }
}
