/*
 * Uploads up to two device photos and then submits their URLs. select sets which slot the next
 * upload result belongs to. saveImage Base64-encodes the bytes and uploads them on an RxThread,
 * and its handler stores the returned avatar and small-picture URLs for slot 0 or 1 and shows the
 * bitmap. capture then sends the stored URLs with the user's contact on the same RxThread, and
 * release uninitializes that thread. Both handlers treat what 1 as success.
 */
package add.device.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import app.devicepresenter.BitmapPresenter;
import app.devicepresenter.PreviewView;
import app.device.add.DeviceAddManager;
import app.provider2.ProviderFactory;
import app.resources.strings.StringResources;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.entity.user.UploadImageBean;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import diagnostics.MethodTrace;

public class DeviceImageUploadPresenter<T extends PreviewView> extends BasePresenter<T> implements BitmapPresenter {
    /**
     * Stays -1 until select is called. With -1 an upload still succeeds, but its URLs are
     * discarded and no image is shown.
     */
    private int type = -1;
    private Context context;
    private RxThread rxThread;
    /**
     * Captured once from the device info at construction, so later changes to that info are not
     * seen.
     */
    private String sn;
    private String avatarUrl;
    /**
     * The slot 1 URLs may stay null; capture sends empty strings for them, while the slot 0 URLs
     * are sent as stored.
     */
    private String secondAvatarUrl;
    private String smallPicUrl;
    private String secondSmallPicUrl;

    public DeviceImageUploadPresenter(T t, Context context) {
        super(t);
        MethodTrace.enter(29750);
        this.context = context;
        rxThread = new RxThread();
        sn = DeviceAddManager.getDeviceInfo().getDeviceSn();
        MethodTrace.exit(29750);
    }

    @Override
    public void select(int type) {
        // type is read when the upload result arrives, not when saveImage starts, so calling
        // select in between moves the result to the other slot.
        this.type = type;
    }

    @Override
    public void saveImage(byte[] data, final Bitmap bitmap) {
        MethodTrace.enter(29754);
        // Encoding happens on the calling thread before the upload task is started.
        final String image = Base64.encodeToString(data, Base64.DEFAULT);
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(30148);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    UploadImageBean uploadImageBean = (UploadImageBean) msg.obj;
                    if (uploadImageBean != null) {
                        // Slot 0 shows the image as the main bitmap and makes the view visible;
                        // slot 1 shows it only as a thumbnail.
                        if (type == 0) {
                            avatarUrl = uploadImageBean.getAvatarUrl();
                            smallPicUrl = uploadImageBean.getSmallPicUrl();
                            mView.get().showBitmap(bitmap);
                            mView.get().setVisible(true);
                        } else if (type == 1) {
                            secondAvatarUrl = uploadImageBean.getAvatarUrl();
                            secondSmallPicUrl = uploadImageBean.getSmallPicUrl();
                            mView.get().showThumb(bitmap);
                        }
                    }
                } else {
                    // Any what value other than 1 is treated as a failure whose obj is a
                    // BusinessException, which is turned into a tip text.
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(30148);
            }
        };
        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(21329);
                // Runs off the calling thread. The bean is posted with what 1 even when it is
                // null, and the handler then skips storing anything.
                UploadImageBean bean = ProviderFactory.getSaasProvider().uploadImage(sn, image, 15000);
                handler.obtainMessage(1, bean).sendToTarget();
                MethodTrace.exit(21329);
            }
        };
        rxThread.createThread(onSubscribe);
        MethodTrace.exit(29754);
    }


    @Override
    public void capture() {
        MethodTrace.enter(29755);
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler(context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(30506);
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    boolean result = (Boolean) msg.obj;
                    // A false server result gets a failure toast and no loading call.
                    if (result) {
                        mView.get().showToastInfo(StringResources.commit_success);
                        mView.get().loading();
                    } else {
                        mView.get().showToastInfo(StringResources.commit_failed);
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(30506);
            }
        };
        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(29870);
                UniUserInfo loginPersonInfo = ProviderFactory.getUserProvider().getUserInfo();
                // The contact sent is the user's email when it is non-empty, otherwise the phone
                // number.
                boolean result = ProviderFactory.getSaasProvider().submitImages(sn, avatarUrl,
                        secondAvatarUrl == null ? "" : secondAvatarUrl, smallPicUrl,
                        secondSmallPicUrl == null ? "" : secondSmallPicUrl,
                        TextUtils.isEmpty(loginPersonInfo.getEmail()) ? loginPersonInfo.getPhone() : loginPersonInfo.getEmail(), 15000);
                handler.obtainMessage(1, result).sendToTarget();
                MethodTrace.exit(29870);
            }
        };
        rxThread.createThread(onSubscribe);
        MethodTrace.exit(29755);
    }

    @Override
    public void release() {
        MethodTrace.enter(29752);
        // Guarded against null before uninitializing the background thread.
        if (rxThread != null)
            rxThread.uninit();
        MethodTrace.exit(29752);
    }
}
