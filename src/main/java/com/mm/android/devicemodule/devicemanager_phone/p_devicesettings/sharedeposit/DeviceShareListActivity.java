/*
 * Shows the users a device is shared with and the companies it is deposited with, as two
 * ScrollListViews inside a pull-to-refresh layout. The presenter is built in initPresenter and
 * given the launching intent in initData. It loads both lists and reports back through
 * showShareResults, showShareFriends, setShareFriendsEnabled and hideShareFriends. Its shareUsers,
 * companyShares and allShares lists are shared state: when a child screen returns,
 * onActivityResult edits those lists directly and then refreshes the adapters. The title add
 * button and bus events open the add-share, QR capture, deposit and cancel-reason screens by
 * request code, and leaving hands the current counts back to the caller.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.sharedeposit;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.mm.android.devicemodule.devicemanager_phone.adapter.ShareAccountAdapter;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceAddShareActivity;
import com.mm.android.devicemodule.devicemanager_phone.widget.UpdateTipDialog;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.ScrollListView;
import com.mm.android.mobilecommon.widget.popwindow.PopWindowFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import diagnostics.MethodTrace;

import java.io.Serializable;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

/**
 * T only narrows the type of mPresenter. initPresenter always builds a DeviceSharePresenter2, and
 * initData casts mPresenter back to that class for both adapters, so any other presenter class
 * would fail there.
 */
public class DeviceShareListActivity<T extends ShareFriendPresenter> extends BaseMvpActivity<T> implements ShareFriendView2, View.OnClickListener, OnRefreshListener {
    /**
     * view
     */
    private View                noDataView;
    /**
     * hasDataView and noDataView are shown one at a time, and setShareFriendsEnabled picks which
     * one.
     */
    private View                hasDataView;
    /**
     * Header above the shared-user list. showShareResults sets it GONE when that list is null or
     * empty.
     */
    private TextView            sharedUserText;
    private ScrollListView      shareListView;
    /**
     * Container for the company list. Its visibility is set by the gate in initData, by
     * showShareFriends, and forced visible when the first deposit comes back in onActivityResult.
     */
    private View                companyArea;
    private ScrollListView      companyListView;
    /**
     * Used for pull-to-refresh only, since initView turns off load-more and overscroll bounce.
     * hideShareFriends ends the refresh animation.
     */
    private SmartRefreshLayout  refreshLayout;
    /**
     * adapter
     */
    private ShareAccountAdapter      shareAdapter;
    /**
     * Both adapters are built in initData with the presenter. onRefresh sets their refreshing flag
     * and hideShareFriends clears it.
     */
    private DepositCompanyAdapter    companyAdapter;

