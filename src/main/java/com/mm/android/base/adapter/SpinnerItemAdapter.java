/*
 * Lists CommonSpinnerItem entries for a spinner-style picker in single-select or multi-select
 * mode. The items and the mode come either from the first constructor or from a Bundle written
 * earlier by saveState, under the keys "data" and "isMutSelect". getView builds each visible row
 * and marks checked items, with a checkbox in multi-select mode or a choice mark in single-select
 * mode. It also hides the divider under the last row.
 */
package com.mm.android.base.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.widget.CommonSpinnerItem;

import java.io.Serializable;
import java.util.List;

public class SpinnerItemAdapter extends BaseAdapter {

    private Context context;
    private List<CommonSpinnerItem> items;
    private LayoutInflater inflater;
    private boolean multiSelect;

    public SpinnerItemAdapter(List<CommonSpinnerItem> items, boolean multiSelect, Context context) {
        MethodTrace.enter(4);
        this.context = context;
        this.items = items;
        this.multiSelect = multiSelect;
        this.inflater = LayoutInflater.from(context);
        MethodTrace.exit(4);
    }

    /**
     * Restores what saveState wrote; a Bundle without "isMutSelect" gives single-select.
     */
    public SpinnerItemAdapter(Bundle data, Context context) {
        MethodTrace.enter(18);
        this.context = context;
        this.items = (List) data.getSerializable("data");
        this.multiSelect = data.getBoolean("isMutSelect", false);
        this.inflater = LayoutInflater.from(context);
        MethodTrace.exit(18);
    }

    public void saveState(Bundle data) {
        MethodTrace.enter(19);
        // The list must be Serializable at runtime, or the cast fails.
        data.putSerializable("data", (Serializable) items);
        data.putBoolean("isMutSelect", multiSelect);
        MethodTrace.exit(19);
    }

    @Override
    public int getCount() {
        MethodTrace.enter(20);
        int size = items.size();
        MethodTrace.exit(20);
        return size;
    }

    @Override
    public Object getItem(int position) {
        MethodTrace.enter(21);
        Object item = items.get(position);
        MethodTrace.exit(21);
        return item;
    }

    @Override
    public long getItemId(int position) {
        MethodTrace.enter(22);
        // Uses the item's own id field, not its position.
        long id = items.get(position).id;
        MethodTrace.exit(22);
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MethodTrace.enter(23);
        CommonSpinnerItem item = items.get(position);
        // Hidden items get a bare View with no content, so they keep their place and the position
        // numbering stays the same.
        if (!item.isVisible) {
            View view = new View(context);
            MethodTrace.exit(23);
            return view;
        } else {
            // A new row is inflated on every call and convertView is not reused. The holder is
            // tagged on the view but not read back here.
            convertView = inflater.inflate(R.layout.device_item, null);
            SpinnerItemViewHolder holder = new SpinnerItemViewHolder();
            holder.root = convertView.findViewById(R.id.root);
            holder.icon = (ImageView) convertView.findViewById(R.id.device_icon);
            holder.description = (TextView) convertView.findViewById(R.id.device_item_desc);
            holder.arrow = (ImageView) convertView.findViewById(R.id.device_arrow);
            holder.line = convertView.findViewById(R.id.line);

            convertView.setTag(holder);

            if (ProviderFactory.getAppProvider().isPad()) {
                holder.root.setBackgroundResource(R.color.pad_level3_screen_bg);
            }
            // The arrow and icon start hidden, so the arrow shows only when a branch below turns
            // it on.
            holder.arrow.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);

            if (position == getCount() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }

            // In multi-select mode every row shows a checkbox whose selected state follows
            // isChecked. In single-select mode only a checked row shows the choice mark, and the
            // others keep the arrow hidden.
            if (multiSelect) {
                holder.arrow.setVisibility(View.VISIBLE);
                holder.arrow.setBackgroundResource(R.drawable.common_checkbox);
                if (item.isChecked) {
                    holder.arrow.setSelected(true);
                } else {
                    holder.arrow.setSelected(false);
                }
            } else if (item.isChecked) {
                holder.arrow.setVisibility(View.VISIBLE);
                holder.arrow.setBackgroundResource(R.drawable.common_list_choice_n);
            }

            holder.description.setText(item.title);
            MethodTrace.exit(23);
            return convertView;
        }
    }

    static class SpinnerItemViewHolder {
        View root;
        ImageView icon;
        TextView description;
        ImageView arrow;
        View line;
    }

}
