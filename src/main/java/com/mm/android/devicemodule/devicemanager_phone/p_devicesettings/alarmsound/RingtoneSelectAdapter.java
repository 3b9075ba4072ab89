/*
 * Lists ringtone entries with a check mark on the entry whose own index equals selectedIndex,
 * shown only when showSelected is set. Only custom-mode entries can be swiped, and only when
 * swiping was enabled at construction. The base swipe adapter calls convert for each row, and
 * convert hands the work to bindView. setSelectedIndex only stores the value, so a row shows the
 * new selection the next time it is bound.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.alarmsound;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.common.ViewHolder;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;

import java.util.List;

public class RingtoneSelectAdapter extends CommonSwipeAdapter<RingstoneConfig.RingBean> {

    // 当前选中声音
    private int selectedIndex;

    // 是否显示选中标记
    private boolean showSelected;

    // 当前是否需要侧滑
    private boolean swipeEnabled;

    public RingtoneSelectAdapter(int layoutId, List<RingstoneConfig.RingBean> mList,
                                 int selectedIndex, boolean showSelected, boolean swipeEnable,
                                 Context context, CommonSwipeAdapter.OnMenuItemClickListener onMenuItemClickListener) {
        super(layoutId, mList, context, onMenuItemClickListener);
        this.selectedIndex = selectedIndex;
        this.showSelected = showSelected;
        this.swipeEnabled = swipeEnable;
    }

    public void bindView(ViewHolder holder, RingstoneConfig.RingBean data, int position, ViewGroup parent) {
        MethodTrace.begin(97028);
        View bottomLine = holder.findViewById(ViewIds.bottom_line);
        TextView title = (TextView) holder.findViewById(ViewIds.ringtone_name_tv);
        ImageView checked = (ImageView) holder.findViewById(ViewIds.ringtone_select_iv);
        // The divider is hidden on the last row only. With 5 rows, position 4 hides it and
        // positions 0 to 3 show it.
        int bottomLineLastPosition = getCount() - 1;
        if (position == bottomLineLastPosition) {
            bottomLine.setVisibility(View.GONE);
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }
        title.setText(data.getName());
        // Compares the bean's own index, not its list position. INVISIBLE keeps the icon's space,
        // so the row layout does not shift when the selection moves.
        checked.setVisibility(data.getIndex() == selectedIndex && showSelected ?
                View.VISIBLE : View.INVISIBLE);
        MethodTrace.end(97028);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every position uses the same swipe layout id.
        return ViewIds.swipe;
    }

    @Override
    public boolean getSwipeLayoutEnable(int position) {
        MethodTrace.begin(97026);
        // Both conditions must hold. TextUtils.equals treats two nulls as equal, but the enum name
        // is never null, so a null ring mode is not swipeable.
        boolean enable = TextUtils.equals(mList.get(position).getRingMode(),
                RingstoneConfig.RingType.custom.name()) && swipeEnabled;
        MethodTrace.end(97026);
        return enable;
    }

    @Override
    public void convert(ViewHolder holder, RingstoneConfig.RingBean entity, int position, ViewGroup parent) {
        MethodTrace.begin(97030);
        bindView(holder, entity, position, parent);
        MethodTrace.end(97030);
    }
}
