/*
 * Shows a list of AlarmPart records as RecyclerView cards, each with an icon, name, online/offline
 * text and an optional small status tag. RecyclerView calls onCreateViewHolder, which delegates to
 * inflateHolder to inflate the item layout into a ViewHolder. It then calls onBindViewHolder,
 * which delegates to bindPart to style that holder from the part at the given position. How each
 * card looks depends on the part type number and on isEnable, getState and getPowerState. A click
 * on a card's background reports the adapter position to the listener, if one has been set.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.mm.db.AlarmPart;

import diagnostics.MethodTrace;

import java.util.List;

/**
 * Every method is wrapped in MethodTrace.begin/end calls with a matching id, so each early exit
 * has to call end first.
 */
public class TelrilorPartAdapter extends RecyclerView.Adapter {
    /**
     * Created once in the constructor and used again for every inflateHolder call.
     */
    private LayoutInflater inflater;
    /**
     * The caller's own list, not a copy, so changes made through the caller's reference show up on
     * the next bind or count; it may be null, which getItemCount treats as empty.
     */
    private List<AlarmPart> parts;
    /**
     * Used in bindPart to resolve the online/offline strings and the status text colours.
     */
    private Context context;
    /**
     * Null until setOnItemClickListener is called; clicks are ignored while it is null.
     */
    private OnItemClickListener2 listener;

    public TelrilorPartAdapter(Context context, List<AlarmPart> parts) {
        MethodTrace.begin(74733);
        this.context = context;
        this.parts = parts;
        inflater = LayoutInflater.from(context);
        MethodTrace.end(74733);
    }

