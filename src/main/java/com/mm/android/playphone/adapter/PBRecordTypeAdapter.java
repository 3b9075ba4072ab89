/*
 * Shows a row of record-type buttons for a list of PBRecordType items and highlights the one whose
 * type code equals selectedType. Call setPresenter before rows are bound, because binding asks the
 * presenter whether records are unavailable and each click asks whether local records can be
 * shown. A click stores the clicked type, passes it to the presenter through setRecordType and
 * redraws every row. setSelectedType and setData also redraw every row. Every list item must be a
 * PBRecordType, because bindItem casts to it.
 */
package com.mm.android.playphone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.strings2.ColorRes;
import app.res.strings2.DrawableIds;
import app.res.strings2.ViewIds;
import app.res.strings2.LayoutIds;

import com.mm.android.playmodule.base.PBRecordType;
import com.mm.android.playmodule.mvp.presenter.RecordQueryPresenter;

import java.util.List;

public class PBRecordTypeAdapter extends BaseRecyclerAdapter {
    /**
     * Holds the type code of the highlighted row and starts at -1.
     */
    int selectedType = -1;

    private Context adapterContext;

    public PBRecordTypeAdapter(Context context, List data) {
        super(context, data);
        this.adapterContext = context;
    }

    /**
     * Greys the row out at 30% opacity and disables it, so its click listener does not fire.
     */
    private void disableView(View v) {
        MethodTrace.enter(10587);
        v.setBackground(adapterContext.getResources().getDrawable(DrawableIds.shape_view_disable_selected_record_type));
        v.setAlpha(0.3f);
        v.setEnabled(false);
        MethodTrace.exit(10587);
    }

    /**
     * Restores the selector background, full opacity and clicks.
     */
    private void enableView(View v) {
        MethodTrace.enter(10588);
        v.setBackground(adapterContext.getResources().getDrawable(DrawableIds.recordtype_btn_selector));
        v.setAlpha(1f);
        v.setEnabled(true);
        MethodTrace.exit(10588);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Object itemValue, int position) {
        MethodTrace.enter(10592);
        bindRecordType(holder, (PBRecordType) itemValue, position);
        MethodTrace.exit(10592);
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        MethodTrace.enter(10589);
        View itemView = inflater.inflate(LayoutIds.play_playback_record_type_item, parent, false);
        MethodTrace.exit(10589);
        return itemView;
    }

    protected void bindRecordType(BaseViewHolder holder, final PBRecordType recordType, int position) {
        MethodTrace.enter(10586);
        TextView typeTxt = (TextView) holder.findViewById(ViewIds.record_type_txt);
        final View rootView = holder.findViewById(ViewIds.root_view);

        typeTxt.setText(recordType.getRecordTypeStr());
        // The selected row always stays enabled, even when the presenter reports records
        // unavailable. Other rows are disabled in that case.
        if (selectedType == recordType.getRecordType()) {
            rootView.setSelected(true);
            typeTxt.setTextColor(context.getResources().getColor(ColorRes.color_common_default_main_bg));
            enableView(rootView);
        } else {
            rootView.setSelected(false);
            typeTxt.setTextColor(context.getResources().getColor(ColorRes.color_common_all_tabbar_text_n));
            if (presenter.isRecordUnavailable()) {
                disableView(rootView);
            } else {
                enableView(rootView);
            }
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(17090);
                MethodTrace.click(v);
                // A click does nothing when canShowLocalRecord returns false. Otherwise
                // notifyDataSetChanged rebinds all rows, so the previously selected row loses its
                // highlight.
                if (presenter.canShowLocalRecord()) {
                    selectedType = recordType.getRecordType();
                    presenter.setRecordType(recordType);
                    notifyDataSetChanged();
                }
                MethodTrace.exit(17090);
            }
        });
        MethodTrace.exit(10586);
    }

    RecordQueryPresenter presenter;

    public void setPresenter(RecordQueryPresenter mPst) {
        this.presenter = mPst;
    }

    public void setSelectedType(int selectedType) {
        MethodTrace.enter(10590);
        this.selectedType = selectedType;
        notifyDataSetChanged();
        MethodTrace.exit(10590);
    }

    /**
     * Replaces the list reference itself and redraws all rows.
     */
    public void setData(List<PBRecordType> data) {
        MethodTrace.enter(10591);
        this.data = data;
        notifyDataSetChanged();
        MethodTrace.exit(10591);
    }
}
