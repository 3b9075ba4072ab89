/*
 * Shows one thumbnail per image path in a RecyclerView, with a channel name and an optional online
 * or offline marker taken from the parallel channels list at the same position. The row count
 * comes from imagePaths alone, so channels may be shorter or null and is checked by index on every
 * bind. onCreateViewHolder and onBindViewHolder delegate to createHolder and bindView. Taps on a
 * row go to the OnItemClickListener2 set by the caller, and setShowOnlineStatus and refresh redraw
 * every row.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * 通道图片列表适配器
 */
public class ChannelImgAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<String> imagePaths;
    private OnItemClickListener2 clickListener;
    //设备在线状态是否显示
    private boolean showOnlineStatus = false;
    /**
     * Matched to imagePaths by index: the channel at position i names and marks the image at
     * position i.
     */
    List<Channel> channels;

    public ChannelImgAdapter(Context context, List<String> imagePaths, List<Channel> channels) {
        MethodTrace.enter(72218);
        this.context = context;
        this.imagePaths = imagePaths;
        inflater = LayoutInflater.from(context);
        this.channels = channels;
        MethodTrace.exit(72218);
    }

    public void bindView(@NonNull final ViewHolder viewHolder, final int position) {
        MethodTrace.enter(72222);
        if (imagePaths != null) {
            // Picasso decodes the file into a bitmap sized 170 by 87 dp in pixels, using RGB_565,
            // which takes two bytes per pixel instead of four. The default background shows both
            // while loading and when the file cannot be read, and noFade makes the image appear
            // without a fade-in.
            Picasso.with(context)
                    .load(new File(imagePaths.get(position)))
                    .resize(UIUtils.dip2px(context, 170.0F), UIUtils.dip2px(context, 87.0F))
                    .placeholder(DrawableRes2.menu_list_default_bg)
                    .error(DrawableRes2.menu_list_default_bg)
                    .noFade()
                    .config(Bitmap.Config.RGB_565)
                    .into(viewHolder.image);
        }
        // The listener is replaced on each bind, so the captured position and image view belong to
        // the current row. While no listener is set, taps do nothing.
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(102941);
                MethodTrace.trackClick(v);
                if (clickListener != null) {
                    clickListener.onItemClick(position, viewHolder.image);
                }
                MethodTrace.exit(102941);
            }
        });
        if (showOnlineStatus) {
            // A channel counts as online only when it exists at this position, has a ChannelEntity
            // and reports CHANNEL_ON_LINE_STATUS. Every other case, including a missing channel,
            // shows the offline shape.
            if (channels != null && channels.size() > position && channels.get(position).getChannelEntity() != null &&
                    channels.get(position).getChannelEntity().getOnlineStatus() == ChannelEntity.CHANNEL_ON_LINE_STATUS) {
                viewHolder.onlineStatus.setVisibility(View.VISIBLE);
                viewHolder.onlineStatus.setBackground(context.getDrawable(DrawableRes2.arc_online_shape));
            } else {
                viewHolder.onlineStatus.setVisibility(View.VISIBLE);
                viewHolder.onlineStatus.setBackground(context.getDrawable(DrawableRes2.arc_offline_shape));
            }
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not
            // change size when the setting is switched.
            viewHolder.onlineStatus.setVisibility(View.INVISIBLE);
        }

        // With no channel at this position, the name text is cleared so a recycled holder shows
        // nothing.
        if (channels != null && channels.size() > position) {
            viewHolder.nameText.setText(channels.get(position).getName());
        } else {
            viewHolder.nameText.setText("");
        }
        MethodTrace.exit(72222);
    }


    @NonNull
    public ViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        MethodTrace.enter(72221);
        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params without adding it, since RecyclerView adds the row itself.
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(LayoutRes.device_module_item_channel_img, parent, false));
        MethodTrace.exit(72221);
        return viewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    public void setShowOnlineStatus(boolean showOnlineStatus) {
        // bindView reads this flag on every bind, so all rows are redrawn to apply it.
        MethodTrace.enter(72220);
        this.showOnlineStatus = showOnlineStatus;
        notifyDataSetChanged();
        MethodTrace.exit(72220);
    }

    @Override
    public int getItemCount() {
        MethodTrace.enter(72223);
        // A null path list gives zero rows instead of an error.
        int count = imagePaths == null ? 0 : imagePaths.size();
        MethodTrace.exit(72223);
        return count;
    }

    public void refresh(boolean forceRefresh) {
        MethodTrace.enter(72219);
        notifyDataSetChanged();
        MethodTrace.exit(72219);
    }

    public interface OnItemClickListener2 {
        /**
         * Receives the position and the image view of the tapped row.
         */
        void onItemClick(int position, View itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MethodTrace.enter(72224);
        bindView((ViewHolder) holder, position);
        MethodTrace.exit(72224);
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MethodTrace.enter(72225);
        ViewHolder holder = createHolder(parent, viewType);
        MethodTrace.exit(72225);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 根 容器
         */
        View root;
        View offlineContainer;//离线容器
        AppCompatImageView image;
        View onlineStatus;
        TextView nameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            MethodTrace.enter(50310);
            image = (AppCompatImageView) itemView.findViewById(ViewIds.item_channel_img);
            root = itemView.findViewById(ViewIds.item_channel_img_root);
            offlineContainer = itemView.findViewById(ViewIds.item_rl_device_offline_container);
            onlineStatus = itemView.findViewById(ViewIds.online_status);
            nameText = (TextView) itemView.findViewById(ViewIds.item_tv_channel_name);
            MethodTrace.exit(50310);
        }
    }
}
