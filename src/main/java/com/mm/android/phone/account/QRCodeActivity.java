/*
 * Screen that shows the signed-in user's QR code, built from the email or else the phone number,
 * together with the avatar, nickname and a line holding the country name and contact. Slow work
 * (QR encoding, avatar decoding, country lookup, saving) runs on ThreadPool. Results come back to
 * the main thread through runOnUiThread or through ActivityHandler messages: what 1 carries the
 * country name and what 2 carries the avatar bitmap. The static userInfo is assigned in initData
 * before any task that posts message 1 is submitted, and the handler reads it. Save captures the
 * whole qr_code_rl layout, not just the QR bitmap, and writes it to the system gallery.
 */
package com.mm.android.phone.account;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.deposit.AppPrefs;

import app.provider2.ProviderFactory;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.dhqrscanner.qrcode.QrCodeGenerator;
import com.mm.android.mobilecommon.base.ThreadPool;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.BitmapHelper;
import com.mm.android.mobilecommon.utils.FileUtils;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 我的二维码
 */

public class QRCodeActivity extends BaseMvpActivity implements View.OnClickListener {


    private ImageView qrCodeImage; //展示二维码图片
    private ImageView iconView; //展示头像
    private Bitmap qrBitmap; //生成的二维码图片
    private TextView contentView;
    private TextView nicknameView;

    private File thumbFile; //头像地址

    /**
     * Static so the static ActivityHandler can read it; it is assigned in initData before
     * loadCountryName is submitted, so message 1 always finds it set.
     */
    static UniUserInfo userInfo;
    private RelativeLayout qrCodeLayout;

    /**
     * Holds the activity only weakly, so messages still queued after the screen closes neither
     * keep it alive nor touch its views.
     */
    static class ActivityHandler extends Handler {
        WeakReference<QRCodeActivity> activityRef;
        public ActivityHandler(QRCodeActivity activity) {
            MethodTrace.enter(1297);
            this.activityRef = new WeakReference<>(activity);
            MethodTrace.exit(1297);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MethodTrace.enter(1298);
            QRCodeActivity activity = activityRef.get();
            if (activity == null) {
                // the activity is already gone
                MethodTrace.exit(1298);
                return;
            }
            if (msg.what == 1) {
                String name = (String) msg.obj;
                // Fills the format string with the country name and the email, falling back to the
                // phone when the email is empty.
                activity.contentView.setText(String.format(activity.getString(R.string.my_module_user_country_mail), name, TextUtils.isEmpty(userInfo.getEmail()) ? userInfo.getPhone() : userInfo.getEmail()));
            } else if (msg.what == 2) {
                Bitmap bitmap = (Bitmap) msg.obj;
                activity.iconView.setImageBitmap(bitmap);
            }
            MethodTrace.exit(1298);
        }
    }

    /**
     * Built during field initialisation with the no-argument Handler constructor, so it is bound
     * to the Looper of the thread that creates the activity.
     */
    private ActivityHandler messageHandler = new ActivityHandler(this);

    @Override
    protected void initLayout() {
        MethodTrace.enter(1300);
        setContentView(R.layout.activity_account_qrcode_layout);
        MethodTrace.exit(1300);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        MethodTrace.enter(1301);
        TextView titleTextView = (TextView) findViewById(R.id.title_center);
        titleTextView.setText(R.string.my_qr_info);

        ImageView backImageView = (ImageView) findViewById(R.id.title_left_image);
        backImageView.setBackgroundResource(R.drawable.title_back_btn_s);
        backImageView.setOnClickListener(this);

        findViewById(R.id.save_btn).setOnClickListener(this);

        qrCodeImage = (ImageView) findViewById(R.id.qrcode_image);
        contentView = (TextView) findViewById(R.id.icon_user_content_tv);
        nicknameView = (TextView) findViewById(R.id.icon_user_name_tv);
        iconView = (ImageView) findViewById(R.id.icon_picture_iv);
        qrCodeLayout = (RelativeLayout) findViewById(R.id.qr_code_rl);
        MethodTrace.exit(1301);
    }

