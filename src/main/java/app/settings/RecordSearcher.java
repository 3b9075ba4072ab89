/*
 * Implements the record service on top of a cloud device provider and a device record query, and
 * reports outcomes through Handler messages instead of return values. The paged searches fill a
 * RecReqParams with a page size, type "all", the device platform and, in most of them, device
 * credentials. The device comes from the local device table, looked up by serial. Each search then
 * runs inside a ProviderTask and advances the shared pageIndex after a successful page. Flag
 * queries, uploads and time updates run on the RxThread created in init, so init must come before
 * them, and uninit releases it.
 */
package app.settings;

import android.content.Context;
import android.os.Handler;

import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.usermodule.provider.ProviderTask;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.device.cloud.api.DeviceCloudApi;
import com.app.core.provider.record.RecordService;
import app.core.base.common.record.DeviceRecordQuery;
import app.core.base.common.record.RecordQuery;
import rx.Observable;
import rx.Subscriber;

public class RecordSearcher implements RecordService {
    /**
     * Page cursor shared by every paged query in this instance. It is read as the page to fetch
     * and is incremented only after a search returns without throwing. Nothing in this class
     * resets it, so interleaving different query methods advances one common counter.
     */
    int pageIndex = 0;
    /**
     * Assigned only in init. The methods that go through it (downloadRecords, queryEventRecords,
     * queryRecordsByChannel, queryRecordsByTime and uninit) therefore require init to have run
     * first.
     */
    RxThread rxThread;


    /**
     * The device serial, channel and user id are ignored. The caller gets a what-1 message whose
     * obj is null.
     */
    @Override
    public void searchRecords(String deviceSn, int channelId, int userId, Handler handler) {
        MethodTrace.enter(549);
        // Replies success right away without searching.
        if (handler != null) {
            handler.obtainMessage(1, null).sendToTarget();
        }
        MethodTrace.exit(549);
    }

    /**
     * 下载录像
     *
     * @param records
     * @param deviceSn   设备deviceSN
     * @param channelId   通道号
     * @param recordType 下载录像的事件类型
     * @param handler   下载结果
     */
    @Override
    public void downloadRecords(List records, String deviceSn, String channelId, RecordInfo.RecordEventType recordType, Handler handler) {
        MethodTrace.enter(551);
        // The work runs on a pooled thread, so this method returns before the upload finishes and
        // the result arrives later as a Handler message.
        rxThread.createThreadWithThreadPool(new Observable.OnSubscribe() {
            // Calls uploadRecordList on the cloud provider with the given records and event
            // description. On success it sends what 1 with the boolean result boxed in obj. Unlike
            // the ProviderTask paths, the handler is used here without a null check.
            public void call(Subscriber subscriber) {
                MethodTrace.enter(548);
                try {
                    DeviceCloudApi provider = ProviderFactory.getSaasProvider();
                    // A null recordType is sent as an empty description rather than failing on
                    // getDescription.
                    boolean result = provider.uploadRecordList(records, deviceSn, channelId, recordType == null ? "" : recordType.getDescription(), 15000);
                    handler.obtainMessage(1, Boolean.valueOf(result)).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failure reply: arg1 carries the BusinessException error code, or 1 for any
                    // other exception, and arg2 is always 1. For example, a BusinessException with
                    // errorCode 7 gives arg1 7 and arg2 1.
                    handler.obtainMessage(2, e instanceof BusinessException ? ((BusinessException) e).errorCode : 1, 1).sendToTarget();
                }
                MethodTrace.exit(548);
            }

            // OnSubscribe is used as a raw type, so its abstract call takes Object. This overload
            // casts to Subscriber and delegates to the typed call above; without it the typed
            // method would never be reached.
            @Override
            public void call(Object o) {
                MethodTrace.enter(550);
                call((Subscriber) o);
                MethodTrace.exit(550);
            }
        });
        MethodTrace.exit(551);
    }

