/*
 * Adapter for a plain list of CommonSpinnerItem entries, in single-select or multi-select mode. It
 * is built either from a list or from a Bundle written by saveState, which uses the keys "data"
 * and "isMutSelect". getView returns a bare empty View for items not flagged visible. Other rows
 * reuse their views through an ItemHolder tag and show the check state on the arrow view. Item ids
 * come from each item's id field.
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

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;
import com.mm.android.devicemodule.devicemanager_base.entity.CommonSpinnerItem;

import java.io.Serializable;
import java.util.List;

public class SpinnerItemAdapter extends BaseAdapter {
    private List<CommonSpinnerItem> items;
    private LayoutInflater inflater;
    private boolean multiSelect;
    private Context context;

    public SpinnerItemAdapter(List<CommonSpinnerItem> items, boolean multiSelect, Context context) {
        MethodTrace.methodEnter(96964);
        this.context = context;
        this.items = items;
        this.multiSelect = multiSelect;
        inflater = LayoutInflater.from(context);
        MethodTrace.methodExit(96964);
    }

    /**
     * savedInstanceState must not be null. If the "data" key is absent, items becomes null and
     * getCount then throws.
     */
    public SpinnerItemAdapter(Bundle savedInstanceState, Context context) {
        MethodTrace.methodEnter(96965);
        this.context = context;
        items = (List<CommonSpinnerItem>) savedInstanceState.getSerializable("data");
        // A missing mode flag restores as single-select.
        multiSelect = savedInstanceState.getBoolean("isMutSelect", false);
        inflater = LayoutInflater.from(context);
        MethodTrace.methodExit(96965);
    }

    public void saveState(Bundle outInstanceState) {
        MethodTrace.methodEnter(96967);
        // The cast requires the list implementation to be Serializable, otherwise saving throws
        // ClassCastException.
        outInstanceState.putSerializable("data", (Serializable) items);
        outInstanceState.putBoolean("isMutSelect", multiSelect);
        MethodTrace.methodExit(96967);
    }

    @Override
    public int getCount() {
        MethodTrace.methodEnter(96968);
        int size = items.size();
        MethodTrace.methodExit(96968);
        return size;
    }

    @Override
    public Object getItem(int position) {
        MethodTrace.methodEnter(96969);
        Object item = items.get(position);
        MethodTrace.methodExit(96969);
        return item;
    }

    @Override
    public long getItemId(int position) {
        MethodTrace.methodEnter(96970);
        long id = items.get(position).id;
        MethodTrace.methodExit(96970);
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MethodTrace.methodEnter(96971);
        final CommonSpinnerItem item = items.get(position);
        // Hidden items still count toward getCount and keep their position, but they render as an
        // untagged empty View.
        if(!item.isVisible) {
            View emptyView = new View(context);
            MethodTrace.methodExit(96971);
            return emptyView;
        }

        ItemHolder holder;
        // The instanceof test also rejects the untagged empty views from hidden items, so those
        // are never reused as full rows.
        if (convertView == null || !(convertView.getTag() instanceof ItemHolder)) {
            convertView = inflater.inflate(LayoutRes.device_module_device_item, null);
            holder = new ItemHolder();
            holder.root = convertView.findViewById(ViewIds.root);
            holder.icon = (ImageView) convertView.findViewById(ViewIds.device_icon);
            holder.desc = (TextView) convertView.findViewById(ViewIds.device_item_desc);
            holder.arrow = (ImageView) convertView.findViewById(ViewIds.device_arrow);
            holder.line = convertView.findViewById(ViewIds.line);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        // Arrow and icon are reset on every bind because views are reused. This adapter never
        // shows the icon.
        holder.arrow.setVisibility(View.INVISIBLE);
        holder.icon.setVisibility(View.GONE);

        // The divider is hidden only at the last position, and hidden items count too. So if the
        // last item is hidden, the last visible row keeps its line.
        if (position == getCount()-1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }


        // Multi-select always shows the arrow as a checkbox whose selected state follows
        // isChecked. Single-select shows a choice mark only on checked items, and unchecked rows
        // stay INVISIBLE from the reset above.
        if (multiSelect) {
            holder.arrow.setVisibility(View.VISIBLE);
            holder.arrow.setBackgroundResource(DrawableRes2.common_checkbox);
            if (item.isChecked) {
                holder.arrow.setSelected(true);
            } else {
                holder.arrow.setSelected(false);
            }
        } else {
            if (item.isChecked) {
                holder.arrow.setVisibility(View.VISIBLE);
                holder.arrow.setBackgroundResource(DrawableRes2.common_list_choice_n);
            }
        }
        holder.desc.setText(item.title);
        MethodTrace.methodExit(96971);
        return convertView;
    }

    /**
     * Caches the row's child views in the convertView's tag, so a reused row skips the
     * findViewById lookups.
     */
    static class ItemHolder {
        View root;
        ImageView icon;
        TextView desc;
        ImageView arrow;
        View line;
    }
}
