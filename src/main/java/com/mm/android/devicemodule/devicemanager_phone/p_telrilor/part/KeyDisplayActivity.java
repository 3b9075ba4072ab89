/*
 * Lists the registered lock keys of one type (card, code or fingerprint) and lets the user open
 * one to rename it. initData filters the register records in the "outGetParam" extra by the
 * "pwdType" extra into pwdDetails, which the adapter shows by display name. Tapping a row forwards
 * this activity's own intent, with the chosen entry added, to KeyDisplayDetailActivity. Renamed
 * entries come back in a "changedPwdDetailList" extra and are merged into the list by matching
 * user ID, both on return and when the screen is created from an intent that already carries them.
 * Pressing back hands that intent, with its changes, to the caller.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.part;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.company.NetSDK.NET_OUT_GET_SMART_LOCK_REGISTER_INFO;
import com.company.NetSDK.NET_SMART_LOCK_REGISTER_INFO;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtility;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class KeyDisplayActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private ImageView titleLeftImage;
    private ImageView titleRightImage;
    private ListView listView;
    private PwdDetailAdapter adapter;
    /**
     * The adapter holds this same list object, so names changed here show in the rows after
     * notifyDataSetChanged.
     */
    private List<PwdDetail> pwdDetails;
    /**
     * Register records as received from the caller; only initData reads them, and renamed entries
     * are not written back into them.
     */
    private NET_OUT_GET_SMART_LOCK_REGISTER_INFO outGetParam;
    /**
     * Key type from the caller: 1, 2 and 3 pick the card, code and fingerprint titles; -1 when the
     * extra is absent, which picks no title.
     */
    private int pwdType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(90540);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_alarm_key_display);
        // initData must run before initView, since the adapter is built around the pwdDetails list
        // that initData creates.
        initData();
        initView();
        MethodTrace.exit(90540);
    }

    private void initTitleBar() {
        MethodTrace.enter(90544);
        titleLeftImage = (ImageView) findViewById(ViewIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleRightImage = (ImageView) findViewById(ViewIds.title_right_image);
        titleLeftImage.setOnClickListener(this);
        // The right title image is hidden but keeps its space, and it gets no click listener.
        titleRightImage.setVisibility(View.INVISIBLE);
        MethodTrace.exit(90544);
    }

    private void initView() {
        MethodTrace.enter(90543);
        initTitleBar();
        listView = ((ListView) findViewById(ViewIds.alarm_key_display_list));
        adapter = new PwdDetailAdapter(this, LayoutRes.device_module_device_item, pwdDetails);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        updateTitle();
        // Earlier renames are applied after the list is built because initData takes names from
        // outGetParam, which still holds the names as first received.
        Intent intent = this.getIntent();
        if (null != intent) {
            ArrayList<PwdDetail> pwdDetailList = (ArrayList<PwdDetail>) intent.getSerializableExtra("changedPwdDetailList");
            updatePwdNames(pwdDetailList);
        }
        MethodTrace.exit(90543);
    }

    /**
     * For each changed entry, every list entry with an equal ID takes its name. Changes are
     * applied in order, so with changes [A to "x", A to "y"] entry A ends as "y". A null list does
     * nothing, and IDs with no match are ignored.
     */
    private void updatePwdNames(ArrayList<PwdDetail> pwdDetails1) {
        MethodTrace.enter(90546);
        if (null != pwdDetails1) {
            for (int i = 0; i < pwdDetails1.size(); i++) {
                for (int j = 0; j < pwdDetails.size(); j++) {
                    if (pwdDetails1.get(i).getIdName().equals(pwdDetails.get(j).getIdName())) {
                        pwdDetails.get(j).setPwdName(pwdDetails1.get(i).getPwdName());
                    }
                }
            }
            // The adapter already holds this list; setting it again and notifying makes the rows
            // redraw with the new names.
            adapter.setPwdDetails(pwdDetails);
            adapter.notifyDataSetChanged();
        }
        MethodTrace.exit(90546);
    }

    private void updateTitle() {
        MethodTrace.enter(90545);
        // Any type other than 1, 2 or 3 leaves the title blank.
        String titleName = "";
        switch (pwdType) {
            case 1:
                titleName = getString(StringIds.part_detail_key_manager_card);
                break;
            case 2:
                titleName = getString(StringIds.part_detail_key_manager_code);
                break;
            case 3:
                titleName = getString(StringIds.part_detail_key_manager_finger);

                break;
            default:
                break;
        }
        TextView textView = (TextView) findViewById(ViewIds.title_center);
        textView.setText(titleName);
        MethodTrace.exit(90545);
    }

    private void initData() {
        MethodTrace.enter(90542);
        Intent intent = this.getIntent();
        if (null != intent) {
            Device device = (Device) intent.getSerializableExtra("device");
            String partSN = (String) intent.getSerializableExtra("partSN");
            pwdType = intent.getIntExtra("pwdType", -1);
            outGetParam = (NET_OUT_GET_SMART_LOCK_REGISTER_INFO) intent.getSerializableExtra("outGetParam");
            pwdDetails = new ArrayList<PwdDetail>();
            // Keeps only records whose emType equals pwdType, converting the name and user ID byte
            // arrays to strings; the list keeps the records' order.
            for (int i = 0; i < outGetParam.stuRegisterInfo.length; i++) {
                if (outGetParam.stuRegisterInfo[i].emType == pwdType) {
                    String pwdName = StringUtility.byteArray2String(outGetParam.stuRegisterInfo[i].szName);
                    String idName = StringUtility.byteArray2String(outGetParam.stuRegisterInfo[i].szUserID);
                    LogHelper.i("nxw_lock_name", pwdName, null);
                    LogHelper.i("nxw_lock_id", idName, null);
                    pwdDetails.add(new PwdDetail(pwdName, idName));
                }
            }
        }
        MethodTrace.exit(90542);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        MethodTrace.enter(90541);
        // -1 is Activity.RESULT_OK. A detail screen closed with its back button sets no result, so
        // nothing is merged then. The request code is not checked.
        if (-1 == resultCode) {
            ArrayList<PwdDetail> pwdDetailList = (ArrayList<PwdDetail>) intent.getSerializableExtra("changedPwdDetailList");
            updatePwdNames(pwdDetailList);
            // Storing the returned intent makes the accumulated changes part of what back returns
            // to the caller and what the next row tap forwards.
            this.setIntent(intent);
        }
        super.onActivityResult(requestCode, resultCode, intent);
        MethodTrace.exit(90541);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(90547);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            // Returns the current intent, which carries changedPwdDetailList once any rename has
            // succeeded, so the key manager can pass it on to later lists.
            setResult(RESULT_OK, getIntent());
            finish();
        }
        MethodTrace.exit(90547);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(90548);
        // The same intent object is reused, so device, partSN, pwdType, outGetParam and earlier
        // changes all travel to the detail screen with the selected entry.
        Intent intent = getIntent();
        intent.setClass(this, KeyDisplayDetailActivity.class);
        intent.putExtra("pwdDetail", pwdDetails.get(position));
        startActivityForResult(intent, 88);
        MethodTrace.exit(90548);
    }

    /**
     * Caches a row's child views; it is stored as the row's tag so recycled rows skip the
     * findViewById lookups.
     */
    static class KeyDisplayViewHolder {
        ImageView icon;
        TextView desc;
        ImageView arrow;
        View line;
    }

    private static class PwdDetailAdapter extends BaseAdapter {
        private int itemLayoutId;
        private LayoutInflater inflater;
        /**
         * Held by reference; in this file it is the activity's own pwdDetails list.
         */
        private List<PwdDetail> pwdDetails;

        public PwdDetailAdapter(Context context, int itemLayoutId, List<PwdDetail> pwdDetails) {
            MethodTrace.enter(97660);
            this.inflater = LayoutInflater.from(context);
            this.itemLayoutId = itemLayoutId;
            this.pwdDetails = pwdDetails;
            MethodTrace.exit(97660);
        }

        public void setPwdDetails(List<PwdDetail> pwdDetails) {
            this.pwdDetails = pwdDetails;
        }

        @Override
        public int getCount() {
            MethodTrace.enter(97661);
            int size = pwdDetails.size();
            MethodTrace.exit(97661);
            return size;
        }

        @Override
        public Object getItem(int position) {
            MethodTrace.enter(97662);
            Object o = pwdDetails.get(position);
            MethodTrace.exit(97662);
            return o;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MethodTrace.enter(97663);
            KeyDisplayViewHolder holder = null;
            // New rows are inflated without a parent and get the page background; recycled rows
            // take their holder back from the tag.
            if (convertView == null) {
                holder = new KeyDisplayViewHolder();
                convertView = this.inflater.inflate(this.itemLayoutId, null);
                convertView.setBackgroundResource(ResColor.color_common_all_page_bg);
                holder.icon = (ImageView) convertView.findViewById(ViewIds.device_icon);
                holder.desc = (TextView) convertView.findViewById(ViewIds.device_item_desc);
                holder.arrow = (ImageView) convertView.findViewById(ViewIds.device_arrow);
                holder.line = convertView.findViewById(ViewIds.line);
                convertView.setTag(holder);
            } else {
                holder = (KeyDisplayViewHolder) convertView.getTag();
            }
            // The divider is hidden only under the last row: with three entries, position 2 hides
            // it while positions 0 and 1 show it.
            if (position == getCount() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
            holder.arrow.setBackgroundResource(DrawableRes2.devicemanager_arrow_select);
            // Every field is set again for each position, so a recycled row keeps nothing from the
            // entry it showed before.
            holder.icon.setVisibility(View.GONE);
            holder.desc.setText(pwdDetails.get(position).getPwdName());
            holder.desc.setTextColor(Color.WHITE);
            MethodTrace.exit(97663);
            return convertView;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
