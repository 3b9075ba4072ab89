/*
 * Multi-choice list of devices. A separate list of chosen DeviceEntity objects is kept apart from
 * the displayed data, and rows are matched to it by serial number. Tapping a row removes the first
 * chosen entry with the same serial, or adds the row's device if there is none, then redraws so
 * the check icons follow the list. getSelectedList returns that same list object, so callers see
 * later taps and the adapter sees any changes they make.
 */
package com.mm.android.deviceaddphone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.resources.strings.ResourceIds;

import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectedDeviceAdapter extends DHBaseAdapter {
    /**
     * Devices the user has ticked, compared by getSN; it starts empty.
     */
    private List<DeviceEntity> selectedList;

    public SelectedDeviceAdapter(Context context, int layoutId) {
        super(context, layoutId);
        MethodTrace.enter(30503);
        this.selectedList = new ArrayList();
        MethodTrace.exit(30503);
    }

    public void bindView(DHBaseViewHolder holder, final DeviceEntity deviceEntity, int position, ViewGroup viewGroup) {
        MethodTrace.enter(30504);
        RelativeLayout relativeLayout = (RelativeLayout) holder.findViewById(ResourceIds.rings_list_rl);
        TextView textView = (TextView) holder.findViewById(ResourceIds.rings_name_tv);
        final ImageView imageView = (ImageView) holder.findViewById(ResourceIds.rings_checked_iv);
        textView.setText(deviceEntity.getDeviceName());
        int size = this.selectedList.size();
        if (size > 0) {
            Iterator<DeviceEntity> it = this.selectedList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // The scan stops at the first serial match with the icon selected, and each
                // non-match before it sets the icon unselected. With chosen serials A and B and a
                // row for B, the flag goes false and then true.
                if (it.next().getSN().equals(deviceEntity.getSN())) {
                    imageView.setSelected(true);
                    break;
                }
                imageView.setSelected(false);
            }
        }
        // Visibility follows the selected flag worked out above. INVISIBLE keeps the row layout
        // steady.
        imageView.setVisibility(imageView.isSelected() ? View.VISIBLE : View.INVISIBLE);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(29551);
                MethodTrace.trackClick(view);
                boolean removed = false;
                if (SelectedDeviceAdapter.this.selectedList.size() > 0) {
                    Iterator iterator = SelectedDeviceAdapter.this.selectedList.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        DeviceEntity entity = (DeviceEntity) iterator.next();
                        // Only the first matching entry is removed. The break right after remove
                        // stops the iterator from calling next on a changed list, which would
                        // throw ConcurrentModificationException.
                        if (entity.getSN().equals(deviceEntity.getSN())) {
                            imageView.setSelected(false);
                            SelectedDeviceAdapter.this.selectedList.remove(entity);
                            removed = true;
                            break;
                        }
                    }
                    // No chosen entry had this serial, so the tap adds the device.
                    if (!removed) {
                        imageView.setSelected(true);
                        SelectedDeviceAdapter.this.selectedList.add(deviceEntity);
                    }
                } else {
                    imageView.setSelected(true);
                    SelectedDeviceAdapter.this.selectedList.add(deviceEntity);
                }
                // Redraw so every row rechecks its icon against the updated list.
                SelectedDeviceAdapter.this.notifyDataSetChanged();
                MethodTrace.exit(29551);
            }
        });
        MethodTrace.exit(30504);
    }

    public List<DeviceEntity> getSelectedList() {
        // Returns the live list, not a copy.
        return this.selectedList;
    }

    @Override
    public void convert(DHBaseViewHolder holder, Object obj, int position, ViewGroup viewGroup) {
        MethodTrace.enter(30505);
        bindView(holder, (DeviceEntity) obj, position, viewGroup);
        MethodTrace.exit(30505);
    }
}
