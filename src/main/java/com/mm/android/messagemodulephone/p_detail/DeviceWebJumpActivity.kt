/*
 * Shows the detail screen for a push message about a device's web login. onCreate sets the layout
 * and then runs initView, which reads a UniUserPushMessageInfo from the "detail" intent extra,
 * parses its content as JSON and fills the title, message, device name, device id and time views.
 * Every view lookup goes through findCachedView, which keeps found views in a map created on first
 * use. The back image finishes the activity.
 */
package com.mm.android.messagemodulephone.p_detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.res.strings.LayoutRes
import app.res.strings.StringIds
import app.res.strings.ViewIds

import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.entity.message.UniUserPushMessageInfo
import com.mm.android.mobilecommon.utils.TimeUtils

import diagnostics.MethodTrace

import org.json.JSONObject

class DeviceWebJumpActivity : BaseActivity() {
    private var viewCache: HashMap<Int, View?>? = null


    private fun initView() {
        MethodTrace.enter(4693)
        var tvTitle = findCachedView(ViewIds.title_center) as TextView
        tvTitle.setText(StringIds.push_detail)
        var intent = intent
        if (intent != null) {
            // The extra must be a UniUserPushMessageInfo; if it is missing or of another type, the
            // non-null cast throws.
            var info = intent.getSerializableExtra("detail") as UniUserPushMessageInfo
            // content must be valid JSON or the constructor throws JSONException; optString gives
            // an empty string for an absent key.
            var json = JSONObject(info.content)
            var companyName = json.optString("companyName")
            var deviceName = json.optString("deviceName")
            var string = getString(StringIds.message_logging_in)
            // With companyName "A" and deviceName "B", the two format arguments become "(A)" and
            // "(B) " followed by the fun_device string and " WEB".
            var content = String.format(string, "(" + companyName + ")", "(" + deviceName + ") " + getString(StringIds.fun_device) + " WEB")
            var tvContent = findCachedView(ViewIds.msg_content) as TextView
            tvContent.setText(content)
            var tvName = findCachedView(ViewIds.device_name_tv) as TextView
            tvName.setText(deviceName)
            var tvSN = findCachedView(ViewIds.device_sn_tv) as TextView
            tvSN.setText(json.optString("deviceId"))
            var tvTime = findCachedView(ViewIds.msg_time_tv) as TextView
            tvTime.setText(TimeUtils.long2String(info.time, "yy/MM/dd HH:mm:ss"))
        }
        var ivBack = findCachedView(ViewIds.title_left_image) as ImageView
        ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MethodTrace.enter(15939)
                MethodTrace.trackClick(v)
                this@DeviceWebJumpActivity.finish()
                MethodTrace.exit(15939)
            }
        })
        MethodTrace.exit(4693)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(4692)
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, since its lookups use findViewById.
        setContentView(LayoutRes.message_module_activity_device_web_jump)
        initView()
        MethodTrace.exit(4692)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }

    // Looks up a view by id once and keeps it for later calls
    fun findCachedView(viewId: Int): View? {
        MethodTrace.enter(4694)
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![viewId]
        // A null result is stored too, so an id that is not found is looked up again on every
        // call.
        if (view == null) {
            view = findViewById<View>(viewId)
            viewCache!![viewId] = view
        }
        MethodTrace.exit(4694)
        return view
    }
}
