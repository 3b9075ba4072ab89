/*
 * Shows the Wi-Fi check failure page, whose only wired control is the try-again row. The companion
 * builds instances with an empty argument Bundle. onCreateView inflates the layout, and
 * onViewCreated attaches the click listener once the view exists. Tapping try-again unwinds the
 * shared back stack to the tip fragment's entry.
 */
package com.mm.android.deviceaddphone.p_wificheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.resources.strings.LayoutRes
import app.resources.strings.ResourceIds
import com.mm.android.mobilecommon.base.BaseFragment
import diagnostics.MethodTrace

class WifiCheckFailedFragment : BaseFragment(), View.OnClickListener {


    private fun initView(view:View) {
        MethodTrace.enter(29005)
        val tryAgainButton = view.findViewById<LinearLayout>(ResourceIds.btn_try_again_ll)
        // The fragment itself handles the click, dispatched by view id in onClick.
        tryAgainButton.setOnClickListener(this@WifiCheckFailedFragment)
        MethodTrace.exit(29005)
    }

    companion object {
        fun create(): WifiCheckFailedFragment {
            MethodTrace.enter(29968)
            val fragment = WifiCheckFailedFragment()
            val args = Bundle()
            fragment.arguments = args
            MethodTrace.exit(29968)
            return fragment
        }

        /** Same as create(); the result page uses this name. */
        fun newInstance(): WifiCheckFailedFragment = create()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        MethodTrace.enter(29003)
        val view = inflater.inflate(LayoutRes.fragment_wifi_check_failed, null)
        MethodTrace.exit(29003)
        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MethodTrace.enter(29004)
        super.onViewCreated(view, savedInstanceState)
        initView(view)

        MethodTrace.exit(29004)
    }

    override fun onClick(v: View?) {
        MethodTrace.enter(29006)
        MethodTrace.click(v)
        val viewId = v?.id
        when (viewId) {
            ResourceIds.btn_try_again_ll -> {
                // Flag 0 pops everything above the newest entry tagged WifiCheckTipFragment.tag
                // but keeps that entry, so the tip page shows again. The pop runs synchronously
                // and removes nothing if no such entry exists.
                fragmentManager!!.popBackStackImmediate(WifiCheckTipFragment.tag, 0)
            }
            else -> {}
        }
        MethodTrace.exit(29006)
    }

    override fun onDestroyView() {
        MethodTrace.enter(29010)
        super.onDestroyView()
        MethodTrace.exit(29010)
    }


}
