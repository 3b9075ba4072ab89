/*
 * Shows a list of AreaRoomBean areas by name, marking the selected one with an icon, and keeps
 * exactly the clicked area selected. bindDataToViewHolder casts the item and holder and forwards
 * to bindArea, and buildViewHolder creates the holder that caches the row's views. A row click
 * clears the selected flag on every bean, sets it on the clicked bean, refreshes the whole list,
 * and then passes the position to the listener set through setItemSelectListener.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;

import java.util.List;

public class ArcAreaAdapter extends BaseSingleTypeAdapter {

    /**
     * Null until set; every click checks it first, so an adapter without a listener still updates
     * its selection.
     */
    private ArcAreaSelectListener listener;
    public ArcAreaAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder viewHolder, Object item, int position) {
        MethodTrace.begin(96504);
        bindArea((ArcAreaViewHolder) viewHolder, (AreaRoomBean) item, position);
        MethodTrace.end(96504);
    }

    @Override
    public BaseViewHolder buildViewHolder(View view) {
        MethodTrace.begin(96505);
        ArcAreaViewHolder viewHolder = newViewHolder(view);
        MethodTrace.end(96505);
        return viewHolder;
    }

    public void bindArea(final ArcAreaViewHolder viewHolder, final AreaRoomBean bean, final int position) {
        MethodTrace.begin(96503);
        viewHolder.nameText.setText(bean.getName());
        // Reflects the bean's flag on each bind, both ways, so a reused row never keeps another
        // item's mark.
        if (bean.isSelected()){
            viewHolder.selectedIcon.setVisibility(View.VISIBLE);
        }else {
            viewHolder.selectedIcon.setVisibility(View.GONE);
        }
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(54880);
                MethodTrace.onViewClicked(v);
                // Clears every flag first so that at most one area is selected once the clicked
                // bean is set below.
                List<AreaRoomBean> beans = getDatas();
                for (AreaRoomBean areaRoomBean : beans) {
                    areaRoomBean.setSelected(false);
                }
                bean.setSelected(true);
                notifyDataSetChanged();
                // Called after notifyDataSetChanged, so the data already shows only this bean as
                // selected when the listener runs.
                if (listener!= null){
                    listener.onSelected(position);
                }
                MethodTrace.end(54880);
            }
        });
        MethodTrace.end(96503);
    }

    public ArcAreaViewHolder newViewHolder(View view) {
        MethodTrace.begin(96502);
        ArcAreaViewHolder viewHolder = new ArcAreaViewHolder(view);
        MethodTrace.end(96502);
        return viewHolder;
    }

    public static class ArcAreaViewHolder extends BaseViewHolder {
        private View rootView;
        private TextView nameText;
        private ImageView selectedIcon;

        public ArcAreaViewHolder(View view) {
            super(view);
            MethodTrace.begin(96378);
            rootView = view.findViewById(ViewIds.root_view);
            nameText = (TextView)view.findViewById(ViewIds.tv_area_name);
            selectedIcon = (ImageView) view.findViewById(ViewIds.iv_selected);
            MethodTrace.end(96378);
        }
    }

    public void setItemSelectListener(ArcAreaSelectListener listener){
         this.listener = listener;
    }

    public ArcAreaSelectListener getItemSelectListener() {
        return listener;
    }

    /**
     * position is the row index captured at bind time for the clicked row.
     */
    public interface ArcAreaSelectListener{
        void onSelected(int position );
    }
}
