/*
 * Binds MediaInfo entries to table-like rows. The first row also shows a header, rows alternate
 * between two background colours, and three text views show the title, the value of getUrl, and a
 * yes or no string taken from getType. Tapping the name or licence text opens
 * CommonWebViewActivity at a link taken from the entry, unless that link is null or empty. The
 * base adapter builds a holder per row view through buildViewHolder, then calls
 * bindDataToViewHolder, which casts and delegates to bindView.
 */
package com.mm.android.phone.opensource.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.views.CommonWebViewActivity;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.phone.opensource.media.MediaInfo;

public class OpenSourceAdapter extends BaseSingleTypeAdapter {
    public OpenSourceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder vh, Object item, int position) {
        MethodTrace.enter(2449);
        // The casts rely on holders coming from buildViewHolder and on the data holding only
        // MediaInfo.
        OpsenSourceViewHolder holder = (OpsenSourceViewHolder)vh;
        MediaInfo info = (MediaInfo)item;
        bindView(holder, info, position);
        MethodTrace.exit(2449);
    }

    @Override
    public BaseViewHolder buildViewHolder(View itemView) {
        MethodTrace.enter(2450);
        OpsenSourceViewHolder holder = createViewHolder(itemView);
        MethodTrace.exit(2450);
        return holder;
    }

    public void bindView(OpsenSourceViewHolder holder, final MediaInfo info, int position) {
        MethodTrace.enter(2447);
        // only the first row shows the table header
        if (position == 0) {
            holder.titleLayout.setVisibility(View.VISIBLE);
        } else {
            holder.titleLayout.setVisibility(View.GONE);
        }

        // Example: positions 0, 2 and 4 get the page background, while 1 and 3 get the list
        // background, which gives striped rows.
        if (position % 2 == 0) {
            holder.itemLayout.setBackgroundColor(this.mContext.getResources().getColor(R.color.color_common_all_page_bg));
        } else {
            holder.itemLayout.setBackgroundColor(this.mContext.getResources().getColor(R.color.color_common_all_page_list_bg));
        }
        holder.nameView.setText(info.getTitle());
        holder.licenceView.setText(info.getUrl());
        // Only type 1 shows the yes string; any other value shows no.
        holder.modifyView.setText(info.getType() == 1 ? this.mContext.getString(R.string.device_soft_ap_step7_confirm_net_yes) : this.mContext.getString(R.string.open_source_no));
        // New listeners are set on every bind, each capturing this row's info, so a reused holder
        // never opens the previous row's link.
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(2436);
                MethodTrace.trackClick(v);
                // A null or empty link makes the tap do nothing.
                if (StringUtils.isNullOrEmpty(info.getDescription())) {
                    MethodTrace.exit(2436);
                    return;

                }
                Intent intent = new Intent(OpenSourceAdapter.this.mContext, CommonWebViewActivity.class);
                intent.putExtra("URL", info.getDescription());
                intent.putExtra("dynamic_title", true);
                intent.putExtra("title_center", info.getTitle());
                intent.putExtra("needClose", true);
                OpenSourceAdapter.this.mContext.startActivity(intent);
                MethodTrace.exit(2436);
            }
        });
        holder.licenceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(2445);
                MethodTrace.trackClick(v);
                // The licence tap uses a separate link from getImageUrl and titles the page with
                // the licence text shown in the row.
                if (StringUtils.isNullOrEmpty(info.getImageUrl())) {
                    MethodTrace.exit(2445);
                    return;

                }
                Intent intent = new Intent(OpenSourceAdapter.this.mContext, CommonWebViewActivity.class);
                intent.putExtra("URL", info.getImageUrl());
                intent.putExtra("dynamic_title", true);
                intent.putExtra("title_center", info.getUrl());
                intent.putExtra("needClose", true);
                OpenSourceAdapter.this.mContext.startActivity(intent);
                MethodTrace.exit(2445);
            }
        });
        MethodTrace.exit(2447);
    }

    public OpsenSourceViewHolder createViewHolder(View itemView) {
        MethodTrace.enter(2446);
        OpsenSourceViewHolder holder = new OpsenSourceViewHolder(itemView);
        MethodTrace.exit(2446);
        return holder;
    }

    public static class OpsenSourceViewHolder extends BaseViewHolder {
        private View itemLayout;
        private TextView licenceView;
        private TextView modifyView;
        private TextView nameView;
        private View titleLayout;

        /**
         * The five views are looked up once per holder and reused on each bind.
         */
        public OpsenSourceViewHolder(View itemView) {
            super(itemView);
            MethodTrace.enter(2448);
            this.titleLayout = itemView.findViewById(R.id.ll_title);
            this.nameView = ((TextView) itemView.findViewById(R.id.tv_name));
            this.licenceView = ((TextView) itemView.findViewById(R.id.tv_licence));
            this.modifyView = ((TextView) itemView.findViewById(R.id.tv_modify));
            this.itemLayout = itemView.findViewById(R.id.ll_item);
            MethodTrace.exit(2448);
        }
    }
}
