/*
 * Shows the detail screen for one face comparison or face detection push message, whose fields
 * arrive as a single "::"-separated string in the intent extra "msg". onCreate picks a layout,
 * initViews wires the image slots and buttons, and parseIntentMessage fills the text and attribute
 * icons by fixed field position, then starts loading the images. Images come either from three
 * separate async tasks, whose callbacks fill the slots, or, when the notifyFaceType or
 * listFaceType extra is set, from one background encrypted download that reports through a
 * handler. Every successful load appends its local file path to imagePaths and records that slot's
 * index, so tapping a slot can open ImageActivity at that picture.
 */
package com.mm.android.messagemodule.phone;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.res.R;
import app.image.download.EncryptedImageFetcher;
import app.provider2.ProviderFactory;
import com.alibaba.android.arouter.launcher.ARouter;

import com.mm.android.messagemodule.common.CaptureImageTask;
import com.mm.android.messagemodule.common.DataBaseImageTask;
import com.mm.android.messagemodule.common.OriginalCaptureImageTask;
import com.mm.android.messagemodule.common.FacePicDownloadTask;
import com.mm.android.messagemodule.phone.image.ImageActivity;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.LoadImageView;
import com.mm.db.PushMsgDao;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the three task callbacks and the download listener itself, so each loader started
 * here is handed this activity as the object that receives its result.
 */
