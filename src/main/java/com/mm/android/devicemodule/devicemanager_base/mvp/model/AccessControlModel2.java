/*
 * Fetches door-access data for a cloud device through the SaaS provider and hands the results to
 * an Android Handler. Each public method starts an RxThread background task and returns at once.
 * Results are posted as message what 1, and removeRecord posts nothing. Record queries pass the
 * provider's DoorAccessCardRecordMessage list through convertRecords. That turns each entry into
 * an AccessControlOpenRecord with formatted day and time text, plus a flag set where a new,
 * non-today day begins. Converted lists travel in the message Bundle under the key openRecords.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;
import com.company.NetSDK.INetSDK;
import com.mm.android.devicemodule.devicemanager_base.entity.AccessControlOpenRecord;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessCardRecordMessage;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AccessControlModel2 implements DeviceTaskCallback {
    SimpleDateFormat dateFormat;
    /**
     * convertTime hard-codes this same pattern for parsing, so the two must change together or
     * every conversion falls into convertTime's empty-string path.
     */
    String dateFormatPattern = "yyyy-MM-dd HH:mm:ss";

    public AccessControlModel2() {
        MethodTrace.enter(101452);
        ProviderFactory.getAppProvider().getAppContext();
        this.dateFormat = new SimpleDateFormat(this.dateFormatPattern);
        MethodTrace.exit(101452);
    }

    /**
     * Reparses a full timestamp string and reformats it as month/day, one space, then time with
     * seconds, dropping the year. Any parse failure, including a null input, is caught and yields
     * an empty string instead of an exception.
     */
    private String convertTime(String str) {
        MethodTrace.enter(101459);
        try {
            // A fresh formatter per call means concurrent background tasks never share a
            // SimpleDateFormat, which is not thread-safe.
            Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(parse.getTime());
            String formatted = new SimpleDateFormat("MM/dd HH:mm:ss").format(calendar.getTime());
            MethodTrace.exit(101459);
            return formatted;
        } catch (Exception e2) {
            MethodTrace.exit(101459);
            return "";
        }
    }

    /**
     * Adds exactly one output record per input entry, in input order, so output index i matches
     * input index i. The previous-record lookup below depends on that. A null input is logged and
     * gives an empty list.
     */
    private ArrayList<AccessControlOpenRecord> convertRecords(ArrayList<DoorAccessCardRecordMessage> arrayList) {
        MethodTrace.enter(101455);
        ArrayList<AccessControlOpenRecord> arrayList2 = new ArrayList<>();
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); i++) {
                AccessControlOpenRecord accessControlOpenRecord = new AccessControlOpenRecord(0);
                DoorAccessCardRecordMessage doorAccessCardRecordMessage = arrayList.get(i);
                // createTime is in seconds, and multiplying by this long turns it into
                // milliseconds in long arithmetic, e.g. 90 becomes 90000.
                long j = 1000;
                // The milliseconds are formatted with the full pattern and then run through
                // convertTime, so a good result is month/day and time separated by one space.
                String convertTime = convertTime(new SimpleDateFormat(this.dateFormatPattern).format(Long.valueOf(doorAccessCardRecordMessage.getCreateTime() * j)));
                // snapUrl receives the converted day-and-time text itself.
                accessControlOpenRecord.snapUrl = convertTime;
                if (convertTime != null) {
                    String[] split = convertTime.split(" ");
                    String format = new SimpleDateFormat("MM/dd").format(new Date());
                    // Only a two-part result fills the fields. A failed conversion gives an empty
                    // string, which splits into a single part, so cardNumber, accessDescription
                    // and forcedOpen keep whatever the constructor set.
                    if (split != null && split.length == 2) {
                        // cardNumber takes the time part and accessDescription the month/day part,
                        // and the next record compares its day against that field.
                        accessControlOpenRecord.cardNumber = split[1];
                        accessControlOpenRecord.accessDescription = split[0];
                        // forcedOpen marks where a new day's group begins. The first record is
                        // flagged unless it is from today. A later record is flagged only when its
                        // day is neither today nor the day of the record before it. With today as
                        // T, days T, T, D, D, E give false, false, true, false, true.
                        if (i == 0) {
                            accessControlOpenRecord.forcedOpen = !(format == null ? false : format.equals(split[0]));
                        } else if (!(format == null ? false : format.equals(split[0])) && !split[0].equals(arrayList2.get(i - 1).accessDescription)) {
                            accessControlOpenRecord.forcedOpen = true;
                        } else {
                            accessControlOpenRecord.forcedOpen = false;
                        }
                    }
                }
                // Only status 1 counts as verified, and every other value, 0 included, gives
                // false.
                accessControlOpenRecord.isVerified = doorAccessCardRecordMessage.getStatus() == 1;
                accessControlOpenRecord.doorCode = doorAccessCardRecordMessage.getCardName();
                accessControlOpenRecord.remark = doorAccessCardRecordMessage.getUserId();
                accessControlOpenRecord.result = doorAccessCardRecordMessage.getMethod();
                accessControlOpenRecord.direction = doorAccessCardRecordMessage.getErrorCode();
                arrayList2.add(accessControlOpenRecord);
            }
            MethodTrace.exit(101455);
            return arrayList2;
        }
        LogUtil.d("AccessControlModel", "FindNextRecord Failed!");
        MethodTrace.exit(101455);
        return arrayList2;
    }

    // Static bridge through which the background tasks convert the fetched records
    static ArrayList toOpenRecords(AccessControlModel2 accessControlModel2, ArrayList arrayList) {
        MethodTrace.enter(101463);
        ArrayList<AccessControlOpenRecord> convertRecords = accessControlModel2.convertRecords(arrayList);
        MethodTrace.exit(101463);
        return convertRecords;
    }

    /**
     * Posts what 1 whose obj is the boxed int from getCodeCount, queried with the device's name,
     * password and cloud SN.
     */
    @Override
    public void queryDevice(final Device device, final Handler handler) {
        MethodTrace.enter(101460);
        new RxThread().createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(62239);
                // getCloudDevice() must be non-null, since its SN is read without a check, and the
                // same holds for every task in this class.
                handler.obtainMessage(1, Integer.valueOf(ProviderFactory.getSaasProvider().getCodeCount(device.getDeviceName(), device.getPassWord(), device.getCloudDevice().getSN(), 15000))).sendToTarget();
                MethodTrace.exit(62239);
            }
        });
        MethodTrace.exit(101460);
    }

    /**
     * Loads door-card records with a null time argument and i2 in the slot where
     * searchDeviceRecords passes findHandle. It converts them and posts what 1 with the list under
     * openRecords.
     */
    @Override
    public void queryDeviceChannels(final Device device, final Handler handler, int i, final int i2) {
        MethodTrace.enter(101454);
        new RxThread().createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(91129);
                ArrayList openRecords = AccessControlModel2.toOpenRecords(AccessControlModel2.this, ProviderFactory.getSaasProvider().listDoorCardMessagesByTime(device.getDeviceName(), device.getPassWord(), device.getCloudDevice().getSN(), null, i2, 15000));
                Message obtain = Message.obtain();
                obtain.what = 1;
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("openRecords", openRecords);
                obtain.setData(bundle);
                handler.sendMessage(obtain);
                MethodTrace.exit(91129);
            }
        });
        MethodTrace.exit(101454);
    }

    /**
     * Posts what 1 whose obj is the getDoorAccessStatus result exactly as returned, so the
     * receiving Handler has to cast it.
     */
    @Override
    public void queryDeviceStatus(final Device device, final Handler handler) {
        MethodTrace.enter(101453);
        new RxThread().createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(77757);
                handler.obtainMessage(1, ProviderFactory.getSaasProvider().getDoorAccessStatus(device.getDeviceName(), device.getPassWord(), device.getCloudDevice().getSN(), 15000)).sendToTarget();
                MethodTrace.exit(77757);
            }
        });
        MethodTrace.exit(101453);
    }

    /**
     * Closes a record search with INetSDK.FindRecordClose on a background thread. No message
     * follows, so callers receive no completion signal.
     */
    @Override
    public void removeRecord(final long findHandle, Handler handler) {
        MethodTrace.enter(101462);
        new RxThread().createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(100128);
                INetSDK.FindRecordClose(findHandle);
                MethodTrace.exit(100128);
            }
        });
        MethodTrace.exit(101462);
    }

    @Override
    public void searchDeviceRecords(final Device device, final Handler handler, final long j, final int i, final int i2, final int i3, final int i4, final int i5, final int i6, final int i7, final int findHandle) {
        MethodTrace.enter(101456);
        new RxThread().createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(77401);
                // A handle of -1 short-circuits with message what 10002, which carries no data,
                // and no provider call is made.
                if (findHandle == -1) {
                    handler.obtainMessage(10002).sendToTarget();
                    MethodTrace.exit(77401);
                    return;
                }
                // The day string is built without zero padding, e.g. i=7, i2=3, i3=5 gives 7-3-5.
                String str = i + "-" + i2 + "-" + i3;
                ArrayList convertRecords = AccessControlModel2.toOpenRecords(AccessControlModel2.this, ProviderFactory.getSaasProvider().listDoorCardMessagesByTime(device.getDeviceName(), device.getPassWord(), device.getCloudDevice().getSN(), str, findHandle, 15000));
                Message obtain = Message.obtain();
                obtain.what = 1;
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("openRecords", convertRecords);
                // The handle is returned next to the list under findHandle, widened from int to
                // long, so readers must use getLong.
                bundle.putLong("findHandle", findHandle);
                obtain.setData(bundle);
                handler.sendMessage(obtain);
                MethodTrace.exit(77401);
            }
        });
        MethodTrace.exit(101456);
    }
}
