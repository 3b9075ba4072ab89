/*
 * Binds a card with a name, a more button and one action area whose size follows the card mode and
 * whose tap opens device settings.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.view.View;
import android.view.ViewGroup;

import app.ui.strings.ViewIds;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import com.mm.android.mobilecommon.utils.DisplayUtil;

public class ImageDeviceLocalAccessViewHolder extends BaseHomeDeviceViewHolder {

    public ImageDeviceLocalAccessViewHolder(HomeDeviceAdapter adapter, View itemView, int viewType) {
        super(adapter, itemView, viewType);
        MethodTrace.enter(97665);
        deviceNameText = itemView.findViewById(ViewIds.item_tv_device_name);
        moreButton = itemView.findViewById(ViewIds.item_iv_device_more);
        actionRow = itemView.findViewById(ViewIds.item_rl_access_container);
        MethodTrace.exit(97665);
    }


    /**
     * Converts the dp sizes to pixels with DisplayUtil and writes them back through
     * setLayoutParams; the view must already have layout params.
     */
    private void setSize(View view, int wDp, int hDp) {
        MethodTrace.enter(97667);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = DisplayUtil.dp2px(context, wDp);
        layoutParams.height = DisplayUtil.dp2px(context, hDp);
        view.setLayoutParams(layoutParams);
        MethodTrace.exit(97667);
    }

    @Override
    public void bindExtra(BaseHomeDeviceViewHolder holder, int position) {
        MethodTrace.enter(97666);
        // Large card mode gives 347 by 192 dp and otherwise 170 by 87 dp; one of the two is set on
        // each bind, so a reused holder follows the current mode.
        if (ProviderFactory.getDmssLocalDataProvider().isLargeCardMode()) {
            setSize(holder.actionRow, 347, 192);
        } else {
            setSize(holder.actionRow, 170, 87);
        }
        holder.actionRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(102807);
                MethodTrace.trackClick(v);
                // The position is read at tap time, so the deviceList lookup follows later moves,
                // and a negative position, as for a removed holder, is ignored.
                if (ImageDeviceLocalAccessViewHolder.this.clickListener != null && holder.getAdapterPosition() >= 0) {
                    ImageDeviceLocalAccessViewHolder.this.clickListener.onDeviceSettings(ImageDeviceLocalAccessViewHolder.this.deviceList.get(holder.getAdapterPosition()));
                }
                MethodTrace.exit(102807);
            }
        });
        MethodTrace.exit(97666);
    }
}
