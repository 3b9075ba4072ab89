/*
 * Screen that runs the online device search and reacts to the presenter's answers. On the first
 * onCreateView it inflates the layout, builds the presenter, binds the views and calls initData in
 * that order, caching rootView so later recreations reuse it. onDestroyView undoes initData. The
 * presenter calls back through the SearchResultView methods: results fill the list, showError and
 * showNoDevice toggle the ok and error layouts, showEmpty and hideLoading navigate away, and
 * showProgress offers a login dialog. Tapping a row hands the matching DeviceSearchInfo to the
 * presenter's selectDevice.
 */
package com.mm.android.deviceaddphone.p_onlinesearch;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.DeviceSearchPresenter2;
import app.devicepresenter.SearchResultView;
import add.device.presenter.DeviceSearchPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import app.provider2.ProviderFactory;

import com.mm.android.deviceaddbase.bean.DeviceSearchInfo;
import com.mm.android.deviceaddphone.adapter.DeviceSearchAdapter;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

import java.util.List;

/**
 * DESC：在线搜索设备
 */

public class OnlineSearchFragment<T extends DeviceSearchPresenter2> extends
        BaseMvpFragment<T> implements SearchResultView, View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Cached inflated layout, kept across view destruction so that a returning fragment reuses it
     * instead of inflating again and repeating setup.
     */
    private View rootView;
    private ListView listView;
    private View okLayout;
    private View errorLayout;
    /**
     * Replaced on each showSearchResults call; onItemClick reads rows from it by position.
     */
    private DeviceSearchAdapter adapter;

    /**
     * The back arrow is wired to onClick, the right image is hidden and the centre title is fixed.
     */
    private void initTitleBar(View rootView){
        MethodTrace.begin(22673);
        ImageView leftImg = (ImageView) rootView.findViewById(ResourceIds.title_left_image);
        leftImg.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftImg.setOnClickListener(this);
        ((ImageView)rootView.findViewById(ResourceIds.title_right_image)).setVisibility(View.INVISIBLE);
        ((TextView)rootView.findViewById(ResourceIds.title_center)).setText(StringResources.dev_device_card_title);
        MethodTrace.end(22673);
    }

    public static Fragment newInstance() {
        MethodTrace.begin(22661);
        OnlineSearchFragment<?> fragment = new OnlineSearchFragment<>();
        MethodTrace.end(22661);
        return fragment;
    }

    /**
     * Shows a non-cancellable dialog whose message depends on loginState: 0, 1 and 2 each pick a
     * different unlogged-in message, and any other value leaves the builder without a message. The
     * work is posted with runOnUiThread so the dialog is built on the main thread whichever thread
     * calls this.
     */
    @Override
    public void showProgress(final int loginState) {
        MethodTrace.begin(22692);
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(28338);
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
                switch (loginState) {
                    case 0:
                        builder.setMessage(StringResources.add_device_only_p2p_way_unlogined_tips);
                        break;
                    case 1:
                        builder.setMessage(StringResources.add_device_only_account_unlogined_tips);
                        break;
                    case 2:
                        builder.setMessage(StringResources.add_device_type_error_unlogined_tips);
                        break;
                }

                builder.setCancelable(false)
                       .setPositiveButton(StringResources.door_db_tip_go_login, new CommonAlertDialog.OnClickListener() {
                           @Override
                           public void onClick(CommonAlertDialog dialog, int which) {
                               MethodTrace.begin(29021);
                               // The positive button prepares the login: it reads the current
                               // account, initialises the SaaS client with it and the app's
                               // version name, copies the user provider's server info into the app
                               // provider, then routes to the login screen.
                               String account = ProviderFactory.getAppProvider().getAccount();

                               // Fallback that is kept only when the package lookup below throws
                               // NameNotFoundException; on success it is replaced by the installed
                               // versionName.
                               String version = "2.60";
                               try {
                                   PackageInfo info = getActivity().getPackageManager().getPackageInfo(getActivity().
                                           getPackageName(), 0);
                                   version = info.versionName;
                               } catch (PackageManager.NameNotFoundException e) {
                                   e.printStackTrace();
                               }

                               ProviderFactory.createSaasProvider().initClient(account, "phone", "", "", "",
                                       version, 1);

                               // Only the first two entries are read, as the two arguments of
                               // setServerInfo; an array with fewer than two would throw
                               // ArrayIndexOutOfBoundsException here.
                               String[] strs = ProviderFactory.getUserProvider().getServerInfo();

                               ProviderFactory.getAppProvider().setServerInfo(strs[0], strs[1]);

                               // Builds an ARouter postcard for the login activity path;
                               // greenChannel makes this navigation skip ARouter interceptors, and
                               // the int extra under "from" is passed through unchanged.
                               com.alibaba.android.arouter.facade.Postcard routeBuilder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/UserModule/activity/UserLoginActivity");
                               routeBuilder.withInt("from", 11);
                               routeBuilder.greenChannel();
                               routeBuilder.navigation(getActivity());
                               MethodTrace.end(29021);
                           }
                       })
                       .setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                           @Override
                           public void onClick(CommonAlertDialog dialog, int which) {
                               MethodTrace.begin(21217);
                               // Cancel only dismisses the dialog; no login or navigation happens.
                               dialog.cancel();
                               MethodTrace.end(21217);
                           }
                       }).show();
                MethodTrace.end(28338);
            }
        });
        MethodTrace.end(22692);
    }

    /**
     * Leaves for the device-type selection screen instead of showing an empty list here.
     */
    @Override
    public void showEmpty() {
        MethodTrace.begin(22687);
        DeviceAddNavigator.showAddDeviceTypeSelect(this);
        MethodTrace.end(22687);
    }

    /**
     * Builds a new adapter over the given list on every call, replacing the previous one. The item
     * listener is registered only here, so any click that reaches onItemClick finds adapter
     * already set.
     */
    @Override
    public void showSearchResults(List<DeviceSearchInfo> list) {
        MethodTrace.begin(22686);
        adapter = new DeviceSearchAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        MethodTrace.end(22686);
    }

    /**
     * Navigates to the device detail screen; nothing on this screen itself is hidden.
     */
    @Override
    public void hideLoading() {
        MethodTrace.begin(22689);
        DeviceAddNavigator.showDeviceDetail(this);
        MethodTrace.end(22689);
    }

    /**
     * A msgResId of 0 shows the error layout and hides the ok layout; any non-zero value does the
     * reverse. The value is used only as this switch, not as a string resource.
     */
    @Override
    public void showError(int msgResId) {
        MethodTrace.begin(22682);
        if (msgResId == 0) {
            okLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            okLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        }
        MethodTrace.end(22682);
    }

    /**
     * Runs once, on first inflation only (see onCreateView), and starts the device search: the
     * presenter's stopSearch() is the method that starts it.
     */
    @Override
    protected void initData() {
        MethodTrace.begin(22670);
        mPresenter.stopSearch();
        MethodTrace.end(22670);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(22668);
        // The fragment is passed twice together with the context; the cast to T is unchecked.
        mPresenter = (T) new DeviceSearchPresenter<SearchResultView>(this, getContext(), this);
        MethodTrace.end(22668);
    }

    /**
     * Finds the list and the two result layouts that showError and showNoDevice toggle; these
     * lookups must be done before any presenter callback touches those fields.
     */
    @Override
    protected void initView(View view) {
        MethodTrace.begin(22666);
        initTitleBar(view);
        listView = (ListView) view.findViewById(ResourceIds.device_listview);
        okLayout = view.findViewById(ResourceIds.search_ok_layout);
        errorLayout = view.findViewById(ResourceIds.search_error_layout);
        MethodTrace.end(22666);
    }

    /**
     * Hides both the ok and the error layout, unlike showError, which keeps exactly one of them
     * visible.
     */
    @Override
    public void showNoDevice() {
        MethodTrace.begin(22681);
        okLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        MethodTrace.end(22681);
    }


    @Override
    public void onClick(View v) {
        MethodTrace.begin(22676);
        MethodTrace.trackClick(v);
        // Only the back arrow is handled, and it finishes the whole host activity rather than
        // popping this fragment.
        if (v.getId() == ResourceIds.title_left_image) {
            getActivity().finish();
        }
        MethodTrace.end(22676);
    }

    /**
     * Stops the device search each time the view is destroyed, before the base teardown: the
     * presenter's startSearch() is the method that stops it. It pairs with initData().
     */
    @Override
    public void onDestroyView() {
        MethodTrace.begin(22675);
        mPresenter.startSearch();
        super.onDestroyView();
        MethodTrace.end(22675);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(22664);
        isDestoryView = false;
        // A view can have only one parent, so the cached root is detached from its old container
        // before it is returned; adding it again while still attached would throw
        // IllegalStateException.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // First call only. The presenter is built before initData because initData uses
            // mPresenter, and the views are bound before any search result can arrive.
            rootView = inflater.inflate(LayoutRes.device_online_layout_phone, container, false);
            initPresenter();
            initView(rootView);
            initData();
        }
        MethodTrace.end(22664);
        return rootView;

    }

    /**
     * Empty and without a super call, so nothing runs at this step; all setup happens in
     * onCreateView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.begin(22678);
        // position indexes the adapter's list directly; the row is cast to DeviceSearchInfo and
        // passed on.
        mPresenter.selectDevice((DeviceSearchInfo) adapter.getItem(position));
        MethodTrace.end(22678);
    }

}
