/*
 * Shows a screen that offers three kinds of linked scene for an alarm part and opens the matching
 * editor screen for the one tapped. onCreate inflates the binding, sets up the title bar, loads
 * the device, part and part-info objects from the incoming bundle, then attaches the click
 * listeners. Each listener repackages those three objects under the same keys and passes "add" as
 * the flag. The screen closes when the back image is tapped or when onMessageEvent receives the
 * create-scene code.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail

import android.content.Intent
import android.os.Bundle

import app.ui.strings.DrawableRes2
import app.ui.strings.StringIds

import com.mm.android.devicemodule.databinding.ActivityCreateSceneBinding
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.eventbus.event.BaseEvent
import com.mm.android.mobilecommon.utils.AppConstant

import diagnostics.MethodTrace

import kotlin.TypeCastException

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateNewSceneActivity : BaseActivity() {

    /**
     * These three lateinit fields are set only by initBundle and read by collectSceneData; reading
     * one before initBundle runs throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceEntity: DeviceEntity
    private lateinit var alarmPart: AlarmPartEntity
    private lateinit var arcPartInfo: ArcPartInfo

    private lateinit var viewBinding: ActivityCreateSceneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.methodEnter(92989)
        super.onCreate(savedInstanceState)
        // The binding must be assigned first, because setupTitleBar and setupClickListeners both
        // dereference it.
        viewBinding = ActivityCreateSceneBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupTitleBar()
        // If initBundle throws, onCreate stops here and no scene listeners are ever attached.
        initBundle()
        setupClickListeners()
        MethodTrace.methodExit(92989)
    }

    private fun setupTitleBar() {
        MethodTrace.methodEnter(92991)
        viewBinding.title.apply {
            leftImage.setImageResource(DrawableRes2.title_manage_back_btn)
            titleCenter.text = resources.getString(StringIds.create_new_scene)
            leftImage.setOnClickListener { view ->
                MethodTrace.methodEnter(101159)
                MethodTrace.trackClick(view)
                finish()
                MethodTrace.methodExit(101159)
            }
        }
        MethodTrace.methodExit(92991)
    }

    // Device, part and part info are all required; a missing entry aborts the screen.
    private fun initBundle() {
        MethodTrace.methodEnter(92992)
        val bundle = getBundle()
        val device = bundle?.getSerializable("device")
        // methodExit is called before each throw so every traced enter still gets a matching exit.
        if (device == null) {
            MethodTrace.methodExit(92992)
            throw TypeCastException("null cannot be cast to non-null type com.mm.android.mobilecommon.entity.cloud.DeviceEntity")
        }
        // The cast throws ClassCastException if the entry is a different Serializable type.
        deviceEntity = device as DeviceEntity
        // The !! cannot fail here: a null bundle makes device null, which already threw above.
        val part = bundle!!.getSerializable("device_part")
        if (part == null) {
            MethodTrace.methodExit(92992)
            throw TypeCastException("null cannot be cast to non-null type com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity")
        }
        alarmPart = part as AlarmPartEntity
        val partInfo = bundle.getSerializable("ArcPartInfo")
        if (partInfo == null) {
            MethodTrace.methodExit(92992)
            throw TypeCastException("null cannot be cast to non-null type com.mm.android.mobilecommon.entity.arc.ArcPartInfo")
        }
        arcPartInfo = partInfo as ArcPartInfo
        MethodTrace.methodExit(92992)
    }

    private fun setupClickListeners() {
        MethodTrace.methodEnter(92993)
        with(viewBinding) {
            defenceDisarmLinkScene.setOnClickListener { view ->
                MethodTrace.methodEnter(97032)
                MethodTrace.trackClick(view)
                val intent = Intent(this@CreateNewSceneActivity, ArcPartDefenceDisarmLinkSceneActivity::class.java)
                // A fresh Bundle is built on every tap, so the target screen reads whatever the
                // fields hold at that moment.
                intent.putExtra(AppConstant.BUNDLE_KEY, collectSceneData())
                // Each of the three targets gets the same "add" flag; only the target class
                // differs between listeners.
                intent.putExtra("flag", "add")
                goToActivity(intent)
                MethodTrace.methodExit(97032)
            }
            alarmLinkScene.setOnClickListener { view ->
                MethodTrace.methodEnter(73720)
                MethodTrace.trackClick(view)
                val intent = Intent(this@CreateNewSceneActivity, ArcPartAlarmLinkSceneActivity1::class.java)
                intent.putExtra(AppConstant.BUNDLE_KEY, collectSceneData())
                intent.putExtra("flag", "add")
                goToActivity(intent)
                MethodTrace.methodExit(73720)
            }
            timeLinkScene.setOnClickListener { view ->
                MethodTrace.methodEnter(59973)
                MethodTrace.trackClick(view)
                val intent = Intent(this@CreateNewSceneActivity, ArcPartTimeLinkSceneActivity::class.java)
                intent.putExtra(AppConstant.BUNDLE_KEY, collectSceneData())
                intent.putExtra("flag", "add")
                goToActivity(intent)
                MethodTrace.methodExit(59973)
            }
        }
        MethodTrace.methodExit(92993)
    }

    private fun collectSceneData(): Bundle {
        MethodTrace.methodEnter(92994)
        // The keys match the ones initBundle reads, so a screen built the same way can load this
        // bundle.
        return Bundle().apply {
            putSerializable("device", deviceEntity)
            putSerializable("device_part", alarmPart)
            putSerializable("ArcPartInfo", arcPartInfo)
        }.also { MethodTrace.methodExit(92994) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(msg: BaseEvent?) {
        MethodTrace.methodEnter(92990)
        // With a null msg or null code, the literal's equals returns false, so the screen stays
        // open; the match ignores case, so "DEVICE_ARC_PART_CREATE_SCENE" also closes it.
        if ("device_arc_part_create_scene".equals(msg?.code, ignoreCase = true)) {
            finish()
        }
        MethodTrace.methodExit(92990)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus tracking runs after the platform handler, for both gaining and losing focus.
        MethodTrace.trackWindowFocus(this, hasFocus)
    }
}
