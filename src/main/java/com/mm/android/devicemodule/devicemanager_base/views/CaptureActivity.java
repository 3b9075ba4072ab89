/*
 * Runs a camera QR scanning screen whose behaviour is chosen by the "type" string extra read in
 * initViews, and returns what it decodes to the caller through setResult and finish. Decoded text
 * arrives from one of two paths: the scanner view's listener callback (handleDecodeResult, then
 * handleDecodeText), or a gallery image decoded on a worker thread in onActivityResult through
 * decodeQrFromFile and decodeQrFromBitmap. Both paths branch on scanType: share modes parse or
 * pass the text as it is, device-list modes run it through DeviceListCodec, and other modes cut
 * out a serial number. The shared handler carries follow-up work back to the main thread: delayed
 * scan restarts, result delivery for gallery decodes, and the hand-off to the password screen.
 * onResume starts scanning, onPause cancels pending restarts and stops the camera, and onDestroy
 * stops the decode thread.
 */
package com.mm.android.devicemodule.devicemanager_base.views;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.device.utils.AppUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mm.android.dhqrscanner.BaseScannerView;
import com.mm.android.dhqrscanner.DHScannerView;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.DeviceRelateEncryptInfo;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.buss.commonmodule.device.DeviceListCodec;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

/**
 * Implements the scanner view's decode-result listener to receive camera decodes, and the click
 * listener for the gallery icon and the bottom flashlight button.
 */
public class CaptureActivity extends BaseMvpActivity implements BaseScannerView.DecodeResultListener, View.OnClickListener {
    /**
     * Assigned in initViews and then used directly in onResume, onPause, onDestroy and the torch
     * handlers, so initViews must run in onCreate before any of them.
     */
    private DHScannerView scannerView;

    private ImageView backButton;
    private ImageView flashlightButton;
    /**
     * Torch state shared by the title flashlight icon and the bottom flashlight button; each
     * toggle flips it and passes the new value to setTorch, so the two controls stay in step.
     */
    boolean flashlightOn=false;

