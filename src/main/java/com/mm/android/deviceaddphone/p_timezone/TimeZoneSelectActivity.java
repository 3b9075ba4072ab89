/*
 * Lets the user pick a city, and with it a time zone, from the list that CityHelper supplies,
 * shown through TimeZoneAdapter. The presenter reads the launching intent, and its getTotal value
 * is used as the row to highlight and scroll to. Tapping a row returns that city as the
 * serializable "city" extra with RESULT_OK. The back image finishes without setting a result.
 */
package com.mm.android.deviceaddphone.p_timezone;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.devicepresenter.CountProvider;
import app.devicepresenter.RoomSelectView;
import add.device.presenter.AreaIndexPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddbase.helper.CityHelper;
import com.mm.android.deviceaddphone.adapter.TimeZoneAdapter;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

public class TimeZoneSelectActivity<T extends CountProvider> extends BaseMvpActivity<T> implements RoomSelectView, View.OnClickListener, AdapterView.OnItemClickListener {

    private TimeZoneAdapter cityAdapter;
    private ListView timeZoneList;

    @Override
    protected void initData() {
        MethodTrace.beginMethod(21946);
        // The adapter is built before the intent is dispatched, while getTotal is read only after
        // dispatch. This method also needs timeZoneList from initView.
        cityAdapter = new TimeZoneAdapter(this, CityHelper.getHelper().getCityList(this));
        mPresenter.dispatchIntentData(getIntent());
        timeZoneList.setAdapter(cityAdapter);
        // The same index drives both the highlight and the scroll position; for example, a
        // getTotal of 5 highlights row 5 and positions the list at it.
        cityAdapter.setSelectedPosition(mPresenter.getTotal());
        timeZoneList.setSelection(mPresenter.getTotal());
        MethodTrace.endMethod(21946);
    }

    @Override
    protected void initLayout() {
        MethodTrace.beginMethod(21943);
        setContentView(LayoutRes.device_settings_choose_timezone_phone);
        MethodTrace.endMethod(21943);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.beginMethod(21945);
        mPresenter = (T) new AreaIndexPresenter<>(this);
        MethodTrace.endMethod(21945);
    }

    @Override
    protected void initView() {
        MethodTrace.beginMethod(21944);
        ((TextView) findViewById(ResourceIds.title_center)).setText(StringResources.cloud_add_device_time_zone);
        ImageView backView = (ImageView) findViewById(ResourceIds.title_left_image);
        backView.setBackgroundResource(DrawableRes2.title_btn_back);
        backView.setOnClickListener(this);
        timeZoneList = (ListView) findViewById(ResourceIds.time_zone_list);
        timeZoneList.setOnItemClickListener(this);
        MethodTrace.endMethod(21944);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.beginMethod(21947);
        MethodTrace.onClickView(v);
        if (v.getId() == ResourceIds.title_left_image) {
            // No result is set here, so the caller gets the activity default of RESULT_CANCELED,
            // which TimeZoneConfigActivity ignores.
            finish();
        }
        MethodTrace.endMethod(21947);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.beginMethod(21948);
        // The selected position must be set before getSelectedCity is called, since the city is
        // read from the adapter's selection rather than from the clicked position directly.
        cityAdapter.setSelectedPosition(position);
        cityAdapter.notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra("city", cityAdapter.getSelectedCity());
        setResult(Activity.RESULT_OK, intent);
        finish();
        MethodTrace.endMethod(21948);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocus(this, hasFocus);
    }
}
