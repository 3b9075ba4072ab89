/*
 * Lists DetectWeekTimeBean time periods as rounded text rows. A tap reports the row's position to
 * a TimePeriodClickListener, and a long press opens a confirmation dialog before the position goes
 * to a TimePeriodDeleteListener. The base single-type adapter calls buildViewHolder and
 * bindDataToViewHolder, which cast to DetectTimePeriodViewHolder and DetectWeekTimeBean and pass
 * the work to bindTimePeriod. Both listeners are called without a null check, so both must be set
 * through their setters before the user can touch a row.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.view.View;

import com.mm.android.devicemodule.devicemanager_phone.bean.DetectWeekTimeBean;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;

import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

public class ScheduleTimePeriodAdapter extends BaseSingleTypeAdapter {

    /**
     * Receives the position only after the user confirms in the dialog built by confirmDelete.
     */
    private TimePeriodDeleteListener deleteListener;
    private TimePeriodClickListener clickListener;

    public ScheduleTimePeriodAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object item, int position) {
        MethodTrace.enter(98256);
        bindTimePeriod((DetectTimePeriodViewHolder) holder, (DetectWeekTimeBean) item, position);
        MethodTrace.exit(98256);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.enter(98257);
        DetectTimePeriodViewHolder holder = createViewHolder(view);
        MethodTrace.exit(98257);
        return holder;
    }

    /**
     * Sets new tap and long-press listeners on every bind. Because position is captured as final,
     * each listener reports the index the row had when it was last bound.
     */
    public void bindTimePeriod(DetectTimePeriodViewHolder holder, DetectWeekTimeBean item, final int position) {
        MethodTrace.enter(98254);
        holder.timeText.setText(item.getTime());
        holder.timeText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                MethodTrace.enter(100705);
                confirmDelete(position);
                MethodTrace.exit(100705);
                // Returning true consumes the long press, so the plain click listener does not
                // also run for it.
                return true;
            }
        });
        holder.timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(83173);
                MethodTrace.clickTrace(view);
                clickListener.onItemClick(position);
                MethodTrace.exit(83173);
            }
        });
        MethodTrace.exit(98254);
    }

    public DetectTimePeriodViewHolder createViewHolder(View itemView) {
        MethodTrace.enter(98253);
        DetectTimePeriodViewHolder holder = new DetectTimePeriodViewHolder(itemView);
        MethodTrace.exit(98253);
        return holder;
    }

    /**
     * Builds a non-cancelable dialog whose confirm button passes the given position to
     * deleteListener.onDelete. The adapter does not remove the item itself and leaves that to the
     * listener.
     */
    protected void confirmDelete(final int position) {
        MethodTrace.enter(98255);
        new CommonAlertDialog.Builder(mContext).setMessage(StringIds.schedule_time_delete_item_tip).setCancelable(false).setPositiveButton(StringIds.common_title_del, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.enter(76479);
                deleteListener.onDelete(position);
                MethodTrace.exit(76479);
            }
        }).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.enter(54576);
                // Dismisses only while the dialog is still showing and its activity is not
                // finishing; mContext must be a BaseActivity here or the cast throws.
                if (dialog.isShowing() && !((BaseActivity) mContext).isFinishing()) {
                    dialog.dismiss();
                }
                MethodTrace.exit(54576);
            }
        }).show();
        MethodTrace.exit(98255);
    }

    public void setDeleteListener(TimePeriodDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setClickListener(TimePeriodClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface TimePeriodClickListener {
        void onItemClick(int position);
    }

    public interface TimePeriodDeleteListener {
        void onDelete(int position);
    }

    public static class DetectTimePeriodViewHolder extends BaseViewHolder {
        private RoundTextView timeText;

        public DetectTimePeriodViewHolder(View itemView) {
            super(itemView);
            MethodTrace.enter(97263);
            timeText = (RoundTextView) itemView.findViewById(ViewIds.detect_time);
            MethodTrace.exit(97263);
        }
    }
}
