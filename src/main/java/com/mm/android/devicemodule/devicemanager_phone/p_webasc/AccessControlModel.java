/*
 * Loads door access records for a device on background tasks and turns them into
 * AccessControlOpenRecord lists for display. Each public query wraps its work in a
 * BaseRxOnSubscribe tied to the caller's Handler, hands it to RxThread, and reports results only
 * through Handler messages. A batch is posted as what 1 with the list under "openRecords", and an
 * invalid search handle is posted as what 10002. convertToRecords reformats each record's creation
 * time and sets forcedOpen by comparing each record's day with today and with the record before
 * it. removeRecord closes a search handle through INetSDK.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_webasc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.company.NetSDK.INetSDK;
import com.mm.android.devicemodule.devicemanager_base.entity.AccessControlOpenRecord;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceTaskCallback;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessCardRecordMessage;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AccessControlModel implements DeviceTaskCallback {
    String datePattern = "yyyy-MM-dd HH:mm:ss";
    /**
     * Shared by every conversion this model runs, and it uses the default locale and time zone.
     * Conversions run inside background tasks, so convertToRecords locks on this object before
     * each format call.
     */
    SimpleDateFormat dateFormat;


    public AccessControlModel() {
        MethodTrace.begin(71310);
        ProviderFactory.getAppProvider().loadAppConfig();
        dateFormat = new SimpleDateFormat(datePattern);
        MethodTrace.end(71310);
    }

    @Override
    public void queryDeviceStatus(final Device mDevice, Handler handler) {

    }

    @Override
    public void queryDevice(final Device device, Handler handler) {

    }

    @Override
    public void queryDeviceChannels(final Device device, final Handler handler, final int i, final int channel) {
        MethodTrace.begin(71311);
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(75786);
                // Fetches records with the device's name, password, cloud serial number and the
                // given channel, then converts them on the same worker thread.
                List<DoorAccessCardRecordMessage> message = ProviderFactory.getSaasProvider().getDoorAccessRecords(device.getDeviceName(), device.getPassWord(), device.getCloudDevice().getSN(),
                        null, channel, 15000);
                ArrayList<AccessControlOpenRecord> records = convertToRecords(message);
                Message msg = Message.obtain();
                // Only the list is stored, so a receiver that reads "findHandle" with
                // Bundle.getLong gets 0.
                msg.what = 1;
                Bundle data = new Bundle();
                data.putParcelableArrayList("openRecords", records);
                msg.setData(data);
                handler.sendMessage(msg);
                MethodTrace.end(75786);
            }
        };
        // The result reaches the caller only through the handler message posted from doTask.
        new RxThread().createThread(subscribe);
        MethodTrace.end(71311);
    }

    @Override
    public void searchDeviceRecords(final Device device, final Handler handler, final long channelNo,  final int year, final int month, final int day, final int startHour, final int startMin, final int endHour, final int endMin, final int findHandle) {
        MethodTrace.begin(71313);
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(93328);
                // A handle of -1 means there is no search to read. The method posts what 10002 and
                // skips the lookup.
                if (findHandle == -1) {
                    handler.obtainMessage(10002).sendToTarget();
                    MethodTrace.end(93328);
                    return;
                }
                // The parts are not zero-padded, so year Y, month 3, day 5 gives "Y-3-5".
                String targetDate = year + "-" + month + "-" +day;
                List<DoorAccessCardRecordMessage> records =ProviderFactory.getSaasProvider().findDoorAccessRecords(device.getCloudDevice(), targetDate, findHandle, 30000);
                ArrayList<AccessControlOpenRecord> openRecords = convertToRecords(records);
                Message message = Message.obtain();
                message.what = 1;
                Bundle data = new Bundle();
                data.putParcelableArrayList("openRecords", openRecords);
                // Echoes the handle back so the receiver can choose how to merge the batch. The
                // presenter's handler appends when the value is 0 and updates otherwise.
                data.putLong("findHandle", findHandle);
                message.setData(data);
                handler.sendMessage(message);
                MethodTrace.end(93328);
            }
        };
        new RxThread().createThread(subscribe);
        MethodTrace.end(71313);
    }

    @Override
    public void removeRecord(final long findHandle, Handler handler) {
        MethodTrace.begin(71315);
        BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(95009);
                // Only closes the search; nothing is posted to the handler.
                INetSDK.FindRecordClose(findHandle);
                MethodTrace.end(95009);
            }
        };
        new RxThread().createThread(subscribe);
        MethodTrace.end(71315);
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and re-emits it as "MM/dd HH:mm:ss", dropping the
     * year. The Calendar round trip keeps the same instant.
     */
    private String formatRecordTime(String dateString) {
        MethodTrace.begin(71314);
        SimpleDateFormat tmpFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US);
        try {
            Date parseDate = tmpFormat.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(parseDate.getTime());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm:ss", Locale.US);
            String formatted = simpleDateFormat.format(calendar.getTime());
            MethodTrace.end(71314);
            return formatted;
        } catch (Exception e) {
            MethodTrace.end(71314);
            return "";
        }
    }

    private ArrayList<AccessControlOpenRecord> convertToRecords(List<DoorAccessCardRecordMessage> records) {
        MethodTrace.begin(71312);
        ArrayList<AccessControlOpenRecord> openRecords= new ArrayList<>();
        if (records != null) {
            for (int i = 0; i < records.size(); i++) {
                AccessControlOpenRecord record = new AccessControlOpenRecord(0);
                DoorAccessCardRecordMessage accessControlRecord = records.get(i);
                // The creation time is multiplied by 1000, so it is taken as seconds and turned
                // into the milliseconds that format expects.
                long time = accessControlRecord.getCreateTime() *1000L;
                String formateTime;
                // SimpleDateFormat keeps mutable state, and several background conversions may
                // share this instance.
                synchronized (dateFormat) {
                    formateTime = dateFormat.format(time);
                }
                String s = formatRecordTime(formateTime);
                record.snapUrl =  s;

                if (s != null) {
                    String[] split = s.split(" ");
                    // Today's "MM/dd" in the default locale, recomputed for each record.
                    String recordDate = new SimpleDateFormat("MM/dd").format(new Date());
                    // A failed format gives "", which splits into one element. Such a record keeps
                    // its default cardNumber, accessDescription and forcedOpen.
                    if(split !=null && split.length == 2) {
                        record.cardNumber = split[1];
                        record.accessDescription = split[0];
                        // forcedOpen is true only for a record whose day is not today and differs
                        // from the previous record's day. For non-today days D1, D1, D2 the values
                        // are true, false, true, and any record dated today gets false.
                        if (i == 0) {
                            if (recordDate != null && recordDate.equals(split[0])) {
                                record.forcedOpen = false;
                            } else {
                                record.forcedOpen = true;
                            }
                        } else {
                            if (recordDate != null && recordDate.equals(split[0])) {
                                record.forcedOpen = false;
                            } else {
                                if (split[0].equals(openRecords.get(i-1).accessDescription)) {
                                    record.forcedOpen = false;
                                } else {
                                    record.forcedOpen = true;
                                }

                            }
                        }

                    }

                }
                // Only status 1 counts as verified; every other status gives false.
                record.isVerified = accessControlRecord.getStatus() == 1;
                record.doorCode = accessControlRecord.getCardName();
                record.remark = accessControlRecord.getUserId();
                record.result = accessControlRecord.getMethod();
                record.direction = accessControlRecord.getErrorCode();
                openRecords.add(record);
            }

        } else {
            // A null list still returns an empty list, so callers always get a non-null result.
            LogUtil.d("AccessControlModel", "FindNextRecord Failed!");
        }
        MethodTrace.end(71312);
        return openRecords;


    }
}
