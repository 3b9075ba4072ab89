/*
 * Lets the user choose a mechanical or an electronic chime for a doorbell during device setup, and
 * shows a list of ring entries in an adapter that shares the presenter. The BaseMvpActivity hooks
 * set up the screen: the layout first, then an AboutDsPresenter, then the title bar, the chime
 * options and the save button. After that, initData hands the launch intent to the presenter,
 * attaches the adapter and calls submit. initData uses bellList, which initView sets, so it
 * depends on initView having run first. Skipping after confirmation ends in showLoading, which
 * posts an aboutBack ActionEvent carrying the device and then finishes.
 */
package com.mm.android.deviceaddphone.p_aboutDS;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.devicepresenter.DevicePresenter;
import app.devicepresenter.DoorbellView;
import app.event.ActionEvent;
import add.device.presenter.AboutDsPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddphone.adapter.AboutDsAdapter;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.doorbell.AboutDSInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * T is only a cast target: initPresenter always creates an AboutDsPresenter and casts it to T
 * without a check.
 */
public class AddAboutBellActivity<T extends DevicePresenter> extends BaseMvpActivity<T> implements DoorbellView, View.OnClickListener {
    /**
     * Together with electronicChime, acts as an exclusive toggle whose highlighted background
     * mirrors the presenter's selected index, 1 for mechanical and 2 for electronic.
     */
    private View mechanicalChime;
    private View electronicChime;
    private ListView bellList;
    private AboutDsAdapter adapter;
    private View saveButton;
    private TextView noDsTips;

