/*
 * Binds each Device row with its name, a type-based icon and a divider. convert casts the item and
 * calls bindDevice. bindDevice remembers the layout's own icon on the view, so a reused view can
 * go back to it.
 */
package com.mm.android.base.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.db.Device;

public class DeviceAdapter extends DHBaseAdapter {

    public DeviceAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void bindDevice(DHBaseViewHolder holders, Device device, int position, ViewGroup parent) {
        MethodTrace.enter(11);
        View lineView = holders.findViewById(R.id.line);
        ImageView deviceIconView = (ImageView) holders.findViewById(R.id.device_type_icon);
        ((TextView) holders.findViewById(R.id.device_name)).setText(device.getDeviceName());
        // Only type 1 sets its own icon here. Any other type gets back the icon that the layout
        // first gave this view.
        Object defaultIcon = deviceIconView.getTag(R.id.device_type_icon);
        // The drawable is wrapped in a one-element array so the tag is non-null even when the
        // layout icon is null. It is saved only on the first bind of each view.
        if (defaultIcon == null) {
            defaultIcon = new Object[] {deviceIconView.getDrawable()};
            deviceIconView.setTag(R.id.device_type_icon, defaultIcon);
        }
        if (device.getType() == 1) {
            deviceIconView.setImageResource(R.drawable.common_list_vto_n);
        } else {
            deviceIconView.setImageDrawable((Drawable) ((Object[]) defaultIcon)[0]);
        }

        // The divider is hidden on the last row only: with 4 devices, position 3 hides it and
        // positions 0 to 2 show it.
        if (position == getCount() - 1) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(11);
    }

    @Override
    public void convert(DHBaseViewHolder holder, Object item, int position, ViewGroup parent) {
        MethodTrace.enter(12);
        bindDevice(holder, (Device) item, position, parent);
        MethodTrace.exit(12);
    }
}
