/*
 * Step for choosing which gateway the new detector joins. At setup it builds the list adapter and
 * calls mPresenter.unbind(); the presenter then returns a device list through showDevices. That
 * call shows either the gateway list with a default choice or the no-gateway layout. The next
 * button starts dimmed and disabled. A default choice in showDevices or a tap on a list item
 * through onItemSelected enables it, and pressing it passes the adapter's selected device to
 * mPresenter.bind. The presenter's other results go to showBack, showRetry and showNext.
 */
package com.mm.android.deviceaddphone.p_detector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.DeviceBindPresenter;
import app.devicepresenter.DeviceListView;
import add.device.presenter.DeviceAddPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import app.event.ActionEvent;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;

import com.mm.android.deviceaddphone.adapter.GateDeviceAdapter;
import com.mm.android.deviceaddphone.views.popwindow.PopWindowFactory;
import com.mm.android.mobilecommon.dialog.alert.AlertDialog;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddDetectorStep2GateSelectFragment<T extends DeviceBindPresenter> extends BaseMvpFragment<T> implements View.OnClickListener, DeviceListView, GateDeviceAdapter.OnGateSelectedListener {
    private View rootView;
    private View nextButton;
    private View hasGateView;
    private View noGateView;
    private View goAddGateButton;
    private ListView gateListView;
    /**
     * Created in initData; it holds both the device list and the selected position, which next
     * reads back.
     */
    private GateDeviceAdapter gateAdapter;

    public static Fragment newInstance() {
        MethodTrace.enter(32027);
        Fragment fragment = new AddDetectorStep2GateSelectFragment();
        MethodTrace.exit(32027);
        return fragment;
    }

    @Override
    public void showBack() {
        MethodTrace.enter(32035);
        DeviceAddNavigator.showAddDetectorNewStep1SelectArea(this);
        MethodTrace.exit(32035);
    }

    @Override
    public void showRetry() {
        MethodTrace.enter(32034);
        DeviceAddNavigator.showAddDetectorStep3UnPair(this);
        MethodTrace.exit(32034);
    }

    /**
     * Adapter callback: any type other than -1 enables next. Nothing here disables it again.
     */
    @Override
    public void onItemSelected(int type) {
        MethodTrace.enter(32038);
        if (type != -1) {
            nextButton.setAlpha(1f);
            nextButton.setEnabled(true);
        }
        MethodTrace.exit(32038);
    }

    /**
     * Picks the first device whose getIsShared() is not 1 as the default. For example, flags [1,
     * 1, 0, 0] give index 2. If every device is shared, the index stays -1, nothing is preselected
     * and next stays disabled. An empty list shows the no-gateway layout instead.
     */
    @Override
    public void showDevices(List<DeviceEntity> devices) {
        MethodTrace.enter(32033);
        if (devices.size() > 0) {
            hasGateView.setVisibility(View.VISIBLE);
            noGateView.setVisibility(View.GONE);
            int defaultSelectedIndex = -1;
            for (int i = 0; i < devices.size(); i++) {
                if (devices.get(i).getIsShared() == 1) {
                    continue;
                } else {
                    defaultSelectedIndex = i;
                    break;
                }
            }
            if (defaultSelectedIndex != -1) {
                // The selected position is set before the data and the adapter are attached, so
                // the first drawing of the list already shows the default.
                gateAdapter.setSelectedPosition(defaultSelectedIndex);
                nextButton.setAlpha(1f);
                nextButton.setEnabled(true);
            }
            gateAdapter.setData(devices);
            gateListView.setAdapter(gateAdapter);
        } else {
            hasGateView.setVisibility(View.GONE);
            noGateView.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(32033);
    }

    public void onAddGate() {
        MethodTrace.enter(32036);
        DeviceAddNavigator.showGateWayWifiList(this);
        MethodTrace.exit(32036);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(32031);
        // The adapter is created and its listener set before the presenter is called, because
        // showDevices and onItemSelected both depend on it.
        gateAdapter = new GateDeviceAdapter(getActivity(), LayoutRes.add_detector_gate_about_item);
        gateAdapter.setListener(this);
        // Called at setup on every first creation; the device list is expected back through
        // showDevices.
        mPresenter.unbind();
        MethodTrace.exit(32031);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(32030);
        // Unchecked cast through erasure; the object is always a DeviceAddPresenter.
        mPresenter = (T) new DeviceAddPresenter(this, getActivity());
        MethodTrace.exit(32030);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(32029);
        ((TextView) view.findViewById(ResourceIds.title_center)).setText(StringResources.add_detector);
        ImageView backBtn = (ImageView) view.findViewById(ResourceIds.title_left_image);
        backBtn.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backBtn.setOnClickListener(this);

        ImageView rightImg = (ImageView) view.findViewById(ResourceIds.title_right_image);
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(this);
        rightImg.setBackgroundResource(DrawableRes2.common_nav_more_selector);

        hasGateView = view.findViewById(ResourceIds.has_gate_view);
        noGateView = view.findViewById(ResourceIds.no_gate_view);

        goAddGateButton = view.findViewById(ResourceIds.add_detector_step2_go_add_gate);
        goAddGateButton.setOnClickListener(this);
        gateListView = (ListView) view.findViewById(ResourceIds.gate_list);
        nextButton = view.findViewById(ResourceIds.add_detector_step2_next);
        nextButton.setOnClickListener(this);
        // Next starts dimmed at 30% alpha and disabled until a gateway is chosen; showDevices or
        // onItemSelected restores full alpha and enables it.
        nextButton.setAlpha(0.3f);
        nextButton.setEnabled(false);
        MethodTrace.exit(32029);
    }

    /**
     * Non-cancellable three-button dialog: confirm opens gateway Wi-Fi setup, ignore goes to area
     * selection, and cancel closes the activity if one is attached.
     */
    @Override
    public void showNext() {
        MethodTrace.enter(32037);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setContentView(LayoutRes.add_pircam_network_dialog).setCancelable(false).create();
        dialog.setText(ResourceIds.titleTv, mContext.getResources().getString(StringResources.common_alert_hint));
        dialog.setText(ResourceIds.msgTv, mContext.getResources().getString(StringResources.pircam_dialog_msg));
        dialog.setText(ResourceIds.confirmTv, mContext.getResources().getString(StringResources.mobile_common_bec_common_ok));
        dialog.setText(ResourceIds.ignoreTv, mContext.getResources().getString(StringResources.device_module_common_ignore));
        dialog.setText(ResourceIds.cancelTv, mContext.getResources().getString(StringResources.common_cancel));
        dialog.setOnClickListener(ResourceIds.confirmTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(17863);
                MethodTrace.recordView(v);
                dialog.dismiss();
                onAddGate();
                MethodTrace.exit(17863);
            }
        });
        dialog.setOnClickListener(ResourceIds.ignoreTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(30468);
                MethodTrace.recordView(v);
                dialog.dismiss();
                showBack();
                MethodTrace.exit(30468);
            }
        });
        dialog.setOnClickListener(ResourceIds.cancelTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(21368);
                MethodTrace.recordView(v);
                dialog.dismiss();
                if (getActivity() != null) {
                    getActivity().finish();
                }
                MethodTrace.exit(21368);
            }
        });
        dialog.show();
        MethodTrace.exit(32037);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(32032);
        MethodTrace.recordView(v);
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            // Back just pops the fragment back stack, returning to the previous step.
            getFragmentManager().popBackStack();
        } else if (id == ResourceIds.title_right_image) {
            if (getActivity() != null) {
                new PopWindowFactory().show(getActivity(), PopWindowFactory.PopWindowType.OPTION4);
            }
        } else if (id == ResourceIds.add_detector_step2_next) {
            // Next is enabled only after a selection, so the device passed here comes from the
            // adapter's current selected position.
            mPresenter.bind(gateAdapter.getSelectedDevice());
        } else if (id == ResourceIds.add_detector_step2_go_add_gate) {
            // Adding a new gateway restarts the whole flow through a broadcast restartAction
            // event.
            EventBus.getDefault().post(new ActionEvent(ActionEvent.restartAction));
        }
        MethodTrace.exit(32032);
    }

    /**
     * Inflates and initialises only once; the cached root is detached from any previous parent
     * before it is reused, which keeps the list and the selection across back-stack returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(32028);
        isDestoryView = false;
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(LayoutRes.add_detector_step2_gate_select, container, false);
            initPresenter();
            initView(rootView);
            initData();
        }
        View gfiView = rootView;
        MethodTrace.exit(32028);
        return gfiView;
    }

    /**
     * Left empty; all setup is done once in onCreateView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }
}
