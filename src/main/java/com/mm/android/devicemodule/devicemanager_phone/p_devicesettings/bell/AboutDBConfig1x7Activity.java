/*
 * Doorbell screen for choosing a chime type (none, mechanical or electronic) and listing related
 * devices, backed by a RelateChimePresenterImpl. initPresenter builds the presenter with this
 * activity as both context and view. initView binds the title bar, the two chime rows and the
 * list. initData passes the launching Intent to the presenter, attaches an AboutDSAdapter that
 * shares that presenter, then asks it to load. The presenter answers through showRingCount and
 * showDoorbellInfo, and the save text hands the adapter's current rows back through showAboutInfo.
 * The presenter holds the chosen chime as a tab number: 0 none, 1 mechanical, 2 electronic.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.bell;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.AboutDsPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.DoorbellInfoView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.RelateChimePresenterImpl;
import com.mm.android.devicemodule.devicemanager_phone.adapter.y.AboutDSAdapter;
import com.mm.android.mobilecommon.entity.doorbell.AboutDSInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import diagnostics.MethodTrace;

import java.util.List;

public class AboutDBConfig1x7Activity<T extends AboutDsPresenter> extends BaseMvpActivity<T> implements View.OnClickListener, DoorbellInfoView {
    /**
     * Check marks for the two chime rows; after showRingCount runs with 0, 1 or 2, at most one of
     * them is visible.
     */
    private ImageView electronicChimeChecked;
    private ImageView mechanicalChimeChecked;
    private TextView noDsTips;
    private TextView titleRightText;
    /**
     * Built in initData, not initView, because it needs the presenter; onClick reads its rows back
     * when saving.
     */
    private AboutDSAdapter adapter;
    private ListView dsList;


    @Override
    protected void initData() {
        MethodTrace.enter(90265);
        ((AboutDsPresenter) mPresenter).dispatchIntentData(getIntent());
        // The cast assumes initPresenter has already stored a RelateChimePresenterImpl, and the
        // adapter gets that same instance, so the rows and the activity work with one presenter.
        adapter = new AboutDSAdapter(this, LayoutRes.device_module_bellconfig_about_item, (RelateChimePresenterImpl) mPresenter);
        // dsList is assigned in initView, so that method must have run before this one or this
        // line throws a NullPointerException.
        dsList.setAdapter(adapter);
        ((AboutDsPresenter) mPresenter).loadAboutInfo();
        MethodTrace.exit(90265);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(90262);
        setContentView(LayoutRes.device_module_about_db_config_layout);
        MethodTrace.exit(90262);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(90264);
        mPresenter = (T) new RelateChimePresenterImpl(this, this);
        MethodTrace.exit(90264);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(90263);
        TextView tvTitle = (TextView) findViewById(ViewIds.title_center);
        tvTitle.setText(StringIds.device_module_add_about_bell);
        ImageView ivLeft = (ImageView) findViewById(ViewIds.title_left_image);
        ivLeft.setBackgroundResource(DrawableRes2.title_btn_back);
        ivLeft.setOnClickListener(this);
        titleRightText = (TextView) findViewById(ViewIds.title_right_text);
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText(StringIds.common_save);
        titleRightText.setOnClickListener(this);
        mechanicalChimeChecked = (ImageView) findViewById(ViewIds.mechanical_chime_checked);
        electronicChimeChecked = (ImageView) findViewById(ViewIds.electronic_chime_checked);
        findViewById(ViewIds.mechanical_chime_area).setOnClickListener(this);
        findViewById(ViewIds.electronic_chime_area).setOnClickListener(this);
        dsList = (ListView) findViewById(ViewIds.ds_list);
        noDsTips = (TextView) findViewById(ViewIds.no_ds_tips);
        MethodTrace.exit(90263);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this,hasFocus);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(90266);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_text) {
            ((AboutDsPresenter) mPresenter).showAboutInfo(adapter.getData());
        } else if (id == ViewIds.mechanical_chime_area) {
            int selectedTab = ((AboutDsPresenter) mPresenter).getSelectedTab();
            // Tapping the chosen row clears the choice, and tapping it otherwise selects it. With
            // tab 1 set, a tap here selects 0 and hides both marks. With tab 0 or 2 set, it
            // selects 1 and shows only the mechanical mark.
            if (selectedTab == 1) {
                ((AboutDsPresenter) mPresenter).selectTab(0);
                showRingCount(0);
            } else {
                ((AboutDsPresenter) mPresenter).selectTab(1);
                showRingCount(1);
            }
        } else if (id == ViewIds.electronic_chime_area) {
            int selectedTab = ((AboutDsPresenter) mPresenter).getSelectedTab();
            // Same toggle for the electronic row: tab 2 goes back to 0, and any other tab becomes
            // 2.
            if (selectedTab == 2) {
                ((AboutDsPresenter) mPresenter).selectTab(0);
                showRingCount(0);
            } else {
                ((AboutDsPresenter) mPresenter).selectTab(2);
                showRingCount(2);
            }
        }
        MethodTrace.exit(90266);
    }

    @Override
    public void showRingCount(int thirdSelected) {
        MethodTrace.enter(90267);
        // The three ifs map 0 to no mark, 1 to mechanical and 2 to electronic. Any other value
        // leaves both marks as they were.
        if (thirdSelected == 0) {
            mechanicalChimeChecked.setVisibility(View.GONE);
            electronicChimeChecked.setVisibility(View.GONE);
        }
        if (thirdSelected == 1) {
            mechanicalChimeChecked.setVisibility(View.VISIBLE);
            electronicChimeChecked.setVisibility(View.GONE);
        }
        if (thirdSelected == 2) {
            mechanicalChimeChecked.setVisibility(View.GONE);
            electronicChimeChecked.setVisibility(View.VISIBLE);
        }
        // hideLoading has an empty body in this class, so this call changes nothing on screen
        // here.
        hideLoading();
        MethodTrace.exit(90267);
    }


    @Override
    public void showDoorbellInfo(List<AboutDSInfo> ds) {
        MethodTrace.enter(90268);
        // The adapter takes the new rows before the empty check, so an empty list also clears any
        // rows shown before.
        adapter.setData(ds);
        // ds must not be null, because size() is called on it. The tip is only made visible here
        // and never set back to GONE.
        if (ds.size() == 0) {
            noDsTips.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(90268);
    }

    @Override
    public void showLoading() {
        MethodTrace.enter(90269);
        // The presenter's loading callback ends this activity instead of showing a progress view.
        finish();
        MethodTrace.exit(90269);
    }

    @Override
    public void hideLoading() {

    }
}
