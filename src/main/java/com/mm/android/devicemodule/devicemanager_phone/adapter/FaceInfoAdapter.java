/*
 * Binds FaceDBInfo rows as a named list where each row's arrow is a check toggle tied to the
 * item's own selected flag. Clicking the arrow flips that flag and refreshes the list so the check
 * redraws; nothing outside the items is told of the change, so the selection is read back from the
 * data. The last row hides its divider line.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import diagnostics.MethodTrace;

public class FaceInfoAdapter extends DHBaseAdapter {
    public FaceInfoAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void bindItem(DHBaseViewHolder viewHolder, final FaceDBInfo item, int position, ViewGroup parent) {
        MethodTrace.enter(102779);
        TextView subscribe_alarm_type = (TextView) viewHolder.findViewById(ViewIds.subscribe_alarm_type);
        ImageView subscribe_arrow = (ImageView) viewHolder.findViewById(ViewIds.subscribe_arrow);
        View line = viewHolder.findViewById(ViewIds.line);
        subscribe_alarm_type.setText(item.getGroupName());
        // Both branches set visibility so a row view rebound at another position does not keep the
        // other state.
        if(position==getCount()-1){
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }
        subscribe_arrow.setSelected(item.isSelected());
        subscribe_arrow.setImageResource(DrawableRes2.common_body_check_selector);
        subscribe_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(96669);
                MethodTrace.onViewClick(v);
                // The new state is the inverse of what the view shows, which bindItem just copied
                // from the item, so this flips the item's flag; the refresh then redraws the check
                // from it.
                item.setSelected(!v.isSelected());
                notifyDataSetChanged();
                MethodTrace.exit(96669);
            }
        });
        MethodTrace.exit(102779);
    }

    @Override
    public void convert(DHBaseViewHolder viewHolder, Object item, int position, ViewGroup parent) {
        MethodTrace.enter(102780);
        // A data entry that is not a FaceDBInfo throws ClassCastException here.
        this.bindItem(viewHolder, (FaceDBInfo) item, position, parent);
        MethodTrace.exit(102780);
    }
}
