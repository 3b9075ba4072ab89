/*
 * Shows a row of week-day labels, one of which is highlighted as selected at a time, starting with
 * position 0. bindItem picks the selected or unselected style by comparing the row's position with
 * selectedIndex. A tap on another label rebinds the old and the new rows and reports the new
 * position to the OnWeekSelectListener. That listener must be set before any tap, because it is
 * called without a null check.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.view.View;

import diagnostics.MethodTrace;
import app.ui.strings.ResColor;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;

public class DetectTimeWeekAdapter extends BaseSingleTypeAdapter {
    /**
     * Position of the highlighted label; 0 means the first label is selected before any tap.
     */
    private int selectedIndex = 0;
    private OnWeekSelectListener weekSelectListener;

    public DetectTimeWeekAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object item, int position) {
        MethodTrace.enter(90252);
        bindItem((DetectTimeWeekViewHolder) holder, (String) item, position);
        MethodTrace.exit(90252);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.enter(90253);
        DetectTimeWeekViewHolder holder = createViewHolder(view);
        MethodTrace.exit(90253);
        return holder;
    }

    public void bindItem(DetectTimeWeekViewHolder baseViewHolder, final String item, final int position) {
        MethodTrace.enter(90248);
        // A null or empty label leaves the view's current text unchanged.
        if (StringUtils.notNullNorEmpty(item)) {
            baseViewHolder.weekText.setText(item);
        }
        // Both styles set the same five colours, so a recycled row carries no colour over from its
        // previous position.
        if (selectedIndex == position) {
            applySelectedStyle(baseViewHolder);
        } else {
            applyUnselectedStyle(baseViewHolder);
        }
        baseViewHolder.weekText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(100240);
                MethodTrace.trackClick(v);
                // Tapping the label that is already selected does nothing, so the listener hears
                // only real changes.
                if (selectedIndex == position) {
                    MethodTrace.exit(100240);
                    return;
                }
                // The old index is notified before it is overwritten, so that row is redrawn
                // unselected. With 0 selected, a tap on 3 rebinds rows 0 and 3 and reports 3.
                notifyItemChanged(selectedIndex);
                selectedIndex = position;
                notifyItemChanged(selectedIndex);
                weekSelectListener.onWeekSelected(position);
                MethodTrace.exit(100240);
            }
        });
        MethodTrace.exit(90248);
    }

    private void applyUnselectedStyle(DetectTimeWeekViewHolder baseViewHolder) {
        MethodTrace.enter(90249);
        // Background, pressed background and view background all use the list background, so an
        // unselected label shows no pressed change in its background.
        baseViewHolder.weekText.setBackgroundColor(mContext.getResources().getColor(ResColor.color_common_all_page_list_bg));
        baseViewHolder.weekText.getDelegate().setBackgroundColor(mContext.getResources().getColor(ResColor.color_common_all_page_list_bg));
        baseViewHolder.weekText.getDelegate().setBackgroundColorPressed(mContext.getResources().getColor(ResColor.color_common_all_page_list_bg));

        baseViewHolder.weekText.getDelegate().setTextColorPressed(mContext.getResources().getColor(ResColor.color_common_all_tabbar_text_n));
        baseViewHolder.weekText.setTextColor(mContext.getResources().getColor(ResColor.color_common_all_tabbar_text_n));
        MethodTrace.exit(90249);
    }

    private void applySelectedStyle(DetectTimeWeekViewHolder baseViewHolder) {
        MethodTrace.enter(90250);
        baseViewHolder.weekText.setBackgroundColor(mContext.getResources().getColor(ResColor.color_common_default_main_bg));
        baseViewHolder.weekText.getDelegate().setBackgroundColor(mContext.getResources().getColor(ResColor.color_common_default_main_bg));
        // Only the selected style sets a highlighted pressed background colour.
        baseViewHolder.weekText.getDelegate().setBackgroundColorPressed(mContext.getResources().getColor(ResColor.color_common_btn_main_bg_h));
        baseViewHolder.weekText.setTextColor(mContext.getResources().getColor(ResColor.color_common_button_text));
        baseViewHolder.weekText.getDelegate().setTextColorPressed(mContext.getResources().getColor(ResColor.color_common_all_list_bg_h));
        MethodTrace.exit(90250);
    }

    public DetectTimeWeekViewHolder createViewHolder(View view) {
        MethodTrace.enter(90247);
        DetectTimeWeekViewHolder holder = new DetectTimeWeekViewHolder(view);
        MethodTrace.exit(90247);
        return holder;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public static class DetectTimeWeekViewHolder extends BaseViewHolder {
        private RoundTextView weekText;

        public DetectTimeWeekViewHolder(View view) {
            super(view);
            MethodTrace.enter(87186);
            weekText = (RoundTextView) view.findViewById(ViewIds.rtv_week);
            MethodTrace.exit(87186);
        }
    }

    public void setOnWeekSelectListener(OnWeekSelectListener listener) {
        weekSelectListener = listener;
    }

    public interface OnWeekSelectListener {
        void onWeekSelected(int position);
    }
}
