/*
 * Shows home search results (ChannelItem) as list rows, each describing either a device or a
 * channel. bindItem first resets the icon and both extra text lines to hidden, then shows what the
 * item needs. A device row gets a cloud-device caption and an icon chosen from its type and cloud
 * device type. A channel row gets a caption naming its source. When the adapter is built with type
 * 2, each row shows a delete button that reports the item's own stored position to the registered
 * OnDeleteListener.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mm.android.devicemodule.devicemanager_phone.p_home.model.ChannelItem;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.widget.DHLine;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

public class HomeSearchResultAdapter extends BaseSingleTypeAdapter {

    /**
     * Optional; a delete click does nothing while it is null.
     */
    private OnDeleteListener listener;

    static class SearchResultViewHolder extends BaseViewHolder {

        private TextView titleText;
        private DHLine divider;
        private ImageView iconView;
        private TextView extraChannelText;
        private TextView extraDeviceText;
        private View deleteButton;

        /**
         * Finds every row view by id once; deleteButton is kept as a plain View since only
         * visibility and clicks are used.
         */
        SearchResultViewHolder(View convertView) {
            super(convertView);
            MethodTrace.enter(87230);
            titleText = (TextView) convertView.findViewById(ViewIds.tv_text);
            extraChannelText = (TextView) convertView.findViewById(ViewIds.tv_text_extra_channel);
            extraDeviceText = (TextView) convertView.findViewById(ViewIds.tv_text_extra_device);
            divider = (DHLine) convertView.findViewById(ViewIds.line);
            iconView = (ImageView) convertView.findViewById(ViewIds.iv_icon);
            deleteButton = convertView.findViewById(ViewIds.iv_delete);
            MethodTrace.exit(87230);
        }
    }

    /**
     * Set from the constructor's type; only the value 2 is checked, and it turns on the delete
     * button.
     */
    private int mode;

    public HomeSearchResultAdapter(int type, int resource) {
        super(resource);
        mode = type;
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder vHolder, Object itemData, int position) {
        MethodTrace.enter(100579);
        bindItem((SearchResultViewHolder) vHolder, (ChannelItem) itemData, position);
        MethodTrace.exit(100579);
    }

    @Override
    public BaseViewHolder buildViewHolder(View convertView) {
        MethodTrace.enter(100580);
        SearchResultViewHolder searchResultViewHolder = createViewHolder(convertView);
        MethodTrace.exit(100580);
        return searchResultViewHolder;
    }

    public void bindItem(SearchResultViewHolder holder, ChannelItem data, final int position) {
        MethodTrace.enter(100578);
        // The last row hides its divider so the list ends without a trailing line; every other row
        // shows it again, since holders are recycled.
        if (position == getDataSize() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // Hides the icon and both extra captions first, so a recycled row carries none of them
        // over; the branches below show only what this item needs.
        holder.iconView.setVisibility(View.GONE);
        holder.extraDeviceText.setVisibility(View.GONE);
        holder.extraChannelText.setVisibility(View.GONE);
        if (data.getDevice() != null) {
            holder.titleText.setText(data.getDevice().getDeviceName());
            Device device = data.getDevice();
            // An id of at least 1000000 takes the cloud-device caption path.
            if (device.getId() >= 1000000) {
                //云设备
                holder.extraDeviceText.setVisibility(View.VISIBLE);
                // A shared flag of 1 shows the fixed shared-by-others text. Any other value
                // formats the prefix string with the current user's email as
                // StringHelper.getSecretEmail returns it.
                if (data.getDevice().getCloudDevice().getIsShared() == 1) {
                    String prefiexStr = mContext.getResources().getString(StringIds.device_moudle_clouddev_othershare);
                    holder.extraDeviceText.setText(prefiexStr);
                } else {
                    String email = StringHelper.getSecretEmail(ProviderFactory.getUserProvider().getUserEmail());
                    String prefiexStr = String.format(mContext.getResources().getString(StringIds.device_moudle_clouddev_prefiex), email);
                    holder.extraDeviceText.setText(prefiexStr);
                }
            } else {
                holder.extraDeviceText.setVisibility(View.GONE);
            }

            // Checked in order, so the first match wins. Type 4 shows the access icon. Type 1
            // shows the vth icon for cloud device type 19 and the vto icon otherwise. Type 2, type
            // 3 or cloud type 11 shows the alarm box icon.
            if(device.getType() == 4){
                holder.iconView.setVisibility(View.VISIBLE);
                holder.iconView.setImageDrawable(mContext.getDrawable(DrawableRes.common_list_access_n));
            }else if(device.getType() == 1){
                holder.iconView.setVisibility(View.VISIBLE);
                if (device.getCloudDevice() != null && device.getCloudDevice().getDeviceType() == 19) {
                    holder.iconView.setImageDrawable(mContext.getDrawable(DrawableRes.common_list_vth_n));
                } else {
                    holder.iconView.setImageDrawable(mContext.getDrawable(DrawableRes.common_list_vto_n));
                }
            }else if(device.getType() == 2 || device.getType() == 3 || (device.getCloudDevice() != null && device.getCloudDevice().getDeviceType() == 11)){
                holder.iconView.setVisibility(View.VISIBLE);
                holder.iconView.setImageDrawable(mContext.getDrawable(DrawableRes.common_list_alrambox_n));
            }else {
                // A type 0 device with exactly one channel shows the ball icon for cloud type 7,
                // the l26 icon for cloud types 9 and 21, and the live preview icon otherwise.
                // Other devices show the asc icon for cloud type 20 and the nvr icon otherwise.
                if(device.getType() == 0 && device.getChannelCount() ==1){
                    holder.iconView.setVisibility(View.VISIBLE);
                    if (device.getCloudDevice() != null && device.getCloudDevice().getDeviceType() == 7) {
                        holder.iconView.setImageDrawable(mContext.getDrawable(DrawableRes.devicemanager_manual_choice_ball_n));
                    } else if (device.getCloudDevice() != null && (device.getCloudDevice().getDeviceType()==9 || device.getCloudDevice().getDeviceType()==21)) {
                        holder.iconView.setImageDrawable(mContext.getDrawable(DrawableRes.common_list_l26_n));
                    } else {
                        holder.iconView.setImageDrawable(mContext.getDrawable(DrawableRes.common_list_livepreview_n));
                    }
                }else if(device.getCloudDevice() != null && device.getCloudDevice().getDeviceType() ==20){
                    holder.iconView.setVisibility(View.VISIBLE);
                    holder.iconView.setImageDrawable(mContext.getDrawable(DrawableRes.common_list_asc_n));
                }else {
                    holder.iconView.setVisibility(View.VISIBLE);
                    holder.iconView.setImageDrawable(mContext.getDrawable(DrawableRes.common_list_nvr_n));
                }
            }
        } else if (data.getChannel() != null) {
            holder.titleText.setText(data.getChannel().getName());
            // The source name is wrapped in double quotes before being formatted into the "from"
            // string; an empty or null name leaves the caption hidden.
            if(StringUtils.notNullNorEmpty(data.getName())){
                holder.extraChannelText.setVisibility(View.VISIBLE);
                String str = String.format(mContext.getResources().getString(StringIds.home_search_channel_from), "\"" + data.getName() + "\"");
                holder.extraChannelText.setText(str);
            }else{
                holder.extraChannelText.setVisibility(View.GONE);
            }

            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageDrawable(mContext.getDrawable(DrawableRes.common_list_channel_n));
        }
        // The listener is replaced on every bind, so a click always reports the item currently
        // bound to this row.
        if (mode == 2) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.enter(102042);
                    MethodTrace.trackClick(view);
                    if (listener != null) {
                        // Passes the item's own getPosition value, not the adapter position.
                        listener.onDelete(data.getPosition());
                    }
                    MethodTrace.exit(102042);
                }
            });
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }
        MethodTrace.exit(100578);
    }

    public SearchResultViewHolder createViewHolder(View convertView) {
        MethodTrace.enter(100576);
        SearchResultViewHolder searchResultViewHolder = new SearchResultViewHolder(convertView);
        MethodTrace.exit(100576);
        return searchResultViewHolder;
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    /**
     * Replaces any earlier listener; null turns delete clicks into no-ops.
     */
    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }
}
