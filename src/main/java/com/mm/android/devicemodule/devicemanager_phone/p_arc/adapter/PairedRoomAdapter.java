/*
 * Shows paired parts grouped by room. Each row is a room header with a name, a part count and a
 * collapsible nested list of that room's parts. updateData replaces the room order and the
 * room-to-parts map together, and bindRoom looks each room's parts up in the map, so the two must
 * stay in step. Each bound row gets its own PairedDeviceAdapter, and a delete tap there opens a
 * confirmation dialog. Only confirming forwards the room and part to the RoomPartListener.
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
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.dialog.ArcDevicePariedDialog;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.ArcFacMatchActivity;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.RoomInfo;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PairedRoomAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Optional; while it is null, a confirmed delete only closes the dialog.
     */
    private ArcFacMatchActivity.RoomPartListener roomDeviceListener;

    /**
     * Parts per room. Lookups rely on RoomInfo's equals and hashCode. This map's insertion order
     * has no effect on display, which follows rooms.
     */
    public Map<RoomInfo, List<ArcPartInfo>> devicesByRoom = new LinkedHashMap<RoomInfo, List<ArcPartInfo>>();
    /**
     * Display order of the room rows; getItemCount and bindRoom index into it. Both collections
     * are public and mutable, so outside writes skip notifyDataSetChanged.
     */
    public List<RoomInfo> rooms = new ArrayList<RoomInfo>();

    public PairedRoomAdapter(Context context) {
        MethodTrace.enter(96833);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        MethodTrace.exit(96833);
    }

    /**
     * Every room at position must have an entry in devicesByRoom, because a missing key returns
     * null and the size call throws. Example: a room with three parts shows 3 as its count and
     * three rows in its nested list.
     */
    public void bindRoom(@NonNull final PairedViewHolder pairedViewHolder, final int position) {
        MethodTrace.enter(96835);
        final RoomInfo room = rooms.get(position);
        pairedViewHolder.titleText.setText(room.getName());

        // A new layout manager and device adapter are made on each bind, so a recycled row never
        // keeps the previous room's parts.
        pairedViewHolder.deviceList.setLayoutManager(new LinearLayoutManager(context));
        pairedViewHolder.deviceList.setNestedScrollingEnabled(false);
        final PairedDeviceAdapter deviceAdapter = new PairedDeviceAdapter(LayoutRes.layout_sliding_delete);
        deviceAdapter.refreshDatas(devicesByRoom.get(room));
        pairedViewHolder.sensorText.setText(context.getResources().getString(StringIds.gate_detector)+" :");
        pairedViewHolder.countText.setText(devicesByRoom.get(room).size() +"");
        // Every bind resets the row to expanded with the close arrow, so a collapsed state is lost
        // whenever the row is rebound.
        pairedViewHolder.expandIcon.setImageResource(DrawableRes2.common_list_arrow_close);
        pairedViewHolder.deviceList.setVisibility(View.VISIBLE);
        // Toggles only this row's nested list. The open arrow is shown while the list is
        // collapsed, and the close arrow while it is expanded.
        pairedViewHolder.expandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(89512);
                MethodTrace.onClickView(view);
                if (pairedViewHolder.deviceList.getVisibility() == View.VISIBLE) {
                    pairedViewHolder.expandIcon.setImageResource(DrawableRes2.common_list_arrow_open);
                    pairedViewHolder.deviceList.setVisibility(View.GONE);
                } else {
                    pairedViewHolder.expandIcon.setImageResource(DrawableRes2.common_list_arrow_close);
                    pairedViewHolder.deviceList.setVisibility(View.VISIBLE);
                }
                MethodTrace.exit(89512);
            }
        });
        pairedViewHolder.deviceList.setAdapter(deviceAdapter);
        // The anonymous listener captures room, so a confirm reports the room this row was bound
        // to, together with the tapped part.
        deviceAdapter.setDeviceListener(new ArcFacMatchActivity.PartListener() {
            @Override
            public void onPartSelected(final ArcPartInfo partInfo) {
                MethodTrace.enter(102702);
                final ArcDevicePariedDialog dialog = new ArcDevicePariedDialog(context);
                dialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodTrace.enter(52802);
                        MethodTrace.onClickView(view);
                        dialog.closeDialog();
                        if (roomDeviceListener != null) {
                            roomDeviceListener.onRoomPartSelected(room, partInfo);
                        }
                        MethodTrace.exit(52802);
                    }
                });
                dialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodTrace.enter(85926);
                        MethodTrace.onClickView(view);
                        dialog.closeDialog();
                        MethodTrace.exit(85926);
                    }
                });
                // The cast requires the adapter's context to be an ArcFacMatchActivity; any other
                // Context throws ClassCastException when a delete is tapped.
                dialog.show(((ArcFacMatchActivity) context).getSupportFragmentManager(), "device_paried");
                MethodTrace.exit(102702);
            }
        });
        MethodTrace.exit(96835);
    }

    /**
     * Inflates the room row against parent without attaching it, as RecyclerView expects; viewType
     * is unused because every row shares one layout.
     */
    @NonNull
    public PairedViewHolder createRoomViewHolder(@NonNull ViewGroup parent, int viewType) {
        MethodTrace.enter(96834);
        View itemView = inflater.inflate(LayoutRes.layout_repeater_paired, parent, false);
        PairedViewHolder holder = new PairedViewHolder(itemView);
        MethodTrace.exit(96834);
        return holder;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. All five ids must
     * exist in the room row layout.
     */
    public class PairedViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final SwipeRecyclerView deviceList;
        private final TextView countText;
        private final ImageView expandIcon;
        private final TextView sensorText;

        public PairedViewHolder(@NonNull View itemView) {
            super(itemView);
            MethodTrace.enter(78999);
            titleText = (TextView) itemView.findViewById(ViewIds.tvTitle);
            deviceList = (SwipeRecyclerView) itemView.findViewById(ViewIds.arc_paired_room_rv);
            countText = (TextView) itemView.findViewById(ViewIds.sumTv);
            expandIcon = (ImageView) itemView.findViewById(ViewIds.expandIv);
            sensorText = (TextView) itemView.findViewById(ViewIds.sensorTv);
            MethodTrace.exit(78999);
        }
    }

    /**
     * A null map leaves both collections untouched, even when roomInfos differs. Otherwise both
     * are cleared, refilled and fully redrawn. roomInfos must then be non-null, since addAll
     * throws after the old data is already cleared. putAll copies the entries, but the part lists
     * are still shared with the caller.
     */
    public void updateData(List<RoomInfo> roomInfos, Map<RoomInfo, List<ArcPartInfo>> partInfoMap) {
        MethodTrace.enter(96839);
        if (partInfoMap != null) {

            rooms.clear();
            devicesByRoom.clear();

            devicesByRoom.putAll(partInfoMap);

            rooms.addAll(roomInfos);

            notifyDataSetChanged();
        }

        MethodTrace.exit(96839);
    }

    @Override
    public int getItemCount() {
        MethodTrace.enter(96838);
        // Counts rooms, not parts.
        int count = rooms.size();
        MethodTrace.exit(96838);
        return count;
    }

    /**
     * Can be set before or after binding, because the confirm handler reads the field at click
     * time.
     */
    public void setRoomDeviceListener(ArcFacMatchActivity.RoomPartListener roomDeviceListener) {
        this.roomDeviceListener = roomDeviceListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MethodTrace.enter(96841);
        // The cast holds because onCreateViewHolder only ever returns PairedViewHolder.
        bindRoom((PairedViewHolder) holder, position);
        MethodTrace.exit(96841);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MethodTrace.enter(96842);
        PairedViewHolder holder = createRoomViewHolder(parent, viewType);
        MethodTrace.exit(96842);
        return holder;
    }
}
