/*
 * Binds a list of strings into the rows of a scrolling dialog list, one text view per row. The
 * base adapter inflates rows from the layout id given to the constructor, asks buildViewHolder for
 * a holder, and passes each item to the generic bind method, which casts and forwards to the typed
 * one.
 */
package com.mm.android.mobilecommon.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;

public class ScrollDialogAdapter extends BaseSingleTypeAdapter {
    public static class ScrollDialogViewHolder extends BaseViewHolder {
        private TextView mTvContent;

        public ScrollDialogViewHolder(View itemView) {
            super(itemView);
            MethodTrace.enter(61404);
            // The row layout needs a TextView with id tv_content; if it is missing, the field
            // stays null and binding later throws NullPointerException.
            this.mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
            MethodTrace.exit(61404);
        }
    }

    public ScrollDialogAdapter(int layoutId) {
        super(layoutId);
    }

    public void bindDataToViewHolder(ScrollDialogViewHolder holder, String data, int position) {
        MethodTrace.enter(61341);
        holder.mTvContent.setText(data);
        MethodTrace.exit(61341);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder baseViewHolder, Object obj, int i) {
        MethodTrace.enter(61342);
        // Items must be Strings, and holders must come from buildViewHolder; any other type raises
        // ClassCastException here.
        bindDataToViewHolder((ScrollDialogViewHolder) baseViewHolder, (String) obj, i);
        MethodTrace.exit(61342);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.enter(61343);
        ScrollDialogViewHolder buildViewHolder = newViewHolder(view);
        MethodTrace.exit(61343);
        return buildViewHolder;
    }

    public ScrollDialogViewHolder newViewHolder(View view) {
        MethodTrace.enter(61340);
        ScrollDialogViewHolder scrollDialogViewHolder = new ScrollDialogViewHolder(view);
        MethodTrace.exit(61340);
        return scrollDialogViewHolder;
    }
}
