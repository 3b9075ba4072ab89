/*
 * Shows a QR code for the "encodeResult" extra together with the user's nickname, avatar and a
 * country-plus-contact line, and saves a snapshot of the whole QR layout to the gallery. initData
 * starts three background jobs: QR encoding, which posts its bitmap through runOnUiThread;
 * thumbnail loading, which sends what 2; and a country lookup, which sends what 1 to
 * QRCodeHandler. userInfo is a static field filled in initData and read by the static handler
 * class. The country name comes from an XML resource whose item text matches the stored country,
 * resolved to a string resource through the item's name attribute.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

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

import app.ui.strings.DrawableRes2;
import app.ui.strings.KeyboardCountryIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.device.utils.HomePrefs;
import app.provider2.ProviderFactory;

import com.mm.android.dhqrscanner.qrcode.QrCodeGenerator;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.BitmapHelper;
import com.mm.android.mobilecommon.utils.FileUtils;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.combinebitmap.helper.ThreadPool;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import diagnostics.MethodTrace;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.lang.ref.WeakReference;

public class QRCodeActivity extends BaseMvpActivity implements View.OnClickListener {
    /**
     * Static so the static handler class can read it without an activity reference; initData fills
     * it before any message is sent.
     */
    static UniUserInfo userInfo;
    private ImageView qrCodeImage;
    private TextView contentText;
    private TextView nicknameText;
    private ImageView avatarImage;
    private RelativeLayout qrCodeLayout;
    private String encodeResult;
    /**
     * Written on a pool thread and then read inside the runOnUiThread callback.
     */
    private Bitmap qrBitmap;
    private File thumbFile;

    public QRCodeActivity() {
        MethodTrace.enter(92959);
        MethodTrace.exit(92959);
    }

    /**
     * Encodes at 227 dp converted to pixels, black on white. The progress dialog is hidden on both
     * success and exception; after an exception the image view's visibility is left as it was.
     */
    private void createQRImage(final String str) {
        MethodTrace.enter(92966);
        LogHelper.d("blue", "creatQRImage str = " + str, null);
        showProgressDialog(getString(StringIds.common_msg_wait), false);
        ThreadPool.getInstance().execute(new Runnable() {
            public void run() {
                MethodTrace.enter(71263);
                try {
                    qrBitmap = new QrCodeGenerator().encodeQrCode(str,
                            UIUtils.dip2px(getApplicationContext(), 227), Color.BLACK, Color.WHITE);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MethodTrace.enter(92366);
                            qrCodeImage.setVisibility(View.VISIBLE);
                            qrCodeImage.setImageBitmap(qrBitmap);
                            MethodTrace.exit(92366);
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                hideProgressDialog();
                MethodTrace.exit(71263);
            }
        });
        MethodTrace.exit(92966);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(92962);
        userInfo = ProviderFactory.getUserProvider().getUserInfo();
        encodeResult = getIntent().getStringExtra("encodeResult");
        setFinishOnTouchOutside(false);
        createQRImage(encodeResult);


        loadThumbnail();

        // With user info hidden the nickname is blank; the avatar is made INVISIBLE, so its space
        // in the layout is kept.
        nicknameText.setText(ProviderFactory.getAppProvider().showsUserInfo() ? userInfo.getNickName(): "");
        avatarImage.setVisibility(ProviderFactory.getUserProvider().showsAvatar() ? View.VISIBLE : View.INVISIBLE);

        // The XML scan runs off the main thread and its result goes to the handler as what 1.
        ThreadPool.getInstance().execute(new Runnable() {
            public void run() {
                MethodTrace.enter(97990);
                String country = getCountryName(HomePrefs.getFirstSelectCountry(QRCodeActivity.this));
                Message message = Message.obtain();
                message.what = 1;
                message.obj = country;
                handler.sendMessage(message);
                MethodTrace.exit(97990);
            }
        });
        MethodTrace.exit(92962);
    }

    /**
     * Walks the parser events and, for each "item" start tag, reads its name attribute and its
     * text; the first item whose text equals the given country returns at once. The finally block
     * closes the parser on that early return as well. No match or any parse exception yields "".
     */
    private String getCountryName(String country) {
        MethodTrace.enter(92964);
        XmlResourceParser xmlResourceParser = getResources().getXml(KeyboardCountryIds.countries);
        if (null == xmlResourceParser) {
            MethodTrace.exit(92964);
            return "";
        }
        try {
            while (xmlResourceParser.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (xmlResourceParser.getEventType() == XmlPullParser.START_TAG) {
                    if ("item".equals(xmlResourceParser.getName())) {
                        String resName = xmlResourceParser.getAttributeValue(null, "name");
                        String countryCurrent = xmlResourceParser.nextText();
                        if (country.equals(countryCurrent)) {
                            return resolveStringResource(resName, countryCurrent);
                        }
                    }
                }
                xmlResourceParser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != xmlResourceParser) {
                xmlResourceParser.close();
            }
            MethodTrace.exit(92964);
        }
        return "";
    }

    /**
     * An item whose text is "title" (case ignored) returns its name attribute as is; otherwise the
     * name is looked up as a string resource in this app's package.
     */
    private String resolveStringResource(String resName, String countryCurrent) {
        MethodTrace.enter(92965);
        if ("title".equalsIgnoreCase(countryCurrent)) {
            MethodTrace.exit(92965);
            return resName;
        }
        int resId = getResources().getIdentifier(resName, "string", getPackageName());
        String country = getString(resId);
        MethodTrace.exit(92965);
        return country;
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(92960);
        setContentView(LayoutRes.device_module_device_qrcode_layout);
        MethodTrace.exit(92960);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(92961);
        ((TextView)findViewById(ViewIds.title_center)).setText(StringIds.dev_qrcode_title);
        ImageView back = (ImageView) findViewById(ViewIds.title_left_image);
        back.setBackgroundResource(DrawableRes2.title_back_btn_s);
        back.setOnClickListener(this);
        findViewById(ViewIds.save_btn).setOnClickListener(this);
        qrCodeImage = (ImageView) findViewById(ViewIds.qrcode_image);
        contentText = (TextView) findViewById(ViewIds.icon_user_content_tv);
        nicknameText = (TextView) findViewById(ViewIds.icon_user_name_tv);
        avatarImage = (ImageView) findViewById(ViewIds.icon_picture_iv);
        qrCodeLayout = (RelativeLayout) findViewById(ViewIds.qr_code_rl);
        MethodTrace.exit(92961);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(92968);
        MethodTrace.traceClick(v);
        int viewId = v.getId();
        if (viewId == ViewIds.title_left_image) {
            finish();
        } else if (viewId == ViewIds.save_btn) {
            saveQRCodeToGallery();
        }
        MethodTrace.exit(92968);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceFocus(this, hasFocus);
    }

    /**
     * Focus and pressed state are cleared so they don't appear in the snapshot, and caching is
     * forced on for the capture. Old cache content is destroyed when the background colour was
     * non-zero so the rebuild uses transparent. The cache bitmap is copied because
     * destroyDrawingCache below releases it, and the view's flags are restored on both the null
     * and the success path.
     */
    private Bitmap captureView(View view) {
        MethodTrace.enter(92970);
        view.clearFocus();
        view.setPressed(false);

        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);

        // Reset the drawing cache background color to fully transparent
        // for the duration of this operation
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);

        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            view.setWillNotCacheDrawing(willNotCache);
            view.setDrawingCacheBackgroundColor(color);
            MethodTrace.exit(92970);
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        // Restore the view
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
        MethodTrace.exit(92970);
        return bitmap;
    }

    /**
     * A weak reference keeps queued messages from holding the activity; messages that arrive after
     * it is collected are dropped. what 1 fills the country line with the email, or the phone when
     * the email is empty; what 2 sets the avatar bitmap.
     */
    static class QRCodeHandler extends Handler {
        WeakReference<QRCodeActivity> activityRef;

        public QRCodeHandler(QRCodeActivity instance) {
            MethodTrace.enter(95234);
            activityRef = new WeakReference(instance);
            MethodTrace.exit(95234);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MethodTrace.enter(95235);
            if (activityRef.get() == null) {
                MethodTrace.exit(95235);
                return;
            }
            switch (msg.what) {
                case 1:
                    String country = (String) msg.obj;
                    activityRef.get().contentText.setText(
                            ProviderFactory.getAppProvider().showsUserInfo() ?
                                    String.format(activityRef.get().getString(StringIds.my_module_user_country_mail),
                                    country, TextUtils.isEmpty(userInfo.getEmail()) ? userInfo.getPhone() : userInfo.getEmail()) : "");
                    break;

                case 2:
                    Bitmap bitmap = (Bitmap) msg.obj;
                    activityRef.get().avatarImage.setImageBitmap(bitmap);
                    break;
            }

            MethodTrace.exit(95235);
        }
    }

    /**
     * Built at field initialisation, before initData posts to it.
     */
    private QRCodeHandler handler = new QRCodeHandler(this);


    /**
     * Skipped when user info is hidden. The thumbnail is read from the thumb directory as userId +
     * ".0" and posted as what 2 only if it decodes to a non-null bitmap.
     */
    private void loadThumbnail() {
        MethodTrace.enter(92963);
        if (!ProviderFactory.getAppProvider().showsUserInfo()) {
            MethodTrace.exit(92963);
            return;
        }

        ThreadPool.getInstance().execute(new Runnable() {
            public void run() {
                MethodTrace.enter(52402);
                thumbFile = new File(SDCardUtil.getThumbPath(),
                        ProviderFactory.getUserProvider().getUserInfo().getUserId() + ".0");

                if (!TextUtils.isEmpty(ImageDownloader.Scheme.FILE.wrap(thumbFile.getPath()))) {
                    Bitmap bitmap = BitmapHelper.getImage(thumbFile.getPath());
                    if (bitmap != null) {
                        Message msg = Message.obtain();
                        msg.what = 2;
                        msg.obj = bitmap;
                        handler.sendMessage(msg);
                    }
                }
                MethodTrace.exit(52402);
            }
        });

        MethodTrace.exit(92963);

    }

    /**
     * The view is captured on the calling thread and only the gallery write runs on the pool. Each
     * file name takes the current milliseconds, so saves made at different times get different
     * names. A null capture ends with the dialog hidden and no toast.
     */
    private void saveQRCodeToGallery() {
        MethodTrace.enter(92967);
        showProgressDialog(StringIds.common_msg_wait, false);
        final Bitmap bitmap = captureView(qrCodeLayout);
        ThreadPool.getInstance().execute(new Runnable() {
            public void run() {
                MethodTrace.enter(94657);
                if (bitmap != null) {
                    if (FileUtils.saveImageToGallery(QRCodeActivity.this, bitmap, "new_qr_173_" + System.currentTimeMillis())) {
                        QRCodeActivity.this.showToastInfo(StringIds.save_to_system_gallery, 20000);
                    } else  {
                        QRCodeActivity.this.showToastInfo(StringIds.emap_save_failed, 0);
                    }
                }
                hideProgressDialog();
                MethodTrace.exit(94657);
            }
        });
        MethodTrace.exit(92967);
    }

    /**
     * Left empty because this screen doesn't use a presenter.
     */
    @Override
    protected void initPresenter() {

    }

}
