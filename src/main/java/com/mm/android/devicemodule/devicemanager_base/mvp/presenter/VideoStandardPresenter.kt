/*
 * Sends a video standard change for a cloud device and shows the outcome in the view. deleteDevice
 * maps the type code to a standard name, shows a progress dialog and hands the model a handler
 * tied to the presenter's weak view reference. The handler later hides the dialog and reports
 * success or failure from the message code.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter

import android.content.Context
import android.os.Message
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceDeletePresenter
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceResultView
import com.mm.android.devicemodule.devicemanager_base.mvp.model.CloudDeviceModel
import com.mm.android.mobilecommon.base.handler.DHBaseHandler
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.mvp.BasePresenter
import java.lang.ref.WeakReference

class VideoStandardPresenter<T : DeviceResultView>(view: T?, context: Context) : BasePresenter<T>(view), DeviceDeletePresenter {
    private var view: T? = null
    private val model: CloudDeviceModel

    init {
        this.view = view
        model = CloudDeviceModel()
    }

    override fun deleteDevice(device: Device, type: Int) {
        view?.showProgressDialog()
        // Type 1 gives PAL and type 2 gives NTSC. Any other type leaves the standard empty, and
        // that empty value is still sent to the model.
        var standard = ""
        if (type == 1) {
            standard = "PAL"
        } else if (type == 2) {
            standard = "NTSC"
        }
        val handler = VideoStandardHandler<T>(mView)
        model.setCloudVideoFrameRate(device, standard, handler)
    }

    class VideoStandardHandler<T : DeviceResultView>(curView: WeakReference<T>) : DHBaseHandler<T>(curView) {
        private var viewRef: WeakReference<T>

        init {
            viewRef = curView
        }

        override fun handleBusiness(msg: Message) {
            viewRef.get()?.hideProgressDialog()
            // what == 1 signals success
            if (msg.what == 1) {
                viewRef.get()?.showResult(true, null)
            } else {
                viewRef.get()?.showResult(false, "")
            }
        }
    }
}
