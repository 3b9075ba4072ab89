/*
 * Runs the first step of choosing which accessory alarms link to an alarm scene for a part of an
 * alarm hub device, either creating a new scene or changing an existing one. onCreate reads the
 * device, part and part info from the start bundle, registers the LiveData observers, then asks
 * the view model for scene details. The returned SceneBeanInfo fills a list of rooms, and each
 * room holds a nested list of accessories whose alarm types appear as up to three toggle labels. A
 * toggle writes its state into the alarm info item and posts an EventBus event, and the activity
 * handles that event by rechecking whether Next should be enabled. Next hands the same scene bean
 * to ArcPartAlarmLinkSceneActivity2, and a positive result from that screen closes this one.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import diagnostics.MethodTrace

import com.mm.android.devicemodule.R
import com.mm.android.devicemodule.databinding.ActivityAlarmLink1Binding
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState
import com.mm.android.devicemodule.devicemanager_base.mvvm.vm.ArcPartAlarmLinkScene1ViewModel
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.arc.AccessoryAlarmItem
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo
import com.mm.android.mobilecommon.entity.arc.DetectorInfosItem
import com.mm.android.mobilecommon.entity.arc.SceneBeanInfo
import com.mm.android.mobilecommon.entity.arc.SceneListBean
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.eventbus.event.BaseEvent
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView

import org.greenrobot.eventbus.EventBus

/**
 * The lateinit fields below are filled only inside onCreate, so touching them earlier throws
 * UninitializedPropertyAccessException. The scene state lives in sceneBean and the create-or-edit
 * mode lives in modify.
 */
class ArcPartAlarmLinkSceneActivity1 : BaseActivity() {

    /**
     * Trace hook that runs once at class load; it holds no state.
     */
    companion object {
        init {
            MethodTrace.enter(91078)
            MethodTrace.exit(91078)
        }
    }

    /**
     * Inflated in onCreate; every view lookup in this screen goes through it.
     */
    private lateinit var binding : ActivityAlarmLink1Binding

    /**
     * Obtained in observeViewModel, so loadSceneData must run after that method.
     */
    private lateinit var viewModel: ArcPartAlarmLinkScene1ViewModel

    /**
     * Room list adapter; initData creates it, and the LiveData observers feed it.
     */
    private lateinit var adapter: AlarmSceneRoomAdapter

    /**
     * device, alarmPart and arcPartInfo are read from the start bundle in initBundle and passed
     * unchanged to the next screen; the device serial and credentials also drive the scene query.
     */
    private lateinit var device: DeviceEntity

    private lateinit var alarmPart: AlarmPartEntity

    private lateinit var arcPartInfo: ArcPartInfo

    /**
     * Starts empty and is replaced as a whole by whichever LiveData delivers. Toggles change alarm
     * availability inside it, and Next forwards it as "scene_bean".
     */
    private var sceneBean = SceneBeanInfo()

    //判断是否属于修改场景
    private var modify = false

    /**
     * Per-instance trace hook only.
     */
    init {
        MethodTrace.enter(91077)
        MethodTrace.exit(91077)
    }

    /**
     * The order matters: initBundle comes first because the load and the Next listener use device,
     * part and modify. observeViewModel creates viewModel before loadSceneData calls it. initData
     * builds the adapter, and LiveData delivers values only once the lifecycle is started, which
     * is after onCreate returns, so the adapter already exists when the first result arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(91068)
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmLink1Binding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initBundle()
        initTitleBar()
        observeViewModel()
        initData()
        loadSceneData()
        MethodTrace.exit(91068)
    }

    /**
     * Handles the event that ArcListAdapter posts on every alarm-type toggle, comparing the code
     * without regard to case. Every event still reaches the base class first.
     */
    override fun onMessageEvent(event: BaseEvent?) {
        MethodTrace.enter(91069)
        super.onMessageEvent(event)
        if ("device_arc_part_scene_item_click".equals(event?.code, true)) {
            updateNextButton()
        }
        MethodTrace.exit(91069)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }

