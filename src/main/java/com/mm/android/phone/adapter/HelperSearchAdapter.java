/*
 * Shows help search results in rows of the layout passed to the constructor, each with the result
 * text and a formatted count line. The base adapter's buildViewHolder and bindDataToViewHolder
 * cast and delegate to createViewHolder and bindResult, so items must be HelperSearchResultInfo.
 */
package com.mm.android.phone.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.HelperSearchResultInfo;

public class HelperSearchAdapter extends BaseSingleTypeAdapter {
    /**
     * Used only at bind time to load and format the count string resource.
     */
    private Context context;

    public HelperSearchAdapter(Context context, int mLayoutId) {
        super(mLayoutId);
        this.context = context;
    }

    /** The search result at this position. */
    @Override
    public HelperSearchResultInfo getData(int position) {
        return (HelperSearchResultInfo) super.getData(position);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object info, int position) {
        MethodTrace.enter(1367);
        bindResult((HelperSearchViewHolder) holder, (HelperSearchResultInfo) info, position);
        MethodTrace.exit(1367);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.enter(1368);
        HelperSearchViewHolder holder = createViewHolder(view);
        MethodTrace.exit(1368);
        return holder;
    }

    public void bindResult(HelperSearchViewHolder holder, HelperSearchResultInfo result, int position) {
        MethodTrace.enter(1365);
        // A null result writes nothing, so the row keeps the text it last showed.
        if (null != result) {
            holder.resultText.setText(result.getResultText());
            // The result count fills the format argument of the item string resource.
            holder.resultCount.setText(context.getString(R.string.text_helper_search_result_item, result.getResultCount()));
        }
        MethodTrace.exit(1365);
    }

    public HelperSearchViewHolder createViewHolder(View view) {
        MethodTrace.enter(1364);
        HelperSearchViewHolder holder = new HelperSearchViewHolder(view);
        MethodTrace.exit(1364);
        return holder;
    }

    public static class HelperSearchViewHolder extends BaseViewHolder {
        private TextView resultText;
        private TextView resultCount;

        public HelperSearchViewHolder(View v) {
            super(v);
            MethodTrace.enter(1363);
            // Both text views are found once per holder and rewritten on every bind with a
            // non-null result.
            resultText = (TextView) v.findViewById(R.id.tv_text);
            resultCount = (TextView) v.findViewById(R.id.tv_text_count);
            MethodTrace.exit(1363);
        }
    }
}
