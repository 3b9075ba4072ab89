/*
 * Shows a single-choice list of AreaRoomBean entries, each row holding a name, a check icon and a
 * divider. The base adapter builds rows through buildViewHolder and fills them through
 * bindDataToViewHolder, which forwards to bindArea. The selection is kept in two places. The
 * adapter's selectedPosition alone decides which row shows the check icon, while a row click also
 * rewrites every bean's selected flag. setSelectedPosition lets a caller set the checked row from
 * outside, and getSelectedArea reads back the bean at selectedPosition.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;

public class AllocationAreaAdapter extends BaseSingleTypeAdapter {
    /**
     * Index of the row that shows the check icon; -1 means nothing is chosen, so no row index
     * matches it until a click or setSelectedPosition changes it.
     */
    private int selectedPosition =-1;
    public AllocationAreaAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder viewHolder, Object item, int position) {
        MethodTrace.begin(102312);
        // The casts assume the data holds AreaRoomBean items and the holder came from
        // buildViewHolder; any other type throws ClassCastException.
        bindArea((AddDetectorAreaSelectViewHolder)viewHolder,(AreaRoomBean)item, position);
        MethodTrace.end(102312);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.begin(102313);
        AddDetectorAreaSelectViewHolder viewHolder = newViewHolder(view);
        MethodTrace.end(102313);
        return viewHolder;
    }

    public void bindArea(final AddDetectorAreaSelectViewHolder viewHolder, final AreaRoomBean bean, final int position) {
        MethodTrace.begin(102311);
        viewHolder.nameText.setText(bean.getName());
        viewHolder.areaItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(97210);
                MethodTrace.onViewClicked(v);
                // The position is the one captured when this row was bound. Storing it and then
                // redrawing the whole list is what moves the icon from the old row to this one.
                selectedPosition = position;
                // Sets only the clicked bean's flag and clears the rest, so with three rows and a
                // click on row 1 the flags become false, true, false.
                for (int i = 0; i < mData.size(); i++) {
                    if (i == position) {
                        ((AreaRoomBean) mData.get(i)).setSelected(true);
                    } else {
                        ((AreaRoomBean) mData.get(i)).setSelected(false);
                    }

                }

                // 通知数据变化，更新UI
                notifyDataSetChanged();
                MethodTrace.end(97210);
            }
        });
        // Visibility is set both ways on every bind because row views are reused; without the GONE
        // branch a recycled row would keep an old icon.
        if (selectedPosition==position){
            viewHolder.selectIcon.setVisibility(View.VISIBLE);
        }else {
            viewHolder.selectIcon.setVisibility(View.GONE);
        }
        // Hides the divider under the last row only; with five items, only position 4 has no line.
        if (position == getDataSize() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        MethodTrace.end(102311);
    }

    public AddDetectorAreaSelectViewHolder newViewHolder(View view) {
        MethodTrace.begin(102310);
        AddDetectorAreaSelectViewHolder viewHolder = new AddDetectorAreaSelectViewHolder(view);
        MethodTrace.end(102310);
        return viewHolder;
    }

    public static class AddDetectorAreaSelectViewHolder extends BaseViewHolder {

        private TextView nameText;
        private View areaItem;
        private View divider;
        private ImageView selectIcon;

        public AddDetectorAreaSelectViewHolder(View view) {
            super(view);
            MethodTrace.begin(49912);
            areaItem = view.findViewById(ViewIds.gate_area_item);
            nameText = (TextView) view.findViewById(ViewIds.gate_area_name);
            selectIcon = (ImageView) view.findViewById(ViewIds.gate_area_select);
            divider = view.findViewById(ViewIds.gate_area_line);
            MethodTrace.end(49912);
        }
    }

    /**
     * Precondition: a row has been chosen by a click or by setSelectedPosition, because
     * selectedPosition starts at -1.
     */
    public AreaRoomBean getSelectedArea() {
        MethodTrace.begin(102309);
        AreaRoomBean areaRoomBean = (AreaRoomBean)getData(selectedPosition);
        MethodTrace.end(102309);
        return areaRoomBean;
    }

    /**
     * Moves the check icon to the given row and redraws all rows; no bean's selected flag is
     * changed here.
     */
    public void setSelectedPosition(int pos){
        MethodTrace.begin(102308);
        selectedPosition =pos;
        notifyDataSetChanged();
        MethodTrace.end(102308);
    }
}
