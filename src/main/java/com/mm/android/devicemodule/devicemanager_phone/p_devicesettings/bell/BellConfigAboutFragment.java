/*
 * Lets the user pick a chime type and tick which type-6 devices from the account's local device
 * table it is tied to, then on save posts both choices as the "bell_config_about_select_action"
 * event and closes the host activity. initView binds the views and routes clicks to onClick, and
 * initData then fills the list and restores the highlighted chime card from the arguments, so it
 * depends on those views being bound first. chimeType is shared: initData seeds it from the
 * arguments, card clicks overwrite it, and save reads it.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.bell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_phone.adapter.y.AboutDSAdapter;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.doorbell.AboutDSInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class BellConfigAboutFragment extends BaseMvpFragment implements View.OnClickListener {

    private View mechanicalChimeView;
    private View electronicChimeView;
    private ListView listView;
    private AboutDSAdapter adapter;
    private View saveButton;
    private TextView noDsText;

    /**
     * Serial numbers to pre-tick, read from the "aboutedRingList" argument; may be null or empty,
     * in which case every row starts unticked.
     */
    private ArrayList<String> checkedSnList;
    /**
     * 1 marks the mechanical card and 2 the electronic card. initData replaces the -1 with the
     * "selectedThirdIndex" argument, which is 0 when absent, and any value other than 1 or 2
     * leaves both cards unhighlighted.
     */
    private int chimeType = -1;

    /**
     * Arguments are attached only when non-null, yet initData reads getArguments() without a
     * check, so callers are expected to pass a bundle.
     */
    public static BellConfigAboutFragment newInstance(Bundle args) {
        MethodTrace.enter(96053);
        BellConfigAboutFragment fragment = new BellConfigAboutFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        MethodTrace.exit(96053);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(96057);
        MethodTrace.trackClick(v);
        // Exactly one card gets the highlighted background; the other is reset to white so a
        // second click moves the selection.
        if (v.getId() == ViewIds.bellconfig_about_mechanical_chime) {
            mechanicalChimeView.setBackgroundResource(DrawableRes2.shape_corner_device_bg_8dp);
            electronicChimeView.setBackgroundResource(DrawableRes2.shape_corner_white_8dp);
            chimeType = 1;
        } else if (v.getId() == ViewIds.bellconfig_about_electronic_chime) {
            mechanicalChimeView.setBackgroundResource(DrawableRes2.shape_corner_white_8dp);
            electronicChimeView.setBackgroundResource(DrawableRes2.shape_corner_device_bg_8dp);
            chimeType = 2;
        } else if (v.getId() == ViewIds.save_btn) {
            // "thirdSelected" carries chimeType as is, so if no card was ever chosen it is
            // whatever initData loaded.
            Bundle bundle = new Bundle();
            bundle.putInt("thirdSelected", chimeType);
            ArrayList<String> snList = new ArrayList<>();
            List<AboutDSInfo> list = adapter.getData();
            // Collects ticked SNs in adapter order. For example, rows A (ticked), B, C (ticked)
            // give [A, C]. The list is empty, not null, when nothing is ticked.
            for (AboutDSInfo info : list) {
                if (info.isChecked()) {
                    snList.add(info.getSn());
                }
            }
            bundle.putSerializable("bellSelected", snList);
            // The event is posted before finish() so the result leaves this screen before the
            // activity closes.
            new DeviceManagerCommonEvent("bell_config_about_select_action", bundle).notifyEvent();
            getActivity().finish();
        }
        MethodTrace.exit(96057);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(96054);
        View view = inflater.inflate(LayoutRes.device_module_bellconfig_about_layout, container, false);
        MethodTrace.exit(96054);
        return view;
    }


    @Override
    protected void initData() {
        MethodTrace.enter(96056);
        checkedSnList = (ArrayList<String>) getArguments().getSerializable("aboutedRingList");
        chimeType = getArguments().getInt("selectedThirdIndex");
        // Created with no data. Rows are only set below when at least one matching device exists.
        adapter = new AboutDSAdapter(getActivity(), LayoutRes.device_module_bellconfig_about_item, null);
        listView.setAdapter(adapter);
        // Reads every cached device for the current account. The list is rebuilt from the database
        // each time, not taken from arguments.
        List<DeviceEntity> deviceList = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getALLDeviceList();
        List<AboutDSInfo> list = new ArrayList<AboutDSInfo>();
        for (int i = 0; i < deviceList.size(); i++) {
            // Only device type 6 becomes a row, and each one starts unticked before the argument
            // list is applied.
            if (deviceList.get(i).getDeviceType() == 6) {
                AboutDSInfo info = new AboutDSInfo();
                info.setName(deviceList.get(i).getDeviceName());
                info.setSn(deviceList.get(i).getSN());
                info.setChecked(false);
                list.add(info);
            }
        }
        // SNs are matched ignoring case, so "abc1" ticks a row with SN "ABC1". Duplicate or
        // unknown SNs in the argument list have no extra effect.
        if (checkedSnList != null && checkedSnList.size() > 0) {
            for (AboutDSInfo info : list) {
                for (String s : checkedSnList) {
                    if (s.equalsIgnoreCase(info.getSn())) {
                        info.setChecked(true);
                    }
                }
            }
        }

        // With no matching devices the list is hidden and the empty-state text shown instead.
        if (list.size() <= 0) {
            listView.setVisibility(View.GONE);
            noDsText.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            noDsText.setVisibility(View.GONE);
            adapter.setData(list);
        }

        // Restores the same highlight that onClick would give for the saved chime type.
        if (chimeType == 1) {
            mechanicalChimeView.setBackgroundResource(DrawableRes2.shape_corner_device_bg_8dp);
            electronicChimeView.setBackgroundResource(DrawableRes2.shape_corner_white_8dp);
        }
        if (chimeType == 2) {
            mechanicalChimeView.setBackgroundResource(DrawableRes2.shape_corner_white_8dp);
            electronicChimeView.setBackgroundResource(DrawableRes2.shape_corner_device_bg_8dp);
        }
        MethodTrace.exit(96056);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(96055);
        mechanicalChimeView = view.findViewById(ViewIds.bellconfig_about_mechanical_chime);
        mechanicalChimeView.setOnClickListener(this);
        electronicChimeView = view.findViewById(ViewIds.bellconfig_about_electronic_chime);
        electronicChimeView.setOnClickListener(this);
        listView = (ListView) view.findViewById(ViewIds.bellconfig_about_list);
        noDsText = (TextView) view.findViewById(ViewIds.no_ds_txt);
        saveButton = view.findViewById(ViewIds.save_btn);
        saveButton.setOnClickListener(this);
        MethodTrace.exit(96055);
    }

}
