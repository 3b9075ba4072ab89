/*
 * Adapts SearchHistory items through the BaseSingleTypeAdapter hooks. buildViewHolder wraps each
 * row view in a HistoryViewHolder, and bindDataToViewHolder casts the holder and the item before
 * passing them to bindHistory.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.view.View;
import android.widget.TextView;

import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.mm.db.SearchHistory;

import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

public class SearchHistoryAdapter extends BaseSingleTypeAdapter {
    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object item, int position) {
        MethodTrace.enter(59753);
        bindHistory((HistoryViewHolder) holder, (SearchHistory) item, position);
        MethodTrace.exit(59753);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.enter(59754);
        HistoryViewHolder holder = createViewHolder(view);
        MethodTrace.exit(59754);
        return holder;
    }

    /**
     * Protected, so instances can only be created by subclasses or by code in the same package; 0
     * is passed to the base class as the layout resource id.
     */
    protected SearchHistoryAdapter() {
        super(0);
    }

    public void bindHistory(HistoryViewHolder holder, SearchHistory item, int position) {

    }

    public HistoryViewHolder createViewHolder(View itemView) {
        MethodTrace.enter(59752);
        HistoryViewHolder holder = new HistoryViewHolder(itemView);
        MethodTrace.exit(59752);
        return holder;
    }

    static class HistoryViewHolder extends BaseViewHolder {

        public HistoryViewHolder(View itemView) {
            super(itemView);
            MethodTrace.enter(77263);

            TextView typeText = itemView.findViewById(ViewIds.tv_type);
            MethodTrace.exit(77263);
        }
    }
}