    /**
     * query record info page by page, the result list is sent to the handler.
     * @param reqParams
     * @param totalNum
     * @param handler
     */
    @Override
    public void queryRecordsByPage(RecReqParams reqParams, final int totalNum, final Handler handler) {
        MethodTrace.enter(540);
        // Count and limit both take the page size from getRecordCount, which is 16 or 30, before
        // the device lookup fills in the rest of the request.
        reqParams.setCount(getRecordCount());
        reqParams.setLimit(getRecordCount());
        reqParams.setType("all");
        // The current account name selects which user's device table DeviceDao reads. The serial
        // from reqParams is then looked up there.
        String username = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
        DeviceEntity device =  DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), username).getDeviceBySN(reqParams.getDeviceSn());
        final RecordQuery deviceRecordQuery = new DeviceRecordQuery(device);
        // When no device is stored for the serial, the platform falls back to 2 and no credentials
        // are set. The DeviceRecordQuery is still built with the null device.
        reqParams.setPlatform(device !=null? device.getDevPlatform(): 2);
        if (device != null) {
            reqParams.setDevUser(device.getUserName());
            reqParams.setDevPassword(device.getRealPwd());
        }
        // The params are aliased into a final local so the anonymous task can capture them. The
        // task sees the same object, so later changes by the caller would be visible to it.
        final RecReqParams params = reqParams;
        new ProviderTask(handler) {
            @Override
            public void execute() throws BusinessException {
                MethodTrace.enter(528);
                ArrayList<RecordInfo> records = new ArrayList<>();
                List<RecordInfo> result = null;
                try {
                    // Searches the page at the current pageIndex, passing totalNum so the query
                    // can tell how many records the caller already holds. The empty records list
                    // is handed in for the query to fill.
                    result = deviceRecordQuery.searchRecords(params, records, pageIndex, totalNum);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (handler != null) {
                        handler.obtainMessage(2, e instanceof BusinessException ? ((BusinessException) e).errorCode : 1, 1).sendToTarget();
                    }
                    MethodTrace.exit(528);
                    return;
                }
                // Reached only after a successful search, so a failed page is retried at the same
                // index on the next call.
                pageIndex++;

                if (handler != null) {
                    // What 3 carries the page list in obj. The list is whatever the query
                    // returned, which may be null.
                    handler.obtainMessage(3, result).sendToTarget();
                }
                MethodTrace.exit(528);
            }
        };

        MethodTrace.exit(540);
    }

    /**
     * 查询录像 event
     *
     * @param deviceSn
     * @param channelId
     * @param type
     * @param count
     * @param recordType
     * @param handler
     */
    @Override
    public void queryEventRecords(String deviceSn, String channelId, int type, int count, RecordInfo.RecordEventType recordType, final Handler handler) {
        MethodTrace.enter(546);
        // Works like downloadRecords, but asks the provider for getRecordEventFlagsTwo with the
        // passed event type and replies what 1 with a boolean array in obj.
        rxThread.createThreadWithThreadPool(new Observable.OnSubscribe() {
            public void call(Subscriber subscriber) {
                MethodTrace.enter(532);
                try {
                    // The array comes straight from the provider; its length and indexing are set
                    // by the type and count arguments as the provider interprets them.
                    boolean[] videoAlarm = ProviderFactory.getSaasProvider().getRecordEventFlagsTwo(deviceSn, channelId, type, count, recordType, 15000);
                    handler.obtainMessage(1, videoAlarm).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.obtainMessage(2, e instanceof BusinessException ? ((BusinessException) e).errorCode : 1, 1).sendToTarget();
                }
                MethodTrace.exit(532);
            }

            @Override
            public void call(Object o) {
                MethodTrace.enter(533);
                call((Subscriber) o);
                MethodTrace.exit(533);
            }
        });
        MethodTrace.exit(546);
    }

    /**
     * 查询录像
     *
     * @param reqParams 查询参数
     * @param handler   查询结果
     */
    @Override
    public void startRecordSearch(RecReqParams reqParams, Handler handler) {
        MethodTrace.enter(538);
        // Same preparation as queryRecordsByPage, except that device user and password are not
        // copied into the request.
        reqParams.setCount(getRecordCount());
        reqParams.setLimit(getRecordCount());
        reqParams.setType("all");
        String username = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
        DeviceEntity device =  DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), username).getDeviceBySN(reqParams.getDeviceSn());
        final RecordQuery deviceRecordQuery = new DeviceRecordQuery(device);
        reqParams.setPlatform(device !=null? device.getDevPlatform(): 2);

        final RecReqParams params = reqParams;
        new ProviderTask(handler) {
            @Override
            public void execute() throws BusinessException {
                MethodTrace.enter(524);
                ArrayList<RecordInfo> records = new ArrayList<>();
                List<RecordInfo> result = null;
                try {
                    // Runs the local search at the current pageIndex. No record total is passed,
                    // unlike the remote and cloud variants.
                    result = deviceRecordQuery.searchLocalRecords(params, records, pageIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (handler != null) {
                        handler.obtainMessage(2, e instanceof BusinessException ? ((BusinessException) e).errorCode : 1, 1).sendToTarget();
                    }
                    MethodTrace.exit(524);
                    return;
                }
                pageIndex++;
                if (handler != null) {
                    handler.obtainMessage(3, result).sendToTarget();
                }
                MethodTrace.exit(524);
            }
        };

        MethodTrace.exit(538);
    }


    /**
     * 初始化录像搜索所用的线程
     *
     * @param context
     */
    @Override
    public void init(Context context) {
        MethodTrace.enter(554);
        // Creates a new RxThread on each call, so calling init twice replaces the earlier instance
        // without releasing it here. The context argument is unused.
        rxThread = new RxThread();
        MethodTrace.exit(554);
    }

    @Override
    public List<RecordInfo> filterRecords(List objects) {
        // Keeps only RecordInfo entries whose file name ends in ".dav" and always returns a new
        // list. A null or empty input gives an empty list. For example, [x.dav, y.mp4, a String]
        // yields only [x.dav].
        MethodTrace.enter(537);
        List<RecordInfo> recordInfos = new ArrayList<>();
        if (objects != null && objects.size() > 0) {
            for (Object object : objects) {
                if (object instanceof RecordInfo && ((RecordInfo)object).getFileName().endsWith(".dav")) {
                    recordInfos.add((RecordInfo) object);
                }
            }
        }
        MethodTrace.exit(537);
        return recordInfos;
    }

    /**
     * Query the records items started from totalNum.
     * @param reqParams the request params
     * @param totalNum the total number of records had been queryed
     * @param queryType the playback type.
     * @param handler the event handler when query finished.
     */
    @Override
    public void queryRecordsInRange(RecReqParams reqParams, final int totalNum, final int queryType, final Handler handler) {
        // Same request preparation as queryRecordsByPage, plus the playback type taken from
        // queryType.
        MethodTrace.enter(543);
        reqParams.setCount(getRecordCount());
        reqParams.setLimit(getRecordCount());
        reqParams.setType("all");
        String username = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
        DeviceEntity device =  DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), username).getDeviceBySN(reqParams.getDeviceSn());
        final RecordQuery deviceRecordQuery = new DeviceRecordQuery(device);
        reqParams.setPlatform(device !=null? device.getDevPlatform(): 2);
        if (device != null) {
            reqParams.setDevUser(device.getUserName());
            reqParams.setDevPassword(device.getRealPwd());
        }

        reqParams.setPlaybackType(queryType);
        final RecReqParams params = reqParams;
        new ProviderTask(handler) {
            @Override
            public void execute() throws BusinessException {
                MethodTrace.enter(530);
                ArrayList<RecordInfo> records = new ArrayList<>();
                List<RecordInfo> result = null;
                try {
                    // The remote result goes through filterRecords before being sent. A page of 16
                    // records with 10 ".dav" files therefore reaches the handler as 10, while
                    // pageIndex still advances by one.
                    List<RecordInfo> searchResult = deviceRecordQuery.searchRemoteRecords(params, records, pageIndex, totalNum);

                    result = filterRecords(searchResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (handler != null) {
                        handler.obtainMessage(2, e instanceof BusinessException ? ((BusinessException) e).errorCode : 1, 1).sendToTarget();
                    }
                    MethodTrace.exit(530);
                    return;
                }
                pageIndex++;

                if (handler != null) {
                    handler.obtainMessage(3, result).sendToTarget();
                }
                MethodTrace.exit(530);
            }
        };
        MethodTrace.exit(543);
    }

    /**
     * The page size used by the paged queries: 30 when the app is customized with type 101,
     * otherwise 16. The same value is written into both count and limit.
     */
    @Override
    public int getRecordCount() {
        MethodTrace.enter(544);
        int count = 16;
        if(ProviderFactory.getAppProvider().isCustomized()&& ProviderFactory.getAppProvider().getCustomizedType() == 101)
        {
            count =30;
        }
        MethodTrace.exit(544);
        return count;
    }

    @Override
    public void deleteRecords(RecReqParams reqParams, final Handler handler) {
        MethodTrace.enter(539);
        // Only count is set, to the fixed 30 from getDefaultPageSize. Limit, type and platform
        // stay as the caller left them.
        reqParams.setCount(getDefaultPageSize());
        final RecReqParams params = reqParams;
        new ProviderTask(handler) {
            @Override
            public void execute() throws BusinessException {
                MethodTrace.enter(527);
                try {
                    // Lists records matching the query through the provider and sends the list as
                    // what 3. This path does not touch pageIndex.
                    List<RecordInfo> result = ProviderFactory.getSaasProvider().listRecordsByQuery(params, 15000);
                    if (handler != null) {
                        handler.obtainMessage(3, result).sendToTarget();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (handler != null) {
                        handler.obtainMessage(2, e instanceof BusinessException ? ((BusinessException) e).errorCode : 1, 1).sendToTarget();
                    }
                }
                MethodTrace.exit(527);
            }
        };
        MethodTrace.exit(539);
    }

    /**
     * 按通道查询录像 根据传入的通道号，查找对应录像存在标记
     *
     * @handler searchResult 查询结果
     */

    @Override
    public void queryRecordsByChannel(String deviceSn, String channelId, int type, int count, final Handler handler) {
        MethodTrace.enter(545);
        // The event type is fixed to SaasDeviceAll instead of being taken from the caller.
        final RecordInfo.RecordEventType eventType = RecordInfo.RecordEventType.SaasDeviceAll;
        // Uses createThread rather than the pool, and the BaseRxOnSubscribe wrapper carries the
        // handler. No catch appears in this method, so a thrown exception leaves doTask uncaught
        // here.
        rxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(531);
                boolean[] videoAlarm = ProviderFactory.getSaasProvider().getRecordEventFlags(deviceSn, channelId, type, count, eventType, 15000);
                // The reply goes through the handler held by the wrapper, and nothing is sent when
                // that handler is null.
                Handler hander = getHander();
                if (hander != null) {
                    hander.obtainMessage(1, videoAlarm).sendToTarget();
                }
                MethodTrace.exit(531);
            }
        });
        MethodTrace.exit(545);
    }

    @Override
    public void playRecord(RecReqParams reqParams, Handler handler) {
        MethodTrace.enter(547);
        // Replies success right away.
        if (handler != null) {
            // Sends what 1 with null obj without reading reqParams.
            handler.obtainMessage(1, null).sendToTarget();
        }
        MethodTrace.exit(547);
    }

    /**
     * Fixed size used only by deleteRecords. It is independent of the customization check in
     * getRecordCount.
     */
    public int getDefaultPageSize() {
        return 30;
    }

    @Override
    public void uninit() {
        MethodTrace.enter(555);
        // Throws if init was never called, since rxThread is assigned only there.
        rxThread.uninit();
        MethodTrace.exit(555);
    }

    @Override
    public void stopRecord(RecReqParams reqParams, int startIndex, final Handler handler) {
        MethodTrace.enter(541);
        // Same preparation as queryRecordsByPage, including device credentials when the device is
        // found.
        reqParams.setCount(getRecordCount());
        reqParams.setLimit(getRecordCount());
        reqParams.setType("all");
        String username = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
        DeviceEntity device = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), username).getDeviceBySN(reqParams.getDeviceSn());
        final RecordQuery deviceRecordQuery = new DeviceRecordQuery(device);
        reqParams.setPlatform(device !=null? device.getDevPlatform(): 2);
        if (device != null) {
            reqParams.setDevUser(device.getUserName());
            reqParams.setDevPassword(device.getRealPwd());
        }

        final RecReqParams params = reqParams;
        new ProviderTask(handler) {

            @Override
            public void execute() throws BusinessException {
                MethodTrace.enter(557);
                ArrayList<RecordInfo> records = new ArrayList<>();
                List<RecordInfo> result = null;
                try {
                    // Runs the cloud search at the current pageIndex, with startIndex passed in
                    // place of a record total.
                    result = deviceRecordQuery.searchCloudRecords(params, records, pageIndex, startIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (handler != null) {
                        handler.obtainMessage(2, e instanceof BusinessException ? ((BusinessException) e).errorCode : 1, 1).sendToTarget();
                    }
                    MethodTrace.exit(557);
                    return;
                }
                // The cursor advances only on success, as in the other paged queries.
                pageIndex++;

                if (handler != null) {
                    handler.obtainMessage(3, result).sendToTarget();
                }
                MethodTrace.exit(557);
            }
        };
        MethodTrace.exit(541);
    }

    /**
     * @param deviceSn
     * @param channelId
     * @param recordType
     * @param startTime
     * @param endTime
     * @param handler
     */
    @Override
    public void queryRecordsByTime(final String deviceSn, final String channelId, final RecordInfo.RecordEventType recordType, final long startTime, final long endTime, final Handler handler) {
        MethodTrace.enter(552);
        // Runs on the pool and calls updateDeviceTime on the provider with the channel, the start
        // and end times, the serial and the event description. It replies what 1 with the boolean
        // result, or what 2 on failure.
        rxThread.createThreadWithThreadPool(new Observable.OnSubscribe() {
            public void call(Subscriber subscriber) {
                MethodTrace.enter(525);
                try {
                    DeviceCloudApi provider = ProviderFactory.getSaasProvider();
                    // The argument order differs from the method parameters: channelId comes first
                    // and deviceSn follows the times. A null recordType becomes an empty
                    // description.
                    boolean result = provider.updateDeviceTime(channelId, startTime, endTime, deviceSn, recordType == null ? "" : recordType.getDescription(), 15000);
                    handler.obtainMessage(1, Boolean.valueOf(result)).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.obtainMessage(2, e instanceof BusinessException ? ((BusinessException) e).errorCode : 1, 1).sendToTarget();
                }
                MethodTrace.exit(525);
            }

            // Bridges the raw Object call to the typed Subscriber overload, as in downloadRecords.
            @Override
            public void call(Object o) {
                MethodTrace.enter(526);
                call((Subscriber) o);
                MethodTrace.exit(526);
            }
        });
        MethodTrace.exit(552);
    }
}
