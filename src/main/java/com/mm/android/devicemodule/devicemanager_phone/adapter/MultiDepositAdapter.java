/*
 * Shows a list of Device entries as checkable RecyclerView rows, each with the device name, an
 * icon chosen from its cloud device's type and a check image whose selected state follows isCheck.
 * RecyclerView calls onCreateViewHolder and onBindViewHolder, which pass the work to
 * createItemHolder and bindViewHolder. A tap on a row goes through the ViewHolder's click handler
 * to the ItemClickListener set by setClickListener. The constructor stores the caller's list as it
 * is, and getDevices returns that same list, so changes made to its items can be read back through
 * countChecked.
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

import com.mm.android.mobilecommon.entity.db.Device;

import app.device.ui.res.DimenRes;
import app.device.ui.res.DrawableRes;
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import java.util.List;

public class MultiDepositAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The caller's list object itself, assigned directly in the constructor; getItemCount reports
     * 0 rows when it is null.
     */
    private List<Device> devices;
    private LayoutInflater inflater;

    public MultiDepositAdapter(Context context, List<Device> devices) {
        MethodTrace.enter(94134);
        this.context = context;
        this.devices = devices;
        // Built once from the same context and reused by createItemHolder for every row.
        this.inflater = LayoutInflater.from(context);
        MethodTrace.exit(94134);
    }

    /**
     * Picks the row icon from getCloudDevice().getDeviceType(), testing each value from 2 to 20 in
     * turn. Several values share a drawable: 2 and 4 both give common_list_livepreview_n, 5 and 15
     * both give common_list_doorbell_n1, and 13 and 14 both give common_list__f46f_n. When there
     * is no cloud device, or the value matches no branch (for example 1 or 21), the ImageView is
     * not touched.
     */
    private void setDeviceIcon(Device deviceItem, ImageView imageView) {
        MethodTrace.enter(94137);
        if (deviceItem.getCloudDevice() != null) {
            if (deviceItem.getCloudDevice().getDeviceType() == 2) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.common_list_livepreview_n));
            } else if (deviceItem.getCloudDevice().getDeviceType() == 3) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.common_list_nvr_n));
            } else if (deviceItem.getCloudDevice().getDeviceType() == 4) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.common_list_livepreview_n));
            } else if (deviceItem.getCloudDevice().getDeviceType() == 5) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.common_list_doorbell_n1));
            } else if (deviceItem.getCloudDevice().getDeviceType() == 6) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.common_list_ds11_n));
            } else if (deviceItem.getCloudDevice().getDeviceType() == 7) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.devicemanager_manual_choice_ball_n));
            } else if (deviceItem.getCloudDevice().getDeviceType() == 8) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.common_list_c26_n));
            } else if (deviceItem.getCloudDevice().getDeviceType() == 9) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.common_list_l26_n));
            } else if (deviceItem.getCloudDevice().getDeviceType() == 10) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.common_list_ivss_n));
            } else if (deviceItem.getCloudDevice().getDeviceType() == 11) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.common_list_gateway_n));
            } else if (deviceItem.getCloudDevice().getDeviceType() == 12) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.common_list_vto_n));
            } else if (deviceItem.getCloudDevice().getDeviceType() == 13) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.common_list__f46f_n));
            } else if (deviceItem.getCloudDevice().getDeviceType() == 14) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.common_list__f46f_n));
            } else if (deviceItem.getCloudDevice().getDeviceType() == 15) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.common_list_doorbell_n1));
            } else if (deviceItem.getCloudDevice().getDeviceType() == 16) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.common_list_smoke_n));
            } else if (deviceItem.getCloudDevice().getDeviceType() == 17) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.devicemanager_manual_details_access_n));
            } else if (deviceItem.getCloudDevice().getDeviceType() == 19) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.common_list_vth_n));
            } else if (deviceItem.getCloudDevice().getDeviceType() == 18) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.devicemanager_manual_details_wired_camera_n));
            } else if (deviceItem.getCloudDevice().getDeviceType() == 20) {
                imageView.setImageDrawable(context.getDrawable(DrawableRes.common_list_asc_n));
            }
        }
        MethodTrace.exit(94137);
    }

    public List<Device> getDevices() {
        return this.devices;
    }

    /**
     * Counts only rows that are checked and whose id is above zero, so a checked entry with id 0
     * or a negative id is left out. Example: ids 5 (checked), 0 (checked) and 7 (unchecked) give
     * 1.
     */
    public int countChecked() {
        MethodTrace.enter(94138);
        int selectCount = 0;
        for (Device item : this.devices) {
            if (item.getId() > 0 && item.isCheck()) {
                selectCount++;
            }
        }
        MethodTrace.exit(94138);
        return selectCount;
    }

    /**
     * Sets every view property on each bind because RecyclerView reuses holders: padding of dp12
     * left, dp8 top, dp4 right and dp8 bottom, the list background selector, a visible check
     * image, hidden sync view, extra text and state image, and full opacity.
     */
    public void bindViewHolder(@NonNull ViewHolder holder, int position) {
        MethodTrace.enter(94136);
        Device device = devices.get(position);
        holder.rootView.setPadding(this.context.getResources().getDimensionPixelSize(DimenRes.dp12), this.context.getResources().getDimensionPixelSize(DimenRes.dp8), this.context.getResources().getDimensionPixelSize(DimenRes.dp4), this.context.getResources().getDimensionPixelSize(DimenRes.dp8));
        holder.rootView.setBackgroundResource(DrawableRes.cameralist_list_bg_selector);
        holder.arrowImg.setVisibility(View.VISIBLE);
        holder.localSyncView.setVisibility(View.GONE);
        holder.descExText.setVisibility(View.GONE);
        // The arrow image serves as the check mark: it gets the check selector drawable, and the
        // setSelected call below shows device.isCheck().
        holder.arrowImg.setImageResource(DrawableRes.common_body_check_selector);
        if (device.isCheck()) {
            holder.arrowImg.setSelected(true);
        } else {
            holder.arrowImg.setSelected(false);
        }
        holder.descText.setText(device.getDeviceName());
        holder.stateImg.setVisibility(View.GONE);
        holder.rootView.setAlpha(1.0f);
        setDeviceIcon(device, holder.maginImg);
        MethodTrace.exit(94136);
    }

    /**
     * Inflates the card layout without attaching it to parent, because RecyclerView adds the view
     * itself; the view-type argument is ignored, so every row uses the same layout.
     */
    @NonNull
    public ViewHolder createItemHolder(@NonNull ViewGroup parent, int i) {
        MethodTrace.enter(94135);
        ViewHolder holder = new ViewHolder(inflater.inflate(LayoutRes.device_module_device_generate_card_item, parent, false));
        MethodTrace.exit(94135);
        return holder;
    }

    @Override
    public int getItemCount() {
        MethodTrace.enter(94139);
        int count = devices == null ? 0 : devices.size();
        MethodTrace.exit(94139);
        return count;
    }

    /**
     * Optional, because the row click handler checks it for null before calling it.
     */
    private ItemClickListener clickListener;

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MethodTrace.enter(94140);
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        bindViewHolder((ViewHolder) holder, position);
        MethodTrace.exit(94140);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        MethodTrace.enter(94141);
        ViewHolder holder = createItemHolder(parent, i);
        MethodTrace.exit(94141);
        return holder;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Inner, not static, so that its click handler can read the adapter's clickListener. The child
     * views are looked up once, when the holder is created, and reused on every later bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        private final TextView descText;
        private final TextView descExText;
        private final ImageView arrowImg;
        private final ImageView stateImg;
        private final View localSyncView;
        private final View lineView;
        private final ImageView maginImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            MethodTrace.enter(89831);
            rootView = itemView.findViewById(ViewIds.root);
            descText = itemView.findViewById(ViewIds.device_item_desc);
            descExText = itemView.findViewById(ViewIds.device_item_desc_ex);
            arrowImg = itemView.findViewById(ViewIds.device_arrow);
            stateImg = itemView.findViewById(ViewIds.device_state_img);
            localSyncView = itemView.findViewById(ViewIds.device_item_local_synchronize);
            lineView = itemView.findViewById(ViewIds.line);
            maginImg = itemView.findViewById(ViewIds.device_magin);
            // Only the position is reported; the adapter never changes isCheck itself, so the
            // listener has to update the Device and have the row bound again before the check
            // image changes.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(93000);
                    MethodTrace.clickTrace(v);
                    // getAdapterPosition returns NO_POSITION while the row is being removed or
                    // before a pending data change has been laid out, so such taps are dropped
                    // rather than reporting a stale index.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.onItemClick(getAdapterPosition());
                    }
                    MethodTrace.exit(93000);
                }
            });
            MethodTrace.exit(89831);
        }
    }
}
