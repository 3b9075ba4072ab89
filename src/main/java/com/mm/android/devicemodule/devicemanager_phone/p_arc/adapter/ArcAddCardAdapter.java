/*
 * Lists ArcUserBean entries by name with a check icon and allows one selection at a time. Rows are
 * built through buildViewHolder and filled by bindDataToViewHolder, which forwards to bindArea.
 * The selection lives in the beans' own selected flags. A click clears every flag in the data
 * list, sets the clicked bean, redraws the list, and then reports the row index to the listener
 * registered through setItemSelectListener.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;

import java.util.List;

public class ArcAddCardAdapter extends BaseSingleTypeAdapter {

    /**
     * Optional click callback; it stays null until setItemSelectListener is called, and until then
     * a click only updates the list.
     */
    private ArcAddCardSelectListener listener;
    public ArcAddCardAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder viewHolder, Object item, int position) {
        MethodTrace.begin(102152);
        bindArea((ArcAreaViewHolder) viewHolder, (ArcUserBean) item, position);
        MethodTrace.end(102152);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.begin(102153);
        ArcAreaViewHolder viewHolder = newViewHolder(view);
        MethodTrace.end(102153);
        return viewHolder;
    }

    public void bindArea(final ArcAreaViewHolder viewHolder, final ArcUserBean bean, final int position) {
        MethodTrace.begin(102151);
        viewHolder.nameText.setText(bean.getName());
        // The icon follows the bean's flag and is set both ways because recycled holders may carry
        // the previous row's state.
        if (bean.isSelected()){
            viewHolder.selectedIcon.setVisibility(View.VISIBLE);
        }else {
            viewHolder.selectedIcon.setVisibility(View.GONE);
        }
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(100899);
                MethodTrace.onViewClicked(v);
                // The loop variable shadows the bound bean. After the loop, bean again means the
                // item captured at bind time, and that item is the one set to true.
                List<ArcUserBean> beans = getDatas();
                for (ArcUserBean bean: beans
                     ) {
                    bean.setSelected(false);
                }
                bean.setSelected(true);
                // The flags are already updated and a redraw requested before the listener runs,
                // so the listener sees the new single selection in the data.
                notifyDataSetChanged();
                if (listener!= null){
                    listener.onSelected(position);
                }
                MethodTrace.end(100899);
            }
        });
        MethodTrace.end(102151);
    }

    public ArcAreaViewHolder newViewHolder(View view) {
        MethodTrace.begin(102150);
        ArcAreaViewHolder viewHolder = new ArcAreaViewHolder(view);
        MethodTrace.end(102150);
        return viewHolder;
    }

    public static class ArcAreaViewHolder extends BaseViewHolder {
        private View rootView;
        private TextView nameText;
        private ImageView selectedIcon;

        public ArcAreaViewHolder(View view) {
            super(view);
            MethodTrace.begin(53942);
            rootView = view.findViewById(ViewIds.root_view);
            nameText = (TextView)view.findViewById(ViewIds.tv_area_name);
            selectedIcon = (ImageView) view.findViewById(ViewIds.iv_selected);
            MethodTrace.end(53942);
        }
    }

    public void setItemSelectListener(ArcAddCardSelectListener listener){
         this.listener = listener;
    }

    public ArcAddCardSelectListener getItemSelectListener() {
        return listener;
    }

    /**
     * Receives the adapter position of the clicked row, as captured when that row was last bound.
     */
    public interface ArcAddCardSelectListener{
        void onSelected(int position );
    }
}
