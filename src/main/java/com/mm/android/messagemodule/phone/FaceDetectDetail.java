/*
 * Shows the details of one face-detection push message. It splits the "msg" intent extra on "::",
 * fills the text views from fixed field positions, and starts a FacePicDownloadTask for the
 * capture, database and original pictures. The task calls back onDownloadFinished, which shows
 * each picture that arrived, appends its path to the shared imagePaths list and records its
 * position there, so the click listeners can open ImageActivity at that picture. When opened from
 * a notification, it sets at most one "0" flag field to "1" and saves the rebuilt message in the
 * "pushMessage" preferences under msg[7].
 */
package com.mm.android.messagemodule.phone;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;

import app.res.strings.DrawableRes2;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;

import com.mm.android.messagemodule.common.FacePicDownloadTask;
import com.mm.android.messagemodule.phone.image.ImageActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.db.PushMsgDao;

import java.io.File;
import java.util.ArrayList;

public class FaceDetectDetail extends BaseMvpActivity implements FacePicDownloadTask.OnDownloadListener {
    private ImageView capturePicView;
    private ImageView databasePicView;
    private TextView deviceNameView;
    private TextView timeView;
    private TextView similarityView;
    private TextView databaseNameView;

    private ImageView originalPicView;
    private TextView oriLossView;
    private TextView personNameView;

