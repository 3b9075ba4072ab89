/*
 * Shows one card per area from DataBean items: the area name, the number of open zones, and an
 * arming-state label whose text colour follows the state. buildViewHolder creates a
 * SecutityViewHolder that looks up its four views once, and bindDataToViewHolder casts the item
 * and passes it to bindItem. bindItem also sets margins by position, giving no gap above the first
 * card, 10dp between cards and 20dp below the last one.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.model.DataBean;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.widget.combinebitmap.helper.Utils;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundRelativeLayout;

public class SecurityAdapter extends BaseSingleTypeAdapter {

    public SecurityAdapter(int layoutId) {
        super(layoutId);
    }

    /**
     * Maps the arming code to a label and colour. Codes 1 and 5 give the total-arming text, 2
     * gives P1, 3 gives P2 and 4 gives P, all in the main colour. Code 6 gives the disarm text in
     * the secondary colour. Any other code returns "" and leaves the colour unchanged, so a
     * recycled view keeps whatever colour it had before.
     */
    private String getArmingStateText(int armingState, TextView statusText) {
        MethodTrace.enter(75249);
        String string = "";

        switch (armingState) {
            case 1:
            case 5:
                string = mContext.getString(StringIds.arming_total);
                setMainTextColor(statusText);
                break;
            case 2:
                string = mContext.getString(StringIds.arming_P1);
                setMainTextColor(statusText);
                break;
            case 3:
                string = mContext.getString(StringIds.arming_P2);
                setMainTextColor(statusText);
                break;
            case 4:
                string = mContext.getString(StringIds.arming_P);
                setMainTextColor(statusText);
                break;
            case 6:
                setSecondaryTextColor(statusText);
                string = mContext.getString(StringIds.arming_disarm);
                break;
            default:
        }
        MethodTrace.exit(75249);
        return string;
    }

    private void setMainTextColor(TextView statusText) {
        MethodTrace.enter(75250);
        statusText.setTextColor(mContext.getResources().getColor(ResColor.color_common_default_main_bg));
        MethodTrace.exit(75250);
    }

    private void setSecondaryTextColor(TextView statusText) {
        MethodTrace.enter(75251);
        statusText.setTextColor(mContext.getResources().getColor(ResColor.color_common_level2_text));
        MethodTrace.exit(75251);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object object, int position) {
        MethodTrace.enter(75252);
        // The cast works because buildViewHolder always returns a SecutityViewHolder.
        SecutityViewHolder viewHolder = (SecutityViewHolder) holder;
        DataBean dataBean = (DataBean) object;
        bindItem(viewHolder, dataBean, position);
        MethodTrace.exit(75252);
    }

    @Override
    public BaseViewHolder buildViewHolder(View convertView) {
        MethodTrace.enter(75253);
        SecutityViewHolder viewHolder = createViewHolder(convertView);
        MethodTrace.exit(75253);
        return viewHolder;
    }

    public void bindItem(SecutityViewHolder holder, DataBean areaBean, int position) {
        MethodTrace.enter(75248);
        // Both branches write the margin because holders are recycled; without the else a card
        // could keep the 0dp top margin it got at position 0. The root view's layout params must
        // be RecyclerView.LayoutParams, or the cast fails.
        if (position == 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
            layoutParams.topMargin = Utils.dp2px(mContext, 0);
            holder.rootView.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
            layoutParams.topMargin = Utils.dp2px(mContext, 10);
            holder.rootView.setLayoutParams(layoutParams);
        }

        // With three areas, position 2 gets a 20dp bottom margin and positions 0 and 1 get 0dp.
        // With a single area, position 0 gets both a 0dp top margin and a 20dp bottom margin.
        if (position == getDataSize()-1) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
            layoutParams.bottomMargin = Utils.dp2px(mContext, 20);
            holder.rootView.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
            layoutParams.bottomMargin = Utils.dp2px(mContext, 0);
            holder.rootView.setLayoutParams(layoutParams);
        }

        holder.nameText.setText(areaBean.getParentAreaName());
        // A count of 3 displays as "3 zone open"; this text is built in code rather than taken
        // from a string resource.
        holder.scheduleText.setText(areaBean.getParentZoneOpenNum() + " zone open");
        holder.statusText.setText(getArmingStateText(areaBean.getParentArmingState(), holder.statusText));
        MethodTrace.exit(75248);
    }

    public SecutityViewHolder createViewHolder(View view) {
        MethodTrace.enter(75247);
        SecutityViewHolder viewHolder = new SecutityViewHolder(view);
        MethodTrace.exit(75247);
        return viewHolder;
    }

    /**
     * The outer adapter reads these private fields directly, which Java allows between nested and
     * enclosing classes.
     */
    public static class SecutityViewHolder extends BaseViewHolder {
        private TextView nameText;
        private TextView scheduleText;
        private TextView statusText;
        private RoundRelativeLayout rootView;

        public SecutityViewHolder(View view) {
            super(view);
            MethodTrace.enter(101856);
            nameText = (TextView) view.findViewById(ViewIds.tv_name);
            scheduleText = (TextView) view.findViewById(ViewIds.tv_schedule);
            statusText = (TextView) view.findViewById(ViewIds.rtv_status);
            rootView = (RoundRelativeLayout) view.findViewById(ViewIds.root_view);
            MethodTrace.exit(101856);
        }
    }

}
