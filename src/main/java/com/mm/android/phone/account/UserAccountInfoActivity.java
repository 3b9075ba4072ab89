/*
 * Shows the signed-in user's account page: avatar, nickname, masked email or phone, and rows for
 * password change, export, cancellation, third-party binding and logout. initData reads the user
 * snapshot and builds TakePhotoSimple bound to callbackHandler. When the avatar popup's camera or
 * gallery event arrives, onMessageEvent asks for permission and then launches the helper, whose
 * image bytes come back as message 1 and go to uploadHeadImage. onResume reloads the avatar and
 * texts, and for app type 101 reshapes the rows for third-party accounts. Logout, from the dialog
 * or a "logout" string event, calls the provider's logout and then clears push data and the
 * session on a worker thread before finishing.
 */
package com.mm.android.phone.account;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.deposit.LogoutHelper;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.direct.gdmssphone.MyApplication;
import com.mm.android.messagemodule.common.PushMessageManager;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.DatabaseHelper;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.LogoutSuccessEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.ext.PermissionExtKt;
import com.mm.android.mobilecommon.ext.ThirdLoginExtKt;
import com.mm.android.mobilecommon.mm.db.PushManager;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.BitmapHelper;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.CountryHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.TakePhotoSimple;
import com.mm.android.mobilecommon.widget.popwindow.PopWindowFactory;
import com.mm.android.usermodule.account.AccountNickNameActivity;
import com.mm.android.usermodule.account.UpdatePasswordActivity;
import com.mm.android.usermodule.bind.AccountBindThirdAccountActivity;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改个人账户界面
 */
public class UserAccountInfoActivity extends BaseMvpActivity {
    /**
     * Created in initData with callbackHandler; onActivityResult forwards every result to it so
     * camera and gallery picks can be completed.
     */
    private TakePhotoSimple takePhotoHelper;

    /**
     * User snapshot read once in initData; refreshUserInfo, the visibility checks and the nickname
     * editor's USER_INFO extra all use this same object.
     */
    private UniUserInfo userInfo;

    /**
     * Set by loadHeadImage and used by uploadHeadImage as the cache target, so loadHeadImage (run
     * in onResume) must come before a successful upload.
     */
    private File headFile;

    private TextView nickNameText;

    private TextView tagNameText;

    private TextView emailText;

    private ImageView headImage;

    private ImageView titleLeftImage;

    private ImageView titleRightImage;

    private TextView titleText;

    private LinearLayout modifyPasswordLayout;

    private LinearLayout headLayout;

    private LinearLayout nickNameLayout;

    private ImageView headArrow;

    private ImageView nickNameArrow;

    private ImageView emailArrow;

    private LinearLayout emailLayout;

    private View modifyPasswordLine;

    private LinearLayout cancellationLayout;

    private View cancellationLine;

    private View exportLayout;

    private View exportLine;

    private View thirdLoginLayout;

    /**
     * Static, so every instance of this activity shares it; it carries the deferred logout, and
     * onDestroy drops everything still queued on it.
     */
    private static Handler mainHandler = new Handler();

