/*
 * Binds SubscribeShowItem rows for alarm subscriptions, drawing each row either as a next-arrow
 * with a count or as a check toggle. The choice depends on selectMode together with
 * AlarmSubscribeManager's isSelectableAlarm and hasFaceDB for the row's alarm id. Out of select
 * mode, the count text is derived from the manager's subscribe beans or checked-face map for
 * several grouping ids, or otherwise from the item's own selected nums. In select mode, a toggled
 * row is passed to the SubscribePresenter through setItemEnabled before the list refreshes.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import com.mm.android.devicemodule.devicemanager_base.entity.SubscribeShowItem;
import com.mm.android.devicemodule.devicemanager_base.helper.AlarmSubscribeManager;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.SubscribePresenter;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.entity.SubscribeBean;
import com.mm.android.mobilecommon.mm.db.FaceDBInfo;
import diagnostics.MethodTrace;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SubscribeAdapter2 extends DHBaseAdapter {
    private SubscribePresenter presenter;
    /**
     * Defaults to false, the count view; a change takes effect only when rows are next bound after
     * setSelectMode.
     */
    private boolean selectMode = false;

    public SubscribeAdapter2(Context context, int layoutId, SubscribePresenter presenter) {
        super(context, layoutId);
        this.presenter = presenter;
    }

    public void bindItem(DHBaseViewHolder viewHolder, final SubscribeShowItem item, int position, ViewGroup parent) {
        MethodTrace.enter(99860);
        View big_divider=viewHolder.findViewById(ViewIds.big_divider);
        TextView subscribe_alarm_type = (TextView) viewHolder.findViewById(ViewIds.subscribe_alarm_type);
        TextView subscribe_state = (TextView) viewHolder.findViewById(ViewIds.subscribe_state);
        ImageView subscribe_arrow = (ImageView) viewHolder.findViewById(ViewIds.subscribe_arrow);
        View line = viewHolder.findViewById(ViewIds.line);
        subscribe_alarm_type.setText(item.getAlarmName());
        // Only alarm ids 6 and 8 show the wider divider; every other row hides it explicitly so a
        // rebound view does not keep it.
        if(item.getAlarmId()==6||item.getAlarmId()==8){
            big_divider.setVisibility(View.VISIBLE);
        }else {
            big_divider.setVisibility(View.GONE);
        }
        // The thin line is hidden on the last row and on ids 20, 34 and 8, and shown on every
        // other row.
        if(position!=getCount()-1&&item.getAlarmId()!=20&&item.getAlarmId()!=34&&item.getAlarmId()!=8){
            line.setVisibility(View.VISIBLE);
        }else {
            line.setVisibility(View.GONE);
        }
        // Reduced, the check-toggle branch below is taken only in select mode when the alarm is
        // selectable, or is id 6 while hasFaceDB() is false; every other case, including every row
        // outside select mode, lands here.
        if ((!selectMode || !AlarmSubscribeManager.getInstance().isSelectableAlarm(item.getAlarmId())) && (!selectMode || item.getAlarmId() != 6 || AlarmSubscribeManager.getInstance().hasFaceDB())) {
            //转到单独的界面
            subscribe_arrow.setImageResource(DrawableRes2.common_body_next_half_n);
            // Clearing the listener and clickability stops a view bound earlier as a check toggle
            // from still flipping selection once it becomes an arrow row.
            subscribe_arrow.setOnClickListener(null);
            subscribe_arrow.setClickable(false);
            if (selectMode) {
                subscribe_state.setText("");
            } else {
                if (item.getAlarmId() == 7) {
                    // Counts beans rather than entries: each bean with id 14, 15 or 16 whose nums
                    // contain -1 adds one, so nums [-1,2], [3] and [-1] give 2.
                    int count = 0;
                    List<SubscribeBean> beans = AlarmSubscribeManager.getInstance().getSubscribeBeans();
                    for (SubscribeBean bean : beans) {
                        if ((bean.getAlarmId() == 14 || bean.getAlarmId() == 15 || bean.getAlarmId() == 16)) {
                            if(bean.getNums().contains(-1)) {
                                count++;
                            }
                        }
                    }
                    subscribe_state.setText(count > 0 ? String.valueOf(count) : "");
                } else if (item.getAlarmId() == 8) {
                    int count = 0;
                    List<SubscribeBean> beans = AlarmSubscribeManager.getInstance().getSubscribeBeans();
                    for (SubscribeBean bean : beans) {
                        if ((bean.getAlarmId() == 9
                                || bean.getAlarmId() == 10
                                || bean.getAlarmId() == 43
                                || bean.getAlarmId() == 44
                                || bean.getAlarmId() == 11
                                || bean.getAlarmId() == 12
                                || bean.getAlarmId() == 13
                                || bean.getAlarmId() == 19
                                || bean.getAlarmId() == 21
                                || bean.getAlarmId() == 23
                                || bean.getAlarmId() == 24
                                || bean.getAlarmId() == 26
                                || bean.getAlarmId() == 27
                                || bean.getAlarmId() == 28
                                || bean.getAlarmId() == 25
                                || bean.getAlarmId() == 22
                                || bean.getAlarmId() == 31
                                || bean.getAlarmId() == 33)) {
                            // Here every num of each listed bean adds to the total, so matching
                            // beans with 3 and 2 nums show "5".
                            count += bean.getNums().size();
                        }
                    }
                    subscribe_state.setText(count > 0 ? String.valueOf(count) : "");
                } else if (item.getAlarmId() == 1) {
                    int count = 0;
                    List<SubscribeBean> beans = AlarmSubscribeManager.getInstance().getSubscribeBeans();
                    for (SubscribeBean bean : beans) {
                        if ((bean.getAlarmId() == 17 || bean.getAlarmId() == 18)) {
                            count += bean.getNums().size();
                        }
                    }
                    subscribe_state.setText(count > 0 ? String.valueOf(count) : "");
                } else if (item.getAlarmId() == 6 && AlarmSubscribeManager.getInstance().hasFaceDB()) {
                    int count = 0;
                    Map<Integer, List<FaceDBInfo>> checkedMap = AlarmSubscribeManager.getInstance().getCheckedFaceMap();
                    if (checkedMap!= null) {
                        Iterator iter = checkedMap.keySet().iterator();
                        while (iter.hasNext()) {
                            // Unboxing would throw NullPointerException on a null key; null lists
                            // are skipped, so a map of {1:[a,b], 2:null} counts 2.
                            int key = (int) iter.next();
                            List<FaceDBInfo> faceDBInfos = checkedMap.get(key);
                            if (faceDBInfos != null) {
                                count += faceDBInfos.size();
                            }
                        }
                    }
                    subscribe_state.setText(count > 0 ? String.valueOf(count) : "");
                } else if (item.getAlarmId() == 34) {
                    int count = 0;
                    List<SubscribeBean> beans = AlarmSubscribeManager.getInstance().getSubscribeBeans();
                    for (SubscribeBean bean : beans) {
                        if ((bean.getAlarmId() == 39
                                || bean.getAlarmId() == 40
                                || bean.getAlarmId() == 41
                                || bean.getAlarmId() == 42)) {
                            count += bean.getNums().size();
                        }
                    }
                    subscribe_state.setText(count > 0 ? String.valueOf(count) : "");
                } else {
                    // Any other id shows the size of its own selected nums, and an empty list
                    // shows blank rather than 0.
                    subscribe_state.setText(item.getSelectedNums().size() > 0 ? String.valueOf(item.getSelectedNums().size()) : "");
                }
            }
        } else {
            // The count text is cleared because this row shows only a check state.
            subscribe_state.setText("");
            subscribe_arrow.setSelected(item.isSelected());
            subscribe_arrow.setImageResource(DrawableRes2.common_body_check_selector);
            subscribe_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(75277);
                    MethodTrace.onViewClick(v);
                    // Flips the flag from the view's state and passes the new value to the
                    // presenter before the refresh, so the redraw sees the updated flag.
                    item.setSelected(!v.isSelected());
                    presenter.setItemEnabled(item, item.isSelected());
                    notifyDataSetChanged();
                    MethodTrace.exit(75277);
                }
            });
        }
        MethodTrace.exit(99860);
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public void convert(DHBaseViewHolder viewHolder, Object item, int position, ViewGroup parent) {
        MethodTrace.enter(99861);
        this.bindItem(viewHolder, (SubscribeShowItem) item, position, parent);
        MethodTrace.exit(99861);
    }
}
