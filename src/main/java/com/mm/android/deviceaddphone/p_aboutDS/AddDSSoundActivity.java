/*
 * Lists ring sounds through a RingsAdapter backed by a RingSoundPresenter and, on save, returns
 * the index of the checked entry as the "index" extra with RESULT_OK. initData passes the intent
 * to the presenter and calls updateAll. showRings then sets the adapter data and attaches the
 * adapter to the list. The presenter's update runs in onDestroy before the superclass teardown,
 * whichever way the screen closes.
 */
package com.mm.android.deviceaddphone.p_aboutDS;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.devicepresenter.RingsView;
import app.devicepresenter.UpdatePresenter;
import add.device.presenter.RingSoundPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddphone.adapter.RingsAdapter;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.List;

/**
 * Lets the user pick a ring sound and returns the index of the checked one.
 */
public class AddDSSoundActivity<T extends UpdatePresenter> extends BaseMvpActivity<T> implements RingsView, View.OnClickListener {
    private ListView ringList;
    private RingsAdapter ringAdapter;

    @Override
    protected void initLayout() {
        MethodTrace.enter(19482);
        setContentView(LayoutRes.add_device_ring_config);
        MethodTrace.exit(19482);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(19484);
        mPresenter = (T)new RingSoundPresenter(this);
        MethodTrace.exit(19484);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(19483);
        ImageView leftImage = (ImageView) findViewById(ResourceIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes2.title_back_btn_s);
        leftImage.setOnClickListener(this);
        TextView title = (TextView) findViewById(ResourceIds.title_center);
        title.setText(StringResources.device_function_ring_sound_config);
        TextView rightText = (TextView)findViewById(ResourceIds.title_right_text);
        rightText.setText(StringResources.common_save);
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(this);
        ringList = (ListView) findViewById(ResourceIds.device_function_ring_config_list);
        MethodTrace.exit(19483);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(19485);
        ((UpdatePresenter)mPresenter).dispatchIntentData(getIntent());
        // The adapter is built before updateAll so that showRings has one to fill; it is attached
        // to the list only inside showRings.
        ringAdapter = new RingsAdapter(this, LayoutRes.add_device_ring_config_item, (RingSoundPresenter)mPresenter);
        ((UpdatePresenter)mPresenter).updateAll();
        MethodTrace.exit(19485);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(19486);
        MethodTrace.onClickEnter(view);
        int id = view.getId();
        if(id == ResourceIds.title_left_image){
            finish();
        }else if(id == ResourceIds.title_right_image || id == ResourceIds.title_right_text){

            // -1 means nothing is checked; if several entries are checked, the last one in list
            // order wins. Example: entries with indices 0, 1 and 2 where only 1 is checked give
            // index 1.
            int index= -1;
            for(RingsInfo info : (java.util.List<RingsInfo>) ringAdapter.getData())
                if(info.isChecked())
                    index = info.getIndex();
            Intent intent = new Intent();
            intent.putExtra("index", index);
            setResult(RESULT_OK, intent);
            finish();
        }
        MethodTrace.exit(19486);
    }

    @Override
    public void showRings(List<RingsInfo> ringsInfoList){
        MethodTrace.enter(19487);
        ringAdapter.setData(ringsInfoList);
        // The adapter is attached again on each call, so the list rebinds to the newly set data.
        ringList.setAdapter(ringAdapter);
        MethodTrace.exit(19487);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(19488);
        ((UpdatePresenter) mPresenter).update();
        super.onDestroy();
        MethodTrace.exit(19488);
    }

    // Reports focus changes to the method tracer after the default handling.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceFocus(this, hasFocus);
    }
}
