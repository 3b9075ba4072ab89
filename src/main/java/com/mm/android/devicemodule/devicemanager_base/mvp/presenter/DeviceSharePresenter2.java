/*
 * Shows and changes the people and companies a device is shared with, and runs the deposit
 * requests for company shares. The device comes from the "shareDevice" extra, through
 * dispatchIntentData or dispatchBundleData, and it must be set before any request, because each
 * request reads its SN. setShareEnabled fetches the share list into shareFriends; when the app
 * type is 101 it also splits that list into userShareFriends (share type "0") and
 * companyShareFriends (all other types). removeShareFriend and addShareFriend each confirm through
 * a dialog, call the model, and then change those same three lists in place. The views are redrawn
 * from those lists. updateShareFriend hands deposit changes to DeviceDepositActivity.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.mm.android.devicemodule.devicemanager_base.contract.ShareFriendPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.ShareFriendView2;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceShareModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ShareDeviceModelImpl;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.sharedeposit.DeviceDepositActivity;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dialog.SingleWheelPickerDialog;
import com.mm.android.mobilecommon.entity.RestApiUtil;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.share.DeviceShareInfo;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SendBroadcastActionUtil;
import com.mm.android.mobilecommon.utils.UIUtils;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * @file DeviceSharePresenter2.java
 * @brief Function:设备分享给好友
 */
public class DeviceSharePresenter2<T extends ShareFriendView2, K extends DeviceShareModel> extends BasePresenter<T> implements ShareFriendPresenter {

    /**
     * Full share list from the latest load; the other two lists are built from its entries.
     */
    private ArrayList<ShareFriendInfo> shareFriends;

    /**
     * Entries with share type "0"; filled only when the app type is 101.
     */
    private ArrayList<ShareFriendInfo> userShareFriends;

    /**
     * Entries of any share type other than "0", filled under the same condition as
     * userShareFriends.
     */
    private ArrayList<ShareFriendInfo> companyShareFriends;

    /**
     * Set only through setSelectedShareInfo and returned by getCurrentShareFriend; no other code
     * here reads it.
     */
    private ShareFriendInfo selectedShareInfo;

    private K model;

    private Context context;

    /**
     * Null until dispatchIntentData or dispatchBundleData supplies it; every request method
     * dereferences it.
     */
    private Device sharedDevice;

    /**
     * Supplies the fragment manager for the picker and starts the deposit screen for a result.
     */
    private FragmentActivity activity;

    /**
     * The lists start empty, so the getters return a list rather than null before the first load.
     * The model is a ShareDeviceModelImpl whatever type K is bound to.
     */
    public DeviceSharePresenter2(T mView, Context context, FragmentActivity activity) {
        super(mView);
        MethodTrace.enter(54166);
        this.context = context;
        this.activity = activity;
        shareFriends = new ArrayList<>();
        userShareFriends = new ArrayList<>();
        companyShareFriends = new ArrayList<>();
        model = (K) new ShareDeviceModelImpl();
        MethodTrace.exit(54166);
    }

    public void setSelectedShareInfo(ShareFriendInfo selectedShareInfo) {
        this.selectedShareInfo = selectedShareInfo;
    }

