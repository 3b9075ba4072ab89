/*
 * Lists the per-channel door-access push settings in a ListView through PushDoorAccessAdapter,
 * while DoorAccessPresenterImpl loads them from the launching intent. When the user has edited
 * anything, leaving takes two steps: the back button or back key passes the adapter's data to
 * loadDoorAccess instead of closing. The page then closes only when a MessageCenterEvent reports
 * that the subscribe succeeded or failed. With no edits it closes at once.
 */
package com.mm.android.messagemodule.phone;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.strings.DrawableRes2;
import app.res.strings.ViewIds;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.message.view.PushDoorAccessPresenter;
import app.message.view.PushDoorAccessView;
import app.message.presenter.DoorAccessPresenterImpl;

import com.mm.android.messagemodule.adapter.PushDoorAccessAdapter;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mm.db.PushDoorAccessInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.List;

public class PushDoorAccessConfigActivity<T extends PushDoorAccessPresenter> extends BaseMvpActivity<T> implements PushDoorAccessView, View.OnClickListener {

    private TextView titleText;
    private ListView alarmTypeList;
    private PushDoorAccessAdapter adapter;

    /**
     * Hands the list to the adapter and then attaches it; the adapter must already exist, which
     * initData ensures.
     */
    @Override
    public void showDoorAccess(List<PushDoorAccessInfo> doorAccessChannelMsgList) {
        MethodTrace.begin(19636);
        adapter.setData(doorAccessChannelMsgList);
        alarmTypeList.setAdapter(adapter);
        MethodTrace.end(19636);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(19632);
        // The adapter is created before dispatchIntentData so that it exists by the time
        // showDoorAccess runs.
        adapter = new PushDoorAccessAdapter(this, LayoutRes.message_module_push_door_access_config_item);
        mPresenter.dispatchIntentData(getIntent());
        MethodTrace.end(19632);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(19629);
        setContentView(LayoutRes.message_module_push_door_access_config_layout);
        MethodTrace.end(19629);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(19631);
        mPresenter = (T) new DoorAccessPresenterImpl<PushDoorAccessView>(this, this);
        MethodTrace.end(19631);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(19630);
        titleText = (TextView) findViewById(ViewIds.title_center);
        ImageView backImg = (ImageView) findViewById(ViewIds.title_left_image);
        backImg.setBackgroundResource(DrawableRes2.title_btn_back);
        backImg.setOnClickListener(this);
        alarmTypeList = (ListView) findViewById(ViewIds.alarm_type_list);
        MethodTrace.end(19630);
    }

    @Override
    public void showMessage(String msg) {
        MethodTrace.begin(19635);
        titleText.setText(msg);
        MethodTrace.end(19635);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(19634);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            // When there are edits, the page stays open until the subscribe result event arrives.
            if (adapter.getChanged()) {
                mPresenter.loadDoorAccess(adapter.getData());
            } else {
                finish();
            }
        }
        MethodTrace.end(19634);
    }

    /**
     * Consumes the back key, returning true, only when there are unsaved edits; otherwise the
     * default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.begin(19633);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (adapter.getChanged()) {
                mPresenter.loadDoorAccess(adapter.getData());
                MethodTrace.end(19633);
                return true;
            }
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.end(19633);
        return onKeyDown;
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.begin(19628);
        super.onMessageEvent(event);
        // Both results hide the progress dialog, show a toast and close the page; only success
        // also clears the presenter's door-access data.
        if (event instanceof MessageCenterEvent) {
            if ("message_dooraccess_subscribe_success".equals(event.getCode())) {
                hideProgressDialog();
                showToastInfo(StringIds.emap_save_success,20000);
                mPresenter.clearDoorAccess();
                this.finish();
            } else if ("message_dooraccess_subscribe_failed".equals(event.getCode())) {
                hideProgressDialog();
                showToastInfo(StringIds.emap_save_failed,20000);
                this.finish();
            }
        }
        MethodTrace.end(19628);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
