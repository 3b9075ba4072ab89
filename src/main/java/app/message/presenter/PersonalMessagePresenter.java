/*
 * Shows the details of one personal push message and lets the user answer it. dispatchIntentData
 * reads the serialized message from the intent, fills the view from its time and its JSON content,
 * and keeps the content's uuid in messageUuid. pausePlayback and resumePlayback then send that
 * uuid to the SaaS provider's dealMessage on a background thread, with true or false. On success
 * each posts a UniMessageEvent carrying the same flag and the message id, and hides the view's
 * items. dispatchIntentData must therefore run first, so that message and messageUuid are set.
 */
package app.message.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import app.message.view.ItemListView;
import app.message.view.PlaybackPresenter;
import app.provider2.ProviderFactory;
import app.res.strings.StringIds;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo;
import com.mm.android.mobilecommon.eventbus.event.message.UniMessageEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.TimeUtils;

import diagnostics.MethodTrace;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalMessagePresenter<T extends ItemListView> extends BasePresenter<T> implements PlaybackPresenter {
    /**
     * Used to build the handlers and to resolve result strings for display.
     */
    private Context context;
    /**
     * Set by dispatchIntentData; both answer handlers read its id, so it must be non-null before
     * an answer succeeds.
     */
    private UniUserPushMessageInfo message;

    /**
     * Stays null unless the message content has a "uuid" key, and is sent unchanged to dealMessage
     * by both answer methods.
     */
    private String messageUuid;

    public PersonalMessagePresenter(T t, Context context) {
        super(t);
        this.context = context;
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(16031);
        super.dispatchIntentData(intent);

        if (null != intent) {
            message = (UniUserPushMessageInfo) intent.getSerializableExtra("detail");
            if (null != message) {
                try {
                    // The message time is formatted as yy/MM/dd HH:mm:ss and shown before the
                    // content is parsed, so it still appears if the JSON below is malformed.
                    String time = TimeUtils.long2String(message.getTime(), "yy/MM/dd HH:mm:ss");
                    mView.get().showPermissionName(time);

                    // Content must be a JSON object. A JSONException jumps to the catch, and the
                    // view steps after the failing line are skipped.
                    JSONObject object = new JSONObject(message.getContent());
                    // Each key is optional. A missing key skips only its own view call and leaves
                    // that part of the view as it was.
                    if (object.has("deviceId")) {
                        String deviceName = object.getString("deviceId");
                        mView.get().showHint(deviceName);
                    }

                    if (object.has("deviceCatalog")) {
                        String msgType = object.getString("deviceCatalog");
                        mView.get().showTip(msgType);
                    }

                    if (object.has("uuid")) {
                        messageUuid = object.getString("uuid");
                    }

                    if (object.has("messageStatus")) {
                        String status = object.getString("messageStatus");
                        // "00" shows the permission code and hides both result rows. Any other
                        // value hides the permission code. "01" and "02" then show their result
                        // text and the deal time when present, and "03" shows the timeout text
                        // with "--". An unlisted value changes nothing beyond hiding the
                        // permission code.
                        if ("00".equals(status)) {
                            mView.get().showPermissionCode(View.VISIBLE);
                            mView.get().showItemResult(View.GONE, "");
                            mView.get().showItem(View.GONE, "");
                        } else {
                            mView.get().showPermissionCode(View.GONE);
                            if ("01".equals(status)) {
                                mView.get().showItemResult(View.VISIBLE, context.getString(StringIds.deal_agreee));
                                if (object.has("messageDealTime")) {
                                    // messageDealTime is taken as seconds and scaled to
                                    // milliseconds for long2String, e.g. 1500 becomes 1500000.
                                    long dealTime = object.getLong("messageDealTime") * 1000;
                                    String dealTimeString = TimeUtils.long2String(dealTime, "yy/MM/dd HH:mm:ss");
                                    mView.get().showItem(View.VISIBLE, dealTimeString);
                                }
                            } else if ("02".equals(status)) {
                                mView.get().showItemResult(View.VISIBLE, context.getString(StringIds.deal_refuse));
                                if (object.has("messageDealTime")) {
                                    long dealTime = object.getLong("messageDealTime") * 1000;
                                    String dealTimeString = TimeUtils.long2String(dealTime, "yy/MM/dd HH:mm:ss");
                                    mView.get().showItem(View.VISIBLE, dealTimeString);
                                }
                            } else if ("03".equals(status)) {
                                mView.get().showItemResult(View.VISIBLE, context.getString(StringIds.deal_time_out));
                                mView.get().showItem(View.VISIBLE, "--");
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        MethodTrace.exit(16031);
    }

    @Override
    public void pausePlayback() {
        MethodTrace.enter(16032);
        // The progress dialog is shown before the background work starts, and both branches of the
        // handler hide it again.
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        // Receives the background result. A what of 1 means dealMessage returned without throwing.
        LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(14215);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("messageStatus", true);
                    bundle.putLong("msgId", message.getId());
                    // Both answer methods post this same event name, so listeners tell them apart
                    // by the messageStatus flag, which is true here, together with msgId.
                    EventBus.getDefault().post(new UniMessageEvent("event_message_personal_unbind_device", bundle));
                    mView.get().hideItems();
                } else {
                    // Any other what is treated as a failure, and obj must be a BusinessException,
                    // or the cast throws.
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(14215);
            }
        };

        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(14592);
                // Runs off the main thread. If dealMessage throws a BusinessException, doTask does
                // not post what 1, so the success branch is never reached.
                boolean c = ProviderFactory.getSaasProvider().dealMessage(true, messageUuid, 15000);
                handler.obtainMessage(1, Boolean.valueOf(c)).sendToTarget();
                MethodTrace.exit(14592);
            }
        };

        // The subscription is handed to the base presenter rather than kept locally.
        addRxSubscription(new RxThread().createThread(baseRxOnSubscribe));
        MethodTrace.exit(16032);
    }

    @Override
    public void resumePlayback() {
        MethodTrace.enter(16033);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(13077);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    Bundle bundle = new Bundle();
                    // Mirrors pausePlayback but posts false, matching the false passed to
                    // dealMessage below.
                    bundle.putBoolean("messageStatus", false);
                    bundle.putLong("msgId", message.getId());
                    EventBus.getDefault().post(new UniMessageEvent("event_message_personal_unbind_device", bundle));
                    mView.get().hideItems();
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(13077);
            }
        };

        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(5983);
                // Same call as in pausePlayback except for the false first argument.
                boolean c = ProviderFactory.getSaasProvider().dealMessage(false, messageUuid, 15000);
                handler.obtainMessage(1, Boolean.valueOf(c)).sendToTarget();
                MethodTrace.exit(5983);
            }
        };

        // Registered with the base presenter like the subscription in pausePlayback.
        addRxSubscription(new RxThread().createThread(baseRxOnSubscribe));
        MethodTrace.exit(16033);
    }
}