    /**
     * Bound to the main looper, so uploadHeadImage and its progress dialog start on the UI thread
     * whatever thread the photo helper sends from.
     */
    private final Handler callbackHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            // 拍照/选图返回的头像数据
            if (msg.what == 1) {
                byte[] data = (byte[]) msg.obj;
                // A message with no bytes is dropped without any feedback.
                if (data != null) {
                    uploadHeadImage(data);
                }
            }
        }
    };

    @Override
    protected void initLayout() {
        setContentView(R.layout.user_account_info);
    }

    @Override
    protected void initView() {
        titleLeftImage = (ImageView) findViewById(R.id.title_left_image);
        titleLeftImage.setBackgroundResource(R.drawable.title_btn_back);
        titleLeftImage.setVisibility(View.VISIBLE);
        titleLeftImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleText = (TextView) findViewById(R.id.title_center);
        titleText.setText(R.string.user_account_manager);
        titleRightImage = (ImageView) findViewById(R.id.title_right_image);
        titleRightImage.setVisibility(View.INVISIBLE);

        headImage = (ImageView) findViewById(R.id.account_head_img);
        nickNameText = (TextView) findViewById(R.id.account_nick_name);
        tagNameText = (TextView) findViewById(R.id.account_tag_name);
        emailText = (TextView) findViewById(R.id.account_email_name);

        headLayout = (LinearLayout) findViewById(R.id.account_head);
        headLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // onMessageEvent reacts to the POPWINDOW_FROM_PHOTOGRAPH and
                // POPWINDOW_FROM_PICTUIRES events.
                new PopWindowFactory().createPopWindow(UserAccountInfoActivity.this, PopWindowFactory.PopWindowType.OPTION5);
            }

        });

        nickNameLayout = findViewById(R.id.account_nick_name_layout);
        nickNameLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(UserAccountInfoActivity.this, AccountNickNameActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("USER_INFO", userInfo);
                intent.putExtras(bundle);
                // Request code 2 is the one onActivityResult checks before refreshing the
                // displayed texts.
                startActivityForResult(intent, 2);
            }
        });

        modifyPasswordLayout = (LinearLayout) findViewById(R.id.modify_account_password);
        modifyPasswordLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserAccountInfoActivity.this, UpdatePasswordActivity.class);
                intent.putExtra("password", "123456");
                // Copies this activity's own launch extras into the password screen's intent as
                // well.
                intent.putExtras(UserAccountInfoActivity.this.getIntent().getExtras());
                startActivity(intent);
            }
        });
        modifyPasswordLine = findViewById(R.id.modify_account_password_line);
        findViewById(R.id.account_logout).setOnClickListener(this::showLogoutDialog);
        //账户导出
        exportLayout = findViewById(R.id.account_info_export);
        exportLayout.setOnClickListener(v -> ARouter.getInstance().build("/UserModule/activity/AccountInfoExportActivity").navigation());
        exportLine = findViewById(R.id.account_info_export_line);
        //注销账户
        cancellationLayout = findViewById(R.id.account_cancellation);
        cancellationLayout.setOnClickListener(v -> ARouter.getInstance().build("/UserModule/activity/AccountCancellationActivity").navigation());
        cancellationLine = findViewById(R.id.account_cancellation_line);
        //第三方登录
        thirdLoginLayout = findViewById(R.id.third_login_layout);
        thirdLoginLayout.setOnClickListener(this::onThirdLoginClick);

        headArrow = findViewById(R.id.account_head_arrow);
        nickNameArrow = findViewById(R.id.account_nick_name_arrow_iv);
        emailArrow = findViewById(R.id.account_email_name_arrow_iv);
        emailLayout = findViewById(R.id.account_email_layout);
    }

    @Override
    protected void initData() {
        userInfo = ProviderFactory.getUserProvider().getUserInfo();
        takePhotoHelper = new TakePhotoSimple(this, callbackHandler);
        takePhotoHelper.setActivity(this);
    }

    private void loadHeadImage() {
        // Cache name is the user id plus ".0" inside the thumb directory, e.g. id "u1" gives
        // "u1.0"; the same path is what uploadHeadImage writes to.
        headFile = new File(SDCardUtil.getThumbPath(), ProviderFactory.getUserProvider().getUserInfo().getUserId() + ".0");
        if (!TextUtils.isEmpty(ImageDownloader.Scheme.FILE.wrap(headFile.getPath()))) {
            Bitmap bitmap = BitmapHelper.getImage(headFile.getPath());
            // A missing or unreadable file yields null, which leaves the current image unchanged.
            if (bitmap != null) {
                bitmap = toCircleBitmap(bitmap);
                headImage.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * 刷新用户名显示
     */
    private void refreshUserInfo() {
        nickNameText.setText(userInfo.getNickName());
        // The country code decides whether phone numbers count as an account identifier at all.
        String nationCode = ProviderFactory.getApiAccountCustomProvider().getCountry(this);
        if (CountryHelper.supportPhone(nationCode)) {
            // Label choice in a phone-capable country: phone present gives the phone label, else
            // email present gives the email label, and with both empty the two labels are joined
            // as "email/phone".
            if (!TextUtils.isEmpty(userInfo.getPhone())) {
                tagNameText.setText(R.string.user_account_info_phone_number);
            } else if (!TextUtils.isEmpty(userInfo.getEmail())) {
                tagNameText.setText(R.string.user_account_info_email_address);
            } else {
                String text = getString(R.string.user_account_info_email_address) + '/' + getString(R.string.user_account_info_phone_number);
                tagNameText.setText(text);
            }
        } else {
            tagNameText.setText(R.string.user_account_info_email_address);
        }

        // The value tries email first, then phone, each masked by StringHelper; outside
        // phone-capable countries only the email is shown, and an empty string clears the field.
        if (CountryHelper.supportPhone(nationCode)) {
            if (!TextUtils.isEmpty(userInfo.getEmail())) {
                emailText.setText(StringHelper.getSecretEmail(userInfo.getEmail()));
            } else if (!TextUtils.isEmpty(userInfo.getPhone())) {
                emailText.setText(StringHelper.getSecretPhone(userInfo.getPhone()));
            } else {
                emailText.setText("");
            }
        } else {
            if (!TextUtils.isEmpty(userInfo.getEmail())) {
                emailText.setText(StringHelper.getSecretEmail(userInfo.getEmail()));
            } else {
                emailText.setText("");
            }
        }

    }

    private void showLogoutDialog(View v) {
        new CommonAlertDialog.Builder(this).setMessage(R.string.logout_toast)
                .setNegativeButton(R.string.common_cancel, (dialog, which) -> {
                })
                .setPositiveButton(R.string.common_confirm, this::onLogoutConfirmed)
                .show();
    }

    private void onLogoutConfirmed(CommonAlertDialog dialog, int which) {
        // Queuing the logout on mainHandler runs it on a later pass of the main queue, and
        // onDestroy's removeCallbacksAndMessages drops it if the activity is destroyed first.
        mainHandler.post(this::logoutAndExit);
    }

    private void logoutAndExit() {
        doLogout();
    }

    private void onThirdLoginClick(View v) {
        goToActivity(AccountBindThirdAccountActivity.class);
    }

    private Unit onCameraPermissionResult(Boolean permitted) {
        if (permitted) {
            // Set before leaving for the camera; onDestroy sets it back to false.
            MyApplication.getInstance().setLockPending(true);
            takePhotoHelper.goCamera();
        } else {
            showToastInfo(R.string.permission_refused_tips);
        }
        return null;
    }

    private Unit onStoragePermissionResult(Boolean permitted) {
        if (permitted) {
            takePhotoHelper.goPictures();
        } else {
            showToastInfo(R.string.permission_refused_tips);
        }
        return null;
    }

    private void doLogout() {
        // The cloud's sign-out goes out first: the thread's LogoutHelper then forgets the account and
        // the credentials that sign it.
        ProviderFactory.getUserProvider().logout(new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
            }
        });
        // 清除该客户端下该账号相关的告警报文
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Devices are read from the DeviceDao keyed on the current username, so this must
                // run before LogoutHelper clears the session below.
                List<DeviceEntity> dev = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceList();
                for (DeviceEntity deviceEntity : dev) {
                    // Each device is removed from the push message manager and its push records
                    // are deleted by an id derived from the device id.
                    PushMessageManager.getInstance(getApplicationContext())
                            .removeDevice(deviceEntity.toDevice().getId());
                    PushManager.instance().delPushByDeviceId(deviceEntity.getId() + 1000000);
                }

                LogHelper.i("blue", "onHandleLogout logout", null);
                LogoutHelper.logoutAndSwitch(UserAccountInfoActivity.this);
                // 登出成功
                EventBus.getDefault().post(new LogoutSuccessEvent(null));
                DatabaseHelper.clearHelper();
                setResult(RESULT_OK);
                finish();
            }
        }).start();
    }

    private Bitmap toCircleBitmap(Bitmap bmp) {
        // Scales to 400x400 first, so the circle at centre (200, 200) with radius 200 exactly
        // fills the bitmap; any source size comes out as a 400x400 round avatar.
        bmp = Bitmap.createScaledBitmap(bmp, 400, 400, true);
        Bitmap output = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(400 / 2, 400 / 2, 400 / 2, paint);
        // Reset drops the anti-alias flag and colour so only the transfer mode below affects the
        // bitmap draw.
        paint.reset();

        // SRC_IN keeps the photo's pixels only where the opaque circle was drawn, leaving the
        // corners transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bmp, 0, 0, paint);
        return output;
    }

    private void uploadHeadImage(final byte[] data) {
        // Shown before the request and hidden first thing in the callback, on success and on
        // failure alike.
        showProgressDialog(getString(R.string.common_msg_wait), false);
        // Base64.DEFAULT inserts line breaks into the encoded text; that string is what the
        // provider receives.
        String imgBase64 = Base64.encodeToString(data, Base64.DEFAULT);
        ProviderFactory.getUserProvider().updateHeadImage(imgBase64, new LCBusinessHandler(this) {

            @Override
            public void handleBusiness(Message msg) {
                hindProgressDialog();
                // Success needs arg1 == 0 and a UniUserInfo in obj; arg1 == 0 with any other obj
                // still shows the failure toast.
                if (msg.arg1 == 0) {
                    if (null != msg.obj && (msg.obj instanceof UniUserInfo)) {
                        showToastInfo(R.string.user_account_info_update_success);
                        // The original bytes, not the circle-cropped bitmap, are cached at
                        // headFile; loadHeadImage then re-reads that file and crops it for
                        // display.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        CommonHelper.savePhotoToLocal(headFile.getPath(), bitmap); // 缓存到本地
                        // Notifies other screens that the avatar changed.
                        DMSSCommonEvent dmssCommonEvent = new DMSSCommonEvent(DMSSCommonEvent.USER_HEAD_IMG_UPDATE);
                        dmssCommonEvent.notifyEvent();
                        loadHeadImage();
                    } else {
                        showToastInfo(R.string.user_account_info_update_failed);
                    }
                } else {
                    // A non-zero result shows a tip only when obj is a BusinessException;
                    // otherwise nothing is shown.
                    if (msg.obj instanceof BusinessException) {
                        BusinessException businessException = (BusinessException) msg.obj;
                        String text = UniBusinessErrorTip.getErrorTip(businessException, UserAccountInfoActivity.this);
                        showToastInfo(text);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded before the request-code check so photo results reach the helper whatever their
        // code.
        takePhotoHelper.onActivityResult(requestCode, resultCode, data);
        // 返回昵称修改成功则刷新昵称
        if (requestCode == 2 && resultCode == RESULT_OK) {
            refreshUserInfo();
            // The export row is hidden for accounts with a phone in a phone-capable country;
            // onResume repeats the same check.
            if (CountryHelper.supportPhone(userInfo.getCountry()) && !TextUtils.isEmpty(userInfo.getPhone())) {
                exportLayout.setVisibility(View.GONE);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
        // Clears the flag that onCameraPermissionResult sets before opening the camera.
        MyApplication.getInstance().setLockPending(false);
        super.onDestroy();
        hindProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(String currThread) {
        // Only the exact string "logout" acts: stored login info is overwritten with empty strings
        // and then the same cleanup as the dialog path runs.
        if ("logout".equals(currThread)) {
            ProviderFactory.getUserProvider().updateLoginInfo("", "");
            doLogout();
        }

    }

    @Override
    public void onMessageEvent(BaseEvent baseEvent) {
        // The base class handles the event first; only the two popup codes below are acted on
        // here.
        super.onMessageEvent(baseEvent);
        if (baseEvent instanceof DMSSCommonEvent) {
            if (DMSSCommonEvent.POPWINDOW_FROM_PHOTOGRAPH.equals(baseEvent.getCode())) {
                // The rationale text fills in the app name; on grant the camera opens, otherwise a
                // refusal toast is shown.
                PermissionExtKt.requestCameraPermission(
                        this,
                        String.format(getString(R.string.permission_camera_head_tips), UIUtils.getAppName(this)),
                        this::onCameraPermissionResult);
            } else if (DMSSCommonEvent.POPWINDOW_FROM_PICTUIRES.equals(baseEvent.getCode())) {
                PermissionExtKt.requestStoragePermission(
                        this,
                        String.format(getString(R.string.permission_storage_picture_head_tips), UIUtils.getAppName(this)),
                        this::onStoragePermissionResult);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadHeadImage();
        refreshUserInfo();
        // Here userInfo is null-checked before reading its country and phone.
        if (userInfo != null && CountryHelper.supportPhone(userInfo.getCountry()) && !TextUtils.isEmpty(userInfo.getPhone())) {
            exportLayout.setVisibility(View.GONE);
        }
        // Only app type 101 evaluates the third-party layout; every other type just hides the
        // third-party login row.
        if(ProviderFactory.getAppProvider().getAppType() == 101){
            updateAccountTypeViews();
        }else {
            thirdLoginLayout.setVisibility(View.GONE);
        }
    }

    private void updateAccountTypeViews() {
        // For a third-party account the avatar and nickname arrows hide, the email arrow shows,
        // and the password and cancellation rows with their divider lines are removed.
        boolean isThird = ThirdLoginExtKt.isThirdAccount();
        headArrow.setVisibility(isThird ? View.INVISIBLE : View.VISIBLE);
        nickNameArrow.setVisibility(isThird ? View.INVISIBLE : View.VISIBLE);
        emailArrow.setVisibility(isThird ? View.VISIBLE : View.GONE);
        modifyPasswordLayout.setVisibility(isThird ? View.GONE : View.VISIBLE);
        modifyPasswordLine.setVisibility(isThird ? View.GONE : View.VISIBLE);
        cancellationLayout.setVisibility(isThird ? View.GONE : View.VISIBLE);
        cancellationLine.setVisibility(isThird ? View.GONE : View.VISIBLE);
        // Export appears only for a non-third-party account with no phone, e.g. an email-only
        // account sees it while an account with a phone does not.
        exportLayout.setVisibility(!isThird && TextUtils.isEmpty(userInfo.getPhone()) ? View.VISIBLE : View.GONE);
        exportLine.setVisibility(!isThird && TextUtils.isEmpty(userInfo.getPhone()) ? View.VISIBLE : View.GONE);
        thirdLoginLayout.setVisibility(isThird ? View.GONE : View.VISIBLE);

        // Third-party accounts lose the avatar and nickname click actions, and the email row
        // instead opens the bind screen; these listeners are not put back when the flag is false.
        if(isThird){
            headLayout.setOnClickListener(null);
            nickNameLayout.setOnClickListener(null);
            emailLayout.setOnClickListener(v -> {
                //第三方绑定邮箱
                ARouter.getInstance().build("/UserModule/activity/ThirdAccountBindActivity").navigation();
            });
        }

        // Can only narrow visibility: a row made visible above is hidden again when third-party
        // login is not supported.
        if(thirdLoginLayout.getVisibility() == View.VISIBLE){
            thirdLoginLayout.setVisibility(ThirdLoginExtKt.isSupportThirdLogin(this) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void initPresenter() {

    }
}