    @Override
    protected void initLayout() {
        MethodTrace.enter(30232);
        setContentView(LayoutRes.add_about_bell_layout);
        MethodTrace.exit(30232);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(30234);
        mPresenter = (T)new AboutDsPresenter(this);
        MethodTrace.exit(30234);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(30233);
        ImageView leftImage = (ImageView) findViewById(ResourceIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        leftImage.setOnClickListener(this);
        TextView title = (TextView) findViewById(ResourceIds.title_center);
        title.setText(StringResources.device_module_add_about_bell);
        TextView rightText = (TextView) findViewById(ResourceIds.title_right_text);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(StringResources.add_device_skip);
        rightText.setOnClickListener(this);
        mechanicalChime = findViewById(ResourceIds.add_about_mechanical_chime);
        mechanicalChime.setOnClickListener(this);
        electronicChime = findViewById(ResourceIds.add_about_electronic_chime);
        electronicChime.setOnClickListener(this);
        bellList = (ListView)findViewById(ResourceIds.add_about_bell_list);

        saveButton = findViewById(ResourceIds.add_about_ds_save);
        saveButton.setOnClickListener(this);
        // Save starts disabled and half transparent; hideList is the only method in this class
        // that enables it, and it does so from presenter.isValid().
        saveButton.setEnabled(false);
        saveButton.setAlpha(0.5f);

        noDsTips = findViewById(ResourceIds.no_ds_tips);
        MethodTrace.exit(30233);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(30235);
        ((DevicePresenter)mPresenter).dispatchIntentData(getIntent());
        // The adapter receives the presenter cast to AboutDsPresenter, which holds because
        // initPresenter built exactly that type.
        adapter = new AboutDsAdapter(this, LayoutRes.add_device_add_about_bell_item, (AboutDsPresenter)mPresenter);
        bellList.setAdapter(adapter);
        ((DevicePresenter)mPresenter).submit();
        MethodTrace.exit(30235);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(30236);
        MethodTrace.onClickEnter(v);
        int id = v.getId();
        if(id == ResourceIds.title_left_image){
            finish();
        }else if(id == ResourceIds.title_right_text){
            // The confirmation is not cancelable, so the user has to pick one of its two buttons.
            CommonAlertDialog.Builder builder=new CommonAlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage(StringResources.add_device_ds_exit);
            builder.setPositiveButton(StringResources.device_add_exit_confirm, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {
                    MethodTrace.enter(30492);
                    // Confirming the skip goes through showLoading, which posts the aboutBack
                    // event with the device and closes this screen.
                    showLoading();

                    MethodTrace.exit(30492);
                }
            }).setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {
                    MethodTrace.enter(32010);
                    dialog.dismiss();
                    MethodTrace.exit(32010);
                }
            }).show();
        }else if(id == ResourceIds.add_about_mechanical_chime){
            // Tapping the option that is already selected (index 1) clears the selection with -1
            // and whitens both options; otherwise option 1 is highlighted and the other is reset.
            // Example: with index 2 selected, a mechanical tap calls select(1) and moves the
            // highlight to mechanical.
            if ( ((DevicePresenter)mPresenter).getIndex() == 1) {
                mechanicalChime.setBackgroundResource(DrawableRes2.shape_corner_white_8dp);
                electronicChime.setBackgroundResource(DrawableRes2.shape_corner_white_8dp);
                (mPresenter).select(-1);
            } else {
                mechanicalChime.setBackgroundResource(DrawableRes2.shape_corner_device_bg_8dp);
                electronicChime.setBackgroundResource(DrawableRes2.shape_corner_white_8dp);
                (mPresenter).select(1);
            }
            // After either branch the save button is recomputed, because the new selection can
            // make the presenter valid or invalid.
            hideList();
        }else if(id == ResourceIds.add_about_electronic_chime){
            // Same toggle as above for index 2: a repeat tap clears to -1, and a first tap selects
            // 2.
            if ( ((DevicePresenter)mPresenter).getIndex() == 2) {
                mechanicalChime.setBackgroundResource(DrawableRes2.shape_corner_white_8dp);
                electronicChime.setBackgroundResource(DrawableRes2.shape_corner_white_8dp);
                (mPresenter).select(-1);
            } else {
                mechanicalChime.setBackgroundResource(DrawableRes2.shape_corner_white_8dp);
                electronicChime.setBackgroundResource(DrawableRes2.shape_corner_device_bg_8dp);
                (mPresenter).select(2);
            }
            hideList();
        }else if(id == ResourceIds.add_about_ds_save){
            // Save hands control to presenter.load.
            mPresenter.load();
        }
        MethodTrace.exit(30236);
    }

    @Override
    public void showLoading(){
        MethodTrace.enter(30239);
        Bundle value=new Bundle();
        // The device goes into the bundle as a Serializable under "deviceEntity", the key a
        // listener for aboutBack has to read.
        value.putSerializable("deviceEntity", ((DevicePresenter)mPresenter).getDevice());
        ActionEvent event=new ActionEvent(ActionEvent.aboutBack, value);
        event.notifyEvent();
        finish();
        MethodTrace.exit(30239);
    }

    @Override
    public List<AboutDSInfo> getRings() {
        MethodTrace.enter(30238);
        // Requires initData to have created the adapter; before that, adapter is null.
        List<AboutDSInfo> infos = adapter.getData();
        MethodTrace.exit(30238);
        return infos;
    }

    @Override
    public void hideList() {
        MethodTrace.enter(30240);
        // Only toggles the save button: enabled and fully opaque when the presenter reports valid,
        // disabled at 0.5 alpha otherwise.
        if(((DevicePresenter)mPresenter).isValid()){
            saveButton.setEnabled(true);
            saveButton.setAlpha(1f);
        }else{
            saveButton.setEnabled(false);
            saveButton.setAlpha(0.5f);
        }
        MethodTrace.exit(30240);
    }

    @Override
    public void showRings(ArrayList<AboutDSInfo> arrayList) {
        MethodTrace.enter(30237);
        adapter.setData(arrayList);
        // The no-results tip is made visible for an empty list; for a non-empty list its
        // visibility is left as it is.
        if(arrayList.size() == 0){
            noDsTips.setVisibility(View.VISIBLE);
        }

        MethodTrace.exit(30237);
    }

    // Reports focus changes to the method tracer after the default handling.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceFocus(this, hasFocus);
    }
}
