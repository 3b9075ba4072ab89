/*
 * Shows push nodes as list rows, one row per node, through a BaseAdapter. Each row shows the
 * node's title and, in its state text, the checked child items joined by two spaces. When
 * setSelectedNum gives a number other than -1, most rows swap the arrow for a checkbox. That
 * checkbox is selected if a checked child has the selected number. Clicks on it reach the
 * OnPushItemCheckListener with the row position. The node list is passed in directly or read from
 * the "data" entry of a Bundle.
 */
package com.mm.android.messagemodule.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mm.android.mobilecommon.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import diagnostics.MethodTrace;

public class PushNodeAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<PushNode> pushNodes;
    private OnPushItemCheckListener listener;
    /**
     * -1 means no number is selected. Any other value turns eligible rows into checkbox rows and
     * clears the state text of most rows.
     */
    private int selectedNum = -1;

    /**
     * 初始化
     */
    public PushNodeAdapter(Context context, ArrayList<PushNode> pushTree) {
        MethodTrace.enter(12969);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.pushNodes = pushTree;
        MethodTrace.exit(12969);
    }

    /**
     * The "data" entry must hold an ArrayList of PushNode. If the entry is absent the list is null
     * and getCount reports 0.
     */
    public PushNodeAdapter(Bundle bundle, Context context) {
        MethodTrace.enter(12970);
        pushNodes = (ArrayList<PushNode>) bundle.getSerializable("data");
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        MethodTrace.exit(12970);
    }

    /**
     * True only when some child is both checked and numbered selectedNum. For example, children 1
     * (checked) and 2 (unchecked) with selectedNum 2 give false.
     */
    private boolean hasCheckedItem(PushNode parentNode) {
        MethodTrace.enter(12976);
        ArrayList<PushNode> pushItems = parentNode.getPushItems();
        for (PushNode pushItem : pushItems) {
            if (pushItem.isChecked()) {
                if (pushItem.getNum() == selectedNum) {
                    MethodTrace.exit(12976);
                    return true;
                }
            }
        }
        MethodTrace.exit(12976);
        return false;
    }

    /**
     * Takes the width in dp and converts it with UIUtils.dp2px: 17 dp for the arrow, 34 dp for the
     * checkbox.
     */
    private void setViewWidthDp(View parent, float width) {
        MethodTrace.enter(12974);
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        layoutParams.width = UIUtils.dp2px(context, width);
        parent.setLayoutParams(layoutParams);
        MethodTrace.exit(12974);
    }

    public PushNode getPushNode(int position) {
        MethodTrace.enter(12975);
        PushNode pushNode = pushNodes.get(position);
        MethodTrace.exit(12975);
        return pushNode;
    }

    public void setSelectedNum(int selectedNum) {
        this.selectedNum = selectedNum;
    }

    public void setListener(OnPushItemCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        MethodTrace.enter(12972);
        // A null list, from a Bundle without "data", counts as empty.
        int size = pushNodes == null ? 0 : pushNodes.size();
        MethodTrace.exit(12972);
        return size;
    }

    @Override
    public Object getItem(int position) {
        MethodTrace.enter(12977);
        PushNode item = PushNodeAdapter.this.getPushNode(position);
        MethodTrace.exit(12977);
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        MethodTrace.enter(12973);
        DeviceViewHolder holder;
        // Recycled rows reuse the holder stored in the tag. A recycled view keeps the previous
        // row's text, image, width and click listener, so each of them is set again below.
        if (view == null) {
            view = inflater.inflate(LayoutRes.message_module_device_item, null);
            holder = new DeviceViewHolder();
            holder.iconView = (ImageView) view.findViewById(ViewIds.device_icon);
            holder.descView = (TextView) view.findViewById(ViewIds.device_item_desc);
            holder.stateView = (TextView) view.findViewById(ViewIds.device_state);
            holder.arrowView = (ImageView) view.findViewById(ViewIds.device_arrow);
            view.setTag(holder);
        } else {
            holder = (DeviceViewHolder) view.getTag();
        }

        PushNode pushNode = pushNodes.get(position);

        // Defaults before the mode is chosen: no icon, empty state text, and the arrow image at 17
        // dp.
        holder.iconView.setVisibility(View.GONE);
        holder.stateView.setVisibility(View.VISIBLE);
        holder.stateView.setText("");
        holder.arrowView.setVisibility(View.VISIBLE);
        holder.arrowView.setImageResource(DrawableRes2.common_body_next_half_n);
        setViewWidthDp(holder.arrowView, 17);
        holder.descView.setText(pushNode.getTitle());

//        收集已勾选子项的显示文字
        List<String> checkedItemGroup = new ArrayList<>();
        // For "TelriLorAlarm" the label is a string resource followed by the child's number plus
        // one, so a checked child numbered 0 shows that label with 1.
        if ("TelriLorAlarm".equals(pushNode.getType())) {
            ArrayList<PushNode> pushItems = pushNode.getPushItems();
            for (int i = 0; i < pushItems.size(); i++) {
                PushNode pushItem = pushItems.get(i);
                if (pushItem.isChecked()) {
                    checkedItemGroup.add(context.getResources().getString(StringIds.fun_alarm_box) + (pushItem.getNum()+1));
                }
            }
        } else {
            ArrayList<PushNode> pushItems = pushNode.getPushItems();
            for (int i = 0; i < pushItems.size(); i++) {
                PushNode pushItem = pushItems.get(i);
                if (pushItem.isChecked()) {
                    checkedItemGroup.add(pushItem.getTitle());
                }
            }
        }


        // Checkbox mode is never used for id 15 or for the types "AlarmNet", "TelriLorAlarm" and
        // "AlarmLocal". Those rows keep the arrow even when a number is selected.
        if (selectedNum != -1&&pushNode.getId()!=15&&!"AlarmNet".equals(pushNode.getType())
                &&!"TelriLorAlarm".equals(pushNode.getType())&&!"AlarmLocal".equals(pushNode.getType())) {
//            选中某个编号时显示勾选框
            holder.arrowView.setImageResource(DrawableRes2.common_body_check_selector);
            setViewWidthDp(holder.arrowView, 34);
            if (hasCheckedItem(pushNode)) {
                holder.arrowView.setSelected(true);
            } else {
                holder.arrowView.setSelected(false);
            }
            // setListener must have been called before a click, because onItemChecked is called
            // without a null check. The new selection state goes out with the row position, not
            // the child number.
            holder.arrowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(17672);
                    MethodTrace.track(v);
                    if (v.isSelected()) {
                        v.setSelected(false);
                        listener.onItemChecked(position, false);
                    } else {
                        v.setSelected(true);
                        listener.onItemChecked(position, true);
                    }
                    MethodTrace.exit(17672);
                }
            });
        } else {
            // Clearing the listener and clickability stops a recycled checkbox row from still
            // reacting once it is an arrow row.
            holder.arrowView.setImageResource(DrawableRes2.common_body_next_half_n);
            setViewWidthDp(holder.arrowView, 17);
            holder.arrowView.setOnClickListener(null);
            holder.arrowView.setClickable(false);
        }


        // Joins the labels with two spaces and none after the last, so ["A","B","C"] gives "A  B
        // C".
        if (checkedItemGroup.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < checkedItemGroup.size(); i++) {
                stringBuffer.append(checkedItemGroup.get(i));
                if (i == checkedItemGroup.size() - 1) {
                    break;
                }
                stringBuffer.append("  ");
            }
            // This test ignores node type, so any node whose id is not 15, including the
            // arrow-kept types, has its summary cleared while a number is selected.
            if (selectedNum != -1&&pushNode.getId()!=15) {
                holder.stateView.setText("");
            } else {
                holder.stateView.setText(stringBuffer.toString());
            }
        }

        // Resets alpha to fully opaque on every bind.
        view.setAlpha(1.0f);
        MethodTrace.exit(12973);
        return view;
    }

    static class DeviceViewHolder {
        ImageView iconView;
        TextView descView;
        TextView stateView;
        ImageView arrowView;
    }


    /**
     * Receives the row position and the checkbox's new selected state.
     */
    public interface OnPushItemCheckListener {
        void onItemChecked(int position, boolean isChecked);
    }
}
