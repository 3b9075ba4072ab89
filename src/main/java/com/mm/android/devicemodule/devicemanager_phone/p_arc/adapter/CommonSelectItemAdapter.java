/*
 * A plain RecyclerView adapter that shows CommonSpinnerItem titles with an optional mark, in one
 * of two modes fixed when it is constructed. With showCheckbox set, every row shows a checkbox
 * drawable whose selected state mirrors isChecked. Without it, only checked rows show the choice
 * drawable and the other rows leave the icon invisible. onCreateViewHolder and onBindViewHolder
 * forward to newItemViewHolder and bindViewHolder, and refreshDatas replaces the list and redraws
 * it.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.entity.CommonSpinnerItem;

import java.util.List;

public class CommonSelectItemAdapter extends RecyclerView.Adapter {


    /**
     * The caller's list, stored as given; it may be null, which getItemCount treats as an empty
     * list.
     */
    private List<CommonSpinnerItem> items;
    /**
     * Picks the display mode for every row: true shows a checkbox on all rows, false shows a mark
     * only on checked rows.
     */
    private boolean showCheckbox;
    private LayoutInflater inflater;

    public CommonSelectItemAdapter(List<CommonSpinnerItem> commonSpinnerItems,boolean showCheckbox, Context context) {
        MethodTrace.begin(75869);
        this.items = commonSpinnerItems;
        this.showCheckbox = showCheckbox;
        // The inflater is taken once from the context and reused for every row.
        this.inflater = LayoutInflater.from(context);
        MethodTrace.end(75869);
    }

    public void bindViewHolder(@NonNull final CommonItemViewHolder viewHolder, final int position) {
        MethodTrace.begin(75872);
        CommonSpinnerItem item = items.get(position);
        // Reset first because holders are reused. In the non-checkbox mode nothing else hides the
        // icon, so an unchecked row recycled from a checked one would still show the mark.
        viewHolder.checkIcon.setVisibility(View.INVISIBLE);
        // Hides only the last row's divider; with four items, only position 3 has no line.
        if (position == getItemCount() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }

        // The checkbox drawable uses the view's selected state, so isChecked is shown through
        // setSelected, not through visibility.
        if (showCheckbox) {
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
            viewHolder.checkIcon.setBackgroundResource(DrawableRes2.common_checkbox);
            if (item.isChecked) {
                viewHolder.checkIcon.setSelected(true);
            } else {
                viewHolder.checkIcon.setSelected(false);
            }
        } else {
            // Only the checked case is handled here; unchecked rows keep the INVISIBLE set above,
            // which hides the icon but keeps its space in the layout.
            if (item.isChecked) {
                viewHolder.checkIcon.setVisibility(View.VISIBLE);
                viewHolder.checkIcon.setBackgroundResource(DrawableRes2.common_list_choice_n);

            }
        }
        viewHolder.titleText.setText(item.title);
        MethodTrace.end(75872);
    }

    @NonNull
    public CommonItemViewHolder newItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        MethodTrace.begin(75870);
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself.
        CommonItemViewHolder viewHolder = new CommonItemViewHolder(inflater.inflate(LayoutRes.common_select_item, parent, false));
        MethodTrace.end(75870);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        MethodTrace.begin(75873);
        // A null list counts as zero rows, so the list can be shown before any data arrives.
        int count = items == null ? 0 : items.size();
        MethodTrace.end(75873);
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MethodTrace.begin(75874);
        bindViewHolder((CommonItemViewHolder) holder, position);
        MethodTrace.end(75874);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MethodTrace.begin(75875);
        CommonItemViewHolder viewHolder = newItemViewHolder(parent, viewType);
        MethodTrace.end(75875);
        return viewHolder;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    class CommonItemViewHolder extends RecyclerView.ViewHolder{
        View rootView;
        TextView titleText;
        ImageView checkIcon;
        View divider;
        public CommonItemViewHolder(@NonNull View itemView) {
            super(itemView);
            MethodTrace.begin(101329);
            rootView = itemView.findViewById(ViewIds.item_root);
            titleText = itemView.findViewById(ViewIds.item_name_tv);
            checkIcon = itemView.findViewById(ViewIds.item_select_iv);
            divider = itemView.findViewById(ViewIds.item_line);
            MethodTrace.end(101329);
        }
    }

    /**
     * A null argument is ignored and the current items stay on screen; the method is synchronized
     * on the adapter instance.
     */
    public synchronized void refreshDatas(List<CommonSpinnerItem> datas) {
        MethodTrace.begin(75871);
        if (datas != null) {
            items = datas;
            notifyDataSetChanged();
        }
        MethodTrace.end(75871);
    }
}
