/*
 * Shows a second-level list of alarm types for subscription and forwards the user's choices to the
 * presenter. initData binds a SubscribeAdapter to the presenter and passes it the intent, after
 * which the presenter pushes the title, the devices and the label state back through the view
 * callbacks. The right title label toggles select-all and keeps the adapter, the label and the
 * presenter in step. Leaving through the back arrow or the back key resets the presenter's
 * settings and returns RESULT_OK, while onDestroy saves them.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.subscribe;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.SettingsPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.ShareFriendView;
import com.mm.android.devicemodule.devicemanager_base.entity.SubscribeShow2LevelBean;
import com.mm.android.devicemodule.devicemanager_base.helper.AlarmSubscribeManager;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.AlarmSubscribePresenter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.SubscribeAdapter;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.List;

import diagnostics.MethodTrace;

/**
 * mPresenter is cast to SettingsPresenter here and to AlarmSubscribePresenter in initData, so it
 * must be both; initPresenter builds an AlarmSubscribePresenter.
 */
public class Subscribe2LevelActivity<T extends SettingsPresenter> extends BaseMvpActivity<T> implements View.OnClickListener, ShareFriendView, AdapterView.OnItemClickListener {
    private SubscribeAdapter listAdapter;
    private ListView listView;
    private TextView rightText;
    private View spaceView;
    private TextView titleText;


    /**
     * true means every item is selected, so the label offers to unselect all; false makes it offer
     * select all.
     */
    @Override
    public void setSharedEnabled(boolean enabled) {
        MethodTrace.B(98294);
        if (enabled) {
            this.rightText.setText(StringIds.device_module_unselect_all);
        } else {
            this.rightText.setText(StringIds.device_module_select_all);
        }
        MethodTrace.F(98294);
    }

    @Override
    public void showSharedName(String name) {
        MethodTrace.B(98295);
        this.titleText.setText(name);
        MethodTrace.F(98295);
    }

    /**
     * Visibility is always applied, but the label text changes only for a non-empty message; null
     * or empty keeps the current text.
     */
    @Override
    public void showSharedError(int visibility, String msg) {
        MethodTrace.B(98296);
        this.rightText.setVisibility(visibility);
        if (!TextUtils.isEmpty(msg)) {
            this.rightText.setText(msg);
        }
        MethodTrace.F(98296);
    }

    @Override
    public void showSharedDevices(List<SubscribeShow2LevelBean> device, boolean isEdit) {
        MethodTrace.B(98297);
        // Select mode is set before the data, and the label is then synced from the adapter's
        // all-selected state.
        this.listAdapter.setSelectMode(isEdit);
        this.listAdapter.setData(device);
        setSharedEnabled(this.listAdapter.isAllSelected());
        MethodTrace.F(98297);
    }

    @Override
    public void showSharedLoading() {
        MethodTrace.B(98299);
        // SubscribeActivity finishes on this event code, so both pages close together.
        new DeviceManagerCommonEvent("device_close_current_page").notifyEvent(true);
        finish();
        MethodTrace.F(98299);
    }

