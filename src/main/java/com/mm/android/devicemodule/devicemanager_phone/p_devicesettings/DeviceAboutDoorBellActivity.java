/*
 * Lists the doorbell names linked to a device, or a placeholder when there are none. initPresenter
 * creates a DeviceSnPresenter with this screen as its view. initData gives the presenter the
 * launching intent, builds the list adapter and asks for a refresh. The presenter then delivers
 * the names through showStringList. That method fills the adapter and shows either the list or the
 * no-doorbell view, using views found in initView.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.RefreshPresenter3;
import com.mm.android.devicemodule.devicemanager_base.contract.StringListView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceSnPresenter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.BellNameAdapter;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.ArrayList;

/**
 * T is bound to RefreshPresenter3, which provides the dispatchIntentData and refreshData calls
 * used in initData.
 */
public class DeviceAboutDoorBellActivity<T extends RefreshPresenter3> extends BaseMvpActivity<T> implements StringListView, View.OnClickListener {
    private ListView doorbellList;
    private BellNameAdapter doorbellAdapter;
    private View noDoorbellView;

    @Override
    protected void initData() {
        MethodTrace.enter(82930);
        // The intent is handed over before refreshData, so the presenter has the device data it
        // needs when it refreshes.
        mPresenter.dispatchIntentData(getIntent());
        // The adapter is built before refreshData, because showStringList writes into it.
        doorbellAdapter = new BellNameAdapter(this, LayoutRes.device_module_device_function_about_doorbell_item);
        mPresenter.refreshData();
        MethodTrace.exit(82930);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(82927);
        setContentView(LayoutRes.device_module_device_function_about_doorbell);
        MethodTrace.exit(82927);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(82929);
        // An unchecked cast: the concrete DeviceSnPresenter is stored as the generic T.
        mPresenter = (T) new DeviceSnPresenter<>(this);
        MethodTrace.exit(82929);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(82928);
        ImageView leftView = (ImageView) findViewById(ViewIds.title_left_image);
        leftView.setBackgroundResource(DrawableRes2.title_btn_back);
        leftView.setOnClickListener(this);

        TextView titleView = (TextView) findViewById(ViewIds.title_center);
        titleView.setText(StringIds.device_function_about_vto);

        doorbellList = (ListView) findViewById(ViewIds.relative_bell_lv);
        noDoorbellView = findViewById(ViewIds.no_doorbell);
        MethodTrace.exit(82928);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(82931);
        MethodTrace.trackClick(view);
        if (view.getId() == ViewIds.title_left_image) {
            finish();
        }
        MethodTrace.exit(82931);
    }

    @Override
    public void showStringList(ArrayList<String> data) {
        MethodTrace.enter(82932);
        // The adapter is re-attached on each delivery, so the list always shows the latest data.
        doorbellAdapter.setData(data);
        doorbellList.setAdapter(doorbellAdapter);
        // An empty list hides the ListView and shows the no-doorbell view; a non-empty one does
        // the reverse.
        if (data.size() == 0) {
            doorbellList.setVisibility(View.GONE);
            noDoorbellView.setVisibility(View.VISIBLE);
        } else {
            doorbellList.setVisibility(View.VISIBLE);
            noDoorbellView.setVisibility(View.GONE);
        }
        MethodTrace.exit(82932);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports focus changes to the tracing helper after the framework has handled them.
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
