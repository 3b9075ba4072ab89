/*
 * Shows one PIR alarm message in a centered dialog and downloads, plays and saves its video or
 * picture. After the view is inflated, initData fills in the sender, area and time. It then plays
 * savePath right away if it is already set. Otherwise it asks for storage permission, and once
 * that is granted it posts checkUploadRunnable to the main-thread handler. That runnable reads
 * snapUploadStatus, takes the first URL from srcImageArray and downloads it as a video ("01") or a
 * picture ("02"). It retries failures from a shared counter. A matching MessageCenterEvent
 * overwrites the status fields and starts the same path again. The download button copies the
 * saved file into the system album on a worker thread. onDestroyView stops all pending work.
 */
package com.mm.android.playphone.message;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.StringIds;
import app.res.strings2.StyleIds;
import app.res.strings2.ViewIds;

import com.mm.android.mobilecommon.base.ThreadPool;
import com.mm.android.mobilecommon.common.AppNotificationBean;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.utils.DownloadFileManager;
import com.mm.android.mobilecommon.utils.FileUtils;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.PathUtil;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;

public class MessagePlayVideoDialog extends DialogFragment implements View.OnClickListener {
    private TextView titleText;
    private ImageView replayImage;
    private VideoView videoView;
    private TextView fromText;
    private TextView areaText;
    private TextView timeText;

    private ImageView msgImage;
    private ImageView closeImage;
    private FrameLayout playContentLayout;
    private LinearLayout loadingView;
    private TextView loadingText;
    private ImageView loadingImage;
    private ImageView downloadImage;

    /**
     * The in-flight download, kept so cancelDownload can stop it; each start of a download
     * replaces it.
     */
    private Call downloadCall;

    private String fromName;
    private String areaName;
    private long timestamp;
    private String videoUrl;
    /**
     * Absolute path of the local file. A non-empty value is what lets initData play at once and
     * what lets the replay and download buttons act; it is set by checkLocalFile or by a
     * download's onSuccess.
     */
    private String savePath;
    private String fileName;
    private String extensionType;
    /**
     * JSON array text; only its first element is used, as the download URL.
     */
    private String srcImageArray;

    private AnimationDrawable loadingAnimation;

    // 当前消息的eventId
    private String eventId;

    /**
     * Read by checkUploadRunnable: empty or "00" shows the uploading tip and stops, "02" shows the
     * upload-failed tip and stops, and "01" goes on to download.
     */
    private String snapUploadStatus;

    /**
     * Stores the message values that initData and checkUploadRunnable read later; extensionType,
     * srcImageArray and snapUploadStatus may be overwritten by onMessageEvent.
     */
    private MessagePlayVideoDialog(String title, String eventId, String createTime, String fromName, String areaName, long timestamp, String extensionType, String imageArray, String status) {
        super();
        this.eventId = eventId;
        this.fromName = fromName;
        this.areaName = areaName;
        this.timestamp = timestamp;
        this.extensionType = extensionType;
        this.srcImageArray = imageArray;
        this.snapUploadStatus = status;
    }

    /**
     * The value goes to VideoView.seekTo, which takes milliseconds; the only caller passes 0, so
     * playback starts from the beginning.
     */
    private void seekAndPlay(int secs) {
        videoView.seekTo(secs);//影片指定秒數(毫秒)
        videoView.requestFocus();
        videoView.start();
    }

