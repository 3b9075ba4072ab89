/*
 * Binds one list-mode row for an entry that carries a GatewayInfo. The constructor caches the
 * row's views, and bindExtra sets the background, picks the thumbnail drawable and name from the
 * gateway info type, and dims the card when the entry's cloud device reports "false" for online.
 * It then attaches a click listener that passes the entry's device and gateway info together to
 * onGatewayClick.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.view.View;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import com.mm.android.mobilecommon.entity.telrilor.GatewayInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.utils.LogUtil;
import diagnostics.MethodTrace;

public class ListDeviceGateWayViewHolder extends BaseHomeDeviceViewHolder {
    /**
     * Caches the name, thumbnail, card and divider views and the share and deposit views into the
     * inherited fields; this class's bindExtra reads only the first four.
     */
    public ListDeviceGateWayViewHolder(HomeDeviceAdapter adapter, View itemView, int viewType) {
        super(adapter, itemView, viewType);

        MethodTrace.enter(101464);
        deviceNameText = itemView.findViewById(ViewIds.item_tv_device_name);
        thumbnailImage = itemView.findViewById(ViewIds.item_iv_channel_icon);

        cardView = itemView.findViewById(ViewIds.item_cl_device_root);
        dividerView = itemView.findViewById(ViewIds.container_root);


        // 分享给他人
        sendShareLayout = itemView.findViewById(ViewIds.share_to_other_ll);
        sendShareIcon = itemView.findViewById(ViewIds.account_iv);
        sendShareText = itemView.findViewById(ViewIds.item_tv_device_mail);

        // 托管给他人
        depositLayout = itemView.findViewById(ViewIds.deposit_to_other_ll);
        depositText = itemView.findViewById(ViewIds.item_tv_device_deposit);

        // 他人分享
        receiveShareLayout = itemView.findViewById(ViewIds.share_from_other_ll);
        receiveShareText = itemView.findViewById(ViewIds.item_tv_device_form_share);


        sendShareTitle = itemView.findViewById(ViewIds.online_channel_num_title_tv_account);
        sendShareCount = itemView.findViewById(ViewIds.online_channel_num_tv_account);
        depositTitle = itemView.findViewById(ViewIds.online_channel_num_title_tv_deposit);
        depositCount = itemView.findViewById(ViewIds.online_channel_num_tv_deposit);
        receiveShareTitle = itemView.findViewById(ViewIds.online_channel_num_title_tv_share_from_other);
        receiveShareCount = itemView.findViewById(ViewIds.online_channel_num_tv_share_from_other);
        MethodTrace.exit(101464);
    }

    @Override
    public void bindExtra(BaseHomeDeviceViewHolder viewHolder, int position) {
        // Reads both the cloud device and the gateway info from the same element before styling,
        // and uses the gateway info to set the thumbnail and name.
        MethodTrace.enter(101465);

        setItemBackground(dividerView, position, elementList);
        // The entity and gateway info are read at the position parameter, as is the
        // background.
        DeviceEntity deviceEntity = elementList.get(position).getDevice().getCloudDevice();
        GatewayInfo gatewayInfo = elementList.get(position).getGatewayInfo();
        // Only gateway types 0 and 1 set the thumbnail and name. Any other type leaves both as an
        // earlier bind of this holder set them.
        if(gatewayInfo.getType() == 0){//0是摄像头
            LogUtil.d("HomeDeviceAdapter", "gatewayInfo.getType() 0" + " position:" +
                    "" + position);
            viewHolder.thumbnailImage.setImageDrawable(context.getDrawable(DrawableRes2.devicemanager_xvr_list_camera_n));
            viewHolder.deviceNameText.setText(gatewayInfo.getName());
        }else if(gatewayInfo.getType() == 1){ //1是U盘
            LogUtil.d("HomeDeviceAdapter", "gatewayInfo.getType() 1" + " position:" +
                    "" + position);
            viewHolder.thumbnailImage.setImageDrawable(context.getDrawable(DrawableRes2.devicemanager_xvr_list_usb_n));
            viewHolder.deviceNameText.setText(gatewayInfo.getName());
        }

        // 离线设备半透明显示
        if (deviceEntity != null && "false".equals(deviceEntity.getIsOnline())){
            viewHolder.cardView.setAlpha((float) 0.5);
        }else {
            viewHolder.cardView.setAlpha((float) 1);
        }

        // The listener is installed only when the position is valid at bind time; otherwise
        // setOnClickListener is not called and the card keeps any listener it already had.
        if (isValidPosition(viewHolder, true)) {

            viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(95804);
                    MethodTrace.trackClick(v);
                    // The log line shows the bind-time position captured by this listener next to
                    // the current adapter position, and the two differ once items have moved.
                    LogUtil.d("HomeDeviceAdapter", "ITEM_DEVICE_LIST_GATEWAY onBindViewHolder getType:--"
                            + "position:" + position + "--getAdapterPosition:" + viewHolder.getAdapterPosition());
                    if (clickListener != null && isValidPosition(viewHolder, true)) {
                        // Device and gateway info are read at the current adapter position, not at
                        // the captured position, so the callback matches what the row shows now.
                        clickListener.onGatewayClick(elementList.get(viewHolder.getAdapterPosition()).getDevice(),
                                elementList.get(viewHolder.getAdapterPosition()).getGatewayInfo());
                    }
                    MethodTrace.exit(95804);
                }
            });

        }

        MethodTrace.exit(101465);
    }
}
