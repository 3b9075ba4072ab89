/*
 * Backs a device-sharing screen: it stores the serial number and the existing share users passed
 * in through a Bundle or Intent, checks a target account, and after a confirmation dialog sends a
 * share request from a task run by RxThread. Results come back through handler messages that hide
 * the progress dialog and drive the view. The presenter also cancels one friend's share and
 * reloads the share list, keeping friendList and userShareList in step with what the view shows. A
 * dispatch method must run first, because deviceSn, shareUsers and restrictedDevice are all set
 * there and read by every later call.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import app.ui.strings.StringIds;
import app.device.utils.AppUtils;
import app.provider2.ProviderFactory;
import com.mm.android.devicemodule.devicemanager_base.contract.ShareView;
import com.mm.android.devicemodule.devicemanager_base.contract.SharePresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ShareDeviceModelImpl;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.bean.AccountState;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.share.DeviceShareInfo;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.entity.share.ShareInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.CountryHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SendBroadcastActionUtil;
import com.mm.android.mobilecommon.utils.StringHelper;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * Every callback calls mView.get() without a null check, so the view must still be attached when
 * dialogs and handler messages fire.
 */
public class DeviceSharePresenter3<T extends ShareView> extends BasePresenter<T> implements SharePresenter {
    /**
     * Filled only by dispatchIntentData; its cloud device type is checked for the type-17 and
     * type-20 cases.
     */
    private Device device;
    private Context context;
    /**
     * Serial used for every local DeviceDao lookup and every remote share call; it stays null
     * until a dispatch method runs.
     */
    private String deviceSn;
    /**
     * Share users passed in by the caller; isValidShareAccount reads it for the limit and
     * duplicate checks, and a null list skips both.
     */
    private List<ShareFriendInfo> shareUsers;
    /**
     * Current share list, refilled by the setShareEnabled handler, trimmed after a cancel in
     * shareToFriend, and handed to shareModel.shareToFriends; it is only cleared and refilled,
     * never replaced.
     */
    private ArrayList<ShareFriendInfo> friendList;
    /**
     * Entries of friendList whose share type is "0"; it is kept and shown only when the current
     * platform is 101.
     */
    private ArrayList<ShareFriendInfo> userShareList;
    /**
     * Set true once the local device type is 11 and never set back to false; it makes the share
     * request send an empty functions string.
     */
    private boolean restrictedDevice;
    private ShareDeviceModelImpl shareModel;

    public DeviceSharePresenter3(T view, Context context) {
        super(view);
        MethodTrace.begin(90629);
        this.context = context;

        // Lists start empty so handlers can clear and refill them even before the first load.
        friendList = new ArrayList<>();
        userShareList = new ArrayList<>();
        shareModel = new ShareDeviceModelImpl();
        MethodTrace.end(90629);
    }

