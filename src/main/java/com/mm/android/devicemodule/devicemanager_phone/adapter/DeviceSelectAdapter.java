/*
 * A multi-select device list whose selection lives in the adapter-owned selectedDevices list, not
 * on the entities. Devices are matched by serial number through getSN, so a newly loaded entity
 * with the same SN still shows as checked. Tapping a row toggles that device in or out of the
 * list, then calls notifyDataSetChanged so every row rebinds and recomputes its check mark.
 * getSelectedDevices returns the field's list itself, so callers see later taps, and any edits
 * they make change the adapter's selection.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeviceSelectAdapter extends DHBaseAdapter {

    /**
     * Starts empty and changes only through row taps. Entries are kept in tap order. SNs must be
     * non-null for the equals comparisons to work.
     */
    private List<DeviceEntity> selectedDevices ;
    public DeviceSelectAdapter(Context context, int resLayout) {
        super(context, resLayout);
        MethodTrace.methodEnter(59147);
        selectedDevices = new ArrayList<>();
        MethodTrace.methodExit(59147);
    }
    public void bindDevice(DHBaseViewHolder holder, final DeviceEntity device, final int position, ViewGroup parent) {
        MethodTrace.methodEnter(59148);
        RelativeLayout rings_list_rl = (RelativeLayout) holder.findViewById(ViewIds.rings_list_rl);
        TextView rings_name_tv = (TextView) holder.findViewById(ViewIds.rings_name_tv);
        final ImageView rings_checked_iv = (ImageView) holder.findViewById(ViewIds.rings_checked_iv);
        rings_name_tv.setText(device.getDeviceName());

        // The check mark is reset before the search because row views are reused. The loop then
        // sets it only on the first entry whose SN matches this device.
        rings_checked_iv.setSelected(false);
        if(selectedDevices.size() > 0) {
            for (DeviceEntity entity:selectedDevices) {
                if(entity.getSN().equals(device.getSN())) {
                    rings_checked_iv.setSelected(true);
                    break;
                }
                rings_checked_iv.setSelected(false);
            }
        }

        // INVISIBLE rather than GONE keeps the check mark's space, so the row layout does not
        // shift when the selection changes.
        rings_checked_iv.setVisibility(rings_checked_iv.isSelected() ? View.VISIBLE : View.INVISIBLE);

        rings_list_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.methodEnter(75707);
                MethodTrace.traceClick(v);

                // Example: with [A, B] selected, tapping B removes B and leaves [A]. Tapping C
                // appends it, giving [A, C]. The break right after remove stops the loop before
                // the iterator is advanced again. An empty list goes straight to the add branch.
                if (selectedDevices.size() > 0) {
                    boolean isContained = false;
                    Iterator iterator = selectedDevices.iterator();
                    while (iterator.hasNext()) {
                        DeviceEntity entity = (DeviceEntity) iterator.next();
                        if (entity.getSN().equals(device.getSN())) {
                            isContained = true;
                            rings_checked_iv.setSelected(false);
                            selectedDevices.remove(entity);
                            break;
                        }
                    }
                    if (!isContained) {
                        rings_checked_iv.setSelected(true);
                        selectedDevices.add(device);
                    }
                } else {
                    rings_checked_iv.setSelected(true);
                    selectedDevices.add(device);
                }

                // Every row rebinds from selectedDevices, so the setSelected calls above are
                // recomputed on rebind. Visibility also follows only from that rebind.
                notifyDataSetChanged();
                MethodTrace.methodExit(75707);

            }
        });
        MethodTrace.methodExit(59148);
    }

    public List<DeviceEntity> getSelectedDevices() {
        return selectedDevices;
    }

    @Override
    public void convert(DHBaseViewHolder holder, Object data, int layoutPosition, ViewGroup parent) {
        MethodTrace.methodEnter(59149);
        bindDevice(holder, (DeviceEntity) data, layoutPosition, parent);
        MethodTrace.methodExit(59149);
    }

}
