/*
 * Binds detection time periods (DetectWeekTimeBean) to rows that show the period text and an
 * on/off check icon. Tapping the icon flips the bean's open flag and rebinds the row, which
 * redraws the icon from the bean. Tapping the text goes through ItemClickListener, which parses
 * the period and calls showPeriodDialog. The dialog's PeriodConfirmListener checks the result with
 * isValidPeriod, writes it back and dismisses the dialog held in periodDialog. The adapter's
 * context has to be a BaseActivity, because the dialog and the toast both cast it to one.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import diagnostics.MethodTrace;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.bean.DetectWeekTimeBean;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.widget.PeriodSelectDialog;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;

public class DetectTimePeriodAdapter extends BaseSingleTypeAdapter {
    /**
     * Latest dialog opened by showPeriodDialog; PeriodConfirmListener dismisses it through this
     * field, so each new dialog replaces the previous one here.
     */
    PeriodSelectDialog periodDialog;

    public DetectTimePeriodAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object item, int position) {
        MethodTrace.enter(73111);
        // The base adapter hands over untyped items and holders; the casts expect
        // DetectWeekTimeBean items and holders made by buildViewHolder.
        bindItem((DetectTimePeriodViewHolder) holder, (DetectWeekTimeBean) item, position);
        MethodTrace.exit(73111);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.enter(73112);
        DetectTimePeriodViewHolder holder = createViewHolder(view);
        MethodTrace.exit(73112);
        return holder;
    }

    public void bindItem(final DetectTimePeriodViewHolder baseViewHolder, final DetectWeekTimeBean item, final int position) {
        MethodTrace.enter(73109);
        baseViewHolder.timeText.setText(item.getTime());
        // An open value of 1 means on; any other value is drawn as off. The tag mirrors the state
        // as the text "on" or "off".
        if (item.getOpen() == 1) {
            baseViewHolder.checkIcon.setTag("on");
            baseViewHolder.checkIcon.setSelected(true);
        } else {
            baseViewHolder.checkIcon.setTag("off");
            baseViewHolder.checkIcon.setSelected(false);
        }
        baseViewHolder.checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(98242);
                MethodTrace.trackClick(v);
                if (item.getOpen() == 1) {
                    item.setOpen(0);
                    baseViewHolder.checkIcon.setTag("off");
                } else {
                    item.setOpen(1);
                    baseViewHolder.checkIcon.setTag("on");
                }
                // Only the bean and the tag change here. The row is rebound so that bindItem sets
                // the icon's selected state from the new open value.
                notifyItemChanged(position);
                MethodTrace.exit(98242);
            }
        });

        baseViewHolder.timeText.setOnClickListener(new ItemClickListener(this, position));
        MethodTrace.exit(73109);
    }

    public DetectTimePeriodViewHolder createViewHolder(View view) {
        MethodTrace.enter(73108);
        DetectTimePeriodViewHolder holder = new DetectTimePeriodViewHolder(view);
        MethodTrace.exit(73108);
        return holder;
    }

    public static class DetectTimePeriodViewHolder extends BaseViewHolder {
        private RoundTextView timeText;
        private ImageView checkIcon;

        public DetectTimePeriodViewHolder(View view) {
            super(view);
            MethodTrace.enter(100261);
            timeText = (RoundTextView) view.findViewById(ViewIds.detect_time);
            checkIcon = (ImageView) view.findViewById(ViewIds.detect_time_check);
            MethodTrace.exit(100261);
        }
    }

    /**
     * True only when the end is strictly later on the same day. For 08:30 to 08:45 the hour
     * difference is 0 and the minute difference is 15, so the result is true. Both 08:30 to 08:30
     * and 09:00 to 08:59 give false, so a period crossing midnight is rejected.
     */
    final boolean isValidPeriod(int startHour, int startMinute, int endHour, int endMinute) {
        int value = endHour - startHour;
        if (value > 0) {
            return true;
        }
        if (value == 0) {
            int minuteValue = endMinute - startMinute;
            if (minuteValue > 0) {
                return true;
            }
        }
        return false;
    }

    final void showPeriodDialog(int startHour, int startMinute, int endHour, int endMinute, PeriodSelectDialog.PeriodSelectListener periodSelectListener) {
        MethodTrace.enter(73110);
        // A fresh dialog is created on each call, and the listener is attached only when one is
        // given.
        periodDialog = new PeriodSelectDialog();
        if (periodSelectListener != null) {
            periodDialog.setPeriodSelectListener(periodSelectListener);
        }
        Bundle args = new Bundle();
        args.putString("commonSelectDialogTitle", mContext.getString(StringIds.text_select_time));
        args.putInt("BEGIN_HOUR", startHour);
        args.putInt("BEGIN_MINUTE", startMinute);
        args.putInt("END_HOUR", endHour);
        args.putInt("END_MINUTE", endMinute);

        periodDialog.setArguments(args);
        periodDialog.show(((BaseActivity) mContext).getSupportFragmentManager(), "DetectTimeSelectDialog");
        MethodTrace.exit(73110);
    }

    /** The context the rows were created in (their activity). */
    android.content.Context getContext() {
        return mContext;
    }
}
