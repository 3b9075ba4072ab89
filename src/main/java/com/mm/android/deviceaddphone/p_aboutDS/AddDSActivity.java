/*
 * Shows a selectable list of devices from a DeviceListPresenter and returns the serial numbers of
 * the chosen ones to the caller, as the "selectedRings" string list with RESULT_OK. The launch
 * intent is handed to the presenter before the adapter is filled from getDevices. The title's
 * right text confirms the choice and does nothing when nothing is selected. The left image and the
 * hardware back key both go through exitWithConfirm, which finishes at once when nothing is
 * selected and otherwise asks whether to save or discard.
 */
package com.mm.android.deviceaddphone.p_aboutDS;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import diagnostics.MethodTrace;
import app.devicepresenter.DevicesPresenter;
import app.devicepresenter.IdleView;
import add.device.presenter.DeviceListPresenter;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddphone.adapter.SelectedDeviceAdapter;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.ArrayList;

public class AddDSActivity<T extends DevicesPresenter> extends BaseMvpActivity<T> implements IdleView, View.OnClickListener {
    private ListView ringList;
    /**
     * Holds the user's selection, and every exit path reads getSelectedList from it.
     */
    private SelectedDeviceAdapter ringAdapter;

    @Override
    protected void initLayout() {
        MethodTrace.enter(28989);
        setContentView(LayoutRes.add_device_add_ring);
        MethodTrace.exit(28989);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(28991);
        mPresenter = (T)new DeviceListPresenter(this);
        MethodTrace.exit(28991);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(28990);
        findViewById(ResourceIds.title_left_image).setOnClickListener(this);
        findViewById(ResourceIds.title_right_text).setOnClickListener(this);
        ringList = (ListView) findViewById(ResourceIds.device_function_add_ring_list);
        MethodTrace.exit(28990);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(28992);
        // The intent data reaches the presenter before getDevices is read for the adapter.
        mPresenter.dispatchIntentData(getIntent());
        ringAdapter = new SelectedDeviceAdapter(this,LayoutRes.add_device_add_ring_item);
        ringAdapter.setData(mPresenter.getDevices());
        ringList.setAdapter(ringAdapter);
        MethodTrace.exit(28992);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(28994);
        MethodTrace.onClickEnter(view);
        int id = view.getId();
        if(id == ResourceIds.title_left_image){
            exitWithConfirm();
        }
        else if(id == ResourceIds.title_right_text){
            // An empty selection leaves the screen open; the trace exit is repeated here because
            // of the early return.
            if(ringAdapter.getSelectedList().size() == 0) {
                MethodTrace.exit(28994);
                return;
            }

            // Collects each selected device's SN in adapter order; for example, two selected
            // devices give a two-element list.
            ArrayList<String> snList = new ArrayList<String>();
            for(DeviceEntity tmp : ringAdapter.getSelectedList())
                snList.add(tmp.getSN());

            returnSelectedRings(snList);
        }
        MethodTrace.exit(28994);
    }

    public void returnSelectedRings(ArrayList<String> ringSnList) {
        MethodTrace.enter(28996);
        Intent it = new Intent();
        // The launching screen receives this list in its onActivityResult under "selectedRings".
        it.putExtra("selectedRings", ringSnList);
        setResult(RESULT_OK, it);
        finish();
        MethodTrace.exit(28996);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(28993);
        // Back is consumed by returning true, so it goes through the confirmation instead of the
        // default handling; other keys go to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            exitWithConfirm();
            MethodTrace.exit(28993);
            return true;
        }
        boolean b=super.onKeyDown(keyCode, event);
        MethodTrace.exit(28993);
        return b;
    }

    protected void exitWithConfirm() {
        MethodTrace.enter(28995);
        if (ringAdapter.getSelectedList().size() == 0) {
            finish();
        } else {
            // Save checks the selection again, shows a progress dialog and then returns the SNs
            // the same way the confirm button does. Cancel finishes without setting a result,
            // which discards the selection.
            new CommonAlertDialog.Builder(this).setMessage(StringResources.device_function_ring_sound_config_tips).setPositiveButton(StringResources.common_save, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {
                    MethodTrace.enter(27800);
                    dialog.dismiss();
                    if (ringAdapter.getSelectedList().size() == 0) {
                        finish();
                    } else {
                        showProgressDialog(StringResources.common_msg_wait, false);
                        ArrayList<String> snList = new ArrayList<String>();
                        for (DeviceEntity tmp : ringAdapter.getSelectedList()) {
                            snList.add(tmp.getSN());
                        }
                        returnSelectedRings(snList);
                    }
                    MethodTrace.exit(27800);
                }
            }).setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {
                    MethodTrace.enter(18306);
                    dialog.dismiss();
                    finish();
                    MethodTrace.exit(18306);
                }
            }).show();
        }
        MethodTrace.exit(28995);
    }

    // Reports focus changes to the method tracer after the default handling.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceFocus(this, hasFocus);
    }
}
