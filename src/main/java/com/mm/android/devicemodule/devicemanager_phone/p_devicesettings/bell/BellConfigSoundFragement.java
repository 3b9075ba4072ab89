/*
 * Shows the ring sounds passed in the "soundList" argument through a RingtoneAdapter and reports
 * the chosen ring's index as the "bell_config_sound_index_select_action" event on save, then
 * closes the host activity. initPresenter creates a DeviceRingSoundPresenter, initData hands it
 * the full arguments bundle and also gives it to the adapter, so list rows and presenter share one
 * instance. When the view is destroyed the presenter's start() is called before the base teardown.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.bell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.contract.EmptyView;
import com.mm.android.devicemodule.devicemanager_base.contract.SimplePresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceRingSoundPresenter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.y.RingtoneAdapter;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.doorbell.RingsInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * mPresenter always holds a DeviceRingSoundPresenter (see initPresenter), which is what lets
 * initData cast it back for the adapter.
 */
public class BellConfigSoundFragement<T extends SimplePresenter> extends BaseMvpFragment<T> implements View.OnClickListener, EmptyView {
    private ListView listView;
    private View saveButton;
    private ArrayList<RingsInfo> ringsList;
    private RingtoneAdapter adapter;

    public static BellConfigSoundFragement newInstance(Bundle args) {
        MethodTrace.enter(102660);
        BellConfigSoundFragement fragment = new BellConfigSoundFragement();
        if (args != null) {
            fragment.setArguments(args);
        }
        MethodTrace.exit(102660);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(102668);
        MethodTrace.trackClick(v);
        if (v.getId() == ViewIds.save_btn) {
            // -1 is sent when no row is ticked. If several are ticked the last one in list order
            // wins, e.g. ticked rows with indexes 1 and 2 send 2. The value is the ring's own
            // index, not its list position.
            int index = -1;
            List<RingsInfo> list = adapter.getData();
            for (RingsInfo info : list) {
                if (info.isChecked()) {
                    index = info.getIndex();
                }
            }
            Bundle bundle = new Bundle();
            bundle.putInt("index", index);
            new DeviceManagerCommonEvent("bell_config_sound_index_select_action", bundle).notifyEvent();
            getActivity().finish();
        }
        MethodTrace.exit(102668);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(102661);
        View view = inflater.inflate(LayoutRes.device_module_bellconfig_sound_layout, container, false);
        MethodTrace.exit(102661);
        return view;
    }

    @Override
    protected void initData() {
        MethodTrace.enter(102665);
        // The presenter receives the whole arguments bundle before the adapter is built and linked
        // to it.
        mPresenter.dispatchBundleData(getArguments());
        ringsList = (ArrayList<RingsInfo>) getArguments().getSerializable("soundList");
        adapter = new RingtoneAdapter(getActivity(), LayoutRes.device_module_bellconfig_item);
        listView.setAdapter(adapter);
        adapter.setData(ringsList);
        adapter.setPresenter((DeviceRingSoundPresenter) mPresenter);
        MethodTrace.exit(102665);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(102664);
        // Unchecked cast to T; the concrete presenter is fixed here regardless of T.
        mPresenter = (T) new DeviceRingSoundPresenter<>(this);
        MethodTrace.exit(102664);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(102662);
        listView = (ListView) view.findViewById(ViewIds.bellconfig_sound_list);
        saveButton = view.findViewById(ViewIds.save_btn);
        saveButton.setOnClickListener(this);
        MethodTrace.exit(102662);
    }

    @Override
    public void onDestroyView() {
        MethodTrace.enter(102666);
        // start() is invoked while the view is being torn down, before super.onDestroyView().
        mPresenter.start();
        super.onDestroyView();
        MethodTrace.exit(102666);
    }

}