    private void generateQrCode(final String content) {
        MethodTrace.enter(1307);
        //创建二维码图片
        LogHelper.d("blue", "creatQRImage str = " + content, null);
        // The dialog opened here is closed in createQrBitmap once encoding ends, whether it
        // succeeded or failed.
        showProgressDialog(getString(R.string.common_msg_wait), false);
        ThreadPool.submit(() -> createQrBitmap(content));
        MethodTrace.exit(1307);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(1303);
        //show user info
        userInfo = ProviderFactory.getUserProvider().getUserInfo();
        // Content is the email if non-empty, else the phone, else "". For example, an empty email
        // with phone "123" gives "123", and a null phone gives "".
        generateQrCode(TextUtils.isEmpty(userInfo.getEmail()) ? (TextUtils.isEmpty(userInfo.getPhone()) ? "" : userInfo.getPhone()) : userInfo.getEmail());
        // These three background tasks run concurrently, so the avatar and the country line can
        // arrive in either order.
        loadThumbAsync();
        nicknameView.setText(userInfo.getNickName());
        ThreadPool.submit(this::loadCountryName);
        MethodTrace.exit(1303);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this,hasFocus);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(1310);
        MethodTrace.traceViewClick(v);
        int vId = v.getId();
        if (vId == R.id.title_left_image) {
            finish();

        } else if (vId == R.id.save_btn) {
            saveQrCodeAsync();
        }
        MethodTrace.exit(1310);
    }

    //保存二维码图片
    private void saveQrCodeAsync() {
        MethodTrace.enter(1309);
        // Closed in saveQrToGallery after the save attempt, including when no bitmap could be
        // captured.
        showProgressDialog(R.string.common_msg_wait, false);
        ThreadPool.submit(this::saveQrToGallery);
        MethodTrace.exit(1309);
    }

    //view生成Bitmap
    private Bitmap getViewBitmap(View view) {
        MethodTrace.enter(1311);
        // Clearing focus and the pressed state keeps highlight drawables out of the captured
        // image.
        view.clearFocus();
        view.setPressed(false);

        // 能够获取bitmap的前提是view已经渲染完毕了
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);


        int color = view.getDrawingCacheBackgroundColor();
        // A zero background colour means transparent. A cache built earlier with a non-zero colour
        // is destroyed so that the rebuild uses zero.
        view.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();

        Bitmap bitmapCache = view.getDrawingCache();
        // getDrawingCache gives null when nothing could be drawn, for example before layout, and
        // callers must handle that null.
        if (bitmapCache == null) {
            MethodTrace.exit(1311);
            return null;
        }
        // Copied because the cache bitmap is released by destroyDrawingCache on the next line.
        Bitmap bitmap = Bitmap.createBitmap(bitmapCache);
        // 恢复默认配置
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);

        MethodTrace.exit(1311);
        return bitmap;
    }

    //生成二维码图片
    private void createQrBitmap(String content) {
        MethodTrace.enter(1313);
        try {
            // Square side of 227 dp converted to pixels for this screen, with black modules on a
            // white background.
            qrBitmap = new QrCodeGenerator().encodeQrCode(content, UIUtils.dip2px(getApplicationContext(), 227.0F), Color.BLACK, Color.WHITE);
            // createQrBitmap runs on a pool thread, so the ImageView is updated on the UI thread
            // instead.
            runOnUiThread(() -> showQrImage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideProgressDialog();
        MethodTrace.exit(1313);
    }

    private void showQrImage() {
        MethodTrace.enter(1314);
        qrCodeImage.setVisibility(View.VISIBLE);
        qrCodeImage.setImageBitmap(qrBitmap);
        MethodTrace.exit(1314);
    }
    //保存到相册
    private void saveQrToGallery() {
        MethodTrace.enter(1312);
        Bitmap bitmap = getViewBitmap(qrCodeLayout);
        if(bitmap!=null) {
            // The current time in milliseconds gives each save its own file name.
            if (FileUtils.saveImageToGallery(this, bitmap, "new_qr_173_" + System.currentTimeMillis())) {
                showToastInfo(R.string.save_to_system_gallery, 20000);
            } else {
                showToastInfo(R.string.emap_save_failed,0);
            }
        }
        hideProgressDialog();
        MethodTrace.exit(1312);
    }

    private void loadThumbAsync() {
        MethodTrace.enter(1304);
        ThreadPool.submit(this::loadThumb);
        MethodTrace.exit(1304);
    }

    private void loadThumb() {
        MethodTrace.enter(1315);
        // The avatar file is named after the user id plus ".0" in the thumb directory, e.g. user
        // id 42 gives "42.0".
        thumbFile = new File(SDCardUtil.getThumbPath(), String.valueOf(ProviderFactory.getUserProvider().getUserInfo().getUserId()) + ".0");

        if (!TextUtils.isEmpty(ImageDownloader.Scheme.FILE.wrap(thumbFile.getPath()))) {
            Bitmap bitmap = BitmapHelper.getImage(thumbFile.getPath());
            // If decoding gives null, no message is sent and the avatar view keeps its layout
            // default.
            if (bitmap != null) {
                Message imgMessage = Message.obtain();
                imgMessage.what = 2;
                imgMessage.obj = bitmap;
                messageHandler.sendMessage(imgMessage);
            }
        }
        MethodTrace.exit(1315);
    }

    private void loadCountryName() {
        MethodTrace.enter(1316);
        // Looks up the code stored as the first-selected country in app preferences.
        String name = getCountryName(AppPrefs.getFirstSelectCountry(QRCodeActivity.this));
        Message message = Message.obtain();
        message.what = 1;
        message.obj = name;
        messageHandler.sendMessage(message);
        MethodTrace.exit(1316);
    }

    private String getCountryName(String countryCode) {
        MethodTrace.enter(1305);
        @SuppressLint("ResourceType") XmlResourceParser xml = getResources().getXml(R.xml.countries);
        try {
            if (xml != null) {
                // Walks the countries XML start to finish, stopping at the first item whose text
                // equals countryCode.
                while (xml.getEventType() != XmlResourceParser.END_DOCUMENT) {
                    if (xml.getEventType() == XmlResourceParser.START_TAG) {
                        if ("item".equals(xml.getName())) {
                            String name = xml.getAttributeValue(null, "name");
                            // The item's text content is the country code. nextText leaves the
                            // parser on the item's end tag, and the next() below moves past it.
                            String code = xml.nextText();
                            // A null countryCode throws here; the catch below turns that into an
                            // empty result.
                            if (countryCode.equals(code)) {
                                String countryName = resolveString(name, code);
                                MethodTrace.exit(1305);
                                return countryName;
                            }
                        }
                    }
                    xml.next();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (xml != null) {
                xml.close();
            }
        }
        MethodTrace.exit(1305);
        // No match, a missing XML or any exception gives an empty name, and the contact line then
        // shows just the contact.
        return "";
    }

    private String resolveString(String value, String code) {
        MethodTrace.enter(1306);
        // An item whose code is "title" returns its name attribute as is. Any other name is
        // treated as a string resource name.
        if ("title".equalsIgnoreCase(code)) {
            MethodTrace.exit(1306);
            return value;
        }
        Resources resource = getResources();
        int strId = resource.getIdentifier(value, "string", getPackageName());
        // A name with no matching resource gives id 0, and getString then throws
        // Resources.NotFoundException, which getCountryName catches and returns "".
        String string = getString(strId);
        MethodTrace.exit(1306);
        return string;
    }
}
