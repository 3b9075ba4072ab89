/*
 * Lets the user create or edit a time-triggered scene for an arm/disarm part. The scene has a
 * name, a daily trigger time, repeat weekdays and an open or close action, all held in one
 * SceneBeanInfo. In modify mode, the scene is fetched through the view model, and the sceneInfo
 * observer fills the form; in add mode the form starts from a fresh SceneBeanInfo. The name and
 * weekdays come back from child screens through onActivityResult, and the time comes from a picker
 * dialog; every change calls updateSaveButtonState. Save sends a modify or add request, and the
 * screen closes when the view model emits a result.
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
import app.device.utils.WeekDayKeys
import com.mm.android.devicemodule.databinding.ActivityTimeLinkSceneBinding
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState
import com.mm.android.devicemodule.devicemanager_base.mvvm.vm.ArcPartTimeLinkSceneViewModel
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.ArcTimeDefenceAddWeekSelectActivity
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.base.BaseDialogFragment
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo
import com.mm.android.mobilecommon.entity.arc.OperationItem
import com.mm.android.mobilecommon.entity.arc.SceneBeanInfo
import com.mm.android.mobilecommon.entity.arc.SceneListBean
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.widget.PeriodSelectHHMMSSDialog
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

/**
 * 布撤防部件-时光联动场景设置
 */
class ArcPartTimeLinkSceneActivity : BaseActivity() {
    private var device: DeviceEntity? = null
    private var arcPartInfo: ArcPartInfo? = null
    /**
     * Null until initBundle runs. The save handler, the result observer and loadSceneForModify all
     * unwrap it with !!, so initBundle must run before any of them.
     */
    private var modifyMode: Boolean? = null
    private lateinit var binding: ActivityTimeLinkSceneBinding
    private lateinit var viewModel: ArcPartTimeLinkSceneViewModel

    /**
     * Weekdays as the UI uses them, with 0 for Sunday through 6. The scene stores Sunday as 7, so
     * this list and timeInfo.repeatDay are converted in both directions.
     */
    private var usefulDays: ArrayList<Int> = ArrayList()
    /**
     * Working copy that every control edits and that Save sends. In modify mode, the loaded scene
     * replaces it wholesale.
     */
    private var sceneBeanInfo = SceneBeanInfo()

    /**
     * The scene time is kept as a full date-time string, and this screen only reads back its hour,
     * minute and second.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Pads to two digits, so 7 becomes "07" and times display as 07:05:00.
     */
    private val decimalFormat = DecimalFormat("00")

