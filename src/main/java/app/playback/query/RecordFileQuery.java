/*
 * Searches a device's recordings over a time span through the INetSDK and collects them as
 * NET_RECORDFILE_INFO entries in a list the caller owns. queryRecordFiles serves ordinary record
 * types. querySmdRecords serves the SMD types: it turns the request into a
 * MEDIAFILE_SMD_RECORD_FILE_PARAM and then pages through it with querySmdFileList. Both fetch
 * pages of up to 16 files, clamp each file's times to the requested span and add them to the
 * shared list. Each page is reported to the RecordQueryCallback with finished set to false. A full
 * page starts a recursive search from where the last file ended, and a short page ends the search.
 */
package app.playback.query;

import android.annotation.SuppressLint;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.MEDIAFILE_SMD_RECORD_FILE_INFO;
import com.company.NetSDK.MEDIAFILE_SMD_RECORD_FILE_PARAM;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.company.NetSDK.NET_TIME;
import com.mm.android.mobilecommon.utils.HexUtil;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;

public class RecordFileQuery
{
    /**
     * Created lazily by getInstance. RecordFileQuery has no instance fields, so all query state
     * travels in method arguments.
     */
    private static RecordFileQuery instance;
    
    public static RecordFileQuery getInstance()
    {
        MethodTrace.enter(44318);
        if (instance == null)
        {
            instance = new RecordFileQuery();
        }
        RecordFileQuery currentInstance = instance;
        MethodTrace.exit(44318);
        return currentInstance;
    }
    
