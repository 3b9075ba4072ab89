/*
 * Lists devices found by a search, one row per DeviceSearchInfo from the list passed at
 * construction. getView reuses recycled rows through a ViewHolder stored as the row's tag and
 * hides the divider on the last row. It picks a type icon from the device code that
 * DeviceAddManager derives from the item's resolved model. It then fills the type, serial and IP
 * texts as a localized label followed by the raw value. The list is kept by reference, so changes
 * to it appear once the host calls notifyDataSetChanged.
 */
package com.mm.android.deviceaddphone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.device.add.DeviceAddManager;
import app.resources.strings.DrawableRes2;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddbase.bean.DeviceSearchInfo;

import java.util.List;

public class DeviceSearchAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list object itself; getCount, getItem and getView all read it directly, so it
     * must not be null.
     */
    private List<DeviceSearchInfo> searchInfos;

    public DeviceSearchAdapter(Context context, List<DeviceSearchInfo> list) {
        MethodTrace.enter(27226);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.searchInfos = list;
        MethodTrace.exit(27226);
    }

    @Override
    public int getCount() {
        MethodTrace.enter(27230);
        int size = this.searchInfos.size();
        MethodTrace.exit(27230);
        return size;
    }

    @Override
    public Object getItem(int position) {
        MethodTrace.enter(27232);
        Object obj = this.searchInfos.get(position);
        MethodTrace.exit(27232);
        return obj;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View itemView;
        ViewHolder viewHolder;
        MethodTrace.enter(27237);
        // With no recycled view, a fresh row is inflated and its child views are cached in a
        // holder kept as the view's tag, so later reuse skips findViewById.
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the layout_* attributes on the row's root are not
            // applied.
            itemView = this.inflater.inflate(LayoutRes.device_online_item_phone, (ViewGroup) null);
            viewHolder.typeIcon = (ImageView) itemView.findViewById(ResourceIds.device_type_icon);
            viewHolder.typeText = (TextView) itemView.findViewById(ResourceIds.device_type);
            viewHolder.snText = (TextView) itemView.findViewById(ResourceIds.device_sn);
            viewHolder.ipText = (TextView) itemView.findViewById(ResourceIds.device_ip);
            ImageView imageView = (ImageView) itemView.findViewById(ResourceIds.device_select);
            itemView.setTag(viewHolder);
            viewHolder.divider = itemView.findViewById(ResourceIds.line);
        } else {
            itemView = view;
            viewHolder = (ViewHolder) view.getTag();
        }
        // Only the final row hides its divider; with 4 items, position 3 gets GONE and positions 0
        // to 2 get VISIBLE. Both branches are needed because a recycled row may carry the other
        // state.
        if (position == getCount() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        DeviceSearchInfo deviceSearchInfo = this.searchInfos.get(position);
        // Codes 10, 11, 14, 15, 16, 17, 18, 19 and 20 each get their own icon. Codes 12 and 13
        // share one icon. Any other code, such as 21 or 0, falls through to the generic icon.
        int deviceCode = DeviceAddManager.getDeviceCode(DeviceAddManager.resolveDeviceModel(deviceSearchInfo));
        if (deviceCode == 10) {
            viewHolder.typeIcon.setImageResource(DrawableRes2.common_list_livepreview_n);
        } else if (deviceCode == 11) {
            viewHolder.typeIcon.setImageResource(DrawableRes2.common_list_nvr_n);
        } else if (deviceCode == 14) {
            viewHolder.typeIcon.setImageResource(DrawableRes2.common_list_vto_n);
        } else if (deviceCode == 18) {
            viewHolder.typeIcon.setImageResource(DrawableRes2.common_list_vth_n);
        } else if (deviceCode != 12 && deviceCode != 13) {
            if (deviceCode == 15) {
                viewHolder.typeIcon.setImageResource(DrawableRes2.common_list_access_n);
            } else if (deviceCode == 16) {
                viewHolder.typeIcon.setImageResource(DrawableRes2.common_list_gateway_n);
            } else if (deviceCode == 17) {
                viewHolder.typeIcon.setImageResource(DrawableRes2.common_list_smoke_n);
            } else if (deviceCode == 19) {
                viewHolder.typeIcon.setImageResource(DrawableRes2.common_list_asc_n);
            } else if (deviceCode == 20) {
                viewHolder.typeIcon.setImageResource(DrawableRes2.common_list_l26_n);
            } else {
                viewHolder.typeIcon.setImageResource(DrawableRes2.common_list_other_n);
            }
        } else {
            viewHolder.typeIcon.setImageResource(DrawableRes2.common_list_alrambox_n);
        }
        // Each text is the label string followed directly by the value; no separator is added
        // here.
        viewHolder.typeText.setText(this.context.getString(StringResources.dev_type) + deviceSearchInfo.getDetailType());
        viewHolder.snText.setText(this.context.getString(StringResources.dev_sn) + deviceSearchInfo.getSn());
        viewHolder.ipText.setText(this.context.getString(StringResources.dev_ip) + deviceSearchInfo.getIp());
        MethodTrace.exit(27237);
        return itemView;
    }

    static class ViewHolder {
        View divider;
        ImageView typeIcon;
        TextView typeText;
        TextView ipText = null;
        TextView snText = null;
    }
}
