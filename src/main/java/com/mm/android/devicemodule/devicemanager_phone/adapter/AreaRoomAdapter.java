/*
 * Binds a list of area rooms. Each row shows the room name, a divider line and a checkbox that
 * mirrors the bean's selected flag. A tap on the checkbox first asks canToggleRoom whether the
 * change is allowed. Only if it is allowed does the tap flip the bean's flag, update the checkbox
 * and tell the RoomCheckListener given at construction. convert is the per-item entry point: it
 * casts each item to AreaRoomBean and hands it to bindRoom.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;

import java.util.ArrayList;
import java.util.List;

public class AreaRoomAdapter extends DHBaseAdapter {
    private RoomCheckListener listener;

    public AreaRoomAdapter(Context mContext, int layoutId, RoomCheckListener listener) {
        super(mContext, layoutId);
        this.listener = listener;
    }

    public void bindRoom(DHBaseViewHolder holder, final AreaRoomBean roomBean, final int position, ViewGroup parent) {
        MethodTrace.methodEnter(84161);
        TextView tv_row_text = (TextView) holder.findViewById(ViewIds.text_view);
        tv_row_text.setText(roomBean.getName());
        View gate_area_line = holder.findViewById(ViewIds.gate_area_line);
        // The divider is hidden on the last row only. With 4 items, position 3 gets GONE and
        // positions 0 to 2 get VISIBLE. Both branches set visibility because a holder's views can
        // be reused for another position.
        if (position == getData().size()-1)
            gate_area_line.setVisibility(View.GONE);
        else
            gate_area_line.setVisibility(View.VISIBLE);
        final ImageView checkbox = (ImageView) holder.findViewById(ViewIds.checkbox);
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.methodEnter(75750);
                MethodTrace.traceClick(v);
                // The check receives the state the bean would take after the tap. The flag is
                // flipped only after approval, so a refused tap leaves the bean, the icon and the
                // listener untouched.
                if (canToggleRoom(position, !roomBean.isSelected())) {
                    roomBean.setSelected(!roomBean.isSelected());
                    checkbox.setSelected(roomBean.isSelected());
                    // The listener is called without a null check, so a non-null listener must be
                    // passed to the constructor.
                    listener.onRoomChecked();
                }
                MethodTrace.methodExit(75750);
            }
        });
        // This runs on every bind, so a reused row always shows the current bean's state rather
        // than the last one it displayed.
        checkbox.setSelected(roomBean.isSelected());
        MethodTrace.methodExit(84161);
    }

    // Refuses to deselect the last selected room.
    private boolean canToggleRoom(int position, boolean check) {
        MethodTrace.methodEnter(84162);
        // Collects the list indexes of every selected room, so the rule below can tell whether the
        // tapped row is the only one left.
        List<Integer> selectedRooms = new ArrayList<Integer>();
        for (int i = 0; i < mList.size(); i++) {
            if (((AreaRoomBean) mList.get(i)).isSelected()) {
                selectedRooms.add(i);
            }
        }
        // Example: only index 1 is selected, and a tap on position 1 asks for false, so the tap is
        // refused. If indexes 1 and 3 are selected, the size is 2 and the tap is allowed.
        // Selecting a room is never refused, because check is then true.
        if (selectedRooms.size() == 1 && selectedRooms.get(0) == position && !check) {
            Toast.makeText(mContext, mContext.getString(StringIds.device_module_arc_select_one_room), Toast.LENGTH_LONG).show();
            MethodTrace.methodExit(84162);
            return false;
        }
        MethodTrace.methodExit(84162);
        return true;
    }

    @Override
    public void convert(DHBaseViewHolder holder, Object data, int layoutPosition, ViewGroup parent) {
        MethodTrace.methodEnter(84163);
        bindRoom(holder, (AreaRoomBean) data, layoutPosition, parent);
        MethodTrace.methodExit(84163);
    }

    public interface RoomCheckListener {
        void onRoomChecked();
    }
}
