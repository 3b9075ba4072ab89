/*
 * Provides a screen for creating or editing a scene that ties the arm, home-mode and disarm events
 * to open or close actions on a set of linked areas. The launch bundle supplies the device, part
 * and ArcPartInfo, and the "flag" extra picks add or modify mode; in modify mode the view model
 * loads the scene, and its LiveData fills sceneInfo and selects the matching toggles. Two child
 * activities edit the name and the linked areas, and their results are written back into sceneInfo
 * and the row labels. updateSaveButton re-checks the labels and toggles after each change. Save
 * rebuilds the area and operation lists from the screen and calls the view model's add or modify;
 * on success the screen closes.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.ui.strings.DrawableRes2
import app.ui.strings.StringIds
import com.mm.android.devicemodule.databinding.ActivityDefenceDisarmLinkSceneBinding
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState
import com.mm.android.devicemodule.devicemanager_base.mvvm.vm.ArcPartDefenceDisarmLinkSceneViewModel
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo
import com.mm.android.mobilecommon.entity.arc.AreaInfosItem
import com.mm.android.mobilecommon.entity.arc.OperationItem
import com.mm.android.mobilecommon.entity.arc.SceneBeanInfo
import com.mm.android.mobilecommon.entity.arc.SceneListBean
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.utils.AppConstant
import diagnostics.MethodTrace
import org.greenrobot.eventbus.EventBus

class ArcPartDefenceDisarmLinkSceneActivity : BaseActivity() {

    /**
     * The device, part and ArcPartInfo are read once from the launch bundle and are also forwarded
     * to the area selection screen.
     */
    private var device: DeviceEntity? = null
    private var devicePart: AlarmPartEntity? = null
    private var arcPartInfo: ArcPartInfo? = null
    /**
     * This is true only when the "flag" extra equals "modify"; otherwise, including when the extra
     * is absent, the screen works in add mode.
     */
    private var isModify = false

    private lateinit var viewModel: ArcPartDefenceDisarmLinkSceneViewModel
    private lateinit var binding: ActivityDefenceDisarmLinkSceneBinding
    /**
     * This starts as an empty bean and is replaced wholesale when a loaded scene arrives; the
     * child screens' results then update its name and areaInfos in place.
     */
    private var sceneInfo: SceneBeanInfo = SceneBeanInfo()

    /**
     * The order matters: the bundle must be read before the title handlers use device and
     * isModify, and observeViewModel creates the lateinit viewModel that loadSceneDetail calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(59517)
        super.onCreate(savedInstanceState)
        binding = ActivityDefenceDisarmLinkSceneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initBundle()
        initTitle()
        observeViewModel()
        bindClickListeners()
        loadSceneDetail()
        MethodTrace.exit(59517)
    }

    private fun initBundle() {
        MethodTrace.enter(59518)
        val bundle = bundle
        // Each cast is to a non-null type, so a missing or wrongly typed value under "device",
        // "device_part" or "ArcPartInfo" throws here and the screen fails to start.
        device = bundle?.getSerializable("device") as DeviceEntity
        devicePart = bundle.getSerializable("device_part") as AlarmPartEntity
        arcPartInfo = bundle.getSerializable("ArcPartInfo") as ArcPartInfo
        isModify = intent.getStringExtra("flag") == "modify"
        MethodTrace.exit(59518)
    }

    private fun initTitle() {
        MethodTrace.enter(59522)
        val titleBar = binding.title
        titleBar.leftImage.setImageResource(DrawableRes2.title_manage_back_btn)
        titleBar.titleCenter.text = resources.getString(StringIds.defence_disarm_link_scene)
        titleBar.leftImage.setOnClickListener {
            MethodTrace.enter(74166)
            MethodTrace.traceClick(it)
            finish()
            MethodTrace.exit(74166)
        }
        binding.title.titleRightText.text = resources.getString(StringIds.common_save)
        binding.title.titleRightText.visibility = View.VISIBLE
        binding.title.titleRightText.setOnClickListener {
            MethodTrace.enter(97435)
            MethodTrace.traceClick(it)
            // A snapshot is taken because areaInfos is cleared and refilled in place just below;
            // iterating the live list would lose the items being filtered.
            val oldList = sceneInfo.areaInfos!!
            val copyList = arrayListOf<AreaInfosItem>()
            oldList.forEach { copyList.add(it) }
            sceneInfo.areaInfos?.clear()
            // Only areas with available == 2 are sent, and each is rebuilt with its index and
            // available 2.
            // For example, 5 areas of which 2 have available 2 become a list of 2 items holding
            // only those indexes.
            copyList.forEach {
                if (it.available == 2) {
                    val areaInfosItem = AreaInfosItem()
                    areaInfosItem.index = it.index
                    areaInfosItem.available = 2
                    sceneInfo.areaInfos?.add(areaInfosItem)
                }
            }
            // Trigger 1 is the defence row, 2 the home row and 3 the disarm row, and action 0
            // means the open toggle while 1 means close. A row with neither toggle selected adds
            // no operation. For example, defence open plus disarm close gives [(1,0),(3,1)].
            sceneInfo.operationList?.clear()
            if (binding.defenceIvOpen.isSelected || binding.defenceIvClose.isSelected) {
                val operationItem = OperationItem()
                operationItem.trigger = 1
                operationItem.action = if (binding.defenceIvOpen.isSelected) 0 else 1
                sceneInfo.operationList?.add(operationItem)
            }
            if (binding.homeIvClose.isSelected || binding.homeIvOpen.isSelected) {
                val operationItem = OperationItem()
                operationItem.trigger = 2
                operationItem.action = if (binding.homeIvOpen.isSelected) 0 else 1
                sceneInfo.operationList?.add(operationItem)
            }
            if (binding.disarmIvClose.isSelected || binding.disarmIvOpen.isSelected) {
                val operationItem = OperationItem()
                operationItem.trigger = 3
                operationItem.action = if (binding.disarmIvOpen.isSelected) 0 else 1
                sceneInfo.operationList?.add(operationItem)
            }
            // Both calls use the device's sn, user name and realPwd with non-null assertions; the
            // add call also passes the part's sn and the constant 1.
            if (isModify) {
                viewModel.modifyDefenceDisarmLinkScene(
                    device?.sn!!,
                    device?.userName!!,
                    device?.realPwd!!,
                    sceneInfo
                )
            } else {
                viewModel.addDefenceDisarmLinkScene(
                    device?.sn!!,
                    device?.userName!!,
                    device?.realPwd!!,
                    sceneInfo,
                    arcPartInfo?.sn!!,
                    1
                )
            }
            MethodTrace.exit(97435)
        }
        binding.defenceLinkTitle.text =
            resources.getString(StringIds.defence_link) + " " + resources.getString(StringIds.output_module_tv)
        binding.disarmLinkTitle.text =
            resources.getString(StringIds.disarm_link) + " " + resources.getString(StringIds.output_module_tv)
        binding.homeLinkTitle.text =
            resources.getString(StringIds.home_mode_link) + " " + resources.getString(StringIds.output_module_tv)
        // This runs before any scene is loaded, so the labels are empty and the save action starts
        // out disabled.
        updateSaveButton()
        MethodTrace.exit(59522)
    }

    private fun observeViewModel() {
        MethodTrace.enter(59519)
        // The view model is created here rather than in onCreate, so this method must run before
        // loadSceneDetail and before any save click.
        viewModel = ViewModelProvider(this)[ArcPartDefenceDisarmLinkSceneViewModel::class.java]
        // The create-scene event is posted only in add mode; in both modes the screen then closes.
        viewModel.getDisarmLinkSuccess().observe(this) {
            MethodTrace.enter(97314)
            MethodTrace.enter(97315)
            if (!isModify) {
                EventBus.getDefault()
                    .post(DeviceManagerCommonEvent("device_arc_part_create_scene"))
            }
            finish()
            MethodTrace.exit(97315)
            MethodTrace.exit(97314)
        }
        viewModel.getSceneInfo().observe(this) {
            MethodTrace.enter(70691)
            MethodTrace.enter(70692)
            // The loaded bean replaces the default one, so its id and any other fields are kept
            // for a later modify call.
            sceneInfo = it
            binding.sceneName.setRightTvViewText(sceneInfo.name)
            val oldList = sceneInfo.areaInfos!!
            // The label shows how many areas have available 2; for example, values 2, 0, 2 show
            // "2". With none it stays empty, which keeps save disabled.
            var thisCameraCount = 0
            oldList.forEach {
                if (it.available == 2) {
                    thisCameraCount++
                }
            }
            if (thisCameraCount > 0) {
                binding.linkArea.setRightTvViewText(thisCameraCount.toString())
            } else {
                binding.linkArea.setRightTvViewText("")
            }
            // Toggles are only ever set to selected here, never cleared. Triggers outside 1 to 3
            // and actions other than 0 or 1 are ignored.
            sceneInfo.operationList!!.forEach {
                if (it.trigger == 1) {
                    if (it.action == 0) {
                        binding.defenceIvOpen.isSelected = true
                    } else if (it.action == 1) {
                        binding.defenceIvClose.isSelected = true
                    }
                } else if (it.trigger == 2) {
                    if (it.action == 0) {
                        binding.homeIvOpen.isSelected = true
                    } else if (it.action == 1) {
                        binding.homeIvClose.isSelected = true
                    }
                } else if (it.trigger == 3) {
                    if (it.action == 0) {
                        binding.disarmIvOpen.isSelected = true
                    } else if (it.action == 1) {
                        binding.disarmIvClose.isSelected = true
                    }
                }
            }
            updateSaveButton()
            MethodTrace.exit(70692)
            MethodTrace.exit(70691)
        }
        viewModel.errorLiveData.observe(this) {
            MethodTrace.enter(49968)
            MethodTrace.enter(49969)
            showToast(UniBusinessErrorTip.getErrorTip(it, this))
            MethodTrace.exit(49969)
            MethodTrace.exit(49968)
        }
        // A Loading state shows the wait dialog, and both Success and Failure hide it.
        viewModel.resultLiveData.observe(this) {
            MethodTrace.enter(73122)
            MethodTrace.enter(73124)
            when (it) {
                is UiState.Loading -> showProgressDialog(StringIds.common_msg_wait, false)
                is UiState.Success -> hindProgressDialog()
                is UiState.Failure -> hindProgressDialog()
            }
            MethodTrace.exit(73124)
            MethodTrace.exit(73122)
        }
        MethodTrace.exit(59519)
    }

    private fun bindClickListeners() {
        MethodTrace.enter(59524)
        // The name editor is opened with request code 1 and receives the current name, or an empty
        // string if none is set yet.
        binding.sceneName.setOnClickListener {
            MethodTrace.enter(94120)
            MethodTrace.traceClick(it)
            val intent = Intent(this, SceneNameEditActivity::class.java)
            intent.putExtra(
                "scene_name",
                if (!TextUtils.isEmpty(sceneInfo.name)) sceneInfo.name.toString() else ""
            )
            goToActivityForResult(intent, 1)
            MethodTrace.exit(94120)
        }
        binding.linkArea.setOnClickListener {
            MethodTrace.enter(94369)
            MethodTrace.traceClick(it)
            val intent = Intent(this, LinkAreaSelectActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("device", device)
            bundle.putSerializable("device_part", devicePart)
            bundle.putSerializable("ArcPartInfo", arcPartInfo)
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle)
            // The current sceneInfo goes along as "modifybean" with flag "modify" when editing, or
            // when areas were already chosen in this session; otherwise the area screen is told
            // "add" and gets no bean.
            if (isModify || sceneInfo.areaInfos!!.size > 0) {
                intent.putExtra("flag", "modify")
                intent.putExtra("modifybean", sceneInfo)
            } else {
                intent.putExtra("flag", "add")
            }
            goToActivityForResult(intent, 2)
            MethodTrace.exit(94369)
        }

        // Each pair of toggles works the same way: a click flips its own toggle, and switching it
        // on switches its partner off. So at most one of open and close is selected per row, and
        // both off is allowed.
        binding.defenceAreaCloseState.setOnClickListener {
            MethodTrace.enter(101021)
            MethodTrace.traceClick(it)
            binding.defenceIvClose.isSelected = !binding.defenceIvClose.isSelected
            if (binding.defenceIvClose.isSelected) {
                binding.defenceIvOpen.isSelected = false
            }
            updateSaveButton()
            MethodTrace.exit(101021)
        }
        binding.defenceAreaOpenState.setOnClickListener {
            MethodTrace.enter(59458)
            MethodTrace.traceClick(it)
            binding.defenceIvOpen.isSelected = !binding.defenceIvOpen.isSelected
            if (binding.defenceIvOpen.isSelected) {
                binding.defenceIvClose.isSelected = false
            }
            updateSaveButton()
            MethodTrace.exit(59458)
        }

        binding.disarmAreaCloseState.setOnClickListener {
            MethodTrace.enter(100803)
            MethodTrace.traceClick(it)
            binding.disarmIvClose.isSelected = !binding.disarmIvClose.isSelected
            if (binding.disarmIvClose.isSelected) {
                binding.disarmIvOpen.isSelected = false
            }
            updateSaveButton()
            MethodTrace.exit(100803)
        }
        binding.disarmAreaOpenState.setOnClickListener {
            MethodTrace.enter(93932)
            MethodTrace.traceClick(it)
            binding.disarmIvOpen.isSelected = !binding.disarmIvOpen.isSelected
            if (binding.disarmIvOpen.isSelected) {
                binding.disarmIvClose.isSelected = false
            }
            updateSaveButton()
            MethodTrace.exit(93932)
        }
        binding.homeAreaCloseState.setOnClickListener {
            MethodTrace.enter(94227)
            MethodTrace.traceClick(it)
            binding.homeIvClose.isSelected = !binding.homeIvClose.isSelected
            if (binding.homeIvClose.isSelected) {
                binding.homeIvOpen.isSelected = false
            }
            updateSaveButton()
            MethodTrace.exit(94227)
        }
        binding.homeAreaOpenState.setOnClickListener {
            MethodTrace.enter(78927)
            MethodTrace.traceClick(it)
            binding.homeIvOpen.isSelected = !binding.homeIvOpen.isSelected
            if (binding.homeIvOpen.isSelected) {
                binding.homeIvClose.isSelected = false
            }
            updateSaveButton()
            MethodTrace.exit(78927)
        }
        MethodTrace.exit(59524)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.enter(59521)
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 returns from the name editor and 2 from the area selector; results that
        // are not RESULT_OK change nothing.
        when (requestCode) {
            1 -> {
                if (resultCode == RESULT_OK) {
                    binding.sceneName.setRightTvViewText(data?.getStringExtra("scene_name"))
                    // The label and sceneInfo are both updated because updateSaveButton checks the
                    // label text, while save sends sceneInfo.
                    sceneInfo.name = data?.getStringExtra("scene_name")
                    updateSaveButton()
                }
            }

            2 -> {
                if (resultCode == RESULT_OK) {
                    // A RESULT_OK reply must carry a SceneBeanInfo under "modifybean", or this
                    // cast throws. Only its areaInfos are taken over, so the name and operations
                    // already held are kept.
                    val sceneInfoBean = data?.getSerializableExtra("modifybean") as SceneBeanInfo
                    sceneInfo.areaInfos = sceneInfoBean.areaInfos
                    val oldList = sceneInfo.areaInfos!!
                    var thisCameraCount = 0
                    oldList.forEach {
                        if (it.available == 2) {
                            thisCameraCount++
                        }
                    }
                    // This uses the same counting rule as the loaded-scene observer, so the label
                    // means the same thing whichever way the areas were set.
                    if (thisCameraCount > 0) {
                        binding.linkArea.setRightTvViewText(thisCameraCount.toString())
                    } else {
                        binding.linkArea.setRightTvViewText("")
                    }
                    updateSaveButton()
                }
            }
        }
        MethodTrace.exit(59521)
    }

    private fun loadSceneDetail() {
        MethodTrace.enter(59520)
        // Add mode loads nothing, and sceneInfo stays the default bean until the child screens
        // fill it.
        if (isModify) {
            // Here "modifybean" holds a SceneListBean from the caller, whose sceneId selects the
            // scene to fetch. The area selector returns a SceneBeanInfo under the same key.
            val sceneListBean = intent.getSerializableExtra("modifybean") as SceneListBean
            viewModel.getSceneModeDetails(
                device?.sn, device?.userName, device?.realPwd,
                sceneListBean.sceneId
            )
        }
        MethodTrace.exit(59520)
    }

    /**
     * Save is enabled only when at least one toggle in any row is selected and both the area and
     * name labels are non-empty. It reads the shown label text, not sceneInfo. For example, a
     * named scene with 2 areas but no toggles stays disabled at alpha 0.5.
     */
    private fun updateSaveButton() {
        MethodTrace.enter(59523)
        val sceneNameRightTv = binding.sceneName.rightTvView as TextView
        val linkAreaRightTv = binding.linkArea.rightTvView as TextView
        if ((binding.defenceIvClose.isSelected || binding.defenceIvOpen.isSelected || binding.disarmIvClose.isSelected || binding.disarmIvOpen.isSelected
                    || binding.homeIvClose.isSelected || binding.homeIvOpen.isSelected)
            && !TextUtils.isEmpty(linkAreaRightTv.text.toString())
            && !TextUtils.isEmpty(sceneNameRightTv.text.toString())
        ) {
            binding.title.titleRightText.isEnabled = true
            binding.title.titleRightText.alpha = 1f
        } else {
            binding.title.titleRightText.isEnabled = false
            binding.title.titleRightText.alpha = 0.5f
        }
        MethodTrace.exit(59523)
    }

    /**
     * This only reports focus changes to the tracer and does not affect the screen's state.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.traceWindowFocus(this, hasFocus)
    }
}
