/*
 * Runs the screen for sharing a device with other accounts. The user types or scans an account,
 * picks permission groups and sends the share, while a swipe list below shows the existing shares.
 * A DeviceSharePresenter3 drives it through ShareView callbacks: showShareFriends fills the list,
 * showShareProgress records the current count and the limit, showShareResult clears the input and
 * reloads the list, and showShareError turns error codes into dialogs or toasts. The confirm
 * button in the title bar is enabled only while the input is non-blank and at least one permission
 * group is selected. pendingCount rises on each list load and falls on progress and result
 * callbacks, and leaving by the back arrow broadcasts refresh events only when it is non-zero.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import diagnostics.MethodTrace;
import app.ui.strings.ResColor;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;

import com.mm.android.devicemodule.devicemanager_base.contract.SharePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.ShareView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceSharePresenter3;
import com.mm.android.devicemodule.devicemanager_base.views.CaptureActivity;
import com.mm.android.devicemodule.devicemanager_phone.adapter.DeviceSharedDCloudListAdapter;
import com.mm.android.devicemodule.devicemanager_phone.widget.UpdateTipDialog;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenu;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuBridge;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * T is the presenter type, but every presenter call casts mPresenter to SharePresenter.
 * initPresenter always installs a DeviceSharePresenter3, which initData also needs because it
 * casts mPresenter to that class for the adapter.
 */
public class DeviceAddShareActivity<T extends SharePresenter> extends BaseMvpActivity<T> implements ShareView, View.OnClickListener, TextWatcher {

    /**
     * The title bar's right text acts as the confirm/share button. updateConfirmButton enables it
     * and sets its alpha to 1, or disables it at alpha 0.5.
     */
    private TextView titleRightText;

    private ClearPasswordEditText shareEditText;
    /**
     * previewCheck starts selected at half alpha and gets no click listener, so the user cannot
     * toggle it. Only setShareLoading(true) clears it.
     */
    private ImageView previewCheck;
    private ImageView messageReceiveCheck;
    private ImageView deviceOperateCheck;
    private ImageView playbackCheck;

    private DeviceSharedDCloudListAdapter shareAdapter;
    private SwipeRecyclerView shareList;
    private TextView shareNumText;
    /**
     * Integer.MIN_VALUE means no limit is known yet, and showShareProgress replaces it. While it
     * holds, showShareFriends leaves the count text alone, and onClick's check shareCount >=
     * maxShareNum is always true, so the limit toast appears instead of a share.
     */
    private int maxShareNum = Integer.MIN_VALUE;
    /**
     * Number of current shares, taken from the friend list size or from showShareProgress. It is
     * compared with maxShareNum and posted as "device_shared_num" when leaving.
     */
    private int shareCount = 0;
    /**
     * Net count of presenter callbacks: +1 per showShareFriends, -1 per showShareProgress or
     * showShareResult. The back arrow uses a non-zero value to decide whether to post refresh
     * events.
     */
    private AtomicInteger pendingCount = new AtomicInteger(0);

    private View previewArea;
    private View videoPlaybackArea;
    private View permissionArea;

