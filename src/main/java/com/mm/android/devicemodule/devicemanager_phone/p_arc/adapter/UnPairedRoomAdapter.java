/*
 * Shows a RecyclerView of rooms, each with a nested list of its unpaired parts. updateData fills
 * two parallel containers: rooms fixes the order and the count, and roomDevices maps each room to
 * its parts. bindRoom uses both for a position, so every room in rooms needs an entry in
 * roomDevices. Each room row builds its own UnPairedDeviceAdapter. A part tap in that nested list
 * reaches clickListener together with the owning room. Rows start expanded, and the arrow icon
 * toggles the nested list.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutIds;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.ArcFacMatchActivity;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.RoomInfo;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UnPairedRoomAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private Context context;
    /**
     * Looked up with the RoomInfo objects taken from rooms, so keys must match under RoomInfo's
     * equals and hashCode. LinkedHashMap keeps the insertion order.
     */
    public Map<RoomInfo, List<ArcPartInfo>> roomDevices = new LinkedHashMap<>();
    /**
     * The source of getItemCount and of the row order. A room present only in roomDevices is never
     * shown.
     */
    public List<RoomInfo> rooms = new ArrayList<>();
    /**
     * Must be set through setClickListener before a part is tapped, because the nested listener
     * calls it without a check.
     */
    private ArcFacMatchActivity.RoomPartListener clickListener;

    public UnPairedRoomAdapter(Context context) {
        MethodTrace.enter(53721);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        MethodTrace.exit(53721);
    }

    public void bindRoom(@NonNull final UnPairedViewHolder holder, int position) {
        MethodTrace.enter(53723);
        final RoomInfo room = rooms.get(position);
        holder.titleView.setText(room.getName());
        // A fresh layout manager and adapter are attached on every bind, so each nested list is
        // rebuilt from roomDevices each time the row is bound.
        holder.deviceList.setLayoutManager(new LinearLayoutManager(context));
        // Turns off nested scrolling so the inner list does not scroll on its own inside the outer
        // list.
        holder.deviceList.setNestedScrollingEnabled(false);
        UnPairedDeviceAdapter deviceAdapter = new UnPairedDeviceAdapter(LayoutIds.item_paried_repeater);
        holder.deviceList.setAdapter(deviceAdapter);
        deviceAdapter.refreshDatas(roomDevices.get(room));
        holder.sensorText.setText(context.getResources().getString(StringIds.gate_detector) + " :");
        // The count is the size of this room's part list. For example, 3 parts shows "3" beside
        // the detector label.
        holder.sumText.setText(roomDevices.get(room).size() + "");

        // Every bind resets the row to expanded, so a collapsed room opens again whenever it is
        // rebound.
        holder.expandIcon.setImageResource(DrawableRes2.common_list_arrow_close);
        holder.deviceList.setVisibility(View.VISIBLE);
        holder.expandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(55989);
                MethodTrace.traceClick(v);
                // Toggles on the list's current visibility: visible becomes GONE with the open
                // arrow, and otherwise it becomes VISIBLE with the close arrow.
                if (holder.deviceList.getVisibility() == View.VISIBLE) {
                    holder.expandIcon.setImageResource(DrawableRes2.common_list_arrow_open);
                    holder.deviceList.setVisibility(View.GONE);
                } else {
                    holder.expandIcon.setImageResource(DrawableRes2.common_list_arrow_close);
                    holder.deviceList.setVisibility(View.VISIBLE);
                }
                MethodTrace.exit(55989);
            }
        });
        deviceAdapter.setDeviceListener(new ArcFacMatchActivity.PartListener() {
            @Override
            public void onPartSelected(ArcPartInfo part) {
                MethodTrace.enter(100426);
                // Adds the room this row was bound for, which the nested adapter's callback does
                // not supply.
                clickListener.onRoomPartSelected(room, part);
                MethodTrace.exit(100426);
            }
        });
        MethodTrace.exit(53723);
    }

    @NonNull
    public UnPairedViewHolder createRoomHolder(@NonNull ViewGroup parent, int viewType) {
        MethodTrace.enter(53722);
        View view = inflater.inflate(LayoutIds.layout_repeater_unpaired, parent, false);
        UnPairedViewHolder holder = new UnPairedViewHolder(view);
        MethodTrace.exit(53722);
        return holder;
    }

    /**
     * A null map returns early and leaves the current contents unchanged. Otherwise both
     * containers are cleared and refilled. Entries are copied into the adapter's own map and list,
     * but each room's part list is the same List object the caller passed.
     */
    public void updateData(List<RoomInfo> rooms, Map<RoomInfo, List<ArcPartInfo>> roomDevices) {
        MethodTrace.enter(53726);
        if (roomDevices == null) {
            MethodTrace.exit(53726);
            return;
        }
        this.rooms.clear();
        this.roomDevices.clear();
        this.roomDevices.putAll(roomDevices);
        this.rooms.addAll(rooms);
        notifyDataSetChanged();
        MethodTrace.exit(53726);
    }

    public void setClickListener(ArcFacMatchActivity.RoomPartListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        MethodTrace.enter(53725);
        int size = rooms.size();
        MethodTrace.exit(53725);
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MethodTrace.enter(53727);
        bindRoom((UnPairedViewHolder) holder, position);
        MethodTrace.exit(53727);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MethodTrace.enter(53728);
        UnPairedViewHolder holder = createRoomHolder(parent, viewType);
        MethodTrace.exit(53728);
        return holder;
    }

    /**
     * Caches the row's views once at creation so binds avoid repeated findViewById calls. The
     * fields are private but readable by the enclosing adapter.
     */
    public class UnPairedViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final SwipeRecyclerView deviceList;
        private final TextView sumText;
        private final ImageView expandIcon;
        private final TextView sensorText;

        public UnPairedViewHolder(@NonNull View itemView) {
            super(itemView);
            MethodTrace.enter(98205);
            titleView = itemView.findViewById(ViewIds.tvTitle);
            deviceList = itemView.findViewById(ViewIds.arc_unpaired_room_rv);
            sumText = itemView.findViewById(ViewIds.sumTv);
            expandIcon = itemView.findViewById(ViewIds.expandIv);
            sensorText = itemView.findViewById(ViewIds.sensorTv);
            MethodTrace.exit(98205);
        }
    }
}
