/*
 * Shows the user's devices in an expandable list whose child rows open a cloud order page for that
 * device and channel. A name search bar sits above the list, and an empty-state layout replaces
 * both when there are no devices. The presenter's loadDeviceList supplies the full list; the
 * adapter holds either that list, a filtered copy, or an empty list while search is open and
 * blank. initView wires the title, search, list and empty views, and initData then picks between
 * list and empty state. Expanding or collapsing a group resizes the list view by hand from
 * measured child and item heights.
 */
package com.mm.android.phone.storage.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.deposit.WebLinks;
import app.mvp.presenter.DeviceListPresenter;
import app.navigation.input.KeyHandler;

import app.core.base.common.contract.mvp.AlarmView;
import app.core.base.common.contract.mvp.DevicePresenter;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.entity.cloud.DeviceListBean;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.MyExpandableListView;
import com.mm.android.phone.cloud.CloudStorageDeviceAdapter;
import com.mm.android.phone.main.CCTVMainActivity;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class CloudStorageCreateListFragment<T extends DevicePresenter> extends BaseMvpFragment<T> implements KeyHandler, AlarmView {

    private View titleView;
    private TextView tipsView;
    private MyExpandableListView expandableListView;
    private CloudStorageDeviceAdapter adapter;
    private View noDeviceLayout;
    private View alarmSearchLayout; //设备列表包含搜索栏部分布局
    private RelativeLayout searchNormalLayout;
    private RelativeLayout searchLayout;
    private LinearLayout searchCancelLayout;
    private ClearPasswordEditText searchEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(3309);
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Clears keep-screen-on so this page lets the display sleep; skipped if no activity is
            // attached.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        MethodTrace.exit(3309);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(3310);
        View rootView = inflater.inflate(R.layout.create_cloud_storage_layout, container, false);
        MethodTrace.exit(3310);
        return rootView;
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(3311);
        // The presenter is built with this fragment as its view; initListView, filterDevices and
        // the search handlers all read the list through it.
        mPresenter = (T) new DeviceListPresenter<>(this);
        MethodTrace.exit(3311);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(3312);
        // initData relies on the views these calls assign (noDeviceLayout, alarmSearchLayout,
        // tipsView), so they must have run before it.
        initTitleBar(view);
        initSearchView(view);
        initListView(view);
        initNoDeviceView(view);
        MethodTrace.exit(3312);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(3313);
        ((DevicePresenter) mPresenter).dispatchBundleData(getArguments());
        if (((DevicePresenter) mPresenter).loadDeviceList().size() > 0) {
            noDeviceLayout.setVisibility(View.GONE);
            alarmSearchLayout.setVisibility(View.VISIBLE);
            tipsView.setVisibility(View.VISIBLE);
        } else {
            noDeviceLayout.setVisibility(View.VISIBLE);
            alarmSearchLayout.setVisibility(View.GONE);
            tipsView.setVisibility(View.GONE);
        }
        MethodTrace.exit(3313);
    }

    @Override
    public void onResume() {
        MethodTrace.enter(3314);
        super.onResume();
        // titleView is assigned in initView and may still be null; the title is shown again
        // because opening search hides it.
        if (titleView!=null){
            titleView.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(3314);
    }

    /**
     * 通用头部导航栏
     *
     * @param view
     */
    private void initTitleBar(View view) {
        MethodTrace.enter(3316);
        titleView = view.findViewById(R.id.create_cloud_storage_title);
        ImageView imageLeft = (ImageView) view.findViewById(R.id.title_left_image);
        imageLeft.setBackgroundResource(R.drawable.title_btn_back);
        imageLeft.setVisibility(View.VISIBLE);
        imageLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(3302);
                MethodTrace.onClick(view);
                getActivity().finish();
                MethodTrace.exit(3302);
            }
        });
        TextView textViewCenter = (TextView) view.findViewById(R.id.title_center);
        textViewCenter.setText(R.string.cloud_no_package_go_buy);
        ImageView imageViewRight = (ImageView) view.findViewById(R.id.title_right_image);
        imageViewRight.setVisibility(View.INVISIBLE);
        MethodTrace.exit(3316);
    }

    /**
     * 设备搜索栏
     *
     * @param view
     */
    private void initSearchView(View view) {
        MethodTrace.enter(3317);
        alarmSearchLayout = view.findViewById(R.id.alarm_device_search_layout);
        searchNormalLayout = (RelativeLayout) view.findViewById(R.id.device_search_normal);
        // Opening search hides the normal bar and the title, focuses the field with the keyboard
        // up, and empties the list so nothing shows until text is typed.
        searchNormalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(3303);
                MethodTrace.onClick(view);
                searchLayout.setVisibility(View.VISIBLE);
                searchNormalLayout.setVisibility(View.GONE);
                searchCancelLayout.setVisibility(View.VISIBLE);
                searchEdit.requestFocus();
                showSoftKeyBoard();

                titleView.setVisibility(View.GONE);
                adapter.setDevices(new ArrayList<DeviceListBean>());
                adapter.notifyDataSetChanged();
                MethodTrace.exit(3303);
            }
        });
        searchLayout = (RelativeLayout) view.findViewById(R.id.device_search_search);
        searchCancelLayout = (LinearLayout) view.findViewById(R.id.device_search_cancel);
        // Cancel reverses that. Setting the text to empty fires the watcher, which empties the
        // list, so the full list from the presenter must be set after it.
        searchCancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(3304);
                MethodTrace.onClick(view);
                searchLayout.setVisibility(View.GONE);
                searchNormalLayout.setVisibility(View.VISIBLE);
                searchCancelLayout.setVisibility(View.GONE);
                searchEdit.setText("");
                hideSoftKeyBoard();
                adapter.setDevices(((DevicePresenter) mPresenter).loadDeviceList());
                adapter.notifyDataSetChanged();

                titleView.setVisibility(View.VISIBLE);
                MethodTrace.exit(3304);
            }
        });
        searchEdit = (ClearPasswordEditText) view.findViewById(R.id.device_search_search_edit);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                MethodTrace.enter(3305);
                // Any non-empty text filters; clearing the field back to empty shows an empty
                // list, not the full one.
                if (!charSequence.toString().equals("")) {
                    filterDevices(charSequence.toString());
                } else {
                    adapter.setDevices(new ArrayList<DeviceListBean>());
                    adapter.notifyDataSetChanged();
                }
                MethodTrace.exit(3305);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        MethodTrace.exit(3317);
    }

    /**
     * 设备列表布局
     *
     * @param view
     */
    private void initListView(View view) {
        MethodTrace.enter(3318);
        tipsView = (TextView) view.findViewById(R.id.cloud_tips);
        expandableListView = (MyExpandableListView) view.findViewById(R.id.cloud_storage_elv);
        adapter = new CloudStorageDeviceAdapter(getActivity(), ((DevicePresenter) mPresenter).loadDeviceList());
        expandableListView.setAdapter(adapter);
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                MethodTrace.enter(3306);
                // The serial is read from the adapter's current list, which may be filtered, so it
                // must be taken before the list is reset below; the child position is passed as
                // the channel index.
                String deviceSn = adapter.getDevices().get(groupPosition).getDeviceEntity().getSN();
                WebLinks.openCloudOrderDetails(getActivity(), childPosition, deviceSn);
                searchLayout.setVisibility(View.GONE);
                searchNormalLayout.setVisibility(View.VISIBLE);
                searchCancelLayout.setVisibility(View.GONE);
                searchEdit.setText("");
                hideSoftKeyBoard();
                // After opening the order page the search state is reset, the full list restored
                // and every group collapsed.
                adapter.setDevices(((DevicePresenter) mPresenter).loadDeviceList());
                adapter.notifyDataSetChanged();

                for (int j = 0; j < adapter.getDevices().size(); j++) {
                    expandableListView.collapseGroup(j);
                }
                MethodTrace.exit(3306);
                // Returns false in every case.
                return false;
            }
        });
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {
                MethodTrace.enter(3307);
                // Groups whose channel list is null are not resized.
                if (adapter.getDevices().get(i).getChannelEntities() != null) {
                    // The height is first adjusted by this group's children, then recomputed from
                    // all visible items.
                    expandGroupHeight(expandableListView, i);
                    measureListHeight(expandableListView);
                }
                MethodTrace.exit(3307);
            }
        });
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int i) {
                MethodTrace.enter(3308);
                if (adapter.getDevices().get(i).getChannelEntities() != null) {
                    collapseGroupHeight(expandableListView, i);
                    measureListHeight(expandableListView);
                }
                MethodTrace.exit(3308);
            }
        });
        MethodTrace.exit(3318);
    }

    /**
     * 无设备展示布局
     *
     * @param view
     */
    private void initNoDeviceView(View view) {
        MethodTrace.enter(3319);
        noDeviceLayout = view.findViewById(R.id.cloud_no_device_layout);
        MethodTrace.exit(3319);
    }

    /**
     * 设备搜索过滤设备
     *
     * @param name 过滤关键字
     */
    private void filterDevices(String name) {
        MethodTrace.enter(3320);
        // Builds a new list of matches from the presenter's full list, which is read again on
        // every iteration.
        List<DeviceListBean> temp = new ArrayList<>();
        // 创建符合条件的设备集合
        for (int i = 0; i < ((DevicePresenter) mPresenter).loadDeviceList().size(); i++) {
            // 通过设备名称过滤
            DeviceListBean deviceListBean = ((DevicePresenter) mPresenter).loadDeviceList().get(i);
            // Both sides are upper-cased so the substring test ignores case, e.g. query "cam"
            // matches "Front Camera" because "FRONT CAMERA" contains "CAM".
            String devName = deviceListBean.getDeviceEntity().getDeviceName().toUpperCase();
            if (devName.contains(name.toUpperCase())) {
                temp.add(deviceListBean);
            }
        }
        // 显示符合条件的设备集合
        if (adapter != null) {
            // Skipped while adapter is null, i.e. before initListView has run.
            adapter.setDevices(temp);
            adapter.notifyDataSetChanged();
        }
        MethodTrace.exit(3320);
    }

    /**
     * 收起
     *
     * @param listView
     * @param groupPos
     */
    public static void collapseGroupHeight(ExpandableListView listView, int groupPos) {
        // Shrinks the list's layout height by the group's children, counting each as tall as the
        // first: 4 children with a first child measuring 80 px subtract 320 px.
        MethodTrace.enter(3324);
        int totalHeight = 0;
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        if (listAdapter == null) {
            // pre-condition
            MethodTrace.exit(3324);
            return;
        }
        // Child 0 is built without a convertView and measured with measure(0, 0), i.e. unspecified
        // width and height, so it reports its natural size.
        View groupItem = listAdapter.getChildView(groupPos, 0, true, null, listView);
        groupItem.measure(0, 0);
        // every child is counted with the height of the first one
        for (int i = 0; i < listAdapter.getChildrenCount(groupPos); i++) {
            totalHeight += groupItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Works from the current layout height, so each shrink should pair with a matching
        // expandGroupHeight on the same group.
        params.height = params.height - totalHeight;
        listView.setLayoutParams(params);
        MethodTrace.exit(3324);
    }

    /**
     * 展开
     *
     * @param listView
     * @param groupPos
     */
    public static void expandGroupHeight(ExpandableListView listView, int groupPos) {
        // Mirrors collapseGroupHeight but adds the estimate, e.g. 3 children whose first measures
        // 60 px add 180 px.
        MethodTrace.enter(3323);
        int totalHeight = 0;
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        if (listAdapter == null) {
            // pre-condition
            MethodTrace.exit(3323);
            return;
        }
        View groupItem = listAdapter.getChildView(groupPos, 0, true, null, listView);
        groupItem.measure(0, 0);
        // every child is counted with the height of the first one
        for (int i = 0; i < listAdapter.getChildrenCount(groupPos); i++) {
            totalHeight += groupItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = params.height + totalHeight;
        listView.setLayoutParams(params);
        MethodTrace.exit(3323);
    }

    public void measureListHeight(ListView listView) {
        // Sets the height to the sum of every item's natural height plus the dividers between
        // them: three items of 100 px with a 2 px divider give 300 + 2 × 2 = 304 px. For an
        // ExpandableListView, getAdapter returns the flattened list, so expanded children are
        // included.
        MethodTrace.enter(3322);
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            // pre-condition
            MethodTrace.exit(3322);
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each item is built with no convertView; null views are skipped but still counted in
            // the divider term.
            View listItem = adapter.getView(i, null, listView);
            if (listItem != null) {
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
        }

        // The params are cast to MarginLayoutParams to zero the margins, so the list's parent must
        // supply that type.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (adapter.getCount() - 1));
        ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 0);
        listView.setLayoutParams(params);
        MethodTrace.exit(3322);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(3325);
        // Back inside CCTVMainActivity switches that activity to its login-or-cloud page.
        if (keyCode == KeyEvent.KEYCODE_BACK && getActivity() instanceof CCTVMainActivity) {
            ((CCTVMainActivity) getActivity()).openLoginOrCloudPage(false);
        }
        MethodTrace.exit(3325);
        return false;
    }

    @Override
    public void onStop() {
        MethodTrace.enter(3315);
        super.onStop();
        // Clearing the text fires the watcher, which empties the list, so the full list is set
        // again afterwards; the search bar's visibility is left unchanged.
        searchEdit.setText("");
        adapter.setDevices(((DevicePresenter) mPresenter).loadDeviceList());
        adapter.notifyDataSetChanged();
        MethodTrace.exit(3315);
    }
}
