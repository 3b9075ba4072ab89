/*
 * Shows one break message on a detail screen and sends changes to its state to the cloud service.
 * The message comes in one of two ways. It arrives as a serialized bean in the launching Intent,
 * or, when the screen is opened from a notification, it is fetched by id on a worker thread. Both
 * paths end in showBreakMsgDetail, which fills the view from the breakMsg field. Each network
 * action follows the same steps: show a progress dialog, run the provider call in a
 * BaseRxOnSubscribe on rxThread, post the result to an LCBusinessHandler, then hide the dialog and
 * update the view. deleteBreakMessage and markRead read breakMsg, so a message must be loaded
 * first.
 */
package app.message.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import app.message.view.AlarmDetailView;
import app.message.view.BreakMessagePresenter;
import app.provider2.ProviderFactory;
import app.res.strings.StringIds;
import com.mm.android.messagemodule.provider.BreakMessageManager;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.message.BreakMsgBean;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.TimeUtils;
import diagnostics.MethodTrace;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BreakMsgDetailPresenter<T extends AlarmDetailView> extends BasePresenter<T> implements BreakMessagePresenter {

    /**
     * The message on screen. It is set from the Intent or by the fetch callback, and it is read by
     * every display and update call.
     */
    private BreakMsgBean breakMsg;
    /**
     * A single worker runner, shared by the fetch and both state updates.
     */
    private RxThread rxThread;

    private Context context;

    public BreakMsgDetailPresenter(T alarmView, Context context) {
        super(alarmView);
        MethodTrace.enter(10166);
        this.context = context;
        this.rxThread = new RxThread();
        MethodTrace.exit(10166);
    }

    @Override
    public void dispatchIntentData(Intent data) {
        MethodTrace.enter(10167);
        super.dispatchIntentData(data);
        // With a null Intent nothing is loaded and the view stays empty.
        if(data != null){
            boolean fromNotification = data.getBooleanExtra("fromNotification", false);
            LogHelper.d("blue", "fromNotification = " + fromNotification, null);
            // Notification launches carry only an id, so the bean must be fetched. Other launches
            // pass the whole bean, which is shown at once without a network call.
            if(fromNotification){
                String breakMsgId = data.getStringExtra("msgId");
                LogHelper.d("blue", "fromNotification id = " + breakMsgId, null);
                loadBreakMsgById(breakMsgId);
            }else{
                breakMsg = (BreakMsgBean) data.getSerializableExtra("breakMsgBean");
                showBreakMsgDetail();
            }
        }
        MethodTrace.exit(10167);
    }

    /**
     * The fetched result is applied in the handler callback, so breakMsg is assigned and the view
     * updated there, not on the worker thread.
     */
    private void loadBreakMsgById(String msgid) {
        MethodTrace.enter(10168);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        final LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(15660);
                mView.get().hideProgressDialog();
                // A what of 1 carries the fetched bean. Any other what is treated as a failure:
                // its obj is a BusinessException that is turned into toast text.
                switch (msg.what) {
                    case 1:
                        breakMsg = (BreakMsgBean) msg.obj;
                        showBreakMsgDetail();
                        break;
                    default:
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                        break;
                }
                MethodTrace.exit(15660);
            }
        };

        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(7533);
                // A blocking provider call with a 15000 timeout argument, run on the worker. If it
                // throws a BusinessException, the success message below is never posted.
                BreakMsgBean breakMsgBean = ProviderFactory.getSaasProvider().getBreakMsgById(msgid, 15000);
                handler.obtainMessage(1, breakMsgBean).sendToTarget();
                MethodTrace.exit(7533);
            }
        };
        rxThread.createThread(onSubscribe);
        MethodTrace.exit(10168);
    }

    private void showBreakMsgDetail() {
        MethodTrace.enter(10169);
        // A null message, for example one a fetch returned as null, leaves the view untouched.
        if (breakMsg != null) {
            // Device names come from the local device table for the current account. When the
            // serial is not found there, the raw device id is used as the title instead.
            DeviceDao deviceDao = DeviceDao.getInstance(ProviderFactory.getAppProvider().getContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            DeviceEntity deviceEntity = deviceDao.getDeviceBySN(breakMsg.getDeviceId());
            String deviceName = deviceEntity == null ? breakMsg.getDeviceId() : deviceEntity.getDeviceName();
            mView.get().showTitle(deviceName);

            String exceptionType = breakMsg.getExceptionType();
            // The subtitle is the exception type mapped to readable text by the shared manager.
            mView.get().showSubtitle(BreakMessageManager.getInstance().getExceptionDesc(context, exceptionType));

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // The begin time must be a numeric millisecond string, because it is parsed with no
            // emptiness check. The end time and handling time below instead fall back to an empty
            // string when blank.
            String startTime = breakMsg.getAbnormalBeginTime();
            String startTimeFormat = df.format(new Date(Long.valueOf(startTime)));
            mView.get().showContent(startTimeFormat);
            String endTime = breakMsg.getAbnormalHandleTime();

            String endTimeFormat = "";
            if (!TextUtils.isEmpty(endTime)) {
                endTimeFormat = df.format(new Date(Long.valueOf(endTime)));
            }
            // The formatted end time goes into the view's image slot and the handling duration
            // into its time slot. Blank values show as empty text.
            mView.get().showImage(endTimeFormat);
            String handleTime = breakMsg.getHandlingTime();
            String handleTimeFormat = "";
            if (!TextUtils.isEmpty(handleTime)) {
                handleTimeFormat = TimeUtils.coverLongTimeToStr(Long.valueOf(handleTime));
            }
            mView.get().showTime(handleTimeFormat);

            // The solved and appraise values are passed to the view exactly as stored on the bean.
            mView.get().showPair(breakMsg.getSolved(), breakMsg.getAppraise());
        }
        MethodTrace.exit(10169);
    }


    @Override
    public BreakMsgBean getBreakMessage() {
        return breakMsg;
    }

    /**
     * Despite its name, this only tears down the shared runner through uninit and loads nothing.
     */
    @Override
    public void loadBreakMessages() {
        MethodTrace.enter(10172);
        if (rxThread != null) {
            rxThread.uninit();
        }
        MethodTrace.exit(10172);
    }

    /**
     * Sends state "5" for the current message. On success, the local bean is given the same solved
     * value and broadcast under "afterNotFixSet" with action "message_not_fix_action", and then
     * the view closes. A false result shows a save-failed toast and leaves the screen open.
     */
    @Override
    public void deleteBreakMessage() {
        MethodTrace.enter(10171);

        mView.get().showProgressDialog(StringIds.common_msg_wait, false);

        final LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(10835);
                mView.get().hideProgressDialog();

                switch (msg.what) {
                    case 1:
                        // A what of 1 carries the Boolean returned by the provider, which is
                        // unboxed here.
                        boolean success = (boolean) msg.obj;
                        if (success) {
                            Bundle bundle = new Bundle();
                            breakMsg.setSolved("5");
                            bundle.putSerializable("afterNotFixSet", breakMsg);
                            MessageCenterEvent messageCenterEvent = new MessageCenterEvent("message_not_fix_action", bundle);
                            messageCenterEvent.notifyEvent();
                            mView.get().onClose();
                        } else {
                            mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, Toast.LENGTH_SHORT);
                        }
                        break;
                    default:
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                        break;
                }
                MethodTrace.exit(10835);
            }
        };

        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(16004);
                UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                String userName = userInfo.getNickName();
                // The account sent with the update is the user's email, or the phone number when
                // the email is empty.
                String cloudAccount = !TextUtils.isEmpty(userInfo.getEmail()) ? userInfo.getEmail() : userInfo.getPhone();
                boolean success = ProviderFactory.getSaasProvider().updateBreakMessageState(String.valueOf(breakMsg.getId()), "", userName, cloudAccount, "5", 15000);
                handler.obtainMessage(1, success).sendToTarget();
                MethodTrace.exit(16004);
            }
        };
        rxThread.createThread(onSubscribe);
        MethodTrace.exit(10171);
    }

    /**
     * Sends the same request as deleteBreakMessage but with state "1". Success clears the content
     * and shows the default image while the screen stays open. A false result shows the
     * confirm-fix-failed toast.
     */
    @Override
    public void markRead() {
        MethodTrace.enter(10170);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);

        final LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(15808);
                mView.get().hideProgressDialog();
                switch (msg.what) {
                    case 1:
                        boolean success = (boolean) msg.obj;
                        if (success) {
                            mView.get().clearContent();
                            mView.get().showDefaultImage();
                        } else {
                            mView.get().showToastInfo(StringIds.confirm_fix_failed, Toast.LENGTH_SHORT);
                        }
                        break;
                    default:
                        mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                        break;
                }
                MethodTrace.exit(15808);
            }
        };

        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(10649);
                UniUserInfo userInfo = ProviderFactory.getUserProvider().getUserInfo();
                String userName = userInfo.getNickName();
                String cloudAccount = !TextUtils.isEmpty(userInfo.getEmail()) ? userInfo.getEmail() : userInfo.getPhone();
                boolean success = ProviderFactory.getSaasProvider().updateBreakMessageState(String.valueOf(breakMsg.getId()), "", userName, cloudAccount, "1", 15000);
                handler.obtainMessage(1, success).sendToTarget();
                MethodTrace.exit(10649);
            }
        };
        rxThread.createThread(onSubscribe);
        MethodTrace.exit(10170);
    }
}
