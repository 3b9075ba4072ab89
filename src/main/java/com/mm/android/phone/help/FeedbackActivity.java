/*
 * Collects a feedback text, an optional contact email, a device model and optional pictures, then
 * sends them to the feedback service. Typing in the opinion box enables the report button and
 * holds the text at 1000 characters. Adding a picture opens an option pop window, whose choice
 * arrives as an event. That event asks for camera or storage permission, and takePhotoHelper then
 * delivers the image bytes to imageHandler. uploadImage sends each image and appends its bitmap
 * and returned URL to two parallel lists. submitFeedback checks the email, joins the URLs, adds OS
 * and device data only when the agree box is ticked, and runs the commit as an RxThread task whose
 * handler reports the result.
 */
package com.mm.android.phone.help;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;

import app.event.report.device.DeviceInfo;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.MyApplication;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.UploadImageInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.ext.PermissionExtKt;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.TakePhotoSimple;
import com.mm.android.mobilecommon.widget.popwindow.PopWindowFactory;
import com.mm.android.phone.adapter.FeedbackAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackActivity extends BaseMvpActivity implements View.OnClickListener {

    /**
     * Cursor range of the opinion box, read on every text change so that the excess text can be
     * cut just before the cursor.
     */
    private int selectionStart;
    private int selectionEnd;
    private TextView statisticsView;
    private EditText opinionEdit;
    private EditText emailEdit;
    private View reportView;

    /**
     * Toggled by the agree image; only when true does submitFeedback send the OS version and
     * device model.
     */
    private boolean agreeChecked = false;
    private ImageView agreeImage;
    private TakePhotoSimple takePhotoHelper;
    private RxThread rxThread;


    private RecyclerView picList;
    private FeedbackAdapter adapter;
    private View picArea;
    private EditText deviceModelEdit;

    /**
     * Kept index-aligned with imageUrls: uploadImage appends to both together and removePicture
     * removes the same position from both.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();
    private List<String> imageUrls = new ArrayList<>();
    /**
     * These three are filled in submitFeedback just before the commit task is built, and the
     * background task reads them from these fields.
     */
    private String phoneModel = null;
    private String networkType = null;
    private String deviceId = null;

    public FeedbackActivity() {
        MethodTrace.enter(1895);
        MethodTrace.exit(1895);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(1898);
        setContentView(R.layout.activity_feedback);
        MethodTrace.exit(1898);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(1899);
        ((TextView) findViewById(R.id.title_center)).setText(getString(R.string.setting_feedback));
        ImageView title_left = findViewById(R.id.title_left_image);
        TextView type = findViewById(R.id.type);
        TextView opinion = findViewById(R.id.opinion);
        opinionEdit = findViewById(R.id.opinionText);
        deviceModelEdit = findViewById(R.id.et_device_model);
        statisticsView = findViewById(R.id.statistics);
        picList = findViewById(R.id.rv_list);
        emailEdit = findViewById(R.id.mp_ed);
        TextView agreeText = findViewById(R.id.agree);
        agreeImage = findViewById(R.id.agree_sel);

        reportView = findViewById(R.id.report);
        reportView.setOnClickListener(this);
        // The report button starts disabled and half transparent; the opinion watcher below
        // enables it once the text has a non-blank character.
        reportView.setEnabled(false);
        reportView.setAlpha(0.5f);

        picList.setHasFixedSize(false);
        picList.setNestedScrollingEnabled(false);
        adapter = new FeedbackAdapter(FeedbackActivity.this);
        picList.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        picList.setAdapter(adapter);
        adapter.setOnPictureActionListener(new FeedbackAdapter.OnPictureActionListener() {

            @Override
            public void removePicture(int position) {
                MethodTrace.enter(1891);
                // Both lists drop the same index so that bitmap i keeps matching URL i.
                imageUrls.remove(position);
                bitmaps.remove(position);
                adapter.notifyDataSetChanged();
                MethodTrace.exit(1891);
            }

            @Override
            public void addPicture(int position) {
                MethodTrace.enter(1890);
                if (ProviderFactory.getAppProvider().isPictureUploadAvailable()) {
                    // Only the slot just past the last picture reacts, for example position 2 when
                    // two pictures are attached; taps on existing pictures do nothing here.
                    if (position == bitmaps.size()) {
                        PopWindowFactory factory = new PopWindowFactory();
                        factory.createPopWindow(FeedbackActivity.this, PopWindowFactory.PopWindowType.OPTION5);
                    }
                } else {
                    showToastInfo(getString(R.string.feedback_upimg_tip), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(1890);
            }
        });

        rxThread = new RxThread();
        opinionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.enter(1893);
                // A whitespace-only opinion counts as empty, so the button stays disabled.
                if (s.toString().trim().length() > 0) {
                    reportView.setEnabled(true);
                    reportView.setAlpha(1f);
                } else {
                    reportView.setEnabled(false);
                    reportView.setAlpha(0.5f);
                }

                selectionStart = opinionEdit.getSelectionStart();
                selectionEnd = opinionEdit.getSelectionEnd();
                // The opinion is capped at 1000 characters. The excess characters before the cursor
                // are deleted in one step. That delete runs this watcher again with the length at
                // 1000, and the nested call then sets the counter, for example "1000/1000".
                if (opinionEdit.getText().length() > 1000) {
                    s.delete(selectionStart - (opinionEdit.getText().length() - 1000), selectionEnd);
                    int tempSelection = selectionStart;
                    opinionEdit.setSelection(tempSelection);

                } else {
                    statisticsView.setText(String.valueOf(opinionEdit.getText().length()) + "/1000");
                }
                MethodTrace.exit(1893);
            }
        });

        agreeImage.setOnClickListener(this);
        title_left.setOnClickListener(this);

        picArea = findViewById(R.id.pic_area);
        // The picture area is hidden when there is no account token or when the app type is 100,
        // so pictures cannot be added in those cases.
        if (TextUtils.isEmpty(ProviderFactory.getUserProvider().getAccountToken()) || ProviderFactory.getAppProvider().getAppType() == 100) {
            picArea.setVisibility(View.GONE);
        }
        MethodTrace.exit(1899);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(1900);
        // The helper posts its results to imageHandler; it must exist before onActivityResult or
        // the permission callbacks use it.
        takePhotoHelper = new TakePhotoSimple(this, imageHandler);
        takePhotoHelper.setActivity(this);
        MethodTrace.exit(1900);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.enter(1901);
        // The result goes to the helper first, so that camera and gallery results reach it.
        takePhotoHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exit(1901);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(1902);
        MethodTrace.trackClick(v);
        switch (v.getId()) {
            case R.id.agree_sel:
                // Each branch ends with its own break, so a tap only flips the check state and the
                // icon and never falls into the next case.
                if (!agreeChecked) {
                    agreeImage.setImageResource(R.drawable.me_softkey_choice_h);
                    agreeChecked = true;
                    break;
                } else {
                    agreeImage.setImageResource(R.drawable.me_softkey_choice_n1);
                    agreeChecked = false;
                    break;
                }
            case R.id.title_left_image:
                finish();
                break;
            case R.id.report:
                submitFeedback();
                break;
        }
        MethodTrace.exit(1902);
    }

    /**
     * 意见反馈
     */
    private void submitFeedback() {
        MethodTrace.enter(1904);
        // Only the optional email is checked; an empty opinion cannot get here because the button
        // is disabled.
        if (!isInputValid()) {
            MethodTrace.exit(1904);
            return;
        }

        final String c = opinionEdit.getText().toString();
        final String d = ProviderFactory.getUserProvider().getAccountEmail();

        final String f = emailEdit.getText() != null ? emailEdit.getText().toString() : "";
        final StringBuilder o = new StringBuilder();
        // Builds a comma-separated URL list with no trailing comma, for example ["a","b"] gives
        // "a,b"; with no pictures the string stays empty.
        if (imageUrls != null && imageUrls.size() > 0) {
            for (int i = 0; i < imageUrls.size(); i++) {
                if (i == imageUrls.size() - 1) {
                    o.append(imageUrls.get(i));
                } else {
                    o.append(imageUrls.get(i));
                    o.append(",");
                }
            }
        }

        phoneModel = DeviceInfo.getOsName();
        // With the box unticked, phoneModel and deviceId are set to null, so no OS or device data
        // is sent; ticked, phoneModel becomes the OS name, a space and the release number.
        if (agreeChecked) {
            phoneModel = DeviceInfo.getOsName() + " " + Build.VERSION.RELEASE;
            deviceId = DeviceInfo.getDeviceModel();
        } else {
            phoneModel = null;
            deviceId = null;
        }
        // networkType is filled with the app version name.
        networkType = DeviceInfo.getAppVersionName(this);
        final String q = deviceModelEdit.getText().toString().trim();

        showProgressDialog(R.string.common_msg_wait, false);
        LCBusinessHandler s = new LCBusinessHandler(this) {

            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(1911);
                hindProgressDialog();
                // Message code 1 carries the int from commitFeedback: a non-zero value closes the
                // page with a success toast, and zero shows a failure. Any other message code also
                // counts as a failure.
                if (msg.what == 1) {
                    final int result = (int) msg.obj;
                    if (result != 0) {
                        showToastInfo(R.string.commit_success, Toast.LENGTH_SHORT);
                        finish();
                    } else {
                        showToastInfo(R.string.commit_failed, Toast.LENGTH_SHORT);
                    }
                } else {
                    showToastInfo(R.string.commit_failed, Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(1911);
            }

            // A refused request (an authentication failure, which BaseHandler hands to authError alone) is a
            // failed send too: the page is told after the sign-out broadcast.
            @Override
            public void authError(Message msg) {
                super.authError(msg);
                handleBusiness(msg);
            }
        };

        BaseRxOnSubscribe task = new BaseRxOnSubscribe(s) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(2083);
                // The country name is worked out inside the task, so the XML scan runs with the
                // request rather than before the progress dialog appears.
                String country = getCountryName();
                int result = ProviderFactory.getSaasProvider().commitFeedback(c, d, country, f, deviceId, o.toString(), phoneModel, networkType, q, 15000);
                s.obtainMessage(1, result).sendToTarget();
                MethodTrace.exit(2083);
            }

        };
        rxThread.createThread(task);
        MethodTrace.exit(1904);
    }

    /**
     * 获取国家名称
     */
    private String getCountryName() {
        MethodTrace.enter(1905);
        // The country value from the app provider is returned unchanged if no item in the
        // countries XML matches it or if parsing throws.
        String a = ProviderFactory.getAppProvider().getCountry(this);
        XmlResourceParser xml_ = getResources().getXml(R.xml.countries);
        try {
            while (xml_.getEventType() != XmlResourceParser.END_DOCUMENT) {
                // For each item tag, the name attribute is read before nextText, because nextText
                // moves the parser past the start tag.
                if (xml_.getEventType() == XmlResourceParser.START_TAG && xml_.getName().equals("item")) {
                    String currentCountryName = xml_.getAttributeValue(null, "name");
                    String definedCountryName = xml_.nextText();

                    if (definedCountryName.equals(a)) {
                        a = getLocalizedString(currentCountryName, definedCountryName);
                        break;
                    }
                }
                xml_.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (xml_ != null) {
                // The parser is closed whether the loop matched, ran out, or threw.
                xml_.close();
            }
        }
        MethodTrace.exit(1905);
        return a;
    }

    private String getLocalizedString(String name, String defaultValue) {

        MethodTrace.enter(1906);
        // An item whose text is "title" in any case returns its name attribute as it is; any other
        // text uses the name as a string resource identifier.
        if (defaultValue.equalsIgnoreCase("title")) {
            MethodTrace.exit(1906);
            return name;
        } else {
            String localized = getString(getResources().getIdentifier(name, "string", getPackageName()));
            MethodTrace.exit(1906);
            return localized;
        }
    }

    private boolean isInputValid() {
        MethodTrace.enter(1903);
        // The email is optional: blank input passes, and non-blank input must satisfy
        // StringHelper.isEmail, otherwise a toast is shown and false is returned.
        if (!TextUtils.isEmpty(emailEdit.getText().toString().trim())) {
            if (!StringHelper.isEmail(emailEdit.getText().toString().trim())) {
                showToastInfo(R.string.ddns_invalid_email , Toast.LENGTH_SHORT);
                MethodTrace.exit(1903);
                return false;
            }
        }
        MethodTrace.exit(1903);
        return true;

    }

    /**
     * Returns Unit as a null value so the method can be passed as the Kotlin permission callback;
     * the camera opens only once permission is granted.
     */
    private Unit onCameraPermissionResult(Boolean isGranted) {

        MethodTrace.enter(1908);
        if (isGranted) {
            MyApplication.getInstance().setLockPending(true);
            takePhotoHelper.goCamera();
        } else {
            showToastInfo(R.string.permission_refused_tips);
        }
        MethodTrace.exit(1908);
        return null;
    }

    /**
     * Same callback shape as the camera case, but it opens the picture picker.
     */
    private Unit onStoragePermissionResult(Boolean isGranted) {
        MethodTrace.enter(1907);
        if (isGranted) {
            takePhotoHelper.goPictures();
        } else {
            showToastInfo(R.string.permission_refused_tips);
        }
        MethodTrace.exit(1907);
        return null;
    }

    private void uploadImage(final byte[] imageBytes, Bitmap bitmap) {
        MethodTrace.enter(1896);
        if (imageBytes == null) {
            showToastInfo("image2Bytes failed", Toast.LENGTH_SHORT);
        } else {

            // The upload sends the image as a Base64 string, while the decoded bitmap is kept only
            // for the thumbnail list.
            final String encoded = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            showProgressDialog(R.string.common_msg_wait, false);
            LCBusinessHandler d = new LCBusinessHandler(this) {
                @Override
                public void handleBusiness(Message msg) {
                    MethodTrace.enter(1888);
                    hindProgressDialog();
                    if (msg.what == 1) {
                        UploadImageInfo uploadImageInfo = (UploadImageInfo) msg.obj;
                        if (uploadImageInfo != null) {
                            // The bitmap and the URL are appended in the same callback, which
                            // keeps both lists the same length and in the same order.
                            bitmaps.add(bitmap);
                            adapter.setPictures(bitmaps);
                            adapter.notifyDataSetChanged();
                            imageUrls.add(uploadImageInfo.getAvatarUrl());
                        } else {
                            showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj
                                    , FeedbackActivity.this), Toast.LENGTH_SHORT);
                        }
                    } else {
                        showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj
                                , FeedbackActivity.this), Toast.LENGTH_SHORT);
                    }
                    MethodTrace.exit(1888);
                }
            };

            BaseRxOnSubscribe task = new BaseRxOnSubscribe(d) {

                @Override
                public void doTask() throws BusinessException {
                    MethodTrace.enter(1889);
                    String userId = String.valueOf(ProviderFactory.getUserProvider().getUserId());
                    UploadImageInfo urlInfo = ProviderFactory.getSaasProvider().uploadFeedbackImage(encoded, userId, 15000);
                    d.obtainMessage(1, urlInfo).sendToTarget();
                    MethodTrace.exit(1889);
                }
            };
            rxThread.createThread(task);
        }
        MethodTrace.exit(1896);
    }

    /**
     * Bound to the main looper, so uploadImage and its UI calls run on the UI thread. Message code
     * 1 carries the image bytes from takePhotoHelper; a null payload is ignored here.
     */
    private final Handler imageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            MethodTrace.enter(2337);
            switch (msg.what) {
                case 1:
                    byte[] imageBytes = (byte[]) msg.obj;
                    if (imageBytes != null) {

                        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                        uploadImage(imageBytes, bitmap);
                    }

                    break;
            }
            MethodTrace.exit(2337);
        }
    };

    @SuppressLint("StringFormatInvalid")
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(1897);
        if (event instanceof DMSSCommonEvent) {
            // The two event codes stand for the photo and gallery choices from the pop window;
            // each asks for its permission with a tip that includes the app name, and any other
            // event is ignored.
            if (DMSSCommonEvent.POPWINDOW_FROM_PHOTOGRAPH.equals(event.getCode())) {
                PermissionExtKt.requestCameraPermission(FeedbackActivity.this, String.format(getString(R.string.permission_camera_feedback_tips), UIUtils.getAppName(FeedbackActivity.this)), this::onCameraPermissionResult);
            } else if (DMSSCommonEvent.POPWINDOW_FROM_PICTUIRES.equals(event.getCode())) {
                PermissionExtKt.requestStoragePermission(FeedbackActivity.this, String.format(getString(R.string.permission_storage_picture_feedback_tips), UIUtils.getAppName(FeedbackActivity.this)), this::onStoragePermissionResult);
            }
        }
        MethodTrace.exit(1897);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