    /**
     * Runs one SMD search page and recurses for the next one. It returns true when the span was
     * searched to its end, including when the device reports no matches, and false when opening or
     * reading the search fails. param must already hold the channel, type and time window. Its
     * begin time is overwritten before each follow-up page, so the caller's object ends up holding
     * the last page's start.
     */
    private boolean querySmdFileList(long loginHandle, NET_TIME startTime, NET_TIME endTime, List<NET_RECORDFILE_INFO> records, MEDIAFILE_SMD_RECORD_FILE_PARAM param, RecordFileQueryTask.RecordQueryCallback callback)
    {
        MethodTrace.enter(44322);
        LogUtil.d("QueryRecordByTypeServer", "querySMDEventInfoOnce is enter loginHandle:" + loginHandle);
        // Opens the search with a 30000 ms timeout. A zero handle means it could not be opened,
        // which is handled after the if block.
        long findHandle = INetSDK.FindFileEx(loginHandle, 26, param, 30000);
        LogUtil.d("QueryRecordByTypeServer", "FindFileEx lFindHandle:" + findHandle + "--GetLastError:" + INetSDK.GetLastError() + "--NET_NO_RECORD_FOUND:-2147483624");
        if (findHandle != 0L)
        {
            // The SDK fills at most 16 preallocated entries per call. 16 is also the full-page
            // size tested below, so both values must change together.
            MEDIAFILE_SMD_RECORD_FILE_INFO[] smdFileInfos = new MEDIAFILE_SMD_RECORD_FILE_INFO[16];
            for (int i = 0; i < 16; i++) {
                smdFileInfos[i] = new MEDIAFILE_SMD_RECORD_FILE_INFO();
            }
            @SuppressWarnings("rawtypes")
            List<NET_RECORDFILE_INFO> newRecords = new ArrayList<NET_RECORDFILE_INFO>();
            // count is the number of entries filled. A negative count is a read failure and zero
            // means no more files. Every exit path closes the find handle first.
            int count = INetSDK.FindNextFileEx(findHandle, 26, smdFileInfos, 30000);
            if (count < 0)
            {
                LogUtil.d("QueryRecordByTypeServer", "queryIvsEventInfoOnce FindNextFileEx Failed!");
                INetSDK.FindCloseEx(findHandle);
                MethodTrace.exit(44322);
                return false;
            }
            if (count == 0)
            {
                INetSDK.FindCloseEx(findHandle);
                MethodTrace.exit(44322);
                return true;
            }
            for (int fileCurrNum = 0; fileCurrNum < count; fileCurrNum++)
            {
                NET_RECORDFILE_INFO record = new NET_RECORDFILE_INFO();
                LogUtil.d("QueryRecordByTypeServer", "FindNextFileEx stuStartTime:" + smdFileInfos[fileCurrNum].stuStartTime + "--stuEndTime:" + smdFileInfos[fileCurrNum].stuEndTime);
                // Clamps the file to the requested span: a file from 09:50 to 10:20, searched for
                // 10:00 to 11:00, is reported as 10:00 to 10:20. A clamped field then refers to
                // the caller's NET_TIME object rather than to a copy.
                if (TimeUtils.compareNetTime(startTime, smdFileInfos[fileCurrNum].stuStartTime) > 0) {
                    smdFileInfos[fileCurrNum].stuStartTime = startTime;
                }
                if (TimeUtils.compareNetTime(endTime, smdFileInfos[fileCurrNum].stuEndTime) < 0) {
                    smdFileInfos[fileCurrNum].stuEndTime = endTime;
                }
                record.ch = smdFileInfos[fileCurrNum].nChannelID;
                // Trimming drops leading and trailing whitespace and control characters, such as
                // NUL padding, before the path is stored as chars.
                String filePath = new String(smdFileInfos[fileCurrNum].szFilePath).trim();
                record.filename = filePath.toCharArray();
                record.size = (int)smdFileInfos[fileCurrNum].nFileSize;
                record.starttime = smdFileInfos[fileCurrNum].stuStartTime;
                record.endtime = smdFileInfos[fileCurrNum].stuEndTime;
                record.driveno = smdFileInfos[fileCurrNum].nDriveNo;
                record.startcluster = smdFileInfos[fileCurrNum].nCluster;
                // SMD files get record file type 0, and their video stream number goes into
                // bRecType through HexUtil.intToByte.
                record.nRecordFileType = 0;
                record.bRecType = HexUtil.intToByte(smdFileInfos[fileCurrNum].nVideoStream);
                // Each record goes both into the accumulated list and into this page's newRecords,
                // so the callback can tell what this page added.
                records.add(record);
                newRecords.add(record);
            }
            // A short page is the last one. For example, 40 matching files arrive as pages of 16,
            // 16 and 8, and the third call ends here after the final report.
            if (count < 16)
            {
                LogHelper.d("pbopt", "QueryRecordByTypeServer.queryRecordFiles, fileCount != fileInfos.length, quit...", null);
                callback.onRecords(records, false, 0, newRecords);
                INetSDK.FindCloseEx(findHandle);
                MethodTrace.exit(44322);
                return true;
            }
            if (callback != null)
            {
                LogHelper.d("pbopt", "QueryRecordByTypeServer.queryRecordFiles, sync records, new file count:" + newRecords.size(), null);
                callback.onRecords(records, false, 0, newRecords);
            }
            // newRecords holds exactly 16 records at this point, so the last element always
            // exists.
            NET_RECORDFILE_INFO lastRecord =(NET_RECORDFILE_INFO) newRecords.get(newRecords.size() - 1);
            
            // A full page was returned: continue searching from the end of the last record
            param.stuBeginTime.dwYear = lastRecord.endtime.dwYear;
            param.stuBeginTime.dwMonth = lastRecord.endtime.dwMonth;
            param.stuBeginTime.dwDay = lastRecord.endtime.dwDay;
            param.stuBeginTime.dwHour = lastRecord.endtime.dwHour;
            param.stuBeginTime.dwMinute = lastRecord.endtime.dwMinute;
            param.stuBeginTime.dwSecond = lastRecord.endtime.dwSecond;
            
            // The current search is closed before recursing, so only one find handle is open at a
            // time. Recursion depth grows by one for each full page.
            INetSDK.FindCloseEx(findHandle);
            // The next page starts at the last record's clamped end time. That time is used both
            // in param and as the lower bound for clamping.
            boolean result = querySmdFileList(loginHandle, lastRecord.endtime, endTime, records, param, callback);
            MethodTrace.exit(44322);
            return result;
        }
        // A failed open with the error code that the log above labels as no record found counts as
        // an empty, successful search. Any other error returns false and is left in GetLastError
        // for the caller.
        if (INetSDK.GetLastError() == -2147483624)
        {
            MethodTrace.exit(44322);
            return true;
        }
        MethodTrace.exit(44322);
        return false;
    }
    
