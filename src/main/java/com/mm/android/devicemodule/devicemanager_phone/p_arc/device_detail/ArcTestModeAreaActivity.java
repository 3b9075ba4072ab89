/*
 * Shows the test items of one area and puts a result name into the title bar. The presenter reads
 * the launch intent, which carries the area chosen on the previous screen. It then loads the items
 * and sends them back through showTestModes, while showTestResult updates the title. The list
 * adapter also holds the presenter, so rows can reach it. The back image in the title bar closes
 * the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;

import com.mm.android.devicemodule.devicemanager_base.contract.RefreshPresenter2;
import com.mm.android.devicemodule.devicemanager_base.contract.TestModeView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcTestModePresenter;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter.ArcTestModeAdapter;
import com.mm.android.mobilecommon.entity.arc.ArcTestModeBean;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.List;

public class ArcTestModeAreaActivity<T extends RefreshPresenter2> extends BaseMvpActivity<T> implements View.OnClickListener, TestModeView {

    private ArcTestModeAdapter partsAdapter;
    private ListView partsList;
    /**
     * Written only by showTestResult; initView sets no starting title.
     */
    private TextView titleView;

    /**
     * Replaces the adapter's data with the given list and attaches the adapter to the list again.
     */
    @Override
    public void showTestModes(List<ArcTestModeBean> arrayList) {
        MethodTrace.traceBegin(102886);
        partsAdapter.setData(arrayList);
        partsList.setAdapter(partsAdapter);
        MethodTrace.traceEnd(102886);
    }

    @Override
    protected void initData() {
        MethodTrace.traceBegin(102882);
        // The adapter gets the presenter cast to ArcTestModePresenter, so initPresenter must
        // already have set mPresenter; the adapter is also built before any data request, so
        // showTestModes finds it in place.
        partsAdapter = new ArcTestModeAdapter(this, LayoutRes.test_mode_area_parts_item, (ArcTestModePresenter) mPresenter);
        // Intent data goes in before refreshData, so the load uses the area from the launch
        // intent.
        mPresenter.dispatchIntentData(getIntent());
        mPresenter.refreshData();
        MethodTrace.traceEnd(102882);
    }

    @Override
    protected void initLayout() {
        MethodTrace.traceBegin(102879);
        setContentView(LayoutRes.activity_arc_test_mode_area);
        MethodTrace.traceEnd(102879);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.traceBegin(102881);
        // The unchecked cast to T holds because this presenter is built with this activity as its
        // TestModeView.
        mPresenter = (T) new ArcTestModePresenter(this, this);
        MethodTrace.traceEnd(102881);
    }

    @Override
    protected void initView() {
        MethodTrace.traceBegin(102880);
        titleView = (TextView) findViewById(ViewIds.title_center);
        ImageView imgViewLeft = (ImageView) findViewById(ViewIds.title_left_image);
        imgViewLeft.setBackgroundResource(DrawableRes2.title_btn_back);
        imgViewLeft.setOnClickListener(this);

        // No item click listener is set, so rows react only to whatever the adapter wires up
        // itself.
        partsList = (ListView) findViewById(ViewIds.test_mode_area_parts_list);
        MethodTrace.traceEnd(102880);
    }

    /**
     * Despite the parameter name, the given text simply replaces the title bar's center text.
     */
    @Override
    public void showTestResult(String name) {
        MethodTrace.traceBegin(102885);
        titleView.setText(name);
        MethodTrace.traceEnd(102885);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.traceBegin(102884);
        MethodTrace.trackClick(v);
        if (v.getId() == ViewIds.title_left_image) {
            finish();
        }
        MethodTrace.traceEnd(102884);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

}
