/*
 * Shows gate devices as a single-choice list that tracks one selected position, where -1 means
 * none. Tapping a row whose device is not shared records that row's position, notifies the
 * optional listener and redraws, so only that row shows its check icon. Shared devices (isShared
 * == 1) are drawn at half opacity and ignore taps. Callers can also set the position directly and
 * read the chosen DeviceEntity back through getSelectedDevice.
 */
package com.mm.android.deviceaddphone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.resources.strings.ResourceIds;

import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;

public class GateDeviceAdapter extends DHBaseAdapter {
    private OnGateSelectedListener listener;
    /**
     * Index into the adapter's data of the chosen row, or -1 for no choice. It is not adjusted
     * when the data changes.
     */
    private int selectedPosition;

    public interface OnGateSelectedListener {
        void onItemSelected(int position);
    }

    public GateDeviceAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.selectedPosition = -1;
    }

    @Override
    public void convert(DHBaseViewHolder holder, Object obj, int position, ViewGroup viewGroup) {
        MethodTrace.enter(21568);
        bindView(holder, (DeviceEntity) obj, position, viewGroup);
        MethodTrace.exit(21568);
    }

    public DeviceEntity getSelectedDevice() {
        MethodTrace.enter(21566);
        // The -1 sentinel means nothing is chosen, so null is returned without reading the data.
        if (this.selectedPosition == -1) {
            MethodTrace.exit(21566);
            return null;
        }
        DeviceEntity deviceEntity = (DeviceEntity) getItem(this.selectedPosition);
        MethodTrace.exit(21566);
        return deviceEntity;
    }

    public void setListener(OnGateSelectedListener onGateSelectedListener) {
        this.listener = onGateSelectedListener;
    }

    public void setSelectedPosition(int position) {
        // Stored as given and not redrawn here. bindView marks only the row whose position equals
        // this value, and -1 marks none.
        this.selectedPosition = position;
    }

    public void bindView(DHBaseViewHolder holder, final DeviceEntity deviceEntity, final int position, ViewGroup viewGroup) {
        MethodTrace.enter(21567);
        View itemView = holder.findViewById(ResourceIds.gate_device_item);
        TextView textView = (TextView) holder.findViewById(ResourceIds.gate_about_name);
        ImageView imageView = (ImageView) holder.findViewById(ResourceIds.gate_about_select);
        View lineView = holder.findViewById(ResourceIds.gate_about_line);
        textView.setText(deviceEntity.getDeviceName());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(31347);
                MethodTrace.trackClick(view);
                // A shared device cannot be chosen, so the tap returns before the selection or the
                // listener is touched.
                if (deviceEntity.getIsShared() == 1) {
                    MethodTrace.exit(31347);
                    return;
                }
                // position is the one captured when this listener was bound. Rebinding a reused
                // row installs a new listener with the new position.
                GateDeviceAdapter.this.selectedPosition = position;
                if (GateDeviceAdapter.this.listener != null) {
                    GateDeviceAdapter.this.listener.onItemSelected(GateDeviceAdapter.this.selectedPosition);
                }
                // A full redraw lets the previously chosen row hide its icon while the new one
                // shows it.
                GateDeviceAdapter.this.notifyDataSetChanged();
                MethodTrace.exit(31347);
            }
        });
        // Alpha is set in both branches because row views are reused between shared and unshared
        // devices.
        if (deviceEntity.getIsShared() == 1) {
            itemView.setAlpha(0.5f);
        } else {
            itemView.setAlpha(1.0f);
        }
        if (this.selectedPosition == position) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // Only the last row hides its divider; both branches reset state left by a recycled row.
        if (position == getCount() - 1) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(21567);
    }
}