    /**
     * Request code 1 is the code Next uses. When the next screen returns RESULT_OK with
     * "add_or_modify" true, a new scene also broadcasts "device_arc_part_create_scene" before
     * closing, while an edited scene closes without the broadcast. A false flag or any other code
     * keeps this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.enter(91071)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            val result = data?.getSerializableExtra("add_or_modify") as Boolean
            if (result) {
                if (!modify) {
                    EventBus.getDefault().post(DeviceManagerCommonEvent("device_arc_part_create_scene"))
                }
                finish()
            }
        }
        MethodTrace.exit(91071)
    }

    /**
     * Edit mode queries by the scene id of the SceneListBean passed as "modifybean" in the intent
     * extras, not in the bundle. Create mode queries the part's alarm scene by the hub serial,
     * user name, password and the part serial. Results come back through sceneModeInfo and
     * alarmSceneInfo respectively.
     */
    private fun loadSceneData() {
        MethodTrace.enter(91072)
        if (modify) {
            val bean = intent.getSerializableExtra("modifybean") as SceneListBean
            viewModel.getSceneModeDetails(device.sn, device.userName, device.realPwd, bean.sceneId)
        }else {
            viewModel.getAlarmSceneDetails(device.sn!!,
                device.userName!!,
                device.realPwd!!,
                arcPartInfo.sn!!,
                2
            )
        }
        MethodTrace.exit(91072)
    }

