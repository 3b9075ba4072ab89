/*
 * Binds each AboutDSInfo row to a name label and a check icon, and handles taps on that icon. A
 * tap flips the checked flag of every item in the adapter's data whose serial matches the tapped
 * item's, ignoring case. It then redraws the list and asks the presenter to close the page. The
 * presenter is held from construction and is used only in that tap handler.
 */
package com.mm.android.deviceaddphone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import add.device.presenter.AboutDsPresenter;
import app.resources.strings.ResourceIds;

import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.doorbell.AboutDSInfo;

public class AboutDsAdapter extends DHBaseAdapter {
    /**
     * Presenter given at construction; its closePage runs after every icon tap.
     */
    private AboutDsPresenter callback;

    public AboutDsAdapter(Context context, int layoutId, AboutDsPresenter aboutDsPresenter) {
        super(context, layoutId);
        this.callback = aboutDsPresenter;
    }

    public void bindView(DHBaseViewHolder holder, final AboutDSInfo aboutDSInfo, int position, ViewGroup viewGroup) {
        MethodTrace.enter(28304);
        TextView textView = (TextView) holder.findViewById(ResourceIds.bellconfig_about_item_name);
        ImageView imageView = (ImageView) holder.findViewById(ResourceIds.check_icon);
        textView.setText(aboutDSInfo.getName());
        // The icon's selected state mirrors the item's checked flag, so the rebind after
        // notifyDataSetChanged shows the flipped value.
        imageView.setSelected(aboutDSInfo.isChecked());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(25424);
                MethodTrace.trackClick(view);
                // Items are matched by serial, not by identity, so every entry sharing that serial
                // flips together. Each match is toggled rather than set, so a checked item becomes
                // unchecked.
                for (AboutDSInfo info : (java.util.List<AboutDSInfo>) AboutDsAdapter.this.getData()) {
                    if (info.getSn().equalsIgnoreCase(aboutDSInfo.getSn())) {
                        info.setChecked(!info.isChecked());
                    }
                }
                AboutDsAdapter.this.notifyDataSetChanged();
                AboutDsAdapter.this.callback.closePage();
                MethodTrace.exit(25424);
            }
        });
        MethodTrace.exit(28304);
    }

    @Override
    public void convert(DHBaseViewHolder holder, Object obj, int position, ViewGroup viewGroup) {
        MethodTrace.enter(28305);
        // convert is the base adapter's binding hook. The cast means the data may hold only
        // AboutDSInfo items.
        bindView(holder, (AboutDSInfo) obj, position, viewGroup);
        MethodTrace.exit(28305);
    }
}
