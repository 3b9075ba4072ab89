/*
 * A loading dialog fragment that the user cannot dismiss, showing an animated icon and up to two
 * optional tip lines. onCreateView inflates the layout, and onViewCreated starts the icon
 * animation. onStart blocks back-press and outside-touch dismissal, then shows the window centred,
 * full width and content height, on a transparent background. setLoadingTip and setLoadingTip2 go
 * through requireView, so they work only while the fragment's view exists. Called before
 * onCreateView returns or after onDestroyView, they throw IllegalStateException.
 */
package com.mm.android.phone.dialog

import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.mm.android.BCSViewLite.R
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.base.BaseDialogFragment
import diagnostics.MethodTrace

class UploadLogLoadingDialog : BaseDialogFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        MethodTrace.enter(3515)
        super.onActivityCreated(savedInstanceState)
        MethodTrace.exit(3515)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        MethodTrace.enter(3517)
        val rootView = inflater.inflate(R.layout.dialog_loading_upload_log, container, false)
        MethodTrace.exit(3517)
        return rootView
    }

    override fun onStart() {
        MethodTrace.enter(3514)
        super.onStart()
        
        // 设置对话框属性
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        
        // 设置窗口属性
        dialog?.window?.apply {
            // A transparent window background leaves the inflated layout to draw everything
            // visible, even at full width.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        MethodTrace.exit(3514)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MethodTrace.enter(3518)
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        MethodTrace.exit(3518)
    }

    private fun initView(view: View) {
        MethodTrace.enter(3520)
        
        // 设置加载图标
        view.findViewById<ImageView>(ViewIds.iv_loading)!!.run {
            // The background is assigned first and then read back from the same view, so the
            // animation check applies to this drawable.
            background = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.detection_signal_timing_checking
            )
            
            // 启动动画
            val drawable = requireView().findViewById<ImageView>(ViewIds.iv_loading)!!.background
            // Only an Animatable drawable is started. Any other drawable just shows as a static
            // image.
            if (drawable is Animatable) {
                drawable.start()
            }
        }
        MethodTrace.exit(3520)
    }

    /**
     * 设置加载提示文本
     * @param tip 提示文本，为空或null时隐藏文本
     */
    fun setLoadingTip(tip: String?) {
        MethodTrace.enter(3521)
        
        // Null and "" both hide the line. A blank string such as " " still counts as text and is
        // shown.
        if (tip.isNullOrEmpty()) {
            // 隐藏提示文本
            requireView().findViewById<TextView>(ViewIds.tv_loading_tip)!!.apply {
                visibility = View.GONE
            }
        } else {
            // 显示提示文本
            requireView().findViewById<TextView>(ViewIds.tv_loading_tip)!!.apply {
                visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(ViewIds.tv_loading_tip)!!.apply {
                text = tip
            }
        }
        
        MethodTrace.exit(3521)
    }

    /**
     * This follows the same rules for the second line, independently of the first. Either line can
     * be shown while the other stays hidden.
     */
    fun setLoadingTip2(tip: String?) {
        MethodTrace.enter(3522)

        if (tip.isNullOrEmpty()) {
            // 隐藏提示文本
            requireView().findViewById<TextView>(ViewIds.tv_loading_tip2)!!.apply {
                visibility = View.GONE
            }
        } else {
            // 显示提示文本
            requireView().findViewById<TextView>(ViewIds.tv_loading_tip2)!!.apply {
                visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(ViewIds.tv_loading_tip2)!!.apply {
                text = tip
            }
        }

        MethodTrace.exit(3522)
    }

    /**
     * After this returns, requireView has no view, so any later setLoadingTip call fails.
     */
    override fun onDestroyView() {
        MethodTrace.enter(3526)
        super.onDestroyView()
        MethodTrace.exit(3526)
    }

}
