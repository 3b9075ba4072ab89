/*
 * Backs a screen that creates or edits one timed schedule entry for a device, made of a name, a
 * time of day, repeat weekdays, a profile name, area ids and a force-arming flag.
 * dispatchIntentData loads the device and either fills the view from an existing entry or sets
 * defaults. The setters store the user's choices in shared fields, and setKeyword submits them on
 * a background RxThread. An LCBusinessHandler then shows success, failure or a BusinessException
 * tip. dispatchIntentData must run first, because submission reads deviceEntity and, when editing,
 * arcTimeDefence.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.CredentialView;
import com.mm.android.devicemodule.devicemanager_base.contract.RoomSelectPresenter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.arc.ArcTimeDefenceBean;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import app.device.utils.WeekDayKeys;
import diagnostics.MethodTrace;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ArcTimeDefenceEditPresenter<T extends CredentialView> extends BasePresenter<T> implements RoomSelectPresenter{
    private Context context;
    private String deviceSN;
    private DeviceEntity deviceEntity;
    /**
     * Stays -1 until a mode is set or an existing entry's profile name matches. On submit, 1 maps
     * to "T", 2 maps to "D", and every other value, -1 included, maps to "p1".
     */
    private int profileType = -1;
    /**
     * Id given to a new entry: one more than the largest id among the existing entries passed in,
     * or 1 when none are passed.
     */
    private int nextProfileId = 1;
    /**
     * Kept as the text "true" or "false" because the bean stores force-arming as a string.
     */
    private String forceArming = "false";
    private ArrayList<ArcTimeDefenceBean> timeDefenceList;
    /**
     * Non-null only when an existing entry arrived in the intent; setKeyword uses it to choose
     * between edit and add.
     */
    private ArcTimeDefenceBean arcTimeDefence;
    /**
     * Chosen time of day, used when submitting. maxHour and maxMinute are only stored and returned
     * by getters.
     */
    private int hour;
    private int minute;
    private int maxHour;
    private int maxMinute;

    /**
     * Weekday indexes 0 to 6. Each index sets one bit of the repeat mask on submit.
     */
    private ArrayList<Integer> repeatDays;
    private ArrayList<AreaRoomBean>areaRooms;

    /**
     * Defaults give a 00:00 start, an upper bound of 23:59 and empty day and room lists until
     * intent data or setters fill them.
     */
    public ArcTimeDefenceEditPresenter(T view, Context context){
        super(view);
        MethodTrace.enter(89083);
        this.context = context;
        repeatDays = new ArrayList<>();
        areaRooms = new ArrayList<>();
        hour = 0;
        minute = 0;
        maxHour = 23;
        maxMinute = 59;
        MethodTrace.exit(89083);
    }

    // one bit per selected weekday index
    private int calculateRepeatDayMask() {
        // Sums 1 << i for each index. For [0, 2] the mask is 1 + 4 = 5. A duplicated index is
        // added twice, so [1, 1] gives 4, the same as [2].
        int total = 0;
        MethodTrace.enter(89093);
        for(int i : repeatDays){
            total += 1 << i;
        }
        LogHelper.d("blue", "repeat day = " + Integer.toHexString(total), null);
        MethodTrace.exit(89093);
        return total;
    }

    /**
     * Decodes the low seven bits of the mask into indexes. Each set bit is appended to repeatDays,
     * which is not cleared first, and its weekday name plus a space is added to the text. For 0x05
     * this adds 0 and 2 and returns two names, each followed by a space.
     */
    private String buildRepeatDayText(int days) {
        MethodTrace.enter(89095);
        StringBuilder stringBuilder = new StringBuilder();
        if ((days & 0x01) != 0) {
            repeatDays.add(0);
            stringBuilder.append(WeekDayKeys.getWeekDayName(context, 0)).append(" ");
        }
        if ((days & 0x02) != 0) {
            repeatDays.add(1);
            stringBuilder.append(WeekDayKeys.getWeekDayName(context, 1)).append(" ");
        }
        if ((days & 0x04) != 0) {
            repeatDays.add(2);
            stringBuilder.append(WeekDayKeys.getWeekDayName(context, 2)).append(" ");
        }
        if ((days & 0x08) != 0) {
            repeatDays.add(3);
            stringBuilder.append(WeekDayKeys.getWeekDayName(context, 3)).append(" ");
        }
        if ((days & 0x10) != 0) {
            repeatDays.add(4);
            stringBuilder.append(WeekDayKeys.getWeekDayName(context, 4)).append(" ");
        }
        if ((days & 0x20) != 0) {
            repeatDays.add(5);
            stringBuilder.append(WeekDayKeys.getWeekDayName(context, 5)).append(" ");
        }
        if ((days & 0x40) != 0) {
            repeatDays.add(6);
            stringBuilder.append(WeekDayKeys.getWeekDayName(context, 6)).append(" ");
        }
        String str = stringBuilder.toString();
        MethodTrace.exit(89095);
        return str;
    }

    @Override
    public ArrayList<AreaRoomBean> getRooms() {
        return areaRooms;
    }

    @Override
    public int getRoomCount() {
        // Under this contract name, returns the selected minute.
        return minute;
    }

    @Override
    public ArrayList<Integer> getSelectedIds() {
        return repeatDays;
    }

    @Override
    public void setSelectable(boolean selectable) {
        MethodTrace.enter(89088);
        // Stores the flag in text form, so true becomes "true".
        forceArming = String.valueOf(selectable);
        MethodTrace.exit(89088);
    }

    @Override
    public void setSelectedIds(ArrayList<Integer> ids) {
        // Keeps the caller's list itself, so later changes the caller makes to it are seen on
        // submit.
        repeatDays = ids;
    }

    @Override
    public int getSelectedCount() {
        // Under this contract name, returns the stored maximum minute.
        return maxMinute;
    }

    @Override
    public void dispatchIntentData(Intent data) {
        MethodTrace.enter(89085);
        super.dispatchIntentData(data);
        if (data != null) {
            deviceSN = data.getStringExtra("deviceSN");
            // Looks the device up by serial in the local store for the current account. Submission
            // later reads its serial, user name and password.
            deviceEntity = DeviceDao.getInstance(context, ProviderFactory.getAccountProvider().getUsername(3)).getDeviceBySN(deviceSN);
            timeDefenceList = (ArrayList<ArcTimeDefenceBean>) data.getSerializableExtra("trueArcTimeDefenceList");
            if (timeDefenceList != null && timeDefenceList.size() > 0) {
                // Scans for the largest id. Ids 2, 5 and 3 give nextProfileId 6.
                int maxId = timeDefenceList.get(0).getTimeProfileId();
                for (int i = 1; i < timeDefenceList.size(); i++) {
                    if (timeDefenceList.get(i).getTimeProfileId() > maxId) {
                        maxId = timeDefenceList.get(i).getTimeProfileId();
                    }
                }
                nextProfileId = maxId + 1;
            }
            arcTimeDefence = (ArcTimeDefenceBean) data.getSerializableExtra("arcTimeDefence");
            if (arcTimeDefence != null) {
                // Edit mode: the entry's name, area names, profile, time, repeat days and force
                // flag are all pushed into the view.
                mView.get().showPassword(arcTimeDefence.getTimeName());
                AreaRoomBean area;
                // area rooms
                for (int id : arcTimeDefence.getProfileAddress()) {
                    area = new AreaRoomBean();
                    area.setSelected(true);
                    area.setId(id);
                    areaRooms.add(area);
                }
                StringBuilder areas = new StringBuilder();
                if (arcTimeDefence.getProfileAddressName() != null) {
                    for (int i = 0; i < arcTimeDefence.getProfileAddressName().size(); i++) {
                        areas.append(arcTimeDefence.getProfileAddressName().get(i));
                        if (i != arcTimeDefence.getProfileAddressName().size() - 1) {
                            areas.append(" ");
                        }
                    }
                }
                mView.get().showName(areas.toString());
                // Maps the stored profile name back to a mode. An unmatched name leaves
                // profileType unchanged, and submission then sends "p1".
                if (arcTimeDefence.getProfileName().equals("p1")) {
                    profileType = 0;
                } else if (arcTimeDefence.getProfileName().equals("T")) {
                    profileType = 1;
                } else if (arcTimeDefence.getProfileName().equals("D")){
                    profileType = 2;
                }
                mView.get().showAddress(arcTimeDefence.getProfileName());
                // time
                String date[] = arcTimeDefence.getTime().split(" ")[1].split(":");
                hour = Integer.valueOf(date[0]);
                minute = Integer.valueOf(date[1]);
                String time = date[0] + ":" + date[1];
                // repeat day
                String repeatDay = buildRepeatDayText(arcTimeDefence.getTimeRepeatDay());
                mView.get().showCredentials(time, repeatDay);
                // force arming
                forceArming = arcTimeDefence.getForceArming();
                mView.get().showUrl(arcTimeDefence.getForceArming());
            } else {
                // Add mode: profile type 0 and all seven weekdays selected, with the names joined
                // by single spaces and no trailing space.
                setMode(0);
                ArrayList<Integer> dayIds = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    dayIds.add(i);
                }
                setSelectedIds(dayIds);
                StringBuilder days = new StringBuilder();
                for (int i = 0; i < dayIds.size(); i++) {
                    String str = WeekDayKeys.getWeekDayName(context, dayIds.get(i));
                    if (i == dayIds.size() - 1) {
                        days.append(str);
                    } else {
                        days.append(str + " ");
                    }
                }
                // An empty time string is shown because no time has been picked yet; hour and
                // minute still hold their 00:00 defaults.
                mView.get().showCredentials("", days.toString());
            }
        }
        MethodTrace.exit(89085);
    }

    @Override
    public String getTitle() {
        return deviceSN;
    }

    @Override
    public int getPosition() {
        return maxHour;
    }

    @Override
    public void setKeyword(final String keyword){
        MethodTrace.enter(89089);
        // An existing entry turns the submit into an edit of that entry instead of adding a new
        // one.
        if(arcTimeDefence != null) {
            editTimeDefence(keyword);
            MethodTrace.exit(89089);
            return;
        }
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        final LCBusinessHandler lcBusinessHandler = new LCBusinessHandler(context) {

            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(79540);
                mView.get().hideProgressDialog();
                // A message with what 1 carries the provider's boolean result. Any other message
                // is cast to a BusinessException and turned into an error tip.
                if (msg.what == 1) {
                    if ((boolean) msg.obj) {
                        mView.get().showDone();
                    } else {
                        mView.get().showToastInfo(StringIds.time_defence_add_failed, 0);
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException)msg.obj,context), 0);
                }
                MethodTrace.exit(79540);
            }
        };
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(lcBusinessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(53597);
                // Runs on the worker thread and reads the presenter's fields at run time, so a
                // setter called after submission can still affect what is sent.
                String deviceSN = deviceEntity.getSN();
                String username = deviceEntity.getUserName();
                String pwd = deviceEntity.getRealPwd();

                ArcTimeDefenceBean timeDefence = new ArcTimeDefenceBean();
                timeDefence.setTimeName(keyword);
                timeDefence.setTimeEnable(true);
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Uses today's date with the chosen hour and minute and zero seconds. Only the
                // fields in the pattern are formatted, so milliseconds do not matter.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                timeDefence.setTime(s.format(calendar.getTime()));
                // The same number serves as the profile id and, in text form, as the scene id.
                timeDefence.setTimeProfileId(nextProfileId);
                timeDefence.setProfileSceneId(String.valueOf(nextProfileId));
                timeDefence.setTimeRepeatDay(calculateRepeatDayMask());
                String name = "p1";
                if(profileType != 0){
                    if(profileType == 1){
                        name = "T";
                    } else if(profileType == 2){
                        name = "D";
                    }
                }
                timeDefence.setProfileName(name);
                List<Integer> ids = new ArrayList<>();
                // Only rooms still marked selected are sent, so a deselected room is dropped from
                // the entry.
                for(AreaRoomBean area : areaRooms){
                    if(area.isSelected()){
                        ids.add(area.getId());
                    }
                }
                timeDefence.setProfileAddress(ids);
                timeDefence.setForceArming(forceArming);
                boolean success = ProviderFactory.getSaasProvider().addTimeDefence(deviceSN, username, pwd, timeDefence, 15000);
                // Hands the result to the handler, which hides the progress dialog and updates the
                // view.
                lcBusinessHandler.obtainMessage(1, success).sendToTarget();
                MethodTrace.exit(53597);
            }
        };
        // Starts the background task that runs doTask.
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(89089);
    }

    /**
     * Mirrors the add path but changes the loaded entry itself, so its profile id and scene id
     * stay as they were.
     */
    public void editTimeDefence(final String newName){
        MethodTrace.enter(89091);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        final LCBusinessHandler lcBusinessHandler = new LCBusinessHandler(context) {

            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(75876);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    if ((boolean) msg.obj) {
                        mView.get().showDone();
                    } else {
                        mView.get().showToastInfo(StringIds.time_defence_edit_failed, 0);
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException)msg.obj, context), 0);
                }
                MethodTrace.exit(75876);
            }
        };
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(lcBusinessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(93764);
                String deviceSN = deviceEntity.getSN();
                String username = deviceEntity.getUserName();
                String pwd = deviceEntity.getRealPwd();
                // These setters change the bean that was read from the intent in place, on the
                // worker thread.
                arcTimeDefence.setTimeName(newName);
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                arcTimeDefence.setTime(s.format(calendar.getTime()));
                arcTimeDefence.setTimeRepeatDay(calculateRepeatDayMask());
                String name = "p1";
                if(profileType != 0){
                    if(profileType == 1){
                        name = "T";
                    } else if(profileType == 2){
                        name = "D";
                    }
                }
                arcTimeDefence.setProfileName(name);
                List<Integer> ids = new ArrayList<>();
                for(AreaRoomBean area : areaRooms){
                    if(area.isSelected()){
                        ids.add(area.getId());
                    }
                }
                arcTimeDefence.setProfileAddress(ids);
                arcTimeDefence.setForceArming(forceArming);
                // Sends the whole updated bean. The handler reports a false result with the
                // edit-failed message.
                boolean success = ProviderFactory.getSaasProvider().modifyTimeDefence(deviceSN, username, pwd, arcTimeDefence, 15000);
                lcBusinessHandler.obtainMessage(1, success).sendToTarget();
                MethodTrace.exit(93764);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(89091);
    }

    @Override
    public void setRange(int hour, int minute, int maxHour, int maxMinute) {
        // Stores all four values without checking them against each other or against 0–23 and
        // 0–59.
        this.hour = hour;
        this.minute = minute;
        this.maxHour = maxHour;
        this.maxMinute = maxMinute;
    }

    @Override
    public void setRooms(ArrayList<AreaRoomBean> areas) {
        // Replaces the room list wholesale. Only entries marked selected are sent on submit.
        areaRooms = areas;
    }

    @Override
    public void setMode(int mode) {
        // The mode picks the profile name sent on submit, as described for profileType.
        profileType = mode;
    }

    @Override
    public int getState() {
        // Under this contract name, returns the selected hour.
        return hour;
    }

    // The contract's names for the members above.

    @Override
    public ArrayList<AreaRoomBean> getRoomList() {
        // Each method below forwards to its counterpart, so both names read and write the same
        // fields.
        return getRooms();
    }

    @Override
    public ArrayList<Integer> getSelectedIndexList() {
        return getSelectedIds();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Stores the force-arming flag through setSelectable.
        setSelectable(enabled);
    }

    @Override
    public void setSelectedIndexList(ArrayList<Integer> list) {
        setSelectedIds(list);
    }

    @Override
    public void setRoomList(ArrayList<AreaRoomBean> list) {
        setRooms(list);
    }
}
