/*
 * Lets the user share a gateway device with another account: they enter or scan an account, pick
 * rooms and a notification option, then submit to the presenter. The lifecycle hooks build the
 * views, the presenter and then the data, in that order. The presenter calls back through the
 * ShareView2 methods to fill the room list and the shared-user list and to report share results.
 * The confirm button is recomputed by refreshConfirmButton whenever the text, the room choice or
 * the notification toggle changes. The pendingRequests counter, shared between those callbacks,
 * decides whether leaving the screen posts refresh events.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import diagnostics.MethodTrace;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.lorreno.opensdk.api.client.ClientEnvironment;
import com.mm.android.devicemodule.devicemanager_base.contract.SharePresenter2;
import com.mm.android.devicemodule.devicemanager_base.contract.ShareView2;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.SharePresenter;
import com.mm.android.devicemodule.devicemanager_base.views.CaptureActivity;
import com.mm.android.devicemodule.devicemanager_phone.adapter.AreaRoomAdapter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.DeviceGateWaySharedDCloudListAdapter;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.share.ShareDCloudItem;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.entity.share.ShareInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenu;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuBridge;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for adding a share. Fields are only usable after initView runs, and the presenter only
 * after initPresenter runs, so code that touches either must run after both.
 */
public class DeviceGateWayAddShareDCloudActivity<T extends SharePresenter2> extends BaseMvpActivity<T> implements ShareView2,
        View.OnClickListener, TextWatcher, AdapterView.OnItemClickListener {
    private ClearPasswordEditText shareAccountEdit;
    private TextView confirmButton;
    private SwipeRecyclerView sharedUserList;
    private DeviceGateWaySharedDCloudListAdapter sharedUserAdapter;
    private AreaRoomAdapter areaRoomAdapter;
    private ListView areaListView;
    private ImageView allAreaCheck;
    private RelativeLayout allAreaRow;
    private LinearLayout roomListContainer;
    private TextView sharedNumText;
    /**
     * Integer.MIN_VALUE marks that showShareProgress has not yet reported a total. showFriendList
     * checks this before it updates the shared-count label.
     */
    private int sharedNumCache = Integer.MIN_VALUE;
    /**
     * Goes up once in showFriendList and down once in showShareProgress or showShareItem. A
     * non-zero value when the back button is pressed makes onClick post the refresh and
     * share-count events.
     */
    private AtomicInteger pendingRequests = new AtomicInteger(0);

    /**
     * Gives each row of the shared-user list one right-side swipe item, 70dp wide and as tall as
     * the row, with the delete background and icon.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            MethodTrace.enter(102612);
            SwipeMenuItem delItem = new SwipeMenuItem(DeviceGateWayAddShareDCloudActivity.this)
                    .setBackground(ResColor.color_common_btn_delete_bg_h)
                    .setImage(DrawableRes2.common_body_leftslide_delete_n)
                    .setTextColor(Color.WHITE)
                    .setWidth(UIUtils.dip2px(DeviceGateWayAddShareDCloudActivity.this, 70))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(delItem);
            MethodTrace.exit(102612);
        }
    };

    /**
     * Closes the swipe menu first so the row does not stay open. It acts only when the direction
     * is -1 and the first menu item (index 0) was tapped, passing the friend at that adapter
     * position to the presenter's selectFriend.
     */
    private OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            MethodTrace.enter(90561);
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int menuPosition = menuBridge.getPosition();
            if (direction == -1) {
                switch (menuPosition) {
                    case 0:{
                        mPresenter.selectFriend((ShareFriendInfo) sharedUserAdapter.getData(position));
                        break;
                    }
                }
            }
            MethodTrace.exit(90561);
        }
    };
    /**
     * True once showRoomList has filled the room list. refreshConfirmButton needs it true before
     * confirm can be enabled.
     */
    boolean areaLoaded;
    /**
     * Set to the size of the latest friend list; sent in the "device_share_num" event when
     * leaving.
     */
    private int shareCount;
    /**
     * Mirrors the selected state of the notification toggle and goes into the ShareDCloudItem
     * built on confirm.
     */
    boolean notificationEnabled;


    public DeviceGateWayAddShareDCloudActivity() {
        MethodTrace.enter(62033);
        areaLoaded = false;
        notificationEnabled = false;
        shareCount = 0;
        MethodTrace.exit(62033);
    }

    /**
     * Returns true, and enables confirm at full opacity, only when the trimmed account text is
     * non-empty, the room list has loaded, and at least one room is selected. Otherwise confirm is
     * disabled at half opacity. For example, text "abc" with rooms loaded but none checked gives
     * false; checking one room makes it true. onClick uses the return value to decide whether to
     * submit.
     */
    private boolean refreshConfirmButton() {
        MethodTrace.enter(62043);
        boolean areaSelected = false;
        if(!TextUtils.isEmpty(shareAccountEdit.getText().toString().trim())){
            areaSelected = areaLoaded;
        }
        boolean areaEnable = false;
        if(areaLoaded){
            Iterator<AreaRoomBean> itr = areaRoomAdapter.getData().iterator();
            while (itr.hasNext()) {
                AreaRoomBean bean = itr.next();
                if(bean.isSelected()){
                    areaEnable = true;
                    break;
                }
            }
        }else{
            areaEnable = true;
        }

        if(areaSelected && areaEnable && areaLoaded){
            confirmButton.setEnabled(true);
            confirmButton.setAlpha(1);
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setAlpha(0.5f);
        }
        MethodTrace.exit(62043);
        return areaSelected && areaEnable && areaLoaded;
    }

    /**
     * The adapter needs the presenter cast to SharePresenter, which initPresenter guarantees.
     * Clicking an entry opens the change-share screen for request code 222.
     */
    private void initShareUserList() {
        MethodTrace.enter(62039);
        sharedUserAdapter = new DeviceGateWaySharedDCloudListAdapter(LayoutRes.device_module_device_function_share_dcloud_list_item, (SharePresenter) mPresenter, new DeviceGateWaySharedDCloudListAdapter.ShareClickListener() {
            @Override
            public void onShareClick(ShareFriendInfo shareFriendInfo) {
                MethodTrace.enter(89842);
                ShareFriendInfo selItem = null;
                // Looks up the presenter's own copy of the friend by matching account. selItem
                // stays null if the clicked item is null or no account matches.
                if (shareFriendInfo != null) {
                    Iterator<ShareFriendInfo> itr = mPresenter.getFriendList().iterator();
                    while (itr.hasNext()) {
                        ShareFriendInfo friend = itr.next();
                        if (friend.getAccount().equals(shareFriendInfo.getAccount())) {
                            selItem = friend;
                            break;
                        }
                    }
                }
                Intent intent = new Intent();
                intent.setClass(DeviceGateWayAddShareDCloudActivity.this, DeviceGateWayChangeShareDCloudActivity.class);
                // The device's IP value is sent under the key "deviceSN" along with the full
                // friend list, the selected friend and the device.
                intent.putExtra("deviceSN", mPresenter.getDevice().getIp());
                intent.putExtra("shareUsers", mPresenter.getFriendList());
                intent.putExtra("shareUser", selItem);
                intent.putExtra("shareDevice", mPresenter.getDevice());
                goToActivityForResult(intent, 222);
                MethodTrace.exit(89842);
            }
        });
        mPresenter.setShareEnabled(true);
        MethodTrace.exit(62039);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Runs after every edit, including programmatic setText calls from a scan result or
     * showShareItem, so the confirm state always follows the field's contents.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        MethodTrace.enter(62042);
        refreshConfirmButton();
        MethodTrace.exit(62042);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void showShareEmpty() {

    }

    /**
     * Called by the presenter with the device's rooms. The first room is preselected so the
     * confirm rule's "at least one room" check can pass as soon as an account is typed.
     */
    @Override
    public void showRoomList(List<AreaRoomBean> roomList) {
        MethodTrace.enter(62045);
        if(roomList != null && roomList.size() > 0){
            roomList.get(0).setSelected(true);
        }
        allAreaCheck.setSelected(true);
        areaLoaded = true;
        roomListContainer.setVisibility(View.VISIBLE);
        // The list is sized to exactly 50dp per room so it shows every row without scrolling
        // inside the page; three rooms give a 150dp height.
        areaListView.setLayoutParams(new LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                roomList.size() * UIUtils.dp2px(ClientEnvironment.getContext(), 50)));
        areaRoomAdapter.setData(roomList);
        areaListView.setAdapter(areaRoomAdapter);
        areaRoomAdapter.notifyDataSetChanged();
        // Re-evaluated here because areaLoaded and the room selection have just changed.
        refreshConfirmButton();
        MethodTrace.exit(62045);
    }

    /**
     * Stores the reported total, which also clears the sentinel that showFriendList checks, and
     * counts one request as finished.
     */
    @Override
    public void showShareProgress(int current, int total) {
        MethodTrace.enter(62047);
        sharedNumText.setText(getString(StringIds.device_function_shared_user));
        sharedNumCache = total;
        pendingRequests.getAndDecrement();
        MethodTrace.exit(62047);
    }

    /**
     * A share result was returned. The counter is decremented, sharing is re-enabled, and the
     * account field is cleared. Clearing the field fires afterTextChanged, which disables confirm
     * again until a new account is entered.
     */
    @Override
    public void showShareItem(int type, String content, String msg, ShareDCloudItem item) {
        MethodTrace.enter(62046);
        pendingRequests.getAndDecrement();
        mPresenter.setShareEnabled(true);
        shareAccountEdit.setText("");
        MethodTrace.exit(62046);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(62038);
        mPresenter.dispatchIntentData(getIntent());

        initShareUserList();
        // The room adapter's check callback recomputes confirm and hides the soft keyboard, so the
        // keyboard does not cover the list while the user is picking rooms.
        areaRoomAdapter = new AreaRoomAdapter(this,
                LayoutRes.device_module_device_function_share_item,
                new AreaRoomAdapter.RoomCheckListener() {
                    @Override
                    public void onRoomChecked() {
                        MethodTrace.enter(101158);
                        refreshConfirmButton();
                        InputMethodManager imm = (InputMethodManager) ClientEnvironment.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(areaListView.getWindowToken()
                                    , InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        MethodTrace.exit(101158);
                    }
                });
        // Asks the presenter to load the share data. The results arrive later through showRoomList
        // and showFriendList.
        mPresenter.refreshShare();
        mPresenter.isShareEnabled();

        final ImageView notificationView = (ImageView) findViewById(ViewIds.share_notification);
        notificationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(90798);
                MethodTrace.onViewClick(view);
                // Flips the toggle and stores its new state. The flag is only read when confirm
                // builds the ShareDCloudItem.
                notificationView.setSelected(!notificationView.isSelected());
                notificationEnabled = notificationView.isSelected();
                refreshConfirmButton();
                MethodTrace.exit(90798);
            }
        });

        allAreaCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(102849);
                MethodTrace.onViewClick(v);
                // Always leaves the all-area check selected, so areaLoaded becomes true and the
                // room container stays visible.
                allAreaCheck.setSelected(true);
                areaLoaded = allAreaCheck.isSelected() ? true : false;
                roomListContainer.setVisibility(areaLoaded ? View.VISIBLE : View.GONE);
                refreshConfirmButton();
                MethodTrace.exit(102849);
            }

        });
        ImageView shareNotificationSelect = (ImageView) findViewById(ViewIds.share_check);
        shareNotificationSelect.setSelected(true);

        MethodTrace.exit(62038);
    }

    /**
     * Inflates the layout. It must run before initView, which looks up views in it.
     */
    @Override
    protected void initLayout() {
        MethodTrace.enter(62035);
        setContentView(LayoutRes.device_module_device_gateway_function_add_share);
        MethodTrace.exit(62035);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(62037);
        // Unchecked cast: T is assumed to be satisfied by SharePresenter, and the activity serves
        // as both context and view.
        mPresenter = (T) new SharePresenter(this, this);
        MethodTrace.exit(62037);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(62036);
        ImageView back = (ImageView) findViewById(ViewIds.title_left_image);
        back.setOnClickListener(this);

        confirmButton = (TextView) findViewById(ViewIds.title_right_text);
        confirmButton.setOnClickListener(this);
        // Confirm starts disabled at half opacity until refreshConfirmButton finds valid input.
        confirmButton.setEnabled(false);
        confirmButton.setAlpha(0.5f);

        shareAccountEdit = (ClearPasswordEditText) findViewById(ViewIds.device_function_add_share_edittext);
        // Account input is capped at 64 characters.
        shareAccountEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
        shareAccountEdit.setHint(getResources().getString(StringIds.device_function_add_share_hint));

        shareAccountEdit.addTextChangedListener(this);
        areaListView = (ListView) findViewById(ViewIds.test_mode_area_list);

        areaListView.setOnItemClickListener(this);

        sharedUserList = (SwipeRecyclerView)findViewById(ViewIds.share_list);
        sharedUserList.setLayoutManager(new LinearLayoutManager(this));
        sharedUserList.setSwipeMenuCreator(swipeMenuCreator);
        sharedUserList.setOnItemMenuClickListener(menuClickListener);

        sharedNumText = (TextView) findViewById(ViewIds.share_to_other_num_tv);

        findViewById(ViewIds.scan_btn).setOnClickListener(this);

        allAreaCheck = (ImageView) findViewById(ViewIds.share_bcf);
        roomListContainer = (LinearLayout) findViewById(ViewIds.room);
        allAreaRow = (RelativeLayout) findViewById(ViewIds.share_bcf_rl);
        // The all-area row is shown but disabled at half opacity; its check starts selected.
        allAreaRow.setEnabled(false);
        allAreaRow.setAlpha(0.5f);
        allAreaCheck.setSelected(true);

        MethodTrace.exit(62036);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.enter(62040);
        super.onActivityResult(requestCode, resultCode, data);
        // 222 is the change-share screen opened from the list, and a successful return re-enables
        // sharing. 124 is the scan screen, and its "result" string becomes the account text, which
        // triggers afterTextChanged.
        if (requestCode == 222 && resultCode == RESULT_OK) {
            mPresenter.setShareEnabled(true);
        } else if(requestCode == 124 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("result");
            shareAccountEdit.setText(result);
        }
        MethodTrace.exit(62040);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(62041);
        MethodTrace.onViewClick(view);
        int id = view.getId();
        if (id == ViewIds.title_left_image) {
            // Refresh and share-count events are only posted if requests are outstanding. The
            // bundle carries shareCount under "device_shared_num".
            if(pendingRequests.get() != 0){
                new DeviceManagerCommonEvent("device_refresh_home_list").notifyEvent(true);
                Bundle b = new Bundle();
                b.putInt("device_shared_num", shareCount);
                DeviceManagerCommonEvent shareEvt = new DeviceManagerCommonEvent("device_share_num", b);
                EventBus.getDefault().post(shareEvt);
            }
            finish();
        } else if (id == ViewIds.title_right_text) {
            // Submits only when the same rule that enables confirm holds, so a tap on a stale
            // button state is still checked.
            if(refreshConfirmButton()){
                ShareInfo shareInfo = new ShareInfo();
                List<String> areas = new ArrayList<String>();
                String checkedIds = "";
                String checkedNames = "";
                List<AreaRoomBean> list = areaRoomAdapter.getData();
                if (list != null && list.size() > 0) {
                    // 找出所选择的区域
                    for (AreaRoomBean area : list) {
                        if (area.isSelected()) {
                            areas.add(area.getId() + "");
                            checkedIds += area.getId() + ",";
                            checkedNames += area.getId() + ",";
                        }
                    }
                    if(areas.size() > 0) {
                        // Selecting every room is sent as "-1" instead of a list; with rooms 5, 7
                        // and 9 all selected, both strings become "-1".
                        if (list.size() == areas.size()) {//如果选择了所有的区域则设置为全部区域
                            checkedIds = "-1";
                            checkedNames = "-1";
                        }else{
                            // Removes the trailing comma added by the loop; this is safe because
                            // at least one ID was appended.
                            checkedIds = checkedIds.substring(0, checkedIds.length() - 1);
                            checkedNames = checkedNames.substring(0, checkedNames.length() - 1);
                        }
                    }
                }
                // When the room list has not loaded, the room fields are sent as empty strings.
                checkedIds = areaLoaded ? checkedIds : "";
                checkedNames = areaLoaded ? checkedNames : "";
                ShareDCloudItem item = new ShareDCloudItem(checkedIds, checkedNames, notificationEnabled);
                shareInfo.setShareDCloudItem(item);
                mPresenter.shareToFriend(shareAccountEdit.getText().toString().trim(), this, shareInfo);
            }
        } else if (id == ViewIds.scan_btn) {
            // Without camera permission, an explanation dialog is shown first. Its text is
            // formatted with the "app_name" value from the application meta-data, or an empty name
            // if the package lookup fails.
            if(!HiPermission.checkPermission(this, Manifest.permission.CAMERA)) {
                String appName = "";
                try {
                    ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(DeviceGateWayAddShareDCloudActivity.this.getPackageName(), PackageManager.GET_META_DATA);
                    String hideAppName = applicationInfo.metaData.getString("app_name");
                    appName = hideAppName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                String content = String.format(getString(StringIds.permission_camera_tips), appName);
                new CommonAlertDialog.Builder(this)
                        .setMessage(content)
                        .setPositiveButton(StringIds.smartconfig_next, new CommonAlertDialog.OnClickListener() {
                            @Override
                            public void onClick(CommonAlertDialog dialog, int which) {
                                MethodTrace.enter(102698);
                                HiPermission.create(DeviceGateWayAddShareDCloudActivity.this)
                                        .checkSinglePermission(Manifest.permission.CAMERA, new PermissionCallback() {
                                            @Override
                                            public void onClose() {

                                            }

                                            @Override
                                            public void onFinish() {

                                            }

                                            // Even if the permission is denied, the user is warned
                                            // and the scanner still opens for request code 124.
                                            @Override
                                            public void onDeny(String permission, int position) {
                                                MethodTrace.enter(95648);
                                                Toast.makeText(DeviceGateWayAddShareDCloudActivity.this, StringIds.permission_refused_tips,Toast.LENGTH_LONG).show();
                                                Intent intent = new Intent(DeviceGateWayAddShareDCloudActivity.this, CaptureActivity.class);
                                                intent.putExtra("type", "homeDeviceShare");
                                                startActivityForResult(intent, 124);
                                                MethodTrace.exit(95648);
                                            }

                                            @Override
                                            public void onGuarantee(String permission, int position) {
                                                MethodTrace.enter(95649);
                                                Intent intent = new Intent(DeviceGateWayAddShareDCloudActivity.this, CaptureActivity.class);
                                                intent.putExtra("type", "homeDeviceShare");
                                                startActivityForResult(intent, 124);
                                                MethodTrace.exit(95649);
                                            }
                                        });
                                MethodTrace.exit(102698);
                            }
                        }).show();
            } else {
                // Permission is already held, so the scanner opens directly; the result comes back
                // through onActivityResult with code 124.
                Intent intent = new Intent(this, CaptureActivity.class);
                intent.putExtra("type", "homeDeviceShare");
                startActivityForResult(intent, 124);
            }

        }
        MethodTrace.exit(62041);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(62034);
        super.onMessageEvent(event);
        MethodTrace.exit(62034);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * Each shared user gets a 60dp row and the list is sized to fit them all; four users give
     * 240dp. The label is only updated once showShareProgress has set sharedNumCache.
     */
    @Override
    public void showFriendList(List<ShareFriendInfo> inviteFriends) {
        MethodTrace.enter(62048);
        sharedUserList.setLayoutParams(new LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                inviteFriends.size() * UIUtils.dp2px(ClientEnvironment.getContext(), 60)));
        sharedUserAdapter.refreshDatas(inviteFriends);
        sharedUserList.setAdapter(sharedUserAdapter);
        pendingRequests.getAndIncrement();
        shareCount = inviteFriends.size();
        if(inviteFriends != null && sharedNumCache != Integer.MIN_VALUE) {
            String shareNum = getString(StringIds.device_function_shared_user);
            sharedNumText.setText(shareNum);
        }
        MethodTrace.exit(62048);
    }

    /**
     * Passes each window focus change to the tracing helper after the default handling.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceFocus(this, hasFocus);
    }
}
