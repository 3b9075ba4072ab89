/*
 * Picker for the Wi-Fi security type. onViewCreated wires the title back arrow, attaches a
 * WifiSecurityAdapter to a RecyclerView with a list built here, and registers a row click handler.
 * Picking a row makes it the only selected one, writes its name into DeviceAddManager's device
 * info, which OtherWifiFragment reads for its security text, and pops back to the previous screen.
 */
package com.mm.android.deviceaddphone.p_otherwifi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;
import app.device.add.DeviceAddManager;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;

import com.mm.android.deviceaddphone.adapter.WifiSecurityAdapter;
import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.wifi.WifiSecurityInfo;
import com.mm.android.mobilecommon.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class WifiSecurityFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    private WifiSecurityAdapter adapter;

    public static Fragment newInstance() {
        MethodTrace.begin(31394);
        WifiSecurityFragment fragment = new WifiSecurityFragment();
        MethodTrace.end(31394);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(31396);
        View view = inflater.inflate(LayoutRes.fragment_wifi_security, container, false);
        MethodTrace.end(31396);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(31398);
        // The base onViewCreated runs first, before any of this fragment's view setup.
        super.onViewCreated(view, savedInstanceState);
        View titleView = view.findViewById(ResourceIds.device_soft_ap_step5_security_title);
        final TextView textView = (TextView) titleView.findViewById(ResourceIds.title_center);
        ImageView backView = (ImageView) titleView.findViewById(ResourceIds.title_left_image);
        backView.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backView.setOnClickListener(this);
        recyclerView = (RecyclerView) view.findViewById(ResourceIds.wifi_security_rv);
        adapter = new WifiSecurityAdapter();
        // A LinearLayoutManager lays the rows out as a vertical list; refreshDatas below supplies
        // the adapter's data.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        String security = DeviceAddManager.getDeviceInfo().getWifiSecurity();
        List<WifiSecurityInfo> datas = new ArrayList<>();
        adapter.refreshDatas(datas);
        adapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MethodTrace.begin(24226);
                // Single selection: every row's flag is rewritten and only the clicked row is set.
                // For example, with four rows and position 2, rows 0, 1 and 3 become unselected,
                // row 2 becomes selected, and its name becomes the device info's Wi-Fi security.
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    WifiSecurityInfo info = (WifiSecurityInfo) adapter.getData(i);
                    info.setSelected(i == position ? true : false);
                    if (i == position) {
                        DeviceAddManager.getDeviceInfo().setWifiSecurity(info.getName());
                    }
                }
                // The rows are redrawn to show the new selection, then this screen is popped so
                // the screen underneath shows again.
                adapter.notifyDataSetChanged();
                getFragmentManager().popBackStack();
                MethodTrace.end(24226);
            }
        });
        MethodTrace.end(31398);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(31400);
        MethodTrace.trackClick(v);
        // Taps that UIUtils reports as a fast double click are ignored.
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.end(31400);
            return;
        }

        int id = v.getId();
        // Back pops this fragment without changing the stored security value.
        if (id == ResourceIds.title_left_image) {
            getFragmentManager().popBackStack();
        }
        MethodTrace.end(31400);
    }
}