    private void finishWithResult() {
        // Shared exit path for the back arrow and the back key: the presenter's settings are reset
        // before RESULT_OK is set and the page closes.
        MethodTrace.B(98298);
        ((SettingsPresenter) this.mPresenter).resetSettings();
        setResult(RESULT_OK);
        finish();
        MethodTrace.F(98298);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.B(98292);
        // 99 is the request code used when onItemClick opens SubscribeSpinnerActivity.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            ((SettingsPresenter) this.mPresenter).resetSettings();
        }
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.F(98292);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.B(98290);
        MethodTrace.J(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finishWithResult();
        } else if (id == ViewIds.title_right_text) {
            // Flips the current state everywhere: if all items are selected, the label changes to
            // select all, every item is cleared and the presenter is told false.
            boolean enable = this.listAdapter.isAllSelected();
            setSharedEnabled(!enable);
            this.listAdapter.setAllSelected(!enable);
            ((SettingsPresenter) this.mPresenter).setSettingsEnabled(!enable);
        } else if (id == ViewIds.sub_save_btn) {
            ((SettingsPresenter) this.mPresenter).loadSettings();
        }
        MethodTrace.F(98290);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.B(98291);
        // super.onDestroy runs before saveSettings; the null check skips saving when no presenter
        // was created.
        super.onDestroy();
        if (this.mPresenter != null) {
            ((SettingsPresenter) this.mPresenter).saveSettings();
        }
        MethodTrace.F(98291);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.B(98300);
        // Routing by alarm id: extra types are ignored, and behavior types are ignored only while
        // settings are enabled. Ids 25 and 22 just set the presenter's index, and every other id
        // opens SubscribeSpinnerActivity with request 99.
        if (AlarmSubscribeManager.getInstance().isExtraAlarmType(this.listAdapter.getItem(position).getAlarmId())) {
            MethodTrace.F(98300);
        } else if (((SettingsPresenter) this.mPresenter).isSettingsEnabled() && AlarmSubscribeManager.getInstance().isBehaviorAlarmType(this.listAdapter.getItem(position).getAlarmId())) {
            MethodTrace.F(98300);
        } else if (this.listAdapter.getItem(position).getAlarmId() == 25) {
            ((SettingsPresenter) this.mPresenter).setSettingsIndex(25);
            MethodTrace.F(98300);
        } else if (this.listAdapter.getItem(position).getAlarmId() == 22) {
            ((SettingsPresenter) this.mPresenter).setSettingsIndex(22);
            MethodTrace.F(98300);
        } else {
            Intent intent = new Intent();
            // The spinner page receives only the alarm id.
            intent.putExtra("alarmId", this.listAdapter.getItem(position).getAlarmId());
            intent.setClass(this, SubscribeSpinnerActivity.class);
            goToActivityForResult(intent, 99);
            MethodTrace.F(98300);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.B(98289);
        // Key code 4 is KEYCODE_BACK; returning true consumes it, so the default back handling
        // does not also run.
        if (keyCode == 4) {
            finishWithResult();
            MethodTrace.F(98289);
            return true;
        }
        boolean keyDown = super.onKeyDown(keyCode, event);
        MethodTrace.F(98289);
        return keyDown;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.o(this, hasFocus);
    }

    @Override
    protected void initData() {
        MethodTrace.B(98287);
        // The adapter is built before dispatchIntentData because the presenter's callbacks write
        // to listAdapter; listView must already have been set by initView.
        this.listAdapter = new SubscribeAdapter(this, LayoutRes.device_module_subscribe_item, (AlarmSubscribePresenter) this.mPresenter);
        this.listView.setAdapter(this.listAdapter);
        ((SettingsPresenter) this.mPresenter).dispatchIntentData(getIntent());
        MethodTrace.F(98287);
    }

    @Override
    protected void initLayout() {
        MethodTrace.B(98284);
        setContentView(LayoutRes.activity_subscribe_2level);
        MethodTrace.F(98284);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.B(98286);
        this.mPresenter = (T) new AlarmSubscribePresenter(this, this);
        MethodTrace.F(98286);
    }

    @Override
    protected void initView() {
        MethodTrace.B(98285);
        this.titleText = (TextView) findViewById(ViewIds.title_center);
        ImageView leftImage = (ImageView) findViewById(ViewIds.title_left_image);
        leftImage.setOnClickListener(this);
        leftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        this.rightText = (TextView) findViewById(ViewIds.title_right_text);
        // The label starts as select all until showSharedDevices syncs it with the adapter.
        this.rightText.setText(StringIds.device_module_select_all);
        this.rightText.setOnClickListener(this);
        this.listView = (ListView) findViewById(ViewIds.alarm_type_list);
        this.listView.setOnItemClickListener(this);
        findViewById(ViewIds.sub_save_btn).setOnClickListener(this);
        this.spaceView = findViewById(ViewIds.space_view);
        MethodTrace.F(98285);
    }
}
