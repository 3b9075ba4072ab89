/*
 * Manages sharing one device with other accounts. It reads the device serial, the existing share
 * list and the selected friend from a Bundle or Intent, then loads the share list, adds or updates
 * a share, cancels one, or lists the rooms a share can grant. Network work runs in RxThread tasks
 * or in ShareDeviceModelImpl, and results come back as Messages to handlers that update the view.
 * Whether a share is new or an edit depends only on whether shareUser is set. That choice changes
 * the confirm text, the limit and duplicate checks, and whether add or update is called.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import app.mobile.base.device.R;
import app.provider2.ProviderFactory;
import com.mm.android.devicemodule.devicemanager_base.contract.SharePresenter2;
import com.mm.android.devicemodule.devicemanager_base.contract.ShareView2;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ShareDeviceModelImpl;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.share.DeviceShareInfo;
import com.mm.android.mobilecommon.entity.share.ShareDCloudItemTemp;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SharePresenter<T extends ShareView2> extends BasePresenter<T> implements SharePresenter2 {
    /**
     * Full share list from the last getShareList result; cleared on load failure and trimmed after
     * a successful cancel.
     */
    private ArrayList<ShareFriendInfo> shareFriends;
    /**
     * Only entries whose share type is "0", rebuilt from shareFriends on each load when the app
     * type is 101.
     */
    private ArrayList<ShareFriendInfo> ownerShareFriends;
    /**
     * List passed in by the caller; checkShareTarget uses it for the limit and duplicate checks
     * and skips both when it is null.
     */
    private List<ShareFriendInfo> friendList;
    /**
     * The friend being edited; a non-null value puts the presenter in edit mode.
     */
    private ShareFriendInfo shareUser;
    private String deviceSN;
    /**
     * Set only by dispatchIntentData from the local device store; refreshShare reads it, so intent
     * data must be dispatched first.
     */
    private DeviceEntity deviceEntity;
    private ShareDeviceModelImpl shareModel;
    private Device device;

    private Context context;

    public SharePresenter(T view, Context context) {
        super(view);
        this.context = context;
        shareFriends = new ArrayList<>();
        ownerShareFriends = new ArrayList<>();
        shareModel = new ShareDeviceModelImpl();
    }

    /**
     * Returns false, with a toast except for an empty account, when the account is empty, is the
     * user's own phone or email, or when adding would exceed or duplicate the existing list. If
     * the user's country supports phone accounts and a phone is set, the self-check compares
     * phones exactly. Otherwise it compares emails ignoring letter case, so an email differing
     * only in case from the user's own is refused.
     */
    private boolean checkShareTarget(String account, Context context) {
        // Callers must pass a non-null account; an empty one is refused silently.
        if (account.length() == 0) {
            return false;
        }
        UniUserInfo uaccountInfo = ProviderFactory.getUserProvider().getUserInfo();
        if (CountryHelper.supportPhone(uaccountInfo.getCountry()) && !TextUtils.isEmpty(uaccountInfo.getPhone())) {
            if ((account.equals(uaccountInfo.getPhone()))) {
                mView.get().showToastInfo(context.getString(R.string.device_function_add_share_not_to_self), Toast.LENGTH_SHORT);
                return false;
            }
        } else {
            if (account.toLowerCase().equals(ProviderFactory.getUserProvider().getAccountEmail().toLowerCase())) {
                mView.get().showToastInfo(context.getString(R.string.device_function_add_share_not_to_self), Toast.LENGTH_SHORT);
                return false;
            }
        }

        if (friendList != null) {
            // The count check applies only when adding, since editing adds no new share. With 6
            // entries, a seventh share is refused.
            if (!isShareEnabled() && friendList.size() >= 6) {
                mView.get().showToastInfo(context.getString(R.string.device_function_add_share_max), Toast.LENGTH_SHORT);
                return false;
            } else {
                if (!isShareEnabled()) {
                    for (ShareFriendInfo shareFriend : friendList) {
                        // Matching ignores letter case, so an account that differs only in case
                        // from an existing share counts as already shared.
                        if (shareFriend.getAccount().toLowerCase().equals(account.toLowerCase())) {
                            mView.get().showToastInfo(context.getString(R.string.device_function_add_shared_account), Toast.LENGTH_SHORT);
                            return false;
                        }
                    }
                }

            }
        }
        return true;
    }

    /*
         * 添加分享
         */
    private void doShare(final String account, final ShareInfo shareInfo) {
        // what 1 is success with the new share id in obj; any other what carries a
        // BusinessException. Either way it hides the wait dialog opened on confirm in
        // shareToFriend.
        final Handler businessHandler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    mView.get().showToastInfo(R.string.device_function_share_success, 20000);
                    String shareId = (String) msg.obj;
                    mView.get().showShareItem(20000, account, shareId, shareInfo.getShareDCloudItem());
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);

                }
            }
        };

        // doTask runs on a worker thread and builds a one-element list from shareInfo, setting the
        // account, an empty function string and an account type on the caller's object itself.
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                List<ShareInfo> shareInfos = new ArrayList<>();
                shareInfo.setAccount(account);
                shareInfo.setFunctions("");
                // Accounts that StringHelper.isPhone accepts are sent with the Phone type, all
                // others with Email.
                if (StringHelper.isPhone(account)) {
                    shareInfo.setAccountType(UniAccountUniversalInfo.AccountType.Phone.name());
                } else {
                    shareInfo.setAccountType(UniAccountUniversalInfo.AccountType.Email.name());
                }
                shareInfos.add(shareInfo);
                // Device credentials come from the locally stored entity looked up by deviceSN,
                // not from the device field.
                DeviceEntity deviceInfo = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(deviceSN);
                String userName = deviceInfo.getUserName();
                String password = deviceInfo.getRealPwd();
                String uShareId;
                // New shares call addDeviceShare and edits call updateDeviceShare with the same
                // arguments; both return the id passed to showShareItem.
                if (!isShareEnabled()) {
                    uShareId = ProviderFactory.getSaasProvider().addDeviceShare(userName, password, deviceSN, "", shareInfos, 15000);
                } else {
                    uShareId = ProviderFactory.getSaasProvider().updateDeviceShare(userName, password, deviceSN, "", shareInfos, 15000);
                }
                // Posted before the success message, so other subscribers refresh their share data
                // even if this view is gone.
                EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.SHARE_UPDATE_DATA));
                if (null!= businessHandler) {
                    businessHandler.obtainMessage(1, uShareId).sendToTarget();
                }
            }
        };

        new RxThread().createThread(task);
    }


    @Override
    public void shareToFriend(final String account, Context context, final ShareInfo shareInfo) {

        // The confirm dialog appears only after the target passes the checks; the wait dialog and
        // the request start only on confirm, and cancel does nothing.
        if (checkShareTarget(account, context)) {
            int resId = isShareEnabled() ? R.string.device_function_update_share_tips : R.string.device_function_add_share_tips;
            new CommonAlertDialog.Builder(context).setMessage(resId).setCancelable(false).setPositiveButton(R.string.common_confirm, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {
                    mView.get().showProgressDialog(R.string.common_msg_wait, false);
                    LogHelper.d("blue", "start share", null);
                    doShare(account, shareInfo);
                }
            }).setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {

                }
            }).show();
        }
    }


    @Override
    public ShareFriendInfo getSelectedFriend() {
        return shareUser;
    }

    @Override
    public Device getDevice() {
        return device;
    }

    /**
     * Assignments are unconditional once data is non-null, so a bundle dispatched after the intent
     * replaces deviceSN, friendList and shareUser, and any missing key becomes null.
     */
    @Override
    public void dispatchBundleData(Bundle data) {
        super.dispatchBundleData(data);
        if (data != null) {
            deviceSN = data.getString("deviceSN");
            friendList = (List<ShareFriendInfo>) data.getSerializable("shareUsers");
            shareUser = (ShareFriendInfo) data.getSerializable("shareUser");
        }
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        super.dispatchIntentData(intent);
        if (intent != null) {
            device = (Device) intent.getSerializableExtra("device");
            deviceSN = intent.getStringExtra("deviceSN");
            friendList = (List<ShareFriendInfo>) intent.getSerializableExtra("shareUsers");
            shareUser = (ShareFriendInfo) intent.getSerializableExtra("shareUser");
            // deviceEntity is looked up even when a Device was passed, because refreshShare and
            // getFriendList read it.
            deviceEntity = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(deviceSN);
            if (device == null) {
                // Without a Device in the intent, one is built from the stored entity, which
                // requires deviceSN to match a stored device.
                device = deviceEntity.toDevice();
            }
        }
    }

    @Override
    public void refreshShare() {
        // The handler filters by isEnable again and shows the list only if one or more enabled
        // rooms remain; a null or empty result leaves the view unchanged.
        final LCBusinessHandler areaHandler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                if (msg.what == 1) {
                    ArrayList<AreaRoomBean> rooms = (ArrayList<AreaRoomBean>) msg.obj;
                    List<AreaRoomBean> enabledRooms = new ArrayList<>();
                    if (rooms != null) {
                        for (AreaRoomBean room : rooms) {
                            if (room.isEnable()) {
                                enabledRooms.add(room);
                            }
                        }
                        if (enabledRooms.size() > 0) {
                            mView.get().showRoomList(enabledRooms);
                        }
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                }
            }
        };

        BaseRxOnSubscribe task = new BaseRxOnSubscribe(areaHandler) {
            @Override
            public void doTask() throws BusinessException {
                String sn = deviceEntity.getSN();
                String userName = deviceEntity.getUserName();
                String password = deviceEntity.getRealPwd();
                // A blocking call on the worker thread; the result is cut down to enabled rooms
                // before any preselection.
                ArrayList<AreaRoomBean> rooms = ProviderFactory.getSaasProvider().getAreaRoomList(sn, userName, password, 15000);
                ArrayList<AreaRoomBean> enabledRooms = new ArrayList<>();
                for (AreaRoomBean room : rooms) {
                    if (room.isEnable()) {
                        enabledRooms.add(room);
                    }
                }
                // when editing an existing share, preselect the rooms it already grants
                if (isShareEnabled()) {
                    ShareFriendInfo friendInfo = getSelectedFriend();
                    // arcAuth is a JSON string parsed into ShareDCloudItemTemp, whose arm and
                    // viewRoom parts each hold an enable string.
                    if (!TextUtils.isEmpty(friendInfo.getArcAuth())) {
                        ShareDCloudItemTemp authTemp = new Gson().fromJson(friendInfo.getArcAuth(), ShareDCloudItemTemp.class);
                        if (!authTemp.getArm().getEnable().equals("-1") && !authTemp.getViewRoom().getEnable().equals("-1")) {
                            String enable;
                            // The view-room string takes precedence over the arm one, and each is
                            // a comma-separated id list. For example, a viewRoom enable of "3,7"
                            // selects the enabled rooms with ids 3 and 7, whatever arm holds.
                            if (!authTemp.getViewRoom().getEnable().equals("")) {
                                enable = authTemp.getViewRoom().getEnable();
                            } else if (!authTemp.getArm().getEnable().equals("")) {
                                enable = authTemp.getArm().getEnable();
                            } else {
                                enable = "";
                            }
                            if (!TextUtils.isEmpty(enable)) {
                                String[] roomIds = enable.split(",");
                                if (roomIds.length > 0) {
                                    List<String> roomIdList = Arrays.asList(roomIds);
                                    for (AreaRoomBean room : enabledRooms) {
                                        // Ids are compared as strings, so the room id is turned
                                        // into text with "" + before the lookup.
                                        if (roomIdList.contains("" + room.getId())) {
                                            room.setSelected(true);
                                        }
                                    }
                                }
                            }
                        } else {
                            // "-1" selects every room
                            for (AreaRoomBean room : enabledRooms) {
                                room.setSelected(true);
                            }
                        }
                    }
                }
                // Posted only when the task completes; the selection flags set above travel with
                // the room objects.
                areaHandler.obtainMessage(1, enabledRooms).sendToTarget();
            }
        };

        new RxThread().createThread(task);
    }


    @Override
    public boolean isShareEnabled() {
        // Edit mode is defined solely by whether a selected friend arrived through bundle or
        // intent data.
        return shareUser != null;
    }

    @Override
    public void selectFriend(final ShareFriendInfo friendInfo) {
        // The confirmation text depends on depositStatus: "0", "1" and "2" each pick their own
        // message, and empty or other values keep the generic cancel-share text. The same three
        // codes choose the success and failure toasts below.
        String toastInfo = context.getString(R.string.device_function_cancel_share_tips);

        if (!TextUtils.isEmpty(friendInfo.getDepositStatus())) {
            if ("0".equals(friendInfo.getDepositStatus())) {
                toastInfo = context.getString(R.string.cancel_application1_ornot);
            } else if ("2".equals(friendInfo.getDepositStatus())) {
                toastInfo = context.getString(R.string.deposit_cancel_ornot);
            } else if ("1".equals(friendInfo.getDepositStatus())) {
                toastInfo = context.getString(R.string.cancel_application2_ornot);
            }
        }


        new CommonAlertDialog.Builder(context).setMessage(toastInfo).setCancelable(false).setPositiveButton(R.string.common_confirm, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                mView.get().showProgressDialog(R.string.common_msg_wait, false);
                // what 1 carries a Boolean in obj, where true means the cancel succeeded and false
                // means it was refused; any other what carries a BusinessException.
                Handler cancelHandler = new LCBusinessHandler() {
                    @Override
                    public void handleBusiness(Message msg) {
                        mView.get().hideProgressDialog();
                        if (msg.what == 1) {
                            if ((Boolean) msg.obj) {
                                if (!TextUtils.isEmpty(friendInfo.getDepositStatus())) {
                                    if ("0".equals(friendInfo.getDepositStatus())) {
                                        mView.get().showToastInfo(R.string.cancel_application1_success, 20000);
                                    } else if ("2".equals(friendInfo.getDepositStatus())) {
                                        mView.get().showToastInfo(R.string.deposit_cancel_success, 20000);
                                    } else if ("1".equals(friendInfo.getDepositStatus())) {
                                        mView.get().showToastInfo(R.string.cancel_application2_success, 20000);
                                    }
                                } else {
                                    mView.get().showToastInfo(R.string.device_function_share_cancel_success, 20000);
                                }

                                // For app type 101, this removes the first shareFriends entry that
                                // matches by user id for share type "0" or by company id for type
                                // "1". For a type "0" friend it then also removes the entry from
                                // ownerShareFriends and shows that list again. A type "1" cancel
                                // updates shareFriends without refreshing the view.
                                if (ProviderFactory.getAppProvider().getAppType() == 101) {
                                    // The break right after each remove stops the index loop from
                                    // skipping the shifted element, so only the first match is
                                    // removed.
                                    for (int i = 0; i < shareFriends.size(); i++) {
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

                                    //刷新列表
                                    if ("0".equals(friendInfo.getShareType())) {
                                        for (int m = 0; m < ownerShareFriends.size(); m++) {
                                            if (ownerShareFriends.get(m).getUserId().equals(friendInfo.getUserId())) {
                                                ownerShareFriends.remove(m);
                                                break;
                                            }
                                        }
                                        mView.get().showFriendList(ownerShareFriends);
                                    }

                                } else {
                                    // Other app types rebuild shareFriends without any entry
                                    // sharing the friend's user id, so every entry with that id is
                                    // removed, and the full list is shown.
                                    ArrayList<ShareFriendInfo> shareFriendInfos = new ArrayList<>();
                                    for (ShareFriendInfo shareFriendInfo : shareFriends) {
                                        if (shareFriendInfo.getUserId().equals(friendInfo.getUserId())) {
                                            continue;
                                        }
                                        shareFriendInfos.add(shareFriendInfo);
                                    }
                                    shareFriends.clear();
                                    shareFriends.addAll(shareFriendInfos);
                                    mView.get().showFriendList(shareFriends);
                                }


                            } else {
                                if (!TextUtils.isEmpty(friendInfo.getDepositStatus())) {
                                    if ("0".equals(friendInfo.getDepositStatus())) {
                                        mView.get().showToastInfo(R.string.cancel_application1_failed, 20000);
                                    } else if ("2".equals(friendInfo.getDepositStatus())) {
                                        mView.get().showToastInfo(R.string.deposit_cancel_failed, 20000);
                                    } else if ("1".equals(friendInfo.getDepositStatus())) {
                                        mView.get().showToastInfo(R.string.cancel_application2_failed, 20000);
                                    }
                                } else {
                                    mView.get().showToastInfo(R.string.device_function_share_cancel_error, Toast.LENGTH_SHORT);
                                }
                            }
                        } else {
                            mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);

                        }
                    }
                };
                // Passes the current full list to the model along with the friend being cancelled.
                shareModel.cancelShare(cancelHandler, deviceSN, friendInfo, shareFriends);
            }
        }).setNegativeButton(R.string.common_cancel, null).show();
    }

    @Override
    public ArrayList<ShareFriendInfo> getFriendList() {
        // The owner-only list is returned only for app type 101 on a device whose stored entity
        // has the "DHPenetrate" ability; otherwise, including when no entity was loaded, the full
        // list is returned.
        if (ProviderFactory.getAppProvider().getAppType() == 101 && (deviceEntity != null && (deviceEntity.hasAbility("DHPenetrate")))) {
            return ownerShareFriends;
        } else {
            return shareFriends;
        }

    }


    /**
     * The share list is always requested; enabled only decides whether a wait dialog is shown.
     */
    @Override
    public void setShareEnabled(boolean enabled) {

        if (enabled) {
            mView.get().showProgressDialog(R.string.common_msg_wait, false);
        }

        Handler shareHandler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                mView.get().hideProgressDialog();
                switch (msg.what) {
                    case 1000:
                        List<ShareFriendInfo> shareFriendInfos;
                        // A null obj empties the list without updating share progress; otherwise
                        // progress shows the current count against the allowed count, for example
                        // 4 of 10.
                        if (msg.obj == null) {
                            shareFriendInfos = new ArrayList<>();
                        } else {
                            DeviceShareInfo shareInfo = (DeviceShareInfo) msg.obj;
                            shareFriendInfos = shareInfo.getShareFriendInfolist();
                            mView.get().showShareProgress(shareFriendInfos.size(), shareInfo.getAllowShareCount());
                        }
                        shareFriends.clear();
                        shareFriends.addAll(shareFriendInfos);

                        // App type 101 displays only type "0" shares, while shareFriends still
                        // holds all of them for cancel lookups.
                        if (ProviderFactory.getAppProvider().getAppType() == 101) {
                            ownerShareFriends.clear();
                            for (ShareFriendInfo shareFriend : shareFriends) {
                                if ("0".equals(shareFriend.getShareType())) {
                                    ownerShareFriends.add(shareFriend);
                                }
                            }

                            mView.get().showFriendList(ownerShareFriends);
                        } else {
                            mView.get().showFriendList(shareFriends);
                        }
                        break;
                    case 2:
                        // Error 2027 is treated as an invalid login token: both lists are emptied
                        // and a logout broadcast is sent with the same code. Other errors show the
                        // list-failure toast and empty both lists.
                        if (msg.arg1 == 2027) {
                            mView.get().showToastInfo(R.string.user_login_token_invalid, Toast.LENGTH_SHORT);
                            shareFriends.clear();
                            ownerShareFriends.clear();
                            //退出
                            SendBroadcastActionUtil.sendLoginOutAction(context, 2027);
                        } else {
                            mView.get().showToastInfo(R.string.device_function_share_list_fail, Toast.LENGTH_SHORT);
                            shareFriends.clear();
                            ownerShareFriends.clear();
                        }
                        break;
                    default:
                        break;
                }
                // Runs after every message, success or failure, so the view itself decides whether
                // its list is empty.
                mView.get().showShareEmpty();
            }
        };

        shareModel.getShareList(shareHandler, deviceSN);
    }


}