    /**
     * Offers four deposit periods in a wheel picker. On confirm it sends a deposit request for the
     * friend's company and marks matching company entries once the request succeeds.
     */
    @Override
    public void addShareFriend(final ShareFriendInfo friendInfo) {
        MethodTrace.enter(54172);
        ArrayList<String> list = new ArrayList<>();
        // The order of these labels must match the case numbers in the switch below, which turn
        // the picked index back into days.
        list.add(30 + context.getString(StringIds.deposit_day));
        list.add(90 + context.getString(StringIds.deposit_day));
        list.add(180 + context.getString(StringIds.deposit_day));
        list.add(365 + context.getString(StringIds.deposit_day));

        final SingleWheelPickerDialog dialog = SingleWheelPickerDialog.newInstance(context.getResources().getString(StringIds.deposit_period), "", list, 0);
        dialog.setConfirmButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(86794);
                MethodTrace.traceClick(v);
                dialog.dismiss();
                // The picker is dismissed before the double-click check, so a fast second tap
                // closes it without sending a request.
                if (UIUtils.isFastDoubleClick()) {
                    MethodTrace.exit(86794);
                    return;
                }
                // The 30-day default also covers any index outside 0 to 3. For example, index 2
                // gives 180 days, and 180 is sent as the string "180".
                int days = 30;
                int selectedIndex = dialog.getCurrentSelectedIndex();
                switch (selectedIndex) {
                    case 0:
                        days = 30;
                        break;
                    case 1:
                        days = 90;
                        break;
                    case 2:
                        days = 180;
                        break;
                    case 3:
                        days = 365;
                        break;
                }
                LogHelper.d("blue", "select end days = " + days, null);
                mView.get().showProgressDialog(StringIds.common_msg_wait, false);
                LCBusinessHandler handler = new LCBusinessHandler() {
                    @Override
                    public void handleBusiness(Message msg) {
                        MethodTrace.enter(79699);
                        mView.get().hideProgressDialog();
                        if (msg.what == 1) {
                            mView.get().showToastInfo(StringIds.deposit_continue_success, Toast.LENGTH_SHORT);
                            // Entries of share type "1" with the same company id get deposit
                            // status "7". After a load, companyShareFriends holds the same objects
                            // as shareFriends, so the second loop sets the same value again.
                            // getCompanyId() must be non-null on each type "1" entry, because
                            // equals is called on it.
                            for (ShareFriendInfo info : shareFriends) {
                                if ("1".equals(info.getShareType()) && info.getCompanyId().equals(friendInfo.getCompanyId())) {
                                    info.setDepositStatus("7");
                                }
                            }

                            for (ShareFriendInfo info : companyShareFriends) {
                                if ("1".equals(info.getShareType()) && info.getCompanyId().equals(friendInfo.getCompanyId())) {
                                    info.setDepositStatus("7");
                                }
                            }

                            // Only the company list is redrawn after a deposit.
                            mView.get().showShareFriends(companyShareFriends);
                        } else {
                            // On failure, msg.obj is expected to be a BusinessException, which is
                            // turned into a readable tip.
                            mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                        }
                        MethodTrace.exit(79699);
                    }
                };
                // The request carries the device SN, the company id, the fixed value "2", the
                // friend's functions as a string, the day count as text and the device name.
                model.shareDeviceToFriend(handler, sharedDevice.getCloudDevice().getSN(), friendInfo.getCompanyId(), "2", RestApiUtil.FunctionToString(friendInfo.getFunction()), String.valueOf(days), sharedDevice.getCloudDevice().getDeviceName());
                MethodTrace.exit(86794);
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "SingleWheelPickerDialog");
        MethodTrace.exit(54172);
    }

    @Override
    public ArrayList<ShareFriendInfo> getShareFriendList() {
        return shareFriends;
    }

    /**
     * Returns the same list object as getShareFriendList, so a change made through either one is
     * seen by both.
     */
    @Override
    public ArrayList<ShareFriendInfo> getSelectedShareFriends() {
        return shareFriends;
    }

    /**
     * Starts DeviceDepositActivity with the device SN, the company, and operateType. The result
     * comes back to the activity's onActivityResult with request code 219.
     */
    @Override
    public void updateShareFriend(ShareFriendInfo shareInfo, String operateType) {
        MethodTrace.enter(54173);
        Intent intent = new Intent(context, DeviceDepositActivity.class);
        intent.putExtra("deviceSN", sharedDevice.getCloudDevice().getSN());
        intent.putExtra("companyId", shareInfo.getCompanyId());
        intent.putExtra("companyName", shareInfo.getCompanyName());
        intent.putExtra("operateType", operateType);
        activity.startActivityForResult(intent, 219);
        MethodTrace.exit(54173);
    }

    @Override
    public Device getShareDevice() {
        return sharedDevice;
    }

    @Override
    public ShareFriendInfo getCurrentShareFriend() {
        return selectedShareInfo;
    }

    /**
     * A non-null bundle replaces the device with its "shareDevice" entry; a null bundle keeps the
     * current device.
     */
    @Override
    public void dispatchBundleData(Bundle savedInstanceState) {
        MethodTrace.enter(54168);
        super.dispatchBundleData(savedInstanceState);
        if (savedInstanceState != null) {
            this.sharedDevice = (Device) savedInstanceState.getSerializable("shareDevice");
        }
        MethodTrace.exit(54168);
    }

    /**
     * Same as the bundle path; whichever of the two runs last decides the device.
     */
    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(54167);
        super.dispatchIntentData(intent);
        if (intent != null) {
            this.sharedDevice = (Device) intent.getSerializableExtra("shareDevice");
        }
        MethodTrace.exit(54167);
    }

    /**
     * Returns the company list as it stands; no request is made.
     */
    @Override
    public ArrayList<ShareFriendInfo> loadShareFriends() {
        return companyShareFriends;
    }

    //站内好友分享取消分享
    @Override
    public void removeShareFriend(final ShareFriendInfo friendInfo) {
        // Asks for confirmation and then removes the friend's share. The prompt and the result
        // toasts depend on the friend's deposit status.
        MethodTrace.enter(54171);
        // Status "0", "2" and "1" each get their own prompt; an empty status or any other value
        // keeps the default cancel-share text.
        String message = context.getString(StringIds.device_function_cancel_share_tips);

        if (!TextUtils.isEmpty(friendInfo.getDepositStatus())) {
            if ("0".equals(friendInfo.getDepositStatus())) {
                message = context.getString(StringIds.cancel_application1_ornot);
            } else if ("2".equals(friendInfo.getDepositStatus())) {
                message = context.getString(StringIds.deposit_cancel_ornot);
            } else if ("1".equals(friendInfo.getDepositStatus())) {
                message = context.getString(StringIds.cancel_application2_ornot);
            }
        }

        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(101379);
                        // The model receives both the friend being removed and the full current
                        // shareFriends list.
                        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
                        LCBusinessHandler handler = new LCBusinessHandler() {
                            @Override
                            public void handleBusiness(Message msg) {
                                MethodTrace.enter(89109);
                                mView.get().hideProgressDialog();
                                if (msg.what == 1) {
                                    boolean result = (boolean) msg.obj;
                                    // A true result means the removal succeeded; the success toast
                                    // follows the same status mapping as the prompt, with 20000
                                    // passed as the duration.
                                    if (result) {
                                        if (!TextUtils.isEmpty(friendInfo.getDepositStatus())) {
                                            if ("0".equals(friendInfo.getDepositStatus())) {
                                                mView.get().showToastInfo(StringIds.cancel_application1_success, 20000);
                                            } else if ("2".equals(friendInfo.getDepositStatus())) {
                                                mView.get().showToastInfo(StringIds.deposit_cancel_success, 20000);
                                            } else if ("1".equals(friendInfo.getDepositStatus())) {
                                                mView.get().showToastInfo(StringIds.cancel_application2_success, 20000);
                                            }
                                        } else {
                                            mView.get().showToastInfo(StringIds.device_function_share_cancel_success, 20000);
                                        }
                                        // For app type 101, the friend is removed from
                                        // shareFriends by user id for type "0" and by company id
                                        // for type "1". The break after each remove is needed,
                                        // because j holds the starting size and further steps
                                        // would index past the shrunk list.
                                        if (ProviderFactory.getAppProvider().getAppType() == 101) {
                                            for (int i = 0, j = shareFriends.size(); i < j; i++) {
                                                if ("0".equals(shareFriends.get(i).getShareType())) {
                                                    if (shareFriends.get(i).getUserId().equals(friendInfo.getUserId())) {
                                                        shareFriends.remove(i);
                                                        break;
                                                    }
                                                } else if ("1".equals(shareFriends.get(i).getShareType())) {
                                                    if (shareFriends.get(i).getCompanyId().equals(friendInfo.getCompanyId())) {
                                                        shareFriends.remove(i);
                                                        break;
                                                    }
                                                }
                                            }

                                            // Only the sub-list matching the friend's share type
                                            // is pruned and redrawn; a friend of any other type
                                            // leaves both sub-lists unchanged.
                                            if ("0".equals(friendInfo.getShareType())) {
                                                for (int i = 0, j = userShareFriends.size(); i < j; i++) {
                                                    if (userShareFriends.get(i).getUserId().equals(friendInfo.getUserId())) {
                                                        userShareFriends.remove(i);
                                                        break;
                                                    }
                                                }
                                                mView.get().showShareResults(userShareFriends);
                                            } else if ("1".equals(friendInfo.getShareType())) {
                                                for (int i = 0, j = companyShareFriends.size(); i < j; i++) {
                                                    if (companyShareFriends.get(i).getCompanyId().equals(friendInfo.getCompanyId())) {
                                                        companyShareFriends.remove(i);
                                                        break;
                                                    }
                                                }
                                                mView.get().showShareFriends(companyShareFriends);
                                            }
                                        } else {
                                            // Other app types rebuild the list without every entry
                                            // that has the friend's user id, so duplicates go too.
                                            // Each entry's getUserId() must be non-null.
                                            ArrayList<ShareFriendInfo> tempList = new ArrayList<>();
                                            for (ShareFriendInfo info : shareFriends) {
                                                if (!info.getUserId().equals(friendInfo.getUserId())) {
                                                    tempList.add(info);
                                                }
                                            }
                                            shareFriends.clear();
                                            shareFriends.addAll(tempList);
                                            mView.get().showShareResults(shareFriends);
                                        }
                                        // The enabled state follows the full list; for example, it
                                        // turns off when the last share is removed.
                                        mView.get().setShareFriendsEnabled(shareFriends.size() > 0);
                                    } else {
                                        // A false result shows a failure toast chosen by status
                                        // and leaves the lists unchanged.
                                        if (!TextUtils.isEmpty(friendInfo.getDepositStatus())) {
                                            if ("0".equals(friendInfo.getDepositStatus())) {
                                                mView.get().showToastInfo(StringIds.cancel_application1_failed, 20000);
                                            } else if ("2".equals(friendInfo.getDepositStatus())) {
                                                mView.get().showToastInfo(StringIds.deposit_cancel_failed, 20000);
                                            } else if ("1".equals(friendInfo.getDepositStatus())) {
                                                mView.get().showToastInfo(StringIds.cancel_application2_failed, 20000);
                                            }
                                        } else {
                                            mView.get().showToastInfo(StringIds.device_function_share_cancel_error, Toast.LENGTH_SHORT);
                                        }
                                    }
                                } else {
                                    // A result other than 1 carries a BusinessException in
                                    // msg.obj.
                                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                                }
                                MethodTrace.exit(89109);
                            }
                        };
                        model.shareToFriends(handler, sharedDevice.getCloudDevice().getSN(), friendInfo, shareFriends);
                        MethodTrace.exit(101379);
                    }
                })
                .setNegativeButton(StringIds.common_cancel, null)
                .show();
        MethodTrace.exit(54171);
    }

    /**
     * Returns the user-only list only when the app type is 101 and the device has the
     * "DHPenetrate" ability; otherwise it returns the full list. sharedDevice must already be set.
     */
    @Override
    public ArrayList<ShareFriendInfo> getFilteredShareFriends() {
        MethodTrace.enter(54169);
        if (ProviderFactory.getAppProvider().getAppType() == 101 && getShareDevice().getCloudDevice().hasAbility("DHPenetrate")) {
            MethodTrace.exit(54169);
            return userShareFriends;
        }
        MethodTrace.exit(54169);
        return shareFriends;
    }

    /**
     * Loads the share list for the device; show only decides whether the wait dialog appears, and
     * the handler hides it in every case.
     */
    @Override
    public void setShareEnabled(boolean show) {
        MethodTrace.enter(54170);
        if (show) {
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        }
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(87760);
                mView.get().hideProgressDialog();
                if (msg.what == 1000) {
                    Object result = msg.obj;
                    List<ShareFriendInfo> friendInfos = new ArrayList<>();
                    // A null result becomes an empty list. A non-null result must return a
                    // non-null list, or addAll throws.
                    if (null == result) {
                        friendInfos = new ArrayList<>();
                    } else {
                        friendInfos = ((DeviceShareInfo) result).getShareFriendInfolist();
                    }
                    // Clearing and refilling keeps the same list object, so lists handed out
                    // earlier by the getters stay current.
                    shareFriends.clear();
                    shareFriends.addAll(friendInfos);
                    mView.get().setShareFriendsEnabled(shareFriends.size() > 0);
                    // Example: share types "0", "1", "0" give two user entries and one company
                    // entry. A null type goes to the company list.
                    if (ProviderFactory.getAppProvider().getAppType() == 101) {
                        userShareFriends.clear();
                        companyShareFriends.clear();
                        for (ShareFriendInfo info : shareFriends) {
                            if ("0".equals(info.getShareType())) {
                                userShareFriends.add(info);
                            } else {
                                companyShareFriends.add(info);
                            }
                        }
                        mView.get().showShareResults(userShareFriends);
                        mView.get().showShareFriends(companyShareFriends);
                    } else {
                        mView.get().showShareResults(shareFriends);
                    }
                } else if (msg.what == 2) {
                    if (msg.arg1 == 2027) {
                        mView.get().showToastInfo(StringIds.user_login_token_invalid, Toast.LENGTH_SHORT);
                        shareFriends.clear();
                        userShareFriends.clear();
                        companyShareFriends.clear();
                        SendBroadcastActionUtil.sendLoginOutAction(context, 2027);
                    } else {
                        mView.get().showToastInfo(StringIds.device_function_share_list_fail, Toast.LENGTH_SHORT);
                        shareFriends.clear();
                        userShareFriends.clear();
                        companyShareFriends.clear();
                    }
                }
                // Runs after every response; results other than 1000 and 2 leave the lists as they
                // were.
                mView.get().hideShareFriends();
                MethodTrace.exit(87760);
            }
        };
        // The device SN is read here, so sharedDevice must be set before this call.
        model.cancelShare(handler, sharedDevice.getCloudDevice().getSN());
        MethodTrace.exit(54170);
    }
}