    /**
     * Formats a record's file name, times, type, stream and frame count, one per line.
     * queryRecordFiles uses it only for logging.
     */
    public String describeRecord(NET_RECORDFILE_INFO record)
    {
        MethodTrace.enter(44320);
        String description = String.format("file:%s\nstartTime:%s\nendTime:%s\nfileType:%d\nstreamType:%d\nframenum:%d\n", new Object[] { String.valueOf(record.filename), record.starttime.toString(), record.endtime.toString(), Byte.valueOf(record.nRecordFileType), Byte.valueOf(record.bRecType), Integer.valueOf(record.framenum) });
        MethodTrace.exit(44320);
        return description;
    }
    
    /**
     * Queries one page of up to 16 ordinary record files with INetSDK.QueryRecordFile and recurses
     * on full pages, in the same way as querySmdFileList. recordType filters which files are kept,
     * while queryType is what the device is asked for. Returns true once the span is covered, and
     * false only if all three attempts for one page fail.
     */
    @SuppressLint({"UseValueOf"}) 
    public boolean queryRecordFiles(List<NET_RECORDFILE_INFO> records, long loginHandle, int channelNum, NET_TIME startTime, NET_TIME endTime, int recordType, int queryType, RecordFileQueryTask.RecordQueryCallback callback)
    {
        MethodTrace.enter(44319);
        LogHelper.d("pbopt", "QueryRecordByTypeServer.queryRecordFiles, channelNum:" + channelNum + ", recordType:" + recordType + ", queryType:" + queryType, null);
        @SuppressWarnings("rawtypes")
        List<NET_RECORDFILE_INFO> newRecords = new ArrayList<NET_RECORDFILE_INFO>();
        // Up to three attempts
        for (int i = 0; i < 3; i++)
        {
            // A retry happens only when QueryRecordFile returns false. A successful call always
            // leaves the loop through a return in one of the branches below.
            NET_RECORDFILE_INFO[] fileInfos = new NET_RECORDFILE_INFO[16];
            for (int m = 0; m < 16; m++) {
                fileInfos[m] = new NET_RECORDFILE_INFO();
            }
            Integer fileCount = new Integer(0);

            if (INetSDK.QueryRecordFile(loginHandle, channelNum, queryType, startTime, endTime, "", fileInfos, fileCount, 30000, false))
            {
                LogHelper.d("pbopt", "QueryRecordByTypeServer.queryRecordFiles, file count:" + fileCount, null);
                for (int j = 0; j < fileCount.intValue(); j++)
                {
                    LogHelper.d("pbopt", "QueryRecordByTypeServer.queryRecordFiles, file info:" + describeRecord(fileInfos[j]), null);
                    if (TimeUtils.compareNetTime(startTime, fileInfos[j].starttime) > 0) {
                        fileInfos[j].starttime = startTime;
                    }
                    if (TimeUtils.compareNetTime(endTime, fileInfos[j].endtime) < 0) {
                        fileInfos[j].endtime = endTime;
                    }
                    // recordType -1 keeps every file. Otherwise only files of the matching type
                    // are kept, and a request for type 3 also keeps files of type 5. Files are
                    // clamped before filtering.
                    if (recordType == -1)
                    {
                        records.add(fileInfos[j]);
                        newRecords.add(fileInfos[j]);
                    }
                    else if ((fileInfos[j].nRecordFileType == recordType) || ((fileInfos[j].nRecordFileType == 5) && (recordType == 3)))
                    {
                        records.add(fileInfos[j]);
                        newRecords.add(fileInfos[j]);
                    }
                }
                // A full page is judged by the raw fileCount, not by how many files passed the
                // filter. A page whose 16 files were all filtered out still leads on to the next
                // page.
                if (fileCount.intValue() == 16)
                {
                    if (callback != null)
                    {
                        LogHelper.d("pbopt", "QueryRecordByTypeServer.queryRecordFiles, sync records, new file count:" + newRecords.size(), null);
                        callback.onRecords(records, false, 0, newRecords);
                    }
                    // Continues from the end of the 16th file. newRecords starts empty in the
                    // recursive call, so each callback receives only its own page's additions.
                    boolean result = queryRecordFiles(records, loginHandle, channelNum, fileInfos[15].endtime, endTime, recordType, queryType, callback);
                    MethodTrace.exit(44319);
                    return result;
                }
                LogHelper.d("pbopt", "QueryRecordByTypeServer.queryRecordFiles, fileCount != fileInfos.length, quit...", null);
                callback.onRecords(records, false, 0, newRecords);
                MethodTrace.exit(44319);
                return true;
            }
        }
        MethodTrace.exit(44319);
        return false;
    }
    
