/*
 * Binds a list of channels and tracks which ones the user has checked. Two flags steer each row:
 * selectMode shows the tappable check image instead of the plain box, and allSelected turns off
 * the position-based check state. The selection is kept twice, as entities in selectedChannels and
 * as row indexes in selectedPositions. Row clicks, selectItem, selectAll, setSelectMode and
 * setData change these lists and then call the listener so the host can react.
 */
package com.mm.android.phone.favorite.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.mvp.entity.ChannelEntity2;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelSelectAdapter extends DHBaseAdapter {

    private boolean selectMode = false;
    private boolean allSelected = false;
    private List<ChannelEntity2> selectedChannels = new ArrayList<>();
    /**
     * Row indexes, read when rebinding rows while allSelected is false; selectAll does not fill
     * it.
     */
    private List<Integer> selectedPositions = new ArrayList<>();
    private OnSelectionChangedListener selectionListener;

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    public ChannelSelectAdapter(Context context, int layoutId, OnSelectionChangedListener selectionListener) {
        super(context, layoutId);
        MethodTrace.enter(1723);
        this.selectionListener = selectionListener;
        MethodTrace.exit(1723);
    }

    /**
     * For example a key "A - B - C" gives "B"; a null item, an empty key, or a key with no
     * separator gives an empty string.
     */
    private String getChannelName(ChannelEntity2 item) {
        MethodTrace.enter(1731);
        String name = "";
        // the key is " - "-separated; the second part is the channel name
        if (item != null && StringUtils.notNullNorEmpty(item.getChannelKey())) {
            final String[] parting = item.getChannelKey().split(" - ");
            if (parting.length >= 2) {
                name = parting[1];
            }
        }
        MethodTrace.exit(1731);
        return name;
    }

    @Override
    public void convert(DHBaseViewHolder holder, Object object, int position, ViewGroup parent) {
        MethodTrace.enter(1732);
        bindChannelItem(holder, (ChannelEntity2) object, position, parent);
        MethodTrace.exit(1732);
    }

    public void bindChannelItem(DHBaseViewHolder holder, final ChannelEntity2 item, final int position, final ViewGroup parent) {
        MethodTrace.enter(1730);
        TextView channelNameView = (TextView) holder.findViewById(R.id.channel_name);
        TextView deviceNameView = (TextView) holder.findViewById(R.id.dev_name);
        ImageView cloudIconView = (ImageView) holder.findViewById(R.id.cloud_icon);
        ImageView checkBox = (ImageView) holder.findViewById(R.id.fav_no_check);
        ImageView favCheckImg = (ImageView) holder.findViewById(R.id.fav_check);
        // Every row starts unchecked with tag false, because views are reused and the checks below
        // only ever switch a row on.
        favCheckImg.setImageResource(R.drawable.common_body_check_n);
        favCheckImg.setTag(false);

        // When the provider hides favorite checks, neither box is shown whatever the mode.
        if (ProviderFactory.getDmssCompatibleProvider().isFavoriteCheckHidden()) {
            checkBox.setVisibility(View.GONE);
            favCheckImg.setVisibility(View.GONE);
        } else {
            if (selectMode) {
                checkBox.setVisibility(View.GONE);
                favCheckImg.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.VISIBLE);
                favCheckImg.setVisibility(View.GONE);
            }
        }

        holder.findViewById(R.id.channel_icon).setVisibility(View.VISIBLE);
        holder.findViewById(R.id.line).setVisibility(View.VISIBLE);
        deviceNameView.setVisibility(View.GONE);
        channelNameView.setText(getChannelName(item));
        cloudIconView.setVisibility(View.GONE);

        // A row shows checked if its entity is in selectedChannels in select mode, or if its index
        // is in selectedPositions and select-all is not active.
        if (selectMode && selectedChannels.contains(item)) {
            favCheckImg.setImageResource(R.drawable.common_body_check_h);
            favCheckImg.setTag(true);
        }

        if (!allSelected && selectedPositions.contains(position)) {
            favCheckImg.setImageResource(R.drawable.common_body_check_h);
            favCheckImg.setTag(true);
        }

        favCheckImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(1721);
                MethodTrace.trackClick(v);
                // Any manual toggle leaves select-all mode.
                allSelected = false;
                // The tag holds this image's checked state as set during binding; the click flips
                // it together with both lists.
                Boolean isSelected = (Boolean)v.getTag();
                if (isSelected) {
                    ((ImageView) v).setImageResource(R.drawable.common_body_check_n);
                    selectedChannels.remove(getItem(position));
                    // Removes the Integer value; remove(int) would instead drop the entry at that
                    // index.
                    selectedPositions.remove(Integer.valueOf(position));
                    selectionListener.onSelectionChanged();
                } else {
                    ((ImageView) v).setImageResource(R.drawable.common_body_check_h);
                    selectedChannels.add((ChannelEntity2) getItem(position));
                    selectedPositions.add(position);
                    selectionListener.onSelectionChanged();
                }
                v.setTag(!isSelected);
                MethodTrace.exit(1721);
            }
        });
        MethodTrace.exit(1730);
    }

    public List<ChannelEntity2> getSelectedChannels() {
        MethodTrace.enter(1729);
        LogUtil.i("info", "s:" + selectedChannels.size());
        MethodTrace.exit(1729);
        // The adapter's own list is returned, so later selection changes show through it.
        return selectedChannels;
    }

    public void selectItem(int position) {
        MethodTrace.enter(1726);
        // Does not check for an existing entry, so selecting the same position twice stores it
        // twice.
        selectedChannels.add((ChannelEntity2) getItem(position));
        selectedPositions.add(position);
        selectionListener.onSelectionChanged();
        notifyDataSetChanged();
        MethodTrace.exit(1726);
    }

    /**
     * Switching the mode either way empties both selection lists and leaves select-all.
     */
    public void setSelectMode(boolean selectMode) {
        MethodTrace.enter(1724);
        this.selectMode = selectMode;
        allSelected = false;
        notifyDataSetChanged();
        selectedChannels.clear();
        selectedPositions.clear();
        selectionListener.onSelectionChanged();
        MethodTrace.exit(1724);
    }

    public void selectAll() {
        MethodTrace.enter(1725);
        allSelected = true;
        notifyDataSetChanged();
        selectedChannels.clear();
        // Every item of the data goes into selectedChannels, while selectedPositions keeps its old
        // content.
        selectedChannels.addAll(getData());
        selectionListener.onSelectionChanged();
        MethodTrace.exit(1725);
    }

    @Override
    public void setData(List data) {
        MethodTrace.enter(1728);
        // New data resets mode and select-all and empties selectedChannels before the base adapter
        // takes the list.
        selectMode = false;
        allSelected = false;
        selectedChannels.clear();
        selectionListener.onSelectionChanged();
        super.setData(data);
        MethodTrace.exit(1728);
    }
}
