/*
 * Binds a list of AboutDSInfo entries, where each row shows a name and a tick icon whose selected
 * state mirrors the entry's checked flag. Tapping the icon flips the flag in the adapter's shared
 * data list, redraws the whole list, and asks the presenter to refresh its view.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.y;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.RelateChimePresenterImpl;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.doorbell.AboutDSInfo;

import diagnostics.MethodTrace;

public class AboutDSAdapter extends DHBaseAdapter<AboutDSInfo> {

    private RelateChimePresenterImpl presenter;

    public AboutDSAdapter(Context context,int viewId, RelateChimePresenterImpl presenter) {
        super(context, viewId);
        this.presenter = presenter;
    }

    /**
     * Called from convert for each row. The click listener is set again on every bind, so it
     * always captures the row's current data.
     */
    public void bindItem(DHBaseViewHolder holder, final AboutDSInfo data, int position, ViewGroup parent) {
        MethodTrace.enter(77392);
        TextView name = holder.findViewById(ViewIds.bellconfig_about_item_name);
        final ImageView checkBox = holder.findViewById(ViewIds.check_icon);
        name.setText(data.getName());
        checkBox.setSelected(data.isChecked());

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(59992);
                MethodTrace.trackViewOnClick(v);
                // Entries are matched on getSn ignoring case, so every entry sharing that value
                // flips together. For example, entries with "ab" and "AB" both toggle on one tap.
                for (AboutDSInfo info : getData()){
                    if (info.getSn().equalsIgnoreCase(data.getSn())) {
                        info.setChecked(!info.isChecked());
                    }
                }
                notifyDataSetChanged();
                // The presenter may be null, in which case only the list is redrawn.
                if (presenter != null) {
                    presenter.refreshView();
                }
                MethodTrace.exit(59992);
            }
        });

        MethodTrace.exit(77392);
    }

    @Override
    public void convert(DHBaseViewHolder holder, AboutDSInfo item, int position, ViewGroup parent) {
        MethodTrace.enter(77393);
        this.bindItem(holder, item, position, parent);
        MethodTrace.exit(77393);
    }
}
