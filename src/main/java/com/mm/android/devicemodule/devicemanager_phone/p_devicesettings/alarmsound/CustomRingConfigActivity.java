/*
 * Shows the device's alarm ringtones in a list, lets the user pick one, and writes the pick back
 * through the presenter when the user leaves. initPresenter builds a RingtonePresenter from the
 * launch intent, and initData posts loadData 100 ms later. The loaded config reaches showRingtone,
 * which builds or refills the adapter. The back key and the title back button call
 * saveSelectionIfChanged. When it sends an update, the screen stays open until showRingtoneResult
 * stores the result and, on success, finishes 500 ms later. The add button opens
 * CustomRingRecordActivity, and a RESULT_OK from it reloads the list.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.alarmsound;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSettingPresenter2;
import com.mm.android.devicemodule.devicemanager_base.contract.RingtoneView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.RingtonePresenter;
import com.mm.android.mobilecommon.base.adapter.CommonSwipeAdapter;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogUtil;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class CustomRingConfigActivity<T extends DeviceSettingPresenter2> extends BaseMvpActivity<T> implements View.OnClickListener, RingtoneView, CommonSwipeAdapter.OnMenuItemClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /**
     * Request code for the recording screen. onActivityResult reloads only for this code combined
     * with RESULT_OK.
     */
    private static final int REQUEST_RINGTONE_SAVE = 10002;
    private ListView listView;
    private RingstoneConfig ringtoneConfig;
    private RingtoneSelectAdapter adapter;
    /**
     * Name of the ring at the launch config's ring index, or "" when none can be found.
     * saveSelectionIfChanged compares against it.
     */
    private String ringtoneName;
    /**
     * Ring index from the launch config. It stays -1 when no config was passed.
     */
    private int originalIndex = -1;

    /**
     * Returns "" for a null config, a null list, or an index outside 0..size-1. For example, ring
     * index 2 in a two-item list gives "", and index 1 gives the second item's name.
     */
    private String findRingName(RingstoneConfig ringStoneConfig) {
        MethodTrace.enter(92029);
        if (ringStoneConfig == null) {
            MethodTrace.exit(92029);
            return "";
        }
        String ringName = "";
        List<RingstoneConfig.RingBean> list = ringStoneConfig.getList();
        int ringIndex = ringStoneConfig.getRingIndex();
        if (list != null && list.size() > ringIndex && ringIndex >= 0) {
            ringName = list.get(ringIndex).getName();
        }
        MethodTrace.exit(92029);
        return ringName;
    }

    private void openRecordActivity(int requestCode) {
        MethodTrace.enter(92036);
        Intent intent = new Intent(this, CustomRingRecordActivity.class);
        // Forwards every extra this screen was launched with, then overrides "config" with the
        // currently loaded config.
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("config", ringtoneConfig);
        startActivityForResult(intent, requestCode);
        MethodTrace.exit(92036);
    }

    /**
     * Before the first load there is no adapter, so adding is refused. Otherwise it counts items
     * whose ring mode is custom: with 2 custom items it returns true, and with 3 it returns false
     * and onClick shows the limit toast.
     */
    private boolean canAddCustomRing() {
        MethodTrace.enter(92037);
        if (adapter == null) {
            MethodTrace.exit(92037);
            return false;
        }

        int count = 0;
        List<RingstoneConfig.RingBean> list = adapter.getData();
        for (RingstoneConfig.RingBean ringBean : list) {
            if (TextUtils.equals(ringBean.getRingMode(), RingstoneConfig.RingType.custom.name())) {
                count++;
            }
        }

        MethodTrace.exit(92037);
        return count < 3;
    }

    /**
     * Returns true only when an update was sent to the presenter, and callers then skip closing
     * the screen. It returns false when nothing is selected (-1), when there is no adapter, or
     * when nothing changed.
     */
    private boolean saveSelectionIfChanged() {
        MethodTrace.enter(92035);
        if (adapter != null && adapter.getSelectedIndex() != -1) {
            // A change is either a different index, or the same index whose item now has a
            // different name, for example after a reload.
            boolean isChange = originalIndex != adapter.getSelectedIndex() || !ringtoneName.equals(adapter.getItem(adapter.getSelectedIndex()).getName());
            if (!isChange) {
                MethodTrace.exit(92035);
                return false;
            }

            int selectedIndex = adapter.getSelectedIndex();
            RingstoneConfig.RingBean ringBean = adapter.getItem(selectedIndex);
            // Sends the bean's own index and name, not the adapter position.
            mPresenter.updateItem(ringBean.getIndex(), ringBean.getName());
            MethodTrace.exit(92035);
            return true;
        }
        MethodTrace.exit(92035);
        return false;
    }

    @Override
    public void showRingtoneLoading() {
        MethodTrace.enter(92032);
        finish();
        MethodTrace.exit(92032);
    }

    @Override
    public void showRingtone(RingstoneConfig ringtoneConfig) {
        MethodTrace.enter(92030);
        this.ringtoneConfig = ringtoneConfig;
        // The first load creates the adapter with the presenter's enabled and permission flags and
        // this activity as listener. Later loads swap the data and take the selection from the
        // config's ring index, so any unsaved local pick is replaced.
        if(adapter == null) {
            adapter = new RingtoneSelectAdapter(LayoutRes.item_ring_config, ringtoneConfig.getList(),
                    ringtoneConfig.getRingIndex(), mPresenter.isEnabled(), mPresenter.hasPermission(), this, this);
            listView.setAdapter(adapter);
        } else {
            adapter.replaceData(ringtoneConfig.getList());
            adapter.setSelectedIndex(ringtoneConfig.getRingIndex());
            adapter.notifyDataSetChanged();
        }
        MethodTrace.exit(92030);
    }

    @Override
    public void showRingtoneResult(String ringName, boolean success) {
        MethodTrace.enter(92031);
        // Reuses the launch intent as the result, carrying the name, the current config and the
        // selected index. The result is set even on failure, but the screen closes only on
        // success.
        Intent intent = getIntent();
        intent.putExtra("RINGTONE_NAME", ringName);
        intent.putExtra("config", ringtoneConfig);
        intent.putExtra("index", adapter.getSelectedIndex());
        setResult(RESULT_OK, intent);

        if(success) {
            listView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(82559);
                    finish();
                    MethodTrace.exit(82559);
                }
            }, 500);
        }
        MethodTrace.exit(92031);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(92028);
        // The extra may be absent. In that case originalIndex stays -1 and ringtoneName becomes
        // "".
        ringtoneConfig = (RingstoneConfig) getIntent().getSerializableExtra("config");
        if (ringtoneConfig != null) {
            originalIndex = ringtoneConfig.getRingIndex();
        }
        ringtoneName = findRingName(ringtoneConfig);

        // Item listeners are attached only when the presenter is enabled, so otherwise taps and
        // long presses on the list do nothing.
        if (mPresenter.isEnabled()) {
            listView.setOnItemClickListener(this);
            listView.setOnItemLongClickListener(this);
        }

        RingstoneConfig config = new RingstoneConfig();
        config.setList(new ArrayList<>());
        config.setRingIndex(-1);

        // The load is deferred by 100 ms and skipped if the view is no longer active by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(102129);
                if(isViewActive()) {
                    mPresenter.loadData();
                }
                MethodTrace.exit(102129);
            }
        }, 100);
        MethodTrace.exit(92028);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(92025);
        setContentView(LayoutRes.device_module_custom_ring);
        MethodTrace.exit(92025);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(92027);
        // Unchecked cast to T. initData calls isEnabled on mPresenter, so it must already be set
        // when initData runs.
        mPresenter = (T) new RingtonePresenter(this, this);
        mPresenter.dispatchIntentData(getIntent());
        MethodTrace.exit(92027);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(92026);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.alarm_tone_setting);
        ImageView iv_back = (ImageView) findViewById(ViewIds.title_left_image);
        iv_back.setOnClickListener(this);
        iv_back.setBackgroundResource(DrawableRes2.title_btn_back);
        // Title right button: the add entry point, made visible here.
        ImageView ivAdd = (ImageView) findViewById(ViewIds.title_right_image);
        ivAdd.setOnClickListener(this);
        ivAdd.setBackgroundResource(DrawableRes2.selector_home_menu_add_device);
        ivAdd.setVisibility(View.VISIBLE);
        listView = (ListView) findViewById(ViewIds.ringtone_listview);
        MethodTrace.exit(92026);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(92041);
        super.onActivityResult(requestCode, resultCode, data);
        // Reload only after the recording screen reports a successful save.
        if(requestCode == REQUEST_RINGTONE_SAVE && resultCode == RESULT_OK) {
            mPresenter.loadData();
        }
        MethodTrace.exit(92041);
    }

    @Override
    public void onBackPressed() {
        MethodTrace.enter(92034);
        // If an update was sent, the screen stays open and closing is left to the result
        // callbacks.
        if (!saveSelectionIfChanged()) {
            super.onBackPressed();
        }
        MethodTrace.exit(92034);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(92033);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            // Same rule as the back key: finish only when no update was sent.
            if (!saveSelectionIfChanged()) {
                finish();
            }
        } else if (id == ViewIds.title_right_image) {
            if (canAddCustomRing()) {
                openRecordActivity(REQUEST_RINGTONE_SAVE);
            } else {
                showToastInfo(StringIds.device_manager_ring_is_limit);
            }
        }
        MethodTrace.exit(92033);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(92039);
        // A tap that only closes an open swipe menu does nothing else.
        if (adapter.resetSwipes()) {
            MethodTrace.exit(92039);
            return;
        }

        RingstoneConfig.RingBean ringBean = adapter.getItem(position);
        // Selects by the bean's index and only redraws. Nothing is sent until the screen is left.
        adapter.setSelectedIndex(ringBean.getIndex());
        adapter.notifyDataSetChanged();
        MethodTrace.exit(92039);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(92040);
        // Only custom rings offer deletion. The dialog cannot be dismissed by touching outside,
        // and confirming passes the list position to selectItem.
        RingstoneConfig.RingBean ringBean = adapter.getItem(position);
        LogUtil.d("jdoe", "onItemLongClick position:" + TextUtils.equals(ringBean.getRingMode(), RingstoneConfig.RingType.custom.name()));
        if (TextUtils.equals(ringBean.getRingMode(), RingstoneConfig.RingType.custom.name())) {
            new CommonAlertDialog.Builder(this)
                    .setMessage(StringIds.message_msg_del_confirm)
                    .setPositiveButton(StringIds.mobile_common_confirm, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(101767);
                            dialog.dismiss();
                            mPresenter.selectItem(position);
                            MethodTrace.exit(101767);
                        }
                    }).setNegativeButton(StringIds.mobile_common_cancel, null).setCancelable(false).show();
            MethodTrace.exit(92040);
            // Returning true consumes the long press. Non-custom items return false.
            return true;
        }
        MethodTrace.exit(92040);
        return false;

    }

    @Override
    public void onMenuItemClick(int buttonPosition, int direction, int clickedPosition) {
        // Only the clicked position is used; the button position and swipe direction are ignored.
        MethodTrace.enter(92038);
        if(adapter == null) {
            MethodTrace.exit(92038);
            return;
        }

        RingstoneConfig.RingBean ringBean = adapter.getItem(clickedPosition);
        mPresenter.selectItem(clickedPosition);
        MethodTrace.exit(92038);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Forwards focus changes to the trace helper after the default handling.
        super.onWindowFocusChanged(hasFocus);

        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
