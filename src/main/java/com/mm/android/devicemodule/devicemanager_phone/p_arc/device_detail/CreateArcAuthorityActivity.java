/*
 * Lets the user choose arm and disarm rights and the area rooms they cover for one device, then
 * returns both to the caller as the activity result. The device, the current rights and the rooms
 * arrive as intent extras in initView. When no room list is supplied, initData fetches the rooms
 * on a background thread through RxThread and an LCBusinessHandler, keeps the enabled ones and
 * shows them in ControlAuthorityAdapter. The adapter's rows and the activity's areaRooms list hold
 * the same AreaRoomBean objects, so a check flag toggled in a row is what the result reports.
 * AreaRoomEntry events append newly created rooms, and both the title back button and the system
 * back key return the same two extras with RESULT_OK.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.device.arc.model.AreaRoomEntry;
import app.provider2.ProviderFactory;

import com.mm.android.devicemodule.devicemanager_phone.p_arc.activity.EditArcAreaActivity;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.AppConstant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every traced method pairs MethodTrace.begin with MethodTrace.end using the same number, and ends
 * the trace before each early return; new return paths must keep that pairing.
 */
public class CreateArcAuthorityActivity extends BaseMvpActivity implements View.OnClickListener {

    private DeviceEntity device;
    /**
     * Holds the strings "Arm" and/or "Disarm"; it is sent back unchanged in form as the
     * "Arc_AuthorityStatusList" extra.
     */
    private ArrayList<String> authorityStatusList;
    /**
     * Stays null until initView or initData sets it; a non-null list also makes initData skip the
     * network load and makes onMessageEvent accept new rooms.
     */
    private ArrayList<AreaRoomBean> areaRooms;
    private ControlAuthorityAdapter controlAdapter;
    private ImageView armCheckView;
    private ImageView disarmCheckView;
    private RecyclerView roomRecyclerView;
    /**
     * Ids of rooms to pre-check, read only while loading rooms; when null every enabled room is
     * pre-checked instead.
     */
    private List<Integer> selectedRoomIds;

    @Override
    protected void initPresenter() {
    }

    private void initTitleBar() {
        MethodTrace.begin(93753);
        ImageView leftBtn = findViewById(ViewIds.title_left_image);
        leftBtn.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftBtn.setOnClickListener(this);
        TextView titleText = findViewById(ViewIds.title_center);
        titleText.setText(StringIds.text_arc_user_arming_authority);
        MethodTrace.end(93753);
    }

    public void openEditArea() {
        MethodTrace.begin(93757);
        // Counts all rows the adapter shows, so the 32 limit below applies to that list. For
        // example, 31 rows opens the editor, while 32 shows area_is_max.
        List<AreaRoomBean> mData = controlAdapter.getData();
        for (AreaRoomBean room : mData) {
            if (room.isEnable() && ("p1".equals(room.getMode()) || "T".equals(room.getMode()))) {
                // an enabled area in mode "p1" or "T" blocks adding another area
                showToastInfo(StringIds.defence_is_setting_please_dis);
                MethodTrace.end(93757);
                return;
            }
        }
        if (mData.size()<32) {
            Intent intent = new Intent(this, EditArcAreaActivity.class);
            Bundle bundle = new Bundle();
            // The editor reads the device and the create flag from a Bundle nested under
            // AppConstant.BUNDLE_KEY, not from top-level extras.
            bundle.putBoolean("create_new_area", true);
            bundle.putSerializable(AppConstant.DEVICE, this.device);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            goToActivity(intent);
        } else {
            showToast(StringIds.area_is_max);
        }
        MethodTrace.end(93757);
    }

