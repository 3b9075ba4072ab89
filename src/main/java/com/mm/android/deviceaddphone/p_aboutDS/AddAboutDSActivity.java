/*
 * Configures which rings and which ring sound a doorbell uses during device setup, with the logic
 * in a DeviceRingPresenter that initPresenter builds with this activity passed twice. Tapping the
 * ring row or the sound row launches AddDSActivity or AddDSSoundActivity with the presenter's
 * names. Their results come back through onActivityResult, which forwards them to
 * presenter.handleResult. showSelectedRings, showRingtone and setEnabled write into the two value
 * texts and the save button. showLoading posts an aboutBack event with the device and finishes.
 */
package com.mm.android.deviceaddphone.p_aboutDS;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.devicepresenter.DeviceSearchPresenter;
import app.devicepresenter.TipView;
import app.event.ActionEvent;
import add.device.presenter.DeviceRingPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;

import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

/**
 * T is only a cast target; the presenter is always a DeviceRingPresenter.
 */
public class AddAboutDSActivity<T extends DeviceSearchPresenter> extends BaseMvpActivity<T> implements View.OnClickListener, TipView {
    /**
     * Toggled between enabled at full opacity and disabled at 0.5 alpha, both by the check options
     * and by setEnabled.
     */
    private TextView saveButton;
    private TextView selectAboutValue;
    private TextView selectRingValue;
    private ImageView electronicCheck;
    private ImageView mechanicalCheck;
    private ImageView dsCheck;

