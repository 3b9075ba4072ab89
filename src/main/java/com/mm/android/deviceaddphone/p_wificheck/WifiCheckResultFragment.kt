/*
 * Shows the result of a network check: the info object in the arguments is read once the view
 * exists, graded against a delay limit and two speed floors, and drawn as an icon, a tip text and
 * three value labels. onViewCreated runs initView before initData, so the view fields are bound
 * before updateResult writes to them. A bundle without the result key swaps in
 * WifiCheckFailedFragment, a null result shows the disconnected state, and speeds go through
 * formatSpeed for a unit and two decimals. The OK button ends the flow.
 */
package com.mm.android.deviceaddphone.p_wificheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.module.resources.values.ColorResources
import app.resources.strings.DrawableRes2
import app.resources.strings.LayoutRes
import app.resources.strings.ResourceIds
import app.resources.strings.StringResources
import com.mm.android.mobilecommon.base.BaseFragment
import com.mm.android.mobilecommon.entity.wifi.WifiCheckInfo
import diagnostics.MethodTrace
import java.math.BigDecimal

/**
 *  网络检测 检测结果页面
 *
 */
class WifiCheckResultFragment : BaseFragment(), View.OnClickListener {
    /**
     * Only the OK button is wired to this listener, and tapping it finishes the whole host
     * activity rather than popping a fragment.
     */
    override fun onClick(v: View?) {
        MethodTrace.enter(31535)
        MethodTrace.trackClick(v)
        when (v?.id) {
            ResourceIds.btn_ok_ll -> {
                activity?.finish()
            }
        }
        MethodTrace.exit(31535)
    }

    /**
     * These view references stay null until initView runs, and updateResult uses safe calls on
     * them, so it writes nothing if they are unset.
     */
    private var picView: ImageView? = null//图片
    private var tipView: TextView? = null//提示文字
    private var connectDelayView: TextView? = null//连接延时
    private var uploadView: TextView? = null//上传速度
    private var downloadView: TextView? = null//下载速度
    /**
     * Holds the same text as the companion argKey, so a bundle filled under getArgKey() is found
     * here.
     */
    private val argKey2 = "RESULT_INFO"//网络检测数据
    private val maxDelay = 100//最大长链延时 毫秒
    /**
     * Both floors are compared with speeds that updateResult has already multiplied by 8: 3 * 1024
     * * 1024 is 3,145,728 and 512 * 1024 is 524,288.
     */
    private val minUploadSpeed = 3 * 1024 * 1024//最小上传速度(大于3M/s为好)
    private val minDownloadSpeed = 512 * 1024//最小下载速度(大于512Kb/s为好)

