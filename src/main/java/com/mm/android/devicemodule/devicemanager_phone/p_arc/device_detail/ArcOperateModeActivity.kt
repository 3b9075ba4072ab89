/*
 * Lets the user choose one of two operation modes, "Panic" or "Control", for an alarm part and
 * saves that choice through the presenter. initData reads the device, the part and its ArcPartInfo
 * from the start bundle. It then seeds operationMode and the check icons from the part's current
 * mode. Taps on the two rows switch the icons and overwrite operationMode. The title's confirm
 * button sends operationMode to saveConfig, and showSaveResult either broadcasts the new mode over
 * EventBus and closes, or shows a toast and stays open.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.ResColor
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.mm.android.devicemodule.devicemanager_base.config.contract.DeviceConfigPresenter
import com.mm.android.devicemodule.devicemanager_base.config.contract.DeviceConfigView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcOperateModePresenter
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.widget.CommonTitle
import org.greenrobot.eventbus.EventBus
import diagnostics.MethodTrace

class ArcOperateModeActivity <T : DeviceConfigPresenter> : BaseMvpActivity<T>(), DeviceConfigView, View.OnClickListener{
    /**
     * Filled only by initBundle from the start bundle; the save call takes the device SN, user
     * name and password from here.
     */
    private var deviceEntity: DeviceEntity? = null
    /**
     * Only its SN is used, as the target part in saveConfig.
     */
    private var alarmPartEntity: AlarmPartEntity? = null
    private var arcPartInfo: ArcPartInfo? = null
    private var panicIcon:ImageView? = null
    private var controlIcon:ImageView? = null
    /**
     * The mode that confirm will save. It is null until initData copies it from arcPartInfo, and
     * it stays null if the part has no mode and no row is tapped.
     */
    private var operationMode:String? = null
    private fun initTitle() {
        MethodTrace.begin(97892)
        findViewById<CommonTitle>(ViewIds.title).apply {
            initView(DrawableRes2.mobile_common_title_back, StringIds.common_confirm, StringIds.operate_mode)
            setTextColorRight(ResColor.color_common_default_main_bg)
            setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
                override fun onCommonTitleClick(index: Int) {
                    MethodTrace.begin(95945)
                    // Index 0 is the back icon and 2 is the confirm text on the right; any other
                    // index does nothing.
                    when (index) {
                        0 -> finish()
                        // This only starts the save; the screen stays open until showSaveResult
                        // reports the outcome.
                        2 -> mPresenter.saveConfig(
                            deviceEntity?.getSN(),
                            deviceEntity?.getUserName(),
                            deviceEntity?.getRealPwd(),
                            alarmPartEntity?.getSn(),
                            operationMode
                        )
                        else -> {}
                    }
                    MethodTrace.end(95945)
                }
            })
        }
        MethodTrace.end(97892)
    }

    private fun initBundle() {
        MethodTrace.begin(97890)
        val bundle = getBundle()
        // The keys must match what the starting screen put in the bundle, and each value is cast
        // straight to its type.
        deviceEntity = bundle?.getSerializable("device") as DeviceEntity
        alarmPartEntity = bundle.getSerializable("device_part") as AlarmPartEntity
        arcPartInfo = bundle.getSerializable("ArcPartInfo") as ArcPartInfo
        MethodTrace.end(97890)
    }

    override fun initData() {
        MethodTrace.begin(97895)
        initBundle()
        // If the stored mode is neither string, no icon is marked, but that value is still what
        // confirm would send.
        operationMode = arcPartInfo?.getOperationMode()
        // Starts from and marks the current mode. The strings must match the values written in onClick.
        if (TextUtils.equals(arcPartInfo?.getOperationMode(),"Panic")) {
            panicIcon?.setVisibility(View.VISIBLE)
        } else if (TextUtils.equals(arcPartInfo?.getOperationMode(),"Control")) {
            controlIcon?.setVisibility(View.VISIBLE)
        }
        MethodTrace.end(97895)
    }

    override fun initLayout() {
        MethodTrace.begin(97888)
        setContentView(LayoutRes.activity_operate_mode)
        MethodTrace.end(97888)
    }

    override fun initPresenter() {
        MethodTrace.begin(97893)
        // The concrete presenter is cast to T without a check, so T must be a type that
        // ArcOperateModePresenter satisfies.
        this.mPresenter = ArcOperateModePresenter<com.mm.android.devicemodule.devicemanager_base.config.contract.DeviceConfigView, com.mm.android.devicemodule.devicemanager_base.config.contract.DeviceConfigService>(this) as T
        MethodTrace.end(97893)
    }

    override fun initView() {
        MethodTrace.begin(97891)
        initTitle()
        findViewById<LinearLayout>(ViewIds.area_panic).setOnClickListener(this)
        findViewById<LinearLayout>(ViewIds.area_control).setOnClickListener(this)
        // The icons are only assigned here; while they are still null, the safe calls in initData
        // and onClick do nothing.
        panicIcon = findViewById(ViewIds.iv_panic)
        controlIcon = findViewById(ViewIds.iv_control)
        MethodTrace.end(97891)
    }

    override fun showSaveResult(saveSuccess: Boolean) {
        MethodTrace.begin(97897)
        if (saveSuccess) {
            // Listeners get this code with the saved mode under "operation_mode". For example,
            // after tapping the control row and confirming, the bundle holds "Control".
            EventBus.getDefault().post(DeviceManagerCommonEvent(
                "device_arc_part_single_button_operation_mode", Bundle().apply { putString("operation_mode", operationMode) }))
            finish()
        } else {
            // On failure the selection is kept, so pressing confirm again retries with the same
            // mode.
            showToast(getString(StringIds.emap_save_failed))
        }
        MethodTrace.end(97897)
    }

    override fun onClick(v: View?) {
        MethodTrace.begin(97896)
        MethodTrace.traceClick(v)
        val id = v?.id
        // Each row shows its own icon, hides the other and sets the matching string, so exactly
        // one icon is visible after either tap; taps on other views are ignored.
        when(id){
            ViewIds.area_panic->{
                panicIcon?.setVisibility(View.VISIBLE)
                controlIcon?.setVisibility(View.GONE)
                operationMode ="Panic"
            }
            ViewIds.area_control->{
                panicIcon?.setVisibility(View.GONE)
                controlIcon?.setVisibility(View.VISIBLE)
                operationMode ="Control"
            }
        }
        MethodTrace.end(97896)
    }

    override fun onDestroy() {
        MethodTrace.begin(97898)
        super.onDestroy()
        // The presenter is torn down after the activity's own onDestroy has run.
        mPresenter.onDestroy()
        MethodTrace.end(97898)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.traceWindowFocusChanged(this, hasFocus)
    }
}