    private Device device;
    private ArrayList<String> imagePaths;
    /**
     * Each index points into imagePaths and stays -1 until its picture downloads, so clicks on a
     * view without a picture are ignored. Paths are appended in the order capture, database,
     * original, skipping failures; if the capture fails but the other two arrive, databasePicIndex
     * is 0 and originalPicIndex is 1.
     */
    private int capturePicIndex = -1;
    private int databasePicIndex = -1;
    private int originalPicIndex = -1;
    /**
     * Comes from PushMsgDao and is passed to the download task. It stays -1 if the query throws.
     */
    private int mId = -1;
    /**
     * Set from msg[12] in handleIntentMessage. When true, onDownloadFinished leaves the hidden
     * original view alone and a failed original download raises no toast.
     */
    private boolean mIsOriLoss = false;//原图丢图


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(8866);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.message_module_face_detect_detail);
        // Must come after initViews, because handleIntentMessage writes into the views that
        // initViews binds.
        initViews();
        handleIntentMessage();
        MethodTrace.exit(8866);
    }

    private void initViews() {
        MethodTrace.enter(8867);
        View leftView = findViewById(ViewIds.title_left_image);
        leftView.setBackgroundResource(DrawableRes2.title_back_btn_s);
        leftView.setVisibility(View.VISIBLE);
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(8386);
                MethodTrace.onViewClicked(view);
                finish();
                MethodTrace.exit(8386);
            }
        });
        TextView title = (TextView) findViewById(ViewIds.title_center);
        title.setText(getString(StringIds.push_detail));

        databasePicView = (ImageView) findViewById(ViewIds.dataBase_pic);
        capturePicView = (ImageView) findViewById(ViewIds.capture_pic);
        deviceNameView = (TextView) findViewById(ViewIds.device_name);
        similarityView = (TextView) findViewById(ViewIds.similarity);
        databaseNameView = (TextView) findViewById(ViewIds.database_name);
        timeView = (TextView) findViewById(ViewIds.time);

        oriLossView = (TextView) findViewById(ViewIds.ori_loss);
        originalPicView = (ImageView) findViewById(ViewIds.original_pic);
        personNameView = (TextView) findViewById(ViewIds.person_name);

        capturePicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(17860);
                MethodTrace.onViewClicked(view);
                // ImageActivity gets the whole path list plus this picture's position in it, not
                // just a single path.
                if (capturePicIndex != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("index", capturePicIndex);
                    intent.putExtra("paths", imagePaths);
                    intent.setClass(FaceDetectDetail.this, ImageActivity.class);
                    startActivityForResult(intent, 0);
                }
                MethodTrace.exit(17860);
            }
        });

        databasePicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(18578);
                MethodTrace.onViewClicked(view);
                if (databasePicIndex != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("index", databasePicIndex);
                    intent.putExtra("paths", imagePaths);
                    intent.setClass(FaceDetectDetail.this, ImageActivity.class);
                    startActivityForResult(intent, 0);
                }
                MethodTrace.exit(18578);
            }
        });

        originalPicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(7841);
                MethodTrace.onViewClicked(view);
                if (originalPicIndex != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("index", originalPicIndex);
                    intent.putExtra("paths", imagePaths);
                    intent.setClass(FaceDetectDetail.this, ImageActivity.class);
                    startActivityForResult(intent, 0);
                }
                MethodTrace.exit(7841);
            }
        });
        MethodTrace.exit(8867);
    }


    /**
     * Reads fields 1 and 2 (device ID and channel number), 3, 4 (time), 7 (preference key), 8, 9,
     * 10 to 12 (picture fields), 13 and 14. A null extra throws at split, outside the try.
     */
    private void handleIntentMessage() {
        MethodTrace.enter(8868);
        Intent intent = getIntent();
        String message = intent.getStringExtra("msg");
        String msg[] = message.split("::");
        // An exception here, such as a non-numeric ID or fewer than 15 fields, only loses the
        // device name, because the finally block still fills everything else. Exceptions thrown
        // inside finally are not caught.
        try {
            mId = PushMsgDao.getInstance().queryIdByParseMsg(message);
            LogHelper.d("blue", "face pic alarmKey = " + mId, null);
            int deviceID = Integer.valueOf(msg[1]);
            int channel = Integer.valueOf(msg[2]);
            // The device name appears only when ChannelManager knows a channel for this device ID
            // and channel number.
            if (ChannelManager.instance().getChannelByDIDAndNum(deviceID, channel) != null) {
                String deviceName = msg[14];
                deviceNameView.setText(getString(StringIds.capture_device) + " " + deviceName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Keeps the text after the first "-". For "x-12:30" this gives "12:30". With no "-",
            // indexOf returns -1, so substring(0) keeps the whole field.
            String time = msg[4].substring(msg[4].indexOf("-") + 1);
            timeView.setText(getString(StringIds.capture_time) + " " + time);

            String database = msg[8];
            databaseNameView.setText(getString(StringIds.dataBase_pic) + " " + database);

            String similarity = msg[9];
            similarityView.setText(getString(StringIds.similarity) + " " + similarity + "%");

            String personName = msg[13];
            personNameView.setText(getString(StringIds.person_name) + " " + personName);

            // Parses msg[1] again because the try block's deviceID is out of scope here. If it is
            // not a number, the NumberFormatException escapes the method.
            device = DeviceManager.instance().getDeviceByID(Integer.valueOf(msg[1]));
            // The dialog stays up until onDownloadFinished hides it.
            showProgressDialog(StringIds.common_msg_wait, false);

            // An empty field or the literal text "null" means there is no original picture, so the
            // loss notice is shown in its place.
            if (msg[12].isEmpty() || msg[12].equals("null")) {
                oriLossView.setVisibility(View.VISIBLE);
                originalPicView.setVisibility(View.GONE);
                mIsOriLoss = true;
            } else {
                oriLossView.setVisibility(View.GONE);
                originalPicView.setVisibility(View.VISIBLE);
                mIsOriLoss = false;
            }

            // Passes this activity as the listener, so results come back through
            // onDownloadFinished.
            FacePicDownloadTask downloadTask = new FacePicDownloadTask(device, mId, msg[10], msg[11], msg[12], msg[4], this);
            downloadTask.execute();
        }

        if (getIntent().getBooleanExtra("isFromNotification", false)) {
            SharedPreferences.Editor editor = getSharedPreferences("pushMessage", MODE_PRIVATE).edit();
            String key = msg[7];
            // The flag's position depends on the type and field count. FaceComparision messages
            // with more than 17 fields, and FaceDetection messages with more than 10, use the
            // field ninth from the end, so for 20 fields that is msg[11]. Other messages try the
            // second, third and fifth fields from the end in turn and change only the first one
            // equal to "0".
            if ((msg[3].contains("FaceComparision") && msg.length > 17) || (msg[3].equals("FaceDetection") && msg.length > 10)) {
                if ("0".equals(msg[msg.length - 9]))
                    msg[msg.length - 9] = "1";
            } else {
                if ("0".equals(msg[msg.length - 2]))
                    msg[msg.length - 2] = "1";
                else if ("0".equals(msg[msg.length - 3]))
                    msg[msg.length - 3] = "1";
                else if ("0".equals(msg[msg.length - 5]))
                    msg[msg.length - 5] = "1";
            }
            // Rejoins the fields with "::" and then removes the trailing separator, so ["a","b"]
            // becomes "a::b::" and then "a::b".
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < msg.length; i++) {
                builder.append(msg[i]);
                builder.append("::");
            }
            builder.delete(builder.length() - 2, builder.length());
            String value = builder.toString();
            editor.putString(key, value);
            // commit writes synchronously before the method returns.
            editor.commit();
        }
        MethodTrace.exit(8868);
    }

    /**
     * A result code of 0 with a non-null path counts as success. The three pictures are handled
     * separately, and the path list is created on the first success.
     */
    @Override
    public void onDownloadFinished(int fresult, int dresult, int oresult, String capturePath, String dbPath,
            String originalPath) {
        MethodTrace.enter(8870);
        hideProgressDialog();
        if (fresult == 0 && capturePath != null) {
            capturePicView.setImageURI(Uri.fromFile(new File(capturePath)));
            if (imagePaths == null) {
                imagePaths = new ArrayList<String>();
            }
            imagePaths.add(capturePath);
            capturePicIndex = imagePaths.size() - 1;
        } else {
            capturePicView.setImageResource(DrawableRes2.alarm_body_no_picture_n);
        }

        if (dresult == 0 && dbPath != null) {
            databasePicView.setImageURI(Uri.fromFile(new File(dbPath)));
            if (imagePaths == null) {
                imagePaths = new ArrayList<String>();
            }
            imagePaths.add(dbPath);
            databasePicIndex = imagePaths.size() - 1;
        } else {
            databasePicView.setImageResource(DrawableRes2.alarm_body_no_picture_n);
        }

        if (oresult == 0 && originalPath != null) {
            originalPicView.setImageURI(Uri.fromFile(new File(originalPath)));
            if (imagePaths == null) {
                imagePaths = new ArrayList<String>();
            }
            imagePaths.add(originalPath);
            originalPicIndex = imagePaths.size() - 1;
        } else if (!mIsOriLoss) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) originalPicView.getLayoutParams();
            params.setMargins(45, 10, 45, 5);
            originalPicView.setImageResource(DrawableRes2.alarm_body_no_picture_n);
        }

        // Shows the toast if the capture or database download failed, or if the original failed
        // while it was expected.
        if ((fresult != 0 || dresult != 0) || (oresult != 0 && !mIsOriLoss)) {
            showToastInfo(getString(StringIds.device_soft_ap_step7_confirm_error_tips1), Toast.LENGTH_SHORT);
        }
        MethodTrace.exit(8870);
    }

    /**
     * These BaseMvpActivity hooks stay empty; setup runs from onCreate.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initLayout() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocus(this, hasFocus);
    }
}
