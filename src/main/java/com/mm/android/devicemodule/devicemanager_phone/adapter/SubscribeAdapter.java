/*
 * Lists alarm entries for a device and lets the user turn alarm types on or off. Each row is bound
 * in bindSubscribeView: alarm types that count as selectable become checkboxes whose clicks update
 * the bean, tell the presenter and report whether every entry is now selected, while other rows
 * show an arrow and the names of the channels chosen for that alarm. setSelectMode and
 * setAllSelected change how rows are drawn and which are ticked.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.base.module.R;
import app.provider2.ProviderFactory;
import com.mm.android.devicemodule.devicemanager_base.entity.SubscribeShow2LevelBean;
import com.mm.android.devicemodule.devicemanager_base.helper.AlarmSubscribeManager;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.AlarmSubscribePresenter;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;

public class SubscribeAdapter extends DHBaseAdapter<SubscribeShow2LevelBean> {
    private AlarmSubscribePresenter presenter;
    /**
     * When true, behavior alarm types are also drawn as checkboxes; extra alarm types are
     * checkboxes in either mode.
     */
    private boolean selectMode = false;

    public SubscribeAdapter(Context context, int layoutResId, AlarmSubscribePresenter presenter) {
        super(context, layoutResId);
        this.presenter = presenter;
    }

    public void bindSubscribeView(DHBaseViewHolder holder, final SubscribeShow2LevelBean bean, int position, ViewGroup parent) {
        MethodTrace.begin(93616);
        TextView alarmType = (TextView) holder.findViewById(R.id.subscribe_alarm_type);
        TextView subscribeState = (TextView) holder.findViewById(R.id.subscribe_state);
        final ImageView rightarrow = (ImageView) holder.findViewById(R.id.subscribe_arrow);
        View line=holder.findViewById(R.id.line);
        TextView nameText = (TextView) holder.findViewById(R.id.subscribe_title_tv);

        alarmType.setText(bean.getAlarmName());
        if(position==getCount()-1){
            line.setVisibility(View.GONE);
        }
        else{
            line.setVisibility(View.VISIBLE);
        }
        // A row is a checkbox when it is an extra alarm type, or when select mode is on and it is
        // a behavior alarm type; a behavior type in normal mode takes the arrow branch.
        if ((selectMode && AlarmSubscribeManager.getInstance().isBehaviorAlarmType(bean.getAlarmId()))||AlarmSubscribeManager.getInstance().isExtraAlarmType(bean.getAlarmId())) {
            subscribeState.setText("");
            rightarrow.setSelected(bean.isSelected());
            rightarrow.setImageResource(R.drawable.common_body_check_selector);
            rightarrow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MethodTrace.begin(61456);
                    MethodTrace.track(v);
                    // The new state is the inverse of the view's current selected state, which was
                    // set from the bean above; the list is then refreshed and the presenter told
                    // whether all entries are now selected.
                    bean.setSelected(!v.isSelected());
                    presenter.setAlarmEnabled(bean.getAlarmId(), bean.isSelected());
                    SubscribeAdapter.this.notifyDataSetChanged();
                    presenter.setSubscribeAll(isAllSelected());
                    MethodTrace.end(61456);
                }
            });
        } else {
            // A reused row may still hold the checkbox listener and state from another position,
            // so they are cleared before the arrow is shown.
            rightarrow.setOnClickListener(null);
            rightarrow.setClickable(false);
            rightarrow.setSelected(false);
            rightarrow.setImageResource(R.drawable.common_body_next_half_n);
            if (bean.getSelectedNums().size() > 0) {
                ChannelDao dao = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(),
                        ProviderFactory.getUserProvider().getUsername(3));
                StringBuffer stateText = new StringBuffer();
                for (int i = 0; i < bean.getSelectedNums().size(); i++) {
                    // Channel numbers are looked up under the serial number of the device held by
                    // AlarmSubscribeManager; numbers with no stored channel are skipped, so with
                    // numbers [0, 2] and only channel 0 stored the text is that one name.
                    ChannelEntity channel = dao.getChannelBySNAndNum(AlarmSubscribeManager.getInstance().getDeviceEntity().getSN(), bean.getSelectedNums().get(i));
                    if (channel != null) {
                        // A separator goes only between names, so none follows the final name.
                        if (stateText.length() > 0)
                            stateText.append("  ");
                        stateText.append(channel.getName());
                    }
                }
                subscribeState.setText(stateText.toString());
            } else
                subscribeState.setText("");
        }
        MethodTrace.end(93616);
    }

    public boolean isAllSelected() {
        MethodTrace.begin(93614);
        // An empty list has no unselected entry, so this returns true.
        for (SubscribeShow2LevelBean b : getData()) {
            if (!b.isSelected()){
                MethodTrace.end(93614);
                return false;
            }
        }
        MethodTrace.end(93614);
        return true;
    }

    @Override
    public void convert(DHBaseViewHolder holder, SubscribeShow2LevelBean item, int position, ViewGroup parent) {
        MethodTrace.begin(93617);
        bindSubscribeView(holder, item, position, parent);
        MethodTrace.end(93617);
    }

    public void setAllSelected(boolean isselect) {
        MethodTrace.begin(93615);
        for (SubscribeShow2LevelBean b : getData()) {
            b.setSelected(isselect);
        }
        // Only the beans change and the list is redrawn; the presenter is not told about any alarm
        // here.
        notifyDataSetChanged();
        MethodTrace.end(93615);
    }

    public void setSelectMode(boolean select) {
        selectMode = select;
    }

}
