/*
 * Loads a device's leave-word records through the model and lays them out as a grid of day rows
 * for the view. dispatchIntentData supplies deviceId and channelId, and setRefreshEnabled then
 * asks the model for everything from a fixed start date up to today. The answer arrives in a
 * Bundle holding either leave-word records or video messages; video messages are first converted
 * to LeaveWordInfo. A first load replaces the stored lists, while results handled in
 * deleteLeaveWord are appended and the whole list is regrouped. groupLeaveWordInfos inserts day
 * headers and filler cells so that each day begins a new row of columnCount cells, using
 * currentDay as shared state across the loop. Each batch of attachments is handed to
 * LeaveWordDownloadTask.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.mm.android.devicemodule.devicemanager_base.contract.LeaveWordView;
import com.mm.android.devicemodule.devicemanager_base.entity.LeaveWordInfo;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.LeaveWordModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.TimeRangeModel;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.cache.WeakDataHolder;
import com.mm.android.mobilecommon.entity.GetVideoMessageInfo;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.devicemodule.devicemanager_phone.p_leaveword.LeaveWordDownloadTask;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LeaveWordPresenter<T extends LeaveWordView, F extends TimeRangeModel> extends BasePresenter<T> implements com.mm.android.devicemodule.devicemanager_base.contract.LeaveWordPresenter {
    /**
     * Always created as a LeaveWordModel and cast to F, whatever F the caller names.
     */
    protected F model;

    private Context context;
    private List<NET_RECORDFILE_INFO> recordFileInfos;
    /**
     * Data source for video messages.
     */
    private ArrayList<GetVideoMessageInfo> videoMessageInfos = new ArrayList<>();//视频消息数据源
    private int channelId;
    private int deviceId;
    /**
     * Cells per grid row: 3, or 7 when the app reports a wide layout. Grouping pads and breaks
     * rows by this count.
     */
    private int columnCount = 3;
    /**
     * Day key of the last header emitted while grouping. It must be null before each grouping so
     * that the first record always gets a header.
     */
    private String currentDay;
    /**
     * Raw, ungrouped records; the view receives grouped copies built from this list.
     */
    private ArrayList<LeaveWordInfo> leaveWordInfos = new ArrayList<>();

    public LeaveWordPresenter(T view, Context context) {
        super(view);
        this.context = context;
        this.model = (F) new LeaveWordModel(context);
        if (ProviderFactory.getAppProvider().isWideLayout()) {
            this.columnCount = 7;
        }
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("channelId", channelId);
        // Only channelId travels in the Bundle; the record list is handed over through
        // WeakDataHolder under a fixed key.
        WeakDataHolder.getInstance().saveData("PLAYBACK_RECORD_INFOS_PLAY", this.recordFileInfos);
        return bundle;
    }

    @Override
    public void setRefreshEnabled(boolean b) {

        // The dialog is shown only when b is true, but the handler hides it either way.
        if (b) {
            this.mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        }
        DHBaseHandler dhBaseHandler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                LogUtil.d("LeaveWord", "getLeaveWordRecords is enter :" + msg.what);
                // The result is dropped when the view is gone or no longer active, so no UI call
                // reaches a dead view.
                if ((mView == null) || (mView.get() == null) || !mView.get().isViewActive()) {
                    return;
                }
                mView.get().hideProgressDialog();
                // The empty state is shown first, and the branches below then show content or a
                // count.
                mView.get().showLeaveWordEmpty();
                if (msg.what == 1) {
                    Bundle bundle = msg.getData();
                    // A Bundle holding leave-word records takes precedence over one holding video
                    // messages.
                    if (bundle != null && bundle.containsKey("leaveWordInfos")) {
                        showLeaveWordBundle(bundle);
                    } else if (bundle != null && bundle.containsKey("videoMessageInfos")) {
                        showVideoMessageBundle(bundle);
                    } else {
                        mView.get().showLeaveWordCount(0);
                    }
                } else if (msg.obj instanceof Integer) {
                    mView.get().showLeaveWordCount((Integer) msg.obj);
                } else {
                    mView.get().showLeaveWordCount(0);
                }
            }
        };
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get the calendar month the model
        // receives.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        LogUtil.d("LeaveWord", "getLeaveWordRecords endYear:" + year + "--endMonth:" + month + "--endDay:" + day);
        model.setTimeRange(1970, 1, 1, year, month, day, deviceId, channelId, dhBaseHandler);

    }

    @Override
    public void dispatchIntentData(Intent data) {
        super.dispatchIntentData(data);
        if (data != null) {
            // deviceId defaults to -1 and channelId to 0 when the extras are absent.
            this.deviceId = data.getIntExtra("deviceId", -1);
            this.channelId = data.getIntExtra("channelId", 0);
            LogUtil.d("LeaveWord", "deviceId:" + deviceId);
        }
    }

    @Override
    public void deleteLeaveWord(long findHandle) {
        DHBaseHandler dhBaseHandler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                LogUtil.d("LeaveWord", "getLeaveWordRecords is enter :" + msg.what);
                if ((mView == null) || (mView.get() == null) || !mView.get().isViewActive()) {
                    return;
                }
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        ArrayList<LeaveWordInfo> leaveWordInfos = bundle.getParcelableArrayList("leaveWordInfos");
                        // New records are appended, not swapped in, so the stored list grows with
                        // each page.
                        if (leaveWordInfos != null && LeaveWordPresenter.this.leaveWordInfos != null) {
                            LeaveWordPresenter.this.leaveWordInfos.addAll(leaveWordInfos);
                        }
                        List<NET_RECORDFILE_INFO> newRecordFile = (List<NET_RECORDFILE_INFO>) bundle.getSerializable("recordfile_infos");
                        if (newRecordFile != null) {
                            // recordFileInfos may still be null if the first load carried no file
                            // list, so it is created here.
                            if (LeaveWordPresenter.this.recordFileInfos == null) {
                                LeaveWordPresenter.this.recordFileInfos = new ArrayList<>();
                            }
                            LeaveWordPresenter.this.recordFileInfos.addAll(newRecordFile);
                        }

                        if (leaveWordInfos != null && leaveWordInfos.size() > 0) {
                            ArrayList<String> attachments = new ArrayList<>();
                            for (int i = 0; i < leaveWordInfos.size(); i++) {
                                attachments.add(leaveWordInfos.get(i).getAttachment());
                            }
                            // Only the attachments of the newly received page are downloaded;
                            // earlier pages were already queued.
                            new LeaveWordDownloadTask(deviceId, attachments).execute();
                        }
                        long mFindHandle = bundle.getLong("findHandle");

                        // Resetting currentDay lets the full list be regrouped from scratch,
                        // giving the same rows as a single pass.
                        currentDay = null;
                        ArrayList<LeaveWordInfo> mLeaveWordInfos = groupLeaveWordInfos(LeaveWordPresenter.this.leaveWordInfos);
                        mView.get().showLeaveWords(mLeaveWordInfos, mFindHandle);
                    }
                }
            }
        };
        model.queryByChannel(deviceId, dhBaseHandler, findHandle);

    }

    @Override
    public List<LeaveWordInfo> getLeaveWords() {
        return this.leaveWordInfos;
    }

    @Override
    public void loadLeaveWords(long findHandle) {
        // The handler ignores every message, so the result of this query is never shown.
        DHBaseHandler dhBaseHandler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {

            }
        };
        model.queryByDevice(findHandle, dhBaseHandler);
    }

    private void showLeaveWordBundle(Bundle bundle) {
        // A first load replaces both stored lists rather than appending to them.
        leaveWordInfos = bundle.getParcelableArrayList("leaveWordInfos");
        recordFileInfos = (List<NET_RECORDFILE_INFO>) bundle.getSerializable("recordfile_infos");
        if (leaveWordInfos != null && leaveWordInfos.size() > 0){//下载留言文件
            ArrayList<String> attachments = new ArrayList<>();
            for (int i = 0; i < leaveWordInfos.size(); i++) {
                attachments.add(leaveWordInfos.get(i).getAttachment());
            }
            new LeaveWordDownloadTask(deviceId, attachments).execute();
        }
        long findHandle = bundle.getLong("findHandle");

        currentDay = null;

        // The local variable shadows the field: the field keeps the raw records and the view gets
        // the grouped copy.
        ArrayList<LeaveWordInfo> leaveWordInfos = groupLeaveWordInfos(this.leaveWordInfos);
        mView.get().appendLeaveWords(leaveWordInfos, findHandle);

    }

    /**
     * 展示视频消息
     *
     * @param bundle
     */
    private void showVideoMessageBundle(Bundle bundle) {
        // Video messages also replace the stored file list.
        videoMessageInfos = (ArrayList<GetVideoMessageInfo>) bundle.getSerializable("videoMessageInfos");
        recordFileInfos = (List<NET_RECORDFILE_INFO>) bundle.getSerializable("recordfile_infos");
        if (videoMessageInfos != null && videoMessageInfos.size() > 0) {
            // Converted records replace the leave-word list, so later paging appends to
            // video-derived entries.
            leaveWordInfos = convertVideoMessages(videoMessageInfos);
            //下载留言文件
            if (leaveWordInfos != null && leaveWordInfos.size() > 0) {
                ArrayList<String> attachments = new ArrayList<>();
                for (int i = 0; i < leaveWordInfos.size(); i++) {
                    attachments.add(leaveWordInfos.get(i).getAttachment());
                }
                new LeaveWordDownloadTask(deviceId, attachments).execute();
            }

            currentDay = null;

            ArrayList<LeaveWordInfo> leaveWordInfos = groupLeaveWordInfos(this.leaveWordInfos);
            // A find handle of 0 is passed because video messages carry none in the Bundle.
            mView.get().appendLeaveWords(leaveWordInfos, 0);
        } else {
            mView.get().showLeaveWordCount(0);
        }

    }

    /**
     * With columnCount 3, day A with three records and day B with one gives: header A, A1, A2,
     * continuation header, A3, filler, header B, B1. That is eight cells, and B starts at the
     * third row.
     */
    private ArrayList<LeaveWordInfo> groupLeaveWordInfos(ArrayList<LeaveWordInfo> infoList) {
        ArrayList<LeaveWordInfo> leaveWordList = new ArrayList<>();
        if (infoList == null || infoList.size() == 0) {
            return leaveWordList;
        }

        for (int i = 0; i < infoList.size(); i++) {
            long start, end;
            // sender and content hold the start and end time strings. Records whose end is not
            // after their start, or whose createTime is not positive, are skipped.
            start = TimeUtils.changeTimeStrToStamp(infoList.get(i).getSender(), "yyyy-MM-dd HH:mm:ss");
            end = TimeUtils.changeTimeStrToStamp(infoList.get(i).getContent(), "yyyy-MM-dd HH:mm:ss");
            if (end - start <= 0 || infoList.get(i).getCreateTime() <= 0)
                continue;

            // The first 10 characters of sender, the "yyyy-MM-dd" part, are stored in author as
            // the day key. sender must be at least that long.
            infoList.get(i).setAuthor(infoList.get(i).getSender().substring(0, 10));

            // A new day pads the current row with filler cells (read false, urgent true) and then
            // opens a new row with a header (read true, replied true).
            if (!infoList.get(i).author.equals(currentDay)) {
                //占位填充
                while (leaveWordList.size() % columnCount != 0) {
                    LeaveWordInfo leaveWordInfo = new LeaveWordInfo();
                    leaveWordInfo.setRead(false);
                    leaveWordInfo.setAuthor(currentDay);
                    leaveWordInfo.setUrgent(true);
                    leaveWordList.add(leaveWordInfo);
                }
                currentDay = infoList.get(i).author;
                LeaveWordInfo leaveWordInfo = new LeaveWordInfo();
                leaveWordInfo.setRead(true);
                leaveWordInfo.setReplied(true);
                leaveWordInfo.setAuthor(currentDay);
                leaveWordList.add(leaveWordInfo);
            }
            leaveWordList.add(infoList.get(i));

            //一行已满且下一条仍是同一天时，插入一个续行标题
            if (leaveWordList.size() % columnCount == 0 && i < infoList.size() - 1 && !TextUtils.isEmpty(infoList.get(i + 1).getSender()) && infoList.get(i + 1).getSender().startsWith(currentDay)) {
                LeaveWordInfo leaveWordInfo2 = new LeaveWordInfo();
                leaveWordInfo2.setRead(true);
                leaveWordInfo2.setAuthor(currentDay);
                leaveWordInfo2.setReplied(false);
                leaveWordList.add(leaveWordInfo2);
            }
        }

        return leaveWordList;

    }

    /**
     * 将视频消息数据转换成留言数据格式
     *
     * @param videoMessages 视频消息数据
     * @return leaveWordInfos 转换后的留言数据
     */
    private ArrayList<LeaveWordInfo> convertVideoMessages(List<GetVideoMessageInfo> videoMessages) {
        // Field mapping: start time to sender, end time to content, length to createTime, file
        // path to replyContent, and thumbnail to attachment. Grouping and downloading then work on
        // these fields.
        ArrayList<LeaveWordInfo> leaveWordInfos = new ArrayList<>();
        if(videoMessages != null && videoMessages.size() > 0) {
            for (GetVideoMessageInfo videoMessageInfo : videoMessages) {
                LeaveWordInfo leaveWordInfo = new LeaveWordInfo();
                leaveWordInfo.setSender(videoMessageInfo.getStartTime());
                leaveWordInfo.setContent(videoMessageInfo.getEndTime());
                leaveWordInfo.setCreateTime(videoMessageInfo.getLength());
                leaveWordInfo.setReplyContent(videoMessageInfo.getFilePath());
                leaveWordInfo.setAttachment(videoMessageInfo.getThumbnail());

                leaveWordInfos.add(leaveWordInfo);
            }
        }
        return leaveWordInfos;
    }
}