    /**
     * Sets three groups of views in turn: the icon group (image, selected state, name alpha,
     * background), the status text, and the corner tag. Each group is skipped if its view is
     * missing from the layout. For every part, "active" styling means a selected icon, name alpha
     * 1.0 and the selector background; "inactive" means an unselected icon, alpha 0.5 and the
     * rounded background.
     */
    public void bindPart(@NonNull ViewHolder holder, int position) {
        MethodTrace.begin(74741);
        // Throws IndexOutOfBoundsException if position is outside the list, so the list must not
        // shrink without the adapter being told.
        AlarmPart alarmPart = parts.get(position);

        if(holder.ivBody != null) {
            // Part types 5, 3, 13, 7, 9 and 11 each get their own image and depend only on
            // isEnable; type 8 and every other type also need getState to be true before they look
            // active.
            if(alarmPart.getPartType() == 5) {
                holder.ivBody.setImageResource(DrawableRes2.alarm_body_siren);

                if(alarmPart.isEnable()) {
                    holder.ivBody.setSelected(true);
                    holder.tvPart.setAlpha(1.0f);
                    holder.rlContent.setBackgroundResource(DrawableRes2.color_telrilor_device_bg_selector);
                } else {
                    holder.ivBody.setSelected(false);
                    holder.tvPart.setAlpha(0.5f);
                    holder.rlContent.setBackgroundResource(DrawableRes2.round_rectangle_common_btn_device_bg_d_8);
                }
            } else if(alarmPart.getPartType() == 3) {
                holder.ivBody.setImageResource(DrawableRes2.alarm_body_control);

                if(alarmPart.isEnable()) {
                    holder.ivBody.setSelected(true);
                    holder.tvPart.setAlpha(1.0f);
                    holder.rlContent.setBackgroundResource(DrawableRes2.color_telrilor_device_bg_selector);
                } else {
                    holder.ivBody.setSelected(false);
                    holder.tvPart.setAlpha(0.5f);
                    holder.rlContent.setBackgroundResource(DrawableRes2.round_rectangle_common_btn_device_bg_d_8);
                }
            } else if(alarmPart.getPartType() == 13) {
                holder.ivBody.setImageResource(DrawableRes2.alarm_body_wireless_repeater);

                if(alarmPart.isEnable()) {
                    holder.ivBody.setSelected(true);
                    holder.tvPart.setAlpha(1.0f);
                    holder.rlContent.setBackgroundResource(DrawableRes2.color_telrilor_device_bg_selector);
                }else {
                    holder.ivBody.setSelected(false);
                    holder.tvPart.setAlpha(0.5f);
                    holder.rlContent.setBackgroundResource(DrawableRes2.round_rectangle_common_btn_device_bg_d_8);
                }
            } else if(alarmPart.getPartType() == 7) {
                holder.ivBody.setImageResource(DrawableRes2.alarm_body_panicbtn_selector);

                if(alarmPart.isEnable()) {
                    holder.ivBody.setSelected(true);
                    holder.tvPart.setAlpha(1.0f);
                    holder.rlContent.setBackgroundResource(DrawableRes2.color_telrilor_device_bg_selector);
                }else {
                    holder.ivBody.setSelected(false);
                    holder.tvPart.setAlpha(0.5f);
                    holder.rlContent.setBackgroundResource(DrawableRes2.round_rectangle_common_btn_device_bg_d_8);
                }
            }else if(alarmPart.getPartType() == 8) {
                // Unlike the branches above it, type 8 needs both isEnable and getState. For
                // example, an enabled type 8 part whose getState is false is drawn dimmed at 0.5
                // alpha with the rounded background.
                holder.ivBody.setImageResource(DrawableRes2.alarm_body_smartlock);

                if(alarmPart.isEnable() && alarmPart.getState()) {
                    holder.ivBody.setSelected(true);
                    holder.tvPart.setAlpha(1.0f);
                    holder.rlContent.setBackgroundResource(DrawableRes2.color_telrilor_device_bg_selector);
                }else {
                    holder.ivBody.setSelected(false);
                    holder.tvPart.setAlpha(0.5f);
                    holder.rlContent.setBackgroundResource(DrawableRes2.round_rectangle_common_btn_device_bg_d_8);
                }
            }else if(alarmPart.getPartType() == 9) {
                holder.ivBody.setImageResource(DrawableRes2.alarm_body_zone);

                if(alarmPart.isEnable()) {
                    holder.ivBody.setSelected(true);
                    holder.tvPart.setAlpha(1.0f);
                    holder.rlContent.setBackgroundResource(DrawableRes2.color_telrilor_device_bg_selector);
                }else {
                    holder.ivBody.setSelected(false);
                    holder.tvPart.setAlpha(0.5f);
                    holder.rlContent.setBackgroundResource(DrawableRes2.round_rectangle_common_btn_device_bg_d_8);
                }
            }else if(alarmPart.getPartType() == 11) {
                holder.ivBody.setImageResource(DrawableRes2.alarm_body_flood_detector);

                if(alarmPart.isEnable()) {
                    holder.ivBody.setSelected(true);
                    holder.tvPart.setAlpha(1.0f);
                    holder.rlContent.setBackgroundResource(DrawableRes2.color_telrilor_device_bg_selector);
                }else {
                    holder.ivBody.setSelected(false);
                    holder.tvPart.setAlpha(0.5f);
                    holder.rlContent.setBackgroundResource(DrawableRes2.round_rectangle_common_btn_device_bg_d_8);
                }
            }else {
                if(alarmPart.getPartType() == 4) {
                    holder.ivBody.setImageResource(DrawableRes2.alarm_body_door);
                }else if(alarmPart.getPartType() == 6) {
                    holder.ivBody.setImageResource(DrawableRes2.alarm_body_infra_red);
                }else if(alarmPart.getPartType() == 10) {
                    holder.ivBody.setImageResource(DrawableRes2.alarm_body_smoke_detector);
                }else if(alarmPart.getPartType() == 12) {
                    holder.ivBody.setImageResource(DrawableRes2.alarm_body_triple_tech_pir_detector);
                }else if(alarmPart.getPartType() == 14) {
                    holder.ivBody.setImageResource(DrawableRes2.alarm_body_mobile_sensor);
                }else {
                    holder.ivBody.setImageResource(DrawableRes2.alarm_body_pir);
                }

                // Example: a type 4 part with isEnable true and getState true gets the door image,
                // a selected icon and full alpha; if getState were false it would stay dimmed even
                // though it is enabled.
                if(alarmPart.isEnable() && alarmPart.getState()) {
                    holder.ivBody.setSelected(true);
                    holder.tvPart.setAlpha(1.0f);
                    holder.rlContent.setBackgroundResource(DrawableRes2.color_telrilor_device_bg_selector);
                } else {
                    holder.ivBody.setSelected(false);
                    holder.tvPart.setAlpha(0.5f);
                    holder.rlContent.setBackgroundResource(DrawableRes2.round_rectangle_common_btn_device_bg_d_8);
                }
            }
        }

        // The name is written after the icon block, so the alpha set above applies to this text as
        // well.
        if(holder.tvPart != null) {
            holder.tvPart.setText(alarmPart.getName());
        }

        if(holder.tvOnline != null) {
            // For the status text, only types 5, 3, 7, 11 and 13 rely on isEnable alone. Types 8
            // and 9 fall into the else branch and need getState too, so the type set here is not
            // the same as the one used for the icon.
            if(alarmPart.getPartType() == 5) {
                if(alarmPart.isEnable()) {
                    holder.tvOnline.setText(context.getString(StringIds.part_state_online));
                    // Resources.getColor(int) resolves the colour without a theme; the online text
                    // uses the main colour and the offline text uses the level-2 text colour.
                    holder.tvOnline.setTextColor(context.getResources().getColor(ResColor.color_common_default_main_bg));
                } else {
                    holder.tvOnline.setText(context.getString(StringIds.part_state_offline));
                    holder.tvOnline.setTextColor(context.getResources().getColor(ResColor.color_common_level2_text));
                }
            } else if(alarmPart.getPartType() == 3) {
                if(alarmPart.isEnable()) {
                    holder.tvOnline.setText(context.getString(StringIds.part_state_online));
                    holder.tvOnline.setTextColor(context.getResources().getColor(ResColor.color_common_default_main_bg));
                } else {
                    holder.tvOnline.setText(context.getString(StringIds.part_state_offline));
                    holder.tvOnline.setTextColor(context.getResources().getColor(ResColor.color_common_level2_text));
                }
            } else if(alarmPart.getPartType() == 7) {
                if(alarmPart.isEnable()) {
                    holder.tvOnline.setText(context.getString(StringIds.part_state_online));
                    holder.tvOnline.setTextColor(context.getResources().getColor(ResColor.color_common_default_main_bg));
                } else {
                    holder.tvOnline.setText(context.getString(StringIds.part_state_offline));
                    holder.tvOnline.setTextColor(context.getResources().getColor(ResColor.color_common_level2_text));
                }
            }else if(alarmPart.getPartType() == 11) {
                if(alarmPart.isEnable()) {
                    holder.tvOnline.setText(context.getString(StringIds.part_state_online));
                    holder.tvOnline.setTextColor(context.getResources().getColor(ResColor.color_common_default_main_bg));
                } else {
                    holder.tvOnline.setText(context.getString(StringIds.part_state_offline));
                    holder.tvOnline.setTextColor(context.getResources().getColor(ResColor.color_common_level2_text));
                }
            }else if(alarmPart.getPartType() == 13) {
                if(alarmPart.isEnable()) {
                    holder.tvOnline.setText(context.getString(StringIds.part_state_online));
                    holder.tvOnline.setTextColor(context.getResources().getColor(ResColor.color_common_default_main_bg));
                } else {
                    holder.tvOnline.setText(context.getString(StringIds.part_state_offline));
                    holder.tvOnline.setTextColor(context.getResources().getColor(ResColor.color_common_level2_text));
                }
            }else {
                // Example: a type 9 part that is enabled but has getState false shows the selected
                // icon from the branch above but reads offline here.
                if(alarmPart.isEnable() && alarmPart.getState()) {
                    holder.tvOnline.setText(context.getString(StringIds.part_state_online));
                    holder.tvOnline.setTextColor(context.getResources().getColor(ResColor.color_common_default_main_bg));
                } else {
                    holder.tvOnline.setText(context.getString(StringIds.part_state_offline));
                    holder.tvOnline.setTextColor(context.getResources().getColor(ResColor.color_common_level2_text));
                }
            }
        }

        // The tag is always shown or hidden on every bind, so a recycled view never keeps the tag
        // left over from the part it showed before.
        if(holder.ivBodyTag != null) {
            if(alarmPart.isEnable()) {
                // An enabled part shows the low-power image only when getPowerState is true;
                // otherwise the tag is hidden.
                if(alarmPart.getPowerState()) {
                    holder.ivBodyTag.setImageResource(DrawableRes2.telrilor_body_state_lowpower);
                    holder.ivBodyTag.setVisibility(View.VISIBLE);
                }else {
                    holder.ivBodyTag.setVisibility(View.GONE);
                }
            }else {
                // A disabled type 9 part never shows a tag; every other disabled part shows the
                // offline image.
                if(alarmPart.getPartType() == 9) {
                    holder.ivBodyTag.setVisibility(View.GONE);
                }else {
                    holder.ivBodyTag.setImageResource(DrawableRes2.telrilor_body_state_offline);
                    holder.ivBodyTag.setVisibility(View.VISIBLE);
                }
            }
        }
        MethodTrace.end(74741);
    }