    /**
     * Copied from the "type" extra; null selects the default serial-number branch everywhere. Most
     * checks use contains, so the string can carry a mode word among other text, while
     * "homeDeviceShare" must match exactly.
     */
    private String scanType;
    /**
     * Taken from the "scanModuleType" extra, with -1 when absent, and passed unchanged to
     * DeviceListCodec.importDevicesFromCode in both decode paths.
     */
    private int scanModuleType;
    /**
     * Created with the activity on the main thread, so its cases run there even when the message
     * is sent from the gallery worker thread. Pending case 101 messages are removed in onPause.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(77352);
            Intent intent;
            switch (msg.what) {
            // restart scanning
            case 101:
                if (scannerView != null) {
                    scannerView.startScan();
                }
                break;
                // deliver the decoded text and close
                case 102:
                    // Only the gallery path sends this case; camera decodes set their result
                    // directly in handleDecodeText. Share-company text is parsed and checked
                    // before it is returned, and every other mode returns the decoded text
                    // unchanged under "result".
                    if(scanType!=null&&scanType.contains("shareCompany"))
                    {
                        handleShareCompany((String)msg.obj);
                    }else {
                        String result = (String) msg.obj;
                        intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("result", result);
                        intent.putExtras(bundle);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                    break;
                // device list needs a password to be decrypted
                case 103:
                    // Request code 99 pairs with onActivityResult, which closes this screen when
                    // the password activity answers with result code 99.
                    intent = new Intent();
                    intent.setClass(CaptureActivity.this, DeviceManagerDeviceCardDePwdActivity.class);
                    intent.putExtra("resultString", (String) msg.obj);
                    startActivityForResult(intent, 99);
                    break;
                default:
                    break;
            }
            MethodTrace.exit(77352);
        }
    };

    /**
     * Computes a raw sample size from bounds already read into options. lowerBound is the smallest
     * factor that brings width*height under maxNumOfPixels, and upperBound is the largest factor
     * that keeps both sides at least minSideLength; -1 disables either limit. Example: 4000x3000
     * with maxNumOfPixels 640000 and minSideLength -1 gives lowerBound ceil(sqrt(18.75)) = 5 and
     * upperBound 128, so 5 is returned.
     */
    private static int calcSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        MethodTrace.enter(79248);
        double w = options.outWidth;
        double h = options.outHeight;
        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));
        // When the two limits conflict, the pixel cap wins over the minimum side.
        if (upperBound < lowerBound) {
            MethodTrace.exit(79248);
            return lowerBound;
        }
        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            MethodTrace.exit(79248);
            return 1;
        } else if (minSideLength == -1) {
            MethodTrace.exit(79248);
            return lowerBound;
        } else {
            MethodTrace.exit(79248);
            return upperBound;
        }
    }

    /**
     * Rounds the raw size up to a power of two while it is at most 8, and above 8 up to the next
     * multiple of 8. Continuing the 4000x3000 example, 5 becomes 8, so the image decodes at
     * 500x375; a raw size of 10 would give (10+7)/8*8 = 16.
     */
    public static int powerOfTwoSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        MethodTrace.enter(79247);
        int initialSize = calcSampleSize(options, minSideLength, maxNumOfPixels);
        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        MethodTrace.exit(79247);
        return roundedSize;
    }

    /**
     * Decodes a QR code from the bitmap's ARGB pixels through a hybrid binarizer. Returns null
     * when ZXing finds no code or the code fails its checksum or format checks. The bitmap is
     * recycled before returning, so callers must not draw it afterwards.
     */
    private Result decodeQrFromBitmap(Bitmap bitmap) {
        MethodTrace.enter(79246);
        // Share modes only restrict the reader to QR_CODE. Other modes instead request UTF-8 text
        // and the pure-barcode hint, which expects an image holding nothing but the code.
        if((scanType!=null&&scanType.contains("shareCompany")) || "homeDeviceShare".equals(scanType)) {
            EnumMap<DecodeHintType, Object> hints = new EnumMap(DecodeHintType.class);
            List<BarcodeFormat> decodeFormats = new ArrayList();
            decodeFormats.add(BarcodeFormat.QR_CODE);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel: an 800x800 bitmap needs 640000 ints, which is why share-mode
            // files are first downsampled in decodeQrFromFile.
            int[] pixels = new int[(width * height)];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap bBitmap = new BinaryBitmap(new HybridBinarizer(source));
            QRCodeReader reader = new QRCodeReader();
            Result result = null;
            try {
                result = reader.decode(bBitmap, hints);
            } catch (NotFoundException e) {
                e.printStackTrace();
            } catch (ChecksumException e) {
                e.printStackTrace();
            } catch (FormatException e) {
                e.printStackTrace();
            }
            bitmap.recycle();
            MethodTrace.exit(79246);
            return result;
        }else {
            Hashtable<DecodeHintType, String> hints = new Hashtable();
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            hints.put(DecodeHintType.PURE_BARCODE, "true");

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[(width * height)];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            QRCodeReader reader = new QRCodeReader();
            Result result = null;
            try {
                result = reader.decode(binaryBitmap, hints);
            } catch (NotFoundException e) {
                e.printStackTrace();
            } catch (ChecksumException e) {
                e.printStackTrace();
            } catch (FormatException e) {
                e.printStackTrace();
            }
            bitmap.recycle();
            MethodTrace.exit(79246);
            return result;
        }
    }

    /**
     * Loads the image at path and decodes it. An empty path, as when the gallery query found no
     * file column, gives null, and so does a file that BitmapFactory cannot read.
     */
    private Result decodeQrFromFile(String path) {
        MethodTrace.enter(79245);
        if (TextUtils.isEmpty(path)) {
            MethodTrace.exit(79245);
            return null;
        } else {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            if((scanType!=null&&scanType.contains("shareCompany")) || "homeDeviceShare".equals(scanType)) {
                // The first pass reads only the dimensions, so the sample size can be chosen
                // before any pixels are allocated. The flag must be cleared again, or the second
                // decodeFile would return no bitmap.
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, opts);

                // Caps the decoded image near 640000 pixels with no minimum side; for example, a
                // 4000x3000 photo is read at one eighth scale.
                opts.inSampleSize = powerOfTwoSampleSize(opts, -1, 640000);
                opts.inJustDecodeBounds = false;
            }else{
                // Non-share modes decode at full resolution.
                opts.inSampleSize = 1;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
            if (bitmap == null) {
                MethodTrace.exit(79245);
                return null;
            }
            Result result = decodeQrFromBitmap(bitmap);
            bitmap.recycle();
            MethodTrace.exit(79245);
            return result;
        }
    }

    /**
     * Request code 111 routes the chosen image to the gallery branch of onActivityResult.
     */
    private void pickImageFromGallery() {
        MethodTrace.enter(79252);
        Intent intent = new Intent("android.intent.action.PICK",
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 111);
        MethodTrace.exit(79252);
    }

    /**
     * Parses share text of the form "{companyId:12;companyName:Lab}" into its two fields and
     * returns them to the caller. It refuses when the company is already listed among the caller's
     * shared entities with a deposit status other than "1". A missing field shows the decode error
     * toast and schedules a scan restart.
     */
    private void handleShareCompany(String result)
    {
        MethodTrace.enter(79253);
        String companyId="";
        String companyName="";
        // Without a semicolon nothing is parsed, both fields stay empty, and the error branch
        // follows. The first and last characters are dropped as delimiters, so
        // "{companyId:12;companyName:Lab}" splits into "companyId:12" and "companyName:Lab".
        if(result.contains(";")) {
            result = result.substring(1, result.length() - 1);
            for(String item:result.split(";"))
            {
                if(item.contains("companyId:"))
                {
                    // 10 is the length of "companyId:", so everything after the key up to the end
                    // of the item is taken, giving "12" in the example.
                    companyId=item.substring(item.indexOf("companyId:")+10, item.length());
                }
                if(item.contains("companyName:"))
                {
                    // 12 is the length of "companyName:", giving "Lab" in the example.
                    companyName=item.substring(item.indexOf("companyName:")+12, item.length());
                }
            }
        }

        LogHelper.d("blue","CaptureActivity.shareCompany, companyId = "+companyId,null);
        LogHelper.d("blue","CaptureActivity.shareCompany, companyName = "+companyName,null);

        if(!TextUtils.isEmpty(companyId)&&!TextUtils.isEmpty(companyName))
        {
            // The caller's list of existing shares is optional; when it is absent or empty, any
            // parsed company is accepted.
            ArrayList<ShareFriendInfo> companySharedEntities = (ArrayList<ShareFriendInfo>)getIntent().getSerializableExtra("companySharedEntities");
            if(companySharedEntities!=null&&companySharedEntities.size()>0) {
                for (ShareFriendInfo friendInfo : companySharedEntities) {
                    if (companyId.equals(friendInfo.getCompanyId())) {
                        if (!"1".equals(friendInfo.getDepositStatus())) {
                            showToast(StringIds.deposit_to_it_already);
                            resumeScanDelayed();
                            MethodTrace.exit(79253);
                            return;
                        }
                    }
                }
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("companyId",companyId);
            bundle.putString("companyName",companyName);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }else{
            showDecodeError();
        }
        MethodTrace.exit(79253);
    }

    /**
     * Posts a restart-scan message after two seconds, so the toast shown just before can be read.
     * onPause removes the message if the screen leaves first.
     */
    private void resumeScanDelayed()
    {
        MethodTrace.enter(79243);
            Message message = new Message();
            message.what = 101;
            handler.sendMessageDelayed(message, 2000);
        MethodTrace.exit(79243);
    }
    /**
     * Shared error path for any decode the current mode cannot use: a toast, then a delayed
     * restart.
     */
    private void showDecodeError()
    {
        MethodTrace.enter(79242);
        showToast(StringIds.decode_qr_error);
        resumeScanDelayed();
        MethodTrace.exit(79242);
    }
    @Override
    public void handleDecodeResult(final String rawResult, byte[] image, int width, int height) {
        MethodTrace.enter(79249);
        handleDecodeText(rawResult);
        MethodTrace.exit(79249);
    }

    /**
     * Routes decoded text by scanType and ends in the finish call at the bottom. Early returns
     * skip it: those that show an error and schedule a restart, and the one that defers work to
     * the handler.
     */
    public void handleDecodeText(final String rawResult) {
        MethodTrace.enter(79241);
        String result = rawResult;
        Intent intent;
        LogHelper.d("QRCode", "CaptureActivity.handleDecode, result:" + result, null);
        // An empty decode only shows a toast, then reaches the finish call below without setting a
        // result.
        if (result.equals("")) {
            Toast.makeText(this, "Scan failed!", Toast.LENGTH_SHORT).show();
        } else if (scanType != null && (scanType.contains("relateDevice") || scanType.contains("addDeviceKey"))) {
            try {
                DeviceRelateEncryptInfo deviceRelateEncryptInfo = JsonUtil.parseJSON(result, DeviceRelateEncryptInfo.class);

                if (StringUtils.isNullOrEmpty(deviceRelateEncryptInfo.getSn())
                        || deviceRelateEncryptInfo.getPswRst() == null) {
                    showDecodeError();
                    MethodTrace.exit(79241);
                    return;
                }
                intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("result", result);
                intent.putExtras(bundle);
                this.setResult(RESULT_OK, intent);
            } catch (Exception e) {
                showDecodeError();
                MethodTrace.exit(79241);
                return;
            }
        }else if(scanType!=null&&scanType.contains("shareCompany")) {
            handleShareCompany(result);
        }else if("homeDeviceShare".equals(scanType))
        {
            intent = new Intent();
            intent.putExtra("result",result);
            setResult(RESULT_OK, intent);
            finish();
        }
        else {
            // Computed on the raw text before the serial number is cut out, because the cut drops
            // the DT tag.
            boolean isDB = result.contains("DT:DB");
            // Keeps only the letters and digits that follow "SN:"; for example,
            // "DT:DB,SN:AB12C,PW:x" gives "AB12C" with isDB true. Text without "SN:" is used
            // unchanged.
            if (result.indexOf("SN:") != -1) {
                int end = result.length();
                for (int i = result.indexOf("SN:") + "SN:".length(); i < result.length(); ++i) {
                    if (!Character.isDigit(result.charAt(i)) && !Character.isLetter(result.charAt(i))) {
                        end = i;
                        break;
                    }
                }
                result = result.substring(result.indexOf("SN:") + "SN:".length(), end);
            }
            if (scanType!=null&&scanType.contains("deviceScan")) {
                // The returned map is read by fixed keys. -11 triggers the module error toast, and
                // -99 hands the text to the password screen. Lists under 0 and -1 that are both
                // empty mean nothing usable was imported.
                HashMap<Integer, List<Integer>> map = DeviceListCodec.getInstance().importDevicesFromCode(result,scanModuleType);
                if(map.containsKey(-11))
                {
                    showToastInfo(StringIds.capture_module_error,Toast.LENGTH_SHORT);
                    resumeScanDelayed();
                    MethodTrace.exit(79241);
                    return;
                }
                if (map.containsKey(-99)) {
                    // Deferred by 200 ms to the handler case that starts the password activity;
                    // this method returns here without calling finish.
                    Message message = new Message();
                    message.what = 103;
                    message.obj = result;
                    handler.sendMessageDelayed(message, 200);
                    MethodTrace.exit(79241);
                    return;
                }
                List<Integer> normalDevSNList = map.get(0);
                List<Integer> exceptionList = map.get(-1);
                if (normalDevSNList.isEmpty() && exceptionList.isEmpty()) {
                    LogHelper.i("info", "empty", null);
                    showToastInfo(StringIds.dev_qrcode_wrong_list, Toast.LENGTH_SHORT);
                    resumeScanDelayed();
                    MethodTrace.exit(79241);
                    return;
                }
                // Detaching the listener stops further camera decodes from arriving while this
                // accepted result is being returned.
                if (scannerView != null) {
                    scannerView.setHandleDecodeResuleListener(null);
                }
            }

            // Text that still contains commas is cut to its last field unless it has exactly four
            // fields; "a,b,c" becomes "c", while "a,b,c,d" is returned intact.
            if(result.contains(",")){
                if(result.split(",").length!=4)
                {
                    result = result.substring(result.lastIndexOf(",") + 1);
                }
            }

            intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result", result);
            bundle.putBoolean("isDB", isDB);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        LogHelper.d("QRCode", "CaptureActivity.handleDecode, result:" + result + ", exit...", null);
        finish();
        MethodTrace.exit(79241);
    }

    /**
     * Binds the views and wires the title flashlight and gallery icons. Then it reads
     * scanModuleType and scanType from the intent and sets titles, tips and button visibility for
     * each mode.
     */
    protected void initViews() {
        MethodTrace.enter(79240);
        TextView tv_title_center = (TextView) findViewById(ViewIds.title_center);
        TextView tvScanReminderTips = (TextView) findViewById(ViewIds.dev_qrcode_tips);
        scannerView = (DHScannerView) findViewById(ViewIds.dh_scanview);
        scannerView.setHandleDecodeResuleListener(this);
        final ImageView rightImage = (ImageView) findViewById(ViewIds.title_right_image);
        // The compatible provider decides whether the title flashlight is shown at all; some modes
        // below hide it again and show the bottom flashlight button instead.
        if(ProviderFactory.getCompatibleProvider().isTitleFlashlightHidden()) {
            rightImage.setVisibility(View.GONE);
        }else{
            rightImage.setVisibility(View.VISIBLE);
        }
        rightImage.setBackgroundResource(DrawableRes2.common_nav_flashlight_close_selector);
        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View view) {
                MethodTrace.enter(87214);
                MethodTrace.monitorOnClick(view);
                    // Uses the same state and torch call as the bottom flashlight button in
                    // onClick; only the way the icon changes differs.
                    flashlightOn = !flashlightOn;
                    scannerView.setTorch(flashlightOn);
                    int resId = flashlightOn ? DrawableRes2.common_nav_lighting_h : DrawableRes2.common_nav_flashlight_close_selector;
                    rightImage.setBackgroundResource(resId);
                MethodTrace.exit(87214);
                }
            });
            ImageView rightImage2 = (ImageView) findViewById(ViewIds.title_right_image2);
            rightImage2.setBackgroundResource(DrawableRes2.common_nav_picture_selector);
            rightImage2.setOnClickListener(this);

        flashlightButton = (ImageView) findViewById(ViewIds.scan_flashlight);
        flashlightButton.setOnClickListener(this);

        ImageView scanTipImg = (ImageView) findViewById(ViewIds.scanningarea_tip_img);

        // Read before scanning starts in onResume, so scanType is known before the first decode
        // arrives.
        scanModuleType = getIntent().getIntExtra("scanModuleType",-1);
        scanType = getIntent().getStringExtra("type");
        // Modes are matched by substring in this order and the first match wins. Anything
        // unmatched, a null type included, gets the default scan title and tips and no gallery
        // icon.
        if(scanType!=null&&scanType.contains("deviceScan")) {
            tv_title_center.setText(StringIds.dev_import_device_list);
            rightImage2.setVisibility(View.VISIBLE);
        }else if(scanType!=null&&scanType.contains("resetPwd")) {
            tv_title_center.setText(StringIds.more_reset_pwd);
            tvScanReminderTips.setText(StringIds.more_reset_pwd_tips2);
            rightImage2.setVisibility(View.GONE);
        }else if(scanType!=null&&scanType.contains("addDeviceKey")){
            tv_title_center.setText(StringIds.text_add_device_key);
            tvScanReminderTips.setText(StringIds.text_add_device_key_scan_tips);
            rightImage.setVisibility(View.GONE);
            rightImage2.setVisibility(View.VISIBLE);
			flashlightButton.setVisibility(View.VISIBLE);
        }else if(scanType!=null&&scanType.contains("resetDeviceKey")){
            tv_title_center.setText(StringIds.text_reset_device_key);
            tvScanReminderTips.setText(StringIds.text_reset_device_key_scan_tips);
            rightImage.setVisibility(View.GONE);
            rightImage2.setVisibility(View.VISIBLE);
            flashlightButton.setVisibility(View.VISIBLE);
        }else if(scanType!=null&&scanType.contains("relateDevice")){
            tv_title_center.setText(StringIds.text_scan_qrcode);
            tvScanReminderTips.setText(StringIds.text_bind_device_qrcode_tips1);
            rightImage2.setVisibility(View.GONE);
        }else if(scanType!=null&&scanType.contains("newResetPwd")) {
            tv_title_center.setText(StringIds.text_scan_qrcode);
            tvScanReminderTips.setText(StringIds.text_reset_device_qrcode_tips1);
            rightImage2.setVisibility(View.GONE);
        }else if(scanType!=null&&scanType.contains("shareCompany")){
            tv_title_center.setText(StringIds.device_module_device_scan_qr);
            tvScanReminderTips.setText("");
            rightImage.setVisibility(View.GONE);
            rightImage2.setVisibility(View.VISIBLE);
            scanTipImg.setVisibility(View.GONE);
            flashlightButton.setVisibility(View.VISIBLE);
        }else if("homeDeviceShare".equals(scanType)){
            tv_title_center.setText(StringIds.device_module_device_scan_qr);
            tvScanReminderTips.setText("");
            rightImage.setVisibility(View.GONE);
            rightImage2.setVisibility(View.VISIBLE);
            scanTipImg.setVisibility(View.GONE);
            flashlightButton.setVisibility(View.VISIBLE);
        }else{
            scanTipImg.setVisibility(View.VISIBLE);
            tv_title_center.setText(StringIds.dev_scan);
            tvScanReminderTips.setText(StringIds.add_devices_capture_tips);
            rightImage2.setVisibility(View.GONE);
        }

        backButton = (ImageView) findViewById(ViewIds.title_left_image);
        backButton.setBackgroundResource(DrawableRes2.title_btn_back);
        MethodTrace.exit(79240);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(79244);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == RESULT_OK) {
            if (data != null) {
                showProgressDialog(StringIds.common_msg_wait, false);
                // Resolving the file path and decoding a large bitmap run on a worker thread,
                // while the progress dialog shown above covers the wait.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(101580);
                        Uri uri = data.getData();
                        // Looks up the file path through the MediaStore DATA column. If the cursor
                        // is null or empty, or lacks the column, imagePath stays empty and
                        // decodeQrFromFile returns null.
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                        String imagePath = "";
                        if(cursor!=null){
                            int columnIndex = cursor.getColumnIndex(proj[0]);
                            if (cursor.moveToFirst() && columnIndex != -1) {
                                imagePath = cursor.getString(columnIndex);
                            }
                            cursor.close();
                        }
                        String result = null == decodeQrFromFile(imagePath) ? null : decodeQrFromFile(imagePath).getText();
                        LogHelper.d("blue", "result = " + result,null);
                        hideProgressDialog();
                        if (result != null) {
                            // Applies the same DeviceListCodec checks as the camera path, though
                            // here -99 is tested before -11.
                            if(scanType!=null&&scanType.contains("deviceScan")) {
                                HashMap<Integer, List<Integer>> map = DeviceListCodec.getInstance().importDevicesFromCode(result,scanModuleType);
                                if (map.containsKey(-99)) {
                                    Message message = new Message();
                                    message.what = 103;
                                    message.obj = result;
                                    handler.sendMessageDelayed(message, 200);
                                    MethodTrace.exit(101580);
                                    return;
                                }
                                if (map.containsKey(-11)) {
                                    showToastInfo(StringIds.capture_module_error, Toast.LENGTH_SHORT);
                                    resumeScanDelayed();
                                    MethodTrace.exit(101580);
                                    return;
                                }
                                List<Integer> normalDevSNList = map.get(0);
                                List<Integer> exceptionList = map.get(-1);
                                if (normalDevSNList.isEmpty() && exceptionList.isEmpty()) {
                                    LogHelper.i("info", "empty", null);
                                    showToastInfo(StringIds.dev_qrcode_wrong_list, Toast.LENGTH_SHORT);
                                    resumeScanDelayed();
                                    MethodTrace.exit(101580);
                                    return;
                                }
                                if (scannerView != null) {
                                    scannerView.setHandleDecodeResuleListener(null);
                                }
                            }
                            // Posted to the main-thread handler, which returns the text there or
                            // parses a share-company code.
                            Message message = new Message();
                            message.what = 102;
                            message.obj = result;
                            handler.sendMessage(message);
                        } else {
                            showToastInfo(StringIds.decode_qr_error, Toast.LENGTH_SHORT);
                        }
                        MethodTrace.exit(101580);
                    }
                }).start();
            }
        } else if (requestCode == 99
                && resultCode == 99) {
            finish();
        }
        MethodTrace.exit(79244);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(79251);
        MethodTrace.monitorOnClick(view);
        int id = view.getId();
        if (id == ViewIds.title_right_image2) {
            if (!HiPermission.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The permission tip text is formatted with the app name as its argument.
                String message = String.format(getString(StringIds.permission_storage_scan_picture_tips), AppUtils.getAppName(this));
                new CommonAlertDialog.Builder(this).setMessage(message).setPositiveButton(StringIds.common_setting, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(87911);
                        // Picking starts only once the permission is granted; a denial hides any
                        // progress dialog and shows the refusal toast.
                        HiPermission.create(CaptureActivity.this)
                                .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                    @Override
                                    public void onClose() {

                                    }

                                    @Override
                                    public void onFinish() {
                                    }

                                    @Override
                                    public void onDeny(String permission, int position) {
                                        MethodTrace.enter(86921);
                                        CaptureActivity.this.hideProgressDialog();
                                        CaptureActivity.this.showToast(StringIds.permission_refused_tips, Toast.LENGTH_SHORT);
                                        MethodTrace.exit(86921);
                                    }

                                    @Override
                                    public void onGuarantee(String permission, int position) {
                                        MethodTrace.enter(86922);
                                        pickImageFromGallery();
                                        MethodTrace.exit(86922);
                                    }
                                });
                        MethodTrace.exit(87911);
                    }
                }).setNegativeButton(StringIds.common_cancel, null).show();
            }else{
                pickImageFromGallery();
            }

        } else if (id == ViewIds.scan_flashlight) {
            // Uses the selected state to swap the button's icon, unlike the title flashlight,
            // which swaps its background resource.
            flashlightOn = !flashlightOn;
            scannerView.setTorch(flashlightOn);
            if (flashlightOn) {
                flashlightButton.setSelected(true);
            } else {
                flashlightButton.setSelected(false);
            }
        }
        MethodTrace.exit(79251);
    }

    @Override
    public void openCamerError() {
        MethodTrace.enter(79250);
        Toast.makeText(CaptureActivity.this,"Scan failed!",Toast.LENGTH_SHORT).show();
        MethodTrace.exit(79250);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(79236);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_camera);
        initViews();
        MethodTrace.exit(79236);
    }

    @Override
    protected void onResume() {
        MethodTrace.enter(79237);
        super.onResume();
        // Scanning restarts on every resume, matching the stopScanning call in onPause. The back
        // listener is set here rather than in initViews, and it only finishes, with no result set.
        scannerView.startScan();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(92445);
                MethodTrace.monitorOnClick(v);
                finish();
                MethodTrace.exit(92445);
            }
        });
        MethodTrace.exit(79237);
    }

    @Override
    protected void initLayout() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }



    @Override
    protected void onDestroy() {
        MethodTrace.enter(79239);
        // Stops the scanner's decode thread before the activity is torn down.
        scannerView.stopDecodeThread();
        super.onDestroy();
        MethodTrace.exit(79239);
    }

    @Override
    protected void onPause() {
        MethodTrace.enter(79238);
        super.onPause();
        // Removes pending delayed restarts, so a message posted before pausing cannot start the
        // camera while the screen is not visible.
        handler.removeMessages(101);

        scannerView.stopScanning();
        MethodTrace.exit(79238);
    }

}
