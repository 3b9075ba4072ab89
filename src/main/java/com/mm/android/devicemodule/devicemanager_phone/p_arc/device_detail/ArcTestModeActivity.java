/*
 * Shows the areas of a device and lets the user open one of them for testing. The presenter reads
 * the launch intent and then loads the areas, which come back through showRooms and fill the list.
 * Tapping an area that has zones opens ArcTestModeAreaActivity with that area and a device value
 * from the presenter. Tapping an area without zones only shows a toast. The back image in the
 * title bar closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.ArcRefreshPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.AreaRoomView3;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceAreaPresenter;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter.AreaRoomAdapter;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.List;

public class ArcTestModeActivity<T extends ArcRefreshPresenter> extends BaseMvpActivity<T> implements View.OnClickListener, AreaRoomView3, AdapterView.OnItemClickListener {

    /**
     * Created in initData before the presenter's refresh, so it already exists when showRooms
     * fills it.
     */
    private AreaRoomAdapter areaAdapter;
    private ListView areaList;

    /**
     * Puts the loaded areas into the adapter and attaches it to the list again, so every call
     * replaces what the list shows.
     */
    @Override
    public void showRooms(List<AreaRoomBean> arrayList) {
        MethodTrace.traceBegin(97147);
        areaAdapter.setData(arrayList);
        areaList.setAdapter(areaAdapter);
        MethodTrace.traceEnd(97147);
    }

    @Override
    protected void initData() {
        MethodTrace.traceBegin(97145);
        // The intent data is handed over before refresh so that the presenter has its launch
        // values when it loads.
        mPresenter.dispatchIntentData(getIntent());
        areaAdapter = new AreaRoomAdapter(this, LayoutRes.test_mode_area_item);
        mPresenter.refresh();
        MethodTrace.traceEnd(97145);
    }

    @Override
    protected void initLayout() {
        MethodTrace.traceBegin(97142);
        setContentView(LayoutRes.activity_arc_test_mode);
        MethodTrace.traceEnd(97142);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.traceBegin(97144);
        // The unchecked cast to T works because this presenter is built with this activity both as
        // context and as its AreaRoomView3.
        mPresenter = (T) new DeviceAreaPresenter(this, this);
        MethodTrace.traceEnd(97144);
    }

    @Override
    protected void initView() {
        MethodTrace.traceBegin(97143);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.gate_area);
        ImageView imgViewLeft = (ImageView) findViewById(ViewIds.title_left_image);
        imgViewLeft.setBackgroundResource(DrawableRes2.title_btn_back);
        imgViewLeft.setOnClickListener(this);

        // Rows are handled in onItemClick; nothing is drawn until showRooms sets the adapter.
        areaList = (ListView) findViewById(ViewIds.test_mode_area_list);
        areaList.setOnItemClickListener(this);
        MethodTrace.traceEnd(97143);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.traceBegin(97146);
        MethodTrace.trackClick(v);
        // The back image is the only view that registers this listener here, so other ids do
        // nothing.
        if (v.getId() == ViewIds.title_left_image) {
            finish();
        }
        MethodTrace.traceEnd(97146);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.traceBegin(97148);
        // position indexes the adapter's current data, which is the last list passed to showRooms.
        AreaRoomBean item = (AreaRoomBean) areaAdapter.getItem(position);
        // An area with a null or empty zone list has nothing to test, so the user gets a toast
        // instead of a new screen.
        if (item.getZone() == null || item.getZone().size() <= 0) {
            showToastInfo(StringIds.area_not_has_part, 0);
        } else {
            Intent intent = new Intent();
            intent.putExtra("areaRoomBean", item);
            // The "deviceSN" extra carries whatever the presenter's getTitle returns.
            intent.putExtra("deviceSN", mPresenter.getTitle());
            intent.setClass(ArcTestModeActivity.this, ArcTestModeAreaActivity.class);
            startActivity(intent);
        }
        MethodTrace.traceEnd(97148);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

}
