/*
 * Drives a form for a device's summer-time (DST) rule. dispatchIntentData takes the device entity
 * from the intent and reads the last saved config (start, end, open flag, type). It falls back to
 * default dates when that config was closed, or was week-based but the device lacks the week
 * ability. It then shows the values and preselects the city matching the phone's standard GMT
 * offset. The view sends edits back through updateCredentials (times), selectTab (area) and
 * setTimeout (type), and reads the end time via getDeviceName and the start time via
 * getDeviceModel. save applies everything through the model and writes the config locally.
 * refreshDetail loads linked channels in the background and opens the device manager list.
 */
package add.device.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.device.add.DeviceAddManager;
import app.devicepresenter.DeviceDetailPresenter;
import app.devicepresenter.FormView;
import app.provider2.ProviderFactory;
import app.resources.strings.StringResources;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cloud.buss.adddevice.SetDeviceTimeZoneTask;
import com.mm.android.deviceaddbase.helper.CityHelper;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.LinkedChanelBeans;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class SummerTimePresenter<T extends FormView, M extends DeviceAddManager> extends BasePresenter<T> implements DeviceDetailPresenter, SetDeviceTimeZoneTask.OnSetDeviceTimeZoneListener {
    private Context context;
    private M model;
    /**
     * City id sent with save; set by selectCityByTimeZone or selectTab.
     */
    private int areaIndex = 0;
    /**
     * 2 selects the week-based rule and any other value the date rule; it is stored as "2" or "1".
     */
    private int summerTimeType = 1;
    /**
     * Stays null until an intent carries "deviceEntity"; save and its result handler dereference
     * it without a check.
     */
    private DeviceEntity deviceEntity;
    private String startTime;
    private String endTime;

    public SummerTimePresenter(T view, Context context) {
        super(view);
        diagnostics.MethodTrace.B(26729);
        this.context = context;
        model = (M) new DeviceAddManager();
        diagnostics.MethodTrace.F(26729);
    }

    /**
     * Left-pads d with zeros to n characters and never truncates. For example, n=2 and d=5 give
     * "05", while d=130 gives "130".
     */
    private void appendPadded(StringBuilder sb, int n, int d) {
        diagnostics.MethodTrace.B(26871);
        String s = Integer.toString(d);
        for (int i = 0; i < n - s.length(); i++) {
            sb.append("0");
        }
        sb.append(s);
        diagnostics.MethodTrace.F(26871);
    }

    // Builds a "GMT+hh:mm" style text from an offset in milliseconds.
    private String formatGmtOffset(boolean ZonePrefix, boolean Minutes, int OffSet) {
        diagnostics.MethodTrace.B(26869);
        int minutesOffset = 0;
        char ch = '+';
        // Integer division drops leftover seconds. For example, −12600000 ms gives −210 minutes,
        // then '-' and 210, which yields hours 3 and minutes 30, so the text is "GMT-03:30".
        minutesOffset = OffSet / 60000;
        if (minutesOffset < 0) {
            minutesOffset = -minutesOffset;
            ch = '-';
        }
        // Capacity 9 fits the longest output, "GMT+hh:mm".
        StringBuilder builder = new StringBuilder(9);
        if (ZonePrefix) {
            builder.append("GMT");
        }
        builder.append(ch);
        appendPadded(builder, 2, minutesOffset / 60);
        // Without the colon the same offset prints as "GMT-0330".
        if (Minutes) {
            builder.append(':');
        }
        appendPadded(builder, 2, minutesOffset % 60);
        String result = builder.toString();
        diagnostics.MethodTrace.F(26869);
        return result;
    }

    private String currentGmtOffset() {
        diagnostics.MethodTrace.B(26866);
        // getRawOffset excludes daylight saving, so the text shows the standard offset even while
        // DST is active.
        String result = formatGmtOffset(true, true, TimeZone.getDefault().getRawOffset());
        diagnostics.MethodTrace.F(26866);
        return result;
    }

    private void selectCityByTimeZone() {
        diagnostics.MethodTrace.B(26865);
        for (CityHelper.City city : CityHelper.getHelper().getCityList(this.context)) {
            // substring(3) strips "GMT", leaving, say, "+08:00"; the first listed city whose
            // time-zone text contains it wins. With no match, areaIndex and the label stay
            // unchanged.
            if (city.getTimeZone().contains(currentGmtOffset().substring(3))) {
                if (this.deviceEntity != null) {
                    // The entity and the field are set together, so the entity sent elsewhere
                    // carries the same area as save.
                    this.deviceEntity.setAreaIndex(city.getId());
                }
                this.areaIndex = city.getId();
                ((FormView) this.mView.get()).showKey(StringUtility.appendStr("(", city.getTimeZone(), ")", city.getName()));
                break;
            }
        }
        diagnostics.MethodTrace.F(26865);
    }

    /**
     * The view reads the current end time through this getter.
     */
    @Override
    public String getDeviceName() {
        return this.endTime;
    }

    /**
     * The view reads the current start time through this getter.
     */
    @Override
    public String getDeviceModel() {
        return this.startTime;
    }

    @Override
    public void refreshDetail() {
        diagnostics.MethodTrace.B(26883);
        ((FormView) this.mView.get()).showProgressDialog();
        // Every message hides the dialog, but only what == 1 leads to navigation.
        LCBusinessHandler loginHandler = new LCBusinessHandler(this.context, Looper.myLooper()) {
            @Override
            public void handleBusiness(Message msg) {
                diagnostics.MethodTrace.B(27801);
                ((FormView) SummerTimePresenter.this.mView.get()).hideProgressDialog();
                if (1 == msg.what) {
                    ArrayList<LinkedChanelBeans> chanels = (ArrayList<LinkedChanelBeans>) msg.obj;
                    ArrayList<LinkedChanelBeans> data = new ArrayList();
                    ArrayList<LinkedChanelBeans> unLinked = new ArrayList();
                    // Channels are split by DeviceInfo.Enable into the linked list (data) and the
                    // unLinked list; both go to the next screen.
                    for (LinkedChanelBeans chanel : chanels) {
                        if (chanel.DeviceInfo.Enable) {
                            data.add(chanel);
                        } else {
                            unLinked.add(chanel);
                        }
                    }
                    // The route receives from="device_add", both lists and the current device
                    // entity.
                    Postcard builder = ARouter.getInstance().build("/DeviceModule/activity/DeviceManagerListActivity");
                    builder.withString("from", "device_add");
                    builder.withSerializable("data", data);
                    builder.withSerializable("unLinked", unLinked);
                    builder.withSerializable("device", SummerTimePresenter.this.getDevice());
                    builder.navigation();
                }
                diagnostics.MethodTrace.F(27801);
            }
        };
        BaseRxOnSubscribe taskThread = new BaseRxOnSubscribe(loginHandler) {

            @Override
            public void doTask() throws BusinessException {
                diagnostics.MethodTrace.B(29013);
                String username = SummerTimePresenter.this.getDevice().getUserName();
                String password = SummerTimePresenter.this.getDevice().getPassWord();
                String deviceId = SummerTimePresenter.this.getDevice().getSN();
                // The lookup uses the device's own user name, password and serial as the device
                // id.
                List<LinkedChanelBeans> bigIpChanels = ProviderFactory.getSaasProvider().getLinkedChannels(username, password, deviceId, 30000);
                // A null result becomes an empty list, so the split loop does not throw and
                // navigation still happens with empty lists.
                if (bigIpChanels == null) {
                    bigIpChanels = new ArrayList();
                }
                loginHandler.obtainMessage(1, bigIpChanels).sendToTarget();
                diagnostics.MethodTrace.F(29013);
            }
        };
        // doTask runs away from the calling thread, and its result returns through loginHandler.
        new RxThread().createThread(taskThread);
        diagnostics.MethodTrace.F(26883);
    }

    @Override
    public void selectTab(int tab) {
        this.areaIndex = tab;
    }

    @Override
    public DeviceEntity getDevice() {
        return this.deviceEntity;
    }

    @Override
    public void setTimeout(int shift) {
        this.summerTimeType = shift;
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        diagnostics.MethodTrace.B(26730);
        super.dispatchIntentData(intent);
        if (intent != null) {
            this.deviceEntity = (DeviceEntity) intent.getSerializableExtra("deviceEntity");
        }
        // Each key lookup fetches the saved config again; missing keys leave startTime or endTime
        // null.
        this.startTime = (String) ProviderFactory.getDmssLocalDataProvider().getSummerTimeConfig(this.context).get("startTime");
        this.endTime = (String) ProviderFactory.getDmssLocalDataProvider().getSummerTimeConfig(this.context).get("endTime");
        ((FormView) this.mView.get()).setSummerTimeOpen("true".equals(ProviderFactory.getDmssLocalDataProvider().getSummerTimeConfig(this.context).get("isOpen")));
        // A week-based saved rule cannot be shown for a device without "WeekSummerTime", so the
        // times fall back to the date defaults "03-01 00:00" and "11-01 00:00".
        if (this.deviceEntity != null && !this.deviceEntity.hasAbility("WeekSummerTime") && "2".equals(ProviderFactory.getDmssLocalDataProvider().getSummerTimeConfig(this.context).get("summerTimeType"))) {
            LogHelper.d("blue", "last is week way, this no week ability", null);
            this.startTime = "03-01 00:00";
            this.endTime = "11-01 00:00";
        }
        // Only the literal "false" triggers the defaults; a missing flag keeps the saved times.
        if ("false".equals(ProviderFactory.getDmssLocalDataProvider().getSummerTimeConfig(this.context).get("isOpen"))) {
            LogHelper.d("blue", "last is closed", null);
            this.startTime = "03-01 00:00";
            this.endTime = "11-01 00:00";
        }
        // Type 2 needs a saved "2" and either no device or a device with the week ability. For
        // example, a saved "2" on a device without the ability gives 1.
        this.summerTimeType = "2".equals(ProviderFactory.getDmssLocalDataProvider().getSummerTimeConfig(this.context).get("summerTimeType")) && (this.deviceEntity == null || this.deviceEntity.hasAbility("WeekSummerTime")) ? 2 : 1;
        ((FormView) this.mView.get()).showWarning(this.startTime);
        ((FormView) this.mView.get()).setValue(this.endTime);
        // Runs after the times are shown, and may override the area index with the matched city.
        selectCityByTimeZone();
        // Device types 5 and 15 get extra placeholder text; the same two types later show submit
        // instead of clearing the form after a successful save.
        if (this.deviceEntity != null && (this.deviceEntity.getDeviceType() == 5 || this.deviceEntity.getDeviceType() == 15)) {
            ((FormView) this.mView.get()).showPlaceholder(this.context.getString(StringResources.smartconfig_next));
        }
        diagnostics.MethodTrace.F(26730);
    }

    @Override
    public void updateCredentials(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void save() {
        diagnostics.MethodTrace.B(26858);
        // A no-argument Handler binds to the calling thread's Looper, so save must be called on a
        // thread that has one.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                diagnostics.MethodTrace.B(24333);
                ((FormView) SummerTimePresenter.this.mView.get()).hideProgressDialog();
                switch (msg.what) {
                    // Success: types 5 and 15 move on to showSubmit, and every other type clears
                    // the form.
                    case 1:
                        if (SummerTimePresenter.this.deviceEntity.getDeviceType() == 5 || SummerTimePresenter.this.deviceEntity.getDeviceType() == 15) {
                            ((FormView) SummerTimePresenter.this.mView.get()).showSubmit();
                            break;
                        } else {
                            ((FormView) SummerTimePresenter.this.mView.get()).clearForm();
                            break;
                        }
                    // Code 99 shows the summer-time rule hint rather than the generic save
                    // failure.
                    case 99:
                        ((FormView) SummerTimePresenter.this.mView.get()).showToastInfo(StringResources.cloud_add_device_settings_summertime_rule);
                        break;
                    default:
                        ((FormView) SummerTimePresenter.this.mView.get()).showToastInfo(StringResources.common_msg_save_cfg_failed, 0);
                        break;
                }
                diagnostics.MethodTrace.F(24333);
            }
        };
        ((FormView) this.mView.get()).showProgressDialog(StringResources.common_msg_wait, false);
        // The model reports back through handler; the local write below does not wait for it, so
        // the config is stored whatever the device answers.
        this.model.applySummerTime(handler, this.startTime, this.endTime, this.areaIndex, this.summerTimeType, this.deviceEntity.getSN(), ((FormView) this.mView.get()).isSummerTimeOpen());
        // These keys and values match the ones dispatchIntentData reads back next time.
        HashMap<String, String> map = new HashMap();
        map.put("isOpen", ((FormView) this.mView.get()).isSummerTimeOpen() ? "true" : "false");
        map.put("startTime", this.startTime);
        map.put("endTime", this.endTime);
        map.put("summerTimeType", this.summerTimeType == 2 ? "2" : "1");
        ProviderFactory.getDmssLocalDataProvider().saveSummerTimeConfig(this.context, map);
        diagnostics.MethodTrace.F(26858);
    }

    @Override
    public void onSetDeviceTimeZoneResult(int resultCode) {
        // resultCode 20000 is treated as success and clears the form; any other code shows the
        // save-failed toast.
        diagnostics.MethodTrace.B(26881);
        ((FormView) this.mView.get()).hideProgressDialog();
        if (resultCode == 20000) {
            ((FormView) this.mView.get()).clearForm();
        } else {
            ((FormView) this.mView.get()).showToastInfo(StringResources.common_msg_save_cfg_failed, 0);
        }
        diagnostics.MethodTrace.F(26881);
    }
}
