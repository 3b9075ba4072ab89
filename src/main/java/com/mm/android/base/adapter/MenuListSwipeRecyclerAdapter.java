/*
 * Shows menu items in a RecyclerView that uses one row layout. onCreateViewHolder inflates a row,
 * whose ViewHolder finds the title, icon, selected-icon and container views. onBindViewHolder
 * hands each row to bindItemView, which lays it out for PC mode or normal mode and highlights the
 * row at selectedPosition. setSelectedPosition records the position and the item's id, and
 * setMenuItems replaces the list and refreshes every row.
 */
package com.mm.android.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import app.deposit.AppUtils;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.entity.MenuItem;

import diagnostics.MethodTrace;

import java.util.List;

public class MenuListSwipeRecyclerAdapter extends RecyclerView.Adapter {
    private List<MenuItem> menuItems;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Id of the selected item: -1 after INVALID_POSITION is selected, and 0 until
     * setSelectedPosition runs.
     */
    private int selectedId;
    /**
     * Defaults to 0, so the first row shows as selected before any call to setSelectedPosition.
     */
    private int selectedPosition;

    public int getSelectedId() {
        return selectedId;
    }

    /**
     * RelativeLayout.LayoutParams.removeRule needs API 17, which is why this method and
     * onBindViewHolder carry the annotation.
     */
    @RequiresApi(api = 17)
    public void bindItemView(ViewHolder itemHolder, int position) {
        MethodTrace.enter(230);
        int color = 0;
        // Both parameter objects are changed in place and then set back, so size and icon
        // placement are applied on every bind, recycled rows included.
        ViewGroup.LayoutParams params = itemHolder.layout.getLayoutParams();
        RelativeLayout.LayoutParams params2 =
                (RelativeLayout.LayoutParams) itemHolder.icon.getLayoutParams();
        boolean pcModel = ProviderFactory.getCompatibleProvider().isPcModel();
        // PC mode hides the title and centers the icon in a 70 dp row. Otherwise the title shows
        // and the icon aligns left in a 50 dp row. color holds the matching highlight, which only
        // the selected row uses.
        if (pcModel) {
            itemHolder.title.setVisibility(View.GONE);
            color = R.color.color_common_btn_main_bg_h;
            params.height = AppUtils.dpToPx(context, 70.0F);
            params2.addRule(RelativeLayout.CENTER_IN_PARENT);

        } else {
            itemHolder.title.setVisibility(View.VISIBLE);
            itemHolder.title.setText(menuItems.get(position).getTitle());
            color = R.color.color_common_all_list_bg_h;
            params.height = AppUtils.dpToPx(context, 50.0F);
            // Removing CENTER_IN_PARENT clears the PC-mode rule in case this holder was last bound
            // in that mode.
            params2.removeRule(RelativeLayout.CENTER_IN_PARENT);
            params2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        itemHolder.icon.setLayoutParams(params2);
        itemHolder.layout.setLayoutParams(params);
        itemHolder.icon.setImageResource(menuItems.get(position).getImageID());

        // selectedIcon is hidden in both branches. The selected row gets the mode's highlight and
        // the icon's selected state, plus its selected image in PC mode.
        if (selectedPosition == position) {
            itemHolder.layout.setBackgroundResource(color);
            itemHolder.icon.setSelected(true);
            itemHolder.selectedIcon.setVisibility(View.GONE);
            if (ProviderFactory.getCompatibleProvider().isPcModel()) {
                itemHolder.icon.setImageResource(menuItems.get(position).getSelectedImageId());
            }
        } else {
            itemHolder.layout.setBackgroundResource(R.color.color_transParent);
            itemHolder.icon.setSelected(false);
            itemHolder.selectedIcon.setVisibility(View.GONE);
        }
        MethodTrace.exit(230);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        MethodTrace.enter(7);
        ViewHolder holder =
                new ViewHolder(inflater.inflate(R.layout.slidingmenu_menu_child_item, parent, false));
        MethodTrace.exit(7);
        return holder;
    }

    @Override
    @RequiresApi(api = 17)
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MethodTrace.enter(234);
        bindItemView((ViewHolder) holder, position);
        MethodTrace.exit(234);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MethodTrace.enter(235);
        ViewHolder holder = createItemViewHolder(parent, viewType);
        MethodTrace.exit(235);
        return holder;
    }

    public MenuListSwipeRecyclerAdapter(List<MenuItem> items, Context mcontext) {
        MethodTrace.enter(5);
        menuItems = items;
        context = mcontext;
        inflater = LayoutInflater.from(context);
        MethodTrace.exit(5);
    }

    public void setMenuItems(List<MenuItem> itemList) {
        MethodTrace.enter(232);
        // selectedPosition is kept, so it may now point at a different item in the new list.
        menuItems = itemList;
        notifyDataSetChanged();
        MethodTrace.exit(232);
    }

    /**
     * Only stores the position and id; the highlight changes the next time rows are bound. Any
     * position other than INVALID_POSITION must be a valid index into menuItems, or get throws.
     */
    public void setSelectedPosition(int position) {
        MethodTrace.enter(233);
        selectedPosition = position;
        if (position == ListView.INVALID_POSITION) {
            setSelectedId(-1);
        } else {
            setSelectedId(menuItems.get(position).getId());
        }
        MethodTrace.exit(233);
    }

    @Override
    public int getItemCount() {
        MethodTrace.enter(231);
        // A null list counts as empty.
        int count = menuItems == null ? 0 : menuItems.size();
        MethodTrace.exit(231);
        return count;
    }

    public void setSelectedId(int id) {
        selectedId = id;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;
        public ImageView selectedIcon;
        public View layout;

        public ViewHolder(View itemView) {
            super(itemView);
            MethodTrace.enter(1);
            title = itemView.findViewById(R.id.menu_child_name);
            icon = itemView.findViewById(R.id.menu_child_icon);
            layout = itemView.findViewById(R.id.slidemenu_menu_child_item_layout);
            selectedIcon = itemView.findViewById(R.id.menu_child_selected_icon);
            MethodTrace.exit(1);

        }
    }
}
