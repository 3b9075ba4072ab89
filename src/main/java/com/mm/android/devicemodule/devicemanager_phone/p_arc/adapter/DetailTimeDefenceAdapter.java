/*
 * Lists ArcTimeDefenceBean schedules. Each row shows the schedule's name, an enable toggle, and a
 * summary line built from its repeat days, a profile label and its hour and minute. Rows are built
 * through buildViewHolder and bound through bindDataToViewHolder, which forwards to
 * bindTimeDefence. Toggle clicks go to the ArcTimeDefencePresenter passed in at construction, and
 * the adapter changes neither the bean nor the icon itself. buildRepeatDays turns the repeat
 * bitmask into day names using the context.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.device.utils.WeekDayKeys;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcTimeDefencePresenter;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.arc.ArcTimeDefenceBean;

public class DetailTimeDefenceAdapter extends BaseSingleTypeAdapter {

    /**
     * Receives enable requests from toggle clicks; it must be non-null by the time a toggle is
     * clicked, because the click handler calls it without a check.
     */
    private ArcTimeDefencePresenter presenter;

    public DetailTimeDefenceAdapter(int layoutId, ArcTimeDefencePresenter presenter) {
        super(layoutId);
        this.presenter = presenter;
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder viewHolder, Object item, int position) {
        MethodTrace.begin(68486);
        bindTimeDefence((TimeDefenceViewHolder) viewHolder, (ArcTimeDefenceBean) item, position);
        MethodTrace.end(68486);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.begin(68487);
        TimeDefenceViewHolder timeDefenceViewHolder = newViewHolder(view);
        MethodTrace.end(68487);
        return timeDefenceViewHolder;
    }

    public void bindTimeDefence(final TimeDefenceViewHolder viewHolder, final ArcTimeDefenceBean timeDefenceBean, final int position) {
        MethodTrace.begin(68484);
        viewHolder.titleText.setText(timeDefenceBean.getTimeName());
        // The icon's selected state shows the bean's enable flag as it was at bind time.
        viewHolder.enableIcon.setSelected(timeDefenceBean.isTimeEnable());
        viewHolder.enableIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(102699);
                MethodTrace.onViewClicked(v);
                // Asks for the opposite of the icon's current state. The icon is not flipped here,
                // so it only changes when the row is bound again with updated data.
                presenter.setTimeDefenceEnable(timeDefenceBean,!viewHolder.enableIcon.isSelected());
                MethodTrace.end(102699);
            }
        });
        // The last row hides its divider and all others show it; both branches are set because
        // holders are recycled.
        if (position == getDataSize() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        String timeRepeat = buildRepeatDays(timeDefenceBean.getTimeRepeatDay());
        // Disarm is the default, so any profile name other than p1, T or D also shows the disarm
        // text; D maps to the same string explicitly. A null profile name throws at the first
        // equals call.
        String defenceBoxModel =  mContext.getString(StringIds.telrilor_state_disarm);
        if (timeDefenceBean.getProfileName().equals("p1")) {
            defenceBoxModel = mContext.getString(StringIds.telrilor_state_indoor);
        } else if (timeDefenceBean.getProfileName().equals("T")) {
            defenceBoxModel = mContext.getString(StringIds.telrilor_state_outdoor);
        } else if (timeDefenceBean.getProfileName().equals("D")) {
            defenceBoxModel = mContext.getString(StringIds.telrilor_state_disarm);
        }
        // Expects a space followed by an hour:minute:second part. For a value whose second token
        // is 08:30:00, time becomes 08:30. A value with no space or no colon in that token throws
        // ArrayIndexOutOfBoundsException.
        String[] txtStr = timeDefenceBean.getTime().split(" ");
        String[] timeStr = txtStr[1].split(":");
        String time = timeStr[0] + ":" + timeStr[1];
        // The summary has the form: day names, then " / ", then the profile label, a space and the
        // time, for example "<days> / <label> 08:30".
        viewHolder.timeText.setText(timeRepeat+ " / "+
                defenceBoxModel +" "+time);

        MethodTrace.end(68484);
    }

    /**
     * Bit n of the mask, from 0x01 for n = 0 up to 0x40 for n = 6, appends the name WeekDayKeys
     * gives for index n plus a space, in ascending order. For 0x05, bits 0 and 2 are set, giving
     * the names for indexes 0 and 2, each followed by a space. A mask of 0 appends nothing, and
     * bits above 0x40 are ignored.
     */
    private String buildRepeatDays(int timeRepeatDay) {
        MethodTrace.begin(68485);
        StringBuilder repeatDays = new StringBuilder();
        if ((timeRepeatDay & 0x01) != 0) {
            repeatDays.append(WeekDayKeys.getWeekDayName(mContext, 0));
            repeatDays.append(" ");
        }
        if ((timeRepeatDay & 0x02) != 0) {
            repeatDays.append(WeekDayKeys.getWeekDayName(mContext, 1));
            repeatDays.append(" ");
        }
        if ((timeRepeatDay & 0x04) != 0) {
            repeatDays.append(WeekDayKeys.getWeekDayName(mContext, 2));
            repeatDays.append(" ");
        }
        if ((timeRepeatDay & 0x08) != 0) {
            repeatDays.append(WeekDayKeys.getWeekDayName(mContext, 3));
            repeatDays.append(" ");
        }
        if ((timeRepeatDay & 0x10) != 0) {
            repeatDays.append(WeekDayKeys.getWeekDayName(mContext, 4));
            repeatDays.append(" ");
        }
        if ((timeRepeatDay & 0x20) != 0) {
            repeatDays.append(WeekDayKeys.getWeekDayName(mContext, 5));
            repeatDays.append(" ");
        }
        if ((timeRepeatDay & 0x40) != 0) {
            repeatDays.append(WeekDayKeys.getWeekDayName(mContext, 6));
            repeatDays.append(" ");
        }
        String days = repeatDays.toString();
        MethodTrace.end(68485);
        return days;
    }

    public TimeDefenceViewHolder newViewHolder(View view) {
        MethodTrace.begin(68483);
        TimeDefenceViewHolder timeDefenceViewHolder = new TimeDefenceViewHolder(view);
        MethodTrace.end(68483);
        return timeDefenceViewHolder;
    }

    public static class TimeDefenceViewHolder extends BaseViewHolder {
        private TextView titleText;
        private TextView timeText;
        private ImageView enableIcon;
        private View divider;

        /**
         * Looks up the title, time text, toggle icon and divider once per holder, so
         * bindTimeDefence only sets their contents.
         */
        public TimeDefenceViewHolder(View view) {
            super(view);
            MethodTrace.begin(92291);
            titleText = (TextView)view.findViewById(ViewIds.device_module_time_defence_text);
            timeText = (TextView)view.findViewById(ViewIds.time_defence_time);
            enableIcon = (ImageView) view.findViewById(ViewIds.device_module_time_defence_icon);
            divider = view.findViewById(ViewIds.device_module_time_defence_line);
            MethodTrace.end(92291);
        }
    }
}
