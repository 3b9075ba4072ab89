/*
 * Binds a list of CommonSpinnerItem entries to list rows in one of three modes: single-select,
 * checkbox multi-select, or face-mode multi-select that shows group names for each row. getView
 * builds each row from the item's isVisible, isChecked and isEnable flags. Checkbox taps flip
 * isChecked on the item inside the shared list and then notify the single registered
 * CheckedChangeListener. saveState and the Bundle constructor use the same two keys, so an adapter
 * can be rebuilt from its saved state.
 */
package com.mm.android.messagemodule.common.commonSpinner;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import app.message.module.res.BackgroundRes;
import app.message.module.res.DrawableRes;
import app.res.strings.LayoutRes;
import app.res.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommonSpinnerAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied: click handlers change isChecked on these items, and saveState
     * writes this same list.
     */
    private List<CommonSpinnerItem> items;
    private boolean multiSelect;
    private Context context;
    private LayoutInflater inflater;
    private CheckedChangeListener checkListener;
    private boolean faceMode = false;
    /**
     * Keyed by row position, not item id; a position with no entry leaves that row's state text
     * empty.
     */
    private HashMap<Integer, ArrayList<FaceDBInfo>> faceDbInfos = new HashMap<>();

    public CommonSpinnerAdapter(List<CommonSpinnerItem> items, boolean multiSelect, Context context){
        MethodTrace.enter(15422);
        this.context = context;
        this.items = items;
        this.multiSelect = multiSelect;
        inflater = LayoutInflater.from(context);
        MethodTrace.exit(15422);
    }

    /**
     * Restores an adapter from a Bundle written by saveState; a missing "isMutSelect" falls back
     * to single-select. Face mode and the face map are not read from the bundle, so they start at
     * their defaults and must be set again.
     */
    public CommonSpinnerAdapter(Bundle state, Context context){
        MethodTrace.enter(15423);
        this.context = context;
        items = (List<CommonSpinnerItem>) state.getSerializable("data");
        multiSelect = state.getBoolean("isMutSelect",false);
        inflater = LayoutInflater.from(context);
        MethodTrace.exit(15423);
    }

    /**
     * Converts a dp width to pixels for this context and writes it into the view's existing layout
     * params, which the view must already have from inflation.
     */
    private void setItemWidth(View view,float width){
        MethodTrace.enter(15429);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width= UIUtils.dp2px(context,width);
        view.setLayoutParams(lp);
        MethodTrace.exit(15429);
    }

    /**
     * Writes the keys the Bundle constructor reads; the cast requires the list object itself to be
     * Serializable, otherwise it throws ClassCastException.
     */
    public void saveState(Bundle outState){
        MethodTrace.enter(15424);
        outState.putSerializable("data", (Serializable) items);
        outState.putBoolean("isMutSelect",multiSelect);
        MethodTrace.exit(15424);
    }

    /**
     * Both setListener overloads write the same field, so the latest call replaces any earlier
     * listener.
     */
    public void setListener(CheckedChangeListener listener){
        checkListener = listener;
    }

    /** Reports check changes by position: the activity keeps the checked positions and returns them as the selection. */
    public void setListener(final OnCheckChangedListener listener){
        checkListener = new CheckedChangeListener() {
            @Override
            public void onItemChecked(int position, boolean isChecked) {
                listener.onCheckChanged(position, isChecked);
            }
        };
    }

    public void setFaceMode(boolean mode){
        faceMode = mode;
    }

    public void setFaceDbInfos(HashMap<Integer, ArrayList<FaceDBInfo>> dbInfos){
        faceDbInfos = dbInfos;
    }

    @Override
    public int getCount() {
        MethodTrace.enter(15425);
        final int size = items.size();
        MethodTrace.exit(15425);
        return size;
    }

    @Override
    public Object getItem(int position) {
        MethodTrace.enter(15426);
        final Object item = items.get(position);
        MethodTrace.exit(15426);
        return item;
    }

    @Override
    public long getItemId(int position) {
        MethodTrace.enter(15427);
        final long id = items.get(position).id;
        MethodTrace.exit(15427);
        return id;
    }

    /**
     * Inflates a new layout on every call and never reuses convertView, so the holder stored as
     * the tag only groups this row's views. The arrow and icon start hidden; the mode branches
     * below decide whether the arrow reappears and how it looks.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MethodTrace.enter(15428);
        final CommonSpinnerItem spinnerItem = items.get(position);
        // Hidden items still count in getCount but render as an empty View, so positions stay
        // aligned with the list and with the faceDbInfos keys.
        if (!spinnerItem.isVisible){
            View view = new View(context);
            MethodTrace.exit(15428);
            return view;
        }
        View view = inflater.inflate(LayoutRes.message_module_device_item,null);
        final ViewHolder holder = new ViewHolder();
        holder.root = view.findViewById(ViewIds.root);
        holder.icon = view.findViewById(ViewIds.device_icon);
        holder.desc = view.findViewById(ViewIds.device_item_desc);
        holder.arrow = view.findViewById(ViewIds.device_arrow);
        holder.stateText = view.findViewById(ViewIds.device_state);
        holder.stateText.setVisibility(View.VISIBLE);
        holder.divider = view.findViewById(ViewIds.line);
        view.setTag(holder);
        if (ProviderFactory.getCompatibleProvider().isPad()) {
            holder.root.setBackgroundResource(BackgroundRes.pad_level3_screen_bg);
        }
        holder.arrow.setVisibility(View.GONE);
        holder.icon.setVisibility(View.GONE);
        // The last row drops its divider: with 3 items, position 2 hides it and positions 0 and 1
        // show it.
        if (position == getCount() -1){
            holder.divider.setVisibility(View.GONE);
        }else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        if (multiSelect){
            holder.arrow.setVisibility(View.VISIBLE);
            // Face mode shows a 17dp next arrow instead of a checkbox and attaches no click
            // handler, so these rows never toggle isChecked here.
            if (faceMode){
                holder.arrow.setBackgroundResource(DrawableRes.common_body_next_half_n);
                setItemWidth(holder.arrow,17);
                // Group names are appended with no separator, so groups named A and B produce the
                // text AB.
                ArrayList<FaceDBInfo> dbInfos = faceDbInfos.get(position);
                StringBuilder dbName = new StringBuilder();
                if (dbInfos != null) {
                    for (int i = 0; i < dbInfos.size(); i++) {
                        dbName.append(dbInfos.get(i).getGroupName());
                    }
                }
                LogHelper.d("blue","faceDB = " + dbName,null);
                holder.stateText.setText(dbName.toString());
            }else {
                // Checkbox mode: the arrow's selected state draws the tick, and it is set from
                // isChecked each time the row is built.
                holder.arrow.setBackgroundResource(DrawableRes.common_checkbox);
                setItemWidth(holder.arrow,34);
                if (spinnerItem.isChecked) {
                    holder.arrow.setSelected(true);
                } else {
                    holder.arrow.setSelected(false);
                }
                holder.arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(17645);
                        MethodTrace.trackClick(v);
                        if (!spinnerItem.isEnable) {
                            MethodTrace.exit(17645);
                            return;
                        }
                        // Flips the flag on the shared item first, so a later getView or saveState
                        // sees the change, and then mirrors it onto the view.
                        spinnerItem.isChecked = !spinnerItem.isChecked;
                        if (spinnerItem.isChecked) {
                            holder.arrow.setSelected(true);
                        } else {
                            holder.arrow.setSelected(false);
                        }
                        if (checkListener != null) {
                            checkListener.onItemChecked(position, spinnerItem.isChecked);
                        }
                        MethodTrace.exit(17645);
                    }
                });
            }
        }else {
            // Single-select shows the choice mark only on checked items; unchecked rows keep the
            // arrow hidden.
            if (spinnerItem.isChecked) {
                holder.arrow.setVisibility(View.VISIBLE);
                holder.arrow.setBackgroundResource(DrawableRes.common_list_choice_n);
                setItemWidth(holder.arrow,34);
            }
        }

        holder.desc.setText(spinnerItem.title);
        // Disabled rows render at half opacity.
        if (!spinnerItem.isEnable){
            view.setAlpha(0.5f);
        }else {
            view.setAlpha(1.0f);
        }
        MethodTrace.exit(15428);
        return view;
    }

    static class ViewHolder {
        View root;
        ImageView icon;
        TextView desc;
        TextView stateText;
        ImageView arrow;
        View divider;
    }

    public interface CheckedChangeListener{
        void onItemChecked(int position,boolean isChecked);
    }

    public interface OnCheckChangedListener {
        void onCheckChanged(int id, boolean isChecked);
    }
}
