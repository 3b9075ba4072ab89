/*
 * Introduces the network check and makes its start depend on Wi-Fi. initView binds the next
 * button, and a click either shows a connect-to-Wi-Fi toast and stops, or replaces the content
 * container with WifiCheckingFragment. The companion exposes a tag that WifiConnectFragment uses
 * as the back stack name when it opens this page.
 */
package com.mm.android.deviceaddphone.p_wificheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.resources.strings.LayoutRes
import app.resources.strings.ResourceIds
import app.resources.strings.StringResources
import com.mm.android.mobilecommon.base.BaseFragment
import com.mm.android.mobilecommon.utils.NetWorkHelper
import diagnostics.MethodTrace

/**
 *  网络检测介绍页面
 *
 */
class WifiCheckTipFragment : BaseFragment(), View.OnClickListener {
    /**
     * The Wi-Fi test runs again on every tap, so a connection lost after this page opened still
     * blocks the start. Adding the checking page to the back stack lets Back return here.
     */
    override fun onClick(v: View?) {
        MethodTrace.enter(17827)
        MethodTrace.trackClick(v)
        when (v?.id) {
            ResourceIds.btn_next_ll -> {
                if (!NetWorkHelper.isWifiNetworkAvailable(context)) {
                    toast(StringResources.add_device_con_wifi)
                    MethodTrace.exit(17827)
                    return
                }
                val frag = WifiCheckingFragment.newInstance()
                // The bang throws if the fragment has no manager when the button is tapped.
                val transaction = fragmentManager!!.beginTransaction()
                transaction.replace(ResourceIds.content, frag)
                transaction.addToBackStack(null)
                transaction.commitAllowingStateLoss()
            }
        }
        MethodTrace.exit(17827)
    }

    companion object {
        @JvmField var tag = "WifiCheckTipFragment"
        /**
         * Always attaches an empty bundle, so arguments is never null for this page.
         */
        fun newInstance(): WifiCheckTipFragment {
            MethodTrace.enter(32139)
            val fragment = WifiCheckTipFragment()
            fragment.arguments = Bundle()
            MethodTrace.exit(32139)
            return fragment
        }

        /**
         * Returns the current value of a public var, so any reassignment of tag changes the back
         * stack name that later transactions use.
         */
        fun getTag(): String {
            MethodTrace.enter(32140)
            val string = tag
            MethodTrace.exit(32140)
            return string
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        MethodTrace.enter(17824)
        var rootView: View = inflater.inflate(LayoutRes.fragment_wifi_check_tip, null)
        MethodTrace.exit(17824)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MethodTrace.enter(17825)
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        MethodTrace.exit(17825)
    }

    private fun initView(view: View) {
        MethodTrace.enter(17826)
        view.findViewById<LinearLayout>(ResourceIds.btn_next_ll).setOnClickListener(this)
        MethodTrace.exit(17826)
    }

    override fun onDestroyView() {
        MethodTrace.enter(17831)
        super.onDestroyView()
        MethodTrace.exit(17831)

    }
}
