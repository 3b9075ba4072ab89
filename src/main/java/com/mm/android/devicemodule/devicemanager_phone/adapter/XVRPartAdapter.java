/*
 * Shows a list of GatewayInfo entries as channel tiles, each with the gateway's name and the same
 * icon resource passed to the constructor. RecyclerView's onCreateViewHolder and onBindViewHolder
 * pass the work to createItemHolder and bindItem. A tap on a tile's image root sends the adapter
 * position to the ChannelClickListener set through setClickListener.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.mobilecommon.entity.telrilor.GatewayInfo;

import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import java.util.ArrayList;

public class XVRPartAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Drawable resource id used as the image of every row, whichever gateway the row shows.
     */
    private int iconRes;
    private ArrayList<GatewayInfo> gatewayList;
    private LayoutInflater inflater;

    public XVRPartAdapter(Context context, ArrayList<GatewayInfo> gatewayList, int iconRes) {
        MethodTrace.enter(99634);
        this.context = context;
        this.gatewayList = gatewayList;
        this.inflater = LayoutInflater.from(context);
        this.iconRes = iconRes;
        MethodTrace.exit(99634);
    }

    public void bindItem(@NonNull ViewHolder holder, int i) {
        MethodTrace.enter(99637);
        // Loads the drawable from resources on every bind, and makes the name view visible each
        // time so that a reused holder always shows the name.
        holder.channelImg.setImageDrawable(context.getResources().getDrawable(iconRes));
        holder.channelName.setVisibility(View.VISIBLE);
        holder.channelName.setText(gatewayList.get(i).getName());
        MethodTrace.exit(99637);
    }

    @NonNull
    public ViewHolder createItemHolder(@NonNull ViewGroup viewGroup, int i) {
        MethodTrace.enter(99635);
        ViewHolder holder = new ViewHolder(inflater.inflate(LayoutRes.device_module_item_channel_img, viewGroup, false));
        MethodTrace.exit(99635);
        return holder;
    }

    /**
     * Inner, not static, so its click handler can read the adapter's clickListener, which can be
     * set or replaced at any time before a tap.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView channelImg;
        View imgRoot;
        TextView channelName;

        public ViewHolder(View itemView) {
            super(itemView);
            MethodTrace.enter(102377);
            channelImg = itemView.findViewById(ViewIds.item_channel_img);
            imgRoot = itemView.findViewById(ViewIds.item_channel_img_root);

            channelName = itemView.findViewById(ViewIds.item_tv_channel_name);

            imgRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.enter(49447);
                    MethodTrace.clickTrace(view);
                    // Taps are ignored when no listener is set or when the holder has no valid
                    // adapter position.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.onItemClick(getAdapterPosition());
                    }
                    MethodTrace.exit(49447);
                }
            });
            MethodTrace.exit(102377);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MethodTrace.enter(99639);
        // The cast holds because onCreateViewHolder only returns this class's ViewHolder.
        bindItem((ViewHolder) viewHolder, i);
        MethodTrace.exit(99639);
    }

    private ChannelClickListener clickListener;

    public void setClickListener(ChannelClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ChannelClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        MethodTrace.enter(99638);
        // A null list gives zero tiles, so RecyclerView never asks bindItem for a row while the
        // list is missing.
        int count = gatewayList == null ? 0 : gatewayList.size();
        MethodTrace.exit(99638);
        return count;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MethodTrace.enter(99640);
        ViewHolder holder = createItemHolder(viewGroup, i);
        MethodTrace.exit(99640);
        return holder;
    }
}