    public static MessagePlayVideoDialog newInstance(String title, String eventId, String createTime, String fromName, String areaName, long timestamp, String extensionType, String imageArray, String status) {
        return new MessagePlayVideoDialog(title, eventId, createTime, fromName, areaName, timestamp, extensionType, imageArray, status);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent window background lets only the layout's own drawing show; the window
        // spans the full width, its height wraps the content, and it sits centered.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check is needed because onStart can run again after a stop, and registering an
        // already registered subscriber makes EventBus throw; unregistering happens in
        // onDestroyView.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Back and outside taps do not close the dialog, so the close button is the only way out.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Subscribe
    public void onMessageEvent(BaseEvent event){
        if(event instanceof MessageCenterEvent){
            // Only upload-status updates are handled; every other event code is ignored.
            if("message_pircam_snap_upload_status".equalsIgnoreCase(event.getCode())){
                AppNotificationBean appNotificationBean = (AppNotificationBean) ((MessageCenterEvent) event).getBundle().getSerializable("appNotificationBean");
                if (appNotificationBean != null) {
                    LogHelper.i("blue", "MessagePlayVideoDialog eventId = " + appNotificationBean.getEventId() + " , currentEventId = " + eventId, null);
                    // Updates for other messages are ignored. A match refreshes the three fields
                    // and re-runs the permission-and-download path, so a dialog opened while the
                    // status was "00" starts downloading once a "01" update arrives.
                    if(appNotificationBean.getEventId().equalsIgnoreCase(eventId)){
                        this.extensionType = appNotificationBean.getFileAddrExtensionType();
                        this.srcImageArray = appNotificationBean.getSrcImageArray();
                        this.snapUploadStatus = appNotificationBean.getSnapUploadStatus();
                        requestStoragePermission();
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    private void initData() {
        titleText.setText(StringIds.msg_pir_alarm);
        fromText.setText(fromName);
        areaText.setText(areaName);
        timeText.setText(TimeUtils.displayTime(requireContext(), timestamp, "HH:mm:ss", "HH:mm:ss dd/MM/yyyy", "HH:mm:ss dd/MM/yyyy"));

        // savePath is set here only if checkLocalFile ran before the view was created; in that
        // case the file plays with no network request.
        if (StringUtils.notNullNorEmpty(savePath)) {

            LogUtil.i("V1.99.000", "mSavePath: " + savePath);
            showLocalVideo(savePath);

        } else {
            requestStoragePermission();
        }
    }

    /**
     * 查找本地已下载的PIR视频
     */
    public void checkLocalFile(String imageArray) {
        // Works only for video type "01". The file name is the last path segment of the first URL
        // in the array, and the lookup is in SDCardUtil.getVideoPath(). A JSON error, an empty
        // array or a missing file leaves savePath unchanged.
        if (!TextUtils.isEmpty(imageArray)) {
            if (extensionType.equalsIgnoreCase("01")) {
                try {
                    JSONArray jsonArray = new JSONArray(imageArray);
                    if (jsonArray.length() != 0) {
                        String fileUrl = jsonArray.getString(0);
                        String name = getFileNameFromUrl(fileUrl);
                        String fileDir = SDCardUtil.getVideoPath();
                        File file = DownloadFileManager.getInstance().fileExists(fileDir, name);
                        if (file != null) {
                            //视频已存在
                            savePath = file.getAbsolutePath();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void initView(View view) {
        titleText = (TextView) view.findViewById(ViewIds.msg_title_tv);
        replayImage = (ImageView) view.findViewById(ViewIds.iv_guide_video_replay);
        videoView = (VideoView) view.findViewById(ViewIds.play_video_content);

        // When playback ends the replay button appears; tapping it plays savePath again from the
        // start and hides the button.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                replayImage.setVisibility(View.VISIBLE);
            }
        });
        replayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.notNullNorEmpty(savePath)) {
                    showLocalVideo(savePath);
                    replayImage.setVisibility(View.GONE);
                }
            }
        });
        // Returning true marks the error as handled, so VideoView shows no default error dialog
        // and does not fire the completion listener; the replay button therefore stays hidden.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtil.i("V1.99.000", "onError: vv play error");
                videoView.stopPlayback();
                return true;
            }
        });
        fromText = (TextView) view.findViewById(ViewIds.gate_msg_from_str);
        areaText = (TextView) view.findViewById(ViewIds.gate_msg_area_str);
        timeText = (TextView) view.findViewById(ViewIds.gate_msg_time_str);

        msgImage = (ImageView) view.findViewById(ViewIds.msg_iv);
        closeImage = (ImageView) view.findViewById(ViewIds.close_iv);
        playContentLayout = (FrameLayout) view.findViewById(ViewIds.play_content_fl);
        loadingView = (LinearLayout) view.findViewById(ViewIds.loading_view);
        loadingText = (TextView) view.findViewById(ViewIds.loading_txt);
        loadingImage = (ImageView) view.findViewById(ViewIds.loading_img);
        downloadImage = (ImageView) view.findViewById(ViewIds.img_download);
        // The layout must give loadingImage an AnimationDrawable, or this cast throws
        // ClassCastException.
        loadingAnimation = (AnimationDrawable) loadingImage.getDrawable();

        closeImage.setOnClickListener(this);
        downloadImage.setOnClickListener(this);
    }

    private void showLocalVideo(String savePath) {
        // Playback is started first, then the views switch: video area shown, picture hidden,
        // loading overlay hidden, download button shown.
        loadVideoPath(savePath);
        loadingAnimation.stop();
        playContentLayout.setVisibility(View.VISIBLE);
        msgImage.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the overlay's space in the layout.
        loadingView.setVisibility(View.INVISIBLE);
        downloadImage.setVisibility(View.VISIBLE);
    }

    private void loadVideoPath(String savePath) {
        videoView.setVideoPath(savePath);
        // With no media controller there is no control bar; replay goes through replayImage.
        videoView.setMediaController(null);
        seekAndPlay(0);
    }

    private void cancelDownload() {
        // A null call means no download was started, so there is nothing to cancel.
        if (downloadCall != null) {
            LogHelper.i("blue", "cancelDownloadTask", null);
            downloadCall.cancel();
        }
    }

    private String getFileNameFromUrl(String url) {
        String name = null;
        // 去掉查询参数后取最后一段路径作为文件名
        int position = url.indexOf("?");
        if (position != -1) {
            url = url.substring(0, position);
        }
        name = url.substring(url.lastIndexOf('/') + 1);
        return name;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if(vId == ViewIds.close_iv){
            dismiss();
        }else if(vId == ViewIds.img_download){
            LogHelper.d("blue","mUrl = " + videoUrl + ", mFileName = " + fileName, null);
            // Nothing can be saved until a file exists locally, and a detached dialog has no
            // activity to hand to the album code.
            if (getActivity() == null || TextUtils.isEmpty(savePath)) {
                return;
            }
            File file = new File(savePath);
            if (file.exists()) {
                // Copying runs on the thread pool to keep file IO off the main thread. The target
                // is named from the current milliseconds plus ".mp4" for "01" or ".png" for "02".
                // Any other type copies nothing but still shows the success toast.
                ThreadPool.submit(new Runnable() {
                    @Override
                    public void run() {
                        if (extensionType.equalsIgnoreCase("01")) {
                            String filePath = PathUtil.getSDcardDCIMFile(".mp4", String.valueOf(System.currentTimeMillis()));
                            PathUtil.copyFile(file.getAbsolutePath(), filePath);
                            FileUtils.saveVideoToSystemAlbum(filePath, getActivity());
                        } else if (extensionType.equalsIgnoreCase("02")) {
                            String filePath = PathUtil.getSDcardDCIMFile(".png", String.valueOf(System.currentTimeMillis()));
                            PathUtil.copyFile(file.getAbsolutePath(), filePath);
                            FileUtils.saveImgToSystemAlbum(filePath, getActivity());
                        }
                        // The worker thread cannot show a Toast, so the toast is posted to the
                        // main-looper handler.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), StringIds.emap_save_success, Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * 请求存储权限
     */
    private void requestStoragePermission() {
        // After detach there is no activity to show the permission prompt, so no download starts.
        if(getActivity() == null){
            return;
        }
        HiPermission.create(getActivity()).checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {

            @Override
            public void onClose() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onDeny(String permission, int position) {
                // A refusal only shows a tip; nothing is downloaded and savePath stays empty.
                Toast.makeText(getActivity(), StringIds.permission_refused_tips, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onGuarantee(String permission, int position) {
                // Called when the permission is granted or already held; posting with no delay
                // runs checkUploadRunnable on the main thread after the current message.
                handler.postDelayed(checkUploadRunnable, 0);
            }
        });
    }

    /**
     * 获取视频缩略图
     */
    public static Bitmap getVideoFrame(String url) {
        // Blocking and static; callers run it off the main thread. getFrameAtTime() with no time
        // argument returns a frame the retriever picks, and it may be null if none can be decoded.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(url);
        Bitmap bitmap = retriever.getFrameAtTime();
        return bitmap;
    }

    /**
     * Pulls a frame from the downloaded video on the thread pool and stores it under the same
     * fileName in SDCardUtil.getVideoFirstPath().
     */
    private void saveThumbnailToAlbum(String path, String fileName) {
        ThreadPool.submit(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = getVideoFrame(path);
                FileUtils.saveImageToLocalFile(bitmap, fileName, SDCardUtil.getVideoFirstPath());
            }
        });
    }

    /**
     * Bound to the main looper so the runnables posted here may touch views; onDestroyView clears
     * everything posted to it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Drives the download. It is posted after permission is granted, and again from each download
     * failure while retries remain.
     */
    private Runnable checkUploadRunnable = new Runnable() {
        @Override
        public void run() {
            LogHelper.d("blue", "snapUploadStatus = " + snapUploadStatus + " , eventId = " + eventId, null);
            if (TextUtils.isEmpty(snapUploadStatus) || snapUploadStatus.equalsIgnoreCase("00")) {
                loadingText.setText(StringIds.message_pircam_upload_ing_tip);
                loadingImage.setVisibility(View.GONE);
                return;
            } else if (snapUploadStatus.equalsIgnoreCase("02")) {
                loadingText.setText(StringIds.message_pircam_upload_failed_tip);
                loadingImage.setVisibility(View.GONE);
                return;
            } else if (snapUploadStatus.equalsIgnoreCase("01")) {
                loadingText.setText("");
                loadingImage.setVisibility(View.GONE);
            }

            // An empty srcImageArray or a JSON error keeps the videoUrl from an earlier run; an
            // empty array stops here.
            if (!TextUtils.isEmpty(srcImageArray)) {
                try {
                    JSONArray jsonArray = new JSONArray(srcImageArray);
                    if (jsonArray.length() != 0) {
                        videoUrl = jsonArray.getString(0);
                    } else {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            LogHelper.d("blue", "downloadUrl = " + videoUrl, null);
            // Only URLs starting with "http" are downloaded, which takes in both http and https.
            if (TextUtils.isEmpty(videoUrl) || !videoUrl.startsWith("http")) {
                return;
            }

            // 获取文件名字
            fileName = getFileNameFromUrl(videoUrl);
            LogHelper.d("blue", "fileName = " + fileName + " , fileAddrExtensionType = " + extensionType, null);
            // "01" downloads a video and "02" a picture; any other extensionType downloads
            // nothing.
            if (extensionType.equalsIgnoreCase("01")) {
                playContentLayout.setVisibility(View.VISIBLE);

                downloadCall = DownloadFileManager.getInstance().downloadPRIVideoAsync(videoUrl, fileName, new DownloadFileManager.OnDownloadListener() {
                    @Override
                    public void onStart() {
                        loadingImage.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.VISIBLE);
                        loadingAnimation.start();
                    }

                    @Override
                    public void onProgress(int progress) {
                        // Progress is shown as a number followed by "%", for example "42%".
                        loadingText.setText(progress + "%");
                    }

                    @Override
                    public void onSuccess(String filePath) {
                        LogHelper.i("blue", "saveFilePath = " + filePath, null);
                        savePath = filePath;
                        showLocalVideo(savePath);
                        // Playback starts at once, and the first frame is saved as a thumbnail in
                        // the background.
                        saveThumbnailToAlbum(savePath, fileName);
                    }

                    @Override
                    public void onFailure() {
                        LogHelper.i("blue", "video download fail", null);
                        // The flag is set in onDestroyView, so after that a failure does not touch
                        // the views or schedule another attempt.
                        if (destroyed) {
                            return;
                        }
                        LogHelper.i("blue", "mCount == " + retryCount, null);
                        // retryCount starts at 3. The first failure reposts in 500 ms and leaves
                        // 2, the second reposts and leaves 1, and the third shows the failure
                        // text: three attempts in all. The counter is shared with the picture
                        // branch and is never reset, so runs started by onMessageEvent draw from
                        // the same budget.
                        if (retryCount <= 1) {
                            loadingText.setText(StringIds.receive_msg_url_fail);
                            loadingImage.setVisibility(View.GONE);
                        } else {
                            handler.postDelayed(checkUploadRunnable, 500);
                            retryCount--;
                        }
                    }
                });

            } else if (extensionType.equalsIgnoreCase("02")) {

                downloadCall = DownloadFileManager.getInstance().downloadPRIPictureAsync(videoUrl, fileName, new DownloadFileManager.OnDownloadListener() {

                    @Override
                    public void onStart() {
                        loadingImage.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.VISIBLE);
                        loadingAnimation.start();
                    }

                    @Override
                    public void onProgress(int progress) {
                        loadingText.setText(progress + "%");
                    }

                    @Override
                    public void onSuccess(String filePath) {
                        LogHelper.i("blue", "saveFilePath = " + filePath, null);
                        final String imgUrl = "file://" + filePath;

                        //更新成功信息
                        savePath = filePath;

                        // Picasso's into must run on the main thread, so the view switch and image
                        // load are posted to the main-looper handler.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadingAnimation.stop();
                                loadingView.setVisibility(View.INVISIBLE);
                                msgImage.setVisibility(View.VISIBLE);
                                playContentLayout.setVisibility(View.INVISIBLE);
                                downloadImage.setVisibility(View.VISIBLE);
                                RequestCreator piap = Picasso.with(getActivity()).load(imgUrl);
                                // The same solid background is shown while loading and if decoding
                                // fails.
                                piap.placeholder(DrawableIds.shape_solid_222530_bg);
                                piap.error(DrawableIds.shape_solid_222530_bg);
                                // fit scales to the ImageView's measured size, and RGB_565 uses
                                // two bytes per pixel instead of four, dropping alpha.
                                piap.fit();
                                piap.config(Bitmap.Config.RGB_565);
                                piap.into(msgImage);
                            }
                        }, 0);
                    }

                    @Override
                    public void onFailure() {
                        LogHelper.i("blue", "picture download fail", null);
                        if (destroyed) {
                            return;
                        }
                        LogHelper.i("blue", "mCount == " + retryCount, null);
                        if (retryCount <= 1) {
                            loadingText.setText(StringIds.receive_msg_url_fail);
                            loadingImage.setVisibility(View.GONE);
                        } else {
                            handler.postDelayed(checkUploadRunnable, 500);
                            retryCount--;
                        }
                    }
                });
            }
        }
    };

    /**
     * Set once in onDestroyView; the download failure callbacks read it.
     */
    private boolean destroyed = false;

    /**
     * Attempts left for checkUploadRunnable, counted down only by download failures; see the
     * failure callbacks.
     */
    private int retryCount = 3;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog's window animation is set before the layout is inflated.
        getDialog().getWindow().setWindowAnimations(StyleIds.animate_dialog);
        return inflater.inflate(LayoutIds.dialog_play_video, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // suspend releases the VideoView's media player; the null check covers a destroy that
            // happens before initView ran.
            videoView.suspend();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is set before the download is cancelled, so any failure callback that arrives
        // after this point returns early.
        destroyed = true;
        EventBus.getDefault().unregister(this);
        cancelDownload();
        // Drops pending checkUploadRunnable retries and the posted toast and image runnables,
        // which would otherwise touch views that no longer exist.
        handler.removeCallbacksAndMessages(null);
    }
}
