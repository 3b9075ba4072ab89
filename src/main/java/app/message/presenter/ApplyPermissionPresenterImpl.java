/*
 * Presents one push message about device sharing or access permission, and sends the user's answer
 * back through the message provider. dispatchIntentData must run first: it reads the message from
 * the intent's "detail" extra, parses its JSON content into the presenter's fields, and chooses
 * what the view shows. enablePush and disablePush then choose a handler from the message type, or
 * from the content's msgSubType. Each handler runs the provider call on the shared RxThread,
 * reports back through an LCBusinessHandler on the calling thread's Looper, and on success posts a
 * UniMessageEvent and hides the form.
 */
package app.message.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.message.view.ApplyPermissionView;
import app.message.view.PushSettingPresenter;
import app.provider2.ProviderFactory;
import app.res.strings.StringIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.message.ApplyPermissionBean;
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the concrete view type. mView is dereferenced with get() on each view update without a null
 * check, so the view reference must still be held when a reply arrives.
 */
public class ApplyPermissionPresenterImpl<T extends ApplyPermissionView> extends BasePresenter<T> implements PushSettingPresenter {

    /**
     * This one RxThread runs the background task of every handler, and syncPushSettings
     * uninitialises it.
     */
    private RxThread rxThread;
    private Context context;

    /**
     * Stays null until dispatchIntentData reads a "detail" extra. While it is null, enablePush and
     * disablePush return without doing anything.
     */
    private UniUserPushMessageInfo pushInfo;

    /**
     * These fields are filled from the content JSON in dispatchIntentData, and the handlers later
     * send them back unchanged. The company and device values fall back to "" when their key is
     * missing.
     */
    private String applyId;
    private String ownerId;
    private String companyId;
    private String companyEmail;
    private String companyName;
    private String cosOpenUserId;
    /**
     * Keeps -1 unless the deleteB2CDevice branch runs. There, optLong yields 0 for a missing key,
     * so the -1 also tells you that branch never ran.
     */
    private long uuid = -1;
    private String authType;
    private String deviceId;
    private String deviceName;
    private String extraInfo;
    private String remainHours;
    private String power;
    private long endTime;
    /**
     * Written inside doTask, so it changes on the worker thread, not on the thread that called the
     * handler.
     */
    private boolean b2cStatus;
    /**
     * Built only in the reverseShareDevice branch of dispatchIntentData. handleReverseShare(true)
     * iterates over it, so that branch must have run first.
     */
    private List<ApplyPermissionBean> applyDevices;
    /**
     * True only when the reverse-share content has a "sharePeriod" key, even an empty one.
     * disablePush uses it to choose between the two reverse-share reply calls.
     */
    private boolean hasSharePeriod = false;
    private String sharePeriod;

    public ApplyPermissionPresenterImpl(T view, Context context) {
        super(view);
        MethodTrace.begin(14166);
        this.context = context;
        this.rxThread = new RxThread();
        MethodTrace.end(14166);
    }