    /**
     * Returns false when the account must not be shared to and shows a toast for each reason
     * except an empty account. The checks run in order: empty, own account, six-user limit,
     * already shared. A null account throws at length().
     */
    private boolean isValidShareAccount(String account, Context mContext) {
        MethodTrace.begin(90640);
        if (account.length() == 0) {
            MethodTrace.end(90640);
            return false;
        }

        UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
        // The phone is compared exactly. The email branch lowercases both sides and is reached
        // only when the phone branch is not taken, so a user with a supported country and a stored
        // phone never gets the email check.
        if (CountryHelper.supportPhone(userInfo.getCountry()) && !TextUtils.isEmpty(userInfo.getPhone())) {
            if (account.equals(userInfo.getPhone())) {
                mView.get().showToastInfo(mContext.getString(StringIds.device_function_add_share_not_to_self), Toast.LENGTH_SHORT);
                MethodTrace.end(90640);
                return false;
            }
        } else if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getAccountEmail())) {
            if (account.toLowerCase().equals(ProviderFactory.getUserProvider().getAccountEmail().toLowerCase())) {
                mView.get().showToastInfo(mContext.getString(StringIds.device_function_add_share_not_to_self), Toast.LENGTH_SHORT);
                MethodTrace.end(90640);
                return false;
            }
        }

        if (shareUsers != null) {
            // The limit is checked before duplicates: with 6 existing users even a new account is
            // rejected, while 5 existing users still allow a sixth.
            if (shareUsers.size() >= 6) {
                mView.get().showToastInfo(mContext.getString(StringIds.device_function_add_share_max), Toast.LENGTH_SHORT);
                MethodTrace.end(90640);
                return false;
            }

            for (ShareFriendInfo shareUser : shareUsers) {
                if (shareUser.getAccount().toLowerCase().equals(account.toLowerCase())) {
                    mView.get().showToastInfo(mContext.getString(StringIds.device_function_add_shared_account), Toast.LENGTH_SHORT);
                    MethodTrace.end(90640);
                    return false;
                }
            }
        }
        MethodTrace.end(90640);
        return true;
    }

    /**
     * Builds a result handler and a task, then starts the task through RxThread and returns at
     * once. The task reports back only through shareHandler: what 1 carries the share result
     * string, and what 2 carries an Integer code or a BusinessException.
     */
    private void shareDevice(String account, String shareCodeNum) {
        MethodTrace.begin(90641);
        final LCBusinessHandler shareHandler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message message) {
                MethodTrace.begin(90799);
                // Hides the dialog that shareByLink's confirm button showed, whatever the outcome.
                mView.get().hideProgressDialog();
                if (message.what == 1) {
                    mView.get().showToastInfo(StringIds.device_function_share_success, 20000);
                    // On success obj is the string returned by shareDeviceToAccounts, passed on to
                    // showShareResult with the target account.
                    String excodeUrl = (String) message.obj;
                    mView.get().showShareResult(20000, account, excodeUrl);
                } else {
                    // An Integer obj is a code chosen in doTask (-100 for a missing local device,
                    // or the mapped account-state codes). A BusinessException obj comes from the
                    // pass-through error codes. With a null obj, only the dialog is hidden.
                    if (null != message.obj && message.obj instanceof Integer) {
                        int type = (int) message.obj;
                        mView.get().showShareError(type);
                    } else if (null != message.obj) {
                        String errorInfo = UniBusinessErrorTip.getErrorTip(
                                (BusinessException) message.obj, context);
                        mView.get().showToastInfo(errorInfo, Toast.LENGTH_SHORT);
                    }
                }
                MethodTrace.end(90799);
            }
        };

        BaseRxOnSubscribe task = new BaseRxOnSubscribe(shareHandler) {
            // Builds a one-entry ShareInfo list, resolves the device credentials from the local
            // database, then calls the share service; failures other than the pass-through codes
            // are turned into a result code from account states.
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(102932);
                List<ShareInfo> shareInfos = new ArrayList<>();
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setAccount(account);
                // A restricted device (type 11) sends an empty functions string instead of
                // shareCodeNum.
                shareInfo.setFunctions(restrictedDevice ? "" : shareCodeNum);
                // Anything StringHelper.isPhone rejects is sent as an email account.
                if (StringHelper.isPhone(account)) {
                    shareInfo.setAccountType(UniAccountUniversalInfo.AccountType.Phone.name());
                } else {
                    shareInfo.setAccountType(UniAccountUniversalInfo.AccountType.Email.name());
                }
                shareInfos.add(shareInfo);

                // The device is looked up locally under the username from getUsername(3). If it is
                // not found, the message is what 2 with obj -100 and no remote call is made.
                DeviceEntity deviceEntity = DeviceDao.getInstance(context,
                        ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(deviceSn);
                if (null == deviceEntity) {
                    shareHandler.obtainMessage(2, -100).sendToTarget();
                    MethodTrace.end(102932);
                    return;
                }
                String deviceUserName = deviceEntity.getUserName();
                String devicePwd = deviceEntity.getRealPwd();
                try {
                    String excodeUrl = ProviderFactory.getSaasProvider().shareDeviceToAccounts(
                            deviceUserName, devicePwd, deviceSn, "", shareInfos, 15000);

                    if (null != shareHandler) {
                        shareHandler.obtainMessage(1, excodeUrl).sendToTarget();
                    }
                } catch (BusinessException businessException) {
                    // These errors are passed on to the view as they are
                    if (businessException.errorCode == 22005
                            || businessException.errorCode == 23036
                    ) {
                        // The error code and expand code ride in arg1 and arg2 and the exception
                        // in obj, so the handler's else-if branch shows the business error tip
                        // text.
                        shareHandler.obtainMessage(2, businessException.errorCode, businessException.expandCode, businessException).sendToTarget();
                        MethodTrace.end(102932);
                        return;
                    }

                    // For any other error, the task asks the service for the states of the target
                    // account and of the user's own account. The own account is the API email, or
                    // the user provider's account name when that email is empty.
                    int errorCode = 3;
                    ArrayList<String> accounts = new ArrayList<>();
                    accounts.add(account);
                    String emailAccount = TextUtils.isEmpty(ProviderFactory.getApiAccountCustomProvider().getAccountEmail()) ?
                            ProviderFactory.getUserProvider().getAccountName()
                            : ProviderFactory.getApiAccountCustomProvider().getAccountEmail();
                    accounts.add(emailAccount);

                    // Despite the names, emailReturnState holds the own account's state and
                    // phoneReturnState the target's, whatever their types; either stays empty when
                    // the service returns no matching entry.
                    String emailReturnState = "";
                    String phoneReturnState = "";

                    List<AccountState> accountStates = ProviderFactory.getSaasProvider().queryAccountStates(accounts, AppUtils.getVersionName(context), 15000);
                    if (null != accountStates) {
                        // The own account is tested first, so if the target equals it (ignoring
                        // case) its state fills only emailReturnState.
                        for (int i = 0; i < accountStates.size(); i++) {
                            if (emailAccount.equalsIgnoreCase(accountStates.get(i).getAccount())) {
                                emailReturnState = accountStates.get(i).getState();
                            } else if (account.equalsIgnoreCase(accountStates.get(i).getAccount())) {
                                phoneReturnState = accountStates.get(i).getState();
                            }
                        }
                    }

                    // Map the own account state and the target account state to a result code for the view
                    if ("upgradeable".equals(emailReturnState)) {
                        // Traced across the branches. Own upgradeable with target registered gives
                        // 1, and with target unregistered gives 3. Own unregistered with any known
                        // target state gives -1. Own registered with target upgradeable gives 2,
                        // and with target unregistered it keeps 3. Every other pair, including
                        // empty states, gives -100.
                        if ("upgradeable".equals(phoneReturnState)) {
                            errorCode = -100;
                        } else if ("unregistered".equals(phoneReturnState)) {
                            errorCode = 3;
                        } else if ("registered".equals(phoneReturnState)) {
                            errorCode = 1;
                        } else {
                            errorCode = -100;
                        }
                    } else if ("unregistered".equals(emailReturnState)) {
                        if ("upgradeable".equals(phoneReturnState)
                                || "unregistered".equals(phoneReturnState)
                                || "registered".equals(phoneReturnState)) {
                            errorCode = -1;
                        } else {
                            errorCode = -100;
                        }
                    } else if ("registered".equals(emailReturnState)) {
                        if ("upgradeable".equals(phoneReturnState)) {
                            errorCode = 2;
                        } else if ("unregistered".equals(phoneReturnState)) {
                            // keeps the default code
                        } else if ("registered".equals(phoneReturnState)) {
                            errorCode = -100;
                        } else {
                            errorCode = -100;
                        }
                    } else {
                        errorCode = -100;
                    }
                    if (null != shareHandler) {
                        // The code goes in obj as an Integer, so the handler routes it to
                        // showShareError.
                        shareHandler.obtainMessage(2, errorCode).sendToTarget();
                    }
                }
                MethodTrace.end(102932);
            }
        };
        new RxThread().createThread(task);
        MethodTrace.end(90641);
    }

    /**
     * Runs the account checks first and does nothing more if they fail. Otherwise it shows a
     * non-cancelable confirmation; confirm shows the progress dialog and starts shareDevice, and
     * cancel closes the dialog without sharing.
     */
    @Override
    public void shareByLink(final String account, final String shareCodeNum, final Context mContext) {
        MethodTrace.begin(90634);
        if (isValidShareAccount(account, mContext)) {
            new CommonAlertDialog.Builder(mContext)
                    .setMessage(StringIds.device_function_add_share_tips)
                    .setCancelable(false)
                    .setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.begin(102694);
                            // This progress dialog is hidden only by shareDevice's handler once a
                            // message arrives.
                            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
                            LogHelper.d("blue", "start share getCurrentPlatform:" + ProviderFactory.getAppProvider().getCurrentPlatform(), null);
                            shareDevice(account, shareCodeNum);
                            MethodTrace.end(102694);
                        }
                    })
                    .setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                        }
                    }).show();
        }
        MethodTrace.end(90634);
    }

    /**
     * Reads the serial and share users from a Bundle; the cast of "shareUsers" is unchecked and
     * assumes the caller stored a List of ShareFriendInfo. Unlike dispatchIntentData it reads no
     * Device and makes no type-17 or type-20 checks.
     */
    @Override
    public void dispatchBundleData(Bundle b) {
        MethodTrace.begin(90632);
        super.dispatchBundleData(b);
        if (null != b) {
            deviceSn = b.getString("deviceSN");
            shareUsers = (List<ShareFriendInfo>) b.getSerializable("shareUsers");
            DeviceEntity entity = DeviceDao.getInstance(context,
                    ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(deviceSn);
            // Only type 11 calls showShareCount, and since restrictedDevice was just set true the
            // value is always 8. Other types leave the flag as it was and never call
            // showShareCount.
            if (null != entity && entity.getDeviceType() == 11) {
                restrictedDevice = true;
                mView.get().showShareCount(restrictedDevice ? 8 : 0);
            }
        }
        MethodTrace.end(90632);
    }

    /**
     * Reads the Device object, serial and share users from the Intent, then applies the same
     * type-11 restriction as the bundle path. The type-17 and type-20 checks are independent and
     * pass if either the Intent's cloud device or the local entity has that type.
     */
    @Override
    public void dispatchIntentData(Intent i) {
        MethodTrace.begin(90631);
        super.dispatchIntentData(i);
        if (null != i) {
            device = (Device) i.getSerializableExtra("device");
            deviceSn = i.getStringExtra("deviceSN");
            shareUsers = (List<ShareFriendInfo>) i.getSerializableExtra("shareUsers");

            DeviceEntity entity = DeviceDao.getInstance(context,
                    ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(deviceSn);
            if (null != entity && entity.getDeviceType() == 11) {
                restrictedDevice = true;
                mView.get().showShareCount(restrictedDevice ? 8 : 0);
            }
            if ((null != device && null != device.getCloudDevice() && device.getCloudDevice().getDeviceType() == 17)
                    || (null != entity && entity.getDeviceType() == 17)) {
                mView.get().setShareEmpty(true);
            }
            if ((null != device && null != device.getCloudDevice() && device.getCloudDevice().getDeviceType() == 20)
                    || (null != entity && entity.getDeviceType() == 20)) {
                // Type 20 sets both the loading and the empty flags, while type 17 sets only
                // empty.
                mView.get().setShareLoading(true);
                mView.get().setShareEmpty(true);
            }
        }
        MethodTrace.end(90631);
    }

    /**
     * Picks the confirmation text from the friend's deposit status: "0", "2" and "1" each have
     * their own text, and empty or any other value keeps the default cancel-share tip. Confirm
     * sends shareModel.shareToFriends with a handler that expects what 1 with a Boolean obj, or
     * another what with a BusinessException obj.
     */
    @Override
    public void shareToFriend(final ShareFriendInfo friend) {
        MethodTrace.begin(90637);
        String title = context.getString(StringIds.device_function_cancel_share_tips);

        if (!TextUtils.isEmpty(friend.getDepositStatus())) {
            if ("0".equals(friend.getDepositStatus())) {
                title = context.getString(StringIds.cancel_application1_ornot);
            } else if ("2".equals(friend.getDepositStatus())) {
                title = context.getString(StringIds.deposit_cancel_ornot);
            } else if ("1".equals(friend.getDepositStatus())) {
                title = context.getString(StringIds.cancel_application2_ornot);
            }
        }
        new CommonAlertDialog.Builder(context)
                .setMessage(title)
                .setCancelable(false)
                .setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.begin(49143);
                        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
                        final LCBusinessHandler shareHandler = new LCBusinessHandler() {
                            @Override
                            public void handleBusiness(Message message) {
                                MethodTrace.begin(101074);
                                mView.get().hideProgressDialog();
                                if (message.what == 1) {
                                    // obj is unboxed as a Boolean, where true means the cancel
                                    // went through and false gives the matching failure toast.
                                    if ((Boolean) message.obj) {
                                        if (!TextUtils.isEmpty(friend.getDepositStatus())) {
                                            if ("0".equals(friend.getDepositStatus())) {
                                                mView.get().showToastInfo(StringIds.cancel_application1_success, 20000);
                                            } else if ("2".equals(friend.getDepositStatus())) {
                                                mView.get().showToastInfo(StringIds.deposit_cancel_success, 20000);
                                            } else if ("1".equals(friend.getDepositStatus())) {
                                                mView.get().showToastInfo(StringIds.cancel_application2_success, 20000);
                                            }
                                        } else {
                                            mView.get().showToastInfo(StringIds.device_function_share_cancel_success, 20000);
                                        }
                                        // On platform 101 the first friendList entry matching the
                                        // friend is removed, by userId for share type "0" or by
                                        // companyId for type "1"; entries of other types never
                                        // match. The view is refreshed only when the friend's type
                                        // is "0", by showing the trimmed userShareList.
                                        if (ProviderFactory.getAppProvider().getCurrentPlatform() == 101) {
                                            for (int i = 0; i < friendList.size(); i++) {
                                                if ("0".equals(friendList.get(i).getShareType())) {
                                                    if (friendList.get(i).getUserId().equals(friend.getUserId())) {
                                                        friendList.remove(i);
                                                        break;
                                                    }
                                                } else if ("1".equals(friendList.get(i).getShareType())) {
                                                    if (friendList.get(i).getCompanyId().equals(friend.getCompanyId())) {
                                                        friendList.remove(i);
                                                        break;
                                                    }
                                                }
                                            }
                                            if ("0".equals(friend.getShareType())) {
                                                for (int j = 0; j < userShareList.size(); j++) {
                                                    if (userShareList.get(j).getUserId().equals(friend.getUserId())) {
                                                        userShareList.remove(j);
                                                        break;
                                                    }
                                                }
                                                mView.get().showShareFriends(userShareList);
                                            }
                                        } else {
                                            // Other platforms drop every entry with the friend's
                                            // userId, not just the first, and then refill
                                            // friendList in place, so the list object handed to
                                            // shareModel stays the same.
                                            ArrayList<ShareFriendInfo> friendList2 = new ArrayList<>();
                                            for (ShareFriendInfo info : friendList) {
                                                if (!info.getUserId().equals(friend.getUserId())) {
                                                    friendList2.add(info);
                                                }
                                            }
                                            friendList.clear();
                                            friendList.addAll(friendList2);
                                            mView.get().showShareFriends(friendList);
                                        }
                                        // Reflects the list after removal: cancelling the only
                                        // friend in a one-entry list sends false.
                                        mView.get().setShareEnabled(friendList.size() > 0);
                                    } else {
                                        if (!TextUtils.isEmpty(friend.getDepositStatus())) {
                                            if ("0".equals(friend.getDepositStatus())) {
                                                mView.get().showToastInfo(StringIds.cancel_application1_failed, 20000);
                                            } else if ("2".equals(friend.getDepositStatus())) {
                                                mView.get().showToastInfo(StringIds.deposit_cancel_failed, 20000);
                                            } else if ("1".equals(friend.getDepositStatus())) {
                                                mView.get().showToastInfo(StringIds.cancel_application2_failed, 20000);
                                            }
                                        } else {
                                            mView.get().showToastInfo(StringIds.device_function_share_cancel_error, Toast.LENGTH_SHORT);
                                        }
                                    }
                                } else {
                                    String errorInfo = UniBusinessErrorTip.getErrorTip((BusinessException) message.obj, context);
                                    mView.get().showToastInfo(errorInfo, Toast.LENGTH_SHORT);
                                }
                                MethodTrace.end(101074);
                            }
                        };
                        // deviceSn must already be set by a dispatch method; friendList is passed
                        // along with the chosen friend.
                        shareModel.shareToFriends(shareHandler, deviceSn, friend, friendList);
                        MethodTrace.end(49143);
                    }
                }).setNegativeButton(StringIds.common_cancel, null).show();
        MethodTrace.end(90637);
    }

    /**
     * Loads the share list by handing a handler to shareModel.cancelShare with the serial;
     * isShowDialog only decides whether the progress dialog appears, while the handler always
     * hides it and calls hideShareDialog.
     */
    @Override
    public void setShareEnabled(boolean isShowDialog) {
        MethodTrace.begin(90635);
        if (isShowDialog) {
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        }
        DHBaseHandler baseHandler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.begin(86869);
                mView.get().hideProgressDialog();
                if (msg.what == 1000) {
                    List<ShareFriendInfo> friends;
                    // what 1000 with a null obj means an empty list, and showShareProgress is
                    // skipped; otherwise the info's friend list must not be null, since size() is
                    // read from it.
                    if (msg.obj == null) {
                        friends = new ArrayList<>();
                    } else {
                        DeviceShareInfo shareInfo = (DeviceShareInfo) msg.obj;
                        friends = shareInfo.getShareFriendInfolist();
                        mView.get().showShareProgress(friends.size(), shareInfo.getAllowShareCount());
                    }
                    // The contents are replaced in place so the same instance stays shared with
                    // shareToFriend and shareModel.
                    friendList.clear();
                    friendList.addAll(friends);
                    mView.get().setShareEnabled(friendList.size() > 0);
                    // On platform 101 only share type "0" entries are shown; elsewhere the full
                    // list is shown.
                    if (ProviderFactory.getAppProvider().getCurrentPlatform() == 101) {
                        userShareList.clear();
                        for (ShareFriendInfo info : friendList) {
                            if ("0".equals(info.getShareType())) {
                                userShareList.add(info);
                            }
                        }
                        mView.get().showShareFriends(userShareList);
                    } else {
                        mView.get().showShareFriends(friendList);
                    }
                } else if (msg.what == 2) {
                    // arg1 2027 clears both lists and broadcasts a logout with that code; any
                    // other failure only toasts and clears. Neither path pushes the cleared lists
                    // to the view, and messages other than 1000 and 2 only close the dialogs.
                    if (msg.arg1 == 2027) {
                        mView.get().showToastInfo(StringIds.user_login_token_invalid, Toast.LENGTH_SHORT);
                        friendList.clear();
                        userShareList.clear();
                        SendBroadcastActionUtil.sendLoginOutAction(context, 2027);
                    } else {
                        mView.get().showToastInfo(StringIds.device_function_share_list_fail, Toast.LENGTH_SHORT);
                        friendList.clear();
                        userShareList.clear();
                    }
                }
                mView.get().hideShareDialog();
                MethodTrace.end(86869);
            }
        };
        shareModel.cancelShare(baseHandler, deviceSn);
        MethodTrace.end(90635);
    }

}
