/*
 * Edits what an already chosen friend may access on a shared device. The friend's account is shown
 * read-only, and the friend's stored authorization JSON presets the notification and room
 * switches. Rooms fill a ListView through AreaRoomAdapter. Each room check, switch tap, text edit
 * and room list arrival goes through refreshConfirmButton, which decides whether confirm is
 * enabled. On confirm, onClick builds a ShareDCloudItem from the checked room ids and the notify
 * flag and hands it to the presenter's shareToFriend. showShareItem then returns the chosen
 * settings to the calling screen and closes this one. initData passes the intent to the presenter
 * before it reads the selected friend.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;
import module.device.res.R;

import com.google.gson.Gson;
import com.mm.android.devicemodule.devicemanager_base.contract.SharePresenter2;
import com.mm.android.devicemodule.devicemanager_base.contract.ShareView2;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.SharePresenter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.AreaRoomAdapter;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.share.ShareDCloudItem;
import com.mm.android.mobilecommon.entity.share.ShareDCloudItemTemp;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.entity.share.ShareInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class DeviceGateWayChangeShareDCloudActivity<T extends SharePresenter2> extends BaseMvpActivity<T>
        implements ShareView2, View.OnClickListener, TextWatcher, AdapterView.OnItemClickListener {
    /**
     * Holds the room rows and their checked state. It is created in initData before the first
     * refreshConfirmButton call, and both refreshConfirmButton and onClick read its data.
     */
    private AreaRoomAdapter shareAdapter;
    private ListView areaListView;
    private ClearPasswordEditText accountEdit;
    private SwipeRecyclerView shareRecyclerView;
    private TextView confirmButton;
    private TextView shareNumText;
    private RelativeLayout shareBcfLayout;

    private ImageView roomSwitch;
    /**
     * These mirror the room switch and the notification toggle. refreshConfirmButton and onClick
     * read these fields rather than the views, so every path that changes a view copies its state
     * back here.
     */
    boolean roomSelected = false;
    boolean notifySelected = false;
    private AtomicInteger mInterestVoiceCount;

    public DeviceGateWayChangeShareDCloudActivity() {
        MethodTrace.begin(78591);
        mInterestVoiceCount = new AtomicInteger(0);
        MethodTrace.end(78591);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(78592);
        setContentView(R.layout.device_module_device_gateway_function_add_share);
        MethodTrace.end(78592);

    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(78595);
        // This cast is unchecked: the concrete SharePresenter is assumed to satisfy T, and this
        // activity is passed for both constructor arguments.
        mPresenter = (T) new SharePresenter(this, this);
        MethodTrace.end(78595);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(78594);
        ImageView mLeftImage = findViewById(R.id.title_left_image);
        mLeftImage.setOnClickListener(this);
        confirmButton = findViewById(R.id.title_right_text);
        confirmButton.setOnClickListener(this);
        // Confirm starts disabled and dimmed. Only refreshConfirmButton turns it back on.
        confirmButton.setEnabled(false);
        confirmButton.setAlpha(0.5f);
        accountEdit = findViewById(R.id.device_function_add_share_edittext);
        InputFilter[] filter1 = {new InputFilter.LengthFilter(64)};
        accountEdit.setFilters(filter1);
        accountEdit.setHint(getResources().getString(R.string.device_function_add_share_hint));
        accountEdit.addTextChangedListener(this);
        areaListView = findViewById(R.id.test_mode_area_list);
        areaListView.setOnItemClickListener(this);

        shareRecyclerView = findViewById(R.id.share_list);
        shareNumText = findViewById(R.id.share_to_other_num_tv);
        // The share-to-others list, its count label and the scan button are hidden because this
        // screen edits one fixed friend.
        shareNumText.setVisibility(View.GONE);
        shareRecyclerView.setVisibility(View.GONE);
        findViewById(R.id.scan_btn).setVisibility(View.GONE);
        shareBcfLayout = findViewById(R.id.share_bcf_rl);
        // The room row is dimmed and disabled, but roomSwitch still gets its own click listener in
        // initData.
        shareBcfLayout.setEnabled(false);
        shareBcfLayout.setAlpha(0.5f);
        roomSwitch = findViewById(R.id.share_bcf);
        // The switch starts on. initData may change it from the stored authorization, but
        // roomSelected stays false until something copies the switch state into it.
        roomSwitch.setSelected(true);
        MethodTrace.end(78594);

    }

    /**
     * Returns RESULT_OK with both ids and, when shareItemParam is not null, the new settings as a
     * Serializable extra, then closes. With a null item, only the two ids go back.
     */
    @Override
    public void showShareItem(int index, String userId, String shareEmail, ShareDCloudItem shareItemParam) {
        MethodTrace.begin(78605);
        Intent intent = new Intent();
        intent.putExtra("gx_new_account", userId);
        intent.putExtra("gx_new_userid", shareEmail);
        if (shareItemParam != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("gx_new_setting", shareItemParam);
            intent.putExtras(bundle);
        }
        setResult(RESULT_OK, intent);
        finish();
        MethodTrace.end(78605);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(78597);
        mPresenter.dispatchIntentData(getIntent());
        // Checking or unchecking a room row revalidates the confirm button through this callback.
        shareAdapter = new AreaRoomAdapter(this, R.layout.device_module_device_function_share_item, new AreaRoomAdapter.RoomCheckListener() {
            @Override
            public void onRoomChecked() {
                MethodTrace.begin(97490);
                refreshConfirmButton();
                MethodTrace.end(97490);
            }
        });
        mPresenter.refreshShare();
        ImageView notifyView = findViewById(R.id.share_notification);
        notifyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(53709);
                MethodTrace.onViewClick(v);
                // Flips the toggle and copies the new state into notifySelected before
                // revalidating.
                notifyView.setSelected(!notifyView.isSelected());
                notifySelected = notifyView.isSelected();
                refreshConfirmButton();
                MethodTrace.end(53709);
            }
        });

        roomSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(101543);
                MethodTrace.onViewClick(v);
                // A tap always leaves the switch on. roomSelected therefore becomes true and the
                // room section is shown.
                roomSwitch.setSelected(true);
                roomSelected = roomSwitch.isSelected();
                findViewById(R.id.room).setVisibility(roomSelected ? View.VISIBLE : View.GONE);
                refreshConfirmButton();
                MethodTrace.end(101543);
            }
        });
        ImageView shareCheck = findViewById(R.id.share_check);
        shareCheck.setSelected(true);
        // The friend is fixed here, so the account field is locked and filled from the presenter's
        // selected friend.
        accountEdit.setEnabled(false);
        ShareFriendInfo shareFriendInfo = ((SharePresenter2)mPresenter).getSelectedFriend();
        accountEdit.setText(shareFriendInfo.getAccount());
        String arcStr = shareFriendInfo.getArcAuth();
        // With a null or empty arcAuth the defaults stay: roomSelected is false, so confirm stays
        // disabled until the room switch is tapped.
        if (!TextUtils.isEmpty(arcStr)) {
            Gson gson = new Gson();
            ShareDCloudItemTemp itemTemp = gson.fromJson(arcStr, ShareDCloudItemTemp.class);
            if(itemTemp != null) {
                if (itemTemp.getReceiveMessage() != null) {
                    notifyView.setSelected(itemTemp.getReceiveMessage().getEnable());
                }
                if (itemTemp.getArm() != null) {
                    // An arm enable value equal to the empty string turns the switch off, and any
                    // other value turns it on; for example, "-1" or "2,5" leaves it on.
                    roomSwitch.setSelected(!itemTemp.getArm().getEnable().equals(""));
                }
                // The flags are resynced from the views after parsing, and the room section
                // follows the room flag.
                roomSelected = roomSwitch.isSelected();
                notifySelected = notifyView.isSelected();
                findViewById(R.id.room).setVisibility(roomSelected ? View.VISIBLE : View.GONE);
            }
        }
        refreshConfirmButton();
        MethodTrace.end(78597);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocus(this, hasFocus);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(78599);
        MethodTrace.onViewClick(v);
        int id = v.getId();
        if (id == R.id.title_left_image) {
            finish();
        } else if (id == R.id.title_right_text) {
            // Validity is recomputed at tap time, and the share is sent only when it passes.
            boolean isValidate = refreshConfirmButton();
            if (isValidate) {
                ShareInfo info = new ShareInfo();
                List<String> ids = new ArrayList<>();
                List<AreaRoomBean> data = shareAdapter.getData();
                String roomId = "-1";
                String areaId = "-1";
                // Collects checked room ids into comma-joined strings. For example, rooms 3, 5 and
                // 7 with 3 and 7 checked give "3,7" once the trailing comma is cut. All three
                // checked collapse to "-1", and none checked leaves "".
                if (data != null && data.size() > 0) {
                    roomId = "";
                    areaId = "";
                    for (AreaRoomBean roomBean : data) {
                        if (roomBean.isSelected()) {
                            ids.add(roomBean.getId() + "");
                            areaId = areaId + roomBean.getId() + ",";
                            roomId = roomId + roomBean.getId() + ",";
                        }
                    }
                    if (ids.size() > 0) {
                        // "-1" stands for all rooms
                        if (data.size() == ids.size()) {
                            areaId = "-1";
                            roomId = "-1";
                        }else{
                            areaId = areaId.substring(0, areaId.length() - 1);
                            roomId = roomId.substring(0, roomId.length() - 1);
                        }
                    }
                } else {
                    // With no room data at all, both id strings are empty.
                    roomId = "";
                    areaId = "";
                }
                // Room ids are sent only when the room switch is on; otherwise both strings are
                // empty. The area and room strings are built identically.
                String ids1 = roomSelected? areaId: "";
                String ids2 = roomSelected? roomId: "";

                ShareDCloudItem shareItemParam = new ShareDCloudItem(ids1, ids2, notifySelected);
                info.setShareDCloudItem(shareItemParam);
                String userName = accountEdit.getText().toString().trim();
                mPresenter.shareToFriend(userName, this, info);
            }
        }
        MethodTrace.end(78599);
    }

    /**
     * Returns true and enables confirm only when the trimmed account is non-empty, roomSelected is
     * true and at least one room row is checked. For example, account "a" with rooms [unchecked,
     * checked] gives true. The same input with the room switch flag false gives false, and with no
     * checked row it also gives false.
     */
    private boolean refreshConfirmButton() {
        MethodTrace.begin(78602);
        boolean shareEnable = false;
        boolean areaEnable = roomSelected;
        String mobileNo = accountEdit.getText().toString().trim();
        int accountLength = mobileNo.length();
        boolean accountValidate = accountLength != 0;

        boolean cameraValidate = false;
        if (roomSelected) {
            // Stops at the first checked row; an empty data list leaves cameraValidate false.
            for (int i = 0; i < shareAdapter.getData().size(); ++i) {
                AreaRoomBean bean = (AreaRoomBean) shareAdapter.getData().get(i);
                if (bean.isSelected()) {
                    cameraValidate = true;
                    break;
                }
            }
        } else {
            cameraValidate = true;
        }

        if (accountValidate && cameraValidate && areaEnable) {
            confirmButton.setEnabled(true);
            confirmButton.setAlpha(1);
            shareEnable = true;
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setAlpha(0.5f);
        }
        MethodTrace.end(78602);
        return shareEnable;
    }

    @Override
    public void showFriendList(List<ShareFriendInfo> shareFriendInfos) {

    }



    @Override
    public void showRoomList(List<AreaRoomBean> roomBeans) {
        MethodTrace.begin(78604);
        // Fixes the list height at 50dp per room, converted to pixels. For example, 4 rooms give
        // 200dp, and an empty list gives height 0.
        LinearLayout.LayoutParams areaParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.dp2px(getBaseContext(), 50) * roomBeans.size());
        areaListView.setLayoutParams(areaParam);

        shareAdapter.setData(roomBeans);
        areaListView.setAdapter(shareAdapter);
        shareAdapter.notifyDataSetChanged();

        // Revalidates because the new rows may already carry checked states.
        refreshConfirmButton();
        MethodTrace.end(78604);
    }

    @Override
    public void showShareEmpty() {

    }

    @Override
    public void showShareProgress(int index, int size) {

    }

    @Override
    public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        MethodTrace.begin(78600);
        // Every edit to the account text revalidates confirm.
        refreshConfirmButton();
        MethodTrace.end(78600);
    }

}
