/*
 * Lists the company shares of one device, each with a deposit status, and handles adding,
 * cancelling and re-applying them. The presenter holds two lists, the company shares and all share
 * friends; this activity edits them in place and then refreshes the adapter and the empty or
 * filled views. Adding a company is a chain: the title's add button starts a scan in
 * CaptureActivity (request 0x7C), its result opens DeviceDepositActivity (request 218), and that
 * result appends a pending entry. Actions on list items arrive as DMSSCommonEvent codes in
 * onMessageEvent and are passed on to the presenter or to further screens.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.sharedeposit;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.ShareFriendPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.ShareFriendView2;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceSharePresenter2;
import com.mm.android.devicemodule.devicemanager_base.views.CaptureActivity;
import com.mm.android.devicemodule.devicemanager_phone.adapter.DepositCompanyAdapter;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceAddShareActivity;
import com.mm.android.devicemodule.devicemanager_phone.widget.UpdateTipDialog;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.widget.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

public class DeviceDepositListActivity<T extends ShareFriendPresenter> extends BaseMvpActivity<T>
        implements ShareFriendView2, View.OnClickListener, OnRefreshListener {
    /**
     * Title-bar add button. It is shown only when the list is empty or every share has deposit
     * status "1", so a new company cannot be added while one is still pending.
     */
    ImageView rightImage;
    private ScrollListView shareCompanyList;
    private DepositCompanyAdapter depositAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Container for the company list. initData sets it from the device's abilities, and
     * updateShareViews changes it again whenever the list changes.
     */
    private View shareCompanyArea;
    private View hasDataView;
    private View noDataView;

    /**
     * Runs three checks in order, and each can stop the scan: a required update (app type 100)
     * shows a dialog the user cannot dismiss; a share that is not yet deposited shows a toast; a
     * missing camera permission shows an explanation before asking for it. Only after these does
     * CaptureActivity open with request code 0x7C. Its result comes back in onActivityResult.
     */
    private void startShareScan() {
        MethodTrace.enter(94352);
        if (ProviderFactory.getAppProvider().isUpdateRequired() && ProviderFactory.getAppProvider().getAppType() == 100) {
            UpdateTipDialog updateTipDialog = new UpdateTipDialog(this);
            updateTipDialog.setCancelable(false);
            updateTipDialog.show(getSupportFragmentManager(), "UpdateTipDialog");
            MethodTrace.exit(94352);
            return;
        }

        // Only one pending deposit is allowed at a time. With statuses ["1","0"],
        // hasUndepositedShare returns true and the user sees the deposit_only_one toast instead of
        // the scanner.
        if (mPresenter.getCompanyShares().size() >= 1 && hasUndepositedShare(mPresenter.getCompanyShares())) {
            showToastInfo(StringIds.deposit_only_one, 0);
            MethodTrace.exit(94352);
            return;
        }

        if (!HiPermission.checkPermission(this, "android.permission.CAMERA")) {
            // The app name for the permission text comes from the manifest meta-data key
            // "app_name". If the package lookup fails, the name stays empty and the message is
            // still shown.
            String appName = "";
            try {
                PackageManager localPackageManager = getPackageManager();
                ApplicationInfo localApplicationInfo = localPackageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                appName = localApplicationInfo.metaData.getString("app_name");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String sdTips = String.format(getString(StringIds.permission_camera_tips), appName);
            new CommonAlertDialog.Builder(this).setMessage(sdTips)
                    .setPositiveButton(StringIds.smartconfig_next, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(96316);
                            // The camera permission is requested only after the user confirms the
                            // explanation dialog. Closing the dialog any other way leaves the scan
                            // unstarted.
                            HiPermission.create(DeviceDepositListActivity.this)
                                    .checkSinglePermission("android.permission.CAMERA", new PermissionCallback() {
                                        @Override
                                        public void onClose() {
                                        }

                                        @Override
                                        public void onFinish() {
                                        }

                                        @Override
                                        public void onDeny(String permission, int requestCode) {
                                            MethodTrace.enter(97618);
                                            showToastInfo(StringIds.permission_refused_tips, 0);
                                            Intent intent = new Intent(DeviceDepositListActivity.this, CaptureActivity.class);
                                            // Every scan launch passes the same three extras: the
                                            // device's getIp() value as "deviceSN", the current
                                            // company share list, and the mode string
                                            // "shareCompany".
                                            intent.putExtra("deviceSN", mPresenter.getDevice().getIp());
                                            intent.putExtra("companySharedEntities", mPresenter.getCompanyShares());
                                            intent.putExtra("type", "shareCompany");
                                            startActivityForResult(intent, 0x7C);
                                            MethodTrace.exit(97618);
                                        }

                                        @Override
                                        public void onGuarantee(String permission, int requestCode) {
                                            MethodTrace.enter(97619);
                                            Intent intent = new Intent(DeviceDepositListActivity.this, CaptureActivity.class);
                                            intent.putExtra("deviceSN", mPresenter.getDevice().getIp());
                                            intent.putExtra("companySharedEntities", mPresenter.getCompanyShares());
                                            intent.putExtra("type", "shareCompany");
                                            startActivityForResult(intent, 0x7C);
                                            MethodTrace.exit(97619);
                                        }
                                    });
                            MethodTrace.exit(96316);
                        }
                    }).show();
        } else {
            Intent intent = new Intent(this, CaptureActivity.class);
            intent.putExtra("deviceSN", mPresenter.getDevice().getIp());
            intent.putExtra("companySharedEntities", mPresenter.getCompanyShares());
            intent.putExtra("type", "shareCompany");
            startActivityForResult(intent, 0x7C);
        }
        MethodTrace.exit(94352);
    }

    /**
     * Walks the list and returns true at the first entry whose deposit status is not "1" (compared
     * ignoring case). An empty list returns false. Example: ["1","1"] gives false and ["1","0"]
     * gives true.
     */
    private boolean hasUndepositedShare(ArrayList<ShareFriendInfo> manifest) {
        MethodTrace.enter(94353);
        Iterator iterator = manifest.iterator();

        ShareFriendInfo repo;
        do {
            if (!iterator.hasNext()) {
                MethodTrace.exit(94353);
                return false;
            }

            repo = (ShareFriendInfo) iterator.next();
        } while (repo.getDepositStatus().equalsIgnoreCase("1"));

        MethodTrace.exit(94353);
        return true;
    }

    /**
     * The opposite of hasUndepositedShare: returns false at the first status other than "1", and
     * true when no such entry exists, including for an empty list. Example: ["1","0"] gives false.
     */
    private boolean allDeposited(List<ShareFriendInfo> manifest) {
        MethodTrace.enter(94355);
        Iterator iterator = manifest.iterator();

        ShareFriendInfo repo;
        do {
            if (!iterator.hasNext()) {
                MethodTrace.exit(94355);
                return true;
            }

            repo = (ShareFriendInfo) iterator.next();
        } while (repo.getDepositStatus().equalsIgnoreCase("1"));

        MethodTrace.exit(94355);
        return false;
    }

    /**
     * Switches between the empty and filled layouts. Null or empty input hides the company area,
     * shows the no-data view and shows the add button. Any other input shows the area and the
     * list, and shows the add button only when allDeposited holds.
     */
    private void updateShareViews(List<ShareFriendInfo> shareFriendList) {
        MethodTrace.enter(94354);
        if (shareFriendList == null || shareFriendList.size() == 0) {
            shareCompanyArea.setVisibility(View.GONE);
            rightImage.setVisibility(View.VISIBLE);
            hasDataView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            shareCompanyArea.setVisibility(View.VISIBLE);
            // 0 and 8 are View.VISIBLE and View.GONE.
            rightImage.setVisibility(allDeposited(shareFriendList) ? 0 : 8);
            hasDataView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }
        MethodTrace.exit(94354);
    }

    @Override
    public void showShareFriends(List<ShareFriendInfo> shareFriends) {
        MethodTrace.enter(94356);
        depositAdapter.setData(shareFriends);
        shareCompanyList.setAdapter(depositAdapter);
        updateShareViews(shareFriends);
        MethodTrace.exit(94356);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        MethodTrace.enter(94360);
        LogHelper.d("blue", "smart onRefresh", null);
        depositAdapter.setRefreshing(true);
        mPresenter.setShareEnabled(false);
        MethodTrace.exit(94360);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(94349);
        mPresenter.dispatchIntentData(this.getIntent());
        depositAdapter = new DepositCompanyAdapter(this, LayoutRes.device_module_device_deposit_info_item, (DeviceSharePresenter2) mPresenter);
        LogHelper.d("blue", "ability = " + mPresenter.getDevice().getCloudDevice().getAbility(), null);
        // The company area is shown only when all three hold: app type is 101, the cloud device
        // has the "DHPenetrate" ability, and its getIsShared() is not 1. In every other case it is
        // hidden.
        if (ProviderFactory.getAppProvider().getAppType() == 101 &&
                mPresenter.getDevice().getCloudDevice().hasAbility("DHPenetrate") &&
                mPresenter.getDevice().getCloudDevice().getIsShared() != 1) {
            shareCompanyArea.setVisibility(View.VISIBLE);
        } else {
            shareCompanyArea.setVisibility(View.GONE);
        }

        // Called with true once the adapter exists; onRefresh and the SHARE_DEPOSIT_APPLY_FINISH
        // event call the same presenter method too.
        mPresenter.setShareEnabled(true);
        MethodTrace.exit(94349);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(94346);
        this.setContentView(LayoutRes.device_module_device_function_deposit_list);
        MethodTrace.exit(94346);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(94348);
        // The presenter receives this activity three times over, as its context, its view and its
        // listener interfaces. The unchecked cast to T holds only while T accepts
        // DeviceSharePresenter2.
        this.mPresenter = (T) new DeviceSharePresenter2<>(this, this, this);
        MethodTrace.exit(94348);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(94347);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.share_to_other_company);
        ImageView backImage = findViewById(ViewIds.title_left_image);
        backImage.setBackgroundResource(DrawableRes2.title_btn_back);
        backImage.setOnClickListener(this);
        rightImage = findViewById(ViewIds.title_right_image);
        rightImage.setBackgroundResource(DrawableRes2.title_add_btn);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setOnClickListener(this);
        shareCompanyArea = findViewById(ViewIds.share_company_area);
        shareCompanyList = findViewById(ViewIds.share_company_list);
        refreshLayout = findViewById(ViewIds.share_list_srl);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableLoadMore(false);
        hasDataView = findViewById(ViewIds.share_list_has_data);
        noDataView = findViewById(ViewIds.share_list_no_data);

        MethodTrace.exit(94347);
    }

    /**
     * Used by both the back arrow and the hardware back key. It posts EXIT_DEPOSIT_LIST_PAGE, then
     * returns the adapter's current entry count as "CurrentDepositNum". The result code is 0
     * (RESULT_CANCELED), so the caller has to read the extra instead of relying on RESULT_OK.
     */
    protected void finishWithResult() {
        MethodTrace.enter(94358);
        new DMSSCommonEvent(DMSSCommonEvent.EXIT_DEPOSIT_LIST_PAGE).notifyEvent();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("CurrentDepositNum", depositAdapter.getData().size());
        setResult(0, resultIntent);
        finish();
        MethodTrace.exit(94358);
    }

    @Override
    public void hideShareFriends() {
        MethodTrace.enter(94357);
        // Posted to the UI thread so the presenter can call this from a background callback. It
        // stops the refresh spinner, if the layout has been created, and clears the adapter's
        // refreshing flag.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(91376);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                depositAdapter.setRefreshing(false);
                MethodTrace.exit(91376);
            }
        });
        MethodTrace.exit(94357);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.enter(94359);
        super.onActivityResult(requestCode, resultCode, data);
        // DeviceDepositActivity, opened with 218 after a scan, returned 20000. A new entry with
        // deposit status "0" (pending) and share type "1" is built from its extras and added to
        // both presenter lists.
        if (218 == requestCode && 20000 == resultCode) {
            String depositUserId = data.getStringExtra("deposit_userId");
            String companyId = data.getStringExtra("deposit_companyId");
            String companyName = data.getStringExtra("deposit_companyName");

            ShareFriendInfo shareFriendInfo = new ShareFriendInfo();
            shareFriendInfo.setUserId(depositUserId);
            shareFriendInfo.setCompanyId(companyId);
            shareFriendInfo.setCompanyName(companyName);
            shareFriendInfo.setDepositStatus("0");
            shareFriendInfo.setShareType("1");
            // When the company list was empty, the adapter is given the list through setData
            // before being notified. Otherwise the entry is added and the adapter is only
            // notified.
            if (mPresenter.getCompanyShares().size() == 0) {
                mPresenter.getCompanyShares().add(shareFriendInfo);
                mPresenter.getAllShareFriends().add(shareFriendInfo);
                depositAdapter.setData(mPresenter.getCompanyShares());
            } else {
                mPresenter.getCompanyShares().add(shareFriendInfo);
                mPresenter.getAllShareFriends().add(shareFriendInfo);
            }
            depositAdapter.notifyDataSetChanged();
            updateShareViews(mPresenter.getCompanyShares());
        } else if (219 == requestCode && 20000 == resultCode) {
            data.getStringExtra("deposit_userId");
            String companyId = data.getStringExtra("deposit_companyId");
            data.getStringExtra("deposit_companyName");

            for (ShareFriendInfo shareFriendInfo : mPresenter.getCompanyShares()) {
                if (shareFriendInfo.getCompanyId().equals(companyId)) {
                    shareFriendInfo.setDepositStatus("0");
                }
            }

            for (ShareFriendInfo shareFriendInfo : mPresenter.getAllShareFriends()) {
                if ("1".equals(shareFriendInfo.getShareType()) && shareFriendInfo.getCompanyId().equals(companyId)) {
                    shareFriendInfo.setDepositStatus("0");
                }
            }
            depositAdapter.notifyDataSetChanged();
            updateShareViews(mPresenter.getCompanyShares());
        } else if (requestCode == 0x7C && resultCode == RESULT_OK) {
            String companyId = data.getStringExtra("companyId");
            String companyName = data.getStringExtra("companyName");
            LogHelper.d("blue", "CaptureActivity.shareCompany, companyId = " + companyId, null);
            LogHelper.d("blue", "CaptureActivity.shareCompany, companyId = " + companyName, null);

            Intent intent = new Intent(DeviceDepositListActivity.this, DeviceDepositActivity.class);
            intent.putExtra("deviceSN", mPresenter.getDevice().getIp());
            intent.putExtra("companyId", companyId);
            intent.putExtra("companyName", companyName);
            intent.putExtra("operateType", "1");
            goToActivityForResult(intent, 218);
        } else if (requestCode == 220 && resultCode == RESULT_OK) {
            ShareFriendInfo cancelDeposit = (ShareFriendInfo) data.getSerializableExtra("cancelShare");
            // Loops break after one removal, so only the first match is removed when a company id
            // appears twice. The break also prevents the index from skipping an element after
            // remove(i).
            for (int i = 0; i < mPresenter.getAllShareFriends().size(); i++) {
                if ("1".equals(mPresenter.getAllShareFriends().get(i).getShareType()) &&
                        mPresenter.getAllShareFriends().get(i).getCompanyId().equals(cancelDeposit.getCompanyId())) {
                    mPresenter.getAllShareFriends().remove(i);
                    break;
                }
            }
            for (int i = 0; i < mPresenter.getCompanyShares().size(); i++) {
                if (mPresenter.getCompanyShares().get(i).getCompanyId().equals(cancelDeposit.getCompanyId())) {
                    mPresenter.getCompanyShares().remove(i);
                    break;
                }
            }
            showShareFriends(mPresenter.getCompanyShares());
        }
        MethodTrace.exit(94359);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(94351);
        MethodTrace.trackClick(view);
        int id = view.getId();
        if (id == ViewIds.title_left_image) {
            finishWithResult();
        }else if (id == ViewIds.title_right_image){
            if (ProviderFactory.getDmssLocalDataProvider().isShareSupported() &&
                    mPresenter.getDevice().getCloudDevice().hasAbility("DHPenetrate") &&
                    mPresenter.getDevice().getCloudDevice().getIsShared() != 1) {
                if (!ProviderFactory.getAppProvider().isUpdateRequired() || ProviderFactory.getAppProvider().getAppType() != 100) {
                    startShareScan();
                }
            }
        }
        MethodTrace.exit(94351);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(94350);
        // 4 is KeyEvent.KEYCODE_BACK. Returning true consumes the key, so finishWithResult sends
        // the deposit count instead of the default back handling.
        if (keyCode == 4) {
            finishWithResult();
            MethodTrace.exit(94350);
            return true;
        } else {
            boolean handled = super.onKeyDown(keyCode, event);
            MethodTrace.exit(94350);
            return handled;
        }
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(94345);
        super.onMessageEvent(event);
        if (event instanceof DMSSCommonEvent) {
            if (DMSSCommonEvent.SHARE_TO_OTHER_USER.equals(event.getCode())) {
                Intent intent = new Intent(this, DeviceAddShareActivity.class);
                intent.putExtra("deviceSN", mPresenter.getDevice().getIp());
                intent.putExtra("shareUsers", mPresenter.getFilteredShareFriends());
                goToActivityForResult(intent, 217);
            } else if (DMSSCommonEvent.SHARE_MODIFY_PERMISSION.equals(event.getCode())) {
                Intent intent = new Intent(this, DeviceDepositActivity.class);
                intent.putExtra("deviceSN", mPresenter.getDevice().getIp());
                intent.putExtra("shareUsers", mPresenter.getFilteredShareFriends());
                intent.putExtra("operateType", "4");
                // companyInfo is added only when there is exactly one company share. With zero or
                // several shares, DeviceDepositActivity receives no company.
                if (mPresenter.getCompanyShares() != null && mPresenter.getCompanyShares().size() == 1) {
                    intent.putExtra("companyInfo", mPresenter.getCompanyShares().get(0));
                }
                goToActivityForResult(intent, 221);
            } else if (DMSSCommonEvent.SHARE_DEPOSIT_CANCEL.equals(event.getCode())) {
                Intent intent = new Intent();
                intent.setClass(this, DeviceDepositCancelReasonActivity.class);
                intent.putExtra("shareFriendInfo", mPresenter.getCurrentShareFriend());
                intent.putExtra("deviceSN", mPresenter.getDevice().getIp());
                goToActivityForResult(intent, 220);
            } else if (DMSSCommonEvent.SHARE_DEPOSIT_CONTINUE.equals(event.getCode())) {
                mPresenter.addShareFriend(mPresenter.getCurrentShareFriend());
            } else if (DMSSCommonEvent.SHARE_DEPOSIT_REPEAT.equals(event.getCode())) {
                // Re-applying a deposit asks the presenter to update the current share with status
                // "3".
                mPresenter.updateShareFriend(mPresenter.getCurrentShareFriend(), "3");
            } else if (DMSSCommonEvent.SHARE_DEPOSIT_DELETE.equals(event.getCode())) {
                mPresenter.removeShareFriend(mPresenter.getCurrentShareFriend());
            } else if (DMSSCommonEvent.SHARE_DEPOSIT_APPLY_FINISH.equals(event.getCode())) {
                mPresenter.setShareEnabled(true);
            }
        }
        MethodTrace.exit(94345);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Calls super first so the window keeps its normal focus handling, then records the focus
        // change.
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    @Override
    public void showShareResults(List<ShareFriendInfo> results) {

    }

    @Override
    public void setShareFriendsEnabled(boolean enabled) {

    }
}