    private SwipeMenuCreator menuCreator = new SwipeMenuCreator(){

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int pos) {
            MethodTrace.begin(92340);
            // Each row gets one right-side item, 70dp wide converted to pixels, with full row
            // height and a delete background and icon.
            int width = UIUtils.dip2px(DeviceAddShareActivity.this, 70.0f);
            SwipeMenuItem deleteItem = new SwipeMenuItem(DeviceAddShareActivity.this)
                    .setBackground(ResColor.color_common_btn_delete_bg_h)
                    .setImage(DrawableRes2.common_body_leftslide_delete_n)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);// 可以添加多个菜单项
            MethodTrace.end(92340);
        }
    };
    private OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            MethodTrace.begin(95739);
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int position = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // Acts only when the direction is -1 and the tapped menu item is at position 0, the
            // only item menuCreator adds. The row's entry is then handed to the presenter's
            // shareToFriend, after the menu has been closed.
            if (direction == -1) {
                if (position == 0) {
                    ((SharePresenter) mPresenter).shareToFriend((ShareFriendInfo) shareAdapter.getData(adapterPosition));
                }
            }
            MethodTrace.end(95739);
        }
    };

    //权限
    private boolean isAnyFunctionSelected() {
        MethodTrace.begin(98198);
        // True if any of the four permission checks is selected. updateConfirmButton uses it to
        // keep the share button disabled when nothing is chosen.
        boolean result = previewCheck.isSelected() || messageReceiveCheck.isSelected()
                || deviceOperateCheck.isSelected() || playbackCheck.isSelected();
        MethodTrace.end(98198);
        return result;
    }

    /**
     * Builds a comma-separated permission code list from the selected checks, in a fixed order:
     * preview, messages, operation, playback. Each group appends its codes with a leading comma.
     */
    private String getSelectedFunctions() {
        MethodTrace.begin(98197);
        StringBuilder builder = new StringBuilder();
        if (previewCheck.isSelected()) {
            builder.append(",realtime,videoMonitor");
        }
        if (messageReceiveCheck.isSelected()) {
            builder.append(",alarmMsg,alarmManage");
        }
        if (deviceOperateCheck.isSelected()) {
            builder.append(",configure,seniorConfigure");
        }
        if (playbackCheck.isSelected()) {
            builder.append(",localVideoRecord,videoRecord,cloudRecordManage");
        }
        // Drops the leading comma when anything was appended. For example, with only preview and
        // playback selected,
        // ",realtime,videoMonitor,localVideoRecord,videoRecord,cloudRecordManage" becomes
        // "realtime,videoMonitor,localVideoRecord,videoRecord,cloudRecordManage". With nothing
        // selected, the empty string is returned as is.
        String permissionCode = TextUtils.isEmpty(builder) ? builder.toString() : builder.substring(1);
        MethodTrace.end(98197);
        return permissionCode;
    }

    /**
     * Shown for error code -1 when the local data provider reports that upgrade is supported. It
     * is not cancelable, so it has to be closed through its own controls.
     */
    private void showUpdateTipDialog() {
        MethodTrace.begin(98195);
        UpdateTipDialog dialog = new UpdateTipDialog(this);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "UpdateTipDialog");
        MethodTrace.end(98195);
    }

    /**
     * Shown for error code 1 when upgrade is supported. Cancel dismisses it, and the positive
     * button opens whatever activity the main provider's getUpgradeActivity returns.
     */
    private void showUpgradeDialog() {
        MethodTrace.begin(98192);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessageTitle(getResources().getString(StringIds.share_failed));
        builder.setMessageGravity(Gravity.LEFT);
        builder.showTitle(true);
        builder.setMessage(StringIds.share_tip_upgrade)
                .setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.begin(99564);
                        dialog.dismiss();
                        MethodTrace.end(99564);
                    }
                }).setPositiveButton(StringIds.upgreade, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.begin(53058);
                goToActivity(ProviderFactory.getDmssMainProvider().getUpgradeActivity());
                MethodTrace.end(53058);
            }
        }).show();
        MethodTrace.end(98192);
    }

    /**
     * Shown for error code 3. It is a non-cancelable notice with a single button that only
     * dismisses it.
     */
    private void showAccountUpgradeTip() {
        MethodTrace.begin(98194);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessageTitle(getResources().getString(StringIds.common_msg_title));
        builder.setMessage(getResources().getString(StringIds.account_dc_2_im));
        builder.setMessageGravity(Gravity.LEFT);
        builder.showTitle(true);
        builder.setPositiveButton(StringIds.account_upgrade_known, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.begin(95947);
                dialog.dismiss();
                MethodTrace.end(95947);
            }
        }).show();
        MethodTrace.end(98194);
    }

    /**
     * Shown for error code 2. It is a non-cancelable notice whose one button dismisses it,
     * displayed through show(true) instead of show().
     */
    private void showAccountExceptionDialog() {
        MethodTrace.begin(98193);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessageTitle(getResources().getString(StringIds.share_failed));
        builder.setMessage(getResources().getString(StringIds.account_exception));
        builder.setMessageGravity(Gravity.LEFT);
        builder.showTitle(true);
        builder.setPositiveButton(StringIds.common_button_know, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.begin(92548);
                dialog.dismiss();
                MethodTrace.end(92548);
            }
        }).show(true);
        MethodTrace.end(98193);
    }

    @Override
    public void hideShareDialog() {
    }

    @Override
    public void showShareCount(int count) {
        MethodTrace.begin(98184);
        // The count argument is passed straight to setVisibility, so callers must pass a View
        // visibility constant such as View.VISIBLE or View.GONE.
        permissionArea.setVisibility(count);
        MethodTrace.end(98184);
    }

    @Override
    public void setShareEmpty(boolean isEmpty) {
        MethodTrace.begin(98190);
        // A true flag hides the playback row and deselects its check, so getSelectedFunctions
        // leaves out the playback codes. A false flag changes nothing, and a hidden row is never
        // shown again here.
        if (isEmpty) {
            videoPlaybackArea.setVisibility(View.GONE);
            playbackCheck.setSelected(false);
        }
        MethodTrace.end(98190);
    }

    @Override
    public void setShareLoading(boolean isLoading) {
        MethodTrace.begin(98191);
        // A true flag hides the preview row and deselects previewCheck, which drops the realtime
        // and videoMonitor codes. This is the only way previewCheck becomes unselected.
        if (isLoading) {
            previewArea.setVisibility(View.GONE);
            previewCheck.setSelected(false);
        }
        MethodTrace.end(98191);
    }

    @Override
    public void setShareEnabled(boolean enabled) {
    }

    @Override
    public void showShareResult(int count, String sharedGoodId, String sharedGoodName) {
        MethodTrace.begin(98186);
        // Balances the increment from showShareFriends. The reload requested next will increment
        // it again when its list arrives.
        pendingCount.getAndDecrement();
        ((SharePresenter) mPresenter).refreshShareFriends(true);
        // Clearing the input fires afterTextChanged, which disables the confirm button until a new
        // account is entered.
        shareEditText.setText("");
        MethodTrace.end(98186);
    }

    @Override
    protected void initData() {
        // Intent data reaches the presenter before the first friend-list refresh is requested. The
        // adapter is built afterwards, and showShareFriends needs it to exist before the list
        // arrives.
        MethodTrace.begin(98180);
        ((SharePresenter) mPresenter).dispatchIntentData(getIntent());
        ((SharePresenter) mPresenter).refreshShareFriends(true);
        // The adapter gets the presenter cast to DeviceSharePresenter3, which only works because
        // initPresenter always creates that class.
        shareAdapter = new DeviceSharedDCloudListAdapter(LayoutRes.device_module_device_function_share_dcloud_list_item, (DeviceSharePresenter3) mPresenter, null);
        MethodTrace.end(98180);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(98177);
        setContentView(LayoutRes.device_module_device_function_add_share);
        MethodTrace.end(98177);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(98179);
        // The activity serves as both the ShareView and the context argument. The unchecked cast
        // to T holds only while T is compatible with DeviceSharePresenter3.
        mPresenter = (T) new DeviceSharePresenter3((ShareView) this, this);
        MethodTrace.end(98179);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(98178);
        ImageView imageViewLeft = findViewById(ViewIds.title_left_image);
        imageViewLeft.setOnClickListener(this);

        titleRightText = findViewById(ViewIds.title_right_text);
        titleRightText.setOnClickListener(this);
        // The share button starts disabled at half alpha, because the input starts empty.
        titleRightText.setEnabled(false);
        titleRightText.setAlpha(0.5f);
        shareEditText = findViewById(ViewIds.device_function_add_share_edittext);
        // Account input is capped at 64 characters. The watcher registered below rechecks the
        // confirm button after every edit.
        shareEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
        shareEditText.setHint(getResources().getString(StringIds.device_function_add_share_hint));
        shareEditText.addTextChangedListener(this);
        previewArea = findViewById(ViewIds.rl_preview_area);
        previewCheck = findViewById(ViewIds.preview_check);
        previewCheck.setSelected(true);
        previewCheck.setAlpha(0.5f);
        messageReceiveCheck = findViewById(ViewIds.message_receive_check);
        messageReceiveCheck.setOnClickListener(this);
        // All four permission groups start selected. Unless setShareLoading or setShareEmpty
        // clears some, a first share sends every code.
        messageReceiveCheck.setSelected(true);
        deviceOperateCheck = findViewById(ViewIds.device_operate_check);
        deviceOperateCheck.setOnClickListener(this);
        deviceOperateCheck.setSelected(true);
        videoPlaybackArea = findViewById(ViewIds.video_playback_area);
        playbackCheck = findViewById(ViewIds.playback_check);
        playbackCheck.setOnClickListener(this);
        playbackCheck.setSelected(true);

        // 权限区域
        permissionArea = findViewById(ViewIds.permission_area);
        findViewById(ViewIds.scan_btn).setOnClickListener(this);

        shareList = findViewById(ViewIds.share_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        shareList.setLayoutManager(layoutManager);
        // Installs the swipe delete menu and its click handling. The adapter is attached later, in
        // showShareFriends.
        shareList.setSwipeMenuCreator(menuCreator);
        shareList.setOnItemMenuClickListener(menuClickListener);

        shareNumText = findViewById(ViewIds.share_to_other_num_tv);
        MethodTrace.end(98178);
    }

    @Override
    public void showShareFriends(List<ShareFriendInfo> friends) {
        MethodTrace.begin(98189);
        // The data is refreshed and the adapter reattached on every call, so each reload rebinds
        // the whole list.
        shareAdapter.refreshDatas(friends);
        shareList.setAdapter(shareAdapter);
        pendingCount.getAndIncrement();
        shareCount = friends.size();
        // The count text is updated only once showShareProgress has set a real limit. For example,
        // 3 friends with a limit of 10 formats the string with 3 and 10.
        if (null != friends && maxShareNum != Integer.MIN_VALUE) {
            shareNumText.setText(String.format(getString(StringIds.home_module_device_shared_num_of_all), friends.size(), maxShareNum));
        }
        MethodTrace.end(98189);
    }

    @Override
    public void showShareError(int errorCode) {
        MethodTrace.begin(98187);
        // Error codes: 1 shows the upgrade dialog and -1 the update tip, but both fall back to a
        // failure toast when upgrade is not supported. 2 shows the account exception dialog, 3 the
        // account upgrade notice, and any other code the failure toast.
        if (errorCode == 1) {
            if (!ProviderFactory.getDmssLocalDataProvider().isUpgradeSupported()) {
                showToastInfo(StringIds.mobile_common_share_result_failed);
            } else {
                showUpgradeDialog();
            }
        } else if (errorCode == 2) {
            showAccountExceptionDialog();
        } else if (errorCode == 3) {
            showAccountUpgradeTip();
        } else if (errorCode == -1) {
            if (!ProviderFactory.getDmssLocalDataProvider().isUpgradeSupported()){
                showToastInfo(StringIds.mobile_common_share_result_failed);
            } else {
                showUpdateTipDialog();
            }
        } else {
            showToastInfo(StringIds.mobile_common_share_result_failed);
        }
        MethodTrace.end(98187);
    }

    @Override
    public void showShareProgress(int shareCount, int maxNum) {
        MethodTrace.begin(98188);
        // Shows the progress text and stores the limit and count that onClick compares before
        // sharing. It also lowers pendingCount.
        shareNumText.setText(String.format(getString(StringIds.home_module_device_shared_num_of_all), shareCount, maxNum));
        maxShareNum = maxNum;
        this.shareCount = shareCount;
        pendingCount.getAndDecrement();
        MethodTrace.end(98188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.begin(98182);
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner's result, request code 124, is handled. Its "result" string is placed
        // in the input, which through afterTextChanged can enable the confirm button.
        if (requestCode == 124 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("result");
            shareEditText.setText(result);
        }
        MethodTrace.end(98182);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(98181);
        MethodTrace.onClickEnter(v);
        if (v.getId() == ViewIds.title_left_image) {
            // Refresh and share-count events are sent only when list loads and progress or result
            // callbacks have not balanced out. The screen finishes in either case.
            if (pendingCount.get() != 0) {
                new DeviceManagerCommonEvent("device_refresh_home_list").notifyEvent(true);
                Bundle bundle = new Bundle();
                bundle.putInt("device_shared_num", shareCount);
                EventBus.getDefault().post(new DeviceManagerCommonEvent("device_share_num", bundle));
            }
            finish();
        } else if (v.getId() == ViewIds.title_right_text) {
            // Blocks sharing once the limit is reached. For example, with shareCount 10 and
            // maxShareNum 10 the toast shows and the presenter is not called. Otherwise the
            // trimmed input and the selected codes go to shareByLink.
            if (shareCount >= maxShareNum) {
                Toast.makeText(this, getString(StringIds.device_function_add_share_max), Toast.LENGTH_SHORT).show();
            } else {
                ((SharePresenter) mPresenter).shareByLink(shareEditText.getText().toString().trim(), getSelectedFunctions(), this);
            }
        } else if (v.getId() == ViewIds.message_receive_check) {
            // Each of these three checks flips its own selected state and then rechecks whether
            // the confirm button may be enabled.
            v.setSelected(!v.isSelected());
            updateConfirmButton();
        } else if (v.getId() == ViewIds.device_operate_check) {
            v.setSelected(!v.isSelected());
            updateConfirmButton();
        } else if (v.getId() == ViewIds.playback_check) {
            v.setSelected(!v.isSelected());
            updateConfirmButton();
        } else if (v.getId() == ViewIds.scan_btn) {
            // With camera permission already granted, the scanner opens at once with request code
            // 124 and type "homeDeviceShare".
            if (HiPermission.checkPermission(this, Manifest.permission.CAMERA)) { // 已经拥有该权限
                Intent intent = new Intent(this, CaptureActivity.class);
                intent.putExtra("type", "homeDeviceShare");
                startActivityForResult(intent, 124);
            } else {
                String labelTitle;
                try {
                    // The app label for the permission prompt comes from the "app_name" meta-data
                    // entry. If the package lookup fails, an empty label is used.
                    labelTitle = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData
                            .getString("app_name");
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    labelTitle = "";
                }
                String title = String.format(getString(StringIds.permission_camera_tips), labelTitle);
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
                builder.setMessage(title);
                // The prompt's positive button starts the single camera permission request, and
                // its callbacks decide what happens next.
                builder.setPositiveButton(StringIds.smartconfig_next, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.begin(65992);
                        HiPermission.create(DeviceAddShareActivity.this).checkSinglePermission(Manifest.permission.CAMERA, new
                                PermissionCallback() {
                                    @Override
                                    public void onGuarantee(String permission, int position) { // 用户同意了该权限的申请
                                        MethodTrace.begin(84002);
                                        // Permission granted: opens the scanner the same way as
                                        // the already-granted path.
                                        Intent intent = new Intent(DeviceAddShareActivity.this, CaptureActivity.class);
                                        intent.putExtra("type", "homeDeviceShare");
                                        startActivityForResult(intent, 124);
                                        MethodTrace.end(84002);
                                    }

                                    @Override
                                    public void onDeny(String permission, int position) {
                                        MethodTrace.begin(84001);
                                        // After the refusal toast, the scanner is still started
                                        // with request code 124, the same as the granted path.
                                        Toast.makeText(DeviceAddShareActivity.this, StringIds.permission_refused_tips, Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(DeviceAddShareActivity.this, CaptureActivity.class);
                                        intent.putExtra("type", "homeDeviceShare");
                                        startActivityForResult(intent, 124);
                                        MethodTrace.end(84001);
                                    }

                                    @Override
                                    public void onClose() {
                                    }

                                    @Override
                                    public void onFinish() {

                                    }
                                });
                        MethodTrace.end(65992);
                    }
                }).show();
            }
        }
        MethodTrace.end(98181);
    }

    private void updateConfirmButton() {
        MethodTrace.begin(98196);
        // Disabled when the trimmed input is empty or no permission group is selected. For
        // example, "  " with all checks on stays disabled, while "a" with only playback selected
        // enables it.
        if (shareEditText.getText().toString().trim().length() == 0 || !isAnyFunctionSelected()) {
            titleRightText.setEnabled(false);
            titleRightText.setAlpha(0.5f);
        } else {
            titleRightText.setEnabled(true);
            titleRightText.setAlpha(1);
        }
        MethodTrace.end(98196);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        MethodTrace.begin(98183);
        // Runs after every edit, including the programmatic setText calls from showShareResult and
        // onActivityResult.
        updateConfirmButton();
        MethodTrace.end(98183);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        // Forwards the focus change to MethodTrace after the normal activity handling.
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }
}
