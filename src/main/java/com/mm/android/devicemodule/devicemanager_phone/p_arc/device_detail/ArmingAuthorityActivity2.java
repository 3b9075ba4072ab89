/*
 * Shows the arm and disarm authorities and the area rooms (subsystems) held by a card or ARC user,
 * and lets the user change them when the screen is opened for editing. initView reads the card,
 * device, user and edit flag from the intent and bundle, then wires the two check images and the
 * room list. initData marks the current authorities and calls loadAreaRooms, which queries rooms
 * on a worker thread and hands the result through a handler to the adapter. Edits change the
 * user's authority list and the room beans' selected flags in place. Each method brackets its body
 * with MethodTrace enter and exit calls carrying the same number, exiting before every return.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.content.Context;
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

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.AppConstant;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class ArmingAuthorityActivity2 extends BaseMvpActivity {

    /**
     * Static, so the view holders of the static nested adapter can read it. It is set only when
     * initView finds a bundle and otherwise keeps the value it last held. True makes the check
     * images clickable.
     */
    private static boolean fromArcEditUser;
    private RecyclerView roomRecyclerView;
    private ImageView armImage;
    private ImageView disarmImage;

    /**
     * Enabled rooms from the last query, with their selected flags set. The adapter copies this
     * list but shares the same bean objects, so flags flipped by clicks show here too.
     */
    private ArrayList<AreaRoomBean> areaRooms;
    private ControlAuthorityAdapter adapter;
    private DeviceEntity device;
    /**
     * Card passed as the "authority" extra. When present, its authority list is used instead of
     * the user's in initData.
     */
    private ArcCardBean authorityCard;
    /**
     * User from the bundle. Arm and disarm edits are written straight into its authority list, so
     * it must be non-null whenever the check images are clickable or no card is given.
     */
    private ArcUserBean user;

    private void initTitleBar(){
        MethodTrace.enter(96046);
        ImageView imgLeft = (ImageView) findViewById(ViewIds.title_left_image);
        imgLeft.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(75189);
                MethodTrace.onClick(v);
                finish();
                MethodTrace.exit(75189);
            }
        });

        TextView tvTitle = (TextView) findViewById(ViewIds.title_center);
        tvTitle.setText(StringIds.text_arc_user_arming_authority);
        MethodTrace.exit(96046);
    }

    /**
     * Lists rooms with a check image each. areaRooms drives the rows, and selectedRooms tracks the
     * checked subset so the click handler can refuse to clear the last one.
     */
    public static class ControlAuthorityAdapter extends RecyclerView.Adapter {

        public ArrayList<AreaRoomBean> areaRooms;
        public ArrayList<AreaRoomBean> selectedRooms;

        private final LayoutInflater inflater;
        private OnSelectionListener listener;

        public ControlAuthorityAdapter(Context context, OnSelectionListener listener) {
            MethodTrace.enter(74536);
            this.areaRooms = new ArrayList<>();
            this.selectedRooms = new ArrayList<>();
            this.inflater = LayoutInflater.from(context);
            this.listener = listener;
            MethodTrace.exit(74536);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MethodTrace.enter(74553);
            ViewHolder viewHolder = inflateHolder(parent, viewType);
            MethodTrace.exit(74553);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MethodTrace.enter(74551);
            bindItem((ViewHolder) holder, position);
            MethodTrace.exit(74551);
        }

        @Override
        public int getItemCount() {
            MethodTrace.enter(74545);
            // Zero for a null or empty list, so before its first refresh the adapter shows no
            // rows.
            if (areaRooms == null || areaRooms.size() == 0) {
                MethodTrace.exit(74545);
                return 0;
            }
            int size = areaRooms.size();
            MethodTrace.exit(74545);
            return size;
        }


        @NonNull
        public ViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
            MethodTrace.enter(74539);
            View view = inflater.inflate(LayoutRes.control_authority_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            MethodTrace.exit(74539);
            return viewHolder;
        }

        /**
         * Row state comes only from the bean's selected flag, so after a click flips the flag,
         * notifyItemChanged redraws the check image to match.
         */
        public void bindItem(@NonNull ViewHolder holder, int position) {
            MethodTrace.enter(74543);
            holder.nameText.setText(areaRooms.get(position).getName());
            holder.checkImage.setSelected(areaRooms.get(position).isMulSelected());

            MethodTrace.exit(74543);
        }

        public void refreshDatas(List<AreaRoomBean> areates) {
            MethodTrace.enter(74548);
            // A null argument leaves both lists and the view untouched. Rows are copied into
            // areaRooms, so later changes to the caller's list add no rows, but the bean objects
            // are shared.
            if (areates != null) {
                this.areaRooms.clear();
                this.areaRooms.addAll(areates);
                // selectedRooms is reset to the input rooms that are marked selected. The "at least one" guard in the
                // click handler counts this list.
                this.selectedRooms.clear();
                for (AreaRoomBean room : areates) {
                    if (room.isMulSelected()) {
                        this.selectedRooms.add(room);
                    }
                }
                notifyDataSetChanged();
            }
            MethodTrace.exit(74548);
        }

        /**
         * Inner rather than static, so its click handler reaches the adapter's lists, listener and
         * notifyItemChanged.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView nameText;
            private final ImageView checkImage;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                MethodTrace.enter(95115);
                nameText = itemView.findViewById(ViewIds.nameTv);
                checkImage = itemView.findViewById(ViewIds.checkIv);
                // The listener is attached only in edit mode; otherwise the check image just
                // displays the flag.
                if (fromArcEditUser){
                    checkImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodTrace.enter(100589);
                            MethodTrace.onClick(v);
                            // The position is read at click time rather than captured at bind, so
                            // a recycled holder acts on the row it currently shows.
                            int layoutPosition = ViewHolder.this.getLayoutPosition();
                            AreaRoomBean areaRoomBean = areaRooms.get(layoutPosition);
                            // Example: room A is selected and room B is not. Tapping A hits the
                            // one-item guard and nothing changes. Tapping B selects it, making the
                            // count two, after which A can be cleared.
                            if (areaRoomBean.isMulSelected()) {
                                // at least one room must stay selected
                                if (selectedRooms.size() == 1) {
                                    MethodTrace.exit(100589);
                                    return;
                                }
                                areaRoomBean.setMulSelected(false);
                                if (selectedRooms.contains(areaRoomBean)) {
                                    selectedRooms.remove(areaRoomBean);
                                }
                            } else {
                                AreaRoomBean selectRoom = areaRooms.get(layoutPosition);
                                selectRoom.setMulSelected(true);
                                if (!selectedRooms.contains(selectRoom)) {
                                    selectedRooms.add(selectRoom);
                                }
                            }
                            // Passes the whole room list, each bean carrying its new flag, not
                            // just the selected subset. The activity's listener does nothing with
                            // it.
                            listener.onSelectionChanged(areaRooms);
                            notifyItemChanged(layoutPosition);
                            MethodTrace.exit(100589);
                        }
                    });
                }
                MethodTrace.exit(95115);
            }
        }
    }

    public interface OnSelectionListener {
        void onSelectionChanged(List<AreaRoomBean> selectedRooms);
    }

    /**
     * Shows a wait dialog and runs the room query on a worker thread through RxThread. The result
     * is posted as message code 1 to the handler, which does all list and view work.
     */
    public void loadAreaRooms() {
        MethodTrace.enter(96048);
        showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler businessHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(97355);
                // Dismissed first, so the dialog closes whatever message code arrives. Codes other
                // than 1 do nothing else.
                hideProgressDialog();
                switch (msg.what) {
                    case 1:
                        ArrayList<AreaRoomBean> areaRoomBeans = (ArrayList<AreaRoomBean>) msg.obj;
                        if (areaRoomBeans != null) {
                            // Disabled rooms are dropped. Rooms are appended to the activity's
                            // list, which initData creates empty just before this call.
                            for (AreaRoomBean rooms : areaRoomBeans) {
                                if (rooms.isEnable()) {
                                    areaRooms.add(rooms);
                                }
                            }
                            // A room is marked selected if its id is in the card's subsystems or
                            // in the user's. Both passes only set the flag, so the result is the
                            // union. Example: the card holds ids 1 and 2, the user holds 3, and
                            // rooms 1 to 4 are enabled, so rooms 1, 2 and 3 start checked.
                            if(authorityCard != null && authorityCard.userInfo.SubSystems != null) {
                                for (int i = 0; i < areaRooms.size(); i++) {
                                    if (authorityCard.userInfo.SubSystems.contains(areaRooms.get(i).getId())) {
                                        areaRooms.get(i).setMulSelected(true);
                                    }
                                }
                            }
                            if(user != null && user.getSubSystems() != null){
                                for (int i = 0; i < areaRooms.size(); i++) {
                                    if (user.getSubSystems().contains(areaRooms.get(i).getId())) {
                                        areaRooms.get(i).setMulSelected(true);
                                    }
                                }
                            }
                            // Called after the flags are set, so refreshDatas can rebuild
                            // selectedRooms from them.
                            adapter.refreshDatas(areaRooms);
                        }
                        break;
                    default:
                        break;
                }
                MethodTrace.exit(97355);
            }
        };
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(97252);
                // Runs on the worker thread. device must already be set by initView, from the
                // intent extra or the bundle.
                String devSN = device.getSN();
                String username = device.getUserName();
                String pwd = device.getRealPwd();
                ArrayList<AreaRoomBean> areaRoomBeans = ProviderFactory.getSaasProvider().queryAreaRooms(devSN, username, pwd, 15000);
                // The list is posted even if null; the handler then only dismisses the dialog.
                businessHandler.obtainMessage(1, areaRoomBeans).sendToTarget();
                MethodTrace.exit(97252);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.exit(96048);
    }

    @Override
    protected void initData() {
        // Needs initView to have run first, because it uses armImage, disarmImage and the adapter
        // (through loadAreaRooms), which are set there.
        MethodTrace.enter(96047);
        areaRooms = new ArrayList<>();
        List<String> authorityList;
        // The card's authorities take precedence. With no card, user must be non-null here.
        if(authorityCard != null) {
            authorityList = authorityCard.userInfo.AuthorityList;
        } else {
            authorityList = user.getAuthorityList();
        }
        // Only the strings "Arm" and "Disarm" are matched. Other entries, or a null or empty list,
        // leave both images unselected.
        if (authorityList != null && authorityList.size() > 0){
            for (String authorityStatus : authorityList) {
                if ("Arm".equals(authorityStatus)) {
                    armImage.setSelected(true);
                }
                if ("Disarm".equals(authorityStatus)) {
                    disarmImage.setSelected(true);
                }
            }
        }
        loadAreaRooms();
        MethodTrace.exit(96047);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(96044);
        setContentView(LayoutRes.actvity_arming_authority2);
        MethodTrace.exit(96044);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(96045);
        initTitleBar();
        // Card and device come from intent extras. The bundle from getBundle supplies the edit
        // flag, the user and a fallback device.
        authorityCard = (ArcCardBean) getIntent().getSerializableExtra("authority");
        device = (DeviceEntity) getIntent().getSerializableExtra("device");
        Bundle bundle = getBundle();
        if(bundle != null){
            fromArcEditUser = getBundle().getBoolean("from_arc_edit_user",false);
            user = (ArcUserBean) bundle.getSerializable("Arc_AuthorityStatusList");
            if(device == null){
                device = (DeviceEntity) bundle.getSerializable(AppConstant.DEVICE);
            }
        }

        // Both rows reuse the item layout's nameTv and checkIv ids, so each is looked up inside
        // its own container.
        View armView = findViewById(ViewIds.arm_layout);
        TextView armTv = ((TextView) armView.findViewById(ViewIds.nameTv));
        armTv.setText(getResources().getString(StringIds.text_arming_authority));
        armImage = ((ImageView) armView.findViewById(ViewIds.checkIv));
        View disarmView = findViewById(ViewIds.disarm_layout);
        TextView disarmTv = ((TextView) disarmView.findViewById(ViewIds.nameTv));
        disarmTv.setText(getResources().getString(StringIds.text_disarm_authority));
        disarmImage = ((ImageView) disarmView.findViewById(ViewIds.checkIv));
        roomRecyclerView = (RecyclerView) findViewById(ViewIds.rv_room);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        roomRecyclerView.setLayoutManager(layoutManager);
        // No activity-side work is needed on selection changes, because the clicks already update
        // the shared beans.
        adapter = new ControlAuthorityAdapter(this, new OnSelectionListener() {
            @Override
            public void onSelectionChanged(List<AreaRoomBean> selectedRooms) {
            }
        });
        roomRecyclerView.setAdapter(adapter);
        if(fromArcEditUser){
            armImage.setEnabled(true);
            disarmImage.setEnabled(true);
            armImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(97036);
                    MethodTrace.onClick(v);
                    // only toggle while the other authority is selected, so at least one stays on
                    if(disarmImage.isSelected()){
                        // The user's list is edited in place, with contains checks so "Arm"
                        // appears at most once. Example: both are selected, and tapping arm clears
                        // it and removes "Arm". A tap on disarm then does nothing, because arm is
                        // off.
                        armImage.setSelected(!armImage.isSelected());
                        if(armImage.isSelected()){
                            if(!user.getAuthorityList().contains("Arm")) {
                                user.getAuthorityList().add("Arm");
                            }
                        } else {
                            if(user.getAuthorityList().contains("Arm")) {
                                user.getAuthorityList().remove("Arm");
                            }
                        }
                    }
                    MethodTrace.exit(97036);
                }
            });
            disarmImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(75188);
                    MethodTrace.onClick(v);
                    // Mirrors the arm handler: disarm toggles only while arm is selected.
                    if(armImage.isSelected()){
                        disarmImage.setSelected(!disarmImage.isSelected());
                        if(disarmImage.isSelected()){
                            if(!user.getAuthorityList().contains("Disarm")) {
                                user.getAuthorityList().add("Disarm");
                            }
                        } else {
                            if(user.getAuthorityList().contains("Disarm")) {
                                user.getAuthorityList().remove("Disarm");
                            }
                        }
                    }
                    MethodTrace.exit(75188);
                }
            });
        } else {
            // Read-only mode: both images show the current state but are disabled and have no
            // listeners.
            armImage.setEnabled(false);
            disarmImage.setEnabled(false);
        }
        MethodTrace.exit(96045);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Forwards focus changes to MethodTrace after the base handling.
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocusChanged(this,hasFocus);
    }
}
