/*
 * Shows the signed-in user's avatar, country, masked email or phone, and a numbered list of device
 * serial codes, and opens UserChangeActivity when the export button is tapped. onCreate sets the
 * layout and then runs initView. initView looks up the views, reads the user info from the user
 * provider, loads the avatar from the thumbnail directory and fills the device list. The screen
 * closes from the title bar's left button, or when an event with code "accountInfoExport" arrives
 * on the main thread.
 */
package com.mm.android.usermodule.account;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.res.DrawableRes2;
import app.res.IdRes2;
import app.res.LayoutRes;
import app.res.StringRes2;
import app.util.IntBits;

import com.mm.android.mobilecommon.base.BaseFragmentActivity;
import com.mm.android.mobilecommon.base.adapter.CommonAdapter;
import com.mm.android.mobilecommon.common.ViewHolder;
import com.mm.android.mobilecommon.entity.UniDeviceInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.utils.BitmapHelper;
import com.mm.android.mobilecommon.utils.CountryHelper;
import com.mm.android.mobilecommon.utils.SDCardUtil;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.CircleImageView;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.usermodule.bind.UserChangeActivity;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountInfoExportActivity extends BaseFragmentActivity implements CommonTitle.OnTitleClickListener, View.OnClickListener {

    private CircleImageView headImage;
    private TextView countryText;
    private TextView accountText;
    private ListView deviceListView;
    private Button applyExportButton;
    private UniUserInfo userInfo;
    private File avatarFile;
    /**
     * Rebuilt on every refreshDeviceList call; it holds the serial codes of the listed devices, or
     * only the "none" placeholder.
     */
    private List<String> deviceNames;
    /**
     * Full list from the device cache, including entries that refreshDeviceList leaves out of the
     * displayed names.
     */
    private List<UniDeviceInfo> devices;
    private CommonAdapter<String> deviceAdapter;

    /**
     * Builds the names list from the cached devices, then replaces the adapter, so deviceListView
     * must already be assigned, as initView does before calling this.
     */
    private void refreshDeviceList() {
        MethodTrace.enter(48097);
        deviceNames = new ArrayList<>();
        devices = ProviderFactory.getLogicDeviceCacheProvider().getAllDevices(false, false);
        for (UniDeviceInfo device : devices) {
            // Devices whose share state equals 1 are left out of the displayed list.
            if (device.getShareState() == 1) {
                continue;
            }
            deviceNames.add(device.getSnCode());
        }
        // If no device remains, a single placeholder entry is shown, so the list is never empty.
        if (deviceNames.size() == 0) {
            deviceNames.add(getString(StringRes2.user_account_common_none));
        }
        deviceAdapter = new CommonAdapter<String>(LayoutRes.user_module_common_list_item, deviceNames, this) {
            @Override
            public void convert(ViewHolder viewHolder, String item, int position, ViewGroup parent) {
                MethodTrace.enter(49523);
                bindItem(viewHolder, item, position, parent);
                MethodTrace.exit(49523);
            }

            public void bindItem(ViewHolder holder, String item, int position, ViewGroup parent) {
                MethodTrace.enter(49522);
                TextView name = (TextView) holder.findViewById(IdRes2.list_item);
                // The placeholder row is recognised by text equality and shown without a number.
                // Other rows get a 1-based prefix, so position 0 with item "ABC123" shows "1.
                // ABC123".
                if (AccountInfoExportActivity.this.getString(StringRes2.user_account_common_none).equals(item)) {
                    name.setText(AccountInfoExportActivity.this.getString(StringRes2.user_account_common_none));
                } else {
                    name.setText(String.valueOf(position + 1) + ". " + item);
                }
                MethodTrace.exit(49522);
            }
        };
        deviceListView.setAdapter(deviceAdapter);
        MethodTrace.exit(48097);
    }

    private void initTitleBar() {
        MethodTrace.enter(48094);
        CommonTitle title = findViewById(IdRes2.title);
        title.initView(DrawableRes2.user_module_title_back, 0, StringRes2.user_account_info_export);
        title.setOnTitleClickListener(this);
        MethodTrace.exit(48094);
    }

    private void loadHeadImage() {
        MethodTrace.enter(48095);
        // The avatar is read from the thumbnail directory as the user id plus ".0"; for user id 42
        // the file is "42.0".
        avatarFile = new File(SDCardUtil.getThumbPath(), ProviderFactory.getUserProvider().getUserInfo().getUserId() + ".0");
        String url = ImageDownloader.Scheme.FILE.wrap(avatarFile.getPath());
        if (!TextUtils.isEmpty(url)) {
            Bitmap bitmap = BitmapHelper.getImage(avatarFile.getPath());
            // When BitmapHelper.getImage returns null, the view keeps whatever image the layout
            // gave it.
            if (bitmap != null) {
                bitmap = toCircleBitmap(bitmap);
                headImage.setImageBitmap(bitmap);
            }
        }
        MethodTrace.exit(48095);
    }

    /**
     * Scales the source to a 400×400 square and draws an anti-aliased circle of radius 200 centred
     * at (200, 200). The scaled image is then drawn with SRC_IN, so only pixels inside the circle
     * survive and the corners stay transparent in the ARGB_8888 result.
     */
    private Bitmap toCircleBitmap(Bitmap bitmap) {
        MethodTrace.enter(48096);
        int width = 400;
        int height = 400;
        Bitmap bitmapCompress = Bitmap.createScaledBitmap(bitmap, width, height, true);

        Bitmap bitmapCircle = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCircle);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(200, 200, 200, paint);

        // reset clears the anti-alias flag and colour before the transfer mode is set; the circle
        // already drawn supplies the alpha that SRC_IN keeps.
        paint.reset();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmapCompress, 0, 0, paint);
        MethodTrace.exit(48096);
        return bitmapCircle;
    }

    private void initView() {
        MethodTrace.enter(48093);
        initTitleBar();
        deviceListView = findViewById(IdRes2.account_info_device_list_lv);
        headImage = findViewById(IdRes2.account_info_head_img);
        countryText = findViewById(IdRes2.account_info_country_tv);
        accountText = findViewById(IdRes2.account_info_account_tv);
        applyExportButton = findViewById(IdRes2.user_account_apply_export);
        applyExportButton.setOnClickListener(this);
        userInfo = ProviderFactory.getUserProvider().getUserInfo();
        loadHeadImage();
        String country;
        // A country name is shown only when the app provider returns a non-empty country code;
        // CountryHelper is initialised just before the lookup. Otherwise "--" is shown.
        if (!TextUtils.isEmpty(ProviderFactory.getAppProvider().getCountryCode(this))) {
            CountryHelper.init(this);
            country = CountryHelper.getCountryName(ProviderFactory.getUserProvider().getUserInfo().getCountry());
        } else {
            country = "--";
        }
        countryText.setText(country);
        // The masked email is preferred; the masked phone is shown only when the email is empty.
        accountText.setText(!TextUtils.isEmpty(userInfo.getEmail()) ? StringHelper.getSecretEmail(userInfo.getEmail()) : StringHelper.getSecretPhone(userInfo.getPhone()));
        refreshDeviceList();
        MethodTrace.exit(48093);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(48092);
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById there depends on it.
        setContentView(LayoutRes.user_module_account_info_export);
        initView();
        MethodTrace.exit(48092);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }

    @Override
    public void onCommonTitleClick(int iValue) {
        MethodTrace.enter(48098);
        // Only value 0 closes the screen; any other title click is ignored.
        if (iValue == 0) {
            finish();
        }
        MethodTrace.exit(48098);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(48099);
        MethodTrace.click(v);
        if (v.getId() == IdRes2.user_account_apply_export) {// 申请导出账户
            // This screen is not finished here; it stays open until the "accountInfoExport" event
            // reaches onMessageEvent.
            UserChangeActivity.start(this, IntBits.add(1073741824, 7));
        }
        MethodTrace.exit(48099);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent baseEvent) {
        MethodTrace.enter(48091);
        // The base class handles the event first. A null event or a null code is ignored, and the
        // code is matched without regard to case.
        super.onMessageEvent(baseEvent);
        if (null != baseEvent && null != baseEvent.getCode()) {
            if ("accountInfoExport".equalsIgnoreCase(baseEvent.getCode())) {
                finish();
            }
        }
        MethodTrace.exit(48091);
    }
}
