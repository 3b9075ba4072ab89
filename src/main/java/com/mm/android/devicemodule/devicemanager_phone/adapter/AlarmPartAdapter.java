/*
 * Shows alarm parts in a RecyclerView as grid cells or list rows, each with an icon, a name,
 * online text and status badges worked out from the part's type, enable flag, state flag and power
 * flag. setData replaces the adapter's own copy of the parts and rebinds everything. setViewType
 * picks which layout createPartView inflates, and setOnPartClickListener receives the part behind
 * a tapped item. The layout choice is read only when holders are created, so it needs to be set
 * before holders are built.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.android.devicemodule.R;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import app.provider2.ProviderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder must cast; the cast holds because
 * every holder comes from createPartView.
 */
public class AlarmPartAdapter extends RecyclerView.Adapter{

    private Context context;
    private LayoutInflater inflater;
    private Resources resources;

    public AlarmPartAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
    }

    /**
     * Called with the AlarmPart that was bound to the tapped item when it was last bound.
     */
    public interface OnPartClickListener{
        void onPartClick(AlarmPart part);
    }

    private OnPartClickListener listener;
    /**
     * Owned by the adapter and filled only through setData; it starts empty, so getItemCount is 0
     * before any data arrives.
     */
    private List<AlarmPart> parts = new ArrayList<>();

    @Override
    public int getItemCount() {
        return parts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mholder, int position) {
        PartViewHolder holder = (PartViewHolder) mholder;
        bindPart(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so the argument is always 0; the layout follows the
        // viewType field set through setViewType instead.
        return createPartView(parent, viewType);
    }

    /**
     * Fills four areas in turn: icon, name colour and background; the name; the online text; and
     * two badge images. Every branch sets both the active and the inactive values, because a
     * recycled holder still carries the previous part's selection, colours and visibility.
     */
    public void bindPart(final PartViewHolder holder, int position) {
        final AlarmPart part = parts.get(position);

        if (holder.stateImage != null) {
            // Types 0x05, 0x03, 0x0D, 0x07, 0x09 and 0x0B each get their own icon and count as
            // active when isEnable() alone is true. Active means a selected icon, the normal name
            // colour and the selector background; inactive means an unselected icon, the dimmed
            // colour and the plain rounded background.
            if (part.getPartType() == 0x05) {//报警器
                holder.stateImage.setImageResource(R.drawable.alarm_body_siren);
                if (part.isEnable()) {
                    holder.stateImage.setSelected(true);
                    holder.locationText.setTextColor(context.getResources().getColor(R.color.color_common_all_tabbar_text_n));
                    holder.itemBackground.setBackgroundResource(R.drawable.color_telrilor_device_bg_selector);
                }else{
                    holder.stateImage.setSelected(false);
                    holder.locationText.setTextColor(context.getResources().getColor(R.color.color_common_dropdown_box_text_d_50));
                    holder.itemBackground.setBackgroundResource(R.drawable.round_rectangle_common_btn_device_bg_d_8);
                }
            }else if (part.getPartType() == 0x03) {
                holder.stateImage.setImageResource(R.drawable.alarm_body_control);
                if (part.isEnable()) {
                    holder.stateImage.setSelected(true);
                    holder.locationText.setTextColor(context.getResources().getColor(R.color.color_common_all_tabbar_text_n));
                    holder.itemBackground.setBackgroundResource(R.drawable.color_telrilor_device_bg_selector);
                }else{
                    holder.stateImage.setSelected(false);
                    holder.locationText.setTextColor(context.getResources().getColor(R.color.color_common_dropdown_box_text_d_50));
                    holder.itemBackground.setBackgroundResource(R.drawable.round_rectangle_common_btn_device_bg_d_8);
                }
            }else if (part.getPartType() == 0x0D) {//无线中继
                holder.stateImage.setImageResource(R.drawable.alarm_body_wireless_repeater);
                if (part.isEnable()) {
                    holder.stateImage.setSelected(true);
                    holder.locationText.setTextColor(context.getResources().getColor(R.color.color_common_all_tabbar_text_n));
                    holder.itemBackground.setBackgroundResource(R.drawable.color_telrilor_device_bg_selector);
                }else{
                    holder.stateImage.setSelected(false);
                    holder.locationText.setTextColor(context.getResources().getColor(R.color.color_common_dropdown_box_text_d_50));
                    holder.itemBackground.setBackgroundResource(R.drawable.round_rectangle_common_btn_device_bg_d_8);
                }
            }else if (part.getPartType() == 0x07) {//紧急按钮
                holder.stateImage.setImageResource(R.drawable.alarm_body_panicbtn_selector);
                if (part.isEnable()) {
                    holder.stateImage.setSelected(true);
                    holder.locationText.setTextColor(context.getResources().getColor(R.color.color_common_all_tabbar_text_n));
                    holder.itemBackground.setBackgroundResource(R.drawable.color_telrilor_device_bg_selector);
                }else{
                    holder.stateImage.setSelected(false);
                    holder.locationText.setTextColor(context.getResources().getColor(R.color.color_common_dropdown_box_text_d_50));
                    holder.itemBackground.setBackgroundResource(R.drawable.round_rectangle_common_btn_device_bg_d_8);
                }
            }else if (part.getPartType() == 0x08) {//智能门锁
                holder.stateImage.setImageResource(R.drawable.alarm_body_smartlock);
                // Type 0x08 needs both isEnable() and getState(); for example, an enabled 0x08
                // part whose getState() is false is drawn unselected, with a dimmed name and the
                // plain background.
                if (part.isEnable() && part.getState()) {
                    holder.stateImage.setSelected(true);
                    holder.locationText.setTextColor(context.getResources().getColor(R.color.color_common_all_tabbar_text_n));
                    holder.itemBackground.setBackgroundResource(R.drawable.color_telrilor_device_bg_selector);
                }else{
                    holder.stateImage.setSelected(false);
                    holder.locationText.setTextColor(context.getResources().getColor(R.color.color_common_dropdown_box_text_d_50));
                    holder.itemBackground.setBackgroundResource(R.drawable.round_rectangle_common_btn_device_bg_d_8);
                }
            }else if (part.getPartType() == 0x09) {//防区
                holder.stateImage.setImageResource(R.drawable.alarm_body_zone);
                if (part.isEnable()) {
                    holder.stateImage.setSelected(true);
                    holder.locationText.setTextColor(context.getResources().getColor(R.color.color_common_all_tabbar_text_n));
                    holder.itemBackground.setBackgroundResource(R.drawable.color_telrilor_device_bg_selector);
                }else{
                    holder.stateImage.setSelected(false);
                    holder.locationText.setTextColor(context.getResources().getColor(R.color.color_common_dropdown_box_text_d_50));
                    holder.itemBackground.setBackgroundResource(R.drawable.round_rectangle_common_btn_device_bg_d_8);
                }
            }else if (part.getPartType() == 0x0B) {//泄漏探测
                holder.stateImage.setImageResource(R.drawable.alarm_body_flood_detector);
                if (part.isEnable()) {
                    holder.stateImage.setSelected(true);
                    holder.locationText.setTextColor(context.getResources().getColor(R.color.color_common_all_tabbar_text_n));
                    holder.itemBackground.setBackgroundResource(R.drawable.color_telrilor_device_bg_selector);
                }else{
                    holder.stateImage.setSelected(false);
                    holder.locationText.setTextColor(context.getResources().getColor(R.color.color_common_dropdown_box_text_d_50));
                    holder.itemBackground.setBackgroundResource(R.drawable.round_rectangle_common_btn_device_bg_d_8);
                }
            } else {
                // Each remaining type listed here gets its own icon, and any type not listed falls
                // back to the PIR drawable.
                if (part.getPartType() == 0x04) {//门磁
                    holder.stateImage.setImageResource(R.drawable.alarm_body_door);
                }else if (part.getPartType() == 0x06) {//红外对射
                    holder.stateImage.setImageResource(R.drawable.alarm_body_infra_red);
                }else if (part.getPartType() == 0x0A) {//烟雾感应
                    holder.stateImage.setImageResource(R.drawable.alarm_body_smoke_detector);
                }else if (part.getPartType() == 0x0C) {//三技
                    holder.stateImage.setImageResource(R.drawable.alarm_body_triple_tech_pir_detector);
                }else if (part.getPartType() == 0x0E) {
                    holder.stateImage.setImageResource(R.drawable.alarm_body_mobile_sensor);
                }else { //红外探头
                    holder.stateImage.setImageResource(R.drawable.alarm_body_pir);
                }
                // The same two-flag test as type 0x08 applies to every type in this group.
                if (part.isEnable() && part.getState()) {
                    holder.stateImage.setSelected(true);
                    holder.locationText.setTextColor(context.getResources().getColor(R.color.color_common_all_tabbar_text_n));
                    holder.itemBackground.setBackgroundResource(R.drawable.color_telrilor_device_bg_selector);
                }else{
                    holder.stateImage.setSelected(false);
                    holder.locationText.setTextColor(context.getResources().getColor(R.color.color_common_dropdown_box_text_d_50));
                    holder.itemBackground.setBackgroundResource(R.drawable.round_rectangle_common_btn_device_bg_d_8);
                }
            }
        }

        // 防区名称
        if (holder.locationText != null) {
            holder.locationText.setText(part.getName());
        }
        // 在线状态
        if (holder.defendText != null) {
            // Types 0x05, 0x03, 0x07, 0x0B and 0x0D show "online" when isEnable() alone is true.
            if (part.getPartType() == 0x05) {//报警器
                if (part.isEnable()) {
                    holder.defendText.setText(resources.getString(R.string.part_state_online));
                    holder.defendText
                            .setTextColor(context.getResources().getColor(R.color.color_common_default_main_bg));
                } else {
                    holder.defendText.setText(resources.getString(R.string.part_state_offline));
                    holder.defendText
                            .setTextColor(context.getResources().getColor(R.color.color_common_level2_text));
                }
            }else if (part.getPartType() == 0x03) {
                if (part.isEnable()) {
                    holder.defendText.setText(resources.getString(R.string.part_state_online));
                    holder.defendText
                            .setTextColor(context.getResources().getColor(R.color.color_common_default_main_bg));
                } else {
                    holder.defendText.setText(resources.getString(R.string.part_state_offline));
                    holder.defendText
                            .setTextColor(context.getResources().getColor(R.color.color_common_level2_text));
                }
            }else if (part.getPartType() == 0x07) {//紧急按钮
                if (part.isEnable()) {
                    holder.defendText.setText(resources.getString(R.string.part_state_online));
                    holder.defendText
                            .setTextColor(context.getResources().getColor(R.color.color_common_default_main_bg));
                } else {
                    holder.defendText.setText(resources.getString(R.string.part_state_offline));
                    holder.defendText
                            .setTextColor(context.getResources().getColor(R.color.color_common_level2_text));
                }
            }else if (part.getPartType() == 0x0B) {//泄漏探测
                if (part.isEnable()) {
                    holder.defendText.setText(resources.getString(R.string.part_state_online));
                    holder.defendText
                            .setTextColor(context.getResources().getColor(R.color.color_common_default_main_bg));
                } else {
                    holder.defendText.setText(resources.getString(R.string.part_state_offline));
                    holder.defendText
                            .setTextColor(context.getResources().getColor(R.color.color_common_level2_text));
                }
            }else if (part.getPartType() == 0x0D) {//无线中继
                if (part.isEnable()) {
                    holder.defendText.setText(resources.getString(R.string.part_state_online));
                    holder.defendText
                            .setTextColor(context.getResources().getColor(R.color.color_common_default_main_bg));
                } else {
                    holder.defendText.setText(resources.getString(R.string.part_state_offline));
                    holder.defendText
                            .setTextColor(context.getResources().getColor(R.color.color_common_level2_text));
                }
            }else {
                // All other types, including 0x08 and 0x09, need isEnable() and getState()
                // together. This rule differs from the icon rule for 0x09: an enabled 0x09 part
                // with getState() false gets a selected icon but "offline" text in the secondary
                // colour.
                if (part.isEnable() && part.getState()) {
                    holder.defendText.setText(resources.getString(R.string.part_state_online));
                    holder.defendText
                            .setTextColor(context.getResources().getColor(R.color.color_common_default_main_bg));
                } else {
                    holder.defendText.setText(resources.getString(R.string.part_state_offline));
                    holder.defendText
                            .setTextColor(context.getResources().getColor(R.color.color_common_level2_text));
                }
            }
        }

        // 电量
        if (holder.tagImage != null) {
            // An enabled part shows the low-power badge only when getPowerState() is true. A
            // disabled part shows the offline badge, except type 0x09, which shows no badge. For
            // example, a disabled 0x04 part shows the offline badge, while a disabled 0x09 part
            // leaves it hidden.
            if (part.isEnable()) {
                if (part.getPowerState()) {
                    holder.tagImage.setImageResource(R.drawable.telrilor_body_state_lowpower);
                    holder.tagImage.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the badge's space in the layout, so the hidden and shown
                    // cases take the same room.
                    holder.tagImage.setVisibility(View.INVISIBLE);
                }
            } else {
                if(part.getPartType() == 0x09){
                    holder.tagImage.setVisibility(View.INVISIBLE);
                } else {
                    holder.tagImage.setImageResource(R.drawable.telrilor_body_state_offline);
                    holder.tagImage.setVisibility(View.VISIBLE);
                }
            }
        }

        // 电量
        if (holder.tagImage1 != null) {
            // Follows the same rules as tagImage, but hides the view with GONE, so its space
            // collapses instead of staying reserved.
            if (part.isEnable()) {
                if (part.getPowerState()) {
                    holder.tagImage1.setImageResource(R.drawable.telrilor_body_state_lowpower);
                    holder.tagImage1.setVisibility(View.VISIBLE);
                } else {
                    holder.tagImage1.setVisibility(View.GONE);
                }
            } else {
                if(part.getPartType() == 0x09){
                    holder.tagImage1.setVisibility(View.GONE);
                } else {
                    holder.tagImage1.setImageResource(R.drawable.telrilor_body_state_offline);
                    holder.tagImage1.setVisibility(View.VISIBLE);
                }
            }
        }

        // The listener is replaced on every bind, so a recycled holder reports the part it
        // currently shows. The listener field is read at click time, so a listener set after
        // binding still takes effect, and taps do nothing while it is null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPartClick(part);
                }
            }
        });
    }

    public PartViewHolder createPartView(ViewGroup parent, int viewType) {
        View itemView;
        // Reads the field rather than the parameter: 0 gives the grid item layout, and any other
        // value gives the list item layout.
        if (this.viewType == 0) {
            // Inflating against parent without attaching lets the item's layout parameters be
            // resolved for the RecyclerView while leaving the attach to RecyclerView itself.
            itemView = inflater.inflate(R.layout.device_module_alarm_gridview_item, parent,false);
            if(ProviderFactory.getDmssCompatibleProvider().isCompatible()){
                View itemBackground = itemView.findViewById(R.id.alarm_gridview_item_background);
            }
        }else{
            itemView = inflater.inflate(R.layout.device_module_alarm_listview_item, parent,false);
        }
        PartViewHolder holder = new PartViewHolder(itemView);
        return holder;
    }

    public void setOnPartClickListener(OnPartClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up all six views once per holder. Any id missing from the inflated layout leaves its
     * field null; bindPart checks stateImage, locationText, defendText, tagImage and tagImage1
     * before their own sections.
     */
    class PartViewHolder extends RecyclerView.ViewHolder{

        ImageView stateImage;
        TextView locationText;
        TextView defendText;
        ImageView tagImage;
        ImageView tagImage1;
        View itemBackground;
        public PartViewHolder(View itemView) {
            super(itemView);
            stateImage = itemView.findViewById(R.id.iv_state_img);
            locationText = itemView.findViewById(R.id.location_text);
            defendText = itemView.findViewById(R.id.defend_text);
            tagImage = itemView.findViewById(R.id.state_tagimg);
            tagImage1 = itemView.findViewById(R.id.state_tagimg1);
            itemBackground = itemView.findViewById(R.id.alarm_gridview_item_background);
        }
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the argument do not
     * appear until setData is called again. A null argument makes addAll throw
     * NullPointerException after the old list has already been cleared. notifyDataSetChanged then
     * rebinds every visible item.
     */
    public void setData(List<AlarmPart> parts) {
        this.parts.clear();
        this.parts.addAll(parts);
        notifyDataSetChanged();
    }

    // 0为网格样式，其他为列表样式
    private int viewType = 0;


    /**
     * Only holders created after this call use the new layout. Nothing is notified here, and
     * holders that already exist can still be reused, because every item reports the same view
     * type.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
