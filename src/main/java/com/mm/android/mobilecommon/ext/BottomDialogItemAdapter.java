/*
 * Turns a list of strings into rows built from the common_bottom_list_item layout, each showing
 * its string in one title TextView. For a row view, the base adapter calls buildViewHolder, which
 * hands off to createItemViewHolder. It then calls the generic bindDataToViewHolder, which casts
 * the holder and the data and passes them to the typed overload that sets the text.
 */
package com.mm.android.mobilecommon.ext;

import android.view.View;
import android.widget.TextView;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;

public final class BottomDialogItemAdapter extends BaseSingleTypeAdapter {

    /**
     * Looks up the title TextView once per row view, so binding a recycled row does not search the
     * view tree again.
     */
    public static final class BottomDialogItemViewHolder extends BaseViewHolder {

        private TextView itemTitleTV;

        public BottomDialogItemViewHolder(View itemView) {
            super(itemView);
            MethodTrace.enter(62630);
            // A null row view leaves the title field null, and binding then skips that row instead
            // of throwing.
            this.itemTitleTV = itemView != null ? (TextView) itemView.findViewById(R.id.tv_item_title) : null;
            MethodTrace.exit(62630);
        }

        public final TextView getItemTitleTV() {
            return this.itemTitleTV;
        }

        public final void setItemTitleTV(TextView itemTitleTV) {
            this.itemTitleTV = itemTitleTV;
        }
    }

    public BottomDialogItemAdapter() {
        super(R.layout.common_bottom_list_item);
    }

    @Override
    public BaseViewHolder buildViewHolder(View convertView) {
        MethodTrace.enter(59975);
        BottomDialogItemViewHolder holder = this.createItemViewHolder(convertView);
        MethodTrace.exit(59975);
        return holder;
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder viewHolder, Object data, int position) {
        MethodTrace.enter(59977);
        // The casts assume every holder came from buildViewHolder and every item is a String. Any
        // other type throws ClassCastException here.
        this.bindDataToViewHolder((BottomDialogItemViewHolder) viewHolder, (String) data, position);
        MethodTrace.exit(59977);
    }

    public void bindDataToViewHolder(BottomDialogItemViewHolder viewHolder, String data, int position) {
        MethodTrace.enter(59976);
        TextView itemTitleTV;
        if (viewHolder != null && (itemTitleTV = viewHolder.getItemTitleTV()) != null) {
            // String.valueOf shows a null item as the text "null" rather than throwing.
            itemTitleTV.setText(String.valueOf(data));
        }
        MethodTrace.exit(59976);
    }

    public BottomDialogItemViewHolder createItemViewHolder(View convertView) {
        MethodTrace.enter(59974);
        BottomDialogItemViewHolder holder = new BottomDialogItemViewHolder(convertView);
        MethodTrace.exit(59974);
        return holder;
    }
}
