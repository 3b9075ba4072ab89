/*
 * Binds ArcCardBean items to rows that show only the card id. buildViewHolder makes an
 * ArcCardListViewHolder that finds the text view once; bindDataToViewHolder then casts the holder
 * and the item and writes cardId into that view.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.view.View;
import android.widget.TextView;

import app.ui.strings.ViewIds;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import diagnostics.MethodTrace;

public class ArcCardListAdapter extends BaseSingleTypeAdapter {
    public ArcCardListAdapter(int itemLayoutId) {
        super(itemLayoutId);
    }

    /**
     * Requires holders made by buildViewHolder and ArcCardBean items; any other type throws
     * ClassCastException.
     */
    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object data, int position) {
        MethodTrace.begin(91452);
        bindCard((ArcCardListViewHolder) holder, (ArcCardBean) data, position);
        MethodTrace.end(91452);
    }

    @Override
    public BaseViewHolder buildViewHolder(View itemView) {
        MethodTrace.begin(91453);
        ArcCardListViewHolder holder = createViewHolder(itemView);
        MethodTrace.end(91453);
        return holder;
    }

    /**
     * position is not used; the row text is exactly the bean's cardId field, rewritten on every
     * bind.
     */
    public void bindCard(ArcCardListViewHolder holder, ArcCardBean data, int position) {
        MethodTrace.begin(91451);
        holder.cardIdText.setText(data.cardId);
        MethodTrace.end(91451);
    }

    public ArcCardListViewHolder createViewHolder(View itemView) {
        MethodTrace.begin(91450);
        ArcCardListViewHolder holder = new ArcCardListViewHolder(itemView);
        MethodTrace.end(91450);
        return holder;
    }

    /**
     * Finds the single text view once per item view; the adapter reads the private field directly.
     */
    public static class ArcCardListViewHolder extends BaseViewHolder {
        private TextView cardIdText;

        public ArcCardListViewHolder(View itemView) {
            super(itemView);
            MethodTrace.begin(60623);
            cardIdText = (TextView) itemView.findViewById(ViewIds.tv_text);
            MethodTrace.end(60623);
        }
    }
}
