/*
 * Lets the user choose which area rooms (subsystems) an alarm part may control, and saves that
 * choice to the device. initData reads the device, part and part info from the bundle, sets the
 * select-all or clear label, and calls loadRooms. loadRooms fetches the rooms through the SaaS
 * provider, filters and preselects them, and hands them to ControlAuthorityAdapter. Selection
 * lives on each AreaRoomBean, and the activity's areaRoomList and the adapter's list hold the same
 * bean objects, so a toggle in either place is seen by the other. The OK button gathers the
 * selected ids, and saveSubsystems writes them, posts an EventBus event on success and closes.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import core.hub.app.res.DrawableRes;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArcControlAuthorityActivity2 extends AbstractMultiPresenterActivity
        implements View.OnClickListener {
    /**
     * Part details from the bundle: getSubSystems decides which rooms start selected, and getType
     * and getShortAddr decide the filtering used for remote controls.
     */
    private ArcPartInfo arcPartInfo;
    private DeviceEntity deviceEntity;
    /**
     * Supplies the part serial number sent with the save request.
     */
    private AlarmPartEntity alarmPart;
    private RecyclerView recyclerView;
    private ControlAuthorityAdapter adapter;
    /**
     * Rooms actually shown; it is filled only on loadRooms' success path and read by select-all,
     * clear and OK.
     */
    private ArrayList<AreaRoomBean> areaRoomList;
    /**
     * Its current label also serves as the select-all or clear toggle state, which onClick
     * compares as a string.
     */
    private TextView rightTitleText;

    @Override
    protected void initBundle() {
    }

    @Override
    protected void initData() {
        MethodTrace.enter(102689);
        // Callers must pass ArcPartInfo under "ArcPartInfo", since it is dereferenced below
        // without a null check, and rightTitleText must already be assigned by initView.
        Bundle bundle = getBundle();
        if (bundle != null) {
            deviceEntity = (DeviceEntity)bundle.getSerializable("device");
            alarmPart = (AlarmPartEntity)bundle.getSerializable("device_part");
            arcPartInfo = (ArcPartInfo)bundle.getSerializable("ArcPartInfo");
        }

        // Created before loadRooms starts, so the asynchronous handler has a list to append to.
        areaRoomList = new ArrayList<>();
        // A single -1 entry means every subsystem is already selected
        if (arcPartInfo.getSubSystems().size() == 1 &&
            arcPartInfo.getSubSystems().get(0) == -1) {
            rightTitleText.setText(getResources().getString(StringIds.subscribe_clear));
        } else {
            rightTitleText.setText(getResources().getString(StringIds.fav_select_all));
        }
        // Until the fetch returns, the list is empty, so pressing OK only shows the
        // empty-selection toast.
        loadRooms();
        MethodTrace.exit(102689);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(102686);
        setContentView(LayoutRes.activity_arc_control_authority2);
        MethodTrace.exit(102686);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(102688);
        initTitleBar();

        recyclerView = findViewById(ViewIds.arc_control_authority_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ControlAuthorityAdapter(this);
        recyclerView.setAdapter(adapter);

        // OK button; the back image and the right title text get their listeners in initTitleBar.
        findViewById(ViewIds.okTv).setOnClickListener(this);
        MethodTrace.exit(102688);
    }

    private void initTitleBar() {
        MethodTrace.enter(102690);
        ImageView leftImage = (ImageView)findViewById(ViewIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes.title_manage_back_btn);
        leftImage.setOnClickListener(this);
        TextView titleCenter = (TextView)findViewById(ViewIds.title_center);
        titleCenter.setText(StringIds.control_authority);
        rightTitleText = findViewById(ViewIds.title_right_text);
        // Default label; initData may replace it with the clear label once the part info is known.
        rightTitleText.setText(getResources().getString(StringIds.fav_select_all));
        rightTitleText.setVisibility(View.VISIBLE);
        rightTitleText.setOnClickListener(this);
        MethodTrace.exit(102690);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(102691);
        MethodTrace.traceClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_text) {
            // The label doubles as state: while it reads select-all, a press marks every listed
            // room and switches the label to clear; otherwise it unmarks them all and switches
            // back.
            if (getResources().getString(StringIds.fav_select_all).equals(rightTitleText.getText().toString())) {
                for (AreaRoomBean areaRoomBean : areaRoomList) {
                    areaRoomBean.setMulSelected(true);
                }
                // Full refresh, because every row's check state may have changed.
                adapter.notifyDataSetChanged();
                rightTitleText.setText(getResources().getString(StringIds.subscribe_clear));
            } else {
                for (AreaRoomBean areaRoomBean : areaRoomList) {
                    areaRoomBean.setMulSelected(false);
                }
                adapter.notifyDataSetChanged();
                rightTitleText.setText(getResources().getString(StringIds.fav_select_all));
            }

        } else if (id == ViewIds.okTv) {
            // Collects the ids of selected rooms in list order; for example, selected rooms 1 and
            // 3 give [1, 3].
            final ArrayList<Integer> subsystems = new ArrayList<>();
            for (AreaRoomBean areaRoomBean : areaRoomList) {
                if (areaRoomBean.isMulSelected()) {
                    subsystems.add(areaRoomBean.getId());
                }
            }
            // At least one room is required; an empty selection shows a toast and nothing is sent.
            if (subsystems.size() == 0) {
                showToast(getResources().getString(StringIds.control_authority_room_number));
                MethodTrace.exit(102691);
                return;
            }
            saveSubsystems(subsystems);
        }
        MethodTrace.exit(102691);
    }

    /**
     * Fetches the area rooms using the device's SN, user name and real password, then filters and
     * preselects them in the handler before display. A non-cancelable progress dialog stays up
     * until the handler hides it.
     */
    public void loadRooms() {
        MethodTrace.enter(102693);
        showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler businessHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(71241);
                hideProgressDialog();
                // A what of 1 is the success message posted by doTask; any other value is treated
                // as an error whose obj is a BusinessException.
                if (msg.what == 1) {
                    @SuppressWarnings("unchecked") final ArrayList<AreaRoomBean> areaRoomBeans =
                            (ArrayList<AreaRoomBean>)msg.obj;
                    if (areaRoomBeans != null) {
                        for (AreaRoomBean areaRoomBean : areaRoomBeans) {
                            // For type RemoteControl (compared case-insensitively), a room is kept
                            // only if it is enabled and its id is -1 or its zones contain
                            // shortAddr - 1; for example, shortAddr 5 needs zone 4. Other types
                            // keep every enabled room.
                            if ("RemoteControl".equalsIgnoreCase(arcPartInfo.getType())) {
                                // Remote controls only list rooms whose zones contain this part
                                if (areaRoomBean.isEnable() && (areaRoomBean.getId() == -1 || (
                                        areaRoomBean.getZone() != null && areaRoomBean.getZone()
                                                .contains(arcPartInfo.getShortAddr() - 1)))) {
                                    // With the all-subsystems marker, every kept room starts
                                    // selected.
                                    if (arcPartInfo.getSubSystems().size() == 1 &&
                                        arcPartInfo.getSubSystems().get(0) == -1) {
                                        areaRoomBean.setMulSelected(true);
                                    }
                                    areaRoomList.add(areaRoomBean);
                                }
                            } else {
                                if (areaRoomBean.isEnable()) {
                                    if (arcPartInfo.getSubSystems().size() == 1 &&
                                        arcPartInfo.getSubSystems().get(0) == -1) {
                                        areaRoomBean.setMulSelected(true);
                                    }
                                    areaRoomList.add(areaRoomBean);
                                }
                            }
                        }
                        // A second pass marks kept rooms whose id is in the part's list; for
                        // example, subsystems [2, 5] selects rooms 2 and 5. A listed room that was
                        // filtered out above is never shown.
                        if (arcPartInfo.getSubSystems() != null) {
                            for (int i = 0; i < areaRoomList.size(); i++) {
                                if (arcPartInfo.getSubSystems().contains(areaRoomList.get(i).getId())) {
                                    areaRoomList.get(i).setMulSelected(true);
                                }
                            }
                        }
                        // The adapter copies these references into its own list, so both lists
                        // share the same beans and their selection flags.
                        adapter.refreshDatas(areaRoomList);
                    }
                } else {
                    showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException)msg.obj, ArcControlAuthorityActivity2.this), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(71241);
            }
        };

        // doTask makes the provider call and posts the room list back as what 1; a
        // BusinessException thrown here is not caught in this method.
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(52456);
                String sn = deviceEntity.getSN();
                String userName = deviceEntity.getUserName();
                String pwd = deviceEntity.getRealPwd();

                ArrayList<AreaRoomBean> areaRoomBeans =
                        ProviderFactory.getSaasProvider().getAreaRooms(sn, userName, pwd, 15000);
                businessHandler.obtainMessage(1, areaRoomBeans).sendToTarget();
                MethodTrace.exit(52456);
            }
        };
        // Results reach the UI only through businessHandler's messages.
        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(102693);
    }

    /**
     * Writes the selected subsystem ids for alarmPart to the device. On success it broadcasts a
     * DeviceManagerCommonEvent named device_arc_part_modify_subsystem_list, with the ids under
     * integer_param, then closes the screen.
     */
    public void saveSubsystems(final ArrayList<Integer> subsystems) {
        MethodTrace.enter(102692);
        showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler businessHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(96298);
                hideProgressDialog();
                if (msg.what == 1) {
                    Boolean saveResult = (Boolean)msg.obj;
                    // A false result and any error message both show the same save-failed toast
                    // and leave the screen open.
                    if (saveResult) {
                        Bundle bundle = new Bundle();
                        bundle.putIntegerArrayList("integer_param", subsystems);
                        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_subsystem_list", bundle));
                        finish();
                    } else {
                        showToast(StringIds.motion_area_save_failed);
                    }
                } else {
                    showToast(StringIds.motion_area_save_failed);
                }
                MethodTrace.exit(96298);
            }
        };

        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(94767);
                String sn = deviceEntity.getSN();
                String userName = deviceEntity.getUserName();
                String pwd = deviceEntity.getRealPwd();

                boolean result =
                        ProviderFactory.getSaasProvider().setSubSystems(sn, userName, pwd, alarmPart.getSn(), subsystems, 15000);
                businessHandler.obtainMessage(1, result).sendToTarget();
                MethodTrace.exit(94767);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(102692);
    }

    /**
     * Calls super first, then records the focus change for tracing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    /**
     * Shows each room's name and a check icon whose selected flag mirrors isMulSelected; tapping
     * the icon flips the flag and redraws that row.
     */
    public static class ControlAuthorityAdapter
            extends RecyclerView.Adapter<ControlAuthorityAdapter.ViewHolder> {
        private final LayoutInflater inflater;
        /**
         * Public and changed in place; refreshDatas replaces its contents.
         */
        public ArrayList<AreaRoomBean> areaRooms;

        public ControlAuthorityAdapter(Context context) {
            MethodTrace.enter(90681);
            areaRooms = new ArrayList<>();
            inflater = LayoutInflater.from(context);
            MethodTrace.exit(90681);
        }

        @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MethodTrace.enter(90687);
            ViewHolder createItemHolder = createItemHolder(parent, viewType);
            MethodTrace.exit(90687);
            return createItemHolder;
        }

        @NonNull public ViewHolder createItemHolder(@NonNull ViewGroup parent, int type) {
            MethodTrace.enter(90682);
            // Inflated with attach set to false, because RecyclerView adds the item view itself.
            View view = inflater.inflate(LayoutRes.control_authority_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            MethodTrace.exit(90682);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MethodTrace.enter(90686);
            bindItem(holder, position);
            MethodTrace.exit(90686);
        }

        public void bindItem(@NonNull ViewHolder holder, final int position) {
            MethodTrace.enter(90683);
            holder.nameView.setText(areaRooms.get(position).getName());

            holder.checkView.setSelected(areaRooms.get(position).isMulSelected());
            // Each bind replaces the listener set in the ViewHolder constructor, so taps use the
            // position captured at bind time.
            holder.checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(100124);
                    MethodTrace.traceClick(v);
                    if (areaRooms.get(position).isMulSelected()) {
                        areaRooms.get(position).setMulSelected(false);
                    } else {
                        areaRooms.get(position).setMulSelected(true);
                    }
                    // Only this row rebinds; single toggles do not update the activity's
                    // select-all label.
                    notifyItemChanged(position);
                    MethodTrace.exit(100124);
                }
            });
            MethodTrace.exit(90683);
        }

        @Override public int getItemCount() {
            MethodTrace.enter(90684);
            // Null and empty both give zero items.
            if (areaRooms == null || areaRooms.size() == 0) {
                MethodTrace.exit(90684);
                return 0;
            }
            int size = areaRooms.size();
            MethodTrace.exit(90684);
            return size;
        }

        /**
         * Null input leaves the current rows untouched; otherwise the contents are replaced and
         * the whole list is redrawn.
         */
        public void refreshDatas(List<AreaRoomBean> datas) {
            MethodTrace.enter(90685);
            if (datas != null) {
                areaRooms.clear();
                areaRooms.addAll(datas);
                notifyDataSetChanged();
            }
            MethodTrace.exit(90685);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView nameView;
            private final ImageView checkView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                MethodTrace.enter(93927);
                nameView = itemView.findViewById(ViewIds.nameTv);
                checkView = itemView.findViewById(ViewIds.checkIv);
                // Reads the position at tap time, and a tap is a no-op while the position is
                // NO_POSITION.
                checkView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(69155);
                        MethodTrace.traceClick(v);
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            MethodTrace.exit(69155);
                            return;
                        }
                        AreaRoomBean bean = areaRooms.get(adapterPosition);
                        if (bean.isMulSelected()) {
                            bean.setMulSelected(false);
                        } else {
                            bean.setMulSelected(true);
                        }
                        notifyItemChanged(adapterPosition);
                        MethodTrace.exit(69155);
                    }
                });
                MethodTrace.exit(93927);
            }
        }
    }
}