    @Override
    protected void initLayout() {
        MethodTrace.enter(28788);
        setContentView(LayoutRes.add_about_ds_layout);
        MethodTrace.exit(28788);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(28790);
        mPresenter = (T)new DeviceRingPresenter(this, this);
        MethodTrace.exit(28790);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(28789);
        ImageView leftImage = findViewById(ResourceIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        leftImage.setOnClickListener(this);
        TextView title = findViewById(ResourceIds.title_center);
        title.setText(StringResources.devcei_function_about_ring);
        TextView rightText = findViewById(ResourceIds.title_right_text);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(StringResources.add_device_skip);
        rightText.setOnClickListener(this);
        findViewById(ResourceIds.add_about_ds_electronic_chime).setOnClickListener(this);
        findViewById(ResourceIds.add_about_ds_mechanical_chime).setOnClickListener(this);
        findViewById(ResourceIds.add_about_ds_select_about).setOnClickListener(this);
        findViewById(ResourceIds.add_about_ds_select_ring).setOnClickListener(this);
        electronicCheck = (ImageView)findViewById(ResourceIds.electronic_check);
        mechanicalCheck = (ImageView)findViewById(ResourceIds.mechanical_check);
        dsCheck = (ImageView)findViewById(ResourceIds.ds_check);
        electronicCheck.setOnClickListener(this);
        mechanicalCheck.setOnClickListener(this);
        dsCheck.setOnClickListener(this);
        selectAboutValue = (TextView)findViewById(ResourceIds.add_about_ds_select_about_value);
        selectRingValue = (TextView)findViewById(ResourceIds.add_about_ds_select_ring_value);

        saveButton = (TextView)findViewById(ResourceIds.add_about_ds_save);
        saveButton.setOnClickListener(this);
        // Save stays disabled until one of the three check options is tapped or setEnabled(true)
        // is called.
        saveButton.setEnabled(false);
        saveButton.setAlpha(0.5f);
        MethodTrace.exit(28789);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(28791);
        ((DeviceSearchPresenter) mPresenter).dispatchIntentData(getIntent());
        MethodTrace.exit(28791);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(28793);
        // The presenter gets the result before the superclass handling runs.
        mPresenter.handleResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exit(28793);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(28792);
        MethodTrace.onClickEnter(v);
        int id = v.getId();
        if(id == ResourceIds.title_left_image){
            finish();
        }else if(id == ResourceIds.title_right_text){
            // Skip only calls stopSearch on the presenter; this branch does not finish the screen
            // itself.
            mPresenter.stopSearch();
        }else if(id == ResourceIds.electronic_check){
            // The three checks behave as a single choice: each tap selects one image, clears the
            // other two, passes its position 0, 1 or 2 to onRemove and enables save. Example:
            // tapping mechanical_check calls onRemove(1).
            electronicCheck.setSelected(true);
            mechanicalCheck.setSelected(false);
            dsCheck.setSelected(false);
            mPresenter.onRemove(0);
            saveButton.setEnabled(true);
            saveButton.setAlpha(1f);
        }else if(id == ResourceIds.mechanical_check){
            electronicCheck.setSelected(false);
            mechanicalCheck.setSelected(true);
            dsCheck.setSelected(false);
            mPresenter.onRemove(1);
            saveButton.setEnabled(true);
            saveButton.setAlpha(1f);
        }else if(id == ResourceIds.ds_check){
            electronicCheck.setSelected(false);
            mechanicalCheck.setSelected(false);
            dsCheck.setSelected(true);
            mPresenter.onRemove(2);
            saveButton.setEnabled(true);
            saveButton.setAlpha(1f);
        }else if(id == ResourceIds.add_about_ds_electronic_chime){
            // The chime rows use a different mapping from the checks: electronic passes 2 and
            // mechanical passes 1 to onSelect.
            mPresenter.onSelect(2);
        }else if(id == ResourceIds.add_about_ds_mechanical_chime){
            mPresenter.onSelect(1);
        }else if(id == ResourceIds.add_about_ds_select_about){
            Intent dsList = new Intent();
            // Both pickers get the presenter's names under "aboutedRingList". The request codes 9
            // and 99 differ, and both are forwarded to handleResult with each result.
            dsList.putExtra("aboutedRingList", mPresenter.getNames());
            dsList.setClass(this, AddDSActivity.class);
            goToActivityForResult(dsList, 9);
        }else if(id == ResourceIds.add_about_ds_select_ring){
            Intent dsList = new Intent();
            dsList.putExtra("aboutedRingList", mPresenter.getNames());
            // Only the sound picker also receives the device under "deviceEntity".
            dsList.putExtra("deviceEntity", mPresenter.getDevice());
            dsList.setClass(this, AddDSSoundActivity.class);
            goToActivityForResult(dsList, 99);
        }else if(id == ResourceIds.add_about_ds_save){
            // Save hands control to presenter.retry.
            mPresenter.retry();
        }
        MethodTrace.exit(28792);
    }

    @Override
    public void showLoading(){
        MethodTrace.enter(28796);
        Bundle value=new Bundle();
        // The device is passed under "deviceEntity" so that a listener for aboutBack can read it
        // from the bundle.
        value.putSerializable("deviceEntity", ((DeviceSearchPresenter)mPresenter).getDevice());
        ActionEvent event=new ActionEvent(ActionEvent.aboutBack, value);
        event.notifyEvent();
        finish();
        MethodTrace.exit(28796);
    }

    @Override
    public void showRingtone(String result) {
        MethodTrace.enter(28795);
        selectRingValue.setText(result);
        MethodTrace.exit(28795);
    }

    @Override
    public void showSelectedRings(String result) {
        MethodTrace.enter(28794);
        selectAboutValue.setText(result);
        MethodTrace.exit(28794);
    }

    @Override
    public void setEnabled(boolean enabled) {
        MethodTrace.enter(28797);
        // Keeps alpha in step with the enabled state: 1 when enabled, 0.5 when disabled.
        if(enabled){
            saveButton.setEnabled(true);
            saveButton.setAlpha(1f);
        }else{
            saveButton.setEnabled(false);
            saveButton.setAlpha(0.5f);
        }
        MethodTrace.exit(28797);
    }

    // Reports focus changes to the method tracer after the default handling.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceFocus(this, hasFocus);
    }
}
