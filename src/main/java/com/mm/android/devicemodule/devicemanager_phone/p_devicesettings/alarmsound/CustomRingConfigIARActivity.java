/*
 * Variant of the ringtone list that shows the config's IAR list with its own item layout, keeps
 * the add button hidden, and sends the channel number to the recording screen. Loading works the
 * same way: initPresenter builds the presenter, initData posts loadData after 100 ms, and
 * showRingtone builds or refills the adapter. Tapping an item selects it and opens
 * CustomRingRecordActivity at once. A RESULT_OK from that screen reloads the list. The back key
 * still goes through saveSelectionIfChanged, while the title back button finishes directly.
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

public class CustomRingConfigIARActivity<T extends DeviceSettingPresenter2> extends BaseMvpActivity<T> implements View.OnClickListener, RingtoneView, CommonSwipeAdapter.OnMenuItemClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /**
     * Request code for the recording screen. onActivityResult reloads only for this code combined
     * with RESULT_OK.
     */
    private static final int REQUEST_RINGTONE_SAVE = 10002;
    private ListView listView;
    private RingstoneConfig ringtoneConfig;
    private RingtoneSelectAdapter adapter;
    /**
     * Name at the launch config's ring index, or "" when none is found. saveSelectionIfChanged
     * compares against it.
     */
    private String ringtoneName;
    /**
     * Ring index from the launch config. It stays -1 when no config was passed.
     */
    private int originalIndex = -1;
    /**
     * Read from the launch extras as an int, with -1 when absent.
     */
    private int channelNum;

    /**
     * Returns "" for a null config, a null list, or an index outside 0..size-1. For example, index
     * 3 in a three-item list gives "".
     */
    private String findRingName(RingstoneConfig ringStoneConfig) {
        MethodTrace.enter(79063);
        if (ringStoneConfig == null) {
            MethodTrace.exit(79063);
            return "";
        }
        String ringName = "";
        List<RingstoneConfig.RingBean> list = ringStoneConfig.getList();
        int ringIndex = ringStoneConfig.getRingIndex();
        if (list != null && list.size() > ringIndex && ringIndex >= 0) {
            ringName = list.get(ringIndex).getName();
        }
        MethodTrace.exit(79063);
        return ringName;
    }

    private void openRecordActivity(int requestCode) {
        MethodTrace.enter(79070);
        Intent intent = new Intent(this, CustomRingRecordActivity.class);
        // Forwards all launch extras, then overrides "config" with the current config.
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("config", ringtoneConfig);
        // Sent as a decimal string, so channel 2 becomes "2" and a missing channel becomes "-1".
        // The "hasIAR" flag goes along with it.
        intent.putExtra("channelNum",channelNum+"");
        intent.putExtra("hasIAR",true);
        startActivityForResult(intent, requestCode);
        MethodTrace.exit(79070);
    }

    /**
     * The add button is invisible on this screen, so this check only matters if onClick is reached
     * for it. It allows adding while fewer than 3 custom items are present.
     */
    private boolean canAddCustomRing() {
        MethodTrace.enter(79071);
        if (adapter == null) {
            MethodTrace.exit(79071);
            return false;
        }

        int count = 0;
        List<RingstoneConfig.RingBean> list = adapter.getData();
        for (RingstoneConfig.RingBean ringBean : list) {
            if (TextUtils.equals(ringBean.getRingMode(), RingstoneConfig.RingType.custom.name())) {
                count++;
            }
        }

        MethodTrace.exit(79071);
        return count < 3;
    }

    /**
     * Returns true only when an update was sent, so onBackPressed then keeps the screen open. No
     * adapter or no selection (-1) gives false.
     */
    private boolean saveSelectionIfChanged() {
        MethodTrace.enter(79069);
        if (adapter != null && adapter.getSelectedIndex() != -1) {
            // A change means a different index, or the same index whose item name differs after a
            // reload.
            boolean isChange = originalIndex != adapter.getSelectedIndex() || !ringtoneName.equals(adapter.getItem(adapter.getSelectedIndex()).getName());
            if (!isChange) {
                MethodTrace.exit(79069);
                return false;
            }

            int selectedIndex = adapter.getSelectedIndex();
            RingstoneConfig.RingBean ringBean = adapter.getItem(selectedIndex);
            // Sends the bean's own index and name rather than the adapter position.
            mPresenter.updateItem(ringBean.getIndex(), ringBean.getName());
            MethodTrace.exit(79069);
            return true;
        }
        MethodTrace.exit(79069);
        return false;
    }

    @Override
    public void showRingtoneLoading() {
        MethodTrace.enter(79066);
        finish();
        MethodTrace.exit(79066);
    }

    @Override
    public void showRingtone(RingstoneConfig ringtoneConfig) {
        MethodTrace.enter(79064);
        this.ringtoneConfig = ringtoneConfig;
        if(adapter == null) {
            // The first load builds the adapter from the IAR list. Every load takes the selection
            // from the config's ring index.
            adapter = new RingtoneSelectAdapter(LayoutRes.item_ring_iar_config, ringtoneConfig.getIARList(),
                    ringtoneConfig.getRingIndex(), mPresenter.isEnabled(), mPresenter.hasPermission(), this, this);
            listView.setAdapter(adapter);
        } else {
            adapter.replaceData(ringtoneConfig.getIARList());
            adapter.setSelectedIndex(ringtoneConfig.getRingIndex());
            adapter.notifyDataSetChanged();
        }
        MethodTrace.exit(79064);
    }

    @Override
    public void showRingtoneResult(String ringName, boolean success) {
        MethodTrace.enter(79065);
        Intent intent = getIntent();
        intent.putExtra("RINGTONE_NAME", ringName);
        intent.putExtra("config", ringtoneConfig);
        intent.putExtra("index", adapter.getSelectedIndex());
        setResult(RESULT_OK, intent);

        if(success) {
            listView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(85093);
                    finish();
                    MethodTrace.exit(85093);
                }
            }, 500);
        }
        MethodTrace.exit(79065);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(79062);
        // The config may be missing. Then originalIndex stays -1 and ringtoneName becomes "".
        ringtoneConfig = (RingstoneConfig) getIntent().getSerializableExtra("config");
        channelNum = getIntent().getIntExtra("channelNum",-1);
        if (ringtoneConfig != null) {
            originalIndex = ringtoneConfig.getRingIndex();
        }
        ringtoneName = findRingName(ringtoneConfig);

        // Item listeners are attached only when the presenter is enabled. A disabled presenter
        // leaves the list without tap handling.
        if (mPresenter.isEnabled()) {
            listView.setOnItemClickListener(this);
            listView.setOnItemLongClickListener(this);
        }

        RingstoneConfig config = new RingstoneConfig();
        config.setList(new ArrayList<>());
        config.setRingIndex(-1);

        // The load waits 100 ms and is skipped if the view is no longer active.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(101920);
                if(isViewActive()) {
                    mPresenter.loadData();
                }
                MethodTrace.exit(101920);
            }
        }, 100);
        MethodTrace.exit(79062);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(79057);
        setContentView(LayoutRes.device_module_custom_ring);
        MethodTrace.exit(79057);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(79060);
        // Unchecked cast to T. initData calls isEnabled on mPresenter, so this must have run
        // before it.
        mPresenter = (T) new RingtonePresenter(this, this);
        mPresenter.dispatchIntentData(getIntent());
        MethodTrace.exit(79060);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(79058);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.alarm_tone_setting);
        ImageView iv_back = (ImageView) findViewById(ViewIds.title_left_image);
        iv_back.setOnClickListener(this);
        iv_back.setBackgroundResource(DrawableRes2.title_btn_back);
        ImageView ivAdd = (ImageView) findViewById(ViewIds.title_right_image);
        ivAdd.setOnClickListener(this);
        ivAdd.setBackgroundResource(DrawableRes2.selector_home_menu_add_device);
        // INVISIBLE keeps the button's space in the title bar but hides it, so it receives no
        // taps.
        ivAdd.setVisibility(View.INVISIBLE);
        listView = (ListView) findViewById(ViewIds.ringtone_listview);
        MethodTrace.exit(79058);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(79077);
        super.onActivityResult(requestCode, resultCode, data);
        // Reload after a successful save from the recording screen. showRingtone then resets the
        // selection to the config's ring index.
        if(requestCode == REQUEST_RINGTONE_SAVE && resultCode == RESULT_OK) {
            mPresenter.loadData();
        }
        MethodTrace.exit(79077);
    }

    @Override
    public void onBackPressed() {
        MethodTrace.enter(79068);
        // Unlike the title back button, the back key still sends a changed selection before
        // leaving.
        if (!saveSelectionIfChanged()) {
            super.onBackPressed();
        }
        MethodTrace.exit(79068);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(79067);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
                // Finishes without calling saveSelectionIfChanged, so a changed selection is not
                // sent from here.
                finish();
        } else if (id == ViewIds.title_right_image) {
            if (canAddCustomRing()) {
                openRecordActivity(REQUEST_RINGTONE_SAVE);
            } else {
                showToastInfo(StringIds.device_manager_ring_is_limit);
            }
        }
        MethodTrace.exit(79067);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(79073);
        // A tap that only closes an open swipe menu is not treated as a selection.
        if (adapter.resetSwipes()) {
            MethodTrace.exit(79073);
            return;
        }

       final RingstoneConfig.RingBean ringBean = adapter.getItem(position);
        // Marks the tapped bean's index without redrawing, then opens the recording screen with
        // the current config and channel.
        adapter.setSelectedIndex(ringBean.getIndex());
        openRecordActivity(REQUEST_RINGTONE_SAVE);
        MethodTrace.exit(79073);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(79075);
        // Only custom rings offer deletion. Confirming the non-cancelable dialog passes the list
        // position to selectItem.
        RingstoneConfig.RingBean ringBean = adapter.getItem(position);
        LogUtil.d("jdoe", "onItemLongClick position:" + TextUtils.equals(ringBean.getRingMode(), RingstoneConfig.RingType.custom.name()));
        if (TextUtils.equals(ringBean.getRingMode(), RingstoneConfig.RingType.custom.name())) {
            new CommonAlertDialog.Builder(this)
                    .setMessage(StringIds.message_msg_del_confirm)
                    .setPositiveButton(StringIds.mobile_common_confirm, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(98204);
                            dialog.dismiss();
                            mPresenter.selectItem(position);
                            MethodTrace.exit(98204);
                        }
                    }).setNegativeButton(StringIds.mobile_common_cancel, null).setCancelable(false).show();
            MethodTrace.exit(79075);
            // Returning true consumes the long press. Non-custom items return false.
            return true;
        }
        MethodTrace.exit(79075);
        return false;

    }

    @Override
    public void onMenuItemClick(int buttonPosition, int direction, int clickedPosition) {
        // Returns early when no adapter exists yet. Otherwise only the clicked position is passed
        // on.
        MethodTrace.enter(79072);
        if(adapter == null) {
            MethodTrace.exit(79072);
            return;
        }

        RingstoneConfig.RingBean ringBean = adapter.getItem(clickedPosition);
        mPresenter.selectItem(clickedPosition);
        MethodTrace.exit(79072);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Forwards focus changes to the trace helper after the default handling.
        super.onWindowFocusChanged(hasFocus);

        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
