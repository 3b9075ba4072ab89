/*
 * Lists devices in a RecyclerView with a check mark on each row. Devices not from the cloud are
 * selectable rows whose check mark follows isCheck, while cloud devices are drawn at half opacity
 * with a fixed check icon, an origin line and an online dot. RecyclerView calls onCreateViewHolder
 * and onBindViewHolder, which pass through to createItemViewHolder and bindItem. Row taps go to
 * the registered OnItemClickListener2 as an adapter position, and getCheckedCount tallies the
 * selection from the same list. The adapter keeps the caller's list reference, so changes made
 * through getDevices show on the next bind.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;
import com.mm.android.devicemodule.R;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.StringHelper;
import app.provider2.ProviderFactory;

import java.util.List;

public class GenerateDevicecardAdapter extends RecyclerView.Adapter {
    /**
     * Used to load drawables, dimensions and strings while binding.
     */
    private Context context;

    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener2 listener;


    private LayoutInflater inflater;
    /**
     * The same list object passed to the constructor; getItemCount treats null as empty, but
     * getCheckedCount and bindItem read it directly.
     */
    private List<Device> devices;

    public GenerateDevicecardAdapter(Context context, List<Device> devices) {
        MethodTrace.enter(72192);
        this.context = context;
        this.devices = devices;
        this.inflater = LayoutInflater.from(context);
        MethodTrace.exit(72192);
    }

    /**
     * An inner class, so the click handler reads the adapter's current listener at tap time rather
     * than one captured when the holder was made.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        private final TextView descText;
        private final TextView descExText;
        private final ImageView arrowView;
        private final ImageView stateImageView;
        private final View localSyncView;
        private final View dividerView;
        private final ImageView marginIcon;
        private View onlineStatusView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            MethodTrace.enter(71284);
            rootView = itemView.findViewById(R.id.root);
            descText = itemView.findViewById(R.id.device_item_desc);
            descExText = itemView.findViewById(R.id.device_item_desc_ex);
            arrowView = itemView.findViewById(R.id.device_arrow);
            stateImageView = itemView.findViewById(R.id.device_state_img);
            localSyncView = itemView.findViewById(R.id.device_item_local_synchronize);
            dividerView = itemView.findViewById(R.id.line);
            marginIcon = itemView.findViewById(R.id.device_magin);
            onlineStatusView = itemView.findViewById(R.id.online_status);

            // The click listener is set once per holder, not per bind, so the tapped row's
            // position has to be looked up when the tap happens.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(102848);
                    MethodTrace.onViewClick(v);
                    // getAdapterPosition returns NO_POSITION while the item is being removed or
                    // before layout settles, and such taps are dropped.
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getAdapterPosition());
                    }
                    MethodTrace.exit(102848);
                }
            });
            MethodTrace.exit(71284);

        }
    }

    /**
     * Chooses the icon from the cloud device's type code, and several codes share a drawable: 2
     * and 4 both use the live-preview icon, and 13 and 14 share another. A null cloud device or a
     * type outside 2 to 16 sets nothing, leaving whatever drawable the view already had.
     */
    private void setCloudDeviceIcon(Device device, ImageView imageView) {
        MethodTrace.enter(72196);
        if (device.getCloudDevice() != null) {
            if (device.getCloudDevice().getDeviceType() == 2) {
                imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_livepreview_n));
            } else if (device.getCloudDevice().getDeviceType() == 3) {
                imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_nvr_n));
            } else if (device.getCloudDevice().getDeviceType() == 4) {
                imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_livepreview_n));
            } else if (device.getCloudDevice().getDeviceType() == 5) {
                imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_doorbell_n1));
            }  else if (device.getCloudDevice().getDeviceType() == 6) {
                imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_ds11_n));
            } else if (device.getCloudDevice().getDeviceType() == 7) {
                imageView.setImageDrawable(context.getDrawable(R.drawable.devicemanager_manual_choice_ball_n));
            } else if (device.getCloudDevice().getDeviceType() == 8) {
                imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_c26_n));
            } else if (device.getCloudDevice().getDeviceType() == 9) {
                imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_l26_n));
            } else if (device.getCloudDevice().getDeviceType() == 10) {
                imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_ivss_n));
            }  else if (device.getCloudDevice().getDeviceType() == 11) { // 网关
                imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_gateway_n));
            } else if (device.getCloudDevice().getDeviceType() == 12) { // 门铃(智能对讲机)
                imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_vto_n));
            } else if (device.getCloudDevice().getDeviceType() == 13) {
                imageView.setImageDrawable(context.getDrawable(R.drawable.common_list__f46f_n));
            } else if (device.getCloudDevice().getDeviceType() == 14) {
                imageView.setImageDrawable(context.getDrawable(R.drawable.common_list__f46f_n));
            } else if (device.getCloudDevice().getDeviceType() == 15) {
                imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_doorbell_n1));
            } else if (device.getCloudDevice().getDeviceType() == 16) {// 烟感
                imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_smoke_n));
            }
        }
        MethodTrace.exit(72196);
    }

    /**
     * Always sets some drawable. Type 0 picks by channel count, so a device with 4 channels gets
     * the nvr drawable and one with 1 channel the live-preview drawable. Types 1 to 4 get their
     * own icons, and any other type falls back to live preview.
     */
    private void setLocalDeviceIcon(Device device, ImageView imageView) {
        MethodTrace.enter(72195);
        if (device.getType() == 0) {
            if (device.getChannelCount() > 1) {
                imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_nvr_n));
            } else {
                imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_livepreview_n));
            }
        } else if (device.getType() == 1) {
            imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_vto_n));
        } else if (device.getType() == 2) {
            imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_gateway_n));
        } else if (device.getType() == 3) {
            imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_alarm_host_n));
        } else if (device.getType() == 4) {
            imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_access_n));
        } else {
            imageView.setImageDrawable(context.getDrawable(R.drawable.common_list_livepreview_n));
        }
        MethodTrace.exit(72195);
    }


    /**
     * Returns the backing list itself, so edits to its devices are seen by later binds and by
     * getCheckedCount.
     */
    public List<Device> getDevices() {
        return devices;
    }

    /**
     * Counts devices that are both checked and have a positive id; for checked devices with ids 5,
     * 0 and 7, the result is 2.
     */
    public int getCheckedCount() {
        MethodTrace.enter(72197);
        int count = 0;
        for (Device device : devices) {
            if (device.getId() > 0 && device.isCheck()) {
                count++;
            }
        }
        MethodTrace.exit(72197);
        return count;
    }

    public void bindItem(@NonNull final ViewHolder holder, final int position) {
        MethodTrace.enter(72194);
        Device device = devices.get(position);
        // Each bind resets padding (dp12 left, dp8 top, dp4 right, dp8 bottom), background, arrow
        // visibility and the sync view, since a recycled holder may carry state from another row.
        holder.rootView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dp12), context.getResources().getDimensionPixelSize(R.dimen.dp8), context.getResources().getDimensionPixelSize(R.dimen.dp4), context.getResources().getDimensionPixelSize(R.dimen.dp8));
        holder.rootView.setBackgroundResource(R.drawable.cameralist_list_bg_selector);
        holder.arrowView.setVisibility(View.VISIBLE);
        holder.localSyncView.setVisibility(View.GONE);
        // Local rows reset every view they touch, including alpha back to 1.0 and the online dot
        // to INVISIBLE, because the holder may last have shown a dimmed cloud row.
        if (!device.isFromCloud()) {
            holder.descExText.setVisibility(View.GONE);
            holder.arrowView.setImageResource(R.drawable.common_body_check_selector);
            // The check selector drawable shows its selected state when the device is checked.
            if (device.isCheck()) {
                holder.arrowView.setSelected(true);
            } else {
                holder.arrowView.setSelected(false);
            }
            holder.descText.setText(device.getDeviceName());
            String locatStr = ProviderFactory.getUserProvider().getLocalAccount();
            // The sync badge appears only when getFromCloudLocal() is 1 and a local account name
            // exists; an empty or null account hides it.
            if (device.getFromCloudLocal() == 1 && !TextUtils.isEmpty(locatStr)) {
                holder.stateImageView.setVisibility(View.VISIBLE);
                holder.stateImageView.setBackgroundResource(R.drawable.devicemanager_synchro_list_localdevice_n);
            } else {
                holder.stateImageView.setVisibility(View.GONE);
            }
            holder.rootView.setAlpha(1.0f);
            setLocalDeviceIcon(device, holder.marginIcon);
            holder.onlineStatusView.setVisibility(View.INVISIBLE);
        } else {
            holder.descExText.setVisibility(View.VISIBLE);
            String originStr;
            // A shared-in device gets the fixed other-share text. Otherwise the origin line
            // formats the current username, passed through StringHelper.getSecretEmail, into the
            // prefix string.
            if (device.getCloudDevice().getIsShared() == 1) {
                originStr = this.context.getResources().getString(R.string.device_moudle_clouddev_othershare);
            } else {
                String userName = ProviderFactory.getUserProvider().getUsername();
                originStr = String.format(this.context.getResources().getString(R.string.device_moudle_clouddev_prefiex), StringHelper.getSecretEmail(userName));
            }
            holder.descExText.setText(originStr);
            // Cloud rows use a fixed check drawable instead of the selector, and the 0.5 alpha
            // below dims the whole row.
            holder.arrowView.setImageResource(R.drawable.common_body_check_d1);
            holder.descText.setText(device.getCloudDevice().getDeviceName());
            holder.stateImageView.setVisibility(View.GONE);
            holder.rootView.setAlpha(0.5f);
            setCloudDeviceIcon(device, holder.marginIcon);
            if (device.getCloudDevice() != null) {
                holder.onlineStatusView.setVisibility(View.VISIBLE);
                // Only the exact string "true" counts as online; null or any other value draws the
                // offline shape.
                holder.onlineStatusView.setBackground("true".equals(device.getCloudDevice().getIsOnline()) ? context.getDrawable(R.drawable.arc_online_shape) : context.getDrawable(R.drawable.arc_offline_shape));
            }
        }
        MethodTrace.exit(72194);
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        MethodTrace.enter(72193);
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.device_module_device_generate_card_item, parent, false));
        MethodTrace.exit(72193);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        MethodTrace.enter(72198);
        // A null list yields zero rows rather than an exception.
        int size = devices == null ? 0 : devices.size();
        MethodTrace.exit(72198);
        return size;
    }

    /**
     * Receives the row's adapter position, which indexes the list returned by getDevices.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    /**
     * Replaces any earlier listener; passing null stops tap delivery.
     */
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MethodTrace.enter(72199);
        // The cast holds because onCreateViewHolder creates only this adapter's ViewHolder.
        bindItem((ViewHolder) holder, position);
        MethodTrace.exit(72199);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MethodTrace.enter(72200);
        RecyclerView.ViewHolder viewHolder = createItemViewHolder(parent, viewType);
        MethodTrace.exit(72200);
        return viewHolder;
    }
}
