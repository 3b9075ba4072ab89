/*
 * Shows and changes a keyboard part's card reader and card encryption settings. initBundle takes
 * the device, the part and a snapshot of the part's settings from the screen bundle, and initView
 * copies that snapshot onto two toggles; initView reads arcPartInfo, so it relies on initBundle
 * having filled it first. A tap never flips a toggle directly. It sends the opposite of the shown
 * state to the presenter, and the toggles only change in the CmsView callbacks setCmsEnabled and
 * showCmsCount. Those callbacks also post an EventBus event with the new state and the part SN.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.CmsView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartKeyboardLockPresenter;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ButtonElement;
import com.mm.android.mobilecommon.entity.arc.CMSInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;

import org.greenrobot.eventbus.EventBus;

public class ArcPartKeyboardCardActivity extends AbstractMultiPresenterActivity implements View.OnClickListener, CmsView {
    /**
     * Supplies the device SN, user name and password passed with every presenter request from this
     * screen.
     */
    private DeviceEntity deviceEntity;
    /**
     * Provides the part SN, which goes both into presenter requests and into every posted event.
     */
    private AlarmPartEntity alarmPartEntity;
    /**
     * Settings snapshot taken when the screen opens; it is only read in initView and is not
     * updated when a setting changes later.
     */
    private ArcPartInfo arcPartInfo;

    @InjectPresenter
    private ArcPartKeyboardLockPresenter mArcPartKeyboardLockPresenter;
    /**
     * The selected state of each toggle image is the visible on/off state; cryptLayout is the
     * encryption row, shown only while the card reader is on.
     */
    private ImageView cardToggle;
    private ImageView cryptToggle;
    private View  cryptLayout;
    @Override
    protected void initBundle() {
        MethodTrace.enter(59758);
        // The three keys must match the ones the opening screen used; initView and onClick need
        // all three values.
        Bundle bundle = getBundle();
        if (bundle != null) {
            deviceEntity = (DeviceEntity) bundle.getSerializable("device");
            alarmPartEntity = (AlarmPartEntity) bundle.getSerializable("device_part");
            arcPartInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
        }
        MethodTrace.exit(59758);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(59755);
        setContentView(LayoutRes.activity_card_keyboard);
        MethodTrace.exit(59755);
    }

    @Override
    protected void initData() {
    }

    private void initTitleBar() {
        MethodTrace.enter(59757);
        ImageView backBtn = (ImageView) findViewById(ViewIds.title_left_image);
        backBtn.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backBtn.setOnClickListener(this);
        TextView titleTv = (TextView) findViewById(ViewIds.title_center);
        titleTv.setText(StringIds.arc_keyboard_card);
        MethodTrace.exit(59757);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(59756);
        initTitleBar();
        cardToggle = (ImageView) findViewById(ViewIds.arc_part_iv_keyboard_card);
        cryptToggle = (ImageView) findViewById(ViewIds.arc_part_iv_keyboard_crypt);
        cryptLayout = findViewById(ViewIds.arc_part_rl_keyboard_crypt);
        // The encryption row is tied to the card reader state; setCmsEnabled applies the same rule
        // later.
        cardToggle.setSelected(arcPartInfo.getCardReaderEnable());
        if(arcPartInfo.getCardReaderEnable()){
            cryptLayout.setVisibility(View.VISIBLE);
        }else {
            cryptLayout.setVisibility(View.GONE);
        }

        // encryption: 1 = on, 2 = off
        if(arcPartInfo.getEncryption()==1){
            cryptToggle.setSelected(true);
        }else if(arcPartInfo.getEncryption()==2){
            cryptToggle.setSelected(false);
        }
        cardToggle.setOnClickListener(this);
        cryptToggle.setOnClickListener(this);
        MethodTrace.exit(59756);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(59759);
        MethodTrace.traceClick(v);
        int vId = v.getId();
        if (vId == ViewIds.title_left_image) {
            finish();
        }else if(vId == ViewIds.arc_part_iv_keyboard_card){
            mArcPartKeyboardLockPresenter.setLockEnabled(deviceEntity.getSN(), deviceEntity.getUserName(),
                    deviceEntity.getPassWord(), alarmPartEntity.getSn(), !cardToggle.isSelected());
        }else if(vId == ViewIds.arc_part_iv_keyboard_crypt){
            // Uses the 1 = on, 2 = off encoding: a selected (on) toggle requests level 2, and an
            // unselected one requests level 1.
            mArcPartKeyboardLockPresenter.setLockLevel(deviceEntity.getSN(), deviceEntity.getUserName(),
                    deviceEntity.getPassWord(), alarmPartEntity.getSn(), cryptToggle.isSelected()? 2:1);
        }
        MethodTrace.exit(59759);
    }

    @Override
    public void showCmsInfo(CMSInfo cmsInfo) {
    }

    @Override
    public void refreshCms() {
    }

    /**
     * Applies the reported encryption level: 1 selects the toggle and broadcasts true, 2 deselects
     * it and broadcasts false, and any other value changes nothing and posts no event.
     */
    @Override
    public void showCmsCount(int cmsLockLevel) {
        MethodTrace.enter(59761);
        if(cmsLockLevel==1){
            cryptToggle.setSelected(true);
            Bundle bundle = new Bundle();
            // The event carries the new state plus the part SN, so listeners can tell which part
            // changed.
            bundle.putBoolean("bool_param",
                    true);
            bundle.putString("alarmPartSN",
                    alarmPartEntity.getSn());
            EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_keyboard_card_crypt",
                    bundle));
        }
        else if(cmsLockLevel==2){
            cryptToggle.setSelected(false);
            Bundle bundle = new Bundle();
            bundle.putBoolean("bool_param",
                    false);
            bundle.putString("alarmPartSN",
                    alarmPartEntity.getSn());
            EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_keyboard_card_crypt",
                    bundle));
        }
        MethodTrace.exit(59761);
    }

    @Override
    public void showCmsPage(int page) {
    }

    @Override
    public void showCmsButton(ButtonElement button) {
    }

    @Override
    public void clearCmsList() {
    }

    /**
     * Applies the reported card reader state, broadcasts it under the card-enable key, then shows
     * or hides the encryption row to match.
     */
    @Override
    public void setCmsEnabled(boolean cmsEnable) {
        MethodTrace.enter(59760);
        cardToggle.setSelected(cmsEnable);
        Bundle bundle = new Bundle();
        bundle.putBoolean("bool_param",
                cmsEnable);
        bundle.putString("alarmPartSN",
                alarmPartEntity.getSn());
        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_keyboard_card_enable",
                bundle));
        if(cmsEnable){
            cryptLayout.setVisibility(View.VISIBLE);
        }else {
            cryptLayout.setVisibility(View.GONE);
        }
        MethodTrace.exit(59760);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
