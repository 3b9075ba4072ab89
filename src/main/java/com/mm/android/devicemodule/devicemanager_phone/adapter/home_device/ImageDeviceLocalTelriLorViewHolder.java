/*
 * Binds cards for device types 2 and 3 that show either a strip of child devices or a single tile.
 * bindExtra resets the tile size and branches on currentDevice.getType() to pick the visible view
 * and icon. It calls alignSignBelow to move the sign container under that view and then attaches a
 * settings click to the tile. Tile taps and child taps both open settings for the card's device at
 * the holder's current position.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_phone.adapter.TelrilorPartAdapter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.android.mobilecommon.utils.DisplayUtil;

public class ImageDeviceLocalTelriLorViewHolder extends BaseHomeDeviceViewHolder {

    public ImageDeviceLocalTelriLorViewHolder(HomeDeviceAdapter adapter, View itemView, int viewType) {
        super(adapter, itemView, viewType);
        MethodTrace.enter(93697);
        cardView = itemView.findViewById(ViewIds.item_cl_device_root);
        deviceNameText = itemView.findViewById(ViewIds.item_tv_device_name);
        moreButton = itemView.findViewById(ViewIds.item_iv_device_more);
        channelRecycler = itemView.findViewById(ViewIds.item_rv_device_channel);
        shareIcon = itemView.findViewById(ViewIds.item_iv_device_default);
        cloudBadge = itemView.findViewById(ViewIds.item_rl_alarm_box_container);
        infoContainer = itemView.findViewById(ViewIds.local_device_sign_ll);
        MethodTrace.exit(93697);
    }

    /**
     * Clones the card's constraints, links the top of infoContainer to the bottom of targetView
     * (ConstraintSet.TOP is 3, BOTTOM is 4), and applies them back; a root that is not a
     * ConstraintLayout is left as is.
     */
    private void alignSignBelow(View targetView) {
        MethodTrace.enter(93700);
        if (cardView instanceof ConstraintLayout) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone((ConstraintLayout) cardView);
            constraintSet.connect(infoContainer.getId(), 3, targetView.getId(), 4);
            constraintSet.applyTo((ConstraintLayout) cardView);
        }
        MethodTrace.exit(93700);
    }

    /**
     * A null view is skipped; otherwise the dp sizes are converted to pixels for the current
     * display.
     */
    private void setViewSize(View view, int wDp, int hDp) {
        MethodTrace.enter(93701);
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = DisplayUtil.dp2px(context, wDp);
            layoutParams.height = DisplayUtil.dp2px(context, hDp);
            view.setLayoutParams(layoutParams);
        }
        MethodTrace.exit(93701);
    }

    @Override
    public void bindExtra(BaseHomeDeviceViewHolder holder, int position) {
        MethodTrace.enter(93699);
        // The tile is reset to 170 by 87 dp on every bind, so a holder enlarged for a large-card
        // type 3 device shrinks when reused; type 3 may enlarge it again below.
        setViewSize(holder.cloudBadge, 170, 87);
        switch(currentDevice.getType()) {
            case 2:
                // A type 2 device must be an TelriLorDevice, or this cast fails.
                TelriLorDevice telriLorDevice = (TelriLorDevice) currentDevice;
                // With at least one child, the strip is shown and the tile hidden; with none, the
                // code goes on to the tile with menu_list_telrilor_bg.
                if (((TelriLorDevice) currentDevice).getChildDevices().size() > 0) {
                    holder.cloudBadge.setVisibility(View.GONE);
                    holder.channelRecycler.setVisibility(View.VISIBLE);
                    TelrilorPartAdapter telrilorPartAdapter = new TelrilorPartAdapter(context, telriLorDevice.getChildDevices());
                    holder.channelRecycler.setAdapter(telrilorPartAdapter);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    linearLayoutManager.setRecycleChildrenOnDetach(true);
                    holder.channelRecycler.setLayoutManager(linearLayoutManager);
                    telrilorPartAdapter.setOnItemClickListener(new TelrilorPartAdapter.OnItemClickListener2() {
                        // The child's index is unused: any child tap opens settings for the card's
                        // device, and only when isValidPosition(holder, false) passes.
                        @Override
                        public void onItemClick(int position) {
                            MethodTrace.enter(55959);
                            if (clickListener != null && isValidPosition(holder, false)) {
                                clickListener.onDeviceSettings(deviceList.get(holder.getAdapterPosition()));
                            }
                            MethodTrace.exit(55959);
                        }
                    });
                    alignSignBelow(channelRecycler);
                    break;
                }
                holder.channelRecycler.setVisibility(View.GONE);
                holder.cloudBadge.setVisibility(View.VISIBLE);
                holder.shareIcon.setImageResource(DrawableRes2.menu_list_telrilor_bg);
                alignSignBelow(cloudBadge);
                break;
            // Type 3 always uses the tile with menu_list_alarm_host_bg. Other types match no case
            // and keep the visibility, icon and constraints left from earlier binds.
            case 3:
                if (ProviderFactory.getDmssLocalDataProvider().isLargeCardMode()) {
                    setViewSize(holder.cloudBadge, 347, 192);
                }
                holder.channelRecycler.setVisibility(View.GONE);
                holder.cloudBadge.setVisibility(View.VISIBLE);
                holder.shareIcon.setImageResource(DrawableRes2.menu_list_alarm_host_bg);
                alignSignBelow(cloudBadge);
                break;
        }
        // The listener is attached only if the position is valid at bind time, and it is checked
        // again at tap time because the holder may move or be removed in between.
        if (isValidPosition(holder, false) && holder.cloudBadge != null) {
            holder.cloudBadge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(100877);
                    MethodTrace.trackClick(v);
                    if (clickListener != null && isValidPosition(holder, false)) {
                        clickListener.onDeviceSettings(deviceList.get(holder.getAdapterPosition()));
                    }
                    MethodTrace.exit(100877);
                }
            });
        }
        MethodTrace.exit(93699);
    }
}