    public override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.begin(94595)
        super.onCreate(savedInstanceState)
        // The binding is stored before any setup method touches views.
        setContentView(ActivityTimeLinkSceneBinding.inflate(layoutInflater).also {
            binding = it
        }.root)
        // initBundle runs first because later steps read device and modifyMode. observeViewModel
        // creates viewModel, so it must come before loadSceneForModify, which calls it.
        initBundle()
        setupTitleBar()
        setupClickListeners()
        observeViewModel()
        initData()
        loadSceneForModify()
        MethodTrace.end(94595)
    }

    private fun initData() {

    }

    private fun initBundle() {
        MethodTrace.begin(94598)
        val b: Bundle? = bundle
        // The casts are to non-null types, so the launching screen must supply the device and
        // ArcPartInfo extras.
        device = b?.getSerializable("device") as DeviceEntity
        var part = b?.getSerializable("device_part") as AlarmPartEntity
        arcPartInfo = b?.getSerializable("ArcPartInfo") as ArcPartInfo
        // Modify mode is on only when the flag extra is exactly "modify"; a missing extra or any
        // other value means add.
        modifyMode = intent.getStringExtra("flag") == "modify"
        MethodTrace.end(94598)
    }

    private fun setupTitleBar() {
        MethodTrace.begin(94611)
        with(binding.title) {
            leftImage.setImageResource(DrawableRes2.title_manage_back_btn)
            titleCenter.text = resources.getString(StringIds.time_link_scene)
            leftImage.setOnClickListener {
                MethodTrace.begin(85357)
                MethodTrace.trackClick(it)
                finish()
                MethodTrace.end(85357)
            }
            titleRightText.apply {
                text = resources.getString(StringIds.common_save)
                visibility = View.VISIBLE
            }
            titleRightText.setOnClickListener {
                MethodTrace.begin(102044)
                MethodTrace.trackClick(it)
                // Replaces the operation list with a single item. Its action is 0 when open is
                // selected and 1 when close is selected; Save is only enabled when one of them is.
                sceneBeanInfo.operationList?.clear()
                var operationItem = OperationItem()
                operationItem.trigger = 5
                if (binding.ivOpen.isSelected) {
                    operationItem.action = 0
                }
                if (binding.ivClose.isSelected) {
                    operationItem.action = 1
                }
                sceneBeanInfo.operationList?.add(operationItem)
                // Modify sends the edited scene as it is. Add also passes the part's serial and
                // the constant 3.
                if (modifyMode!!) {
                    viewModel.modifyTimeLinkScene(device?.sn!!, device?.userName!!, device?.realPwd!!, sceneBeanInfo)
                } else {
                    viewModel.addTimeLinkScene(device?.sn!!, device?.userName!!, device?.realPwd!!, sceneBeanInfo, arcPartInfo?.sn!!, 3)
                }
                MethodTrace.end(102044)

            }
        }

        with(binding.timeLinkTitle) {
            // The two strings are joined with no separator between them.
            text = (resources.getString(StringIds.time_link_title) + resources.getString(StringIds.output_module_tv))
        }
        // Sets the starting enabled state of Save from the current fields.
        updateSaveButtonState()
        MethodTrace.end(94611)
    }

    private fun observeViewModel() {
        MethodTrace.begin(94600)
        viewModel = ViewModelProvider(this).get(ArcPartTimeLinkSceneViewModel::class.java)
        // Any emitted result counts as completion. Add mode posts a scene-created event on
        // EventBus, then both modes close the screen.
        viewModel.result.observe(this, Observer {
            MethodTrace.begin(95842)
            if (!modifyMode!!) {
                EventBus.getDefault().post(DeviceManagerCommonEvent("device_arc_part_create_scene"))
            }
            finish()
            MethodTrace.end(95842)
        })

        // Fills the whole form from the scene loaded in modify mode.
        viewModel.sceneInfo.observe(this, Observer {
            MethodTrace.begin(98064)
            sceneBeanInfo = it
            binding.sceneName.setRightTvViewText(sceneBeanInfo.name)
            // The time must not be null; an empty string skips the display. For a stored time
            // whose clock part is 08:30:05, the label shows "08:30:05". A parse error shows a
            // toast and leaves the label unchanged.
            if (!TextUtils.isEmpty(sceneBeanInfo.timeInfo?.time!!)) {
                try {
                    var date = timeFormat.parse(sceneBeanInfo.timeInfo?.time!!)
                    binding.timeSelect.setRightTvViewText(decimalFormat.format(date?.hours) + ":" + decimalFormat.format(date?.minutes) + ":" + decimalFormat.format(date?.seconds))
                } catch (e: Exception) {
                    showToast(e.message)
                }
            }
            usefulDays.clear()
            // Converts backend weekdays to UI weekdays: 7 becomes 0, and the rest are unchanged.
            // For example, [1, 3, 7] becomes [1, 3, 0].
            for (item in sceneBeanInfo.timeInfo?.repeatDay!!) {
                //正常星期是0-6，后台返回7是周日
                if (item != null && item == 7) {
                    usefulDays.add(0)
                } else{
                    usefulDays.add(item)
                }
            }
            var weekDaysName = StringBuilder()
            // If all seven days are present, the label is a single "all" string. Otherwise the day
            // names are joined by single spaces with no trailing space, for example "Mon Wed". An
            // empty list gives an empty label, which keeps Save disabled.
            for (i in usefulDays.indices) {
                var day = WeekDayKeys.getWeekDayName(this, usefulDays[i])
                if(usefulDays!!.size == 7) {
                    weekDaysName.append(resources.getString(StringIds.whole_all))
                    break
                }
                if (i == (usefulDays!!.size - 1)) {
                    weekDaysName.append(day)
                } else {
                    weekDaysName.append("$day ")
                }
            }
            binding.repeatSelect.setRightTvViewText(weekDaysName.toString())
            //关联效果
            var action = sceneBeanInfo.operationList?.get(0)?.action
            if (null != action && action == 1) {
                binding.ivClose.isSelected = true
            } else if (null != action && action == 0) {
                binding.ivOpen.isSelected = true
            }
            updateSaveButtonState()
            MethodTrace.end(98064)
        })

        viewModel.errorLiveData.observe(this, Observer {
            MethodTrace.begin(52763)
            showToast(UniBusinessErrorTip.getErrorTip(it, this))
            MethodTrace.end(52763)
        })

        // Shows a blocking progress dialog while a request is loading and hides it on either
        // success or failure.
        viewModel.resultLiveData.observe(this,Observer{
            MethodTrace.begin(69562)
            when (it) {
                is UiState.Loading -> showProgressDialog(StringIds.common_msg_wait, false)
                is UiState.Success -> hindProgressDialog()
                is UiState.Failure -> hindProgressDialog()
            }
            MethodTrace.end(69562)
        })
        MethodTrace.end(94600)
    }

    private fun setupClickListeners() {
        MethodTrace.begin(94612)
        //场景名称
        binding.sceneName.setOnClickListener {
            MethodTrace.begin(83912)
            MethodTrace.trackClick(it)
            // Uses request code 1 and passes the current name, or an empty string when there is
            // none.
            var intent = Intent(this@ArcPartTimeLinkSceneActivity, SceneNameEditActivity::class.java)
            intent.putExtra("scene_name", if (!TextUtils.isEmpty(sceneBeanInfo.name)) sceneBeanInfo.name.toString() else "")
            goToActivityForResult(intent, 1)
            MethodTrace.end(83912)
        }
        //重复
        binding.repeatSelect.setOnClickListener {
            MethodTrace.begin(102317)
            MethodTrace.trackClick(it)
            // Uses request code 99 and passes the current UI weekday list, with Sunday as 0.
            var intent = Intent(this@ArcPartTimeLinkSceneActivity, ArcTimeDefenceAddWeekSelectActivity::class.java)
            intent.putExtra("usefulDays", usefulDays)
            goToActivityForResult(intent, 99)
            MethodTrace.end(102317)
        }
        //开启/关闭状态二选一
        binding.areaOpenState.setOnClickListener {
            MethodTrace.begin(76032)
            MethodTrace.trackClick(it)
            binding.ivOpen.isSelected = !binding.ivOpen.isSelected
            if (binding.ivOpen.isSelected) {
                binding.ivClose.isSelected = false
            }
            updateSaveButtonState()
            MethodTrace.end(76032)
        }
        binding.areaCloseState.setOnClickListener {
            MethodTrace.begin(102065)
            MethodTrace.trackClick(it)
            binding.ivClose.isSelected = !binding.ivClose.isSelected
            if (binding.ivClose.isSelected) {
                binding.ivOpen.isSelected = false
            }
            updateSaveButtonState()
            MethodTrace.end(102065)
        }
        //定时触发器
        binding.timeSelect.setOnClickListener {
            MethodTrace.begin(84872)
            MethodTrace.trackClick(it)
            showPeriodSelectDialog(object : PeriodSelectHHMMSSDialog.PeriodSelectListener {
                override fun onPeriodConfirm(hour: Int, min: Int, sec: Int, dialog: BaseDialogFragment) {
                    MethodTrace.begin(60101)
                    dialog.dismiss()
                    //选择后显示
                    binding.timeSelect.setRightTvViewText(decimalFormat.format(hour) + ":" + decimalFormat.format(min) + ":" + decimalFormat.format(sec))
                    //设置选择时间
                    val calendar = Calendar.getInstance()
                    // Formatting and then parsing returns the same number, so 7 becomes "07" and
                    // then 7 again. The calendar's date stays today's date.
                    calendar.set(Calendar.HOUR_OF_DAY, decimalFormat.format(hour).toInt())
                    calendar.set(Calendar.MINUTE, decimalFormat.format(min).toInt())
                    calendar.set(Calendar.SECOND, decimalFormat.format(sec).toInt())
                    // The time is stored as today's date plus the picked clock time; only the
                    // clock part matters here.
                    sceneBeanInfo.timeInfo?.time = timeFormat.format(calendar?.time!!)
                    updateSaveButtonState()
                    MethodTrace.end(60101)
                }
            })
            MethodTrace.end(84872)
        }
        MethodTrace.end(94612)
    }

    private fun updateSaveButtonState() {
        MethodTrace.begin(94614)
        // The name and repeat checks read the displayed label texts, while the time check reads
        // the stored value.
        var sceneNameText = binding.sceneName.rightTvView as TextView
        var timeText = binding.repeatSelect.rightTvView as TextView
        // Save is enabled only when an action is selected, a time is set, and both the name and
        // repeat labels are non-empty. Otherwise it is disabled and drawn at half opacity.
        if ((binding.ivOpen.isSelected || binding.ivClose.isSelected) && !TextUtils.isEmpty(sceneBeanInfo.timeInfo?.time) && !TextUtils.isEmpty(sceneNameText?.text.toString()) && !TextUtils.isEmpty(timeText?.text.toString())) {
            with(binding.title.titleRightText) {
                isEnabled = true
                alpha = 1f
            }
        } else {
            with(binding.title.titleRightText) {
                isEnabled = false
                alpha = 0.5f
            }
        }
        MethodTrace.end(94614)
    }

    private fun showPeriodSelectDialog(listener: PeriodSelectHHMMSSDialog.PeriodSelectListener) {
        MethodTrace.begin(94615)
        var selectDialog = PeriodSelectHHMMSSDialog()
        selectDialog.setPeriodSelectListener(listener)
        var hours: Int = 0
        var minutes: Int = 0
        var seconds: Int = 0
        // The picker opens preset to the stored time, or to 00:00:00 when no time is set.
        if (!TextUtils.isEmpty(sceneBeanInfo.timeInfo?.time)) {
            var date = timeFormat.parse(sceneBeanInfo.timeInfo?.time!!)!!
            hours = date.hours
            minutes = date.minutes
            seconds = date.seconds
        }
        var arguments = Bundle()
        arguments.putInt("hour", hours)
        arguments.putInt("minute", minutes)
        arguments.putInt("second", seconds)
        arguments.putString("dialogTitle", getString(StringIds.calendar_select_title))
        selectDialog.arguments = arguments
        selectDialog.show(supportFragmentManager, "ArcPartTimeLinkSceneSelectDialog")
        MethodTrace.end(94615)
    }

    /*******************加载场景数据（修改场景）***********************************/
    private fun loadSceneForModify() {
        MethodTrace.begin(94603)
        // Only modify mode loads anything. It needs a modifybean extra for the scene id, and the
        // loaded scene arrives through the sceneInfo observer.
        if (modifyMode!!) {
            var sceneListBean = intent.getSerializableExtra("modifybean") as SceneListBean
            viewModel.getSceneModeDetails(device?.sn, device?.userName, device?.realPwd, sceneListBean.sceneId)
        }
        MethodTrace.end(94603)
    }

    /******************页面接收数据回调处理****************************************/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.begin(94609)
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                if (resultCode == RESULT_OK) {
                    // Updates both the label and the scene, so the Save check and the request see
                    // the same name.
                    binding.sceneName.setRightTvViewText(data?.getStringExtra("scene_name"))
                    sceneBeanInfo.name = data?.getStringExtra("scene_name")
                    updateSaveButtonState()
                }
            }
            99 -> {
                if (resultCode == RESULT_OK) {
                    // Replaces the UI list and sorts it ascending, so Sunday (0) comes first.
                    usefulDays = data?.getSerializableExtra("usefulDays") as ArrayList<Int>
                    usefulDays.sort()
                    var weekDaysName = StringBuilder()
                    // Rewrites repeatDay from the sorted list and maps 0 back to 7. For example,
                    // [0, 2, 5] becomes repeatDay [7, 2, 5].
                    sceneBeanInfo.timeInfo?.repeatDay!!.clear()
                    for(i in usefulDays.indices) {
                        //否则存的7就是 周日
                        if(usefulDays[i] != 0) {
                            sceneBeanInfo.timeInfo?.repeatDay?.add(usefulDays[i])
                        } else {
                            sceneBeanInfo.timeInfo?.repeatDay?.add(7)
                        }
                    }
                    // Uses the same label rule as the sceneInfo observer, except that the all-days
                    // check runs before any day name is looked up.
                    for (i in usefulDays.indices) {
                        if(usefulDays.size == 7) {
                            weekDaysName.append(resources.getString(StringIds.whole_all))
                            break
                        }

                        var day = WeekDayKeys.getWeekDayName(this, usefulDays[i])
                        if (i == (usefulDays.size - 1)) {
                            weekDaysName.append(day)
                        } else {
                            weekDaysName.append("$day ")
                        }
                    }
                    binding.repeatSelect.setRightTvViewText(weekDaysName.toString())
                    updateSaveButtonState()
                }
            }
        }
        MethodTrace.end(94609)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Forwards window focus changes to the tracing helper after the framework handles them.
        MethodTrace.trackWindowFocus(this, hasFocus)
    }

}
