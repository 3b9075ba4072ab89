/*
 * Asks the user to connect to Wi-Fi and moves on by itself once that happens. The button opens the
 * system Wi-Fi settings through CommonHelper, and createBroadCast hands BaseFragment a filter for
 * the connectivity-change action. Each such broadcast that reaches onReceive while an activity is
 * attached checks Wi-Fi availability. If Wi-Fi is available, it replaces the content with
 * WifiCheckTipFragment.
 */
package com.mm.android.deviceaddphone.p_wificheck

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.resources.strings.LayoutRes
import app.resources.strings.ResourceIds
import com.mm.android.mobilecommon.base.BaseFragment
import com.mm.android.mobilecommon.utils.CommonHelper
import com.mm.android.mobilecommon.utils.NetWorkHelper
import diagnostics.MethodTrace

/**
 * 提示连接wifi页面
 *
 */
class WifiConnectFragment : BaseFragment() {
    companion object {
        fun newInstance(bundle: Bundle?): WifiConnectFragment {
            MethodTrace.enter(17282)
            val fragment = WifiConnectFragment()
            // A null bundle becomes an empty one, so arguments is never null after this.
            fragment.arguments = bundle ?: Bundle()
            MethodTrace.exit(17282)
            return fragment
        }
    }

    private var connectLayout: LinearLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        MethodTrace.enter(29969)
        // Inflating against the container with attachToRoot false applies the XML layout
        // parameters and leaves attaching the view to the fragment manager.
        var rootView =
            inflater.inflate(
                LayoutRes.fragment_wifi_connect_tip_wificheck,
                container,
                false
            )
        MethodTrace.exit(29969)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MethodTrace.enter(29970)
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        MethodTrace.exit(29970)
    }

    private fun initView(view: View) {
        MethodTrace.enter(29971)
        // The cast throws if the id is missing or the view is not a LinearLayout.
        connectLayout = view.findViewById<View>(ResourceIds.tv_goto_connect_ll) as LinearLayout
        connectLayout?.setOnClickListener {
            MethodTrace.enter(30498)
            MethodTrace.trackClick(it)
            CommonHelper.gotoWifiSetting(activity)
            MethodTrace.exit(30498)
        }
        MethodTrace.exit(29971)
    }

    override fun createBroadCast(): IntentFilter {
        MethodTrace.enter(29972)
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        var filter = intentFilter
        MethodTrace.exit(29972)
        return filter
    }

    override fun onReceive(context: Context, intent: Intent) {
        MethodTrace.enter(29973)
        // The super call runs first. The action check and the attached-activity check then skip
        // other broadcasts and a detached fragment.
        super.onReceive(context, intent)
        var action = intent.action
        if (ConnectivityManager.CONNECTIVITY_ACTION == action && activity != null) {
            var isWifiAvailable = NetWorkHelper.isWifiNetworkAvailable(context)
            // Nothing happens while Wi-Fi is unavailable. Every later broadcast that arrives with
            // Wi-Fi up runs another replace, and each one adds its own back stack entry.
            if (isWifiAvailable) {//已连接wifi 到网络检测开始页面
                showTipFragment()
            }
        }
        MethodTrace.exit(29973)
    }

    private fun showTipFragment() {
        MethodTrace.enter(29974)
        val frag = WifiCheckTipFragment.newInstance()
        // The safe calls make the transaction a no-op when there is no fragment manager.
        val transaction = fragmentManager?.beginTransaction()
        transaction?.replace(ResourceIds.content, frag)
        transaction?.addToBackStack(WifiCheckTipFragment.getTag())
        transaction?.commitAllowingStateLoss()
        MethodTrace.exit(29974)
    }

    override fun onDestroyView() {
        MethodTrace.enter(29978)
        super.onDestroyView()
        MethodTrace.exit(29978)

    }
}