    /**
     * 获取所有防区房间数据
     */
    public void loadAreaRooms() {
        // Shows a non-cancelable wait dialog that the handler hides once the result message
        // arrives.
        MethodTrace.begin(93758);
        showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(94309);
                hideProgressDialog();
                // Only message code 1, sent by doTask below, is handled; a null list leaves the
                // screen empty but still hides the dialog.
                if (msg.what == 1) {
                    ArrayList<AreaRoomBean> mData = (ArrayList<AreaRoomBean>) msg.obj;
                    if (mData != null) {
                        for (AreaRoomBean room : mData) {
                            // Disabled rooms are dropped. Enabled ones are appended to areaRooms,
                            // which initData has just created empty, so a load adds to it rather
                            // than replacing it.
                            if (room.isEnable()) {
                                if (selectedRoomIds == null) {
                                    room.setMulSelected(true);
                                    areaRooms.add(room);
                                } else {
                                    // Marks the room only when its id appears in selectedRoomIds;
                                    // a room whose id is absent is still added but is not marked
                                    // here.
                                    for (int i = 0; i < selectedRoomIds.size(); i++) {
                                        if (selectedRoomIds.get(i) == room.getId()) {
                                            room.setMulSelected(true);
                                        }
                                    }
                                    areaRooms.add(room);
                                }

                            }
                        }
                        // Pushes the whole filtered list to the adapter, which copies the
                        // references and redraws every row.
                        controlAdapter.refreshDatas(areaRooms);
                    }
                }
                MethodTrace.end(94309);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler){
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(78685);
                // Runs on the RxThread worker; the device's serial, user name and password are its
                // only inputs, and 15000 is passed as the last argument of getAreaRooms.
                String devSn = device.getSN();
                String userName = device.getUserName();
                String passWord = device.getRealPwd();
                ArrayList<AreaRoomBean> mData = ((ProviderFactory)null).getSaasProvider().getAreaRooms(devSn, userName, passWord, 15000);
                // Hands the result back through the handler, so the list and adapter are only
                // touched in handleBusiness, not on the worker.
                handler.obtainMessage(1, mData).sendToTarget();
                MethodTrace.end(78685);
            }
        };
        new RxThread().createThread(task);
        MethodTrace.end(93758);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(93754);
        // Depends on initView having already set controlAdapter and areaRooms from the intent. A
        // supplied list is shown as is, and a missing one triggers a fetch.
        if (this.areaRooms == null) {
            this.areaRooms = new ArrayList<>();
            loadAreaRooms();
        } else {
            controlAdapter.refreshDatas(areaRooms);
        }
        MethodTrace.end(93754);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(93751);
        setContentView(LayoutRes.actvity_arming_authority2);
        MethodTrace.end(93751);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(93752);
        initTitleBar();
        Intent intent = getIntent();
        // The "Arc_AuthorityStatusList" and "Arc_AreaRoomList" keys read here are the same keys
        // written back in onBackPressed and onClick.
        this.device = (DeviceEntity) intent.getSerializableExtra(AppConstant.DEVICE);
        this.authorityStatusList = (ArrayList<String>) intent.getSerializableExtra("Arc_AuthorityStatusList");
        this.areaRooms = (ArrayList<AreaRoomBean>) intent.getSerializableExtra("Arc_AreaRoomList");
        this.selectedRoomIds = (List<Integer>) intent.getSerializableExtra("Arc_AreaRoomList2");
        // With no rights supplied, both "Arm" and "Disarm" start granted, so both checks start
        // selected.
        if (authorityStatusList == null) {
            authorityStatusList = new ArrayList<>();
            authorityStatusList.add("Arm");
            authorityStatusList.add("Disarm");
        }
        //初始化布防/撤防权限
        View armlayout = findViewById(ViewIds.arm_layout);
        TextView armNameText = armlayout.findViewById(ViewIds.nameTv);
        armNameText.setText(getResources().getString(StringIds.text_arming_authority));
        armCheckView = armlayout.findViewById(ViewIds.checkIv);

        View disarmlayout = findViewById(ViewIds.disarm_layout);
        TextView disarmNameText = disarmlayout.findViewById(ViewIds.nameTv);
        disarmNameText.setText(getResources().getString(StringIds.text_disarm_authority));
        disarmCheckView = disarmlayout.findViewById(ViewIds.checkIv);

        // An empty list passed in leaves both checks unselected. The click handlers below then
        // ignore every tap, because each one requires the other check to be selected.
        for (String authority : authorityStatusList) {
            if ("Arm".equals(authority)) {
                armCheckView.setSelected(true);
            }
            if ("Disarm".equals(authority)) {
                disarmCheckView.setSelected(true);
            }
        }

        roomRecyclerView = findViewById(ViewIds.rv_room);
        roomRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        controlAdapter = new ControlAuthorityAdapter(this);
        roomRecyclerView.setAdapter(controlAdapter);


        armCheckView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(101011);
                MethodTrace.trackClick(v);
                // Arm can change only while Disarm is selected, so Arm can never be cleared while
                // Disarm is clear. At least one right stays granted once one is set.
                if (disarmCheckView.isSelected()) {
                    armCheckView.setSelected(!armCheckView.isSelected());
                    if (armCheckView.isSelected()) {
                        // The contains checks keep each right at most once in the list, whatever
                        // the click order.
                        if (!authorityStatusList.contains("Arm")) {
                            authorityStatusList.add("Arm");
                        }
                    } else {
                        if (authorityStatusList.contains("Arm")) {
                            authorityStatusList.remove("Arm");
                        }
                    }
                }
                MethodTrace.end(101011);
            }
        });
        disarmCheckView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(94627);
                MethodTrace.trackClick(v);
                // Mirrors the Arm handler, so clearing Disarm is possible only while Arm is still
                // selected.
                if (armCheckView.isSelected()) {
                    disarmCheckView.setSelected(!disarmCheckView.isSelected());
                    if (disarmCheckView.isSelected()) {
                        if (!authorityStatusList.contains("Disarm")) {
                            authorityStatusList.add("Disarm");
                        }
                    } else {
                        if (authorityStatusList.contains("Disarm")) {
                            authorityStatusList.remove("Disarm");
                        }
                    }
                }
                MethodTrace.end(94627);
            }
        });
        //添加区域
        findViewById(ViewIds.go_btn).setOnClickListener(this);
        MethodTrace.end(93752);
    }

    @Override
    public void onBackPressed() {
        MethodTrace.begin(93756);
        // The result carries areaRooms, whose beans carry the check flags the adapter changed.
        // selectedRoomIds is not returned.
        Intent intent = new Intent();
        intent.putExtra("Arc_AuthorityStatusList", authorityStatusList);
        intent.putExtra("Arc_AreaRoomList", areaRooms);
        setResult(RESULT_OK, intent);
        finish();
        MethodTrace.end(93756);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(93755);
        MethodTrace.trackClick(v);
        int id = v.getId();
        // The title back button returns the same result as onBackPressed.
        if (id == ViewIds.title_left_image) {
            Intent intent = new Intent();
            intent.putExtra("Arc_AuthorityStatusList", authorityStatusList);
            intent.putExtra("Arc_AreaRoomList", areaRooms);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == ViewIds.go_btn) {
            openEditArea();
        }
        MethodTrace.end(93755);
    }

    /**
     * Delivered on the main thread, so it may touch the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AreaRoomEntry event) {
        MethodTrace.begin(93750);
        if (event.getRoom() != null) {
            // Only index 0 appends a room, marked as checked; other indexes and null rooms change
            // nothing.
            if (event.getIndex() == 0) {
                AreaRoomBean room = event.getRoom();
                room.setMulSelected(true);
                // With no list yet, while no room list was supplied and initData has not run, the
                // event is dropped rather than starting a new list.
                if(this.areaRooms!=null) {
                    areaRooms.add(room);
                    controlAdapter.refreshDatas(areaRooms);
                }
            }
        }
        MethodTrace.end(93750);
    }

    /**
     * Shows one row per room with a name and a check; rooms is the displayed order and
     * selectedRooms is the pool that guards the last deselect.
     */
    public static class ControlAuthorityAdapter extends RecyclerView.Adapter {
        private final LayoutInflater inflater;
        public ArrayList<AreaRoomBean> rooms;
        public ArrayList<AreaRoomBean> selectedRooms;

        public ControlAuthorityAdapter(Context context) {
            MethodTrace.begin(100279);
            this.rooms = new ArrayList<>();
            this.selectedRooms = new ArrayList<>();
            this.inflater = LayoutInflater.from(context);
            MethodTrace.end(100279);
        }

        public void bindItem(@NonNull ViewHolder itemVh, int position) {
            MethodTrace.begin(100281);
            itemVh.nameText.setText(rooms.get(position).getName());
            // The check image follows the bean's mulSelected flag, so rebinding after
            // notifyItemChanged shows the new state.
            itemVh.checkView.setSelected(rooms.get(position).isMulSelected());
            MethodTrace.end(100281);
        }

        @NonNull
        public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            MethodTrace.begin(100280);
            View itemView = inflater.inflate(LayoutRes.control_authority_item, parent, false);
            ViewHolder holder = new ViewHolder(itemView);
            MethodTrace.end(100280);
            return holder;
        }

        public List<AreaRoomBean> getData() {
            return this.rooms;
        }

        @Override
        public int getItemCount() {
            MethodTrace.begin(100282);
            // A null or empty list reports zero rows.
            if (this.rooms == null || this.rooms.size() == 0) {
                MethodTrace.end(100282);
                return 0;
            }

            int size = this.rooms.size();
            MethodTrace.end(100282);
            return size;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MethodTrace.begin(100284);
            bindItem((ViewHolder) holder, position);
            MethodTrace.end(100284);
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MethodTrace.begin(100285);
            ViewHolder vh = createItemViewHolder(parent, viewType);
            MethodTrace.end(100285);
            return vh;
        }

        /**
         * Null input is ignored and keeps the current rows. Otherwise both lists are replaced with
         * all given rooms, whatever their check flags, before a full redraw.
         */
        public void refreshDatas(List<AreaRoomBean> mData) {
            MethodTrace.begin(100283);
            if (mData != null) {
                rooms.clear();
                this.rooms.addAll(mData);
                selectedRooms.clear();
                this.selectedRooms.addAll(mData);
                this.notifyDataSetChanged();
            }

            MethodTrace.end(100283);
        }


        /**
         * Inner, not static, so its click handler can read the adapter's rooms and selectedRooms
         * and call notifyItemChanged.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView nameText;
            private final ImageView checkView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                MethodTrace.begin(100448);
                this.nameText = itemView.findViewById(ViewIds.nameTv);
                this.checkView = itemView.findViewById(ViewIds.checkIv);
                checkView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.begin(77336);
                        MethodTrace.trackClick(v);
                        // Uses the row's current layout position to find which bean was tapped.
                        int layoutPosition = getLayoutPosition();
                        AreaRoomBean room = rooms.get(layoutPosition);
                        if (room.isMulSelected()) {
                            // When selectedRooms holds exactly one room, clearing is refused and
                            // the tap does nothing. For example, with three rooms loaded and
                            // checked, two unchecks succeed and the third tap returns here.
                            if (selectedRooms.size() == 1) {
                                MethodTrace.end(77336);
                                return;
                            }
                            room.setMulSelected(false);
                            // Guarded removal keeps the size check above in step with the rows
                            // cleared so far.
                            if (selectedRooms.contains(room)) {
                                selectedRooms.remove(room);
                            }

                        } else {
                            AreaRoomBean room2 = rooms.get(layoutPosition);
                            room2.setMulSelected(true);
                            // Guarded add keeps each bean at most once in selectedRooms after
                            // repeated taps.
                            if (!selectedRooms.contains(room2)) {
                                selectedRooms.add(room2);
                            }
                        }
                        // Redraws only the tapped row so bindItem picks up the flag just changed.
                        notifyItemChanged(layoutPosition);
                        MethodTrace.end(77336);
                    }
                });
                MethodTrace.end(100448);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Calls the framework first and then records the focus change for tracing.
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
