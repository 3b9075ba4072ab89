/*
 * Doorbell ring setup screen with three independent selections: a third-party chime type, a set of
 * linked devices matched by serial number, and a ringtone. Each one appears either as an add
 * button or as a filled row with a close icon. RingSettingPresenter holds the state: initData
 * gives it the launching Intent and calls loadRings, and the presenter calls back into showRings,
 * showRingTimes and showRingsError. Tapping an add button or a filled row opens BellConfigActivity
 * in mode 0 (chime and devices) or mode 1 (ringtone). Its choices come back as
 * DeviceManagerCommonEvent messages that onMessageEvent writes into the presenter before
 * refreshing the rows. bellAdd's visibility is set in several methods from different presenter
 * flags, so whichever runs last decides it.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.bell;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.RingsPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.RingsView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.RingSettingPresenter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.BellNameAdapter;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class AboutDoorBellConfigActivity<T extends RingsPresenter> extends BaseMvpActivity<T> implements RingsView, View.OnClickListener {
    /**
     * Add buttons, each shown only while its selection is empty; the matching filled rows are
     * dsSelected, thirdSelected and soundSelected.
     */
    private View bellAdd;
    private View soundAdd;
    private View dsSelected;
    private View dsSelectedTitle;
    private ImageView dsClose;
    private ListView dsList;
    private View dsExpand;
    private TextView dsExpandName;
    private ImageView dsExpandImg;
    private View soundSelected;
    private View thirdSelected;
    private TextView thirdName;
    private TextView soundName;
    private ImageView thirdClose;
    private ImageView soundClose;
    /**
     * Created in initData but attached to dsList only in showRingTimes, so the list is empty until
     * that callback runs.
     */
    private BellNameAdapter bellNameAdapter;

    @Override
    protected void initData() {
        MethodTrace.enter(97154);
        ((RingsPresenter) mPresenter).dispatchIntentData(getIntent());
        // Must exist before loadRings, because the presenter's showRingTimes callback calls
        // setData on it.
        bellNameAdapter = new BellNameAdapter(this, LayoutRes.device_module_device_function_about_doorbell_item);
        ((RingsPresenter) mPresenter).loadRings();
        MethodTrace.exit(97154);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(97151);
        setContentView(LayoutRes.device_module_about_doorbell_config_layout);
        MethodTrace.exit(97151);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(97153);
        mPresenter = (T) new RingSettingPresenter(this, this);
        MethodTrace.exit(97153);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(97152);
        TextView tvTitle = (TextView) findViewById(ViewIds.title_center);
        tvTitle.setText(StringIds.device_module_add_about_bell);
        ImageView ivLeft = (ImageView) findViewById(ViewIds.title_left_image);
        ivLeft.setBackgroundResource(DrawableRes2.title_btn_back);
        ivLeft.setOnClickListener(this);
        TextView tvRight = (TextView) findViewById(ViewIds.title_right_text);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(StringIds.common_save);
        tvRight.setOnClickListener(this);

        bellAdd = findViewById(ViewIds.about_bell_add);
        bellAdd.setOnClickListener(this);
        soundAdd = findViewById(ViewIds.about_sound_add);
        soundAdd.setOnClickListener(this);

        thirdSelected = findViewById(ViewIds.about_bell_third_selected);
        thirdSelected.setOnClickListener(this);
        thirdName = (TextView) findViewById(ViewIds.about_bell_third_name);
        thirdClose = (ImageView) findViewById(ViewIds.about_bell_third_close);
        thirdClose.setOnClickListener(this);

        dsSelected = findViewById(ViewIds.about_bell_ds_selected);
        dsSelectedTitle = findViewById(ViewIds.about_bell_ds_selected_title);
        dsSelectedTitle.setOnClickListener(this);
        dsClose = (ImageView) findViewById(ViewIds.about_bell_ds_close);
        dsClose.setOnClickListener(this);
        dsList = (ListView) findViewById(ViewIds.about_bell_ds_list);
        dsExpand = findViewById(ViewIds.about_bell_ds_expand);
        dsExpand.setOnClickListener(this);
        dsExpandName = (TextView) findViewById(ViewIds.about_bell_ds_expand_name);
        dsExpandImg = (ImageView) findViewById(ViewIds.about_bell_ds_expand_img);

        soundSelected = findViewById(ViewIds.about_sound_selected);
        soundSelected.setOnClickListener(this);
        soundName = (TextView) findViewById(ViewIds.about_sound_name);
        soundClose = (ImageView) findViewById(ViewIds.about_sound_close);
        soundClose.setOnClickListener(this);
        MethodTrace.exit(97152);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(97155);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_text) {
            ((RingsPresenter) mPresenter).clearRings();
        } else if (id == ViewIds.about_bell_add) {
            Intent intent = new Intent();
            intent.putExtra("configMode", 0);
            // Mode 0 sends the current device serial list and ring count so the picker opens with
            // the present choices. The three mode-0 branches below (add button, chime row, device
            // title) send the same extras.
            intent.putStringArrayListExtra("aboutedRingList", ((RingsPresenter) mPresenter).getRingTimes());
            intent.putExtra("selectedThirdIndex", ((RingsPresenter) mPresenter).getRingCount());
            intent.setClass(this, BellConfigActivity.class);
            goToActivity(intent);
        } else if (id == ViewIds.about_sound_add) {
            Intent intent = new Intent();
            intent.putExtra("configMode", 1);
            // Mode 1 also sends the ringtone list and this device's serial; getDeviceEntity() must
            // return non-null here, or getSN() throws.
            intent.putExtra("soundList", ((RingsPresenter) mPresenter).getRings());
            intent.putStringArrayListExtra("aboutedRingList", ((RingsPresenter) mPresenter).getRingTimes());
            intent.putExtra("devSN", ((RingsPresenter) mPresenter).getDeviceEntity().getSN());
            intent.setClass(this, BellConfigActivity.class);
            goToActivity(intent);
        } else if (id == ViewIds.about_bell_third_selected) {
            Intent intent = new Intent();
            intent.putExtra("configMode", 0);
            intent.putStringArrayListExtra("aboutedRingList", ((RingsPresenter) mPresenter).getRingTimes());
            intent.putExtra("selectedThirdIndex", ((RingsPresenter) mPresenter).getRingCount());
            intent.setClass(this, BellConfigActivity.class);
            goToActivity(intent);
        } else if (id == ViewIds.about_bell_ds_selected_title) {
            Intent intent = new Intent();
            intent.putExtra("configMode", 0);
            intent.putStringArrayListExtra("aboutedRingList", ((RingsPresenter) mPresenter).getRingTimes());
            intent.putExtra("selectedThirdIndex", ((RingsPresenter) mPresenter).getRingCount());
            intent.setClass(this, BellConfigActivity.class);
            goToActivity(intent);
        } else if (id == ViewIds.about_sound_selected) {
            Intent intent = new Intent();
            intent.putExtra("configMode", 1);
            intent.putExtra("soundList", ((RingsPresenter) mPresenter).getRings());
            intent.putStringArrayListExtra("aboutedRingList", ((RingsPresenter) mPresenter).getRingTimes());
            intent.putExtra("devSN", ((RingsPresenter) mPresenter).getDeviceEntity().getSN());
            intent.setClass(this, BellConfigActivity.class);
            goToActivity(intent);
        } else if (id == ViewIds.about_bell_third_close) {
            // An empty label hides the chime row. The presenter is then told -1, the same "none"
            // value onMessageEvent passes when no chime was picked.
            showRingsError("");
            ((RingsPresenter) mPresenter).setRingPage(-1);
        } else if (id == ViewIds.about_bell_ds_close) {
            // Hides the device row and stores an empty serial list. The ListView's adapter keeps
            // its old rows until showRingTimes runs again.
            updateDsVisibility(false);
            ((RingsPresenter) mPresenter).setRingTimes(new ArrayList<>());
        } else if (id == ViewIds.about_sound_close) {
            // Empty text brings back the ringtone add button; deleteRing(-1) records that no
            // ringtone index is chosen.
            showSoundName("");
            ((RingsPresenter) mPresenter).deleteRing(-1);
        } else if (id == ViewIds.about_bell_ds_expand) {
            // isRingsLoaded is read as the current expanded state. When true, the list collapses
            // and the expand label and arrow are shown; otherwise the list opens and the close
            // label is shown.
            if (((RingsPresenter) mPresenter).isRingsLoaded()) {
                ((RingsPresenter) mPresenter).setRingSelectAll(false);
                dsList.setVisibility(View.GONE);
                dsExpandName.setText(StringIds.device_module_ds_expand);
                dsExpandImg.setBackgroundResource(DrawableRes2.menu_body_up_n);
            } else {
                ((RingsPresenter) mPresenter).setRingSelectAll(true);
                dsList.setVisibility(View.VISIBLE);
                dsExpandName.setText(StringIds.device_module_ds_close);
                dsExpandImg.setBackgroundResource(DrawableRes2.livepreview_body_more_close_n);
            }
        }
        MethodTrace.exit(97155);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(97150);
        super.onMessageEvent(event);
        if (event instanceof DeviceManagerCommonEvent) {
            // Ringtone picked in mode 1. Bundle.getInt returns 0 for a missing key, so a missing
            // "index" shows "Ringtone 1". Indexes other than 0 to 2 still reach deleteRing but
            // leave the label unchanged.
            if ("bell_config_sound_index_select_action".equals(event.getCode())) {
                int index = ((DeviceManagerCommonEvent) event).getBundle().getInt("index");
                ((RingsPresenter) mPresenter).deleteRing(index);
                if (index == 0) {
                    showSoundName("Ringtone 1");
                } else if (index == 1) {
                    showSoundName("Ringtone 2");
                } else if (index == 2) {
                    showSoundName("Ringtone 3");
                }
            }
            if ("bell_config_about_select_action".equals(event.getCode())) {
                // -1 means no chime, 1 mechanical, and any other value the electronic label. A
                // missing key reads as 0, so it shows the electronic chime.
                int thirdSelected = ((DeviceManagerCommonEvent) event).getBundle().getInt("thirdSelected");
                ((RingsPresenter) mPresenter).setRingPage(thirdSelected);
                if (thirdSelected != -1) {
                    if (thirdSelected == 1) {
                        showRingsError(getString(StringIds.device_manager_mechanical_chime));
                    } else {
                        showRingsError(getString(StringIds.device_manager_electronic_chime));
                    }
                }
                // The bundle must carry "bellSelected"; if it is absent the cast gives null and
                // size() below throws.
                ArrayList<String> serializable = (ArrayList) ((DeviceManagerCommonEvent) event).getBundle().getSerializable("bellSelected");
                ((RingsPresenter) mPresenter).setRingTimes(serializable);
                boolean b = serializable.size() > 0;
                // The row is shown for a non-empty list before showRingTimes runs. showRingTimes
                // then sets it again from the number of serials that match known devices, so
                // unknown serials can still hide it.
                updateDsVisibility(b);
                showRingTimes(serializable);
            }
        }
        MethodTrace.exit(97150);
    }

    @Override
    public void showRings(List<RingsInfo> rings) {
        MethodTrace.enter(97160);
        int showId = -1;
        // The loop does not stop at the first match, so the last checked entry wins: with entries
        // 0 and 2 checked, showId is 2 and "Ringtone 3" is shown.
        for (int i = 0; i < rings.size(); i++) {
            if (rings.get(i).isChecked()) {
                showId = i;
            }
        }
        // When nothing is checked, or the checked index is above 2, the ringtone row keeps
        // whatever it showed before.
        if (showId != -1) {
            if (showId == 0) {
                showSoundName("Ringtone 1");
            }
            if (showId == 1) {
                showSoundName("Ringtone 2");
            }
            if (showId == 2) {
                showSoundName("Ringtone 3");
            }
        }
        MethodTrace.exit(97160);
    }

    @Override
    public void showRingTimes(ArrayList<String> ringTimes) {
        MethodTrace.enter(97159);
        // Reads the current user's device list from the local DeviceDao on each call, so names
        // follow the stored devices rather than anything cached in this screen.
        List<DeviceEntity> deviceEntityList = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getAllDeviceListWithNeedWithOutShared(6);
        ArrayList<String> dsRingList = new ArrayList<>();
        for (String time : ringTimes) {
            for (DeviceEntity deviceEntity : deviceEntityList) {
                // Entries are serial numbers compared without regard to case. Serials with no
                // matching device are dropped, and each match adds one name, so a serial listed
                // twice shows twice.
                if (time.equalsIgnoreCase(deviceEntity.getSN())) {
                    dsRingList.add(deviceEntity.getDeviceName());
                }
            }
        }
        bellNameAdapter.setData(dsRingList);
        dsList.setAdapter(bellNameAdapter);
        boolean b = dsRingList.size() > 0;
        dsSelected.setVisibility(b ? View.VISIBLE : View.GONE);
        // The add button appears only when the presenter reports neither isRingSelected nor
        // isRingsEnabled. For example, with no ring selected but rings enabled, it stays hidden.
        if (!((RingsPresenter) mPresenter).isRingSelected() && !((RingsPresenter) mPresenter).isRingsEnabled()) {
            bellAdd.setVisibility(View.VISIBLE);
        } else {
            bellAdd.setVisibility(View.GONE);
        }
        MethodTrace.exit(97159);
    }

    public void showSoundName(String soundName) {
        MethodTrace.enter(97158);
        // Null or empty text switches back to the add button; the TextView text is set in both
        // cases.
        if (TextUtils.isEmpty(soundName)) {
            soundAdd.setVisibility(View.VISIBLE);
            soundSelected.setVisibility(View.GONE);
        } else {
            soundAdd.setVisibility(View.GONE);
            soundSelected.setVisibility(View.VISIBLE);
        }
        this.soundName.setText(soundName);
        MethodTrace.exit(97158);
    }

    public void updateDsVisibility(boolean bInVisible) {
        MethodTrace.enter(97157);
        // The parameter as it stands means "show": true shows the device row. The add button is
        // shown only when it is false and isRingsEnabled is false.
        if (!bInVisible && !((RingsPresenter) mPresenter).isRingsEnabled()) {
            bellAdd.setVisibility(View.VISIBLE);
        } else {
            bellAdd.setVisibility(View.GONE);
        }
        dsSelected.setVisibility(bInVisible ? View.VISIBLE : View.GONE);
        MethodTrace.exit(97157);
    }

    @Override
    public void showRingsError(String details) {
        MethodTrace.enter(97156);
        // Despite its name, this method shows the chosen chime label. Empty details hide the chime
        // row; the add button shows only when details are empty and the presenter reports no
        // selected ring.
        if (TextUtils.isEmpty(details) && !((RingsPresenter) mPresenter).isRingSelected()) {
            bellAdd.setVisibility(View.VISIBLE);
        } else {
            bellAdd.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(details) ) {
            thirdSelected.setVisibility(View.GONE);
        } else {
            thirdSelected.setVisibility(View.VISIBLE);
        }
        thirdName.setText(details);
        MethodTrace.exit(97156);
    }

    @Override
    public void showRingsLoading() {
        MethodTrace.enter(97161);
        finish();
        MethodTrace.exit(97161);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this,hasFocus);
    }

}
