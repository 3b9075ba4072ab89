/*
 * Shows a searchable, pull-to-refresh list of devices and returns the user's pick to the hosting
 * activity through setResult and finish. initPresenter binds a DeviceListPresenter2 to this view,
 * initView looks up the search bar, list and bottom bars, and initData hands the fragment
 * arguments to the presenter. The presenter drives the screen back through the DeviceListView
 * callbacks, such as showDevices, showCount and showSelectedCount. Taps, search text, list clicks
 * and pulls are forwarded to the presenter. The view callbacks rely on initView having filled the
 * view fields, because none of them checks those fields for null.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devlist;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.provider2.ProviderFactory;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceListPresenter4;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceListView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceListPresenter2;
import com.mm.android.devicemodule.devicemanager_phone.adapter.DeviceListAdapter2;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.ConstantHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * T must accept a DeviceListPresenter2, because initPresenter assigns one to mPresenter and
 * showDevices casts mPresenter back to that class for the adapter.
 */
public class DeviceShowListFragment<T extends DeviceListPresenter4> extends BaseMvpFragment<T> implements DeviceListView, View.OnClickListener, OnRefreshListener, AdapterView.OnItemClickListener {

    private View searchNormalView;
    private TextView noContentTip;
    private View guideLine;
    private ListView listView;
    private View noContentView;
    /**
     * Stays null until the first showDevices call with a non-empty list, so every count update
     * checks it first.
     */
    DeviceListAdapter2 adapter;
    private SmartRefreshLayout refreshLayout;
    private View searchLayoutContainer;
    private LinearLayout bottomContainerPort; //  底部视图(竖屏)
    private TextView playButton;
    private ClearPasswordEditText searchEdit;
    private View searchSearchView;
    private ProgressBar progressBar;
    private View searchCancelView;
    private LinearLayout bottomContainerLand;

    /**
     * Arguments are attached only for a non-null bundle, so initData may pass null to the
     * presenter.
     */
    public static DeviceShowListFragment newInstance(Bundle bundle) {
        MethodTrace.begin(78830);
        DeviceShowListFragment fragment = new DeviceShowListFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        MethodTrace.end(78830);
        return fragment;
    }

    /**
     * The landscape bottom container is itself a click target, and onClick treats a tap on it as
     * closing the screen; the play button starts playback.
     */
    private void initBottomViews(View root) {
        MethodTrace.begin(78837);
        progressBar = (ProgressBar) root.findViewById(ViewIds.progressbar);
        noContentView = root.findViewById(ViewIds.no_content);
        noContentTip = (TextView) root.findViewById(ViewIds.no_content_tip);
        bottomContainerPort = (LinearLayout) root.findViewById(ViewIds.bottom_container_port);
        playButton = (TextView) root.findViewById(ViewIds.play_btn);
        playButton.setOnClickListener(this);
        bottomContainerLand = (LinearLayout) root.findViewById(ViewIds.bottom_container_land);
        bottomContainerLand.setOnClickListener(this);
        TextView cancelButtonLand = (TextView) root.findViewById(ViewIds.cancel_btn_land);
        guideLine = root.findViewById(ViewIds.guide_line);
        MethodTrace.end(78837);
    }

