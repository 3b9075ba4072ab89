/*
 * Presents a bottom-anchored, dialog-style list of devices for talk and returns the chosen device
 * id to the caller as the "talkId" extra. initData first builds talkList, putting cloud devices
 * from DeviceDao first when a cloud account is set and local devices from DeviceManager after
 * them. initViews then binds that list to a TalkDeviceAdapter and shows either the list or the
 * empty view. Cloud ids are offset by 1000000 so that one integer range holds both kinds of
 * device. The adapter uses that threshold to choose the cloud subtitle and stores each row's id in
 * the title view's hint, which the click handler parses back.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devlist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.provider2.ProviderFactory;
import app.ui.strings.AnimResIds;
import app.mobile.base.resources.DrawableIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceTalkActivity extends BaseMvpActivity {

    /**
     * Id of the talk device that is already open, taken from the launching intent, or -1 when the
     * extra is absent. It marks the row with the check icon and blocks choosing that device again.
     */
    private int talkId;
    private TalkDeviceAdapter adapter;
    /**
     * Each row is a map with an Integer "id", a "name" and a Boolean "shared". The adapter reads
     * this list directly.
     */
    private List<Map<String, Object>> talkList;
    private View noContentView;

    private void loadDevices() {
        MethodTrace.begin(95366);
        Intent intent = getIntent();
        talkId = intent.getIntExtra("talkId", -1);

        talkList = new ArrayList<Map<String, Object>>();

        // 当前账户是否是云账户
        String account = ProviderFactory.getUserProvider().getCloudAccount();
        if (!TextUtils.isEmpty(account)) {
            List<DeviceEntity> deviceEntities = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceList();
            for (int i = 0; i < deviceEntities.size(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                // Cloud ids are shifted so the adapter can tell them apart; for example, an entity
                // id of 5 becomes 1000005.
                map.put("id", deviceEntities.get(i).getId() + 1000000);
                map.put("name", deviceEntities.get(i).getDeviceName());
                // A device counts as shared only when getIsShared returns exactly 1.
                map.put("shared", (deviceEntities.get(i).getIsShared() == 1));
                talkList.add(map);
            }
        }
        List<Device> deviceList = DeviceManager.instance().getAllDevice(0);
        for (Device device : deviceList) {
            Map<String, Object> map = new HashMap<String, Object>();
            // Local devices always store shared as false, so the Boolean unboxing in getView never
            // meets a missing value.
            map.put("id", device.getId());
            map.put("name", device.getDeviceName());
            map.put("shared", false);
            talkList.add(map);
        }
        MethodTrace.end(95366);
    }

    private void initViews() {
        MethodTrace.begin(95365);
        noContentView = findViewById(ViewIds.no_content);
        ImageView imageView = (ImageView) findViewById(ViewIds.title_left_image);
        imageView.setVisibility(View.INVISIBLE);
        TextView textView = (TextView) findViewById(ViewIds.title_center);
        textView.setText(StringIds.preview_talk);

        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(ViewIds.devicemanager_refresh_layout);
        // Whether the empty view shows is decided once here, from the list loadDevices built.
        if (talkList == null || talkList.size() <= 0) {
            noContentView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            noContentView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        }

        adapter = new TalkDeviceAdapter(this, LayoutRes.device_module_device_talk_item, talkList);
        PullToRefreshListView pullToRefreshListView = (PullToRefreshListView) findViewById(ViewIds.device_listview);
        pullToRefreshListView.setAdapter(adapter);
        pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                MethodTrace.begin(79173);
                Intent intent = new Intent();
                // The id comes back from the hint that getView set on this row's title, so clicks
                // depend on getView having bound the row.
                int deviceId = Integer.parseInt(((TextView) view.findViewById(ViewIds.device_talk_desc)).getHint().toString());
                // Rows with id -9 are drawn as non-selectable by the adapter, and taps on them are
                // ignored.
                if (deviceId == -9) {
                    MethodTrace.end(79173);
                    return;
                }

                // Choosing the device that is already open shows a toast and keeps the dialog
                // open.
                if (deviceId == talkId) {
                    DeviceTalkActivity.this.showToastInfo(StringIds.preview_talk_already_opend, 0);
                    MethodTrace.end(79173);
                    return;
                }

                intent.putExtra("talkId", deviceId);
                DeviceTalkActivity.this.setResult(RESULT_OK, intent);
                DeviceTalkActivity.this.finish();
                MethodTrace.end(79173);
            }
        });

        SwipeRefreshLayout pullRefresh = (SwipeRefreshLayout) findViewById(ViewIds.devicemanager_refresh_layout);
        // Pull-to-refresh is disabled, so the list stays as loadDevices built it.
        pullRefresh.setEnabled(false);
        MethodTrace.end(95365);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(95363);
        setContentView(LayoutRes.device_module_device_talk_list);
        // A touch outside the window finishes the activity, and finish plays the slide-out
        // animation.
        setFinishOnTouchOutside(true);
        getWindow().setBackgroundDrawable(getDrawable(DrawableIds.shape_corner_up_white_15dp));
        getWindow().setGravity(Gravity.BOTTOM);
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        // The window spans the full width and 70 percent of the window height, so a 2000 px window
        // gives 1400 px.
        params.height = (int) (UIUtils.getWindowHeight(this) * 0.7);
        getWindow().setAttributes(params);
        MethodTrace.end(95363);
    }

    @Override
    public void finish() {
        MethodTrace.begin(95367);
        super.finish();
        // The transition is overridden after super.finish so that every close, including a close
        // from an outside touch, slides toward the bottom.
        overridePendingTransition(AnimResIds.slide_in_bottom, AnimResIds.slide_out_bottom);
        MethodTrace.end(95367);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(95364);
        // loadDevices must come first because initViews reads talkList for the empty check and the
        // adapter.
        loadDevices();
        initViews();
        MethodTrace.end(95364);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    /**
     * Inflates one row per talkList entry. Its rows hold id, name and shared flag, and it shows
     * the cloud subtitle and the check icon for the open device.
     */
    private class TalkDeviceAdapter extends ArrayAdapter<Object> {

        private int itemLayoutRes;
        private LayoutInflater inflater;

        public TalkDeviceAdapter(Context context, int itemLayoutRes, List data) {
            super(context, itemLayoutRes, (List<Object>) data);
            MethodTrace.begin(56451);
            inflater = LayoutInflater.from(context);
            this.itemLayoutRes = itemLayoutRes;
            MethodTrace.end(56451);
        }

        @Override
        public int getCount() {
            MethodTrace.begin(56449);
            // The count comes from the activity's talkList rather than from the ArrayAdapter's own
            // storage.
            int count = talkList.size();
            MethodTrace.end(56449);
            return count;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MethodTrace.begin(56450);
            ViewHolder viewHolder = null;
            View itemView;
            // New rows are inflated and their views cached in a ViewHolder tag. Recycled rows
            // reuse the cached views, so every branch below sets visibility and background again.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                itemView = inflater.inflate(itemLayoutRes, null);
                viewHolder.descView = (TextView) itemView.findViewById(ViewIds.device_talk_desc);
                viewHolder.descExView = (TextView) itemView.findViewById(ViewIds.device_talk_desc_ex);
                viewHolder.iconView = (ImageView) itemView.findViewById(ViewIds.device_talk_icon);
                viewHolder.cloudIconView = (ImageView) itemView.findViewById(ViewIds.device_cloud_icon);
                viewHolder.rootView = itemView.findViewById(ViewIds.device_talk_root);
                itemView.setTag(viewHolder);
            } else {
                itemView = convertView;
                viewHolder = (ViewHolder) convertView.getTag();
            }

            String itemValue = talkList.get(position).get("id").toString();
            String name = String.valueOf(talkList.get(position).get("name"));
            boolean shared = (Boolean) talkList.get(position).get("shared");
            if (itemValue.equals("-9")) {  // 占位项，不可选
                viewHolder.iconView.setVisibility(View.GONE);
                viewHolder.cloudIconView.setVisibility(View.INVISIBLE);
                viewHolder.descView.setTextSize(14);
                viewHolder.rootView.setBackgroundResource(DrawableIds.cameralist_list_transparent_selector);
            } else {
                viewHolder.rootView.setBackgroundResource(DrawableIds.cameralist_list_bg_selector);
                // Ids at or above 1000000 were offset in loadDevices and so are cloud devices,
                // which get the subtitle line; local rows hide it.
                if (Integer.parseInt(itemValue) >= 1000000) {  // 云设备
                    viewHolder.cloudIconView.setVisibility(View.INVISIBLE);
                    viewHolder.descExView.setVisibility(View.VISIBLE);

                    String email = "";
                    // Shared cloud devices show a fixed "shared by others" string. The user's own
                    // devices show the masked account email inside a formatted prefix string.
                    if (shared) {
                        email = getResources().getString(StringIds.device_moudle_clouddev_othershare);
                    } else {
                        email = StringHelper.getSecretEmail(ProviderFactory.getUserProvider().getUserEmail());
                        email = String.format(getResources().getString(StringIds.device_moudle_clouddev_prefiex), email);
                    }
                    viewHolder.descExView.setText(email);
                } else {
                    viewHolder.cloudIconView.setVisibility(View.INVISIBLE);
                    viewHolder.descExView.setVisibility(View.GONE);
                }

                // The check icon marks only the row whose id equals talkId.
                if (talkId == Integer.parseInt(itemValue)) {
                    viewHolder.iconView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iconView.setVisibility(View.INVISIBLE);
                }
            }
            viewHolder.descView.setText(name);
            // The hint carries the row id so the click listener can recover it from the row view.
            viewHolder.descView.setHint(itemValue);
            MethodTrace.end(56450);
            return itemView;
        }

        class ViewHolder {
            TextView descView;
            TextView descExView;
            ImageView iconView;
            View rootView;
            ImageView cloudIconView;
        }
    }
}
