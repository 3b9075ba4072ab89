/*
 * Drives an add-device screen. It takes a scanned code, a typed serial or a picked gallery image,
 * and decides which view step comes next. Scanned text reaches open, which offers it to a batch
 * importer first and otherwise parses it with parseScanString. Typed serials enter through
 * startActivity, where checkSnBind chooses between a local path, a cloud bind query and a login
 * prompt. Gallery images go through launch, which decodes the file off the calling thread with
 * ZXing: first as a pure QR code, then with a multi-format reader. Every step reads and writes the
 * object returned by DeviceAddManager.getDeviceInfo(), and asynchronous model calls report back
 * through the Handler fields, which move the flow on.
 */
package add.device.presenter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.devicepresenter.DetailView;
import app.devicepresenter.IntentLaunchPresenter;
import app.device.add.DeviceAddManager;
import app.provider2.ProviderFactory;
import app.resources.strings.StringResources;
import diagnostics.MethodTrace;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mm.android.deviceaddbase.helper.DeviceBatchImporter;
import com.mm.android.deviceaddphone.dialog.UpgradeTipDialog;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.cloud.db.dao.AlarmPartDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SendBroadcastActionUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.zxing.decode.BitmapLuminanceSource;
import com.mm.android.mobilecommon.zxing.decode.DecodeFormatManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class ScanPresenter2<T extends DetailView,M extends DeviceAddManager> extends BasePresenter<T> implements IntentLaunchPresenter {

    /**
     * Runs the device queries (bind detail, online status, grey release) and the local existence
     * and limit lookups. Replies come back as messages to the handler passed into each call.
     */
    M model;
    /**
     * Used for dialogs, shared preferences, the content resolver in launch, and resource strings
     * in the bind handler.
     */
    Context context;
    /**
     * Needed only by isReady, which shows the upgrade tip through this fragment's child fragment
     * manager. When it is null, isReady returns false without showing anything.
     */
    private Fragment fragment;
    /**
     * Rebuilt each time checkSnBind takes the cloud-bind branch, and passed to queryDeviceDetail
     * as the reply target for that query.
     */
    private Handler bindHandler;

    /**
     * Receives the reply of model.checkGreyRelease from checkSnBind when no user is logged in. It
     * is bound to the looper of the thread that built the presenter, so the reply runs there. Code
     * 1 leads to the login prompt; any other code continues on the local path.
     */
    Handler loginCheckHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            MethodTrace.enter(20100);
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The progress dialog opened by checkSnBind is closed before the login dialog
                // appears, so the two are not on screen together.
                mView.get().hideProgressDialog();
                showLoginDialog();
            } else {
                handleLocalDevice();
            }
            MethodTrace.exit(20100);
        }
    };

    /**
     * Receives the replies of queryDeviceStatus and queryDeviceOnline sent from checkIsOnline, and
     * the replies of its own re-query in case 100.
     */
    Handler deviceHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(23048);
            // Runs for every message, so each reply closes the wait dialog. Case 100 opens it
            // again before querying once more.
            mView.get().hideProgressDialog();
            switch (msg.what) {
                case 0:
                    // For code 0, msg.obj must be a String. It is stored as the serial before
                    // showEdit so that the edit view can read it from the device info.
                    DeviceAddManager.getDeviceInfo().setSerial((String) msg.obj);
                    mView.get().showEdit();
                    break;
                case 100:
                    // Code 100 starts another online query with this same handler, so the next
                    // reply loops back here. The loop only ends when a code other than 100
                    // arrives.
                    mView.get().showProgressDialog(StringResources.common_msg_wait,false);
                    model.queryDeviceOnline(deviceHandler);
                    break;
                default:
                    // Any code other than 0 and 100 moves on to choosing the type-specific view.
                    handleDeviceTypeView();
                    break;
            }
            MethodTrace.exit(23048);
        }
    };

    /**
     * Handles message codes 101 to 103 and also runs the runnable that launch posts. That posting
     * is how a decode result from the worker thread reaches the view on this handler's looper.
     */
    Handler uiHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(30364);
            switch (msg.what) {
                case 101:
                    mView.get().showSave();
                    break;
                case 102:
                    // Passes 20000 as the duration argument, the same value open uses when the
                    // importer reports key 100.
                    mView.get().showToastInfo(StringResources.import_device_card_success, 20000);
                    mView.get().showWait();
                    break;
                case 103:
                    // Code 103 expects msg.obj to be a String, which is shown as the address.
                    mView.get().showAddress((String) msg.obj);
                    break;
                default:
                    break;
            }
            MethodTrace.exit(30364);
        }
    };

    public ScanPresenter2(T view, Context context, Fragment fragment) {
        super(view);
        MethodTrace.enter(20316);
        // The model is a plain DeviceAddManager cast to M. Device info itself is always reached
        // through the static DeviceAddManager.getDeviceInfo(), not through this instance.
        this.model = (M) new DeviceAddManager();
        this.context = context;
        this.fragment = fragment;

        LogHelper.d("blue","ScanPresenter Info = "+ DeviceAddManager.getDeviceInfo().toString(),null);

        MethodTrace.exit(20316);
    }

    /**
     * Copies every pixel into an int array of w*h entries (an 800x600 bitmap needs 480,000 ints).
     * It then binarizes with a global histogram and reads with QRCodeReader. Returns null on any
     * of the three checked ZXing exceptions, which lets decodeFromFile fall back to the
     * multi-format pass.
     */
    private Result decodeQrFromBitmap(Bitmap bmp) {
        MethodTrace.enter(20337);
        Hashtable<DecodeHintType, String> hst = new Hashtable<>();
        hst.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // PURE_BARCODE tells ZXing the image holds only the code with a plain border. cropQrBitmap
        // prepares template images in exactly that form.
        hst.put(DecodeHintType.PURE_BARCODE, "true");
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] pixels = new int[w * h];
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);
        RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        BinaryBitmap bitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        Result r = null;
        try {
            r = reader.decode(bitmap, hst);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(20337);
        return r;
    }

    /**
     * Returns null for a null or empty path, or when no bitmap can be decoded from the file.
     * Otherwise it returns the QR result, or the multi-format result when the QR pass finds
     * nothing.
     */
    private Result decodeFromFile(String path) {
        MethodTrace.enter(20331);
        if (TextUtils.isEmpty(path)) {
            MethodTrace.exit(20331);
            return null;
        }
        Bitmap bmp = null;
        // Files whose path carries the template marker are decoded at full size and cropped to the
        // code area. All other files are downsampled toward 800x800 to limit memory.
        if (isNewQrFormat(path)) {
            bmp = BitmapFactory.decodeFile(path);
            // BitmapFactory.decodeFile returns null for a file it cannot read, so the crop runs
            // only on a real bitmap.
            bmp = bmp == null ? null : cropQrBitmap(bmp);
        } else {
            bmp = decodeSampledBitmap(path, 800, 800);
        }
        if (bmp == null) {
            MethodTrace.exit(20331);
            return null;
        }
        Result r = decodeQrFromBitmap(bmp);
        if (r == null) {
            // The fallback reads the file again from its path at its own sample size, so it does
            // not depend on bmp.
            r = decodeWithMultiFormat(path);
        }
        // Recycled only after both decode attempts are done. The Result that is returned carries
        // text, not this bitmap.
        bmp.recycle();
        MethodTrace.exit(20331);
        return r;
    }

    /**
     * Two-pass decode. The first pass, with inJustDecodeBounds set, allocates no pixels and only
     * fills outWidth and outHeight. Those values choose inSampleSize, and the second pass decodes
     * at that reduced size. Returns null when the file cannot be decoded.
     */
    public static Bitmap decodeSampledBitmap(String file, int reqWidth, int reqHeight) {
        MethodTrace.enter(20338);
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);
        options.inSampleSize = calculateSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file, options);
        MethodTrace.exit(20338);
        return bitmap;
    }

    /**
     * Same two-pass pattern, but sized with the shift-based calculation. Used only by the
     * multi-format fallback, with a 400x400 target.
     */
    private Bitmap decodeSampledFileOneD(String file, int reqWidth, int reqHeight) {
        MethodTrace.enter(20333);
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);
        options.inSampleSize = calculateSampleSizeByShift(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file, options);
        MethodTrace.exit(20333);
        return bitmap;
    }

    /**
     * Local, non-cloud path. The stored info is marked as not cloud before any check. An already
     * known serial ends here with a toast; otherwise the flow goes on to handleDeviceType.
     */
    private void handleLocalDevice() {
        MethodTrace.enter(20324);
        LogHelper.d("blue","go local",null);
        DeviceAddManager.getDeviceInfo().setCloudMode(false);
        if (isDeviceExist()) {
            // The progress dialog must be closed here because no later step runs on this branch.
            mView.get().hideProgressDialog();
            mView.get().showToastInfo(StringResources.dev_msg_dev_exsit, 0);
        } else {
            handleDeviceType();
        }
        MethodTrace.exit(20324);
    }

    /**
     * Branches are tested in order and the first match wins. A type containing one of the two
     * prefixes stops first, then wired cameras get the cloud tip, and only then is the net kind
     * compared. For example, a wired camera whose net kind is smart config still gets the cloud
     * tip.
     */
    private void handleDeviceTypeView() {
        MethodTrace.enter(20330);
        // The type string returned by commitDeviceInfo on the info object is what the prefix
        // checks below test.
        final String devType = DeviceAddManager.getDeviceInfo().commitDeviceInfo();
        if (devType.contains(DeviceAddManager.vthPrefix) || devType.contains(DeviceAddManager.ascPrefix)) {
            mView.get().showStop();
        } else if (DeviceAddManager.getDeviceInfo().isWiredCamera()) {
            mView.get().showCloudTip();
        } else if (DeviceAddManager.getDeviceInfo().getNetKind() == DeviceAddManager.netKindWired) {
            mView.get().showStop();
        } else if (DeviceAddManager.getDeviceInfo().getNetKind() == DeviceAddManager.netKindSoftAp) {
            mView.get().showCloudTip();
        } else if (DeviceAddManager.getDeviceInfo().getNetKind() == DeviceAddManager.netKindSmartConfig) {
            mView.get().showFooter();
        } else {
            mView.get().showWarning();
        }
        MethodTrace.exit(20330);
    }

    // Extracts serial number, device type and security code from the supported scan formats.
    private void parseScanString(String scanString) {
        // Separators are tried in a fixed order: comma first, then semicolon, then colon. Text
        // with none of them is taken as the serial alone. A field that is never found stays "" and
        // is still written at the end, which overwrites any earlier type or security code.
        MethodTrace.enter(20318);
        LogHelper.d("blue", "scanString =" + scanString, null);
        String sn = "";
        String dt = "";
        String sc = "";
        // Trimming first keeps surrounding whitespace from shifting the brace removal below.
        scanString = scanString.trim();
        // Text that contains both commas and semicolons is always split on commas.
        if (scanString.contains(",")) {
            if (scanString.contains("{")) {
                // Drops exactly the first and last character. For example, "{SN:AB12,DT:X9}"
                // becomes "SN:AB12,DT:X9", which splits into sn "AB12" and dt "X9".
                scanString = scanString.substring(1, scanString.length() - 1);
                String[] array = scanString.split(",");
                boolean showIndexFlag = false;
                boolean showFlag = false;
                // Every item is checked against every key. Each match overwrites the earlier
                // value, so whichever SN: or DeviceID: item comes last sets the serial.
                for (String item : array) {
                    if (item.contains("SN:")) {
                        // The value is everything after the key up to the end of the item, so
                        // spaces inside the item are kept.
                        sn = item.substring(item.indexOf("SN:") + 3, item.length());
                    }
                    if (item.contains("DeviceID:")) {
                        sn = item.substring(item.indexOf("DeviceID:") + "DeviceID:".length(), item.length());
                    }
                    if (item.contains("DT:")) {
                        dt = item.substring(item.indexOf("DT:") + 3, item.length());
                    }
                    if (item.contains("SC:")) {
                        sc = item.substring(item.indexOf("SC:") + 3, item.length());
                    }
                    if (item.contains("INDEX:")) {
                        String index = item.substring(item.indexOf("INDEX:") + "INDEX:".length(), item.length());
                        LogHelper.d("blue", "INDEX = " + index, null);
                        DeviceAddManager.getDeviceInfo().setIndex(index);
                        showIndexFlag = true;
                    }
                    if (item.contains("SHOW:")) {
                        String showValue = item.substring(item.indexOf("SHOW:") + "SHOW:".length(), item.length());
                        LogHelper.d("blue", "SHOW = " + showValue, null);
                        DeviceAddManager.getDeviceInfo().setShowValue(showValue);
                        showFlag = true;
                    }
                }
                // Part mode 1 is set only when both INDEX and SHOW were seen. In that case the
                // type becomes vtoPrefix, whatever a DT field held.
                if (showIndexFlag && showFlag) {
                    DeviceAddManager.getDeviceInfo().setPartMode(1);
                    dt = DeviceAddManager.vtoPrefix;
                }
            } else {
                String[] array = scanString.split(",");
                // Four fields are read as serial, model code, check code and index, and the type
                // is fixed to vtoPrefix. Two fields are read type first: "T1,SN9" gives dt "T1"
                // and sn "SN9". Any other count only logs, and sn and dt stay "".
                if (array.length == 4) {
                    sn = array[0];
                    DeviceAddManager.getDeviceInfo().setModelCode(array[1]);
                    DeviceAddManager.getDeviceInfo().setCheckCode(array[2]);
                    DeviceAddManager.getDeviceInfo().setIndex(array[3]);
                    dt = DeviceAddManager.vtoPrefix;
                } else if (array.length == 2) {
                    sn = array[1];
                    dt = array[0];
                } else {
                    LogHelper.d("blue","unknown scanString",null);
                }
            }
        }else if (scanString.contains(";")) {
            // The first and last characters are dropped here as well. Only SN and DT are read, so
            // the security code stays "".
            scanString = scanString.substring(1, scanString.length() - 1);
            String[] array = scanString.split(";");
            for (String item : array) {
                if (item.contains("SN:")) {
                    sn = item.substring(item.indexOf("SN:") + 3, item.length());
                }
                if (item.contains("DT:")) {
                    dt = item.substring(item.indexOf("DT:") + 3, item.length());
                }
            }
        } else if (scanString.contains(":")) {
            // With braces, both serial and type take the second piece: "{K:V}" becomes "K:V", and
            // both are set to "V".
            if (scanString.contains("{")) {
                scanString = scanString.substring(1, scanString.length() - 1);
                String[] array = scanString.split(":");
                sn = array[1];
                dt = array[1];
            } else {
                // "SN9:T1" gives sn "SN9" and dt "T1". Any further colon pieces are ignored.
                String[] array = scanString.split(":");
                sn = array[0];
                dt = array[1];
            }
        } else {
            sn = scanString;
        }
        // All three fields are written on every call, including empty ones.
        DeviceAddManager.getDeviceInfo().setDeviceType(dt);
        DeviceAddManager.getDeviceInfo().setSn(sn);
        DeviceAddManager.getDeviceInfo().setSecurityCode(sc);
        LogHelper.d("blue", "SN = " + sn, null);
        LogHelper.d("blue", "DT = " + dt, null);
        LogHelper.d("blue", "SC = " + sc, null);
        MethodTrace.exit(20318);
    }

    /**
     * Decides how a serial is added. A logged-in user goes either to the alarm-part checks (when
     * an existing entity is cloud-only) or to a region-based local path or cloud bind query. A
     * logged-out user goes to the grey-release check or straight to the local path.
     */
    private void checkSnBind(String sn) {
        MethodTrace.enter(20323);
        // The wait dialog opens first. Branches that end here close it; the others leave it open
        // for the step they hand off to.
        mView.get().showProgressDialog(StringResources.common_msg_wait,false);
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getLoginName())) {
            // Adding to an existing cloud-only entity first rejects a serial already stored as an
            // alarm part. Login type 101 then checks the part limit against the entity's SN; other
            // login types get the not-supported toast.
            if (DeviceAddManager.getDeviceInfo().getDeviceEntity() != null && DeviceAddManager.getDeviceInfo().isCloudOnly()) {
                if (isAlarmPartExist()) {
                    mView.get().hideProgressDialog();
                    mView.get().showToastInfo(StringResources.part_exit, Toast.LENGTH_SHORT);
                } else {
                    if (ProviderFactory.getAppProvider().getLoginType() == 101) {
                        if (model.isAlarmPartLimitReached(DeviceAddManager.getDeviceInfo().getDeviceEntity().getSN())) {
                            mView.get().hideProgressDialog();
                            mView.get().showToastInfo(StringResources.detector_max_limit, Toast.LENGTH_SHORT);
                        } else {
                            mView.get().hideDialog();
                        }
                    } else {
                        mView.get().hideProgressDialog();
                        mView.get().showToastInfo(StringResources.cloud_add_device_not_support, Toast.LENGTH_SHORT);
                    }
                }
            } else {
                // The country is read from a preferences file; a missing key gives "", which never
                // matches and so leads to the cloud branch.
                String country = context.getSharedPreferences("is_first_select_country", Context.MODE_PRIVATE).getString("isFirstSelectCountry", "");
                // The local path is taken only for country "CA" or "US", with bind mode 0, and
                // when the device is not cloud-only.
                if ((country.equals("CA") || country.equals("US")) && DeviceAddManager.getDeviceInfo().getBindMode() == 0 && !DeviceAddManager.getDeviceInfo().isCloudOnly()) {
                    handleLocalDevice();
                } else {
                    LogHelper.d("blue","go cloud checkSNBind",null);
                    // Cloud mode is set before either cloud branch, so later steps see the device
                    // as cloud.
                    DeviceAddManager.getDeviceInfo().setCloudMode(true);
                    if (DeviceAddManager.getDeviceInfo().isCloudOnly()) {
                        if (isAlarmPartExist()) {
                            mView.get().hideProgressDialog();
                            mView.get().showToastInfo(StringResources.part_exit, Toast.LENGTH_SHORT);
                        } else {
                            if (ProviderFactory.getAppProvider().getLoginType() == 101) {
                                mView.get().hideDialog();
                            } else {
                                mView.get().hideProgressDialog();
                                mView.get().showToastInfo(StringResources.cloud_add_device_not_support, Toast.LENGTH_SHORT);
                            }
                        }
                    } else {
                        // Created on the current thread's looper. The query reply arrives in
                        // handleBusiness.
                        bindHandler = new LCBusinessHandler(context, Looper.myLooper()) {
                            @Override
                            public void handleBusiness(Message msg) {
                                MethodTrace.enter(18546);
                                final String bindByme = "bindByMe";
                                final String bindByOther = "bindByOther";
                                final String unbind = "unbind";
                                // Code 20000 with a data bundle is the success reply. Any other
                                // code goes to the else branch below.
                                if (msg.what == 20000) {
                                    Bundle mBundle = msg.getData();
                                    if (mBundle != null) {
                                        String bindStatus = (String) mBundle.get("BindStatus");
                                        String bindAcount = (String) mBundle.get("BindAcount");
                                        String deviceModel = mBundle.getString("deviceModel");
                                        String rtspPort = mBundle.getString("rtspPort");

                                        // Model, port, ability and hwid are stored before the
                                        // status check, so they are saved even when the device
                                        // turns out to be bound.
                                        DeviceAddManager.getDeviceInfo().setDeviceModel(deviceModel);
                                        if (!TextUtils.isEmpty(rtspPort)) {
                                            // The port is parsed only when the bundle holds a
                                            // non-empty string.
                                            DeviceAddManager.getDeviceInfo().setRtspPort(Integer.parseInt(rtspPort));
                                        }
                                        String ability = mBundle.getString("ability");
                                        DeviceAddManager.getDeviceInfo().setAbility(ability);

                                        String hwid = mBundle.getString("hwid");
                                        DeviceAddManager.getDeviceInfo().setHwid(hwid);
                                        // The model resolved here is used below only to decide
                                        // whether to replace the stored device type.
                                        String devType = DeviceAddManager.getDeviceInfo().resolveModel(deviceModel, hwid);

                                        LogHelper.d("blue", "bindStatus:" + bindStatus + "--bindAcount:" + bindAcount, null);

                                        // Status strings are compared case-insensitively. A device
                                        // already bound by this user ends the flow with a toast.
                                        if (bindByme.equalsIgnoreCase(bindStatus)) {
                                            mView.get().showToastInfo(StringResources.add_device_bound_by_self, Toast.LENGTH_SHORT);
                                            mView.get().hideProgressDialog();
                                        } else if (bindByOther.equalsIgnoreCase(bindStatus)) {
                                            String model = context.getResources().getString(StringResources.cloud_add_device_bind_by_others_new);
                                            try {
                                                LogHelper.d("blue", "bind user = bindAcount " + bindAcount, null);
                                                // A "c_" prefix is removed before formatting, so
                                                // "c_12345" is shown as "12345". A null account
                                                // throws from startsWith, which lands in the catch
                                                // and shows the generic repeat message.
                                                bindAcount = bindAcount.startsWith("c_") ? String.format(model, bindAcount.substring(2)) : String.format(model, bindAcount);
                                                mView.get().showModel(bindAcount);
                                            } catch (Exception e) {
                                                mView.get().showModel(context.getResources().getString(StringResources.cloud_add_device_bind_repeat));
                                            }
                                            mView.get().hideProgressDialog();
                                        } else if (unbind.equalsIgnoreCase(bindStatus)) {
                                            // The stored type is replaced only when the resolved
                                            // type contains one of the listed constants, or the
                                            // info reports itself bindable. Otherwise the type
                                            // from the scan stays.
                                            if (!TextUtils.isEmpty(devType) && (devType.contains(DeviceAddManager.db11Model) || devType.contains(DeviceAddManager.ds11Model) || devType.contains(DeviceAddManager.ipcL26Model) || devType.contains(DeviceAddManager.w452adModel) || devType.contains(DeviceAddManager.ipcC26eModel) || devType.contains(DeviceAddManager.vthPrefix) || devType.contains(DeviceAddManager.ascPrefix) || devType.contains(DeviceAddManager.savHa849haeModel) || devType.contains(DeviceAddManager.savHa849hapeModel) || devType.contains(DeviceAddManager.savHa849hanModel) || devType.contains(DeviceAddManager.arc3000hModel) || devType.contains(DeviceAddManager.db6iModel) || DeviceAddManager.getDeviceInfo().isBindable())) {
                                                DeviceAddManager.getDeviceInfo().setDeviceType(devType);
                                            }
                                            // isReady returns true only after it has shown a
                                            // dialog and committed the info, so the flow stops
                                            // here.
                                            if (isReady()) {
                                                mView.get().hideProgressDialog();
                                                MethodTrace.exit(18546);
                                                return;
                                            }
                                            // Otherwise the flow continues to the type choice or
                                            // the online check.
                                            handleDeviceType();
                                        } else {
                                            // A status that matches none of the three known
                                            // strings is handled exactly like "unbind".
                                            if (!TextUtils.isEmpty(devType) && (devType.contains(DeviceAddManager.db11Model) || devType.contains(DeviceAddManager.ds11Model) || devType.contains(DeviceAddManager.ipcL26Model) || devType.contains(DeviceAddManager.w452adModel) || devType.contains(DeviceAddManager.ipcC26eModel) || devType.contains(DeviceAddManager.vthPrefix) || devType.contains(DeviceAddManager.ascPrefix) || devType.contains(DeviceAddManager.savHa849haeModel) || devType.contains(DeviceAddManager.savHa849hapeModel) || devType.contains(DeviceAddManager.savHa849hanModel) || devType.contains(DeviceAddManager.arc3000hModel) || devType.contains(DeviceAddManager.db6iModel) || DeviceAddManager.getDeviceInfo().isBindable())) {
                                                DeviceAddManager.getDeviceInfo().setDeviceType(devType);
                                            }
                                            if (isReady()) {
                                                mView.get().hideProgressDialog();
                                                MethodTrace.exit(18546);
                                                return;
                                            }
                                            handleDeviceType();
                                        }
                                    } else {
                                        // A success code without a bundle is treated as a failed
                                        // connection.
                                        LogHelper.d("blue", "checkSNHandler data is null:", null);
                                        mView.get().hideProgressDialog();
                                        mView.get().showToastInfo(StringResources.device_add_scan_connect_failed, Toast.LENGTH_SHORT);
                                    }
                                } else {
                                    // For error arg1 2027 a login-out broadcast is sent instead of
                                    // the connection-failed toast.
                                    if (msg.arg1 == 2027) {
                                        SendBroadcastActionUtil.sendLoginOutAction(context, msg.arg1);
                                    } else {
                                        mView.get().hideProgressDialog();
                                        mView.get().showToastInfo(StringResources.device_add_scan_connect_failed, Toast.LENGTH_SHORT);
                                    }
                                }
                                MethodTrace.exit(18546);
                            }
                        };
                        // The reply to this query arrives in the bindHandler built just above.
                        model.queryDeviceDetail(sn, bindHandler);
                    }
                }
            }
        } else {
            // When the user is not logged in but cloud is enabled, the grey-release check replies
            // to loginCheckHandler. Otherwise the local path starts right away.
            if (ProviderFactory.getDmssLocalDataProvider().isCloudEnabled()) {
                model.checkGreyRelease(context, loginCheckHandler, sn);
            } else {
                handleLocalDevice();
            }
        }
        MethodTrace.exit(20323);
    }

    /**
     * Builds a non-cancelable dialog, so only its two buttons close it. Confirming starts a login
     * with the stored account name and opens the login screen; cancelling commits any pending info
     * and returns to the header view.
     */
    private void showLoginDialog() {
        MethodTrace.enter(20320);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        builder.setMessage(StringResources.add_device_only_account_unlogined_tips);
        builder.setCancelable(false)
                .setPositiveButton(StringResources.door_db_tip_go_login, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(28315);
                        String name = ProviderFactory.getAppProvider().getAccountName();
                        String os_info = UIUtils.getAppVersionName(context);
                        // The arguments passed are the stored account name, "phone", three empty
                        // strings, the app version name and 1.
                        ProviderFactory.getSaasProvider().login(name, "phone", "", "", "", os_info, 1);

                        String[] accountPair = ProviderFactory.getUserProvider().getAccountPair();
                        // Reads elements 0 and 1 of the account pair, so the provider must return
                        // at least two entries.
                        ProviderFactory.getAppProvider().saveAccount(accountPair[0], accountPair[1]);
                        // Tablets and phones are routed to different login screens. Only the phone
                        // route adds the int extra "from" = 11, and both routes use greenChannel.
                        if (ProviderFactory.getDmssCompatibleProvider().isPad()) {
                            com.alibaba.android.arouter.facade.Postcard routeBuilder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/UserModule/activity/UserLoginContainActivity_pad");
                            routeBuilder.greenChannel();
                            routeBuilder.navigation(context);
                        } else {
                            com.alibaba.android.arouter.facade.Postcard routeBuilder = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/UserModule/activity/UserLoginActivity");
                            routeBuilder.withInt("from", 11);
                            routeBuilder.greenChannel();
                            routeBuilder.navigation(context);
                        }
                        MethodTrace.exit(28315);
                    }
                })
                .setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(28014);
                        // Pending info is committed before the dialog closes and the view returns
                        // to the header.
                        if (DeviceAddManager.getDeviceInfo().isPending()) {
                            DeviceAddManager.commitDeviceInfo();
                        }
                        dialog.cancel();
                        mView.get().showHeader();
                        MethodTrace.exit(28014);
                    }
                }).show();
        MethodTrace.exit(20320);
    }

    /**
     * The result depends only on the path: true when it contains "new_qr_173_". For example,
     * "/dcim/new_qr_173_a.png" gives true and "/dcim/qr.png" gives false.
     */
    private boolean isNewQrFormat(String path) {
        MethodTrace.enter(20335);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (path.contains("new_qr_173_")) {
            MethodTrace.exit(20335);
            return true;
        }
        MethodTrace.exit(20335);
        return false;
    }

    /**
     * Module -1 means no module is known yet, so the user is asked to choose a device type. Any
     * other value goes to the online check, which continues through deviceHandler.
     */
    public void handleDeviceType() {
        MethodTrace.enter(20327);
        LogHelper.d("blue", "handleDevType getDeviceModule = " + DeviceAddManager.getDeviceInfo().getDeviceModule(), null);
        if (DeviceAddManager.getDeviceInfo().getDeviceModule() == -1) {
            mView.get().hideProgressDialog();
            mView.get().showDeviceTypeChoice();
        } else {
            checkIsOnline();
        }
        MethodTrace.exit(20327);
    }

    @Override
    public void startActivity(Context context, String sn, String sc) {
        MethodTrace.enter(20322);
        if (isOnline()) {
            MethodTrace.exit(20322);
            return;
        }
        {
            LogHelper.d("blue", "handleSN", null);
            // An empty serial and one shorter than eight characters get different toasts.
            // "ABC1234" (7 characters) is rejected, while "ABC12345" goes on. The security code is
            // stored as given.
            if (sn.length() == 0) {
                mView.get().showToastInfo(StringResources.dev_msg_sn_null,0);
                MethodTrace.exit(20322);
                return;
            }
            if (sn.length() < 8) {
                mView.get().showToastInfo(StringResources.device_sn_not_exist,0);
                MethodTrace.exit(20322);
                return;
            }
            DeviceAddManager.getDeviceInfo().setSn(sn);
            DeviceAddManager.getDeviceInfo().setSecurityCode(sc);
            checkSnBind(sn);
        }
        MethodTrace.exit(20322);
    }

    /**
     * Cloud devices are asked for their status and others for their online state. Both replies go
     * to deviceHandler.
     */
    public void checkIsOnline() {
        MethodTrace.enter(20328);
        LogHelper.d("blue","checkIsOnline isCloud = "+DeviceAddManager.getDeviceInfo().isCloud(),null);
        if (DeviceAddManager.getDeviceInfo().isCloud()) {
            model.queryDeviceStatus(deviceHandler);
        } else {
            model.queryDeviceOnline(deviceHandler);
        }
        MethodTrace.exit(20328);
    }

    @Override
    public boolean isReady() {
        MethodTrace.enter(20321);
        LogHelper.d("blue", "handleImouLcAccount", null);
        if (fragment == null) {
            MethodTrace.exit(20321);
            return false;
        }
        // Only a logged-in user whose device needs the account type is checked here. Everyone else
        // gets false.
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getLoginName()) && DeviceAddManager.getDeviceInfo().needsLcAccount()) {
            // Login type 100 splits on registration: registered users get the register-again
            // dialog, unregistered users get the upgrade tip. Other login types fall through to
            // false.
            if (ProviderFactory.getAppProvider().isRegistered() && ProviderFactory.getAppProvider().getLoginType() == 100) {
                final CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context)
                        .setMessageTitle(StringResources.account_register_again)
                        .setMessage(StringResources.account_register_again_tip)
                        .setCancelable(false)
                        .setPositiveButton(StringResources.go_user_pwd_login_register, new CommonAlertDialog.OnClickListener() {
                            @Override
                            public void onClick(CommonAlertDialog dialog, int which) {
                                MethodTrace.enter(28012);
                                SendBroadcastActionUtil.sendLoginOutAndGoRegisterAction(context, -1);
                                MethodTrace.exit(28012);
                            }
                        })
                        .setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                            // The cancel listener does nothing beyond what the dialog itself does
                            // on a button press.
                            @Override
                            public void onClick(CommonAlertDialog dialog, int which) {

                            }
                        });
                builder.showTitle(true);
                builder.show();
                // Info is committed before returning true, in both dialog branches.
                DeviceAddManager.commitDeviceInfo();
                MethodTrace.exit(20321);
                return true;
            } else if (!ProviderFactory.getAppProvider().isRegistered() && ProviderFactory.getAppProvider().getLoginType() == 100) {
                UpgradeTipDialog noticeDialog = new UpgradeTipDialog();
                noticeDialog.show(fragment.getChildFragmentManager(), "upgrade_tip");
                DeviceAddManager.commitDeviceInfo();
                MethodTrace.exit(20321);
                return true;
            }
        }
        MethodTrace.exit(20321);
        return false;
    }

    @Override
    public boolean isOnline() {
        MethodTrace.enter(20319);
        final boolean bNeedCloudAccount = OEMMoudle.instance().isNeedCloudAccount();
        if (!bNeedCloudAccount) {
            MethodTrace.exit(20319);
            return false;
        } else if (TextUtils.isEmpty(ProviderFactory.getUserProvider().getLoginName())) {
            if (DeviceAddManager.getDeviceInfo().isWiredCamera() || DeviceAddManager.getDeviceInfo().isCloudOnly()) {
                showLoginDialog();
                MethodTrace.exit(20319);
                return true;
            }
        }
        MethodTrace.exit(20319);
        return false;
    }

    @Override
    public void open(String scanString) {
        MethodTrace.enter(20317);
        // Only the exact empty string is caught here. Whitespace-only text goes to the importer.
        if (scanString.equals("")) {
            mView.get().showToastInfo("Scan failed!",Toast.LENGTH_SHORT);
        } else {
            HashMap<Integer, List<Integer>> resultMap = DeviceBatchImporter.getInstance().importDevices(scanString);
            if (resultMap.containsKey(-99)) {
                // Key -99 shows the raw scan text as an address without parsing it.
                mView.get().showAddress(scanString);
            } else if (resultMap.containsKey(-100)){
                // Key -100 parses the text. When an existing entity is present, it then checks
                // that the scanned part type is supported.
                parseScanString(scanString);
                DeviceEntity deviceEntity = DeviceAddManager.getDeviceInfo().getDeviceEntity();
                if(deviceEntity != null) {
                    // An empty committed type skips the support check and shows the serial
                    // directly.
                    String type = DeviceAddManager.getDeviceInfo().commitDeviceInfo();
                    if (!TextUtils.isEmpty(type)) {
                        DeviceCaps caps = Gsoner.getInstance().fromJson(deviceEntity.getCaps(), DeviceCaps.class);
                        if (caps != null) {
                            List<String> supSensorList = caps.getSupSensorType();
                            // A null list from caps becomes an empty list. The four fixed names
                            // are then appended, so they are always accepted.
                            supSensorList = supSensorList == null ? new ArrayList<String>() : supSensorList;
                            supSensorList.add("ARD323-W2");
                            supSensorList.add("ARD1233-W2");
                            supSensorList.add("ARA12-W2");
                            supSensorList.add("ARA24-W2");
                            // The type is shortened to the first model constant it contains, in
                            // this order. A type containing none of them is kept as it is.
                            if (type.contains(DeviceAddManager.ard323Model)) {
                                type = DeviceAddManager.ard323Model;
                            } else if (type.contains(DeviceAddManager.ard1233Model)) {
                                type = DeviceAddManager.ard1233Model;
                            } else if (type.contains(DeviceAddManager.ara12Model)) {
                                type = DeviceAddManager.ara12Model;
                            } else if (type.contains(DeviceAddManager.ara24Model)) {
                                type = DeviceAddManager.ara24Model;
                            } else if (type.contains(DeviceAddManager.ara13Model)) {
                                type = DeviceAddManager.ara13Model;
                            } else if (type.contains(DeviceAddManager.ara43Model)) {
                                type = DeviceAddManager.ara43Model;
                            } else if (type.contains(DeviceAddManager.arm310Model)) {
                                type = DeviceAddManager.arm310Model;
                            } else if (type.contains(DeviceAddManager.ard821Model)) {
                                type = DeviceAddManager.ard821Model;
                            } else if (type.contains(DeviceAddManager.ark30tModel)) {
                                type = DeviceAddManager.ark30tModel;
                            } else if (type.contains(DeviceAddManager.hySa21aModel)) {
                                type = DeviceAddManager.hySa21aModel;
                            } else if (type.contains(DeviceAddManager.ard822Model)) {
                                type = DeviceAddManager.ard822Model;
                            } else if (type.contains(DeviceAddManager.ard1731Model)) {
                                type = DeviceAddManager.ard1731Model;
                            } else if (type.contains(DeviceAddManager.arm7012Model)) {
                                type = DeviceAddManager.arm7012Model;
                            } else if (type.contains(DeviceAddManager.arm7011Model)) {
                                type = DeviceAddManager.arm7011Model;
                            }
                            boolean isSupport = false;
                            // A type counts as supported when any list entry contains it as a
                            // substring, so the entry "ARA12-W2" accepts both "ARA12" and
                            // "ARA12-W2".
                            for (String o : supSensorList) {
                                if (!TextUtils.isEmpty(type) && o.contains(type)) {
                                    isSupport = true;
                                    break;
                                }
                            }
                            if(isSupport) {
                                mView.get().showSerial(DeviceAddManager.getDeviceInfo().getSerial());
                            } else {
                                // An unsupported part gets a toast through the application
                                // context, and the device type is cleared to "".
                                Toast.makeText(context.getApplicationContext(), StringResources.device_add_part_type_error,
                                        Toast.LENGTH_SHORT).show();
                                DeviceAddManager.getDeviceInfo().setDeviceType("");
                            }
                        } else {
                            // Without caps, only the four fixed names are accepted.
                            List<String> supSensorList = new ArrayList<String>();
                            supSensorList.add("ARD323-W2");
                            supSensorList.add("ARD1233-W2");
                            supSensorList.add("ARA12-W2");
                            supSensorList.add("ARA24-W2");
                            if (type.contains(DeviceAddManager.ard323Model)) {
                                type = DeviceAddManager.ard323Model;
                            } else if (type.contains(DeviceAddManager.ard1233Model)) {
                                type = DeviceAddManager.ard1233Model;
                            } else if (type.contains(DeviceAddManager.ara12Model)) {
                                type = DeviceAddManager.ara12Model;
                            } else if (type.contains(DeviceAddManager.ara24Model)) {
                                type = DeviceAddManager.ara24Model;
                            } else if (type.contains(DeviceAddManager.ara13Model)) {
                                type = DeviceAddManager.ara13Model;
                            } else if (type.contains(DeviceAddManager.ara43Model)) {
                                type = DeviceAddManager.ara43Model;
                            } else if (type.contains(DeviceAddManager.arm310Model)) {
                                type = DeviceAddManager.arm310Model;
                            } else if (type.contains(DeviceAddManager.ard821Model)) {
                                type = DeviceAddManager.ard821Model;
                            } else if (type.contains(DeviceAddManager.ark30tModel)) {
                                type = DeviceAddManager.ark30tModel;
                            } else if (type.contains(DeviceAddManager.hySa21aModel)) {
                                type = DeviceAddManager.hySa21aModel;
                            } else if (type.contains(DeviceAddManager.ard822Model)) {
                                type = DeviceAddManager.ard822Model;
                            } else if (type.contains(DeviceAddManager.ard1731Model)) {
                                type = DeviceAddManager.ard1731Model;
                            } else if (type.contains(DeviceAddManager.arm7012Model)) {
                                type = DeviceAddManager.arm7012Model;
                            } else if (type.contains(DeviceAddManager.arm7011Model)) {
                                type = DeviceAddManager.arm7011Model;
                            }
                            boolean isSupport = false;
                            for (String o : supSensorList) {
                                // The type is non-empty here because of the check on the committed
                                // type above.
                                if (o.contains(type)) {
                                    isSupport = true;
                                    break;
                                }
                            }
                            if(isSupport) {
                                mView.get().showSerial(DeviceAddManager.getDeviceInfo().getSerial());
                            } else {
                                Toast.makeText(context.getApplicationContext(), StringResources.device_add_part_type_error,
                                        Toast.LENGTH_SHORT).show();
                                DeviceAddManager.getDeviceInfo().setDeviceType("");
                            }
                        }
                    } else {
                        mView.get().showSerial(DeviceAddManager.getDeviceInfo().getSerial());
                    }
                } else {
                    mView.get().showSerial(DeviceAddManager.getDeviceInfo().getSerial());
                }
            } else if (resultMap.containsKey(100)){
                // Key 100 means the importer handled the text as a batch import, so no parsing
                // takes place.
                mView.get().showToastInfo(StringResources.import_device_card_success, 20000);
                mView.get().showWait();
            } else {
                // When the importer returns none of the three keys, the text is parsed as a single
                // device.
                parseScanString(scanString);
                mView.get().showSerial(DeviceAddManager.getDeviceInfo().getSerial());
            }
        }
        MethodTrace.exit(20317);
    }

    /**
     * Returns false without any lookup when no user is logged in. Otherwise it looks up the
     * current serial in the alarm-part table of that account.
     */
    public boolean isAlarmPartExist() {
        MethodTrace.enter(20326);
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getLoginName())) {
            // The DAO instance is chosen by the user name that getUsername(3) returns.
            AlarmPartDao alarmPartDao = AlarmPartDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            boolean exist = alarmPartDao.existAlarmPartBySn(DeviceAddManager.getDeviceInfo().getSerial());
            MethodTrace.exit(20326);
            return exist;
        }
        MethodTrace.exit(20326);
        return false;
    }

    /**
     * Asks the model whether a device with the stored serial already exists.
     */
    public boolean isDeviceExist() {
        MethodTrace.enter(20325);
        boolean exist = model.isDevExistBySn(DeviceAddManager.getDeviceInfo().getSerial());
        MethodTrace.exit(20325);
        return exist;
    }

    /**
     * Decoding runs on a new thread. hideProgressDialog, showName and the error toast are posted
     * to uiHandler. A null cursor leaves the path empty, which
     * decodeFromFile turns into a failed decode.
     */
    @Override
    public void launch(Intent data) {
        MethodTrace.enter(20329);
        // The wait dialog opens on the calling thread before the worker starts. The posted
        // runnable closes it.
        mView.get().showProgressDialog(StringResources.common_msg_wait,false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(29760);
                Uri selectedImg     = data.getData();
                String[] filePathColumn  	= {MediaStore.Images.Media.DATA};
                // The content resolver query runs on the worker thread, so the file lookup does
                // not block the caller.
                Cursor cursor   			= context.getContentResolver().query(selectedImg, filePathColumn, null, null, null);
                String imgPath        = "";
                if (null != cursor) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    // The image path is read from the first row of the result.
                    imgPath        	= cursor.getString(columnIndex);
                    cursor.close();
                }
                Result r = decodeFromFile(imgPath);
                // Copied into a final local variable so the posted runnable can capture it.
                final String result = null == r ? null : r.getText();
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.enter(22802);
                        mView.get().hideProgressDialog();
                        if (null != result) {
                            mView.get().showName(result);
                        } else {
                            mView.get().showToastInfo(StringResources.decode_qr_error, 0);
                        }
                        MethodTrace.exit(22802);
                    }
                });
                MethodTrace.exit(29760);
            }
        }).start();

        MethodTrace.exit(20329);
    }

    // Draws only the code area of the template image onto a white canvas.
    public Bitmap cropQrBitmap(Bitmap bitmap) {
        MethodTrace.enter(20336);
        // Drawing works from a mutable ARGB_8888 copy, so the caller's bitmap is never drawn on.
        Bitmap myBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = myBitmap.getWidth();
        int height = myBitmap.getHeight();
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas mCanvas = new Canvas(resultBitmap);
        // The canvas is filled white before clipping, so the area outside the clip stays white and
        // frames the code for the pure-barcode decode.
        mCanvas.drawARGB(0xFF, 0xFF, 0xFF, 0xFF);
        // Edges are fixed fractions of a 287x407 layout. At exactly 287x407 they give left 25,
        // right 255, top 101 and bottom 350.
        float left = 25 * width / 287f;
        float right = 255 * width / 287f;
        float bottom = 350 * height / 407f;
        float top = 101 * height / 407f;
        // The bitmap is clipped and then drawn at 0,0, so kept pixels stay at their original
        // positions.
        mCanvas.clipRect(left, top, right, bottom);
        mCanvas.drawBitmap(myBitmap, 0, 0, new Paint());

        MethodTrace.exit(20336);
        return resultBitmap;
    }

    /**
     * Returns a power of two and doubles it while both half-dimensions divided by it stay above
     * the target. For a 4000x3000 image with an 800x800 target: halves 2000x1500 give size 2, then
     * 1000 and 750 fail the test, so the result is 2.
     */
    public static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int size = 1;
        final int height = options.outHeight;
        final int width = options.outWidth;
        if (height > reqHeight || width > reqWidth) {
            float halfHeight = height / 2.0F;
            float halfWidth = width / 2.0F;
            while ((halfHeight / size > reqHeight) && (halfWidth / size > reqWidth)) {
                size *= 2;
            }
        }
        return size;
    }

    /**
     * Halves width and then height each round and returns as soon as either falls below its
     * target. For 4000x3000 with 400x400: 2000/1500 gives 2, 1000/750 gives 4, then 500 and 375
     * give 4.
     */
    private int calculateSampleSizeByShift(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int size = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        while (true) {
            width >>= 1;
            if (width < reqWidth) {
                return size;
            }
            height >>= 1;
            if (height < reqHeight) {
                return size;
            }
            size <<= 1;
        }
    }

    /**
     * Second decode pass. It decodes the file again toward 400x400 and tries 1D, QR and Data
     * Matrix formats with a hybrid binarizer, which differs from the global-histogram first pass.
     * Returns null for an empty path or any exception.
     */
    private Result decodeWithMultiFormat(String file) {
        MethodTrace.enter(20332);
        if (TextUtils.isEmpty(file)){
            MethodTrace.exit(20332);
            return null;
        }
        Bitmap b = decodeSampledFileOneD(file, 400, 400);
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        Vector<BarcodeFormat> allFormats = new Vector<BarcodeFormat>();
        allFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
        allFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
        allFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
        Hashtable<DecodeHintType, Object> hashtable = new Hashtable<DecodeHintType, Object>(2);
        // Only one hint is set, restricting the reader to the three format groups listed above.
        hashtable.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
        multiFormatReader.setHints(hashtable);
        Result rawResult;
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(b)));
            // decodeWithState reuses the hints already set on the reader instead of resetting
            // them.
            rawResult = multiFormatReader.decodeWithState(bitmap);

        } catch (Exception e) {
            // Every exception, including ZXing's not-found, ends in null, which launch turns into
            // the decode-error toast.
            e.printStackTrace();
            MethodTrace.exit(20332);
            return null;
        }
        MethodTrace.exit(20332);
        return rawResult;
    }

}
