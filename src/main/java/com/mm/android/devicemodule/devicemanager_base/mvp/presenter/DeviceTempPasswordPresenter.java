/*
 * Reads and sets a device's temporary door password through the SaaS provider. Each call runs as a
 * background task on the shared RxThread and reports back through an LCBusinessHandler: message
 * what 1 means success, and any other code is treated as failure with a BusinessException in
 * msg.obj. loadDeviceEdit fetches the password list for door channel "0" and reports its last
 * entry, with an expiry flag from isExpired. saveDeviceEdit builds a DoorAccessTempPasswordBean
 * from the device's credentials and the new values. Both show a wait dialog first and hide it in
 * the handler; onDestroy releases the thread.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Message;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceEditPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.PartView;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPasswordBean;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPwdBean;
import com.mm.android.mobilecommon.entity.doorAccess.DoorAccessTempPwdList;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Temporary door password of a device (DeviceTempPasswordActivity): loads the password the device
 * holds now and sets a new one with its validity period. The view shows the result through
 * PartView.showPartInfo(isModify, expired, password, start, end).
 */
public class DeviceTempPasswordPresenter<T extends PartView> extends BasePresenter<T> implements DeviceEditPresenter {
    /**
     * Passed as the timeout argument to both provider calls.
     */
    private static final int TIMEOUT = 15000;
    /** Channel of the door whose temporary passwords are read. */
    private static final String DOOR_CHANNEL = "0";

    private final Context context;
    private final RxThread rxThread = new RxThread();

    public DeviceTempPasswordPresenter(T view, Context context) {
        super(view);
        this.context = context;
    }

    /**
     * A device with a cloud record is addressed by its SN, any other device by its IP; both
     * requests use this as the device id.
     */
    private static String serialOf(Device device) {
        return device.getCloudDevice() != null ? device.getCloudDevice().getSN() : device.getIp();
    }

    /** Reads the device's current temporary password; none shows the picker mode. */
    @Override
    public void loadDeviceEdit(final Device device) {
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        final LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                // A result that arrives after the screen is gone or inactive is dropped before the
                // dialog or view is touched.
                if (mView.get() == null || !mView.get().isViewActive()) {
                    return;
                }
                mView.get().hideProgressDialog();
                // On failure the error tip comes from the BusinessException carried in msg.obj,
                // and the view is reset to the no-password state, the same call as an empty list.
                if (msg.what != 1) {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                    mView.get().showPartInfo(false, false, null, null, null);
                    return;
                }
                DoorAccessTempPwdList pwdList = (DoorAccessTempPwdList) msg.obj;
                List<DoorAccessTempPwdBean> list = pwdList == null ? null : pwdList.getTempPwdList();
                if (list == null || list.isEmpty()) {
                    mView.get().showPartInfo(false, false, null, null, null);
                } else {
                    // The last entry counts as the current password; with three entries, index 2
                    // is shown.
                    DoorAccessTempPwdBean bean = list.get(list.size() - 1);
                    mView.get().showPartInfo(true, isExpired(bean.getEndTime()), bean.getPassword(), bean.getBeginTime(), bean.getEndTime());
                }
            }
        };
        rxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                DoorAccessTempPwdList list = ProviderFactory.getSaasProvider().getDoorAccessTempPwdList(serialOf(device), DOOR_CHANNEL, TIMEOUT);
                // Runs on the worker thread; sending what 1 hands the list to handleBusiness
                // above.
                handler.obtainMessage(1, list).sendToTarget();
            }
        });
    }

    /** Sets the new password on the device for [start, end]; newName is the password. */
    @Override
    public void saveDeviceEdit(final Device device, final String password, final String start, final String end) {
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        // The bean carries the device's own user name and password alongside the new door password
        // and its validity range.
        final DoorAccessTempPasswordBean bean = new DoorAccessTempPasswordBean();
        bean.setDeviceId(serialOf(device));
        bean.setDevName(device.getUserName());
        bean.setDevPassword(device.getPassWord());
        bean.setDoorTempPassword(password);
        bean.setValidDateStart(start);
        bean.setValidDateEnd(end);
        final LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                if (mView.get() == null || !mView.get().isViewActive()) {
                    return;
                }
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    // The view gets the values that were just sent, marked not expired, rather
                    // than reading them back from the device.
                    mView.get().showPartInfo(true, false, password, start, end);
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }
            }
        };
        rxThread.createThread(new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                // The int result becomes the message object, but handleBusiness only looks at
                // what.
                int result = ProviderFactory.getSaasProvider().addDoorAccessTempPassword(bean, TIMEOUT);
                handler.obtainMessage(1, result).sendToTarget();
            }
        });
    }

    /** The end time (either "yyyy-MM-dd HH:mm:ss" or "yyyyMMddTHHmmss") lies in the past. */
    private static boolean isExpired(String end) {
        // A missing or empty end time counts as not expired.
        if (end == null || end.isEmpty()) {
            return false;
        }
        // The patterns are tried in order, and the first one that parses decides the answer.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyyMMdd'T'HHmmss"};
        for (String pattern : patterns) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.US).parse(end);
                if (date != null) {
                    return date.getTime() < System.currentTimeMillis();
                }
            } catch (Exception ignored) {
                // try the other format
            }
        }
        // An end time that neither pattern can parse counts as not expired.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the worker thread after the base presenter's own teardown, so no request should
        // be started after this.
        rxThread.uninit();
    }
}
