/*
 * Shows a swipe-to-refresh list of solar items for the device held by a DeviceDetailPresenter, and
 * opens a detail screen for a tapped item. initView sets up the title bar, the refresh layout and
 * the list. initData then attaches an empty adapter, starts the spinner and hands the launching
 * Intent to the presenter. The presenter answers through showRawList, which either swaps in the
 * received list or shows the empty view. A rename made on the detail screen comes back through
 * onActivityResult and is applied in place by updateItemName.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.solar;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.RawListView;
import com.mm.android.devicemodule.devicemanager_base.contract.SelectedDevicePresenter;
import com.mm.android.devicemodule.devicemanager_base.entity.SolarSystemItem;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceDetailPresenter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.SolarSystemAdapter;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class SolarSystemActivity<T extends SelectedDevicePresenter> extends BaseMvpActivity<T> implements RawListView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private TextView mTitleText;
    private ListView mSolarListView;
    /**
     * Backing list shared with mSolarAdapter; showRawList replaces it with the presenter's list,
     * and both item clicks and renames read it.
     */
    private List<SolarSystemItem> mSolarItemList;
    private SolarSystemAdapter mSolarAdapter;
    private SwipeRefreshLayout mRefreshableView;
    private LinearLayout mEmptyView;

    private void initListView() {
        MethodTrace.methodEnter(94498);
        mSolarListView = (ListView) findViewById(ViewIds.solar_list);
        mSolarListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MethodTrace.methodEnter(96592);
                // A null item at the tapped position ends the click with no action.
                SolarSystemItem item = (SolarSystemItem) parent.getItemAtPosition(position);
                if (item == null) {
                    MethodTrace.methodExit(96592);
                    return;
                }
                // The row index is stored before the offline check, so offline items get it too.
                item.setPos(position);
                // An offline controller only gets a toast; no detail screen opens.
                if (item.getStatus() == SolarSystemItem.SOLAR_STATUS.SOLAR_OFFLINE) {
                    showToastInfo(StringIds.solar_controller_offline);
                    MethodTrace.methodExit(96592);
                    return;
                }
                Intent intent = new Intent();
                // Carries the presenter's selected device to the detail screen inside the same
                // extra.
                item.setmDevice(((SelectedDevicePresenter) mPresenter).getSelectedDeviceItem());
                // Adds the name of every listed item to the item passed on, including the tapped
                // item's own name.
                for (int i = 0; i < mSolarItemList.size(); i++) {
                    item.addItemName(mSolarItemList.get(i).getName());
                }
                intent.putExtra("solar_item", item);
                intent.setClass(SolarSystemActivity.this, SolarSystemDetailActivity.class);
                // Request code 209 is the one onActivityResult checks for before applying a
                // rename.
                goToActivityForResult(intent, 209);
                MethodTrace.methodExit(96592);
            }
        });
        // Hidden at start; only a null list in showRawList makes it visible.
        mEmptyView = (LinearLayout) findViewById(ViewIds.solar_list_empty_list);
        mEmptyView.setVisibility(View.GONE);
        MethodTrace.methodExit(94498);
    }

    private void initRefreshLayout() {
        MethodTrace.methodEnter(94497);
        mRefreshableView = (SwipeRefreshLayout) findViewById(ViewIds.solar_list_refresh_layout);
        mRefreshableView.setOnRefreshListener(this);
        mRefreshableView.setColorSchemeResources(ResColor.color_common_default_main_bg);
        mRefreshableView.setEnabled(true);
        MethodTrace.methodExit(94497);
    }

    private void initTitleBar() {
        MethodTrace.methodEnter(94495);
        ImageView leftImage = (ImageView) findViewById(ViewIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        mTitleText = (TextView) findViewById(ViewIds.title_center);
        mTitleText.setText(StringIds.solar_list_title);
        MethodTrace.methodExit(94495);
    }

    /**
     * Renames every item whose id equals solarID, not just the first match. It then pushes the
     * list back to the adapter, so the list is redrawn even when nothing matched.
     */
    private void updateItemName(String solarID, String solarName) {
        MethodTrace.methodEnter(94488);
        ListIterator<SolarSystemItem> mIterator = mSolarItemList.listIterator();
        while (mIterator.hasNext()) {
            SolarSystemItem item = mIterator.next();
            if (item.getId().equals(solarID)) {
                item.setName(solarName);
                mIterator.set(item);
            }
        }
        mSolarAdapter.setItems(mSolarItemList);
        mSolarAdapter.notifyDataSetChanged();
        MethodTrace.methodExit(94488);
    }

    /**
     * Stops the refresh spinner and the progress dialog first, whatever the outcome.
     */
    @Override
    public void showRawList(List list, int countPerPage) {
        MethodTrace.methodEnter(94503);
        mRefreshableView.setRefreshing(false);
        hideProgressDialog();
        // A null list counts as a failed load: the list is hidden and the empty view is shown.
        // countPerPage chooses one of two toasts, and any other value shows none.
        if (list == null) {
            if (countPerPage == 3149813)
                showToastInfo(StringIds.common_connect_failed);
            else if (countPerPage == 3149812)
                showToastInfo(StringIds.cloud_device_list_refresh_fail_toast);
            mSolarListView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            // A non-null list replaces the backing list and shows the list view, even when it is
            // empty, so an empty result shows no rows rather than the empty view.
            mSolarItemList = list;
            mSolarAdapter.setItems(mSolarItemList);
            mSolarAdapter.notifyDataSetChanged();
            mSolarListView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
        MethodTrace.methodExit(94503);
    }

    @Override
    protected void initData() {
        MethodTrace.methodEnter(94499);
        // Uses mSolarListView and mRefreshableView, so initView must already have set them.
        mSolarItemList = new ArrayList<>();
        mSolarAdapter = new SolarSystemAdapter(this, LayoutRes.device_module_solar_row_item, mSolarItemList);
        mSolarListView.setAdapter(mSolarAdapter);
        // The spinner stays on until showRawList turns it off.
        mRefreshableView.setRefreshing(true);
        ((SelectedDevicePresenter)mPresenter).dispatchIntentData(getIntent());
        ((SelectedDevicePresenter)mPresenter).clearSelectedDevice();
        MethodTrace.methodExit(94499);
    }

    @Override
    protected void initLayout() {
        MethodTrace.methodEnter(94490);
        setContentView(LayoutRes.device_module_solar_system_list);
        MethodTrace.methodExit(94490);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.methodEnter(94493);
        mPresenter = (T) new DeviceDetailPresenter(this);
        MethodTrace.methodExit(94493);
    }

    @Override
    protected void initView() {
        MethodTrace.methodEnter(94491);
        initTitleBar();
        initRefreshLayout();
        initListView();
        MethodTrace.methodExit(94491);
    }

    /**
     * 只有修改太阳能名称的时候才会接收Intent返回值
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.methodEnter(94486);
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 212 for request 209, from the detail screen opened on item click, is
        // applied; everything else returns after the superclass call.
        if(resultCode != 212 || 209 != requestCode){
            MethodTrace.methodExit(94486);
            return;
        }
        String solar_id = data.getStringExtra("solar_id");
        String solar_name = data.getStringExtra("new_solar_name");
        // If either extra is missing, the list is left unchanged.
        if (solar_id == null || solar_name == null) {
            MethodTrace.methodExit(94486);
            return;
        }
        updateItemName(solar_id, solar_name);
        MethodTrace.methodExit(94486);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.methodEnter(94500);
        MethodTrace.trackClick(v);
        // Only the title bar's back image closes the screen; all clicks are still tracked above.
        if (v.getId() == ViewIds.title_left_image) {
            finish();
        }
        MethodTrace.methodExit(94500);
    }

    @Override
    public void onRefresh() {
        MethodTrace.methodEnter(94501);
        // A pull hides the empty view and clears the presenter's selected device. showRawList is
        // the only place in this class that stops the spinner.
        mEmptyView.setVisibility(View.GONE);
        ((SelectedDevicePresenter)mPresenter).clearSelectedDevice();
        MethodTrace.methodExit(94501);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
