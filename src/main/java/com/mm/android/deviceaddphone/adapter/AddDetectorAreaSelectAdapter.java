/*
 * Shows a list of areas as rows, each with a name, a check icon and a divider, and tracks one
 * selected row by its position in the adapter itself. A tap on any row stores that row's position
 * and calls notifyDataSetChanged, so every visible row is rebound and only the row whose position
 * matches shows the check icon. setSelectedPosition drives the same rebinding from outside, and
 * getSelectedArea reads the chosen item back through the base adapter's getData.
 */
package com.mm.android.deviceaddphone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.resources.strings.ResourceIds;

import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;

public class AddDetectorAreaSelectAdapter extends BaseSingleTypeAdapter {
    /**
     * -1 means no row is selected, so no check icon shows until a row is tapped or
     * setSelectedPosition is called.
     */
    private int selectedPosition;

    public static class AddDetectorAreaSelectViewHolder extends BaseViewHolder {
        private View line;
        private View areaItem;
        private TextView areaName;
        private ImageView selectIcon;

        public AddDetectorAreaSelectViewHolder(View root) {
            super(root);
            MethodTrace.begin(22121);
            areaItem = root.findViewById(ResourceIds.gate_area_item);
            areaName = (TextView) root.findViewById(ResourceIds.gate_area_name);
            selectIcon = (ImageView) root.findViewById(ResourceIds.gate_area_select);
            line = root.findViewById(ResourceIds.gate_area_line);
            MethodTrace.end(22121);
        }
    }

    public AddDetectorAreaSelectAdapter(int resId) {
        super(resId);
        selectedPosition = -1;
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object data, int position) {
        MethodTrace.begin(31739);
        // Each data item must be an AreaRoomBean and each holder one made by createViewHolder, or
        // the casts throw ClassCastException.
        bindAreaItem((AddDetectorAreaSelectViewHolder) holder, (AreaRoomBean) data, position);
        MethodTrace.end(31739);
    }

    @Override
    public BaseViewHolder buildViewHolder(View resId) {
        MethodTrace.begin(31740);
        BaseViewHolder createViewHolder = createViewHolder(resId);
        MethodTrace.end(31740);
        return createViewHolder;
    }

    public void bindAreaItem(final AddDetectorAreaSelectViewHolder holder, AreaRoomBean data, final int position) {
        MethodTrace.begin(31738);
        holder.areaName.setText(data.getName());
        // The listener captures this row's position at bind time and is set again on every bind,
        // so a reused view always reports the position it currently shows.
        holder.areaItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(30212);
                MethodTrace.onViewClick(v);
                AddDetectorAreaSelectAdapter.this.selectedPosition = position;
                AddDetectorAreaSelectAdapter.this.notifyDataSetChanged();
                MethodTrace.end(30212);
            }
        });
        // Both branches set the visibility, so a reused view never keeps the check from the row it
        // showed before.
        if (this.selectedPosition == position) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }
        // The divider is hidden only on the last row: with three areas, positions 0 and 1 show it
        // and position 2 hides it.
        if (position == getDataSize() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        MethodTrace.end(31738);
    }

    public AddDetectorAreaSelectViewHolder createViewHolder(View root) {
        MethodTrace.begin(31737);
        AddDetectorAreaSelectViewHolder viewHolder = new AddDetectorAreaSelectViewHolder(root);
        MethodTrace.end(31737);
        return viewHolder;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public AreaRoomBean getSelectedArea() {
        MethodTrace.begin(31736);
        // Looks up the item at the stored position through the base adapter's getData.
        AreaRoomBean areaRoomBean = (AreaRoomBean) getData(this.selectedPosition);
        MethodTrace.end(31736);
        return areaRoomBean;
    }

    public void setSelectedPosition(int selectedPosition) {
        MethodTrace.begin(31735);
        // The change is followed by notifyDataSetChanged, so the check icon moves at once, just as
        // it does after a tap.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
        MethodTrace.end(31735);
    }
}
