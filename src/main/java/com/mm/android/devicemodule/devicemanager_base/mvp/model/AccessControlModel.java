/*
 * Talks to an access-control device through the INetSDK API. It searches card-record history,
 * opens a door channel and reads the AccessControl config, turning SDK results into
 * AccessControlOpenRecord lists. Each DeviceTaskCallback method wraps its work in a
 * BaseRxOnSubscribe run by a new RxThread and first resolves a login handle from LoginModule. It
 * reports through the caller's Handler: what 1 carries a result and what 2 carries
 * INetSDK.GetLastError() as obj. Record searches run either as a paged session, where
 * searchDeviceRecords opens or continues a find handle that removeRecord later closes, or as a
 * one-shot queryOpenRecords that closes its own handle.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.company.NetSDK.CFG_ACCESS_EVENT_INFO;
import com.company.NetSDK.FIND_RECORD_ACCESSCTLCARDREC_CONDITION_EX;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CTRL_ACCESS_OPEN;
import com.company.NetSDK.NET_IN_FIND_NEXT_RECORD_PARAM;
import com.company.NetSDK.NET_IN_FIND_RECORD_PARAM;
import com.company.NetSDK.NET_OUT_FIND_NEXT_RECORD_PARAM;
import com.company.NetSDK.NET_OUT_FIND_RECORD_PARAM;
import com.company.NetSDK.NET_RECORDSET_ACCESS_CTL_CARDREC;
import com.mm.android.devicemodule.devicemanager_base.entity.AccessControlOpenRecord;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

/**
 * In the device callbacks that log in (searchDeviceRecords, queryDevice, queryDeviceStatus,
 * queryDeviceChannels), a login handle of 0 is treated as not logged in. The reply is then a what
 * 2 error message and no further SDK call is made.
 */
public class AccessControlModel implements DeviceTaskCallback {
    public AccessControlModel(){
        MethodTrace.enter(89159);
        ProviderFactory.getAppProvider().getAppContext();
        MethodTrace.exit(89159);
    }