    companion object {
        private var argKey = "RESULT_INFO"
        fun newInstance(args: Bundle): WifiCheckResultFragment {
            MethodTrace.enter(32011)
            val fragment = WifiCheckResultFragment()
            fragment.arguments = args
            MethodTrace.exit(32011)
            return fragment
        }

        /**
         * Callers put the result info into the bundle under this key before passing it to
         * newInstance.
         */
        fun getArgKey(): String {
            MethodTrace.enter(32012)
            val string = argKey
            MethodTrace.exit(32012)
            return string
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        MethodTrace.enter(31525)
        var rootView: View =
            inflater.inflate(
                LayoutRes.fragment_wifi_check_result,
                null
            )
        MethodTrace.exit(31525)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MethodTrace.enter(31527)
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
        MethodTrace.exit(31527)

    }

    private fun initData() {
        MethodTrace.enter(31530)
        //读取数据
        if (arguments != null && arguments!!.containsKey(argKey2)) {
        } else {
            // Reached when there are no arguments or when they lack the result key.
            showFailedFragment()
        }
        // Runs for any non-null bundle, so a bundle without the key still gets here, get returns
        // null and the disconnected state is drawn over the page being replaced; a null bundle
        // skips this.
        arguments?.let { updateResult(it.get(argKey2) as WifiCheckInfo?) }

        MethodTrace.exit(31530)
    }

    private fun initView(view: View) {
        MethodTrace.enter(31533)
        view.findViewById<LinearLayout>(ResourceIds.btn_ok_ll).setOnClickListener(this)
        picView = view.findViewById(ResourceIds.iv_pic)
        tipView = view.findViewById(ResourceIds.tv_tip)
        connectDelayView = view.findViewById(ResourceIds.connect_delay)
        uploadView = view.findViewById(ResourceIds.upload)
        downloadView = view.findViewById(ResourceIds.download)
        MethodTrace.exit(31533)
    }

    private fun showFailedFragment() {
        MethodTrace.enter(31547)
        var frag = WifiCheckFailedFragment.newInstance()
        // The bang throws if the fragment has no manager. The replace adds no back stack entry,
        // and commitAllowingStateLoss commits even after state was saved, so the change can be
        // lost on restore.
        var transaction = fragmentManager!!.beginTransaction()
        transaction.replace(ResourceIds.content, frag)
        transaction.commitAllowingStateLoss()
        MethodTrace.exit(31547)
    }

    /**
     * 更新检测结果
     */
    private fun updateResult(result: WifiCheckInfo?) {
        MethodTrace.enter(31541)
        // Null means there is no check data: the disconnected icon and tip are shown, and each
        // value reads "-".
        if (result == null) {
            picView?.setImageResource(DrawableRes2.wifidetection_icon_notconnect)
            tipView?.setText(StringResources.mine_tools_wifi_check_disconnect)
            connectDelayView?.setText("-")
            uploadView?.setText("-")
            downloadView?.setText("-")
            MethodTrace.exit(31541)
            return
        }
        var speed = result.connSpeed
        // Both speeds are multiplied by 8 before grading and display. For example, an upLoadSpeed
        // of 300,000 gives 2,400,000, which is below 3,145,728, so the upload label turns red.
        var upload = result.upLoadSpeed * 8
        var download = result.downLoadSpeed * 8
        // Any one failing measure selects the poor icon and tip, and only the failing labels are
        // colored below. A delay of 120 alone exceeds 100 and is enough.
        if (speed > maxDelay || upload < minUploadSpeed || download < minDownloadSpeed) {//非正常

            // A delay of zero or less is also colored, but only when another measure already made
            // the result poor, because the outer check does not test for it.
            if (speed > maxDelay || speed <= 0) connectDelayView?.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    ColorResources.color_common_btn_delete_bg_h
                )
            )
            if (download < minDownloadSpeed) downloadView?.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    ColorResources.color_common_btn_delete_bg_h
                )
            )
            if (upload < minUploadSpeed) uploadView?.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    ColorResources.color_common_btn_delete_bg_h
                )
            )
            picView?.setImageResource(DrawableRes2.set_wifidetection_icon_poor)
            tipView?.setText(StringResources.mine_tools_wifi_check_warning)
        } else {//正常
            picView?.setImageResource(DrawableRes2.set_wifidetection_icon_good)
            tipView?.setText(StringResources.mine_tools_wifi_check_good)
        }
        // The labels are written in both branches, and any colors set above are never reset here.
        connectDelayView?.setText("${speed}ms")
        uploadView?.setText(formatSpeed(upload))
        downloadView?.setText(formatSpeed(download))
        MethodTrace.exit(31541)
    }

    /**
     * 检测数据单位换算
     */
    private fun formatSpeed(speed: Double): String {
        MethodTrace.enter(31544)
        var unit: String
        var num: Double

        // The thresholds are strict, so exactly 1024 stays in b/s and prints as 1024.00b/s.
        if (speed > 1024 * 1024 * 1024) {
            unit = "Gb/s"
            num = speed / 1024 / 1024 / 1024
        } else if (speed > 1024 * 1024) {
            unit = "Mb/s"
            num = speed / 1024 / 1024
        } else if (speed > 1024) {
            unit = "Kb/s"
            num = speed / 1024
        } else {
            unit = "b/s"
            num = speed
        }
        // BigDecimal(num) takes the exact binary value of the double and then rounds it half up to
        // two places.
        var result = BigDecimal(num).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()//四舍五入 精确到小数点后2位

        var endStr = ""
        // Double.toString drops trailing zeros, so 3,145,728 gives 3.0, which is padded to
        // 3.00Mb/s. A value of 1.5 is not padded and prints with one decimal. An input of
        // 2,400,000 gives 2.2888, which rounds to 2.29Mb/s.
        if (result.toString().endsWith(".0")) {
            //小数点后是0要补上
            endStr = result.toString() + "0" + unit
        } else {
            endStr = result.toString() + unit
        }
        MethodTrace.exit(31544)
        return endStr
    }

    override fun onDestroyView() {
        MethodTrace.enter(31560)
        super.onDestroyView()
        MethodTrace.exit(31560)

    }
}