    /**
     * Back only finishes. Next packs device, part, part info and the current sceneBean into a
     * Bundle under AppConstant.BUNDLE_KEY. In edit mode it also adds "flag"="modify" so the next
     * screen runs in the same mode, then starts that screen with request code 1, which
     * onActivityResult matches.
     */
    private fun initTitleBar() {
        MethodTrace.enter(91073)
        val titleBar = binding.title
        titleBar.leftImage.setImageResource(R.drawable.title_manage_back_btn)
        titleBar.titleCenter.text = resources.getString(R.string.alarm_link_scene)
        titleBar.leftImage.setOnClickListener {
            MethodTrace.enter(51748)
            MethodTrace.trackClick(it)
            finish()
            MethodTrace.exit(51748)
        }
        titleBar.titleRightText.text = resources.getString(R.string.common_button_next_step)
        titleBar.titleRightText.visibility = View.VISIBLE
        titleBar.titleRightText.setOnClickListener {
            MethodTrace.enter(72582)
            MethodTrace.trackClick(it)
            val intent = Intent(this, ArcPartAlarmLinkSceneActivity2::class.java)
            val bundle = Bundle()
            bundle.putSerializable("device", device)
            bundle.putSerializable("device_part", alarmPart)
            bundle.putSerializable("ArcPartInfo", arcPartInfo)
            bundle.putSerializable("scene_bean", sceneBean)
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle)
            if (modify) {
                intent.putExtra("flag", "modify")
            }

            goToActivityForResult(intent, 1)
            MethodTrace.exit(72582)
        }
        // Sets the first Next state from the still-empty sceneBean; later deliveries and toggles
        // recompute it.
        updateNextButton()
        MethodTrace.exit(91073)
    }

    /**
     * The outer list shows one row per room, stacked vertically.
     */
    private fun initData() {
        MethodTrace.enter(91074)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.alarmLinkRoomRv.layoutManager = layoutManager
        adapter = AlarmSceneRoomAdapter(this)
        binding.alarmLinkRoomRv.adapter = adapter
        MethodTrace.exit(91074)
    }

    /**
     * Registers four observers: alarmSceneInfo for create mode, sceneModeInfo for edit mode,
     * errors, and the loading state.
     */
    private fun observeViewModel() {
        MethodTrace.enter(91075)
        viewModel = ViewModelProvider(this).get(ArcPartAlarmLinkScene1ViewModel::class.java)

        // An empty detector list shows the no-content view instead of rows. Next is not recomputed
        // here, so in create mode its state changes only when a toggle posts its event.
        viewModel.alarmSceneInfo.observe(this) {
            MethodTrace.enter(101357)
            sceneBean = it
            if (sceneBean.detectorInfos?.size == 0) {
                binding.noContentRl.visibility = View.VISIBLE
            } else {
                binding.noContentRl.visibility = View.GONE
                adapter.updateItems(sceneBean.detectorInfos!!)
            }
            MethodTrace.exit(101357)
        }

        // Edit-mode result. Next is rechecked here because an existing scene may already have
        // alarm types with available 2.
        viewModel.sceneModeInfo.observe(this) {
            MethodTrace.enter(84814)
            sceneBean = it
            adapter.updateItems(sceneBean.detectorInfos!!)
            updateNextButton()
            MethodTrace.exit(84814)
        }

        // Turns the error into user tip text and shows it as a toast.
        viewModel.getErrorLiveData().observe(this) {
            MethodTrace.enter(99624)
            showToast(UniBusinessErrorTip.getErrorTip(it, this))
            MethodTrace.exit(99624)
        }

        // Loading shows the wait dialog, and success or failure hides it; any other state is
        // ignored.
        viewModel.getResultLiveData().observe(this) {
            MethodTrace.enter(52994)
            when (it) {
                is UiState.Loading -> {
                    showProgressDialog(R.string.common_msg_wait, false)
                }
                is UiState.Success -> {
                    hindProgressDialog()
                }
                is UiState.Failure -> {
                    hindProgressDialog()
                }
                else->{}
            }
            MethodTrace.exit(52994)
        }
        MethodTrace.exit(91075)
    }

    /**
     * Next starts disabled at half alpha and becomes enabled at full alpha as soon as any alarm
     * info in any accessory of any room has available 2. For example, one room with one accessory
     * whose alarm infos have available [1, 2] matches on the second item, so Next is enabled; [1,
     * 0] leaves it disabled. The break exits only the innermost loop, so the outer loops keep
     * scanning, but they can only set the enabled state again.
     */
    private fun updateNextButton() {
        MethodTrace.enter(91070)
        binding.title.titleRightText.isEnabled = false
        binding.title.titleRightText.alpha = 0.5F
        for (detectorInfosItem in sceneBean.detectorInfos!!) {
            for (accessoryAlarmItem in detectorInfosItem.accessoryAlarm!!) {
                for (alarmInfosItem in accessoryAlarmItem.alarmInfos!!) {
                    if (alarmInfosItem.available == 2) {
                        binding.title.titleRightText.isEnabled = true
                        binding.title.titleRightText.alpha = 1F
                        break
                    }
                }
            }
        }
        MethodTrace.exit(91070)
    }

    /**
     * Device, part and part info come from the bundle property. modify turns true only when the
     * intent string extra "flag" equals "modify", which is the same place Next puts the flag for
     * the following screen.
     */
    private fun initBundle() {
        MethodTrace.enter(91076)
        val bundle = bundle
        device = bundle?.getSerializable("device") as DeviceEntity
        alarmPart = bundle!!.getSerializable("device_part") as AlarmPartEntity
        arcPartInfo = bundle.getSerializable("ArcPartInfo") as ArcPartInfo
        if (intent.getStringExtra("flag") == "modify") {
            modify = true
        }
        MethodTrace.exit(91076)
    }

    /**
     * Outer adapter for rooms. updateItems replaces its items, and each bound row builds its own
     * inner ArcListAdapter over that room's accessory list.
     */
    class AlarmSceneRoomAdapter(private val context: Context, private var items: List<DetectorInfosItem>? = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        init {
            MethodTrace.enter(82590)
            MethodTrace.exit(82590)
        }

        /**
         * This keeps the given list reference, so toggles in the inner adapters change the same
         * objects that updateNextButton scans through sceneBean. The full refresh redraws every
         * row, which also rebuilds each inner adapter.
         */
        fun updateItems(list: List<DetectorInfosItem>) {
            MethodTrace.enter(82582)
            this.items = list
            notifyDataSetChanged()
            MethodTrace.exit(82582)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            MethodTrace.enter(82584)
            val viewHolder = createRoomHolder(parent, viewType)
            MethodTrace.exit(82584)
            return viewHolder
        }

        /**
         * Number of rooms.
         */
        override fun getItemCount(): Int {
            MethodTrace.enter(82585)
            val itemCount = items!!.size
            MethodTrace.exit(82585)
            return itemCount
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            MethodTrace.enter(82587)
            bindRoomHolder(holder as MyViewHolder, position)
            MethodTrace.exit(82587)
        }

        /**
         * Each room row inflates alarm_scene_title_item.
         */
        fun createRoomHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            MethodTrace.enter(82583)
            val itemView = LayoutInflater.from(context).inflate(R.layout.alarm_scene_title_item, parent, false)
            val holder = MyViewHolder(itemView)
            MethodTrace.exit(82583)
            return holder
        }

        /**
         * The row shows the room name and the detector label followed by ": N", where N is the
         * room's accessory count; a room with 3 accessories shows the label then ": 3". Each bind
         * gives the inner list a fresh layout manager and adapter.
         */
        fun bindRoomHolder(holder: MyViewHolder, position: Int) {
            MethodTrace.enter(82586)
            holder.getRoomNameText().text = items?.get(position)?.roomName
            holder.getNumberText().text = context.resources.getString(R.string.gate_detector) + ": " + items?.get(position)?.accessoryAlarm?.size

            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            holder.getArcInfoList().layoutManager = layoutManager
            val adapter = ArcListAdapter(context, items?.get(position)?.accessoryAlarm)
            holder.getArcInfoList().adapter = adapter

            // The expanded state is kept in the preview image's selected flag. A tap flips the
            // flag and shows or hides the inner accessory list to match.
            holder.getPreviewImage().setOnClickListener {
                MethodTrace.enter(69559)
                MethodTrace.trackClick(it)
                holder.getPreviewImage().isSelected = !holder.getPreviewImage().isSelected
                holder.getArcInfoList().visibility = if (holder.getPreviewImage().isSelected) View.VISIBLE else View.GONE
                MethodTrace.exit(69559)
            }

            // The first room starts expanded. Other rows keep whatever selected flag the holder
            // already carries.
            if (position == 0) {
                holder.getPreviewImage().isSelected = true
            }
            // Applies the inner list visibility from the selected flag.
            holder.getArcInfoList().visibility = if (holder.getPreviewImage().isSelected) View.VISIBLE else View.GONE
            MethodTrace.exit(82586)
        }

        /**
         * Looks up the four views of a room row once per holder, so binding does no view lookups.
         */
        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val roomNameText: TextView = itemView.findViewById(R.id.item_room_name)
            private val numberText: TextView = itemView.findViewById(R.id.item_arc_number_value)
            private val previewImage: ImageView = itemView.findViewById(R.id.item_iv_preview)
            private val arcInfoList: RecyclerView = itemView.findViewById(R.id.arc_info_rv)

            init {
                MethodTrace.enter(51972)
                MethodTrace.exit(51972)
            }

            fun getRoomNameText(): TextView {
                return roomNameText
            }

            fun getNumberText(): TextView {
                return numberText
            }

            fun getPreviewImage(): ImageView {
                return previewImage
            }

            fun getArcInfoList(): RecyclerView {
                return arcInfoList
            }
        }
    }

    /**
     * Inner adapter for one room's accessories. Each row shows the accessory name, a model icon
     * and up to three alarm-type toggles.
     */
    class ArcListAdapter(private val context: Context, var accessoryItems: ArrayList<AccessoryAlarmItem>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        init {
            MethodTrace.enter(88476)
            MethodTrace.exit(88476)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            MethodTrace.enter(88469)
            val viewHolder = createArcHolder(parent, viewType)
            MethodTrace.exit(88469)
            return viewHolder
        }

        /**
         * Number of accessories in the room.
         */
        override fun getItemCount(): Int {
            MethodTrace.enter(88470)
            val itemCount = accessoryItems!!.size
            MethodTrace.exit(88470)
            return itemCount
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            MethodTrace.enter(88475)
            bindArcHolder(holder as ArcHolder, position)
            MethodTrace.exit(88475)
        }

        fun createArcHolder(parent: ViewGroup, viewType: Int): ArcHolder {
            MethodTrace.enter(88468)
            val itemView = LayoutInflater.from(context).inflate(R.layout.adapter_alarm_scene_arc, parent, false)
            val holder = ArcHolder(itemView)
            MethodTrace.exit(88468)
            return holder
        }

        /**
         * Sets the name and icon first. A model code outside the listed ones leaves the icon as it
         * is.
         */
        fun bindArcHolder(holder: ArcHolder, position: Int) {
            MethodTrace.enter(88474)
            holder.getNameText().text = accessoryItems?.get(position)?.accessoryName
            // The icon is chosen by an exact match on the model string.
            when (accessoryItems?.get(position)?.model) {
                //红外窗帘
                "ARD1233-W2" -> {
                    holder.getIconLeft().setImageResource(R.drawable.devicemanager_gateway_list_infrared_n)
                }
                //摄像头
                "ARD1731-W2" -> {
                    holder.getIconLeft().setImageResource(R.drawable.devicemanager_gateway_list_pircam_n)
                }
                //玻璃破碎探测器
                "ARA12-W2" -> {
                    holder.getIconLeft().setImageResource(R.drawable.devicemanager_gateway_list_acousto_n)
                }
                //室外红外探测器
                "ARA13-W2" -> {
                    holder.getIconLeft().setImageResource(R.drawable.devicemanager_gateway_list_piroutdoor_n)
                }
                //遥控配件
                "ARA24-W2" -> {
                    holder.getIconLeft().setImageResource(R.drawable.devicemanager_gateway_list_remote_n)
                }
                //中继
                "ARA43-W2" -> {
                    holder.getIconLeft().setImageResource(R.drawable.devicemanager_gateway_list_repeater_n)
                }
                //无线键盘
                "ARK30T-W2" -> {
                    holder.getIconLeft().setImageResource(R.drawable.devicemanager_gateway_list_wireless_keyboard_n)
                }
                //无线烟雾探测器
                "HY-SA21A" -> {
                    holder.getIconLeft().setImageResource(R.drawable.devicemanager_gateway_list_smoke_detector_n)
                }
                //输入模块
                "ARM310-W2" -> {
                    holder.getIconLeft().setImageResource(R.drawable.devicemanager_gateway_list_inputmodule_n)
                }
                //门磁
                "ARD323-W2" -> {
                    holder.getIconLeft().setImageResource(R.drawable.devicemanager_gateway_list_magnetomer_n)
                }
                //单按钮
                "ARD821-W2" -> {
                    holder.getIconLeft().setImageResource(R.drawable.devicemanager_gateway_list_emergencybutton_single_n)
                }
                //双按钮
                "ARD822-W2" -> {
                    holder.getIconLeft().setImageResource(R.drawable.devicemanager_gateway_list_emergencybutton_double_n)
                }
                //输出模块
                "ARM7011-W2" -> {
                    holder.getIconLeft().setImageResource(R.drawable.devicemanager_gateway_list_relay_n)
                }
                //墙壁开关
                "ARM7012-W2" -> {
                    holder.getIconLeft().setImageResource(R.drawable.devicemanager_gateway_list_wallswitch_n)
                }
            }

            // Only alarm infos at index 0, 1 and 2 map to the three labels; any further items are
            // not shown. For each shown label, available 0 greys it out and disables it, and
            // available 2 shows it as selected.
            for ((k,alarmInfosItem) in accessoryItems?.get(position)?.alarmInfos!!.withIndex()) {
                when(k) {
                    0->{
                        if (alarmInfosItem.available == 0) {
                            holder.getAlarmType1Text().isEnabled = false
                            holder.getAlarmType1Text().alpha = 0.5F
                        }
                        holder.getAlarmType1Text().visibility = View.VISIBLE
                        holder.getAlarmType1Text().text = alarmInfosItem.alarmType?.let {
                            getAlarmTypeName(
                                it, accessoryItems?.get(position)?.model)
                        }
                        holder.getAlarmType1Text().isSelected = alarmInfosItem.available == 2
                        // Each listener captures this row's position and k. A tap flips the
                        // selection, stores 2 when selected and 1 when not, then posts the event
                        // that onMessageEvent turns into a Next recheck. For example, available 1,
                        // then a tap, gives selected and 2, which enables Next.
                        holder.getAlarmType1Text().setOnClickListener {
                            MethodTrace.enter(98243)
                            MethodTrace.trackClick(it)
                            holder.getAlarmType1Text().isSelected = !holder.getAlarmType1Text().isSelected
                            accessoryItems?.get(position)?.alarmInfos!![k].available = if (holder.getAlarmType1Text().isSelected) 2 else 1
                            EventBus.getDefault().post(DeviceManagerCommonEvent("device_arc_part_scene_item_click"))
                            MethodTrace.exit(98243)
                        }

                    }
                    1->{
                        if (alarmInfosItem.available == 0) {
                            holder.getAlarmType2Text().isEnabled = false
                            holder.getAlarmType2Text().alpha = 0.5F
                        }
                        holder.getAlarmType2Text().visibility = View.VISIBLE
                        holder.getAlarmType2Text().text = alarmInfosItem.alarmType?.let {
                            getAlarmTypeName(it, accessoryItems?.get(position)?.model)
                        }
                        holder.getAlarmType2Text().isSelected = alarmInfosItem.available == 2
                        // Works the same way as the first label, but for the alarm info at index
                        // 1.
                        holder.getAlarmType2Text().setOnClickListener {
                            MethodTrace.enter(59746)
                            MethodTrace.trackClick(it)
                            holder.getAlarmType2Text().isSelected = !holder.getAlarmType2Text().isSelected
                            accessoryItems?.get(position)?.alarmInfos!![k].available = if (holder.getAlarmType2Text().isSelected) 2 else 1
                            EventBus.getDefault().post(DeviceManagerCommonEvent("device_arc_part_scene_item_click"))
                            MethodTrace.exit(59746)
                        }

                    }
                    2->{
                        if (alarmInfosItem.available == 0) {
                            holder.getAlarmType3Text().isEnabled = false
                            holder.getAlarmType3Text().alpha = 0.5F
                        }
                        holder.getAlarmType3Text().visibility = View.VISIBLE
                        holder.getAlarmType3Text().text = alarmInfosItem.alarmType?.let {
                            getAlarmTypeName(it, accessoryItems?.get(position)?.model)
                        }
                        holder.getAlarmType3Text().isSelected = alarmInfosItem.available == 2
                        // Works the same way as the first label, but for the alarm info at index
                        // 2.
                        holder.getAlarmType3Text().setOnClickListener {
                            MethodTrace.enter(92988)
                            MethodTrace.trackClick(it)
                            holder.getAlarmType3Text().isSelected = !holder.getAlarmType3Text().isSelected
                            accessoryItems?.get(position)?.alarmInfos!![k].available = if (holder.getAlarmType3Text().isSelected) 2 else 1
                            EventBus.getDefault().post(DeviceManagerCommonEvent("device_arc_part_scene_item_click"))
                            MethodTrace.exit(92988)
                        }
                    }
                }
            }
            MethodTrace.exit(88474)
        }

        /**
         * Maps an alarm type string to localized label text. For "Alarm", each listed model code
         * gets its own text, and any other model, including null, gets the open-alarm text. The
         * other known types ignore the model, and an unknown type gives an empty label. For
         * example, ("Alarm", null) gives the open-alarm text, and ("Panic", any model) gives the
         * emergency text.
         */
        private fun getAlarmTypeName(type: String, model: String?): String {
            MethodTrace.enter(88467)
            val typeName = when (type) {
                "Alarm" -> {
                    when (model) {
                        "ARD1233-W2" -> {
                            context.resources.getString(R.string.msg_pir_alarm)
                        }
                        "ARD1731-W2" -> {
                            context.resources.getString(R.string.msg_pir_alarm)
                        }
                        "ARA24-W2" -> {
                            context.resources.getString(R.string.sos_alarm)
                        }
                        "HY-SA21A" -> {
                            context.resources.getString(R.string.alarm_type_fire)
                        }
                        "ARM310-W2" -> {
                            context.resources.getString(R.string.scene_alarm_type_external_input)
                        }
                        "ARD821-W2" -> {
                            context.resources.getString(R.string.alarm_scene_msg_button_alarm)
                        }
                        "ARD822-W2" -> {
                            context.resources.getString(R.string.alarm_scene_msg_hold_up)
                        }
                        else -> {
                            context.resources.getString(R.string.scene_alarm_type_open_alarm)
                        }
                    }
                }
                "Panic" -> {
                    context.resources.getString(R.string.arc_keyboard_alarm_emergency)
                }
                "ExAlarm" -> {
                    context.resources.getString(R.string.scene_alarm_type_external_input)
                }
                "Gas" -> {
                    context.resources.getString(R.string.alarm_type_gas)
                }
                "Fire" -> {
                    context.resources.getString(R.string.alarm_type_fire)
                }
                "Medical" -> {
                    context.resources.getString(R.string.arc_keyboard_alarm_medical)
                }
                else -> {
                    ""
                }
            }
            MethodTrace.exit(88467)
            return typeName
        }

        /**
         * Looks up the name, icon and three alarm-type label views once per holder.
         */
        class ArcHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val nameText: RoundTextView = itemView.findViewById(R.id.arc_name)
            private val iconLeft: ImageView = itemView.findViewById(R.id.iv_icon_left)
            private val alarmType1Text: TextView = itemView.findViewById(R.id.alarm_type_1)
            private val alarmType2Text: TextView = itemView.findViewById(R.id.alarm_type_2)
            private val alarmType3Text: TextView = itemView.findViewById(R.id.alarm_type_3)

            init {
                MethodTrace.enter(94007)
                MethodTrace.exit(94007)
            }

            fun getNameText(): RoundTextView {
                return nameText
            }

            fun getIconLeft(): ImageView {
                return iconLeft
            }

            fun getAlarmType1Text(): TextView {
                return alarmType1Text
            }

            fun getAlarmType2Text(): TextView {
                return alarmType2Text
            }

            fun getAlarmType3Text(): TextView {
                return alarmType3Text
            }
        }
    }
}
