/*
 * Binds check-tool list rows, where each row's data is a tool key string. buildViewHolder creates
 * a CheckToolViewHolder that looks up the icon and name views. bindDataToViewHolder casts the
 * holder and the data and passes them to bindToolView, which picks the icon and title for the key.
 */
package com.mm.android.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;

import diagnostics.MethodTrace;

public class CheckToolAdapter extends BaseSingleTypeAdapter {
    public CheckToolAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder baseViewHolder, Object o, int i) {
        MethodTrace.enter(78);
        // The casts hold for holders made by buildViewHolder and for data items that are Strings;
        // anything else throws ClassCastException.
        bindToolView((CheckToolViewHolder) baseViewHolder, (String) o, i);
        MethodTrace.exit(78);
    }

    @Override
    public BaseViewHolder buildViewHolder(View holderView) {
        MethodTrace.enter(79);
        BaseViewHolder baseViewHolder = createViewHolder(holderView);
        MethodTrace.exit(79);
        return baseViewHolder;
    }

    /**
     * Keys must match exactly. A key other than the seven handled here leaves the icon and title
     * as they were, and a null key throws NullPointerException.
     */
    public void bindToolView(CheckToolViewHolder vh,String json,int position){
        MethodTrace.enter(77);
        if (json.equals("TOOL_WIFI"))
        {

            vh.icon.setImageResource(R.drawable.detection_wifi_n);
            vh.title.setText(R.string.mobile_common_wifi_check_tool);
        }
        else if (json.equals("TOOL_PUSH"))
        {
            vh.icon.setImageResource(R.drawable.detection_push_n);
            vh.title.setText(R.string.push_check_tool);
        }
        else if (json.equals("TOOL_PWD_RESET"))
        {
            vh.icon.setImageResource(R.drawable.detection_key_n);
            vh.title.setText(R.string.text_device_key_manager);
        }
        else if (json.equals("TOOL_DNS"))
        {
            vh.icon.setImageResource(R.drawable.detection_dns_n);
            vh.title.setText(R.string.my_module_check_tool_operator_domain_name);
        }
        else if (json.equals("TOOL_PUSH_ABILITY"))
        {
            // This key and the two after it reuse the push icon and set literal text instead of
            // string resources.
            vh.icon.setImageResource(R.drawable.detection_push_n);
            vh.title.setText("#设备推送能力检测");
        }
        else if (json.equals("TOOL_WRITE_LOG"))
        {
            vh.icon.setImageResource(R.drawable.detection_push_n);
            vh.title.setText("Export Logcat To Local File");
        }
        else if (json.equals("TOOL_PUSH_MSG_ADD"))
        {
            vh.icon.setImageResource(R.drawable.detection_push_n);
            vh.title.setText("#插入模拟消息");
        }
        MethodTrace.exit(77);
    }

    public CheckToolViewHolder createViewHolder(View view){
        MethodTrace.enter(76);
        CheckToolViewHolder viewHolder;
        viewHolder = new CheckToolViewHolder(view);
        MethodTrace.exit(76);
        return viewHolder;
    }

    public class CheckToolViewHolder extends BaseViewHolder {
        private TextView title;
        private ImageView icon;
        /**
         * Both views are looked up once per holder, so binding only sets their content.
         */
        public CheckToolViewHolder(View v) {
            super(v);
            MethodTrace.enter(3);
            icon = (ImageView) v.findViewById(R.id.tool_img);
            title = (TextView) v.findViewById(R.id.tool_name);
            MethodTrace.exit(3);
        }

    }
}
