/*
 * Lets the user pick one of up to three switch actions for an alarm-linked scene, along with its
 * name, and then saves the scene through ArcPartAlarmLinkScene2ViewModel. onCreate reads the
 * intent's bundle, sets up the title bar and views, attaches click handlers and then observes the
 * view model. The three selectable areas and the scene-name row share state through their views'
 * selected flags and text. updateSaveButtonState recomputes whether saving is allowed after every
 * change to that state. A successful save returns RESULT_OK to the caller and closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import diagnostics.MethodTrace
import app.ui.strings.DrawableRes2
import app.ui.strings.StringIds
import com.mm.android.devicemodule.databinding.ActivityAlarmLink2Binding
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState
import com.mm.android.devicemodule.devicemanager_base.mvvm.vm.ArcPartAlarmLinkScene2ViewModel
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo
import com.mm.android.mobilecommon.entity.arc.OperationItem
import com.mm.android.mobilecommon.entity.arc.SceneBeanInfo
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.exception.BusinessException

/**
 * sceneBean starts empty, but initBundle replaces it with the passed bean, which the save handler
 * then edits in place and submits.
 */
class ArcPartAlarmLinkSceneActivity2 : BaseActivity() {
    private lateinit var binding: ActivityAlarmLink2Binding
    private var device: DeviceEntity? = null
    private var arcPartInfo: ArcPartInfo?=null
    private lateinit var viewModel: ArcPartAlarmLinkScene2ViewModel
    /**
     * Nullable, but the code reads it with !!, so it must be set by initBundle before any save
     * click.
     */
    private var modifyFlag: Boolean? = null
    private var sceneBean = SceneBeanInfo()


    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.begin(89405)
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmLink2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // initBundle must run first: it writes into binding views and sets arcPartInfo, which
        // initTitleAndViews reads to choose the title text and layout.
        initBundle()
        initTitleAndViews()
        bindClickListeners()
        initViewModel()
        MethodTrace.end(89405)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }

    private fun bindClickListeners() {
        MethodTrace.begin(89418)
        binding.sceneName.apply {
            setOnClickListener { view ->
                MethodTrace.begin(91248)
                MethodTrace.trackClick(view)
                val intent = Intent(
                    this@ArcPartAlarmLinkSceneActivity2,
                    SceneNameEditActivity::class.java
                )
                // An empty or null name is sent as an empty string, so the edit screen always
                // receives a non-null extra.
                intent.putExtra("scene_name", if(!TextUtils.isEmpty(sceneBean.name)) sceneBean.name.toString() else "")
                // Request code 1 is the code onActivityResult matches to read back the edited
                // name.
                goToActivityForResult(intent, 1)
                MethodTrace.end(91248)
            }
        }
        binding.areaOpenState.setOnClickListener { view ->
            MethodTrace.begin(99941)
            MethodTrace.trackClick(view)
            // The three areas act as radio buttons that can also be turned off. Selecting one
            // clears the other two, while tapping the selected one again leaves none selected,
            // which disables saving.
            binding.ivOpen.isSelected = !binding.ivOpen.isSelected
            if(binding.ivOpen.isSelected){
                binding.ivClose.isSelected = false
                binding.ivChangeState.isSelected = false
            }
            updateSaveButtonState()
            MethodTrace.end(99941)
        }
        binding.areaCloseState.setOnClickListener { view ->
            MethodTrace.begin(82936)
            MethodTrace.trackClick(view)
            binding.ivClose.isSelected = !binding.ivClose.isSelected
            if(binding.ivClose.isSelected){
                binding.ivOpen.isSelected = false
                binding.ivChangeState.isSelected = false
            }
            updateSaveButtonState()
            MethodTrace.end(82936)
        }
        binding.areaChangeState.setOnClickListener { view ->
            MethodTrace.begin(101730)
            MethodTrace.trackClick(view)
            binding.ivChangeState.isSelected = !binding.ivChangeState.isSelected
            if(binding.ivChangeState.isSelected){
                binding.ivClose.isSelected = false
                binding.ivOpen.isSelected = false
            }
            updateSaveButtonState()
            MethodTrace.end(101730)
        }
        MethodTrace.end(89418)
    }


    private fun initTitleAndViews(){
        MethodTrace.begin(89414)
        binding.title.apply {
            leftImage.setImageResource(
                DrawableRes2.title_manage_back_btn
            )


            // Only the model string compared here gets the scene-setting title; every other model,
            // including a null arcPartInfo, gets the alarm-link title.
            titleCenter.text =
                if (arcPartInfo?.model == "ARD821-W2") {
                    resources.getString(StringIds.text_scene_setting)
                }else{
                    resources.getString(StringIds.alarm_link_scene)
                }
            leftImage.setOnClickListener { view ->
                MethodTrace.begin(96629)
                MethodTrace.trackClick(view)
                finish()
                MethodTrace.end(96629)
            }
            titleRightText.apply {
                text = resources.getString(StringIds.common_save)
                visibility = View.VISIBLE
            }
            titleRightText.setOnClickListener { view ->
                MethodTrace.begin(95646)
                MethodTrace.trackClick(view)
                // The name is trimmed here, but updateSaveButtonState checks the untrimmed text. A
                // name of only spaces therefore enables the button, and this check then stops the
                // save with a toast.
                val sceneNameTxt = (binding.sceneName.rightTvView as TextView).text.trim().toString()
                if(TextUtils.isEmpty(sceneNameTxt)){
                    this@ArcPartAlarmLinkSceneActivity2.showToast(StringIds.device_soft_ap_step8_device_name_null, 0)
                    MethodTrace.end(95646)
                    return@setOnClickListener
                }
                // The operation list is rebuilt on each save so that it holds exactly one item. If
                // the list is null, the clear and add are skipped, and the bean is sent without
                // the new item.
                sceneBean.operationList?.clear()
                val operationItem = OperationItem()
                operationItem.trigger =  if(arcPartInfo?.model == "ARD821-W2") 6 else 4
                val alarmType = if(arcPartInfo?.model == "ARD821-W2") 4 else 2
                // These checks run in sequence, so the last selected flag wins. With the click
                // handlers only one can be set, but initBundle can preselect several from an
                // existing list, and in that case action 2 outranks 1, which outranks 0.
                if(binding.ivOpen.isSelected){
                    operationItem.action = 0
                }
                if(binding.ivClose.isSelected){
                    operationItem.action = 1
                }
                if(binding.ivChangeState.isSelected){
                    operationItem.action = 2
                }
                sceneBean.operationList?.add(operationItem)
                // The device and part fields are force-unwrapped, so a missing serial, user name,
                // password or part serial throws here instead of reaching the view model.
                if (modifyFlag!!) {
                    viewModel.modifyAlarmLinkScene(device?.sn!!, device?.userName!!, device?.realPwd!!, sceneBean)
                } else {
                    viewModel.addAlarmLinkScene(device?.sn!!, device?.userName!!, device?.realPwd!!, sceneBean, arcPartInfo?.sn!!,alarmType)
                }
                MethodTrace.end(95646)
            }
        }
        if(arcPartInfo?.model == "ARD821-W2") {
            binding.alarmLinkTitle.text = resources.getString(StringIds.link_relay_switch).toString()
            binding.areaChangeState.visibility = View.VISIBLE
        }else{
            binding.alarmLinkTitle.text = resources.getString(StringIds.alarm_link_title)+resources.getString(StringIds.output_module_tv)
            binding.areaChangeState.visibility = View.GONE
        }
        updateSaveButtonState()
        MethodTrace.end(89414)
    }

    private fun initViewModel() {
        MethodTrace.begin(89410)
        viewModel = ViewModelProvider(this)
            .get(ArcPartAlarmLinkScene2ViewModel::class.java)
        // Any value emitted on result is treated as a completed add or modify: the caller gets
        // RESULT_OK with add_or_modify set to true, and this screen closes.
        viewModel.result.observe(
            this, Observer {
                MethodTrace.begin(60864)
                MethodTrace.begin(60865)
                val intent = Intent()
                intent.putExtra("add_or_modify", true)
                setResult(RESULT_OK, intent)
                finish()
                MethodTrace.end(60865)
                MethodTrace.end(60864)
            }
        )
        viewModel.errorLiveData.observe(
            this, object : Observer<BusinessException> {
                override fun onChanged(t: BusinessException) {
                    MethodTrace.begin(53710)
                    MethodTrace.begin(53711)
                    showToast(UniBusinessErrorTip.getErrorTip(t, this@ArcPartAlarmLinkSceneActivity2))
                    MethodTrace.end(53711)
                    MethodTrace.end(53710)
                }
            }
        )
        // Loading shows a blocking wait dialog, and both Success and Failure hide it. The error
        // text itself comes through errorLiveData.
        viewModel.resultLiveData.observe(this,
            object : Observer<UiState> {
                override fun onChanged(t: UiState?) {
                    MethodTrace.begin(97464)
                    MethodTrace.begin(97465)
                    when (t) {
                        is UiState.Loading -> {
                            this@ArcPartAlarmLinkSceneActivity2.showProgressDialog(StringIds.common_msg_wait, false)
                        }
                        is UiState.Success -> {
                            this@ArcPartAlarmLinkSceneActivity2.hindProgressDialog()
                        }
                        is UiState.Failure -> {
                            this@ArcPartAlarmLinkSceneActivity2.hindProgressDialog()
                        }
                        null -> {}
                    }
                    MethodTrace.end(97465)
                    MethodTrace.end(97464)
                }

            })
        MethodTrace.end(89410)
    }



    /**
     * 更新保存按钮状态
     */
    private fun updateSaveButtonState() {
        MethodTrace.begin(89417)
        val sceneNameTxt = (binding.sceneName).rightTvView as TextView
        // Saving is allowed only when at least one action is selected and the name row shows text.
        // For example, choosing an action while the name is still empty leaves the button disabled
        // at half opacity.
        if((binding.ivOpen.isSelected || binding.ivClose.isSelected || binding.ivChangeState.isSelected) && !TextUtils.isEmpty(sceneNameTxt.text.toString())){
            binding.title.titleRightText.isEnabled = true
            binding.title.titleRightText.alpha = 1f
        }else{
            binding.title.titleRightText.isEnabled = false
            binding.title.titleRightText.alpha = 0.5f
        }
        MethodTrace.end(89417)
    }


    private fun initBundle() {
        MethodTrace.begin(89411)
        val bundle = bundle
        // Each extra is cast to a non-null type, so a missing bundle or a missing device,
        // device_part, ArcPartInfo or scene_bean entry throws during onCreate. partDevice is read
        // but never used afterwards.
        device = bundle?.getSerializable("device") as DeviceEntity
        val partDevice = bundle.getSerializable("device_part") as AlarmPartEntity
        arcPartInfo = bundle.getSerializable("ArcPartInfo") as ArcPartInfo
        sceneBean = bundle.getSerializable("scene_bean") as SceneBeanInfo
        // Any flag value other than "modify", including an absent flag, means the screen is adding
        // a new scene.
        modifyFlag = intent.getStringExtra("flag") == "modify"

        if (modifyFlag!!) {
            binding.sceneName.setRightTvViewText(sceneBean.name)
            // In modify mode the existing operations preselect the matching areas. Actions other
            // than 0, 1 or 2 are ignored, and a null operation list throws.
            sceneBean.operationList!!.forEach{
                when (it.action) {
                    0 -> {
                        binding.ivOpen.isSelected = true

                    }
                    1 -> {
                        binding.ivClose.isSelected = true
                    }
                    2 -> {
                        binding.ivChangeState.isSelected = true
                    }

                }
            }
        }
        MethodTrace.end(89411)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.begin(89409)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The edited name goes both to the display row and into sceneBean. The save handler
            // sends sceneBean.name and only reads the row for validation, so both must be updated.
            // If the extra is missing, both become null.
            val intentVal = data?.getStringExtra("scene_name")
            (binding.sceneName).setRightTvViewText(intentVal)
            sceneBean.name = intentVal
            updateSaveButtonState()
        }
        MethodTrace.end(89409)
    }
}
