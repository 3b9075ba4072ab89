/*
 * Lists the parts of an alarm device in two sections, parts relayed through the current part and
 * the remaining parts, each grouped by the room of the part's first area. Data arrives from the
 * injected presenter through showArcPartList, which filters the list in place and rebuilds the
 * room maps before updateVisibility hands them to the two adapters. Tapping a part in either list
 * asks the presenter to change its relay state. The presenter's answer comes back as showPartTitle
 * (relay on) or showPartMessage (relay off). Each answer edits the cached part, re-renders, stores
 * the state locally and posts an EventBus event so other screens can react.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.ArcPartListView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartPairedDevicePresenter;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter.PairedRoomAdapter;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter.UnPairedRoomAdapter;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.RoomInfo;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;
import com.mm.db.AlarmPartManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ArcFacMatchActivity extends AbstractMultiPresenterActivity implements View.OnClickListener, ArcPartListView {
    private SwipeRecyclerView pairedList;
    private SwipeRecyclerView unpairedList;
    private RelativeLayout emptyView;
    private TextView pairedLabel;
    private TextView unpairedLabel;
    private PairedRoomAdapter pairedAdapter;
    private UnPairedRoomAdapter unpairedAdapter;
    private DeviceEntity device;
    private AlarmPartEntity devicePart;
    /**
     * The same list object last given to showArcPartList, already stripped of the current part and
     * repeaters; showPartTitle and showPartMessage edit its entries and feed it back for a
     * re-render.
     */
    private List<ArcPartInfo> partList;
    /**
     * LinkedHashMap keeps rooms in the order each was first met while walking the parts, and
     * pairedRooms / unpairedRooms hold the same keys in that order for the adapters.
     */
    private Map<RoomInfo, List<ArcPartInfo>> pairedRoomParts = new LinkedHashMap<>();
    private Map<RoomInfo, List<ArcPartInfo>> unpairedRoomParts = new LinkedHashMap<>();
    private List<RoomInfo> pairedRooms = new ArrayList<>();
    private List<RoomInfo> unpairedRooms = new ArrayList<>();

    @InjectPresenter
    private ArcPartPairedDevicePresenter presenter;

    private void initTitleBar() {
        MethodTrace.enter(52583);
        ImageView leftView = findViewById(ViewIds.title_left_image);
        leftView.setBackgroundResource(DrawableRes2.title_btn_back);
        leftView.setOnClickListener(this);
        TextView centerTitle = findViewById(ViewIds.title_center);
        centerTitle.setText(StringIds.part_relay);
        MethodTrace.exit(52583);
    }

    @Override
    public void showPartMessage(String alarmPartSN) {
        MethodTrace.enter(52587);
        // Only the first part with a matching SN is changed. If none matches, the list is
        // re-rendered unchanged, but the local store update and the event below still go out for
        // that SN.
        if (partList != null) {
            for (ArcPartInfo partInfo : partList) {
                if (alarmPartSN.equals(partInfo.getSn())) {
                    partInfo.setRelayEnable(2);//设置部件为停用状态
                    break;
                }
            }
        }
        showArcPartList(partList);
        // Persists relay state 2 for this SN, the same value just set on the in-memory part, so
        // the stored state and the screen agree.
        AlarmPartManager.getInstance().setRelayEnablePart(this, alarmPartSN, 2);

        {
            // Carries the new relay state under "string_param" (2 here, 1 in showPartTitle), the
            // part SN and the serialized device, under the event name both callbacks share.
            Bundle bundle = new Bundle();
            bundle.putInt("string_param", 2);
            bundle.putString("alarmPartSN", alarmPartSN);
            bundle.putSerializable(AppConstant.DEVICE, device.toDevice());
            EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_relay_enable", bundle));
        }
        MethodTrace.exit(52587);
    }

    @Override
    public void showArcPartList(List<ArcPartInfo> partList) {
        MethodTrace.enter(52585);
        this.partList = partList;
        // All four collections are emptied first, so a re-render rebuilds the groups from scratch
        // rather than appending to the previous ones.
        pairedRoomParts.clear();
        unpairedRoomParts.clear();
        pairedRooms.clear();
        unpairedRooms.clear();
        // iterator.remove edits the caller's list in place, so it must be a mutable list. Because
        // partList points at the same object, removed entries stay gone on every later re-render.
        Iterator<ArcPartInfo> iterator = partList.iterator();
        while (iterator.hasNext()) {
            ArcPartInfo partInfo = iterator.next();
            // Drops the entry whose SN equals the current part's own SN, and every part whose type
            // is exactly "ProRepeater".
            if (partInfo.getSn().equals(devicePart.getSn()) || "ProRepeater".equals(partInfo.getType())) {
                iterator.remove();//去掉当前部件和中继器
            }
        }
        for (ArcPartInfo partInfo : partList) {
            // Example with devicePart short address 3: relayEnable 1 and relayIndex 3 goes to
            // paired; relayEnable 1 and relayIndex 5, or relayEnable 2 with any index, goes to
            // unpaired.
            if (partInfo.getRelayEnable() == 1 && devicePart.getShortAddr() == partInfo.getRelayIndex()) {
                // Only the first area number and first area name are used, so each part must carry
                // at least one of each.
                List<Integer> areaNumber = partInfo.getAreaNumber();
                RoomInfo roomInfo = new RoomInfo();
                roomInfo.setId(areaNumber.get(0));
                roomInfo.setName(partInfo.getAreaName().get(0));
                // A fresh RoomInfo is built for every part, so parts share one list only when
                // RoomInfo's own equals/hashCode treats the new key as equal to an existing one.
                List<ArcPartInfo> partInfos = pairedRoomParts.get(roomInfo);
                if (partInfos == null) {
                    partInfos = new ArrayList<>();
                    pairedRoomParts.put(roomInfo, partInfos);
                    // The room is added to the ordered list only when its map entry is first
                    // created, so each key appears there exactly once.
                    pairedRooms.add(roomInfo);
                }
                partInfos.add(partInfo);
            } else {
                int areaId = (int) partInfo.getAreaNumber().get(0);
                RoomInfo roomInfo = new RoomInfo();
                roomInfo.setId(areaId);
                roomInfo.setName(partInfo.getAreaName().get(0));
                List<ArcPartInfo> partInfos = unpairedRoomParts.get(roomInfo);
                if (partInfos == null) {
                    partInfos = new ArrayList<>();
                    unpairedRoomParts.put(roomInfo, partInfos);
                    unpairedRooms.add(roomInfo);
                }
                partInfos.add(partInfo);
            }
        }
        updateVisibility();
        MethodTrace.exit(52585);
    }

    public void updateVisibility() {
        MethodTrace.enter(52586);
        // Both labels are made visible again first, so a label hidden by an earlier render does
        // not stay hidden once its section has parts again.
        pairedLabel.setVisibility(View.VISIBLE);
        unpairedLabel.setVisibility(View.VISIBLE);
        pairedAdapter.updateData(pairedRooms, pairedRoomParts);
        unpairedAdapter.updateData(unpairedRooms, unpairedRoomParts);
        emptyView.setVisibility(View.GONE);
        // With no parts at all, only the empty view shows and both labels stay visible. With only
        // unpaired rooms, the paired label is hidden, and the reverse case hides the unpaired
        // label.
        if (pairedRoomParts.size() == 0 && unpairedRoomParts.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else if (pairedRoomParts.size() == 0) {
            pairedLabel.setVisibility(View.GONE);
        } else if (unpairedRoomParts.size() == 0) {
            unpairedLabel.setVisibility(View.GONE);
        }
        MethodTrace.exit(52586);
    }

    @Override
    public void showPartTitle(String alarmPartSN) {
        MethodTrace.enter(52588);
        if (partList != null) {
            for (ArcPartInfo partInfo : partList) {
                if (alarmPartSN.equals(partInfo.getSn())) {
                    // After this change the part meets the paired test in showArcPartList,
                    // relayEnable 1 with relayIndex equal to the current short address, so the
                    // re-render below moves it to the paired section.
                    partInfo.setRelayEnable(1);//设置部件为可用状态
                    partInfo.setRelayIndex(devicePart.getShortAddr());//填充的都是当前地址
                    break;
                }
            }
        }
        showArcPartList(partList);
        AlarmPartManager.getInstance().setRelayEnablePart(this, alarmPartSN, 1);

        {
            Bundle bundle = new Bundle();
            bundle.putInt("string_param", 1);
            bundle.putString("alarmPartSN", alarmPartSN);
            bundle.putSerializable(AppConstant.DEVICE, device.toDevice());
            EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_relay_enable", bundle));
        }
        MethodTrace.exit(52588);
    }

    @Override
    protected void initBundle() {
        MethodTrace.enter(52582);
        Bundle bundle = getBundle();
        // Both device and devicePart are read without null checks by the data load, the click
        // handlers and the list filter, so the bundle must carry "device" and "device_part".
        device = (DeviceEntity) bundle.getSerializable("device");
        devicePart = (AlarmPartEntity) bundle.getSerializable("device_part");
        ArcPartInfo partInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");
        MethodTrace.exit(52582);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(52581);
        // Reads device, which initBundle sets, so the bundle must have been read before this load
        // starts.
        presenter.loadPairedParts(device.getSN(), device.getUserName(), device.getPassWord());
        MethodTrace.exit(52581);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(52579);
        setContentView(LayoutRes.activity_arc_facility_match);
        MethodTrace.exit(52579);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(52580);
        initTitleBar();
        pairedList = (SwipeRecyclerView) findViewById(ViewIds.arc_paired_rv);
        unpairedList = (SwipeRecyclerView) findViewById(ViewIds.arc_unpaired_rv);
        emptyView = (RelativeLayout) findViewById(ViewIds.emptyContent);
        pairedLabel = (TextView) findViewById(ViewIds.pairedTv);
        unpairedLabel = (TextView) findViewById(ViewIds.unPairedTv);
        pairedList.setLayoutManager(new LinearLayoutManager(this));
        unpairedList.setLayoutManager(new LinearLayoutManager(this));
        pairedList.setNestedScrollingEnabled(false);
        unpairedList.setNestedScrollingEnabled(false);
        pairedAdapter = new PairedRoomAdapter(this);
        unpairedAdapter = new UnPairedRoomAdapter(this);
        // A tap on a part that is already paired sends that part's SN to the presenter's
        // controlPairedDevice, together with the device SN and credentials.
        pairedAdapter.setRoomDeviceListener(new RoomPartListener() {
            @Override
            public void onPartClick(RoomInfo roomInfo, ArcPartInfo partInfo) {
                MethodTrace.enter(53305);
                presenter.controlPairedDevice(device.getSN(), device.getUserName(), device.getPassWord(), partInfo.getSn());
                MethodTrace.exit(53305);
            }
        });
        // A tap on an unpaired part passes the current part's short address as the relay target. A
        // success later lands in showPartTitle.
        unpairedAdapter.setClickListener(new RoomPartListener() {
            @Override
            public void onPartClick(RoomInfo roomInfo, ArcPartInfo partInfo) {
                MethodTrace.enter(85331);
                presenter.switchPairedPart(device.getSN(), device.getUserName(), device.getPassWord(), partInfo.getSn(), devicePart.getShortAddr());
                MethodTrace.exit(85331);
            }
        });

        pairedList.setAdapter(pairedAdapter);
        unpairedList.setAdapter(unpairedAdapter);

        MethodTrace.exit(52580);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(52584);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        }
        MethodTrace.exit(52584);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    /**
     * Click callback for a single part. Callers that only implement onPartSelected still work
     * through onPartClick, which forwards to it.
     */
    public interface PartListener {
        default void onPartClick(ArcPartInfo info) { onPartSelected(info); }

        /** A part of the list was tapped (the name the part adapters use). */
        void onPartSelected(ArcPartInfo info);
    }

    /**
     * Click callback for a part inside a room. Both anonymous listeners in initView implement only
     * onPartClick, and a call through onRoomPartSelected reaches them through its default body.
     */
    public interface RoomPartListener {
        void onPartClick(RoomInfo roomInfo, ArcPartInfo partInfo);

        /** A part of a room was picked (the name the room adapters use). */
        default void onRoomPartSelected(RoomInfo roomInfo, ArcPartInfo partInfo) { onPartClick(roomInfo, partInfo); }
    }
}
