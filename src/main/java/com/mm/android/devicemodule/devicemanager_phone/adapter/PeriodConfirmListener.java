/*
 * Handles confirmation of the period picker for one row. An invalid period shows a toast and
 * leaves the dialog open. A valid one is written into the row's bean, the row is redrawn and the
 * dialog is dismissed.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import diagnostics.MethodTrace;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_phone.bean.DetectWeekTimeBean;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.widget.PeriodSelectDialog;

import java.util.Locale;

class PeriodConfirmListener implements PeriodSelectDialog.PeriodSelectListener {
    final DetectWeekTimeBean bean;
    final ItemClickListener listener;

    PeriodConfirmListener(ItemClickListener listener, DetectWeekTimeBean bean) {
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void onPeriodConfirm(int beginHour, int beginMinute, int endHour, int endMinute, BaseDialogFragment dialog) {
        MethodTrace.enter(97689);
        if (!listener.adapter.isValidPeriod(beginHour, beginMinute, endHour, endMinute)) {
            ((BaseActivity) listener.adapter.getContext()).showToast(StringIds.pb_time_restrict, 0);
        } else {
            // Locale.US keeps the digits ASCII. For example, 8, 5, 17 and 0 become "08:05 -
            // 17:00", the format ItemClickListener parses.
            String time = String.format(Locale.US, "%02d:%02d - %02d:%02d", beginHour, beginMinute, endHour, endMinute);
            bean.setTime(time);
            listener.adapter.notifyItemChanged(listener.position);
            // The dialog held by the adapter is dismissed only while the activity is not
            // finishing.
            if (!((BaseActivity) listener.adapter.getContext()).isFinishing()) {
                listener.adapter.periodDialog.dismiss();
            }
        }
        MethodTrace.exit(97689);
    }
}