public class FaceDetectStrangerDetail extends BaseMvpActivity implements View.OnClickListener,
        FacePicDownloadTask.OnDownloadListener, CaptureImageTask.CaptureCallback,
        DataBaseImageTask.DataBaseCallback ,OriginalCaptureImageTask.OriginalCaptureCallback{

    /**
     * Attribute indicators for gender, glasses, expression, mask and beard; parseIntentMessage
     * picks their drawables and dims absent attributes to 0.25 alpha instead of hiding them.
     */
    private ImageView manIcon;
    private View glassesView;
    private ImageView smileIcon;
    private View maskView;
    private View beardView;

    private TextView titleCenterText;
    private TextView timeText;
    private TextView deviceNameText;
    private TextView stateText;
    private TextView similarityText;
    /**
     * Comparison-only sections; both are hidden in face detection mode, where faceDetectPic is
     * shown instead.
     */
    private View personInfoView,faceComparePicView;

    /**
     * Looked up by device id from field 1 of the message; its IP and password are needed by the
     * encrypted download in loadFaceImages, and it is passed to every image task.
     */
    private Device device;
    private LoadImageView dataBasePic,capturePic,originalPic,faceDetectPic;
    private TextView personNameText;
    private TextView personAgeText;
    /**
     * Read from the "FaceDetection" extra; false means face comparison. It selects which image
     * slots are used and which callback paths update them.
     */
    private boolean isFaceDetection;

    /**
     * Both come either from the UniAlarmMessageInfo extra or from the summary JSON in field 24,
     * and they are passed unchanged to the encrypted image fetcher.
     */
    private String imageDescOffset;
    private String srcImageArray;
    /**
     * When either flag is set, all images come from loadFaceImages, and each reload button calls
     * that method again instead of starting a single task.
     */
    private boolean notifyFaceType,listFaceType;

    /**
     * Local file paths of every successfully loaded image, in the order they finished.
     * ImageActivity receives the whole list plus the tapped slot's index.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Each index is -1 until its slot has a loaded image, and tap handlers ignore taps while it is
     * -1. A reload that succeeds appends another path and moves the index to the new entry.
     */
    private int capturePicIndex = -1,dataBasePicIndex = -1,originalPicIndex = -1;

    /**
     * Row id of this message in the push message store, found by matching the raw message text; it
     * stays -1 if that lookup throws.
     */
    private int alarmKey = -1;
    private String alarmTime;
    /**
     * Kept from fields 10, 11 and 12 so the reload buttons can restart the per-image tasks with
     * the same URLs after a failure.
     */
    private String baseImageUrl, dataBaseImageUrl, originalImageUrl;
    private final String facePicPath = SDCardUtil.getFacePicPath();

    /**
     * Raw message text, kept so the intro dialog can parse it again each time it opens.
     */
    private String msg;
    private Dialog resultDialog;

    public FaceDetectStrangerDetail() {
        MethodTrace.enter(18273);
        MethodTrace.exit(18273);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(18274);
        super.onCreate(savedInstanceState);
        if(ProviderFactory.getDmssLocalDataProvider().isPad()){
            isFaceDetection = getIntent().getBooleanExtra("FaceDetection", false);
            if(isFaceDetection){
                setContentView(R.layout.message_module_face_detect_stranger_detail_pad);
            } else {
                setContentView(R.layout.message_module_face_detect_stranger_detail_pad3);
            }
        } else {
            setContentView(R.layout.message_module_face_detect_stranger_detail);
        }
        initViews();
        parseIntentMessage();
        MethodTrace.exit(18274);
    }

    /**
     * Left empty; the views and data for this screen are set up from onCreate through initViews
     * and parseIntentMessage.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodTrace.enter(18284);
        if(ProviderFactory.getDmssLocalDataProvider().isPad()) {
            adjustPicLayout();
        }
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocusChanged(this,hasFocus);
        MethodTrace.exit(18284);
    }

    /**
     * In comparison mode the database and capture pictures each take half the picture area's
     * height, less a 7dp gap, as their width. For example, with a measured height of 407px and 7dp
     * equal to 14px, each picture becomes (407 - 14) / 2 = 196px wide.
     */
    private void adjustPicLayout(){
        MethodTrace.enter(18283);
        int w = getResources().getDisplayMetrics().widthPixels;
        if(!isFaceDetection) {
            View layout = findViewById(R.id.pic_area);
            int picHeight = (layout.getMeasuredHeight() - UIUtils.dip2px(this, 7)) / 2;

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dataBasePic.getLayoutParams();
            params.width = picHeight;
            dataBasePic.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) capturePic.getLayoutParams();
            params.width = picHeight;
            capturePic.setLayoutParams(params);
        }
        MethodTrace.exit(18283);
    }

    /**
     * Finds every view the rest of the class writes to and installs the reload and tap handlers.
     * On phones isFaceDetection is still false here, because it is only read from the intent in
     * parseIntentMessage, which runs afterwards.
     */
    private void initViews(){
        MethodTrace.enter(18275);
        View leftImageView = findViewById(R.id.title_left_image);
        leftImageView.setBackgroundResource(R.drawable.title_back_btn_s);
        leftImageView.setVisibility(View.VISIBLE);
        leftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(10438);
                MethodTrace.trackClick(v);
                finish();
                MethodTrace.exit(10438);
            }
        });

        titleCenterText = findViewById(R.id.title_center);
        titleCenterText.setText(getString(R.string.push_detail));

        dataBasePic = findViewById(R.id.dataBase_pic);
        dataBasePic.setImageViewScaleType(ImageView.ScaleType.FIT_XY);
        // The reload button on each slot restarts only that slot's load, except in notify or list
        // mode, where the reload methods reload all images at once.
        dataBasePic.setReloadClick(new LoadImageView.ReloadClickListener() {
            @Override
            public void onReloadClick() {
                MethodTrace.enter(18655);
                loadDataBaseImage();
                MethodTrace.exit(18655);
            }
        });

        capturePic = findViewById(R.id.capture_pic);
        capturePic.setImageViewScaleType(ImageView.ScaleType.FIT_XY);
        capturePic.setReloadClick(new LoadImageView.ReloadClickListener() {
            @Override
            public void onReloadClick() {
                MethodTrace.enter(19309);
                loadBaseImage();
                MethodTrace.exit(19309);
            }
        });

        deviceNameText = findViewById(R.id.device_name);
        stateText = findViewById(R.id.state);
        similarityText = findViewById(R.id.similarity);
        timeText = findViewById(R.id.time);
        originalPic = findViewById(R.id.original_pic);
        originalPic.setImageViewScaleType(ImageView.ScaleType.FIT_CENTER);
        originalPic.setReloadClick(new LoadImageView.ReloadClickListener() {
            @Override
            public void onReloadClick() {
                MethodTrace.enter(19358);
                loadOriginalImage();
                MethodTrace.exit(19358);
            }
        });


        personNameText = findViewById(R.id.person_name);
        personAgeText = findViewById(R.id.person_age);
        manIcon = findViewById(R.id.activity_face_detect_man);
        glassesView = findViewById(R.id.activity_face_detect_glasses);
        smileIcon = findViewById(R.id.activity_face_detect_smile);
        maskView = findViewById(R.id.activity_face_detect_mask);
        beardView = findViewById(R.id.activity_face_detect_beard);
        personInfoView = findViewById(R.id.person_info);
        faceComparePicView = findViewById(R.id.fc_pic);
        faceDetectPic = findViewById(R.id.fd_pic);
        faceDetectPic.setImageViewScaleType(ImageView.ScaleType.FIT_XY);
        // Shares loadBaseImage with the capture slot, since in face detection mode the capture
        // image is the one shown here.
        faceDetectPic.setReloadClick(new LoadImageView.ReloadClickListener() {
            @Override
            public void onReloadClick() {
                MethodTrace.enter(14845);
                loadBaseImage();
                MethodTrace.exit(14845);
            }
        });

        if(ProviderFactory.getDmssLocalDataProvider().isPad() && isFaceDetection) {
            faceDetectPic.setImageViewScaleType(ImageView.ScaleType.FIT_CENTER);
            originalPic.setImageViewScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // All three tap handlers open ImageActivity with the full imagePaths list and this slot's
        // index, so the viewer can page through every loaded picture.
        capturePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(19627);
                MethodTrace.trackClick(v);
                if (capturePicIndex != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("index", capturePicIndex);
                    intent.putExtra("paths", imagePaths);
                    intent.setClass(FaceDetectStrangerDetail.this, ImageActivity.class);
                    startActivityForResult(intent, 0);
                }
                MethodTrace.exit(19627);
            }
        });

        dataBasePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(19523);
                MethodTrace.trackClick(v);
                if (dataBasePicIndex != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("index", dataBasePicIndex);
                    intent.putExtra("paths", imagePaths);
                    intent.setClass(FaceDetectStrangerDetail.this, ImageActivity.class);
                    startActivityForResult(intent, 0);
                }
                MethodTrace.exit(19523);
            }
        });

        originalPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(17673);
                MethodTrace.trackClick(v);
                if (originalPicIndex != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("index", originalPicIndex);
                    intent.putExtra("paths", imagePaths);
                    intent.setClass(FaceDetectStrangerDetail.this, ImageActivity.class);
                    startActivityForResult(intent, 0);
                }
                MethodTrace.exit(17673);
            }
        });

        // The four buttons share this activity's onClick; playback is wired but then hidden, so
        // only picture, live and the result intro can be tapped.
        findViewById(R.id.playback).setOnClickListener(this);
        findViewById(R.id.picture).setOnClickListener(this);
        findViewById(R.id.live).setOnClickListener(this);
        findViewById(R.id.face_detect_result).setOnClickListener(this);

        //不使用的布局设置为GONE
        findViewById(R.id.playback).setVisibility(View.GONE);

        TextView live = findViewById(R.id.live_text);
        live.setText(R.string.view_view);
        MethodTrace.exit(18275);
    }

    /**
     * Fills the screen from the "::"-separated message and starts image loading. Field positions
     * used: 1 device id, 2 channel number, 4 alarm time, 9 similarity, 10 to 12 capture, database
     * and original image URLs, 13 name, 14 device name, 17 stranger flag, 18 to 23 gender, age,
     * glasses, expression, mask and beard, and 24 the summary JSON. The message must have at least
     * 24 fields, or 25 in notify mode, or indexing throws.
     */
    private void parseIntentMessage(){
        MethodTrace.enter(18276);
        isFaceDetection = getIntent().getBooleanExtra("FaceDetection",false);

        msg = getIntent().getStringExtra("msg");
        String[] infoArray = msg.split("::");
        titleCenterText.setText(getString(isFaceDetection ? R.string.push_type_face_detection : R.string.push_type_face_comparison));

        personInfoView.setVisibility(isFaceDetection ? View.GONE : View.VISIBLE);
        faceComparePicView.setVisibility(isFaceDetection ? View.GONE : View.VISIBLE);
        faceDetectPic.setVisibility(isFaceDetection?View.VISIBLE:View.GONE);

        // Anything other than "man", compared ignoring case, shows the woman icon; an empty or
        // "null" gender is dimmed further down rather than given its own icon.
        manIcon.setImageResource(
                ("man".equalsIgnoreCase(infoArray[18]))?
                        R.drawable.message_body_face_contrast_man_n:
                        R.drawable.message_body_face_contrast_woman_n
        );

        glassesView.setAlpha("WearGlasses".equalsIgnoreCase(infoArray[20])?1.0F:0.25F);

        // Expression names are matched case-sensitively. "Calmness" and "Neutral" share the calm
        // icon, "Happy" and "Smile" share the smile icon, and any other value, including an empty
        // one, gets the other icon.
        if("Anger".equals(infoArray[21])) {
            smileIcon.setImageResource(R.drawable.message_body_face_contrast_anger_n);
        } else if("Sadness".equals(infoArray[21])) {
            smileIcon.setImageResource(R.drawable.message_body_face_contrast_sad_n);
        } else if("Disgust".equals(infoArray[21])) {
            smileIcon.setImageResource(R.drawable.message_body_face_contrast_hate_n);
        } else if("Fear".equals(infoArray[21])) {
            smileIcon.setImageResource(R.drawable.message_body_face_contrast_scare_n);
        } else if("Surprise".equals(infoArray[21])) {
            smileIcon.setImageResource(R.drawable.message_body_face_contrast_amazed_n);
        } else if("Calmness".equals(infoArray[21]) || "Neutral".equals(infoArray[21])) {
            smileIcon.setImageResource(R.drawable.message_body_face_contrast_calm_n);
        } else if("Happy".equals(infoArray[21])) {
            smileIcon.setImageResource(R.drawable.message_body_face_contrast_smile_n);
        } else if("Confused".equals(infoArray[21])) {
            smileIcon.setImageResource(R.drawable.message_body_face_contrast_confused_n);
        } else if("Smile".equals(infoArray[21])) {
            smileIcon.setImageResource(R.drawable.message_body_face_contrast_smile_n);
        } else {
            smileIcon.setImageResource(R.drawable.message_body_face_contrast_other_n);
        }

        // Mask and beard are present only when their field is exactly "2"; any other value shows
        // the icon dimmed to 0.25.
        maskView.setAlpha("2".equals(infoArray[22])?1:0.25F);

        beardView.setAlpha("2".equals(infoArray[23])?1:0.25F);

        manIcon.setAlpha(("".equals(infoArray[18])|| "null".equals(infoArray[18]))?0.25F:1F);

        // The key lookup and integer parsing can throw; the exception is only printed, and the
        // finally block still fills the rest of the screen. The device name from field 14 is shown
        // here only when the channel exists locally.
        try {
            alarmKey = PushMsgDao.getInstance().queryIdByParseMsg(msg);
            LogHelper.d("blue","face pic alarmKey = " + alarmKey,null);
            int deviceId = Integer.valueOf(infoArray[1]);
            int channelId = Integer.valueOf(infoArray[2]);

            if (ChannelManager.instance().getChannelByDIDAndNum(deviceId, channelId) != null) {
                deviceNameText.setText(infoArray[14]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Only the text after the first "-" of the alarm time is shown; for a value "A-B" the
            // label reads "B". With no "-", indexOf returns -1 and the whole string is kept.
            timeText.setText(infoArray[4].substring(infoArray[4].indexOf("-") + 1));
            // Strangers, whose field 17 is "1", never show a similarity. Known faces show it as
            // field 9 plus "%" in comparison mode only; in detection mode the view keeps whatever
            // state the layout gave it.
            if ("1".equals(infoArray[17])) {
                similarityText.setVisibility(View.GONE);
            } else if(!isFaceDetection){
                similarityText.setVisibility(View.VISIBLE);
                similarityText.setText(infoArray[9] + "%");
            }
            // The literal text "null" in name or age stands for a missing value; a missing name
            // shows the no-name string, and a missing age shows "0".
            personNameText.setText(infoArray[13].equals("null") ? getString(R.string.common_no_name) : infoArray[13]);
            personAgeText.setText(("".equals(infoArray[19])||"null".equals(infoArray[19]))?"0":infoArray[19]);
            stateText.setText("1".equals(infoArray[17]) ? R.string.common_stranger : R.string.common_normal);

            device = DeviceManager.instance().getDeviceByID(Integer.valueOf(infoArray[1]));
            String snapUrl = "";
            if (!TextUtils.isEmpty(infoArray[12])) {
                snapUrl = infoArray[12].equals("null") ? "" : infoArray[12];
            }
            alarmTime = infoArray[4];
            notifyFaceType = getIntent().getBooleanExtra("notifyFaceType", false);
            listFaceType =  getIntent().getBooleanExtra("listFaceType", false);

            // Notify and list messages carry encrypted image descriptors instead of plain URLs, so
            // they take the single-download path and show the device name without the channel
            // check.
            if(notifyFaceType||listFaceType){
                deviceNameText.setText(infoArray[14]);
                parseMessageInfo(notifyFaceType,listFaceType,infoArray);
            } else {
                baseImageUrl = infoArray[10];
                dataBaseImageUrl = infoArray[11];
                originalImageUrl = infoArray[12];

                // Comparison mode loads capture, database and original images; detection mode
                // loads only capture, into faceDetectPic, and original. Each task runs on its own
                // newly created cached thread pool, and results come back through the callbacks
                // below.
                if(!isFaceDetection)
                {
                    capturePic.setLoading();
                    new CaptureImageTask(device, alarmKey, infoArray[10], infoArray[4], this)
                            .executeOnExecutor(Executors.newCachedThreadPool());

                    dataBasePic.setLoading();
                    new DataBaseImageTask(device, alarmKey, infoArray[11], infoArray[4], this)
                            .executeOnExecutor(Executors.newCachedThreadPool());

                    originalPic.setLoading();
                    new OriginalCaptureImageTask(device, alarmKey, infoArray[12], infoArray[4], this)
                            .executeOnExecutor(Executors.newCachedThreadPool());
                } else {
                    faceDetectPic.setLoading();
                    new CaptureImageTask(device, alarmKey, infoArray[10], infoArray[4], this)
                            .executeOnExecutor(Executors.newCachedThreadPool());

                    originalPic.setLoading();
                    new OriginalCaptureImageTask(device, alarmKey, infoArray[12], infoArray[4], this)
                            .executeOnExecutor(Executors.newCachedThreadPool());
                }
            }
        }

        // A message opened from a notification is saved back to the "pushMessage" preferences,
        // under the key in field 7, with one of its "0" flags changed to "1".
        if(getIntent().getBooleanExtra("isFromNotification",false))
        {
            SharedPreferences sharedPreferences = getSharedPreferences("pushMessage", MODE_PRIVATE);
            String key = infoArray[7];
            // Comparison messages with more than 17 fields and detection messages with more than
            // 10 fields keep the flag nine places from the end; in a 25-field message that is
            // index 16. Other messages try the fields 2, 3 and 5 places from the end in that
            // order, and only the first "0" found is changed.
            if(infoArray[3].contains("FaceComparision") && infoArray.length>17 ||
                    infoArray[3].equals("FaceDetection") && infoArray.length>10){
                if ("0".equals(infoArray[infoArray.length-9])){
                    infoArray[infoArray.length-9] = "1";
                }
            } else if("0".equals(infoArray[infoArray.length-2])) {
                infoArray[infoArray.length-2] = "1";
            } else if("0".equals(infoArray[infoArray.length-3])) {
                infoArray[infoArray.length-3] = "1";
            } else if("0".equals(infoArray[infoArray.length-5])) {
                infoArray[infoArray.length-5] = "1";
            }
            // Rebuilds the message by appending "::" after every field and then removing the final
            // two characters, so the saved text uses the same separators as the original. This
            // local builder hides the msg field, which stays unchanged.
            StringBuilder msg = new StringBuilder();
            for(int i=0;i<infoArray.length;i++){
                msg.append(infoArray[i]).append("::");
            }
            msg.delete(msg.length()-2,msg.length());
            String value = msg.toString();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key,value);
            // commit writes the preference synchronously on this thread before the method returns.
            editor.commit();
        }
        MethodTrace.exit(18276);
    }

    /**
     * Fills srcImageArray and imageDescOffset from whichever source the flags name, and calls
     * loadFaceImages once for each source that succeeds. If the summary JSON lacks either key, the
     * JSONException is printed and no download starts.
     */
    private void parseMessageInfo(boolean notifyFaceType,boolean listFaceType,String[] infoArray){
        MethodTrace.enter(18277);
        if(listFaceType) {
            UniAlarmMessageInfo uniAlarmMessageInfo = (UniAlarmMessageInfo)getIntent().getSerializableExtra("messageInfo");
            srcImageArray = uniAlarmMessageInfo.getSrcImageArray();
            imageDescOffset = uniAlarmMessageInfo.getImageDescOffset();

            loadFaceImages();

        }

        if(notifyFaceType){
            String summary = infoArray[24];

            try {
                JSONObject summaryJson = new JSONObject(summary);
                srcImageArray = summaryJson.getString("srcImageArray");
                imageDescOffset = summaryJson.getString("imageDescOffset");
                loadFaceImages();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        MethodTrace.exit(18277);
    }

    /**
     * Puts the active slots into loading state, then downloads all face images in one background
     * task. The handler receives what == 1 with a map from image kind to local file path; any
     * other what, or any slot whose key is missing from the map, leaves that slot showing its
     * reload button.
     */
    private void loadFaceImages(){
        MethodTrace.enter(18278);
        if(!isFaceDetection) {
            capturePic.setLoading();
            dataBasePic.setLoading();
            originalPic.setLoading();
        } else {
            faceDetectPic.setLoading();
            originalPic.setLoading();
        }

        final LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(19315);
                if(msg.what==1){
                    HashMap<String,String> result = (HashMap<String,String>)msg.obj;
                    // Slots are first set to reload, and only those found in the map are switched
                    // to showing their image. Keys are matched by substring, so a key containing
                    // both names would fill both slots.
                    if(!isFaceDetection) {
                        capturePic.setReload();
                        dataBasePic.setReload();
                        originalPic.setReload();
                        for(Map.Entry<String,String> entry:result.entrySet()){
                            if(entry.getKey().contains("smallImageInfo")){
                                capturePic.setShowImg();
                                capturePic.setImageURI(Uri.fromFile(new File(entry.getValue())));
                                imagePaths.add(entry.getValue());
                                capturePicIndex = imagePaths.size()-1;
                            }
                            if(entry.getKey().contains("bigImageInfo")){
                                originalPic.setShowImg();
                                originalPic.setImageURI(Uri.fromFile(new File(entry.getValue())));
                                imagePaths.add(entry.getValue());
                                originalPicIndex = imagePaths.size() - 1;
                            }
                            if(entry.getKey().contains("baseImageInfo")){
                                dataBasePic.setShowImg();
                                dataBasePic.setImageURI(Uri.fromFile(new File(entry.getValue())));
                                imagePaths.add(entry.getValue());
                                dataBasePicIndex = imagePaths.size()-1;
                            }
                        }
                    } else {
                        faceDetectPic.setReload();
                        originalPic.setReload();
                        for(Map.Entry<String,String> entry:result.entrySet()){
                            if(entry.getKey().contains("default1")){
                                faceDetectPic.setShowImg();
                                faceDetectPic.setImageURI(Uri.fromFile(new File(entry.getValue())));
                                imagePaths.add(entry.getValue());
                                capturePicIndex = imagePaths.size()-1;
                            }
                            if(entry.getKey().contains("default0")){
                                originalPic.setShowImg();
                                originalPic.setImageURI(Uri.fromFile(new File(entry.getValue())));
                                imagePaths.add(entry.getValue());
                                originalPicIndex = imagePaths.size() - 1;
                            }
                        }
                    }
                } else {
                    if(!isFaceDetection) {
                        capturePic.setReload();
                        dataBasePic.setReload();
                        originalPic.setReload();
                    } else {
                        faceDetectPic.setReload();
                        originalPic.setReload();
                    }
                }
                MethodTrace.exit(19315);
            }
        };

        // Runs on the thread created by RxThread, and reads the device, alarm time and descriptor
        // fields set by parseIntentMessage, so it must only be started after that method has set
        // them.
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(11522);
                // image name: alarm time digits followed by the device ip
                String imageName = alarmTime.replace(" ","").replace(":","").replace("-","") + device.getIp();
                new EncryptedImageFetcher(device.getIp(), device.getPassWord(),imageDescOffset,srcImageArray,facePicPath,imageName,handler).download();
                MethodTrace.exit(11522);
            }
        };
        new RxThread().createThread(rxOnSubscribe);
        MethodTrace.exit(18278);
    }

    /**
     * Reloads the capture image: notify and list messages reload every image through
     * loadFaceImages, and other messages rerun CaptureImageTask with the stored URL and alarm
     * time. The result lands in onCaptureResult.
     */
    private void loadBaseImage(){
        MethodTrace.enter(18279);
        if(notifyFaceType||listFaceType){
            loadFaceImages();
        } else {
            if (!isFaceDetection) {
                capturePic.setLoading();
            } else {
                faceDetectPic.setLoading();
            }
            new CaptureImageTask(device, alarmKey, baseImageUrl, alarmTime, this)
                    .executeOnExecutor(
                            Executors.newCachedThreadPool());
        }
        MethodTrace.exit(18279);
    }

    /**
     * Same split as loadBaseImage, for the database image; the result lands in onDataBaseResult.
     */
    private void loadDataBaseImage(){
        MethodTrace.enter(18280);
        if(notifyFaceType || listFaceType){
            loadFaceImages();
        } else {
            dataBasePic.setLoading();
            new DataBaseImageTask(device, alarmKey, dataBaseImageUrl, alarmTime, this)
                    .executeOnExecutor(
                            Executors.newCachedThreadPool());
        }
        MethodTrace.exit(18280);
    }

    /**
     * Same split as loadBaseImage, for the original image; the result lands in onResult.
     */
    private void loadOriginalImage(){
        MethodTrace.enter(18281);
        if(notifyFaceType || listFaceType){
            loadFaceImages();
        } else {
            originalPic.setLoading();
            new OriginalCaptureImageTask(device, alarmKey, originalImageUrl, alarmTime, this)
                    .executeOnExecutor(
                            Executors.newCachedThreadPool());
        }
        MethodTrace.exit(18281);
    }

    @Override
    public void onDataBaseResult(int resultCode, String fileName) {
        MethodTrace.enter(18290);
        if(resultCode==0&&fileName!=null) {
            if (!isFaceDetection) {
                dataBasePic.setShowImg();
                dataBasePic.setImageURI(Uri.fromFile(new File(fileName)));
            }
            if(imagePaths==null){
                imagePaths = new ArrayList<>();
            }
            imagePaths.add(fileName);
            dataBasePicIndex = imagePaths.size() - 1;
        } else {
            dataBasePic.setReload();
        }
        MethodTrace.exit(18290);
    }

    @Override
    public void onCaptureResult(int resultCode, String fileName) {
        MethodTrace.enter(18289);
        if(resultCode==0&&fileName!=null) {
            if (!isFaceDetection) {
                capturePic.setShowImg();
                capturePic.setImageURI(Uri.fromFile(new File(fileName)));
            } else {
                faceDetectPic.setShowImg();
                faceDetectPic.setImageURI(Uri.fromFile(new File(fileName)));
            }
            if(imagePaths==null){
                imagePaths = new ArrayList<>();
            }
            imagePaths.add(fileName);
            capturePicIndex = imagePaths.size() - 1;
        } else {
            if (!isFaceDetection) {
                capturePic.setReload();
            } else {
                faceDetectPic.setReload();
            }

        }
        MethodTrace.exit(18289);
    }

    @Override
    public void onResult(int resultCode, String fileName) {
        MethodTrace.enter(18291);
        if(resultCode==0&&fileName!=null){
            originalPic.setShowImg();
            originalPic.setImageURI(Uri.fromFile(new File(fileName)));
            if(imagePaths==null){
                imagePaths = new ArrayList<>();
            }
            imagePaths.add(fileName);
            originalPicIndex = imagePaths.size() -1;
        } else {
            originalPic.setReload();
        }
        MethodTrace.exit(18291);
    }

    @Override
    public void onDownloadFinished(int baseImageResult, int baseImageResult1, int bigImageResult, String baseImageUrl, String baseImageUrl1, String bigImageUrl) {
        MethodTrace.enter(18285);
        if(baseImageResult==0&&baseImageUrl!=null){
            if(!isFaceDetection) {
                capturePic.setImageURI(Uri.fromFile(new File(baseImageUrl)));
            } else {
                faceDetectPic.setImageURI(Uri.fromFile(new File(baseImageUrl)));
            }
            if(imagePaths==null){
                imagePaths = new ArrayList<>();
            }
            imagePaths.add(baseImageUrl);
            capturePicIndex = imagePaths.size() -1;
        } else {
            capturePic.setImageResource(R.drawable.message_body_face_contrast_nopicture_n);
        }
        if(baseImageResult1==0&&baseImageUrl1!=null) {
            if(!isFaceDetection) {
                dataBasePic.setImageURI(Uri.fromFile(new File(baseImageUrl1)));
            } else if(baseImageUrl!=null){
                faceDetectPic.setImageURI(Uri.fromFile(new File(baseImageUrl)));
            }
            if(imagePaths==null){
                imagePaths = new ArrayList<>();
            }
            imagePaths.add(baseImageUrl1);
            dataBasePicIndex = imagePaths.size() -1;
        } else {
            dataBasePic.setImageResource(R.drawable.message_body_face_contrast_nopicture_n);
        }
        if(bigImageResult==0&&bigImageUrl!=null){
            originalPic.setImageURI(Uri.fromFile(new File(bigImageUrl)));
            if(imagePaths==null){
                imagePaths = new ArrayList<>();
            }
            imagePaths.add(bigImageUrl);
            originalPicIndex = imagePaths.size() -1;
        }

        MethodTrace.exit(18285);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(18286);
        MethodTrace.trackClick(v);
        int id = v.getId();
        int pushType = 0;

        if(id == R.id.playback) {//回放
            pushType = 0;
        } else if(id == R.id.picture) {//图片
            pushType = 1;
        } else if(id == R.id.live) {//预览
            pushType = 2;
        }
        if(id == R.id.playback || id == R.id.picture || id == R.id.live) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", getIntent().getStringExtra("msg"));
            bundle.putInt("pushType", pushType);
            bundle.putIntArray("linkChannelNums", getIntent().getIntArrayExtra("linkChannelNums"));
            ARouter.getInstance().build("/playModule/activity/MessagePlayBackAndPreviewActivity").with(bundle).navigation();
        }

        if(id == R.id.face_detect_result) {
            showIntroDialog();
        }
        MethodTrace.exit(18286);
    }

    /**
     * The dialog is created once with a transparent background and no title, then dismissed and
     * refilled with a newly built view each time it opens, so it always matches the current
     * message.
     */
    private void showIntroDialog(){
        MethodTrace.enter(18287);
        if(resultDialog == null) {
            resultDialog = new Dialog(this);
            resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        resultDialog.dismiss();
        View view = buildIntroView(msg);
        resultDialog.setContentView(view);
        resultDialog.show();
        MethodTrace.exit(18287);
    }

    /**
     * Parses the message again and builds the attribute summary from the same fields 18 and 20 to
     * 23 used for the icons. Glasses are matched case-sensitively here, while the icon alpha above
     * ignores case.
     */
    private View buildIntroView(String msg){
        MethodTrace.enter(18288);
        View view = LayoutInflater.from(this).inflate(R.layout.message_module_layout_face_result_intro,null);
        String[] infoArray = msg.split("::");

        ImageView sexiconView = view.findViewById(R.id.gender_icon);
        sexiconView.setImageResource("man".equalsIgnoreCase(infoArray[18])?
                R.drawable.message_body_face_contrast_man_h
                :R.drawable.message_body_face_contrast_woman_h);
        TextView sexView = view.findViewById(R.id.gender);
        sexView.setText(("man".equalsIgnoreCase(infoArray[18]))?R.string.face_result_sex_man:R.string.face_result_sex_woman);
        TextView glassesView = view.findViewById(R.id.glasses);
        glassesView.setText("WearGlasses".equals(infoArray[20])? R.string.face_result_has_glasses: R.string.face_result_no_glasses);


        ImageView expressionIconView =view.findViewById(R.id.expression_icon);
        TextView expressionView = view.findViewById(R.id.expression);

        // Uses the same expression order and fallbacks as the small icon in parseIntentMessage,
        // but with the larger drawables and a text label for each case.
        if("Anger".equals(infoArray[21])) {
            expressionView.setText(R.string.face_result_expression_angry);
            expressionIconView.setImageResource(R.drawable.message_body_face_contrast_anger);
        } else if("Sadness".equals(infoArray[21])) {
            expressionView.setText(R.string.face_result_expression_sad);
            expressionIconView.setImageResource(R.drawable.message_body_face_contrast_sad);
        } else if("Disgust".equals(infoArray[21])) {
            expressionView.setText(R.string.face_result_expression_disgusted);
            expressionIconView.setImageResource(R.drawable.message_body_face_contrast_hate);
        } else if("Fear".equals(infoArray[21])) {
            expressionView.setText(R.string.face_result_expression_scared);
            expressionIconView.setImageResource(R.drawable.message_body_face_contrast_scare);
        } else if("Surprise".equals(infoArray[21])) {
            expressionView.setText(R.string.face_result_expression_surprised);
            expressionIconView.setImageResource(R.drawable.message_body_face_contrast_amazed);
        } else if("Calmness".equals(infoArray[21])||"Neutral".equals(infoArray[21])) {
            expressionView.setText(R.string.face_result_expression_calm);
            expressionIconView.setImageResource(R.drawable.message_body_face_contrast_calm);
        } else if("Happy".equals(infoArray[21])) {
            expressionView.setText(R.string.face_result_expression_happy);
            expressionIconView.setImageResource(R.drawable.message_body_face_contrast_smile);
        } else if("Confused".equals(infoArray[21])) {
            expressionView.setText(R.string.face_result_expression_confused);
            expressionIconView.setImageResource(R.drawable.message_body_face_contrast_confused);
        } else if("Smile".equals(infoArray[21])) {
            expressionView.setText(R.string.face_result_expression_smile);
            expressionIconView.setImageResource(R.drawable.message_body_face_contrast_smile);
        } else {
            expressionView.setText(R.string.face_result_expression_other);
            expressionIconView.setImageResource(R.drawable.message_body_face_contrast_other);
        }


        TextView maskView = view.findViewById(R.id.masks);
        maskView.setText(("2".equals(infoArray[22]))?
                //有口罩
                R.string.face_result_masks_have:
                //无口罩
                R.string.face_result_masks_no
        );

        TextView beardView = view.findViewById(R.id.beard);
        beardView.setText(("2".equals(infoArray[23]))?
                //有胡子
                R.string.face_result_beard_have:
                //无胡子
                R.string.face_result_beard_no
        );
        MethodTrace.exit(18288);
        return view;

    }
}