    /**
     * A null or empty list sets the view to GONE, so it takes no layout space, and any other list
     * makes it VISIBLE. For example, an empty share list from the presenter hides the shared-user
     * header.
     */
    private void updateVisibility(List<ShareFriendInfo> shareFriendInfoList, View view) {
        MethodTrace.enter(59830);
        if (shareFriendInfoList == null || shareFriendInfoList.size() == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(59830);
    }

    @Override
    public void showShareFriends(List<ShareFriendInfo> shareFriendInfoList) {
        MethodTrace.enter(59831);
        // Replaces the company adapter's data and re-attaches the adapter. The visibility set
        // afterwards overrides the gate in initData, so an empty list hides companyArea even when
        // initData had shown it.
        companyAdapter.setData(shareFriendInfoList);
        companyListView.setAdapter(companyAdapter);
        updateVisibility(shareFriendInfoList, companyArea);
        MethodTrace.exit(59831);
    }

    @Override
    public void showShareResults(List<ShareFriendInfo> shareFriendInfoList) {
        MethodTrace.enter(59829);
        // Only the header text follows the list size here; the list view itself stays visible.
        shareAdapter.setData(shareFriendInfoList);
        shareListView.setAdapter(shareAdapter);
        updateVisibility(shareFriendInfoList, sharedUserText);
        MethodTrace.exit(59829);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        MethodTrace.enter(59835);
        LogHelper.d("blue", "smart onRefresh", null);
        // Both adapters are marked refreshing before the reload starts, and hideShareFriends
        // clears the flag afterwards. This reload passes false to loadShareList, while the first
        // load in initData passes true.
        shareAdapter.setRefreshing(true);
        companyAdapter.setRefreshing(true);
        mPresenter.loadShareList(false);
        MethodTrace.exit(59835);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(59825);
        // The intent is handed over before anything below reads mPresenter.getDevice().
        // companyArea must already be bound by initView when this runs.
        mPresenter.dispatchIntentData(getIntent());
        shareAdapter = new ShareAccountAdapter(this,LayoutRes.device_module_device_function_share_list_item, (DeviceSharePresenter2) this.mPresenter);
        companyAdapter   = new DepositCompanyAdapter(this, LayoutRes.device_module_device_function_share_company_list_item, (DeviceSharePresenter2) this.mPresenter);
        LogHelper.d("blue", "ability = "+mPresenter.getDevice().getCloudDevice().getAbility(), null);
        // The company area starts visible only for app type 101, a device with the "DHPenetrate"
        // ability, and getIsShared() not equal to 1. onActivityResult repeats the same test before
        // adding a new user to allShares.
        if(ProviderFactory.getAppProvider().getAppType() == 101 && mPresenter.getDevice().getCloudDevice().hasAbility("DHPenetrate") && mPresenter.getDevice().getCloudDevice().getIsShared() != 1){
            companyArea.setVisibility(View.VISIBLE);
        }else {
            companyArea.setVisibility(View.GONE);
        }
        // The first load runs last, after both adapters exist, because the view callbacks write
        // into them.
        mPresenter.loadShareList(true);
        MethodTrace.exit(59825);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(59822);
        setContentView(LayoutRes.device_module_device_function_share_list);
        MethodTrace.exit(59822);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(59824);
        // Unchecked cast: the presenter receives this activity three times, and T is never checked
        // at runtime.
        mPresenter = (T) new DeviceSharePresenter2(this, this, this);
        MethodTrace.exit(59824);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(59823);
        TextView titleCenter = (TextView) findViewById(ViewIds.title_center);
        titleCenter.setText(StringIds.device_function_share);

        ImageView titleLeft = (ImageView) findViewById(ViewIds.title_left_image);
        titleLeft.setBackgroundResource(DrawableRes2.title_btn_back);
        titleLeft.setOnClickListener(this);

        ImageView titleRight = (ImageView) findViewById(ViewIds.title_right_image);
        // The right title image acts as the add button and is handled by onClick.
        titleRight.setBackgroundResource(DrawableRes2.title_add_btn);
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setOnClickListener(this);
        sharedUserText = (TextView) findViewById(ViewIds.share_shared_user);

        shareListView = (ScrollListView) findViewById(ViewIds.share_list);
        companyArea = findViewById(ViewIds.share_company_area);
        companyListView = (ScrollListView) findViewById(ViewIds.share_company_list);
        refreshLayout = (SmartRefreshLayout) findViewById(ViewIds.share_list_srl);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableLoadMore(false);

        hasDataView = findViewById(ViewIds.share_list_has_data);
        noDataView = findViewById(ViewIds.share_list_no_data);
        MethodTrace.exit(59823);
    }

    /**
     * Result code 0 is the value of Activity.RESULT_CANCELED, and the extras carry the list sizes.
     * For example, 2 shared users and 1 deposit company give CurrentShareNum 2 and
     * CurrentDepositNum 1. It is called from both the title back button and the hardware back key.
     */
    protected void finishWithResult() {
        MethodTrace.enter(59833);
        Intent intent = new Intent();
        intent.putExtra("CurrentShareNum", shareAdapter.getData().size());
        intent.putExtra("CurrentDepositNum", companyAdapter.getData().size());
        setResult(0, intent);
        finish();
        MethodTrace.exit(59833);
    }

    @Override
    public void hideShareFriends() {
        MethodTrace.enter(59832);
        // Posted with runOnUiThread, so the refresh layout and adapters are touched on the UI
        // thread whichever thread the presenter calls from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(84871);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                shareAdapter.setRefreshing(false);
                companyAdapter.setRefreshing(false);
                MethodTrace.exit(84871);
            }
        });
        MethodTrace.exit(59832);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.enter(59834);
        super.onActivityResult(requestCode, resultCode, data);
        // Handles request 217, the code this class uses to launch DeviceAddShareActivity, when
        // that screen returns 20000. The new user's account is stored masked by getSecretEmail.
        // Share type "0" marks a user entry, as opposed to the "1" of company entries checked
        // further down.
        if (217 == requestCode && 20000 == resultCode) {
            String account = data.getStringExtra("gx_new_account");
            String userId = data.getStringExtra("gx_new_userid");
            ShareFriendInfo shareFriendInfo = new ShareFriendInfo();
            shareFriendInfo.setAccount(StringHelper.getSecretEmail(account));
            shareFriendInfo.setUserId(userId);
            shareFriendInfo.setShareType("0");
            mPresenter.getShareUsers().add(shareFriendInfo);
            // The new user joins allShares only under the same gate initData uses for showing the
            // company area; it always joins shareUsers.
            if(ProviderFactory.getAppProvider().getAppType() == 101 && mPresenter.getDevice().getCloudDevice().hasAbility("DHPenetrate") && mPresenter.getDevice().getCloudDevice().getIsShared() != 1) {
                mPresenter.getAllShares().add(shareFriendInfo);
            }
            // The adapter is re-pointed at the presenter's shareUsers list and notified. Note that
            // the enabled check below uses shareUsers, while the company branches use allShares.
            shareAdapter.setData(mPresenter.getShareUsers());
            shareAdapter.notifyDataSetChanged();
            setShareFriendsEnabled(mPresenter.getShareUsers().size()>0);
        } else if(218 == requestCode && 20000 == resultCode){
            String userId = data.getStringExtra("deposit_userId");
            String companyId = data.getStringExtra("deposit_companyId");
            String companyName = data.getStringExtra("deposit_companyName");
            ShareFriendInfo shareFriendInfo = new ShareFriendInfo();
            shareFriendInfo.setUserId(userId);
            shareFriendInfo.setCompanyId(companyId);
            shareFriendInfo.setCompanyName(companyName);
            shareFriendInfo.setDepositStatus("0");
            shareFriendInfo.setShareType("1");
            if(mPresenter.getCompanyShares().size() == 0){
                mPresenter.getCompanyShares().add(shareFriendInfo);
                mPresenter.getAllShares().add(shareFriendInfo);
                companyAdapter.setData((List) mPresenter.getCompanyShares());
                companyArea.setVisibility(View.VISIBLE);

            }else {
                mPresenter.getCompanyShares().add(shareFriendInfo);
                mPresenter.getAllShares().add(shareFriendInfo);
            }
            companyAdapter.notifyDataSetChanged();
            setShareFriendsEnabled(mPresenter.getAllShares().size()>0);
        } else if(219 == requestCode && 20000 == resultCode){
            String userId = data.getStringExtra("deposit_userId");
            String companyId = data.getStringExtra("deposit_companyId");
            String companyName = data.getStringExtra("deposit_companyName");
            // Every entry in companyShares whose company id matches has its deposit status reset
            // to "0".
            for(ShareFriendInfo info : mPresenter.getCompanyShares()){
                if(info.getCompanyId().equals(companyId)){
                    info.setDepositStatus("0");
                }
            }
            for(ShareFriendInfo subInfo : mPresenter.getAllShares()){
                // allShares also holds user entries, and the 217 branch never sets a company id on
                // those. Only type "1" entries are therefore compared by company id.
                if("1".equals(subInfo.getShareType())) {
                    if(subInfo.getCompanyId().equals(companyId)){
                        subInfo.setDepositStatus("0");
                    }
                }
            }
            companyAdapter.notifyDataSetChanged();
            setShareFriendsEnabled(mPresenter.getAllShares().size()>0);

        }else if(124 == requestCode && RESULT_OK == resultCode) {
            String companyId = data.getStringExtra("companyId");
            String companyName = data.getStringExtra("companyName");
            LogHelper.d("blue", "CaptureActivity.shareCompany, companyId = " + companyId, null);
            LogHelper.d("blue", "CaptureActivity.shareCompany, companyId = " + companyName, null);
            Intent intent = new Intent(DeviceShareListActivity.this, DeviceDepositActivity.class);
            intent.putExtra("deviceSN", mPresenter.getDevice().getIp());
            intent.putExtra("companyId", companyId);
            intent.putExtra("companyName", companyName);
            intent.putExtra("operateType", "1");
            goToActivityForResult(intent, 218);
        }else if(220 == requestCode && RESULT_OK == resultCode){
            ShareFriendInfo shareFriendInfo = (ShareFriendInfo) data.getSerializableExtra("cancelShare");
            for(int i = 0; i < mPresenter.getAllShares().size(); i++){
                if("1".equals(mPresenter.getAllShares().get(i).getShareType())){
                    if(mPresenter.getAllShares().get(i).getCompanyId().equals(shareFriendInfo.getCompanyId())){
                        mPresenter.getAllShares().remove(i);
                        break;
                    }
                }
            }
            for(int j = 0; j < mPresenter.getCompanyShares().size(); j++){
                if(mPresenter.getCompanyShares().get(j).getCompanyId().equals(shareFriendInfo.getCompanyId())){
                    mPresenter.getCompanyShares().remove(j);
                    break;
                }
            }
            showShareFriends(mPresenter.getCompanyShares());
            setShareFriendsEnabled(mPresenter.getAllShares().size()>0);
        }
        MethodTrace.exit(59834);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(59827);
        MethodTrace.traceClick(v);
        int id = v.getId();
        // The title back button returns the counts exactly as the hardware back key does.
        if (id == ViewIds.title_left_image) {
            finishWithResult();
        } else if (id == ViewIds.title_right_image) {
            // allShares holds at most 6 entries, users and companies counted together. For
            // example, 4 users plus 2 companies block the add and show a toast. Which message
            // appears depends only on app type 101 and the "DHPenetrate" ability.
            if (mPresenter.getAllShares().size() >= 6) {
                if(ProviderFactory.getAppProvider().getAppType() == 101 && mPresenter.getDevice().getCloudDevice().hasAbility("DHPenetrate"))
                    this.showToastInfo(StringIds.deposit_or_share_max, Toast.LENGTH_SHORT);
                else
                    this.showToastInfo(StringIds.device_function_add_share_max, Toast.LENGTH_SHORT);
                MethodTrace.exit(59827);
                return;
            }
            // When deposit is supported and the device allows it, a restricted app of type 100
            // goes straight to adding a user. Any other app gets a popup window of type OPTION6
            // instead of a new screen. Devices outside the gate always go to the add-user screen.
            if(ProviderFactory.getKeyProvider().isDepositSupported()&& mPresenter.getDevice().getCloudDevice().hasAbility("DHPenetrate") && mPresenter.getDevice().getCloudDevice().getIsShared() != 1) {
                if(ProviderFactory.getAppProvider().isCompanyShareRestricted() && ProviderFactory.getAppProvider().getAppType() == 100) {
                    Intent intent = new Intent(DeviceShareListActivity.this, DeviceAddShareActivity.class);
                    intent.putExtra("deviceSN", mPresenter.getDevice().getIp());
                    intent.putExtra("shareUsers", (Serializable) mPresenter.getShareUsers());
                    goToActivityForResult(intent, 217);
                }else {
                    new PopWindowFactory().createPopWindow(this, PopWindowFactory.PopWindowType.OPTION6);
                }
            }else {
                Intent intent = new Intent(DeviceShareListActivity.this, DeviceAddShareActivity.class);
                intent.putExtra("deviceSN", mPresenter.getDevice().getIp());
                intent.putExtra("shareUsers", (Serializable) mPresenter.getShareUsers());
                goToActivityForResult(intent, 217);
            }
        }
        MethodTrace.exit(59827);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(59826);
        // The back key is consumed by returning true, so the result is set by finishWithResult and
        // the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            MethodTrace.exit(59826);
            return true;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.exit(59826);
        return onKeyDown;
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(59821);
        super.onMessageEvent(event);
        // Only DMSSCommonEvent codes are handled here; every other event stops after the
        // superclass handling.
        if (event instanceof DMSSCommonEvent) {
            if (DMSSCommonEvent.SHARE_TO_OTHER_USER.equals(event.getCode())) {
                Intent intent = new Intent(DeviceShareListActivity.this, DeviceAddShareActivity.class);
                intent.putExtra("deviceSN", mPresenter.getDevice().getIp());
                intent.putExtra("shareUsers", (Serializable) mPresenter.getShareUsers());
                goToActivityForResult(intent, 217);
            } else if (DMSSCommonEvent.SHARE_TO_OTHER_COMPANY.equals(event.getCode())) {
                // A restricted app of type 100 gets a non-cancelable update tip dialog instead of
                // the company flow, and the trace is closed before the early return.
                if(ProviderFactory.getAppProvider().isCompanyShareRestricted() && ProviderFactory.getAppProvider().getAppType() == 100){
                    UpdateTipDialog updateDialog = new UpdateTipDialog(this);
                    updateDialog.setCancelable(false);
                    updateDialog.show(getSupportFragmentManager(), "UpdateTipDialog");
                    MethodTrace.exit(59821);
                    return;
                }else {
                    // At most one company deposit is allowed; with one already present, a toast is
                    // shown and nothing opens.
                    if (mPresenter.getCompanyShares().size() >= 1 ){
                        showToastInfo(StringIds.deposit_only_one, Toast.LENGTH_SHORT);
                        MethodTrace.exit(59821);
                        return;
                    }
                    // The camera permission is checked before opening the QR capture screen.
                    // Without it, an explanation dialog comes first, and its positive button asks
                    // for the permission.
                    boolean isGranged = HiPermission.checkPermission(this, Manifest.permission.CAMERA);
                    if (!isGranged) {
                        String appName = null;
                        try {
                            ApplicationInfo info= getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                            // The app name for the message comes from the manifest meta-data key
                            // "app_name". If the package is not found, an empty string is
                            // substituted into the message format.
                            appName= info.metaData.getString("app_name");
                        }catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            appName = "";
                        }

                        String msg = getString(StringIds.permission_camera_tips);
                        String content = String.format(msg,appName);
                        new CommonAlertDialog.Builder(DeviceShareListActivity.this)
                                .setMessage(content)
                                .setPositiveButton(StringIds.smartconfig_next, new CommonAlertDialog.OnClickListener() {
                                    @Override
                                    public void onClick(CommonAlertDialog dialog, int which) {
                                        MethodTrace.enter(101761);
                                        HiPermission.create(DeviceShareListActivity.this).checkSinglePermission(Manifest.permission.CAMERA, new PermissionCallback() {
                                            @Override
                                            public void onClose() {

                                            }

                                            @Override
                                            public void onFinish() {
                                            }

                                            // After the refusal toast, the capture screen still
                                            // opens with request 124, just as when the permission
                                            // is granted.
                                            @Override
                                            public void onDeny(String permission, int position) {
                                                MethodTrace.enter(90408);
                                                DeviceShareListActivity.this.showToastInfo(StringIds.permission_refused_tips, Toast.LENGTH_SHORT);
                                                Intent intent = new Intent(DeviceShareListActivity.this, CaptureActivity.class);//CaptureActivity
                                                intent.putExtra("deviceSN", mPresenter.getDevice().getIp());
                                                intent.putExtra("companySharedEntities", (Serializable) mPresenter.getCompanyShares());
                                                intent.putExtra("type", "shareCompany");
                                                startActivityForResult(intent, 124);
                                                MethodTrace.exit(90408);
                                            }

                                            @Override
                                            public void onGuarantee(String permission, int position) {
                                                MethodTrace.enter(90409);
                                                Intent intent = new Intent(DeviceShareListActivity.this, CaptureActivity.class);
                                                intent.putExtra("deviceSN", mPresenter.getDevice().getIp());
                                                intent.putExtra("companySharedEntities", (Serializable) mPresenter.getCompanyShares());
                                                intent.putExtra("type", "shareCompany");
                                                startActivityForResult(intent, 124);
                                                MethodTrace.exit(90409);
                                            }
                                        });
                                        MethodTrace.exit(101761);
                                    }
                                })
                                .show();
                    } else {
                        // With the permission already granted, the capture screen opens directly.
                        // The current company entries are passed along with it.
                        Intent intent = new Intent(DeviceShareListActivity.this, CaptureActivity.class);//CaptureActivity
                        intent.putExtra("deviceSN", mPresenter.getDevice().getIp());
                        intent.putExtra("companySharedEntities", (Serializable) mPresenter.getCompanyShares());
                        intent.putExtra("type", "shareCompany");
                        startActivityForResult(intent, 124);
                    }
                }
            } else if(DMSSCommonEvent.SHARE_MODIFY_PERMISSION.equals(event.getCode())) {

            } else if (DMSSCommonEvent.SHARE_DEPOSIT_CANCEL.equals(event.getCode())) {
                // Opens the cancel-reason screen for the entry the presenter has selected; its
                // result is handled by the 220 branch.
                Intent intent = new Intent();
                intent.setClass(DeviceShareListActivity.this, DeviceDepositCancelReasonActivity.class);
                intent.putExtra("shareFriendInfo", (Serializable) mPresenter.getSelectedShareFriend());
                intent.putExtra("deviceSN", mPresenter.getDevice().getIp());
                goToActivityForResult(intent, 220);
            } else if (DMSSCommonEvent.SHARE_DEPOSIT_CONTINUE.equals(event.getCode())) {
                // The remaining deposit actions go straight to the presenter and act on its
                // selected entry; the repeat action passes the status string "3".
                mPresenter.addShareFriend(mPresenter.getSelectedShareFriend());
            } else if (DMSSCommonEvent.SHARE_DEPOSIT_REPEAT.equals(event.getCode())) {
                mPresenter.updateShareFriend(mPresenter.getSelectedShareFriend(), "3");
            } else if (DMSSCommonEvent.SHARE_DEPOSIT_DELETE.equals(event.getCode())) {
                mPresenter.removeShareFriend(mPresenter.getSelectedShareFriend());
            }
        }
        MethodTrace.exit(59821);
    }

    @Override
    public void setShareFriendsEnabled(boolean enabled) {
        MethodTrace.enter(59828);
        // Exactly one of the two views is visible after each call.
        if(enabled) {
            hasDataView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        } else {
            hasDataView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(59828);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