    private void initListAndRefresh(View root) {
        MethodTrace.begin(78836);
        listView = (ListView) root.findViewById(ViewIds.list_tree);
        listView.setOnItemClickListener(this);

        refreshLayout = (SmartRefreshLayout) root.findViewById(ViewIds.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh starts enabled only when the OEM setup needs a cloud account and the
        // user currently has one; setEditMode can change this later.
        refreshLayout.setEnabled(OEMMoudle.instance().isNeedCloudAccount() && !TextUtils.isEmpty(ProviderFactory.getUserProvider().getCloudAccount()));
        MethodTrace.end(78836);
    }

    /**
     * Runs onConfigurationChanged once with the current configuration so the search bar margin and
     * landscape bar start out correct; it reads searchLayoutContainer and bottomContainerLand, so
     * initView calls it after both are found.
     */
    private void applyOrientation() {
        MethodTrace.begin(78833);
        // 初始化时按当前方向刷新一次布局
        onConfigurationChanged(getActivity().getResources().getConfiguration());
        MethodTrace.end(78833);
    }

    private void initSearchViews(View pView) {
        MethodTrace.begin(78835);
        searchLayoutContainer = pView.findViewById(ViewIds.search_layout_container);
        searchNormalView = pView.findViewById(ViewIds.device_search_normal);
        searchSearchView = pView.findViewById(ViewIds.device_search_search);
        searchCancelView = pView.findViewById(ViewIds.device_search_cancel);
        searchCancelView.setOnClickListener(this);
        searchNormalView.setOnClickListener(this);
        searchEdit = (ClearPasswordEditText) pView.findViewById(ViewIds.device_search_search_edit);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MethodTrace.begin(52803);
                // Searches only while the edit has focus, so text set from code while unfocused
                // does not start a search.
                if (searchEdit.hasFocus()) {
                    mPresenter.searchDevices(s.toString());
                }
                // The play button count is refreshed after every keystroke, using whatever the
                // adapter holds at that moment.
                if (adapter != null) {
                    showCount(adapter.getDataCount());
                }
                MethodTrace.end(52803);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                MethodTrace.begin(77058);
                // Filtering already runs on every keystroke, so the search key only hides the
                // keyboard; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftKeyBoard();
                    MethodTrace.end(77058);
                    return true;
                }
                MethodTrace.end(77058);
                return false;
            }
        });
        MethodTrace.end(78835);
    }

    private void showSearch() {
        MethodTrace.begin(78852);
        searchSearchView.setVisibility(View.VISIBLE);
        searchNormalView.setVisibility(View.GONE);
        searchCancelView.setVisibility(View.VISIBLE);
        searchEdit.requestFocus();
        showSoftKeyBoard();
        // The filter is turned on and then an empty query is sent, so the list shows the search
        // mode's full result before the user types.
        mPresenter.setDeviceFilter(true);
        mPresenter.searchDevices("");
        if (adapter != null) {
            showCount(adapter.getDataCount());
        }
        MethodTrace.end(78852);
    }

    private void playAction() {
        MethodTrace.begin(78854);
        // Unlike the single-choice results, playback returns the presenter's id list under "gIds"
        // with result code 1 instead of RESULT_OK.
        ArrayList<Integer> ids = mPresenter.getDeviceIds();
        Intent intent = new Intent();
        intent.putIntegerArrayListExtra("gIds", ids);
        getActivity().setResult(1, intent);
        getActivity().finish();
        LogHelper.d("pbopt", "DeviceShowListFragment.playAction over...", null);
        MethodTrace.end(78854);
    }

    @Override
    public void setSelectAll(boolean selectAll) {
        MethodTrace.begin(78841);
        // The argument is ignored; the only effect is ending the pull-to-refresh animation after a
        // 200 ms delay.
        refreshLayout.finishRefresh(200);
        MethodTrace.end(78841);
    }

    private void hideSearch() {
        MethodTrace.begin(78853);
        searchSearchView.setVisibility(View.GONE);
        searchNormalView.setVisibility(View.VISIBLE);
        searchCancelView.setVisibility(View.GONE);
        // Clearing the text fires the watcher, which searches with an empty query only if the edit
        // still has focus; the filter is switched off after that.
        searchEdit.setText("");
        hideSoftKeyBoard();
        mPresenter.setDeviceFilter(false);
        if (adapter != null) {
            showCount(adapter.getDataCount());
        }
        MethodTrace.end(78853);
    }

    @Override
    public void showEmptyState(int messageId) {
        showMessageDialog(messageId);
    }

    @Override
    public void updateListItem(ListElement element, int dataType) {
        onChooseElement(element, dataType);
    }

    @Override
    public void showMessageDialog(int messageId) {
        MethodTrace.begin(78846);
        // The dialog cannot be dismissed by back or outside taps, so the user must press the
        // confirm button.
        new CommonAlertDialog.Builder(getActivity()).setMessage(messageId).setCancelable(false)
                .setPositiveButton(StringIds.common_confirm, null).show();
        MethodTrace.end(78846);
    }

    @Override
    public void onChooseElement(ListElement element, int dataType) {
        MethodTrace.begin(78847);
        hideSoftKeyBoard();
        // When the presenter reports devices as not selectable, the tapped element is treated as a
        // channel, and its id, number, name and parent name are returned.
        if (!mPresenter.isDeviceSelectable()) {
            // 返回所选通道
            Intent intent = new Intent();
            intent.putExtra("channelId", element.getId());
            intent.putExtra("channelNum", element.getNum());
            intent.putExtra("channelName", element.getName());
            intent.putExtra("deviceName", element.getParentName());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else if (dataType == ConstantHelper.DeviceListDataType.access.ordinal()) {
            Device device = element.getDevice();
            // When the tapped device's id equals the presenter's device count, the screen closes
            // without setting a result. A null device does nothing beyond hiding the keyboard.
            if (device != null && device.getId() == mPresenter.getDeviceCount()) {
                getActivity().finish();
            } else if (device != null) {
                Intent intent = new Intent();
                intent.putExtra("device", device);
                intent.putExtra("gIds", device.getId());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        } else if (dataType == ConstantHelper.DeviceListDataType.alarm.ordinal()
                || dataType == ConstantHelper.DeviceListDataType.arc.ordinal()) {
            // For alarm and arc lists the device is returned even when it is null. Data types
            // outside the three handled ones only hide the keyboard.
            Device device = element.getDevice();
            Intent intent = new Intent();
            intent.putExtra("device", device);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
        MethodTrace.end(78847);
    }

    @Override
    public void showCount(int count) {
        MethodTrace.begin(78844);
        // The label base comes from the presenter's online state: the playback string when it is
        // online, otherwise the preview string.
        String text = getString(StringIds.dev_start_preview);
        if (mPresenter.isDeviceOnline()) {
            text = getString(StringIds.pb_start_play);
        }
        // A count of 0 disables the button and dims it to half opacity. A positive count enables
        // it and appends the number, so 3 gives the label followed by "(3)". A negative count
        // enables the button without a number.
        if (count == 0) {
            playButton.setEnabled(false);
            playButton.setAlpha(0.5f);
        } else {
            playButton.setEnabled(true);
            playButton.setAlpha(1f);
            if (count > 0) {
                text += "(" + count + ")";
            }
        }
        playButton.setText(text);
        MethodTrace.end(78844);
    }

    @Override
    public void setRefreshing(boolean bool) {
        MethodTrace.begin(78843);
        // Only the separate progress bar is shown or hidden; the pull-to-refresh header is
        // unaffected.
        progressBar.setVisibility(bool ? View.VISIBLE : View.GONE);
        MethodTrace.end(78843);
    }

    @Override
    public void showDevices(List<Device> lists, boolean isInitPage, int requestCode) {
        MethodTrace.begin(78840);
        // An empty list shows the generic no-content text and returns before any elements are
        // built, so the adapter keeps its previous data.
        if (lists.size() <= 0) {
            // 显示无数据
            listView.setVisibility(View.GONE);
            noContentView.setVisibility(View.VISIBLE);
            noContentTip.setText(getResources().getString(StringIds.common_no_project));
            MethodTrace.end(78840);
            return;
        }
        listView.setVisibility(View.VISIBLE);
        noContentView.setVisibility(View.GONE);
        List<ListElement> list = mPresenter.buildDeviceElements(lists);
        // The adapter is created once. The layout, presenter and choose mode are fixed at that
        // point, so a different requestCode on later calls does not change the choose mode.
        if (adapter == null) {
            adapter = new DeviceListAdapter2(LayoutRes.device_module_device_show_item, list, getActivity());
            adapter.setPresenter((DeviceListPresenter2) mPresenter);
            adapter.setChooseMode(requestCode);
            listView.setAdapter(adapter);
        } else {
            // Later calls swap in the new elements and redraw the existing adapter.
            adapter.replaceData(list);
            adapter.notifyDataSetChanged();
        }

        MethodTrace.end(78840);
    }

    @Override
    public void setEditMode(boolean boo) {
        MethodTrace.begin(78850);
        // Overrides the cloud-account rule set in initListAndRefresh.
        refreshLayout.setEnabled(boo);
        MethodTrace.end(78850);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        MethodTrace.begin(78855);
        // The pull only asks the presenter to reload. The spinner stops when setSelectAll calls
        // finishRefresh.
        mPresenter.refreshDevices();
        MethodTrace.end(78855);
    }

    @Override
    public void showSelectedCount(int requestCode) {
        MethodTrace.begin(78849);
        // Tablets use the side-by-side arrangement in any orientation, and phones use it only in
        // landscape.
        Configuration mConfiguration = getActivity().getResources().getConfiguration();
        //是否横屏
        if (ProviderFactory.getDmssLocalDataProvider().isTablet() || mConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In multiple-choice mode the portrait bar is constrained to end at the guide line and
            // the landscape bar to start there, so both show side by side.
            if (requestCode == ConstantHelper.DeviceListChooseMode.multiple.ordinal()) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bottomContainerPort.getLayoutParams();
                params.rightToLeft = ViewIds.guide_line;
                bottomContainerPort.setLayoutParams(params);
                bottomContainerPort.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) bottomContainerLand.getLayoutParams();
                params2.leftToRight = ViewIds.guide_line;
                bottomContainerLand.setLayoutParams(params2);
                bottomContainerLand.setVisibility(View.VISIBLE);
            } else {
                // Other modes stretch only the landscape bar across the parent. The portrait bar
                // keeps its current visibility.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bottomContainerLand.getLayoutParams();
                params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;

                bottomContainerLand.setLayoutParams(params);
                bottomContainerLand.setVisibility(View.VISIBLE);
            }
        } else {
            //是否竖屏
            if (getActivity() != null && mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // On a portrait phone, multiple-choice mode shows only the full-width portrait
                // bar; any other mode hides both bars.
                if (requestCode == ConstantHelper.DeviceListChooseMode.multiple.ordinal()) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bottomContainerPort.getLayoutParams();
                    params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;

                    bottomContainerPort.setVisibility(View.VISIBLE);
                    bottomContainerLand.setVisibility(View.GONE);
                } else {
                    bottomContainerPort.setVisibility(View.GONE);
                    bottomContainerLand.setVisibility(View.GONE);
                }
            }
        }
        MethodTrace.end(78849);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(78839);
        Bundle args = getArguments();
        // The presenter reads the screen's mode and options from the arguments, which may be null.
        mPresenter.dispatchBundleData(args);
        MethodTrace.end(78839);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(78838);
        // This unchecked cast is what fixes the presenter type to DeviceListPresenter2 at runtime.
        mPresenter = (T) new DeviceListPresenter2<>(this);
        MethodTrace.end(78838);
    }

    @Override
    protected void initView(View pView) {
        MethodTrace.begin(78832);
        initSearchViews(pView);
        initListAndRefresh(pView);
        initBottomViews(pView);
        applyOrientation();
        MethodTrace.end(78832);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(78831);
        // On tablets the window background becomes transparent before the layout is inflated.
        if (ProviderFactory.getDmssLocalDataProvider().isTablet()){
            ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
            getActivity().getWindow().setBackgroundDrawable(drawable);
        }
        View mView = inflater.inflate(LayoutRes.device_module_fragment_device_showlist, container, false);
        MethodTrace.end(78831);
        return mView;
    }


    @Override
    public void onClick(View v) {
        MethodTrace.begin(78851);
        MethodTrace.trackClick(v);
        int viewId = v.getId();
        if (ViewIds.device_search_cancel == viewId) {
            hideSearch();
        } else if (ViewIds.device_search_normal == viewId) {
            showSearch();
        } else if (ViewIds.play_btn == viewId) {
            playAction();
        } else if (ViewIds.bottom_container_land == viewId) {
            hideSoftKeyBoard();
            getActivity().finish();
        }
        MethodTrace.end(78851);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        MethodTrace.begin(78834);
        super.onConfigurationChanged(newConfig);
        // A landscape configuration removes the search bar's top margin. Any other orientation
        // hides the landscape bar and sets a 10 dp margin, although showSelectedCount may show
        // that bar again.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) searchLayoutContainer.getLayoutParams();
        // 横屏时搜索栏不留上边距
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.topMargin = 0;
        } else {
            // 竖屏时隐藏横屏底部栏并留出上边距
            bottomContainerLand.setVisibility(View.GONE);
            params.topMargin = UIUtils.dip2px(getContext(), 10);
        }
        // Fullscreen is cleared on every configuration change, whatever the orientation.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        searchLayoutContainer.setLayoutParams(params);
        MethodTrace.end(78834);
    }

    @Override
    public void onDestroyView() {
        MethodTrace.begin(78857);
        super.onDestroyView();
        hideSoftKeyBoard();
        MethodTrace.end(78857);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MethodTrace.begin(78856);
        // A list tap is passed to the presenter by position as a sort choice.
        mPresenter.setDeviceSort(position);
        MethodTrace.end(78856);
    }

    @Override
    public void showLoadFailed() {
        MethodTrace.begin(78842);
        // A failed load leaves search mode, which clears the query and turns the device filter
        // off.
        hideSearch();
        MethodTrace.end(78842);
    }

    @Override
    public void showSortType(int k) {
        MethodTrace.begin(78848);
        // Scrolls the list so position k is shown.
        listView.setSelection(k);
        MethodTrace.end(78848);
    }

    @Override
    public void showNoDevice() {
        MethodTrace.begin(78845);
        // Elements built from a null list replace the adapter data when an adapter exists. That
        // same result then decides between the access-control empty text and the list.
        if (adapter != null) {
            adapter.replaceData(mPresenter.buildDeviceElements(null));
            adapter.notifyDataSetChanged();
        }
        if (mPresenter.buildDeviceElements(null) == null || mPresenter.buildDeviceElements(null).size() == 0) {
            listView.setVisibility(View.GONE);
            noContentView.setVisibility(View.VISIBLE);
            noContentTip.setText(getResources().getString(StringIds.device_module_no_access_control_device));
        } else if (mPresenter.buildDeviceElements(null) != null && mPresenter.buildDeviceElements(null).size() > 0) {
            listView.setVisibility(View.VISIBLE);
            noContentView.setVisibility(View.GONE);
        }
        MethodTrace.end(78845);
    }

}