    /**
     * Returns "" when content is not valid JSON, because the exception is only printed, and also
     * when the key is missing, because optString returns "". An empty result matches none of the
     * subtype checks it is compared against.
     */
    private String parseMsgSubType(String content) {
        MethodTrace.begin(14169);
        String msgSubType = "";
        try {
            JSONObject jsonObject = new JSONObject(content);
            msgSubType = jsonObject.optString("msgSubType");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        MethodTrace.end(14169);
        return msgSubType;
    }

    /**
     * Passes false to the chosen handler. The type checks come before the subtype check, so a
     * reverseShareDevice message never reaches the deleteB2CDevice branch. The comparisons ignore
     * case, unlike some checks in dispatchIntentData.
     */
    @Override
    public void enablePush() {
        MethodTrace.begin(14171);
        if (pushInfo == null) {
            MethodTrace.end(14171);
            return;
        }
        if ("applyPermission".equalsIgnoreCase(pushInfo.getType())) {
            handleApplyPermission(false);
        } else if ("browToClientDeviceShare".equalsIgnoreCase(pushInfo.getType())) {
            handleBrowShare(false);
        } else if ("reverseShareDevice".equalsIgnoreCase(pushInfo.getType())) {
            handleReverseShare(false);
        } else if ("deleteB2CDevice".equalsIgnoreCase(parseMsgSubType(pushInfo.getContent()))) {
            handleDeleteB2C(false);
        }
        MethodTrace.end(14171);
    }

    /**
     * Passes true to the chosen handler. Only the reverseShareDevice case looks at hasSharePeriod:
     * with a period it uses the by-apply reply, and without one it goes to handleReverseShare,
     * which opens the reverse-share screen.
     */
    @Override
    public void disablePush() {
        MethodTrace.begin(14170);
        if (pushInfo == null) {
            MethodTrace.end(14170);
            return;
        }
        if ("applyPermission".equalsIgnoreCase(pushInfo.getType())) {
            handleApplyPermission(true);
        } else if ("browToClientDeviceShare".equalsIgnoreCase(pushInfo.getType())) {
            handleBrowShare(true);
        } else if ("reverseShareDevice".equalsIgnoreCase(pushInfo.getType())) {
            if (hasSharePeriod) {
                handleReverseShareByApply(true);
            } else {
                handleReverseShare(true);
            }
        } else if ("deleteB2CDevice".equalsIgnoreCase(parseMsgSubType(pushInfo.getContent()))) {
            handleDeleteB2C(true);
        }
        MethodTrace.end(14170);
    }

    /**
     * The only work is the null-guarded uninit of the shared RxThread. Any handler started
     * afterwards still calls createThread on that same object.
     */
    @Override
    public void syncPushSettings() {
        MethodTrace.begin(14177);
        if (rxThread != null) {
            rxThread.uninit();
        }
        MethodTrace.end(14177);
    }

    /**
     * Shows a blocking wait dialog, sends the answer to the permission request in the background,
     * then hides the dialog in handleBusiness whatever the outcome.
     */
    public void handleApplyPermission(final boolean status) {
        MethodTrace.begin(14173);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        // Bound to Looper.myLooper(), so handleBusiness runs on the calling thread's looper. Call
        // this from a thread that has a Looper, normally the UI thread, because the callback
        // touches the view.
        LCBusinessHandler businessHandler = new LCBusinessHandler(context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(19611);
                mView.get().hideProgressDialog();
                // Only what == 1 counts as success. On any other what, arg1 is mapped to an error
                // text through UniBusinessErrorTip.getErrorTipInt.
                if (msg.what == 1) {
                    Bundle data = new Bundle();
                    data.putBoolean("applyPermissionStatus", status);
                    data.putLong("msgId", pushInfo.getId());
                    // The event carries the chosen status and the message id, so subscribers of
                    // this event name can update that message.
                    EventBus.getDefault().post(new UniMessageEvent("event_message_personal_apply_permission", data));
                    mView.get().hideForm();
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTipInt(msg.arg1));
                }
                MethodTrace.end(19611);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(17686);
                b2cStatus = status;
                extraInfo = "";
                // Reads ownerId, companyId, authType and remainHours, which the applyPermission
                // branch of dispatchIntentData sets. extraInfo is reset to "" just before the
                // call.
                ProviderFactory.getMessageProvider().replyApplyPermission(String.valueOf(pushInfo.getId()), ownerId, companyId, authType, b2cStatus, remainHours, extraInfo, deviceId, 30000);
                // Sent only after the reply call returns without throwing. The handler itself goes
                // into obj and is not read back.
                businessHandler.obtainMessage(1, businessHandler).sendToTarget();
                MethodTrace.end(17686);
            }
        };
        rxThread.createThread(task);
        MethodTrace.end(14173);
    }

    /**
     * Uses the same flow as handleApplyPermission, but answers an enterprise-to-user device share
     * with the message id, the empty extra info, the status and deviceId.
     */
    public void handleBrowShare(final boolean status) {
        MethodTrace.begin(14174);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler businessHandler = new LCBusinessHandler(context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(19772);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    Bundle data = new Bundle();
                    data.putBoolean("b2cStatus", status);
                    data.putLong("msgId", pushInfo.getId());
                    EventBus.getDefault().post(new UniMessageEvent("event_message_personal_b2c", data));
                    mView.get().hideForm();
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTipInt(msg.arg1));
                }
                MethodTrace.end(19772);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(19622);
                b2cStatus = status;
                extraInfo = "";
                // The same 30000 value is passed as the last argument of every reply call in this
                // class.
                ProviderFactory.getMessageProvider().replyBrowShare(String.valueOf(pushInfo.getId()), extraInfo, b2cStatus, deviceId, 30000);
                businessHandler.obtainMessage(1, businessHandler).sendToTarget();
                MethodTrace.end(19622);
            }
        };
        rxThread.createThread(task);
        MethodTrace.end(14174);
    }

    /**
     * The two outcomes differ by status. With true, nothing goes to the server here; the
     * reverse-share screen opens instead. With false, a reply is sent in the background.
     */
    public void handleReverseShare(final boolean status) {
        MethodTrace.begin(14175);
        //接受分享
        if (status) {
            // Devices already in the local database are passed on as device objects, and serial
            // numbers not found locally are listed separately as deleteDevices.
            ArrayList<String> deleteDevices = new ArrayList<>();
            ArrayList<Object> devices = new ArrayList<>();
            // Opens the DeviceDao for the current account, keyed by the username that
            // getUsername(3) returns.
            DeviceDao deviceDao = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getAccountProvider().getUsername(3));
            // Example: with beans for serials A and B, where only A exists locally, devices gets
            // A's device and deleteDevices gets ["B"].
            for (ApplyPermissionBean bean : applyDevices) {
                DeviceEntity deviceEntity = deviceDao.getDeviceBySN(bean.getDeviceSN());
                if (deviceEntity != null) {
                    devices.add(deviceEntity.toDevice());
                } else {
                    deleteDevices.add(bean.getDeviceSN());
                }
            }
            Intent intent = new Intent();
            intent.putExtra("devices", devices);
            intent.putExtra("companyId", companyId);
            intent.putExtra("companyName", companyName);
            intent.putExtra("msgId", pushInfo.getId());
            intent.putExtra("deleteDevices", deleteDevices);
            intent.setClass(context, ProviderFactory.getShareProvider().getReverseShareActivityClass());
            // Request code 99 lets the view match the result of the reverse-share screen. No event
            // is posted and the form is not hidden on this path.
            mView.get().startActivityForResult2(intent, 99);
        }
        //取消分享
        else {
            // For this reply, failure text comes from the BusinessException in msg.obj, not from
            // arg1 as in the other handlers.
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
            LCBusinessHandler businessHandler = new LCBusinessHandler(context, Looper.myLooper()) {
                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.begin(4470);
                    mView.get().hideProgressDialog();
                    if (msg.what == 1) {
                        Bundle data = new Bundle();
                        data.putBoolean("reverseStatus", status);
                        data.putLong("msgId", pushInfo.getId());
                        EventBus.getDefault().post(new UniMessageEvent("event_message_personal_reverse_share_device", data));
                        mView.get().hideForm();
                    } else {
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                    }
                    MethodTrace.end(4470);
                }
            };
            BaseRxOnSubscribe task = new BaseRxOnSubscribe(businessHandler) {
                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.begin(15725);
                    UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                    String email = userInfo.getEmail();
                    // The phone number is used only when the email is empty and a phone exists.
                    // For example, an empty email with phone "123" sends "123", and if both are
                    // empty an empty email is sent.
                    if (TextUtils.isEmpty(email) && !TextUtils.isEmpty(userInfo.getPhone())) {
                        email = userInfo.getPhone();
                    }
                    //"01":同意 其他:不同意
                    String deleteStatus = status ? "01" : "02";
                    // Sends the identity chosen above, the status code, the applyId from the
                    // content, and the message id as a string.
                    boolean success = ProviderFactory.getMessageProvider().replyReverseShare(email, deleteStatus, applyId, String.valueOf(pushInfo.getId()), 30000);
                    // The boolean result travels in obj, and the message is built with what 1.
                    // handleBusiness branches only on what.
                    businessHandler.obtainMessage(1, success).sendToTarget();
                    MethodTrace.end(15725);
                }
            };
            rxThread.createThread(task);
        }
        MethodTrace.end(14175);
    }

    /**
     * sharePeriod有值时走此接口
     */
    public void handleReverseShareByApply(final boolean status) {
        MethodTrace.begin(14176);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler businessHandler = new LCBusinessHandler(context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(18195);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    Bundle data = new Bundle();
                    data.putBoolean("reverseStatus", status);
                    data.putLong("msgId", pushInfo.getId());
                    EventBus.getDefault().post(new UniMessageEvent("event_message_personal_reverse_share_device", data));
                    mView.get().hideForm();
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                }
                MethodTrace.end(18195);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(15803);
                long msdId = pushInfo.getId();
                // companyId must parse as a long and sharePeriod as an int. An empty or
                // non-numeric value makes parseLong or parseInt throw inside doTask.
                boolean success = ProviderFactory.getMessageProvider().replyReverseShareByApply(msdId, applyId, Long.parseLong(companyId), companyEmail, Integer.parseInt(sharePeriod), endTime, 1, applyDevices, 30000);
                businessHandler.obtainMessage(1, success).sendToTarget();
                MethodTrace.end(15803);
            }
        };
        rxThread.createThread(task);
        MethodTrace.end(14176);
    }

    /**
     * Answers an enterprise's removal of a B2C share. It needs the uuid and cosOpenUserId that
     * only the deleteB2CDevice branch of dispatchIntentData sets.
     */
    public void handleDeleteB2C(final boolean status) {
        MethodTrace.begin(14172);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler businessHandler = new LCBusinessHandler(context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.begin(15661);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    Bundle data = new Bundle();
                    data.putBoolean("b2cStatus", status);
                    data.putLong("msgId", pushInfo.getId());
                    EventBus.getDefault().post(new UniMessageEvent("event_message_personal_b2c", data));
                    mView.get().hideForm();
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTipInt(msg.arg1));
                }
                MethodTrace.end(15661);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(businessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(7293);
                b2cStatus = status;
                // Falls back to the account name when the account email is empty, so an identity
                // is still sent.
                String email = ProviderFactory.getUserProvider().getAccountEmail();
                if (TextUtils.isEmpty(email)) {
                    email = ProviderFactory.getUserProvider().getAccountName();
                }
                // companyId is parsed as a long here, so a missing companyId (left "" by
                // optString) throws before any reply is sent.
                ProviderFactory.getMessageProvider().replyDeleteB2CDevice(deviceId, deviceName, Long.parseLong(companyId), companyName, companyEmail, cosOpenUserId, email, uuid, b2cStatus, 30000);
                businessHandler.obtainMessage(1, businessHandler).sendToTarget();
                MethodTrace.end(7293);
            }
        };

        rxThread.createThread(task);
        MethodTrace.end(14172);
    }

    /**
     * Runs the base dispatch first, then reads the message and fills the view. The branches are
     * tried in order and the first match wins: some compare getType() exactly, and others compare
     * the content's msgSubType ignoring case.
     */
    @Override
    public void dispatchIntentData(Intent data) {
        MethodTrace.begin(14167);
        super.dispatchIntentData(data);
        if (data != null) {
            pushInfo = (UniUserPushMessageInfo) data.getSerializableExtra("detail");
            if (pushInfo != null) {
                try {
                    // Formats the push time with the pattern yy/MM/dd HH:mm:ss, for example
                    // 24/03/05 14:07:09, before any JSON parsing, so the time is shown even if
                    // parsing later fails.
                    String fromTime = TimeUtils.long2String(pushInfo.getTime(), "yy/MM/dd HH:mm:ss");
                    mView.get().showPermissionName(fromTime);
                    JSONObject jsonObject = new JSONObject(pushInfo.getContent());
                    // optString returns "" for missing keys, so these common fields never stay
                    // null once the content parses.
                    companyId = jsonObject.optString("companyId");
                    companyEmail = jsonObject.optString("companyEmail");
                    companyName = jsonObject.optString("companyName");
                    deviceId = jsonObject.optString("deviceId");
                    deviceName = jsonObject.optString("deviceName");

                    // getString throws JSONException when one of these keys is missing. The catch
                    // below then skips the rest of this branch.
                    if ("applyPermission".equals(pushInfo.getType())) {
                        ownerId = jsonObject.getString("ownerId");
                        authType = jsonObject.getString("authType");
                        remainHours = jsonObject.getString("remainHours");
                        // remainHours must be an integer string. For example, "-1" selects the
                        // forever text, and "24" selects the hours text with 24 filled in as the
                        // third argument.
                        int curHours = Integer.parseInt(remainHours);
                        if (curHours == -1) {
                            mView.get().showApplyError(String.format(context.getString(StringIds.apply_permission_hours_forever), companyName, deviceName));
                        } else {
                            mView.get().showApplyError(String.format(context.getString(StringIds.apply_permission_hours), companyName, deviceName, remainHours));
                        }
                        mView.get().showPermissionList(false, null);
                        // The permission code view is visible only when messageStatus is "00"; any
                        // other value hides it.
                        mView.get().showPermissionCode("00".equals(jsonObject.getString("messageStatus")) ? View.VISIBLE : View.GONE);
                    } else if ("browToClientDeviceShare".equals(pushInfo.getType())) {
                        // 企业向用户分享设备（同意分享/拒绝分享）
                        String deviceCatalog = jsonObject.optString("deviceCatalog");
                        // This local variable hides the sharePeriod field, which only the
                        // reverseShareDevice branch assigns.
                        String sharePeriod = jsonObject.optString("sharePeriod");
                        mView.get().showApplyError(String.format(context.getString(StringIds.message_brow_share_title), companyName, deviceName));
                        mView.get().showApplyForm(deviceId, deviceCatalog, sharePeriod);
                        mView.get().showPermissionList(false, null);
                        mView.get().showPermissionCode("00".equals(jsonObject.getString("messageStatus")) ? View.VISIBLE : View.GONE);
                    } else if ("deleteB2CDevice".equalsIgnoreCase(parseMsgSubType(pushInfo.getContent()))) {
                        // 企业删除跟用户的分享
                        uuid = jsonObject.optLong("uuid");
                        // uuid and cosOpenUserId are read here because handleDeleteB2C sends them
                        // back.
                        cosOpenUserId = jsonObject.optString("cosOpenUserId");
                        String deviceCatalog = jsonObject.optString("deviceCatalog");
                        String sharePeriod = jsonObject.optString("sharePeriod");
                        mView.get().showApplyError(String.format(context.getString(StringIds.message_cancel_brow_share_title), companyName, deviceName));
                        mView.get().showApplyForm(deviceId, deviceCatalog, sharePeriod);
                        mView.get().showPermissionList(false, null);
                        mView.get().showPermissionCode("00".equals(jsonObject.getString("messageStatus")) ? View.VISIBLE : View.GONE);
                    } else if ("loanExpirationNotice".equalsIgnoreCase(parseMsgSubType(pushInfo.getContent()))) {
                        //过期提醒
                        String deviceCatalog = jsonObject.optString("deviceCatalog");
                        String sharePeriod = jsonObject.optString("sharePeriod");
                        mView.get().showApplyError(String.format(context.getString(StringIds.message_brow_date_expire_title), companyName, deviceName));
                        mView.get().showApplyForm(deviceId, deviceCatalog, sharePeriod);
                        mView.get().showPermissionList(false, null);
                        // For expiry notices the permission code view is always hidden, whatever
                        // messageStatus says.
                        mView.get().showPermissionCode(View.GONE);
                    } else if ("companyDeleteDeviceShare".equals(pushInfo.getType())) {
                        // deviceId fills the second format argument where the other branches use
                        // deviceName.
                        mView.get().showApplyError(String.format(context.getString(StringIds.bshare_cancel_msg), companyName, deviceId));
                        mView.get().showPermissionList(false, null);
                        mView.get().showPermissionCode(View.GONE);
                    } else if ("storageFormatNotice".equalsIgnoreCase(parseMsgSubType(pushInfo.getContent()))) {
                        String deviceCatalog = jsonObject.optString("deviceCatalog");
                        mView.get().showApplyError(String.format(context.getString(StringIds.message_format_storage_title), companyName));
                        // No share period applies to storage-format notices, so the form is given
                        // "".
                        mView.get().showApplyForm(deviceId, deviceCatalog, "");
                        mView.get().showPermissionList(false, null);
                        mView.get().showPermissionCode(View.GONE);
                    } else if ("reverseShareDevice".equalsIgnoreCase(pushInfo.getType())) {//逆向分享
                        // Builds the device list for a reverse-share request and stores the fields
                        // that both reverse-share replies need.
                        mView.get().showApplyError(String.format(context.getString(StringIds.apply_permission), companyName));
                        applyId = jsonObject.optString("applyId");
                        // Checks only whether the key exists, so "sharePeriod": "" still counts as
                        // having a period. handleReverseShareByApply would then fail to parse it.
                        hasSharePeriod = jsonObject.has("sharePeriod");
                        sharePeriod = jsonObject.optString("sharePeriod");
                        power = jsonObject.optString("power");
                        endTime = jsonObject.optLong("endTime");
                        applyDevices = new ArrayList<>();
                        DeviceDao deviceDao = DeviceDao.getInstance(context, ProviderFactory.getAccountProvider().getUsername(3));
                        // deviceList is required and must be a JSON array string. If it is missing
                        // or malformed, the list stays empty and the view calls below are skipped.
                        JSONArray devcieArray = new JSONArray(jsonObject.getString("deviceList"));
                        for (int i = 0; i < devcieArray.length(); i++) {
                            JSONObject devJson = devcieArray.getJSONObject(i);
                            // Each missing key becomes "". An empty serial still gets a bean, and
                            // it is then looked up locally.
                            String deviceSn = devJson.has("deviceCode") ? devJson.getString("deviceCode") : "";
                            String deviceCatalog = devJson.has("deviceCatalog") ? devJson.getString("deviceCatalog") : "";
                            String deviceName = devJson.has("deviceName") ? devJson.getString("deviceName") : "";
                            ApplyPermissionBean bean = new ApplyPermissionBean();
                            bean.setDeviceSN(deviceSn);
                            bean.setDeviceCatalog(deviceCatalog);
                            bean.setDeviceName(deviceName);
                            bean.setCosDeviceName(deviceName);//省去赋值过程，cos的设备名默认直接用设备本身的
                            bean.setFunctions(power);
                            // When the device is known locally, the stored device name replaces
                            // the name from the message, and the local user name and password are
                            // attached. cosDeviceName keeps the message's name.
                            DeviceEntity deviceEntity = deviceDao.getDeviceBySN(deviceSn);
                            if (deviceEntity != null) {
                                bean.setDeviceName(deviceEntity.getDeviceName());
                                bean.setDevName(deviceEntity.getUserName());
                                bean.setDevPassword(deviceEntity.getRealPwd());
                            }
                            applyDevices.add(bean);
                        }
                        // Apply is disabled before the result and the device list are shown.
                        mView.get().setApplyEnabled(false);
                        mView.get().showApplyResult(hasSharePeriod, sharePeriod, power);
                        mView.get().showPermissionList(true, applyDevices);
                        mView.get().showPermissionCode("00".equals(jsonObject.getString("messageStatus")) ? View.VISIBLE : View.GONE);
                    } else {
                        // Any other message type only hides the permission list and the permission
                        // code view.
                        mView.get().showPermissionList(false, null);
                        mView.get().showPermissionCode(View.GONE);
                    }
                } catch (JSONException e) {
                    // Fields assigned before the failing key keep their values, and the view calls
                    // after that point do not run.
                    e.printStackTrace();
                }

            }
        }
        MethodTrace.end(14167);
    }
}