    @NonNull
    public ViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
        MethodTrace.begin(74734);
        ViewHolder holder = new ViewHolder(inflater.inflate(LayoutRes.device_module_item_telrilor_part, parent, false));
        MethodTrace.end(74734);
        return holder;
    }

    /**
     * Can be called before or after items are bound, because each click reads the field at the
     * time it happens.
     */
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    /**
     * Receives the adapter position of the clicked card, never NO_POSITION.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int pos);
    }

    @Override
    public int getItemCount() {
        MethodTrace.begin(74742);
        // A null list counts as zero items, so the RecyclerView shows nothing rather than failing.
        int count = parts == null ? 0 : parts.size();
        MethodTrace.end(74742);
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MethodTrace.begin(74743);
        // The cast holds because every holder this adapter gets comes from onCreateViewHolder,
        // which only builds this ViewHolder type.
        bindPart((ViewHolder) holder, position);
        MethodTrace.end(74743);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MethodTrace.begin(74744);
        ViewHolder holder =  inflateHolder(parent, viewType);
        MethodTrace.end(74744);
        return holder;
    }

    /**
     * An inner (non-static) class, so the click handler can reach the adapter's listener field
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBody;
        TextView tvPart;
        ImageView ivBodyTag;
        View rlContent;
        TextView tvOnline;

        public ViewHolder(View itemView) {
            super(itemView);
            MethodTrace.begin(76270);
            // findViewById returns null for ids that are not in the layout; bindPart checks
            // ivBody, tvPart, ivBodyTag and tvOnline for null, but rlContent is used right away
            // below.
            ivBody = itemView.findViewById(ViewIds.iv_state_img);
            tvPart = itemView.findViewById(ViewIds.location_text);
            ivBodyTag = itemView.findViewById(ViewIds.state_tagimg1);
            tvOnline = itemView.findViewById(ViewIds.defend_text);
            rlContent = itemView.findViewById(ViewIds.alarm_gridview_item_background);
            // The click target is the background view, not the whole item view, so only taps
            // inside that view are reported.
            rlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodTrace.begin(73876);
                    MethodTrace.recordClick(view);
                    // getAdapterPosition returns NO_POSITION while the item has been removed or a
                    // layout is pending, so such clicks are dropped instead of passing a stale
                    // index.
                    if(listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getAdapterPosition());
                    }
                    MethodTrace.end(73876);
                }
            });
            MethodTrace.end(76270);
        }
    }
}