    /** Converts a GMT "yyyy-MM-dd HH:mm:ss" time into local "MM/dd HH:mm:ss", or "" if it cannot be parsed. */
    private String formatTime(String datestr) {
        // Parsing uses GMT, so the raw device time is read as UTC. Any parse failure lands in the
        // catch and yields an empty string; that string later splits into a single element, which
        // leaves the date fields of a record unset.
        MethodTrace.enter(89170);
        String retdatestr = "";
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        Calendar calendar;
        try {
            java.util.Date date = df.parse(datestr);
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date.getTime());
             // The same instant is formatted again in the default zone and without a year. For
             // example, 23:30:00 GMT in a zone at GMT+2 becomes 01:30:00 on the following MM/dd.
             df = new SimpleDateFormat("MM/dd HH:mm:ss");
           df.setTimeZone(TimeZone.getDefault());
            retdatestr = df.format(calendar.getTime());
        } catch (Exception ex) {
            retdatestr = "";
        }
        MethodTrace.exit(89170);
        return retdatestr;
    }
    @Override
    public void searchDeviceRecords(final Device device, final Handler resultHandler, final long findHandle, final int begin_year, final int begin_month, final int start_day, final int end_year,
                                    final int end_month, final int end_day, final int count, final int position) {
        // Paged search. Call first with findHandle 0 to open a search, then pass back the
        // findHandle from the reply Bundle to read the next count records from the same session.
        // This method never closes the session; removeRecord does.
        MethodTrace.enter(89165);
        BaseRxOnSubscribe mRxOnSubscribe = new BaseRxOnSubscribe(resultHandler){
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(93445);
                long loginHandle = LoginModule.instance().getLoginHandle(device).handle;
                LogUtil.d("AccessControlModel", "getAccessControlDeviceOpenRecords handle:" + loginHandle);
                if (loginHandle == 0) {
                    if (resultHandler != null) {
                        resultHandler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                    }
                } else {
                    // no search opened yet: start one, otherwise continue the given one
                    if (findHandle == 0){

                        // The time window covers whole days, from 00:00:00 on the start date
                        // through 23:59:59 on the end date. Card-number filtering is off, and
                        // exactly one sort entry is set in stuOrders[0].
                        FIND_RECORD_ACCESSCTLCARDREC_CONDITION_EX cardrec_conditionEx = new FIND_RECORD_ACCESSCTLCARDREC_CONDITION_EX();
                        cardrec_conditionEx.bCardNoEnable = false;
                        cardrec_conditionEx.bTimeEnable = true;
                        cardrec_conditionEx.stStartTime.dwYear = begin_year;
                        cardrec_conditionEx.stStartTime.dwMonth = begin_month;
                        cardrec_conditionEx.stStartTime.dwDay = start_day;
                        cardrec_conditionEx.stStartTime.dwHour = 0;
                        cardrec_conditionEx.stStartTime.dwMinute = 0;
                        cardrec_conditionEx.stStartTime.dwSecond = 0;

                        cardrec_conditionEx.stEndTime.dwYear = end_year;
                        cardrec_conditionEx.stEndTime.dwMonth = end_month;
                        cardrec_conditionEx.stEndTime.dwDay = end_day;
                        cardrec_conditionEx.stEndTime.dwHour = 23;
                        cardrec_conditionEx.stEndTime.dwMinute = 59;
                        cardrec_conditionEx.stEndTime.dwSecond = 59;

                        cardrec_conditionEx.nOrderNum = 1;
                        cardrec_conditionEx.stuOrders[0].emOrderType = 2;
                        cardrec_conditionEx.stuOrders[0].emField = 1;

                        NET_IN_FIND_RECORD_PARAM record_param = new NET_IN_FIND_RECORD_PARAM();
                        record_param.emType = 16;
                        record_param.pQueryCondition = cardrec_conditionEx;

                        NET_OUT_FIND_RECORD_PARAM record_param_out = new NET_OUT_FIND_RECORD_PARAM();

                        // FindRecord waits up to 5000 ms. On success the first page is fetched at
                        // once with the new handle, so the first reply already holds records as
                        // well as the handle needed to continue.
                        if (INetSDK.FindRecord(loginHandle, record_param, record_param_out, 5000)){
                            long lFindeHandle = record_param_out.lFindeHandle;
                            ArrayList<AccessControlOpenRecord> accessControlOpenRecords = fetchNextOpenRecords( loginHandle, lFindeHandle, count);
                            Message message = new Message();
                            message.what = 1;
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("openRecords", accessControlOpenRecords);
                            // The new handle travels in the Bundle under findHandle so the caller
                            // can pass it to the next searchDeviceRecords call and finally to
                            // removeRecord.
                            bundle.putLong("findHandle", lFindeHandle);
                            message.setData(bundle);
                            resultHandler.sendMessage(message);
                        }else{
                            if (resultHandler != null) {
                                resultHandler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                            }
                        }
                    }else{
                        // Continuing reuses the caller's handle and echoes it back unchanged. When
                        // FindNextRecord returns 0 or less the list is empty, but the reply is
                        // still what 1 rather than an error.
                        ArrayList<AccessControlOpenRecord> accessControlOpenRecords = fetchNextOpenRecords(loginHandle,findHandle,count);
                        Message message = new Message();
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("openRecords", accessControlOpenRecords);
                        bundle.putLong("findHandle", findHandle);
                        message.setData(bundle);
                        resultHandler.sendMessage(message);
                    }
                }
                MethodTrace.exit(93445);
            }
        };
        RxThread mRxThread = new RxThread();
        mRxThread.createThread(mRxOnSubscribe);
        MethodTrace.exit(89165);
    }

    @Override
    public void removeRecord(final long findHandle, Handler handler){
        // Closes a find handle obtained from searchDeviceRecords on a background RxThread. The
        // close result is discarded and nothing is posted to the handler.
        MethodTrace.enter(89174);
        BaseRxOnSubscribe mRxOnSubscribe = new BaseRxOnSubscribe(handler){
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(53046);
                INetSDK.FindRecordClose(findHandle);
                MethodTrace.exit(53046);
            }
        };
        RxThread mRxThread = new RxThread();
        mRxThread.createThread(mRxOnSubscribe);
        MethodTrace.exit(89174);
    }

    @Override
    public void queryDevice(final Device device, final Handler resultHandler) {
        // Sends ControlDevice command 254 with a NET_CTRL_ACCESS_OPEN for channel 0 and a 10000 ms
        // timeout. Success replies what 1 with Boolean true as obj; failure replies what 2 with
        // the SDK error.
        MethodTrace.enter(89171);
        BaseRxOnSubscribe mRxOnSubscribe  = new BaseRxOnSubscribe(resultHandler){
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(96012);
                long loginHandle = LoginModule.instance().getLoginHandle(device).handle;
                LogUtil.d("AccessControlModel", "getAccessControlDeviceOpenRecords handle:" + loginHandle);
                if (loginHandle == 0) {
                    if (resultHandler != null) {
                        resultHandler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                    }
                } else {
                    // opens the access-controlled door on channel 0
                    NET_CTRL_ACCESS_OPEN netControlAccessOpen = new NET_CTRL_ACCESS_OPEN();
                    netControlAccessOpen.nChannelID = 0;
                    boolean controlResult = INetSDK.ControlDevice(loginHandle, 254, netControlAccessOpen, 10000);
                    if (controlResult) {
                        resultHandler.obtainMessage(1, true).sendToTarget();
                    } else {
                        resultHandler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                    }
                }
                MethodTrace.exit(96012);
            }
        };
        RxThread mRxThread = new RxThread();
        mRxThread.createThread(mRxOnSubscribe);
        MethodTrace.exit(89171);
    }
    @Override
    public void queryDeviceStatus(final Device device, final Handler resultHandler) {
        // Reads the AccessControl configuration for channel 0 into a CFG_ACCESS_EVENT_INFO.
        // Success replies what 1 with emState as arg1 and nUnlockHoldInterval as arg2, both plain
        // ints on the Message rather than obj.
        MethodTrace.enter(89162);
        BaseRxOnSubscribe mRxOnSubscribe  = new BaseRxOnSubscribe(resultHandler){
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(54403);
                long loginHandle = LoginModule.instance().getLoginHandle(device).handle;
                if (loginHandle == 0) {
                    if (resultHandler != null) {
                        resultHandler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                    }
                } else {
                    CFG_ACCESS_EVENT_INFO accessEventInfo = new CFG_ACCESS_EVENT_INFO();
                    // 5*1024 goes into getDeviceConfig's iWaitTime parameter, which there sizes
                    // the character buffer; the wait itself is fixed inside that method.
                    boolean controlResult = getDeviceConfig("AccessControl", accessEventInfo, loginHandle, 0, 5*1024);
                    if (controlResult) {
                        resultHandler.obtainMessage(1, accessEventInfo.emState,accessEventInfo.nUnlockHoldInterval).sendToTarget();

                    } else {
                        if (resultHandler != null) {
                            resultHandler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                        }
                    }
                }
                MethodTrace.exit(54403);
            }
        };
        RxThread mRxThread = new RxThread();
        mRxThread.createThread(mRxOnSubscribe);
        MethodTrace.exit(89162);
    }
    public boolean getDeviceConfig(String cmd, Object objectConfig, long loginID, int channelID, int iWaitTime) {
        // Fetches the named config as text into a char buffer of iWaitTime characters, waiting up
        // to 10000 ms, and parses it into objectConfig only when the fetch succeeded. It returns
        // false if either GetNewDevConfig or ParseData fails.
        MethodTrace.enter(89163);
        boolean bret = false;
        Integer error = new Integer(0);
        char[] buffer = new char[iWaitTime];

        if (INetSDK.GetNewDevConfig(loginID, cmd, channelID, buffer, buffer.length, error, 10000)) {
            bret = INetSDK.ParseData(cmd, buffer, objectConfig, null);
        }

        MethodTrace.exit(89163);
        return bret;
    }
    public ArrayList<AccessControlOpenRecord> queryOpenRecords(long handle, int begin_year, int begin_month, int start_day, int end_year,
                                                               int end_month, int end_day,int count) {
        // One-shot search: uses the same whole-day window and ordering as searchDeviceRecords,
        // reads at most count records once, then closes the session. It returns null only when
        // FindRecord fails. The record conversion below repeats fetchNextOpenRecords, so a change
        // to one has to be made to both.
        MethodTrace.enter(89168);
        FIND_RECORD_ACCESSCTLCARDREC_CONDITION_EX cardrec_conditionEx = new FIND_RECORD_ACCESSCTLCARDREC_CONDITION_EX();
        cardrec_conditionEx.bCardNoEnable = false;
        cardrec_conditionEx.bTimeEnable = true;
        cardrec_conditionEx.stStartTime.dwYear = begin_year;
        cardrec_conditionEx.stStartTime.dwMonth = begin_month;
        cardrec_conditionEx.stStartTime.dwDay = start_day;
        cardrec_conditionEx.stStartTime.dwHour = 0;
        cardrec_conditionEx.stStartTime.dwMinute = 0;
        cardrec_conditionEx.stStartTime.dwSecond = 0;

        cardrec_conditionEx.stEndTime.dwYear = end_year;
        cardrec_conditionEx.stEndTime.dwMonth = end_month;
        cardrec_conditionEx.stEndTime.dwDay = end_day;
        cardrec_conditionEx.stEndTime.dwHour = 23;
        cardrec_conditionEx.stEndTime.dwMinute = 59;
        cardrec_conditionEx.stEndTime.dwSecond = 59;

        cardrec_conditionEx.nOrderNum = 1;
        cardrec_conditionEx.stuOrders[0].emOrderType = 2;
        cardrec_conditionEx.stuOrders[0].emField = 1;

        NET_IN_FIND_RECORD_PARAM record_param = new NET_IN_FIND_RECORD_PARAM();
        record_param.emType = 16;
        record_param.pQueryCondition = cardrec_conditionEx;

        NET_OUT_FIND_RECORD_PARAM record_param_out = new NET_OUT_FIND_RECORD_PARAM();

        // null is the value queryDeviceChannels checks before reporting an SDK error; once
        // FindRecord succeeds, the list is non-null even if no records come back.
        ArrayList<AccessControlOpenRecord>  accessControlOpenRecords = null;
        if (INetSDK.FindRecord(handle, record_param, record_param_out, 5000)) {
            accessControlOpenRecords = new ArrayList<AccessControlOpenRecord>();
            NET_IN_FIND_NEXT_RECORD_PARAM next_param = new NET_IN_FIND_NEXT_RECORD_PARAM();
            next_param.lFindeHandle = record_param_out.lFindeHandle;
            next_param.nFileCount = count;
            next_param.emType = 16;

            // Each slot gets its own object before the call, because the loop below reads fields
            // of access_ctl_cardrecs[i] directly and would hit null otherwise.
            NET_RECORDSET_ACCESS_CTL_CARDREC[] access_ctl_cardrecs = new NET_RECORDSET_ACCESS_CTL_CARDREC[count];

            for (int i = 0; i < count; i++) {
                access_ctl_cardrecs[i] = new NET_RECORDSET_ACCESS_CTL_CARDREC();
            }

            NET_OUT_FIND_NEXT_RECORD_PARAM next_param_out = new NET_OUT_FIND_NEXT_RECORD_PARAM();
            next_param_out.nMaxRecordNum = count;
            next_param_out.pRecordList = access_ctl_cardrecs;

            int ret = INetSDK.FindNextRecord(next_param, next_param_out, 5000);
            LogUtil.d("AccessControlModel","retCount:" + ret);
            if (ret > 0) {
                // Only nRetRecordNum entries are read, which can be fewer than count.
                for (int i = 0; i < next_param_out.nRetRecordNum; i++) {
                    AccessControlOpenRecord record = new AccessControlOpenRecord(0);
                    String timeDesc = formatTime(access_ctl_cardrecs[i].stuTime.toString());
                    record.snapUrl = timeDesc;
                    if(record.snapUrl != null){
                        String[] timeArray = timeDesc.split(" ");
                        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");
                        String currentDate = formatter.format(new Date());
                        if(timeArray!=null && timeArray.length == 2){
                            record.cardNumber = timeArray[1];
                            record.accessDescription = timeArray[0];
                            if (i == 0 ) {
                                if(currentDate != null && currentDate.equals(timeArray[0])){
                                    record.forcedOpen = false;
                                }else{
                                    record.forcedOpen =true;
                                }
                            } else{
                                if((currentDate != null && currentDate.equals(timeArray[0])) ||
                                        timeArray[0].equals(accessControlOpenRecords.get(i - 1).accessDescription)){
                                    record.forcedOpen = false;
                                }else{
                                    record.forcedOpen = true;
                                }
                            }
                        }

                    }
                    record.isVerified = access_ctl_cardrecs[i].bStatus;
                    record.doorCode = new String(access_ctl_cardrecs[i].szCardName);
                    record.remark = new String(access_ctl_cardrecs[i].szUserID);
                    record.result = access_ctl_cardrecs[i].emMethod;
                    record.direction = access_ctl_cardrecs[i].nErrorCode;
                    record.confidence = access_ctl_cardrecs[i].stuManTemperatureInfo.fCurrentTemperature;
                    record.score = access_ctl_cardrecs[i].stuManTemperatureInfo.emTemperatureUnit;
                    record.isAbnormal = access_ctl_cardrecs[i].stuManTemperatureInfo.bIsOverTemperature;
                    accessControlOpenRecords.add(record);
                }
            }else{
                LogUtil.d("AccessControlModel","FindNextRecord Failed!");
            }
        }else{
            LogUtil.d("AccessControlModel","FindRecord Failed!");
        }
        // Closing here means a result from queryOpenRecords can never be paged further, so no
        // findHandle is handed back to callers.
        boolean recordClose = INetSDK.FindRecordClose(record_param_out.lFindeHandle);
        LogUtil.d("AccessControlModel","FindRecordClose recordClose!" + recordClose);
        MethodTrace.exit(89168);
        return accessControlOpenRecords;
    }

    public ArrayList<AccessControlOpenRecord> fetchNextOpenRecords(long loginHandle, long findHandle, int count){
        // Reads the next page of up to count records from an open find session without closing it,
        // so further calls can pass the same findHandle. It always returns a non-null list, which
        // is empty when FindNextRecord returns 0 or less.
        MethodTrace.enter(89169);
        ArrayList<AccessControlOpenRecord>  accessControlOpenRecords = new ArrayList<AccessControlOpenRecord>();

        NET_IN_FIND_NEXT_RECORD_PARAM next_param = new NET_IN_FIND_NEXT_RECORD_PARAM();
        next_param.lFindeHandle = findHandle;
        next_param.nFileCount = count;
        next_param.emType = 16;

        // count must not be negative, or this allocation throws NegativeArraySizeException. With
        // count 0 the arrays are empty and no record can be returned.
        NET_RECORDSET_ACCESS_CTL_CARDREC[] access_ctl_cardrecs = new NET_RECORDSET_ACCESS_CTL_CARDREC[count];

        for (int i = 0; i <count; i++) {
            access_ctl_cardrecs[i] = new NET_RECORDSET_ACCESS_CTL_CARDREC();
        }

        NET_OUT_FIND_NEXT_RECORD_PARAM next_param_out = new NET_OUT_FIND_NEXT_RECORD_PARAM();
        next_param_out.nMaxRecordNum = count;
        next_param_out.pRecordList = access_ctl_cardrecs;

        int ret = INetSDK.FindNextRecord(next_param, next_param_out, 5000);
        LogUtil.d("AccessControlModel","retCount:" + ret);
        if (ret > 0) {
            for (int i = 0; i < next_param_out.nRetRecordNum; i++) {
                AccessControlOpenRecord record = new AccessControlOpenRecord(0);
                String timeDesc = formatTime(access_ctl_cardrecs[i].stuTime.toString());
                record.snapUrl = timeDesc;
                if(record.snapUrl != null){
                    // formatTime yields "MM/dd HH:mm:ss", so a parsed time splits into two parts:
                    // MM/dd goes to accessDescription and HH:mm:ss to cardNumber. An empty string
                    // from a failed parse splits into one part, which skips this block.
                    String[] timeArray = timeDesc.split(" ");
                    SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");
                    String currentDate = formatter.format(new Date());
                    if(timeArray!=null && timeArray.length == 2){
                        record.cardNumber = timeArray[1];
                        record.accessDescription = timeArray[0];
                        // forcedOpen is false when the record's day equals today or, after the
                        // first record, equals the previous record's day; otherwise it is true.
                        // With today as day D and records on D, D-1, D-1, D-2, it comes out false,
                        // true, false, true. get(i - 1) is the previous record because exactly one
                        // record is added per loop pass.
                        if (i == 0 ) {
                            if(currentDate != null && currentDate.equals(timeArray[0])){
                                record.forcedOpen = false;
                            }else{
                                record.forcedOpen =true;
                            }
                        } else{
                            if((currentDate != null && currentDate.equals(timeArray[0])) ||
                                    timeArray[0].equals(accessControlOpenRecords.get(i - 1).accessDescription)){
                                record.forcedOpen = false;
                            }else{
                                record.forcedOpen = true;
                            }
                        }
                    }

                }
                // The remaining fields copy raw SDK values as they are. The card name and user ID
                // char arrays become Strings, and the temperature info fills confidence, score and
                // isAbnormal.
                record.isVerified = access_ctl_cardrecs[i].bStatus;
                record.doorCode = new String(access_ctl_cardrecs[i].szCardName);
                record.remark = new String(access_ctl_cardrecs[i].szUserID);
                record.result = access_ctl_cardrecs[i].emMethod;
                record.direction = access_ctl_cardrecs[i].nErrorCode;
                record.confidence = access_ctl_cardrecs[i].stuManTemperatureInfo.fCurrentTemperature;
                record.score = access_ctl_cardrecs[i].stuManTemperatureInfo.emTemperatureUnit;
                record.isAbnormal = access_ctl_cardrecs[i].stuManTemperatureInfo.bIsOverTemperature;
                accessControlOpenRecords.add(record);
            }
        }else{
            LogUtil.d("AccessControlModel","FindNextRecord Failed!");
        }

        MethodTrace.exit(89169);
        return accessControlOpenRecords;
    }

    @Override
    public void queryDeviceChannels(final Device device, final Handler resultHandler, final int count, int start) {
        // Runs a one-shot queryOpenRecords over the last seven calendar days including today,
        // capped at count records. It replies with the list only, never a find handle.
        MethodTrace.enter(89164);

        BaseRxOnSubscribe mRxOnSubscribe = new BaseRxOnSubscribe(resultHandler){
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(75904);
                long loginHandle = LoginModule.instance().getLoginHandle(device).handle;
                LogUtil.d("AccessControlModel", "getAccessControlDeviceOpenRecords handle:" + loginHandle);
                if (loginHandle == 0) {
                    if (resultHandler != null) {
                        resultHandler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                    }
                } else {
                    // search range: from six days ago until today
                    Calendar calendar = Calendar.getInstance();
                    // Today's year, month and day are read before the calendar is moved back,
                    // since set() changes this same Calendar instance.
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DATE);
                    // Calendar is lenient by default, so a day below 1 rolls into the previous
                    // year. For example, day of year 3 becomes -3, which lands in the last days of
                    // December of the prior year.
                    calendar.set(Calendar.DAY_OF_YEAR,
                            calendar.get(Calendar.DAY_OF_YEAR) - 6);
                    int start_year = calendar.get(Calendar.YEAR);
                    int start_month = calendar.get(Calendar.MONTH);
                    int start_day = calendar.get(Calendar.DATE);
                    LogUtil.d("AccessControlModel", "year:" + year + "--month:" + month + "--day:" + day +
                            "--startYear:" + start_year + "--startMonth:" + start_month + "--startDay:" + start_day);
                    // Calendar.MONTH is zero-based, so both months get +1 before they go into the
                    // search condition; for example, MONTH 0 is sent as 1.
                    ArrayList<AccessControlOpenRecord> openRecords = queryOpenRecords(loginHandle, start_year, start_month + 1, start_day, year, month + 1, day,count);
                    if (openRecords == null) {
                        resultHandler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                    } else {
                    Message message = new Message();
                    message.what = 1;
                    Bundle bundle = new Bundle();
                    // No findHandle is sent because the search is already closed.
                    bundle.putParcelableArrayList("openRecords", openRecords);
                    message.setData(bundle);
                    resultHandler.sendMessage(message);
                    }

                }
                MethodTrace.exit(75904);
            }
        };
        RxThread mRxThread = new RxThread();
        mRxThread.createThread(mRxOnSubscribe);
        MethodTrace.exit(89164);

    }


}
