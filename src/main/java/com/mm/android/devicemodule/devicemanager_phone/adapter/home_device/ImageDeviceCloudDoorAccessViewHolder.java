/*
 * Binds a door-access device card whose action row opens the device's settings. The constructor
 * resolves the name, more button, action row and the share and deposit views with their title and
 * count labels into fields inherited from BaseHomeDeviceViewHolder. On each bind, bindExtra
 * resizes the action row for wide or narrow screens through setViewSizeDp and installs a click
 * listener that looks the device up by the holder's adapter position at click time.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.view.View;
import android.view.ViewGroup;

import app.provider2.ProviderFactory;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import com.mm.android.mobilecommon.utils.DisplayUtil;

import diagnostics.MethodTrace;

public class ImageDeviceCloudDoorAccessViewHolder extends BaseHomeDeviceViewHolder {
    public ImageDeviceCloudDoorAccessViewHolder(HomeDeviceAdapter adapter, View itemView, int viewType) {
        super(adapter, itemView, viewType);
        MethodTrace.enter(72207);

        this.deviceNameText = itemView.findViewById(ViewIds.item_tv_device_name);
        this.moreButton = itemView.findViewById(ViewIds.item_iv_device_more);
        this.actionRow = itemView.findViewById(ViewIds.item_rl_access_container);
        this.sendShareLayout = itemView.findViewById(ViewIds.share_to_other_ll);
        this.sendShareIcon = itemView.findViewById(ViewIds.account_iv);
        this.sendShareText = itemView.findViewById(ViewIds.item_tv_device_mail);
        this.depositLayout = itemView.findViewById(ViewIds.deposit_to_other_ll);
        this.depositText = itemView.findViewById(ViewIds.item_tv_device_deposit);
        this.receiveShareLayout = itemView.findViewById(ViewIds.share_from_other_ll);
        this.receiveShareText = itemView.findViewById(ViewIds.item_tv_device_form_share);

        this.sendShareTitle = itemView.findViewById(ViewIds.online_channel_num_title_tv_account);
        this.sendShareCount = itemView.findViewById(ViewIds.online_channel_num_tv_account);
        this.depositTitle = itemView.findViewById(ViewIds.online_channel_num_title_tv_deposit);
        this.depositCount = itemView.findViewById(ViewIds.online_channel_num_tv_deposit);
        this.receiveShareTitle = itemView.findViewById(ViewIds.online_channel_num_title_tv_share_from_other);
        this.receiveShareCount = itemView.findViewById(ViewIds.online_channel_num_tv_share_from_other);
        MethodTrace.exit(72207);
    }
    /**
     * Overwrites both dimensions of the view's existing layout params with dp values converted by
     * DisplayUtil.dp2px, then reapplies them with setLayoutParams so the view is laid out again.
     * The view must already have layout params, since getLayoutParams returns null for a view that
     * was never given any.
     */
    private void setViewSizeDp(View view, int width, int height) {
        MethodTrace.enter(72209);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = DisplayUtil.dp2px(context, width);
        lp.height = DisplayUtil.dp2px(context, height);
        view.setLayoutParams(lp);
        MethodTrace.exit(72209);
    }
    @Override
    public void bindExtra(final BaseHomeDeviceViewHolder myHolder, int position) {
        MethodTrace.enter(72208);
        // isWideScreen is asked again on every bind: wide screens get a 347 by 192 dp action row,
        // all others 170 by 87 dp.
        if (ProviderFactory.getLocalDataManager().isWideScreen()) {
            setViewSizeDp(myHolder.actionRow, 347, 192);
        } else {
            setViewSizeDp(myHolder.actionRow, 170, 87);
        }
        myHolder.actionRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(83736);
                MethodTrace.onViewClick(v);
                // The position is read when the tap happens because items may have moved since
                // binding; getAdapterPosition returns RecyclerView.NO_POSITION (-1) once the
                // holder no longer maps to an item, and the >= 0 check skips that case.
                int adapterPosition = myHolder.getAdapterPosition();
                if (clickListener != null && adapterPosition >= 0) {
                    clickListener.onDeviceSettings(deviceList.get(adapterPosition));
                }
                MethodTrace.exit(83736);
            }
        });
        MethodTrace.exit(72208);
    }
}