    /**
     * Builds an SMD search parameter for one channel and one SMD type, then pages through it with
     * querySmdFileList. recordType 5 selects SMD type 1, and any other value selects type 2.
     * streamType is only logged, and the search always requests video stream 1.
     */
    public boolean querySmdRecords(int recordType, List<NET_RECORDFILE_INFO> records, long loginHandle, int channelId, NET_TIME startTime, NET_TIME endTime, PlaybackStreamType streamType, RecordFileQueryTask.RecordQueryCallback callback)
    {
        MethodTrace.enter(44321);
        MEDIAFILE_SMD_RECORD_FILE_PARAM param = new MEDIAFILE_SMD_RECORD_FILE_PARAM();
        param.nChannelID = channelId;
        // Only the first slot of emSmdRecordType is filled, which matches the type count of 1.
        param.nSmdRecordTypeNum = 1;
        if (recordType == 5) {
            param.emSmdRecordType[0] = 1;
        } else {
            param.emSmdRecordType[0] = 2;
        }
        // The time fields are copied one by one, so param's NET_TIME objects stay separate from
        // startTime and endTime. querySmdFileList later overwrites param's begin time without
        // touching the caller's objects.
        param.stuBeginTime.dwYear = startTime.dwYear;
        param.stuBeginTime.dwMonth = startTime.dwMonth;
        param.stuBeginTime.dwDay = startTime.dwDay;
        param.stuBeginTime.dwHour = startTime.dwHour;
        param.stuBeginTime.dwMinute = startTime.dwMinute;
        param.stuBeginTime.dwSecond = startTime.dwSecond;
        LogUtil.d("QueryRecordByTypeServer", "start year:" + startTime.dwYear + "--dwMonth:" + startTime.dwMonth + "--dwDay:" + startTime.dwDay + "--dwMinute:" + startTime.dwMinute + "--startTime.dwSecond:" + startTime.dwSecond + "--type:" + streamType.getPlaybackType());
        param.stuEndTime.dwYear = endTime.dwYear;
        param.stuEndTime.dwMonth = endTime.dwMonth;
        param.stuEndTime.dwDay = endTime.dwDay;
        param.stuEndTime.dwHour = endTime.dwHour;
        param.stuEndTime.dwMinute = endTime.dwMinute;
        param.stuEndTime.dwSecond = endTime.dwSecond;
        LogUtil.d("QueryRecordByTypeServer", "endTime year:" + endTime.dwYear + "--dwMonth:" + endTime.dwMonth + "--dwDay:" + endTime.dwDay + "--dwMinute:" + endTime.dwMinute + "--endTime.dwSecond:" + endTime.dwSecond);
        param.emVideoStream = 1;
        boolean result = querySmdFileList(loginHandle, startTime, endTime, records, param, callback);
        MethodTrace.exit(44321);
        return result;
    }
}
