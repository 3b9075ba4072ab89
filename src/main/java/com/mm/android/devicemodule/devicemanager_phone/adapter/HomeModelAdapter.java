/*
 * Shows ChannelLabel entries as icon-and-title cells in a RecyclerView that can be reordered or
 * trimmed through the ItemMoveListener callbacks. buildViewHolder creates a holder that caches the
 * title, icon and root views. bindDataToViewHolder casts and forwards to bindItem, which sets a
 * left margin by position, then fills in the icon and label. Moves and removals change only the
 * adapter's own list and notify the RecyclerView.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.devicemodule.devicemanager_phone.adapter.base.ItemMoveListener;
import com.mm.android.devicemodule.devicemanager_phone.p_home.model.ChannelLabel;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.utils.UIUtils;

import java.util.Collections;

import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

public class HomeModelAdapter extends BaseSingleTypeAdapter implements ItemMoveListener {

    /**
     * Passes 0 as the layout resource to the base adapter and is protected, so only the package or
     * a subclass can create one.
     */
    protected HomeModelAdapter() {
        super(0);
    }

    @Override
    public void removeItem(int position) {
        MethodTrace.enter(101057);
        // Drops the entry by adapter position and animates its removal; no other state is updated.
        getDatas().remove(position);
        notifyItemRemoved(position);
        MethodTrace.exit(101057);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        MethodTrace.enter(101058);
        // Swaps just the two positions; nothing outside the adapter's list is told about the new
        // order.
        Collections.swap(getDatas(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        MethodTrace.exit(101058);
        // Always reports the move as accepted.
        return true;
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder vHolder, Object itemData, int position) {
        MethodTrace.enter(101059);
        bindItem((HomeModelAdapter.HomeModelOprationViewHolder) vHolder, (ChannelLabel) itemData, position);
        MethodTrace.exit(101059);
    }

    @Override
    public BaseViewHolder buildViewHolder(View convertView) {
        MethodTrace.enter(101060);
        HomeModelOprationViewHolder homeModelOprationViewHolder = createViewHolder(convertView);
        MethodTrace.exit(101060);
        return homeModelOprationViewHolder;
    }

    public void bindItem(HomeModelOprationViewHolder holder, ChannelLabel data, int position) {
        MethodTrace.enter(101056);
        // Only the first cell gets the 19dp leading inset. Both branches write the margin because
        // holders are recycled, and a holder first bound at position 0 would otherwise keep 19dp
        // elsewhere.
        if (position == 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootLayout.getLayoutParams();
            layoutParams.leftMargin = UIUtils.dp2px(mContext, 19.0F);
            holder.rootLayout.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootLayout.getLayoutParams();
            layoutParams.leftMargin = 0;
            holder.rootLayout.setLayoutParams(layoutParams);
        }
        // The value from getChannelId is passed straight to setImageResource, so it must be a
        // drawable resource id.
        holder.iconView.setImageResource(data.getChannelId());
        holder.titleText.setText(data.getLabel());
        MethodTrace.exit(101056);
    }

    public HomeModelOprationViewHolder createViewHolder(View convertView) {
        MethodTrace.enter(101055);
        HomeModelOprationViewHolder homeModelOprationViewHolder = new HomeModelOprationViewHolder(convertView);
        MethodTrace.exit(101055);
        return homeModelOprationViewHolder;
    }

    /**
     * Looks up title, icon and root by id; the root must be a LinearLayout with
     * RecyclerView.LayoutParams for bindItem's casts to hold.
     */
    public static class HomeModelOprationViewHolder extends BaseViewHolder {

        public final TextView titleText;
        public final ImageView iconView;
        private LinearLayout rootLayout;

        public HomeModelOprationViewHolder(View view) {
            super(view);
            MethodTrace.enter(101809);
            titleText = (TextView) view.findViewById(ViewIds.text);
            iconView = (ImageView) view.findViewById(ViewIds.handle);
            rootLayout = (LinearLayout) view.findViewById(ViewIds.ll_root);
            MethodTrace.exit(101809);
        }
    }
}
