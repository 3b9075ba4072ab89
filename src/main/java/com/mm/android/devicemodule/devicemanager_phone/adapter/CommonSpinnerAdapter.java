/*
 * Backs a spinner-style list of CommonSpinnerItem rows that works in single- or multi-select mode.
 * It is built either from a list and a mode flag or from a Bundle filled by saveState, which
 * writes the list under "data" and the flag under "isMutSelect", so the two must keep matching
 * keys. getView reuses a tagged view holder and redraws the check icon from each item's isChecked
 * flag, and items whose isVisible is false are drawn as empty views.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.base.module.R;
import com.mm.android.devicemodule.devicemanager_base.entity.CommonSpinnerItem;

import java.io.Serializable;
import java.util.List;

public class CommonSpinnerAdapter extends BaseAdapter {
    private List<CommonSpinnerItem> items;
    private LayoutInflater inflater;
    private Context context;
    /**
     * When true every visible row shows a checkbox; when false only checked rows show a check
     * mark.
     */
    private boolean multiSelect;

    public CommonSpinnerAdapter(List<CommonSpinnerItem> items,boolean muti,Context context) {
        MethodTrace.begin(94995);
        this.context = context;
        this.items = items;
        this.multiSelect = muti;
        this.inflater = LayoutInflater.from(context);
        MethodTrace.end(94995);
    }

    public CommonSpinnerAdapter(Bundle savedInstanceState,Context context){
        MethodTrace.begin(94996);
        this.context = context;
        // The Bundle is expected to come from saveState; a missing flag falls back to
        // single-select.
        this.items= (List<CommonSpinnerItem>) savedInstanceState.getSerializable("data");
        this.multiSelect=savedInstanceState.getBoolean("isMutSelect",false);
        this.inflater = LayoutInflater.from(context);
        MethodTrace.end(94996);
    }
    public void saveState(Bundle outState){
        MethodTrace.begin(94997);
        // The held list is cast to Serializable, so it must be a serializable List implementation
        // or this throws ClassCastException.
        outState.putSerializable("data",(Serializable)this.items);
        outState.putBoolean("isMutSelect",multiSelect);
        MethodTrace.end(94997);
    }
    @Override
    public int getCount() {
        MethodTrace.begin(94998);
        int count=items.size();
        MethodTrace.end(94998);
        return count;
    }

    @Override
    public Object getItem(int position) {
        MethodTrace.begin(94999);
        Object object=items.get(position);
        MethodTrace.end(94999);
        return object;
    }

    @Override
    public long getItemId(int position) {
        MethodTrace.begin(95000);
        // Row ids come from each item's own id field rather than from its position.
        long id=items.get(position).id;
        MethodTrace.end(95000);
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MethodTrace.begin(95001);
        CommonSpinnerItem item =items.get(position);
        SpinnerViewHolder viewHolder = null;
        // Hidden items get a fresh, untagged blank View; because it has no tag, if it is later
        // passed back as convertView the null-tag check below inflates a real row instead of
        // casting.
        if(!item.isVisible){
            View view=new View(context);
            MethodTrace.end(95001);
            return view;
        }
        if (null == convertView || null == convertView.getTag()) {
            convertView = inflater.inflate(R.layout.device_module_device_sound_item, null);
            viewHolder = new SpinnerViewHolder();
            viewHolder.root = convertView.findViewById(R.id.root);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.device_icon);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.device_item_desc);
            viewHolder.checkIcon = (ImageView) convertView.findViewById(R.id.device_arrow);
            viewHolder.divider = convertView.findViewById(R.id.line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SpinnerViewHolder) convertView.getTag();
        }

        // A recycled row may still show the previous item's check mark or icon, so both are reset
        // before the mode-specific state is applied.
        viewHolder.checkIcon.setVisibility(View.INVISIBLE);
        viewHolder.icon.setVisibility(View.GONE);
        if(position==getCount()-1){
            viewHolder.divider.setVisibility(View.GONE);
        }
        else{
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        if(multiSelect){
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
            viewHolder.checkIcon.setBackgroundResource(R.drawable.common_checkbox);
            if(item.isChecked){
                viewHolder.checkIcon.setSelected(true);
            }else{
                viewHolder.checkIcon.setSelected(false);
            }
        }else{
            // In single-select mode an unchecked row keeps the icon invisible from the reset
            // above, so only the chosen row shows the choice mark.
            if(item.isChecked){
                viewHolder.checkIcon.setVisibility(View.VISIBLE);
                viewHolder.checkIcon.setBackgroundResource(R.drawable.common_list_choice_n);
            }
        }
        viewHolder.titleText.setText(item.title);
        MethodTrace.end(95001);
        return convertView;
    }

    static class SpinnerViewHolder {
        View root;
        View divider;
        ImageView icon;
        TextView titleText;
        ImageView checkIcon;
    }
}
