/*
 * Lists the alarm parts of one mode as rows, each with a name and a switch-style arrow whose
 * selected state shows and edits that part's state in the current mode. setData supplies the parts
 * and the mode and redraws the list. It has to run before the list asks for rows, because getCount
 * reads items directly and items starts out null. A tap on an arrow writes the new state into its
 * AlarmPart, so getItems returns the same list holding the edited parts.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.device.res.DimenRes;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicebase.helper.TelriLorHelper;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.utils.UIUtils;

import java.util.ArrayList;

public class BoxModeChildAdapter extends BaseAdapter {
    Context context;
    ArrayList<AlarmPart> items;
    private LayoutInflater inflater;
    /**
     * Mode from the last setData; getView and the click handler both pass it to TelriLorHelper
     * with a part to read or derive that part's state.
     */
    TelriLorHelper.TelriLorMode mode;

    static class ViewHolder2 {
        ImageView icon;
        TextView desc;
        ImageView arrow;
        View divider;
    }

    public BoxModeChildAdapter(Context context) {
        MethodTrace.enter(79124);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        MethodTrace.exit(79124);
    }

    public ArrayList<AlarmPart> getItems() {
        return items;
    }

    public void setData(ArrayList<AlarmPart> arrayList, TelriLorHelper.TelriLorMode mode) {
        MethodTrace.enter(79125);
        this.items = arrayList;
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        if (arrayList == null) {
            this.items = new ArrayList<>();
        }
        this.mode = mode;
        notifyDataSetChanged();
        MethodTrace.exit(79125);
    }

    @Override
    public int getCount() {
        MethodTrace.enter(79126);
        int size = items.size();
        MethodTrace.exit(79126);
        return size;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MethodTrace.enter(79127);
        View view;
        final ViewHolder2 viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder2();
            // The pad check is made again below to size the arrow: 52 by 32 dp on pad and 47 by 28
            // dp on phone, converted to pixels by UIUtils.dip2px.
            if (ProviderFactory.getCompatibleProvider().isPad()) {
                view = inflater.inflate(LayoutRes.device_module_device_item_pad, null);
            } else {
                view = inflater.inflate(LayoutRes.device_module_device_item, null);
            }
            viewHolder.icon = (ImageView) view.findViewById(ViewIds.device_icon);
            viewHolder.desc = (TextView) view.findViewById(ViewIds.device_item_desc);
            viewHolder.arrow = (ImageView) view.findViewById(ViewIds.device_arrow);
            viewHolder.divider = view.findViewById(ViewIds.line);
            if (ProviderFactory.getCompatibleProvider().isPad()) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.arrow.getLayoutParams();
                layoutParams.width = UIUtils.dip2px(context, 52.0F);
                layoutParams.height = UIUtils.dip2px(context, 32.0F);
                layoutParams.rightMargin = context.getResources().getDimensionPixelSize(DimenRes.control_view_padding);
                viewHolder.arrow.setLayoutParams(layoutParams);
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.arrow.getLayoutParams();
                layoutParams.width = UIUtils.dip2px(context, 47.0F);
                layoutParams.height = UIUtils.dip2px(context, 28.0F);
                layoutParams.rightMargin = context.getResources().getDimensionPixelSize(DimenRes.control_view_padding);
                viewHolder.arrow.setLayoutParams(layoutParams);
            }
            // The holder is stored only on first inflation; the else branch reads it back from the
            // recycled row's tag.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
            view = convertView;
        }
        // The last row hides its divider: with three parts, position 2 gets GONE and positions 0
        // and 1 get VISIBLE. Both branches are set because a recycled row keeps its old
        // visibility.
        if (position == items.size() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        viewHolder.desc.setText(items.get(position).getName());
        viewHolder.arrow.setImageResource(DrawableRes2.common_body_switch);
        viewHolder.arrow.setSelected(TelriLorHelper.isModeStateOn(mode, items.get(position)));
        viewHolder.icon.setVisibility(View.GONE);
        // A new listener is set on every bind, so the captured position and holder match the row's
        // current item and not the item the recycled view showed before.
        viewHolder.arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(51747);
                MethodTrace.trackClick(v);
                // The arrow is flipped first, and its new selected state is passed to getModeState
                // to compute the value stored on the part. No redraw is needed because the arrow
                // already shows the change.
                viewHolder.arrow.setSelected(!viewHolder.arrow.isSelected());
                items.get(position).setModeState(TelriLorHelper.getModeState(mode, items.get(position), viewHolder.arrow.isSelected()));
                MethodTrace.exit(51747);
            }
        });
        MethodTrace.exit(79127);
        return view;
    }
}
