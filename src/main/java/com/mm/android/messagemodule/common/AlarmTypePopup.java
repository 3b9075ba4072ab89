/*
 * A drop-down popup that lists alarm types from a list of PushTypeItem, with each row showing the
 * item's value. The constructor builds the list content, sets the window size, and makes the
 * window focusable and dismissible by a touch outside it. It also routes every dismissal to the
 * listener's onDismiss. A tap on a row dismisses the popup and then passes items.get(position) to
 * onSelected. The listener is optional and is set after construction, so both callbacks check it
 * for null.
 */
package com.mm.android.messagemodule.common;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.message.module.res.Colors;
import app.message.module.res.Layouts;
import app.res.strings.ViewIds;
import diagnostics.MethodTrace;

import java.util.ArrayList;

public class AlarmTypePopup extends PopupWindow {

    private Context context;
    private ArrayList<PushTypeItem> items;
    private SelectionListener listener;
    private ListView listView;
    public AlarmTypePopup(Context context, ArrayList<PushTypeItem> items, int width, int height){
        MethodTrace.B(18663);
        this.context = context;
        this.items = items;
        setupContent();
        setWidth(width);
        setHeight(height);
        // Gives the window a background drawable. PopupWindow relies on one to dismiss on outside
        // touches and the back key on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        update();

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                MethodTrace.B(10614);
                if (listener != null){
                    listener.onDismiss();
                }
                MethodTrace.F(10614);
            }
        });
        MethodTrace.F(18663);
    }

    /**
     * onDismiss fires on any dismissal, including the one caused by a selection. onSelected fires
     * only for a row tap.
     */
    public interface SelectionListener {
        void onSelected(PushTypeItem item);
        void onDismiss();
    }

   /**
    * Calls dismiss only while the popup is showing. The listener's onDismiss is reached through
    * the dismiss listener set in the constructor, not called here directly.
    */
   private void dismissAndNotify() {
        MethodTrace.B(18665);
        if (isShowing()) {
            dismiss();
        }
        MethodTrace.F(18665);
    }

    private void setupContent() {
        MethodTrace.B(18664);
        LayoutInflater layoutInflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View rootView = layoutInflater.inflate(Layouts.message_module_push_alarmtype_spinner , null);
        listView = (ListView)rootView.findViewById(ViewIds.alarmtype_listview);
        AlarmTypeAdapter adapter = new AlarmTypeAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MethodTrace.B(16011);
                dismissAndNotify();
                if (listener != null){
                    // The position indexes items directly because the adapter maps row i to
                    // items.get(i).
                    listener.onSelected(items.get(position));
                }
                MethodTrace.F(16011);
            }
        });
        setContentView( rootView );
        MethodTrace.F(18664);
    }


    public void setListener(SelectionListener listener){
        this.listener = listener;
    }



    /**
     * Reads the outer items list on each call instead of keeping a copy, so the row count and text
     * always come from that shared list.
     */
    class AlarmTypeAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public AlarmTypeAdapter(Context context){
            MethodTrace.B(14124);
            inflater = LayoutInflater.from(context);
            MethodTrace.F(14124);
        }
        @Override
        public int getCount() {
            MethodTrace.B(14125);
            int count = AlarmTypePopup.this.items.size();
            MethodTrace.F(14125);
            return count;
        }

        @Override
        public Object getItem(int position) {
            MethodTrace.B(14127);
            // Returns the position boxed as an Integer, not the PushTypeItem. The click handler
            // does not use getItem.
            Integer integer = position;
            MethodTrace.F(14127);
            return integer;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MethodTrace.B(14126);
            ViewHolder viewHolder;
            // Inflates and tags a new row only when no view is passed in; otherwise it reuses the
            // tagged holder. The background color is set once, at inflation.
            if (convertView == null) {
                convertView = inflater.inflate(Layouts.message_module_common_list_item , null);
                viewHolder = new ViewHolder();
                viewHolder.label = (TextView) convertView.findViewById(ViewIds.common_text);
                convertView.setBackgroundColor(context.getResources().getColor(Colors.color_common_all_page_bg));
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Rows show the item's value; the title is not used here.
            viewHolder.label.setText(AlarmTypePopup.this.items.get(position).getValue());
            MethodTrace.F(14126);
            return convertView;
        }

        class ViewHolder {
            TextView label;
        }
    }
}
